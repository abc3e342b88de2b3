/*
 * A one-argument function object that only casts its argument and returns Unit: kind 0 casts it to
 * ActionResult, and any other kind casts it to AddBoxUseCase. A wrong type throws
 * ClassCastException. The two shared instances cover kinds 0 and 1.
 */
package config.profile

import kotlin.jvm.internal.Lambda
import config.profile.Result as ActionResult
import config.profile.GetScannersAction as AddBoxUseCase

class ConfigHandler(val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> {
                p1 as ActionResult
            }

            else -> {
                p1 as AddBoxUseCase
            }
        }
        return Unit
    }
    companion object {
        @JvmField
        val profileConfigHandler: ConfigHandler = ConfigHandler(0)
        @JvmField
        val builderHandler: ConfigHandler = ConfigHandler(1)
    }
}
