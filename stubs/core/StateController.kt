// Stand-in for WorkManager's constraint-controller base, with the tracker, work spec, its network requirement and
// the network state that it reads, under the names and members that the first commit's controllers use:
// core/LimitedStateController.kt and core/UnrestrictedStateController.kt (hasRequirement, isUnmet on the typed state),
// core/DescriptorDecoder.kt, the connected controller (appliesTo, isBlocked), and through the aliases of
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

typealias StateTracker<T> = ConstraintTracker<T>

typealias TaskSpec = WorkSpec

typealias Status = NetworkState

typealias ConnectionState = Status

typealias NetworkKind = NetworkType

fun Status.isAvailable(): Boolean = isConnected

fun Status.isConnected(): Boolean = isConnected

fun Status.isValidated(): Boolean = isValidated

fun Status.isLimited(): Boolean = isMetered

fun Status.isUnrestricted(): Boolean = isNotRoaming

val TaskSpec.requirements: Constraints
    get() = constraints

fun Constraints.networkKind(): NetworkKind = requiredNetworkType

// The network requirement, as the first commit's controllers name the metered and not-roaming kinds.
fun Constraints.getRequiredType(): RequirementType = when (requiredNetworkType) {
    NetworkType.METERED -> RequirementType.LIMITED
    NetworkType.NOT_ROAMING -> RequirementType.UNRESTRICTED
    else -> RequirementType.OTHER
}

enum class RequirementType { LIMITED, UNRESTRICTED, OTHER }

abstract class StateController<T>(tracker: StateTracker<T>) : ConstraintController<T>(tracker) {

    open fun hasRequirement(spec: TaskSpec): Boolean = appliesTo(spec)

    open fun isUnmet(status: T): Boolean = isBlocked(status)

    // The same two checks as core/DescriptorDecoder.kt (the connected controller) names them.
    open fun appliesTo(spec: TaskSpec): Boolean = false

    open fun isBlocked(status: Any?): Boolean = false

    // The first commit's controllers come from a WorkManager without stop reasons: they give none.
    override val reason: Int
        get() = WorkInfo.STOP_REASON_UNKNOWN

    override fun hasConstraint(workSpec: WorkSpec): Boolean = hasRequirement(workSpec)

    override fun isConstrained(value: T): Boolean = isUnmet(value)
}
