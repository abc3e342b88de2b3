/*
 * Pairs a type name with the optional date-range scan report result. It provides value equality, a
 * 31-based hash and a text form.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScaReportDateRange {
    public final String typename;
    public final RequestScanReportForDateRange requestScanReportForDateRange;

    /**
     * The report may be null; hashCode counts it as 0 and toString prints "null".
     */
    public ScaReportDateRange(String typename, @Nullable RequestScanReportForDateRange requestScanReportForDateRange) {
        this.typename = typename;
        this.requestScanReportForDateRange = requestScanReportForDateRange;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        boolean z = true;
        if (this != o) {
            if (!(o instanceof ScaReportDateRange)) {
                return false;
            }
            ScaReportDateRange other = (ScaReportDateRange) o;
            boolean z2 = false;
            if (!ComposeUtils.areEqual(this.typename, other.typename)) {
                return false;
            }
            if (!ComposeUtils.areEqual(this.requestScanReportForDateRange, other.requestScanReportForDateRange)) {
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
        // Example: typename hash 4 and a report hash of 9 give 4*31+9 = 133; a null report gives
        // 124.
        int result2 = this.typename.hashCode() * 31;
        RequestScanReportForDateRange requestScanReportForDateRange = this.requestScanReportForDateRange;
        if (requestScanReportForDateRange == null) {
            result = 0;
        } else {
            result = requestScanReportForDateRange.hashCode();
        }
        return result2 + result;
    }
    
    @NotNull
    @Override
    public final String toString() {
        // The text begins with "ScaReport(" and names the second field
        // requestScanReportForDateRange.
        return "ScaReport(__typename=" + this.typename + ", requestScanReportForDateRange=" + this.requestScanReportForDateRange + ")";
    }
}
