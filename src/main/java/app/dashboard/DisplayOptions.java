/*
 * Display state asking for the options of one dashboard item. The item must be non-null at
 * construction, and equality, hash and text form all derive from it alone, so states for equal
 * items compare equal.
 */
package app.dashboard;

import app.compose.text.ComposeUtils;
import app.scan.jwt.DashboardItem;

public final class DisplayOptions extends DisplayState {
   public final DashboardItem item;

   public DisplayOptions(DashboardItem item) {
      super();
      ComposeUtils.checkParameterNotNull("item", item);
      this.item = item;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DisplayOptions)) {
         return false;
      } else {
         DisplayOptions otherOptions = (DisplayOptions)other;
         return ComposeUtils.areNullableEqual(this.item, otherOptions.item);
      }
   }

   /**
    * Relies on the constructor's non-null check on item.
    */
   public int hashCode() {
      return this.item.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DisplayOptions(item=");
      builder.append(this.item);
      builder.append(')');
      return builder.toString();
   }
}
