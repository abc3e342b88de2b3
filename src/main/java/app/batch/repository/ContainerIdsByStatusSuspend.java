/*
 * Collects the remote box ids of a batch's boxes whose status is one of the requested values. All
 * boxes of the batch are loaded, filtered in memory against the status array, then reduced to
 * their non-null remoteBoxId values, keeping database row order. The class runs as a coroutine
 * body whose create copies the captured arguments onto a new continuation and whose invoke runs
 * that copy.
 */
package app.batch.repository;

import app.batch.model.BoxQueries;
import kotlin.ResultKt;
import app.warehouse.Box;

import com.eldaza.partners.whc.data.BoxStatus;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContainerIdsByStatusSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<String>>, Object> {
    public final BoxRepositoryImpl repository;
    public final String localBatchId;
    public final BoxStatus[] statuses;

    public ContainerIdsByStatusSuspend(BoxRepositoryImpl repositoryContainer, String str, BoxStatus[] statusArr, Continuation continuation) {
        super(2, continuation);
        this.repository = repositoryContainer;
        this.localBatchId = str;
        this.statuses = statusArr;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContainerIdsByStatusSuspend(this.repository, this.localBatchId, this.statuses, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final Iterable iterable = ((BoxQueries) this.repository.boxEntityQueries).selectBoxesByBatchId(this.localBatchId).executeAsList();
        final ArrayList list = new ArrayList<>();
        for (final Object next : iterable) {
            // Membership is tested with ArraysKt.contains, so an empty status array filters out
            // every box and the method returns an empty list.
            if (ArraysKt.contains(this.statuses, ((Box) next).status)) {
                list.add(next);
            }
        }
        final ArrayList<String> list2 = new ArrayList<>();
        for (final Box box : (ArrayList<Box>) list) {
            final String remoteBoxId = box.remoteBoxId;
            // Matching boxes that have no remote id are dropped, so the output can be shorter than
            // the matched list; for example three matching boxes, one with a null id, give two
            // ids.
            if (remoteBoxId != null) {
                list2.add(remoteBoxId);
            }
        }
        return list2;
    }

    @Override
    public final Object invoke(final CoroutineScope p1, final Continuation<? super List<String>> p2) {
        return ((ContainerIdsByStatusSuspend) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
}
