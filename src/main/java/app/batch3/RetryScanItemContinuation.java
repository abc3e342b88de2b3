/*
 * Resumes RetryScanItemUseCase.retryItem. It saves the resumed value and sets label's sign bit,
 * then calls retryItem with two null arguments and this object.
 */
package app.batch3;

import app.coroutines.internal.Continuation2;
import app.coroutines.intrinsics.CoroutineIntrinsics;
import app.coroutines.result.Result;

import kotlin.coroutines.Continuation;

public final class RetryScanItemContinuation extends Continuation2 {
    public RetryScanItemUseCase L$0;
    public String L$1;
    public Object result;
    public int label;
    public final RetryScanItemUseCase retryScanItemUseCase;

    public RetryScanItemContinuation(RetryScanItemUseCase retryScanItemUseCase, Continuation continuation) {
        super(continuation);
        this.retryScanItemUseCase = retryScanItemUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object retryItem = this.retryScanItemUseCase.retryItem(null, null, this);
        // Returns the suspension marker untouched and otherwise wraps retryItem's value in a new
        // Result. The check is by reference, not by equals.
        return retryItem == CoroutineIntrinsics.COROUTINE_SUSPENDED ? retryItem : new Result(retryItem);
    }
}
