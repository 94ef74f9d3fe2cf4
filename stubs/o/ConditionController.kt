// Stand-in for WorkManager's constraint-controller base under the names that the first commit's
// o/FlagConditionController.kt and o/ModeConditionController.kt use: the controller of stubs/core/StateController.kt
// over a tracker of any state, with the work-spec constraints and network state that they read (the served
// androidx.work Constraints and NetworkState).
package o

import androidx.work.Constraints
import androidx.work.NetworkType

typealias ConditionTracker = core.StateTracker<Any?>

typealias ConditionController = core.StateController<Any?>

typealias ModeState = core.Status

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
