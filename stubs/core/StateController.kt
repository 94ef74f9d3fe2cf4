// Stand-in for WorkManager's constraint-controller base, with the tracker, work spec, its network requirement and
// the network state that it reads, under the names and members that the first commit's
// core/LimitedStateController.kt and core/UnrestrictedStateController.kt use (core/DescriptorDecoder.kt names the two
// checks appliesTo and isBlocked): hands on to the served androidx.work
// classes (ConstraintController, ConstraintTracker, WorkSpec, Constraints, NetworkState).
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

fun Status.isAvailable(): Boolean = isConnected

fun Status.isLimited(): Boolean = isMetered

fun Status.isUnrestricted(): Boolean = isNotRoaming

val TaskSpec.requirements: Constraints
    get() = constraints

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

    override val reason: Int
        get() = WorkInfo.STOP_REASON_CONSTRAINT_CONNECTIVITY

    override fun hasConstraint(workSpec: WorkSpec): Boolean = hasRequirement(workSpec)

    override fun isConstrained(value: T): Boolean = isUnmet(value)
}
