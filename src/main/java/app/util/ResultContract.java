/*
 * Abstract result contract. Subclasses build an Intent from an input and turn a returned Intent
 * plus result code into a value.
 */
package app.util;

import android.content.Intent;

import androidx.activity.j_2;

import app.compose.text.ComposeUtils;
import contracts.ImmediateResult;

public abstract class ResultContract {
    public abstract Intent createIntent(final j_2 p0, final Object p1);

    /**
     * By default this gives no immediate result, after rejecting a null activity.
     */
    public ImmediateResult checkContext(final j_2 activity, final Object o) {
        final String message = "context";
        ComposeUtils.checkParameterNotNull(message, (Object)activity);
        return null;
    }

    public abstract Object parseResult(final Intent p0, final int p1);
}
