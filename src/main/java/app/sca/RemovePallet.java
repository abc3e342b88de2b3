/*
 * Carries the result of the removePallet selection, a typeName and a palletId, with value-based
 * equals and hashCode and a toString labelled RemovePallet; ScaRemovePallet wraps it.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class RemovePallet {
    public final String palletId;
    public final String typeName;

    public RemovePallet(String typeName, String palletId) {
        this.typeName = typeName;
        this.palletId = palletId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemovePallet)) {
            return false;
        }
        RemovePallet removePallet = (RemovePallet) obj;
        return ComposeUtils.areNullableEqual(this.typeName, removePallet.typeName) && ComposeUtils.areNullableEqual(this.palletId, removePallet.palletId);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null; for example, typeName "A" (hash 65) and palletId "7" (hash
        // 55) give 55 + 65 × 31 = 2070.
        return this.palletId.hashCode() + (this.typeName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RemovePallet(__typename=");
        sb.append(this.typeName);
        sb.append(", palletId=");
        return ExceptionHelper.appendAndClose(sb, this.palletId, ")");
    }
}
