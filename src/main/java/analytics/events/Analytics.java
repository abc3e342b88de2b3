/*
 * Facade that hands analytics calls to a CompositePlatform, which fans each one out to its
 * platforms. Every tracking alias funnels into trackEvent, so a change there reaches all of them.
 * prefs and configBuilder are only stored by this class.
 */
package analytics.events;

import app.flow.continuations.UserPreferences;
import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class Analytics {
    public final CompositePlatform platforms;
    public final UserPreferences prefs;
    public final AppContextHolder configBuilder;

    /**
     * Each argument goes through checkParameterNotNull before any field is assigned.
     */
    public Analytics(CompositePlatform platforms, UserPreferences prefs, AppContextHolder configBuilder) {
        ComposeUtils.checkParameterNotNull("platforms", platforms);
        ComposeUtils.checkParameterNotNull("prefs", prefs);
        ComposeUtils.checkParameterNotNull("configBuilder", configBuilder);

        this.platforms = platforms;
        this.prefs = prefs;
        this.configBuilder = configBuilder;
    }

    public final void trackEvent(Event event) {
        this.platforms.trackEvent(event);
    }

    /** trackEvent under the names several callers use. */
    public final void track(Event event) { trackEvent(event); }

    public final void log(Event event) { trackEvent(event); }

    public final void logEvent(Event event) { trackEvent(event); }

    /**
     * screen is passed to checkValidValue here and again inside CompositePlatform.showScreen
     * before any platform sees it.
     */
    public final void showScreen(int screen) {

        ExceptionHelper.checkValidValue("screen", screen);
        this.platforms.showScreen(screen);
    }
}
