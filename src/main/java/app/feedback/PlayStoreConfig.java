/*
 * Derives the store listing id from the application package name by deleting every ".debug"
 * occurrence, so "x.y.debug" becomes "x.y".
 */
package app.feedback;

import android.app.Application;

import app.compose.text.ComposeUtils;

public final class PlayStoreConfig {
    public final String appId;

    public PlayStoreConfig(Application context) {
        ComposeUtils.checkParameterNotNull("context", context);
        String packageName = context.getPackageName();
        ComposeUtils.checkNotNullWithSuffix("context.packageName", packageName);
        this.appId = packageName.replace(".debug", "");
    }
}
