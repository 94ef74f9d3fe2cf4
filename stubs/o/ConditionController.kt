// Stand-in for WorkManager's constraint-controller base, with the tracker, work-spec constraints and
// network state that it reads, under the names and members that the first commit's
// o/FlagConditionController.kt and o/ModeConditionController.kt use: hands on to the served androidx.work
// classes (ConstraintController, ConstraintTracker, Constraints, NetworkState).
package o

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.trackers.ConstraintTracker

typealias ConditionTracker = ConstraintTracker<Any?>

typealias ModeState = NetworkState

fun ModeState.isActive(): Boolean = isConnected

fun ModeState.isLimited(): Boolean = isMetered

val Spec.conditions: Constraints
    get() = constraints

// The boolean requirement that the tree's battery tracker (o/ICustomTabsService.kt) reports.
fun Constraints.requiresFlag(): Boolean = requiresCharging()

// The network requirement, as the first commit's controller names the unmetered kinds.
fun Constraints.mode(): Mode = when (requiredNetworkType) {
    NetworkType.UNMETERED -> Mode.STANDARD
    NetworkType.TEMPORARILY_UNMETERED -> Mode.API_30
    else -> Mode.OTHER
}

enum class Mode { STANDARD, API_30, OTHER }

abstract class ConditionController(tracker: ConditionTracker) : ConstraintController<Any?>(tracker) {

    abstract fun isUnmet(obj: Any?): Boolean

    abstract fun appliesTo(spec: Spec): Boolean

    override val reason: Int
        get() = WorkInfo.STOP_REASON_UNKNOWN

    override fun hasConstraint(workSpec: Spec): Boolean = appliesTo(workSpec)

    override fun isConstrained(value: Any?): Boolean = isUnmet(value)
}
