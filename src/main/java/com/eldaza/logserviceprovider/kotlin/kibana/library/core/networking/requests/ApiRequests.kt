/*
 * Sends a KibanaApiRequest batch to the given API path; the Future later yields a LoggingResult.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.requests

import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.result.LoggingResult

import java.util.concurrent.Future

interface ApiRequests {

    fun kibanaLogger(
        apiPath: String,
        apiRequest: KibanaApiRequest
    ): Future<LoggingResult>
}
