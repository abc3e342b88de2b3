/*
 * Loads one batch by local id together with its boxes and maps both into a LocalBatch through the
 * repository's batchMapper. It is the coroutine body behind BatchRepository2.fetchBatch(String);
 * create copies the captured repository and id onto a new continuation, and invoke runs that copy
 * with Unit.
 */
package app.batch.repository;

import app.batch.model.BatchQueries;
import app.batch.model.BoxQueries;
import app.scan.jwt.LocalBatch;
import kotlin.ResultKt;
import app.warehouse.Batch;
import app.warehouse.BatchQuery;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchBatchSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super LocalBatch>, Object> {
    public final BatchRepository2 repository;
    public final String localBatchId;

    public FetchBatchSuspend(BatchRepository2 batchRepository2, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = batchRepository2;
        this.localBatchId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchBatchSuspend(this.repository, this.localBatchId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final BatchRepository2 repository = this.repository;
        final BatchQuery queries = repository.batchEntityQueries;
        // executeAsOneOrNull yields null when no row matches the id, which the branch below turns
        // into a null result without querying boxes.
        final Batch batch = (Batch) ((BatchQueries) queries).selectBatchById(this.localBatchId).executeAsOneOrNull();
        LocalBatch localBatch;
        if (batch != null) {
            // Boxes are selected with the id read from the stored row rather than the caller's
            // string, so both reads refer to the same batch.
            final List boxes = ((BoxQueries) repository.boxEntityQueries).selectBoxesByBatchId(batch.id).executeAsList();
            localBatch = repository.batchMapper.toBatch(batch, boxes);
        } else {
            localBatch = null;
        }
        return localBatch;
    }

    @Override
    public final Object invoke(final CoroutineScope p1, final Continuation<? super LocalBatch> p2) {
        return ((FetchBatchSuspend) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
}
