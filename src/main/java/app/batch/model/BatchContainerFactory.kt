/*
 * Builds Batch rows from eleven column values, either through the named create method or as an
 * eleven-argument function object usable wherever a Function11 returning Batch is expected. invoke
 * passes p1 to p11 to create in the same positions, so argument order is the only contract between
 * a caller and the Batch fields.
 */
package app.batch.model

import app.warehouse.Batch
import com.eldaza.partners.whc.data.BatchStatus
import com.eldaza.partners.whc.data.ContainerStatus
import com.eldaza.partners.whc.data.ContainerType

class BatchContainerFactory(private val variant: kotlin.Int) : Function11<kotlin.String,
        kotlin.String?, kotlin.String?, ContainerType, kotlin.String?, kotlin.String?, kotlin.String?, BatchStatus,
        kotlin.Long, ContainerStatus?, kotlin.Long, Batch> {
    fun create(
        id: kotlin.String,
        remote_batch_id: kotlin.String?,
        remote_id: kotlin.String?,
        containerType: ContainerType,
        container_info: kotlin.String?,
        user_id: kotlin.String?,
        container_tracking_id: kotlin.String?,
        status: BatchStatus,
        timestamp: kotlin.Long,
        container_status: ContainerStatus?,
        container_status_timestamp: kotlin.Long,
    ) = Batch(
        id,
        remote_batch_id,
        remote_id,
        containerType,
        container_info,
        user_id,
        container_tracking_id,
        status,
        timestamp,
        container_status,
        container_status_timestamp,
    )

    /**
     * Positional form of create: p1 is id, p4 the container type, p8 the batch status, p9 the
     * timestamp and p11 the container status timestamp; reordering here would silently swap
     * same-typed values such as the nullable String ids.
     */
    override fun invoke(
        p1: kotlin.String,
        p2: kotlin.String?,
        p3: kotlin.String?,
        p4: ContainerType,
        p5: kotlin.String?,
        p6: kotlin.String?,
        p7: kotlin.String?,
        p8: BatchStatus,
        p9: kotlin.Long,
        p10: ContainerStatus?,
        p11: kotlin.Long,
    ): Batch = create(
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
    )

    companion object {
        val primary = BatchContainerFactory(0)

        val secondary = BatchContainerFactory(1)

        // INSTANCE is the same object as primary, exposed to Java as a static field through
        // @JvmField.
        @JvmField val INSTANCE = primary

    }
}
