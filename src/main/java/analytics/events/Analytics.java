package analytics.events;

import app.flow.continuations.UserPreferences;
import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

/**
 * Front end for callers. Events and screens reach every platform through one CompositePlatform.
 */
public final class Analytics {
    public final CompositePlatform platforms;
    public final UserPreferences prefs;
    public final ConfigBuilder configBuilder;

    public Analytics(CompositePlatform platforms, UserPreferences prefs, ConfigBuilder configBuilder) {
        // Each dependency goes through checkParameterNotNull before it is stored.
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

    public final void showScreen(int screen) {

        // The screen is checked here and again inside CompositePlatform.showScreen.
        ExceptionHelper.checkValidValue("screen", screen);
        this.platforms.showScreen(screen);
    }
}
