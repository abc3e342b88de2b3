/*
 * Declares reads, inserts and deletes on metadata rows, with Transacter for grouping them. The
 * mapper form of select receives id and the nullable time in the order Log_metadata.Impl takes
 * them. insert has no id parameter, so delete works only with ids taken from rows read back.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.TransactionWithReturn
import com.squareup.sqldelight.TransactionWithoutReturn
import com.squareup.sqldelight.Query

public interface MetadataEntityQueries : Transacter {
    public fun select(): Query<Log_metadata>

    public fun <T : Any> select(mapper: (id: Long, last_time_millis_queued_logs_removed: Long?) -> T):
            Query<T>

    public fun insert(lastTimeMillisQueuedLogsRemoved: Long?)

    public fun delete(id: Long)

    public override fun transaction(noEnclosing: Boolean, body: TransactionWithoutReturn.() -> Unit)
    public override fun <R> transactionWithResult(noEnclosing: Boolean, bodyWithReturn: TransactionWithReturn<R>.() -> R): R
}
