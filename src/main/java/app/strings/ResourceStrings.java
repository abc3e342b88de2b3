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

    // endregion
}
