/*
 * Coroutine body that renders a ScanInfoItemsData update in the scan screen's collapsed info view.
 * create stores the data in visibleData. invokeSuspend toggles the empty-state and list views,
 * hands the collapsed items to the view's adapter, and then adjusts a flag on the fragment's
 * bottom sheet behavior when a behavior exists.
 */
package app.scan.control;

import app.util.UiUtils;
import app.compose.text.ComposeUtils;
import app.scan.jwt.ScanInfoItemsData;
import databinding.ScanInfoItemsBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.eldaza.partners.scan.presentation.screens.scan.ScanFragment;
import com.eldaza.partners.scan.presentation.screens.scanInfo.ScanInfoItemsCollapsedView;

import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScanItemsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the ScanInfoItemsData passed to invoke; it is typed as Object and cast back in
     * invokeSuspend.
     */
    public Object visibleData;
    public final ScanFragment fragment;

    public ScanItemsUpdater(ScanFragment scanFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = scanFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScanItemsUpdater scanItemsUpdater = new ScanItemsUpdater(this.fragment, continuation);
        scanItemsUpdater.visibleData = obj;
        return scanItemsUpdater;
    }

    @Override
    public final Object invoke(Object scanInfoItemsVisibleData, Object continuation) {
        return ((ScanItemsUpdater) create((ScanInfoItemsData) scanInfoItemsVisibleData, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Checks the resume value before any view is touched.
        UiUtils.rethrowIfError(obj);
        ScanInfoItemsData scanInfoItemsVisibleData = (ScanInfoItemsData) this.visibleData;
        ScanInfoItemsCollapsedView scanInfoItemsCollapsedView = (ScanInfoItemsCollapsedView) this.fragment.getBinding().infoBinding.collapsedView;
        List list = scanInfoItemsVisibleData.collapsedItems;
        // Calling getClass dereferences the view, so a null collapsed view fails here.
        scanInfoItemsCollapsedView.getClass();
        ComposeUtils.checkParameterNotNull("items", list);
        // An empty list shows the empty image and title and hides the toolbar and item list. A
        // non-empty list does the reverse, using View.VISIBLE (0) and View.GONE (8).
        boolean isEmpty = list.isEmpty();
        boolean z = !isEmpty;
        ScanInfoItemsBinding scanInfoItemsBinding = scanInfoItemsCollapsedView.binding;
        ImageView imageView = (ImageView) scanInfoItemsBinding.emptyImage;
        ComposeUtils.checkNotNullWithSuffix("emptyImage", imageView);
        imageView.setVisibility(isEmpty ? 0 : 8);
        View textView = scanInfoItemsBinding.emptyTitle;
        ComposeUtils.checkNotNullWithSuffix("emptyTitle", textView);
        textView.setVisibility(isEmpty ? 0 : 8);
        MaterialToolbar materialToolbar = (MaterialToolbar) scanInfoItemsBinding.bottomSheetToolbar;
        ComposeUtils.checkNotNullWithSuffix("bottomSheetToolbar", materialToolbar);
        materialToolbar.setVisibility(z ? 0 : 8);
        RecyclerView recyclerView = (RecyclerView) scanInfoItemsBinding.itemList;
        ComposeUtils.checkNotNullWithSuffix("itemList", recyclerView);
        recyclerView.setVisibility(z ? 0 : 8);
        // The adapter receives the same list that drove the visibility choice above.
        scanInfoItemsCollapsedView.adapter.submitList(list);
        BottomSheetBehavior bottomSheetBehavior = this.fragment.bottomSheetBehavior;
        if (bottomSheetBehavior != null) {
            // True only when there are collapsed items and scan info is disabled in settings. For
            // example, three items with scan info enabled give false, and so does an empty list.
            bottomSheetBehavior.I = (scanInfoItemsVisibleData.collapsedItems.isEmpty() || this.fragment.getSettingsViewModel().isScanInfoEnabled()) ? false : true;
        }
        return Unit.INSTANCE;
    }
}
