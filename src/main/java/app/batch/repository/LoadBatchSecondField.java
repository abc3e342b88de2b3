/*
 * Looks up one batch by id and yields its containerInfo, or null when no row exists;
 * loadSecondField runs this lambda on the IO dispatcher.
 */
package app.batch.repository;

import kotlin.ResultKt;

import app.warehouse.Batch;

import app.batch.model.BatchQueries;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadBatchSecondField extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ BatchRepository repository;
    public final /* synthetic */ String batchId;

    public LoadBatchSecondField(BatchRepository repository, String batchId, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.batchId = batchId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBatchSecondField(this.repository, this.batchId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        Object result = null;
        // executeAsOneOrNull gives null for no rows and throws if the query returns more than one
        // row.
        Batch batch = (Batch) ((BatchQueries) this.repository.batchEntityQueries).selectBatchById(this.batchId).executeAsOneOrNull();
        // Without a row, result stays null and becomes the coroutine's value.
        if (batch != null) {
            result = batch.containerInfo;
        }
        return result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the continuation and runs it immediately with Unit.
        LoadBatchSecondField lambda = (LoadBatchSecondField) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
