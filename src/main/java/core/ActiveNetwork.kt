/*
 * Extension returning the ConnectivityManager's current default network, or null when none.
 */
package core

import android.net.ConnectivityManager
import android.net.Network

fun ConnectivityManager.currentNetwork(): Network? {
    return this.activeNetwork
}
