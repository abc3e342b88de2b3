package app.callback

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.SendChannel

/**
 * Sends a signal each time a network becomes available (kind 1: the network state flow).
 */
class ConnectivityCallback(val kind: Int, val channel: SendChannel<Unit>) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        channel.trySend(Unit)
    }
}
