package debug

import util.AppLog

/**
 * The version item's debug action. Nothing in the app holds feature flags, so there is nothing to
 * switch: the action is only logged.
 */
fun handleDebugAction(name: String, value: Int) = AppLog.info("DebugAction", "$name $value")
