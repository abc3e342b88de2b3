/*
 * Keeps the state of a suspended BatchSyncer.applyRemoteChanges call. While that call is paused,
 * the fields hold the local batch, two remote batches and the last resumed value, and
 * invokeSuspend re-enters applyRemoteChanges with this object.
 */
package app.batch3;

import result.RemoteBatch;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.scan.jwt.LocalBatch;
import kotlin.coroutines.Continuation;

public final class BatchCompareContinuation extends ContinuationImpl {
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
        // Setting the sign bit of state marks a resumption, following the Kotlin coroutine
        // convention. The null arguments mean the resumed call depends on what this object has
        // saved.
        this.state |= Integer.MIN_VALUE;
        return this.owner.applyRemoteChanges(null, null, this);
    }
}
