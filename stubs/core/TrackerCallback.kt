// Stand-in: WorkManager's task executor, which the first commit's trackers take as core.TrackerCallback
// (outside code that isn't served under this name); the served androidx.work TaskExecutor under that name.
package core

typealias TrackerCallback = androidx.work.impl.utils.taskexecutor.TaskExecutor
