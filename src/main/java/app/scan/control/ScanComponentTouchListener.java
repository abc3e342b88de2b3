/*
 * Touch handler shared by two scan components: it picks its behaviour from kind and casts target
 * to the matching component. For the camera component, a touch on a started fragment fires the
 * barcode listener and reports a click. For the DataWedge component, a finger going down sends a
 * command that turns soft scanning on, and a finger going up sends one that turns it off, so
 * scanning runs only while the view is held. Both paths ignore touches until their lifecycle has
 * reached STARTED.
 */
package app.scan.control;

import app.compose.text.ComposeUtils;
import androidx.lifecycle.Lifecycle;

import android.view.MotionEvent;
import android.view.View;

import com.eldaza.partners.scan.presentation.screens.scan.CameraScanComponent;
import com.eldaza.partners.scan.presentation.screens.scan.DataWedgeScanComponent;

import config.profile.SoftScanAction;
import datawedge.DataWedgeManager;

public final class ScanComponentTouchListener implements View.OnTouchListener {
    // 0 handles touches for the camera component, anything else for the DataWedge component
    public final int kind;
    public final Object target;

    /**
     * The target's type must match kind, or the cast in onTouch throws ClassCastException on the
     * first touch.
     */
    public ScanComponentTouchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                CameraScanComponent this$0 = (CameraScanComponent) this.target;
                ComposeUtils.checkNotNullParameter("this$0", this$0);
                Lifecycle lifecycle = this$0.fragment.getLifecycle();
                ComposeUtils.checkNotNullWithSuffix("fragment.lifecycle", lifecycle);
                // When the fragment is not started, the touch is left unconsumed and no
                // scan is started.
                if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    return false;
                }
                // The listener runs before performClick, and performClick's return value decides
                // whether the touch counts as consumed.
                this$0.barcodeListener.invoke();
                return v.performClick();
            default:
                DataWedgeScanComponent this$02 = (DataWedgeScanComponent) this.target;
                ComposeUtils.checkNotNullParameter("this$0", this$02);
                // This branch checks the lifecycle owner's state directly instead of a fragment
                // lifecycle; below STARTED the touch is not consumed.
                if (!this$02.lifecycleOwner.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    return false;
                }
                // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP; moves, cancels and all
                // other actions fall through and return false.
                int action = motionEvent.getAction();
                DataWedgeManager dataWedgeManager = this$02.dataWedgeManager;
                if (action == 0) {
                    new SoftScanAction(ReceiverConfigurator.activateSoftScan).sendDataWedgeCommand(dataWedgeManager);
                    return true;
                } else if (action != 1) {
                    return false;
                } else {
                    new SoftScanAction(ReceiverConfigurator.deactivateSoftScan).sendDataWedgeCommand(dataWedgeManager);
                    return true;
                }
        }
    }
}
