package app.rename

/**
 * Serves as a no-op callback; it keeps no state.
 */
object UnitConsumer : (Void) -> kotlin.Unit {
    // Ignores its argument.
    override fun invoke(value: Void) { }
}
