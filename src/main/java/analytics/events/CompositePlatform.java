/*
 * Platform that broadcasts every call to each platform in its collection, in iteration order. It
 * holds no other state, so an empty collection turns every call into a no-op. An exception from
 * one platform stops delivery to the platforms after it.
 */
package analytics.events;

import app.scan.jwt.Supplier;
import app.scan.jwt.User;
import barcode.plugin.ExceptionHelper;

import java.util.ArrayList;
import java.util.Collection;

public final class CompositePlatform implements Platform {
    public final Collection platforms;

    /**
     * The list is stored as given, not copied, so later changes to it alter which platforms
     * receive calls.
     */
    public CompositePlatform(ArrayList platforms) {
        this.platforms = platforms;
    }

    @Override
    public final void handleAction(User action) {
        for (Platform platform : (Collection<Platform>) platforms) {
            platform.handleAction(action);
        }
    }

    @Override
    public final void trackEvent(Event event) {
        for (Platform platform : (Collection<Platform>) platforms) {
            platform.trackEvent(event);
        }
    }

    @Override
    public final void setConfig(Config config) {
        for (Platform platform : (Collection<Platform>) platforms) {
            platform.setConfig(config);
        }
    }

    @Override
    public final void showScreen(int screen) {
        // checkValidValue runs once before the loop, not once per platform.
        ExceptionHelper.checkValidValue("screen", screen);

        for (Platform platform : (Collection<Platform>) platforms) {
            platform.showScreen(screen);
        }
    }

    @Override
    public final void setUser(Supplier user) {
        for (Platform platform : (Collection<Platform>) platforms) {
            platform.setUser(user);
        }
    }
}
