/*
 * Loads every stored error for one local batch and converts each to a BatchError, keeping the
 * order of the query's rows. A batch without errors gives an empty list.
 */
package app.batch.repository;

import app.compose.text.ComposeUtils;
import kotlin.ResultKt;

import app.warehouse.ErrorRecord;

import app.mapping.BatchErrorMapper;

import app.batch.model.ErrorQueries;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoadErrorsForBatch extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ ErrorRepository repository;
    public final /* synthetic */ String localBatchId;

    public LoadErrorsForBatch(ErrorRepository repository, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.localBatchId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadErrorsForBatch(this.repository, this.localBatchId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        ErrorRepository repository = this.repository;
        ErrorQueries errorQueries = (ErrorQueries) repository.errorEntityQueries;
        // A null batch id fails here, before the select runs.
        ComposeUtils.checkNotNullParameter("localBatchId", this.localBatchId);
        Iterable<ErrorRecord> executeAsList = (Iterable<ErrorRecord>) (Iterable) errorQueries.selectErrorsByLocalBatchId(this.localBatchId).executeAsList();
        // The initial capacity is the row count when the result is a Collection, otherwise 10; it
        // only presizes the list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(executeAsList, 10));
        for (ErrorRecord dto : executeAsList) {
            // Reading errorMapper throws NullPointerException when the field is null, which stops
            // the loop partway.
            repository.errorMapper.getClass();
            arrayList.add(BatchErrorMapper.toBatchError(dto));
        }
        // The list is newly built, so callers can change it without affecting the query result.
        return arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadErrorsForBatch lambda = (LoadErrorsForBatch) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
