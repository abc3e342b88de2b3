/*
 * Wraps an int direction code with value equality and a readable name.
 */
package ui.text.style;

public final class TextDirection
{
    public final int value;
    
    public TextDirection(final int value) {
        this.value = value;
    }
    
    public static final boolean isEqual(final int value, final int other) {
        // A plain int comparison, used by toString to match each code.
        return value == other;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof TextDirection && this.value == ((TextDirection)o).value;
    }
    
    @Override
    public final int hashCode() {
        return this.value;
    }
    
    @Override
    public final String toString() {
        final int value = this.value;
        // Codes 1 to 5 map to Ltr, Rtl, Content, ContentOrLtr and ContentOrRtl. Any other code,
        // such as 0 or 6, stays "Invalid".
        String s = "Invalid";
        if (!isEqual(value, 1)) {
            if (isEqual(value, 2)) {
                s = "Rtl";
            }
            else if (isEqual(value, 3)) {
                s = "Content";
            }
            else if (isEqual(value, 4)) {
                s = "ContentOrLtr";
            }
            else if (isEqual(value, 5)) {
                s = "ContentOrRtl";
            }
        }
        else {
            s = "Ltr";
        }
        return s;
    }
}
