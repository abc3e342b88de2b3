/*
 * Carries the single required dashboardItem argument for a bottom sheet, rebuilt from a navigation
 * Bundle. fromBundle checks the Bundle entry and copies it into the arguments map.
 * getDashboardItem, equals, hashCode and toString all read from that same map.
 */
package app.batch2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.eldaza.partners.scan.presentation.screens.dashboard.DashboardItemParcelable;

import java.io.Serializable;
import java.util.HashMap;

public final class DashboardItemOptionsBottomSheetArgs implements NavArgs {
    /**
     * The map is keyed by argument name, and fromBundle stores only "dashboardItem" in it.
     */
    public final HashMap arguments = new HashMap();

    public static DashboardItemOptionsBottomSheetArgs fromBundle(Bundle bundle) {
        DashboardItemOptionsBottomSheetArgs dashboardItemOptionsBottomSheetArgs = new DashboardItemOptionsBottomSheetArgs();
        // The class's own loader is set on the Bundle before any read, so that the stored
        // DashboardItemParcelable can be unmarshalled.
        bundle.setClassLoader(DashboardItemOptionsBottomSheetArgs.class.getClassLoader());
        if (bundle.containsKey("dashboardItem")) {
            // This tests the declared class, not the value, so within one build it either throws
            // on every call that has the key or never throws.
            if (!Parcelable.class.isAssignableFrom(DashboardItemParcelable.class) && !Serializable.class.isAssignableFrom(DashboardItemParcelable.class)) {
                throw new UnsupportedOperationException(DashboardItemParcelable.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A value of some other type fails this cast with ClassCastException. A missing key is
            // handled separately, by the IllegalArgumentException at the end of the method.
            DashboardItemParcelable dashboardItemParcelable = (DashboardItemParcelable) bundle.get("dashboardItem");
            if (dashboardItemParcelable == null) {
                throw new IllegalArgumentException("Argument \"dashboardItem\" is marked as non-null but was passed a null value.");
            }
            dashboardItemOptionsBottomSheetArgs.arguments.put("dashboardItem", dashboardItemParcelable);
            return dashboardItemOptionsBottomSheetArgs;
        }
        throw new IllegalArgumentException("Required argument \"dashboardItem\" is missing and does not have an android:defaultValue");
    }

    public DashboardItemParcelable getDashboardItem() {
        return (DashboardItemParcelable) this.arguments.get("dashboardItem");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DashboardItemOptionsBottomSheetArgs dashboardItemOptionsBottomSheetArgs = (DashboardItemOptionsBottomSheetArgs) obj;
        // Two args differ when only one of them holds the key, even if the other's getter would
        // also return null.
        if (this.arguments.containsKey("dashboardItem") != dashboardItemOptionsBottomSheetArgs.arguments.containsKey("dashboardItem")) {
            return false;
        }
        if (getDashboardItem() == null ? dashboardItemOptionsBottomSheetArgs.getDashboardItem() == null : getDashboardItem().equals(dashboardItemOptionsBottomSheetArgs.getDashboardItem())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i;
        if (getDashboardItem() != null) {
            i = getDashboardItem().hashCode();
        } else {
            i = 0;
        }
        // No action id is mixed into the hash; for example, a null item gives 31 + 0 = 31.
        return 31 + i;
    }

    @Override
    public String toString() {
        return "DashboardItemOptionsBottomSheetArgs{dashboardItem=" + getDashboardItem() + "}";
    }
}
