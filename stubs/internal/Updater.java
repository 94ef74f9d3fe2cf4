// Stand-in: WorkManager's progress-updater type, which internal.WorkProgressUpdater implements as
// internal.Updater (outside code that isn't served under this name); the first commit calls none of its members.
package internal;

public interface Updater {
}
