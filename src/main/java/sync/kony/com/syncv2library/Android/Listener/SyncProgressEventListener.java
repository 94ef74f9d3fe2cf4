package sync.kony.com.syncv2library.Android.Listener;

import java.util.HashMap;

import sync.kony.com.syncv2library.Android.Constants.SyncSessionPhase;
import sync.kony.com.syncv2library.Android.Constants.SyncSessionState;
import sync.kony.com.syncv2library.Android.Interfaces.Handlers.ISyncProgressEventListener;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncProgressCallback;

/** Hands each progress event of a session on to the caller's progress callback. */
public class SyncProgressEventListener implements ISyncProgressEventListener {
    private final SyncProgressCallback syncProgressCallback;

    public SyncProgressEventListener(SyncProgressCallback syncProgressCallback) {
        this.syncProgressCallback = syncProgressCallback;
    }

    @Override
    public void syncProgressEventNotification(SyncSessionPhase phase, SyncSessionState state, HashMap<String, Object> details) {
        if (syncProgressCallback != null) {
            syncProgressCallback.onProgress(details);
        }
    }
}
