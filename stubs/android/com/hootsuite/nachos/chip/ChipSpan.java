// Stand-in for com.hootsuite.nachos.chip.ChipSpan of the nachos chips library (not on Maven Central):
// a span drawn as a rounded chip around its text, with an optional icon.
package com.hootsuite.nachos.chip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

public class ChipSpan extends ReplacementSpan implements Chip {
    public final CharSequence text;
    public final Object data;
    public final Drawable icon;
    public boolean iconVisible = true;
    /** Chip height in pixels; -1 follows the text. */
    public int height = -1;
    public int padding;
    public int backgroundColor = 0xFFE0E0E0;
    public int textColor = 0xDE000000;

    public ChipSpan(Context context, CharSequence text, Drawable icon, Object data) {
        this.text = text;
        this.icon = icon;
        this.data = data;
        this.padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    public ChipSpan(Context context, ChipSpan other) {
        this(context, other.text, other.icon, other.data);
        iconVisible = other.iconVisible;
        height = other.height;
        padding = other.padding;
        backgroundColor = other.backgroundColor;
        textColor = other.textColor;
    }

    @Override
    public CharSequence getText() {
        return text;
    }

    @Override
    public Object getData() {
        return data;
    }

    private int iconSize(Paint paint) {
        return iconVisible && icon != null ? Math.round(paint.getTextSize()) : 0;
    }

    @Override
    public int getSize(Paint paint, CharSequence source, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(paint.measureText(text, 0, text.length())) + 2 * padding + iconSize(paint);
    }

    @Override
    public void draw(Canvas canvas, CharSequence source, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int width = getSize(paint, source, start, end, null);
        float chipTop = height < 0 ? top : y - height / 2f - (paint.ascent() + paint.descent()) / 2f;
        float chipBottom = height < 0 ? bottom : chipTop + height;
        int color = paint.getColor();
        paint.setColor(backgroundColor);
        float radius = (chipBottom - chipTop) / 2f;
        canvas.drawRoundRect(new RectF(x, chipTop, x + width, chipBottom), radius, radius, paint);
        int iconSize = iconSize(paint);
        if (iconSize > 0) {
            int iconTop = Math.round((chipTop + chipBottom - iconSize) / 2f);
            icon.setBounds(Math.round(x) + padding / 2, iconTop, Math.round(x) + padding / 2 + iconSize, iconTop + iconSize);
            icon.draw(canvas);
        }
        paint.setColor(textColor);
        canvas.drawText(text, 0, text.length(), x + padding + iconSize, y, paint);
        paint.setColor(color);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
