/*
 * Reads, inserts and deletes metadata records through db.metadataEntityQueries. select runs the
 * generated query, and getEntityFrom turns its first row into a SQLDelightMetadataEntity through
 * the adapter. An empty result, an unreadable row and a SQLException all give NO_METADATA_ENTITY,
 * and only the SQLException is reported to the observer. insert and delete call the generated
 * queries directly, so any exception they raise reaches the caller.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.dao.metadataentity

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.db.SqlCursor
import com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.ProviderDb
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.error.KibanaInternalErrorSource
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.error.KibanaProviderError
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.ext.closeQuietly
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.metadataentity.MetadataEntity
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.metadataentity.MetadataEntityDao
import context.ContextualInfo
import app.observer.ErrorObserver
import java.sql.SQLException

private const val LOG_TAG = "SQLDelightDataDao"

open class SQLDelightMetadataEntityDao(
    private val db: ProviderDb,
    private val adapter: SQLDelightMetadataEntityAdapter,
    private val internalErrorObserver: ErrorObserver
) : MetadataEntityDao<MetadataEntity> {

    @Suppress("TooGenericExceptionCaught")
    private fun getEntityFrom(query: Query<*>): SQLDelightMetadataEntity {
        var cursor: SqlCursor? = null
        try {
            cursor = query.execute()
            // Only the first row is read. If the query yields rows with timestamps 100 and then
            // 200, the entity holds 100 and the second row is ignored.
            if (cursor.next()) {
                val entity = adapter.adaptToDataEntity(cursor) as? SQLDelightMetadataEntity
                    ?: SQLDelightMetadataEntity.NO_METADATA_ENTITY
                cursor.closeQuietly()
                return entity
            }
        } catch (e: SQLException) {
            val errorMessage = "$LOG_TAG: Caught during selection of entities."
            internalErrorObserver.onNext(
                KibanaProviderError(
                    ContextualInfo(KibanaInternalErrorSource.ErrorGettingDataFromDB),
                    errorMessage,
                    LOG_TAG,
                    e
                )
            )
        } finally {
            cursor?.closeQuietly()
        }
        // Reached when the query returns no rows or when a SQLException was caught.
        return SQLDelightMetadataEntity.NO_METADATA_ENTITY
    }

    override fun delete(entity: MetadataEntity) {
        db.metadataEntityQueries.delete(entity.id)
    }

    /**
     * Only the timestamp is passed, so the entity's id is not written by this call.
     */
    override fun insert(entity: MetadataEntity) {
        return db.metadataEntityQueries.insert(entity.expiredEntitiesClearedTimestamp)
    }

    override fun select(): SQLDelightMetadataEntity {
        return getEntityFrom(db.metadataEntityQueries.select())
    }
}
