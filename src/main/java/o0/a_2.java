/*
 * Value wrapper for an int focus-direction code, compared and hashed by that int alone; toString
 * maps codes 1 to 8 to direction names, so new a_2(3) prints "Left" while 0 or 9 prints "Invalid
 * FocusDirection".
 */
package o0;

public final class a_2 {
   public final int a;

   public a_2(int value) {
      a = value;
   }

   public static final boolean a(int first, int second) {
      return first == second;
   }

   @Override
   public final boolean equals(Object other) {
      boolean sameType = other instanceof a_2;
      boolean result = false;
      if (sameType) {
         int otherValue = ((a_2) other).a;
         if (a == otherValue) {
            result = true;
         }
      }
      return result;
   }

   @Override
   public final int hashCode() {
      return a;
   }

   @Override
   public final String toString() {
      // The chain checks codes in order from 1 to 8 and falls through to the invalid label for any
      // other int.
      int value = a;
      return a(value, 1) ? "Next"
            : a(value, 2) ? "Previous"
            : a(value, 3) ? "Left"
            : a(value, 4) ? "Right"
            : a(value, 5) ? "Up" : a(value, 6) ? "Down" : a(value, 7) ? "In" : a(value, 8) ? "Out" : "Invalid FocusDirection";
   }
}
