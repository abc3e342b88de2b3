/*
 * Copies the KibanaProviderConfig fields that ProviderConfig takes into a new ProviderConfig one
 * for one. The SQL driver, error observer, debug flag and the two timer values are not carried
 * over.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.config

import com.eldaza.logserviceprovider.kotlin.kibana.library.core.config.ProviderConfig

class ProviderConfigAdapter {
    fun adapt(config: KibanaProviderConfig): ProviderConfig {
        return ProviderConfig(
            providerName = config.providerName,
            userAgent = config.userAgent,
            userAgentVersion = config.userAgentVersion,
            baseUrl = config.baseUrl,
            endpointUrl = config.endpointUrl,
            networkRequestTimeOut = config.networkRequestTimeOut,
            isErrorLogTypeEnabled = config.isErrorLogTypeEnabled,
            maxAgeToRetainLogsMillis = config.maxAgeToRetainLogsMillis
        )
    }
}
