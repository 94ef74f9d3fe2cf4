package sync.kony.com.syncv2library.Android.Interfaces.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import sync.kony.com.syncv2library.Android.Constants.SyncSessionPhase;
import sync.kony.com.syncv2library.Android.Constants.SyncSessionState;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Interfaces.Handlers.ISyncListener;
import sync.kony.com.syncv2library.Android.Interfaces.Handlers.ISyncProgressEventListener;
import sync.kony.com.syncv2library.Android.MetadataParser.Constants.KSOperationType;

/** An object (or object service) that a sync session downloads, uploads and persists. */
public interface ISyncableObject extends IDownloadableObject, IUploadableObject, IPersistableObject {
    ArrayList<String> getObjectNames();

    KSOperationType getOperationType();

    void setOperationType(KSOperationType operationType);

    boolean isSyncPermittedNow();

    boolean clearData(Map<String, Object> options) throws OfflineObjectsException;

    boolean subscribeForSyncSessionUpdates(ISyncListener syncListener);

    boolean unsubscribeForSyncSessionUpdates(ISyncListener syncListener);

    boolean unsubscribeAllSyncSessionUpdates();

    void subscribeForSyncProgressEvents(ISyncProgressEventListener listener);

    void unsubscribeForSyncProgressEvents();

    boolean areThereAnyListenersForSyncProgressEvents();

    void syncProgressEventNotification(ISyncableObject syncableObject, SyncSessionPhase phase,
            SyncSessionState state, HashMap<String, Object> details);
}
