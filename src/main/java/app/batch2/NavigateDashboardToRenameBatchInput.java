/*
 * Describes a navigation to R.id.actionDashboardToRenameBatchInput with a single batchId string.
 * The value goes into the arguments map in the constructor, and getArguments copies it into a new
 * Bundle on each call. The getter, equals, hashCode and toString all read that map, and hashCode
 * and toString also include the action id.
 */
package app.batch2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.eldaza.partners.scan.R;

import java.util.HashMap;

public final class NavigateDashboardToRenameBatchInput implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * No null check is made here, so the key is always present after construction even when its
     * value is null.
     */
    public NavigateDashboardToRenameBatchInput(String str) {
        this.arguments.put("batchId", str);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("batchId")) {
            bundle.putString("batchId", (String) this.arguments.get("batchId"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.actionDashboardToRenameBatchInput;
    }

    public String getBatchId() {
        return (String) this.arguments.get("batchId");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NavigateDashboardToRenameBatchInput navigateDashboardToRenameBatchInput = (NavigateDashboardToRenameBatchInput) obj;
        // Key presence is compared before the values, so an instance missing the key never equals
        // one whose batchId is null.
        if (this.arguments.containsKey("batchId") != navigateDashboardToRenameBatchInput.arguments.containsKey("batchId")) {
            return false;
        }
        if (getBatchId() == null ? navigateDashboardToRenameBatchInput.getBatchId() == null : getBatchId().equals(navigateDashboardToRenameBatchInput.getBatchId())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i;
        if (getBatchId() != null) {
            i = getBatchId().hashCode();
        } else {
            i = 0;
        }
        // Example: batchId "a" has hash 97, so this gives (97 + 31) * 31 = 3968, before the action
        // id is added.
        int i2 = (i + 31) * 31;
        return i2 + R.id.actionDashboardToRenameBatchInput;
    }

    @Override
    public String toString() {
        return "NavigateDashboardToRenameBatchInput(actionId=" + R.id.actionDashboardToRenameBatchInput + "){batchId=" + getBatchId() + "}";
    }
}
