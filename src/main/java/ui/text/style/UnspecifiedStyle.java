/*
 * A DrawStyle that stands for "no color". getValue returns ColorValue.UNSPECIFIED, and on the
 * shared UNSPECIFIED instance ifUnspecified hands back the fallback's result. merge follows the
 * same delegation as ColorStyle.
 */
package ui.text.style;

import app.compose.text.ComposeUtils;

import app.datastore.DispatchAction;

import kotlin.jvm.functions.Function0;

import graphics.ColorValue;

public final class UnspecifiedStyle implements DrawStyle
{
    public static final UnspecifiedStyle UNSPECIFIED;
    
    static {
        // The single shared instance that ifUnspecified compares against.
        UNSPECIFIED = new UnspecifiedStyle();
    }
    
    @Override
    public final long getValue() {
        final int marker = ColorValue.MARKER;
        return ColorValue.UNSPECIFIED;
    }
    
    @Override
    public final DrawStyle merge(final DrawStyle drawStyle) {
        ComposeUtils.checkParameterNotNull("other", drawStyle);
        return drawStyle.ifUnspecified(new DispatchAction(19, this));
    }
    
    @Override
    public final DrawStyle ifUnspecified(final Function0 noArgFunction) {
        // For UNSPECIFIED the supplier runs and its result is cast to DrawStyle and returned.
        return (DrawStyle)(ComposeUtils.areNullableEqual(this, UnspecifiedStyle.UNSPECIFIED) ? noArgFunction.invoke() : this);
    }
}
