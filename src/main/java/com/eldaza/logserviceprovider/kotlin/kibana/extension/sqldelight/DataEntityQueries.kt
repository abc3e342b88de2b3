/*
 * Declares the operations on stored log rows. There are two read queries, each with a default form
 * returning Logdata and a generic form that passes every column to a caller-supplied mapper, plus
 * update, insert and delete. Rows read back carry the id that updateTransactionState and delete
 * need, so a read must come before those writes. Extending Transacter lets a caller group any of
 * these calls in one transaction.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.TransactionWithReturn
import com.squareup.sqldelight.TransactionWithoutReturn
import com.squareup.sqldelight.Query

public interface DataEntityQueries : Transacter {
    public fun selectAllNotWithTransactionState(transactionState: Int): Query<Logdata>

    /**
     * The mapper gets the columns in the same order and types as the Logdata.Impl constructor, so
     * passing that constructor gives the default form. A returned Query runs only when executed,
     * for example with executeAsList.
     */
    public fun <T : Any> selectAllNotWithTransactionState(transactionState: Int, mapper: (
            id: Long,
            transactionState: Int,
            logLevel: Int,
            message: String,
            userAgent: String,
            userAgentVersion: String,
            className: String,
            backendTxId: String?,
            txId: String?,
            stackTrace: String?,
            endpointUrl: String?,
            requestBody: String?,
            errorBody: String?,
            loggerName: String,
            extraData: ByteArray?,
            url: String?,
            responseCode: Int?,
            insertionTimestamp: Long?
    ) -> T): Query<T>

    public fun selectLimit(transactionState: Int, limit: Long): Query<Logdata>

    public fun <T : Any> selectLimit(
            transactionState: Int,
            limit: Long,
            mapper: (
                id: Long,
                transactionState: Int,
                logLevel: Int,
                message: String,
                userAgent: String,
                userAgentVersion: String,
                className: String,
                backendTxId: String?,
                txId: String?,
                stackTrace: String?,
                endpointUrl: String?,
                requestBody: String?,
                errorBody: String?,
                loggerName: String,
                extraData: ByteArray?,
                url: String?,
                responseCode: Int?,
                insertionTimestamp: Long?
            ) -> T
    ): Query<T>

    public fun updateTransactionState(transactionState: Int, id: Long)

    /**
     * There is no id parameter, so callers cannot set it, and every other column is passed by
     * position in Logdata's order.
     */
    public fun insert(
        transactionState: Int,
        logLevel: Int,
        message: String,
        userAgent: String,
        userAgentVersion: String,
        className: String,
        backendTxId: String?,
        txId: String?,
        stackTrace: String?,
        endpointUrl: String?,
        requestBody: String?,
        errorBody: String?,
        loggerName: String,
        extraData: ByteArray?,
        url: String?,
        responseCode: Int?,
        insertionTimestamp: Long?
    )

    public fun delete(id: Long)

    /**
     * noEnclosing follows SQLDelight's Transacter: when it is true, starting a transaction while
     * another is open fails instead of joining that transaction.
     */
    public override fun transaction(noEnclosing: Boolean, body: TransactionWithoutReturn.() -> Unit)
    public override fun <R> transactionWithResult(noEnclosing: Boolean, bodyWithReturn: TransactionWithReturn<R>.() -> R): R
}
