/*
 * Defines the log event payload, whose properties Gson writes under their @SerializedName keys.
 * The outer class holds the level code and the message. The nested OtherInfo holds client, class,
 * transaction, stack trace, request, response and extra details.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.ErrorCode

/*
*  This data class models a log event to be sent
* */
data class LogEventNetworkModel
/**
 * logLevel defaults to INFO's code, 100. Passing null explicitly leaves the level null and does
 * not apply the default.
 */
constructor(
    @SerializedName("log_level")
    private val logLevel: Int? = ErrorCode.INFO.value,
    @SerializedName("message")
    private val message: String,
    @SerializedName("other_info")
    val otherInfo: OtherInfo
) {
    data class OtherInfo
    // userAgent, userAgentVersion, className and loggerName are required, and every other field
    // defaults to null. requestBody is written under error_url_query_string and errorBody under
    // message_key.
    constructor (
        @SerializedName("user_agent")
        private val userAgent: String,
        @SerializedName("user_agent_version")
        private val userAgentVersion: String,
        @SerializedName("class_name")
        private val className: String,
        @SerializedName("backend_txid")
        private val backendTxId: String? = null,
        @SerializedName("txid")
        private val txId: String? = null,
        @SerializedName("stack_trace")
        private val stackTrace: String? = null,
        @SerializedName("error_url")
        val endpointUrl: String? = null,
        @SerializedName("error_url_query_string")
        val requestBody: JsonObject? = null,
        @SerializedName("message_key")
        val errorBody: String? = null,
        @SerializedName("logger_name")
        private val loggerName: String,
        @SerializedName("extra_data")
        val extraData: Map<String, String>? = null,
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("response_code")
        val responseCode: Int? = null
    )
}
