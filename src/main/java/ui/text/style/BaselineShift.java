/*
 * Wraps a float multiplier as a value type whose equality, hash and text come from that
 * multiplier.
 */
package ui.text.style;

import app.compose.text.ComposeUtils;

public final class BaselineShift
{
    public final float multiplier;
    public static final int NONE = 0;
    
    public BaselineShift(final float multiplier) {
        this.multiplier = multiplier;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof BaselineShift && ComposeUtils.areNullableEqual(this.multiplier, ((BaselineShift)o).multiplier);
    }
    
    @Override
    public final int hashCode() {
        // The hash comes from the raw float bits, so it matches only when those bits match, e.g.
        // 0.5f always hashes the same.
        return Float.floatToIntBits(this.multiplier);
    }
    
    @Override
    public final String toString() {
        return "BaselineShift(multiplier=" + this.multiplier + ")";
    }
}
