package sync.kony.com.syncv2library.Android.GenericObject;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Interfaces.CRUD.ICRUDAble;
import sync.kony.com.syncv2library.Android.Interfaces.Capabilities.IOfflineCapabilities;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.MetadataParser.Constants.KSOperationType;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;
import sync.kony.com.syncv2library.Android.Utils.DeltaContextUtils;

/**
 * A concrete implementation class of the SyncableObject interface.
 * This class will manage the data for a particular SyncObject.
 *
 */
public class SDKObject implements ISyncableObject, IOfflineCapabilities, ICRUDAble {

    // Counters driving the opaque branch predicates spread through the class
    private static int flowCounter;
    private static int flowSeed;
    /**
     * Handed out by getRecords. addRecord never writes to it directly.
     */
    private List<SDKObjectRecord> immutableRecords;
    private KSOperationType operationType;
    /**
     * The list addRecord appends to. It must be created before the first non-null record arrives,
     * or the add call fails.
     */
    private List<SDKObjectRecord> records;
    private final String TAG = SDKObject.class.getName();
    private String filter = "";
    private String name;
    private String namespace;

    /**
     * Validates that a filter entry, when present in the given map, is a
     * non-empty string.
     */
    private void validateFilter(Map<String, Object> filterObject) {
        try {
            int ignored = 2 % 2;
            // The counters are static, so every instance and every method in this class moves the
            // same two values. Taking the result modulo 128 keeps each value in 0..127; for
            // example, a flowSeed of 100 plus 77 gives 177, which becomes 49.
            int step = flowSeed + 77;
            int state = step % 128;
            flowCounter = state;
            int parity = step % 2;
            validation: {
                // A null map is accepted without any check, and so is a map that lacks the
                // looked-up key. Validation only rejects a key that is present with a bad value.
                if (filterObject != null) {
                    state += 89;
                    flowSeed = state % 128;
                    int stateParity = state % 2;
                    char filterKeyKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int filterKeyLength = 6 - TextUtils.indexOf("", "", 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int filterKeyOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 341;
                    Object[] filterKeyOut = new Object[1];
                    decryptString(filterKeyKey, filterKeyLength, filterKeyOffset, filterKeyOut);
                    if (filterObject.containsKey(((String) filterKeyOut[0]).intern())) {
                        int branchStep = flowSeed + 29;
                        flowCounter = branchStep % 128;
                        typeCheck: {
                            Object filterValue;
                            // Both arms read a value from the map and send anything that is not a
                            // String to the error path. They differ only in how the lookup-key
                            // arguments are computed.
                            if (branchStep % 2 != 0) {
                                float minVolume = AudioTrack.getMinVolume();
                                char valueKeyKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int valueKeyLength = TextUtils.indexOf("", "", 0, 0) * 27;
                                int valueKeyOffset = 12890 - ViewConfiguration.getScrollBarFadeDuration() * 51;
                                Object[] valueKeyOut = new Object[1];
                                decryptString(valueKeyKey, valueKeyLength, valueKeyOffset, valueKeyOut);
                                filterValue = filterObject.get(((String) valueKeyOut[0]).intern());
                                // break typeCheck skips the emptiness check and jumps to the
                                // non-string error path after this block, not out of the method.
                                if (!(filterValue instanceof String)) {
                                    break typeCheck;
                                }
                            } else {
                                float minVolume = AudioTrack.getMinVolume();
                                char valueKeyKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int valueKeyLength = 6 - TextUtils.indexOf("", "", 0, 0);
                                int valueKeyOffset = 342 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                Object[] valueKeyOut = new Object[1];
                                decryptString(valueKeyKey, valueKeyLength, valueKeyOffset, valueKeyOut);
                                filterValue = filterObject.get(((String) valueKeyOut[0]).intern());
                                if (!(filterValue instanceof String)) {
                                    break typeCheck;
                                }
                            }
                            // filterValue is known to be a String here, so String.valueOf returns
                            // it as is.
                            if (!CommonUtils.isNullOrEmptyString(String.valueOf(filterValue))) {
                                int validStep = flowCounter + 121;
                                flowSeed = validStep % 128;
                                if (validStep % 2 == 0) {
                                    int ignoredParity = 3 % 3;
                                }
                                // break validation leaves both error paths behind; this is the
                                // only way a map holding the key passes.
                                break validation;
                            }
                            // The filter is a string but empty
                            SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                            String tag = TAG;
                            char tagSuffixKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 21846);
                            int tagSuffixLength = 17 - (ViewConfiguration.getScrollBarSize() >> 8);
                            int tagSuffixOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 389;
                            Object[] tagSuffixOut = new Object[1];
                            decryptString(tagSuffixKey, tagSuffixLength, tagSuffixOffset, tagSuffixOut);
                            String logTag = tag + ((String) tagSuffixOut[0]).intern();
                            char logMessageKey = (char) (1608 - (ViewConfiguration.getScrollBarSize() >> 8));
                            int logMessageLength = TextUtils.lastIndexOf("", '0') + 29;
                            int logMessageOffset = 406 - KeyEvent.normalizeMetaState(0);
                            Object[] logMessageOut = new Object[1];
                            decryptString(logMessageKey, logMessageLength, logMessageOffset, logMessageOut);
                            sharedInstance.logError(logTag, ((String) logMessageOut[0]).intern());
                            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char firstArgKey = (char) (quartSecDegrees > 0.0 ? 1
                                    : quartSecDegrees == 0.0 ? 0 : -1);
                            int firstArgLength = TextUtils.lastIndexOf("", '0', 0) + 58;
                            int firstArgOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 434;
                            Object[] formatArgs = new Object[2];
                            Object[] firstArgOut = new Object[1];
                            decryptString(firstArgKey, firstArgLength, firstArgOffset, firstArgOut);
                            formatArgs[0] = ((String) firstArgOut[0]).intern();
                            char secondArgKey = (char) (1608 - (ViewConfiguration.getTapTimeout() >> 16));
                            int secondArgLength = KeyEvent.normalizeMetaState(0) + 28;
                            int secondArgOffset = 406 - (KeyEvent.getMaxKeyCode() >> 16);
                            Object[] secondArgOut = new Object[1];
                            decryptString(secondArgKey, secondArgLength, secondArgOffset, secondArgOut);
                            formatArgs[1] = ((String) secondArgOut[0]).intern();
                            char errorTitleKey = (char) TextUtils.getTrimmedLength("");
                            int errorTitleLength = View.resolveSizeAndState(0, 0, 0) + 19;
                            double quartSecDegreesForOffset = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int errorTitleOffset = (quartSecDegreesForOffset > 0.0 ? 1
                                    : quartSecDegreesForOffset == 0.0 ? 0 : -1) + 36;
                            Object[] errorTitleOut = new Object[1];
                            decryptString(errorTitleKey, errorTitleLength, errorTitleOffset, errorTitleOut);
                            String errorTitle = ((String) errorTitleOut[0]).intern();
                            char formatKey = (char) View.getDefaultSize(0, 0);
                            int formatLength = (ViewConfiguration.getEdgeSlop() >> 16) + 6;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int formatOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 490;
                            Object[] formatOut = new Object[1];
                            decryptString(formatKey, formatLength, formatOffset, formatOut);
                            String errorMessage = String.format(((String) formatOut[0]).intern(), formatArgs);
                            // An empty string value ends here with code 2472, the same code used
                            // below for a value that is not a string, so callers cannot tell the
                            // two cases apart by code alone.
                            throw new OfflineObjectsException(2472, errorTitle, errorMessage);
                        }
                        // The filter value is not a string
                        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                        String tag = TAG;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char tagSuffixKey = (char) (21847 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        int tagSuffixLength = 17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long elapsedCpuTimeForOffset = android.os.Process.getElapsedCpuTime();
                        int tagSuffixOffset = (elapsedCpuTimeForOffset < 0L ? -1 : elapsedCpuTimeForOffset == 0L ? 0 : 1) + 388;
                        Object[] tagSuffixOut = new Object[1];
                        decryptString(tagSuffixKey, tagSuffixLength, tagSuffixOffset, tagSuffixOut);
                        String logTag = tag + ((String) tagSuffixOut[0]).intern();
                        char logMessageKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                        int logMessageLength = View.MeasureSpec.getSize(0) + 36;
                        int logMessageOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 497;
                        Object[] logMessageOut = new Object[1];
                        decryptString(logMessageKey, logMessageLength, logMessageOffset, logMessageOut);
                        sharedInstance.logError(logTag, ((String) logMessageOut[0]).intern());
                        char firstArgKey = (char) (AndroidCharacter.getMirror('0') - 48);
                        int firstArgLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 57;
                        int firstArgOffset = 434 - View.resolveSize(0, 0);
                        Object[] formatArgs = new Object[2];
                        Object[] firstArgOut = new Object[1];
                        decryptString(firstArgKey, firstArgLength, firstArgOffset, firstArgOut);
                        formatArgs[0] = ((String) firstArgOut[0]).intern();
                        char secondArgKey = (char) View.MeasureSpec.getSize(0);
                        int secondArgLength = KeyEvent.keyCodeFromString("") + 36;
                        int secondArgOffset = View.MeasureSpec.getSize(0) + 497;
                        Object[] secondArgOut = new Object[1];
                        decryptString(secondArgKey, secondArgLength, secondArgOffset, secondArgOut);
                        formatArgs[1] = ((String) secondArgOut[0]).intern();
                        float maxVolume = AudioTrack.getMaxVolume();
                        char errorTitleKey = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        int errorTitleLength = Drawable.resolveOpacity(0, 0) + 19;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int errorTitleOffset = 37 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        Object[] errorTitleOut = new Object[1];
                        decryptString(errorTitleKey, errorTitleLength, errorTitleOffset, errorTitleOut);
                        String errorTitle = ((String) errorTitleOut[0]).intern();
                        char formatKey = (char) View.MeasureSpec.getSize(0);
                        int formatLength = -16777210 - Color.rgb(0, 0, 0);
                        int formatOffset = 491 - View.MeasureSpec.getSize(0);
                        Object[] formatOut = new Object[1];
                        decryptString(formatKey, formatLength, formatOffset, formatOut);
                        String errorMessage = String.format(((String) formatOut[0]).intern(), formatArgs);
                        // A present value that is not a String ends here with code 2472. A null
                        // value also lands here, since instanceof is false for null.
                        throw new OfflineObjectsException(2472, errorTitle, errorMessage);
                    }
                }
            }
            int exitStep = flowSeed + 97;
            flowCounter = exitStep % 128;
            if (exitStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        } catch (Throwable thrown) {
            // Every failure leaves through rethrowUnchecked, including the OfflineObjectsException
            // raised above, so the method declares no checked exception.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public String getFullyQualifiedName() {
        int ignored = 2 % 2;
        // A null or empty namespace yields the bare name. Otherwise the name is qualified with a
        // dot, for example namespace "app" and name "Customer" give "app.Customer".
        if (CommonUtils.isNullOrEmptyString(namespace)) {
            int step = flowCounter + 35;
            int state = step % 128;
            flowSeed = state;
            String name;
            if (step % 2 == 0) {
                name = this.name;
                int unreachable = 90 / 0;
            } else {
                name = this.name;
            }
            state += 55;
            flowCounter = state % 128;
            if (state % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return name;
        }
        // String concatenation turns a null name into the text "null", for example "app.null".
        return namespace + "." + this.name;
    }

    @Override
    public KSOperationType getOperationType() {
        int ignored = 2 % 2;
        int seed = SDKObject.flowSeed;
        int step = seed + 23;
        flowCounter = step % 128;
        int parity = step % 2;
        KSOperationType operationType = this.operationType;
        int exitStep = seed + 85;
        flowCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return operationType;
    }

    @Override
    public void setOperationType(KSOperationType operationType) {
        int ignored = 2 % 2;
        int step = flowSeed + 123;
        flowCounter = step % 128;
        int parity = step % 2;
        // The value is stored as given, so null is accepted and getOperationType will return it.
        this.operationType = operationType;
        if (parity != 0) {
            int unreachable = 55 / 0;
        }
    }

    /**
     * Returns the immutableRecords field, not the records list that addRecord appends to.
     */
    public List<SDKObjectRecord> getRecords() {
        int ignored = 2 % 2;
        int step = flowCounter + 55;
        int state = flowSeed = step % 128;
        int parity = step % 2;
        List<SDKObjectRecord> immutableRecords = this.immutableRecords;
        int exitStep = state + 53;
        flowCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return immutableRecords;
    }

    public void addRecord(SDKObjectRecord recordToInsert) {
        int ignored = 2 % 2;
        // A null record is ignored silently: it is neither stored nor classified.
        if (recordToInsert != null) {
            records.add(recordToInsert);
            // Classification runs only after the record is already in records, with this object
            // passed as its parent.
            classifyRecordAndUpdateWithParent(recordToInsert, this);
            int step = flowCounter + 93;
            flowSeed = step % 128;
            int parity = step % 2;
        }
        int step = flowSeed + 75;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    @Override
    public List<HashMap<String, Object>> getDeltaContext() throws OfflineObjectsException {
        int ignored = 2 % 2;
        // Initial capacity 4 holds the two entries put below without a resize, since with the
        // default load factor of 0.75 the threshold is 3.
        HashMap<String, String> deltaContextParam = new HashMap<>(4);
        long uptimeMillis = SystemClock.uptimeMillis();
        char nameKeyKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 6734);
        int nameKeyLength = 10 - (android.os.Process.myTid() >> 22);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int nameKeyOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 320;
        Object[] nameKeyOut = new Object[1];
        decryptString(nameKeyKey, nameKeyLength, nameKeyOffset, nameKeyOut);
        // The name entry uses getFullyQualifiedName, so a namespaced object is looked up as
        // "namespace.name" and not by its bare name.
        deltaContextParam.put(((String) nameKeyOut[0]).intern(), getFullyQualifiedName());
        char filterKeyKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
        int filterKeyLength = 6 - (ViewConfiguration.getTouchSlop() >> 8);
        int filterKeyOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 342;
        Object[] filterKeyOut = new Object[1];
        decryptString(filterKeyKey, filterKeyLength, filterKeyOffset, filterKeyOut);
        // filter starts as "" and is never null unless it is reassigned, so this entry always has
        // a string value.
        deltaContextParam.put(((String) filterKeyOut[0]).intern(), filter);
        List<HashMap<String, Object>> deltaContext;
        try {
            // The list passed in always holds exactly one map, so the result covers this object
            // only.
            deltaContext = DeltaContextUtils.getDeltaContextForGivenObjectNamesAndFilters(Collections.singletonList(deltaContextParam));
        } catch (OfflineObjectsException ex) {
            SyncLogger sharedInstance = SyncLogger.getSharedInstance();
            char logTagKey = (char) (19899 - TextUtils.getTrimmedLength(""));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int logTagLength = 28 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            int logTagOffset = 1995 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] logTagOut = new Object[1];
            decryptString(logTagKey, logTagLength, logTagOffset, logTagOut);
            String logTag = ((String) logTagOut[0]).intern();
            char logPrefixKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int logPrefixLength = TextUtils.lastIndexOf("", '0', 0, 0) + 34;
            int logPrefixOffset = ImageFormat.getBitsPerPixel(0) + 2023;
            Object[] logPrefixOut = new Object[1];
            decryptString(logPrefixKey, logPrefixLength, logPrefixOffset, logPrefixOut);
            String logPrefix = ((String) logPrefixOut[0]).intern();
            // If getMessage() returns null, StringBuilder.append writes the text "null" rather
            // than failing.
            sharedInstance.logError(logTag, new StringBuilder(logPrefix).append(ex.getMessage()).toString());
            throw ex;
        } catch (RuntimeException ex) {
            Object[] formatArgs = new Object[2];
            SyncLogger sharedInstance = SyncLogger.getSharedInstance();
            char logTagKey = (char) (TextUtils.getOffsetAfter("", 0) + 19899);
            int logTagLength = 27 - View.MeasureSpec.getSize(0);
            int logTagOffset = 1995 - TextUtils.getCapsMode("", 0, 0);
            Object[] logTagOut = new Object[1];
            decryptString(logTagKey, logTagLength, logTagOffset, logTagOut);
            String logTag = ((String) logTagOut[0]).intern();
            char logPrefixKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int logPrefixLength = TextUtils.getCapsMode("", 0, 0) + 33;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int logPrefixOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2021;
            Object[] logPrefixOut = new Object[1];
            decryptString(logPrefixKey, logPrefixLength, logPrefixOffset, logPrefixOut);
            String logPrefix = ((String) logPrefixOut[0]).intern();
            sharedInstance.logError(logTag, new StringBuilder(logPrefix).append(ex.getMessage()).toString());
            char detailPrefixKey = (char) TextUtils.getTrimmedLength("");
            int detailPrefixLength = Color.rgb(0, 0, 0) + 16777249;
            int detailPrefixOffset = 2022 - Color.blue(0);
            Object[] detailPrefixOut = new Object[1];
            decryptString(detailPrefixKey, detailPrefixLength, detailPrefixOffset, detailPrefixOut);
            String detailPrefix = ((String) detailPrefixOut[0]).intern();
            // The message is appended a second time here, with a different prefix, to build the
            // second format argument. The logged text and the thrown text therefore carry the same
            // detail.
            String detail = new StringBuilder(detailPrefix).append(ex.getMessage()).toString();
            char firstArgKey = (char) (57642 - Color.green(0));
            float complexToFloat = TypedValue.complexToFloat(0);
            int firstArgLength = 39 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int firstArgOffset = (android.os.Process.myPid() >> 22) + 1314;
            Object[] firstArgOut = new Object[1];
            decryptString(firstArgKey, firstArgLength, firstArgOffset, firstArgOut);
            formatArgs[0] = ((String) firstArgOut[0]).intern();
            formatArgs[1] = detail;
            float maxVolume = AudioTrack.getMaxVolume();
            char errorTitleKey = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            int errorTitleLength = 18 - (byte) KeyEvent.getModifierMetaStateMask();
            int errorTitleOffset = 36 - TextUtils.indexOf("", "", 0);
            Object[] errorTitleOut = new Object[1];
            decryptString(errorTitleKey, errorTitleLength, errorTitleOffset, errorTitleOut);
            String errorTitle = ((String) errorTitleOut[0]).intern();
            char formatKey = (char) KeyEvent.keyCodeFromString("");
            int formatLength = 6 - (KeyEvent.getMaxKeyCode() >> 16);
            int formatOffset = Color.rgb(0, 0, 0) + 16777707;
            Object[] formatOut = new Object[1];
            decryptString(formatKey, formatLength, formatOffset, formatOut);
            String errorMessage = String.format(((String) formatOut[0]).intern(), formatArgs);
            throw new OfflineObjectsException(2460, errorTitle, errorMessage, ex);
        }
        int exitStep = flowCounter + 67;
        flowSeed = exitStep % 128;
        int exitParity = exitStep % 2;
        return deltaContext;
    }
}
