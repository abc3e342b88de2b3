/*
 * Carries the batch id that the details screen needs, read from its navigation arguments bundle
 * under the key batchId.
 */
package details;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** The details screen's argument: the local id of the batch shown. */
public final class DetailsFragmentArgs implements NavArgs {
    public final String batchId;

    public DetailsFragmentArgs(String batchId) {
        this.batchId = batchId;
    }

    /**
     * A missing or null batchId throws IllegalArgumentException, so an instance built by
     * fromBundle always has a non-null id.
     */
    public static DetailsFragmentArgs fromBundle(Bundle bundle) {
        String batchId = bundle.getString("batchId");
        if (batchId == null) {
            throw new IllegalArgumentException("Required argument \"batchId\" is missing or null");
        }
        return new DetailsFragmentArgs(batchId);
    }

    public String getBatchId() {
        return batchId;
    }
}
