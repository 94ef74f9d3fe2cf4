// Stand-in: WorkManager's network API helpers, which core.NetworkStatusHelper calls as core.NetworkUtils and
// core.ActiveNetworks (outside code that isn't served under these names); they hand on to the first
// commit's own extensions in ConnectivityExtensions.kt and ActiveNetwork.kt.
package core

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

object NetworkUtils {
    @JvmStatic
    fun getCapabilities(connectivityManager: ConnectivityManager, network: Network?): NetworkCapabilities? =
        connectivityManager.getCapabilities(network)

    @JvmStatic
    fun hasCapability(capabilities: NetworkCapabilities, capability: Int): Boolean =
        capabilities.hasCapabilityFlag(capability)
}

object ActiveNetworks {
    @JvmStatic
    fun getActive(connectivityManager: ConnectivityManager): Network? = connectivityManager.currentNetwork()
}
