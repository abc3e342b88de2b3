/*
 * Describes navigation to a destination that takes one required whatsNewInfo string, with a fixed
 * action id. The string is kept in a map and copied into a Bundle on request. It also drives
 * equals and hashCode along with the action id.
 */
package app.dashboard;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class NavigateDashboardToWhatsNew implements NavDirections {
    public final HashMap arguments = new HashMap();

    public NavigateDashboardToWhatsNew(String whatsNewInfo) {
        // Null is rejected before anything is stored, so an instance built through this
        // constructor starts with a non-null string.
        if (whatsNewInfo == null) {
            throw new IllegalArgumentException("Argument \"whatsNewInfo\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("whatsNewInfo", whatsNewInfo);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("whatsNewInfo")) {
            // Written only when the key is present; otherwise the bundle stays empty.
            bundle.putString("whatsNewInfo", (String) this.arguments.get("whatsNewInfo"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return 2131362227;
    }

    public String getWhatsNewInfo() {
        return (String) this.arguments.get("whatsNewInfo");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NavigateDashboardToWhatsNew that = (NavigateDashboardToWhatsNew) object;
        // Key presence is compared first, then the strings, with null matching only null.
        if (this.arguments.containsKey("whatsNewInfo") != that.arguments.containsKey("whatsNewInfo")) {
            return false;
        }
        if (getWhatsNewInfo() != null) {
            if (!getWhatsNewInfo().equals(that.getWhatsNewInfo())) {
                return false;
            }
        } else if (that.getWhatsNewInfo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The string hash uses 0 for null, and the action id is added after; for a string with
        // hash h the result is 961 + 31 * h + the action id.
        result = 31 * result + (getWhatsNewInfo() != null ? getWhatsNewInfo().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "NavigateDashboardToWhatsNew(actionId=" + getActionId() + "){"
                + "whatsNewInfo=" + getWhatsNewInfo()
                + "}";
    }
}
