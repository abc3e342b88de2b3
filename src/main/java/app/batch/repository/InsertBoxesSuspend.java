/*
 * Passes a list of boxes to the box repository's deleteAll as a coroutine body and completes with
 * Unit. create copies the repository and list into a new instance bound to the given continuation,
 * and invoke runs that copy with Unit.
 */
package app.batch.repository;

import kotlin.ResultKt;
import app.warehouse.BoxQuery;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Writes the given boxes through one transaction on boxEntityQueries.
 */
public final class InsertBoxesSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BoxRepositoryImpl repository;
    /**
     * Stored as passed rather than copied, here and in create, so changes made to the list before
     * the body runs are seen by deleteAll.
     */
    public final List boxes;

    public InsertBoxesSuspend(BoxRepositoryImpl boxRepository, List list, Continuation continuation) {
        super(2, continuation);
        this.repository = boxRepository;
        this.boxes = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertBoxesSuspend(this.repository, this.boxes, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final BoxRepositoryImpl repository = this.repository;
        final BoxQuery queries = repository.boxEntityQueries;
        // All the work happens in this one call; how each box is handled is up to
        // BoxRepositoryImpl.deleteAll.
        repository.deleteAll(this.boxes);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final CoroutineScope p1, final Continuation<? super Unit> p2) {
        return ((InsertBoxesSuspend) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
}
