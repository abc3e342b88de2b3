/*
 * Builds LogEventDbModel records for one log call by merging the caller's arguments with the
 * injected transaction ids, provider config and details pulled from an optional throwable. The
 * throwable can lower the log level, supply a parent transaction id through a NetworkThrowable
 * header, and provide a stack trace, the origin of its cause, and the endpoint and request body
 * produced by NetworkThrowableAdapter.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.db

import com.eldaza.logserviceprovider.kotlin.kibana.library.core.config.ProviderConfig
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.ErrorCode
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.networkthrowable.NetworkThrowable
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.networkthrowable.NetworkThrowableAdapter
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.transaction.TransactionID
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.transaction.TransactionState

import java.io.PrintWriter
import java.io.StringWriter

internal class LogEventDbModelFactory(
    private val transactionID: TransactionID,
    private val providerConfig: ProviderConfig,
    private val networkThrowableAdapter: NetworkThrowableAdapter
) {
    /**
     * Describes where the cause was raised using only the first frame of the cause's stack trace.
     * With no cause, every field falls back, giving "Unknown class line unknown\n." as the result.
     */
    private fun Throwable.originOfCauseToString(): String {
        return try {
            val stackTraceElement = this.cause?.stackTrace?.firstOrNull()
            val file = stackTraceElement?.fileName ?: "Unknown class"
            val line = stackTraceElement?.lineNumber ?: "unknown"
            val clazz = stackTraceElement?.className ?: ""
            val method = stackTraceElement?.methodName ?: ""
            "$file line $line\n$clazz.$method"
        } catch (e: Throwable) {
            // Any failure while reading the frame yields an empty string, so building the record
            // is never stopped here.
            return ""
        }
    }

    /**
     * Renders the full stack trace as text by printing it through a PrintWriter into an in-memory
     * StringWriter, and returns an empty string if that fails.
     */
    private fun Throwable.stackTraceToString(): String {
        return try {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            this.printStackTrace(pw)
            sw.toString()
        } catch (e: Throwable) {
            return ""
        }
    }

    fun create(
        state: TransactionState,
        priority: Int,
        tag: String? = "",
        msg: String? = "",
        throwable: Throwable? = null,
        extraData: Map<String, String>? = null,
        url: String? = null,
        responseCode: Int? = null
    ): LogEventDbModel {

        // Without a throwable the caller's priority is kept; with one, only a message containing
        // the JSON parsing marker swaps it for the WARNING code.
        val logLevel = throwable?.let {
            // JSON parsing errors are logged with a lowered severity
            if (it.message?.contains("JSON PARSING ERROR") == true) {
                ErrorCode.WARNING.value
            } else {
                priority
            }
        } ?: priority

        // Message and throwable text are joined by a newline; for example msg "timeout" with no
        // throwable gives "timeout\n", and a null msg is rendered as the text "null".
        val messages = "${msg}\n${throwable?.message.orEmpty()}"
        val guid = transactionID.serverTxId.orEmpty()
        // A var, because a header on a network throwable may replace the stored last-used id.
        var lastUsedTxId = transactionID.lastUsedTxId.orEmpty()
        // A network error may carry the parent transaction id in its headers
        (throwable as? NetworkThrowable)?.getHeader("X-PARENT-TXID")?.let { lastUsedTxId = it }
        // Stays empty when there is no throwable.
        val stackTrace = throwable?.stackTraceToString().orEmpty()
        return LogEventDbModel(
            logLevel = logLevel,
            transactionState = state,
            message = messages,
            userAgent = providerConfig.userAgent,
            userAgentVersion = providerConfig.userAgentVersion,
            className = tag.orEmpty(),
            backendTxId = guid,
            txId = lastUsedTxId,
            stackTrace = stackTrace,
            endpointUrl = networkThrowableAdapter.adaptUrlPathAndQueryToString(throwable),
            requestBody = networkThrowableAdapter.adaptThrowableToJsonObject(throwable).toString(),
            errorBody = throwable?.originOfCauseToString().orEmpty(),
            loggerName = providerConfig.providerName,
            extraData = extraData,
            url =  url,
            responseCode = responseCode
        )
    }
}
