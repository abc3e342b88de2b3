/*
 * Coroutine body that applies each DetailsListLoad to the scan screen. It hands the list and the
 * loaded flag to the expanded items view of the scan info sheet, then lets the bottom sheet be
 * dragged only when there are items. create copies the fragment into a fresh instance and stores
 * the emitted value in listLoad, and invoke runs that instance at once, so this object serves as a
 * template for each emission.
 */
package app.scan.control;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.eldaza.partners.scan.presentation.screens.scan.ScanFragment;
import com.eldaza.partners.scan.presentation.screens.scanInfoDetailed.ScanInfoItemsExpandedView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DetailsListLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object listLoad;
    public final ScanFragment fragment;

    public DetailsListLoadContinuation(ScanFragment scanFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = scanFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DetailsListLoadContinuation detailsListLoadContinuation = new DetailsListLoadContinuation(this.fragment, continuation);
        // The emitted value is kept on the new instance, not on this one, so each run reads only
        // its own value.
        detailsListLoadContinuation.listLoad = obj;
        return detailsListLoadContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The stored value is cast without a check; a value that is not a DetailsListLoad throws
        // ClassCastException here.
        DetailsListLoad detailsListLoad = (DetailsListLoad) this.listLoad;
        ScanFragment scanFragment = this.fragment;
        ((ScanInfoItemsExpandedView) scanFragment.getBinding().scanInfoSheet.expandedItems).showItems(detailsListLoad.list, detailsListLoad.hasLoaded);
        BottomSheetBehavior bottomSheetBehavior = scanFragment.bottomSheetBehavior;
        if (bottomSheetBehavior != null) {
            // An empty list makes the sheet non-draggable. When bottomSheetBehavior is null, this
            // step is skipped and the items are still shown.
            bottomSheetBehavior.setDraggable(!detailsListLoad.list.isEmpty());
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is passed as the resume result, which throwOnFailure lets through, so the body
        // always runs on the first call.
        return ((DetailsListLoadContinuation) create((DetailsListLoad) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
