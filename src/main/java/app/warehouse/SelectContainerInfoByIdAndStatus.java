/*
 * Wraps a single nullable containerInfo string as a value whose equality, hash and text all depend
 * on that one field.
 */
package app.warehouse;

import app.compose.text.ComposeUtils;
import app.text.StringUtils;

public final class SelectContainerInfoByIdAndStatus {
    public final String containerInfo;

    public SelectContainerInfoByIdAndStatus(String containerInfo) {
        this.containerInfo = containerInfo;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectContainerInfoByIdAndStatus)) {
            return false;
        }
        // Equality rests entirely on ComposeUtils.areNullableEqual applied to the two
        // containerInfo values.
        if (ComposeUtils.areNullableEqual(this.containerInfo, ((SelectContainerInfoByIdAndStatus) other).containerInfo)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String info = this.containerInfo;
        // A null containerInfo hashes to 0; otherwise the result is the string's own hashCode.
        return info == null ? 0 : info.hashCode();
    }

    public final String toString() {
        return StringUtils.trimMargin("\n  |SelectContainerInfoByIdAndStatus [\n  |  containerInfo: " + this.containerInfo + "\n  |]\n  ");
    }
}
