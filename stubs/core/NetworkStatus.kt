// Stand-in: WorkManager's network state, which the first commit names core.NetworkStatus (outside code that
// isn't served under this name); the served androidx.work NetworkState under that name.
package core

typealias NetworkStatus = androidx.work.impl.constraints.NetworkState
