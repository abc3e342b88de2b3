/*
 * Builds the data-entity and metadata DAOs on top of a SQLDelight driver. Each create method wraps
 * the driver in a new ProviderDb, runs migrate and then the schema's create statements on that
 * driver, and passes three things to the DAO it returns: the db, the caller's adapter and the
 * error observer given to this factory. As a result, both DAOs report into the same observer.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.dao

import com.squareup.sqldelight.db.SqlDriver
import com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.ProviderDb
import com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.dao.entity.SQLDelightDataEntityAdapter
import com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.dao.entity.SQLDelightDataEntityDao
import com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.dao.metadataentity.SQLDelightMetadataEntityAdapter
import com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.dao.metadataentity.SQLDelightMetadataEntityDao
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.entity.DataEntity
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.entity.EntityDao
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.metadataentity.MetadataEntity
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.metadataentity.MetadataEntityDao
import app.observer.ErrorObserver

private const val LOG_TAG = "SQLDelightDataDaoFactory"

/**
 * A wrapper around SQLDelight generated DAO classes to construct and provide the data and metadata DAOs
 */
class SQLDelightDataDaoFactory(
    private val internalErrorObserver: ErrorObserver
) {
    /**
     * SQLDelight migrate strategy. Currently performs no migrations.
     */
    private fun migrate(sqlDriver: SqlDriver) {
    }

    fun createDataDao(sqlDriver: SqlDriver, adapter: SQLDelightDataEntityAdapter)
            : EntityDao<DataEntity> {
        val db = ProviderDb(sqlDriver)
        // Migration runs before the schema's create statements, on the same driver the db wraps,
        // so the returned DAO gets the driver only after both steps have run.
        migrate(sqlDriver)
        ProviderDb.Schema.create(sqlDriver)
        return SQLDelightDataEntityDao(
            db,
            adapter,
            internalErrorObserver
        ) as EntityDao<DataEntity>
    }

    /**
     * Repeats the data DAO's steps. Each call builds its own ProviderDb, so calling both methods
     * with one driver gives two db wrappers over that driver.
     */
    fun createMetadataDao(sqlDriver: SqlDriver, adapter: SQLDelightMetadataEntityAdapter)
            : MetadataEntityDao<MetadataEntity> {
        val db = ProviderDb(sqlDriver)
        migrate(sqlDriver)
        ProviderDb.Schema.create(sqlDriver)
        return SQLDelightMetadataEntityDao(
            db,
            adapter,
            internalErrorObserver
        )
    }
}
