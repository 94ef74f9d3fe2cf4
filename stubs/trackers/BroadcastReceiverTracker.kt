// Stand-in: WorkManager's broadcast-receiver constraint tracker, which trackers.StorageNotLowTracker extends
// as trackers.BroadcastReceiverTracker (outside code that isn't served under this name). Keeps the state
// that a subclass sets.
package trackers

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.work.impl.utils.taskexecutor.TaskExecutor

abstract class BroadcastReceiverTracker(context: Context, executor: TaskExecutor) {
    private val appContext: Context = context.applicationContext
    private var currentState: Any? = null

    fun getAppContext(): Context = appContext

    abstract fun getInitialState(): Any

    abstract fun getIntentFilter(): IntentFilter

    abstract fun onBroadcastReceive(intent: Intent)

    @Synchronized
    fun setState(newState: Any) {
        currentState = newState
    }
}
