package sync.kony.com.syncv2library.Android.Constants;

/** How a download's conflicts are resolved; no response of this engine names a policy yet. */
public enum SyncConflictResolutionPolicy {
}
