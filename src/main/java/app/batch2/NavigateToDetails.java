/*
 * Describes a navigation to R.id.actionToDetails carrying a non-null batchId. The constructor puts
 * the id into the arguments map, and getArguments copies it into a fresh Bundle. getBatchId,
 * equals, hashCode and toString read that map, and the last two also use the action id.
 */
package app.batch2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.eldaza.partners.scan.R;

import java.util.HashMap;

public final class NavigateToDetails implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * A null batchId is rejected with IllegalArgumentException, so right after construction the
     * key is present with a non-null value.
     */
    public NavigateToDetails(String str) {
        if (str != null) {
            this.arguments.put("batchId", str);
            return;
        }
        throw new IllegalArgumentException("Argument \"batchId\" is marked as non-null but was passed a null value.");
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
        return R.id.actionToDetails;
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
        NavigateToDetails navigateToDetails = (NavigateToDetails) obj;
        if (this.arguments.containsKey("batchId") != navigateToDetails.arguments.containsKey("batchId")) {
            return false;
        }
        // Once both sides hold the key, the result rests only on String.equals of the two ids.
        if (getBatchId() == null ? navigateToDetails.getBatchId() == null : getBatchId().equals(navigateToDetails.getBatchId())) {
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
        // Example: "ab" has hash 97 * 31 + 98 = 3105, so this gives (3105 + 31) * 31 = 97216, plus
        // the action id.
        int i2 = (i + 31) * 31;
        return i2 + R.id.actionToDetails;
    }

    @Override
    public String toString() {
        return "NavigateToDetails(actionId=" + R.id.actionToDetails + "){batchId=" + getBatchId() + "}";
    }
}
