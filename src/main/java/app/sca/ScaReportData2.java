package app.sca;

import app.compose.text.ComposeUtils;
import app.graphql.runtime.GraphQLData;

/**
 * Root data object for the report result. scaReport may be null.
 */
public final class ScaReportData2 implements GraphQLData {
    public final ScaReportBoxes scaReport;

    public ScaReportData2(ScaReportBoxes scaReportBoxes) {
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
        // A null report maps to 0, which keeps hashCode consistent with equals treating two null
        // reports as equal.
        ScaReportBoxes scaReportBoxes = this.scaReport;
        return scaReportBoxes == null ? 0 : scaReportBoxes.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(scaReport=" + this.scaReport + ")";
    }
}
