/*
 * Converts log events in two directions of the pipeline: a DataEntity becomes a LogEventDbModel,
 * and a LogEventDbModel becomes a LogEventNetworkModel. The second step parses the stored request
 * body text into a JsonObject. When that text is not valid JSON or is not an object, the failure
 * goes to the internal ErrorObserver and the model is still returned, with a null request body.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.db

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import context.ContextualInfo

import app.observer.ErrorObserver

import com.google.gson.JsonSyntaxException
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.error.KibanaInternalErrorSource
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.error.KibanaProviderError
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.model.LogEventNetworkModel
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.entity.DataEntity

/**
 * Tag attached to every error this adapter reports to the observer.
 */
private const val LOG_TAG = "LogEventDbModelAdapter"

internal class LogEventDbModelAdapter(
    private val mapBlobAdapter: MapAdapter,
    private val internalErrorObserver: ErrorObserver,
) {
    fun adapt(logData: LogEventDbModel): LogEventNetworkModel {
        // Stays null when the event has no request body or when parsing fails, and is passed to
        // the network model as is.
        var requestBody: JsonObject? = null

        try {
            logData.requestBody?.let {
                // Malformed text makes parseString throw JsonSyntaxException; valid JSON that is
                // not an object, such as "[1,2]", makes getAsJsonObject throw
                // IllegalStateException.
                requestBody = JsonParser.parseString(it).getAsJsonObject()
            }
        } catch (ise: IllegalStateException) {
            emitErrorForAdaptingLogDbModel(ise)
        } catch (jse: JsonSyntaxException) {
            emitErrorForAdaptingLogDbModel(jse)
        }

        // loggerName is nullable in LogEventDbModel, so a null value falls back to the same
        // default name that LogEventDbModel uses.
        return LogEventNetworkModel(
            logData.logLevel,
            logData.message,
            LogEventNetworkModel.OtherInfo(
                logData.userAgent,
                logData.userAgentVersion,
                logData.className,
                logData.backendTxId,
                logData.txId,
                logData.stackTrace,
                logData.endpointUrl,
                requestBody,
                logData.errorBody,
                logData.loggerName ?: "ShopNativeAndroidAppLogger",
                logData.extraData,
                logData.url,
                logData.responseCode,
            )
        )
    }

    /**
     * Copies every field unchanged except extraData, which MapAdapter converts from the entity's
     * stored bytes into a string map.
     */
    fun adapt(entity: DataEntity): LogEventDbModel = LogEventDbModel(
        id = entity.id,
        transactionState = entity.transactionState,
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
        loggerName = entity.loggerName,
        extraData = mapBlobAdapter.adaptToMap(entity.extraData),
        url = entity.url,
        responseCode = entity.responseCode,
    )

    /**
     * Reports a request body parse failure without rethrowing, so adapt still returns a model; the
     * message becomes an empty string when the exception has none.
     */
    private fun emitErrorForAdaptingLogDbModel(exception: Exception) {
        internalErrorObserver.onNext(
            KibanaProviderError(
                contextualInfo = ContextualInfo(
                    errorSource = KibanaInternalErrorSource.ErrorAdaptingLogDbModel
                ),
                message = exception.message.orEmpty(),
                tag = LOG_TAG,
                throwable = exception
            )
        )
    }
}
