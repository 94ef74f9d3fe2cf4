package core

import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

class NetworkNotRoamingController(tracker: ConstraintTracker<NetworkState>) :
    StateController<NetworkState>(tracker) {

    override fun hasRequirement(spec: WorkSpec) =
        spec.requirements.getRequiredType() == RequirementType.UNRESTRICTED

    override fun isUnmet(status: NetworkState) =
        !status.isAvailable() || !status.isUnrestricted()
}
