/*
 * Navigation directions for the edit-batch action, carrying one required batchId string.
 * getArguments copies it into a Bundle, and equals, hashCode and toString all read it through
 * getBatchId.
 */
package app.scan.control;

import android.os.Bundle;

import com.eldaza.partners.scan.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class EditBatchAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Rejects null, so batchId is always present and non-null after construction, which the other
     * methods rely on.
     */
    public EditBatchAction(String str) {
        if (str == null) {
            throw new IllegalArgumentException("Argument \"batchId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("batchId", str);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EditBatchAction editBatchAction = (EditBatchAction) obj;
        // Key presence is compared before the values so that a missing key and a stored null are
        // not treated alike.
        if (this.arguments.containsKey("batchId") != editBatchAction.arguments.containsKey("batchId")) {
            return false;
        }
        return getBatchId() != null ? getBatchId().equals(editBatchAction.getBatchId()) : editBatchAction.getBatchId() == null;
    }

    @Override
    public int getActionId() {
        return R.id.navigateToEditBatch;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("batchId")) {
            bundle.putString("batchId", (String) this.arguments.get("batchId"));
        }
        return bundle;
    }

    public String getBatchId() {
        return (String) this.arguments.get("batchId");
    }

    public int hashCode() {
        // Mixes the batchId hash with the action id; for a batchId whose hash is 5, the result is
        // 36 * 31 plus the action id.
        return ((31 + (getBatchId() != null ? getBatchId().hashCode() : 0)) * 31) + R.id.navigateToEditBatch;
    }

    public String toString() {
        return "NavigateToEditBatch(actionId=2131362233){batchId=" + getBatchId() + "}";
    }
}
