/*
 * Builds a JSON object with one property whose value is the given message as a string.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.extension.retrofit.networkthrowable

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

internal class JsonObjectFactory {

    fun createJsonObjectWith(property: String, message: String) =
        JsonObject().also {
            it.add(property, JsonPrimitive(message))
        }
}
