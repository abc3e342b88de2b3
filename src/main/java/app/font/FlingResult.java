/*
 * Pair of coefficients returned by FlingCurves.getFlingResult: the interpolated curve position and
 * the slope of the table cell the fraction fell in.
 */
package app.font;

import app.compose.text.ComposeUtils;

public final class FlingResult {
    /**
     * Equals 1 when the fraction passed to getFlingResult is 1 or more.
     */
    public final float distanceCoefficient;

    /**
     * Equals 0 when the fraction is 1 or more, since no cell is interpolated there.
     */
    public final float velocityCoefficient;

    public FlingResult(float distanceCoefficient, float velocityCoefficient) {
        this.distanceCoefficient = distanceCoefficient;
        this.velocityCoefficient = velocityCoefficient;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingResult)) {
            return false;
        }
        FlingResult flingResult = (FlingResult) obj;
        if (!ComposeUtils.areNullableEqual(Float.valueOf(this.distanceCoefficient), Float.valueOf(flingResult.distanceCoefficient))) {
            return false;
        }
        return ComposeUtils.areNullableEqual(Float.valueOf(this.velocityCoefficient), Float.valueOf(flingResult.velocityCoefficient));
    }

    public final int hashCode() {
        // Uses raw float bit patterns, so 0.0 and -0.0 hash differently.
        return Float.floatToIntBits(this.velocityCoefficient) + (Float.floatToIntBits(this.distanceCoefficient) * 31);
    }

    public final String toString() {
        return "FlingResult(distanceCoefficient=" + this.distanceCoefficient + ", velocityCoefficient=" + this.velocityCoefficient + ")";
    }
}
