/*
 * Holds one pallet, made of typeName, id, barcode and a content list, matching the pallet
 * selection of the createPallet document; equals compares all four fields and hashCode mixes them.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import app.util.HashUtil;
import java.util.ArrayList;
import java.util.List;

public final class Pallet4 {
    public final String barcode;
    public final List content;
    public final String id;
    public final String typeName;

    /**
     * Stores the given ArrayList itself as the content field, so the instance shares the list with
     * the caller.
     */
    public Pallet4(String typeName, String id, String barcode, ArrayList content) {
        this.typeName = typeName;
        this.id = id;
        this.barcode = barcode;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pallet4)) {
            return false;
        }
        Pallet4 pallet4 = (Pallet4) obj;
        return ComposeUtils.areNullableEqual(this.typeName, pallet4.typeName) && ComposeUtils.areNullableEqual(this.id, pallet4.id) && ComposeUtils.areNullableEqual(this.barcode, pallet4.barcode) && ComposeUtils.areNullableEqual(this.content, pallet4.content);
    }

    @Override
    public final int hashCode() {
        int hashCombine = HashUtil.hashCombine(this.id, this.typeName.hashCode() * 31, 31);
        String barcode = this.barcode;
        // barcode may be null and then counts as 0; typeName and content are dereferenced and must
        // be set, and the combined prefix is multiplied by 31 before content's hash is added.
        return this.content.hashCode() + ((hashCombine + (barcode == null ? 0 : barcode.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Pallet(__typename=" + this.typeName + ", id=" + this.id + ", barcode=" + this.barcode + ", content=" + this.content + ")";
    }
}
