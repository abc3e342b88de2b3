/*
 * Wraps the optional result of a scan-report-for-boxes request together with its type name. It
 * provides value equality, hashing and a text form.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScaReport {
    public final String typename;
    public final RequestScanReportForBoxes requestScanReportForBoxes;

    /**
     * The report may be null; hashCode counts it as 0 and toString prints "null".
     */
    public ScaReport(String typename, @Nullable RequestScanReportForBoxes requestScanReportForBoxes) {
        this.typename = typename;
        this.requestScanReportForBoxes = requestScanReportForBoxes;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        boolean z = true;
        if (this != o) {
            if (!(o instanceof ScaReport)) {
                return false;
            }
            ScaReport other = (ScaReport) o;
            boolean z2 = false;
            if (!ComposeUtils.areEqual(this.typename, other.typename)) {
                return false;
            }
            // typename is checked first, so two values with different type names return false
            // before the reports are compared.
            if (!ComposeUtils.areEqual(this.requestScanReportForBoxes, other.requestScanReportForBoxes)) {
                z = false;
            }
            if (z) {
                z2 = true;
            }
            return z2;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        // Example: typename hash 3 with a null report gives 3*31+0 = 93; with a report hash of 10
        // it gives 103.
        int result2 = this.typename.hashCode() * 31;
        RequestScanReportForBoxes requestScanReportForBoxes = this.requestScanReportForBoxes;
        if (requestScanReportForBoxes == null) {
            result = 0;
        } else {
            result = requestScanReportForBoxes.hashCode();
        }
        return result2 + result;
    }

    @NotNull
    @Override
    public final String toString() {
        return "ScaReport(__typename=" + this.typename + ", requestScanReportForBoxes=" + this.requestScanReportForBoxes + ")";
    }
}
