package com.eldaza.logserviceprovider.kotlin.kibana.library.core.transaction

interface TransactionID {
    /**
     * Nullable, like serverTxId, so it may hold no value.
     */
    var lastUsedTxId: String?
    var serverTxId: String?
}
