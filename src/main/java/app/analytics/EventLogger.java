package app.analytics;

import android.os.Bundle;

/**
 * Where the analytics platform sends its events and user properties.
 */
public interface EventLogger {

    void logEvent(String name, Bundle bundle);

    void setUserProperty(String name, String value);
}
