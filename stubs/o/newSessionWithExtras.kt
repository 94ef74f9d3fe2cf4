// Stand-in for WorkManager's BroadcastReceiverConstraintTracker under the name that the first commit's
// battery tracker (o/BatteryChargingTracker.kt) extends, with the member names it uses: hands on to the
// served androidx.work tracker, which registers the receiver and keeps the state.
package o

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker

// WorkManager's TaskExecutor, under the first commit's name.
typealias MediaBrowserCompatCustomActionResultReceiver = androidx.work.impl.utils.taskexecutor.TaskExecutor

abstract class newSessionWithExtras(context: Context, taskExecutor: MediaBrowserCompatCustomActionResultReceiver) :
    BroadcastReceiverConstraintTracker<Any?>(context, taskExecutor) {

    // The state read from the system when tracking starts.
    abstract fun deleteDirectoryFromInternalStoragedefault(): Any?

    // The actions that the receiver listens for.
    abstract fun bitmapToByteArray(): IntentFilter

    // Called with each broadcast that the receiver gets.
    abstract fun deleteImagesFromInternalStoragedefault(intent: Intent)

    fun bitmapToByteArray(value: Any?) {
        state = value
    }

    fun saveImageToInternalStoragedefault(): Context = appContext

    override val intentFilter: IntentFilter
        get() = bitmapToByteArray()

    override fun onBroadcastReceive(intent: Intent) = deleteImagesFromInternalStoragedefault(intent)

    override fun readSystemState(): Any? = deleteDirectoryFromInternalStoragedefault()
}
