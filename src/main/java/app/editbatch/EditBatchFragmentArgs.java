/*
 * Navigation arguments for the edit batch screen, holding one required string, batchId, in a map.
 * fromBundle is the way to get a populated instance: it validates the bundle and copies batchId
 * in. The public no-argument constructor gives an empty map, whose getBatchId returns null.
 * equals, hashCode and toString all read the id through getBatchId.
 */
package app.editbatch;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class EditBatchFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public EditBatchFragmentArgs() {
        super();
        this.arguments = new HashMap();
    }

    public static EditBatchFragmentArgs fromBundle(Bundle bundle) {
        EditBatchFragmentArgs editBatchFragmentArgs = new EditBatchFragmentArgs();
        // Sets the bundle's class loader before any value is read from it.
        bundle.setClassLoader(EditBatchFragmentArgs.class.getClassLoader());
        // A missing key and a key present with a null value are rejected separately, each with its
        // own IllegalArgumentException message.
        if (!bundle.containsKey("batchId")) {
            throw new IllegalArgumentException("Required argument \"batchId\" is missing and does not have an android:defaultValue");
        }

        String batchId = bundle.getString("batchId");
        if (batchId == null) {
            throw new IllegalArgumentException("Argument \"batchId\" is marked as non-null but was passed a null value.");
        }

        editBatchFragmentArgs.arguments.put("batchId", batchId);
        return editBatchFragmentArgs;
    }

    public final String getBatchId() {
        // Returns null when the map has no batchId, as in an instance built with the no-argument
        // constructor.
        return (String) this.arguments.get("batchId");
    }

    @Override
    public final boolean equals(Object o) {
        if (((Object) this) == o) {
            return true;
        }

        if (o != null) {
            if (EditBatchFragmentArgs.class != o.getClass()) {
                return false;
            }

            EditBatchFragmentArgs other = (EditBatchFragmentArgs) o;
            // Key presence is compared first, so an empty instance never equals one filled by
            // fromBundle, even before the values are looked at.
            if (this.arguments.containsKey("batchId") != (other.arguments.containsKey("batchId"))) {
                return false;
            }

            // When this id is non-null, the result is its equals against the other's id. When it
            // is null, the objects match only if the other's id is null too.
            if (this.getBatchId() != null) {
                if (this.getBatchId().equals(other.getBatchId())) {
                    return true;
                }

                return false;
            }
            else if (other.getBatchId() == null) {
                return true;
            }
            return false;

        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 plus the id's hash, or 31 alone when batchId is absent, which matches the
        // cases that equals treats as equal.
        return 31 + (this.getBatchId() != null ? this.getBatchId().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EditBatchFragmentArgs{batchId=" + this.getBatchId() + "}";
    }
}
