/*
 * Immutable result of creating and staging a box: its typename, the list of reported errors and
 * the resulting Box. equals compares all three fields through areNullableEqual. hashCode adds
 * box's hash to a value mixed from errors and typename, and toString prints each field.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import util.HashUtil;
import java.util.ArrayList;
import java.util.List;

public final class CreateAndStageBox {
    public final String typename;
    public final List errors;
    public final Box box;

    /**
     * Accepts an ArrayList but keeps it in a raw List field, storing the caller's list object as
     * given; hashCode later dereferences box and typename.
     */
    public CreateAndStageBox(String typename, ArrayList errors, Box box) {
        this.typename = typename;
        this.errors = errors;
        this.box = box;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateAndStageBox)) {
            return false;
        }
        CreateAndStageBox that = (CreateAndStageBox) other;
        if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.errors, that.errors)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.box, that.box)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.box.hashCode() + HashUtil.mixHash(this.errors, this.typename.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "CreateAndStageBox(__typename=" + this.typename + ", errors=" + this.errors + ", box=" + this.box + ")";
    }
}
