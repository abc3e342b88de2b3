/*
 * UI state holding one syncing flag; it equals another Syncing only when both flags match.
 */
package app.scan.control;

public final class Syncing extends ScanUiState {
    public final boolean isSyncing;

    public Syncing(boolean z) {
        this.isSyncing = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Syncing) || this.isSyncing != ((Syncing) obj).isSyncing) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 when syncing and 0 otherwise; the early return and the ternary give the
        // same values.
        boolean z = this.isSyncing;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "Syncing(isSyncing=" + this.isSyncing + ")";
    }
}
