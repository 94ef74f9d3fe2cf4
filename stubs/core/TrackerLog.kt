// Stand-in: the log tag that WorkManager's trackers share, which the first commit reads as
// core.TrackerLog.tag() (outside code that isn't served under this name).
package core

import androidx.work.Logger

object TrackerLog {
    private val tag: String = Logger.tagWithPrefix(BroadcastReceiverTracker::class.java.simpleName)

    @JvmStatic
    fun tag(): String = tag
}
