/*
 * Retrofit service interface that posts one KibanaApiRequest to a caller-given path and returns
 * the result as a Future, through the call adapter that ApiRequestsFactory registers.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.extension.retrofit.requests

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.requests.ApiRequests
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.requests.KibanaApiRequest
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.result.LoggingResult
import java.util.concurrent.Future

internal interface KibanaApiRequests : ApiRequests {

    /**
     * With encoded = true, apiPath goes into the URL as given, so its slashes stay path
     * separators; the result is resolved against the Retrofit base URL.
     */
    @POST("{apiPath}")
    override fun kibanaLogger(@Path(value = "apiPath", encoded = true) apiPath: String, @Body apiRequest: KibanaApiRequest): Future<LoggingResult>
}
