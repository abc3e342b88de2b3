/*
 * Removes a drop trailer on the server through a GraphQL mutation and returns the removed trailer
 * id as the server reports it back.
 */
package app.boxes

import app.sca.RemoveDropTrailerMutation
import app.util.ResponseChecker
import app.warehouse.input.ScaRemoveJalroMex
import com.eldaza.partners.scan.exception.ContainerException

class RemoveDropTrailerAction(private val trailerId: String, private val client: OrderSearchSource) {
    suspend operator fun invoke():String {
        val mutation = RemoveDropTrailerMutation(ScaRemoveJalroMex(trailerId))

        // creates the mutation call on the client and executes it
        val response = client.apolloClient.mutation(mutation).execute()
        ResponseChecker.check(response)
        val data = response.data
        val id = data?.scaDropTrailer?.removeDropTrailer?.dropTrailerId

        // A null id, from any missing level of the result, throws a removal failure naming the
        // requested trailer id.
        return id
            ?: throw ContainerException.RemoveRemoteDropTrailerFailure("Could not remove drop trailer id = $trailerId")
    }
}
