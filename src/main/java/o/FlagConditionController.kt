/*
 * Reports the flag condition as unmet whenever the tracked boolean is false, for specs that
 * require the flag.
 */
package o

import androidx.work.impl.model.WorkSpec

class FlagConditionController(tracker: ConditionTracker) : ConditionController(tracker) {

    override fun isUnmet(obj: Any?): Boolean {
        return negate(obj as Boolean)
    }

    override fun appliesTo(spec: WorkSpec): Boolean {
        return spec.conditions.requiresFlag()
    }

    fun negate(z: Boolean): Boolean {
        return !z
    }
}
