/*
 * Reads the name of one batch by local id for BatchRepository2.getBatchName, as a coroutine body
 * created afresh for each continuation and run once with Unit.
 */
package app.batch.repository;

import app.batch.model.BatchQueries;
import kotlin.ResultKt;
import app.warehouse.Batch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GetBatchNameSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    public final BatchRepository2 repository;
    public final String localBatchId;

    public GetBatchNameSuspend(BatchRepository2 batchRepository2, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = batchRepository2;
        this.localBatchId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetBatchNameSuspend(this.repository, this.localBatchId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resume carrying a failure is rethrown before the query runs.
        ResultKt.throwOnFailure(obj);
        // The whole batch row is loaded and only its name is kept.
        final Batch batch = (Batch) ((BatchQueries) this.repository.batchEntityQueries).selectBatchById(this.localBatchId).executeAsOneOrNull();
        // An unknown id gives null rather than an exception, so callers must handle a missing
        // batch.
        return batch != null ? batch.name : null;
    }

    @Override
    public final Object invoke(final CoroutineScope p1, final Continuation<? super String> p2) {
        return ((GetBatchNameSuspend) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
}
