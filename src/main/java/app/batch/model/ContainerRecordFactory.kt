/*
 * Builds BatchOverview records from seventeen values, as a named create method and as a Function17
 * whose invoke hands p1 to p17 to create unchanged. The first nine values describe the batch and
 * its container, including the batch status, container type and nullable container status; the
 * last eight are Long values, two timestamps followed by the container count and five disposition
 * figures. One shared instance lives in the companion object, since the factory holds no state of
 * its own.
 */
package app.batch.model

import app.warehouse.BatchOverview
import com.eldaza.partners.whc.data.BatchStatus
import com.eldaza.partners.whc.data.ContainerStatus
import com.eldaza.partners.whc.data.ContainerType

class ContainerRecordFactory : Function17<kotlin.String, kotlin.String?,
       kotlin.String?, BatchStatus, ContainerType, kotlin.String?, kotlin.String?, ContainerStatus?, kotlin.String?,
        kotlin.Long, kotlin.Long, kotlin.Long, kotlin.Long, kotlin.Long, kotlin.Long, kotlin.Long, kotlin.Long,
        BatchOverview> {
    fun create(
        id: kotlin.String,
        remote_batch_id: kotlin.String?,
        remote_id: kotlin.String?,
        status: BatchStatus,
        containerType: ContainerType,
        container_info: kotlin.String?,
        user_id: kotlin.String?,
        container_status: ContainerStatus?,
        container_tracking_id: kotlin.String?,
        container_status_timestamp: kotlin.Long,
        batch_creation_timestamp: kotlin.Long,
        containerCount: kotlin.Long,
        dispositionBreakdown: kotlin.Long,
        dispositionBins: kotlin.Long,
        dispositionDamagedUnits: kotlin.Long,
        dispositionMissingUnits: kotlin.Long,
        dispositionUnitsAffected: kotlin.Long,
    ) = BatchOverview(
        id,
        remote_batch_id,
        remote_id,
        status,
        containerType,
        container_info,
        user_id,
        container_status,
        container_tracking_id,
        container_status_timestamp,
        batch_creation_timestamp,
        containerCount,
        dispositionBreakdown,
        dispositionBins,
        dispositionDamagedUnits,
        dispositionMissingUnits,
        dispositionUnitsAffected,
    )

    /**
     * Here p4 is the batch status and p5 the container type, the reverse of BatchContainerFactory;
     * p10 to p17 are all Long, so swapping any two would still compile yet put wrong numbers into
     * the overview.
     */
    override fun invoke(
        p1: kotlin.String,
        p2: kotlin.String?,
        p3: kotlin.String?,
        p4: BatchStatus,
        p5: ContainerType,
        p6: kotlin.String?,
        p7: kotlin.String?,
        p8: ContainerStatus?,
        p9: kotlin.String?,
        p10: kotlin.Long,
        p11: kotlin.Long,
        p12: kotlin.Long,
        p13: kotlin.Long,
        p14: kotlin.Long,
        p15: kotlin.Long,
        p16: kotlin.Long,
        p17: kotlin.Long,
    ): BatchOverview = create(
        p1,
        p2,
        p3,
        p4,
        p5,
        p6,
        p7,
        p8,
        p9,
        p10,
        p11,
        p12,
        p13,
        p14,
        p15,
        p16,
        p17,
    )

    companion object {
        val instance = ContainerRecordFactory()
    }
}
