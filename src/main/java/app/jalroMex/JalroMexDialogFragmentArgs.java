/*
 * Navigation arguments for the dialog, read from a Bundle by fromBundle into a map keyed by
 * batchId; equality, hash and text all read the value through getBatchId.
 */
package app.jalroMex;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class JalroMexDialogFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static JalroMexDialogFragmentArgs fromBundle(Bundle bundle) {
        JalroMexDialogFragmentArgs jalroMexDialogFragmentArgs = new JalroMexDialogFragmentArgs();
        bundle.setClassLoader(JalroMexDialogFragmentArgs.class.getClassLoader());
        // The key must be present, but its value may be null; only an absent key throws.
        if (bundle.containsKey("batchId")) {
            String string = bundle.getString("batchId");
            jalroMexDialogFragmentArgs.arguments.put("batchId", string);
        } else {
            throw new IllegalArgumentException("Required argument \"batchId\" is missing and does not have an android:defaultValue");
        }
        return jalroMexDialogFragmentArgs;
    }

    public final String getBatchId() {
        return (String) this.arguments.get("batchId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && JalroMexDialogFragmentArgs.class == obj.getClass()) {
            JalroMexDialogFragmentArgs jalroMexDialogFragmentArgs = (JalroMexDialogFragmentArgs) obj;
            // fromBundle either stores the key or throws, so this check only matters for instances
            // whose public map was filled directly.
            if (this.arguments.containsKey("batchId") != jalroMexDialogFragmentArgs.arguments.containsKey("batchId")) {
                return false;
            }
            if (getBatchId() == null ? jalroMexDialogFragmentArgs.getBatchId() == null : getBatchId().equals(jalroMexDialogFragmentArgs.getBatchId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null batchId hashes to 31; otherwise the result is 31 plus the string's hash, e.g. "a"
        // gives 31 + 97 = 128.
        return 31 + (getBatchId() != null ? getBatchId().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "JalroMexDialogFragmentArgs{batchId=" + getBatchId() + "}";
    }
}
