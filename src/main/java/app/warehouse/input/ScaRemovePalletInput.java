/*
 * Input holding a single required palletId, passed to ComposeUtils.checkParameterNotNull before it
 * is stored; equals, hashCode and toString depend on that string alone.
 */
package app.warehouse.input;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class ScaRemovePalletInput {
    public final String palletId;

    public ScaRemovePalletInput(String palletId) {
        ComposeUtils.checkParameterNotNull("palletId", palletId);
        this.palletId = palletId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScaRemovePalletInput) {
            return ComposeUtils.areNullableEqual(this.palletId, ((ScaRemovePalletInput) obj).palletId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The string's hash stands as the whole hash, matching equals on palletId.
        return this.palletId.hashCode();
    }

    @Override
    public final String toString() {
        // ExceptionHelper.appendAndClose appends the id and the closing parenthesis.
        return ExceptionHelper.appendAndClose(new StringBuilder("ScaRemovePalletInput(palletId="), this.palletId, ")");
    }
}
