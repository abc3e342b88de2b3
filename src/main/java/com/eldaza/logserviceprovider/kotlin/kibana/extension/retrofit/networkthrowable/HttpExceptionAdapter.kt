/*
 * Turns a throwable from a failed network call into strings or a JSON object for logging. Only an
 * HttpException carries a response, so only for it are the error body and the request that
 * produced it read, through the two private helpers at the end, which give an empty string when
 * there is nothing to read or reading fails. Any other throwable falls back to its localized
 * message, and a null throwable to an empty string (or an empty object).
 */
package com.eldaza.logserviceprovider.kotlin.kibana.extension.retrofit.networkthrowable

import okhttp3.Request
import okhttp3.ResponseBody
import com.google.gson.JsonParseException
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.networkthrowable.NetworkThrowableAdapter
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import retrofit2.HttpException

private const val PROPERTY_ERROR_BODY = "error_body"
private const val PROPERTY_REQUEST_BODY = "request_body"
private const val CHARSET_NAME = "UTF-8"

/**
 * Provides methods to adapt an HttpException to other representations.
 * Retrofit2 receives an error response as an [HttpException].
 *
 */
class HttpExceptionAdapter : NetworkThrowableAdapter {

    override fun adaptErrorBodyToString(throwable: Throwable?): String {
        return if (throwable is HttpException) {
            errorBodyToString(throwable.response()?.errorBody())
        } else {
            throwable?.localizedMessage ?: ""
        }
    }

    override fun adaptRequestBodyToJsonString(throwable: Throwable?): String {
        return if (throwable is HttpException) {
            requestBodyToJsonString(throwable.response()?.raw()?.request)
        } else {
            throwable?.localizedMessage ?: ""
        }
    }

    /**
     * A null throwable gives an empty object, any other non-HTTP throwable gives {"error_body":
     * message}, and an HttpException gives {"request_body": {...}, "error_body": {...}} when both
     * bodies parse as JSON objects; otherwise only an error_body holding the failure text is
     * returned.
     */
    override fun adaptThrowableToJsonObject(throwable: Throwable?): JsonObject {
        if (throwable == null) {
            return JsonObject()
        }
        if (throwable !is HttpException) {
            return JsonObjectFactory().createJsonObjectWith(
                PROPERTY_ERROR_BODY,
                throwable.localizedMessage ?: ""
            )
        }

        // Gson parses an empty string as JsonNull, and asJsonObject on it throws
        // IllegalStateException, so a request with no body ends in the second catch below.
        val requestJson: JsonObject = try {
            JsonParser.parseString(requestBodyToJsonString(throwable.response()?.raw()?.request)).asJsonObject
        } catch (e: JsonParseException) {
            return JsonObjectFactory().createJsonObjectWith(
                PROPERTY_ERROR_BODY,
                e.localizedMessage
                    ?: "Unable to adapt the throwable to a JsonObject. The request could not be parsed. Throwable: $throwable"
            )
        } catch (e: IllegalStateException) {
            return JsonObjectFactory().createJsonObjectWith(
                PROPERTY_ERROR_BODY,
                e.localizedMessage
                    ?: "Unable to adapt the throwable to a JsonObject. The cast from the JSONElement to a JsonObject failed. Throwable: $throwable"
            )
        }

        // The request is parsed first, so a request body that is not a JSON object returns early
        // and the error body is then never read.
        val errorJson: JsonObject = try {
            JsonParser.parseString(errorBodyToString(throwable.response()?.errorBody())).asJsonObject
        } catch (e: JsonParseException) {
            return JsonObjectFactory().createJsonObjectWith(
                PROPERTY_ERROR_BODY,
                e.localizedMessage
                    ?: "Unable to adapt the throwable to a JsonObject. The error body could not be parsed. Throwable: $throwable"
            )
        } catch (e: IllegalStateException) {
            return JsonObjectFactory().createJsonObjectWith(
                PROPERTY_ERROR_BODY,
                e.localizedMessage
                    ?: "Unable to adapt the throwable to a JsonObject. The cast from the JSONElement to a JsonObject failed. Throwable: $throwable"
            )
        }

        val jsonObject = JsonObject()
        jsonObject.add(PROPERTY_REQUEST_BODY, requestJson)
        jsonObject.add(PROPERTY_ERROR_BODY, errorJson)
        return jsonObject
    }

    override fun adaptUrlPathAndQueryToString(throwable: Throwable?): String {
        return if (throwable is HttpException) {
            // For a URL with path /logs and query level=info this gives "/logs?level=info"; with
            // no query the "?" is still kept, giving "/logs?".
            throwable.response()?.raw()?.request?.url?.let {
                "${it.encodedPath}?${it.encodedQuery ?: ""}"
            } ?: ""
        } else {
            throwable?.localizedMessage ?: ""
        }
    }

    private fun errorBodyToString(errorBody: ResponseBody?): String {
        var errorBodyString = ""
        if (errorBody != null) {
            try {
                val source = errorBody.source()
                // Asking for Long.MAX_VALUE bytes makes the source buffer the whole body; reading
                // from a clone of the buffer leaves the body's own bytes unconsumed, so it can
                // still be read again afterwards.
                source.request(Long.MAX_VALUE)
                errorBodyString = source.buffer.clone().readString(Charset.forName(CHARSET_NAME))
            } catch (e: Exception) {
                // An unreadable body gives an empty string.
            }
        }
        return errorBodyString
    }

    private fun requestBodyToJsonString(originalRequest: Request?): String {
        var requestBodyString = ""
        if (originalRequest != null) {
            try {
                // The body is read from a copy of the request.
                val newRequest: Request = originalRequest.newBuilder().build()
                val buffer = Buffer()
                // A request without a body writes nothing, so the result is an empty string.
                newRequest.body?.writeTo(buffer)
                requestBodyString = buffer.readUtf8()
            } catch (e: IOException) {
                // An unreadable body gives an empty string.
            }
        }
        return requestBodyString
    }
}
