/*
 * Reports the mode condition as unmet when the tracked state is inactive or limited. It applies to
 * standard-mode specs, and to API 30 mode only on SDK 30 or newer.
 */
package o

import android.os.Build
import androidx.work.impl.model.WorkSpec

class ModeConditionController(tracker: ConditionTracker) : ConditionController(tracker) {

    override fun isUnmet(obj: Any?): Boolean {
        return isUnmetFor(obj as ModeState)
    }

    override fun appliesTo(spec: WorkSpec): Boolean {
        val mode = spec.conditions.mode()
        return mode == Mode.STANDARD || (Build.VERSION.SDK_INT >= 30 && mode == Mode.API_30)
    }

    fun isUnmetFor(state: ModeState): Boolean {
        return !state.isActive() || state.isLimited()
    }
}
