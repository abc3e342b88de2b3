/*
 * Holds the two navigation arguments of the batch report screen, batchId and batchName, in a
 * string-keyed map. fromBundle is the way in: it reads both values out of a Bundle and rejects a
 * missing or null one, and the getters then cast the map entries back to String. equals, hashCode
 * and toString are all derived from those two values, so two instances built from bundles with the
 * same strings compare equal.
 */
package scan.report;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class BatchReportArgs implements NavArgs {
   /**
    * Filled only by fromBundle in the shown code; it stays public and mutable, so a getter returns
    * null when its key was never put.
    */
   public final HashMap arguments = new HashMap<>();

   public static BatchReportArgs fromBundle(Bundle bundle) {
      BatchReportArgs args = new BatchReportArgs();
      // Points the bundle at this class's loader before any value is read from it.
      bundle.setClassLoader(BatchReportArgs.class.getClassLoader());
      // Both keys are required. An absent key and a key mapped to null each end in
      // IllegalArgumentException, and the first failing check wins, so a batchId problem is
      // reported before a batchName one.
      if (!bundle.containsKey("batchId")) {
         throw new IllegalArgumentException("Required argument \"batchId\" is missing and does not have an android:defaultValue");
      }
      String batchId = bundle.getString("batchId");
      if (batchId == null) {
         throw new IllegalArgumentException("Argument \"batchId\" is marked as non-null but was passed a null value.");
      }
      HashMap arguments = args.arguments;
      arguments.put("batchId", batchId);
      if (!bundle.containsKey("batchName")) {
         throw new IllegalArgumentException("Required argument \"batchName\" is missing and does not have an android:defaultValue");
      }
      String batchName = bundle.getString("batchName");
      if (batchName == null) {
         throw new IllegalArgumentException("Argument \"batchName\" is marked as non-null but was passed a null value.");
      }
      arguments.put("batchName", batchName);
      return args;
   }

   public final String getBatchId() {
      return (String) arguments.get("batchId");
   }

   public final String getBatchName() {
      return (String) arguments.get("batchName");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null) {
         Class otherClass = other.getClass();
         if (BatchReportArgs.class == otherClass) {
            BatchReportArgs that = (BatchReportArgs) other;
            HashMap arguments = this.arguments;
            // Key presence is compared before the values, so a map without batchId never equals
            // one holding it, even though both getters could return null.
            boolean containsKey = arguments.containsKey("batchId");
            HashMap otherArguments = that.arguments;
            if (containsKey != otherArguments.containsKey("batchId")) {
               return false;
            }
            if (getBatchId() != null ? !getBatchId().equals(that.getBatchId()) : that.getBatchId() != null) {
               return false;
            }
            if (arguments.containsKey("batchName") != otherArguments.containsKey("batchName")) {
               return false;
            }
            if (getBatchName() != null ? !getBatchName().equals(that.getBatchName()) : that.getBatchName() != null) {
               return false;
            }
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // With both values null the result is (0 + 31) * 31 + 0 = 961; each non-null string adds its
      // own hash at the matching position.
      return ((getBatchId() != null ? getBatchId().hashCode() : 0) + 31) * 31 + (getBatchName() != null ? getBatchName().hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "BatchReportFragmentArgs{batchId=" + getBatchId() + ", batchName=" + getBatchName() + "}";
   }
}
