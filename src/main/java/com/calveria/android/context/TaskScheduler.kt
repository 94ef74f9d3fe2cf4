package com.calveria.android.context

import com.calveria.android.certs.ErrorReporter
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/**
 * Runs signal-collection jobs in priority order and gathers their values; a job that fails or
 * runs past its timeout is reported and left out.
 */
open class TaskScheduler {

    fun run(tasks: List<TaskConfig>): Map<String, Any?> = runBlocking {
        val values = LinkedHashMap<String, Any?>()
        for (task in tasks.sortedBy { it.priority }) {
            try {
                val result = if (task.timeout > 0) withTimeout(task.timeout) { task.action() } else task.action()
                if (task.key != null) values[task.key] = result else values.putAll(result)
            } catch (e: Exception) {
                ErrorReporter.getInstance().report(e, task.name)
            }
        }
        values
    }
}
