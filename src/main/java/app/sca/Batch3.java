/*
 * Holds one batch record as three strings, typeName, id and name, and gives it value semantics:
 * equals compares all three fields, hashCode mixes them and toString prints them under the label
 * Batch. Its fields match the batch selection of the renameBatch document, and RenameBatch holds
 * one.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import app.util.HashUtil;
import barcode.plugin.ExceptionHelper;

public final class Batch3 {
    public final String id;
    public final String name;
    public final String typeName;

    public Batch3(String typeName, String id, String name) {
        this.typeName = typeName;
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Batch3)) {
            return false;
        }
        Batch3 batch3 = (Batch3) obj;
        return ComposeUtils.areNullableEqual(this.typeName, batch3.typeName) && ComposeUtils.areNullableEqual(this.id, batch3.id) && ComposeUtils.areNullableEqual(this.name, batch3.name);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with typeName's hash times 31, so typeName must not be null, then passes
        // id, that seed and 31 to HashUtil.hashCombine.
        int hashCombine = HashUtil.hashCombine(this.id, this.typeName.hashCode() * 31, 31);
        String name = this.name;
        // name may be null here, in which case it adds 0 to the hash.
        return hashCombine + (name == null ? 0 : name.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Batch(__typename=");
        sb.append(this.typeName);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", name=");
        return ExceptionHelper.appendAndClose(sb, this.name, ")");
    }
}
