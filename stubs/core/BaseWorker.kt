// Stand-in: WorkManager's worker base, which core.SimpleWorkRequest names core.BaseWorker (outside code that
// isn't served under this name); the served androidx.work ListenableWorker under that name.
package core

typealias BaseWorker = androidx.work.ListenableWorker
