/*
 * Immutable value holding a fling's initial velocity, distance and duration, with value-based
 * equals, hashCode and toString.
 */
package app.font;

import app.compose.text.ComposeUtils;

import hashing.HashUtil;

public final class FlingInfo {

    public final float initialVelocity;

    public final float distance;

    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingInfo)) {
            return false;
        }
        FlingInfo flingInfo = (FlingInfo) obj;
        // The two floats are compared as boxed Float values through areNullableEqual and duration
        // by plain ==; all three must match.
        if (!ComposeUtils.areNullableEqual(Float.valueOf(this.initialVelocity), Float.valueOf(flingInfo.initialVelocity))) {
            return false;
        }
        if (ComposeUtils.areNullableEqual(Float.valueOf(this.distance), Float.valueOf(flingInfo.distance))) {
            return this.duration == flingInfo.duration;
        }
        return false;
    }

    public final int hashCode() {
        // Seeds the hash with initialVelocity's bit pattern times 31 and mixes in distance through
        // HashUtil.combine. It then adds the XOR-folded halves of duration.
        int hash = HashUtil.combine(this.distance, Float.floatToIntBits(this.initialVelocity) * 31, 31);
        long value = this.duration;
        return hash + ((int) (value ^ (value >>> 32)));
    }

    public final String toString() {
        return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ")";
    }
}
