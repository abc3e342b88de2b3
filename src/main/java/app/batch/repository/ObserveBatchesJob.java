package app.batch.repository;

import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Restarts batch observation: the previous source.job goes through j(null), then a newly launched
 * BatchCountObserver in source.scope replaces it.
 */
public final class ObserveBatchesJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final /* synthetic */ DashboardItemsSource source;

    public ObserveBatchesJob(DashboardItemsSource source, Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ObserveBatchesJob(this.source, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        DashboardItemsSource source = this.source;
        C9.i0_2 job = source.job;
        if (job != null) {
            job.j(null);
        }
        // Only the latest job stays in source.job, so the older one is no longer reachable from
        // here.
        source.job = BuildersKt.launch$default(source.scope, null, null, new BatchCountObserver(source, null), 3, null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver is cast to FlowCollector, unlike the other lambdas in this package.
        ObserveBatchesJob lambda = (ObserveBatchesJob) create((FlowCollector) obj, (Continuation) obj2);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
