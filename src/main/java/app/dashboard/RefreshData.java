/*
 * A value-type dashboard event holding one isSyncing flag; equality, the hash (1 for true, 0 for
 * false) and the text depend only on that flag.
 */
package app.dashboard;

public final class RefreshData extends DashboardEvent {
    public final boolean isSyncing;

    public RefreshData(boolean isSyncing) {
        this.isSyncing = isSyncing;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshData)) {
            return false;
        }
        RefreshData other = (RefreshData) o;
        // Any two instances with the same flag are equal, so at most two distinct values exist.
        return isSyncing == other.isSyncing;
    }

    @Override
    public final int hashCode() {
        return isSyncing ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "RefreshData(isSyncing=" + isSyncing + ")";
    }
}
