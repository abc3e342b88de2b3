/*
 * Shows long toasts with the Application context captured at construction, so it does not keep any
 * Activity alive.
 */
package app.feedback;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import app.compose.text.ComposeUtils;

public final class ToastHelper {
    public final Context context;

    public ToastHelper(Application context) {
        ComposeUtils.checkParameterNotNull("context", context);
        this.context = context;
    }

    public final void showToast(String msg) {
        ComposeUtils.checkParameterNotNull("msg", msg);
        // The duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.context, msg, 1).show();
    }
}
