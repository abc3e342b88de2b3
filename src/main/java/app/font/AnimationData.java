/*
 * Holds a size Animatable together with the size recorded when its latest target change began;
 * AnimatedSizeNode creates one and updates startSize in place.
 */
package app.font;

import app.compose.text.ComposeUtils;

import animation.Animatable;

import units.PackedSize;

public final class AnimationData {

    public final Animatable anim;

    /**
     * Mutable: AnimatedSizeNode overwrites it with the currently shown size each time the measured
     * size changes.
     */
    public long startSize;

    public AnimationData(Animatable anim, long startSize) {
        this.anim = anim;
        this.startSize = startSize;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimationData)) {
            return false;
        }
        AnimationData animationData = (AnimationData) obj;
        Animatable animatable = animationData.anim;
        if (!ComposeUtils.areNullableEqual(this.anim, animatable)) {
            return false;
        }
        return PackedSize.sizeEquals(this.startSize, animationData.startSize);
    }

    public final int hashCode() {
        int hash = this.anim.hashCode() * 31;
        long size = this.startSize;
        // Folds the 64-bit packed size into an int by XORing its two halves, the same way
        // Long.hashCode does.
        return hash + ((int) (size ^ (size >>> 32)));
    }

    public final String toString() {
        return "AnimData(anim=" + this.anim + ", startSize=" + PackedSize.sizeToString(this.startSize) + ")";
    }
}
