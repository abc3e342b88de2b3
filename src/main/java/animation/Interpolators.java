/*
 * Exposes four static final interpolators (linear, fast-out-slow-in, fast-out-linear-in and
 * linear-out-slow-in). Each is built once when the class loads and is shared by every caller that
 * reads these fields.
 */
package animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public abstract class Interpolators {
    /**
     * One instance of each curve is shared across animations, so callers read these fields instead
     * of constructing their own.
     */
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final FastOutSlowInInterpolator easeOutInterpolator = new FastOutSlowInInterpolator();
    public static final FastOutLinearInInterpolator easeInterpolator = new FastOutLinearInInterpolator();
    public static final LinearOutSlowInInterpolator easeInOutInterpolator = new LinearOutSlowInInterpolator();

    static {
        new DecelerateInterpolator();
    }
}
