package sync.kony.com.syncv2library.Android.Constants;

/** Where a sync session phase stands when a progress event is sent. */
public enum SyncSessionState {
    Started, InProgress, Ended
}
