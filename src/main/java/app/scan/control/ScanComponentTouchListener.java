package app.scan.control;

import app.compose.text.ComposeUtils;
import D3.a3_2;

import android.view.MotionEvent;
import android.view.View;

import com.eldaza.partners.scan.presentation.screens.scan.CameraScanComponent;
import com.eldaza.partners.scan.presentation.screens.scan.DataWedgeScanComponent;

import config.profile.SoftScanAction;
import datawedge.DataWedgeManager;

/**
 * Touch handler shared by both scan components. kind decides which component type target is cast
 * to.
 */
public final class ScanComponentTouchListener implements View.OnTouchListener {
    // 0 handles touches for the camera component, anything else for the DataWedge component
    public final int kind;
    public final androidx.lifecycle.e_2 target;

    public ScanComponentTouchListener(androidx.lifecycle.e_2 obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                CameraScanComponent this$0 = (CameraScanComponent) this.target;
                ComposeUtils.checkNotNullParameter("this$0", this$0);
                androidx.lifecycle.A_2 lifecycle = this$0.fragment.L0;
                ComposeUtils.checkNotNullWithSuffix("fragment.lifecycle", lifecycle);
                // When a3_2.j rejects the fragment lifecycle, the touch is left unconsumed and no
                // scan is started.
                if (!a3_2.j(lifecycle)) {
                    return false;
                }
                this$0.barcodeListener.invoke();
                // Reports the click through performClick, as Android expects from touch handlers,
                // for accessibility.
                return v.performClick();
            default:
                DataWedgeScanComponent this$02 = (DataWedgeScanComponent) this.target;
                ComposeUtils.checkNotNullParameter("this$0", this$02);
                if (!a3_2.j(this$02.lifecycleOwner)) {
                    return false;
                }
                int action = motionEvent.getAction();
                DataWedgeManager dataWedgeManager = this$02.dataWedgeManager;
                // Action 0 is ACTION_DOWN and 1 is ACTION_UP. A press sends the DOWN soft scan
                // action and a release sends UP.
                if (action == 0) {
                    new SoftScanAction(ScanParameter.DOWN).send(dataWedgeManager);
                    return true;
                } else if (action != 1) {
                    return false;
                } else {
                    new SoftScanAction(ScanParameter.UP).send(dataWedgeManager);
                    return true;
                }
        }
    }
}
