/*
 * Turns stored log rows and log event models into SQLDelightDataEntity values. The cursor path
 * reads the current row by column position and replaces null columns with defaults. On any
 * exception it reports a provider error to the observer and returns null instead of throwing. The
 * model path copies the model's fields, serializes its extra data map to bytes through the map
 * adapter, and stamps the entity with the current time.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.dao.entity

import com.squareup.sqldelight.db.SqlCursor
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.error.KibanaInternalErrorSource
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.error.KibanaProviderError
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.ErrorCode
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.entity.EntityAdapter
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.db.LogEventDbModel
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.db.MapAdapter
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.transaction.TransactionState
import context.ContextualInfo
import app.observer.ErrorObserver

/**
 * Column positions of a row, from id at 0 through insertion timestamp at 17. The cursor reader
 * uses these same positions.
 */
private const val INDEX_ID = 0
private const val INDEX_TRANSACTION_STATE = 1
private const val INDEX_LOG_LEVEL = 2
private const val INDEX_MESSAGE = 3
private const val INDEX_USER_AGENT = 4
private const val INDEX_USER_AGENT_VERSION = 5
private const val INDEX_CLASS_NAME = 6
private const val INDEX_BACKEND_TX_ID = 7
private const val INDEX_TX_ID = 8
private const val INDEX_STACK_TRACE = 9
private const val INDEX_ENDPOINT_URL = 10
private const val INDEX_REQUEST_BODY = 11
private const val INDEX_ERROR_BODY = 12
private const val INDEX_LOGGER_NAME = 13
private const val INDEX_EXTRA_DATA = 14
private const val INDEX_URL = 15
private const val INDEX_RESPONSE_CODE = 16
private const val INDEX_INSERTION_TIMESTAMP = 17
private const val LOG_TAG = "SQLDelightDataEntityAdapter"
private const val DEFAULT_RESPONSE_CODE = 0L
private const val NO_INDEX = 0L
private const val DEFAULT_INSERTION_TIMESTAMP = 0L

class SQLDelightDataEntityAdapter(
    private val mapBlobAdapter: MapAdapter,
    private val internalErrorObserver: ErrorObserver
) : EntityAdapter {

    /**
     * Wraps the exception in a provider error tagged with the ErrorAdaptingCursor source,
     * appending the exception's message to a fixed prefix, and pushes it to the observer. Nothing
     * is rethrown, so the caller carries on.
     */
    private fun emitErrorForAdaptingCursor(e: Exception) {
        val contextualInfo =
            ContextualInfo(KibanaInternalErrorSource.ErrorAdaptingCursor)
        val message = "Caught when adapting the cursor. ${e.message}"
        val providerError =
            KibanaProviderError(
                contextualInfo,
                message,
                "SQLDelightDataEntityAdapter",
                e
            )
        internalErrorObserver.onNext(providerError)
    }

    /**
     * Adapts the current row of a SQLDelight cursor into a data entity.
     */
    fun adaptToDataEntity(cursor: SqlCursor): SQLDelightDataEntity? {
        // Stays null unless every read and the construction succeed, so a null return is the
        // caller's only sign that the row failed.
        var dataEntity: SQLDelightDataEntity? = null
        try {
            val id = cursor.getLong(0) ?: 0L
            // The stored integer is turned back into a TransactionState; a null column gives
            // Added.
            val transactionState =
                cursor.getLong(1)?.toInt()?.let { TransactionState.getTransactionStateFromInt(it) }
                    ?: TransactionState.Added
            // The level is stored as a long and narrowed to Int; a null column gives the INFO
            // level.
            val logLevel = cursor.getLong(2)?.toInt() ?: ErrorCode.INFO.value
            val userAgent = cursor.getString(4) ?: ""
            val message = cursor.getString(3) ?: ""
            val userAgentVersion = cursor.getString(5) ?: ""
            val className = cursor.getString(6) ?: ""
            // Nullable text columns come back as empty strings, not null. A row written with
            // backendTxId = null therefore reads back with "" and is not equal to the entity that
            // was written. A null logger name likewise reads as "", not the entity's default.
            val backendTransactionId = cursor.getString(7) ?: ""
            val transactionId = cursor.getString(8) ?: ""
            val stackTrace = cursor.getString(9) ?: ""
            val endpointUrl = cursor.getString(10) ?: ""
            val requestBody = cursor.getString(11) ?: ""
            val errorBody = cursor.getString(12) ?: ""
            val loggerName = cursor.getString(13) ?: ""
            // Extra data stays as raw bytes and may be null; no map is decoded here.
            val extraDataBlob = cursor.getBytes(14)
            val url = cursor.getString(15) ?: ""
            // A null response code becomes 0 and a null timestamp becomes 0L, so read-back
            // entities never carry null in these two fields.
            val responseCode = cursor.getLong(16)?.toInt() ?: 0
            val insertionTimestamp = cursor.getLong(17) ?: 0L

            dataEntity = SQLDelightDataEntity(
                id,
                transactionState,
                logLevel,
                message,
                userAgent,
                userAgentVersion,
                className,
                backendTransactionId,
                transactionId,
                stackTrace,
                endpointUrl,
                requestBody,
                errorBody,
                loggerName,
                extraDataBlob,
                url,
                responseCode,
                insertionTimestamp
            )
        } catch (e: IndexOutOfBoundsException) {
            // An out-of-range column and every other exception are reported the same way, after
            // which null is returned.
            emitErrorForAdaptingCursor(e)
        } catch (e: Exception) {
            emitErrorForAdaptingCursor(e)
        }
        return dataEntity
    }

    override fun adaptToDataEntity(
        logEventData: LogEventDbModel
    ): SQLDelightDataEntity {
        val blob: ByteArray? = mapBlobAdapter.adaptToByteArray(logEventData.extraData)
        // insertionTimestamp is the wall-clock time of this call, not a value taken from the
        // model, so adapting one model twice yields two entities that differ in it. A null model
        // log level falls back to INFO.
        return SQLDelightDataEntity(
            message = logEventData.message,
            userAgent = logEventData.userAgent,
            userAgentVersion = logEventData.userAgentVersion,
            className = logEventData.className,
            backendTxId = logEventData.backendTxId,
            endpointUrl = logEventData.endpointUrl,
            requestBody = logEventData.requestBody,
            errorBody = logEventData.errorBody,
            loggerName = logEventData.loggerName,
            stackTrace = logEventData.stackTrace,
            txId = logEventData.txId,
            id = logEventData.id,
            transactionState = logEventData.transactionState,
            extraData = blob,
            logLevel = logEventData.logLevel ?: ErrorCode.INFO.value,
            url = logEventData.url,
            responseCode = logEventData.responseCode,
            insertionTimestamp = System.currentTimeMillis()
        )
    }
}
