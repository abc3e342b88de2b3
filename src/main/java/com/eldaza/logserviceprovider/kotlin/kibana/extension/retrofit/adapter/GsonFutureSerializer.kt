package com.eldaza.logserviceprovider.kotlin.kibana.extension.retrofit.adapter

import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.result.LoggingResult
import java.lang.reflect.Type
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

/**
 * Deserializes JSON into a future [LoggingResult]: a success when the JSON, its type and the
 * context are all given, an error otherwise.
 *
 */
class GsonFutureSerializer : JsonDeserializer<Future<LoggingResult>> {

    override fun deserialize(
        json: JsonElement?, typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Future<LoggingResult> {
        // A single null argument gives the error. The task is never run here, so get() blocks
        // until the caller runs it.
        return when(json == null || typeOfT == null || context == null) {
            true -> FutureTask<LoggingResult> {
                LoggingResult.Error(throwable = Exception("Unable to deserialize the future."))
            }
            false -> FutureTask<LoggingResult> { LoggingResult.Success() }
        }
    }
}
