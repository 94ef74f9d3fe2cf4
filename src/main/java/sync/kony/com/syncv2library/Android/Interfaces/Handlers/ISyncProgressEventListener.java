package sync.kony.com.syncv2library.Android.Interfaces.Handlers;

import java.util.HashMap;

import sync.kony.com.syncv2library.Android.Constants.SyncSessionPhase;
import sync.kony.com.syncv2library.Android.Constants.SyncSessionState;

/** Receives the progress events of a sync session. */
public interface ISyncProgressEventListener {
    void syncProgressEventNotification(SyncSessionPhase phase, SyncSessionState state, HashMap<String, Object> details);
}
