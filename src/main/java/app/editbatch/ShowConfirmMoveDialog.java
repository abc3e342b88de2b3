/*
 * Event asking for a move confirmation, carrying how many items would be moved. Equality and hash
 * are both by that count.
 */
package app.editbatch;

public final class ShowConfirmMoveDialog extends EditBatchEvent {

    public final int toMoveCount;

    /**
     * The count is not range-checked, so zero or negative values are kept as they are.
     */
    public ShowConfirmMoveDialog(int toMoveCount) {
        super();
        this.toMoveCount = toMoveCount;
    }

    @Override
    public final boolean equals(Object other) {
        if ((this) == other) {
            return true;
        }

        if (!(other instanceof ShowConfirmMoveDialog)) {
            return false;
        }

        ShowConfirmMoveDialog otherDialog = (ShowConfirmMoveDialog)other;
        if (this.toMoveCount != otherDialog.toMoveCount) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The count is returned as the hash; for example, 2 items to move hash to 2.
        return this.toMoveCount;
    }

    @Override
    public final String toString() {
        return "ShowConfirmMoveDialog(toMoveCount=" + this.toMoveCount + ")";
    }
}
