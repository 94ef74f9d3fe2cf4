package androidx.lifecycle

import android.app.Application
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** repeatOnLifecycle runs its block each time the lifecycle reaches the state and cancels it when it drops below. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepeatOnLifecycleTest {
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun blockRestartsOnEachStartAndEndsWithTheLifecycle() {
        val events = mutableListOf<String>()
        val job = CoroutineScope(Dispatchers.Main.immediate).launch {
            owner.registry.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events += "start"
                try {
                    awaitCancellation()
                } finally {
                    events += "stop"
                }
            }
            events += "done"
        }
        owner.registry.currentState = Lifecycle.State.STARTED
        owner.registry.currentState = Lifecycle.State.CREATED
        owner.registry.currentState = Lifecycle.State.RESUMED
        owner.registry.currentState = Lifecycle.State.DESTROYED
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("start", "stop", "start", "stop", "done"), events)
        assertTrue(job.isCompleted)
    }

    @Test
    fun destroyedLifecycleReturnsWithoutRunningTheBlock() {
        var ran = false
        owner.registry.currentState = Lifecycle.State.CREATED
        owner.registry.currentState = Lifecycle.State.DESTROYED
        val job = CoroutineScope(Dispatchers.Main.immediate).launch {
            owner.registry.repeatOnLifecycle(Lifecycle.State.STARTED) { ran = true }
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(job.isCompleted)
        assertEquals(false, ran)
    }
}
