// Stand-in for WorkManager's network state and network type under the names that the first commit's
// core/DescriptorDecoder.kt (the connected-network constraint controller) reads: the served NetworkState and
// NetworkType.
package core

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.impl.constraints.NetworkState

typealias ConnectionState = NetworkState

typealias NetworkKind = NetworkType

fun ConnectionState.isConnected(): Boolean = isConnected

fun ConnectionState.isValidated(): Boolean = isValidated

fun Constraints.networkKind(): NetworkKind = requiredNetworkType
