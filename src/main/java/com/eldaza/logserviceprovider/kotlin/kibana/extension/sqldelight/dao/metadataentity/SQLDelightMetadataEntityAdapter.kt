/*
 * Turns the current row of a SQLDelight cursor into a SQLDelightMetadataEntity, reading column 0
 * as the id and column 1 as the cleared timestamp, with a null column becoming 0. Any exception
 * while reading is reported to the error observer and gives a null result, so callers must handle
 * null.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.dao.metadataentity

import com.squareup.sqldelight.db.SqlCursor
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.error.KibanaInternalErrorSource
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.error.KibanaProviderError
import context.ContextualInfo
import app.observer.ErrorObserver

private const val INDEX_ID = 0
private const val INDEX_TIMESTAMP = 1
private const val LOG_TAG = "SQLDelightDataEntityAdapter"
private const val NO_INDEX = 0L
private const val NO_TIMESTAMP = 0L

class SQLDelightMetadataEntityAdapter(
    private val internalErrorObserver: ErrorObserver
) {

    /**
     * Both catch branches act the same way: they report the error and return null. The cursor must
     * already be positioned on a row, because this method never advances it.
     */
    @Suppress("TooGenericExceptionCaught")
    fun adaptToDataEntity(cursor: SqlCursor): SQLDelightMetadataEntity? {
        return try {
            SQLDelightMetadataEntity(
                id = cursor.getLong(INDEX_ID) ?: NO_INDEX,
                expiredEntitiesClearedTimestamp = cursor.getLong(INDEX_TIMESTAMP) ?: NO_TIMESTAMP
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
     * Tags the error with the ErrorAdaptingCursor source and appends the exception's message to
     * the text before passing it to the observer.
     */
    private fun emitErrorForAdaptingCursor(e: Exception) {
        val contextualInfo = ContextualInfo(KibanaInternalErrorSource.ErrorAdaptingCursor)
        val providerError =
            KibanaProviderError(contextualInfo, "Caught when adapting the cursor. ${e.message}", LOG_TAG, e)
        internalErrorObserver.onNext(providerError)
    }
}
