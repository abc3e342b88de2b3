/*
 * Describes a navigation to R.id.actionToContinueScanning with three arguments: batchId, a
 * required ScanType, and an optional showScanInfoDetails flag. The constructor fills the arguments
 * map, and getArguments turns that map into a Bundle for the navigator. The getters, equals,
 * hashCode and toString all read the same map. The constructor never sets the flag, so it reads as
 * false unless an entry is put into the public map.
 */
package app.batch2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.eldaza.partners.scan.R;
import com.eldaza.partners.scan.model.ScanType;

import java.io.Serializable;
import java.util.HashMap;

public final class NavigateToContinueScanning implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * batchId is stored even when null. A null scanType throws IllegalArgumentException, so the
     * object is never returned.
     */
    public NavigateToContinueScanning(String str, ScanType scanType) {
        this.arguments.put("batchId", str);
        if (scanType != null) {
            this.arguments.put("scanType", scanType);
            return;
        }
        throw new IllegalArgumentException("Argument \"scanType\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("batchId")) {
            bundle.putString("batchId", (String) this.arguments.get("batchId"));
        }
        if (this.arguments.containsKey("scanType")) {
            ScanType scanType = (ScanType) this.arguments.get("scanType");
            // Both tests check ScanType's class, so every non-null value takes the same branch. A
            // null value goes to putParcelable, because casting null succeeds.
            if (Parcelable.class.isAssignableFrom(ScanType.class) || scanType == null) {
                bundle.putParcelable("scanType", (Parcelable) Parcelable.class.cast(scanType));
            } else if (Serializable.class.isAssignableFrom(ScanType.class)) {
                bundle.putSerializable("scanType", (Serializable) Serializable.class.cast(scanType));
            } else {
                throw new UnsupportedOperationException(ScanType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        // The flag is written in both branches, falling back to false, so the receiving Bundle
        // always holds a boolean under showScanInfoDetails.
        if (this.arguments.containsKey("showScanInfoDetails")) {
            // A stored null Boolean would throw NullPointerException on unboxing here, whereas
            // isShowScanInfoDetails maps null to false.
            bundle.putBoolean("showScanInfoDetails", ((Boolean) this.arguments.get("showScanInfoDetails")).booleanValue());
        } else {
            bundle.putBoolean("showScanInfoDetails", false);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.actionToContinueScanning;
    }

    public String getBatchId() {
        return (String) this.arguments.get("batchId");
    }

    public ScanType getScanType() {
        return (ScanType) this.arguments.get("scanType");
    }

    public boolean isShowScanInfoDetails() {
        Boolean showScanInfoDetails = (Boolean) this.arguments.get("showScanInfoDetails");
        // the argument defaults to false while it was never set
        return showScanInfoDetails != null && showScanInfoDetails.booleanValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NavigateToContinueScanning navigateToContinueScanning = (NavigateToContinueScanning) obj;
        if (this.arguments.containsKey("batchId") != navigateToContinueScanning.arguments.containsKey("batchId")) {
            return false;
        }
        if (getBatchId() == null ? navigateToContinueScanning.getBatchId() != null : !getBatchId().equals(navigateToContinueScanning.getBatchId())) {
            return false;
        }
        if (this.arguments.containsKey("scanType") != navigateToContinueScanning.arguments.containsKey("scanType")) {
            return false;
        }
        if (getScanType() == null ? navigateToContinueScanning.getScanType() != null : !getScanType().equals(navigateToContinueScanning.getScanType())) {
            return false;
        }
        // Key presence is checked before the values, so an absent flag and an explicit false still
        // compare unequal, even though both read as false.
        if (this.arguments.containsKey("showScanInfoDetails") != navigateToContinueScanning.arguments.containsKey("showScanInfoDetails")) {
            return false;
        }
        if (isShowScanInfoDetails() != navigateToContinueScanning.isShowScanInfoDetails()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        int i2;
        if (getBatchId() != null) {
            i = getBatchId().hashCode();
        } else {
            i = 0;
        }
        int i4 = (i + 31) * 31;
        if (getScanType() != null) {
            i2 = getScanType().hashCode();
        } else {
            i2 = 0;
        }
        // Example: with a null batchId, a null scanType and the flag false, this is ((961 + 0) *
        // 31 + 0) * 31 = 923521, before the action id is added.
        int i5 = (((i4 + i2) * 31) + (isShowScanInfoDetails() ? 1 : 0)) * 31;
        return i5 + R.id.actionToContinueScanning;
    }

    @Override
    public String toString() {
        return "NavigateToContinueScanning(actionId=" + R.id.actionToContinueScanning + "){batchId=" + getBatchId() + ", scanType=" + getScanType() + ", showScanInfoDetails=" + isShowScanInfoDetails() + "}";
    }
}
