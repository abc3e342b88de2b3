/*
 * Keeps the state of a suspended BatchSyncer.syncBatch call that walks an Iterator. Across a
 * suspension, the fields hold the list, the current LocalBatch and intermediate values; a finished
 * outcome is returned wrapped in Result.
 */
package app.batch3;

import app.coroutines.impl.Continuation2;
import app.coroutines.intrinsics.CoroutineIntrinsics;
import app.result.Result;
import app.scan.jwt.LocalBatch;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class ContainerListContinuation extends Continuation2 {
    public Object result;
    public Object list;
    public Object value;
    public LocalBatch container;
    public Iterator iterator;
    public Object state;
    public final BatchSyncer owner;
    public int stateFlags;

    public ContainerListContinuation(BatchSyncer batchSyncer, Continuation continuation) {
        super(continuation);
        this.owner = batchSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Here the field named state receives the resumed value, and stateFlags is the int whose
        // sign bit marks the resumption.
        this.state = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        Object syncBatch = this.owner.syncBatch(null, this);
        // COROUTINE_SUSPENDED passes through untouched, while any completed syncBatch value is
        // wrapped in Result.
        return syncBatch == CoroutineIntrinsics.COROUTINE_SUSPENDED ? syncBatch : new Result(syncBatch);
    }
}
