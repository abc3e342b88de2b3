/*
 * Holds the settings a log provider is built from: a name, user agent and version, base and
 * endpoint URLs, an on/off switch, network timeouts, an error-log-type flag and a log retention
 * age in milliseconds.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.library.core.config

import com.eldaza.logserviceprovider.kotlin.kibana.library.core.MAX_AGE_TO_CACHE_NON_DISPATCHED_LOGS_IN_MILLIS
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.model.NetworkRequestTimeout

/**
 * Only userAgent, userAgentVersion, baseUrl and endpointUrl have no default and must be passed;
 * the nullable defaulted fields can still be given an explicit null in place of their default.
 */
data class ProviderConfig(
        val providerName: String? = "ExampleNativeAndroidAppLogger",
        val userAgent: String,
        val userAgentVersion: String,
        val baseUrl: String,
        val endpointUrl: String,
        val isEnabled: Boolean = true,
        val networkRequestTimeOut: NetworkRequestTimeout? = NetworkRequestTimeout(),
        val isErrorLogTypeEnabled: Boolean? = false,
        val maxAgeToRetainLogsMillis: Long? = MAX_AGE_TO_CACHE_NON_DISPATCHED_LOGS_IN_MILLIS
)
