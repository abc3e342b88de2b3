/*
 * Builds the drawing state for an overlay that darkens the screen around a rectangular box. That
 * state is a background paint, a border stroke paint, a CLEAR paint that erases pixels, and a
 * corner radius, all read from resources. Subclasses use these in draw; PulseOverlay fills the
 * canvas, erases the rounded box and then strokes its border. boxRect is stored by reference, so
 * later edits to the caller's RectF move the box.
 */
package overlay;

import android.content.Context;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.eldaza.partners.scan.R;
import app.compose.text.ComposeUtils;

public abstract class BoxOverlay extends Overlay {
    public final Paint backgroundPaint;
    public final Paint borderPaint;
    public final RectF boxRect;
    public final Paint clearPaint;
    public final float cornerRadius;

    public BoxOverlay(RectF boxRect, Context context) {
        super();
        // A null box is rejected before any paint is built.
        ComposeUtils.checkParameterNotNull("boxRect", boxRect);
        this.boxRect = boxRect;
        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.color_dark_overlay_border));
        paint.setStyle(Paint.Style.STROKE);
        // getDimensionPixelOffset truncates to whole pixels, so the border width is an integer.
        paint.setStrokeWidth(context.getResources().getDimensionPixelOffset(R.dimen.dt_overlay_border_width));
        this.borderPaint = paint;
        Paint paint2 = new Paint();
        paint2.setColor(ContextCompat.getColor(context, R.color.color_overlay_background));
        this.backgroundPaint = paint2;
        Paint paint3 = new Paint();
        // The clear paint gets the border's width so that its stroke pass erases exactly the band
        // the border will cover.
        paint3.setStrokeWidth(paint.getStrokeWidth());
        paint3.setAntiAlias(true);
        // CLEAR mode sets the destination pixels to transparent, so drawing with this paint cuts a
        // hole through the background instead of adding color.
        paint3.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = paint3;
        // This single radius is used by every rounded-rect draw, so the erased hole, the border
        // and any ring share the same corners.
        this.cornerRadius = context.getResources().getDimensionPixelOffset(R.dimen.dt_overlay_corner_radius);
        Paint paint4 = new Paint();
        paint4.setColor(-1);
        paint4.setStyle(Paint.Style.STROKE);
        paint4.setStrokeWidth(paint.getStrokeWidth());
        paint4.setPathEffect(new CornerPathEffect(this.cornerRadius));
    }
}
