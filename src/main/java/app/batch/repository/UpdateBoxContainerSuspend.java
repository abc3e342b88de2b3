/*
 * Writes a container id onto one box row through the box queries' updateBoxContainer, as a
 * coroutine body; create makes a fresh instance per continuation and invoke runs it with Unit.
 */
package app.batch.repository;

import app.batch.model.BoxQueries;
import app.batch.model.ReferenceCollector;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateBoxContainerSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BoxRepositoryImpl repository;
    public final String containerId;
    public final String boxId;

    /**
     * The first string is the container id and the second the box id, and they reach
     * updateBoxContainer in that same order.
     */
    public UpdateBoxContainerSuspend(BoxRepositoryImpl boxRepository, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.repository = boxRepository;
        this.containerId = str;
        this.boxId = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateBoxContainerSuspend(this.repository, this.containerId, this.boxId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resume carrying a failure is rethrown before the update, leaving the row untouched.
        ResultKt.throwOnFailure(obj);
        final BoxQueries queries = (BoxQueries) this.repository.boxEntityQueries;
        // An unknown boxId updates nothing.
        queries.updateBoxContainer(this.containerId, this.boxId);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final CoroutineScope p1, final Continuation<? super Unit> p2) {
        return ((UpdateBoxContainerSuspend) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
}
