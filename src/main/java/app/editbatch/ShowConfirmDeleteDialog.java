/*
 * Event asking for a delete confirmation, carrying how many items would be deleted. Equality and
 * hash are both by that count.
 */
package app.editbatch;

public final class ShowConfirmDeleteDialog extends EditBatchEvent {

    public final int toDeleteCount;

    /**
     * The count is not range-checked, so zero or negative values are stored as given.
     */
    public ShowConfirmDeleteDialog(int toDeleteCount) {
        this.toDeleteCount = toDeleteCount;
    }

    @Override
    public final boolean equals(Object other) {
        if ((this) == other) {
            return true;
        }

        if (!(other instanceof ShowConfirmDeleteDialog)) {
            return false;
        }

        ShowConfirmDeleteDialog otherDialog = (ShowConfirmDeleteDialog)other;
        if (this.toDeleteCount != otherDialog.toDeleteCount) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The count itself is the hash; for example, 4 pending deletions hash to 4, and equal
        // counts always give equal hashes.
        return this.toDeleteCount;
    }

    @Override
    public final String toString() {
        return "ShowConfirmDeleteDialog(toDeleteCount=" + this.toDeleteCount + ")";
    }
}
