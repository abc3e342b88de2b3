/*
 * Keeps the state of a suspended SupplierSessionManager.loadSuppliers call. Across a suspension,
 * the fields hold the manager, two Object slots and the resumed value, and invokeSuspend calls
 * loadSuppliers again with this object.
 */
package app.batch3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PalletFlowContinuation extends ContinuationImpl {
    public SupplierSessionManager flow;
    public Object pallet;
    public Object box;
    public Object result;
    public final SupplierSessionManager owner;
    public int state;

    public PalletFlowContinuation(SupplierSessionManager supplierSessionManager, Continuation continuation) {
        super(continuation);
        this.owner = supplierSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in state marks a resumption, following the Kotlin coroutine convention,
        // before loadSuppliers is re-entered.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadSuppliers(this);
    }
}
