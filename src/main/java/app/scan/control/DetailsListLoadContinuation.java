package app.scan.control;

import D3.N3_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.eldaza.partners.scan.presentation.screens.scan.ScanFragment;
import com.eldaza.partners.scan.presentation.screens.scanInfoDetailed.ScanInfoItemsExpandedView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Shows the loaded items in the expanded view and updates the bottom sheet behavior.
 */
public final class DetailsListLoadContinuation extends i8.i_2 implements m8.n_2 {
    public Object listLoad;
    public final ScanFragment fragment;

    public DetailsListLoadContinuation(ScanFragment scanFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = scanFragment;
    }

    @Override
    public final Continuation b(Object obj, Continuation continuation) {
        DetailsListLoadContinuation detailsListLoadContinuation = new DetailsListLoadContinuation(this.fragment, continuation);
        detailsListLoadContinuation.listLoad = obj;
        return detailsListLoadContinuation;
    }

    @Override
    public final Object i(Object obj) {
        N3_2.j(obj);
        DetailsListLoad detailsListLoad = (DetailsListLoad) this.listLoad;
        t8.o_2[] delegatedProperties = ScanFragment.delegatedProperties;
        ScanFragment scanFragment = this.fragment;
        ((ScanInfoItemsExpandedView) scanFragment.getBinding().scanInfo.itemsExpandedView).showItems(detailsListLoad.list, detailsListLoad.hasLoaded);
        BottomSheetBehavior bottomSheetBehavior = scanFragment.bottomSheetBehavior;
        // With no bottomSheetBehavior, only the list view is updated.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.I = !detailsListLoad.list.isEmpty();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DetailsListLoadContinuation) b((DetailsListLoad) obj, (Continuation) obj2)).i(Unit.INSTANCE);
    }
}
