/*
 * Immutable value describing a box by typename, id, shipping-label barcode, purchase order and
 * tracking number; it is the payload inside a create-and-stage result. equals walks the five
 * fields in declaration order and returns false at the first mismatch. hashCode folds the same
 * fields in the same order with multiplier 31, and toString lists them all.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import app.util.HashUtil;
import barcode.plugin.ExceptionHelper;

public final class Box {
    public final String typename;
    public final String id;
    public final String shippingLabelBarcode;
    public final String purchasedOrder;
    public final String trackingNumber;

    public Box(String typename, String id, String shippingLabelBarcode, String purchasedOrder, String trackingNumber) {
        this.typename = typename;
        this.id = id;
        this.shippingLabelBarcode = shippingLabelBarcode;
        this.purchasedOrder = purchasedOrder;
        this.trackingNumber = trackingNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Box)) {
            return false;
        }
        Box that = (Box) other;
        if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.id, that.id)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.shippingLabelBarcode, that.shippingLabelBarcode)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.purchasedOrder, that.purchasedOrder)) {
            return false;
        }
        if (!ComposeUtils.areNullableEqual(this.trackingNumber, that.trackingNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.purchasedOrder;
        int i = 0;
        int hashCode;
        // Builds the prefix hash: typename's hash times 31, then id, then shippingLabelBarcode,
        // each mixed through HashUtil with 31; typename must be non-null.
        int k = HashUtil.combineHash(this.shippingLabelBarcode, HashUtil.combineHash(this.id, this.typename.hashCode() * 31, 31), 31);
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        // The partial result is multiplied by 31 before trackingNumber is added, so swapping the
        // purchasedOrder and trackingNumber values changes the hash. For example, with k = 0,
        // purchasedOrder "a" (hash 97) and a null trackingNumber, the result is 97 * 31 = 3007.
        k = (k + hashCode) * 31;
        str = this.trackingNumber;
        if (str != null) {
            i = str.hashCode();
        }

        return k + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Box(__typename=").append(this.typename).append(", id=");
        sb.append(this.id);
        sb.append(", shippingLabelBarcode=");
        sb.append(this.shippingLabelBarcode);
        sb.append(", purchasedOrder=");
        sb.append(this.purchasedOrder);
        sb.append(", trackingNumber=");

        return ExceptionHelper.appendAndToString(sb, this.trackingNumber, ")");
    }
}
