package com.eldaza.logserviceprovider.kotlin.kibana.library.core.transaction

interface TransactionID {
    /**
     * Nullable, unlike serverTxId, so it may hold no value.
     */
    var lastUsedTxId: String?
    var serverTxId: String
}
