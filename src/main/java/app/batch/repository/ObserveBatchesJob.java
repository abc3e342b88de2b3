/*
 * Restarts batch observation for a DashboardItemsSource. It cancels the source's current job, if
 * there is one, launches a BatchCountObserver in the source's scope, and stores the new job back
 * on the source.
 */
package app.batch.repository;

import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class ObserveBatchesJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ DashboardItemsSource source;

    public ObserveBatchesJob(DashboardItemsSource source, Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveBatchesJob(this.source, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        DashboardItemsSource source = this.source;
        // The old job is cancelled before the new one replaces it, so each call swaps the running
        // observer instead of adding a second one.
        Job job = source.getJob();
        if (job != null) {
            job.cancel(null);
        }
        // launch returns at once; the observer runs later in the source's scope, and this lambda
        // completes with Unit without waiting for it.
        source.setJob(BuildersKt.launch(source.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new BatchCountObserver(source).invoke(scope, cont)));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to FlowCollector, and create then ignores it.
        ObserveBatchesJob lambda = (ObserveBatchesJob) create((FlowCollector) obj, (Continuation) obj2);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
