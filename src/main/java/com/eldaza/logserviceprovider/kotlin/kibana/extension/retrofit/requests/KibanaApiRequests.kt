package com.eldaza.logserviceprovider.kotlin.kibana.extension.retrofit.requests

import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.requests.ApiRequests
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.requests.KibanaApiRequest
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.result.LoggingResult
import java.util.concurrent.Future

internal interface KibanaApiRequests : ApiRequests {

    /**
     * The path template is only the placeholder, so the whole relative path comes from apiPath.
     * Its name must match the parameter's value string.
     */
    @o_2("{apiPath}")
    override fun kibanaLogger(@s_2(value = "apiPath", encoded = true) apiPath: String, @a_2 apiRequest: KibanaApiRequest): Future<LoggingResult>
}
