/*
 * Reads and holds the scan screen's navigation arguments. fromBundle validates a Bundle and stores
 * batchId, scanType and showScanInfoDetails in the arguments map, which the getters, equals,
 * hashCode and toString then read. Two keys are required, while showScanInfoDetails defaults to
 * false.
 */
package app.scan.control;

import android.os.Bundle;
import android.os.Parcelable;

import com.eldaza.partners.scan.model.ScanType;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class ScanFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static ScanFragmentArgs fromBundle(Bundle bundle) {
        ScanFragmentArgs scanFragmentArgs = new ScanFragmentArgs();
        // The class loader is set before reading so the Bundle can unmarshal the ScanType value
        // stored under scanType.
        bundle.setClassLoader(ScanFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("batchId")) {
            throw new IllegalArgumentException("Required argument \"batchId\" is missing and does not have an android:defaultValue");
        }
        // Only the presence of the batchId key is required; getString may still store a null
        // value, which equals and hashCode handle.
        scanFragmentArgs.arguments.put("batchId", bundle.getString("batchId"));
        if (!bundle.containsKey("scanType")) {
            throw new IllegalArgumentException("Required argument \"scanType\" is missing and does not have an android:defaultValue");
        }
        // This type check does not depend on the Bundle. It fails only if ScanType is neither
        // Parcelable nor Serializable, and an enum passes because enums are Serializable.
        if (!Parcelable.class.isAssignableFrom(ScanType.class) && !Serializable.class.isAssignableFrom(ScanType.class)) {
            throw new UnsupportedOperationException(ScanType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A value of another type makes this cast throw ClassCastException.
        ScanType scanType = (ScanType) bundle.get("scanType");
        if (scanType == null) {
            throw new IllegalArgumentException("Argument \"scanType\" is marked as non-null but was passed a null value.");
        }
        scanFragmentArgs.arguments.put("scanType", scanType);
        if (bundle.containsKey("showScanInfoDetails")) {
            scanFragmentArgs.arguments.put("showScanInfoDetails", Boolean.valueOf(bundle.getBoolean("showScanInfoDetails")));
        } else {
            // Storing the default keeps the key present, so getShowScanInfoDetails can unbox
            // without a null check.
            scanFragmentArgs.arguments.put("showScanInfoDetails", false);
        }
        return scanFragmentArgs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ScanFragmentArgs scanFragmentArgs = (ScanFragmentArgs) obj;
        if (this.arguments.containsKey("batchId") != scanFragmentArgs.arguments.containsKey("batchId")) {
            return false;
        }
        if (getBatchId() != null ? !getBatchId().equals(scanFragmentArgs.getBatchId()) : scanFragmentArgs.getBatchId() != null) {
            return false;
        }
        if (this.arguments.containsKey("scanType") != scanFragmentArgs.arguments.containsKey("scanType")) {
            return false;
        }
        if (getScanType() != null ? !getScanType().equals(scanFragmentArgs.getScanType()) : scanFragmentArgs.getScanType() != null) {
            return false;
        }
        if (this.arguments.containsKey("showScanInfoDetails") != scanFragmentArgs.arguments.containsKey("showScanInfoDetails")) {
            return false;
        }
        return getShowScanInfoDetails() == scanFragmentArgs.getShowScanInfoDetails();
    }

    public String getBatchId() {
        return (String) this.arguments.get("batchId");
    }

    public ScanType getScanType() {
        return (ScanType) this.arguments.get("scanType");
    }

    public boolean getShowScanInfoDetails() {
        // Unboxing throws if the key is absent; fromBundle always stores it.
        return ((Boolean) this.arguments.get("showScanInfoDetails")).booleanValue();
    }

    public int hashCode() {
        // Example: with a null batchId, a null scanType and showScanInfoDetails true, the result
        // is (31 * 31 * 31) + 1 = 29792.
        return ((((31 + (getBatchId() != null ? getBatchId().hashCode() : 0)) * 31) + (getScanType() != null ? getScanType().hashCode() : 0)) * 31) + (getShowScanInfoDetails() ? 1 : 0);
    }

    public String toString() {
        return "ScanFragmentArgs{batchId=" + getBatchId() + ", scanType=" + getScanType() + ", showScanInfoDetails=" + getShowScanInfoDetails() + "}";
    }
}
