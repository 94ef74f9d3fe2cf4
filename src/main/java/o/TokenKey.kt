package o

// Names for WorkManager's types: the key of a run of a work spec, the token
// that marks the run, and the work spec itself.
typealias TokenKey = androidx.work.impl.model.WorkGenerationalId
typealias Token = androidx.work.impl.StartStopToken
typealias Spec = androidx.work.impl.model.WorkSpec
