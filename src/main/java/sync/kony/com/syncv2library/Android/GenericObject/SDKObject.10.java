package sync.kony.com.syncv2library.Android.GenericObject;

import android.graphics.Color;
import android.graphics.ImageFormat;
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
import com.wellato.sdkcommons.CommonUtility.KNYPerformanceUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import sync.kony.com.syncv2library.Android.Constants.SDKObjectRecordAction;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Interfaces.CRUD.ICRUDAble;
import sync.kony.com.syncv2library.Android.Interfaces.Capabilities.IOfflineCapabilities;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.ORMManager.KSBaseORMManager;
import sync.kony.com.syncv2library.Android.ORMManager.KSORMManagerFactory;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;

/**
 * Holds one offline object's name, filter and metadata, plus its records, both as a flat list and
 * grouped by record action. The database methods below add this object's metadata to the caller's
 * criteria before handing the work to the ORM manager for that action.
 */
public class SDKObject implements ISyncableObject, IOfflineCapabilities, ICRUDAble{
    private String name;
    /**
     * Starts empty rather than null, and clearObjectsToPersist resets it to the same empty value,
     * so code reading the filter never sees null from these paths.
     */
    private String filter ="";
    private ObjectMetadata metadata;
    /**
     * clearObjectsToPersist expects a list under each of create, delete, partialupdate, update and
     * read. A missing key returns null and makes that method throw NullPointerException partway
     * through, leaving the earlier lists already cleared.
     */
    private Map<SDKObjectRecordAction,List<SDKObjectRecord>> classifiedRecordsWithAction;
    private List<SDKObjectRecord> records;
    private List<SDKObject> sdkObjectsForUploadAndDownload;
    private final String TAG = SDKObject.class.getName();
    private static int sequence;
    private static int savedSequence;

    @Override
    public int updateRecordsInDatabase(SDKObjectRecord record, Map<String, Object> criteria) throws OfflineObjectsException {
        int ignored = 2 % 2;
        SyncLogger traceLogger = SyncLogger.getSharedInstance();
        String traceTagBase = TAG;
        char traceTagKey = (char) (43654 - View.resolveSize(0, 0));
        int traceTagLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26;
        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
        int traceTagOffset = 3001 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1);
        Object[] traceTagOut = new Object[1];
        // Each decodeString call writes its result into slot 0 of the one-element array, and the
        // next line casts that slot to String. The key, length and offset arguments are computed
        // fresh on every call.
        decodeString(traceTagKey, traceTagLength, traceTagOffset, traceTagOut);
        String traceTag = traceTagBase + ((String) traceTagOut[0]).intern();
        float traceFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char traceMessageKey = (char) (54016 - (traceFraction > 0.0F ? 1 : traceFraction == 0.0F ? 0 : -1));
        int traceMessageLength = 6 - TextUtils.getCapsMode("", 0, 0);
        int traceMessageOffset = 1089 - Color.blue(0);
        Object[] traceMessageOut = new Object[1];
        decodeString(traceMessageKey, traceMessageLength, traceMessageOffset, traceMessageOut);
        traceLogger.logTrace(traceTag, ((String) traceMessageOut[0]).intern());
        SyncLogger debugLogger = SyncLogger.getSharedInstance();
        String debugTagBase = TAG;
        char debugTagKey = (char) (android.os.Process.getGidForName("") + 43655);
        int debugTagLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 26;
        int debugTagOffset = 3000 - View.getDefaultSize(0, 0);
        Object[] debugTagOut = new Object[1];
        decodeString(debugTagKey, debugTagLength, debugTagOffset, debugTagOut);
        String debugTag = debugTagBase + ((String) debugTagOut[0]).intern();
        char debugPrefixKey = (char) Drawable.resolveOpacity(0, 0);
        int debugPrefixLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 28;
        int debugPrefixOffset = 3026 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] debugPrefixOut = new Object[1];
        decodeString(debugPrefixKey, debugPrefixLength, debugPrefixOffset, debugPrefixOut);
        String debugPrefix = ((String) debugPrefixOut[0]).intern();
        // The object name is appended as it stands, so a null name logs as the text "null" and
        // does not fail.
        StringBuilder debugMessage = new StringBuilder(debugPrefix).append(name);
        char debugSuffixKey = (char) (Color.red(0) + 15514);
        int debugSuffixLength = 14 - TextUtils.indexOf("", "", 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int debugSuffixOffset = 1408 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] debugSuffixOut = new Object[1];
        decodeString(debugSuffixKey, debugSuffixLength, debugSuffixOffset, debugSuffixOut);
        // The criteria are logged before the metadata entry is added, so the log shows only what
        // the caller passed in.
        debugLogger.logDebug(debugTag, debugMessage.append(((String) debugSuffixOut[0]).intern()).append(criteria).toString());
        // The start time is taken after the trace and debug logging, so the figure logged at the
        // end covers the ORM work and not the logging.
        long START_TIME = System.currentTimeMillis();
        int returnedValue;
        try {
            KSBaseORMManager ormManager = KSORMManagerFactory.getORMManager(SDKObjectRecordAction.update);
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char metadataEntryKey = (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 21224);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int metadataEntryLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 7;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int metadataEntryOffset = 777 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] metadataEntryOut = new Object[1];
            decodeString(metadataEntryKey, metadataEntryLength, metadataEntryOffset, metadataEntryOut);
            // This put sits inside the try, so a null or unmodifiable criteria map raises a
            // RuntimeException here. The second catch then wraps it as error 2300 instead of
            // letting it escape raw.
            criteria.put(((String) metadataEntryOut[0]).intern(), metadata);
            // The result is unboxed inside the try. A null or non-Integer result from perform
            // therefore ends in the RuntimeException branch and becomes error 2300.
            returnedValue = (Integer) ormManager.perform(record, criteria);
        }  catch (OfflineObjectsException e) {
            SyncLogger errorLogger = SyncLogger.getSharedInstance();
            String errorTagBase = TAG;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            char errorTagKey = (char) (43655 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            int errorTagLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 26;
            float minVolume = AudioTrack.getMinVolume();
            int errorTagOffset = 3000 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] errorTagOut = new Object[1];
            decodeString(errorTagKey, errorTagLength, errorTagOffset, errorTagOut);
            String errorTag = errorTagBase + ((String) errorTagOut[0]).intern();
            char errorPrefixKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 36153);
            int errorPrefixLength = 49 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int errorPrefixOffset = KeyEvent.normalizeMetaState(0) + 3080;
            Object[] errorPrefixOut = new Object[1];
            decodeString(errorPrefixKey, errorPrefixLength, errorPrefixOffset, errorPrefixOut);
            String errorPrefix = ((String) errorPrefixOut[0]).intern();
            errorLogger.logError(errorTag, new StringBuilder(errorPrefix).append(e.toString()).toString());
            throw e;
        } catch (RuntimeException e) {
            SyncLogger errorLogger = SyncLogger.getSharedInstance();
            String errorTagBase = TAG;
            char errorTagKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 43654);
            int errorTagLength = 26 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int errorTagOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 3000;
            Object[] errorTagOut = new Object[1];
            decodeString(errorTagKey, errorTagLength, errorTagOffset, errorTagOut);
            String errorTag = errorTagBase + ((String) errorTagOut[0]).intern();
            char errorPrefixKey = (char) (36153 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            int errorPrefixLength = 49 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int errorPrefixOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 3080;
            Object[] errorPrefixOut = new Object[1];
            decodeString(errorPrefixKey, errorPrefixLength, errorPrefixOffset, errorPrefixOut);
            String errorPrefix = ((String) errorPrefixOut[0]).intern();
            errorLogger.logError(errorTag, new StringBuilder(errorPrefix).append(e.toString()).toString());
            char firstArgKey = (char) (6713 - TextUtils.indexOf("", '0', 0, 0));
            float argFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int firstArgLength = 38 - (argFraction > 0.0F ? 1 : argFraction == 0.0F ? 0 : -1);
            int firstArgOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1494;
            Object[] formatArgs = new Object[2];
            Object[] firstArgOut = new Object[1];
            decodeString(firstArgKey, firstArgLength, firstArgOffset, firstArgOut);
            formatArgs[0] = ((String) firstArgOut[0]).intern();
            char secondArgKey = (char) (View.getDefaultSize(0, 0) + 14999);
            int secondArgLength = View.combineMeasuredStates(0, 0) + 28;
            int secondArgOffset = View.getDefaultSize(0, 0) + 3129;
            Object[] secondArgOut = new Object[1];
            decodeString(secondArgKey, secondArgLength, secondArgOffset, secondArgOut);
            formatArgs[1] = ((String) secondArgOut[0]).intern();
            char errorNameKey = (char) Color.argb(0, 0, 0, 0);
            int errorNameLength = 19 - (ViewConfiguration.getLongPressTimeout() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            int errorNameOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 35;
            Object[] errorNameOut = new Object[1];
            decodeString(errorNameKey, errorNameLength, errorNameOffset, errorNameOut);
            String errorName = ((String) errorNameOut[0]).intern();
            char patternKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            int patternLength = TextUtils.getOffsetAfter("", 0) + 6;
            int patternOffset = KeyEvent.normalizeMetaState(0) + 491;
            Object[] patternOut = new Object[1];
            decodeString(patternKey, patternLength, patternOffset, patternOut);
            String msg = String.format(((String) patternOut[0]).intern(), formatArgs);
            throw new OfflineObjectsException(2300, errorName, msg, e);
        }
        // Reached only on success. Both catch branches throw, so failed updates log no timing.
        SyncLogger performanceLogger = SyncLogger.getSharedInstance();
        char performanceLabelKey = (char) (60874 - KeyEvent.getDeadChar(0, 0));
        int performanceLabelLength = 26 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int performanceLabelOffset = 3054 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] performanceLabelOut = new Object[1];
        decodeString(performanceLabelKey, performanceLabelLength, performanceLabelOffset, performanceLabelOut);
        performanceLogger.logPerformance(((String) performanceLabelOut[0]).intern(),
                KNYPerformanceUtils.getElapsedTimeSince(START_TIME));
        int nextSequence = sequence + 19;
        savedSequence = nextSequence % 128;
        int parity = nextSequence % 2;
        return returnedValue ;
    }

    @Override
    public Boolean deleteRecordsInDatabase(Map<String, Object> criteria) {
        try {
            int ignored = 2 % 2;
            SyncLogger traceLogger = SyncLogger.getSharedInstance();
            String traceTagBase = TAG;
            char traceTagKey = (char) (11916 - Gravity.getAbsoluteGravity(0, 0));
            int traceTagLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26;
            float traceFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int traceTagOffset = (traceFraction > 0.0F ? 1 : traceFraction == 0.0F ? 0 : -1) + 1712;
            Object[] traceTagOut = new Object[1];
            decodeString(traceTagKey, traceTagLength, traceTagOffset, traceTagOut);
            String traceTag = traceTagBase + ((String) traceTagOut[0]).intern();
            char traceMessageKey = (char) (54016 - ExpandableListView.getPackedPositionType(0L));
            int traceMessageLength = TextUtils.lastIndexOf("", '0') + 7;
            int traceMessageOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1089;
            Object[] traceMessageOut = new Object[1];
            decodeString(traceMessageKey, traceMessageLength, traceMessageOffset, traceMessageOut);
            traceLogger.logTrace(traceTag, ((String) traceMessageOut[0]).intern());
            SyncLogger debugLogger = SyncLogger.getSharedInstance();
            String debugTagBase = TAG;
            char debugTagKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
            int debugTagLength = TextUtils.getTrimmedLength("") + 25;
            int debugTagOffset = 1738 - TextUtils.getOffsetAfter("", 0);
            Object[] debugTagOut = new Object[1];
            decodeString(debugTagKey, debugTagLength, debugTagOffset, debugTagOut);
            String debugTag = debugTagBase + ((String) debugTagOut[0]).intern();
            char debugPrefixKey = (char) (View.MeasureSpec.getMode(0) + 41007);
            int debugPrefixLength = 27 - android.os.Process.getGidForName("");
            int debugPrefixOffset = View.MeasureSpec.getMode(0) + 1763;
            Object[] debugPrefixOut = new Object[1];
            decodeString(debugPrefixKey, debugPrefixLength, debugPrefixOffset, debugPrefixOut);
            String debugPrefix = ((String) debugPrefixOut[0]).intern();
            // A null name appends as "null". Unlike the update path, the criteria are not included
            // in this debug line.
            StringBuilder debugMessage = new StringBuilder(debugPrefix).append(name);
            char debugSuffixKey = (char) (15514 - View.resolveSize(0, 0));
            int debugSuffixLength = ImageFormat.getBitsPerPixel(0) + 15;
            int debugSuffixOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1407;
            Object[] debugSuffixOut = new Object[1];
            decodeString(debugSuffixKey, debugSuffixLength, debugSuffixOffset, debugSuffixOut);
            debugLogger.logDebug(debugTag, debugMessage.append(((String) debugSuffixOut[0]).intern()).toString());
            // Timing starts after logging, the same as in updateRecordsInDatabase.
            long START_TIME = System.currentTimeMillis();
            boolean returnedValue;
            try {
                // The delete record carries no field values; only its action and its link to this
                // object go to the ORM manager. The criteria decide which rows are removed.
                HashMap<String, Object> recordValues = new HashMap<>(0);
                SDKObjectRecord record = new SDKObjectRecord(recordValues, this);
                record.setAction(SDKObjectRecordAction.delete);
                char metadataEntryKey = (char) (TextUtils.getTrimmedLength("") + 21225);
                float maxVolume = AudioTrack.getMaxVolume();
                int metadataEntryLength = 9 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int metadataEntryOffset = 776 - (ViewConfiguration.getPressedStateDuration() >> 16);
                Object[] metadataEntryOut = new Object[1];
                decodeString(metadataEntryKey, metadataEntryLength, metadataEntryOffset, metadataEntryOut);
                // Added before perform so the delete manager receives the metadata together with
                // the caller's criteria. A null or read-only map fails here and is wrapped as 2300
                // below.
                criteria.put(((String) metadataEntryOut[0]).intern(), metadata);
                // The cast and unboxing happen inside the try, so a null or non-Boolean result
                // becomes error 2300 through the RuntimeException branch.
                returnedValue = (Boolean) KSORMManagerFactory.getORMManager(SDKObjectRecordAction.delete)
                        .perform(record, criteria);
            } catch (OfflineObjectsException e) {
                SyncLogger errorLogger = SyncLogger.getSharedInstance();
                String errorTagBase = TAG;
                char errorTagKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 11916);
                int errorTagLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 26;
                int errorTagOffset = 1712 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                Object[] errorTagOut = new Object[1];
                decodeString(errorTagKey, errorTagLength, errorTagOffset, errorTagOut);
                String errorTag = errorTagBase + ((String) errorTagOut[0]).intern();
                float errorFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char errorPrefixKey = (char) (errorFraction > 0.0F ? 1 : errorFraction == 0.0F ? 0 : -1);
                int errorPrefixLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 49;
                int errorPrefixOffset = 1817 - TextUtils.getTrimmedLength("");
                Object[] errorPrefixOut = new Object[1];
                decodeString(errorPrefixKey, errorPrefixLength, errorPrefixOffset, errorPrefixOut);
                String errorPrefix = ((String) errorPrefixOut[0]).intern();
                errorLogger.logError(errorTag, new StringBuilder(errorPrefix).append(e.toString()).toString());
                throw e;
            } catch (RuntimeException e) {
                SyncLogger errorLogger = SyncLogger.getSharedInstance();
                String errorTagBase = TAG;
                char errorTagKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 11916);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int errorTagLength = 27 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                int errorTagOffset = 1712 - TextUtils.getOffsetAfter("", 0);
                Object[] errorTagOut = new Object[1];
                decodeString(errorTagKey, errorTagLength, errorTagOffset, errorTagOut);
                String errorTag = errorTagBase + ((String) errorTagOut[0]).intern();
                float prefixFriction = ViewConfiguration.getScrollFriction();
                char errorPrefixKey = (char) (1 - (prefixFriction > 0.0F ? 1 : prefixFriction == 0.0F ? 0 : -1));
                int errorPrefixLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 49;
                int errorPrefixOffset = KeyEvent.normalizeMetaState(0) + 1817;
                Object[] errorPrefixOut = new Object[1];
                decodeString(errorPrefixKey, errorPrefixLength, errorPrefixOffset, errorPrefixOut);
                String errorPrefix = ((String) errorPrefixOut[0]).intern();
                errorLogger.logError(errorTag, new StringBuilder(errorPrefix).append(e.toString()).toString());
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char firstArgKey = (char) (6715 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                int firstArgLength = (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 37;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int firstArgOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1493;
                Object[] formatArgs = new Object[2];
                Object[] firstArgOut = new Object[1];
                decodeString(firstArgKey, firstArgLength, firstArgOffset, firstArgOut);
                formatArgs[0] = ((String) firstArgOut[0]).intern();
                char secondArgKey = (char) (Color.alpha(0) + 57046);
                long packedGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
                int secondArgLength = (packedGroupPosition < 0L ? -1 : packedGroupPosition == 0L ? 0 : 1) + 28;
                int secondArgOffset = 1866 - KeyEvent.keyCodeFromString("");
                Object[] secondArgOut = new Object[1];
                decodeString(secondArgKey, secondArgLength, secondArgOffset, secondArgOut);
                formatArgs[1] = ((String) secondArgOut[0]).intern();
                char errorNameKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int errorNameLength = 18 - TextUtils.lastIndexOf("", '0', 0);
                int errorNameOffset = 36 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] errorNameOut = new Object[1];
                decodeString(errorNameKey, errorNameLength, errorNameOffset, errorNameOut);
                String errorName = ((String) errorNameOut[0]).intern();
                float pointLength = PointF.length(0.0F, 0.0F);
                char patternKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                long packedGroupPosition1 = ExpandableListView.getPackedPositionForGroup(0);
                int patternLength = 6 - (packedGroupPosition1 < 0L ? -1 : packedGroupPosition1 == 0L ? 0 : 1);
                int patternOffset = (android.os.Process.myPid() >> 22) + 491;
                Object[] patternOut = new Object[1];
                decodeString(patternKey, patternLength, patternOffset, patternOut);
                String msg = String.format(((String) patternOut[0]).intern(), formatArgs);
                throw new OfflineObjectsException(2300, errorName, msg, e);
            }
            // Timing is logged only when the delete completed without throwing.
            SyncLogger performanceLogger = SyncLogger.getSharedInstance();
            char performanceLabelKey = (char) (View.resolveSize(0, 0) + 55157);
            int performanceLabelLength = 26 - Color.red(0);
            int performanceLabelOffset = Gravity.getAbsoluteGravity(0, 0) + 1791;
            Object[] performanceLabelOut = new Object[1];
            decodeString(performanceLabelKey, performanceLabelLength, performanceLabelOffset, performanceLabelOut);
            performanceLogger.logPerformance(((String) performanceLabelOut[0]).intern(),
                    KNYPerformanceUtils.getElapsedTimeSince(START_TIME));
            Boolean result = returnedValue;
            int nextSequence = sequence + 121;
            savedSequence = nextSequence % 128;
            if (nextSequence % 2 == 0) {
                int trap = 21 / 0;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void clearObjectsToPersist(){
        int ignored = 2 % 2;
        int nextSequence = sequence + 53;
        savedSequence = nextSequence % 128;
        int parity = nextSequence % 2;
        filter = "" ;
        // Set to null, not emptied, so code reading this field afterwards must handle null.
        sdkObjectsForUploadAndDownload = null;
        setDownloadReconciliationRequired(true);
        // The lists are cleared in place and not replaced. Any other holder of the same list
        // objects sees them empty too, and each list must support clear.
        classifiedRecordsWithAction.get(SDKObjectRecordAction.create).clear();
        classifiedRecordsWithAction.get(SDKObjectRecordAction.delete).clear();
        classifiedRecordsWithAction.get(SDKObjectRecordAction.partialupdate).clear();
        classifiedRecordsWithAction.get(SDKObjectRecordAction.update).clear();
        classifiedRecordsWithAction.get(SDKObjectRecordAction.read).clear();

        // Emptied after the per-action lists, so the flat list and the grouped lists end up empty
        // together. A null records field throws here after the grouped lists are already cleared.
        records.clear();
        int followingSequence = savedSequence + 45;
        sequence = followingSequence % 128;
        int followingParity = followingSequence % 2;
    }
}
