package com.eldaza.logserviceprovider.kotlin.kibana.config

import com.eldaza.logserviceprovider.kotlin.kibana.library.core.config.ProviderConfig

class ProviderConfigAdapter {
    /**
     * This is a field-by-field copy with nulls passed through. The sqlDriver,
     * internalErrorObserver, isADebugBuild, delayCancelQueueTimerInMillis and
     * sendIntervalInMilliseconds fields are not carried into ProviderConfig.
     */
    fun adapt(config: KibanaProviderConfig): ProviderConfig {
        return ProviderConfig(
            providerName = config.providerName,
            useragent = config.userAgent,
            useragentVersion = config.userAgentVersion,
            endpointBaseUrl = config.baseUrl,
            endPointUrl = config.endpointUrl,
            networkRequestTimeout = config.networkRequestTimeOut,
            isErrorLogTypeEnabled = config.isErrorLogTypeEnabled,
            dbMaxAgeOfUnsentLogsMillis = config.maxAgeToRetainLogsMillis
        )
    }
}
