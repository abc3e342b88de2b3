/*
 * Holds one constant, ln 0.78 divided by ln 0.9, which works out to about 2.358.
 */
package app.font;

public abstract class FlingConstants {

    public static final float decelerationRate;

    static {
        double logOfFriction = Math.log(0.78d);
        decelerationRate = (float) (logOfFriction / Math.log(0.9d));
    }
}
