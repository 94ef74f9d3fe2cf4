package sync.kony.com.syncv2library.Android.Utils;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.GsonBuilder;
import com.wellato.sdkcommons.CommonUtility.KNYPerformanceUtils;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lookup.DecodeState;
import lookup.ReflectionCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObject;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.DownloadResponseMetadata;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.KSObjectDownloadResponseMetadata;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.ObjectDownloadResponse;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.ObjectServiceDownloadResponse;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.ObjectsInOSDownloadResponse;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.UploadRequestMetadata;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.UploadResponseMetadata;
import sync.kony.com.syncv2library.Android.RequestResponseParsers.DownloadResponseParser;
import sync.kony.com.syncv2library.Android.ResponseParsers.HierarchicalUploadResponseParser;
import sync.kony.com.syncv2library.Android.Setup.Utils.MetadataUtils;
import sync.kony.com.syncv2library.Android.Stats.SyncBatch;

public class RequestResponseUtils {
    // Encoded character table and key read by decodeString.
    private static char[] encodedCharTable;
    private static long encodedKey;
    private static final byte[] emptyBytes = {};
    private static final int keyMask = 204;
    // Counters for the parity checks spread through this class.
    private static int tempIndexA = 0;
    private static int tempIndexB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int flagIndex = 0;
    private static int flagCount = 1;
    private static final String TAG;

    static {
        initEncodedTables();
        float minVolume = AudioTrack.getMinVolume();
        char seed = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 53358);
        int length = 61 - TextUtils.lastIndexOf("", '0');
        int offset = KeyEvent.getDeadChar(0, 0);
        Object[] decoded = new Object[1];
        decodeString(seed, length, offset, decoded);
        TAG = ((String) decoded[0]).intern();
        int step = flagCount + 7;
        flagIndex = step % 128;
        if (step % 2 != 0) {
            int unused = 55 / 0;
        }
    }

    public static JSONArray dataRecordsFromJSONDict(JSONObject dict) throws JSONException {
        int zero = 2 % 2;
        int step = stateA + 43;
        stateB = step % 128;
        String recordsKey;
        if (step % 2 == 0) {
            char seed = (char) (10116 >> android.os.Process.getGidForName(""));
            int length = 98 - TextUtils.indexOf("", "");
            float fraction = TypedValue.complexToFraction(0, 0.0F, 2.0F);
            int offset = (fraction > 2.0F ? 1 : fraction == 2.0F ? 0 : -1) * 9624;
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            recordsKey = ((String) decoded[0]).intern();
        } else {
            char seed = (char) (7119 - android.os.Process.getGidForName(""));
            int length = TextUtils.indexOf("", "") + 7;
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset = 228 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            recordsKey = ((String) decoded[0]).intern();
        }
        JSONArray records = (JSONArray) dict.get(recordsKey);
        int nextStep = stateA + 47;
        stateB = nextStep % 128;
        int nextParity = nextStep % 2;
        return records;
    }

    // Decodes length characters of encodedCharTable, starting at offset, into out[0].
    private static void decodeString(char key, int length, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            long[] values = new long[length];
            state.index = 0;
            while (state.index < length) {
                int loopStep = tempIndexA + 73;
                tempIndexB = loopStep % 128;
                int loopParity = loopStep % 2;
                int index = state.index;
                char encoded = encodedCharTable[offset + index];
                Throwable failure;
                invocation: {
                    long encodedValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.get(1132670640);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ReflectionCache.load((char) ((globalActionKeyTimeout
                                    < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 58574),
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1218,
                                    13 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 1372252706,
                                    false, "", new Class[]{int.class});
                        }
                        encodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invocation;
                    }
                    long position = index;
                    long tableKey = encodedKey;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = tableKey;
                        args[1] = position;
                        args[0] = encodedValue;
                        Object method = ReflectionCache.get(617652916);
                        if (method == null) {
                            char loadKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int loadOffset = (ViewConfiguration.getTapTimeout() >> 16) + 2908;
                            int loadLength = 11 - KeyEvent.normalizeMetaState(0);
                            byte lengthSeed = (byte) 0;
                            byte startSeed = (byte) lengthSeed;
                            method = ReflectionCache.load(loadKey, loadOffset, loadLength, 916022822, false,
                                    decodeSegment(lengthSeed, startSeed, (byte) startSeed),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invocation;
                    }
                    values[index] = decodedValue;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.get(-1735352777);
                        if (method == null) {
                            method = ReflectionCache.load((char) (View.resolveSize(0, 0)
                                    + 58575), 1218 - Color.red(0), 11 - TextUtils.lastIndexOf("", '0'), -1965466971,
                                    false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            char[] characters = new char[length];
            state.index = 0;
            int step = tempIndexB + 97;
            tempIndexA = step % 128;
            int parity = step % 2;
            while (state.index < length) {
                int loopStep = tempIndexB + 45;
                tempIndexA = loopStep % 128;
                int loopParity = loopStep % 2;
                characters[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.get(-1735352777);
                    if (method == null) {
                        method = ReflectionCache.load((char) ((ViewConfiguration.getJumpTapTimeout()
                                >> 16) + 58575), View.MeasureSpec.getMode(0) + 1218,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 12, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(characters);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static HashMap<String, Object> responseObjectsDictionaryFromDownloadResponseObj(ObjectDownloadResponse downloadResponseObject,
            String tableName, String returnColumns, SyncBatch syncBatch) {
        int zero = 2 % 2;
        int step = stateB + 63;
        stateA = step % 128;
        int parity = step % 2;
        HashMap<String, Object> responseObjectsDictionary = responseObjectsDictionaryFromNetworkResponse(downloadResponseObject,
                tableName, returnColumns, syncBatch);
        int nextStep = stateA + 89;
        stateB = nextStep % 128;
        int nextParity = nextStep % 2;
        return responseObjectsDictionary;
    }

    public static HashMap<String, Object> uploadResponseObjectsDictionaryFromJSONString(String jsonString) {
        try {
            int zero = 2 % 2;
            int step = stateA + 65;
            stateB = step % 128;
            int parity = step % 2;
            JSONObject uploadResponseObject;
            try {
                uploadResponseObject = CommonUtils.getJSONObjectFromJSONString(jsonString);
            } catch (JSONException e) {
                Object[] formatArgs = new Object[2];
                String message = e.getMessage();
                char seed = (char) (Color.rgb(0, 0, 0) + 16834825);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 36;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int offset = 892 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                Object[] decoded = new Object[1];
                decodeString(seed, length, offset, decoded);
                formatArgs[0] = ((String) decoded[0]).intern();
                formatArgs[1] = message;
                char seed2 = (char) (1595 - (android.os.Process.myPid() >> 22));
                float complexToFloat = TypedValue.complexToFloat(0);
                int length2 = 19 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                float pointLength = PointF.length(0.0F, 0.0F);
                int offset2 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 587;
                Object[] decoded2 = new Object[1];
                decodeString(seed2, length2, offset2, decoded2);
                String errorName = ((String) decoded2[0]).intern();
                char seed3 = (char) TextUtils.indexOf("", "");
                int length3 = TextUtils.getTrimmedLength("") + 6;
                int offset3 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 606;
                Object[] decoded3 = new Object[1];
                decodeString(seed3, length3, offset3, decoded3);
                String errorMessage = String.format(((String) decoded3[0]).intern(), formatArgs);
                throw new OfflineObjectsException(2470, errorName, errorMessage, e);
            }
            HashMap<String, Object> responseObjectsDictionary = responseObjectsDictionaryFromUploadResponse(uploadResponseObject);
            if (parity == 0) {
                int unused = 46 / 0;
            }
            int nextStep = stateA + 57;
            stateB = nextStep % 128;
            int nextParity = nextStep % 2;
            return responseObjectsDictionary;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static HashMap<String, Object> responseObjectsDictionaryFromNetworkResponse(ObjectDownloadResponse downloadResponseObject,
            String tableName, String returnColumns, SyncBatch syncBatch) {
        int zero = 2 % 2;
        long startTime = System.currentTimeMillis();
        SyncLogger logger = SyncLogger.getSharedInstance();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char seed = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
        int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 25;
        int offset = TextUtils.getCapsMode("", 0, 0) + 319;
        Object[] decoded = new Object[1];
        decodeString(seed, length, offset, decoded);
        String performanceTag = ((String) decoded[0]).intern();
        char seed2 = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        int length2 = 7 - ExpandableListView.getPackedPositionType(0L);
        int offset2 = 343 - TextUtils.indexOf("", '0', 0);
        Object[] decoded2 = new Object[1];
        decodeString(seed2, length2, offset2, decoded2);
        logger.logPerformance(performanceTag, ((String) decoded2[0]).intern());
        DownloadResponseParser downloadResponseParser = new DownloadResponseParser();
        List<SDKObject> sdkObjects = downloadResponseParser.getSDKObjectsListFromDownloadResponse(downloadResponseObject,
                tableName, returnColumns);
        List<HashMap<String, Object>> downloadErrors = downloadResponseParser.getDownloadSyncErrors();
        long creationTime = KNYPerformanceUtils.getElapsedTime(startTime);
        SyncLogger logger2 = SyncLogger.getSharedInstance();
        char seed3 = (char) (KeyEvent.getMaxKeyCode() >> 16);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length3 = 26 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int offset3 = -16776897 - Color.rgb(0, 0, 0);
        Object[] decoded3 = new Object[1];
        decodeString(seed3, length3, offset3, decoded3);
        logger2.logPerformance(((String) decoded3[0]).intern(), creationTime + "");
        DownloadResponseMetadata downloadResponseMetadata = downloadResponseMetadataFromDownloadResponseObject(downloadResponseObject);
        if (sdkObjects.isEmpty()) {
            SyncLogger logger3 = SyncLogger.getSharedInstance();
            String tag = TAG;
            char seed4 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int length4 = 44 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int offset4 = 840 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] decoded4 = new Object[1];
            decodeString(seed4, length4, offset4, decoded4);
            String message = ((String) decoded4[0]).intern();
            logger3.logDebug(tag, new StringBuilder(message).append(tableName).toString());
        } else if (syncBatch != null) {
            int step = stateA + 97;
            stateB = step % 128;
            int parity = step % 2;
            syncBatch.setSDKObjectCreationTime(creationTime);
            syncBatch.setNumberOfRecords(sdkObjects.get(0).getRecords().size());
        }
        HashMap<String, Object> responseObjectsDictionary = new HashMap<>(8);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char seed5 = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int length5 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int offset5 = 383 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] decoded5 = new Object[1];
        decodeString(seed5, length5, offset5, decoded5);
        responseObjectsDictionary.put(((String) decoded5[0]).intern(), sdkObjects);
        if (downloadResponseMetadata != null) {
            int step = stateA + 13;
            stateB = step % 128;
            Object metadataKey;
            if (step % 2 == 0) {
                char seed6 = (char) KeyEvent.normalizeMetaState(0);
                int length6 = 24 >> TextUtils.indexOf("", "", 0, 1);
                int offset6 = 21174 << KeyEvent.getDeadChar(1, 0);
                Object[] decoded6 = new Object[1];
                decodeString(seed6, length6, offset6, decoded6);
                metadataKey = decoded6[0];
            } else {
                char seed6 = (char) KeyEvent.normalizeMetaState(0);
                int length6 = 14 - TextUtils.indexOf("", "", 0, 0);
                int offset6 = 393 - KeyEvent.getDeadChar(0, 0);
                Object[] decoded6 = new Object[1];
                decodeString(seed6, length6, offset6, decoded6);
                metadataKey = decoded6[0];
            }
            responseObjectsDictionary.put(((String) metadataKey).intern(), downloadResponseMetadata);
        }
        char seed7 = (char) (36772 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        int length7 = (ViewConfiguration.getEdgeSlop() >> 16) + 19;
        int offset7 = 449 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] decoded7 = new Object[1];
        decodeString(seed7, length7, offset7, decoded7);
        responseObjectsDictionary.put(((String) decoded7[0]).intern(), downloadErrors);
        return responseObjectsDictionary;
    }

    private static HashMap<String, Object> responseObjectsDictionaryFromUploadResponse(JSONObject uploadResponseObject)
            throws OfflineObjectsException {
        int zero = 2 % 2;
        JSONArray dataRecords;
        try {
            char seed = (char) (49412 - View.combineMeasuredStates(0, 0));
            long uptimeMillis = SystemClock.uptimeMillis();
            int length = 8 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 884;
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            dataRecords = uploadResponseObject.getJSONArray(((String) decoded[0]).intern());
        } catch (JSONException e) {
            Object[] formatArgs = new Object[2];
            String message = e.getMessage();
            char seed = (char) (57608 - ExpandableListView.getPackedPositionChild(0L));
            int length = 36 - View.MeasureSpec.makeMeasureSpec(0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 890;
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            formatArgs[0] = ((String) decoded[0]).intern();
            formatArgs[1] = message;
            char seed2 = (char) (1595 - TextUtils.getOffsetAfter("", 0));
            int length2 = View.MeasureSpec.getMode(0) + 19;
            int offset2 = 587 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] decoded2 = new Object[1];
            decodeString(seed2, length2, offset2, decoded2);
            String errorName = ((String) decoded2[0]).intern();
            char seed3 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int length3 = TextUtils.indexOf("", "", 0, 0) + 6;
            int offset3 = 606 - Color.green(0);
            Object[] decoded3 = new Object[1];
            decodeString(seed3, length3, offset3, decoded3);
            String errorMessage = String.format(((String) decoded3[0]).intern(), formatArgs);
            throw new OfflineObjectsException(2470, errorName, errorMessage, e);
        }
        Map<String, Object> objectsDict = new HierarchicalUploadResponseParser(dataRecords).getRecordsToPersist();
        UploadResponseMetadata networkResponseMetadata = uploadResponseMetadataFromJSONObject(uploadResponseObject);
        char seed = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        float minVolume = AudioTrack.getMinVolume();
        int length = 14 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int offset = 392 - TextUtils.indexOf("", '0', 0, 0);
        Object[] decoded = new Object[1];
        decodeString(seed, length, offset, decoded);
        objectsDict.put(((String) decoded[0]).intern(), networkResponseMetadata);
        HashMap<String, Object> responseObjectsDictionary = (HashMap) objectsDict;
        int step = stateA + 49;
        stateB = step % 128;
        int parity = step % 2;
        return responseObjectsDictionary;
    }

    public static void setIntermediateErrors(JSONObject jsonError, SDKObject sdkObject, SDKObjectRecord record)
            throws JSONException {
        int zero = 2 % 2;
        int step = stateA + 81;
        stateB = step % 128;
        if (step % 2 == 0) {
            int unused = 17 / 0;
            if (jsonError == null) {
                return;
            }
        } else if (jsonError == null) {
            return;
        }
        Iterator<String> errorRecordGroupIDs = jsonError.keys();
        ArrayList<String> listIntermediateErros = new ArrayList<>(32);
        while (errorRecordGroupIDs.hasNext()) {
            String errorRecordGroupID = errorRecordGroupIDs.next();
            String errorMsg = jsonError.getString(errorRecordGroupID);
            listIntermediateErros.add(errorMsg);
            List<String> primaryKeyNamesList = sdkObject.getMetadata().getPrimaryKey().getPrimaryKeyNamesList();
            StringBuilder stringBuilder = new StringBuilder("");
            Iterator<String> primaryKeys = primaryKeyNamesList.iterator();
            while (primaryKeys.hasNext()) {
                int innerStep = stateB + 79;
                stateA = innerStep % 128;
                int innerParity = innerStep % 2;
                String pk = primaryKeys.next();
                stringBuilder.append(pk);
                stringBuilder.append(": ");
                stringBuilder.append(record.objectForKey(pk));
                stringBuilder.append(' ');
                int nextStep = stateA + 103;
                stateB = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            SyncLogger logger = SyncLogger.getSharedInstance();
            String tag = TAG;
            char seed = (char) (TextUtils.lastIndexOf("", '0') + 31180);
            int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 44;
            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int offset = 927 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1);
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            String prefix = ((String) decoded[0]).intern();
            StringBuilder message = new StringBuilder(prefix).append((Object) stringBuilder);
            char seed2 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            long uptimeMillis = SystemClock.uptimeMillis();
            int length2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16;
            int offset2 = 971 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] decoded2 = new Object[1];
            decodeString(seed2, length2, offset2, decoded2);
            StringBuilder message2 = message.append(((String) decoded2[0]).intern()).append(sdkObject.getName());
            char seed3 = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 30678);
            int length3 = 8 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int offset3 = Color.argb(0, 0, 0, 0) + 988;
            Object[] decoded3 = new Object[1];
            decodeString(seed3, length3, offset3, decoded3);
            StringBuilder message3 = message2.append(((String) decoded3[0]).intern()).append(errorRecordGroupID);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char seed4 = (char) (35069 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            int length4 = 32 - ExpandableListView.getPackedPositionChild(0L);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int offset4 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 996;
            Object[] decoded4 = new Object[1];
            decodeString(seed4, length4, offset4, decoded4);
            logger.logError(tag, message3.append(((String) decoded4[0]).intern()).append(errorMsg).toString());
        }
        record.setIntermediateErrors(listIntermediateErros);
    }

    public static Object getValueForKeyFromRecordMetadata(JSONObject jsonValues, String key) {
        int zero = 2 % 2;
        int step = stateB + 1;
        stateA = step % 128;
        JSONObject recordMetadataJson;
        if (step % 2 != 0) {
            char seed = (char) Color.blue(1);
            int length = (ViewConfiguration.getEdgeSlop() >>> 18) + 27;
            int offset = (ViewConfiguration.getPressedStateDuration() << 22) * 63;
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            recordMetadataJson = jsonValues.optJSONObject(((String) decoded[0]).intern());
            if (recordMetadataJson == null) {
                return null;
            }
        } else {
            char seed = (char) Color.blue(0);
            int length = 9 - (ViewConfiguration.getEdgeSlop() >> 16);
            int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 62;
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            recordMetadataJson = jsonValues.optJSONObject(((String) decoded[0]).intern());
            if (recordMetadataJson == null) {
                return null;
            }
        }
        Object value = recordMetadataJson.opt(key);
        int nextStep = stateA + 3;
        stateB = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    public static Object getJSONRecordMetadataForKey(JSONObject jsonValues, String key) throws JSONException {
        int zero = 2 % 2;
        int step = stateA + 7;
        stateB = step % 128;
        int parity = step % 2;
        char seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        int length = TextUtils.indexOf("", "", 0) + 9;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 61;
        Object[] decoded = new Object[1];
        decodeString(seed, length, offset, decoded);
        Object value = jsonValues.getJSONObject(((String) decoded[0]).intern()).get(key);
        int nextStep = stateB + 27;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int unused = 72 / 0;
        }
        return value;
    }

    public static String getValueForKeyFromRecordMetadata(Map<String, Object> valuesDict, String key) {
        int zero = 2 % 2;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char seed = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        int length = 9 - View.getDefaultSize(0, 0);
        int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 62;
        Object[] decoded = new Object[1];
        decodeString(seed, length, offset, decoded);
        Map<String, String> recordMetadataJson = (Map) valuesDict.get(((String) decoded[0]).intern());
        String value;
        if (recordMetadataJson != null) {
            int step = stateB + 9;
            stateA = step % 128;
            int parity = step % 2;
            value = recordMetadataJson.get(key);
            if (parity != 0) {
                int unused = 36 / 0;
            }
        } else {
            value = null;
        }
        int nextStep = stateB + 75;
        stateA = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    public static SDKObjectRecordAction actionForRecord(JSONObject record) {
        int zero = 2 % 2;
        int step = stateB + 57;
        stateA = step % 128;
        SDKObjectRecordAction intAction;
        JSONObject jsonOsRecordInfo;
        if (step % 2 != 0) {
            intAction = SDKObjectRecordAction.create;
            char seed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >>> 66);
            int length = 119 - Color.argb(1, 1, 1, 1);
            int offset = 115 << View.MeasureSpec.getMode(0);
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            jsonOsRecordInfo = record.optJSONObject(((String) decoded[0]).intern());
            if (jsonOsRecordInfo == null) {
                return intAction;
            }
        } else {
            intAction = SDKObjectRecordAction.create;
            char seed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int length = 9 - Color.argb(0, 0, 0, 0);
            int offset = View.MeasureSpec.getMode(0) + 62;
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            jsonOsRecordInfo = record.optJSONObject(((String) decoded[0]).intern());
            if (jsonOsRecordInfo == null) {
                return intAction;
            }
        }
        char seed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int length = 6 - TextUtils.indexOf("", "", 0, 0);
        int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 71;
        Object[] decoded = new Object[1];
        decodeString(seed, length, offset, decoded);
        intAction = SDKObjectRecordAction.getActionType(jsonOsRecordInfo.optString(((String) decoded[0]).intern(),
                SDKObjectRecordAction.create.name()));
        int nextStep = stateB + 103;
        stateA = nextStep % 128;
        int nextParity = nextStep % 2;
        return intAction;
    }

    public static SDKObjectRecordAction getActionFromRecord(Map<String, Object> osRecord) {
        int zero = 2 % 2;
        int step = stateB + 21;
        stateA = step % 128;
        int parity = step % 2;
        char seed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int length = Gravity.getAbsoluteGravity(0, 0) + 9;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 62;
        Object[] decoded = new Object[1];
        decodeString(seed, length, offset, decoded);
        Map recordInfo = (Map) osRecord.get(((String) decoded[0]).intern());
        char seed2 = (char) KeyEvent.getDeadChar(0, 0);
        int length2 = TextUtils.indexOf("", '0') + 7;
        int offset2 = Drawable.resolveOpacity(0, 0) + 71;
        Object[] decoded2 = new Object[1];
        decodeString(seed2, length2, offset2, decoded2);
        SDKObjectRecordAction actionType = SDKObjectRecordAction.getActionType(recordInfo.get(((String) decoded2[0]).intern())
                .toString());
        int nextStep = stateA + 31;
        stateB = nextStep % 128;
        int nextParity = nextStep % 2;
        return actionType;
    }

    public static SDKObjectRecord getSDKObjectRecordFromJSONObject(JSONObject jsonRecord) {
        try {
            int zero = 2 % 2;
            SDKObjectRecord record = new SDKObjectRecord();
            Iterator<String> keys = jsonRecord.keys();
            int step = stateA + 29;
            stateB = step % 128;
            int parity = step % 2;
            while (keys.hasNext()) {
                String currentKey = keys.next();
                record.setObjectForKey(currentKey, jsonRecord.get(currentKey));
            }
            int nextStep = stateB + 15;
            stateA = nextStep % 128;
            if (nextStep % 2 != 0) {
                throw null;
            }
            return record;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static SDKObjectRecord createSDKObjectRecordFromJSONExcludingMetadata(JSONObject jsonRecord) {
        try {
            int zero = 2 % 2;
            SDKObjectRecord record = new SDKObjectRecord();
            Iterator<String> iterator = jsonRecord.keys();
            while (iterator.hasNext()) {
                int step = stateA + 5;
                stateB = step % 128;
                if (step % 2 == 0) {
                    String primaryKey = iterator.next();
                    record.setObjectForKey(primaryKey, jsonRecord.get(primaryKey));
                    ((Object) null).hashCode();
                    throw null;
                }
                String primaryKey = iterator.next();
                record.setObjectForKey(primaryKey, jsonRecord.get(primaryKey));
                int nextStep = stateA + 65;
                stateB = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            HashMap<String, Object> data = record.getData();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char seed = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
            int length = (android.os.Process.myPid() >> 22) + 9;
            int offset = 62 - KeyEvent.normalizeMetaState(0);
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            data.remove(((String) decoded[0]).intern());
            return record;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static DownloadResponseMetadata downloadResponseMetadataFromDownloadResponseObject(ObjectDownloadResponse downloadResponseObject) {
        int zero = 2 % 2;
        int step = stateB + 63;
        stateA = step % 128;
        DownloadResponseMetadata metadata;
        if (step % 2 != 0) {
            metadata = downloadResponseMetadataFromDictionary(metadataDictionaryFromDownloadResponse(downloadResponseObject));
            int unused = 24 / 0;
        } else {
            metadata = downloadResponseMetadataFromDictionary(metadataDictionaryFromDownloadResponse(downloadResponseObject));
        }
        int nextStep = stateB + 77;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int unused = 97 / 0;
        }
        return metadata;
    }

    private static UploadResponseMetadata uploadResponseMetadataFromJSONObject(JSONObject networkResponseJsonObj) {
        int zero = 2 % 2;
        int step = stateA + 69;
        stateB = step % 128;
        int parity = step % 2;
        UploadResponseMetadata metadata = uploadRequestMetadataFromDictionary(uploadMetadataDictFromJSONObject(networkResponseJsonObj));
        int nextStep = stateA + 107;
        stateB = nextStep % 128;
        int nextParity = nextStep % 2;
        return metadata;
    }

    private static DownloadResponseMetadata downloadResponseMetadataFromDictionary(HashMap<String, Object> downloadMetadata) {
        int zero = 2 % 2;
        DownloadResponseMetadata responseMetadata = new DownloadResponseMetadata();
        Iterator<Map.Entry<String, Object>> entries = downloadMetadata.entrySet().iterator();
        while (entries.hasNext()) {
            int step = stateB + 105;
            stateA = step % 128;
            if (step % 2 != 0) {
                boolean isMap = entries.next().getValue() instanceof Map;
                ((Object) null).hashCode();
                throw null;
            }
            Map.Entry<String, Object> entry = entries.next();
            Object value = entry.getValue();
            if (value instanceof Map) {
                int innerStep = stateA + 25;
                stateB = innerStep % 128;
                if (innerStep % 2 == 0) {
                    setDataInDictionaryToMetadataObject((Map) value, responseMetadata);
                    ((Object) null).hashCode();
                    throw null;
                }
                setDataInDictionaryToMetadataObject((Map) value, responseMetadata);
                continue;
            }
            responseMetadata.setValueForKey(entry.getKey(), value);
        }
        int endStep = stateA + 105;
        stateB = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
        return responseMetadata;
    }

    private static UploadResponseMetadata uploadRequestMetadataFromDictionary(HashMap<String, Object> downloadMetadata) {
        int zero = 2 % 2;
        UploadResponseMetadata responseMetadata = new UploadResponseMetadata();
        Iterator<Map.Entry<String, Object>> entries = downloadMetadata.entrySet().iterator();
        while (entries.hasNext()) {
            int step = stateA + 93;
            stateB = step % 128;
            Map.Entry<String, Object> entry;
            Object value;
            if (step % 2 == 0) {
                entry = entries.next();
                value = entry.getValue();
                boolean isHashMap = value instanceof HashMap;
                int unused = 77 / 0;
                if (isHashMap) {
                    setDataInDictionaryToMetadataObjectForUpload((HashMap) value, responseMetadata);
                    continue;
                }
            } else {
                entry = entries.next();
                value = entry.getValue();
                if (value instanceof HashMap) {
                    setDataInDictionaryToMetadataObjectForUpload((HashMap) value, responseMetadata);
                    continue;
                }
            }
            responseMetadata.setValueForKey(entry.getKey(), value);
            int nextStep = stateB + 71;
            stateA = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        int endStep = stateA + 19;
        stateB = endStep % 128;
        int endParity = endStep % 2;
        return responseMetadata;
    }

    private static void setDataInDictionaryToMetadataObject(Map<String, Object> inputData, DownloadResponseMetadata responseMetadata) {
        int zero = 2 % 2;
        Iterator<Map.Entry<String, Object>> entries = inputData.entrySet().iterator();
        int step = stateA + 121;
        while (true) {
            stateB = step % 128;
            int parity = step % 2;
            if (!entries.hasNext()) {
                return;
            }
            int innerStep = stateA + 75;
            stateB = innerStep % 128;
            int innerParity = innerStep % 2;
            Map.Entry<String, Object> entry = entries.next();
            Object value = entry.getValue();
            responseMetadata.setValueForKey(entry.getKey(), value);
            step = stateA + 69;
        }
    }

    private static void setDataInDictionaryToMetadataObjectForUpload(HashMap<String, Object> inputData,
            UploadResponseMetadata responseMetadata) {
        int zero = 2 % 2;
        Iterator<Map.Entry<String, Object>> entries = inputData.entrySet().iterator();
        int step = stateA + 75;
        stateB = step % 128;
        int parity = step % 2;
        while (entries.hasNext()) {
            int loopStep = stateA + 55;
            stateB = loopStep % 128;
            if (loopStep % 2 == 0) {
                Map.Entry<String, Object> entry = entries.next();
                Object value = entry.getValue();
                responseMetadata.setValueForKey(entry.getKey(), value);
                throw null;
            }
            Map.Entry<String, Object> entry = entries.next();
            Object value = entry.getValue();
            responseMetadata.setValueForKey(entry.getKey(), value);
        }
    }

    private static HashMap<String, Object> metadataDictionaryFromDownloadResponse(ObjectDownloadResponse downloadResponseObj) {
        int zero = 2 % 2;
        HashMap<String, Object> metadataDict = new HashMap<>(16);
        char seed = (char) (43249 - TextUtils.indexOf("", "", 0));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int length = 9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int offset = TextUtils.indexOf("", "", 0, 0) + 819;
        Object[] decoded = new Object[1];
        decodeString(seed, length, offset, decoded);
        metadataDict.put(((String) decoded[0]).intern(), downloadResponseObj.getMetadata());
        if (downloadResponseObj.getSyncContext() != null) {
            int step = stateB + 107;
            stateA = step % 128;
            Object syncContextKey;
            if (step % 2 != 0) {
                char seed2 = (char) (ViewConfiguration.getLongPressTimeout() * 2068631);
                int length2 = 120 >>> (ViewConfiguration.getEdgeSlop() << 126);
                int offset2 = 9164 - (ViewConfiguration.getDoubleTapTimeout() << 121);
                Object[] decoded2 = new Object[1];
                decodeString(seed2, length2, offset2, decoded2);
                syncContextKey = decoded2[0];
            } else {
                char seed2 = (char) (12919 - (ViewConfiguration.getLongPressTimeout() >> 16));
                int length2 = 12 - (ViewConfiguration.getEdgeSlop() >> 16);
                int offset2 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 285;
                Object[] decoded2 = new Object[1];
                decodeString(seed2, length2, offset2, decoded2);
                syncContextKey = decoded2[0];
            }
            metadataDict.put(((String) syncContextKey).intern(), downloadResponseObj.getSyncContext());
        }
        char seed3 = (char) (40868 - TextUtils.indexOf("", '0'));
        int length3 = (ViewConfiguration.getTouchSlop() >> 8) + 8;
        int offset3 = (ViewConfiguration.getTapTimeout() >> 16) + 311;
        Object[] decoded3 = new Object[1];
        decodeString(seed3, length3, offset3, decoded3);
        metadataDict.put(((String) decoded3[0]).intern(), downloadResponseObj.getOpstatus());
        char seed4 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        int length4 = 13 - (byte) KeyEvent.getModifierMetaStateMask();
        int offset4 = ExpandableListView.getPackedPositionType(0L) + 297;
        Object[] decoded4 = new Object[1];
        decodeString(seed4, length4, offset4, decoded4);
        metadataDict.put(((String) decoded4[0]).intern(), downloadResponseObj.getHttpStatusCode());
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char seed5 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19385);
        long uptimeMillis = SystemClock.uptimeMillis();
        int length5 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 6;
        int offset5 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 827;
        Object[] decoded5 = new Object[1];
        decodeString(seed5, length5, offset5, decoded5);
        metadataDict.put(((String) decoded5[0]).intern(), downloadResponseObj.getErrcode());
        char seed6 = (char) (KeyEvent.normalizeMetaState(0) + 46768);
        float minVolume = AudioTrack.getMinVolume();
        int length6 = 6 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int offset6 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 833;
        Object[] decoded6 = new Object[1];
        decodeString(seed6, length6, offset6, decoded6);
        metadataDict.put(((String) decoded6[0]).intern(), downloadResponseObj.getErrmsg());
        float minVolume2 = AudioTrack.getMinVolume();
        char seed7 = (char) (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1);
        int length7 = 13 - TextUtils.lastIndexOf("", '0');
        int offset7 = TextUtils.lastIndexOf("", '0', 0, 0) + 203;
        Object[] decoded7 = new Object[1];
        decodeString(seed7, length7, offset7, decoded7);
        metadataDict.put(((String) decoded7[0]).intern(), downloadResponseObj.getHasMoreRecords());
        int step = stateA + 39;
        stateB = step % 128;
        if (step % 2 == 0) {
            int unused = 59 / 0;
        }
        return metadataDict;
    }

    public static HashMap<String, Object> metadataDictionaryFromDownloadResponse(ObjectsInOSDownloadResponse downloadResponseObj) {
        int zero = 2 % 2;
        HashMap<String, Object> metadataDict = new HashMap<>(16);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char seed = (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 43249);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 7;
        int offset = ExpandableListView.getPackedPositionChild(0L) + 820;
        Object[] decoded = new Object[1];
        decodeString(seed, length, offset, decoded);
        metadataDict.put(((String) decoded[0]).intern(), downloadResponseObj.getMetadata());
        char seed2 = (char) (40869 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        int length2 = KeyEvent.keyCodeFromString("") + 8;
        int offset2 = 311 - Color.blue(0);
        Object[] decoded2 = new Object[1];
        decodeString(seed2, length2, offset2, decoded2);
        metadataDict.put(((String) decoded2[0]).intern(), downloadResponseObj.getOpstatus());
        char seed3 = (char) TextUtils.indexOf("", "");
        int length3 = 14 - (ViewConfiguration.getEdgeSlop() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        int offset3 = 298 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] decoded3 = new Object[1];
        decodeString(seed3, length3, offset3, decoded3);
        metadataDict.put(((String) decoded3[0]).intern(), downloadResponseObj.getHttpStatusCode());
        char seed4 = (char) (TextUtils.indexOf("", "", 0) + 19386);
        int length4 = 7 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int offset4 = (ViewConfiguration.getTapTimeout() >> 16) + 827;
        Object[] decoded4 = new Object[1];
        decodeString(seed4, length4, offset4, decoded4);
        metadataDict.put(((String) decoded4[0]).intern(), downloadResponseObj.getErrcode());
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char seed5 = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 46767);
        int length5 = Color.alpha(0) + 6;
        int offset5 = TextUtils.indexOf("", "") + 834;
        Object[] decoded5 = new Object[1];
        decodeString(seed5, length5, offset5, decoded5);
        metadataDict.put(((String) decoded5[0]).intern(), downloadResponseObj.getErrmsg());
        int step = stateB + 113;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return metadataDict;
    }

    private static HashMap<String, Object> uploadMetadataDictFromJSONObject(JSONObject networkResponseJsonObj) {
        int zero = 2 % 2;
        HashMap<String, Object> metadataDict = new HashMap<>(16);
        char seed = (char) (43249 - (ViewConfiguration.getScrollBarSize() >> 8));
        int length = 8 - TextUtils.indexOf("", "", 0, 0);
        int offset = Color.rgb(0, 0, 0) + 16778035;
        Object[] decoded = new Object[1];
        decodeString(seed, length, offset, decoded);
        String key1 = ((String) decoded[0]).intern();
        char seed2 = (char) TextUtils.getCapsMode("", 0, 0);
        int length2 = 9 - ExpandableListView.getPackedPositionGroup(0L);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offset2 = 63 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] decoded2 = new Object[1];
        decodeString(seed2, length2, offset2, decoded2);
        metadataDict.put(key1, networkResponseJsonObj.opt(((String) decoded2[0]).intern()));
        char seed3 = (char) ExpandableListView.getPackedPositionType(0L);
        int length3 = 14 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int offset3 = 296 - TextUtils.lastIndexOf("", '0', 0);
        Object[] decoded3 = new Object[1];
        decodeString(seed3, length3, offset3, decoded3);
        String key2 = ((String) decoded3[0]).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char seed4 = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        int length4 = 14 - TextUtils.getOffsetBefore("", 0);
        int offset4 = android.os.Process.getGidForName("") + 298;
        Object[] decoded4 = new Object[1];
        decodeString(seed4, length4, offset4, decoded4);
        metadataDict.put(key2, networkResponseJsonObj.opt(((String) decoded4[0]).intern()));
        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        char seed5 = (char) ((scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1) + 40868);
        int length5 = Color.argb(0, 0, 0, 0) + 8;
        int offset5 = 310 - MotionEvent.axisFromString("");
        Object[] decoded5 = new Object[1];
        decodeString(seed5, length5, offset5, decoded5);
        String key3 = ((String) decoded5[0]).intern();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char seed6 = (char) (40870 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int length6 = 8 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int offset6 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 310;
        Object[] decoded6 = new Object[1];
        decodeString(seed6, length6, offset6, decoded6);
        metadataDict.put(key3, networkResponseJsonObj.opt(((String) decoded6[0]).intern()));
        char seed7 = (char) (Gravity.getAbsoluteGravity(0, 0) + 19386);
        int length7 = 7 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int offset7 = View.combineMeasuredStates(0, 0) + 827;
        Object[] decoded7 = new Object[1];
        decodeString(seed7, length7, offset7, decoded7);
        String key4 = ((String) decoded7[0]).intern();
        char seed8 = (char) (19386 - TextUtils.getOffsetAfter("", 0));
        int length8 = 7 - Color.argb(0, 0, 0, 0);
        int offset8 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 827;
        Object[] decoded8 = new Object[1];
        decodeString(seed8, length8, offset8, decoded8);
        metadataDict.put(key4, networkResponseJsonObj.opt(((String) decoded8[0]).intern()));
        char seed9 = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 46768);
        int length9 = TextUtils.indexOf("", '0', 0, 0) + 7;
        int offset9 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 834;
        Object[] decoded9 = new Object[1];
        decodeString(seed9, length9, offset9, decoded9);
        String key5 = ((String) decoded9[0]).intern();
        char seed10 = (char) (46768 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        int length10 = 6 - Color.green(0);
        int offset10 = 834 - View.combineMeasuredStates(0, 0);
        Object[] decoded10 = new Object[1];
        decodeString(seed10, length10, offset10, decoded10);
        metadataDict.put(key5, networkResponseJsonObj.opt(((String) decoded10[0]).intern()));
        int step = stateB + 75;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return metadataDict;
    }

    public static KSObjectDownloadResponseMetadata responseMetadataFromDownloadMetadata(HashMap<String, Object> metadataDict) {
        int zero = 2 % 2;
        int current = stateA;
        int step = current + 39;
        stateB = step % 128;
        int parity = step % 2;
        KSObjectDownloadResponseMetadata ksObjectDownloadResponseMetadata = null;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (metadataDict != null) {
            ksObjectDownloadResponseMetadata = new KSObjectDownloadResponseMetadata();
            if (metadataDict.size() > 0) {
                int sizeStep = stateB + 109;
                stateA = sizeStep % 128;
                int sizeParity = sizeStep % 2;
                for (Map.Entry<String, Object> entry : metadataDict.entrySet()) {
                    Object value = entry.getValue();
                    ksObjectDownloadResponseMetadata.setValueForKey(entry.getKey(), value);
                    int entryStep = stateA + 25;
                    stateB = entryStep % 128;
                    int entryParity = entryStep % 2;
                }
            }
        } else {
            current += 21;
            stateB = current % 128;
            int nullParity = current % 2;
        }
        return ksObjectDownloadResponseMetadata;
    }

    public static JSONObject buildUploadPayloadFromObjects(List<SDKObjectRecord> sdkObjectRecords, UploadRequestMetadata uploadRequestMetadata) {
        int zero = 2 % 2;
        int step = stateB + 59;
        stateA = step % 128;
        int parity = step % 2;
        JSONObject convertSDKObjectsToUploadPayload = convertSDKObjectsToUploadPayload(sdkObjectRecords, uploadRequestMetadata);
        if (parity != 0) {
            int unused = 30 / 0;
        }
        int nextStep = stateA + 5;
        stateB = nextStep % 128;
        if (nextStep % 2 == 0) {
            int unused = 83 / 0;
        }
        return convertSDKObjectsToUploadPayload;
    }

    private static JSONObject convertSDKObjectsToUploadPayload(List<SDKObjectRecord> sdkObjectRecords,
            UploadRequestMetadata uploadRequestMetadata) {
        int zero = 2 % 2;
        JSONObject dataJSON = new JSONObject();
        boolean hasMoreRecords;
        try {
            char seed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 7;
            int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 131;
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            dataJSON.put(((String) decoded[0]).intern(), uploadRequestMetadata.getChecksum());
            long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
            char seed2 = (char) (13821 - (currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1));
            int length2 = ExpandableListView.getPackedPositionChild(0L) + 10;
            int offset2 = 189 - View.MeasureSpec.getSize(0);
            Object[] decoded2 = new Object[1];
            decodeString(seed2, length2, offset2, decoded2);
            dataJSON.put(((String) decoded2[0]).intern(), uploadRequestMetadata.getSessionID());
            char seed3 = (char) (38406 - KeyEvent.normalizeMetaState(0));
            int length3 = 4 - View.combineMeasuredStates(0, 0);
            int offset3 = View.resolveSizeAndState(0, 0, 0) + 198;
            Object[] decoded3 = new Object[1];
            decodeString(seed3, length3, offset3, decoded3);
            dataJSON.put(((String) decoded3[0]).intern(), serializeEchoToJson(uploadRequestMetadata.getEchoString()));
            hasMoreRecords = uploadRequestMetadata.isHasMoreRecords();
        } catch (JSONException e) {
            SyncLogger.getSharedInstance().logWarning(SyncUtils.class.getName(), e.toString());
            return dataJSON;
        }
        char seed = (char) (android.os.Process.myPid() >> 22);
        int length = 3 - TextUtils.lastIndexOf("", '0', 0, 0);
        int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 139;
        Object[] decoded = new Object[1];
        decodeString(seed, length, offset, decoded);
        String abortOnErrorValue = ((String) decoded[0]).intern();
        String moreRecordsValue;
        if (hasMoreRecords) {
            int step = stateB + 49;
            stateA = step % 128;
            if (step % 2 != 0) {
                char seed2 = (char) TextUtils.indexOf("", '\u0018', 0);
                int length2 = TextUtils.lastIndexOf("", '\u0001', 0, 1) * 3;
                int offset2 = 5321 - TextUtils.indexOf("", "", 0);
                Object[] decoded2 = new Object[1];
                decodeString(seed2, length2, offset2, decoded2);
                moreRecordsValue = ((String) decoded2[0]).intern();
            } else {
                char seed2 = (char) (TextUtils.indexOf("", '0', 0) + 1);
                int length2 = TextUtils.lastIndexOf("", '0', 0, 0) + 5;
                int offset2 = TextUtils.indexOf("", "", 0) + 139;
                Object[] decoded2 = new Object[1];
                decodeString(seed2, length2, offset2, decoded2);
                moreRecordsValue = ((String) decoded2[0]).intern();
            }
        } else {
            char seed2 = (char) (-1 - ImageFormat.getBitsPerPixel(0));
            int length2 = 5 - View.getDefaultSize(0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset2 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 143;
            Object[] decoded2 = new Object[1];
            decodeString(seed2, length2, offset2, decoded2);
            moreRecordsValue = ((String) decoded2[0]).intern();
        }
        boolean shouldAbortOnError;
        try {
            char seed3 = (char) (TextUtils.indexOf("", '0', 0) + 1);
            int length3 = Color.argb(0, 0, 0, 0) + 14;
            int offset3 = 202 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] decoded3 = new Object[1];
            decodeString(seed3, length3, offset3, decoded3);
            dataJSON.put(((String) decoded3[0]).intern(), moreRecordsValue);
            shouldAbortOnError = uploadRequestMetadata.isShouldAbortOnError();
        } catch (JSONException e) {
            SyncLogger.getSharedInstance().logWarning(SyncUtils.class.getName(), e.toString());
            return dataJSON;
        }
        if (!shouldAbortOnError) {
            char seed3 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int length3 = 5 - (ViewConfiguration.getTouchSlop() >> 8);
            int offset3 = 143 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] decoded3 = new Object[1];
            decodeString(seed3, length3, offset3, decoded3);
            abortOnErrorValue = ((String) decoded3[0]).intern();
        } else {
            int step = stateA + 97;
            stateB = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
        }
        try {
            char seed4 = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 57714);
            int length4 = 12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int offset4 = TextUtils.getTrimmedLength("") + 216;
            Object[] decoded4 = new Object[1];
            decodeString(seed4, length4, offset4, decoded4);
            dataJSON.put(((String) decoded4[0]).intern(), abortOnErrorValue);
            char seed5 = (char) TextUtils.getOffsetBefore("", 0);
            int length5 = 9 - KeyEvent.keyCodeFromString("");
            int offset5 = (ViewConfiguration.getTouchSlop() >> 8) + 62;
            Object[] decoded5 = new Object[1];
            decodeString(seed5, length5, offset5, decoded5);
            dataJSON.put(((String) decoded5[0]).intern(), convertUploadRequestMetadataToJson(uploadRequestMetadata));
            char seed6 = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 7120);
            int length6 = 7 - TextUtils.indexOf("", "", 0);
            int offset6 = 228 - TextUtils.indexOf("", "");
            Object[] decoded6 = new Object[1];
            decodeString(seed6, length6, offset6, decoded6);
            dataJSON.put(((String) decoded6[0]).intern(), getRecordsJsonFromSDKObjectRecords(sdkObjectRecords));
        } catch (JSONException e) {
            SyncLogger.getSharedInstance().logWarning(SyncUtils.class.getName(), e.toString());
            return dataJSON;
        }
        int step = stateA + 13;
        stateB = step % 128;
        int parity = step % 2;
        return dataJSON;
    }

    public static JSONObject convertUploadRequestMetadataToJson(UploadRequestMetadata dataObject) {
        int zero = 2 % 2;
        JSONObject dataJSON = new JSONObject();
        try {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char seed = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
            long uptimeMillis = SystemClock.uptimeMillis();
            int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14;
            int offset = 235 - View.resolveSizeAndState(0, 0, 0);
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            dataJSON.put(((String) decoded[0]).intern(), String.valueOf(dataObject.getTotalNamespaces()));
            char seed2 = (char) (TextUtils.lastIndexOf("", '0') + 32211);
            int length2 = 12 - Color.blue(0);
            int offset2 = 250 - ExpandableListView.getPackedPositionType(0L);
            Object[] decoded2 = new Object[1];
            decodeString(seed2, length2, offset2, decoded2);
            dataJSON.put(((String) decoded2[0]).intern(), String.valueOf(dataObject.getTotalRecords()));
            char seed3 = (char) (63718 - (byte) KeyEvent.getModifierMetaStateMask());
            int length3 = AndroidCharacter.getMirror('0') - 36;
            int offset3 = KeyEvent.normalizeMetaState(0) + 262;
            Object[] decoded3 = new Object[1];
            decodeString(seed3, length3, offset3, decoded3);
            dataJSON.put(((String) decoded3[0]).intern(), String.valueOf(dataObject.getTotalObjects()));
            char seed4 = (char) (TextUtils.lastIndexOf("", '0') + 1);
            int length4 = 11 - View.MeasureSpec.getSize(0);
            int offset4 = Drawable.resolveOpacity(0, 0) + 274;
            Object[] decoded4 = new Object[1];
            decodeString(seed4, length4, offset4, decoded4);
            dataJSON.put(((String) decoded4[0]).intern(), String.valueOf(dataObject.getRecordCount()));
        } catch (JSONException e) {
            SyncLogger.getSharedInstance().logWarning(SyncUtils.class.getName(), e.toString());
        }
        int step = stateA + 73;
        stateB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return dataJSON;
    }

    private static JSONArray serializeEchoToJson(List<String> echoList) {
        int zero = 2 % 2;
        JSONArray jsonArray = new JSONArray();
        Iterator<String> echoes = echoList.iterator();
        int step = stateA + 13;
        stateB = step % 128;
        int parity = step % 2;
        while (echoes.hasNext()) {
            int loopStep = stateA + 55;
            stateB = loopStep % 128;
            if (loopStep % 2 == 0) {
                jsonArray.put(echoes.next());
                ((Object) null).hashCode();
                throw null;
            }
            jsonArray.put(echoes.next());
        }
        int endStep = stateB + 35;
        stateA = endStep % 128;
        int endParity = endStep % 2;
        return jsonArray;
    }

    public static JSONArray getRecordsJsonFromSDKObjectRecords(List<SDKObjectRecord> sdkObjectRecords) {
        int zero = 2 % 2;
        JSONArray jsonArray = new JSONArray();
        Iterator<SDKObjectRecord> records = sdkObjectRecords.iterator();
        while (records.hasNext()) {
            int step = stateB + 11;
            stateA = step % 128;
            if (step % 2 != 0) {
                jsonArray.put(convertSDKObjectRecordToJson(records.next()));
                throw null;
            }
            jsonArray.put(convertSDKObjectRecordToJson(records.next()));
            int nextStep = stateB + 31;
            stateA = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        return jsonArray;
    }

    public static JSONObject convertSDKObjectRecordToJson(SDKObjectRecord sdkObjectRecord) {
        int zero = 2 % 2;
        ObjectMetadata objectMetadata = sdkObjectRecord.getParentObject().getMetadata();
        JSONObject jsonRecord = buildRecordJsonUsingColumnNames(sdkObjectRecord, new ArrayList<>(objectMetadata.getAttributes().keySet()));
        int step = stateA + 125;
        stateB = step % 128;
        int parity = step % 2;
        return jsonRecord;
    }

    public static JSONObject buildRecordJsonUsingColumnNames(SDKObjectRecord sdkObjectRecord, List<String> columnNames) {
        int zero = 2 % 2;
        JSONObject jsonObject = new JSONObject();
        Iterator<String> columns = columnNames.iterator();
        while (columns.hasNext()) {
            int step = stateB + 47;
            stateA = step % 128;
            int parity = step % 2;
            String columnName = columns.next();
            try {
                jsonObject.put(columnName, sdkObjectRecord.objectForKey(columnName));
            } catch (JSONException e) {
                SyncLogger logger = SyncLogger.getSharedInstance();
                String name = SyncUtils.class.getName();
                char seed = (char) (Color.rgb(0, 0, 0) + 16777216);
                int length = 47 - TextUtils.indexOf("", '0', 0);
                int offset = (ViewConfiguration.getTapTimeout() >> 16) + 77;
                Object[] decoded = new Object[1];
                decodeString(seed, length, offset, decoded);
                String prefix = ((String) decoded[0]).intern();
                logger.logWarning(name,
                        new StringBuilder(prefix).append(columnName).append(' ').append(e.toString()).toString());
            }
        }
        for (String key : sdkObjectRecord.getParentObject().getMetadata().getBinaryAttributes().keySet()) {
            jsonObject.remove(key);
            int step = stateB + 7;
            stateA = step % 128;
            int parity = step % 2;
        }
        JSONObject dataJSONObject = new JSONObject();
        try {
            char seed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 5;
            int offset = -16777091 - Color.rgb(0, 0, 0);
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            dataJSONObject.put(((String) decoded[0]).intern(), sdkObjectRecord.getParentObject().getFullyQualifiedName());
            char seed2 = (char) (android.os.Process.getGidForName("") + 1);
            long uptimeMillis = SystemClock.uptimeMillis();
            int length2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 7;
            int offset2 = 131 - TextUtils.getTrimmedLength("");
            Object[] decoded2 = new Object[1];
            decodeString(seed2, length2, offset2, decoded2);
            dataJSONObject.put(((String) decoded2[0]).intern(), sdkObjectRecord.getRecordMetadata().getCheckSum());
            char seed3 = (char) (android.os.Process.myTid() >> 22);
            int length3 = AndroidCharacter.getMirror('0') - 42;
            int offset3 = KeyEvent.keyCodeFromString("") + 71;
            Object[] decoded3 = new Object[1];
            decodeString(seed3, length3, offset3, decoded3);
            dataJSONObject.put(((String) decoded3[0]).intern(), sdkObjectRecord.getRecordMetadata().getAction().toString());
            boolean ignoreOfflineDuplicates = sdkObjectRecord.getRecordMetadata().isIgnoreOfflineDuplicates();
            Object duplicatesValue;
            if (!ignoreOfflineDuplicates) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char seed4 = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                int length4 = KeyEvent.normalizeMetaState(0) + 5;
                int offset4 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 143;
                Object[] decoded4 = new Object[1];
                decodeString(seed4, length4, offset4, decoded4);
                duplicatesValue = decoded4[0];
            } else {
                char seed4 = (char) Color.alpha(0);
                int length4 = 4 - (ViewConfiguration.getTouchSlop() >> 8);
                int offset4 = TextUtils.lastIndexOf("", '0', 0, 0) + 140;
                Object[] decoded4 = new Object[1];
                decodeString(seed4, length4, offset4, decoded4);
                duplicatesValue = decoded4[0];
            }
            String ignoreDuplicatesValue = ((String) duplicatesValue).intern();
            char seed5 = (char) (android.os.Process.getGidForName("") + 16890);
            int length5 = TextUtils.getOffsetBefore("", 0) + 16;
            int offset5 = Color.alpha(0) + 148;
            Object[] decoded5 = new Object[1];
            decodeString(seed5, length5, offset5, decoded5);
            dataJSONObject.put(((String) decoded5[0]).intern(), ignoreDuplicatesValue);
            char seed6 = (char) (6965 - (ViewConfiguration.getLongPressTimeout() >> 16));
            int length6 = (android.os.Process.myTid() >> 22) + 20;
            int offset6 = 164 - KeyEvent.getDeadChar(0, 0);
            Object[] decoded6 = new Object[1];
            decodeString(seed6, length6, offset6, decoded6);
            Object sequenceValue;
            if (sdkObjectRecord.objectForKey(((String) decoded6[0]).intern()) != null) {
                long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
                char seed7 = (char) (6966
                        - (currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1));
                int length7 = TextUtils.indexOf("", '0', 0) + 21;
                int offset7 = TextUtils.indexOf("", '0', 0, 0) + 165;
                Object[] decoded7 = new Object[1];
                decodeString(seed7, length7, offset7, decoded7);
                sequenceValue = sdkObjectRecord.objectForKey(((String) decoded7[0]).intern());
            } else {
                sequenceValue = -1;
            }
            char seed8 = (char) (27950 - ExpandableListView.getPackedPositionGroup(0L));
            int length8 = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int offset8 = TextUtils.lastIndexOf("", '0', 0) + 185;
            Object[] decoded8 = new Object[1];
            decodeString(seed8, length8, offset8, decoded8);
            dataJSONObject.put(((String) decoded8[0]).intern(), sequenceValue);
        } catch (JSONException e2) {
            SyncLogger.getSharedInstance().logWarning(SyncUtils.class.getName(), e2.toString());
        }
        try {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char seed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
            int length = Color.red(0) + 9;
            int offset = -16777154 - Color.rgb(0, 0, 0);
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            jsonObject.put(((String) decoded[0]).intern(), dataJSONObject);
        } catch (JSONException e22) {
            SyncLogger.getSharedInstance().logWarning(SyncUtils.class.getName(), e22.toString());
        }
        return jsonObject;
    }

    public static Map<String, Object> getDownloadResponseDictionaryFromOSDownloadResponse(ObjectServiceDownloadResponse osDownloadResponseObj,
            String trackedEntityName, SyncBatch syncBatch) throws OfflineObjectsException {
        int zero = 2 % 2;
        Map<String, Object> downloadResponseDictionary = new HashMap<>(3);
        try {
            long startTime = System.currentTimeMillis();
            SyncLogger logger = SyncLogger.getSharedInstance();
            char seed = (char) Drawable.resolveOpacity(0, 0);
            int length = 25 - ExpandableListView.getPackedPositionGroup(0L);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset = 318 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            String performanceTag = ((String) decoded[0]).intern();
            char seed2 = (char) TextUtils.indexOf("", "");
            int length2 = 7 - View.resolveSizeAndState(0, 0, 0);
            int offset2 = TextUtils.indexOf("", '0') + 345;
            Object[] decoded2 = new Object[1];
            decodeString(seed2, length2, offset2, decoded2);
            logger.logPerformance(performanceTag, ((String) decoded2[0]).intern());
            DownloadResponseParser downloadResponseParser = new DownloadResponseParser();
            List<SDKObject> sdkObjects = downloadResponseParser.getSDKObjectsListFromDownloadResponse(osDownloadResponseObj,
                    trackedEntityName);
            long creationTime = KNYPerformanceUtils.getElapsedTime(startTime);
            SyncLogger logger2 = SyncLogger.getSharedInstance();
            char seed3 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int length3 = TextUtils.lastIndexOf("", '0') + 26;
            int offset3 = 318 - TextUtils.lastIndexOf("", '0', 0);
            Object[] decoded3 = new Object[1];
            decodeString(seed3, length3, offset3, decoded3);
            logger2.logPerformance(((String) decoded3[0]).intern(), creationTime + "");
            if (sdkObjects.isEmpty()) {
                SyncLogger logger3 = SyncLogger.getSharedInstance();
                String tag = TAG;
                char seed4 = (char) (TextUtils.lastIndexOf("", '0', 0) + 49896);
                int length4 = 31 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                float minVolume = AudioTrack.getMinVolume();
                int offset4 = 351 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] decoded4 = new Object[1];
                decodeString(seed4, length4, offset4, decoded4);
                logger3.logDebug(tag, ((String) decoded4[0]).intern());
            } else {
                int sdkObjectRecordsCount = 0;
                for (SDKObject sdkObject : sdkObjects) {
                    sdkObjectRecordsCount += sdkObject.getRecords().size();
                }
                if (syncBatch != null) {
                    int step = stateA + 85;
                    stateB = step % 128;
                    int parity = step % 2;
                    syncBatch.setSDKObjectCreationTime(creationTime);
                    syncBatch.setNumberOfRecords(sdkObjectRecordsCount);
                    if (parity == 0) {
                        int unused = 80 / 0;
                    }
                }
            }
            char seed5 = (char) (TextUtils.lastIndexOf("", '0') + 1);
            int length5 = TextUtils.getTrimmedLength("") + 11;
            int offset5 = 381 - android.os.Process.getGidForName("");
            Object[] decoded5 = new Object[1];
            decodeString(seed5, length5, offset5, decoded5);
            downloadResponseDictionary.put(((String) decoded5[0]).intern(), sdkObjects);
            DownloadResponseMetadata metadata = extractMetadataFromOSDownloadResponse(osDownloadResponseObj);
            if (metadata == null) {
                SyncLogger logger4 = SyncLogger.getSharedInstance();
                String tag = TAG;
                char seed6 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int length6 = KeyEvent.keyCodeFromString("") + 43;
                int offset6 = View.MeasureSpec.makeMeasureSpec(0, 0) + 407;
                Object[] decoded6 = new Object[1];
                decodeString(seed6, length6, offset6, decoded6);
                logger4.logDebug(tag, ((String) decoded6[0]).intern());
            } else {
                int step = stateB + 35;
                stateA = step % 128;
                int parity = step % 2;
                char seed6 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                int length6 = TextUtils.indexOf("", "") + 14;
                int offset6 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 393;
                Object[] decoded6 = new Object[1];
                decodeString(seed6, length6, offset6, decoded6);
                downloadResponseDictionary.put(((String) decoded6[0]).intern(), metadata);
            }
            List<HashMap<String, Object>> syncErrors = downloadResponseParser.getDownloadSyncErrors();
            if (syncErrors != null) {
                char seed7 = (char) (36771 - ExpandableListView.getPackedPositionChild(0L));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int length7 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 18;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int offset7 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 450;
                Object[] decoded7 = new Object[1];
                decodeString(seed7, length7, offset7, decoded7);
                downloadResponseDictionary.put(((String) decoded7[0]).intern(), syncErrors);
            }
            return downloadResponseDictionary;
        } catch (OfflineObjectsException e) {
            SyncLogger logger = SyncLogger.getSharedInstance();
            String tag = TAG;
            float complexToFloat = TypedValue.complexToFloat(0);
            char seed = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 61;
            int offset = 612 - View.resolveSize(0, 0);
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            logger.logError(tag, ((String) decoded[0]).intern());
            throw e;
        } catch (RuntimeException e2) {
            Object[] formatArgs = new Object[2];
            SyncLogger logger = SyncLogger.getSharedInstance();
            String tag = TAG;
            float pointLength = PointF.length(0.0F, 0.0F);
            char seed = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 79;
            int offset = KeyEvent.getDeadChar(0, 0) + 469;
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            String prefix = ((String) decoded[0]).intern();
            logger.logError(tag, new StringBuilder(prefix).append(e2.getMessage()).toString());
            String message = e2.getMessage();
            char seed2 = (char) (android.os.Process.myPid() >> 22);
            int length2 = Color.argb(0, 0, 0, 0) + 39;
            int offset2 = 548 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] decoded2 = new Object[1];
            decodeString(seed2, length2, offset2, decoded2);
            formatArgs[0] = ((String) decoded2[0]).intern();
            formatArgs[1] = message;
            char seed3 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1596);
            int length3 = MotionEvent.axisFromString("") + 20;
            int offset3 = 587 - TextUtils.indexOf("", "");
            Object[] decoded3 = new Object[1];
            decodeString(seed3, length3, offset3, decoded3);
            String errorName = ((String) decoded3[0]).intern();
            char seed4 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            int length4 = KeyEvent.normalizeMetaState(0) + 6;
            int offset4 = 605 - ImageFormat.getBitsPerPixel(0);
            Object[] decoded4 = new Object[1];
            decodeString(seed4, length4, offset4, decoded4);
            String errorMessage = String.format(((String) decoded4[0]).intern(), formatArgs);
            throw new OfflineObjectsException(2460, errorName, errorMessage, e2);
        }
    }

    public static DownloadResponseMetadata extractMetadataFromOSDownloadResponse(ObjectServiceDownloadResponse osDownloadResponseObj) {
        int zero = 2 % 2;
        DownloadResponseMetadata responseMetadata = new DownloadResponseMetadata();
        if (osDownloadResponseObj != null) {
            List<ObjectsInOSDownloadResponse> objects = osDownloadResponseObj.getObjects();
            if (objects != null) {
                int step = stateB + 49;
                stateA = step % 128;
                int i;
                if (step % 2 != 0) {
                    i = 1;
                } else {
                    i = 0;
                }
                for (; i < objects.size(); i++) {
                    int loopStep = stateB + 99;
                    stateA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    ObjectsInOSDownloadResponse obj = objects.get(i);
                    String trackedEntityName = obj.getName();
                    responseMetadata.setDownloadResponseMetadata(responseMetadataFromDownloadMetadata(metadataDictionaryFromDownloadResponse(obj)),
                            trackedEntityName);
                }
            }
            char seed = (char) (12919 - View.MeasureSpec.getSize(0));
            int length = MotionEvent.axisFromString("") + 13;
            int offset = (byte) KeyEvent.getModifierMetaStateMask() + 286;
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            responseMetadata.setValueForKey(((String) decoded[0]).intern(), osDownloadResponseObj.getSyncContext());
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char seed2 = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int length2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 14;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int offset2 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 296;
            Object[] decoded2 = new Object[1];
            decodeString(seed2, length2, offset2, decoded2);
            responseMetadata.setValueForKey(((String) decoded2[0]).intern(), osDownloadResponseObj.getHttpStatusCode());
            long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
            char seed3 = (char) ((packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1) + 40869);
            int length3 = 8 - (ViewConfiguration.getScrollBarSize() >> 8);
            int offset3 = TextUtils.lastIndexOf("", '0') + 312;
            Object[] decoded3 = new Object[1];
            decodeString(seed3, length3, offset3, decoded3);
            responseMetadata.setValueForKey(((String) decoded3[0]).intern(), osDownloadResponseObj.getOpstatus());
            char seed4 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length4 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 13;
            int offset4 = Drawable.resolveOpacity(0, 0) + 202;
            Object[] decoded4 = new Object[1];
            decodeString(seed4, length4, offset4, decoded4);
            responseMetadata.setValueForKey(((String) decoded4[0]).intern(), osDownloadResponseObj.getHasMoreRecords());
            int step = stateA + 5;
            stateB = step % 128;
            int parity = step % 2;
        }
        int endStep = stateA + 5;
        stateB = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
        return responseMetadata;
    }

    public static String getSyncContext(DownloadResponseMetadata downloadResponseMetadataObj) {
        int zero = 2 % 2;
        String contextString = new GsonBuilder().disableHtmlEscaping().create().toJson(downloadResponseMetadataObj.getSyncContext());
        char seed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int length = 17 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int offset = (ViewConfiguration.getTapTimeout() >> 16) + 802;
        Object[] decoded = new Object[1];
        decodeString(seed, length, offset, decoded);
        String prefix = ((String) decoded[0]).intern();
        String syncContext = new StringBuilder(prefix).append(contextString).append('}').toString();
        int step = stateB + 3;
        stateA = step % 128;
        int parity = step % 2;
        return syncContext;
    }

    public static JSONArray mergeArraysAndSortRecordsByReplaySequenceNumber(JSONArray preDownloadDataRecords, JSONArray networkDataRecords)
            throws JSONException {
        int zero = 2 % 2;
        CommonUtils.mergeArrayTwoIntoArrayOne(preDownloadDataRecords, networkDataRecords);
        List<JSONObject> jsonObjectList = new ArrayList<>(32);
        int indx = 0;
        for (int i = 0; i < preDownloadDataRecords.length(); i++) {
            int step = stateA + 113;
            stateB = step % 128;
            int parity = step % 2;
            jsonObjectList.add(preDownloadDataRecords.getJSONObject(i));
        }
        Collections.sort(jsonObjectList, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject lhs, JSONObject rhs) {
                int leftRID = 0;
                int rightRID = 0;
                try {
                    rightRID = RequestResponseUtils.lowestReplaySequenceNumberOfHierarchy(rhs);
                } catch (JSONException | OfflineObjectsException e) {
                    SyncLogger.getSharedInstance().logDebug(RequestResponseUtils.TAG, Arrays.toString(e.getStackTrace()));
                }
                try {
                    leftRID = RequestResponseUtils.lowestReplaySequenceNumberOfHierarchy(lhs);
                } catch (JSONException | OfflineObjectsException e2) {
                    SyncLogger.getSharedInstance().logDebug(RequestResponseUtils.TAG, Arrays.toString(e2.getStackTrace()));
                }
                return leftRID - rightRID;
            }
        });
        JSONArray resultant = new JSONArray();
        int step = stateB + 47;
        stateA = step % 128;
        int parity = step % 2;
        while (indx < jsonObjectList.size()) {
            int loopStep = stateB + 29;
            stateA = loopStep % 128;
            if (loopStep % 2 != 0) {
                resultant.put(jsonObjectList.get(indx));
                indx += 11;
                continue;
            }
            resultant.put(jsonObjectList.get(indx));
            indx++;
        }
        return resultant;
    }

    private static int lowestReplaySequenceNumberOfHierarchy(JSONObject dataRecord) throws JSONException, OfflineObjectsException {
        int zero = 2 % 2;
        int step = stateA + 105;
        stateB = step % 128;
        int parity = step % 2;
        char seed = (char) KeyEvent.normalizeMetaState(0);
        int length = MotionEvent.axisFromString("") + 10;
        float maxVolume = AudioTrack.getMaxVolume();
        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 61;
        Object[] decoded = new Object[1];
        decodeString(seed, length, offset, decoded);
        JSONObject jsonOSRecordInfo = dataRecord.getJSONObject(((String) decoded[0]).intern());
        char seed2 = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 27950);
        int length2 = Color.argb(0, 0, 0, 0) + 5;
        int offset2 = TextUtils.lastIndexOf("", '0') + 185;
        Object[] decoded2 = new Object[1];
        decodeString(seed2, length2, offset2, decoded2);
        int mindRid = jsonOSRecordInfo.getInt(((String) decoded2[0]).intern());
        if (mindRid == -1) {
            char seed3 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int length3 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 9;
            int offset3 = (KeyEvent.getMaxKeyCode() >> 16) + 62;
            Object[] decoded3 = new Object[1];
            decodeString(seed3, length3, offset3, decoded3);
            JSONObject jsonIdRecord = dataRecord.getJSONObject(((String) decoded3[0]).intern());
            char seed4 = (char) (TextUtils.indexOf("", '0') + 1);
            int length4 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6;
            long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
            int offset4 = 125 - (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1);
            Object[] decoded4 = new Object[1];
            decodeString(seed4, length4, offset4, decoded4);
            SDKObject parentSdkObj = new SDKObject(jsonIdRecord.getString(((String) decoded4[0]).intern()));
            String[] ddList = MetadataUtils.getRelatedObjectNameList(parentSdkObj);
            int lowestRid = Integer.MAX_VALUE;
            for (String nextddList : ddList) {
                JSONArray hierarchyRecords = dataRecord.getJSONArray(nextddList);
                int rid;
                if (hierarchyRecords.length() > 0) {
                    rid = Integer.MAX_VALUE;
                    for (int fff = 0; fff < hierarchyRecords.length(); fff++) {
                        int rIdOfHierarchy = lowestReplaySequenceNumberOfHierarchy(hierarchyRecords.getJSONObject(fff));
                        if (rIdOfHierarchy < rid) {
                            int innerStep = stateA + 47;
                            stateB = innerStep % 128;
                            int innerParity = innerStep % 2;
                            rid = rIdOfHierarchy;
                        }
                    }
                } else {
                    int emptyStep = stateB + 71;
                    stateA = emptyStep % 128;
                    int emptyParity = emptyStep % 2;
                    rid = Integer.MAX_VALUE;
                }
                if (rid < lowestRid) {
                    lowestRid = rid;
                }
            }
            return lowestRid;
        }
        return mindRid;
    }

    public static Map<String, Object> getResponseDictionaryFormResponse(ISyncableObject syncableObj, String currentOSLastDownloadTimeStamp) {
        try {
            int zero = 2 % 2;
            int step = stateB + 5;
            stateA = step % 128;
            int parity = step % 2;
            SyncLogger logger = SyncLogger.getSharedInstance();
            char seed = (char) (32983 - Color.alpha(0));
            int length = KeyEvent.normalizeMetaState(0) + 21;
            int offset = 673 - TextUtils.lastIndexOf("", '0', 0);
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            String performanceTag = ((String) decoded[0]).intern();
            char seed2 = (char) Color.blue(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int length2 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 6;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset2 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 345;
            Object[] decoded2 = new Object[1];
            decodeString(seed2, length2, offset2, decoded2);
            logger.logPerformance(performanceTag, ((String) decoded2[0]).intern());
            Map<String, Object> parseUploadResponse;
            try {
                parseUploadResponse = syncableObj.parseUploadResponse(currentOSLastDownloadTimeStamp);
            } catch (OfflineObjectsException e) {
                SyncLogger logger2 = SyncLogger.getSharedInstance();
                float minVolume = AudioTrack.getMinVolume();
                char seed3 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int length3 = 46 - TextUtils.indexOf("", '0', 0, 0);
                int offset3 = TextUtils.indexOf("", '0') + 696;
                Object[] decoded3 = new Object[1];
                decodeString(seed3, length3, offset3, decoded3);
                String prefix = ((String) decoded3[0]).intern();
                String message = new StringBuilder(prefix).append(syncableObj.getFullyQualifiedName()).toString();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char seed4 = (char) (13156 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                int length4 = 60 - Color.green(0);
                int offset4 = 742 - (ViewConfiguration.getEdgeSlop() >> 16);
                Object[] decoded4 = new Object[1];
                decodeString(seed4, length4, offset4, decoded4);
                logger2.logError(((String) decoded4[0]).intern(), message);
                throw e;
            }
            int nextStep = stateA + 89;
            stateB = nextStep % 128;
            int nextParity = nextStep % 2;
            return parseUploadResponse;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Loads the encoded character table and its key.
    static void initEncodedTables() {
        try {
            char[] characters = new char[1029];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(characters, 0, 1029);
            encodedCharTable = characters;
            encodedKey = 2198209013954187024L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds the name argument passed to ReflectionCache.load.
    private static String decodeSegment(int count, byte start, int position) {
        int scaledCount = count * 3;
        byte[] data = emptyBytes;
        int dataIndex = position * 3 + 4;
        int value = 107 - start * 4;
        byte[] result = new byte[1 - scaledCount];
        int lastIndex = 0 - scaledCount;
        int index;
        if (data == null) {
            value = dataIndex + -value;
            dataIndex++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == lastIndex) {
                return new String(result, 0);
            }
            index++;
            value += -data[dataIndex];
            dataIndex++;
        }
    }

    // Rethrows any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
