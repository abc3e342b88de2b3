/*
 * Holds a request timeout as a value and a unit, which default to two minutes.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.model

import java.util.concurrent.TimeUnit

private const val NETWORK_REQUEST_TIMEOUT: Long = 2

/**
 * Both fields are nullable, and passing null replaces the default.
 */
data class NetworkRequestTimeout(val value: Long? = NETWORK_REQUEST_TIMEOUT,
                                          val unit: TimeUnit? = NETWORK_REQUEST_TIMEOUT_TIME_UNIT)

internal val NETWORK_REQUEST_TIMEOUT_TIME_UNIT = TimeUnit.MINUTES
