/*
 * Resumes OrderSummaryLoader.loadOrderSummaries, which takes only this continuation. invokeSuspend
 * stores the resumed value, ORs the sign bit into label, and re-enters the loader. It returns the
 * suspended marker unchanged and wraps other results in a Result.
 */
package app.batch3;

import app.coroutines.internal.Continuation2;
import app.coroutines.intrinsics.CoroutineIntrinsics;
import app.coroutines.result.Result;

import kotlin.coroutines.Continuation;

public final class LoadOrderSummariesContinuation extends Continuation2 {
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    /**
     * The loader whose loadOrderSummaries each resumption calls, set once at construction.
     */
    public final OrderSummaryLoader orderSummaryLoader;

    public LoadOrderSummariesContinuation(OrderSummaryLoader orderSummaryLoader, Continuation continuation) {
        super(continuation);
        this.orderSummaryLoader = orderSummaryLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loadOrderSummaries = this.orderSummaryLoader.loadOrderSummaries(this);
        return loadOrderSummaries == CoroutineIntrinsics.COROUTINE_SUSPENDED ? loadOrderSummaries : new Result(loadOrderSummaries);
    }
}
