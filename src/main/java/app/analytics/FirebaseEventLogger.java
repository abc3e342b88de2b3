package app.analytics;

import android.content.ContentResolver;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.Z;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.compose.text.ComposeUtils;

/**
 * Forwards events and user properties to the measurement client held by FirebaseAnalytics.
 * contentResolver is kept for AnalyticsStateListener's Test Lab check.
 */
public final class FirebaseEventLogger implements EventLogger {
    public final FirebaseAnalytics analytics;
    public final ContentResolver contentResolver;

    public FirebaseEventLogger(FirebaseAnalytics firebaseAnalytics, ContentResolver contentResolver) {
        this.analytics = firebaseAnalytics;
        this.contentResolver = contentResolver;
    }

    /**
     * A null name fails the check before anything is queued. A null bundle is passed through.
     */
    public final void logEvent(String str, Bundle bundle) {
        ComposeUtils.checkParameterNotNull("name", str);
        j0_2 measurement = this.analytics.a;
        measurement.b(new d0_2(measurement, null, str, bundle, false));
    }

    /**
     * Neither argument is checked here; both go straight to the client.
     */
    public final void setUserProperty(String str, String str2) {
        j0_2 measurement = this.analytics.a;
        measurement.b(new Z(measurement, str, str2));
    }
}
