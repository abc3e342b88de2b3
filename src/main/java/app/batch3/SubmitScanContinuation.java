/*
 * Keeps the state of a suspended SupplierSessionManager.selectSupplier call. Across a suspension,
 * the fields hold several Supplier values, two manager references, an isBox flag and the resumed
 * value, and invokeSuspend re-enters selectSupplier with this object.
 */
package app.batch3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.scan.jwt.Supplier;
import kotlin.coroutines.Continuation;

public final class SubmitScanContinuation extends ContinuationImpl {
    public SupplierSessionManager flow;
    public Supplier batch;
    public Supplier box;
    public SupplierSessionManager otherFlow;
    public Supplier item;
    public Supplier container;
    public boolean isBox;
    public Object result;
    public final SupplierSessionManager owner;
    public int state;

    public SubmitScanContinuation(SupplierSessionManager supplierSessionManager, Continuation continuation) {
        super(continuation);
        this.owner = supplierSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The null supplier and false flag are placeholders. Because the sign bit in state marks a
        // resumption, the resumed call is expected to use the saved fields, including isBox.
        return this.owner.selectSupplier(null, false, this);
    }
}
