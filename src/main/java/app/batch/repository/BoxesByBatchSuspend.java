/*
 * Loads every box row stored for one local batch id and converts each to the domain box with
 * BoxMapper.toBox, keeping the order the query returns. It runs as a coroutine body: create
 * rebinds the captured repository and id to a new continuation, and invoke runs that copy at once
 * with Unit.
 */
package app.batch.repository;

import app.batch.model.BoxQueries;
import app.util.CollectionUtils;
import app.mapping.BoxMapper;
import kotlin.ResultKt;
import app.warehouse.Box;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BoxesByBatchSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<?>>, Object> {
    public final BoxRepositoryImpl repository;
    public final String localBatchId;

    public BoxesByBatchSuspend(BoxRepositoryImpl boxRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = boxRepository;
        this.localBatchId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BoxesByBatchSuspend(this.repository, this.localBatchId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resume carrying a failure is rethrown here, before any query runs.
        ResultKt.throwOnFailure(obj);
        final Iterable iterable = ((BoxQueries) this.repository.boxEntityQueries).selectBoxesByBatchId(this.localBatchId).executeAsList();
        // Presized through collectionSizeOrDefault with 10 as the fallback, then filled with one
        // mapped box per row, so an empty batch yields an empty list.
        final ArrayList collection = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (final Box box : (Iterable<Box>) iterable) {
            collection.add(BoxMapper.toBox(box));
        }
        return collection;
    }

    @Override
    public final Object invoke(final CoroutineScope p1, final Continuation<? super List<?>> p2) {
        return ((BoxesByBatchSuspend) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
}
