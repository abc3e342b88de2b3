/*
 * Acts as the database entry point: ProviderDb(driver) builds an instance through the imported
 * newInstance extension. That instance hands out the log-row and metadata query interfaces.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.TransactionWithReturn
import com.squareup.sqldelight.TransactionWithoutReturn

import com.squareup.sqldelight.db.SqlDriver

import com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.extensionssqldelight.schema
import com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.extensionssqldelight.newInstance

public interface ProviderDb : Transacter {
    public val dataEntityQueries: DataEntityQueries

    public val metadataEntityQueries: MetadataEntityQueries

    public companion object {
        public operator fun invoke(driver: SqlDriver): ProviderDb = ProviderDb::class.newInstance(driver)

        /**
         * This is a getter, not a stored value, so each access calls the schema extension again
         * instead of caching one Schema.
         */
        public val Schema: SqlDriver.Schema
            get() = ProviderDb::class.schema
    }

    public override fun transaction(noEnclosing: Boolean, body: TransactionWithoutReturn.() -> Unit)
    public override fun <R> transactionWithResult(noEnclosing: Boolean, bodyWithReturn: TransactionWithReturn<R>.() -> R): R
}
