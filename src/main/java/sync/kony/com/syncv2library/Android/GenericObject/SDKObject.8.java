package sync.kony.com.syncv2library.Android.GenericObject;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.Interfaces.CRUD.ICRUDAble;
import sync.kony.com.syncv2library.Android.Interfaces.Capabilities.IOfflineCapabilities;
import sync.kony.com.syncv2library.Android.Interfaces.Handlers.ISyncListener;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.MetadataParser.SQLQueryCreator;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.ObjectDownloadResponse;
import sync.kony.com.syncv2library.Android.Stats.SyncBatch;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;
import sync.kony.com.syncv2library.Android.Utils.RequestResponseUtils;
import sync.kony.com.syncv2library.Android.Utils.SyncUtils;

/**
 * A syncable object that also offers offline and CRUD operations. It builds download requests from
 * its filter and metadata, parses download and upload responses, and keeps its child objects and
 * sync listeners.
 */
public class SDKObject implements ISyncableObject, IOfflineCapabilities,ICRUDAble {
    // State for the branch-obscuring counter arithmetic.
    private static int guardCounter;
    private static int bitCounter;
    private final String TAG = SDKObject.class.getName();
    /**
     * Defaults to true. Only a false value is copied onto child objects after a download response
     * is parsed.
     */
    private boolean isDownloadReconciliationRequired = true;
    /**
     * Replaced wholesale by each parsed download response that carries the child list.
     */
    private List<SDKObject> sdkObjectsForUploadAndDownload;
    private String name;
    private String objectServiceName;
    private String filter = "";
    private ObjectMetadata metadata;
    /**
     * A LinkedHashSet keeps listeners in subscription order and holds each listener at most once.
     */
    private LinkedHashSet<ISyncListener> listeners;

    /**
     * Replaces the stored filter only when queryParams is non-null and holds the looked-up key.
     * Otherwise the previous filter, initially the empty string, is kept. A key mapped to null
     * stores the text "null", because String.valueOf turns a null argument into that string.
     */
    private void setFilter(Map<String, Object> queryParams)
    {
        int i = 2 % 2;
        int counter = bitCounter;
        int i1 = counter + 53;
        guardCounter = i1 % 128;
        int i2 = i1 % 2;
        l1: {
            if (queryParams != null) {
                counter += 113;
                guardCounter = counter % 128;
                // decodeString writes the decoded key into its last argument
                if (counter % 2 != 0) {
                    char c = (char) (ViewConfiguration.getKeyRepeatDelay() + 5);
                    int i3 = 37 % TextUtils.indexOf("", "", 1, 0);
                    int i4 = 5721 >> TextUtils.getCapsMode("", 0, 0);
                    Object[] os = new Object[1];
                    decodeString(c, i3, i4, os);
                    if (!queryParams.containsKey(((String) os[0]).intern())) {
                        break l1;
                    }
                } else {
                    char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int i3 = TextUtils.indexOf("", "", 0, 0) + 6;
                    int i4 = TextUtils.getCapsMode("", 0, 0) + 342;
                    Object[] os = new Object[1];
                    decodeString(c, i3, i4, os);
                    if (!queryParams.containsKey(((String) os[0]).intern())) {
                        break l1;
                    }
                }
                char c = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int i3 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6;
                int i4 = 342 - (ViewConfiguration.getEdgeSlop() >> 16);
                Object[] os = new Object[1];
                decodeString(c, i3, i4, os);
                String filter = String.valueOf(queryParams.get(((String) os[0]).intern()));
                SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                String TAG = this.TAG;
                char c1 = (char) (View.MeasureSpec.getSize(0) + 571);
                float minVolume = AudioTrack.getMinVolume();
                int i5 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12;
                int i6 = 360 - (android.os.Process.myPid() >> 22);
                Object[] os1 = new Object[1];
                decodeString(c1, i5, i6, os1);
                String logTag = TAG + ((String) os1[0]).intern();
                char c2 = (char) (48360 - KeyEvent.normalizeMetaState(0));
                int i7 = MotionEvent.axisFromString("") + 18;
                int i8 = TextUtils.indexOf("", "", 0) + 372;
                Object[] os2 = new Object[1];
                decodeString(c2, i7, i8, os2);
                String prefix = ((String) os2[0]).intern();
                // The filter is logged before it is assigned, so the log shows the incoming value
                // even if it matches the current one.
                sharedInstance.logInfo(logTag, new StringBuilder(prefix).append(filter).toString());
                this.filter = filter;
            }
        }
        int i3 = guardCounter + 49;
        bitCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }


    /**
     * Builds the download query parameters in a fixed order: the stored filter, one value taken
     * from the options map, entries from a nested map, then the expand value. The expand value is
     * put last, so it replaces any earlier entry under the same key. restOptions and metadata must
     * be non-null, since both are dereferenced without a check.
     */
    private  Map<String, String> buildDownloadRequestQueryParams(Map<String, Object> restOptions) {
        int i = 2 % 2;
        Map<String,String> params = new HashMap<String,String>(8);
        char c = (char) (KeyEvent.normalizeMetaState(0) + 1844);
        int i1 = 10 - TextUtils.lastIndexOf("", '0');
        int i2 = (ViewConfiguration.getLongPressTimeout() >> 16) + 70;
        Object[] os = new Object[1];
        decodeString(c, i1, i2, os);
        // The raw cast fails with ClassCastException if the entry exists but is not a Map. A
        // missing entry yields null, which skips both option blocks below.
        Map dollarOptions = (Map) restOptions.get(((String) os[0]).intern());

        // A null or empty filter adds no filter parameter at all, rather than an empty one.
        if (!CommonUtils.isNullOrEmptyString(this.filter)) {
            int i3 = bitCounter + 41;
            guardCounter = i3 % 128;
            int i4 = i3 % 2;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char c1 = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 63853);
            int i5 = 6 - TextUtils.lastIndexOf("", '0', 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i6 = 82 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] os1 = new Object[1];
            decodeString(c1, i5, i6, os1);
            params.put(((String) os1[0]).intern(), filter);
        }
        if (dollarOptions != null) {
            int i3 = bitCounter + 1;
            guardCounter = i3 % 128;
            int i4 = i3 % 2;
            char c1 = (char) (Gravity.getAbsoluteGravity(0, 0) + 23284);
            int i5 = Drawable.resolveOpacity(0, 0) + 17;
            int i6 = 88 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] os1 = new Object[1];
            decodeString(c1, i5, i6, os1);
            if (dollarOptions.containsKey(((String) os1[0]).intern())) {
                char c2 = (char) (23284 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int i7 = 18 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                int i8 = 88 - (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] os2 = new Object[1];
                decodeString(c2, i7, i8, os2);
                String value = String.valueOf(dollarOptions.get(((String) os2[0]).intern()));
                SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                String TAG = this.TAG;
                char c3 = (char) (7002 - Color.red(0));
                int i9 = Gravity.getAbsoluteGravity(0, 0) + 15;
                int i10 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 105;
                Object[] os3 = new Object[1];
                decodeString(c3, i9, i10, os3);
                String logTag = TAG + ((String) os3[0]).intern();
                char c4 = (char) Color.blue(0);
                int i11 = TextUtils.getOffsetBefore("", 0) + 21;
                int i12 = 120 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] os4 = new Object[1];
                decodeString(c4, i11, i12, os4);
                String prefix = ((String) os4[0]).intern();
                sharedInstance.logInfo(logTag, new StringBuilder(prefix).append(value).toString());
                char c5 = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                int i13 = View.getDefaultSize(0, 0) + 10;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int i14 = 142 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                Object[] os5 = new Object[1];
                decodeString(c5, i13, i14, os5);
                params.put(((String) os5[0]).intern(), value);
                int i15 = bitCounter + 93;
                guardCounter = i15 % 128;
                int i16 = i15 % 2;
            }
        }
        l1: {
            if (dollarOptions != null) {
                int i3 = guardCounter + 91;
                bitCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    char c1 = (char) (6195 << android.os.Process.myTid() - 57);
                    int i4 = 33 - Drawable.resolveOpacity(1, 1);
                    int i5 = 17112 >> View.MeasureSpec.getSize(0);
                    Object[] os1 = new Object[1];
                    decodeString(c1, i4, i5, os1);
                    if (dollarOptions.get(((String) os1[0]).intern()) == null) {
                        break l1;
                    }
                } else {
                    char c1 = (char) ((android.os.Process.myTid() >> 22) + 25135);
                    int i4 = 26 - Drawable.resolveOpacity(0, 0);
                    int i5 = View.MeasureSpec.getSize(0) + 151;
                    Object[] os1 = new Object[1];
                    decodeString(c1, i4, i5, os1);
                    if (dollarOptions.get(((String) os1[0]).intern()) == null) {
                        break l1;
                    }
                }
                char c1 = (char) (25135 - (android.os.Process.myTid() >> 22));
                int i4 = 26 - (KeyEvent.getMaxKeyCode() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                int i5 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 151;
                Object[] os1 = new Object[1];
                decodeString(c1, i4, i5, os1);
                // The instanceof test guards the cast below. A non-map value under this key is
                // ignored, and the null case has already left the block.
                if (dollarOptions.get(((String) os1[0]).intern()) instanceof Map) {
                    char c2 = (char) (TextUtils.getOffsetAfter("", 0) + 25135);
                    int i6 = 26 - View.getDefaultSize(0, 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int i7 = 151 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    Object[] os2 = new Object[1];
                    decodeString(c2, i6, i7, os2);
                    SyncUtils.mergeDictionaries((Map) dollarOptions.get(((String) os2[0]).intern()), params);
                    int i8 = guardCounter + 7;
                    bitCounter = i8 % 128;
                    int i9 = i8 % 2;
                }
            }
        }
        String expandOptions = CommonUtils.getDollarExpandValueFromObjectOperations(metadata.getOperations());
        if (!CommonUtils.isNullOrEmptyString(expandOptions)) {
            char c1 = (char) (15807 - Color.blue(0));
            int i3 = 7 - TextUtils.indexOf("", "");
            int i4 = View.combineMeasuredStates(0, 0) + 177;
            Object[] os1 = new Object[1];
            decodeString(c1, i3, i4, os1);
            params.put(((String) os1[0]).intern(), expandOptions);
        }
        return params;
    }

    @Override
    public String buildDownloadRequestBodyParam(List<HashMap<String, Object>> objectsMetadata) {
        int i = 2 % 2;
        int i1 = bitCounter + 5;
        guardCounter = i1 % 128;
        int i2 = i1 % 2;
        String body = "";
        if (i2 != 0) {
            int i3 = 24 / 0;
            if (objectsMetadata == null) {
                return body;
            }
        } else if (objectsMetadata == null) {
            return body;
        }
        if (objectsMetadata.size() > 0) {
            Map<String, Object> filterMaps = new HashMap<String, Object>(32);
            for (int index = 0; index < objectsMetadata.size(); index++) {
                Map<String, Object> pathParams = new HashMap<String, Object>(2);
                float length = PointF.length(0.0F, 0.0F);
                char c = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                int i4 = 12 - (android.os.Process.myPid() >> 22);
                int i5 = 348 - View.resolveSize(0, 0);
                Object[] os = new Object[1];
                decodeString(c, i4, i5, os);
                // An entry with this field has its value parsed as a JSON object and stored under
                // "bc". Entries without it copy a plain string field instead.
                if (objectsMetadata.get(index).get(((String) os[0]).intern()) != null) {
                    char c1 = (char) View.MeasureSpec.getSize(0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int i6 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 12;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int i7 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 348;
                    Object[] os1 = new Object[1];
                    decodeString(c1, i6, i7, os1);
                    String params = String.valueOf(objectsMetadata.get(index).get(((String) os1[0]).intern()));
                    // JsonParser throws if the text is not valid JSON. getAsJsonObject throws if
                    // it parses to anything other than an object, such as an array or a primitive.
                    pathParams.put("bc", new JsonParser().parse(params).getAsJsonObject());
                    int i8 = bitCounter + 17;
                    guardCounter = i8 % 128;
                    int i9 = i8 % 2;
                } else {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char c1 = (char) (55454
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int i6 = 6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    int i7 = 689 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Object[] os1 = new Object[1];
                    decodeString(c1, i6, i7, os1);
                    String key = ((String) os1[0]).intern();
                    HashMap<String, Object> entry = objectsMetadata.get(index);
                    char c2 = (char) (View.combineMeasuredStates(0, 0) + 62036);
                    int i8 = Color.green(0) + 12;
                    int i9 = (ViewConfiguration.getTouchSlop() >> 8) + 330;
                    Object[] os2 = new Object[1];
                    decodeString(c2, i8, i9, os2);
                    // The cast requires the stored value to be a String, or null, which is stored
                    // as null.
                    pathParams.put(key, (String) entry.get(((String) os2[0]).intern()));
                }
                HashMap<String, Object> entry = objectsMetadata.get(index);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char c1 = (char) (6735 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                int i6 = Color.green(0) + 10;
                int i7 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 320;
                Object[] os1 = new Object[1];
                decodeString(c1, i6, i7, os1);
                // Entries whose key field has the same string value overwrite each other, so the
                // last one in the list wins. A missing key field collapses into the single key
                // "null".
                filterMaps.put(String.valueOf(entry.get(((String) os1[0]).intern())), pathParams);
            }
            Map<String, Object> requestParams = new HashMap<String, Object>(2);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char c = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 55874);
            float minVolume = AudioTrack.getMinVolume();
            int i3 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4;
            int i4 = TextUtils.indexOf("", '0', 0) + 695;
            Object[] os = new Object[1];
            decodeString(c, i3, i4, os);
            requestParams.put(((String) os[0]).intern(), filterMaps);
            Map<String, Object> payload = new HashMap<String, Object>(2);
            char c1 = (char) (29226 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            int i5 = TextUtils.getOffsetBefore("", 0) + 13;
            int i6 = Color.rgb(0, 0, 0) + 16777914;
            Object[] os1 = new Object[1];
            decodeString(c1, i5, i6, os1);
            payload.put(((String) os1[0]).intern(), requestParams);
            body = new GsonBuilder().disableHtmlEscaping().create().toJson(payload);
        }

        return body;
    }

    @Override
    public HashMap<String,Object> parseDownloadResponse(String objectDictionary, SyncBatch syncBath){
        int i = 2 % 2;
        int i1 = guardCounter + 33;
        bitCounter = i1 % 128;
        HashMap<String, Object> parsedObjectDictionary;
        l1: {
            if (i1 % 2 == 0) {
                int i2 = 33 / 0;
                if (objectDictionary == null) {
                    parsedObjectDictionary = null;
                    break l1;
                }
            } else if (objectDictionary == null) {
                parsedObjectDictionary = null;
                break l1;
            }
            parsedObjectDictionary = RequestResponseUtils.responseObjectsDictionaryFromDownloadResponseObj(new Gson()
                    .fromJson(objectDictionary, ObjectDownloadResponse.class), this.name, this.objectServiceName, syncBath);
            int i2 = bitCounter + 123;
            guardCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 4 % 2;
            }
        }

        if (parsedObjectDictionary != null) {
            int i2 = bitCounter + 77;
            guardCounter = i2 % 128;
            int i3 = i2 % 2;
            char c = (char) ExpandableListView.getPackedPositionGroup(0L);
            int i4 = Color.rgb(0, 0, 0) + 16777227;
            int i5 = 2621 - Drawable.resolveOpacity(0, 0);
            Object[] os = new Object[1];
            decodeString(c, i4, i5, os);
            // The child object list is replaced only when the parsed dictionary holds this key. A
            // response without it leaves the previous list in place.
            if (parsedObjectDictionary.containsKey(((String) os[0]).intern())) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char c1 = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                int i6 = TextUtils.indexOf("", '0') + 12;
                int i7 = (android.os.Process.myTid() >> 22) + 2621;
                Object[] os1 = new Object[1];
                decodeString(c1, i6, i7, os1);
                this.sdkObjectsForUploadAndDownload = (List) parsedObjectDictionary.get(((String) os1[0]).intern());
                // Only a parent that does not need download reconciliation pushes false down to
                // every child object. When the parent requires it, the children keep their own
                // settings.
                if (!this.isDownloadReconciliationRequired()) {
                    int i8 = this.sdkObjectsForUploadAndDownload.size() - 1;
                    int i9 = guardCounter + 63;
                    bitCounter = i9 % 128;
                    int i10 = i9 % 2;
                    for (; i8 >= 0; i8--) {
                        this.sdkObjectsForUploadAndDownload.get(i8).setDownloadReconciliationRequired(false);
                    }
                }
            }
        }
        return parsedObjectDictionary;
    }

    @Override
    public HashMap<String,Object> parseUploadResponse(String objectDictionary) {
        int i = 2 % 2;
        int i1 = bitCounter + 53;
        guardCounter = i1 % 128;
        int i2 = i1 % 2;
        HashMap<String, Object> parsedObjectDictionary = RequestResponseUtils.uploadResponseObjectsDictionaryFromJSONString(objectDictionary);
        if (i2 != 0) {
            int i3 = 57 / 0;
        }
        return parsedObjectDictionary;
    }

    /**
     * Reads this object's records through the upload read query built from the object itself. The
     * result therefore depends on its current name and metadata.
     */
    private List<SDKObjectRecord> fetchRecordsFromDB() {
        int i = 2 % 2;
        int i1 = bitCounter + 91;
        guardCounter = i1 % 128;
        List<SDKObjectRecord> records;
        if (i1 % 2 != 0) {
            records = KSSyncDatabaseHelper.getRecordsForQueryToUpload(SQLQueryCreator.getReadQueryForObject(this));
            int i2 = 98 / 0;
        } else {
            records = KSSyncDatabaseHelper.getRecordsForQueryToUpload(SQLQueryCreator.getReadQueryForObject(this));
        }
        return records;
    }
    /**
     * The order matters. Existing records are removed first so the new list replaces rather than
     * extends them. Parents are set before adding, so every record already points at this object
     * when it is added.
     */
    private void replaceCurrentRecordsWithRecords(List<SDKObjectRecord> records) {
        int i = 2 % 2;
        int i1 = bitCounter + 81;
        guardCounter = i1 % 128;
        int i2 = i1 % 2;
        this.removeAllRecords();
        updateRecordsWithParent(records, this);
        this.addRecords(records);
        int i3 = guardCounter + 41;
        bitCounter = i3 % 128;
        int i4 = i3 % 2;
    }
    @Override
    public boolean subscribeForSyncSessionUpdates(ISyncListener syncListener) {
        synchronized (this.listeners) {
            return this.listeners.add(syncListener);
        }
    }

    @Override
    public boolean unsubscribeForSyncSessionUpdates(ISyncListener syncListener) {
        synchronized (this.listeners) {
            return this.listeners.remove(syncListener);
        }
    }
}
