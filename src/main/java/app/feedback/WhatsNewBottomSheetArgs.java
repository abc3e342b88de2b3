/*
 * Holds one required navigation argument, the string "whatsNewInfo", inside a map. fromBundle is
 * the only path shown that fills it, and it rejects bundles where the key is missing or mapped to
 * null. equals, hashCode and toString all read the same map entry, so two instances built from
 * equal strings compare equal.
 */
package app.feedback;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class WhatsNewBottomSheetArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static WhatsNewBottomSheetArgs fromBundle(Bundle bundle) {
        WhatsNewBottomSheetArgs whatsNewBottomSheetArgs = new WhatsNewBottomSheetArgs();
        // Sets the class loader before reading so that values stored in the bundle can be rebuilt
        // with this app's classes.
        bundle.setClassLoader(WhatsNewBottomSheetArgs.class.getClassLoader());
        // The key must be present and non-null; either failure throws IllegalArgumentException
        // instead of returning a partly filled object.
        if (bundle.containsKey("whatsNewInfo")) {
            String string = bundle.getString("whatsNewInfo");
            if (string != null) {
                whatsNewBottomSheetArgs.arguments.put("whatsNewInfo", string);
                return whatsNewBottomSheetArgs;
            }
            throw new IllegalArgumentException("Argument \"whatsNewInfo\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"whatsNewInfo\" is missing and does not have an android:defaultValue");
    }

    public final String getWhatsNewInfo() {
        return (String) this.arguments.get("whatsNewInfo");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            WhatsNewBottomSheetArgs whatsNewBottomSheetArgs = (WhatsNewBottomSheetArgs) obj;
            // Key presence is compared first, so an instance whose map holds the key differs from
            // one built directly with an empty map.
            if (this.arguments.containsKey("whatsNewInfo") != whatsNewBottomSheetArgs.arguments.containsKey("whatsNewInfo")) {
                return false;
            }
            return getWhatsNewInfo() == null ? whatsNewBottomSheetArgs.getWhatsNewInfo() == null : getWhatsNewInfo().equals(whatsNewBottomSheetArgs.getWhatsNewInfo());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // An empty or null argument hashes to 31; otherwise the value is 31 plus the string's
        // hash, which may overflow and wrap like any int sum.
        return 31 + (getWhatsNewInfo() != null ? getWhatsNewInfo().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WhatsNewBottomSheetArgs{whatsNewInfo=" + getWhatsNewInfo() + "}";
    }
}
