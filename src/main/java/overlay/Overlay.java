/*
 * Base type for everything HighlightView draws onto its canvas.
 */
package overlay;

import android.graphics.Canvas;

public abstract class Overlay {
    public abstract void draw(Canvas canvas);
}
