/*
 * Event carrying an on or off loading flag. Two events are equal exactly when their flags match.
 */
package app.editbatch;

public final class Loading extends EditBatchEvent {

    public final boolean loading;

    public Loading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object other) {
        if ((this) == other) {
            return true;
        }

        if (!(other instanceof Loading)) {
            return false;
        }

        Loading otherLoading = (Loading)other;
        if (this.loading != otherLoading.loading) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes true to 1 and false to 0, which is consistent with equals.
        return this.loading ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "Loading(loading=" + this.loading + ")";
    }
}
