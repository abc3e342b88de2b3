/*
 * Reads the platform's scroll friction from ViewConfiguration once, when the class is first
 * initialized.
 */
package app.font;

import android.view.ViewConfiguration;

public abstract class ScrollConfig {

    public static final float scrollFriction;

    static {
        scrollFriction = ViewConfiguration.getScrollFriction();
    }
}
