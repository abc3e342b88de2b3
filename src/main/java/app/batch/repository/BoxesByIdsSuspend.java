/*
 * Fetches the boxes whose ids appear in a given list and converts each row to the domain box. A
 * BoxesOrErrorsQuery over the box queries, with a BoxRowMapper, is executed as a list and each row
 * goes through BoxMapper.toBox in the order returned. create and invoke follow the
 * coroutine-lambda pattern used here: a fresh instance per continuation, run once with Unit.
 */
package app.batch.repository;

import app.batch.model.BoxFactory;
import app.batch.model.BoxQueries;
import app.batch.model.BoxRowMapper;
import app.batch.model.BoxesOrErrorsQuery;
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

public final class BoxesByIdsSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<?>>, Object> {
    public final BoxRepositoryImpl repository;
    /**
     * Kept as passed and handed to the query unchanged, so an empty list or repeated ids reach the
     * database as they are.
     */
    public final List boxIds;

    public BoxesByIdsSuspend(BoxRepositoryImpl boxRepository, List list, Continuation continuation) {
        super(2, continuation);
        this.repository = boxRepository;
        this.boxIds = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BoxesByIdsSuspend(this.repository, this.boxIds, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final BoxQueries queries = (BoxQueries) this.repository.boxEntityQueries;
        // The same BoxQueries instance serves both the query and the row mapper that builds its
        // rows.
        final Iterable iterable = new BoxesOrErrorsQuery(queries, this.boxIds, new BoxRowMapper(BoxFactory.INSTANCE, queries, 2)).executeAsList();
        // Sized from the result count with 10 as the fallback, then filled with one mapped box per
        // row.
        final ArrayList collection = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (final Box box : (Iterable<Box>) iterable) {
            collection.add(BoxMapper.toBox(box));
        }
        return collection;
    }

    @Override
    public final Object invoke(final CoroutineScope p1, final Continuation<? super List<?>> p2) {
        return ((BoxesByIdsSuspend) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
}
