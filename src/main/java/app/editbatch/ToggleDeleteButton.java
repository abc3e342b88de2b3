/*
 * Event saying whether the delete button should be shown. Equality and hash follow its single
 * flag.
 */
package app.editbatch;

public final class ToggleDeleteButton extends EditBatchEvent {

    /**
     * true asks for the button to be shown and false asks for it to be hidden.
     */
    public final boolean showButton;

    public ToggleDeleteButton(boolean showButton) {
        super();
        this.showButton = showButton;
    }

    @Override
    public final boolean equals(Object other) {
        if ((this) == other) {
            return true;
        }

        if (!(other instanceof ToggleDeleteButton)) {
            return false;
        }

        ToggleDeleteButton otherToggle = (ToggleDeleteButton)other;
        if (this.showButton != otherToggle.showButton) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes true to 1 and false to 0, matching equals on the flag.
        return this.showButton ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "ToggleDeleteButton(showButton=" + this.showButton + ")";
    }
}
