/*
 * Describes a stored log row as DAOs see it; transactionState is its only mutable field, so a
 * stored event can move between states, and extraData stays raw bytes until LogEventDbModelAdapter
 * turns it into a map.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.entity

import com.eldaza.logserviceprovider.kotlin.kibana.library.core.transaction.TransactionState

interface DataEntity {
    val id: Long
    var transactionState: TransactionState
    val logLevel: Int
    val message: String
    val userAgent: String
    val userAgentVersion: String
    val className: String
    val backendTxId: String?
    val txId: String?
    val stackTrace: String?
    val endpointUrl: String?
    val requestBody: String?
    val errorBody: String?
    val loggerName: String?
    val extraData: ByteArray?
    val url: String?
    val responseCode: Int?
    val insertionTimestamp: Long?
}
