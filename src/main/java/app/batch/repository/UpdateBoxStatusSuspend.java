/*
 * Sets the status of one box row through the box queries' updateStatus, as a coroutine body whose
 * create copies the repository, status and box id onto a new continuation and whose invoke runs
 * that copy with Unit.
 */
package app.batch.repository;

import app.batch.model.BoxQueries;
import app.batch.model.ReferenceCollector;
import kotlin.ResultKt;

import com.eldaza.partners.whc.data.BoxStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateBoxStatusSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BoxRepositoryImpl repository;
    public final BoxStatus status;
    public final String boxId;

    /**
     * Status comes before the box id here and in the updateStatus call.
     */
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
        // A resume carrying a failure is rethrown here before any write.
        ResultKt.throwOnFailure(obj);
        final BoxQueries queries = (BoxQueries) this.repository.boxEntityQueries;
        queries.updateStatus(this.status, this.boxId);
        // Unit is returned regardless of whether a row matched boxId.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final CoroutineScope p1, final Continuation<? super Unit> p2) {
        return ((UpdateBoxStatusSuspend) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
}
