// Stand-in: WorkManager's operation, which internal.StatusTracker implements as internal.StatusSource (outside
// code that isn't served under this name; the served androidx.work Operation asks for members the first commit
// doesn't have); the first commit calls none of its members. The states it goes through are the served
// Operation.State.
package internal;

public interface StatusSource {
}
