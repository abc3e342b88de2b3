/*
 * Pairs an optional container ScanInfoItem with its list of ScanInfoDetailsCard entries. The
 * constructor works out once whether the batch can be edited. That result is stored in a final
 * field and never recomputed, so changes made later to the same list object do not update it.
 * equals and hashCode use only container and groupedItems.
 */
package app.scan.jwt;

import app.compose.text.ComposeUtils;
import com.eldaza.partners.scan.model.ScanStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BatchDetails {

    public final boolean editable;
    public final List groupedItems;
    /**
     * May be null; hashCode maps a null container to 0.
     */
    public final ScanInfoItem container;

    public BatchDetails(ScanInfoItem scanInfoItem, ArrayList arrayList) {
        boolean editable;
        this.container = scanInfoItem;
        this.groupedItems = arrayList;
        boolean allowed = true;
        // Editable when some card is editable and none is shipped.
        if (arrayList.isEmpty()) {
            // An empty list is never editable, even though it holds no shipped card.
            editable = false;
        } else {
            Iterator iterator = arrayList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    editable = false;
                    break;
                } else if (((ScanInfoDetailsCard) iterator.next()).status.isEditable()) {
                    editable = true;
                    break;
                }
            }
            if (!editable) {
                allowed = false;
            } else if (!arrayList.isEmpty()) {
                Iterator shippedIterator = arrayList.iterator();
                while (true) {
                    if (!shippedIterator.hasNext()) {
                        break;
                    } else if (((ScanInfoDetailsCard) shippedIterator.next()).status == ScanStatus.SHIPPED) {
                        allowed = false;
                        break;
                    }
                }
            }
            editable = allowed;
        }
        this.editable = editable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatchDetails)) {
            return false;
        }
        BatchDetails batchDetails = (BatchDetails) obj;
        if (ComposeUtils.areNullableEqual(this.container, batchDetails.container) && ComposeUtils.areNullableEqual(this.groupedItems, batchDetails.groupedItems)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ScanInfoItem scanInfoItem = this.container;
        int hashCode;
        if (scanInfoItem == null) {
            hashCode = 0;
        } else {
            hashCode = scanInfoItem.hashCode();
        }
        // editable is left out here and in equals; the constructor derives it from groupedItems.
        return this.groupedItems.hashCode() + hashCode * 31;
    }

    @Override
    public final String toString() {
        return "BatchDetails(container=" + this.container + ", groupedItems=" + this.groupedItems + ")";
    }
}
