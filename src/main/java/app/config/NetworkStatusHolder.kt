/*
 * Exposes a flow that registers a ConnectivityCallback for networks with internet capability when
 * collection starts, and unregisters it when the flow closes; the callback is handed the producer
 * scope as its channel.
 */
package app.config

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import app.callback.ConnectivityCallback
import app.util.toShared
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class NetworkStatusHolder(context: Application) {
    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * The flow is built with channelFlow and passed through toShared. Registration lives inside
     * the producer block, so the callback stays registered only while that block runs.
     */
    val networkState: Flow<Unit> = channelFlow {
        val networkCallback: ConnectivityCallback = ConnectivityCallback(1, this)
        val build: NetworkRequest = NetworkRequest.Builder()
            .addCapability(12) // NetworkCapabilities.NET_CAPABILITY_INTERNET
            .build()
        connectivityManager.registerNetworkCallback(build, networkCallback)
        // Keeps the flow open until the collector cancels
        awaitClose { connectivityManager.unregisterNetworkCallback(networkCallback) }
    }.toShared()

}
