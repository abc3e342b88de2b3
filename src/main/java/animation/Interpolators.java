package animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import interpolator.EaseInOutInterpolator;
import interpolator.EaseInterpolator;
import interpolator.EaseOutInterpolator;

/**
 * Shared interpolator instances, created once when the class loads; every caller receives the same
 * objects.
 */
public abstract class Interpolators {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final EaseOutInterpolator easeOutInterpolator = new EaseOutInterpolator();
    public static final EaseInterpolator easeInterpolator = new EaseInterpolator();
    public static final EaseInOutInterpolator easeInOutInterpolator = new EaseInOutInterpolator();

    static {
        new DecelerateInterpolator();
    }
}
