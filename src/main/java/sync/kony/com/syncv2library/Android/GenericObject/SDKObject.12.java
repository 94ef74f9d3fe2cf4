package sync.kony.com.syncv2library.Android.GenericObject;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.wellato.sdkcommons.CommonUtility.KNYPerformanceUtils;
import com.wellato.sdkcommons.Database.KNYPreparedStatement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Interfaces.CRUD.ICRUDAble;
import sync.kony.com.syncv2library.Android.Interfaces.Capabilities.IOfflineCapabilities;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.Utils.MarkForUploadUtils;
import sync.kony.com.syncv2library.Android.Utils.OptionsHelper;

/**
 * Offline-capable object bound to one name and its ObjectMetadata; marks records for upload and
 * reads deferred records through the shared sync database helper.
 */
public class SDKObject implements ISyncableObject, IOfflineCapabilities, ICRUDAble {

    /**
     * These two counters pass a value to each other: each update reads one, adds a step and stores
     * the result mod 128 into the other, so both stay within 0..127 when they start at zero.
     */
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;
    /**
     * Every log tag in this class is this class name plus a suffix appended per call.
     */
    private final String TAG = SDKObject.class.getName();
    private String name;
    private ObjectMetadata metadata;

    /**
     * Marks the records selected by options for upload by running the History-table statements
     * from MarkForUploadUtils in one transaction. Returns true on every path that does not throw,
     * including when the primary key check fails and nothing is marked.
     */
    public boolean markForUploadInDatabase(Map<String, Object> options) throws OfflineObjectsException {
        int zero = 2 % 2;
        SyncLogger traceLogger = SyncLogger.getSharedInstance();
        String traceTagBase = TAG;
        char traceTagKey = (char) (Color.rgb(0, 0, 0) + 16777216);
        int traceTagLength = TextUtils.lastIndexOf("", '0', 0) + 17;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int traceTagOffset = 2547 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] traceTagOut = new Object[1];
        decodeString(traceTagKey, traceTagLength, traceTagOffset, traceTagOut);
        String traceTag = traceTagBase + ((String) traceTagOut[0]).intern();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char traceMessageKey = (char) (54017 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        int traceMessageLength = 6 - Gravity.getAbsoluteGravity(0, 0);
        int traceMessageOffset = KeyEvent.getDeadChar(0, 0) + 1089;
        Object[] traceMessageOut = new Object[1];
        decodeString(traceMessageKey, traceMessageLength, traceMessageOffset, traceMessageOut);
        traceLogger.logTrace(traceTag, ((String) traceMessageOut[0]).intern());
        SyncLogger debugLogger = SyncLogger.getSharedInstance();
        String debugTagBase = TAG;
        char debugTagKey = (char) Drawable.resolveOpacity(0, 0);
        float length = PointF.length(0.0F, 0.0F);
        int debugTagLength = 16 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int debugTagOffset = TextUtils.indexOf("", '0', 0) + 2547;
        Object[] debugTagOut = new Object[1];
        decodeString(debugTagKey, debugTagLength, debugTagOffset, debugTagOut);
        String debugTag = debugTagBase + ((String) debugTagOut[0]).intern();
        char debugPrefixKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 51289);
        int debugPrefixLength = 32 - android.os.Process.getGidForName("");
        int debugPrefixOffset = 2562 - TextUtils.getTrimmedLength("");
        Object[] debugPrefixOut = new Object[1];
        decodeString(debugPrefixKey, debugPrefixLength, debugPrefixOffset, debugPrefixOut);
        String debugPrefix = ((String) debugPrefixOut[0]).intern();
        // The debug line is built before the metadata entry is added below, so it shows the
        // options exactly as the caller passed them.
        StringBuilder debugBuilder = new StringBuilder(debugPrefix).append(name);
        char debugSeparatorKey = (char) (Color.rgb(0, 0, 0) + 16792730);
        int debugSeparatorLength = 14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int debugSeparatorOffset = 1407 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] debugSeparatorOut = new Object[1];
        decodeString(debugSeparatorKey, debugSeparatorLength, debugSeparatorOffset, debugSeparatorOut);
        debugLogger.logDebug(debugTag, debugBuilder.append(((String) debugSeparatorOut[0]).intern()).append(options).toString());
        // Filled only after validation passes or is skipped; it stays empty on the early exit.
        ArrayList<KNYPreparedStatement> deviceRecords = new ArrayList<>();
        char metadataKeyKey = (char) (21224 - TextUtils.indexOf("", '0'));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int metadataKeyLength = 7 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        int metadataKeyOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 776;
        Object[] metadataKeyOut = new Object[1];
        decodeString(metadataKeyKey, metadataKeyLength, metadataKeyOffset, metadataKeyOut);
        // Writes this object's metadata into the caller's map, so options must be mutable and the
        // caller sees the extra entry afterwards. A null options map fails here with a
        // NullPointerException, after the debug line has already logged it as null.
        options.put(((String) metadataKeyOut[0]).intern(), metadata);
        // Leaving this block early skips the statement build, the transaction and the counter
        // update, but not the final info log.
        markRecords: {
            // When validation is skipped, the primary keys in options are not checked before the
            // statements are built.
            if (!OptionsHelper.skipValidation(options)) {
                // Runs only when validation is not skipped, before the primary key result is
                // known.
                int step = deleteDirectoryFromInternalStoragedefault + 25;
                bitmapToByteArray = step % 128;
                int parity = step % 2;
                if (!OptionsHelper.arePrimaryKeysSentInOptionsValid(options)) {
                    break markRecords;
                }
            }
            // Fill deviceRecords by the object
            deviceRecords.addAll(MarkForUploadUtils.getPreparedStatementToMarkForUpload(options, TableType.History));
            // Execute these list using transaction
            KSSyncDatabaseHelper.executePreparedStatementsAsTransaction(deviceRecords);
            // Reached only after the transaction call returns; an exception from building or
            // running the statements leaves this method before the info log.
            int step = bitmapToByteArray + 91;
            deleteDirectoryFromInternalStoragedefault = step % 128;
            int parity = step % 2;
        }
        SyncLogger infoLogger = SyncLogger.getSharedInstance();
        String infoTagBase = TAG;
        char infoTagKey = (char) Color.red(0);
        int infoTagLength = (KeyEvent.getMaxKeyCode() >> 16) + 16;
        int infoTagOffset = 2546 - Color.green(0);
        Object[] infoTagOut = new Object[1];
        decodeString(infoTagKey, infoTagLength, infoTagOffset, infoTagOut);
        String infoTag = infoTagBase + ((String) infoTagOut[0]).intern();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char infoPrefixKey = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 12623);
        int infoPrefixLength = 26 - TextUtils.indexOf("", "");
        int infoPrefixOffset = 2595 - TextUtils.getCapsMode("", 0, 0);
        Object[] infoPrefixOut = new Object[1];
        decodeString(infoPrefixKey, infoPrefixLength, infoPrefixOffset, infoPrefixOut);
        String infoPrefix = ((String) infoPrefixOut[0]).intern();
        StringBuilder infoBuilder = new StringBuilder(infoPrefix).append(name);
        char infoSuffixKey = (char) Drawable.resolveOpacity(0, 0);
        int infoSuffixLength = 15 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int infoSuffixOffset = 275 - TextUtils.getCapsMode("", 0, 0);
        Object[] infoSuffixOut = new Object[1];
        decodeString(infoSuffixKey, infoSuffixLength, infoSuffixOffset, infoSuffixOut);
        infoLogger.logInfo(infoTag, infoBuilder.append(((String) infoSuffixOut[0]).intern()).toString());
        // Callers cannot tell from this value whether any record was marked.
        return true;
    }

    /**
     * Returns the deferred records for this object's metadata, or null when the select yields
     * null. An OfflineObjectsException is rethrown as is, and any RuntimeException is wrapped in
     * one with code 2300.
     */
    public List<HashMap<String, Object>> getDifferedRecordsFromDatabase() {
        try {
            int zero = 2 % 2;
            char tagSuffixKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
            int tagSuffixLength = (byte) KeyEvent.getModifierMetaStateMask() + 34;
            int tagSuffixOffset = 2055 - TextUtils.getTrimmedLength("");
            Object[] tagSuffixOut = new Object[1];
            decodeString(tagSuffixKey, tagSuffixLength, tagSuffixOffset, tagSuffixOut);
            // One suffix is computed once and reused for every tag in this method.
            String tagSuffix = ((String) tagSuffixOut[0]).intern();
            SyncLogger traceLogger = SyncLogger.getSharedInstance();
            String traceTag = TAG + tagSuffix;
            char traceMessageKey = (char) (54016 - Gravity.getAbsoluteGravity(0, 0));
            int traceMessageLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6;
            int traceMessageOffset = 1089 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] traceMessageOut = new Object[1];
            decodeString(traceMessageKey, traceMessageLength, traceMessageOffset, traceMessageOut);
            traceLogger.logTrace(traceTag, ((String) traceMessageOut[0]).intern());
            SyncLogger debugLogger = SyncLogger.getSharedInstance();
            String debugTag = TAG + tagSuffix;
            char debugMessageKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
            int debugMessageLength = KeyEvent.normalizeMetaState(0) + 23;
            int debugMessageOffset = 2088 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] debugMessageOut = new Object[1];
            decodeString(debugMessageKey, debugMessageLength, debugMessageOffset, debugMessageOut);
            debugLogger.logDebug(debugTag, ((String) debugMessageOut[0]).intern());
            // Start time for the performance entry, taken before the query, so the measured time
            // includes building, running and logging the select.
            long currentTimeMillis = System.currentTimeMillis();
            // A fresh map, not caller options, so this read never changes caller state; it carries
            // only the metadata entry.
            Map<String, Object> queryMap = new HashMap<>();
            List<HashMap<String, Object>> result;
            queryRecords: {
                try {
                    char metadataKeyKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 21226);
                    int metadataKeyLength = TextUtils.indexOf("", "", 0) + 8;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int metadataKeyOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 776;
                    Object[] metadataKeyOut = new Object[1];
                    decodeString(metadataKeyKey, metadataKeyLength, metadataKeyOffset, metadataKeyOut);
                    queryMap.put(((String) metadataKeyOut[0]).intern(), metadata);
                    // A null metadata or primary key fails here with a NullPointerException, which
                    // the RuntimeException handler below turns into an OfflineObjectsException.
                    result = KSSyncDatabaseHelper.executeSelectPreparedStatement(MarkForUploadUtils.getSelectPreparedStatementForDeferredRecords(queryMap,
                            metadata.getPrimaryKey().getPrimaryKeyNamesList()));
                    // Only a non-null result gets its size logged and leaves the block directly; a
                    // null result falls through, is logged, and is returned as null rather than as
                    // an empty list.
                    if (result != null) {
                        SyncLogger infoLogger = SyncLogger.getSharedInstance();
                        String infoTag = TAG + tagSuffix;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char countPrefixKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 55125);
                        int countPrefixLength = (android.os.Process.myTid() >> 22) + 27;
                        int countPrefixOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 2111;
                        Object[] countPrefixOut = new Object[1];
                        decodeString(countPrefixKey, countPrefixLength, countPrefixOffset, countPrefixOut);
                        String countPrefix = ((String) countPrefixOut[0]).intern();
                        infoLogger.logInfo(infoTag, new StringBuilder(countPrefix).append(result.size()).toString());
                        break queryRecords;
                    }
                    SyncLogger infoLogger = SyncLogger.getSharedInstance();
                    String infoTag = TAG + tagSuffix;
                    char noRecordsKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int noRecordsLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 102;
                    int noRecordsOffset = 2138 - View.getDefaultSize(0, 0);
                    Object[] noRecordsOut = new Object[1];
                    decodeString(noRecordsKey, noRecordsLength, noRecordsOffset, noRecordsOut);
                    infoLogger.logInfo(infoTag, ((String) noRecordsOut[0]).intern());
                } catch (OfflineObjectsException e) {
                    // Offline exceptions keep their own code and type; they are only logged before
                    // being rethrown.
                    SyncLogger errorLogger = SyncLogger.getSharedInstance();
                    String errorTag = TAG + tagSuffix;
                    char errorPrefixKey = (char) (KeyEvent.keyCodeFromString("") + 26017);
                    int errorPrefixLength = ImageFormat.getBitsPerPixel(0) + 50;
                    int errorPrefixOffset = 2266 - Gravity.getAbsoluteGravity(0, 0);
                    Object[] errorPrefixOut = new Object[1];
                    decodeString(errorPrefixKey, errorPrefixLength, errorPrefixOffset, errorPrefixOut);
                    String errorPrefix = ((String) errorPrefixOut[0]).intern();
                    errorLogger.logError(errorTag, new StringBuilder(errorPrefix).append(e.toString()).toString());
                    throw e;
                } catch (RuntimeException e) {
                    // Any other runtime failure is logged and then wrapped, so callers only ever
                    // see OfflineObjectsException from the query step.
                    SyncLogger errorLogger = SyncLogger.getSharedInstance();
                    String errorTag = TAG + tagSuffix;
                    char errorPrefixKey = (char) (TextUtils.getOffsetAfter("", 0) + 26017);
                    int errorPrefixLength = KeyEvent.getDeadChar(0, 0) + 49;
                    int errorPrefixOffset = 2266 - Gravity.getAbsoluteGravity(0, 0);
                    Object[] errorPrefixOut = new Object[1];
                    decodeString(errorPrefixKey, errorPrefixLength, errorPrefixOffset, errorPrefixOut);
                    String errorPrefix = ((String) errorPrefixOut[0]).intern();
                    errorLogger.logError(errorTag, new StringBuilder(errorPrefix).append(e.toString()).toString());
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char firstArgKey = (char) (6715 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int firstArgLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 39;
                    int firstArgOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1494;
                    Object[] formatArgs = new Object[2];
                    Object[] firstArgOut = new Object[1];
                    decodeString(firstArgKey, firstArgLength, firstArgOffset, firstArgOut);
                    formatArgs[0] = ((String) firstArgOut[0]).intern();
                    char secondArgKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 21741);
                    int secondArgLength = 35 - KeyEvent.normalizeMetaState(0);
                    int secondArgOffset = 2315 - Color.blue(0);
                    Object[] secondArgOut = new Object[1];
                    decodeString(secondArgKey, secondArgLength, secondArgOffset, secondArgOut);
                    formatArgs[1] = ((String) secondArgOut[0]).intern();
                    char errorTypeKey = (char) KeyEvent.keyCodeFromString("");
                    int errorTypeLength = 19 - (ViewConfiguration.getEdgeSlop() >> 16);
                    int errorTypeOffset = 36 - (ViewConfiguration.getScrollBarSize() >> 8);
                    Object[] errorTypeOut = new Object[1];
                    decodeString(errorTypeKey, errorTypeLength, errorTypeOffset, errorTypeOut);
                    String errorType = ((String) errorTypeOut[0]).intern();
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char formatKey = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                    int formatLength = 6 - TextUtils.indexOf("", "");
                    int formatOffset = 491 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    Object[] formatOut = new Object[1];
                    decodeString(formatKey, formatLength, formatOffset, formatOut);
                    String errorMessage = String.format(((String) formatOut[0]).intern(), formatArgs);
                    // The original exception stays attached as the cause; 2300 and the formatted
                    // message are what callers receive.
                    throw new OfflineObjectsException(2300, errorType, errorMessage, e);
                }
                // Reached only on the null-result path, because a non-null result breaks out of
                // the block first.
                int step = deleteDirectoryFromInternalStoragedefault + 21;
                bitmapToByteArray = step % 128;
                int parity = step % 2;
            }
            SyncLogger performanceLogger = SyncLogger.getSharedInstance();
            char performanceKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            float length = PointF.length(0.0F, 0.0F);
            int performanceLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 26;
            int performanceOffset = 2240 - TextUtils.getOffsetAfter("", 0);
            Object[] performanceOut = new Object[1];
            decodeString(performanceKey, performanceLength, performanceOffset, performanceOut);
            // Written only when the query finishes without throwing; failed reads leave no
            // performance entry.
            performanceLogger.logPerformance(((String) performanceOut[0]).intern(),
                    KNYPerformanceUtils.getElapsedTimeSince(currentTimeMillis));
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
}
