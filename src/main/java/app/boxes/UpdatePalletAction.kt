/*
 * Sets a pallet's label barcode on the server through a GraphQL mutation, storing the constructor
 * arguments in private fields and returning the barcode the server reports after the change.
 */
package app.boxes

import app.sca.SetPalletBarcodeMutation
import app.util.ResponseChecker
import app.warehouse.input.ScaSetPalletLabelBarcodeInput
import com.eldaza.partners.scan.exception.ContainerException

class UpdatePalletAction (batchRemoteId: String, batchBarcode: String, orderLookup: ContainerApiRepository) {
    private val palletId = batchRemoteId
    private val newValue = batchBarcode
    private val client = orderLookup

    suspend operator fun invoke(): String {
        val input = ScaSetPalletLabelBarcodeInput(palletId, newValue)
        val mutation = SetPalletBarcodeMutation(input)

        // creates the mutation call on the client and executes it
        val response = client.apolloClient.mutation(mutation).execute()
        ResponseChecker.check(response)
        val data = response.data
        // Reads the barcode back from the updated pallet; a null at any level leads to the update
        // failure below.
        val finalValue = data?.scaPallet?.setPalletLabelBarcode?.pallet?.barcode

        return finalValue
            ?: throw ContainerException.UpdateRemotePalletBarcodeFailure("Could not update pallet id = $palletId")
    }
}
