package app.boxes

import com.apollographql.apollo3.api.Optional.Absent as w_2
import com.apollographql.apollo3.api.Optional.Present as x_2
import app.sca.CreatePalletMutation
import app.util.ResponseChecker
import app.warehouse.input.ScaCreatePalletInput
import com.eldaza.partners.scan.exception.ContainerException

/**
 * Creates one pallet remotely per invoke call; batchId only labels the failure message.
 */
class CreatePalletAction(
    private val externalId: String?,
    private val entries: List<Any>,
    private val client: OrderSearchSource,
    private val batchId: String
) {
    suspend operator fun invoke(): String {
        // w_2 marks the optional value as absent, x_2 wraps a present one
        val externalIdTemp = if (externalId == null) w_2 else x_2(externalId)

        val input = ScaCreatePalletInput(externalIdTemp, entries)
        val mutation = CreatePalletMutation(input)
        // builds the call on the client and executes it
        val response = client.apolloClient.mutation(mutation).execute()

        ResponseChecker.check(response)
        val data = response.data
        val id = data?.scaPallet?.createPallet?.pallet?.id
        // A null anywhere along the data path throws rather than returning a missing pallet id.
        return id ?: throw ContainerException.CreateRemotePalletFailure("Could not create pallet for batch $batchId is NULL")
    }
}
