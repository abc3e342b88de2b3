/*
 * Describes one navigation action: a fixed action id plus a dashboardItem argument kept in a map.
 * When the navigation component asks for arguments, the item is copied into a Bundle. equals and
 * hashCode use both the item and the action id, so two actions with equal items are
 * interchangeable.
 */
package app.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.eldaza.partners.scan.presentation.screens.dashboard.DashboardItemParcelable;

import java.io.Serializable;
import java.util.HashMap;

public final class NavigateDashboardToItemSheet implements NavDirections {
    /**
     * Keys are argument names; whether a key is present is tracked separately from whether its
     * value is null.
     */
    public final HashMap arguments = new HashMap();

    public NavigateDashboardToItemSheet(DashboardItemParcelable dashboardItemParcelable) {
        // A null item is accepted and stored under the key like any other value.
        this.arguments.put("dashboardItem", dashboardItemParcelable);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("dashboardItem")) {
            DashboardItemParcelable dashboardItemParcelable = (DashboardItemParcelable) this.arguments.get("dashboardItem");
            // The type test depends only on the class, so every call takes the same branch; a null
            // item also goes to putParcelable and is written as null.
            if (Parcelable.class.isAssignableFrom(DashboardItemParcelable.class) || dashboardItemParcelable == null) {
                bundle.putParcelable("dashboardItem", (Parcelable) Parcelable.class.cast(dashboardItemParcelable));
            } else {
                if (Serializable.class.isAssignableFrom(DashboardItemParcelable.class)) {
                    bundle.putSerializable("dashboardItem", (Serializable) Serializable.class.cast(dashboardItemParcelable));
                } else {
                    // Thrown only when the item class implements neither Parcelable nor
                    // Serializable.
                    throw new UnsupportedOperationException(DashboardItemParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        // Every instance returns the same navigation action resource id, and that id is folded
        // into hashCode.
        return 2131362220;
    }

    public DashboardItemParcelable getDashboardItem() {
        return (DashboardItemParcelable) this.arguments.get("dashboardItem");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NavigateDashboardToItemSheet that = (NavigateDashboardToItemSheet) object;
        // Key presence is compared before the values, so an action without the argument differs
        // from one holding a null item.
        if (this.arguments.containsKey("dashboardItem") != that.arguments.containsKey("dashboardItem")) {
            return false;
        }
        if (getDashboardItem() != null) {
            if (!getDashboardItem().equals(that.getDashboardItem())) {
                return false;
            }
        } else if (that.getDashboardItem() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The item hash uses 0 for null, and the action id is added after; with a null item the
        // result is 961 plus the action id.
        result = 31 * result + (getDashboardItem() != null ? getDashboardItem().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "NavigateDashboardToDashboardItemBottomSheet(actionId=" + getActionId() + "){"
                + "dashboardItem=" + getDashboardItem()
                + "}";
    }
}
