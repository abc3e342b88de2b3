/*
 * Coroutine body that applies a Boolean overlay flag to the scan screen. create copies the flag
 * into overlayVisible on a fresh instance. invokeSuspend then refreshes the activity's options
 * menu, writes the flag into the barcode indicator overlay's showArea, and resets the overlay.
 */
package app.scan.control;

import kotlin.ResultKt;

import android.app.Activity;

import com.eldaza.partners.scan.barcode.camera.overlay.BarcodeIndicatorOverlay;
import com.eldaza.partners.scan.presentation.screens.scan.ScanFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OverlayVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScanFragment fragment;
    /**
     * Set only by create from the Boolean argument, and read once at the start of invokeSuspend.
     */
    public boolean overlayVisible;

    public OverlayVisibilityUpdater(ScanFragment scanFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = scanFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OverlayVisibilityUpdater overlayVisibilityUpdater = new OverlayVisibilityUpdater(this.fragment, continuation);
        // Auto-unboxing here throws if the argument is null.
        overlayVisibilityUpdater.overlayVisible = (Boolean) obj;
        return overlayVisibilityUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        return ((OverlayVisibilityUpdater) create(bool, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = this.overlayVisible;
        Activity activity = this.fragment.getActivity();
        // The menu refresh is skipped when the fragment has no activity, but the overlay update
        // below still runs.
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
        BarcodeIndicatorOverlay barcodeIndicatorOverlay = (BarcodeIndicatorOverlay) this.fragment.getBinding().cameraContainer.barcodeIndicatorOverlay;
        barcodeIndicatorOverlay.showArea = z;
        barcodeIndicatorOverlay.reset();
        return Unit.INSTANCE;
    }
}
