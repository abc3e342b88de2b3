/*
 * Value for a batch returned by the removal mutation: type name, id, name, optional deletion
 * instant and the list of DeletedItem entries. equals compares the five fields in declaration
 * order with a null-tolerant helper. The constructor keeps the passed ArrayList itself as the
 * items list.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import kotlinx.datetime.Instant;
import hashing.HashUtil;
import java.util.ArrayList;
import java.util.List;

public final class RemovedBatch {
   public final String typename;
   public final String id;
   public final String name;
   public final Instant deletedDate;
   public final List<DeletedItem> items;

   public RemovedBatch(String typename, String id, String name, Instant deletedDate, ArrayList items) {
      this.typename = typename;
      this.id = id;
      this.name = name;
      this.deletedDate = deletedDate;
      this.items = items;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RemovedBatch)) {
         return false;
      } else {
         RemovedBatch that = (RemovedBatch)other;
         if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
         } else if (!ComposeUtils.areNullableEqual(this.id, that.id)) {
            return false;
         } else if (!ComposeUtils.areNullableEqual(this.name, that.name)) {
            return false;
         } else if (!ComposeUtils.areNullableEqual(this.deletedDate, that.deletedDate)) {
            return false;
         } else {
            return ComposeUtils.areNullableEqual(this.items, that.items);
         }
      }
   }

   @Override
   public final int hashCode() {
      // typename and items are dereferenced, so both must be non-null. id folds through
      // HashUtil.combine.
      int result = this.typename.hashCode() * 31;
      result = HashUtil.combine(this.id, result, 31);
      String name = this.name;
      result = (result + (name == null ? 0 : name.hashCode())) * 31;
      Instant deletedDate = this.deletedDate;
      // name and deletedDate each add 0 when null, and each of these steps ends by multiplying by
      // 31.
      result = (result + (deletedDate != null ? deletedDate.hashCode() : 0)) * 31;
      // The items list hash is added last with no multiply.
      return this.items.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Each DeletedItem appears through its own toString, which uses the label Item.
      return "RemovedBatch(__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", deletedDate=" + this.deletedDate + ", items=" + this.items + ")";
   }
}
