/*
 * Stores and reads batches and their boxes in the local database. Reads and single-row updates are
 * wrapped in suspend lambdas and passed to DispatchUtils.runOn with the injected I/O dispatcher,
 * while creation, deletion and table clearing come back as SqlQueryWithoutResult statements that
 * run only when the caller executes them. Batch reads pair the batch row with its boxes through
 * batchMapper, and observeBatch turns the by-id select into a Flow that BatchFlows.toLocalBatches
 * maps.
 */
package app.batch.repository;

import app.batch.model.BatchQueries;
import app.boxes.SqlQueryWithoutResult;
import app.mapping.BatchMapper;
import app.mapping.ContainerTypeMapper;
import app.query.QueryResultFlow;
import app.scan.jwt.LocalBatch;
import app.util.DispatchUtils;
import app.util.FlowUtils;
import app.warehouse.BatchQuery;
import app.warehouse.BoxQuery;
import app.boxes.RemoteId;
import app.boxes.SqlQueryWithResult;

import com.eldaza.partners.scan.model.ContainerType;
import com.eldaza.partners.whc.data.BatchStatus;
import com.eldaza.partners.whc.data.ContainerStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

public final class BatchRepository2 implements app.boxes.BatchRepository {
    public final BatchQuery batchEntityQueries;
    public final BoxQuery boxEntityQueries;
    public final BatchMapper batchMapper;
    public final ContainerTypeMapper containerTypeMapper;
    /**
     * Shared by each runOn call in this class and by the QueryResultFlow built in observeBatch;
     * getIoDispatcher hands out the same instance.
     */
    public final CoroutineDispatcher ioDispatcher;
    public BatchRepository2(final BatchQuery batchEntityQueries, final BoxQuery boxEntityQueries, final BatchMapper batchMapper, final ContainerTypeMapper containerTypeMapper, final CoroutineDispatcher ioDispatcher) {
        super();
        this.batchEntityQueries = batchEntityQueries;
        this.boxEntityQueries = boxEntityQueries;
        this.batchMapper = batchMapper;
        this.containerTypeMapper = containerTypeMapper;
        this.ioDispatcher = ioDispatcher;
    }
    /**
     * Only builds the insert; nothing is written until the returned statement is executed.
     * InsertBatchAction takes the arguments in its own order, with remoteBatchId moved up to
     * second, so both lists must stay matched when either changes.
     */
    public final SqlQueryWithoutResult createBatch(final String localBatchId, final String name, final long createdAtSeconds, final BatchStatus status, final String supplierOrderNumber, final String supplierOriginFacility, final ContainerType containerType, final ContainerStatus containerStatus, final String remoteBatchId, final long remoteVersion) {
        return new SqlQueryWithoutResult(new InsertBatchAction(this, localBatchId, remoteBatchId, name, containerType, supplierOriginFacility, supplierOrderNumber, status, createdAtSeconds, containerStatus, remoteVersion));
    }
    /**
     * Resolves to the batch with its boxes, or null when no row has this local id, as computed in
     * FetchBatchSuspend.
     */
    public final Object fetchBatch(final String localBatchId, Continuation<? super LocalBatch> $completion) {
        return DispatchUtils.runOn($completion, this.ioDispatcher, new FetchBatchSuspend(this, localBatchId, null));
    }
    public final Flow observeBatch(final String localBatchId) {
        final Flow flow = FlowUtils.asFlow(((BatchQueries) this.batchEntityQueries).selectBatchById(localBatchId));
        // The select becomes a Flow and is wrapped with the I/O dispatcher before
        // BatchFlows.toLocalBatches maps its rows using this repository.
        final QueryResultFlow resultFlow = new QueryResultFlow(flow, this.ioDispatcher, 1);
        return BatchFlows.toLocalBatches(resultFlow, this);
    }
    public final Object updateBatchName(final String batchId, final String name, Continuation $completion) {
        final Object result = DispatchUtils.runOn($completion, this.ioDispatcher, new UpdateBatchNameSuspend(this, name, batchId, null));
        // runOn may return the coroutine-suspended marker; it is passed back unchanged so the
        // caller suspends, and any completed value is replaced with Unit because the method has no
        // result.
        return (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? result : Unit.INSTANCE;
    }
    public final Object updateBatchStatus(final String batchId, final BatchStatus status, Continuation $completion) {
        final Object result = DispatchUtils.runOn($completion, this.ioDispatcher, new UpdateBatchStatusSuspend(this, status, batchId, null));
        // Same convention as updateBatchName: the suspended marker propagates, anything else
        // becomes Unit.
        return (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? result : Unit.INSTANCE;
    }
    public final SqlQueryWithoutResult createBox(final String localBatchId, final String containerId, final BatchStatus status, final ContainerType containerType, final String identifier, final String barcode, final ContainerStatus containerStatus, final long remoteVersion) {
        // Like createBatch, this only builds the statement; the arguments reach BatchUpdateAction
        // in a different order, with localBatchId moved to the end.
        return new SqlQueryWithoutResult(new BatchUpdateAction(this, containerType, containerId, status, identifier, barcode, containerStatus, remoteVersion, localBatchId));
    }

    @Override
    public final CoroutineDispatcher getIoDispatcher() {
        return this.ioDispatcher;
    }

    @Override
    public final Object fetchBatch(final RemoteId remoteId, Continuation<? super LocalBatch> $completion) {
        // Uses the value inside remoteId with FindBatchSuspend instead of the local-id select; the
        // result is null when nothing matches.
        return DispatchUtils.runOn($completion, this.ioDispatcher, new FindBatchSuspend(this, remoteId.getValue(), null));
    }

    @Override
    public final SqlQueryWithoutResult markDeleted(final String localBatchId) {
        // The delete runs only when the returned statement is executed, so calling markDeleted
        // alone changes nothing.
        return new SqlQueryWithoutResult(() -> {
            ((BatchQueries) this.batchEntityQueries).deleteBatch(localBatchId);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final SqlQueryWithoutResult createBatchesTable() {
        // Executing the returned statement runs deleteAll on the batch queries; building it has no
        // effect.
        return new SqlQueryWithoutResult(() -> {
            ((BatchQueries) this.batchEntityQueries).deleteAll();
            return Unit.INSTANCE;
        });
    }

    @Override
    public final Object getBatchName(final String localBatchId, Continuation<? super String> $completion) {
        // Resolves to the batch's name, or null when the id matches no row.
        return DispatchUtils.runOn($completion, this.ioDispatcher, new GetBatchNameSuspend(this, localBatchId, null));
    }

    @Override
    public final Object getRemoteBatchId(final String localBatchId, Continuation<? super String> $completion) {
        // Delegates to BatchFlows with this repository; no dispatcher switch happens in this
        // method.
        return BatchFlows.remoteBatchId(this, localBatchId, $completion);
    }

    @Override
    public final Object updateBatch(final String remoteBatchId, final BatchStatus status, final String name, final String localBatchId, Continuation<? super Unit> $completion) {
        return BatchFlows.linkRemoteBatch(this, remoteBatchId, status, name, localBatchId, $completion);
    }

    @Override
    public final Object deleteBatch(final String localBatchId, Continuation<? super Unit> $completion) {
        // Unlike markDeleted, the delete runs as part of this call on the I/O dispatcher instead
        // of being returned as a statement.
        final Object result = DispatchUtils.runOn($completion, this.ioDispatcher, new DeleteBatchSuspend(this, localBatchId, null));
        return (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? result : Unit.INSTANCE;
    }
}
