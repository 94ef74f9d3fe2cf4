package sync.kony.com.syncv2library.Android.Engine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.GenericObject.KSSDKObjectService;
import sync.kony.com.syncv2library.Android.Interfaces.Handlers.ICompletionHandler;
import sync.kony.com.syncv2library.Android.Setup.SetupManager;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncCallback;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncProgressCallback;

/**
 * Syncs the whole application: one sync session per object service that setup knows, one after
 * the other. The caller hears once: the results by object service, or the first failure.
 */
public class ApplicationSyncHelper {
    private static final ApplicationSyncHelper INSTANCE = new ApplicationSyncHelper();

    private ApplicationSyncHelper() {
    }

    public static ApplicationSyncHelper getSharedInstance() {
        return INSTANCE;
    }

    public void startSync(Map<String, Object> options, SyncCallback callback, SyncProgressCallback progressCallback) {
        List<String> objectServiceNames = new ArrayList<>(SetupManager.getSharedInstance().getSetupContext().keySet());
        syncNext(objectServiceNames.iterator(), options, callback, progressCallback, new HashMap<String, Object>());
    }

    private void syncNext(final Iterator<String> objectServiceNames, final Map<String, Object> options,
            final SyncCallback callback, final SyncProgressCallback progressCallback, final HashMap<String, Object> results) {
        if (!objectServiceNames.hasNext()) {
            callback.onSuccess(results);
            return;
        }
        final String objectServiceName = objectServiceNames.next();
        SyncEngine.getSharedInstance().startSyncSessionForObject(options, KSSDKObjectService.getInstanceByName(objectServiceName),
                new ICompletionHandler() {
                    @Override
                    public void completion(Object result, OfflineObjectsException exception) {
                        if (exception != null) {
                            callback.onFailure(exception);
                            return;
                        }
                        results.put(objectServiceName, result);
                        syncNext(objectServiceNames, options, callback, progressCallback, results);
                    }
                }, progressCallback);
    }
}
