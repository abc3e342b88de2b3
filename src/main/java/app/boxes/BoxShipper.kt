/*
 * Sends a ship-boxes mutation for the given box ids and returns the ids the response lists as
 * shipped. It logs the requested and returned lists when nothing or only part of the request was
 * shipped.
 */
package app.boxes

import app.invoke.Tuple
import app.sca.BoxData
import app.sca.ShipBoxesMutation
import app.util.ResponseUtils
import app.warehouse.input.ScaShipBoxesInput
import kotlinx.coroutines.CoroutineScope

/**
 * Ships the given boxes and returns the ids of the boxes that were shipped
 */
class BoxShipper(
    private val boxIds: List<String>,
    private val context: BoxOrderSource,
) {
    suspend fun ship(): List<String> {
        val input = ScaShipBoxesInput(boxIds)
        val mutation = ShipBoxesMutation(input)

        val response = context.apolloClient.mutation(mutation).execute()
        ResponseUtils.checkResponse(response)
        // A null anywhere along the payload path gives an empty list instead of an error, so
        // callers must compare the result with what they asked for.
        val shippedIds = (response.data as BoxData?)?.scaBox?.shipBoxes?.shippedBoxes?.map { it.id }
            ?: emptyList()
        val tag = CoroutineScope::class.simpleName ?: "${CoroutineScope::class}"
        if (shippedIds.isEmpty()) {
            Tuple.logError(tag, "No boxes shipped", mapOf("Expected to ship" to boxIds.toString(), "Actual shipped" to shippedIds.toString()))
        } else if (!boxIds.all {it in shippedIds} ) {
            Tuple.logError(tag, "Some boxes could not be shipped", mapOf("Expected to ship" to boxIds.toString(), "Actual shipped" to shippedIds.toString()))
        }
        return shippedIds
    }
}
