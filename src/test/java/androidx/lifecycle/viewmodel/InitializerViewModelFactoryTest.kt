package androidx.lifecycle.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The view-model factory picks the initializer registered for the requested class and hands it the extras. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InitializerViewModelFactoryTest {
    class StepViewModel(val step: String?) : ViewModel()
    class OtherViewModel : ViewModel()

    private val stepKey = object : CreationExtras.Key<String> {}

    @Test
    fun createsTheViewModelOfTheMatchingInitializer() {
        val factory = InitializerViewModelFactory(
            ViewModelInitializer(OtherViewModel::class.java) { OtherViewModel() },
            ViewModelInitializer(StepViewModel::class.java) { StepViewModel(this[stepKey]) },
        )
        val extras = MutableCreationExtras().apply { set(stepKey, "selfie") }

        val created = factory.create(StepViewModel::class.java, extras)

        assertTrue(created is StepViewModel)
        assertEquals("selfie", created.step)
    }
}
