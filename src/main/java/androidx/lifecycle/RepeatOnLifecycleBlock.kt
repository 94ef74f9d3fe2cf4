package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class RepeatOnLifecycleBlock(
    private val mutex: Mutex, // the mutex used to synchronize the lifecycle block execution
    private val block: suspend CoroutineScope.() -> Unit
) {

    /**
     * Executes the suspend [block] in a new coroutine scope while holding [mutex]
     */

    suspend fun invokeSuspend() = mutex.withLock {
        coroutineScope { block() }
    }
}
