/*
 * Describes the navigation from the details screen to batch editing: the action id plus a bundle
 * that holds batchId.
 */
package details;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.eldaza.partners.scan.R;

/** From the details screen to editing the batch's boxes. */
public final class EditDetailsDirections implements NavDirections {
    public final String batchId;

    public EditDetailsDirections(String batchId) {
        this.batchId = batchId;
    }

    @Override
    public int getActionId() {
        return R.id.actionDetailsToEditBatch;
    }

    @Override
    public Bundle getArguments() {
        // The key batchId matches the one DetailsFragmentArgs.fromBundle reads, and a fresh bundle
        // is built on every call.
        Bundle bundle = new Bundle();
        bundle.putString("batchId", batchId);
        return bundle;
    }
}
