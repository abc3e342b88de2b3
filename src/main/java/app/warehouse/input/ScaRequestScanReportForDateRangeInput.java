/*
 * Input requesting a scan report over a time span: recipient emails, start and end Instants, and a
 * supplier timezone offset string. The constructor checks emails, startDate and endDate with
 * ComposeUtils.checkParameterNotNull, in that order, and stores the offset as given. equals,
 * hashCode and toString use all four fields in that same order.
 */
package app.warehouse.input;

import java.util.List;

import app.compose.text.ComposeUtils;
import kotlinx.datetime.Instant;

public final class ScaRequestScanReportForDateRangeInput {
    public final Instant endDate;
    public final List emails;
    public final Instant startDate;
    public final String supplierTimezoneOffset;

    /**
     * No order between startDate and endDate is checked here, so an end before the start is
     * accepted.
     */
    public ScaRequestScanReportForDateRangeInput(List emails, Instant startDate, Instant endDate, String supplierTimezoneOffset) {
        ComposeUtils.checkParameterNotNull("emails", emails);
        ComposeUtils.checkParameterNotNull("startDate", startDate);
        ComposeUtils.checkParameterNotNull("endDate", endDate);
        this.emails = emails;
        this.startDate = startDate;
        this.endDate = endDate;
        this.supplierTimezoneOffset = supplierTimezoneOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaRequestScanReportForDateRangeInput)) {
            return false;
        }
        ScaRequestScanReportForDateRangeInput scaRequestScanReportForDateRangeInput = (ScaRequestScanReportForDateRangeInput) obj;
        return ComposeUtils.areNullableEqual(this.emails, scaRequestScanReportForDateRangeInput.emails) && ComposeUtils.areNullableEqual(this.startDate, scaRequestScanReportForDateRangeInput.startDate) && ComposeUtils.areNullableEqual(this.endDate, scaRequestScanReportForDateRangeInput.endDate) && ComposeUtils.areNullableEqual(this.supplierTimezoneOffset, scaRequestScanReportForDateRangeInput.supplierTimezoneOffset);
    }

    @Override
    public final int hashCode() {
        // Folds emails, startDate, endDate and offset in turn, multiplying by 31 between each;
        // e.g. hashes 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810. The offset must be non-null
        // for this to return.
        return this.supplierTimezoneOffset.hashCode() + ((this.endDate.hashCode() + ((this.startDate.hashCode() + (this.emails.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ScaRequestScanReportForDateRangeInput(emails=" + this.emails + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", supplierTimezoneOffset=" + this.supplierTimezoneOffset + ")";
    }
}
