// Stand-in: WorkManager's constraint tracker, which the first commit names core.ServiceHolder (outside code
// that isn't served under this name); the served androidx.work ConstraintTracker under that name.
package core

typealias ServiceHolder<T> = androidx.work.impl.constraints.trackers.ConstraintTracker<T>
