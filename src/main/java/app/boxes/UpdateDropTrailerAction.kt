package app.boxes

import app.sca.SetTrailerNumberMutation
import app.util.ResponseChecker
import app.warehouse.input.ScaSetTrailerNumberInput
import com.eldaza.partners.scan.exception.ContainerException

class UpdateDropTrailerAction(private val trailerId: String, private val newValue: String, private val client: OrderSearchSource) {
    suspend operator fun invoke():String {
        val input = ScaSetTrailerNumberInput(trailerId, newValue)
        val mutation = SetTrailerNumberMutation(input)

        // creates the mutation call on the client and executes it
        val response = client.apolloClient.d(mutation).d()
        ResponseChecker.check(response)
        val data = response.c
        // Returns the trailer number as the server reports it after the update, not newValue, so
        // callers see the stored value.
        val finalValue = data?.scaDropTrailer?.setTrailerNumber?.dropTrailer?.trailerNumber

        // A missing value throws instead of falling back to newValue.
        return finalValue
            ?: throw ContainerException.UpdateRemoteDropTrailerFailure("Could not update drop trailer id = $trailerId")
    }
}
