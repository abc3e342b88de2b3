/*
 * Stores log entities of any DataEntity type, reading them by TransactionState, either all rows
 * outside one state or at most a limit within one, and removing them in batches.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.entity

import com.eldaza.logserviceprovider.kotlin.kibana.library.core.transaction.TransactionState

interface EntityDao<Entity : DataEntity> {
    fun selectAllNotWithTransactionState(excludeTransactionState: TransactionState): List<Entity>
    fun selectLimit(limit: Long, includeTransactionState: TransactionState): List<Entity>
    fun insert(logData: Entity)
    fun deleteAll(entitiesToDelete: List<Entity>)
}
