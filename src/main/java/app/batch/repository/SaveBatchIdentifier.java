/*
 * Saves a batch's identifier pair inside one batch-query transaction. invokeSuspend passes the
 * repository, the local batch id and the remote id to SaveBatchIdentifierTransaction and then
 * completes with Unit. BatchRepository.saveBatchIdentifier runs this lambda on the IO dispatcher.
 */
package app.batch.repository;

import kotlin.ResultKt;

import action.SaveBatchIdentifierTransaction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SaveBatchIdentifier extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ BatchRepository repository;
    public final /* synthetic */ String batchId;
    public final /* synthetic */ String remoteBatchId;

    /**
     * The second string is stored as remoteBatchId; both ids are plain strings, so swapping them
     * would not be caught by the types.
     */
    public SaveBatchIdentifier(BatchRepository repository, String batchId, String remoteBatchId, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.batchId = batchId;
        this.remoteBatchId = remoteBatchId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.batchId;
        String str2 = this.remoteBatchId;
        SaveBatchIdentifier lambda = new SaveBatchIdentifier(this.repository, str, str2, continuation);
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure delivered on resume.
        ResultKt.throwOnFailure(obj);

        // Passing false to transaction lets it join an enclosing transaction; the leading 5 is
        // passed through unchanged.
        BatchRepository repository = this.repository;
        ((com.squareup.sqldelight.TransacterImpl) repository.batchEntityQueries).transaction(false, new SaveBatchIdentifierTransaction(5, repository, this.batchId, this.remoteBatchId));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the continuation and runs it immediately with Unit.
        SaveBatchIdentifier lambda = (SaveBatchIdentifier) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
