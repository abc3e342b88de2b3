/*
 * A View that draws its overlays in insertion order on each onDraw. It also tests whether a rect
 * given in a reference coordinate space overlaps a target area held in view pixels. onDraw
 * recomputes scaleX and scaleY as view size divided by referenceWidth and referenceHeight, and
 * scaleToView applies them. The lock guards the overlay list and the intersection test against
 * concurrent use. setTargetArea must run before isTargetIntersecting receives a non-null rect.
 */
package overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import app.compose.text.ComposeUtils;

public abstract class HighlightView extends View {
    /**
     * Held in view pixels, because it is compared with rects already passed through scaleToView.
     */
    public RectF targetArea;
    public final ArrayList overlays = new ArrayList();
    public final Object lock = new Object();
    /**
     * While either reference dimension is 0, onDraw leaves the scale at its previous value, which
     * starts at 1.
     */
    public int referenceHeight = 0;
    public int referenceWidth = 0;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;

    public HighlightView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ComposeUtils.checkParameterNotNull("context", context);
        ComposeUtils.checkParameterNotNull("attrs", attributeSet);
    }

    /**
     * Example: with a 1000x2000 reference size and a 500x1000 view, both scales are 0.5, so
     * Rect(100,200,300,400) maps to (50,100,150,200).
     */
    public final RectF scaleToView(Rect rect) {
        return new RectF(rect.left * this.scaleX, rect.top * this.scaleY, rect.right * this.scaleX, rect.bottom * this.scaleY);
    }

    public final void addOverlay(PulseOverlay pulseOverlay) {
        synchronized (this.lock) {
            // No duplicate check is made, so adding the same overlay twice draws it twice.
            this.overlays.add(pulseOverlay);
        }
    }

    public final boolean isTargetIntersecting(Rect rect) {
        boolean intersects;
        synchronized (this.lock) {
            // A null rect returns false without reading targetArea.
            if (rect != null) {
                RectF scaleToView = scaleToView(rect);
                RectF rectF = this.targetArea;
                if (rectF != null) {
                    // RectF.intersects uses strict comparisons, so rects that only share an edge
                    // do not count as intersecting.
                    intersects = RectF.intersects(rectF, scaleToView);
                } else {
                    // Reaching here without a prior setTargetArea ends in an exception.
                    ComposeUtils.throwUninitializedProperty("targetArea");
                    throw null;
                }
            } else {
                intersects = false;
            }
        }
        return intersects;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        ComposeUtils.checkParameterNotNull("canvas", canvas);
        super.onDraw(canvas);
        // The positivity check avoids dividing by zero. Because the scale is refreshed only here,
        // intersection tests use the size from the last draw.
        if (this.referenceWidth > 0 && this.referenceHeight > 0) {
            this.scaleX = (float) getWidth() / this.referenceWidth;
            this.scaleY = (float) getHeight() / this.referenceHeight;
        }
        synchronized (this.lock) {
            Iterator it = this.overlays.iterator();
            while (it.hasNext()) {
                ((Overlay) it.next()).draw(canvas);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void setTargetArea(RectF rectF) {
        ComposeUtils.checkParameterNotNull("rect", rectF);
        // The rect is copied, so later edits to the caller's RectF do not move the target.
        this.targetArea = new RectF(rectF);
    }
}
