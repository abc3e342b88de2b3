/*
 * Immutable value holding a batch's typename, id and name, as nested inside the create-batch
 * result. equals compares all three fields through ComposeUtils.areNullableEqual. hashCode mixes
 * the same fields in the same order, and toString prints them under the label Batch.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import app.util.HashUtil;
import barcode.plugin.ExceptionHelper;

public final class Batch2 {
    public final String typename;
    public final String id;
    public final String name;

    public Batch2(String typename, String id, String name) {
        this.typename = typename;
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Batch2)) {
            return false;
        }
        Batch2 that = (Batch2) other;
        if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.id, that.id)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.name, that.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with typename's hash times 31 and mixes id in through HashUtil; typename
        // is dereferenced directly, so hashCode needs it non-null.
        int k = HashUtil.combineHash(this.id, this.typename.hashCode() * 31, 31);
        String str = this.name;
        // A null name contributes 0, leaving the result equal to k.
        if (str == null) {
            return k + 0;
        }
        return k + str.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Batch(__typename=").append(this.typename).append(", id=");
        sb.append(this.id);
        sb.append(", name=");

        return ExceptionHelper.appendAndToString(sb, this.name, ")");
    }
}
