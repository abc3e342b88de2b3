/*
 * Holds a required remoteId with an optional poNumber and trackingNumber as an immutable value.
 * Equality, hashing and text output all work over the three fields in the order remoteId,
 * poNumber, trackingNumber.
 */
package result;

import barcode.plugin.ExceptionHelper;

import app.compose.text.ComposeUtils;
public final class CreateAndStageBoxResult {
    public final String poNumber;
    public final String remoteId;
    public final String trackingNumber;

    /**
     * Only remoteId goes through ComposeUtils.checkNotNullParameter, and poNumber and trackingNumber may be null. Arguments
     * come remoteId first, not in field declaration order.
     */
    public CreateAndStageBoxResult(String remoteId, String poNumber, String trackingNumber) {
        ComposeUtils.checkNotNullParameter("remoteId", remoteId);
        this.remoteId = remoteId;
        this.poNumber = poNumber;
        this.trackingNumber = trackingNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateAndStageBoxResult)) {
            return false;
        }
        CreateAndStageBoxResult createAndStageBoxResult = (CreateAndStageBoxResult) obj;
        // The && chain stops at the first field that differs, starting with remoteId.
        return ComposeUtils.areEqual(this.remoteId, createAndStageBoxResult.remoteId) && ComposeUtils.areEqual(this.poNumber, createAndStageBoxResult.poNumber) && ComposeUtils.areEqual(this.trackingNumber, createAndStageBoxResult.trackingNumber);
    }

    @Override
    public final int hashCode() {
        // A standard 31 chain in the order remoteId, poNumber, trackingNumber, with null counted
        // as 0. With both optional fields null the result is remoteId.hashCode() * 961.
        int iHashCode = this.remoteId.hashCode() * 31;
        String str = this.poNumber;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.trackingNumber;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output reads CreateAndStageBoxResult(remoteId=..., poNumber=..., trackingNumber=...). A
        // null poNumber is appended by StringBuilder as the text null.
        StringBuilder sb = new StringBuilder("CreateAndStageBoxResult(remoteId=").append(this.remoteId).append(", poNumber=")
                .append(this.poNumber).append(", trackingNumber=");
        return ExceptionHelper.appendAndClose(sb, this.trackingNumber, ")");
    }
}
