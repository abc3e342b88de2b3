/*
 * Wrapper for a shipBoxes result: a GraphQL type name and the list of shipped boxes. The
 * constructor keeps the passed ArrayList itself, so later changes to that list show through this
 * object.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import java.util.ArrayList;
import java.util.List;

public final class ShipBoxes {
   public final String typename;
   public final List<ShippedBox> shippedBoxes;

   public ShipBoxes(String typename, ArrayList shippedBoxes) {
      this.typename = typename;
      this.shippedBoxes = shippedBoxes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShipBoxes)) {
         return false;
      } else {
         ShipBoxes that = (ShipBoxes)other;
         if (!ComposeUtils.areNullableEqual(this.typename, that.typename)) {
            return false;
         }
         return ComposeUtils.areNullableEqual(this.shippedBoxes, that.shippedBoxes);
      }
   }

   @Override
   public final int hashCode() {
      // Same as 31 * typename hash + list hash; with a typename hash of 1 and a list hash of 4,
      // that is 31 + 4 = 35.
      return this.shippedBoxes.hashCode() + this.typename.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "ShipBoxes(__typename=" + this.typename + ", shippedBoxes=" + this.shippedBoxes + ")";
   }
}
