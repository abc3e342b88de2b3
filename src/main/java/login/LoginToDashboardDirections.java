/*
 * Navigation directions for the login-to-dashboard action. They carry one boolean argument,
 * isNewSupplier, kept in a map that getArguments copies into a new Bundle on each call.
 */
package login;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class LoginToDashboardDirections implements NavDirections {
    /**
     * The constructor fills this map with isNewSupplier. getIsNewSupplier unboxes the stored
     * value, so if the key is absent, get returns null and unboxing throws NullPointerException.
     */
    public final HashMap arguments;

    public LoginToDashboardDirections(boolean isNewSupplier) {
        this.arguments = new HashMap();
        this.arguments.put("isNewSupplier", Boolean.valueOf(isNewSupplier));
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isNewSupplier")) {
            bundle.putBoolean("isNewSupplier", ((Boolean) this.arguments.get("isNewSupplier")).booleanValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131362229;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        LoginToDashboardDirections loginToDashboardDirections = (LoginToDashboardDirections) other;
        // Two directions are equal when both have or both lack the key and their flags match; the
        // action id is a constant, so it is not compared.
        return this.arguments.containsKey("isNewSupplier") == loginToDashboardDirections.arguments.containsKey("isNewSupplier") && 
               getIsNewSupplier() == loginToDashboardDirections.getIsNewSupplier();
    }

    public final boolean getIsNewSupplier() {
        return ((Boolean) this.arguments.get("isNewSupplier")).booleanValue();
    }

    public final int hashCode() {
        // The flag counts as 0 or 1, is added to 31, multiplied by 31, and the action id is added;
        // e.g. true gives 32*31 = 992 plus the id.
        return ((getIsNewSupplier() ? 1 : 0) + 31) * 31 + getActionId();
    }

    public final String toString() {
        return "NavigateLoginToDashboard(actionId=" + getActionId() + "){isNewSupplier=" + getIsNewSupplier() + "}";
    }
}
