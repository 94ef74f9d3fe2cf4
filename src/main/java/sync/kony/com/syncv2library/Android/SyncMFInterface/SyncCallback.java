package sync.kony.com.syncv2library.Android.SyncMFInterface;

/** The caller's callback for a sync API: one success or one failure per call. */
public interface SyncCallback {
    void onSuccess(Object result);

    void onFailure(Object error);
}
