package sync.kony.com.syncv2library.Android.SyncMFInterface;

/** The caller's callback for the progress events of a sync session. */
public interface SyncProgressCallback {
    void onProgress(Object progress);
}
