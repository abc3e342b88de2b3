/*
 * Supplies DefaultValue.instance through one reusable function object.
 */
package app.animation

internal class DefaultValueProvider : () -> Any {
    override fun invoke(): Any = DefaultValue.instance

    companion object {
        val instance = DefaultValueProvider()
    }
}
