/*
 * Sets the status of one batch row as the coroutine body behind
 * BatchRepository2.updateBatchStatus, run through runOn with the I/O dispatcher. create rebinds
 * the repository, status and id to a new continuation, and invoke runs that copy with Unit.
 */
package app.batch.repository;

import app.batch.model.BatchQueries;
import kotlin.ResultKt;

import com.eldaza.partners.whc.data.BatchStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateBatchStatusSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BatchRepository2 repository;
    public final BatchStatus status;
    public final String batchId;

    /**
     * Status comes before the id here, in the repository's call and in the updateBatchStatus
     * query, and all three must keep that order.
     */
    public UpdateBatchStatusSuspend(BatchRepository2 batchRepository2, BatchStatus batchStatus, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = batchRepository2;
        this.status = batchStatus;
        this.batchId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateBatchStatusSuspend(this.repository, this.status, this.batchId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final BatchQueries queries = (BatchQueries) this.repository.batchEntityQueries;
        final Integer identifier = -1098404060;
        // The status is forwarded without any check, and Unit is returned whether or not a row
        // matched batchId.
        queries.updateBatchStatus(this.status, this.batchId);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final CoroutineScope p1, final Continuation<? super Unit> p2) {
        return ((UpdateBatchStatusSuspend) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
}
