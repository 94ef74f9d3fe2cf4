package o

class FlagConditionController(tracker: ConditionTracker) : ConditionController(tracker) {

    override fun isUnmet(obj: Any?): Boolean {
        return negate(obj as Boolean)
    }

    override fun appliesTo(spec: Spec): Boolean {
        return spec.conditions.requiresFlag()
    }

    fun negate(z: Boolean): Boolean {
        return !z
    }
}
