package app.batch.model

import app.adapter.BoxStatusColumn
import com.eldaza.partners.whc.data.BatchStatus
import com.eldaza.partners.whc.data.ContainerStatus
import com.eldaza.partners.whc.data.ContainerType
import com.eldaza.partners.whc.data.error.ActionType
import com.eldaza.partners.whc.data.error.ErrorStatus
import com.eldaza.partners.whc.data.error.ErrorType
import com.squareup.sqldelight.EnumColumnAdapter
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.db.SqlDriver
import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import com.squareup.sqldelight.android.AndroidSqliteDriver

/**
 * The batch database ('database.db', BatchDatabaseSchema): the batch, box and error queries over one
 * driver, and the column adapters that store the enums by name.
 */
class ScanDatabase(driver: SqlDriver) {
    class BatchAdapters {
        @JvmField val containerTypeAdapter = EnumColumnAdapter<ContainerType>()
        @JvmField val batchStatusAdapter = EnumColumnAdapter<BatchStatus>()
        @JvmField val containerStatusAdapter = EnumColumnAdapter<ContainerStatus>()
    }

    class BoxAdapters {
        @JvmField val statusAdapter = BoxStatusColumn
        @JvmField val boxStatusAdapter = BoxStatusColumn
    }

    class ErrorAdapters {
        @JvmField val actionTypeAdapter = EnumColumnAdapter<ActionType>()
        @JvmField val statusAdapter = EnumColumnAdapter<ErrorStatus>()
        @JvmField val errorTypeAdapter = EnumColumnAdapter<ErrorType>()
    }

    /** Batch queries an error write refreshes: the overview counts and the batch lookups. */
    class LinkedQueries(val primaryListeners: List<Query<*>>, val secondaryListeners: List<Query<*>>)

    @JvmField val adapters = BatchAdapters()
    @JvmField val boxAdapter = BoxAdapters()
    @JvmField val boxAdapters = boxAdapter
    @JvmField val errorAdapter = ErrorAdapters()
    @JvmField val batchQueries = BatchQueries(this, driver)
    @JvmField val boxQueries = BoxQueries(this, driver)
    @JvmField val inventoryStore = boxQueries
    @JvmField val errorQueries = ErrorQueries(this, driver)

    @Suppress("UNCHECKED_CAST")
    val linkedQueries = LinkedQueries(
        batchQueries.overviewListeners as List<Query<*>>,
        batchQueries.byIdListeners as List<Query<*>>
    )

    companion object {
        /**
         * The app's driver for [name] ('database.db'; null keeps it in memory). Foreign keys are
         * switched on for every connection, so removing a batch removes its boxes and errors
         * (ON DELETE CASCADE); the schema's own PRAGMA runs inside the create transaction, where
         * SQLite ignores it.
         */
        @JvmStatic
        fun driver(context: Context, name: String? = "database.db"): SqlDriver = AndroidSqliteDriver(
            BatchDatabaseSchema.instance, context, name,
            callback = object : AndroidSqliteDriver.Callback(BatchDatabaseSchema.instance) {
                override fun onOpen(db: SupportSQLiteDatabase) {
                    db.setForeignKeyConstraintsEnabled(true)
                }
            }
        )
    }
}

/** The box queries under the name the box binders and mappers use. */
typealias InventoryStore = BoxQueries
