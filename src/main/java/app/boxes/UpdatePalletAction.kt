package app.boxes

import app.sca.SetPalletBarcodeMutation
import app.util.ResponseChecker
import app.warehouse.input.ScaSetPalletLabelBarcodeInput
import com.eldaza.partners.scan.exception.ContainerException

class UpdatePalletAction (private val palletId: String, private val newValue: String, private val client: OrderSearchSource) {
    suspend operator fun invoke(): String {
        val input = ScaSetPalletLabelBarcodeInput(palletId, newValue)
        val mutation = SetPalletBarcodeMutation(input)

        // creates the mutation call on the client and executes it
        val response = client.apolloClient.d(mutation).d()
        ResponseChecker.check(response)
        val data = response.c
        // The barcode comes from the response rather than newValue, so the caller gets the value
        // the server recorded.
        val finalValue = data?.scaPallet?.setPalletLabelBarcode?.pallet?.barcode

        // No fallback to newValue; a null path throws.
        return finalValue
            ?: throw ContainerException.UpdateRemotePalletBarcodeFailure("Could not update pallet id = $palletId")
    }
}
