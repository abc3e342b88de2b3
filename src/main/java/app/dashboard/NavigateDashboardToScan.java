/*
 * Describes navigation to a scan destination with a fixed action id. The arguments are an optional
 * batchId, a required scanType and an optional showScanInfoDetails flag, all kept in a map.
 * getArguments copies them into a Bundle and fills in false for a missing flag. equals and
 * hashCode cover all three arguments and the action id.
 */
package app.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.eldaza.partners.scan.model.ScanType;

import java.io.Serializable;
import java.util.HashMap;

public final class NavigateDashboardToScan implements NavDirections {
    public final HashMap arguments = new HashMap();

    public NavigateDashboardToScan(String batchId, ScanType scanType) {
        // batchId may be null and is stored before scanType is checked; a null scanType still
        // makes the constructor throw.
        this.arguments.put("batchId", batchId);
        if (scanType == null) {
            throw new IllegalArgumentException("Argument \"scanType\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("scanType", scanType);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("batchId")) {
            // Only key presence is tested, so a null batchId is written into the bundle as a null
            // string.
            bundle.putString("batchId", (String) this.arguments.get("batchId"));
        }
        if (this.arguments.containsKey("scanType")) {
            ScanType scanType = (ScanType) this.arguments.get("scanType");
            // The branch depends only on ScanType's class, so every call takes the same one; a
            // null value would go to putParcelable.
            if (Parcelable.class.isAssignableFrom(ScanType.class) || scanType == null) {
                bundle.putParcelable("scanType", (Parcelable) Parcelable.class.cast(scanType));
            } else {
                if (Serializable.class.isAssignableFrom(ScanType.class)) {
                    bundle.putSerializable("scanType", (Serializable) Serializable.class.cast(scanType));
                } else {
                    throw new UnsupportedOperationException(ScanType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
        }
        // When the flag is absent the bundle still gets false, so the destination always receives
        // a boolean.
        if (this.arguments.containsKey("showScanInfoDetails")) {
            // The stored value is unboxed, so a null stored under this key throws
            // NullPointerException.
            bundle.putBoolean("showScanInfoDetails", ((Boolean) this.arguments.get("showScanInfoDetails")).booleanValue());
        } else {
            bundle.putBoolean("showScanInfoDetails", false);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return 2131362225;
    }

    public String getBatchId() {
        return (String) this.arguments.get("batchId");
    }

    public ScanType getScanType() {
        return (ScanType) this.arguments.get("scanType");
    }

    public boolean getShowScanInfoDetails() {
        Boolean value = (Boolean) this.arguments.get("showScanInfoDetails");
        // A missing key and a null value both read as false, matching the default written into the
        // bundle.
        return value != null && value.booleanValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NavigateDashboardToScan that = (NavigateDashboardToScan) object;
        if (this.arguments.containsKey("batchId") != that.arguments.containsKey("batchId")) {
            return false;
        }
        if (getBatchId() != null) {
            if (!getBatchId().equals(that.getBatchId())) {
                return false;
            }
        } else if (that.getBatchId() != null) {
            return false;
        }
        // Each argument is compared first by key presence and then by value, with null matching
        // only null.
        if (this.arguments.containsKey("scanType") != that.arguments.containsKey("scanType")) {
            return false;
        }
        if (getScanType() != null) {
            if (!getScanType().equals(that.getScanType())) {
                return false;
            }
        } else if (that.getScanType() != null) {
            return false;
        }
        // Key presence counts here as well, so an action whose flag was explicitly set to false is
        // not equal to one without the flag.
        if (this.arguments.containsKey("showScanInfoDetails") != that.arguments.containsKey("showScanInfoDetails")) {
            return false;
        }
        return getShowScanInfoDetails() == that.getShowScanInfoDetails();
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getBatchId() != null ? getBatchId().hashCode() : 0);
        result = 31 * result + (getScanType() != null ? getScanType().hashCode() : 0);
        // Example: with a null batchId and the flag false, the result is 923521 plus 961 times the
        // scanType hash plus the action id.
        result = 31 * result + (getShowScanInfoDetails() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "NavigateDashboardToScan(actionId=" + getActionId() + "){"
                + "batchId=" + getBatchId()
                + ", scanType=" + getScanType()
                + ", showScanInfoDetails=" + getShowScanInfoDetails()
                + "}";
    }
}
