/*
 * Diff rules for the edit list's two kinds of row, section headers and box rows, shared through
 * INSTANCE. areItemsTheSame pairs any two rows of the same kind. areContentsTheSame then decides
 * whether a paired row needs redrawing.
 */
package app.editbatch;

import app.compose.text.ComposeUtils;

import androidx.recyclerview.widget.DiffUtil;

public final class EditItemDiffCallback extends DiffUtil.ItemCallback<Object> {

    public static final EditItemDiffCallback INSTANCE;

    static {
        INSTANCE = new EditItemDiffCallback();
    }

    public EditItemDiffCallback() {
        super();
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Both casts throw ClassCastException if an item is not an EditListItem.
        EditListItem old = (EditListItem) oldItem;
        EditListItem newItem2 = (EditListItem) newItem;
        if (old instanceof EditSectionItem && newItem2 instanceof EditSectionItem) {
            EditSectionItem oldSection = (EditSectionItem) old;
            EditSectionItem newSection = (EditSectionItem) newItem2;
            // Headers match when their status references are identical, the same test that
            // EditSectionItem.equals uses.
            if (oldSection.status == newSection.status) {
                return true;
            }
        } else if (old instanceof EditBatchBox && newItem2 instanceof EditBatchBox) {
            EditBatchBox oldBox = (EditBatchBox) old;
            EditBatchBox newBox = (EditBatchBox) newItem2;
            // Box rows match when both the checked flag and the box are equal; isEditable is not
            // compared. Mixed kinds, such as a header against a box row, fall through to false.
            if (oldBox.isChecked == newBox.isChecked &&
                    ComposeUtils.areNullableEqual(oldBox.box, newBox.box)) {
                return true;
            }
        }
        return false;

    }
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        EditListItem old = (EditListItem) oldItem;
        EditListItem newItem2 = (EditListItem) newItem;
        // Only the kind of row is compared, not the box or the status. For example, two box rows
        // for different boxes count as the same item and are told apart only by their contents.
        return  old instanceof EditSectionItem && newItem2 instanceof EditSectionItem ||
                old instanceof EditBatchBox && newItem2 instanceof EditBatchBox;

    }

};
