package sync.kony.com.syncv2library.Android.SyncMFInterface;

import java.util.Map;

import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.GenericObject.KSSDKObjectService;
import sync.kony.com.syncv2library.Android.Interfaces.Handlers.ICompletionHandler;
import sync.kony.com.syncv2library.Android.Utils.SyncMFUtils;

/**
 * The sync API of one object service for the client SDK: each call reports its outcome to the
 * caller's SyncCallback, through SyncMFUtils like the object-level API.
 */
public class SDKObjectServiceSync {
    private final KSSDKObjectService objectService;

    public SDKObjectServiceSync(String objectServiceName) {
        objectService = KSSDKObjectService.getInstanceByName(objectServiceName);
    }

    public void startSync(Map<String, Object> options, final SyncCallback callback, SyncProgressCallback progressCallback) {
        try {
            objectService.startSync(options, new ICompletionHandler() {
                @Override
                public void completion(Object result, OfflineObjectsException exception) {
                    if (exception == null) {
                        SyncMFUtils.invokeSuccessCallBack(callback, result, "startSync", "onSuccess");
                    } else {
                        SyncMFUtils.invokeFailureCallBack(callback, exception, "startSync", "onFailure");
                    }
                }
            }, progressCallback);
        } catch (RuntimeException e) {
            SyncMFUtils.invokeFailureCallBack(callback, e, "startSync", "onFailure");
        }
    }

    public void rollback(SyncCallback callback) {
        try {
            KSSyncDatabaseHelper.executePreparedStatementsAsTransaction(objectService.buildPreparedStatementsForRollbackForObjectService());
            SyncMFUtils.invokeSuccessCallBack(callback, true, "rollback", "onSuccess");
        } catch (RuntimeException e) {
            SyncMFUtils.invokeFailureCallBack(callback, e, "rollback", "onFailure");
        }
    }

    public void cancelSync(SyncCallback callback) {
        try {
            SyncMFUtils.invokeSuccessCallBack(callback, objectService.cancelSync(), "cancelSync", "onSuccess");
        } catch (RuntimeException e) {
            SyncMFUtils.invokeFailureCallBack(callback, e, "cancelSync", "onFailure");
        }
    }

    public void clearData(Map<String, Object> options, SyncCallback callback) {
        try {
            SyncMFUtils.invokeSuccessCallBack(callback, objectService.clearData(options), "clearData", "onSuccess");
        } catch (RuntimeException e) {
            SyncMFUtils.invokeFailureCallBack(callback, e, "clearData", "onFailure");
        }
    }
}
