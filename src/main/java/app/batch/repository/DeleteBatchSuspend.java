/*
 * Deletes one batch row by local id as the coroutine body that BatchRepository2.deleteBatch hands
 * to runOn. create copies the repository and id into a new instance tied to the given
 * continuation, and invoke runs that copy with Unit.
 */
package app.batch.repository;

import app.batch.model.BatchQueries;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteBatchSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BatchRepository2 repository;
    public final String localBatchId;

    public DeleteBatchSuspend(BatchRepository2 batchRepository2, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = batchRepository2;
        this.localBatchId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteBatchSuspend(this.repository, this.localBatchId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resume carrying a failure is rethrown here, so in that case the delete never runs.
        ResultKt.throwOnFailure(obj);
        ((BatchQueries) this.repository.batchEntityQueries).deleteBatch(this.localBatchId);
        // Unit is returned whether or not any row matched the id.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final CoroutineScope p1, final Continuation<? super Unit> p2) {
        return ((DeleteBatchSuspend) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
}
