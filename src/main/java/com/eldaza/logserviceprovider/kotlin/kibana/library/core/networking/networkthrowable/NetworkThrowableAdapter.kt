/*
 * Declares conversions from a possibly null Throwable into request body JSON text, error body
 * text, URL text and a JsonObject.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.networkthrowable

import com.google.gson.JsonObject

interface NetworkThrowableAdapter {
    fun adaptRequestBodyToJsonString(throwable: Throwable?): String?
    fun adaptErrorBodyToString(throwable: Throwable?): String?
    fun adaptUrlPathAndQueryToString(throwable: Throwable?): String?
    fun adaptThrowableToJsonObject(throwable: Throwable?): JsonObject
}
