/*
 * Event that carries a batch title string. Equality and hash depend only on that title, so two
 * events with the same text compare equal and hash alike.
 */
package app.editbatch;

import app.compose.text.ComposeUtils;

public final class BatchTitle extends EditBatchEvent {

    public final String title;

    public BatchTitle(String title) {
        super();
        // Rejects a null title up front, which is what lets hashCode call title.hashCode() without
        // its own null check.
        ComposeUtils.checkParameterNotNull("title", title);
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if ((this) == other) {
            return true;
        }

        if (!(other instanceof BatchTitle)) {
            return false;
        }

        BatchTitle otherTitle = (BatchTitle)other;
        if (!ComposeUtils.areNullableEqual(this.title, otherTitle.title)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return "BatchTitle(title=" + this.title + ")";
    }
}
