/*
 * Resumes a suspended BatchShipper.markBatchShipped call. Across a suspension, the fields hold
 * barcode, pallet and box values, and invokeSuspend re-enters markBatchShipped, returning a
 * finished value wrapped in Result.
 */
package app.batch3;

import app.coroutines.impl.Continuation2;
import app.coroutines.intrinsics.CoroutineIntrinsics;
import app.result.Result;
import kotlin.coroutines.Continuation;

public final class ScanEventContinuation extends Continuation2 {
    public Object barcode;
    public Object pallet;
    public Object box;
    public Object result;
    public final BatchShipper owner;
    public int state;

    public ScanEventContinuation(BatchShipper batchShipper, Continuation continuation) {
        super(continuation);
        this.owner = batchShipper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object markBatchShipped = this.owner.markBatchShipped(null, this);
        // The suspension marker is returned bare, and any other markBatchShipped outcome is
        // wrapped in Result before it returns to the caller.
        return markBatchShipped == CoroutineIntrinsics.COROUTINE_SUSPENDED ? markBatchShipped : new Result(markBatchShipped);
    }
}
