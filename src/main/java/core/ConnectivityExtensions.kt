package core

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

fun ConnectivityManager.unregisterCallback(networkCallback: ConnectivityManager.NetworkCallback) =
        unregisterNetworkCallback(networkCallback)

fun ConnectivityManager.getCapabilities(network: Network?): NetworkCapabilities? =
        getNetworkCapabilities(network)

fun NetworkCapabilities.hasCapabilityFlag(capability: Int) =
        hasCapability(capability)
