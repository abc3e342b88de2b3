/*
 * Wraps any throwable as an Exception whose cause is the version rewritten by the companion
 * function. The original is kept only when it is an HttpException, and the header and query
 * lookups read the request of its raw response. For any other throwable both lookups return null.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.extension.retrofit.networkthrowable

import com.google.gson.JsonParseException
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.networkthrowable.NetworkThrowable
import retrofit2.HttpException

/**
 * The %s is filled with the escaped parameter name; the lazy group captures up to the next "&".
 * For query "a=1&b=2" and parameter "b" it captures "2".
 */
private const val QUERY_PARAM_REGEX: String = "^.*?%s=(.*?)(?:&.*)?\$"

/**
 * A [NetworkThrowable] that wraps any throwable. For an [HttpException], the headers and
 * query parameters of the failed request are accessible.
 *
 */
class NetworkErrorResponse(throwable: Throwable) : Exception(convertToNetworkErrorWithNicerMessage(throwable)),
    NetworkThrowable {

    private var httpException: HttpException? = if (throwable is HttpException) {
        throwable
    } else {
        null
    }

    override fun getHeader(parameter: String): String? {
        return httpException?.response()?.raw()?.request?.header(parameter)
    }

    override fun getQueryParamValue(parameter: String): String? {
        return httpException?.response()?.raw()?.request?.url?.encodedQuery?.let {
            // A missing parameter gives an empty string, while a request with no query gives null.
            QUERY_PARAM_REGEX.format(Regex.escape(parameter)).toRegex().matchEntire(it)?.groupValues?.get(1) ?: ""
        }
    }

    companion object {
        /**
         * An HttpException becomes an Exception whose message is the encoded URL path and whose
         * cause is that exception's own cause; a JsonParseException gets its message prefixed;
         * anything else passes through unchanged.
         */
        fun convertToNetworkErrorWithNicerMessage(throwable: Throwable): Throwable {
            return if (throwable is HttpException) {
                Exception(
                    throwable.response()?.raw()?.request?.url?.encodedPath,
                    throwable.cause
                )
            } else if (throwable is JsonParseException) {
                Exception("\nJSON PARSING ERROR: ${throwable.message}")
            } else {
                throwable
            }
        }
    }
}
