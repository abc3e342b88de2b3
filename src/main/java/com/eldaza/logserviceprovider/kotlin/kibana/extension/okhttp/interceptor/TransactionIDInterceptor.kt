package com.eldaza.logserviceprovider.kotlin.kibana.extension.okhttp.interceptor

import T9.K_2
import T9.v_2
import T9.w_2
import Y9.f_2
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.transaction.TransactionID
import d8.r_2

/**
 * An interceptor that keeps the transaction ID sent in the request's X-PARENT-TXID header
 * and the transaction ID returned by the server in the TXID response header.
 */
class TransactionIDInterceptor: w_2, TransactionID {
    /**
     * Both IDs stay null until a request carries a non-empty X-PARENT-TXID header. Each such
     * request overwrites them.
     */
    private var lastUsedTxId: String? = null
    private var serverTxId: String? = null

    override fun getLastUsedTxId() = lastUsedTxId

    override fun getServerTxId() = serverTxId

    override fun intercept(chain: v_2): K_2 {
        val realChain = chain as f_2
        val request = realChain.e
        // Read the txId from the X-PARENT-TXID header of the request.
        val txId: String? = r_2.V(request.c.t("X-PARENT-TXID")) as String?
        return if (txId != null && txId.isNotEmpty()) {
            // Only requests with a non-empty X-PARENT-TXID update the stored IDs. Any other
            // request goes through without touching them.
            lastUsedTxId = txId

            val response = realChain.b(request)
            // Taken from this response's TXID header, replacing any earlier value.
            serverTxId = K_2.d(response, "TXID")
            response
        } else {
            realChain.b(request)
        }
    }

    override fun setLastUsedTxId(lastUsedTxId: String?) {
        this.lastUsedTxId = lastUsedTxId
    }

    override fun setServerTxId(serverTxId: String?) {
        this.serverTxId = serverTxId
    }
}
