/*
 * A dashboard event naming one list position; equality, hashing and the text depend only on that
 * int.
 */
package app.dashboard;

import app.graphics.vector.VectorStrings;

public final class RefreshItem extends DashboardEvent {
    public final int position;

    public RefreshItem(int position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshItem)) {
            return false;
        }
        RefreshItem other = (RefreshItem) o;
        return position == other.position;
    }

    @Override
    public final int hashCode() {
        // The position is its own hash, so distinct positions never share a hash.
        return position;
    }

    @Override
    public final String toString() {
        // The text is built by appending the position and a closing parenthesis to a fixed prefix.
        return VectorStrings.appendWithSuffix(new StringBuilder("RefreshItem(position="), position, ")");
    }
}
