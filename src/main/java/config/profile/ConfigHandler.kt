package config.profile

import kotlin.jvm.functions.Function1 as OneArgFunction
import kotlin.jvm.internal.Lambda

/**
 * Only type-checks its argument. Kind 0 expects ActionResult and other kinds expect AddBoxUseCase.
 * A wrong type throws; otherwise it returns Unit.
 */
class ConfigHandler(val kind: Int) : Lambda(1), OneArgFunction {

    override fun invoke(p1: Any?): Any? {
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
        val profileConfigHandler: ConfigHandler = ConfigHandler(0)
        val builderHandler: ConfigHandler = ConfigHandler(1)
    }
}
