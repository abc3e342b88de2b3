/*
 * Resumption object for AppUpdateChecker.checkForUpdate, which receives nothing but this
 * continuation. invokeSuspend records the value it was resumed with, marks label with its sign
 * bit, and returns checkForUpdate's result unchanged.
 */
package app.batch3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CheckForUpdateContinuation extends ContinuationImpl {
    public AppUpdateChecker L$0;
    public int I$0;
    public Object result;
    public int label;
    public final AppUpdateChecker appUpdateChecker;

    public CheckForUpdateContinuation(AppUpdateChecker appUpdateChecker, Continuation continuation) {
        super(continuation);
        this.appUpdateChecker = appUpdateChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.appUpdateChecker.checkForUpdate(this);
    }
}
