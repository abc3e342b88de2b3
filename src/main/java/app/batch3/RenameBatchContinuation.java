/*
 * Lets BatchRenamer.renameBatch resume after suspending. invokeSuspend records the value it
 * receives, sets the high bit of label, and calls renameBatch with two nulls and itself. The
 * return is wrapped in a Result unless it is the COROUTINE_SUSPENDED marker.
 */
package app.batch3;

import app.coroutines.internal.Continuation2;
import app.coroutines.intrinsics.CoroutineIntrinsics;
import app.coroutines.result.Result;

import kotlin.coroutines.Continuation;

public final class RenameBatchContinuation extends Continuation2 {
    public BatchRenamer L$0;
    public String L$1;
    public Object L$2;
    public Object L$3;
    public Object result;
    public int label;
    /**
     * The renamer re-entered on every resume.
     */
    public final BatchRenamer batchRenamer;

    public RenameBatchContinuation(BatchRenamer batchRenamer, Continuation continuation) {
        super(continuation);
        this.batchRenamer = batchRenamer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object renameBatch = this.batchRenamer.renameBatch(null, null, this);
        return renameBatch == CoroutineIntrinsics.COROUTINE_SUSPENDED ? renameBatch : new Result(renameBatch);
    }
}
