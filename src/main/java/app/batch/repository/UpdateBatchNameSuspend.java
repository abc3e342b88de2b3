package app.batch.repository;

import app.batch.model.BatchQueries;
import app.batch.model.ReferenceListSupplier;
import app.batch.model.TableDefinition;
import app.database.DatabaseDriver;
import app.util.UiUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Renames one batch and stamps lastModifiedSeconds with SQLite's current time in epoch seconds.
 */
public final class UpdateBatchNameSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BatchRepository2 repository;
    public final String name;
    public final String batchId;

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
        UiUtils.rethrowIfError(obj);
        final BatchQueries queries = (BatchQueries) this.repository.batchEntityQueries;
        // Must equal the key given to notifyQueries below, so the statement and its notification
        // refer to the same query.
        final Integer identifier = -1410501315;
        // name is bound first and batchId second, matching the order of the two placeholders.
        final TableDefinition binder = new TableDefinition(0, this.name, this.batchId);
        ((DatabaseDriver) queries.driver)
                .execute(identifier, "UPDATE batch\nSET name = ?, lastModifiedSeconds=(strftime('%s','now'))\nWHERE id = ?", binder);
        // Listeners are notified only after the update has executed. An unknown batchId updates
        // zero rows without an error.
        queries.notifyQueries(-1410501315, new ReferenceListSupplier(queries, 5));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final CoroutineScope p1, final Continuation<? super Unit> p2) {
        return ((UpdateBatchNameSuspend) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
}
