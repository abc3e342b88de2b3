/*
 * Holds the result of a date-range scan report: a type name, an optional list of barcodes in the
 * report and a list of box ids. The three are compared, hashed and printed in that order.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import util.HashUtil;

public final class RequestScanReportForDateRange {
    public final String typename;

    /**
     * May be null; both lists use the raw List type, so no element type is fixed in this class.
     */
    @Nullable
    public final List barcodesInReport;
    public final List boxIdsInReport;

    /**
     * Both lists are kept as the caller's ArrayList objects, not copies.
     */
    public RequestScanReportForDateRange(String typename, @Nullable ArrayList barcodesInReport, @NotNull ArrayList boxIdsInReport) {
        this.typename = typename;
        this.barcodesInReport = barcodesInReport;
        this.boxIdsInReport = boxIdsInReport;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        boolean z = true;
        if (this != o) {
            if (!(o instanceof RequestScanReportForDateRange)) {
                return false;
            }
            RequestScanReportForDateRange other = (RequestScanReportForDateRange) o;
            boolean z2 = false;
            if (!ComposeUtils.areEqual(this.typename, other.typename)) {
                return false;
            }
            if (!ComposeUtils.areEqual(this.barcodesInReport, other.barcodesInReport)) {
                return false;
            }
            if (!ComposeUtils.areEqual(this.boxIdsInReport, other.boxIdsInReport)) {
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
        // typename*31 is folded with barcodesInReport through HashUtil.mixHash using 31, and
        // boxIdsInReport's hash is added last. typename and boxIdsInReport must be non-null here.
        return this.boxIdsInReport.hashCode() + ((HashUtil.mixHash(this.barcodesInReport, this.typename.hashCode() * 31, 31)));
    }

    @NotNull
    public final String toString() {
        return "RequestScanReportForDateRange(__typename=" + this.typename + ", barcodesInReport=" + this.barcodesInReport + ", boxIdsInReport=" + this.boxIdsInReport + ")";
    }
}
