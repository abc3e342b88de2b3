package ui.text.style;

import functions.NoArgFunction;

/**
 * A colour style that can merge, where UnspecifiedStyle.UNSPECIFIED counts as no value.
 */
public interface DrawStyle
{
    long getValue();
    
    DrawStyle ifUnspecified(final NoArgFunction p0);
    
    DrawStyle merge(final DrawStyle p0);
}
