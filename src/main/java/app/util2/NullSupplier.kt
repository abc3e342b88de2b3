package app.util2

/**
 * A function that always returns null.
 */
object NullSupplier : () -> Any? {
    /**
     * Typed as () -> Any? so it can stand in for any nullable supplier.
     */
    override fun invoke(): Any? = null
}
