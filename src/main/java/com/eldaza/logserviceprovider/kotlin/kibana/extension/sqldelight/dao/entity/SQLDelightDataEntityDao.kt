/*
 * Stores log data entities through the generated SQLDelight queries on db.dataEntityQueries and
 * reads them back as SQLDelightDataEntity objects. Both select methods pass a generated query to
 * getEntitiesFrom, which runs it, converts each row with the adapter and closes the cursor.
 * deleteAll removes entities one at a time inside one transaction. insert writes every column,
 * filling in defaults for the logger name and the insertion timestamp. A SQLException during a
 * delete or a read goes to the error observer instead of being thrown, while insert lets
 * exceptions reach the caller.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.dao.entity

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.db.SqlCursor
import com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.ProviderDb
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.error.KibanaInternalErrorSource
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.error.KibanaProviderError
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.ext.closeQuietly
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.entity.EntityDao
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.transaction.TransactionState
import context.ContextualInfo
import app.observer.ErrorObserver
import java.sql.SQLException

/**
 * Used as the prefix of each error message and as the tag given to KibanaProviderError.
 */
private const val LOG_TAG = "SQLDelightDataDao"

open class SQLDelightDataEntityDao(
    private val db: ProviderDb,
    private val sqlDelightDataEntityAdapter: SQLDelightDataEntityAdapter,
    private val internalErrorObserver: ErrorObserver
) : EntityDao<SQLDelightDataEntity> {

    /**
     * Each delete has its own try, so a SQLException on one entity is reported and the loop goes
     * on to the next without leaving the transaction block. Example: for ids 1, 2 and 3 where
     * deleting 2 fails, the observer gets one error naming id 2, and the deletes of 1 and 3 run in
     * the same transaction. An empty list opens a transaction that runs no statements.
     */
    @Suppress("TooGenericExceptionCaught")
    override fun deleteAll(entities: List<SQLDelightDataEntity>) {
        try {
            // With noEnclosing = false, the block can run inside a transaction the caller has
            // already opened instead of failing.
            db.dataEntityQueries.transaction(noEnclosing = false) {
                entities.forEach { entity ->
                    try {
                        db.dataEntityQueries.delete(entity.id)
                    } catch (e: SQLException) {
                        val errorMessage =
                            "$LOG_TAG: Error deleting entity with id = ${entity.id}"
                        internalErrorObserver.onNext(
                            KibanaProviderError(
                                ContextualInfo(KibanaInternalErrorSource.ErrorDeletingDataFromDB), errorMessage, LOG_TAG, e
                            )
                        )
                    }
                }
            }
        } catch (e: SQLException) {
            // Reached only by a SQLException that escapes the transaction call itself rather than
            // one entity's delete; the message includes the whole list.
            val errorMessage = "$LOG_TAG: Error deleting entities: $entities"
            internalErrorObserver.onNext(
                KibanaProviderError(
                    ContextualInfo(KibanaInternalErrorSource.ErrorDeletingDataFromDB),
                    errorMessage,
                    LOG_TAG,
                    e
                )
            )
        }
    }

    override fun selectAllNotWithTransactionState(transactionState: TransactionState): List<SQLDelightDataEntity> {
        val cursor = db.dataEntityQueries.selectAllNotWithTransactionState(transactionState.value)
        return getEntitiesFrom(cursor)
    }

    override fun selectLimit(limit: Long, transactionState: TransactionState): List<SQLDelightDataEntity> {
        // The generated query takes the state first and the limit second, the reverse of this
        // method's parameters: selectLimit(10, state) runs selectLimit(state.value, 10).
        val cursor = db.dataEntityQueries.selectLimit(transactionState.value, limit)
        return getEntitiesFrom(cursor)
    }

    /**
     * Reads the query's rows into a list. Only SQLException is caught, and in that case the rows
     * read so far are returned. The cursor is closed in every case, a thrown error included.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun getEntitiesFrom(query: Query<*>): List<SQLDelightDataEntity> {
        val result = mutableListOf<SQLDelightDataEntity>()
        // Declared before the try so that the finally block closes the cursor only when execute
        // actually returned one.
        var cursor: SqlCursor? = null
        try {
            cursor = query.execute()
            // An empty result leaves the list empty; a row the adapter cannot read is skipped.
            if (cursor.next()) {
                sqlDelightDataEntityAdapter.adaptToDataEntity(cursor)?.let {
                    result.add(it)
                }
                while (cursor.next()) {
                    sqlDelightDataEntityAdapter.adaptToDataEntity(cursor)?.let {
                        result.add(it)
                    }
                }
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
        return result
    }

    /**
     * The entity's id is not written, and no exception is caught here. A null loggerName is stored
     * as a fixed default name. A null insertionTimestamp is stored as the current time in
     * milliseconds, taken when this call runs.
     */
    override fun insert(entity: SQLDelightDataEntity) {
        return db.dataEntityQueries.insert(
            transactionState = entity.transactionState.value,
            logLevel = entity.logLevel,
            message = entity.message,
            userAgent = entity.userAgent,
            userAgentVersion = entity.userAgentVersion,
            className = entity.className,
            backendTxId = entity.backendTxId,
            txId = entity.txId,
            stackTrace = entity.stackTrace,
            endpointUrl = entity.endpointUrl,
            requestBody = entity.requestBody,
            errorBody = entity.errorBody,
            loggerName = entity.loggerName ?: "AcmeNativeAndroidAppLogger",
            extraData = entity.extraData,
            url = entity.url,
            responseCode = entity.responseCode,
            insertionTimestamp = entity.insertionTimestamp ?: System.currentTimeMillis()
        )
    }
}
