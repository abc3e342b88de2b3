/*
 * Wraps one Firebase inject Provider; AnalyticsParams reads it back from a set of these.
 */
package app.analytics.params;

import com.google.firebase.inject.Provider;

public final class ProviderHolder {
    public final Provider provider;

    public ProviderHolder(Provider provider) {
        this.provider = provider;
    }
}
