/*
 * List row that wraps one scanned box together with its checked flag. Whether the row is editable
 * is derived once from the box's status when the row is built. Equality, hash and text cover only
 * the box and the checked flag.
 */
package app.editbatch;

import app.compose.text.ComposeUtils;

import app.scan.jwt.ScanInfoItem;

public final class EditBatchBox extends EditListItem {

    public final ScanInfoItem box;

    public final boolean isChecked;

    public final boolean isEditable;

    public EditBatchBox(ScanInfoItem box, boolean isChecked) {
        super();
        ComposeUtils.checkParameterNotNull("box", box);
        this.box = box;
        this.isChecked = isChecked;
        // isEditable is computed from box.status at construction and is not part of equals,
        // hashCode or toString. A row built before a status change keeps its old value.
        this.isEditable = this.box.status.isEditable();
    }

    @Override
    public final boolean equals(Object other) {
        if ((this) == other) {
            return true;
        }

        if (!(other instanceof EditBatchBox)) {
            return false;
        }

        EditBatchBox otherBox = (EditBatchBox)other;
        if (!ComposeUtils.areNullableEqual(this.box, otherBox.box)) {
            return false;
        }

        if (this.isChecked != otherBox.isChecked) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the box hash with the checked flag using 31 as the multiplier. For example, a box
        // hashing to 10 in a checked row gives 10*31+1 = 311.
        int result = this.box.hashCode();
        result = result * 31 + (this.isChecked ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "EditBatchBox(box=" + (this.box) + ", isChecked=" + this.isChecked + ")";
    }
}
