/*
 * Describes a navigation to R.id.actionGlobalToSurvey whose only argument, entryPoint, is fixed to
 * the string "MARK_SHIPPED" by the constructor. getArguments copies that value into a new Bundle.
 * equals, hashCode and toString read it back from the arguments map.
 */
package app.batch2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.eldaza.partners.scan.R;

import java.util.HashMap;

public final class NavigateToSurvey implements NavDirections {
    public final HashMap arguments = new HashMap();

    public NavigateToSurvey() {
        // This is the only constructor, so every new instance starts with the same entryPoint.
        // Instances are therefore equal and share a hash unless the public map is changed.
        this.arguments.put("entryPoint", "MARK_SHIPPED");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("entryPoint")) {
            bundle.putString("entryPoint", (String) this.arguments.get("entryPoint"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.actionGlobalToSurvey;
    }

    public String getEntryPoint() {
        return (String) this.arguments.get("entryPoint");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NavigateToSurvey navigateToSurvey = (NavigateToSurvey) obj;
        if (this.arguments.containsKey("entryPoint") != navigateToSurvey.arguments.containsKey("entryPoint")) {
            return false;
        }
        if (getEntryPoint() == null ? navigateToSurvey.getEntryPoint() == null : getEntryPoint().equals(navigateToSurvey.getEntryPoint())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i;
        if (getEntryPoint() != null) {
            i = getEntryPoint().hashCode();
        } else {
            i = 0;
        }
        // The hash is (hash of the entryPoint string + 31) * 31 plus the action id, so it is fixed
        // for the default argument.
        int i2 = (i + 31) * 31;
        return i2 + R.id.actionGlobalToSurvey;
    }

    @Override
    public String toString() {
        return "NavigateToSurvey(actionId=" + R.id.actionGlobalToSurvey + "){entryPoint=" + getEntryPoint() + "}";
    }
}
