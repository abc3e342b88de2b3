/*
 * Mutation.Data wrapper for the report that the date-range scan report mutation returns. Its
 * single scaReport field may be null and drives equality, hashing and the text form.
 */
package app.sca;

import com.apollographql.apollo3.api.Mutation;
import app.compose.text.ComposeUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScaReportData implements Mutation.Data {
    public final ScaReportDateRange scaReport;

    public ScaReportData(@Nullable ScaReportDateRange scaReport) {
        this.scaReport = scaReport;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScaReportData)) {
            return false;
        }
        ScaReportData other = (ScaReportData) o;
        if (!ComposeUtils.areEqual(this.scaReport, other.scaReport)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ScaReportDateRange scaReportDateRange = this.scaReport;
        // A null report hashes to 0, so every instance without a report has the same hash.
        return scaReportDateRange == null ? 0 : scaReportDateRange.hashCode();
    }

    @NotNull
    @Override
    public final String toString() {
        return "Data(scaReport=" + this.scaReport + ")";
    }
}
