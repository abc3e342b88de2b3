/*
 * Models one stored log row with eighteen columns, nullable where a value may be absent. Impl's
 * constructor order matches the mapper lambdas in DataEntityQueries. Because Impl is a data class,
 * equals, hashCode and copy cover every column.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight

public interface Logdata {
    public val id: Long

    public val transactionState: Int

    public val logLevel: Int

    public val message: String

    public val userAgent: String

    public val userAgentVersion: String

    public val className: String

    public val backendTxId: String?

    public val txId: String?

    public val stackTrace: String?

    public val endpointUrl: String?

    public val requestBody: String?

    public val errorBody: String?

    public val loggerName: String

    /**
     * As a ByteArray, extraData takes part in the data class equals and hashCode by reference. Two
     * Impl instances holding equal bytes in different arrays are therefore not equal.
     */
    public val extraData: ByteArray?

    public val url: String?

    public val responseCode: Int?

    public val insertionTimestamp: Long?

    public data class Impl(
            public override val id: Long,
            public override val transactionState: Int,
            public override val logLevel: Int,
            public override val message: String,
            public override val userAgent: String,
            public override val userAgentVersion: String,
            public override val className: String,
            public override val backendTxId: String?,
            public override val txId: String?,
            public override val stackTrace: String?,
            public override val endpointUrl: String?,
            public override val requestBody: String?,
            public override val errorBody: String?,
            public override val loggerName: String,
            public override val extraData: ByteArray?,
            public override val url: String?,
            public override val responseCode: Int?,
            public override val insertionTimestamp: Long?) : Logdata {
        // trimMargin removes everything up to each '|', which gives one field per line. extraData
        // prints as the array's type and identity hash, not its bytes, and message or stackTrace
        // may run over several lines.
        override fun toString(): String = """
      |Logdata.Impl [
      |  id: ${id}
      |  transactionState: ${transactionState}
      |  logLevel: ${logLevel}
      |  message: ${message}
      |  userAgent: ${userAgent}
      |  userAgentVersion: ${userAgentVersion}
      |  className: ${className}
      |  backendTxId: ${backendTxId}
      |  txId: ${txId}
      |  stackTrace: ${stackTrace}
      |  endpointUrl: ${endpointUrl}
      |  requestBody: ${requestBody}
      |  errorBody: ${errorBody}
      |  loggerName: ${loggerName}
      |  extraData: ${extraData}
      |  url: ${url}
      |  responseCode: ${responseCode}
      |  insertionTimestamp: ${insertionTimestamp}
      |]
      """.trimMargin()
    }
}
