/*
 * Wraps one Analytics instance, passing it through checkParameterNotNull before keeping it in a
 * public final field.
 */
package analytics.events;

import app.compose.text.ComposeUtils;

public final class AnalyticsHolder {
    public final Analytics analytics;

    public AnalyticsHolder(Analytics analytics) {
        ComposeUtils.checkParameterNotNull("analytics", analytics);
        this.analytics = analytics;
    }
}
