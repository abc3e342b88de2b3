/*
 * Reports on each call whether an active network exists and says it is connected, querying
 * ConnectivityManager afresh each time instead of caching a result.
 */
package app.config

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

class ConnectivityChecker(context: Application) : app.network.ConnectivityChecker {
    private val context: Context = context

    override fun isOnline(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
