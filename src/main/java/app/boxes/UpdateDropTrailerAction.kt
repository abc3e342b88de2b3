/*
 * Sets a drop trailer's trailer number on the server through a GraphQL mutation. The constructor
 * arguments are stored in private fields under new names, and invoke sends them and returns the
 * trailer number the server reports after the change.
 */
package app.boxes

import app.sca.SetTrailerNumberMutation
import app.util.ResponseChecker
import app.warehouse.input.ScaSetTrailerNumberInput
import com.eldaza.partners.scan.exception.ContainerException

class UpdateDropTrailerAction(remoteContainerId: String, trailerNumber: String, orderLookup: ContainerApiRepository) {
    private val trailerId = remoteContainerId
    private val newValue = trailerNumber
    private val client = orderLookup

    suspend operator fun invoke():String {
        val input = ScaSetTrailerNumberInput(trailerId, newValue)
        val mutation = SetTrailerNumberMutation(input)

        // creates the mutation call on the client and executes it
        val response = client.apolloClient.mutation(mutation).execute()
        ResponseChecker.check(response)
        val data = response.data
        val finalValue = data?.scaDropTrailer?.setTrailerNumber?.dropTrailer?.trailerNumber

        // The returned value is the server's trailer number, not the trailer id; null from any
        // level of the result throws an update failure.
        return finalValue
            ?: throw ContainerException.UpdateRemoteDropTrailerFailure("Could not update drop trailer id = $trailerId")
    }
}
