/*
 * Stores a container type and its info for one batch in a single batch-query transaction through
 * SaveContainerTypeTransaction, then completes with Unit. BatchRepository.saveContainerType runs
 * this lambda on the IO dispatcher and maps a finished result to Unit.
 */
package app.batch.repository;

import kotlin.ResultKt;

import com.eldaza.partners.scan.model.ContainerType;

import lambda.SaveContainerTypeTransaction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SaveContainerType extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ BatchRepository repository;
    public final /* synthetic */ String batchId;
    public final /* synthetic */ ContainerType containerType;
    public final /* synthetic */ String containerInfo;

    /**
     * The arguments batchId, containerType and containerInfo keep the order of
     * BatchRepository.saveContainerType's parameters.
     */
    public SaveContainerType(BatchRepository repository, String batchId, ContainerType containerType, String containerInfo, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.batchId = batchId;
        this.containerType = containerType;
        this.containerInfo = containerInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ContainerType containerType = this.containerType;
        String str = this.containerInfo;
        return new SaveContainerType(this.repository, this.batchId, containerType, str, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure delivered on resume.
        ResultKt.throwOnFailure(obj);

        // If the transaction body throws, SQLDelight rolls the transaction back and the exception
        // leaves this coroutine; the trailing 4 is passed through unchanged.
        BatchRepository repository = this.repository;
        ((com.squareup.sqldelight.TransacterImpl) repository.batchEntityQueries).transaction(false, new SaveContainerTypeTransaction(repository, this.batchId, this.containerType, this.containerInfo, 4));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the continuation and runs it immediately with Unit.
        SaveContainerType lambda = (SaveContainerType) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
