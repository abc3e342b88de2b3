/*
 * Looks up one batch through a dedicated BatchQuery whose rows are built by a
 * ContainerCursorMapper, then loads that batch's boxes and maps both into a LocalBatch with
 * batchMapper. BatchRepository2.fetchBatch(RemoteId) runs it with the remote id's value stored in
 * the localBatchId field. create and invoke follow the same per-continuation copy pattern as the
 * other lambdas in this package.
 */
package app.batch.repository;

import app.batch.model.BatchContainerFactory;
import app.batch.model.BatchQueries;
import app.batch.model.BoxQueries;
import app.batch.model.ContainerCursorMapper;
import app.scan.jwt.LocalBatch;
import kotlin.ResultKt;
import app.warehouse.Batch;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FindBatchSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super LocalBatch>, Object> {
    public final BatchRepository2 repository;
    public final String localBatchId;

    public FindBatchSuspend(BatchRepository2 batchRepository2, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = batchRepository2;
        this.localBatchId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FindBatchSuspend(this.repository, this.localBatchId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final BatchRepository2 repository = this.repository;
        final BatchQueries queries = (BatchQueries) repository.batchEntityQueries;
        final ContainerCursorMapper mapper = new ContainerCursorMapper(BatchContainerFactory.INSTANCE, queries, 1);
        // No match gives null, and the box query below is then skipped entirely.
        final Batch batch = (Batch) new app.batch.model.BatchQuery(queries, this.localBatchId, mapper, 1).executeAsOneOrNull();
        LocalBatch localBatch;
        if (batch != null) {
            // Boxes are selected by the id stored in the matched row, not by the lookup value
            // passed in.
            final List boxes = ((BoxQueries) repository.boxEntityQueries).selectBoxesByBatchId(batch.id).executeAsList();
            localBatch = repository.batchMapper.toBatch(batch, boxes);
        } else {
            localBatch = null;
        }
        return localBatch;
    }

    @Override
    public final Object invoke(final CoroutineScope p1, final Continuation<? super LocalBatch> p2) {
        return ((FindBatchSuspend) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
}
