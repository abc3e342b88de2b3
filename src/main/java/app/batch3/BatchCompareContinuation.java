package app.batch3;

import app.batch.api.RemoteBatch;
import app.coroutines.impl.Continuation2;
import app.scan.jwt.LocalBatch;
import kotlin.coroutines.Continuation;

/**
 * Saved state for a suspended applyRemoteChanges call. It holds the local container and two
 * RemoteBatch values.
 */
public final class BatchCompareContinuation extends Continuation2 {
    public LocalBatch container;
    public RemoteBatch batch;
    public RemoteBatch otherBatch;
    public Object result;
    public final BatchSyncer owner;
    public int state;

    public BatchCompareContinuation(BatchSyncer batchSyncer, Continuation continuation) {
        super(continuation);
        this.owner = batchSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.owner.applyRemoteChanges(null, null, this);
    }
}
