/*
 * Immutable record of a removed box: typename, id, deletion reason and deletion time as a kotlinx
 * Instant. equals compares the four fields in order through areNullableEqual. hashCode folds them
 * in the same order with multiplier 31, and toString prints them.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import kotlinx.datetime.Instant;
import app.util.HashUtil;

public final class RemovedBox {
    public final String typename;
    public final String id;
    public final String deletionReason;
    public final Instant deletedDate;

    /**
     * The third argument is named description but is stored as deletionReason.
     */
    public RemovedBox(String typename, String id, String description, Instant deletedDate) {
        this.typename = typename;
        this.id = id;
        this.deletionReason = description;
        this.deletedDate = deletedDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemovedBox)) {
            return false;
        }
        RemovedBox that = (RemovedBox) other;
        if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.id, that.id)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.deletionReason, that.deletionReason)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.deletedDate, that.deletedDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Seeds the hash with typename's hash times 31 and mixes id in through HashUtil; typename
        // must be non-null.
        int k = HashUtil.combineHash(this.id, this.typename.hashCode() * 31, 31);
        String str = this.deletionReason;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }

        // A null deletionReason or deletedDate contributes 0. For example, k = 10 with a null
        // reason gives i = 310, and a null date then returns 310.
        int i = (k + hashCode) * 31;
        Instant timestamp = this.deletedDate;
        if (timestamp != null) {

            return i + timestamp.hashCode();
        }
        return i + 0;
    }

    @Override
    public final String toString() {
        return "RemovedBox(__typename=" + this.typename + ", id=" + this.id + ", deletionReason=" + this.deletionReason + ", deletedDate=" + this.deletedDate + ")";
    }
}
