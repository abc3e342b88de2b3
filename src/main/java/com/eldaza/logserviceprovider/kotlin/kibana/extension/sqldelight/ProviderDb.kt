package com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight

import runtime.CrashFileStore

import app.db.SchemaCallback
import app.db.SqlDriver

import com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.extensionssqldelight.getSchema
import com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.extensionssqldelight.newInstance

public interface ProviderDb : CrashFileStore {
    public val dataEntityQueries: DataEntityQueries

    public val metadataEntityQueries: MetadataEntityQueries

    public companion object {
        /**
         * Lets callers write ProviderDb(driver). The instance is built by the newInstance
         * extension on the class.
         */
        public operator fun invoke(driver: SqlDriver): ProviderDb = ProviderDb::class.newInstance(driver)

        /**
         * Each read calls getSchema again, because this getter does not cache the result.
         */
        public val Schema: SchemaCallback
            get() = ProviderDb::class.getSchema()
    }

    public override fun transaction(noEnclosing: Boolean, body: runtime.CrashFileStore.() -> Unit)
    public override fun <R> transactionWithResult(noEnclosing: Boolean, bodyWithReturn: runtime.CrashFileStore.() -> R): R
}
