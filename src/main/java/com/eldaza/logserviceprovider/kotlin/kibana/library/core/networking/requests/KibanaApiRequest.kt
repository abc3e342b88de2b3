/*
 * Wraps the list of network log events that travel together in one API request.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.requests

import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.model.LogEventNetworkModel

data class KibanaApiRequest(val events: List<LogEventNetworkModel>) {
}
