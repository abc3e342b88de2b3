/*
 * Holds a typeName and two lists, boxIdsInReport and barcodesInReport. equals compares all three
 * fields, hashCode combines them and toString prints them under this class's name.
 */
package app.sca;

import app.compose.text.ComposeUtils;
import util.HashUtil;
import java.util.ArrayList;
import java.util.List;

public final class RequestScanReportForBoxes {
    public final List barcodesInReport;
    public final List boxIdsInReport;
    public final String typeName;

    /**
     * The parameter order is typeName, then box ids, then barcodes; both lists have the same type,
     * so swapping them still compiles but changes equality.
     */
    public RequestScanReportForBoxes(String typeName, ArrayList boxIdsInReport, ArrayList barcodesInReport) {
        this.typeName = typeName;
        this.boxIdsInReport = boxIdsInReport;
        this.barcodesInReport = barcodesInReport;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestScanReportForBoxes)) {
            return false;
        }
        RequestScanReportForBoxes requestScanReportForBoxes = (RequestScanReportForBoxes) obj;
        return ComposeUtils.areNullableEqual(this.typeName, requestScanReportForBoxes.typeName) && ComposeUtils.areNullableEqual(this.boxIdsInReport, requestScanReportForBoxes.boxIdsInReport) && ComposeUtils.areNullableEqual(this.barcodesInReport, requestScanReportForBoxes.barcodesInReport);
    }

    @Override
    public final int hashCode() {
        // typeName and barcodesInReport must be non-null; boxIdsInReport and the seed of
        // typeName's hash times 31 go to util.HashUtil.mixHash, and the barcodes list's hash is
        // added on top.
        return this.barcodesInReport.hashCode() + HashUtil.mixHash(this.boxIdsInReport, this.typeName.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "RequestScanReportForBoxes(__typename=" + this.typeName + ", boxIdsInReport=" + this.boxIdsInReport + ", barcodesInReport=" + this.barcodesInReport + ")";
    }
}
