/*
 * Contract for a draw style: its color value, a fallback used when it is unspecified, and merging
 * with another style.
 */
package ui.text.style;

import kotlin.jvm.functions.Function0;

public interface DrawStyle
{
    long getValue();
    
    DrawStyle ifUnspecified(final Function0 p0);
    
    DrawStyle merge(final DrawStyle p0);
}
