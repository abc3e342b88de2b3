/*
 * Mutation.Data root holding a single ScaReport under the name scaReport, with equals, hashCode
 * and toString built from that field.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import com.apollographql.apollo3.api.Mutation;

public final class ScaReportData2 implements Mutation.Data {
    public final ScaReport scaReport;

    public ScaReportData2(ScaReport scaReportBoxes) {
        this.scaReport = scaReportBoxes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaReportData2)) {
            return false;
        }
        return ComposeUtils.areNullableEqual(this.scaReport, ((ScaReportData2) obj).scaReport);
    }

    @Override
    public final int hashCode() {
        ScaReport scaReportBoxes = this.scaReport;
        // A null scaReport is allowed and hashes to 0, so this data object can be hashed even when
        // the report field is absent.
        return scaReportBoxes == null ? 0 : scaReportBoxes.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(scaReport=" + this.scaReport + ")";
    }
}
