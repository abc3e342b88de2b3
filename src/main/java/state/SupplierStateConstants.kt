package state

import app.batch3.SimpleSupplierState

/**
 * Names of the stateless supplier session states, in SimpleSupplierState's order.
 */
object SupplierStateConstants {
    @JvmField val idle = SimpleSupplierState.FIRST
    @JvmField val authorizing = SimpleSupplierState.SECOND
    @JvmField val tokenExchange = SimpleSupplierState.THIRD
    @JvmField val userStored = SimpleSupplierState.FOURTH
    @JvmField val loadingSuppliers = SimpleSupplierState.FIFTH
    @JvmField val noSuppliers = SimpleSupplierState.SIXTH

    /** The browser returned an authorization code: the code is exchanged next. */
    @JvmField val AUTHORIZED = tokenExchange
}
