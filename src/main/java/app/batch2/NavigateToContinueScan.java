/*
 * Immutable NavigationAction holding a batchId and a ScanType. Both are final and set once in the
 * constructor, and equals and hashCode are built from the two values.
 */
package app.batch2;

import app.compose.text.ComposeUtils;

import com.eldaza.partners.scan.model.ScanType;

public final class NavigateToContinueScan extends NavigationAction {
    public final String batchId;
    public final ScanType scanType;

    /**
     * The parameter order is (scanType, batchId), the reverse of the NavigateToContinueScanning
     * constructor, which takes (batchId, scanType).
     */
    public NavigateToContinueScan(ScanType scanType2, String str) {
        super();
        ComposeUtils.checkParameterNotNull("batchId", str);
        ComposeUtils.checkParameterNotNull("scanType", scanType2);
        this.batchId = str;
        this.scanType = scanType2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToContinueScan)) {
            return false;
        }
        NavigateToContinueScan navigateToContinueScan = (NavigateToContinueScan) obj;
        if (!ComposeUtils.areNullableEqual(this.batchId, navigateToContinueScan.batchId)) {
            return false;
        }
        // ScanType is compared by reference, while batchId is compared through
        // ComposeUtils.areNullableEqual.
        return this.scanType == navigateToContinueScan.scanType;
    }

    @Override
    public final int hashCode() {
        // Example: batchId "a" has hash 97, giving 97 * 31 = 3007 plus the scanType's hash.
        return (this.batchId.hashCode() * 31) + this.scanType.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigateToContinueScan(batchId=" + this.batchId + ", scanType=" + this.scanType + ")";
    }
}
