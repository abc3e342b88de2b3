/*
 * Immutable dashboard row for one container. It holds a title, a time, carton and box counts,
 * container details, an item status, a list of possible actions and an optional ship message. The
 * constructor always tags the row as ITEM, and id doubles as the batch id. equals compares all
 * thirteen fields in declaration order, and hashCode mixes the same fields, so the two stay
 * consistent.
 */
package app.scan.jwt;

import app.compose.text.ComposeUtils;

import app.hash.HashUtil;
import com.eldaza.partners.scan.model.ContainerType;
import com.eldaza.partners.scan.model.DashboardItemStatus;
import com.eldaza.partners.scan.model.DashboardModelType;
import com.eldaza.partners.whc.data.ContainerStatus;

import java.util.List;

public final class DashboardItem extends DashboardEntry {
   public final String id;
   public final String title;
   public final long timestampInSeconds;
   public final long cartonCount;
   public final ContainerType containerType;
   public final String containerInfo;
   public final long stagedBoxCount;
   public final long shippedBoxCount;
   public final DashboardItemStatus status;
   /**
    * This raw list is compared and hashed as a whole through helpers. The constructor checks it
    * but stores the caller's list as given, without copying it.
    */
   public final List potentialActions;
   public final String shipSuccessMessage;
   public final ContainerStatus containerStatus;
   /**
    * Always DashboardModelType.ITEM, fixed in the constructor.
    */
   public final DashboardModelType type;

   /**
    * containerInfo, shipSuccessMessage and containerStatus are not checked and may be null. The
    * hashCode steps for these three substitute 0 for null.
    */
   public DashboardItem(String id, String title, long timestampInSeconds, long cartonCount, ContainerType containerType, String containerInfo, long stagedBoxCount, long shippedBoxCount, DashboardItemStatus status, List potentialActions, String shipSuccessMessage, ContainerStatus containerStatus) {
      // type is a local constant, yet it still goes through the same not-null check as the
      // parameters before it is stored.
      DashboardModelType type = DashboardModelType.ITEM;
      ComposeUtils.checkNotNullParameter("id", id);
      ComposeUtils.checkNotNullParameter("title", title);
      ComposeUtils.checkNotNullParameter("containerType", containerType);
      ComposeUtils.checkNotNullParameter("status", status);
      ComposeUtils.checkNotNullParameter("potentialActions", potentialActions);
      ComposeUtils.checkNotNullParameter("type", type);
      this.id = id;
      this.title = title;
      this.timestampInSeconds = timestampInSeconds;
      this.cartonCount = cartonCount;
      this.containerType = containerType;
      this.containerInfo = containerInfo;
      this.stagedBoxCount = stagedBoxCount;
      this.shippedBoxCount = shippedBoxCount;
      this.status = status;
      this.potentialActions = potentialActions;
      this.shipSuccessMessage = shipSuccessMessage;
      this.containerStatus = containerStatus;
      this.type = type;
   }

   @Override
   public String getId() {
      return this.id;
   }

   /**
    * The batch's id, under the name the options sheet's actions read.
    */
   public String getBatchId() {
      return this.id;
   }

   @Override
   public DashboardModelType getType() {
      return this.type;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DashboardItem)) {
         return false;
      } else {
         DashboardItem that = (DashboardItem)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!ComposeUtils.areEqual(this.id, that.id)) {
            return false;
         } else if (!ComposeUtils.areEqual(this.title, that.title)) {
            return false;
         } else if (this.timestampInSeconds != that.timestampInSeconds) {
            return false;
         } else if (this.cartonCount != that.cartonCount) {
            return false;
         } else if (this.containerType != that.containerType) {
            return false;
         } else if (!ComposeUtils.areEqual(this.containerInfo, that.containerInfo)) {
            return false;
         } else if (this.stagedBoxCount != that.stagedBoxCount) {
            return false;
         } else if (this.shippedBoxCount != that.shippedBoxCount) {
            return false;
         } else if (this.status != that.status) {
            return false;
         } else if (!ComposeUtils.areEqual(this.potentialActions, that.potentialActions)) {
            return false;
         } else if (!ComposeUtils.areEqual(this.shipSuccessMessage, that.shipSuccessMessage)) {
            return false;
         } else if (this.containerStatus != that.containerStatus) {
            return false;
         } else {
            return this.type == that.type;
         }
      }
   }

   /**
    * The text starts with the prefix Item( rather than the class name.
    */
   @Override
   public String toString() {
      return "Item(id=" + this.id + ", title=" + this.title + ", timestampInSeconds=" + this.timestampInSeconds + ", cartonCount=" + this.cartonCount + ", containerType=" + this.containerType + ", containerInfo=" + this.containerInfo + ", stagedBoxCount=" + this.stagedBoxCount + ", shippedBoxCount=" + this.shippedBoxCount + ", status=" + this.status + ", potentialActions=" + this.potentialActions + ", shipSuccessMessage=" + this.shipSuccessMessage + ", containerStatus=" + this.containerStatus + ", type=" + this.type + ")";
   }

   @Override
   public int hashCode() {
      int result = this.id.hashCode() * 31;
      result = HashUtil.combineHash(this.title, result, 31);
      long timestamp = this.timestampInSeconds;
      long cartons = this.cartonCount;
      // The timestamp and carton count are folded from long to int by XOR of their high and low
      // words; for example, 4294967301 gives 1 ^ 5 = 4. containerType's hash is then added and the
      // total multiplied by 31.
      result = (this.containerType.hashCode() + ((result + (int)(timestamp ^ timestamp >>> 32)) * 31 + (int)(cartons ^ cartons >>> 32)) * 31) * 31;
      String info = this.containerInfo;
      // A null containerInfo contributes 0, so the hash never dereferences it.
      result = (result + (info == null ? 0 : info.hashCode())) * 31;
      long staged = this.stagedBoxCount;
      long shipped = this.shippedBoxCount;
      // shipped is folded with the XOR operands swapped. Because XOR is commutative, this gives
      // the same value as the other folds.
      result = (this.status.hashCode() + ((result + (int)(staged ^ staged >>> 32)) * 31 + (int)(shipped >>> 32 ^ shipped)) * 31) * 31;
      result = HashUtil.combineHash(this.potentialActions, result, 31);
      String message = this.shipSuccessMessage;
      result = (result + (message == null ? 0 : message.hashCode())) * 31;
      ContainerStatus containerStatus = this.containerStatus;
      // containerStatus is compared by identity in equals, and a null value contributes 0 here.
      result = (result + (containerStatus != null ? containerStatus.hashCode() : 0)) * 31;
      // type is added last, with no further multiply.
      return this.type.hashCode() + result;
   }
}
