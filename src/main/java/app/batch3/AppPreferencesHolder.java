/*
 * Gives one UserPreferences reference to code that receives this holder. The constructor checks it
 * with ComposeUtils.checkNotNullParameter and keeps it in a final field.
 */
package app.batch3;

import app.compose.text.ComposeUtils;
import app.flow.continuations.UserPreferences;

public final class AppPreferencesHolder {
    public final UserPreferences appPreferences;

    public AppPreferencesHolder(UserPreferences userPreferences) {
        ComposeUtils.checkNotNullParameter("appPreferences", userPreferences);
        this.appPreferences = userPreferences;
    }
}
