/*
 * Wraps a RemovePallet with its typeName at the scaPallet level of the removePallet response, and
 * compares, hashes and prints by both fields.
 */
package app.sca;

import app.compose.text.ComposeUtils;

public final class ScaRemovePallet {
    public final RemovePallet removePallet;
    public final String typeName;

    public ScaRemovePallet(String typeName, RemovePallet removePallet) {
        this.typeName = typeName;
        this.removePallet = removePallet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaRemovePallet)) {
            return false;
        }
        ScaRemovePallet scaRemovePallet = (ScaRemovePallet) obj;
        return ComposeUtils.areNullableEqual(this.typeName, scaRemovePallet.typeName) && ComposeUtils.areNullableEqual(this.removePallet, scaRemovePallet.removePallet);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced and must be non-null; for example, a RemovePallet hash of
        // 10 and typeName "A" (hash 65) give 10 + 2015 = 2025.
        return this.removePallet.hashCode() + (this.typeName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ScaPallet(__typename=" + this.typeName + ", removePallet=" + this.removePallet + ")";
    }
}
