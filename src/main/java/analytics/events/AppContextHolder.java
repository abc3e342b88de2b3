/*
 * Holds an Android Context in a final field after passing it through checkParameterNotNull;
 * Analytics keeps one as configBuilder.
 */
package analytics.events;

import android.content.Context;

import app.compose.text.ComposeUtils;

public final class AppContextHolder {
    public final Context appContext;

    public AppContextHolder(Context appContext) {
        ComposeUtils.checkParameterNotNull("appContext", appContext);
        this.appContext = appContext;
    }
}
