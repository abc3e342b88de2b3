/*
 * Drives the resumption of SupplierSessionManager.isSupplierValid. The resumed value lands in
 * result and label's sign bit is set. isSupplierValid is then called again with three null
 * arguments plus this object, and its return value is passed back directly.
 */
package app.batch3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CheckValidContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SupplierSessionManager supplierSessionManager;

    public CheckValidContinuation(SupplierSessionManager supplierSessionManager, Continuation continuation) {
        super(continuation);
        this.supplierSessionManager = supplierSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.supplierSessionManager.isSupplierValid(null, null, null, this);
    }
}
