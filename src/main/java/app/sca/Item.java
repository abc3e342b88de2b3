/*
 * Immutable record for one item in a batch. It holds identifiers (id, shipping label barcode,
 * optional purchase order and tracking number) and a stage status. It also holds created, modified
 * and deleted instants, the batch reference, and optional pallet and drop-trailer placements.
 * equals walks all twelve fields in declaration order and stops at the first mismatch. hashCode
 * folds the same twelve into a 31-based value, counting nullable fields as 0, and toString prints
 * each in that order.
 */
package app.sca;

import kotlinx.datetime.Instant;
import app.compose.text.ComposeUtils;
import app.warehouse.input.ShipmentStage;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import util.HashUtil;

public final class Item {
    public final String typename;
    public final String id;
    public final String shippingLabelBarcode;

    @Nullable
    public final String purchasedOrder;

    @Nullable
    public final String trackingNumber;

    @NotNull
    public final ShipmentStage status;

    @NotNull
    public final Instant createdDate;

    @NotNull
    public final Instant lastModifiedDate;

    @Nullable
    public final Instant deletedDate;

    /**
     * Required, unlike onPallet and onDropTrailer: hashCode calls inBatch.hashCode() directly, so
     * a null here throws there.
     */
    @NotNull
    public final InBatch inBatch;

    /**
     * onPallet and onDropTrailer may each be null; hashCode counts either as 0 when null.
     */
    @Nullable
    public final OnPallet onPallet;

    @Nullable
    public final OnDropTrailer onDropTrailer;

    /**
     * Assigns each argument unchanged with no validation, so nothing at runtime enforces the
     * nullability annotations.
     */
    public Item(String typename, @NotNull String id, String shippingLabelBarcode, @Nullable String purchasedOrder, @Nullable String trackingNumber, @NotNull ShipmentStage status, @NotNull Instant createdDate, @NotNull Instant lastModifiedDate, @Nullable Instant deletedDate, @NotNull InBatch inBatch, @Nullable OnPallet onPallet, @Nullable OnDropTrailer onDropTrailer) {
        this.typename = typename;
        this.id = id;
        this.shippingLabelBarcode = shippingLabelBarcode;
        this.purchasedOrder = purchasedOrder;
        this.trackingNumber = trackingNumber;
        this.status = status;
        this.createdDate = createdDate;
        this.lastModifiedDate = lastModifiedDate;
        this.deletedDate = deletedDate;
        this.inBatch = inBatch;
        this.onPallet = onPallet;
        this.onDropTrailer = onDropTrailer;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        boolean z = true;
        if (this != o) {
            if (!(o instanceof Item)) {
                return false;
            }
            Item other = (Item) o;
            boolean z2 = false;
            if (!ComposeUtils.areEqual(this.typename, other.typename)) {
                return false;
            }
            if (!ComposeUtils.areEqual(this.id, other.id)) {
                return false;
            }
            if (!ComposeUtils.areEqual(this.shippingLabelBarcode, other.shippingLabelBarcode)) {
                return false;
            }
            if (!ComposeUtils.areEqual(this.purchasedOrder, other.purchasedOrder)) {
                return false;
            }
            if (!ComposeUtils.areEqual(this.trackingNumber, other.trackingNumber)) {
                return false;
            }
            // status is compared by reference with != instead of through ComposeUtils.areEqual.
            if (this.status != other.status) {
                return false;
            }
            if (!ComposeUtils.areEqual(this.createdDate, other.createdDate)) {
                return false;
            }
            if (!ComposeUtils.areEqual(this.lastModifiedDate, other.lastModifiedDate)) {
                return false;
            }
            if (!ComposeUtils.areEqual(this.deletedDate, other.deletedDate)) {
                return false;
            }
            if (!ComposeUtils.areEqual(this.inBatch, other.inBatch)) {
                return false;
            }
            if (!ComposeUtils.areEqual(this.onPallet, other.onPallet)) {
                return false;
            }
            // Only this last comparison goes through z; when it fails, the method still returns
            // false, through z2.
            if (!ComposeUtils.areEqual(this.onDropTrailer, other.onDropTrailer)) {
                z = false;
            }
            if (z) {
                z2 = true;
            }
            return z2;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Order fixes the value: typename*31, then id and shippingLabelBarcode through
        // HashUtil.combine. Next come purchasedOrder, trackingNumber, status, the three instants,
        // inBatch and onPallet, each added and the sum multiplied by 31. onDropTrailer is added
        // last without multiplying.
        int result = this.typename.hashCode() * 31;
        int combine = HashUtil.combine(this.id, result, 31);
        int result2 = (HashUtil.combine(this.shippingLabelBarcode, combine, 31));
        String str = this.purchasedOrder;
        int i = (result2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.trackingNumber;
        int hashCode = (i + (str2 == null ? 0 : str2.hashCode())) * 31;
        int hashCode2 = (this.status.hashCode() + hashCode) * 31;
        int hashCode3 = (this.createdDate.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.lastModifiedDate.hashCode() + hashCode3) * 31;
        Instant deletedDate = this.deletedDate;
        int hashCode5 = (hashCode4 + (deletedDate == null ? 0 : deletedDate.hashCode())) * 31;
        int hashCode6 = (this.inBatch.hashCode() + hashCode5) * 31;
        OnPallet onPallet = this.onPallet;
        int hashCode7 = (hashCode6 + (onPallet == null ? 0 : onPallet.hashCode())) * 31;
        OnDropTrailer onDropTrailer = this.onDropTrailer;
        return hashCode7 + (onDropTrailer == null ? 0 : onDropTrailer.hashCode());
    }

    @NotNull
    @Override
    public String toString() {
        // One StringBuilder appends each label and value in field order; StringBuilder.append
        // prints a null field as "null".
        StringBuilder sb = new StringBuilder("Item(__typename=");
        sb.append(this.typename);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", shippingLabelBarcode=");
        sb.append(this.shippingLabelBarcode);
        sb.append(", purchasedOrder=");
        sb.append(this.purchasedOrder);
        sb.append(", trackingNumber=");
        sb.append(this.trackingNumber);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", createdDate=");
        sb.append(this.createdDate);
        sb.append(", lastModifiedDate=");
        sb.append(this.lastModifiedDate);
        sb.append(", deletedDate=");
        sb.append(this.deletedDate);
        sb.append(", inBatch=");
        sb.append(this.inBatch);
        sb.append(", onPallet=");
        sb.append(this.onPallet);
        sb.append(", onDropTrailer=");
        sb.append(this.onDropTrailer);
        sb.append(")");
        return sb.toString();
    }
}
