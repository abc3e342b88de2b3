/*
 * Navigation directions for the details action that pass the batch id in a fresh Bundle under the
 * key batchId; a null id is stored as null.
 */
package scandetails;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.eldaza.partners.scan.R;

/**
 * Opens the batch details screen for a batch.
 */
public final class NavigateToScanDetails implements NavDirections {
    public final String batchId;

    public NavigateToScanDetails(String batchId) {
        this.batchId = batchId;
    }

    @Override
    public int getActionId() {
        return R.id.details;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("batchId", batchId);
        return bundle;
    }
}
