/*
 * Cursor paging state for a batch listing: whether earlier and later pages exist, plus the start
 * and end cursors. Equality compares all five fields.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import barcode.plugin.ExceptionHelper;

public final class PageInfo {
    public final String typename;

    public final boolean hasPreviousPage;

    public final boolean hasNextPage;

    public final String startCursor;

    public final String endCursor;

    /**
     * The parameter order differs from the field order: the two cursors come before the two
     * booleans. Callers must pass startCursor and endCursor as the second and third arguments.
     */
    public PageInfo(String str, String str2, String str3, boolean z, boolean z2) {
        this.typename = str;
        this.hasPreviousPage = z;
        this.hasNextPage = z2;
        this.startCursor = str2;
        this.endCursor = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageInfo)) {
            return false;
        }
        PageInfo pageInfo = (PageInfo) obj;
        return ComposeUtils.areNullableEqual(this.typename, pageInfo.typename) && this.hasPreviousPage == pageInfo.hasPreviousPage && this.hasNextPage == pageInfo.hasNextPage && ComposeUtils.areNullableEqual(this.startCursor, pageInfo.startCursor) && ComposeUtils.areNullableEqual(this.endCursor, pageInfo.endCursor);
    }

    public final int hashCode() {
        // Each boolean counts as 1 or 0 and each null cursor as 0. With a typename hash of 1, both
        // flags true and both cursors null: 31, then (31+1)*31 = 992, then (992+1)*31 = 30783,
        // then 30783*31 = 954273.
        int hashCode = this.typename.hashCode() * 31;
        int i2 = (hashCode + (this.hasPreviousPage ? 1 : 0)) * 31;
        int i3 = (i2 + (this.hasNextPage ? 1 : 0)) * 31;
        String str = this.startCursor;
        int hashCode2 = (i3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.endCursor;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PageInfo(__typename=");
        sb.append(this.typename);
        sb.append(", hasPreviousPage=");
        sb.append(this.hasPreviousPage);
        sb.append(", hasNextPage=");
        sb.append(this.hasNextPage);
        sb.append(", startCursor=");
        sb.append(this.startCursor);
        sb.append(", endCursor=");
        // endCursor and the closing parenthesis go through ExceptionHelper.finish to produce the
        // result.
        return ExceptionHelper.finish(sb, this.endCursor, ")");
    }
}
