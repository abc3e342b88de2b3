package com.eldaza.logserviceprovider.kotlin.kibana.extension.okhttp.interceptor

import okhttp3.Response
import okhttp3.Interceptor.Chain
import okhttp3.Interceptor
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.transaction.TransactionID

/**
 * An interceptor that keeps the transaction ID sent in the request's X-PARENT-TXID header
 * and the transaction ID returned by the server in the TXID response header.
 */
class TransactionIDInterceptor: Interceptor, TransactionID {
    /**
     * Both IDs stay null until a request carries a non-empty X-PARENT-TXID header. Each such
     * request overwrites them.
     */
    override var lastUsedTxId: String? = null
    override var serverTxId: String? = null

    override fun intercept(chain: Chain): Response {
        val request = chain.request()
        // Read the txId from the X-PARENT-TXID header of the request.
        val txId: String? = request.header("X-PARENT-TXID")
        return if (txId != null && txId.isNotEmpty()) {
            // Only requests with a non-empty X-PARENT-TXID update the stored IDs. Any other
            // request goes through without touching them.
            lastUsedTxId = txId

            val response = chain.proceed(request)
            // Taken from this response's TXID header, replacing any earlier value.
            serverTxId = response.header("TXID")
            response
        } else {
            chain.proceed(request)
        }
    }
}
