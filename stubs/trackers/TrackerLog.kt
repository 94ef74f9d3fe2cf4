// Stand-in: the log tag that WorkManager's trackers share, which trackers.StorageNotLowTracker reads as
// trackers.TrackerLog.tag() (outside code that isn't served under this name).
package trackers

import androidx.work.Logger

object TrackerLog {
    private val tag: String = Logger.tagWithPrefix(BroadcastReceiverTracker::class.java.simpleName)

    @JvmStatic
    fun tag(): String = tag
}
