/*
 * Continuation for SupplierSessionManager.storeUser, which takes only this object. invokeSuspend
 * records the resumed value in result, sets the sign bit of label, and returns storeUser's result
 * directly, with no Result wrapping.
 */
package app.batch3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.scan.jwt.User;

import kotlin.coroutines.Continuation;

public final class StoreUserContinuation extends ContinuationImpl {
    public SupplierSessionManager L$0;
    public User L$1;
    public Object result;
    public int label;
    public final SupplierSessionManager supplierSessionManager;

    public StoreUserContinuation(SupplierSessionManager supplierSessionManager, Continuation continuation) {
        super(continuation);
        this.supplierSessionManager = supplierSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.supplierSessionManager.storeUser(this);
    }
}
