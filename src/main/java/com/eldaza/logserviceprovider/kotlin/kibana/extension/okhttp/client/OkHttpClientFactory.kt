package com.eldaza.logserviceprovider.kotlin.kibana.extension.okhttp.client

import okhttp3.OkHttpClient.Builder
import okhttp3.OkHttpClient
import com.eldaza.logserviceprovider.kotlin.kibana.extension.okhttp.interceptor.TransactionIDInterceptor
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.model.NetworkRequestTimeout
import java.util.concurrent.TimeUnit

/**
 * The factory to use to make an HTTP client configured with a custom timeout and a custom
 * Interceptor.
 *
 */
class OkHttpClientFactory {

    fun createClient(
        networkRequestTimeout: NetworkRequestTimeout?,
        transactionIdInterceptor: TransactionIDInterceptor
    ): OkHttpClient {
        // A null timeout falls back to the defaults of a new NetworkRequestTimeout.
        val timeout: NetworkRequestTimeout = networkRequestTimeout ?: NetworkRequestTimeout()
        val builder: Builder = Builder()
        builder.callTimeout(timeout.value as Long, timeout.unit as TimeUnit)


        // The interceptor is added to the builder before OkHttpClient is built from it.
        builder.addInterceptor(transactionIdInterceptor)

        return builder.build()
    }

}
