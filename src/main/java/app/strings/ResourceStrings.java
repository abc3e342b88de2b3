package app.strings;

import android.content.res.Resources;

import app.model.ResourceStringProvider;

/**
 * Holds resources only. No strings are read at construction.
 */
public final class ResourceStrings implements ResourceStringProvider {

    // region Properties

    public final Resources resources;

    // endregion

    // region Initialization

    public ResourceStrings(Resources resources) {
        this.resources = resources;
    }

    /** A string resource with its format arguments, read outside Compose. */
    public final String nonComposeString(int resId, Object... formatArgs) {
        return this.resources.getString(resId, formatArgs);
    }

    // endregion
}
