/*
 * Describes a navigation to R.id.actionGlobalToReport with two required strings, batchId and
 * batchName. The constructor validates both and stores them in the arguments map. getArguments
 * copies each present key into a new Bundle, and the getters, equals, hashCode and toString read
 * the same map.
 */
package app.batch2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.eldaza.partners.scan.R;

import java.util.HashMap;

public final class NavigateToReport implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * batchId is checked first, so a null batchId throws even when batchName is also null. A null
     * batchName throws only after batchId has been stored in a map that is then discarded.
     */
    public NavigateToReport(String str, String str2) {
        if (str != null) {
            this.arguments.put("batchId", str);
            if (str2 != null) {
                this.arguments.put("batchName", str2);
                return;
            }
            throw new IllegalArgumentException("Argument \"batchName\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"batchId\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("batchId")) {
            bundle.putString("batchId", (String) this.arguments.get("batchId"));
        }
        // Each key is copied only when present, so a Bundle built from this object holds exactly
        // the keys the map holds.
        if (this.arguments.containsKey("batchName")) {
            bundle.putString("batchName", (String) this.arguments.get("batchName"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.actionGlobalToReport;
    }

    public String getBatchId() {
        return (String) this.arguments.get("batchId");
    }

    public String getBatchName() {
        return (String) this.arguments.get("batchName");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NavigateToReport navigateToReport = (NavigateToReport) obj;
        if (this.arguments.containsKey("batchId") != navigateToReport.arguments.containsKey("batchId")) {
            return false;
        }
        if (getBatchId() == null ? navigateToReport.getBatchId() != null : !getBatchId().equals(navigateToReport.getBatchId())) {
            return false;
        }
        // The names are compared only after the ids and their key presence already match.
        if (this.arguments.containsKey("batchName") != navigateToReport.arguments.containsKey("batchName")) {
            return false;
        }
        if (getBatchName() == null ? navigateToReport.getBatchName() == null : getBatchName().equals(navigateToReport.getBatchName())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i;
        int i2;
        if (getBatchId() != null) {
            i = getBatchId().hashCode();
        } else {
            i = 0;
        }
        int i3 = (i + 31) * 31;
        if (getBatchName() != null) {
            i2 = getBatchName().hashCode();
        } else {
            i2 = 0;
        }
        // Example: batchId "a" (97) and batchName "b" (98) give (97 + 31) * 31 = 3968, then (3968
        // + 98) * 31 = 126046, plus the action id.
        int i4 = (i3 + i2) * 31;
        return i4 + R.id.actionGlobalToReport;
    }

    @Override
    public String toString() {
        return "NavigateToReport(actionId=" + R.id.actionGlobalToReport + "){batchId=" + getBatchId() + ", batchName=" + getBatchName() + "}";
    }
}
