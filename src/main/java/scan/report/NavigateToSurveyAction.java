/*
 * Navigation action to the survey destination that always carries an entryPoint argument of
 * "REPORT_SENT", set at construction. Arguments live in a map and are copied into a fresh Bundle
 * when requested; equality and hash code depend only on the entryPoint value and the fixed action
 * id.
 */
package scan.report;

import android.os.Bundle;

import java.util.HashMap;

public final class NavigateToSurveyAction implements androidx.navigation.NavDirections {
   /**
    * Argument map keyed by argument name; the constructor puts the one entryPoint entry.
    */
   public final HashMap arguments = new HashMap();

   public NavigateToSurveyAction() {
      this.arguments.put("entryPoint", "REPORT_SENT");
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The key is copied only if present, so a removed key yields an empty Bundle rather than a
      // null string entry.
      if (this.arguments.containsKey("entryPoint")) {
         bundle.putString("entryPoint", (String)this.arguments.get("entryPoint"));
      }

      return bundle;
   }

   @Override
   public final int getActionId() {
      return 2131362218;
   }

   public final String getEntryPoint() {
      return (String)this.arguments.get("entryPoint");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         NavigateToSurveyAction action = (NavigateToSurveyAction)other;
         // Key presence is compared first, so a missing key and a key mapped to null are treated
         // as different.
         if (this.arguments.containsKey("entryPoint") != action.arguments.containsKey("entryPoint")) {
            return false;
         } else {
            boolean same;
            if (this.getEntryPoint() != null) {
               same = this.getEntryPoint().equals(action.getEntryPoint());
            } else {
               same = action.getEntryPoint() == null;
            }

            return same;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int result;
      if (this.getEntryPoint() != null) {
         result = this.getEntryPoint().hashCode();
      } else {
         result = 0;
      }

      // With a null entryPoint the result is (0 + 31) * 31 + 2131362218 = 2131363179; a non-null
      // value adds its string hash times 31.
      return (result + 31) * 31 + 2131362218;
   }

   @Override
   public final String toString() {
      return "NavigateToSurvey(actionId=2131362218){entryPoint=" + this.getEntryPoint() + "}";
   }
}
