/*
 * Draws the box overlay and an animated ring around it, styled from PulseState on every draw. The
 * constructor reads the ring color, maximum expansion and maximum stroke width from resources, and
 * records the color's alpha as a baseline. draw darkens the canvas, erases the rounded box and
 * strokes its border. It then sets the ring's alpha, stroke width and outward offset from the
 * state's alpha, progress and scale. This class only reads those fields, so the view must redraw
 * after they change.
 */
package overlay;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.eldaza.partners.scan.R;
import pulse.PulseState;
import app.compose.text.ComposeUtils;

public final class PulseOverlay extends BoxOverlay {
    public final PulseState animator;
    public final int baseAlpha;
    public final RectF expandedRect;
    public final int maxExpansion;
    public final int maxStrokeWidth;
    public final Paint ringPaint;

    public PulseOverlay(RectF rectF, Context context, PulseState pulseState) {
        super(rectF, context);
        ComposeUtils.checkParameterNotNull("rect", rectF);
        ComposeUtils.checkParameterNotNull("animator", pulseState);
        this.animator = pulseState;
        // This RectF is reused on every draw, and all four of its edges are overwritten each time.
        this.expandedRect = new RectF();
        Resources resources = context.getResources();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ContextCompat.getColor(context, R.color.color_waiting_stroke));
        this.ringPaint = paint;
        this.maxExpansion = resources.getDimensionPixelOffset(R.dimen.dt_overlay_pulse_expansion);
        this.maxStrokeWidth = resources.getDimensionPixelOffset(R.dimen.dt_overlay_pulse_stroke_width);
        // The ring color's own alpha (0..255) serves as the maximum that animator.alpha scales
        // down.
        this.baseAlpha = paint.getAlpha();
    }

    @Override
    public final void draw(Canvas canvas) {
        ComposeUtils.checkParameterNotNull("canvas", canvas);
        // The whole canvas is dimmed first, so the clear passes below can punch the box back out.
        canvas.drawRect(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), this.backgroundPaint);
        Paint paint = this.clearPaint;
        // The fill pass erases the inside of the box. The stroke pass also erases the part of the
        // band that lies outside the box, so the border is drawn over cleared pixels.
        paint.setStyle(Paint.Style.FILL);
        RectF rectF = this.boxRect;
        float f = this.cornerRadius;
        canvas.drawRoundRect(rectF, f, f, paint);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(rectF, f, f, paint);
        canvas.drawRoundRect(rectF, f, f, this.borderPaint);
        Paint paint2 = this.ringPaint;
        // Example: with a baseAlpha of 255 and an alpha of 0.5, the product 127.5 is truncated by
        // the int cast to 127.
        paint2.setAlpha((int) (this.baseAlpha * this.animator.alpha));
        paint2.setStrokeWidth(this.maxStrokeWidth * this.animator.progress);
        // Example: with a maxExpansion of 20 and a scale of 0.5, each edge of the ring sits 10
        // pixels outside the box.
        float f2 = this.maxExpansion * this.animator.scale;
        RectF rectF2 = this.expandedRect;
        rectF2.left = rectF.left - f2;
        rectF2.right = rectF.right + f2;
        rectF2.top = rectF.top - f2;
        rectF2.bottom = rectF.bottom + f2;
        // The ring reuses the box's corner radius unchanged, even though the ring itself is
        // larger.
        canvas.drawRoundRect(rectF2, f, f, paint2);
    }
}
