/*
 * Resumes ResetBatch.resetBatch. The incoming value goes into result, label gets its sign bit set,
 * and resetBatch is called again with a null argument and this object. Any return other than
 * COROUTINE_SUSPENDED is wrapped in a Result.
 */
package app.batch3;

import app.coroutines.internal.Continuation2;
import app.coroutines.intrinsics.CoroutineIntrinsics;
import app.coroutines.result.Result;

import java.io.Serializable;

import kotlin.coroutines.Continuation;

import app.scan.jwt.CreateBatchError;

public final class ResetBatchContinuation extends Continuation2 {
    public CreateBatchError L$0;
    public Object L$1;
    public String L$2;
    public String L$3;
    public long J$0;
    public Object result;
    public int label;
    /**
     * The owner whose resetBatch is re-entered, set once in the constructor.
     */
    public final ResetBatch resetBatch;

    public ResetBatchContinuation(ResetBatch resetBatch, Continuation continuation) {
        super(continuation);
        this.resetBatch = resetBatch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object resetBatch = this.resetBatch.resetBatch(null, this);
        return resetBatch == CoroutineIntrinsics.COROUTINE_SUSPENDED ? resetBatch : new Result(resetBatch);
    }
}
