package com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.dao.entity

import com.squareup.sqldelight.db.SqlCursor
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.error.KibanaInternalErrorSource
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.error.KibanaProviderError
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.transaction.TransactionState
import context.ContextualInfo
import observer.ErrorObserver

/**
 * Column positions in the row the cursor is on. They must match the column order of the query that
 * feeds this adapter, so reordering the table's columns means updating these too.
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
    private val internalErrorObserver: ErrorObserver
) {

    /**
     * Converts the current cursor row without throwing. Any exception, including a null
     * transaction state or log level hitting `!!`, is reported to internalErrorObserver and the
     * result is null.
     */
    @Suppress("TooGenericExceptionCaught", "MagicNumber")
    fun adaptToDataEntity(cursor: SqlCursor): SQLDelightDataEntity? {
        return try {
            // A null id, response code or insertion timestamp falls back to 0. Transaction state
            // and log level have no fallback, so a null in either fails the whole row.
            SQLDelightDataEntity(
                id = cursor.getLong(INDEX_ID) ?: NO_INDEX,
                transactionState = TransactionState.getEnumFor(
                    cursor.getLong(INDEX_TRANSACTION_STATE)!!.toInt()
                ),
                logLevel = cursor.getLong(INDEX_LOG_LEVEL)!!.toInt(),
                message = cursor.getString(INDEX_MESSAGE),
                userAgent = cursor.getString(INDEX_USER_AGENT),
                userAgentVersion = cursor.getString(INDEX_USER_AGENT_VERSION),
                className = cursor.getString(INDEX_CLASS_NAME),
                backendTxId = cursor.getString(INDEX_BACKEND_TX_ID),
                txId = cursor.getString(INDEX_TX_ID),
                stackTrace = cursor.getString(INDEX_STACK_TRACE),
                endpointUrl = cursor.getString(INDEX_ENDPOINT_URL),
                requestBody = cursor.getString(INDEX_REQUEST_BODY),
                errorBody = cursor.getString(INDEX_ERROR_BODY),
                loggerName = cursor.getString(INDEX_LOGGER_NAME),
                extraData = cursor.getBytes(INDEX_EXTRA_DATA),
                url = cursor.getString(INDEX_URL),
                responseCode = (cursor.getLong(INDEX_RESPONSE_CODE) ?: DEFAULT_RESPONSE_CODE).toInt(),
                insertionTimestamp = cursor.getLong(INDEX_INSERTION_TIMESTAMP) ?: DEFAULT_INSERTION_TIMESTAMP
            )
        } catch (e: IndexOutOfBoundsException) {
            emitErrorForAdaptingCursor(e)
            null
        } catch (e: Exception) {
            emitErrorForAdaptingCursor(e)
            null
        }
    }

    /**
     * Wraps the exception under the ErrorAdaptingCursor source and forwards it to the observer, so
     * a bad row is reported rather than thrown.
     */
    private fun emitErrorForAdaptingCursor(e: Exception) {
        val contextualInfo = ContextualInfo(KibanaInternalErrorSource.ErrorAdaptingCursor)
        val providerError =
            KibanaProviderError(contextualInfo, "Caught when adapting the cursor. ${e.message}", LOG_TAG, e)
        internalErrorObserver.onNext(providerError)
    }
}
