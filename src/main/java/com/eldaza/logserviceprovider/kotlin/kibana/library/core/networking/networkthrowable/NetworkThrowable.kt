package com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.networkthrowable

/**
 * Lookups on a failed network call; both return null when the call carries no such value.
 */
interface NetworkThrowable {
    fun getHeader(headerKey: String): String?
    fun getQueryParamValue(queryParamKey: String): String?
}
