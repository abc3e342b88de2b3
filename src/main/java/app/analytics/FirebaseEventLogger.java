/*
 * Thin EventLogger over a FirebaseAnalytics instance; it also carries the ContentResolver that
 * AnalyticsStateListener uses to read the Test Lab system setting.
 */
package app.analytics;

import android.content.ContentResolver;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.compose.text.ComposeUtils;

public final class FirebaseEventLogger implements EventLogger {
    public final FirebaseAnalytics analytics;
    public final ContentResolver contentResolver;

    public FirebaseEventLogger(FirebaseAnalytics firebaseAnalytics, ContentResolver contentResolver) {
        this.analytics = firebaseAnalytics;
        this.contentResolver = contentResolver;
    }

    @Override
    public final void logEvent(String str, Bundle bundle) {
        // A null name fails here before it reaches Firebase; the bundle may be null.
        ComposeUtils.checkParameterNotNull("name", str);
        this.analytics.logEvent(str, bundle);
    }

    @Override
    public final void setUserProperty(String str, String str2) {
        this.analytics.setUserProperty(str, str2);
    }
}
