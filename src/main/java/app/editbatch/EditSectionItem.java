/*
 * Header row in the edit list that marks one ScanStatus group. Equality, hash and the diff
 * callback all depend only on that status.
 */
package app.editbatch;

import com.eldaza.partners.scan.model.ScanStatus;

import app.compose.text.ComposeUtils;

public final class EditSectionItem extends EditListItem {

    public final ScanStatus status;

    public EditSectionItem(ScanStatus status) {
        super();
        ComposeUtils.checkParameterNotNull("status", status);
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if ((this) == other) {
            return true;
        }

        if (!(other instanceof EditSectionItem)) {
            return false;
        }

        EditSectionItem otherSection = (EditSectionItem)other;
        // The status is compared by reference with !=, not with equals.
        if (this.status != otherSection.status) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        // The text reads EditBatchSection, not the class name, so search logs for that word.
        return "EditBatchSection(status=" + (this.status) + ")";
    }
}
