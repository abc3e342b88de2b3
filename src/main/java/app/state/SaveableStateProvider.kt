/*
 * Saves the current value of keySource with the saver held by stateSource, in a scope built on the
 * given filter.
 */
package app.state

public class SaveableStateProvider(
    @JvmField public val stateSource: b0.O0_2,
    @JvmField public val keySource: b0.O0_2,
    @JvmField public val filter: SaveFilter
) : () -> Any? {

    override fun invoke(): Any? {
        val saverHolder = stateSource.value as SaverHolder?
        val scope = SaverScope(filter)
        val value = keySource.value
        // stateSource must hold a SaverHolder; null throws NullPointerException.
        return saverHolder!!.saver.invoke(scope, value)
    }
}
