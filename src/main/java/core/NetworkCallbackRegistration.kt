package core

import android.net.ConnectivityManager

/**
 * Registers [callback] for changes of the system's default network.
 */
fun ConnectivityManager.registerDefaultCallback(callback: ConnectivityManager.NetworkCallback) {
    registerDefaultNetworkCallback(callback)
}
