/*
 * Keeps the state of a suspended SupplierSessionManager.saveSupplier call. Across a suspension,
 * the fields hold the manager and a Supplier, and invokeSuspend re-enters saveSupplier with this
 * object.
 */
package app.batch3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.scan.jwt.Supplier;
import kotlin.coroutines.Continuation;

public final class ScanBoxContinuation extends ContinuationImpl {
    public SupplierSessionManager flow;
    public Supplier scanResult;
    public Object result;
    public final SupplierSessionManager owner;
    public int state;

    public ScanBoxContinuation(SupplierSessionManager supplierSessionManager, Continuation continuation) {
        super(continuation);
        this.owner = supplierSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state marks a resumption, so the null argument is not treated as a new
        // supplier to save.
        this.state |= Integer.MIN_VALUE;
        return this.owner.saveSupplier(null, this);
    }
}
