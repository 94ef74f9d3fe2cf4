// Stand-in for WorkManager's constraint-controller base, and the members under which it reads the served work spec,
// its network requirement and the network state, under the names that the first commit's controllers use:
// core/NetworkMeteredController.kt and core/NetworkNotRoamingController.kt (hasRequirement, isUnmet on the typed state),
// core/NetworkConnectedController.kt, the connected controller (appliesTo, isBlocked), and through the aliases of
// stubs/o/ConditionController.kt o/FlagConditionController.kt and o/ModeConditionController.kt (appliesTo, isUnmet):
// hands on to the served androidx.work classes (ConstraintController, ConstraintTracker, WorkSpec, Constraints,
// NetworkState, NetworkType).
package core

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

fun NetworkState.isAvailable(): Boolean = isConnected

fun NetworkState.isConnected(): Boolean = isConnected

fun NetworkState.isValidated(): Boolean = isValidated

fun NetworkState.isLimited(): Boolean = isMetered

fun NetworkState.isUnrestricted(): Boolean = isNotRoaming

val WorkSpec.requirements: Constraints
    get() = constraints

fun Constraints.networkKind(): NetworkType = requiredNetworkType

// The network requirement, as the first commit's controllers name the metered and not-roaming kinds.
fun Constraints.getRequiredType(): RequirementType = when (requiredNetworkType) {
    NetworkType.METERED -> RequirementType.LIMITED
    NetworkType.NOT_ROAMING -> RequirementType.UNRESTRICTED
    else -> RequirementType.OTHER
}

enum class RequirementType { LIMITED, UNRESTRICTED, OTHER }

abstract class StateController<T>(tracker: ConstraintTracker<T>) : ConstraintController<T>(tracker) {

    open fun hasRequirement(spec: WorkSpec): Boolean = appliesTo(spec)

    open fun isUnmet(status: T): Boolean = isBlocked(status)

    // The same two checks as core/NetworkConnectedController.kt (the connected controller) names them.
    open fun appliesTo(spec: WorkSpec): Boolean = false

    open fun isBlocked(status: Any?): Boolean = false

    // The first commit's controllers come from a WorkManager without stop reasons: they give none.
    override val reason: Int
        get() = WorkInfo.STOP_REASON_UNKNOWN

    override fun hasConstraint(workSpec: WorkSpec): Boolean = hasRequirement(workSpec)

    override fun isConstrained(value: T): Boolean = isUnmet(value)
}
