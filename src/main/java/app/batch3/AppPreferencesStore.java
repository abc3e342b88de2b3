package app.batch3;

import app.compose.text.ComposeUtils;
import app.flow.continuations.UserPreferences;

/**
 * Wraps one UserPreferences instance; the constructor first checks it through
 * checkParameterNotNull, reporting the name appPreferences.
 */
public final class AppPreferencesStore {
    public final UserPreferences preferences;

    public AppPreferencesStore(UserPreferences userPreferences) {
        ComposeUtils.checkParameterNotNull("appPreferences", userPreferences);
        this.preferences = userPreferences;
    }
}
