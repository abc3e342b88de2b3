/*
 * Binds parameters for one of two statements, chosen by variant: the first public constructor sets
 * variant 0 for batch rows, the second sets variant 1 for box rows. Both delegate to a private
 * constructor whose slots are loosely typed, so box values are parked in slots named for batch
 * fields, and invoke casts each slot back to the type its variant stored there.
 */
package app.batch.model

import com.squareup.sqldelight.db.SqlPreparedStatement
import com.eldaza.partners.whc.data.BatchStatus
import com.eldaza.partners.whc.data.BoxStatus
import com.eldaza.partners.whc.data.ContainerStatus
import com.eldaza.partners.whc.data.ContainerType

class StatusUpdateBinder private constructor(
    private val variant: kotlin.Int,
    private val id: kotlin.String?,
    private val `$database`: kotlin.Any?,
    private val status: kotlin.Any?,
    private val container_type: kotlin.Any?,
    private val containerId: kotlin.String?,
    private val containerInfo: kotlin.String?,
    private val container_status: kotlin.Enum<*>?,
    private val container_status_timestamp: kotlin.Long,
    private val user_id: kotlin.String,
) : Function1<SqlPreparedStatement, kotlin.Unit> {
    constructor(
        id: kotlin.String?,
        `$database`: BatchQueries,
        status: BatchStatus,
        container_type: ContainerType,
        containerId: kotlin.String?,
        containerInfo: kotlin.String?,
        container_status: ContainerStatus?,
        container_status_timestamp: kotlin.Long,
        user_id: kotlin.String,
    ): this(
        0,
        id,
        `$database`,
        status,
        container_type,
        containerId,
        containerInfo,
        container_status,
        container_status_timestamp,
        user_id,
    )

    /**
     * Slot mapping for variant 1: labelId goes to $database, userId to status, boxQueries to
     * container_type, batchId to containerId, containerId to containerInfo, trackingId to user_id,
     * status to container_status and timestamp to container_status_timestamp.
     */
    constructor(
        id: kotlin.String,
        batchId: kotlin.String,
        containerId: kotlin.String,
        trackingId: kotlin.String,
        labelId: kotlin.String,
        userId: kotlin.String,
        boxQueries: BoxQueries,
        status: BoxStatus,
        timestamp: kotlin.Long,
    ): this(
        1,
        id,
        labelId,
        userId,
        boxQueries,
        batchId,
        containerId,
        status,
        timestamp,
        trackingId,
    )

    /**
     * Each cast assumes the variant matches the constructor that filled the slots; a mismatch
     * would raise ClassCastException.
     */
    override fun invoke(statement: SqlPreparedStatement) = when (variant) {
        0 -> {
            statement.bindString(1, id)
            statement.bindString(
                2,
                (`$database` as BatchQueries).database.adapters.batchStatusAdapter.encode(status as BatchStatus),
            )
            // The as BatchQueries cast above smart-casts $database, so later uses in this branch
            // need no cast.
            statement.bindString(
                3,
                `$database`.database.adapters.containerTypeAdapter.encode(container_type as ContainerType),
            )
            statement.bindString(4, containerId)
            statement.bindString(5, containerInfo)
            statement.bindString(6, (container_status as ContainerStatus?)?.let(`$database`.database.adapters.containerStatusAdapter::encode))
            statement.bindLong(7, container_status_timestamp)
            statement.bindString(8, user_id)
        }
        else -> {
            // Traced through the mapping, indices 1 to 6 receive id, batchId, containerId,
            // trackingId, labelId and userId, then index 7 gets the encoded box status and index 8
            // the timestamp.
            statement.bindString(1, id)
            statement.bindString(2, containerId)
            statement.bindString(3, containerInfo)
            statement.bindString(4, user_id)
            statement.bindString(5, `$database` as kotlin.String?)
            statement.bindString(6, status as kotlin.String?)
            statement.bindString(
                7,
                (container_type as BoxQueries).database.boxAdapters.boxStatusAdapter.encode(container_status as BoxStatus),
            )
            statement.bindLong(8, container_status_timestamp)
        }
    }
}
