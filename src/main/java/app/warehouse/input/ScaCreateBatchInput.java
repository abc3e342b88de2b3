/*
 * Input naming a new batch; the constructor passes name to ComposeUtils.checkParameterNotNull, and
 * equality, hashing and text form depend on name alone.
 */
package app.warehouse.input;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class ScaCreateBatchInput {
    public final String name;

    public ScaCreateBatchInput(String name) {
        ComposeUtils.checkParameterNotNull("name", name);
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScaCreateBatchInput) {
            return ComposeUtils.areNullableEqual(this.name, ((ScaCreateBatchInput) obj).name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes, matching equals.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        // ExceptionHelper.appendAndClose receives the builder, the name and the closing
        // parenthesis to finish the text.
        return ExceptionHelper.appendAndClose(new StringBuilder("ScaCreateBatchInput(name="), this.name, ")");
    }
}
