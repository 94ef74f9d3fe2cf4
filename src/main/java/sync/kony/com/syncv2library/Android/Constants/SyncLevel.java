package sync.kony.com.syncv2library.Android.Constants;

/** Whether a sync session covers a whole object service or one object. */
public enum SyncLevel {
    ObjectService, Object
}
