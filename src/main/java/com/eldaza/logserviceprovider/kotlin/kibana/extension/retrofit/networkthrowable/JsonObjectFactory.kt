package com.eldaza.logserviceprovider.kotlin.kibana.extension.retrofit.networkthrowable

import com.google.gson.JsonObject as s_2
import com.google.gson.JsonPrimitive as t_2

internal class JsonObjectFactory {

    /**
     * Returns a new object holding only the given property, with the message as its value.
     */
    fun createJsonObjectWith(property: String, message: String) =
        s_2().also {
            it.add(property, t_2(message))
        }
}
