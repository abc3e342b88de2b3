/*
 * Runs ContainerTransactionLambda in mode 0 for one batch inside a batch-query transaction and
 * returns its result as the coroutine's value. BatchRepository reaches this lambda through both
 * loadBatchCountInTransaction and findDropTrailerNumber.
 */
package app.batch.repository;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadBatchCountInTransaction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ BatchRepository repository;
    public final /* synthetic */ String batchId;

    public LoadBatchCountInTransaction(BatchRepository repository, String batchId, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.batchId = batchId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBatchCountInTransaction(this.repository, this.batchId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure delivered on resume.
        ResultKt.throwOnFailure(obj);

        BatchRepository repository = this.repository;
        // The transaction's return value becomes the result of withContext unchanged; passing
        // false lets it join an outer transaction.
        return ((com.squareup.sqldelight.TransacterImpl) this.repository.batchEntityQueries).transactionWithResult(false, new ContainerTransactionLambda(repository, this.batchId, 0));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the continuation and runs it immediately with Unit.
        LoadBatchCountInTransaction lambda = (LoadBatchCountInTransaction) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
