/*
 * Builds ErrorRecord values from eight fields, either by the named create method or as a Function8
 * so it can be passed wherever a row constructor function is expected. The local batch id is
 * required here while items may be null; the two Long values are the original timestamp followed
 * by the timestamp.
 */
package app.batch.model

import app.warehouse.ErrorRecord
import com.eldaza.partners.whc.data.error.ActionType
import com.eldaza.partners.whc.data.error.ErrorStatus
import com.eldaza.partners.whc.data.error.ErrorType

class ErrorRecordFactory(private val variant: kotlin.Int) : Function8<kotlin.String,
        ActionType, ErrorStatus, ErrorType, kotlin.String, kotlin.String?, kotlin.Long, kotlin.Long,
        ErrorRecord> {
    fun create(
        id: kotlin.String,
        actionType: ActionType,
        errorStatus: ErrorStatus,
        errorType: ErrorType,
        localBatchId: kotlin.String,
        items: kotlin.String?,
        original_timestamp: kotlin.Long,
        timestamp: kotlin.Long,
    ) = ErrorRecord(
        id,
        actionType,
        errorStatus,
        errorType,
        localBatchId,
        items,
        original_timestamp,
        timestamp,
    )

    override fun invoke(
        p1: kotlin.String,
        p2: ActionType,
        p3: ErrorStatus,
        p4: ErrorType,
        p5: kotlin.String,
        p6: kotlin.String?,
        p7: kotlin.Long,
        p8: kotlin.Long,
    ): ErrorRecord = when (variant) {
        // Both branches call create with the same arguments in the same order, so primary and
        // secondary produce equal records for equal input.
        0 -> create(
            p1,
            p2,
            p3,
            p4,
            p5,
            p6,
            p7,
            p8,
        )
        else -> create(
            p1,
            p2,
            p3,
            p4,
            p5,
            p6,
            p7,
            p8,
        )
    }

    companion object {
        val primary = ErrorRecordFactory(0)

        val secondary = ErrorRecordFactory(1)

        @JvmField val INSTANCE = primary
    }
}
