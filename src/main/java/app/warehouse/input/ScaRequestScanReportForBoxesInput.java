/*
 * Input requesting a scan report for chosen boxes, holding recipient emails, box ids and a
 * supplier timezone offset string. The constructor checks emails, then boxIds, with
 * ComposeUtils.checkParameterNotNull and stores the offset as given. equals, hashCode and toString
 * cover all three fields.
 */
package app.warehouse.input;

import java.util.List;

import app.compose.text.ComposeUtils;
import util.HashUtil;
import barcode.plugin.ExceptionHelper;

public final class ScaRequestScanReportForBoxesInput {
    public final List boxIds;
    public final List emails;
    public final String supplierTimezoneOffset;

    /**
     * Parameter order (offset, emails, boxIds) differs from the order the fields are compared,
     * hashed and printed in (emails, boxIds, offset).
     */
    public ScaRequestScanReportForBoxesInput(String supplierTimezoneOffset, List emails, List boxIds) {
        ComposeUtils.checkParameterNotNull("emails", emails);
        ComposeUtils.checkParameterNotNull("boxIds", boxIds);
        this.emails = emails;
        this.boxIds = boxIds;
        this.supplierTimezoneOffset = supplierTimezoneOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaRequestScanReportForBoxesInput)) {
            return false;
        }
        ScaRequestScanReportForBoxesInput scaRequestScanReportForBoxesInput = (ScaRequestScanReportForBoxesInput) obj;
        return ComposeUtils.areNullableEqual(this.emails, scaRequestScanReportForBoxesInput.emails) && ComposeUtils.areNullableEqual(this.boxIds, scaRequestScanReportForBoxesInput.boxIds) && ComposeUtils.areNullableEqual(this.supplierTimezoneOffset, scaRequestScanReportForBoxesInput.supplierTimezoneOffset);
    }

    @Override
    public final int hashCode() {
        // emails hash times 31 goes with boxIds and 31 into HashUtil.mixHash, then the offset's
        // hash is added, so the offset must be non-null for this to return.
        return this.supplierTimezoneOffset.hashCode() + HashUtil.mixHash(this.boxIds, this.emails.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScaRequestScanReportForBoxesInput(emails=");
        sb.append(this.emails);
        sb.append(", boxIds=");
        sb.append(this.boxIds);
        sb.append(", supplierTimezoneOffset=");
        // ExceptionHelper.appendAndClose appends the offset and the closing parenthesis.
        return ExceptionHelper.appendAndClose(sb, this.supplierTimezoneOffset, ")");
    }
}
