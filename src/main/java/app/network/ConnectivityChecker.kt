package app.network

/** Whether the device has a connected network (implemented by app.config.ConnectivityChecker). */
interface ConnectivityChecker {
    fun isOnline(): Boolean
}
