/*
 * Converts stored error records into the scan-side BatchError subtypes and translates error
 * statuses between the storage and scan status enums. toBatchError picks the subtype from the
 * ordinal of the record's action type, substitutes an empty string for missing data and passes the
 * record's status through toScanErrorStatus. toErrorStatus reverses toScanErrorStatus for the six
 * shared constants, and toErrorType sorts scan statuses into action-required or warning severity.
 * All methods are static and keep no state.
 */
package app.mapping;

import app.compose.text.ComposeUtils;
import app.scan.jwt.AttachDropTrailerNumberError;
import app.scan.jwt.AttachPalletBarcodeError;
import app.scan.jwt.BatchError;
import app.scan.jwt.CreateBatchError;
import app.scan.jwt.CreateBoxError;
import app.scan.jwt.RemoveDropTrailerNumberError;
import app.scan.jwt.RemovePalletBarcodeError;
import kotlin.NotImplementedError;
import app.warehouse.ErrorRecord;

import com.eldaza.partners.scan.model.BatchError$Status;
import com.eldaza.partners.whc.data.error.ErrorStatus;
import com.eldaza.partners.whc.data.error.ErrorType;

import kotlin.NoWhenBranchMatchedException;

/**
 * A mapper to convert between ErrorRecord and BatchError.
 *
 */
public final class BatchErrorMapper {
    /**
     * Every branch passes the same six values in the same order: id, local batch id, original
     * timestamp, current timestamp, data and the mapped status; only the constructed subtype
     * differs.
     */
    public static BatchError toBatchError(ErrorRecord entity) {
        ComposeUtils.checkParameterNotNull("entity", entity);
        // Dispatch is on the ordinal, not the constant, so reordering the action type's constants
        // changes which subtype is built: 0 gives CreateBatchError, 1 CreateBoxError, 2
        // AttachDropTrailerNumberError, 3 AttachPalletBarcodeError, 4 RemoveDropTrailerNumberError
        // and 5 RemovePalletBarcodeError; the case labels being out of numeric order has no
        // effect.
        switch (entity.actionType.ordinal()) {
            case 1: {
                ErrorStatus errorStatus = entity.errorStatus;
                String data = entity.data;
                // A null data field becomes an empty string, so the created error never carries
                // null data; each branch repeats the same substitution.
                if (data == null) {
                    data = "";
                }
                // toScanErrorStatus throws for any status constant it does not list, and a null
                // errorStatus throws NullPointerException at its enum switch.
                return new CreateBoxError(entity.id, entity.localBatchId, entity.originalTimestampInSeconds, entity.timestampInSeconds, data, toScanErrorStatus(errorStatus));
            }
            case 0: {
                ErrorStatus errorStatus = entity.errorStatus;
                String data = entity.data;
                if (data == null) {
                    data = "";
                }
                return new CreateBatchError(entity.id, entity.localBatchId, entity.originalTimestampInSeconds, entity.timestampInSeconds, data, toScanErrorStatus(errorStatus));
            }
            case 2: {
                ErrorStatus errorStatus = entity.errorStatus;
                String data = entity.data;
                if (data == null) {
                    data = "";
                }
                return new AttachDropTrailerNumberError(entity.id, entity.localBatchId, entity.originalTimestampInSeconds, entity.timestampInSeconds, data, toScanErrorStatus(errorStatus));
            }
            case 3: {
                ErrorStatus errorStatus = entity.errorStatus;
                String data = entity.data;
                if (data == null) {
                    data = "";
                }
                return new AttachPalletBarcodeError(entity.id, entity.localBatchId, entity.originalTimestampInSeconds, entity.timestampInSeconds, data, toScanErrorStatus(errorStatus));
            }
            case 5: {
                ErrorStatus errorStatus = entity.errorStatus;
                String data = entity.data;
                if (data == null) {
                    data = "";
                }
                return new RemovePalletBarcodeError(entity.id, entity.localBatchId, entity.originalTimestampInSeconds, entity.timestampInSeconds, data, toScanErrorStatus(errorStatus));
            }
            case 4: {
                ErrorStatus errorStatus = entity.errorStatus;
                String data = entity.data;
                if (data == null) {
                    data = "";
                }
                return new RemoveDropTrailerNumberError(entity.id, entity.localBatchId, entity.originalTimestampInSeconds, entity.timestampInSeconds, data, toScanErrorStatus(errorStatus));
            }
            case 6: {
                // Ordinal 6 has no BatchError subtype here and always throws NotImplementedError.
                throw new NotImplementedError("An operation is not implemented.");
            }
            default: {
                // Reached for any ordinal above 6.
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Maps each of the six listed storage statuses to the scan constant of the same name; any
     * other constant reaches the default and throws, and a null status throws NullPointerException
     * at the switch.
     */
    public static BatchError$Status toScanErrorStatus(ErrorStatus status) {
        switch (status) {
            case NETWORK: {
                return BatchError$Status.NETWORK;
            }
            case UNAUTHORIZED: {
                return BatchError$Status.UNAUTHORIZED;
            }
            case INVALID_BARCODE: {
                return BatchError$Status.INVALID_BARCODE;
            }
            case DUPLICATE_BARCODE: {
                return BatchError$Status.DUPLICATE_BARCODE;
            }
            case UNKNOWN: {
                return BatchError$Status.UNKNOWN;
            }
            case UNAUTHORIZED_PO_OPERATION: {
                return BatchError$Status.UNAUTHORIZED_PO_OPERATION;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Inverse of toScanErrorStatus for the six shared names, so a round trip such as NETWORK to
     * NETWORK and back returns the starting constant; unlisted constants throw.
     */
    public static ErrorStatus toErrorStatus(BatchError$Status status) {
        switch (status) {
            case DUPLICATE_BARCODE: {
                return ErrorStatus.DUPLICATE_BARCODE;
            }
            case NETWORK: {
                return ErrorStatus.NETWORK;
            }
            case UNAUTHORIZED: {
                return ErrorStatus.UNAUTHORIZED;
            }
            case INVALID_BARCODE: {
                return ErrorStatus.INVALID_BARCODE;
            }
            case UNKNOWN: {
                return ErrorStatus.UNKNOWN;
            }
            case UNAUTHORIZED_PO_OPERATION: {
                return ErrorStatus.UNAUTHORIZED_PO_OPERATION;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Unlike the two status mappers, this switch has a catch-all branch, so it returns
     * ACTION_REQUIRED for NETWORK, UNAUTHORIZED and UNKNOWN and WARNING for everything else; a
     * null status still throws NullPointerException.
     */
    public static ErrorType toErrorType(BatchError$Status status) {
        switch (status) {
            case NETWORK: {
                return ErrorType.ACTION_REQUIRED;
            }
            case UNAUTHORIZED: {
                return ErrorType.ACTION_REQUIRED;
            }
            case UNKNOWN: {
                return ErrorType.ACTION_REQUIRED;
            }
            // INVALID_BARCODE, DUPLICATE_BARCODE, UNAUTHORIZED_PO_OPERATION and any other constant
            // end here, so this mapping never throws for an unlisted value.
            default: {
                return ErrorType.WARNING;
            }
        }
    }
}
