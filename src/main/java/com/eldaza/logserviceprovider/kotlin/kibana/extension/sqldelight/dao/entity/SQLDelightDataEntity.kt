/*
 * Holds one stored log event as a row value implementing DataEntity, with transactionState as its
 * only mutable field. Generated data-class equality would compare the extraData byte array by
 * reference. Instead, equals, hashCode and toString are written by hand to treat the array by its
 * content while handling every other field directly. All three cover the same eighteen properties
 * in declaration order.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.dao.entity

import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.ErrorCode
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.entity.DataEntity
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.transaction.TransactionState

/**
 * Transaction state, message, user agent, user agent version, class name and insertion timestamp
 * have no defaults, so every construction must pass them. insertionTimestamp may be null but must
 * still be given.
 */
data class SQLDelightDataEntity(

    /**
     * The auto-generated ID of the db entity
     */
    override val id: Long = 0L,

    /**
     * The current transaction state.
     */
    override var transactionState: TransactionState,

    /**
     * The log level. Defaults to [ErrorCode.INFO]
     */
    override val logLevel: Int = ErrorCode.INFO.value,

    /**
     * The message of the log.
     */
    override val message: String,

    /**
     * The user agent
     */
    override val userAgent: String,

    /**
     * The user agent version
     */
    override val userAgentVersion: String,

    /**
     * The class name
     */
    override val className: String,

    /**
     * The backend provided transaction ID
     */
    override val backendTxId: String? = null,

    /**
     * The transaction ID
     */
    override val txId: String? = null,

    /**
     * The stack trace
     */
    override val stackTrace: String? = null,

    /**
     * The endpoint URL
     */
    override val endpointUrl: String? = null,

    /**
     * The request body
     */
    override val requestBody: String? = null,

    /**
     * The error body
     */
    override val errorBody: String? = null,

    /**
     * The name of the logger
     */
    override val loggerName: String? = "AcmeNativeAndroidAppLogger",

    /**
     * The byte array for the extra data map
     */
    override val extraData: ByteArray? = null,

    /**
     * The URL
     */
    override val url: String? = null,

    /**
     * The response code from the network
     */
    override val responseCode: Int? = null,

    /**
     * Timestamp of db insertion time
     */
    override val insertionTimestamp: Long?
) : DataEntity {

    // Compares the extra data by content rather than by array reference
    override fun equals(other: Any?): Boolean {
        // The same reference short-circuits before any field is compared.
        if (this === other) return true
        // Any other type fails here, including other DataEntity implementations that hold the same
        // values.
        if (other !is SQLDelightDataEntity) return false

        if (id != other.id) return false
        if (transactionState != other.transactionState) return false
        if (logLevel != other.logLevel) return false
        if (message != other.message) return false
        if (userAgent != other.userAgent) return false
        if (userAgentVersion != other.userAgentVersion) return false
        if (className != other.className) return false
        if (backendTxId != other.backendTxId) return false
        if (txId != other.txId) return false
        if (stackTrace != other.stackTrace) return false
        if (endpointUrl != other.endpointUrl) return false
        if (requestBody != other.requestBody) return false
        if (errorBody != other.errorBody) return false
        if (loggerName != other.loggerName) return false
        // Two nulls count as equal and exactly one null as unequal. Otherwise the bytes are
        // compared, so two separate arrays both holding [1, 2] are equal here.
        if (extraData != null) {
            if (other.extraData == null) return false
            if (!extraData.contentEquals(other.extraData)) return false
        } else if (other.extraData != null) return false
        if (url != other.url) return false
        if (responseCode != other.responseCode) return false
        if (insertionTimestamp != other.insertionTimestamp) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field into result with a multiply-by-31 step. Null fields add 0, and the Int
        // fields logLevel and responseCode are added as their own values; for example, a
        // responseCode of 404 adds 404.
        var result = id.hashCode()
        result = 31 * result + transactionState.hashCode()
        result = 31 * result + logLevel
        result = 31 * result + message.hashCode()
        result = 31 * result + userAgent.hashCode()
        result = 31 * result + userAgentVersion.hashCode()
        result = 31 * result + className.hashCode()
        result = 31 * result + (backendTxId?.hashCode() ?: 0)
        result = 31 * result + (txId?.hashCode() ?: 0)
        result = 31 * result + (stackTrace?.hashCode() ?: 0)
        result = 31 * result + (endpointUrl?.hashCode() ?: 0)
        result = 31 * result + (requestBody?.hashCode() ?: 0)
        result = 31 * result + (errorBody?.hashCode() ?: 0)
        result = 31 * result + (loggerName?.hashCode() ?: 0)
        // contentHashCode pairs with contentEquals above, so entities that are equal by array
        // content also hash alike.
        result = 31 * result + (extraData?.contentHashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (responseCode ?: 0)
        result = 31 * result + (insertionTimestamp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // extraData is printed with contentToString, for example [1, 2], rather than the array's
        // identity. Message, user agent, version and class name are quoted; the other fields are
        // not.
        return "SQLDelightDataEntity(id=$id, transactionState=$transactionState, logLevel=$logLevel, " +
                "message='$message', userAgent='$userAgent', userAgentVersion='$userAgentVersion', " +
                "className='$className', backendTxId=$backendTxId, txId=$txId, stackTrace=$stackTrace, " +
                "endpointUrl=$endpointUrl, requestBody=$requestBody, errorBody=$errorBody, " +
                "loggerName=$loggerName, extraData=${extraData?.contentToString()}, url=$url, " +
                "responseCode=$responseCode, insertionTimestamp=$insertionTimestamp)"
    }
}
