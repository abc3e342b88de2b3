package app.scan.control;

import D3.N3_2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.scan.jwt.BatchDetails;

/**
 * Turns BatchDetails into a loaded DetailsListLoad and updates isBusyFlow.
 */
public final class ListLoadContinuation extends i8.i_2 implements m8.n_2 {
    public Object listResult;
    public final ScanViewModel viewModel;

    public ListLoadContinuation(ScanViewModel scanViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = scanViewModel;
    }

    @Override
    public final Continuation b(Object obj, Continuation continuation) {
        ListLoadContinuation listLoadContinuation = new ListLoadContinuation(this.viewModel, continuation);
        listLoadContinuation.listResult = obj;
        return listLoadContinuation;
    }

    @Override
    public final Object i(Object obj) {
        N3_2.j(obj);
        BatchDetails batchDetails = (BatchDetails) this.listResult;
        List list = batchDetails.groupedItems;
        V2.a_2.i("list", list);
        // hasLoaded is always true here. The screen state is written before isBusyFlow, so
        // collectors see the list first.
        this.viewModel.screenStateFlow.k(new DetailsListLoad(list, true));
        // isBusyFlow receives the batch's editable flag unchanged.
        this.viewModel.isBusyFlow.k(batchDetails.editable);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListLoadContinuation) b((BatchDetails) obj, (Continuation) obj2)).i(Unit.INSTANCE);
    }
}
