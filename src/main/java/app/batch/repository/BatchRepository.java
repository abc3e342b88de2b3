/*
 * Exposes batch and container persistence as suspending calls. Each call builds a one-shot lambda
 * object that holds this repository and its arguments, and withContext runs it on ioDispatcher, so
 * the database work leaves the caller's thread. The lambdas read the public query fields directly,
 * so these fields are shared with every lambda class in the package. Reads resolve to the lambda's
 * value or null. Writes resolve to Unit once they finish, or hand back the suspension marker while
 * still pending.
 */
package app.batch.repository;

import app.compose.text.ComposeUtils;
import kotlinx.coroutines.BuildersKt;

import com.eldaza.partners.whc.data.ContainerStatus;

import app.boxes.ContainerRepository;

import app.batch.model.BatchQueries;
import app.batch.model.BoxQueries;

import app.mapping.ContainerTypeMapper;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

/**
 * Each public method wraps its work in a coroutine lambda and hands it to BuildersKt.withContext together with
 * ioDispatcher.
 */
public final class BatchRepository implements ContainerRepository {
    /**
     * Batch table queries; the lambdas cast this to BatchQueries for selects and updates, and to
     * SQLDelight's TransacterImpl to open transactions.
     */
    public final BatchQueries batchEntityQueries;
    public final BoxQueries boxEntityQueries;
    public final ContainerTypeMapper containerTypeMapper;
    /**
     * Passed to every withContext call in this class and also returned by getIoDispatcher.
     */
    public final kotlinx.coroutines.CoroutineDispatcher ioDispatcher;

    /**
     * Each argument goes through ComposeUtils.checkNotNullParameter before any field is assigned,
     * so every field is non-null once construction succeeds.
     */
    public BatchRepository(BatchQueries batchEntityQueries, BoxQueries boxEntityQueries, ContainerTypeMapper containerTypeMapper, kotlinx.coroutines.CoroutineDispatcher ioDispatcher) {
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
     * Resolves to the containerId of the batch whose id is input, or to null when no batch
     * matches.
     */
    public final Object findBatchField(String input, Continuation continuation) {
        LoadBatchField lambda = new LoadBatchField(this, input, null);
        return BuildersKt.withContext(this.ioDispatcher, lambda, continuation);
    }

    public final Object deleteBatch(String input, Continuation continuation) {
        DeleteBatchInTransaction lambda = new DeleteBatchInTransaction(this, input, null);
        Object result = BuildersKt.withContext(this.ioDispatcher, lambda, continuation);
        // withContext returns COROUTINE_SUSPENDED while the work is still pending, and that marker
        // must reach the caller unchanged; any finished result is replaced with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object saveBatchIdentifier(String input, String input2, Continuation continuation) {
        // The first argument is the local batchId and the second the container's remote id.
        SaveBatchIdentifier lambda = new SaveBatchIdentifier(this, input, input2, null);
        Object result = BuildersKt.withContext(this.ioDispatcher, lambda, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * The lambda constructor takes the status before the batch id, the reverse of this method's
     * parameters.
     */
    public final Object updateContainerStatus(String input, ContainerStatus status, Continuation continuation) {
        UpdateContainerStatus lambda = new UpdateContainerStatus(this, status, input, null);
        Object result = BuildersKt.withContext(this.ioDispatcher, lambda, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final kotlinx.coroutines.CoroutineDispatcher getIoDispatcher() {
        return this.ioDispatcher;
    }

    @Override
    public final Object loadSecondField(String localBatchId, Continuation continuation) {
        // Resolves to the matching batch's containerInfo, or to null when no row exists.
        return BuildersKt.withContext(this.ioDispatcher, new LoadBatchSecondField(this, localBatchId, null), continuation);
    }

    @Override
    public final Object findDropTrailerNumber(String localBatchId, Continuation continuation) {
        // Delegates to loadBatchCountInTransaction, so both calls give the same result for the
        // same id.
        return loadBatchCountInTransaction(localBatchId, continuation);
    }

    @Override
    public final Object loadContainerWithStatus(String localBatchId, ContainerStatus status, Continuation continuation) {
        // Resolves to the containerInfo of the row that matches both the id and the status, or to
        // null.
        return BuildersKt.withContext(this.ioDispatcher, new LoadContainerStatus(this, status, localBatchId, null), continuation);
    }

    @Override
    public final Object saveContainerType(String localBatchId, com.eldaza.partners.scan.model.ContainerType containerType, String containerInfo, Continuation continuation) {
        // Writes the type and info for the batch inside one transaction; the result follows the
        // same suspension rule as deleteBatch.
        Object result = BuildersKt.withContext(this.ioDispatcher, new SaveContainerType(this, localBatchId, containerType, containerInfo, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object loadBatchCountInTransaction(String localBatchId, Continuation continuation) {
        // Runs ContainerTransactionLambda in mode 0 inside transactionWithResult and returns
        // whatever that transaction yields.
        return BuildersKt.withContext(this.ioDispatcher, new LoadBatchCountInTransaction(this, localBatchId, null), continuation);
    }
}
