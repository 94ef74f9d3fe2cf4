// Stand-in: WorkManager's broadcast-receiver constraint tracker, which the first commit's trackers extend
// as core.BroadcastReceiverTracker (outside code that isn't served under this name). Keeps the state
// that a subclass sets.
package core

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.work.impl.utils.taskexecutor.TaskExecutor

abstract class BroadcastReceiverTracker(context: Context, callback: TaskExecutor) {
    private val appContext: Context = context.applicationContext
    private var currentState: Any? = null

    fun appContext(): Context = appContext

    abstract fun readState(): Any?

    abstract fun createIntentFilter(): IntentFilter

    abstract fun handleBroadcast(intent: Intent)

    @Synchronized
    fun setState(newState: Any?) {
        currentState = newState
    }
}
