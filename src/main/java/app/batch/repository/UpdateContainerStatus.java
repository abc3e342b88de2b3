/*
 * Sets the container status of one batch through BatchQueries.updateContainerStatus and completes
 * with Unit; BatchRepository.updateContainerStatus runs this lambda on the IO dispatcher.
 */
package app.batch.repository;

import kotlin.ResultKt;

import com.eldaza.partners.whc.data.ContainerStatus;

import app.batch.model.BatchQueries;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class UpdateContainerStatus extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ BatchRepository repository;
    public final /* synthetic */ ContainerStatus status;
    public final /* synthetic */ String batchId;

    /**
     * Takes the status before the batch id, the same order that updateContainerStatus on the
     * queries expects.
     */
    public UpdateContainerStatus(BatchRepository repository, ContainerStatus status, String batchId, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.status = status;
        this.batchId = batchId;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        ContainerStatus containerStatus = this.status;
        String str = this.batchId;
        UpdateContainerStatus lambda = new UpdateContainerStatus(this.repository, containerStatus, str, continuation);
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // Rethrows a failure delivered on resume.
        ResultKt.throwOnFailure(input);

        BatchQueries queries = (BatchQueries) this.repository.batchEntityQueries;
        // Runs as one statement, and no transaction is opened here, unlike in the save lambdas.
        queries.updateContainerStatus(this.status, this.batchId);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        UpdateContainerStatus lambda = (UpdateContainerStatus) create((kotlinx.coroutines.CoroutineScope) input, (Continuation) continuation);
        // Builds a fresh copy bound to the continuation and runs it immediately with Unit.
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
