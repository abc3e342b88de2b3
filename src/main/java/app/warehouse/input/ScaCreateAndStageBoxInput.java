/*
 * Input for creating and staging a box: a required barcode and batchId, an optional palletId, and
 * a dropTrailerId the constructor always sets to Optional.Absent. The constructor passes both
 * strings to ComposeUtils.checkParameterNotNull before storing them, and equals, hashCode and
 * toString each use all four fields.
 */
package app.warehouse.input;

import com.apollographql.apollo3.api.Optional;

import hashing.HashUtil;
import app.compose.text.ComposeUtils;

public final class ScaCreateAndStageBoxInput {
    public final String barcode;
    public final String batchId;
    public final Optional dropTrailerId;
    public final Optional palletId;

    /**
     * palletId is stored as given; dropTrailerId cannot be set through this constructor.
     */
    public ScaCreateAndStageBoxInput(String barcode, String batchId, Optional palletId) {
        Optional.Absent absent = Optional.Absent.INSTANCE;
        ComposeUtils.checkParameterNotNull("barcode", barcode);
        ComposeUtils.checkParameterNotNull("batchId", batchId);
        this.barcode = barcode;
        this.batchId = batchId;
        this.palletId = palletId;
        this.dropTrailerId = absent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaCreateAndStageBoxInput)) {
            return false;
        }
        ScaCreateAndStageBoxInput scaCreateAndStageBoxInput = (ScaCreateAndStageBoxInput) obj;
        return ComposeUtils.areNullableEqual(this.barcode, scaCreateAndStageBoxInput.barcode) && ComposeUtils.areNullableEqual(this.batchId, scaCreateAndStageBoxInput.batchId) && ComposeUtils.areNullableEqual(this.palletId, scaCreateAndStageBoxInput.palletId) && ComposeUtils.areNullableEqual(this.dropTrailerId, scaCreateAndStageBoxInput.dropTrailerId);
    }

    @Override
    public final int hashCode() {
        // barcode's hash times 31 goes with batchId and 31 into HashUtil.combineHash; palletId's
        // hash is added, that sum is multiplied by 31, and dropTrailerId's hash is added last, so
        // palletId must be non-null here.
        return this.dropTrailerId.hashCode() + ((this.palletId.hashCode() + HashUtil.combineHash(this.batchId, this.barcode.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ScaCreateAndStageBoxInput(barcode=" + this.barcode + ", batchId=" + this.batchId + ", palletId=" + this.palletId + ", dropTrailerId=" + this.dropTrailerId + ")";
    }
}
