/*
 * Turns scanned boxes and batch errors into ScanInfoItem rows. Boxes map statically through
 * toBoxInfo, which takes its status from the LocalBox.toScanStatus extension. Batch errors go
 * through an instance that resolves display text from string resources. For a batch error, the
 * concrete subtype picks both the info type and the value, and the error's status separately picks
 * the message.
 */
package app.scan2

import app.invoke.Tuple
import app.model.PresentationResources
import app.strings.ResourceStrings as ResourceHelper
import app.scan.jwt.AttachDropTrailerNumberError
import app.scan.jwt.AttachPalletBarcodeError
import app.scan.jwt.BatchError
import app.scan.jwt.CreateBatchError
import app.scan.jwt.CreateBoxError
import app.scan.jwt.LocalBox
import app.scan.jwt.RemoveDropTrailerNumberError
import app.scan.jwt.RemovePalletBarcodeError
import app.scan.jwt.ScanInfoItem
import com.eldaza.partners.scan.model.`BatchError$Status` as BatchErrorStatus
import com.eldaza.partners.scan.model.ScanInfoItemInfoType as InfoType
import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.model.ScanStatus
import com.eldaza.partners.whc.data.BoxStatus

class ScanItemMapper(val resources: PresentationResources) {
    companion object {
        /**
         * Builds a BOX row from the LocalBox fields, deriving the status through toScanStatus. It
         * logs the box at info level under the companion's tag before returning the row.
         */
        @JvmStatic
        fun toBoxInfo(box: LocalBox): ScanInfoItem {
            val info = ScanInfoItem(
                type = InfoType.BOX, value = box.barcode, status = box.toScanStatus(),
                localIdentifier = box.id, poNumber = box.poNumber,
                timeStampInSeconds = box.timestampInSeconds
            )
            Tuple.logInfo(tag(this), "map:box: $box")
            return info
        }

        /**
         * Collapses the four box states into scan states: PENDING shows as IN_PROGRESS, STAGED as
         * SUCCESS, SHIPPED as SHIPPED and FAILED as ACTION_REQUIRED.
         */
        fun LocalBox.toScanStatus(): ScanStatus {
            return when (status) {
                BoxStatus.PENDING -> ScanStatus.IN_PROGRESS
                BoxStatus.STAGED -> ScanStatus.SUCCESS
                BoxStatus.SHIPPED -> ScanStatus.SHIPPED
                BoxStatus.FAILED -> ScanStatus.ACTION_REQUIRED
            }
        }
    }

    /**
     * The helper is read from resources only on first use. The JVM getter is renamed because the
     * default name would clash with the explicit getResourceHelper() below, which has the same JVM
     * signature.
     */
    @get:JvmName("lazyResourceHelper")
    private val resourceHelper: ResourceHelper by lazy {
        resources.resourceStrings
    }

    fun getResourceHelper(): ResourceHelper {
        return resourceHelper
    }

    /**
     * Any BatchError subtype other than the six handled ones throws NoWhenBranchMatchedException.
     * Batch and box errors show their raw batch name or barcode, while trailer and pallet errors
     * put their number or barcode into a formatted string resource. Status, timestamp, action type
     * and id are copied from the error unchanged.
     */
    fun toBatchErrorInfo(batchError: BatchError): ScanInfoItem {
        return ScanInfoItem(
            type = when (batchError) {
                is CreateBatchError -> InfoType.BATCH
                is CreateBoxError -> InfoType.BOX
                is AttachDropTrailerNumberError -> InfoType.DROP_TRAILER
                is AttachPalletBarcodeError -> InfoType.PALLET
                is RemoveDropTrailerNumberError -> InfoType.DROP_TRAILER
                is RemovePalletBarcodeError -> InfoType.PALLET
                else -> throw NoWhenBranchMatchedException()
            },
            value = when (batchError) {
                is CreateBatchError -> batchError.batchName
                is CreateBoxError -> batchError.barcode
                is AttachDropTrailerNumberError -> getResourceHelper().nonComposeString(
                        R.string.scan_attach_trailer_number_error, batchError.trailerNumber)
                is AttachPalletBarcodeError -> getResourceHelper().nonComposeString(
                        R.string.scan_attach_pallet_barcode_error, batchError.barcode)
                is RemoveDropTrailerNumberError -> getResourceHelper().nonComposeString(
                        R.string.scan_remove_trailer_number_error, batchError.trailerNumber)
                is RemovePalletBarcodeError -> getResourceHelper().nonComposeString(
                        R.string.scan_remove_pallet_barcode_error, batchError.palletBarcode)
                else -> throw NoWhenBranchMatchedException()
            },
            status = batchError.scanStatus,
            timeStampInSeconds = batchError.originalTimestampInSeconds,
            errorActionType = batchError.actionType,
            message = when (batchError.status) {
                // The message follows the error's status, not its subtype. For example, a
                // CreateBoxError with DUPLICATE_BARCODE status shows its barcode as the value and
                // the duplicate string as the message.
                BatchErrorStatus.UNKNOWN -> getResourceHelper().nonComposeString(R.string.error_scan_unknown)
                BatchErrorStatus.NETWORK -> getResourceHelper().nonComposeString(R.string.error_scan_network)
                BatchErrorStatus.UNAUTHORIZED -> getResourceHelper().nonComposeString(R.string.error_scan_unauthorized)
                BatchErrorStatus.DUPLICATE_BARCODE -> getResourceHelper().nonComposeString(R.string.error_scan_duplicate)
                BatchErrorStatus.INVALID_BARCODE -> getResourceHelper().nonComposeString(R.string.error_scan_invalid)
                BatchErrorStatus.UNAUTHORIZED_PO_OPERATION -> getResourceHelper().nonComposeString(
                    R.string.error_scan_unauthorized_po_operation
                )
            },
            localIdentifier = batchError.id
        )
    }
}
