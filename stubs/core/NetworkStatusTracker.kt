// Stand-in: WorkManager's network state tracker, which core.NetworkStatusHelper.createStub builds as
// core.NetworkStatusTracker (outside code that isn't served under this name). It reads the state through
// NetworkStatusHelper and follows the default network with the first commit's callback registration.
package core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.taskexecutor.TaskExecutor

class NetworkStatusTracker(context: Context, callback: TaskExecutor) : ConstraintTracker<NetworkState>(context, callback) {
    private val connectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            state = NetworkStatusHelper.networkState(connectivityManager)
        }

        override fun onLost(network: Network) {
            state = NetworkStatusHelper.networkState(connectivityManager)
        }
    }

    override fun readSystemState(): NetworkState = NetworkStatusHelper.networkState(connectivityManager)

    override fun startTracking() {
        connectivityManager.registerDefaultCallback(networkCallback)
    }

    override fun stopTracking() {
        connectivityManager.unregisterCallback(networkCallback)
    }
}
