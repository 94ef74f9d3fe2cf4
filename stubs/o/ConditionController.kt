// Stand-in for WorkManager's constraint-controller base under the names that the first commit's
// o/FlagConditionController.kt and o/ModeConditionController.kt use: the controller of stubs/core/StateController.kt
// over a tracker of any state, with the work-spec constraints and network state that they read (the served
// androidx.work Constraints and NetworkState).
package o

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.impl.model.WorkSpec

typealias ConditionTracker = androidx.work.impl.constraints.trackers.ConstraintTracker<Any?>

typealias ConditionController = core.StateController<Any?>

typealias ModeState = androidx.work.impl.constraints.NetworkState

fun ModeState.isActive(): Boolean = isConnected

fun ModeState.isLimited(): Boolean = isMetered

val WorkSpec.conditions: Constraints
    get() = constraints

// The boolean requirement that the tree's battery tracker (o/BatteryChargingTracker.kt) reports.
fun Constraints.requiresFlag(): Boolean = requiresCharging()

// The network requirement, as the first commit's controller names the unmetered kinds.
fun Constraints.mode(): Mode = when (requiredNetworkType) {
    NetworkType.UNMETERED -> Mode.STANDARD
    NetworkType.TEMPORARILY_UNMETERED -> Mode.API_30
    else -> Mode.OTHER
}

enum class Mode { STANDARD, API_30, OTHER }
