/*
 * Coroutine step that reacts to each ScanEvent on the scan fragment. Error, already-scanned and
 * multiple-barcode events show their message in a snackbar, and a pallet-scanned event shows a
 * long Toast. A ClearBarcodeIndicator resets the camera's barcode indicator overlay. NoOpScanEvent
 * and any other event type cause no UI change. create stores the emitted event on a fresh
 * instance, which invoke runs at once.
 */
package app.scan.control;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import android.widget.Toast;

import com.eldaza.partners.scan.barcode.camera.overlay.BarcodeIndicatorOverlay;
import com.eldaza.partners.scan.presentation.screens.scan.ScanFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScanEventHandlerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final ScanFragment fragment;

    public ScanEventHandlerContinuation(ScanFragment scanFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = scanFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScanEventHandlerContinuation scanEventHandlerContinuation = new ScanEventHandlerContinuation(this.fragment, continuation);
        scanEventHandlerContinuation.event = obj;
        return scanEventHandlerContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ScanEvent scanEvent = (ScanEvent) this.event;
        ScanFragment scanFragment = this.fragment;
        // The result is unused; the call throws NullPointerException if the fragment is null.
        scanFragment.getClass();
        if (scanEvent instanceof ScanErrorEvent) {
            scanFragment.showSnackbar(((ScanErrorEvent) scanEvent).message);
        } else if (!(scanEvent instanceof NoOpScanEvent)) {
            if (scanEvent instanceof PalletScannedEvent) {
                // Duration 1 is Toast.LENGTH_LONG, and requireContext throws IllegalStateException
                // if the fragment is not attached to a context.
                Toast.makeText(scanFragment.requireContext(), ((PalletScannedEvent) scanEvent).message, 1).show();
            } else if (scanEvent instanceof AlreadyScannedEvent) {
                scanFragment.showSnackbar(((AlreadyScannedEvent) scanEvent).message);
            } else if (scanEvent instanceof MultipleBarcodeEvent) {
                scanFragment.showSnackbar(((MultipleBarcodeEvent) scanEvent).message);
            } else if (scanEvent instanceof ClearBarcodeIndicator) {
                ((BarcodeIndicatorOverlay) scanFragment.getBinding().cameraContainer.barcodeIndicatorOverlay).reset();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An emission that is not a ScanEvent fails at this cast, before any UI work is done.
        return ((ScanEventHandlerContinuation) create((ScanEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
