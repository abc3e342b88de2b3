/*
 * Value object for a content entry made of a typeName and an id; equals compares both fields,
 * hashCode combines them and toString prints them under the label Content.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class ContentRef {
    public final String typeName;
    public final String id;

    public ContentRef(String typeName, String id) {
        this.typeName = typeName;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentRef)) {
            return false;
        }
        ContentRef contentRef = (ContentRef) obj;
        return ComposeUtils.areNullableEqual(this.typeName, contentRef.typeName) && ComposeUtils.areNullableEqual(this.id, contentRef.id);
    }

    @Override
    public final int hashCode() {
        // For example, typeName "A" (hash 65) and id "B" (hash 66) give 66 + 65 × 31 = 2081; both
        // fields are dereferenced, so a null one throws NullPointerException.
        return this.id.hashCode() + (this.typeName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Content(__typename=");
        sb.append(this.typeName);
        sb.append(", id=");
        return ExceptionHelper.appendAndClose(sb, this.id, ")");
    }
}
