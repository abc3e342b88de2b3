/*
 * Deletes data for one batch: the suspend lambda opens a batch-query transaction, runs
 * ContainerTransactionLambda in mode 1 inside it, and then completes with Unit.
 */
package app.batch.repository;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DeleteBatchInTransaction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ BatchRepository repository;
    public final /* synthetic */ String batchId;

    public DeleteBatchInTransaction(BatchRepository repository, String batchId, Continuation continuation) {
        // Arity 2 matches the scope-and-continuation pair that withContext passes to invoke.
        super(2, continuation);
        this.repository = repository;
        this.batchId = batchId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeleteBatchInTransaction lambda = new DeleteBatchInTransaction(this.repository, this.batchId, continuation);
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any database work starts.
        ResultKt.throwOnFailure(obj);

        // Passing false to transactionWithResult lets it join an enclosing transaction; its return
        // value is dropped.
        BatchRepository repository = this.repository;
        ((com.squareup.sqldelight.TransacterImpl) repository.batchEntityQueries).transactionWithResult(false, new ContainerTransactionLambda(repository, this.batchId, 1));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs it at once, with Unit as
        // the resume value.
        DeleteBatchInTransaction lambda = (DeleteBatchInTransaction) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
