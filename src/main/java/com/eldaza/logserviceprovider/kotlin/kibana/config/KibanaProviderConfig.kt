/*
 * Holds the Kibana provider's settings: identity strings, URLs, network timeout, SQL driver,
 * internal error observer, queue timers and log retention age, with defaults for the optional
 * ones.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.config

import com.squareup.sqldelight.db.SqlDriver

import app.observer.ErrorObserver

import com.eldaza.logserviceprovider.kotlin.kibana.library.core.MAX_AGE_TO_CACHE_NON_DISPATCHED_LOGS_IN_MILLIS
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.model.NetworkRequestTimeout

/**
 * The nullable fields keep a null the caller passes explicitly instead of their defaults, and
 * ProviderConfigAdapter forwards those values unchanged.
 */
data class KibanaProviderConfig(
    val providerName: String = "SampleNativeAndroidAppLogger",
    val userAgent: String,
    val userAgentVersion: String,
    val baseUrl: String,
    val endpointUrl: String,
    val isADebugBuild: Boolean? = false,
    val networkRequestTimeOut: NetworkRequestTimeout? = NetworkRequestTimeout(),
    val isErrorLogTypeEnabled: Boolean? = false,
    val sqlDriver: SqlDriver,
    val internalErrorObserver: ErrorObserver,
    /** Default value is 1 minute. */
    val delayCancelQueueTimerInMillis: Long = 1 * 60 * 1000,
    /** Default value is 30 seconds. */
    val sendIntervalInMilliseconds: Long = 30_000,
    /** Max age of undispatched logs to retain,
     * defaults to [MAX_AGE_TO_CACHE_NON_DISPATCHED_LOGS_IN_MILLIS].
     */
    val maxAgeToRetainLogsMillis: Long = MAX_AGE_TO_CACHE_NON_DISPATCHED_LOGS_IN_MILLIS,
)
