package kotlinx.coroutines.flow

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The zip and combine operators, which run through this tree's flow/internal/CombineKt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZipFlowTest {
    @Test
    fun zipPairsElementsAndStopsWithTheShorterFlow() = runBlocking {
        val zipped = flowOf(1, 2, 3).zip(flowOf("a", "b")) { n, s -> "$n$s" }.toList()
        assertEquals(listOf("1a", "2b"), zipped)
    }

    @Test
    fun combineEmitsTheLatestOfEachFlow() = runBlocking {
        val combined = combine(flowOf(1, 2), flowOf(10)) { a, b -> a + b }.toList()
        assertEquals(12, combined.last())
    }
}
