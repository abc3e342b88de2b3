package app.batch.repository;

import app.batch.model.BoxQueries;
import app.batch.model.ReferenceCollector;
import app.database.DatabaseDriver;
import kotlin.ResultKt;
import ui.compose.content.StatusBinder;

import com.eldaza.partners.whc.data.BoxStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Sets one box's status and stamps lastModifiedSeconds in epoch seconds from the database clock.
 */
public final class UpdateBoxStatusSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BoxRepositoryImpl repository;
    public final BoxStatus status;
    public final String boxId;

    public UpdateBoxStatusSuspend(BoxRepositoryImpl boxRepository, BoxStatus boxStatus, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = boxRepository;
        this.status = boxStatus;
        this.boxId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateBoxStatusSuspend(this.repository, this.status, this.boxId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final BoxQueries queries = (BoxQueries) this.repository.boxEntityQueries;
        // Same value as the notifyQueries key below. Keep them equal.
        final Integer identifier = 1884022415;
        final StatusBinder binder = new StatusBinder(10, queries, this.status, this.boxId);
        ((DatabaseDriver) queries.driver)
                .execute(identifier, "UPDATE box\nSET status = ?, lastModifiedSeconds=(strftime('%s','now'))\nWHERE id = ?", binder);
        // Runs only after execute, so listeners observe the updated status.
        queries.notifyQueries(1884022415, new ReferenceCollector(queries, 10));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final CoroutineScope p1, final Continuation<? super Unit> p2) {
        return ((UpdateBoxStatusSuspend) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
}
