package app.batch.repository;

import app.compose.text.ComposeUtils;
import kotlinx.coroutines.BuildersKt;

import com.eldaza.partners.whc.data.ContainerStatus;

import app.boxes.ContainerRepository;

import app.batch.model.BatchQueries;
import entity.BoxQueries;

import app.mapping.ContainerTypeMapper;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Each public method wraps its work in a coroutine lambda and hands it to BuildersKt.withContext together with
 * ioDispatcher.
 */
public final class BatchRepository implements ContainerRepository {
    public final BatchQueries batchEntityQueries;
    public final BoxQueries boxEntityQueries;
    public final ContainerTypeMapper containerTypeMapper;
    public final C9.w_2 ioDispatcher;

    public BatchRepository(BatchQueries batchEntityQueries, BoxQueries boxEntityQueries, ContainerTypeMapper containerTypeMapper, C9.w_2 ioDispatcher) {
        ComposeUtils.checkNotNullParameter("batchEntityQueries", batchEntityQueries);
        ComposeUtils.checkNotNullParameter("boxEntityQueries", boxEntityQueries);
        ComposeUtils.checkNotNullParameter("containerTypeMapper", containerTypeMapper);
        ComposeUtils.checkNotNullParameter("ioDispatcher", ioDispatcher);

        this.batchEntityQueries = batchEntityQueries;
        this.boxEntityQueries = boxEntityQueries;
        this.containerTypeMapper = containerTypeMapper;
        this.ioDispatcher = ioDispatcher;
    }

    /**
     * Returns the lambda's result as is: the batch's containerId, null when no batch matches, or
     * COROUTINE_SUSPENDED.
     */
    public final Object findBatchField(String input, ContinuationImpl continuation) {
        LoadBatchField lambda = new LoadBatchField(this, input, null);
        return BuildersKt.withContext(this.ioDispatcher, lambda, continuation);
    }

    public final Object deleteBatch(String input, ContinuationImpl continuation) {
        DeleteBatchInTransaction lambda = new DeleteBatchInTransaction(this, input, null);
        Object result = BuildersKt.withContext(this.ioDispatcher, lambda, continuation);
        // COROUTINE_SUSPENDED must pass back unchanged so the caller suspends. Any other result is
        // replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object saveBatchIdentifier(String input, String input2, ContinuationImpl continuation) {
        // The first argument becomes remoteBatchId and the second the local batchId. For example,
        // saveBatchIdentifier("R1", "L1", c) builds SaveBatchIdentifier with batchId "L1" and
        // remoteBatchId "R1".
        SaveBatchIdentifier lambda = new SaveBatchIdentifier(this, input2, input, null);
        Object result = BuildersKt.withContext(this.ioDispatcher, lambda, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object updateContainerStatus(String input, ContainerStatus status, ContinuationImpl continuation) {
        UpdateContainerStatus lambda = new UpdateContainerStatus(this, status, input, null);
        Object result = BuildersKt.withContext(this.ioDispatcher, lambda, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
