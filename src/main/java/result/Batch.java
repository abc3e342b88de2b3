/*
 * Holds a batch as an id, a name and an optional list of Box values, with value equality, hashing
 * and text output over all three fields. It is built either directly or by BatchSerializer. The
 * serializer passes a bitmask of the elements it decoded, so the second constructor can reject
 * input that lacks id or name and can leave boxes null when it is absent.
 */
package result;

import app.compose.text.ComposeUtils;
import java.util.List;

import app.hash.HashUtil;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Batch {
    public static final BatchCompanion Companion = new BatchCompanion();
    public final String id;
    public final String name;
    public final List<Box> boxes;

    /**
     * Only id goes through ComposeUtils.checkNotNullParameter; name and boxes are stored as given.
     */
    public Batch(String id, String name, List<Box> list) {
        ComposeUtils.checkNotNullParameter("id", id);
        this.id = id;
        this.name = name;
        this.boxes = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Batch)) {
            return false;
        }
        Batch batch = (Batch) obj;
        return ComposeUtils.areEqual(this.id, batch.id) && ComposeUtils.areEqual(this.name, batch.name) && ComposeUtils.areEqual(this.boxes, batch.boxes);
    }

    @Override
    public final int hashCode() {
        // The hash follows the 31-multiplier chain in field order id, name, boxes. The name step
        // goes through HashUtil.combineHash, and a null boxes list adds 0.
        int iHashCode = this.id.hashCode() * 31;
        int iK = HashUtil.combineHash(this.name, iHashCode, 31);
        List<Box> boxes = this.boxes;
        return iK + (boxes == null ? 0 : boxes.hashCode());
    }

    @Override
    public final String toString() {
        return "Batch(id=" + this.id + ", name=" + this.name + ", boxes=" + this.boxes + ")";
    }

    // Used by the serializer; seen is the bitmask of the decoded fields.
    public Batch(int seen, String id, String name, List list) {
        // Bit 1 is id and bit 2 is name, and both are required. A seen of 3 or 7 passes, while 5
        // (id and boxes, no name) gives 5 & 3 = 1 and throws MissingFieldException.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, BatchSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        // Bit 4 marks boxes as decoded; without it boxes is set to null whatever list argument was
        // passed.
        if ((seen & 4) == 0) {
            this.boxes = null;
        } else {
            this.boxes = list;
        }
    }
}
