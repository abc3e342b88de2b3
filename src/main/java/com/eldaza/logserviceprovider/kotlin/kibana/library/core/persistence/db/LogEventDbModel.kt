/*
 * Holds one log event in memory between the stored DataEntity and the network model, with only
 * transactionState changeable after creation. Defaults are id 0, the value of ErrorCode.INFO as
 * log level, a fixed logger name and null for optional details, while extraData is a string map
 * rather than the entity's bytes.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.db

import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.ErrorCode
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.transaction.TransactionState

data class LogEventDbModel(
    val id: Long = 0,
    var transactionState: TransactionState,
    val logLevel: Int? = ErrorCode.INFO.value,
    val message: String,
    val userAgent: String,
    val userAgentVersion: String,
    val className: String,
    val backendTxId: String?,
    val txId: String?,
    val stackTrace: String? = null,
    val endpointUrl: String? = null,
    val requestBody: String? = null,
    val errorBody: String? = null,
    val loggerName: String? = "ShopNativeAndroidAppLogger",
    val extraData: Map<String, String>? = null,
    val url: String? = null,
    val responseCode: Int? = null,
)
