/*
 * Binds one container's ten values to a prepared statement at parameter indices 1 to 10, turning
 * the container type, batch status and container status enums into strings through the database
 * adapters so they can be stored as text.
 */
package app.batch.model

import com.squareup.sqldelight.db.SqlPreparedStatement
import com.eldaza.partners.whc.data.BatchStatus
import com.eldaza.partners.whc.data.ContainerStatus
import com.eldaza.partners.whc.data.ContainerType

class ContainerInsertBinder(
    private val containerId: kotlin.String,
    private val batchId: kotlin.String?,
    private val trackingId: kotlin.String?,
    private val `$database`: BatchQueries,
    private val container_type: ContainerType,
    private val containerInfo: kotlin.String?,
    private val userId: kotlin.String?,
    private val status: BatchStatus,
    private val timestamp: kotlin.Long,
    private val container_status: ContainerStatus?,
    private val container_status_timestamp: kotlin.Long,
) : Function1<SqlPreparedStatement, kotlin.Unit> {
    /**
     * Indices follow the constructor parameter order with $database skipped, so containerId is 1
     * and container_status_timestamp is 10; the statement's placeholders must list their columns
     * in that same order.
     */
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(1, containerId)
        statement.bindString(2, batchId)
        statement.bindString(3, trackingId)
        statement.bindString(
            4, `$database`.database.adapters.containerTypeAdapter.encode(container_type)
        )
        statement.bindString(5, containerInfo)
        statement.bindString(6, userId)
        statement.bindString(
            7, `$database`.database.adapters.batchStatusAdapter.encode(status)
        )
        statement.bindLong(8, timestamp)
        // A null container status passes null to bindString instead of calling encode.
        statement.bindString(
            9, container_status?.let(`$database`.database.adapters.containerStatusAdapter::encode)
        )
        statement.bindLong(10, container_status_timestamp)
    }
}
