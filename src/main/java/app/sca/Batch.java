/*
 * Immutable record of one batch: its identity, shipment status, three timestamps, and the pallets,
 * drop trailers and items attached to it. Its fields match the edge fields that the findAllBatches
 * document in FindAllBatchesQuery asks for. Every field takes part in equals, hashCode and
 * toString.
 */
package app.sca;

import util.HashUtil;
import kotlinx.datetime.Instant;
import app.compose.text.ComposeUtils;
import app.warehouse.input.ShipmentStatus;

import java.util.ArrayList;
import java.util.List;

public final class Batch {
    public final String typename;

    public final String id;

    public final String name;

    public final ShipmentStatus status;

    public final Instant createdDate;

    public final Instant lastModifiedDate;

    /**
     * May be null, in which case hashCode adds 0 for it, while createdDate and lastModifiedDate
     * are dereferenced and so must be set.
     */
    public final Instant deletedDate;

    public final List<Pallet3> pallets;

    public final List<DropTrailerSummary> dropTrailers;

    public final List<Item2> items;

    /**
     * Arguments are stored by position, and list, list2 and list3 become pallets, dropTrailers and
     * items in that order. The lists are kept as passed, not copied, so later changes to them show
     * through this object.
     */
    public Batch(String str, String str2, String str3, ShipmentStatus shipmentStatus, Instant timestamp, Instant timestamp2, Instant timestamp3, ArrayList list, ArrayList list2, ArrayList list3) {
        this.typename = str;
        this.id = str2;
        this.name = str3;
        this.status = shipmentStatus;
        this.createdDate = timestamp;
        this.lastModifiedDate = timestamp2;
        this.deletedDate = timestamp3;
        this.pallets = list;
        this.dropTrailers = list2;
        this.items = list3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Batch)) {
            return false;
        }
        Batch batch = (Batch) obj;
        // Equal only when all ten fields match. status is compared by reference with ==, and every
        // other field goes through ComposeUtils.areNullableEqual.
        return ComposeUtils.areNullableEqual(this.typename, batch.typename) && ComposeUtils.areNullableEqual(this.id, batch.id) && ComposeUtils.areNullableEqual(this.name, batch.name) && this.status == batch.status && ComposeUtils.areNullableEqual(this.createdDate, batch.createdDate) && ComposeUtils.areNullableEqual(this.lastModifiedDate, batch.lastModifiedDate) && ComposeUtils.areNullableEqual(this.deletedDate, batch.deletedDate) && ComposeUtils.areNullableEqual(this.pallets, batch.pallets) && ComposeUtils.areNullableEqual(this.dropTrailers, batch.dropTrailers) && ComposeUtils.areNullableEqual(this.items, batch.items);
    }

    public final int hashCode() {
        // Follows the 31-multiplier scheme, with typename seeding the value and id, name, status,
        // the dates and the lists folded in after it. Because typename, status, createdDate,
        // lastModifiedDate and items are dereferenced directly, a null in any of them throws,
        // whereas a null name or deletedDate counts as 0.
        int k = HashUtil.mixHash(this.id, this.typename.hashCode() * 31, 31);
        String str = this.name;
        int hashCode = (this.lastModifiedDate.hashCode() + ((this.createdDate.hashCode() + ((this.status.hashCode() + ((k + (str == null ? 0 : str.hashCode())) * 31)) * 31)) * 31)) * 31;
        Instant timestamp = this.deletedDate;
        return this.items.hashCode() + HashUtil.mixHash(this.dropTrailers, HashUtil.mixHash(this.pallets, (hashCode + (timestamp == null ? 0 : timestamp.hashCode())) * 31, 31), 31);
    }

    public final String toString() {
        // Prints typename under the GraphQL label __typename, and each list through its own
        // toString.
        StringBuilder sb = new StringBuilder("Batch(__typename=");
        sb.append(this.typename);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", createdDate=");
        sb.append(this.createdDate);
        sb.append(", lastModifiedDate=");
        sb.append(this.lastModifiedDate);
        sb.append(", deletedDate=");
        sb.append(this.deletedDate);
        sb.append(", pallets=");
        sb.append(this.pallets);
        sb.append(", dropTrailers=");
        sb.append(this.dropTrailers);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(")");
        return sb.toString();
    }
}
