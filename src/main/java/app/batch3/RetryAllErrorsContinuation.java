/*
 * Resumption object for RetryAllErrorsUseCase.retryAll. It stores the value delivered on resume,
 * sets the top bit of label, and re-enters retryAll with a null argument and itself.
 */
package app.batch3;

import app.coroutines.internal.Continuation2;
import app.coroutines.intrinsics.CoroutineIntrinsics;
import app.coroutines.result.Result;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class RetryAllErrorsContinuation extends Continuation2 {
    public RetryAllErrorsUseCase L$0;
    public String L$1;
    public Iterator L$2;
    public Object result;
    public int label;
    public final RetryAllErrorsUseCase retryAllErrorsUseCase;

    public RetryAllErrorsContinuation(RetryAllErrorsUseCase retryAllErrorsUseCase, Continuation continuation) {
        super(continuation);
        this.retryAllErrorsUseCase = retryAllErrorsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object retryAll = this.retryAllErrorsUseCase.retryAll(null, this);
        // COROUTINE_SUSPENDED is returned unwrapped so callers still see the suspension; a
        // completed value is boxed in a Result.
        return retryAll == CoroutineIntrinsics.COROUTINE_SUSPENDED ? retryAll : new Result(retryAll);
    }
}
