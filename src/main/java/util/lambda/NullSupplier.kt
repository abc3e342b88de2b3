/*
 * Supplier that returns null on every call.
 */
package util.lambda

object NullSupplier : () -> Any? {
    override fun invoke(): Any? = null
}
