/*
 * Bottom sheet callback that forwards slide offsets and expanded or collapsed changes to the
 * supplied functions. It remembers the last settled state so that a downward drag from collapsed
 * can be reported separately.
 */
package app.scan.control;

import android.view.View;

import androidx.core.math.MathUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;


public final class ScanBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final Function0 onCollapsed;
    public final Function0 onExpanded;
    public final Function0 onSlideDown;
    public final Function2 onSlide;
    /**
     * Starts at 4, BottomSheetBehavior.STATE_COLLAPSED. Only 3 and 4 are ever stored, so dragging
     * and settling leave it unchanged.
     */
    public int state;

    public ScanBottomSheetCallback(Function0 onCollapsed, Function0 onExpanded, Function0 onSlideDown, Function2<Float, Float, kotlin.Unit> onSlide) {
        this.onCollapsed = onCollapsed;
        this.onExpanded = onExpanded;
        this.onSlideDown = onSlideDown;
        this.onSlide = onSlide;
        this.state = 4;
    }

    @Override
    public final void onSlide(View view, float f) {
        // A negative offset while collapsed means the sheet is dragged below its collapsed height.
        if (this.state == 4 && f < 0.0f) {
            this.onSlideDown.invoke();
        }
        // Inverse progress kept within 0..1: an offset of 0.25 gives 0.75, while an offset of -0.5
        // gives 1.5 and is clamped to 1.
        float f2 = MathUtils.clamp(1 - f, 0.0f, 1.0f);
        this.onSlide.invoke(Float.valueOf(f), Float.valueOf(f2));
    }

    @Override
    public final void onStateChanged(View view, int i) {
        if (i == 3) {
            this.state = 3;
            this.onExpanded.invoke();
            return;
        }
        if (i != 4) {
            return;
        }
        this.state = 4;
        this.onCollapsed.invoke();
    }
}
