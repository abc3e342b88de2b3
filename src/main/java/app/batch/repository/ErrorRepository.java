/*
 * Stores and reads batch errors in the local database. Single saves and lookups run suspend
 * lambdas through DispatchUtils.runOn with the I/O dispatcher, bulk replacement and removal are
 * delegated to ErrorTasks with this repository, and deletes or table clearing are handed back as
 * SqlQueryWithoutResult statements for the caller to execute. observeErrors builds a query over
 * one batch's errors, turns it into a Flow and wraps it for observers.
 */
package app.batch.repository;

import app.batch.model.BoxesOrErrorsQuery;
import app.batch.model.CursorRowMapper;
import app.batch.model.ErrorQueries;
import app.batch.model.ErrorRecordFactory;
import app.boxes.SqlQueryWithoutResult;
import com.eldaza.partners.whc.data.error.ActionType;
import app.flow.ObservableFlow;
import app.mapping.BatchErrorMapper;
import app.query.QueryResultFlow;
import app.scan.jwt.BatchError;
import app.util.DispatchUtils;
import app.util.FlowUtils;
import app.warehouse.ErrorQuery;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

public final class ErrorRepository implements app.boxes.ErrorRepository {
    public final ErrorQuery errorEntityQueries;
    public final BatchErrorMapper errorMapper;
    public final CoroutineDispatcher ioDispatcher;
    public ErrorRepository(final ErrorQuery errorEntityQueries, final BatchErrorMapper errorMapper, final CoroutineDispatcher ioDispatcher) {
        super();
        this.errorEntityQueries = errorEntityQueries;
        this.errorMapper = errorMapper;
        this.ioDispatcher = ioDispatcher;
    }
    public final Object saveError(final BatchError error, Continuation $completion) {
        final Object result = DispatchUtils.runOn($completion, this.ioDispatcher, new InsertErrorRecord(this, error, null));
        // The suspended marker from runOn is returned unchanged so the caller suspends; any
        // completed value is replaced with Unit.
        return (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? result : Unit.INSTANCE;
    }
    public final ObservableFlow observeErrors(final String localBatchId) {
        final ErrorQueries queries = (ErrorQueries) this.errorEntityQueries;
        // The error queries serve both the query and its CursorRowMapper, which builds records
        // through ErrorRecordFactory.
        final Flow flow = FlowUtils.asFlow(new BoxesOrErrorsQuery(queries, localBatchId, new CursorRowMapper(ErrorRecordFactory.INSTANCE, queries, 1)));
        final QueryResultFlow resultFlow = new QueryResultFlow(flow, this.ioDispatcher, 0);
        // ObservableFlow receives this repository as well as the wrapped result flow.
        return new ObservableFlow(resultFlow, 3, this);
    }
    public final Object replaceErrors(final String localBatchId, final List errors, Continuation $completion) {
        // Delegates to ErrorTasks.remove and, as in saveError, returns Unit unless the call
        // suspended.
        final Object result = ErrorTasks.remove(this, localBatchId, errors, $completion);
        return (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? result : Unit.INSTANCE;
    }

    @Override
    public final Object loadErrorsForBatch(final String localBatchId, Continuation $completion) {
        return DispatchUtils.runOn($completion, this.ioDispatcher, new LoadErrorsForBatch(this, localBatchId, null));
    }

    @Override
    public final Object loadErrorByAction(final String id, final ActionType actionType, Continuation $completion) {
        return DispatchUtils.runOn($completion, this.ioDispatcher, new LoadErrorByAction(this, id, actionType, null));
    }

    @Override
    public final Object removeErrors(final List ids, final List actionTypes, Continuation $completion) {
        // Unlike deleteErrors, this runs through ErrorTasks at once and returns its result
        // unchanged.
        return ErrorTasks.removeAll(this, ids, actionTypes, $completion);
    }

    @Override
    public final SqlQueryWithoutResult deleteErrors(final List<String> ids, final List<ActionType> actionTypes) {
        // The lambda captures both lists, so the delete uses their contents at the time the
        // statement executes, not when it was built.
        return new SqlQueryWithoutResult(() -> {
            this.errorEntityQueries.deleteErrors(ids, actionTypes);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final SqlQueryWithoutResult createErrorsTable() {
        // Executing the returned statement runs deleteAll on the error queries; building it has no
        // effect.
        return new SqlQueryWithoutResult(() -> {
            ((ErrorQueries) this.errorEntityQueries).deleteAll();
            return Unit.INSTANCE;
        });
    }
}
