/*
 * Loads one stored error by its id and action type and converts it to a BatchError with
 * BatchErrorMapper. The id and action type together select at most one row, and no matching row
 * gives null.
 */
package app.batch.repository;

import app.compose.text.ComposeUtils;
import kotlin.ResultKt;

import com.eldaza.partners.whc.data.error.ActionType;

import app.warehouse.ErrorRecord;

import app.mapping.BatchErrorMapper;

import app.batch.model.ErrorQueries;
import app.batch.model.LookupQuery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadErrorByAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ ErrorRepository repository;
    public final /* synthetic */ String id;
    public final /* synthetic */ ActionType actionType;

    public LoadErrorByAction(ErrorRepository repository, String str, ActionType actionType, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.id = str;
        this.actionType = actionType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.id;
        ActionType actionType = this.actionType;
        return new LoadErrorByAction(this.repository, str, actionType, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        ErrorRepository repository = this.repository;
        ErrorQueries errorQueries = (ErrorQueries) repository.errorEntityQueries;
        // Both key parts are null-checked before the select runs.
        ComposeUtils.checkNotNullParameter("id", this.id);
        ComposeUtils.checkNotNullParameter("actionType", this.actionType);
        // executeAsOneOrNull throws if more than one row matches the pair.
        ErrorRecord errorRecord = (ErrorRecord) errorQueries.selectByPrimaryKey(this.id, this.actionType).executeAsOneOrNull();
        if (errorRecord != null) {
            // Reading errorMapper throws NullPointerException when the field is null, even though
            // the conversion below is static.
            repository.errorMapper.getClass();
            return BatchErrorMapper.toBatchError(errorRecord);
        }
        return null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the continuation and runs it immediately with Unit.
        LoadErrorByAction lambda = (LoadErrorByAction) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
