/*
 * Error codes as enum constants, each storing its wire string in rawValue, with UNKNOWN__ as an
 * extra constant.
 */
package app.warehouse.input;

import app.util.ActionTypeUtils;

public enum PoStageErrorCode {
    PO_NOT_FOUND("PO_NOT_FOUND"),
    LOOKUP_BARCODE_DETAILS_CLIENT_ERROR("LOOKUP_BARCODE_DETAILS_CLIENT_ERROR"),
    LOOKUP_BARCODE_DETAILS_SERVER_ERROR("LOOKUP_BARCODE_DETAILS_SERVER_ERROR"),
    MARK_PO_AS_STAGED_PERMISSION_DENIED("MARK_PO_AS_STAGED_PERMISSION_DENIED"),
    /**
     * UNKNOWN__ is the one constant left out of the known-values list passed in the static block.
     */
    UNKNOWN__("UNKNOWN__");

    public final String rawValue;

    PoStageErrorCode(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    static {
        // Holds the raw values of the four named codes, so a new constant needs its string added
        // here too.
        ActionTypeUtils.setKnownValues(new String[]{"PO_NOT_FOUND", "LOOKUP_BARCODE_DETAILS_CLIENT_ERROR", "LOOKUP_BARCODE_DETAILS_SERVER_ERROR", "MARK_PO_AS_STAGED_PERMISSION_DENIED"});
    }
}
