/*
 * A DrawStyle holding a specified color value; construction rejects ColorValue.UNSPECIFIED. merge
 * defers to the other style: the other style's ifUnspecified returns itself if it holds a value,
 * and otherwise invokes a DispatchAction built around this style. Equality and hashing go through
 * ColorValue and HubConfig on the raw long.
 */
package ui.text.style;

import app.compose.text.ComposeUtils;

import app.datastore.DispatchAction;

import util.HubConfig;

import kotlin.jvm.functions.Function0;

import graphics.ColorValue;

public final class ColorStyle implements DrawStyle
{
    public final long value;
    
    public ColorStyle(final long value) {
        this.value = value;
        // The field is assigned before the check, but the exception still stops the object from
        // being handed out.
        if (value == ColorValue.UNSPECIFIED) {
            throw new IllegalArgumentException("ColorStyle value must be specified, use TextDrawStyle.Unspecified instead.".toString());
        }
    }
    
    @Override
    public final long getValue() {
        return this.value;
    }
    
    @Override
    public final DrawStyle merge(final DrawStyle drawStyle) {
        ComposeUtils.checkParameterNotNull("other", drawStyle);
        // The other style wins unless it is unspecified, in which case the action wrapping this
        // style supplies the result.
        return drawStyle.ifUnspecified(new DispatchAction(19, this));
    }
    
    @Override
    public final DrawStyle ifUnspecified(final Function0 noArgFunction) {
        // Returns this unless this compares equal to the UNSPECIFIED singleton, in which case the
        // supplier's result is cast and returned.
        return (DrawStyle)(ComposeUtils.areNullableEqual(this, UnspecifiedStyle.UNSPECIFIED) ? noArgFunction.invoke() : this);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorStyle)) {
            return false;
        }
        final long value = this.value;
        final long otherValue = ((ColorStyle)o).value;
        // Compares through ColorValue.areEqual rather than a plain long ==.
        return ColorValue.areEqual(value, otherValue);
    }
    
    @Override
    public final int hashCode() {
        final int marker = ColorValue.MARKER;
        return HubConfig.hash(this.value);
    }
    
    @Override
    public final String toString() {
        return "ColorStyle(value=" + ColorValue.describe(this.value) + ")";
    }
}
