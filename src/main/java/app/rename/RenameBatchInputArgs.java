/*
 * Navigation arguments for the rename dialog that keep a single batchId in a map. fromBundle
 * requires the key to exist but accepts a null value stored under it. Equality and hash code
 * depend on whether the key is present and on its value.
 */
package app.rename;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class RenameBatchInputArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static RenameBatchInputArgs fromBundle(Bundle bundle) {
        RenameBatchInputArgs result = new RenameBatchInputArgs();
        // The class loader is set so that bundle contents can be read with the app's classes
        // before the key is looked up.
        bundle.setClassLoader(RenameBatchInputArgs.class.getClassLoader());
        if (bundle.containsKey("batchId")) {
            String batchId = bundle.getString("batchId");
            result.arguments.put("batchId", batchId);
            return result;
        }
        // A bundle without batchId is rejected because there is no default to fall back on.
        throw new IllegalArgumentException("Required argument \"batchId\" is missing and does not have an android:defaultValue");
    }

    public final String getBatchId() {
        return (String) this.arguments.get("batchId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RenameBatchInputArgs that = (RenameBatchInputArgs) object;
        // An instance built by fromBundle always has the key, while one made with the default
        // constructor has none, so those two are never equal.
        if (this.arguments.containsKey("batchId") != that.arguments.containsKey("batchId")) {
            return false;
        }
        if (getBatchId() != null) {
            if (getBatchId().equals(that.getBatchId())) {
                return true;
            }
        } else if (that.getBatchId() == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, a null batchId hashes to 31.
        return 31 + (getBatchId() != null ? getBatchId().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RenameBatchInputDialogFragmentArgs{batchId=" + getBatchId() + "}";
    }
}
