/*
 * Creates a drop trailer on the server through a GraphQL mutation and returns its id. invoke wraps
 * the optional external id, builds the input with the entries, runs the mutation on the
 * repository's Apollo client, checks the response, then reads the id from the nested result.
 */
package app.boxes

import com.apollographql.apollo3.api.Optional.Absent
import com.apollographql.apollo3.api.Optional.Present
import app.sca.CreateDropTrailerMutation
import app.util.ResponseChecker
import app.warehouse.input.ScaCreateJalroMex
import com.eldaza.partners.scan.exception.ContainerException

class CreateDropTrailerAction(
    private val externalId: String?,
    private val entries: List<Any>,
    private val client: ContainerApiRepository,
    private val batchId: String
) {

    suspend operator fun invoke(): String {
        // Absent marks the optional value as absent, Present wraps a present one
        val externalIdTemp = if (externalId == null) Absent else Present(externalId)

        val input = ScaCreateJalroMex(externalIdTemp, entries)
        val mutation = CreateDropTrailerMutation(input)
        // builds the call on the client and executes it
        val response = client.apolloClient.mutation(mutation).execute()

        ResponseChecker.check(response)
        val data = response.data
        // A null at any level of this chain yields null, which the next line turns into a creation
        // failure.
        val id = data?.scaDropTrailer?.createDropTrailer?.dropTrailer?.id
        return id
            ?: throw ContainerException.CreateRemoteDropTrailerFailure("Could not create drop trailer for batch $batchId is NULL")
    }
}
