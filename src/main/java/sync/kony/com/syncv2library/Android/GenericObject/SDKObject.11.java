package sync.kony.com.syncv2library.Android.GenericObject;

import android.graphics.Color;
import android.graphics.ImageFormat;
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
import com.wellato.binarydatamanager.OnlineBinaryCallbacks.IBinaryDownloadCallbacks;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Interfaces.CRUD.ICRUDAble;
import sync.kony.com.syncv2library.Android.Interfaces.Capabilities.IOfflineCapabilities;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.Managers.BinaryManager;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.UploadCacheManager.UploadCacheManager;
import sync.kony.com.syncv2library.Android.Utils.OptionsHelper;

/**
 * Offline object that resolves its own table names, rolls back local changes and fetches binaries.
 * Everything is keyed by the fully qualified name together with the metadata field.
 */
public class SDKObject implements ISyncableObject, IOfflineCapabilities, ICRUDAble {
    // Branch state shared by the whole class and advanced on every call
    private static int branchCounter;
    private static int branchParity;
    /**
     * Log tag is the full class name. rollback adds a decoded suffix to it for its own entries.
     */
    private final String TAG = SDKObject.class.getName();
    private String name;
    private ObjectMetadata metadata;

    /**
     * Builds the bracketed table name for one table type. The name is logged before and after it
     * is built. For a fully qualified name "app.Order", Main gives "[app.Order]". A non-Main
     * constant named Pending would give "[app.Order_PENDING]".
     */
    public String getTableNameForTableType(TableType type) {
        int unused = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char prefixKey = (char) (TextUtils.lastIndexOf("", '0') + 4049);
        int prefixLength = (android.os.Process.myPid() >> 22) + 30;
        int prefixOffset = Color.rgb(0, 0, 0) + 16779688;
        Object[] prefixOut = new Object[1];
        decodeString(prefixKey, prefixLength, prefixOffset, prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(name);
        char separatorKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int separatorLength = 17 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int separatorOffset = KeyEvent.keyCodeFromString("") + 2502;
        Object[] separatorOut = new Object[1];
        decodeString(separatorKey, separatorLength, separatorOffset, separatorOut);
        logger.logDebug(tag, builder.append(((String) separatorOut[0]).intern()).append(type).toString());
        String fullyQualifiedName = getFullyQualifiedName();
        // The Main table uses the bare fully qualified name. Every other type gets "_" plus its
        // enum name in upper case.
        if (type != TableType.Main) {
            fullyQualifiedName = fullyQualifiedName + "_" + type.name().toUpperCase();
        }
        SyncLogger resultLogger = SyncLogger.getSharedInstance();
        String resultTag = TAG;
        char resultKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int resultLength = 26 - ExpandableListView.getPackedPositionChild(0L);
        int resultOffset = 2518 - MotionEvent.axisFromString("");
        Object[] resultOut = new Object[1];
        decodeString(resultKey, resultLength, resultOffset, resultOut);
        String resultPrefix = ((String) resultOut[0]).intern();
        resultLogger.logDebug(resultTag, new StringBuilder(resultPrefix).append(fullyQualifiedName).toString());
        // The brackets are part of the returned value, so callers receive the name already
        // wrapped.
        String tableName = "[" + fullyQualifiedName + "]";
        int counter = branchCounter + 9;
        // As long as the counters stay non-negative, taking the sum modulo 128 keeps the stored
        // value in 0..127. For example, 125 + 9 = 134 is stored as 6.
        branchParity = counter % 128;
        if (counter % 2 == 0) {
            int trap = 29 / 0;
        }
        return tableName;
    }

    /**
     * Returns the field itself, not a copy, so callers share this object's metadata instance.
     */
    public ObjectMetadata getMetadata() {
        int unused = 2 % 2;
        int branchCounter = SDKObject.branchCounter;
        int counter = branchCounter + 115;
        branchParity = counter % 128;
        int parity = counter % 2;
        ObjectMetadata metadata = this.metadata;
        int nextCounter = branchCounter + 111;
        branchParity = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return metadata;
    }

    /**
     * Always returns exactly one element, the fully qualified name, in a new list on each call.
     * Changing the returned list does not affect this object.
     */
    @Override
    public ArrayList<String> getObjectNames() {
        int unused = 2 % 2;
        // The initializer block makes an anonymous ArrayList subclass that keeps a reference to
        // this SDKObject for as long as the list lives.
        ArrayList<String> objectNames = new ArrayList<String>() {{
            add(SDKObject.this.getFullyQualifiedName());
        }};
        int counter = branchParity + 13;
        branchCounter = counter % 128;
        if (counter % 2 != 0) {
            int trap = 57 / 0;
        }
        return objectNames;
    }

    /**
     * Discards local changes for this object, limited to the given primary keys. A null map is
     * still handed on to the statement builder as null. Returns true whenever no exception is
     * thrown, including when the key check rejects the parameters.
     */
    public boolean rollback(Map<String, Object> primaryKeyValueMap) throws OfflineObjectsException {
        int unused = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char startTagKey = (char) TextUtils.indexOf("", "", 0);
        int startTagLength = 11 - KeyEvent.getDeadChar(0, 0);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int startTagOffset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 2819;
        Object[] startTagOut = new Object[1];
        decodeString(startTagKey, startTagLength, startTagOffset, startTagOut);
        String startTag = tag + ((String) startTagOut[0]).intern();
        char startPrefixKey = (char) (58137 - KeyEvent.getDeadChar(0, 0));
        int startPrefixLength = Color.blue(0) + 21;
        int startPrefixOffset = 2830 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] startPrefixOut = new Object[1];
        decodeString(startPrefixKey, startPrefixLength, startPrefixOffset, startPrefixOut);
        String startPrefix = ((String) startPrefixOut[0]).intern();
        StringBuilder startBuilder = new StringBuilder(startPrefix).append(this.name);
        char startSuffixKey = (char) (View.resolveSize(0, 0) + 54821);
        int startSuffixLength = 7 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        int startSuffixOffset = 770 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] startSuffixOut = new Object[1];
        decodeString(startSuffixKey, startSuffixLength, startSuffixOffset, startSuffixOut);
        logger.logInfo(startTag, startBuilder.append(((String) startSuffixOut[0]).intern()).toString());
        try {
            // Initial capacity 4 with the default load factor of 0.75 holds 3 entries before
            // resizing. At most two entries are added here.
            Map<String, Object> parameters = new HashMap<>(4);
            // Without a key map, only the metadata entry is validated.
            if (primaryKeyValueMap != null) {
                char keysKey = (char) Gravity.getAbsoluteGravity(0, 0);
                int keysLength = 10 - TextUtils.indexOf("", '0', 0, 0);
                int keysOffset = TextUtils.lastIndexOf("", '0') + 785;
                Object[] keysOut = new Object[1];
                decodeString(keysKey, keysLength, keysOffset, keysOut);
                parameters.put(((String) keysOut[0]).intern(), primaryKeyValueMap);
                int counter = branchParity + 95;
                branchCounter = counter % 128;
                int parity = counter % 2;
            }
            char metadataKey = (char) (21225 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            int metadataLength = 7 - TextUtils.indexOf("", '0');
            int metadataOffset = TextUtils.getCapsMode("", 0, 0) + 776;
            Object[] metadataOut = new Object[1];
            decodeString(metadataKey, metadataLength, metadataOffset, metadataOut);
            // Metadata is always added, so validation always sees it, even when it is null.
            parameters.put(((String) metadataOut[0]).intern(), metadata);
            // Rollback statements run only if this check passes. Otherwise the method skips
            // straight to the completion log.
            if (OptionsHelper.arePrimaryKeysValid(parameters)) {
                // The database transaction runs first and the upload cache is cleared afterwards.
                // If the transaction throws, the cached uploads for this object stay in place.
                KSSyncDatabaseHelper.executePreparedStatementsAsTransaction(KSSyncDatabaseHelper.buildPreparedStatementsForRollbackForObject(this,
                        primaryKeyValueMap));
                UploadCacheManager.getSharedInstance().remove(getFullyQualifiedName());
                int counter = branchParity + 101;
                branchCounter = counter % 128;
                int parity = counter % 2;
            }
        } catch (OfflineObjectsException offlineObjectsException) {
            SyncLogger errorLogger = SyncLogger.getSharedInstance();
            String errorTagBase = TAG;
            float pointLength = PointF.length(0.0F, 0.0F);
            char tagKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int tagLength = 11 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            int tagOffset = 2819 - Drawable.resolveOpacity(0, 0);
            Object[] tagOut = new Object[1];
            decodeString(tagKey, tagLength, tagOffset, tagOut);
            String errorTag = errorTagBase + ((String) tagOut[0]).intern();
            char prefixKey = (char) (58137 - TextUtils.getCapsMode("", 0, 0));
            int prefixLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 21;
            int prefixOffset = KeyEvent.keyCodeFromString("") + 2830;
            Object[] prefixOut = new Object[1];
            decodeString(prefixKey, prefixLength, prefixOffset, prefixOut);
            String prefix = ((String) prefixOut[0]).intern();
            StringBuilder builder = new StringBuilder(prefix).append(this.name);
            char suffixKey = (char) KeyEvent.normalizeMetaState(0);
            int suffixLength = TextUtils.getCapsMode("", 0, 0) + 20;
            int suffixOffset = 2850 - android.os.Process.getGidForName("");
            Object[] suffixOut = new Object[1];
            decodeString(suffixKey, suffixLength, suffixOffset, suffixOut);
            errorLogger.logError(errorTag, builder.append(((String) suffixOut[0]).intern()).append(offlineObjectsException.getMessage()).toString());
            throw offlineObjectsException;
        } catch (RuntimeException runtimeException) {
            SyncLogger errorLogger = SyncLogger.getSharedInstance();
            String errorTagBase = TAG;
            char tagKey = (char) (android.os.Process.myPid() >> 22);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int tagLength = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 10;
            long cpuTimeAgain = android.os.Process.getElapsedCpuTime();
            int tagOffset = (cpuTimeAgain < 0L ? -1 : cpuTimeAgain == 0L ? 0 : 1) + 2818;
            Object[] tagOut = new Object[1];
            decodeString(tagKey, tagLength, tagOffset, tagOut);
            String errorTag = errorTagBase + ((String) tagOut[0]).intern();
            char prefixKey = (char) (58137 - KeyEvent.keyCodeFromString(""));
            int prefixLength = TextUtils.lastIndexOf("", '0', 0) + 22;
            int prefixOffset = android.os.Process.getGidForName("") + 2831;
            Object[] prefixOut = new Object[1];
            decodeString(prefixKey, prefixLength, prefixOffset, prefixOut);
            String prefix = ((String) prefixOut[0]).intern();
            StringBuilder builder = new StringBuilder(prefix).append(this.name);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char suffixKey = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            int suffixLength = 19 - TextUtils.indexOf("", '0', 0);
            int suffixOffset = Color.rgb(0, 0, 0) + 16780067;
            Object[] suffixOut = new Object[1];
            decodeString(suffixKey, suffixLength, suffixOffset, suffixOut);
            errorLogger.logError(errorTag, builder.append(((String) suffixOut[0]).intern()).append(runtimeException.getMessage()).toString());
            Object[] formatArgs = new Object[2];
            String objectName = this.name;
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            char operationKey = (char) (40499 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
            int operationLength = 50 - View.MeasureSpec.getSize(0);
            int operationOffset = 2871 - TextUtils.indexOf("", "");
            Object[] operationOut = new Object[1];
            decodeString(operationKey, operationLength, operationOffset, operationOut);
            formatArgs[0] = ((String) operationOut[0]).intern();
            formatArgs[1] = objectName;
            char messageKey = (char) TextUtils.indexOf("", "", 0, 0);
            int messageLength = 19 - (KeyEvent.getMaxKeyCode() >> 16);
            int messageOffset = 36 - View.MeasureSpec.getSize(0);
            Object[] messageOut = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageOut);
            String errorMessage = ((String) messageOut[0]).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char formatKey = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            int formatLength = 6 - View.resolveSizeAndState(0, 0, 0);
            int formatOffset = 490 - android.os.Process.getGidForName("");
            Object[] formatOut = new Object[1];
            decodeString(formatKey, formatLength, formatOffset, formatOut);
            // The format string receives two arguments: a decoded operation label first, then this
            // object's name.
            String details = String.format(((String) formatOut[0]).intern(), formatArgs);
            throw new OfflineObjectsException(2330, errorMessage, details, runtimeException);
        }
        // Reached both after a successful rollback and when the key check fails.
        SyncLogger doneLogger = SyncLogger.getSharedInstance();
        String doneTagBase = TAG;
        char doneTagKey = (char) TextUtils.indexOf("", "", 0);
        int doneTagLength = 11 - View.getDefaultSize(0, 0);
        int doneTagOffset = 2819 - View.resolveSizeAndState(0, 0, 0);
        Object[] doneTagOut = new Object[1];
        decodeString(doneTagKey, doneTagLength, doneTagOffset, doneTagOut);
        String doneTag = doneTagBase + ((String) doneTagOut[0]).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char donePrefixKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 58136);
        long uptimeMillis = SystemClock.uptimeMillis();
        int donePrefixLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 20;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int donePrefixOffset = 2831 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] donePrefixOut = new Object[1];
        decodeString(donePrefixKey, donePrefixLength, donePrefixOffset, donePrefixOut);
        String donePrefix = ((String) donePrefixOut[0]).intern();
        StringBuilder doneBuilder = new StringBuilder(donePrefix).append(this.name);
        char doneSuffixKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int doneSuffixLength = 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int doneSuffixOffset = 275 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] doneSuffixOut = new Object[1];
        decodeString(doneSuffixKey, doneSuffixLength, doneSuffixOffset, doneSuffixOut);
        doneLogger.logInfo(doneTag, doneBuilder.append(((String) doneSuffixOut[0]).intern()).toString());
        return true;
    }

    /**
     * Logs the request, then hands the download to a new BinaryManager. Results are delivered
     * through the supplied callbacks, not returned.
     */
    public void getBinary(Map<String, Object> parameters, IBinaryDownloadCallbacks binaryDownloadCallbacks) throws OfflineObjectsException {
        int unused = 2 % 2;
        char introKey = (char) (KeyEvent.keyCodeFromString("") + 32421);
        int introLength = 20 - (ViewConfiguration.getTouchSlop() >> 8);
        int introOffset = Gravity.getAbsoluteGravity(0, 0) + 1894;
        Object[] introOut = new Object[1];
        decodeString(introKey, introLength, introOffset, introOut);
        String intro = ((String) introOut[0]).intern();
        StringBuilder builder = new StringBuilder(intro).append(getName());
        char paramsKey = (char) (40595 - View.getDefaultSize(0, 0));
        int paramsLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 17;
        int paramsOffset = 1914 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] paramsOut = new Object[1];
        decodeString(paramsKey, paramsLength, paramsOffset, paramsOut);
        // StringBuilder renders a null parameters map as the text "null" without throwing.
        String description = builder.append(((String) paramsOut[0]).intern()).append(parameters).toString();
        char replacementKey = (char) (25826 - View.MeasureSpec.getMode(0));
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int replacementLength = 4 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        int replacementOffset = 1931 - View.combineMeasuredStates(0, 0);
        Object[] replacementOut = new Object[1];
        decodeString(replacementKey, replacementLength, replacementOffset, replacementOut);
        String binaryReplacementString = ((String) replacementOut[0]).intern();
        if (description == null) {
            int counter = branchParity + 101;
            branchCounter = counter % 128;
            if (counter % 2 != 0) {
                int remainder = 5 % 4;
            }
        } else {
            char lookupKey = (char) (View.combineMeasuredStates(0, 0) + 53147);
            int lookupLength = 10 - (ViewConfiguration.getTapTimeout() >> 16);
            int lookupOffset = 1935 - View.resolveSizeAndState(0, 0, 0);
            Object[] lookupOut = new Object[1];
            decodeString(lookupKey, lookupLength, lookupOffset, lookupOut);
            // This lookup needs a non-null parameters map, or it throws NullPointerException. A
            // missing key produces the string "null".
            String lookedUpValue = String.valueOf(parameters.get(((String) lookupOut[0]).intern()));
            char joinKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            int joinLength = 19 - TextUtils.lastIndexOf("", '0');
            int joinOffset = KeyEvent.normalizeMetaState(0) + 1945;
            Object[] joinOut = new Object[1];
            decodeString(joinKey, joinLength, joinOffset, joinOut);
            if (lookedUpValue + ((String) joinOut[0]).intern() + parameters != null) {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char valueKey = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                int valueLength = (ViewConfiguration.getEdgeSlop() >> 16) + 11;
                float minVolume = AudioTrack.getMinVolume();
                int valueOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 784;
                Object[] valueOut = new Object[1];
                decodeString(valueKey, valueLength, valueOffset, valueOut);
                // Replaces the decoded default with the value stored in parameters, again turning
                // a missing key into "null". Only the trace log below uses this string.
                binaryReplacementString = String.valueOf(parameters.get(((String) valueOut[0]).intern()));
                int counter = branchCounter + 97;
                branchParity = counter % 128;
                int parity = counter % 2;
            }
        }
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        float maxVolume = AudioTrack.getMaxVolume();
        char traceKey = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int traceLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7;
        int traceOffset = 1965 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] traceOut = new Object[1];
        decodeString(traceKey, traceLength, traceOffset, traceOut);
        logger.logTrace(tag, binaryReplacementString + ((String) traceOut[0]).intern());
        // Passes this object's metadata field as it stands. No null check is made first.
        new BinaryManager().getBinary(parameters, binaryDownloadCallbacks, metadata);
        int counter = branchParity + 91;
        branchCounter = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Logs a fixed trace message, then asks a new BinaryManager for the binary status of the given
     * keys, using this object's metadata.
     */
    public HashMap<String, Object> getBinaryStatus(Map<String, Object> primaryKeys) {
        int unused = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char traceKey = (char) View.combineMeasuredStates(0, 0);
        int traceLength = 23 - ExpandableListView.getPackedPositionGroup(0L);
        int traceOffset = 1972 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] traceOut = new Object[1];
        decodeString(traceKey, traceLength, traceOffset, traceOut);
        logger.logTrace(tag, ((String) traceOut[0]).intern());
        HashMap<String, Object> binaryStatus = new BinaryManager().getBinaryStatus(primaryKeys, metadata);
        int counter = branchParity + 61;
        branchCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return binaryStatus;
    }
}
