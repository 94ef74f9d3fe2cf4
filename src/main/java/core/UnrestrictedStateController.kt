package core

class UnrestrictedStateController(tracker: StateTracker<Status>) :
    StateController<Status>(tracker) {

    override fun hasRequirement(spec: TaskSpec) =
        spec.requirements.getRequiredType() == RequirementType.UNRESTRICTED

    override fun isUnmet(status: Status) =
        !status.isAvailable() || !status.isUnrestricted()
}
