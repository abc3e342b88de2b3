/*
 * Lets touches inside the dialog's content area pass through untouched and forwards any touch
 * outside it to the Dialog as a modified copy. The content bounds are shifted by the left and top
 * of the Rect given at construction.
 */
package dialog.touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchListener implements View.OnTouchListener
{
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;
    
    public DialogTouchListener(final Dialog dialog, final Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }
    
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final View content = view.findViewById(android.R.id.content);
        // Content bounds in the touched view's coordinates. For example, content left 0, rect.left
        // 16 and width 300 give the span 16 to 316.
        final int contentLeft = content.getLeft() + this.left;
        final int contentRight = content.getWidth() + contentLeft;
        final int contentTop = content.getTop() + this.top;
        final int contentBottom = content.getHeight() + contentTop;
        if (new RectF(contentLeft, contentTop, contentRight, contentBottom).contains(motionEvent.getX(), motionEvent.getY())) {
            // Returning false leaves inside touches to normal view handling.
            return false;
        }
        // Modifies a copy so the original event passed in stays unchanged.
        final MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);
        // ACTION_UP (1) becomes ACTION_OUTSIDE (4). Other actions keep their value unless the
        // older-platform branch below runs.
        if (motionEvent.getAction() == 1) {
            outsideEvent.setAction(4);
        }
        // On older platforms, report a down event placed beyond the touch slop outside the window
        if (Build.VERSION.SDK_INT < 28) {
            outsideEvent.setAction(0);
            // With a touch slop of 8 the event lands at (-9, -9), one pixel past the slop.
            final float offset = (float)(-this.touchSlop);
            outsideEvent.setLocation(offset - 1.0f, offset - 1.0f);
        }
        view.performClick();
        // The dialog's handling result becomes this listener's return value.
        return this.dialog.onTouchEvent(outsideEvent);
    }
}
