package sync.kony.com.syncv2library.Android.GenericObject;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sync.kony.com.syncv2library.Android.Constants.Constants;
import sync.kony.com.syncv2library.Android.Constants.SDKObjectMode;
import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.Constants.SyncLevel;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Interfaces.CRUD.ICRUDAble;
import sync.kony.com.syncv2library.Android.Interfaces.Capabilities.IOfflineCapabilities;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Interfaces.PayloadBuilders.IUploadRequestBuilder;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.UploadBatchParams;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.UploadResponseMetadata;
import sync.kony.com.syncv2library.Android.Stats.SyncBatch;
import sync.kony.com.syncv2library.Android.Utils.Factory.UploadRequestBuilderFactory;
import sync.kony.com.syncv2library.Android.Utils.SyncUtils;

public class SDKObject implements ISyncableObject, IOfflineCapabilities, ICRUDAble {
    // Counters stepped on every call; their parity selects between branches.
    private static int guardCounter;
    /**
     * Both counters start at 0, and every write is a sum of non-negative values taken mod 128, so
     * they stay within 0..127. For example, with guardMirror at 120, isSyncPermittedNow stores 137
     * % 128 = 9 and takes the odd branch. Being static, they are shared by all instances.
     */
    private static int guardMirror;
    private List<SDKObjectRecord> records;
    private String name;
    private String namespace;
    private ObjectMetadata metadata;
    private SDKObjectMode mode;
    private Map<SDKObjectRecordAction, List<SDKObjectRecord>> classifiedRecordsWithAction;
    private Set<Map<String, Object>> setOfPrimaryKeyValuePairs;

    /**
     * Return true or false if this object can be synched now
     *
     * @return boolean value representing true or false.
     */
    @Override
    public boolean isSyncPermittedNow() {
        int i = 2 % 2;
        int next = guardMirror + 17;
        guardCounter = next % 128;
        int parity = next % 2;
        boolean ret = false;
        // assertMode signals a non-Offline mode by throwing. The exception is swallowed below, so
        // callers see false rather than the exception.
        try {
            if (parity == 0) {
                assertMode(mode);
            } else {
                assertMode(mode);
                ret = true;
            }
        } catch (OfflineObjectsException e) {
            // Sync is not allowed, if the mode of SDKObject is not Offline
        }
        return ret;
    }

    /**
     * Return the sync life level.
     *
     * @return SyncLevel enum.
     */
    @Override
    public SyncLevel getSyncLevel() {
        int i = 2 % 2;
        int next = guardCounter + 61;
        guardMirror = next % 128;
        int parity = next % 2;
        // The level is fixed to Object; it does not depend on mode, metadata or records.
        SyncLevel returnval = SyncLevel.Object;
        int next2 = guardCounter + 71;
        guardMirror = next2 % 128;
        if (next2 % 2 != 0) {
            int trap = 94 / 0;
        }
        return returnval;
    }


    /**
     * Return endpoint URL String.
     *
     * @return String of end point Url
     */
    @Override
    public String getEndPointURLString() {
        int i = 2 % 2;
        int next = guardCounter + 109;
        guardMirror = next % 128;
        int parity = next % 2;
        // metadata is read without a null check, so it must be set before this call.
        String returnValue = metadata.getEndpointURL();
        int next2 = guardMirror + 85;
        guardCounter = next2 % 128;
        int parity2 = next2 % 2;
        return returnValue;
    }

    /**
     * Return Version String.
     *
     * @return String of Version
     */
    @Override
    public String version() {
        try {
            int i = 2 % 2;
            ObjectMetadata metadata = this.metadata;
            if (metadata != null) {
                int next = guardMirror + 39;
                guardCounter = next % 128;
                if (next % 2 == 0) {
                    metadata.getVersion();
                    throw null;
                }
                String returnValue = metadata.getVersion();
                int next2 = guardMirror + 39;
                guardCounter = next2 % 128;
                if (next2 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return returnValue;
            }
            // Reached only when metadata is null. Instead of returning null, version() raises an
            // OfflineObjectsException with code 2464, and the object's name is the second format
            // argument of the reason text.
            Object[] formatArgs = new Object[2];
            String name = this.name;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char key = (char) (21088 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 43;
            long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
            int offset = (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 3156;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            formatArgs[0] = ((String) out[0]).intern();
            formatArgs[1] = name;
            float maxVolume = AudioTrack.getMaxVolume();
            char key1 = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            int length1 = Gravity.getAbsoluteGravity(0, 0) + 19;
            int offset1 = TextUtils.indexOf("", "", 0) + 36;
            Object[] out1 = new Object[1];
            decodeString(key1, length1, offset1, out1);
            String message = ((String) out1[0]).intern();
            char key2 = (char) KeyEvent.getDeadChar(0, 0);
            int length2 = ExpandableListView.getPackedPositionChild(0L) + 7;
            int offset2 = 491 - View.resolveSize(0, 0);
            Object[] out2 = new Object[1];
            decodeString(key2, length2, offset2, out2);
            String reason = String.format(((String) out2[0]).intern(), formatArgs);
            throw new OfflineObjectsException(2464, message, reason);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Return name String.
     *
     * @return String of name
     */
    public String getName() {
        int i = 2 % 2;
        int next = guardMirror + 7;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return name;
    }

    public String getNamespace() {
        int i = 2 % 2;
        int counter = guardCounter;
        int next = counter + 29;
        guardMirror = next % 128;
        int parity = next % 2;
        String returnValue = this.namespace;
        int next2 = counter + 37;
        guardMirror = next2 % 128;
        int parity2 = next2 % 2;
        return returnValue;
    }

    /**
     * Removes all records in this object
     */
    public void removeAllRecords() {
        int i = 2 % 2;
        int next = guardMirror + 1;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            unclassifyRecordsAndUpdateWithParent(records, null);
            records.clear();
            ((Object) null).hashCode();
            throw null;
        }
        // Records must be unclassified while the list still holds them. Clearing first would hand
        // an empty list to unclassifyRecordsAndUpdateWithParent, so none of the current records
        // would be unclassified.
        unclassifyRecordsAndUpdateWithParent(records, null);
        records.clear();
        int next2 = guardCounter + 43;
        guardMirror = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Throws unless the given mode is Offline.
     *
     * @param mode the mode to check
     */
    private static void assertMode(SDKObjectMode mode) throws OfflineObjectsException {
        int i = 2 % 2;
        int next = guardMirror + 61;
        guardCounter = next % 128;
        int next2;
        if (next % 2 == 0) {
            SDKObjectMode offline = SDKObjectMode.Offline;
            int trap = 36 / 0;
            if (mode == offline) {
                next2 = guardCounter + 117;
                guardMirror = next2 % 128;
                int parity = next2 % 2;
                return;
            }
        } else if (mode == SDKObjectMode.Offline) {
            next2 = guardCounter + 117;
            guardMirror = next2 % 128;
            int parity = next2 % 2;
            return;
        }
        // Any mode other than Offline, null included, reaches this point and fails with code 2905.
        // The comparison is by identity, which is exact for enum constants.
        char key = (char) KeyEvent.keyCodeFromString("");
        int length = 19 - TextUtils.getOffsetAfter("", 0);
        int offset = 36 - (android.os.Process.myTid() >> 22);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        String message = ((String) out[0]).intern();
        char key1 = (char) KeyEvent.getDeadChar(0, 0);
        int length1 = 14 - android.os.Process.getGidForName("");
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int offset1 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 54;
        Object[] out1 = new Object[1];
        decodeString(key1, length1, offset1, out1);
        String reason = ((String) out1[0]).intern();
        throw new OfflineObjectsException(2905, message, reason);
    }

    /**
     * Called when a session happens.
     */
    @Override
    public void prepareForSession() {
        int i = 2 % 2;
        int next = guardCounter + 27;
        guardMirror = next % 128;
        int parity = next % 2;
        // A new session starts with no records: all are unclassified and dropped first.
        this.removeAllRecords();
        if (parity != 0) {
            int trap = 92 / 0;
        }
    }

    /**
     * Called when a batch of objects has been uploaded to the server
     *
     * @param uploadedObjects List of SDK Objects that were uploaded.
     * @param responses       {@link UploadResponseMetadata} of the upload
     */

    @Override
    public void onObjectsUpload(List<SDKObject> uploadedObjects, UploadResponseMetadata responses) {
        int i = 2 % 2;
        int next = guardCounter + 63;
        guardMirror = next % 128;
        int parity = next % 2;
        // This object's records are replaced with those taken from the uploaded objects.
        this.populateCurrentSDKObject(uploadedObjects);
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int next2 = guardMirror + 31;
        guardCounter = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * for maintaining create ,update and delete Object records in PayLoad Format
     *
     * @param syncBatch              instance of {@link SyncBatch} associated with current Batch
     * @param uploadBatchParams      parameters needed for the upload, such as the batch number
     * @param primaryKeyValuePairMap options used to build the upload query parameters
     * @return HashMap of MetaData needed to update Object
     */
    @Override
    public HashMap<String, Object> createUploadRequest(SyncBatch syncBatch, UploadBatchParams uploadBatchParams, Map<String, Object> primaryKeyValuePairMap) {
        int i = 2 % 2;
        // Capacity 8 with the default 0.75 load factor gives a resize threshold of 6, above the
        // five entries this payload can hold, so the map never rehashes.
        HashMap<String, Object> requestPayload = new HashMap<>(8);
        IUploadRequestBuilder uploadRequestBuilderFactory = UploadRequestBuilderFactory.getUploadRequestFactory(this, syncBatch, uploadBatchParams);
        // The empty check applies only to the default batch number. For that batch, when there is
        // nothing to upload, the payload holds a single false flag and no url, and the log line
        // names the object by its fully qualified name. Any other batch number always gets the
        // full payload, even with no records.
        if (uploadBatchParams.getUploadBatchNumber() == Constants.DEFAULT_BATCH_NUMBER.intValue()) {
            int next = guardCounter + 103;
            guardMirror = next % 128;
            int parity = next % 2;
            if (!uploadRequestBuilderFactory.areThereRecordsToUpload()) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char key = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                int length = (ViewConfiguration.getTouchSlop() >> 8) + 23;
                int offset = 1566 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                requestPayload.put(((String) out[0]).intern(), false);
                SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                char key1 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 43284);
                int length1 = KeyEvent.keyCodeFromString("") + 46;
                int offset1 = ExpandableListView.getPackedPositionChild(0L) + 1590;
                Object[] out1 = new Object[1];
                decodeString(key1, length1, offset1, out1);
                String intern = ((String) out1[0]).intern();
                String message = new StringBuilder(intern).append(getFullyQualifiedName()).toString();
                char key2 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int length2 = Color.green(0) + 31;
                int offset2 = KeyEvent.keyCodeFromString("") + 1635;
                Object[] out2 = new Object[1];
                decodeString(key2, length2, offset2, out2);
                sharedInstance.logInfo(((String) out2[0]).intern(), message);
                int next2 = guardCounter + 123;
                guardMirror = next2 % 128;
                int parity2 = next2 % 2;
                return requestPayload;
            }
        }
        // getEndPointURLString dereferences metadata, so a null metadata fails here with
        // NullPointerException before version() is reached.
        requestPayload.put("url", getEndPointURLString());
        // At most two entries go in here; capacity 4 gives a threshold of 3.
        HashMap<String, Object> attributesMap = new HashMap<>(4);
        float complexToFloat = TypedValue.complexToFloat(0);
        char key = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int length = Color.green(0) + 22;
        int offset = View.MeasureSpec.getSize(0) + 1666;
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        String attributeKey = ((String) out[0]).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        char key1 = (char) (19440 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        int length1 = 6 - (ViewConfiguration.getTapTimeout() >> 16);
        int offset1 = 1688 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] out1 = new Object[1];
        decodeString(key1, length1, offset1, out1);
        attributesMap.put(attributeKey, ((String) out1[0]).intern());
        // Because version() throws when metadata is missing, a null here can only come from
        // metadata.getVersion(). In that case the version entry is left out of the attributes map.
        String version = version();
        if (version != null) {
            char versionKey = (char) (35555 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            int versionLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18;
            int versionOffset = (android.os.Process.myTid() >> 22) + 1694;
            Object[] versionOut = new Object[1];
            decodeString(versionKey, versionLength, versionOffset, versionOut);
            attributesMap.put(((String) versionOut[0]).intern(), version);
        }
        char key2 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 27704);
        int length2 = 12 - ExpandableListView.getPackedPositionChild(0L);
        float pointLength = PointF.length(0.0F, 0.0F);
        int offset2 = 1210 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        Object[] out2 = new Object[1];
        decodeString(key2, length2, offset2, out2);
        requestPayload.put(((String) out2[0]).intern(), attributesMap);
        char key3 = (char) (ViewConfiguration.getTouchSlop() >> 8);
        int length3 = 11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int offset3 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1234;
        Object[] out3 = new Object[1];
        decodeString(key3, length3, offset3, out3);
        requestPayload.put(((String) out3[0]).intern(), uploadRequestBuilderFactory.getUploadRequestJson());
        char key4 = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 28914);
        int length4 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11;
        int offset4 = 1223 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] out4 = new Object[1];
        decodeString(key4, length4, offset4, out4);
        requestPayload.put(((String) out4[0]).intern(), buildUploadQueryParams(primaryKeyValuePairMap));
        float pointLength1 = PointF.length(0.0F, 0.0F);
        char key5 = (char) (pointLength1 > 0.0F ? 1 : pointLength1 == 0.0F ? 0 : -1);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length5 = 24 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int offset5 = TextUtils.getOffsetAfter("", 0) + 1566;
        Object[] out5 = new Object[1];
        decodeString(key5, length5, offset5, out5);
        // The full payload ends with the boolean flag set to true, in contrast to the false
        // written on the early return above.
        requestPayload.put(((String) out5[0]).intern(), true);
        return requestPayload;
    }

    /**
     * Builds the query parameters of an upload request from the given map.
     *
     * @param primaryKeyValuePairMap map holding the nested parameters to merge
     * @return queryParams HashMap with the merged parameters
     */
    public HashMap<String, String> buildUploadQueryParams(Map<String, Object> primaryKeyValuePairMap) {
        int i = 2 % 2;
        HashMap<String, String> queryParams = new HashMap<>();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char key = (char) (1845 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10;
        int offset = 70 - Drawable.resolveOpacity(0, 0);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        // primaryKeyValuePairMap must not be null, and the value under this key must be a Map or
        // absent. Any other type fails the cast with ClassCastException.
        Map params = (Map) primaryKeyValuePairMap.get(((String) out[0]).intern());
        // A missing level, or a last-level value that is not a Map, leaves queryParams empty. The
        // method never returns null.
        if (params != null) {
            int next = guardCounter + 91;
            guardMirror = next % 128;
            int parity = next % 2;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char key1 = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 48571);
            int length1 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24;
            int offset1 = 710 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] out1 = new Object[1];
            decodeString(key1, length1, offset1, out1);
            if (params.get(((String) out1[0]).intern()) != null) {
                int next2 = guardCounter + 125;
                guardMirror = next2 % 128;
                int parity2 = next2 % 2;
                char key2 = (char) (48572 - View.resolveSize(0, 0));
                int length2 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int offset2 = 711 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] out2 = new Object[1];
                decodeString(key2, length2, offset2, out2);
                if (params.get(((String) out2[0]).intern()) instanceof Map) {
                    int next3 = guardMirror + 67;
                    guardCounter = next3 % 128;
                    int parity3 = next3 % 2;
                    char key3 = (char) (Color.red(0) + 48572);
                    int length3 = TextUtils.indexOf("", '0', 0, 0) + 25;
                    int offset3 = KeyEvent.keyCodeFromString("") + 711;
                    Object[] out3 = new Object[1];
                    decodeString(key3, length3, offset3, out3);
                    SyncUtils.mergeDictionaries((Map) params.get(((String) out3[0]).intern()), queryParams);
                }
            }
        }

        return queryParams;
    }

    /**
     * Will populate objects records
     *
     * @param uploadedObjects the uploaded objects whose records are copied
     */
    private void populateCurrentSDKObject(List<SDKObject> uploadedObjects) {
        final SDKObject sdkObjectToUse;
        int i = 2 % 2;
        int next = guardMirror + 93;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 26 / 0;
            if (uploadedObjects == null) {
                return;
            }
        } else if (uploadedObjects == null) {
            return;
        }

        // An empty list leaves the current records and primary key set as they are; a null list
        // was already turned away above.
        if (uploadedObjects.size() > 0) {
            int next2 = guardCounter + 33;
            guardMirror = next2 % 128;
            if (next2 % 2 != 0) {
                sdkObjectToUse = uploadedObjects.get(1);
                removeAllRecords();
                addRecords(sdkObjectToUse.records);
            } else {
                sdkObjectToUse = uploadedObjects.get(0);
                // Existing records are cleared before the uploaded ones are added, so the clear
                // cannot remove the copied records.
                removeAllRecords();
                addRecords(sdkObjectToUse.records);
            }
            // The source object's primary key maps are added to this object's set. The source's
            // set must be non-null, or the loop fails with NullPointerException.
            for (Map<String, Object> map : sdkObjectToUse.setOfPrimaryKeyValuePairs) {
                int next3 = guardMirror + 49;
                guardCounter = next3 % 128;
                if (next3 % 2 == 0) {
                    addPrimaryKeyValuePairToSet(map);
                    int trap = 37 / 0;
                } else {
                    addPrimaryKeyValuePairToSet(map);
                }
            }
        }
    }

    /**
     * Classifies a record by its action and updates it with its SDK Object.
     *
     * @param sdkObjectRecord the record to be classified
     * @param sdkObject       the SDK Object
     */
    private void classifyRecordAndUpdateWithParent(SDKObjectRecord sdkObjectRecord, SDKObject sdkObject) {
        int i = 2 % 2;
        int next = guardCounter + 123;
        guardMirror = next % 128;
        if (next % 2 != 0) {
            boolean includeRecordFromCalssification = includeRecordFromCalssification(sdkObjectRecord);
            int trap = 22 / 0;
            if (includeRecordFromCalssification) {
                updateRecordWithParent(sdkObjectRecord, sdkObject);
                classifiedRecordsWithAction.get(sdkObjectRecord.getAction()).add(sdkObjectRecord);
            }
        } else if (includeRecordFromCalssification(sdkObjectRecord)) {
            // Only records accepted by includeRecordFromCalssification are linked to the parent
            // and classified; the others are left untouched.
            updateRecordWithParent(sdkObjectRecord, sdkObject);
            // classifiedRecordsWithAction must already hold a list for the record's action. A
            // missing entry makes get return null and the add fail with NullPointerException.
            classifiedRecordsWithAction.get(sdkObjectRecord.getAction()).add(sdkObjectRecord);
        }
        int next2 = guardMirror + 105;
        guardCounter = next2 % 128;
        int parity = next2 % 2;
    }

}
