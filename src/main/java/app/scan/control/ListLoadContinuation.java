/*
 * Coroutine step that turns a BatchDetails result into view model state. Its grouped items become
 * a loaded DetailsListLoad on the screen state flow, and its editable flag is written to the
 * isLoading flow. create stores the emitted value on a fresh instance, and invoke runs that
 * instance immediately.
 */
package app.scan.control;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.compose.text.ComposeUtils;
import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.scan.jwt.BatchDetails;

public final class ListLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object listResult;
    public final ScanViewModel viewModel;

    public ListLoadContinuation(ScanViewModel scanViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = scanViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListLoadContinuation listLoadContinuation = new ListLoadContinuation(this.viewModel, continuation);
        listLoadContinuation.listResult = obj;
        return listLoadContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BatchDetails batchDetails = (BatchDetails) this.listResult;
        List list = batchDetails.groupedItems;
        // hasLoaded is always passed as true, so any list delivered through this step counts as
        // loaded, even an empty one. The screen state is set before isLoading.
        ComposeUtils.checkNotNullParameter("list", list);
        ((MutableStateFlow) this.viewModel.getScreenState()).setValue(new DetailsListLoad(list, true));
        ((MutableStateFlow) this.viewModel.isLoading()).setValue(batchDetails.editable);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not a BatchDetails fails at this cast, before any state flow is touched.
        return ((ListLoadContinuation) create((BatchDetails) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
