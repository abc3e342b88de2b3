/*
 * Writes a new name to one batch row as the coroutine body that BatchRepository2.updateBatchName
 * runs through runOn. create copies the captured values into a new instance bound to the given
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

public final class UpdateBatchNameSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BatchRepository2 repository;
    public final String name;
    public final String batchId;

    /**
     * The repository passes the name before the id, matching this constructor; swapping them would
     * store the id as the batch name.
     */
    public UpdateBatchNameSuspend(BatchRepository2 batchRepository2, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.repository = batchRepository2;
        this.name = str;
        this.batchId = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateBatchNameSuspend(this.repository, this.name, this.batchId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resume carrying a failure is rethrown here, so no update is attempted.
        ResultKt.throwOnFailure(obj);
        final BatchQueries queries = (BatchQueries) this.repository.batchEntityQueries;
        queries.updateBatchName(this.name, this.batchId);
        // Unit is returned whether or not any row matched batchId.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final CoroutineScope p1, final Continuation<? super Unit> p2) {
        return ((UpdateBatchNameSuspend) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
}
