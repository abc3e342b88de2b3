/*
 * Pairs the given Settings with a new, empty HashMap created for each instance.
 */
package app.store;

import settings.Settings;

import android.content.Context;

import java.util.HashMap;

public final class StateStore {
    public final Settings settings;
    public final HashMap map = new HashMap();

    public StateStore(Context context, Settings settings) {
        this.settings = settings;
    }
}
