/*
 * Immutable record of one shipment item inside a batch. It holds ids, barcode and order fields, a
 * ShipmentStage status, three instants, and references to its batch, pallet and drop trailer
 * (InBatch2, OnPallet2, OnDropTrailer2). equals walks all twelve fields in declaration order and
 * returns at the first difference. hashCode folds the same twelve fields with multiplier 31 in the
 * same order.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import app.warehouse.input.ShipmentStage;
import kotlinx.datetime.Instant;
import hashing.HashUtil;

public final class Item2 {
   public final String typename;
   public final String id;
   public final String shippingLabelBarcode;
   public final String purchasedOrder;
   public final String trackingNumber;
   public final ShipmentStage status;
   public final Instant createdDate;
   public final Instant lastModifiedDate;
   public final Instant deletedDate;
   public final InBatch2 inBatch;
   public final OnPallet2 onPallet;
   public final OnDropTrailer2 onDropTrailer;

   public Item2(String typename, String id, String shippingLabelBarcode, String purchasedOrder, String trackingNumber, ShipmentStage status, Instant createdDate, Instant lastModifiedDate, Instant deletedDate, InBatch2 inBatch, OnPallet2 onPallet, OnDropTrailer2 onDropTrailer) {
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
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Item2)) {
         return false;
      } else {
         Item2 that = (Item2)other;
         if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
         } else if (!ComposeUtils.areNullableEqual(this.id, that.id)) {
            return false;
         } else if (!ComposeUtils.areNullableEqual(this.shippingLabelBarcode, that.shippingLabelBarcode)) {
            return false;
         } else if (!ComposeUtils.areNullableEqual(this.purchasedOrder, that.purchasedOrder)) {
            return false;
         } else if (!ComposeUtils.areNullableEqual(this.trackingNumber, that.trackingNumber)) {
            return false;
         } else if (this.status != that.status) {
            return false;
         } else if (!ComposeUtils.areNullableEqual(this.createdDate, that.createdDate)) {
            return false;
         } else if (!ComposeUtils.areNullableEqual(this.lastModifiedDate, that.lastModifiedDate)) {
            return false;
         } else if (!ComposeUtils.areNullableEqual(this.deletedDate, that.deletedDate)) {
            return false;
         } else if (!ComposeUtils.areNullableEqual(this.inBatch, that.inBatch)) {
            return false;
         } else if (!ComposeUtils.areNullableEqual(this.onPallet, that.onPallet)) {
            return false;
         } else {
            return ComposeUtils.areNullableEqual(this.onDropTrailer, that.onDropTrailer);
         }
      }
   }

   @Override
   public final int hashCode() {
      // typename, status, createdDate, lastModifiedDate and inBatch are dereferenced, so hashCode
      // needs them non-null. purchasedOrder, trackingNumber, deletedDate, onPallet and
      // onDropTrailer add 0 when null. id and shippingLabelBarcode go through HashUtil.combine.
      int result = this.typename.hashCode() * 31;
      result = HashUtil.combine(this.id, result, 31);
      result = HashUtil.combine(this.shippingLabelBarcode, result, 31);
      String purchasedOrder = this.purchasedOrder;
      result = (result + (purchasedOrder == null ? 0 : purchasedOrder.hashCode())) * 31;
      String trackingNumber = this.trackingNumber;
      result = (result + (trackingNumber == null ? 0 : trackingNumber.hashCode())) * 31;
      // Each step is (field hash + running result) * 31, so field order changes the result; a
      // running result of 10 and a field hash of 2 give (2 + 10) * 31 = 372.
      result = (this.status.hashCode() + result) * 31;
      result = (this.createdDate.hashCode() + result) * 31;
      result = (this.lastModifiedDate.hashCode() + result) * 31;
      Instant deletedDate = this.deletedDate;
      result = (result + (deletedDate == null ? 0 : deletedDate.hashCode())) * 31;
      result = (this.inBatch.hashCode() + result) * 31;
      OnPallet2 onPallet = this.onPallet;
      result = (result + (onPallet == null ? 0 : onPallet.hashCode())) * 31;
      OnDropTrailer2 onDropTrailer = this.onDropTrailer;
      // The last field is added with no further multiply by 31.
      return result + (onDropTrailer == null ? 0 : onDropTrailer.hashCode());
   }

   @Override
   public final String toString() {
      // Prints the label Item rather than Item2, and shows nested values through their own
      // toString.
      return "Item(__typename=" + this.typename + ", id=" + this.id + ", shippingLabelBarcode=" + this.shippingLabelBarcode + ", purchasedOrder=" + this.purchasedOrder + ", trackingNumber=" + this.trackingNumber + ", status=" + this.status + ", createdDate=" + this.createdDate + ", lastModifiedDate=" + this.lastModifiedDate + ", deletedDate=" + this.deletedDate + ", inBatch=" + this.inBatch + ", onPallet=" + this.onPallet + ", onDropTrailer=" + this.onDropTrailer + ")";
   }
}
