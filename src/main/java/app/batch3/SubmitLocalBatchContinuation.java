/*
 * Resumes BatchSubmitter.submitLocalBatch. invokeSuspend keeps the incoming value, sets label's
 * sign bit, and re-enters submitLocalBatch with a null first argument and this continuation.
 */
package app.batch3;

import app.coroutines.internal.Continuation2;
import app.coroutines.intrinsics.CoroutineIntrinsics;
import app.coroutines.result.Result;

import kotlin.coroutines.Continuation;

public final class SubmitLocalBatchContinuation extends Continuation2 {
    public Object L$0;
    public Object L$1;
    public BatchSubmitter L$2;
    public Object result;
    public int label;
    public final BatchSubmitter batchSubmitter;

    public SubmitLocalBatchContinuation(BatchSubmitter batchSubmitter, Continuation continuation) {
        super(continuation);
        this.batchSubmitter = batchSubmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object submitLocalBatch = this.batchSubmitter.submitLocalBatch(null, this);
        // A COROUTINE_SUSPENDED return goes back as is; any other value, including null, is
        // wrapped in a Result.
        return submitLocalBatch == CoroutineIntrinsics.COROUTINE_SUSPENDED ? submitLocalBatch : new Result(submitLocalBatch);
    }
}
