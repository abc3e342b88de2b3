package app.supplier2

internal class ConstantSupplier(val type: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        // Type 0 yields null; any other type yields Unit.
        return when(type) {
            0 -> null
            else -> Unit
        }
    }

    companion object {
        val NULL_SUPPLIER = ConstantSupplier(0)
        val UNIT_SUPPLIER = ConstantSupplier(1)
    }
}
