package com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.networkthrowable

/**
 * Lookups on a failed network call; both return a non-null String.
 */
interface NetworkThrowable {
    fun getHeader(headerKey: String): String
    fun getQueryParamValue(queryParamKey: String): String
}
