/*
 * Wraps an int alignment code with value equality and a readable name.
 */
package ui.text.style;

public final class TextAlign
{
    public final int value;
    
    public TextAlign(final int value) {
        this.value = value;
    }
    
    public static final boolean isEqual(final int value, final int other) {
        // A plain int comparison, used by toString to match each code.
        return value == other;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof TextAlign && this.value == ((TextAlign)o).value;
    }
    
    @Override
    public final int hashCode() {
        return this.value;
    }
    
    @Override
    public final String toString() {
        final int value = this.value;
        // Codes 1 to 6 map to Left, Right, Center, Justify, Start and End. Any other value, such
        // as 0 or 7, stays "Invalid".
        String s = "Invalid";
        if (!isEqual(value, 1)) {
            if (isEqual(value, 2)) {
                s = "Right";
            }
            else if (isEqual(value, 3)) {
                s = "Center";
            }
            else if (isEqual(value, 4)) {
                s = "Justify";
            }
            else if (isEqual(value, 5)) {
                s = "Start";
            }
            else if (isEqual(value, 6)) {
                s = "End";
            }
        }
        else {
            s = "Left";
        }
        return s;
    }
}
