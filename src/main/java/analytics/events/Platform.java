/*
 * Contract for one analytics destination; CompositePlatform implements it to forward each call to
 * several.
 */
package analytics.events;

import app.scan.jwt.Supplier;
import app.scan.jwt.User;

public interface Platform {
    void handleAction(User action);

    void trackEvent(Event event);

    void setConfig(Config config);

    void showScreen(int screen);

    void setUser(Supplier user);
}
