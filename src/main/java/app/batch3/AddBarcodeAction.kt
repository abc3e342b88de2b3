/*
 * Turns one container scan into ScanStatus events on the caller's collector, choosing the work by
 * scan type. Pallet scans link the container to a pallet, and box scans add the container as a box
 * unless it is already recorded. Failures that come back as a Result failure are not thrown: each
 * becomes an UnexpectedError event and is logged.
 */
package app.batch3

import util.logError
import com.eldaza.partners.scan.model.ScanType
import kotlinx.coroutines.flow.FlowCollector
import app.batch3.ScanEvent as ScanStatus

class AddBarcodeAction(
    private val scanType: ScanType,
    private val dependencies: ScanUseCases,
    private val barcode: String?,
    private val containerId: String,
) {
    /**
     * Results go out through the collector, not a return value. Scan types other than PALLET and
     * BOX emit nothing at all.
     */
    suspend operator fun invoke(result: FlowCollector<ScanStatus>) {
        when (scanType) {
            ScanType.PALLET -> {
                // For pallets the barcode field must be non-null, or the !! throws here. The
                // success value shadows that field, and it is what gets formatted and emitted.
                dependencies.linkPalletBarcodeUseCase.linkContainerToPallet(barcode!!, containerId)
                    .onSuccess { barcode ->
                        val string =
                            dependencies.presentationResources.scanStrings.formatLabel(barcode)
                        result.emit(PalletLabelLinked(barcode, string))
                    }.onFailure {
                        result.emit(UnexpectedError(containerId, it))
                        logError(
                            FlowCollector::class.simpleName ?: FlowCollector::class.toString(),
                            "Add barcode: Pallet",
                            it
                        )
                    }
            }

            ScanType.BOX -> {
                val palletExists = dependencies.boxRepository.barcodeExists(
                    barcode = containerId,
                    localBatchId = barcode
                )
                if (palletExists) {
                    val string = dependencies.presentationResources.scanStrings.formatBarcode(
                        containerId
                    )
                    result.emit(
                        AlreadyScanned(
                            containerId,
                            string
                        )
                    )
                    // Returning here means a container that is already present is never added a
                    // second time and never reaches addBox.
                    return
                }

                // The barcode field is passed as the remote batch id. When it is null, addBox
                // finds no batch and starts a new one under a generated name.
                dependencies.addBoxUseCase.addBox(
                    remoteBatchId = barcode,
                    boxId = null,
                    containerBarcode = containerId
                ).onSuccess { batchId ->
                    result.emit(BatchCreated().also { it.batchId = batchId })
                    // BatchCreated always comes before Scanned and carries the id that addBox
                    // returned. That id is returned even when the box joined an existing batch.
                    result.emit(Scanned(containerId))
                }.onFailure {
                    result.emit(UnexpectedError(containerId, it))
                    logError(
                        FlowCollector::class.simpleName ?: FlowCollector::class.toString(),
                        "Add barcode: Box",
                        it
                    )
                }
            }

            else -> {}
        }
    }
}
