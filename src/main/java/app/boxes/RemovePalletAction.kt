/*
 * Removes a pallet on the server through a GraphQL mutation and returns the pallet id reported
 * back in the result.
 */
package app.boxes

import app.sca.RemovePalletMutation
import app.util.ResponseChecker
import app.warehouse.input.ScaRemovePalletInput
import com.eldaza.partners.scan.exception.ContainerException

class RemovePalletAction(private val palletId: String, private val client: OrderSearchSource) {
    suspend operator fun invoke():String {
        val mutation = RemovePalletMutation(ScaRemovePalletInput(palletId))

        // creates the mutation call on the client and executes it
        val response = client.apolloClient.mutation(mutation).execute()
        ResponseChecker.check(response)
        val data = response.data
        val id = data?.scaPallet?.removePallet?.palletId

        // If the result carries no pallet id, the thrown failure names the requested pallet id.
        return id
            ?: throw ContainerException.RemoveRemotePalletBarcodeFailure("Could not remove pallet id = $palletId")
    }
}
