/*
 * Pairs a horizontal scale with a horizontal skew as a value type. IDENTITY (scale 1, skew 0) is
 * the shared no-op transform.
 */
package ui.text.style;

public final class TextGeometricTransform
{
    public static final TextGeometricTransform IDENTITY;
    public final float scaleX;
    public final float skewX;
    
    static {
        IDENTITY = new TextGeometricTransform(1.0f, 0.0f);
    }
    
    public TextGeometricTransform(final float scaleX, final float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextGeometricTransform)) {
            return false;
        }
        final TextGeometricTransform textGeometricTransform = (TextGeometricTransform)o;
        // Uses float ==, so two distinct instances holding NaN are never equal.
        return this.scaleX == textGeometricTransform.scaleX && this.skewX == textGeometricTransform.skewX;
    }
    
    @Override
    public final int hashCode() {
        // Overflow wraps. For IDENTITY, 1065353216 × 31 wraps to -1333788672, and adding the zero
        // bits of skew 0 leaves that as the hash.
        return Float.floatToIntBits(this.skewX) + Float.floatToIntBits(this.scaleX) * 31;
    }
    
    @Override
    public final String toString() {
        return "TextGeometricTransform(scaleX=" + this.scaleX + ", skewX=" + this.skewX + ")";
    }
}
