/*
 * Sends a create-and-stage mutation for a box code within a batch, optionally under a parent node,
 * and maps the created box to a CreateAndStageBoxResult. Errors listed in the payload take
 * priority: the first one is logged and rethrown as a NodeException before the box is read.
 */
package app.boxes

import com.apollographql.apollo3.api.Optional.Absent
import com.apollographql.apollo3.api.Optional.Present
import result.CreateAndStageBoxResult
import app.sca.CreateAndStageBoxData
import app.sca.CreateAndStageBoxMutation
import app.util.ResponseUtils
import app.invoke.Tuple
import app.warehouse.input.ScaCreateAndStageBoxInput
import com.eldaza.partners.scan.exception.NodeException

/**
 * Service to perform CreateAndStage mutation
 */
internal class BoxCreator(
    private val batchId: String,
    private val boxCode: String,
    private val parentNodeId: String?,
    private val context: BoxOrderSource,
) {
    /**
     * Create and Stage box
     */
    suspend fun create(): CreateAndStageBoxResult {
        val input = ScaCreateAndStageBoxInput(
            batchId,
            boxCode,
            if (parentNodeId == null) Absent else Present(parentNodeId)
        )
        val mutation = CreateAndStageBoxMutation(input)
        val response = context.apolloClient.mutation(mutation).execute()
        ResponseUtils.checkResponse(response)
        val data = (response.data as CreateAndStageBoxData?)?.scaBox?.createAndStageBox
        // Check the error first and throw an exception accordingly.
        if (data?.errors?.isNotEmpty() == true) {
            // Only the first error is reported, and a null message is passed on as an empty
            // string.
            val error = data.errors.first() as app.sca.Error
            val tag = List::class.simpleName ?: "${List::class}"
            Tuple.logError(tag, error.message ?: "")
            throw NodeException(error.code.name, error.message ?: "")
        }
        val box = data?.box ?: error("No createAndStageBox result")
        return CreateAndStageBoxResult(box.id,
            box.purchasedOrder, box.trackingNumber)
    }
}
