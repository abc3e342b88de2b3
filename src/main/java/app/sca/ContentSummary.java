/*
 * Has the same shape as ContentRef, a typeName and id pair with value-based equals and hashCode,
 * but is a separate final class, so a ContentSummary never equals a ContentRef with the same
 * fields.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class ContentSummary {
    public final String id;
    public final String typeName;

    public ContentSummary(String typeName, String id) {
        this.typeName = typeName;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentSummary)) {
            return false;
        }
        ContentSummary contentSummary = (ContentSummary) obj;
        return ComposeUtils.areNullableEqual(this.typeName, contentSummary.typeName) && ComposeUtils.areNullableEqual(this.id, contentSummary.id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode() + (this.typeName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints with the label Content, the same text ContentRef produces, so the two types look
        // identical in logs.
        StringBuilder sb = new StringBuilder("Content(__typename=");
        sb.append(this.typeName);
        sb.append(", id=");
        return ExceptionHelper.appendAndClose(sb, this.id, ")");
    }
}
