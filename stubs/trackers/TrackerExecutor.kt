// Stand-in: WorkManager's task executor, which trackers.ActionStateTracker takes as trackers.TrackerExecutor
// (outside code that isn't served under this name); the served androidx.work TaskExecutor under that name.
package trackers

typealias TrackerExecutor = androidx.work.impl.utils.taskexecutor.TaskExecutor
