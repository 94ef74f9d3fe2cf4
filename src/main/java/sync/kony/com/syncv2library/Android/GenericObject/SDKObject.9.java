package sync.kony.com.syncv2library.Android.GenericObject;

import com.wellato.sdkcommons.CommonUtility.KNYPerformanceUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.Constants.SyncSessionPhase;
import sync.kony.com.syncv2library.Android.Constants.SyncSessionState;
import sync.kony.com.syncv2library.Android.Engine.SyncEngine;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Interfaces.CRUD.ICRUDAble;
import sync.kony.com.syncv2library.Android.Interfaces.Capabilities.IOfflineCapabilities;
import sync.kony.com.syncv2library.Android.Interfaces.Handlers.ISyncListener;
import sync.kony.com.syncv2library.Android.Interfaces.Handlers.ISyncProgressEventListener;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.ORMManager.KSBaseORMManager;
import sync.kony.com.syncv2library.Android.ORMManager.KSORMManagerFactory;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.Utils.SyncUtils;

/**
 * A named offline object with its metadata. Create and read are delegated to ORM managers chosen
 * by record action, and at most one sync progress listener is held.
 */
public class SDKObject implements ISyncableObject, IOfflineCapabilities, ICRUDAble {

    private static int dispatchCounter;
    private static int dispatchParity;

    private LinkedHashSet<ISyncListener> listeners;

    private final String TAG = SDKObject.class.getName();

    private String name;

    private ObjectMetadata metadata;

    private ISyncProgressEventListener syncProgressEventListner;
    private ExecutorService syncProgressEventNotifier;

    @Override
    public void subscribeForSyncProgressEvents(ISyncProgressEventListener syncProgressEventListner) {

        // Only the first subscriber is kept; later calls are ignored until
        // unsubscribeForSyncProgressEvents clears the field.
        if (this.syncProgressEventListner == null)
            this.syncProgressEventListner = syncProgressEventListner;

    }

    @Override
    public void unsubscribeForSyncProgressEvents() {

        this.syncProgressEventListner = null;

    }

    @Override
    public boolean unsubscribeAllSyncSessionUpdates() {
        // The listener set is cleared while holding its own lock. The method always reports true.
        synchronized (listeners) {
            listeners.clear();
        }
        return true;
    }

    @Override
    public void syncProgressEventNotification(
            ISyncableObject ksdkSyncableObject,
            SyncSessionPhase ksdkSyncSessionPhase,
            SyncSessionState ksdkSyncSessionState,
            HashMap<String, Object> userInfo) {

        SyncUtils.sendSyncProgressEventNotification( ksdkSyncableObject,
                syncProgressEventListner,
                ksdkSyncSessionPhase,
                ksdkSyncSessionState,
                userInfo,
                syncProgressEventNotifier);

    }

    @Override
    public boolean areThereAnyListenersForSyncProgressEvents() {

        if (this.syncProgressEventListner != null)
            return true;

        return false;

    }

    @Override
    public HashMap<String, Object> createRecordsInDatabase(SDKObjectRecord record, Map<String, Object> options) {
        try {
            // Log texts, keys and messages are kept encoded and decoded at runtime.
            Object[] methodLabel = new Object[1];
            decodeString((char) 63336, 26, 1353, methodLabel);
            // The decoded method label is appended to the class name so each method logs under its
            // own tag.
            String logTag = TAG + ((String) methodLabel[0]).intern();
            Object[] traceText = new Object[1];
            decodeString((char) 54016, 6, 1089, traceText);
            SyncLogger.getSharedInstance().logTrace(logTag, ((String) traceText[0]).intern());
            Object[] debugPrefix = new Object[1];
            decodeString((char) 0, 28, 1379, debugPrefix);
            Object[] debugInfix = new Object[1];
            decodeString((char) 15514, 14, 1407, debugInfix);
            SyncLogger.getSharedInstance().logDebug(logTag, ((String) debugPrefix[0]).intern() + this.name + ((String) debugInfix[0]).intern() + options);
            // Timing starts after the entry logging. The elapsed time is logged only when the call
            // succeeds, because every exception path leaves before the performance log.
            long createRecordsStartTime = System.currentTimeMillis();

            HashMap<String,Object> returnObject;
            try {
                // The create-action ORM manager's result is cast to a single map. A different
                // result type raises ClassCastException, which is caught below and wrapped as code
                // 2300.
                returnObject = (HashMap<String,Object>)KSORMManagerFactory.getORMManager(SDKObjectRecordAction.create).perform(record, options);
            }catch (OfflineObjectsException  offlineObjectsException) {
                Object[] errorPrefix = new Object[1];
                decodeString((char) 58014, 49, 1445, errorPrefix);
                SyncLogger.getSharedInstance().logError(logTag, ((String) errorPrefix[0]).intern() + offlineObjectsException.toString());
                // An OfflineObjectsException is rethrown unchanged after logging, so the code its
                // thrower chose is kept.
                throw offlineObjectsException;
            }catch (RuntimeException e){
                Object[] errorPrefix = new Object[1];
                decodeString((char) 58014, 49, 1445, errorPrefix);
                SyncLogger.getSharedInstance().logError(logTag, ((String) errorPrefix[0]).intern() + e.toString());
                Object[] formatArgs = new Object[2];
                Object[] firstArg = new Object[1];
                decodeString((char) 6714, 38, 1494, firstArg);
                formatArgs[0] = ((String) firstArg[0]).intern();
                Object[] secondArg = new Object[1];
                decodeString((char) 0, 34, 1532, secondArg);
                formatArgs[1] = ((String) secondArg[0]).intern();
                Object[] errorText = new Object[1];
                decodeString((char) 0, 19, 36, errorText);
                String errorMessage = ((String) errorText[0]).intern();
                Object[] messageFormat = new Object[1];
                decodeString((char) 0, 6, 491, messageFormat);
                // The format string receives two decoded arguments. The second one differs between
                // create and read, so the message shows which operation failed.
                String exceptionMessage = String.format(((String) messageFormat[0]).intern(), formatArgs);
                // Any other runtime failure becomes an OfflineObjectsException with code 2300,
                // keeping the original exception as its cause.
                OfflineObjectsException offlineObjectsException = new OfflineObjectsException(2300, errorMessage, exceptionMessage, e);
                throw offlineObjectsException;
            }

            // Unless boolean fields are treated as numeric, the stored 1/0 values are turned back into booleans
            if(!SyncEngine.getTreatBooleanFieldValuesAsNumeric()) {
                // The converter works on lists, so the single record is wrapped in a one-element
                // list and element 0 is taken back.
                ArrayList<HashMap<String, Object>> returnHashMapList = new ArrayList<>();
                returnHashMapList.add(returnObject);
                returnObject = convertNumericValueToBoolForRecordsWithBooleanFieldsFromDB(returnHashMapList).get(0);
            }
            Object[] performanceLabel = new Object[1];
            decodeString((char) 0, 24, 1421, performanceLabel);
            SyncLogger.getSharedInstance().logPerformance(((String) performanceLabel[0]).intern(), KNYPerformanceUtils.getElapsedTimeSince(createRecordsStartTime));
            return returnObject;
        } catch (Throwable thrown) {
            // createRecordsInDatabase declares no checked exceptions, so every Throwable goes
            // through rethrowUnchecked, including the OfflineObjectsException rethrown above.
            // Writing it as a throw statement tells the compiler this path ends here.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public List<HashMap<String, Object>> readRecordsFromDatabaseWithOptions(Map<String, Object> options) throws OfflineObjectsException {

        Object[] methodLabel = new Object[1];
        decodeString((char) 29996, 37, 2782, methodLabel);
        String logTag = TAG + ((String) methodLabel[0]).intern();
        Object[] traceText = new Object[1];
        decodeString((char) 54016, 6, 1089, traceText);
        SyncLogger.getSharedInstance().logTrace(logTag, ((String) traceText[0]).intern());
        Object[] debugText = new Object[1];
        decodeString((char) 0, 23, 2088, debugText);
        SyncLogger.getSharedInstance().logDebug(logTag, ((String) debugText[0]).intern());
        long readRecordsStartTime = System.currentTimeMillis();

        List<HashMap<String, Object>> returnObject = null;
        try {
            KSBaseORMManager ksBaseORMManager = KSORMManagerFactory.getORMManager(SDKObjectRecordAction.read);
            // When options is null a fresh map is used. Otherwise the caller's own map is used and
            // gets the metadata entry added, so a map that cannot be modified makes put throw, and
            // that failure reaches the caller wrapped as code 2300.
            Map<String, Object> inputOptions = new HashMap<>(4);
            if (options != null) {
                inputOptions = options;
            }
            Object[] metadataKey = new Object[1];
            decodeString((char) 21225, 8, 776, metadataKey);
            // The object's metadata is added under a fixed key on every read, replacing any value
            // the caller put there.
            inputOptions.put(((String) metadataKey[0]).intern(),metadata);

            // A read has no record to pass, so null is given and the query is driven by
            // inputOptions alone.
            returnObject = (List<HashMap<String, Object>>)ksBaseORMManager.perform(null, inputOptions);

        }catch (OfflineObjectsException  offlineObjectsException){
            Object[] errorPrefix = new Object[1];
            decodeString((char) 26017, 49, 2266, errorPrefix);
            SyncLogger.getSharedInstance().logError(logTag, ((String) errorPrefix[0]).intern() + offlineObjectsException.toString());
            throw offlineObjectsException;
        }catch (RuntimeException e){
            Object[] errorPrefix = new Object[1];
            decodeString((char) 26017, 49, 2266, errorPrefix);
            SyncLogger.getSharedInstance().logError(logTag, ((String) errorPrefix[0]).intern() + e.toString());
            Object[] formatArgs = new Object[2];
            Object[] firstArg = new Object[1];
            decodeString((char) 6714, 38, 1494, firstArg);
            formatArgs[0] = ((String) firstArg[0]).intern();
            Object[] secondArg = new Object[1];
            decodeString((char) 21741, 35, 2315, secondArg);
            formatArgs[1] = ((String) secondArg[0]).intern();
            Object[] errorText = new Object[1];
            decodeString((char) 0, 19, 36, errorText);
            String errorMessage = ((String) errorText[0]).intern();
            Object[] messageFormat = new Object[1];
            decodeString((char) 0, 6, 491, messageFormat);
            String exceptionMessage = String.format(((String) messageFormat[0]).intern(), formatArgs);
            OfflineObjectsException offlineObjectsException = new OfflineObjectsException(2300, errorMessage, exceptionMessage, e);
            throw offlineObjectsException;
        }

        // Unless boolean fields are treated as numeric, the stored 1/0 values are turned back into booleans
        if (returnObject != null) {
            if (!SyncEngine.getTreatBooleanFieldValuesAsNumeric())
                returnObject = convertNumericValueToBoolForRecordsWithBooleanFieldsFromDB(returnObject);
            Object[] countPrefix = new Object[1];
            decodeString((char) 55126, 27, 2111, countPrefix);
            SyncLogger.getSharedInstance().logInfo(logTag, ((String) countPrefix[0]).intern() + returnObject.size());
        } else {
            Object[] emptyText = new Object[1];
            decodeString((char) 0, 102, 2138, emptyText);
            SyncLogger.getSharedInstance().logInfo(logTag, ((String) emptyText[0]).intern());
        }
        Object[] performanceLabel = new Object[1];
        decodeString((char) 0, 26, 2240, performanceLabel);
        SyncLogger.getSharedInstance().logPerformance(((String) performanceLabel[0]).intern(), KNYPerformanceUtils.getElapsedTimeSince(readRecordsStartTime));
        return returnObject;
    }

}
