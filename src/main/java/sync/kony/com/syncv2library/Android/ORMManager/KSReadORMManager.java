/*
 * Checks the option map for a read of offline object records, then runs the read as a prepared
 * SELECT statement. perform either goes straight to performDBOperation or first calls
 * areOptionsValid, which runs one check per option kind and only logs the outcomes. The like,
 * projection and order-by checks report bad input by throwing OfflineObjectsException with code
 * 2304 or 2310. performDBOperation reads the metadata and query parts from the options, chains
 * them onto a plain or distinct statement builder, and returns what
 * KSSyncDatabaseHelper.executeSelectPreparedStatement returns. Every option key and fixed log text
 * comes from decodeString at run time, and one shared instance is handed out through a nested
 * holder class.
 */
package sync.kony.com.syncv2library.Android.ORMManager;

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

import com.wellato.sdkcommons.Database.QueryBuilder.KNYBasePreparedStatementBuilder;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderFactory;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderType;
import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import reflection.DecodeState;
import reflection.MethodResolver;

import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectAttribute;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;
import sync.kony.com.syncv2library.Android.Utils.OptionsHelper;

/**
 * Holds no per-call state of its own. Every field except TAG is static, so the character table,
 * the decode key and the flow counters are shared by all calls on the single instance and by the
 * static decodeString.
 */
public class KSReadORMManager extends KSBaseORMManager {
    /**
     * Source array that decodeMethodName reads from. With the arguments decodeString passes, the
     * output is one byte long, so the method returns before it reads any element of this array.
     */
    private static final byte[] METHOD_NAME_BYTES = {};
    private static final int METHOD_NAME_SEED;
    /**
     * decodeString writes decodeFlowState as decodeFlowCounter plus a constant, modulo 128, on
     * every loop pass. Nothing shown assigns decodeFlowCounter after the static initializer sets
     * it to 0, so each such write stores the constant itself, for example 0 + 87 = 87.
     */
    private static int decodeFlowCounter;
    private static int decodeFlowState;
    /**
     * flowCounter and flowState are updated in turn by many methods. Each update adds a constant
     * to one of them and stores the sum modulo 128 in the other, so their values at any moment
     * depend on how many calls, and which ones, ran before.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * Character table of 1115 entries, filled once in the static initializer. decodeString reads
     * length entries starting at offset, so every caller's offset + length must stay within 1115.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument to the mixing method, once for every character
     * decodeString produces.
     */
    private static long decodeKey;
    /**
     * Fully qualified class name. Each validation method decodes its own suffix once, appends it
     * to this tag, and reuses the result for all its log lines.
     */
    private final String TAG = KSReadORMManager.class.getName();

    static {
        // A static initializer may not throw checked exceptions. Routing every Throwable through
        // sneakyThrow lets the UnsupportedEncodingException declared by getBytes escape, and the
        // JVM then reports the class initialization failure.
        try {
            METHOD_NAME_SEED = 105;
            decodeFlowCounter = 0;
            decodeFlowState = 1;
            flowCounter = 0;
            flowState = 1;
            char[] chars = new char[1115];
            // ISO-8859-1 turns each char of the literal into one byte, and asCharBuffer joins byte
            // pairs in big-endian order. Filling 1115 chars therefore reads 2230 bytes from the
            // start of the buffer.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1115);
            encodedChars = chars;
            decodeKey = -7342832109255081763L;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Private, so the only instance that exists is the one SingletonHelper creates.
     */
    private KSReadORMManager() {
    }

    /**
     * Returns the holder's instance. The JVM creates that instance on the first access to
     * SingletonHelper. Before returning, the method stores flowCounter + 13 modulo 128 in
     * flowState; with flowCounter at 0 that stores 13.
     */
    public static KSReadORMManager getInstance() {
        int parity = 2 % 2;
        int flowStep = flowCounter + 13;
        flowState = flowStep % 128;
        if (flowStep % 2 == 0) {
            KSReadORMManager manager = SingletonHelper.INSTANCE;
            ((Object) null).hashCode();
            throw null;
        }
        return SingletonHelper.INSTANCE;
    }

    /**
     * Entry point for a read. The validation result never blocks the query: whatever
     * areOptionsValid returns, performDBOperation runs afterwards. Bad options therefore stop the
     * read only through the exceptions the checks throw, which leave this method as
     * OfflineObjectsException or as runtime errors.
     */
    @Override
    public Object perform(SDKObjectRecord model, Map<String, Object> options) throws OfflineObjectsException {
        int parity = 2 % 2;
        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
        String tag = TAG;
        // Every decodeString call takes a length, a cipher char and a table offset built from
        // platform calls. All three must match the table slice that holds the wanted text, so
        // changing any term in these expressions changes or breaks the decoded string.
        int suffixLength = 9 - (byte) KeyEvent.getModifierMetaStateMask();
        char suffixCipher = (char) View.combineMeasuredStates(0, 0);
        int suffixOffset = 996 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] suffixHolder = new Object[1];
        decodeString(suffixLength, suffixCipher, suffixOffset, suffixHolder);
        // intern returns the JVM's pooled instance, so repeated calls produce the same String
        // object. The suffix is appended to TAG to form the trace tag.
        String traceTag = tag + ((String) suffixHolder[0]).intern();
        int messageLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 6;
        char messageCipher = (char) View.resolveSizeAndState(0, 0, 0);
        int messageOffset = 27 - MotionEvent.axisFromString("");
        Object[] messageHolder = new Object[1];
        decodeString(messageLength, messageCipher, messageOffset, messageHolder);
        sharedInstance.logTrace(traceTag, ((String) messageHolder[0]).intern());
        // When skipValidation reports true, the options reach performDBOperation unchecked.
        // Missing metadata or a wrongly typed value then surfaces there as a NullPointerException
        // or ClassCastException instead of as OfflineObjectsException 2304 or 2310.
        if (OptionsHelper.skipValidation(options)) {
            int flowStep = flowCounter + 97;
            flowState = flowStep % 128;
            if (flowStep % 2 == 0) {
                Object result = performDBOperation(model, options);
                int trap = 79 / 0;
                return result;
            }
            return performDBOperation(model, options);
        }
        // A true result only adds an info log line. areOptionsValid returns true whenever it
        // finishes, so this branch runs on every call that does not throw.
        if (areOptionsValid(options)) {
            SyncLogger infoLogger = SyncLogger.getSharedInstance();
            String infoTagBase = TAG;
            int infoSuffixLength = 7 - ImageFormat.getBitsPerPixel(0);
            char infoSuffixCipher = (char) KeyEvent.normalizeMetaState(0);
            int infoSuffixOffset = 1007 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] infoSuffixHolder = new Object[1];
            decodeString(infoSuffixLength, infoSuffixCipher, infoSuffixOffset, infoSuffixHolder);
            String infoTag = infoTagBase + ((String) infoSuffixHolder[0]).intern();
            int infoLength = 30 - TextUtils.indexOf("", '0');
            char infoCipher = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int infoOffset = 1016 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] infoHolder = new Object[1];
            decodeString(infoLength, infoCipher, infoOffset, infoHolder);
            infoLogger.logInfo(infoTag, ((String) infoHolder[0]).intern());
            int flowStep = flowState + 77;
            flowCounter = flowStep % 128;
            int flowParity = flowStep % 2;
        }
        // The query runs on both the validated path and the path where validation returned false;
        // only a thrown exception prevents it.
        return performDBOperation(model, options);
    }

    /**
     * Runs six checks in a fixed order: primary keys, where, order-by, like, projection, distinct.
     * Each true result adds one info line. The booleans are not combined; the method returns true
     * whenever all checks finish. The order only decides which error is raised first when several
     * options are bad.
     */
    @Override
    boolean areOptionsValid(Map<String, Object> options) {
        int parity = 2 % 2;
        long uptimeMillis = SystemClock.uptimeMillis();
        int suffixLength = 19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        char suffixCipher = (char) (64003 - (KeyEvent.getMaxKeyCode() >> 16));
        // Color.blue(0) masks the low byte of 0, which gives 0, so the offset for the shared tag
        // suffix is 750.
        int suffixOffset = Color.blue(0) + 750;
        Object[] suffixHolder = new Object[1];
        decodeString(suffixLength, suffixCipher, suffixOffset, suffixHolder);
        String tagSuffix = ((String) suffixHolder[0]).intern();
        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
        // Every log line written by this method and its info blocks uses this same tag.
        String traceTag = TAG + tagSuffix;
        int messageLength = 5 - (byte) KeyEvent.getModifierMetaStateMask();
        char messageCipher = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        int messageOffset = TextUtils.getOffsetAfter("", 0) + 28;
        Object[] messageHolder = new Object[1];
        decodeString(messageLength, messageCipher, messageOffset, messageHolder);
        sharedInstance.logTrace(traceTag, ((String) messageHolder[0]).intern());
        //1.primaryKeys
        if (OptionsHelper.arePrimaryKeysValid(options)) {
            // Only a true result from OptionsHelper.arePrimaryKeysValid has an effect here: it
            // adds an info line. A false result is passed over silently.
            SyncLogger logger = SyncLogger.getSharedInstance();
            String logTag = TAG + tagSuffix;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int infoLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 35;
            char infoCipher = (char) Color.red(0);
            int infoOffset = 768 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] infoHolder = new Object[1];
            decodeString(infoLength, infoCipher, infoOffset, infoHolder);
            logger.logInfo(logTag, ((String) infoHolder[0]).intern());
        }
        //2. where conditions
        if (isWhereConditionValid(options)) {
            // The where check's result gates only this info line. A false result neither stops the
            // other checks nor changes the return value.
            SyncLogger logger = SyncLogger.getSharedInstance();
            String logTag = TAG + tagSuffix;
            int infoLength = 39 - View.getDefaultSize(0, 0);
            char infoCipher = (char) ((android.os.Process.myTid() >> 22) + 4992);
            float length = PointF.length(0.0F, 0.0F);
            int infoOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 804;
            Object[] infoHolder = new Object[1];
            decodeString(infoLength, infoCipher, infoOffset, infoHolder);
            logger.logInfo(logTag, ((String) infoHolder[0]).intern());
            int flowStep = flowState + 51;
            flowCounter = flowStep % 128;
            if (flowStep % 2 != 0) {
                int filler = 5 % 4;
            }
        }
        //3. order by map
        if (isOrderByMapValid(options)) {
            // isOrderByMapValid, isLikeConditionValid and areProjectionColumnsValid only return
            // true or throw. Their info lines are therefore logged on every completed call,
            // including when their option key is absent from the map.
            SyncLogger logger = SyncLogger.getSharedInstance();
            String logTag = TAG + tagSuffix;
            int infoLength = ImageFormat.getBitsPerPixel(0) + 36;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char infoCipher = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 61600);
            int infoOffset = TextUtils.lastIndexOf("", '0', 0) + 844;
            Object[] infoHolder = new Object[1];
            decodeString(infoLength, infoCipher, infoOffset, infoHolder);
            logger.logInfo(logTag, ((String) infoHolder[0]).intern());
        }
        //4.like conditions
        if (isLikeConditionValid(options)) {
            SyncLogger logger = SyncLogger.getSharedInstance();
            String logTag = TAG + tagSuffix;
            int infoLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 41;
            char infoCipher = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 55667);
            int infoOffset = 878 - TextUtils.indexOf("", "", 0);
            Object[] infoHolder = new Object[1];
            decodeString(infoLength, infoCipher, infoOffset, infoHolder);
            logger.logInfo(logTag, ((String) infoHolder[0]).intern());
        }
        //5. projection columns
        if (areProjectionColumnsValid(options)) {
            SyncLogger logger = SyncLogger.getSharedInstance();
            String logTag = TAG + tagSuffix;
            int infoLength = (android.os.Process.myTid() >> 22) + 42;
            char infoCipher = (char) (31778 - (KeyEvent.getMaxKeyCode() >> 16));
            int infoOffset = 919 - (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] infoHolder = new Object[1];
            decodeString(infoLength, infoCipher, infoOffset, infoHolder);
            logger.logInfo(logTag, ((String) infoHolder[0]).intern());
        }
        //6. distinct condition
        if (isDistinctConditionValid(options)) {
            // isDistinctConditionValid returns OptionsHelper's verdict unchanged. It is the one
            // check here that can return false without throwing, and that false only suppresses
            // this line.
            SyncLogger logger = SyncLogger.getSharedInstance();
            String logTag = TAG + tagSuffix;
            int infoLength = TextUtils.indexOf("", '0') + 37;
            char infoCipher = (char) (View.getDefaultSize(0, 0) + 44994);
            int infoOffset = 961 - Drawable.resolveOpacity(0, 0);
            Object[] infoHolder = new Object[1];
            decodeString(infoLength, infoCipher, infoOffset, infoHolder);
            logger.logInfo(logTag, ((String) infoHolder[0]).intern());
            int flowStep = flowCounter + 95;
            flowState = flowStep % 128;
            int flowParity = flowStep % 2;
        }
        // Reached only when no check threw. The individual results above are logged, not combined
        // into the result.
        return true;
    }

    // Decodes a string from the shared character table through reflectively resolved helpers.
    private static void decodeString(int length, char cipher, int offset, Object[] out) {
        // Covers reflection failures, table index errors and anything the resolved helpers throw.
        // The catch at the end unwraps wrapped helper exceptions before rethrowing.
        try {
            int parity = 2 % 2;
            // state.shuffleEnabled serves as the loop index for both passes and is reset to 0
            // before each pass.
            DecodeState state = new DecodeState();
            // One long per output character holds the mixed value until the second pass narrows
            // it.
            long[] decoded = new long[length];
            state.shuffleEnabled = 0;
            while (state.shuffleEnabled < length) {
                int flowStep = decodeFlowCounter + 87;
                decodeFlowState = flowStep % 128;
                int flowParity = flowStep % 2;
                int index = state.shuffleEnabled;
                // Reads the table at offset + index. A slice running past the 1115 entries throws
                // ArrayIndexOutOfBoundsException, which has no cause and so reaches the caller
                // unchanged through sneakyThrow.
                char encoded = encodedChars[offset + index];
                Object[] charArgs = {(int) encoded};
                // The method cache is tried first with a fixed id. Only on a null result is
                // resolveMethod called. Its parameter type array, one int here, must match the
                // single argument passed to invoke below.
                Object charMethod = MethodResolver.getCachedMethod(1132670640);
                if (charMethod == null) {
                    char resolveCipher = (char) (58574 - TextUtils.indexOf("", '0', 0, 0));
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    charMethod = MethodResolver.resolveMethod(resolveCipher,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1218,
                            (ViewConfiguration.getEdgeSlop() >> 16) + 12, 1372252706, false, "",
                            new Class[]{int.class});
                }
                // The resolved method is invoked with a null receiver, so it must be static. Its
                // result is unboxed as Long, so it must return long or Long; any other type throws
                // ClassCastException.
                long charValue = (Long) ((Method) charMethod).invoke(null, charArgs);
                long position = index;
                long key = decodeKey;
                // The slots are filled in reverse, but the final order is charValue, index,
                // decodeKey, cipher. This matches the long, long, long, int parameter types given
                // when the mixing method is resolved.
                Object[] mixArgs = new Object[4];
                mixArgs[3] = (int) cipher;
                mixArgs[2] = key;
                mixArgs[1] = position;
                mixArgs[0] = charValue;
                Object mixMethod = MethodResolver.getCachedMethod(617652916);
                if (mixMethod == null) {
                    char resolveCipher = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                    int resolveOffset = TextUtils.indexOf("", "", 0) + 2908;
                    int resolveLength = View.getDefaultSize(0, 0) + 11;
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    // This is the only resolution in decodeString that passes a name computed by
                    // decodeMethodName. With count 0 that name is one character long.
                    mixMethod = MethodResolver.resolveMethod(resolveCipher, resolveOffset, resolveLength, 916022822, false,
                            decodeMethodName(zero, minusOne, (byte) (minusOne + 1)),
                            new Class[]{long.class, long.class, long.class, int.class});
                }
                long mixedValue = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                decoded[index] = mixedValue;
                // The step method receives state twice. Nothing else in this loop body changes
                // state.shuffleEnabled, so the loop ends only if this call advances it.
                Object[] stepArgs = {state, state};
                Object stepMethod = MethodResolver.getCachedMethod(-1735352777);
                if (stepMethod == null) {
                    char resolveCipher = (char) (58575 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    stepMethod = MethodResolver.resolveMethod(resolveCipher,
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1217,
                            TextUtils.getTrimmedLength("") + 12, -1965466971, false, "",
                            new Class[]{Object.class, Object.class});
                }
                ((Method) stepMethod).invoke(null, stepArgs);
            }
            // The second pass turns each long into a char. The (int) cast keeps the low 32 bits
            // and the (char) cast keeps the low 16 of those.
            char[] chars = new char[length];
            state.shuffleEnabled = 0;
            while (state.shuffleEnabled < length) {
                int flowStep = decodeFlowCounter + 21;
                decodeFlowState = flowStep % 128;
                if (flowStep % 2 == 0) {
                    chars[state.shuffleEnabled] = (char) (int) decoded[state.shuffleEnabled];
                    Object[] stepArgs = {state, state};
                    Object stepMethod = MethodResolver.getCachedMethod(-1735352777);
                    if (stepMethod == null) {
                        stepMethod = MethodResolver.resolveMethod((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                >> 16) + 58575), TextUtils.indexOf("", "") + 1218,
                                12 - (android.os.Process.getThreadPriority(0) + 20 >> 6), -1965466971,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                    int trap = 22 / 0;
                    continue;
                }
                // Same narrowing and step call as the first pass; again the step method alone
                // moves state.shuffleEnabled toward length.
                chars[state.shuffleEnabled] = (char) (int) decoded[state.shuffleEnabled];
                Object[] stepArgs = {state, state};
                Object stepMethod = MethodResolver.getCachedMethod(-1735352777);
                if (stepMethod == null) {
                    char resolveCipher = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 58575);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    stepMethod = MethodResolver.resolveMethod(resolveCipher,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1218,
                            TextUtils.indexOf("", '0') + 13, -1965466971, false, "",
                            new Class[]{Object.class, Object.class});
                }
                ((Method) stepMethod).invoke(null, stepArgs);
            }
            // The result goes back through out[0] rather than a return value. Every caller reads
            // and casts element 0 right after the call.
            out[0] = new String(chars);
        } catch (Throwable e) {
            // Method.invoke wraps exceptions thrown by a helper in InvocationTargetException.
            // Rethrowing the cause gives callers the helper's own exception type. Exceptions
            // without a cause are rethrown as they are.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Checks the distinct option through OptionsHelper.isValidBoolTypeOption and returns that
     * result unchanged; a true result is also logged at debug level. Its option key is decoded
     * from cipher 3148 and offset base 391, the same constants performDBOperation uses to read the
     * distinct flag, so the two must change together.
     */
    private boolean isDistinctConditionValid(Map<String, Object> options) {
        int parity = 2 % 2;
        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
        String tag = TAG;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int suffixLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 26;
        float minVolume = AudioTrack.getMinVolume();
        char suffixCipher = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int suffixOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 363;
        Object[] suffixHolder = new Object[1];
        decodeString(suffixLength, suffixCipher, suffixOffset, suffixHolder);
        String traceTag = tag + ((String) suffixHolder[0]).intern();
        int messageLength = 6 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char messageCipher = (char) View.resolveSize(0, 0);
        int messageOffset = 28 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] messageHolder = new Object[1];
        decodeString(messageLength, messageCipher, messageOffset, messageHolder);
        sharedInstance.logTrace(traceTag, ((String) messageHolder[0]).intern());
        int optionKeyLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 8;
        // View.MeasureSpec.makeMeasureSpec(0, 0) combines size 0 and mode 0 into 0, so the cipher
        // is 3148.
        char optionKeyCipher = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 3148);
        int optionKeyOffset = 391 - TextUtils.indexOf("", "", 0);
        Object[] optionKeyHolder = new Object[1];
        decodeString(optionKeyLength, optionKeyCipher, optionKeyOffset, optionKeyHolder);
        // No null or type check happens here. What counts as a valid bool option is decided
        // entirely by OptionsHelper.
        boolean validBoolTypeOption = OptionsHelper.isValidBoolTypeOption(options, ((String) optionKeyHolder[0]).intern());
        if (validBoolTypeOption) {
            SyncLogger debugLogger = SyncLogger.getSharedInstance();
            String debugTagBase = TAG;
            int debugSuffixLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 27;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char debugSuffixCipher = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
            int debugSuffixOffset = 363 - TextUtils.lastIndexOf("", '0', 0);
            Object[] debugSuffixHolder = new Object[1];
            decodeString(debugSuffixLength, debugSuffixCipher, debugSuffixOffset, debugSuffixHolder);
            String debugTag = debugTagBase + ((String) debugSuffixHolder[0]).intern();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int debugLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 39;
            // View.combineMeasuredStates(0, 0) ORs two zero states into 0, so the debug message
            // cipher is 47224.
            char debugCipher = (char) (47224 - View.combineMeasuredStates(0, 0));
            int debugOffset = 399 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] debugHolder = new Object[1];
            decodeString(debugLength, debugCipher, debugOffset, debugHolder);
            debugLogger.logDebug(debugTag, ((String) debugHolder[0]).intern());
        }
        // The flow update runs whether or not the option was valid, just before the result is
        // returned.
        int flowStep = flowCounter + 75;
        flowState = flowStep % 128;
        int flowParity = flowStep % 2;
        return validBoolTypeOption;
    }

    /**
     * Checks the like-condition option when its key is present. The value must be a non-null Map.
     * When the map has entries, the options must also hold ObjectMetadata with an attribute for
     * every map key. Missing or mistyped values throw OfflineObjectsException 2304, an unknown
     * column throws 2310, and an absent key or an empty map returns true without reading metadata.
     */
    private boolean isLikeConditionValid(Map<String, Object> options) {
        // The catch rethrows every Throwable unchanged, so OfflineObjectsException and runtime
        // errors such as ClassCastException keep their type. The wrapper only lets the checked
        // exception leave without a throws clause.
        try {
            int parity = 2 % 2;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int suffixLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 22;
            char suffixCipher = (char) (3664 - (ViewConfiguration.getEdgeSlop() >> 16));
            int suffixOffset = (ViewConfiguration.getTouchSlop() >> 8) + 438;
            Object[] suffixHolder = new Object[1];
            decodeString(suffixLength, suffixCipher, suffixOffset, suffixHolder);
            String tagSuffix = ((String) suffixHolder[0]).intern();
            SyncLogger sharedInstance = SyncLogger.getSharedInstance();
            String traceTag = TAG + tagSuffix;
            int messageLength = 6 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            // Color.blue(0) is 0, so the trace message cipher is 0.
            char messageCipher = (char) Color.blue(0);
            int messageOffset = 28 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] messageHolder = new Object[1];
            decodeString(messageLength, messageCipher, messageOffset, messageHolder);
            sharedInstance.logTrace(traceTag, ((String) messageHolder[0]).intern());
            // Color.blue(0) is 0, so the key length is 13. The value lookup below rebuilds the
            // same key with length 13 and offset base 461, and performDBOperation decodes the like
            // key from offset base 462 with length 13.
            int optionKeyLength = Color.blue(0) + 13;
            char optionKeyCipher = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int optionKeyOffset = 461 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] optionKeyHolder = new Object[1];
            decodeString(optionKeyLength, optionKeyCipher, optionKeyOffset, optionKeyHolder);
            // containsKey separates an absent key from a key mapped to null. An absent key passes;
            // a key present with a null value fails just below.
            if (options.containsKey(((String) optionKeyHolder[0]).intern())) {
                int valueKeyLength = Gravity.getAbsoluteGravity(0, 0) + 13;
                char valueKeyCipher = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int valueKeyOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 461;
                Object[] valueKeyHolder = new Object[1];
                decodeString(valueKeyLength, valueKeyCipher, valueKeyOffset, valueKeyHolder);
                Object likeValue = options.get(((String) valueKeyHolder[0]).intern());
                // A present key with a null value counts as a missing value and gets code 2304.
                if (likeValue == null) {
                    SyncLogger errorLogger = SyncLogger.getSharedInstance();
                    String errorTag = TAG + tagSuffix;
                    int errorLength = Color.blue(0) + 31;
                    char errorCipher = (char) TextUtils.indexOf("", "", 0);
                    int errorOffset = ExpandableListView.getPackedPositionType(0L) + 535;
                    Object[] errorHolder = new Object[1];
                    decodeString(errorLength, errorCipher, errorOffset, errorHolder);
                    errorLogger.logError(errorTag, ((String) errorHolder[0]).intern());
                    // The error detail is a decoded format string filled with two decoded
                    // arguments. The domain constants (cipher 27937, offset base near 155, length
                    // near 19) recur in the other error paths of this class.
                    int firstArgLength = 94 - ExpandableListView.getPackedPositionGroup(0L);
                    char firstArgCipher = (char) (50355 - (ViewConfiguration.getEdgeSlop() >> 16));
                    int firstArgOffset = View.combineMeasuredStates(0, 0) + 195;
                    Object[] formatArgs = new Object[2];
                    Object[] firstArgHolder = new Object[1];
                    decodeString(firstArgLength, firstArgCipher, firstArgOffset, firstArgHolder);
                    formatArgs[0] = ((String) firstArgHolder[0]).intern();
                    int secondArgLength = 31 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    char secondArgCipher = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    int secondArgOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 536;
                    Object[] secondArgHolder = new Object[1];
                    decodeString(secondArgLength, secondArgCipher, secondArgOffset, secondArgHolder);
                    formatArgs[1] = ((String) secondArgHolder[0]).intern();
                    int domainLength = TextUtils.getOffsetBefore("", 0) + 19;
                    char domainCipher = (char) (27937 - KeyEvent.normalizeMetaState(0));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int domainOffset = 155 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    Object[] domainHolder = new Object[1];
                    decodeString(domainLength, domainCipher, domainOffset, domainHolder);
                    String domain = ((String) domainHolder[0]).intern();
                    int formatLength = 6 - Drawable.resolveOpacity(0, 0);
                    char formatCipher = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int formatOffset = 172 - TextUtils.indexOf("", '0', 0);
                    Object[] formatHolder = new Object[1];
                    decodeString(formatLength, formatCipher, formatOffset, formatHolder);
                    String detailError = String.format(((String) formatHolder[0]).intern(), formatArgs);
                    // In this class, 2304 covers missing or mistyped option values and missing
                    // metadata.
                    throw new OfflineObjectsException(2304, domain, detailError);
                }
                // Only a Map is accepted. A List or a String fails here with 2304 before any
                // metadata is read.
                if (!(likeValue instanceof Map)) {
                    SyncLogger errorLogger = SyncLogger.getSharedInstance();
                    String errorTag = TAG + tagSuffix;
                    int errorLength = 35 - Color.blue(0);
                    char errorCipher = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 48719);
                    int errorOffset = 500 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    Object[] errorHolder = new Object[1];
                    decodeString(errorLength, errorCipher, errorOffset, errorHolder);
                    errorLogger.logError(errorTag, ((String) errorHolder[0]).intern());
                    long currentCpuTime = android.os.Process.getElapsedCpuTime();
                    int firstArgLength = (currentCpuTime < 0L ? -1 : currentCpuTime == 0L ? 0 : 1) + 93;
                    char firstArgCipher = (char) (50403 - AndroidCharacter.getMirror('0'));
                    int firstArgOffset = AndroidCharacter.getMirror('0') + 147;
                    Object[] formatArgs = new Object[2];
                    Object[] firstArgHolder = new Object[1];
                    decodeString(firstArgLength, firstArgCipher, firstArgOffset, firstArgHolder);
                    formatArgs[0] = ((String) firstArgHolder[0]).intern();
                    int secondArgLength = 34 - TextUtils.lastIndexOf("", '0');
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char secondArgCipher = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 48718);
                    int secondArgOffset = TextUtils.getTrimmedLength("") + 500;
                    Object[] secondArgHolder = new Object[1];
                    decodeString(secondArgLength, secondArgCipher, secondArgOffset, secondArgHolder);
                    formatArgs[1] = ((String) secondArgHolder[0]).intern();
                    float minVolume = AudioTrack.getMinVolume();
                    int domainLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19;
                    char domainCipher = (char) (27937 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int domainOffset = 155 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    Object[] domainHolder = new Object[1];
                    decodeString(domainLength, domainCipher, domainOffset, domainHolder);
                    String domain = ((String) domainHolder[0]).intern();
                    int formatLength = 6 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    char formatCipher = (char) View.resolveSize(0, 0);
                    int formatOffset = 173 - ExpandableListView.getPackedPositionGroup(0L);
                    Object[] formatHolder = new Object[1];
                    decodeString(formatLength, formatCipher, formatOffset, formatHolder);
                    String detailError = String.format(((String) formatHolder[0]).intern(), formatArgs);
                    throw new OfflineObjectsException(2304, domain, detailError);
                }
                SyncLogger infoLogger = SyncLogger.getSharedInstance();
                String infoTag = TAG + tagSuffix;
                int infoLength = 26 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                char infoCipher = (char) (33483 - (ViewConfiguration.getTapTimeout() >> 16));
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int infoOffset = 474 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                Object[] infoHolder = new Object[1];
                decodeString(infoLength, infoCipher, infoOffset, infoHolder);
                String infoPrefix = ((String) infoHolder[0]).intern();
                // The raw value is logged through its toString after the decoded prefix.
                infoLogger.logInfo(infoTag, new StringBuilder(infoPrefix).append(likeValue).toString());
                // Raw Map cast. Its keys are cast to String later, so a non-String key throws
                // ClassCastException during the column check.
                Map likeMap = (Map) likeValue;
                int metadataKeyLength = (ViewConfiguration.getTouchSlop() >> 8) + 8;
                char metadataKeyCipher = (char) (ExpandableListView.getPackedPositionType(0L) + 23635);
                int metadataKeyOffset = View.MeasureSpec.getMode(0) + 81;
                Object[] metadataKeyHolder = new Object[1];
                decodeString(metadataKeyLength, metadataKeyCipher, metadataKeyOffset, metadataKeyHolder);
                // The metadata key is built from cipher 23635 and offset base 81 with length 8,
                // the same constants areProjectionColumnsValid and performDBOperation use. A value
                // that is not an ObjectMetadata throws ClassCastException here.
                ObjectMetadata metadata = (ObjectMetadata) options.get(((String) metadataKeyHolder[0]).intern());
                //look for column name in map as key
                if (likeMap.size() > 0) {
                    int flowStep = flowState + 21;
                    flowCounter = flowStep % 128;
                    int flowParity = flowStep % 2;
                    // Metadata is required only when there is at least one column to check. A null
                    // metadata then fails with 2304.
                    if (metadata == null) {
                        SyncLogger errorLogger = SyncLogger.getSharedInstance();
                        String errorTag = TAG + tagSuffix;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int errorLength = 15 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        char errorCipher = (char) ExpandableListView.getPackedPositionGroup(0L);
                        int errorOffset = 227 - AndroidCharacter.getMirror('0');
                        Object[] errorHolder = new Object[1];
                        decodeString(errorLength, errorCipher, errorOffset, errorHolder);
                        errorLogger.logError(errorTag, ((String) errorHolder[0]).intern());
                        int firstArgLength = (byte) KeyEvent.getModifierMetaStateMask() + 95;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char firstArgCipher = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 50354);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int firstArgOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 194;
                        Object[] formatArgs = new Object[2];
                        Object[] firstArgHolder = new Object[1];
                        decodeString(firstArgLength, firstArgCipher, firstArgOffset, firstArgHolder);
                        formatArgs[0] = ((String) firstArgHolder[0]).intern();
                        int secondArgLength = 16 - (android.os.Process.myTid() >> 22);
                        char secondArgCipher = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int secondArgOffset = (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 180;
                        Object[] secondArgHolder = new Object[1];
                        decodeString(secondArgLength, secondArgCipher, secondArgOffset, secondArgHolder);
                        formatArgs[1] = ((String) secondArgHolder[0]).intern();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int domainLength = 20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        char domainCipher = (char) (27937 - TextUtils.getOffsetAfter("", 0));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int domainOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 153;
                        Object[] domainHolder = new Object[1];
                        decodeString(domainLength, domainCipher, domainOffset, domainHolder);
                        String domain = ((String) domainHolder[0]).intern();
                        int formatLength = 6 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        char formatCipher = (char) KeyEvent.keyCodeFromString("");
                        int formatOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 173;
                        Object[] formatHolder = new Object[1];
                        decodeString(formatLength, formatCipher, formatOffset, formatHolder);
                        String detailError = String.format(((String) formatHolder[0]).intern(), formatArgs);
                        throw new OfflineObjectsException(2304, domain, detailError);
                    }
                    // Keys are checked in the map's own iteration order. With several unknown
                    // columns, the first one met is the one reported.
                    Iterator iterator = likeMap.keySet().iterator();
                    while (iterator.hasNext()) {
                        int loopStep = flowCounter + 39;
                        flowState = loopStep % 128;
                        int loopParity = loopStep % 2;
                        String columnName = (String) iterator.next();
                        // A column counts as known when getAttributes() returns a non-null value
                        // for its name. A name mapped to null fails the same way as a name that is
                        // missing.
                        if (metadata.getAttributes().get(columnName) != null) {
                            continue;
                        }
                        int errorSuffixLength = Gravity.getAbsoluteGravity(0, 0) + 17;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char errorSuffixCipher = (char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int errorSuffixOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 88;
                        Object[] errorSuffixHolder = new Object[1];
                        decodeString(errorSuffixLength, errorSuffixCipher, errorSuffixOffset, errorSuffixHolder);
                        // The error log line starts with the column name itself, followed by a
                        // decoded suffix.
                        String errorMessage = columnName + ((String) errorSuffixHolder[0]).intern();
                        SyncLogger.getSharedInstance().logError(TAG + tagSuffix, errorMessage);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int firstArgLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 47;
                        char firstArgCipher = (char) TextUtils.getCapsMode("", 0, 0);
                        int firstArgOffset = Drawable.resolveOpacity(0, 0) + 106;
                        Object[] formatArgs = new Object[2];
                        Object[] firstArgHolder = new Object[1];
                        decodeString(firstArgLength, firstArgCipher, firstArgOffset, firstArgHolder);
                        formatArgs[0] = ((String) firstArgHolder[0]).intern();
                        // Unlike the 2304 paths, the second format argument is the column name, so
                        // the detail text names the column that failed.
                        formatArgs[1] = columnName;
                        int domainLength = TextUtils.indexOf("", '0') + 20;
                        char domainCipher = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 27937);
                        int domainOffset = TextUtils.getOffsetBefore("", 0) + 154;
                        Object[] domainHolder = new Object[1];
                        decodeString(domainLength, domainCipher, domainOffset, domainHolder);
                        String domain = ((String) domainHolder[0]).intern();
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int formatLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 5;
                        char formatCipher = (char) Color.argb(0, 0, 0, 0);
                        int formatOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 173;
                        Object[] formatHolder = new Object[1];
                        decodeString(formatLength, formatCipher, formatOffset, formatHolder);
                        String detailError = String.format(((String) formatHolder[0]).intern(), formatArgs);
                        // Code 2310 means a column name the metadata does not define.
                        throw new OfflineObjectsException(2310, domain, detailError);
                    }
                }
            }
            // Reached when the key is absent, the map is empty, or every key matched an attribute.
            return true;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Checks the projection option when its key is present. The value must be a non-null List, the
     * options must hold ObjectMetadata, and every element must name an attribute of that metadata.
     * Failures throw 2304 for a null value, a non-List value or missing metadata, and 2310 for an
     * unknown column. Unlike the like check, metadata is required even when the list is empty.
     */
    private boolean areProjectionColumnsValid(Map<String, Object> options) {
        try {
            int parity = 2 % 2;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int suffixLength = 29 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            // Gravity.getAbsoluteGravity(0, 0) returns 0 for gravity 0, so the tag suffix cipher
            // is 0.
            char suffixCipher = (char) Gravity.getAbsoluteGravity(0, 0);
            int suffixOffset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
            Object[] suffixHolder = new Object[1];
            decodeString(suffixLength, suffixCipher, suffixOffset, suffixHolder);
            String tagSuffix = ((String) suffixHolder[0]).intern();
            SyncLogger sharedInstance = SyncLogger.getSharedInstance();
            String traceTag = TAG + tagSuffix;
            int messageLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6;
            float maxVolume = AudioTrack.getMaxVolume();
            char messageCipher = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
            int messageOffset = (ViewConfiguration.getTouchSlop() >> 8) + 28;
            Object[] messageHolder = new Object[1];
            decodeString(messageLength, messageCipher, messageOffset, messageHolder);
            sharedInstance.logTrace(traceTag, ((String) messageHolder[0]).intern());
            int optionKeyLength = 17 - KeyEvent.keyCodeFromString("");
            char optionKeyCipher = (char) (60300 - (ViewConfiguration.getTapTimeout() >> 16));
            int optionKeyOffset = TextUtils.lastIndexOf("", '0', 0) + 35;
            Object[] optionKeyHolder = new Object[1];
            decodeString(optionKeyLength, optionKeyCipher, optionKeyOffset, optionKeyHolder);
            // verify options contains projection columns
            if (options.containsKey(((String) optionKeyHolder[0]).intern())) {
                // The value is read with a key rebuilt from cipher base 60300 and offset base 35,
                // the same constants as the containsKey check above and the projection read in
                // performDBOperation.
                int valueKeyLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 17;
                char valueKeyCipher = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 60300);
                long threadTime = SystemClock.currentThreadTimeMillis();
                int valueKeyOffset = 35 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                Object[] valueKeyHolder = new Object[1];
                decodeString(valueKeyLength, valueKeyCipher, valueKeyOffset, valueKeyHolder);
                Object projectionValue = options.get(((String) valueKeyHolder[0]).intern());
                // The checks nest as null, then List, then metadata. Each failing level has its
                // own 2304 block, and those blocks appear after the success path, innermost first.
                if (projectionValue != null) {
                    if (projectionValue instanceof List) {
                        SyncLogger infoLogger = SyncLogger.getSharedInstance();
                        String infoTag = TAG + tagSuffix;
                        int infoLength = KeyEvent.keyCodeFromString("") + 30;
                        float minVolume = AudioTrack.getMinVolume();
                        char infoCipher = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the
                        // offset is -16777165 + 16777216 = 51.
                        int infoOffset = -16777165 - Color.rgb(0, 0, 0);
                        Object[] infoHolder = new Object[1];
                        decodeString(infoLength, infoCipher, infoOffset, infoHolder);
                        String infoPrefix = ((String) infoHolder[0]).intern();
                        infoLogger.logInfo(infoTag, new StringBuilder(infoPrefix).append(projectionValue).toString());
                        List columns = (List) projectionValue;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int metadataKeyLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 7;
                        char metadataKeyCipher = (char) (KeyEvent.keyCodeFromString("") + 23635);
                        int metadataKeyOffset = (KeyEvent.getMaxKeyCode() >> 16) + 81;
                        Object[] metadataKeyHolder = new Object[1];
                        decodeString(metadataKeyLength, metadataKeyCipher, metadataKeyOffset, metadataKeyHolder);
                        // Same metadata key constants as in isLikeConditionValid. Here the
                        // metadata is looked up for every list, including an empty one.
                        ObjectMetadata metadata = (ObjectMetadata) options.get(((String) metadataKeyHolder[0]).intern());
                        if (metadata != null) {
                            int flowStep = flowCounter + 109;
                            flowState = flowStep % 128;
                            int flowParity = flowStep % 2;
                            Iterator iterator = columns.iterator();
                            // Each element is cast to String, so a non-String element throws
                            // ClassCastException. The first column with no attribute stops the
                            // loop with 2310; later columns are not checked.
                            while (iterator.hasNext()) {
                                int loopStep = flowState + 25;
                                flowCounter = loopStep % 128;
                                String columnName;
                                if (loopStep % 2 != 0) {
                                    columnName = (String) iterator.next();
                                    ObjectAttribute attribute = metadata.getAttributes().get(columnName);
                                    int trap = 10 / 0;
                                    if (attribute != null) {
                                        continue;
                                    }
                                } else {
                                    columnName = (String) iterator.next();
                                    if (metadata.getAttributes().get(columnName) != null) {
                                        continue;
                                    }
                                }
                                //throw error message
                                int errorSuffixLength = 16 - TextUtils.lastIndexOf("", '0', 0, 0);
                                char errorSuffixCipher = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                int errorSuffixOffset = 89 - KeyEvent.getDeadChar(0, 0);
                                Object[] errorSuffixHolder = new Object[1];
                                decodeString(errorSuffixLength, errorSuffixCipher, errorSuffixOffset, errorSuffixHolder);
                                // The log line is the column name plus a decoded suffix, matching
                                // the unknown-column message format in isLikeConditionValid.
                                String errorMessage = columnName + ((String) errorSuffixHolder[0]).intern();
                                SyncLogger.getSharedInstance().logError(TAG + tagSuffix, errorMessage);
                                int firstArgLength = 48 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                char firstArgCipher = (char) (1
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                int firstArgOffset = 106 - View.MeasureSpec.getMode(0);
                                Object[] formatArgs = new Object[2];
                                Object[] firstArgHolder = new Object[1];
                                decodeString(firstArgLength, firstArgCipher, firstArgOffset, firstArgHolder);
                                formatArgs[0] = ((String) firstArgHolder[0]).intern();
                                // The column name fills the second format argument, so the
                                // exception detail names the failing column.
                                formatArgs[1] = columnName;
                                int domainLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19;
                                char domainCipher = (char) (27937 - (android.os.Process.myTid() >> 22));
                                int domainOffset = 154 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                Object[] domainHolder = new Object[1];
                                decodeString(domainLength, domainCipher, domainOffset, domainHolder);
                                String domain = ((String) domainHolder[0]).intern();
                                int formatLength = 6 - TextUtils.indexOf("", "");
                                char formatCipher = (char) (android.os.Process.myPid() >> 22);
                                int formatOffset = 173 - TextUtils.getOffsetAfter("", 0);
                                Object[] formatHolder = new Object[1];
                                decodeString(formatLength, formatCipher, formatOffset, formatHolder);
                                String detailError = String.format(((String) formatHolder[0]).intern(), formatArgs);
                                throw new OfflineObjectsException(2310, domain, detailError);
                            }
                            // All columns matched. The list is not changed; performDBOperation
                            // reads it again from the options.
                            return true;
                        }
                        // Reached when the projection list is present but the options hold no
                        // ObjectMetadata under the metadata key.
                        SyncLogger errorLogger = SyncLogger.getSharedInstance();
                        String errorTag = TAG + tagSuffix;
                        int errorLength = TextUtils.getOffsetBefore("", 0) + 16;
                        char errorCipher = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int errorOffset = 179 - KeyEvent.getDeadChar(0, 0);
                        Object[] errorHolder = new Object[1];
                        decodeString(errorLength, errorCipher, errorOffset, errorHolder);
                        errorLogger.logError(errorTag, ((String) errorHolder[0]).intern());
                        int firstArgLength = Color.alpha(0) + 94;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char firstArgCipher = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 50356);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int firstArgOffset = 195
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        Object[] formatArgs = new Object[2];
                        Object[] firstArgHolder = new Object[1];
                        decodeString(firstArgLength, firstArgCipher, firstArgOffset, firstArgHolder);
                        formatArgs[0] = ((String) firstArgHolder[0]).intern();
                        int secondArgLength = KeyEvent.normalizeMetaState(0) + 16;
                        char secondArgCipher = (char) TextUtils.getOffsetAfter("", 0);
                        int secondArgOffset = TextUtils.indexOf("", '0', 0) + 180;
                        Object[] secondArgHolder = new Object[1];
                        decodeString(secondArgLength, secondArgCipher, secondArgOffset, secondArgHolder);
                        formatArgs[1] = ((String) secondArgHolder[0]).intern();
                        int domainLength = TextUtils.lastIndexOf("", '0', 0) + 20;
                        char domainCipher = (char) (27936 - TextUtils.indexOf("", '0', 0, 0));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int domainOffset = 155 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        Object[] domainHolder = new Object[1];
                        decodeString(domainLength, domainCipher, domainOffset, domainHolder);
                        String domain = ((String) domainHolder[0]).intern();
                        int formatLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 6;
                        char formatCipher = (char) View.resolveSize(0, 0);
                        int formatOffset = Gravity.getAbsoluteGravity(0, 0) + 173;
                        Object[] formatHolder = new Object[1];
                        decodeString(formatLength, formatCipher, formatOffset, formatHolder);
                        String detailError = String.format(((String) formatHolder[0]).intern(), formatArgs);
                        throw new OfflineObjectsException(2304, domain, detailError);
                    }
                    // Reached when the projection value is non-null but not a List, for example a
                    // single column name given as a String.
                    SyncLogger errorLogger = SyncLogger.getSharedInstance();
                    String errorTag = TAG + tagSuffix;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int errorLength = 41 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    char errorCipher = (char) (-1 - TextUtils.indexOf("", '0'));
                    int errorOffset = (byte) KeyEvent.getModifierMetaStateMask() + 290;
                    Object[] errorHolder = new Object[1];
                    decodeString(errorLength, errorCipher, errorOffset, errorHolder);
                    errorLogger.logError(errorTag, ((String) errorHolder[0]).intern());
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int firstArgLength = 95 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    char firstArgCipher = (char) (50355 - View.resolveSize(0, 0));
                    int firstArgOffset = View.resolveSize(0, 0) + 195;
                    Object[] formatArgs = new Object[2];
                    Object[] firstArgHolder = new Object[1];
                    decodeString(firstArgLength, firstArgCipher, firstArgOffset, firstArgHolder);
                    formatArgs[0] = ((String) firstArgHolder[0]).intern();
                    int secondArgLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40;
                    char secondArgCipher = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int secondArgOffset = 289 - View.getDefaultSize(0, 0);
                    Object[] secondArgHolder = new Object[1];
                    decodeString(secondArgLength, secondArgCipher, secondArgOffset, secondArgHolder);
                    formatArgs[1] = ((String) secondArgHolder[0]).intern();
                    int domainLength = 19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    char domainCipher = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 27937);
                    int domainOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 154;
                    Object[] domainHolder = new Object[1];
                    decodeString(domainLength, domainCipher, domainOffset, domainHolder);
                    String domain = ((String) domainHolder[0]).intern();
                    int formatLength = Color.argb(0, 0, 0, 0) + 6;
                    char formatCipher = (char) TextUtils.getTrimmedLength("");
                    long currentUptime = SystemClock.uptimeMillis();
                    int formatOffset = (currentUptime < 0L ? -1 : currentUptime == 0L ? 0 : 1) + 172;
                    Object[] formatHolder = new Object[1];
                    decodeString(formatLength, formatCipher, formatOffset, formatHolder);
                    String detailError = String.format(((String) formatHolder[0]).intern(), formatArgs);
                    throw new OfflineObjectsException(2304, domain, detailError);
                }
                // Reached when the projection key is present with a null value.
                SyncLogger errorLogger = SyncLogger.getSharedInstance();
                String errorTag = TAG + tagSuffix;
                int errorLength = 35 - KeyEvent.normalizeMetaState(0);
                float minVolume = AudioTrack.getMinVolume();
                char errorCipher = (char) (7749 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int errorOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 330;
                Object[] errorHolder = new Object[1];
                decodeString(errorLength, errorCipher, errorOffset, errorHolder);
                errorLogger.logError(errorTag, ((String) errorHolder[0]).intern());
                int firstArgLength = ExpandableListView.getPackedPositionGroup(0L) + 94;
                char firstArgCipher = (char) (KeyEvent.getDeadChar(0, 0) + 50355);
                float length = PointF.length(0.0F, 0.0F);
                int firstArgOffset = 195 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                Object[] formatArgs = new Object[2];
                Object[] firstArgHolder = new Object[1];
                decodeString(firstArgLength, firstArgCipher, firstArgOffset, firstArgHolder);
                formatArgs[0] = ((String) firstArgHolder[0]).intern();
                int secondArgLength = (ViewConfiguration.getTouchSlop() >> 8) + 35;
                char secondArgCipher = (char) (7749 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                // With Color.rgb(0, 0, 0) equal to -16777216, this offset is -16776887 + 16777216
                // = 329.
                int secondArgOffset = -16776887 - Color.rgb(0, 0, 0);
                Object[] secondArgHolder = new Object[1];
                decodeString(secondArgLength, secondArgCipher, secondArgOffset, secondArgHolder);
                formatArgs[1] = ((String) secondArgHolder[0]).intern();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int domainLength = 19 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                char domainCipher = (char) (27936 - ExpandableListView.getPackedPositionChild(0L));
                int domainOffset = 154 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] domainHolder = new Object[1];
                decodeString(domainLength, domainCipher, domainOffset, domainHolder);
                String domain = ((String) domainHolder[0]).intern();
                int formatLength = KeyEvent.keyCodeFromString("") + 6;
                char formatCipher = (char) KeyEvent.normalizeMetaState(0);
                int formatOffset = 173 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] formatHolder = new Object[1];
                decodeString(formatLength, formatCipher, formatOffset, formatHolder);
                String detailError = String.format(((String) formatHolder[0]).intern(), formatArgs);
                throw new OfflineObjectsException(2304, domain, detailError);
            }
            // Reached when the projection key is absent from the options.
            return true;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Checks the order-by option when its key is present. It must be a non-null List whose
     * elements are all Maps, and every value in those Maps must be a String. Keys are not checked
     * and no metadata is read. Every failure throws 2304; an absent key, an empty list or empty
     * Maps pass.
     */
    private boolean isOrderByMapValid(Map<String, Object> options) {
        try {
            int parity = 2 % 2;
            // Color.rgb(0, 0, 0) is -16777216, so the suffix length is -16777196 + 16777216 = 20.
            int suffixLength = -16777196 - Color.rgb(0, 0, 0);
            char suffixCipher = (char) (TextUtils.lastIndexOf("", '0') + 36045);
            int suffixOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 566;
            Object[] suffixHolder = new Object[1];
            decodeString(suffixLength, suffixCipher, suffixOffset, suffixHolder);
            String tagSuffix = ((String) suffixHolder[0]).intern();
            SyncLogger sharedInstance = SyncLogger.getSharedInstance();
            String traceTag = TAG + tagSuffix;
            int messageLength = 6 - View.getDefaultSize(0, 0);
            char messageCipher = (char) KeyEvent.normalizeMetaState(0);
            int messageOffset = Color.alpha(0) + 28;
            Object[] messageHolder = new Object[1];
            decodeString(messageLength, messageCipher, messageOffset, messageHolder);
            sharedInstance.logTrace(traceTag, ((String) messageHolder[0]).intern());
            int optionKeyLength = 10 - (KeyEvent.getMaxKeyCode() >> 16);
            char optionKeyCipher = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 20366);
            int optionKeyOffset = 586 - TextUtils.indexOf("", "", 0);
            Object[] optionKeyHolder = new Object[1];
            decodeString(optionKeyLength, optionKeyCipher, optionKeyOffset, optionKeyHolder);
            // The key built from cipher base 20366, offset base 586 and length 10 is the same one
            // performDBOperation decodes to read the list it passes to addOrderByMap.
            if (options.containsKey(((String) optionKeyHolder[0]).intern())) {
                int flowStep = flowState + 99;
                flowCounter = flowStep % 128;
                int flowParity = flowStep % 2;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int valueKeyLength = 10 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                float complexToFloat = TypedValue.complexToFloat(0);
                char valueKeyCipher = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 20366);
                int valueKeyOffset = 586 - KeyEvent.normalizeMetaState(0);
                Object[] valueKeyHolder = new Object[1];
                decodeString(valueKeyLength, valueKeyCipher, valueKeyOffset, valueKeyHolder);
                Object orderByValue = options.get(((String) valueKeyHolder[0]).intern());
                // A key present with a null value is a missing value, code 2304.
                if (orderByValue == null) {
                    //throw an error
                    SyncLogger errorLogger = SyncLogger.getSharedInstance();
                    String errorTag = TAG + tagSuffix;
                    int errorLength = 28 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    char errorCipher = (char) TextUtils.indexOf("", "", 0);
                    int errorOffset = KeyEvent.normalizeMetaState(0) + 722;
                    Object[] errorHolder = new Object[1];
                    decodeString(errorLength, errorCipher, errorOffset, errorHolder);
                    errorLogger.logError(errorTag, ((String) errorHolder[0]).intern());
                    int firstArgLength = 94 - TextUtils.indexOf("", "", 0);
                    char firstArgCipher = (char) (50355 - ExpandableListView.getPackedPositionGroup(0L));
                    int firstArgOffset = Color.green(0) + 195;
                    Object[] formatArgs = new Object[2];
                    Object[] firstArgHolder = new Object[1];
                    decodeString(firstArgLength, firstArgCipher, firstArgOffset, firstArgHolder);
                    formatArgs[0] = ((String) firstArgHolder[0]).intern();
                    int secondArgLength = 28 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    char secondArgCipher = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                    int secondArgOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 722;
                    Object[] secondArgHolder = new Object[1];
                    decodeString(secondArgLength, secondArgCipher, secondArgOffset, secondArgHolder);
                    formatArgs[1] = ((String) secondArgHolder[0]).intern();
                    float currentComplexToFloat = TypedValue.complexToFloat(0);
                    int domainLength = 19 - (currentComplexToFloat > 0.0F ? 1 : currentComplexToFloat == 0.0F ? 0 : -1);
                    char domainCipher = (char) (27937 - (ViewConfiguration.getEdgeSlop() >> 16));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int domainOffset = 155 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    Object[] domainHolder = new Object[1];
                    decodeString(domainLength, domainCipher, domainOffset, domainHolder);
                    String domain = ((String) domainHolder[0]).intern();
                    int formatLength = 6 - Gravity.getAbsoluteGravity(0, 0);
                    char formatCipher = (char) TextUtils.indexOf("", "", 0);
                    float length = PointF.length(0.0F, 0.0F);
                    int formatOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 173;
                    Object[] formatHolder = new Object[1];
                    decodeString(formatLength, formatCipher, formatOffset, formatHolder);
                    String detailError = String.format(((String) formatHolder[0]).intern(), formatArgs);
                    throw new OfflineObjectsException(2304, domain, detailError);
                }
                // A single Map given in place of a list of Maps fails here.
                if (!(orderByValue instanceof List)) {
                    //throw an error message
                    SyncLogger errorLogger = SyncLogger.getSharedInstance();
                    String errorTag = TAG + tagSuffix;
                    int errorLength = TextUtils.lastIndexOf("", '0') + 34;
                    char errorCipher = (char) (4654 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    int errorOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 690;
                    Object[] errorHolder = new Object[1];
                    decodeString(errorLength, errorCipher, errorOffset, errorHolder);
                    errorLogger.logError(errorTag, ((String) errorHolder[0]).intern());
                    int firstArgLength = ImageFormat.getBitsPerPixel(0) + 95;
                    char firstArgCipher = (char) (View.resolveSizeAndState(0, 0, 0) + 50355);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int firstArgOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 194;
                    Object[] formatArgs = new Object[2];
                    Object[] firstArgHolder = new Object[1];
                    decodeString(firstArgLength, firstArgCipher, firstArgOffset, firstArgHolder);
                    formatArgs[0] = ((String) firstArgHolder[0]).intern();
                    int secondArgLength = KeyEvent.keyCodeFromString("") + 33;
                    char secondArgCipher = (char) (ExpandableListView.getPackedPositionGroup(0L) + 4654);
                    int secondArgOffset = 689 - Color.red(0);
                    Object[] secondArgHolder = new Object[1];
                    decodeString(secondArgLength, secondArgCipher, secondArgOffset, secondArgHolder);
                    formatArgs[1] = ((String) secondArgHolder[0]).intern();
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int domainLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 19;
                    // -16777216 + 16805153 = 27937, the same domain cipher the other error paths
                    // in this class use.
                    char domainCipher = (char) (Color.rgb(0, 0, 0) + 16805153);
                    int domainOffset = 154 - (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] domainHolder = new Object[1];
                    decodeString(domainLength, domainCipher, domainOffset, domainHolder);
                    String domain = ((String) domainHolder[0]).intern();
                    int formatLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 6;
                    float currentComplexToFloat = TypedValue.complexToFloat(0);
                    char formatCipher = (char) (currentComplexToFloat > 0.0F ? 1 : currentComplexToFloat == 0.0F ? 0 : -1);
                    // -16777043 + 16777216 = 173, the same format offset the other error paths
                    // use.
                    int formatOffset = -16777043 - Color.rgb(0, 0, 0);
                    Object[] formatHolder = new Object[1];
                    decodeString(formatLength, formatCipher, formatOffset, formatHolder);
                    String detailError = String.format(((String) formatHolder[0]).intern(), formatArgs);
                    throw new OfflineObjectsException(2304, domain, detailError);
                }
                List orderByList = (List) orderByValue;
                // The index advances only after an element passes. Elements are therefore scanned
                // from index 0, and the first bad one is the one reported.
                int index = 0;
                while (index < orderByList.size()) {
                    Object orderByEntry = orderByList.get(index);
                    if (orderByEntry instanceof Map) {
                        // Only entry values are checked, each of which must be a String. A key of
                        // any type is accepted here.
                        Iterator iterator = ((Map) orderByEntry).entrySet().iterator();
                        while (iterator.hasNext()) {
                            int loopStep = flowCounter + 69;
                            flowState = loopStep % 128;
                            if (loopStep % 2 == 0) {
                                boolean isString = ((Map.Entry) iterator.next()).getValue() instanceof String;
                                int trap = 45 / 0;
                                if (isString) {
                                    continue;
                                }
                            } else if (((Map.Entry) iterator.next()).getValue() instanceof String) {
                                continue;
                            }
                            //throw an error message
                            SyncLogger errorLogger = SyncLogger.getSharedInstance();
                            String errorTag = TAG + tagSuffix;
                            int errorLength = 60 - android.os.Process.getGidForName("");
                            char errorCipher = (char) (-1 - TextUtils.indexOf("", '0', 0));
                            int errorOffset = Color.red(0) + 596;
                            Object[] errorHolder = new Object[1];
                            decodeString(errorLength, errorCipher, errorOffset, errorHolder);
                            errorLogger.logError(errorTag, ((String) errorHolder[0]).intern());
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int firstArgLength = 94 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            char firstArgCipher = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 50355);
                            int firstArgOffset = 195 - TextUtils.getOffsetAfter("", 0);
                            Object[] formatArgs = new Object[2];
                            Object[] firstArgHolder = new Object[1];
                            decodeString(firstArgLength, firstArgCipher, firstArgOffset, firstArgHolder);
                            formatArgs[0] = ((String) firstArgHolder[0]).intern();
                            float minVolume = AudioTrack.getMinVolume();
                            int secondArgLength = 61 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            char secondArgCipher = (char) (android.os.Process.getGidForName("") + 1);
                            int secondArgOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 596;
                            Object[] secondArgHolder = new Object[1];
                            decodeString(secondArgLength, secondArgCipher, secondArgOffset, secondArgHolder);
                            formatArgs[1] = ((String) secondArgHolder[0]).intern();
                            int domainLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19;
                            char domainCipher = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 27937);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int domainOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 153;
                            Object[] domainHolder = new Object[1];
                            decodeString(domainLength, domainCipher, domainOffset, domainHolder);
                            String domain = ((String) domainHolder[0]).intern();
                            float currentMinVolume = AudioTrack.getMinVolume();
                            int formatLength = 6 - (currentMinVolume > 0.0F ? 1 : currentMinVolume == 0.0F ? 0 : -1);
                            char formatCipher = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int formatOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 172;
                            Object[] formatHolder = new Object[1];
                            decodeString(formatLength, formatCipher, formatOffset, formatHolder);
                            String detailError = String.format(((String) formatHolder[0]).intern(), formatArgs);
                            throw new OfflineObjectsException(2304, domain, detailError);
                        }
                        // Every entry of this Map held a String value, so the scan moves on to the
                        // next element.
                        index++;
                        continue;
                    }
                    //throw an error message
                    SyncLogger errorLogger = SyncLogger.getSharedInstance();
                    String errorTag = TAG + tagSuffix;
                    float length = PointF.length(0.0F, 0.0F);
                    int errorLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 32;
                    char errorCipher = (char) (44243 - View.getDefaultSize(0, 0));
                    int errorOffset = 657 - TextUtils.indexOf("", "");
                    Object[] errorHolder = new Object[1];
                    decodeString(errorLength, errorCipher, errorOffset, errorHolder);
                    errorLogger.logError(errorTag, ((String) errorHolder[0]).intern());
                    int firstArgLength = 93 - ImageFormat.getBitsPerPixel(0);
                    char firstArgCipher = (char) (KeyEvent.keyCodeFromString("") + 50355);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int firstArgOffset = 196 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    Object[] formatArgs = new Object[2];
                    Object[] firstArgHolder = new Object[1];
                    decodeString(firstArgLength, firstArgCipher, firstArgOffset, firstArgHolder);
                    formatArgs[0] = ((String) firstArgHolder[0]).intern();
                    int secondArgLength = TextUtils.indexOf("", "") + 32;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char secondArgCipher = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 44242);
                    int secondArgOffset = ExpandableListView.getPackedPositionChild(0L) + 658;
                    Object[] secondArgHolder = new Object[1];
                    decodeString(secondArgLength, secondArgCipher, secondArgOffset, secondArgHolder);
                    formatArgs[1] = ((String) secondArgHolder[0]).intern();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int domainLength = 20 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    char domainCipher = (char) (27937 - Color.argb(0, 0, 0, 0));
                    int domainOffset = TextUtils.indexOf("", "", 0) + 154;
                    Object[] domainHolder = new Object[1];
                    decodeString(domainLength, domainCipher, domainOffset, domainHolder);
                    String domain = ((String) domainHolder[0]).intern();
                    int formatLength = 6 - (ViewConfiguration.getEdgeSlop() >> 16);
                    char formatCipher = (char) View.resolveSizeAndState(0, 0, 0);
                    int formatOffset = TextUtils.indexOf("", '0', 0, 0) + 174;
                    Object[] formatHolder = new Object[1];
                    decodeString(formatLength, formatCipher, formatOffset, formatHolder);
                    String detailError = String.format(((String) formatHolder[0]).intern(), formatArgs);
                    throw new OfflineObjectsException(2304, domain, detailError);
                }
            }
            int flowStep = flowCounter + 67;
            flowState = flowStep % 128;
            if (flowStep % 2 == 0) {
                int trap = 24 / 0;
            }
            // Reached when the key is absent or every element passed.
            return true;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds and runs the SELECT. It reads from the options the metadata, the where pairs with a
     * fallback key, the like pairs, the projection columns, the distinct flag, a raw where string
     * and the order-by list. It chains them onto a builder for the table named by
     * metadata.getFullyQualifiedName(). A KNYDatabaseException is rethrown as
     * OfflineObjectsException with the same code, domain and message, keeping the original as its
     * cause.
     */
    @Override
    protected Object performDBOperation(SDKObjectRecord model, Map<String, Object> options)
            throws OfflineObjectsException {
        int parity = 2 % 2;
        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
        String tag = TAG;
        int suffixLength = 21 - Color.red(0);
        char suffixCipher = (char) (TextUtils.getOffsetBefore("", 0) + 62537);
        int suffixOffset = 1045 - TextUtils.lastIndexOf("", '0', 0);
        Object[] suffixHolder = new Object[1];
        decodeString(suffixLength, suffixCipher, suffixOffset, suffixHolder);
        String traceTag = tag + ((String) suffixHolder[0]).intern();
        int messageLength = ExpandableListView.getPackedPositionChild(0L) + 7;
        char messageCipher = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        int messageOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 28;
        Object[] messageHolder = new Object[1];
        decodeString(messageLength, messageCipher, messageOffset, messageHolder);
        sharedInstance.logTrace(traceTag, ((String) messageHolder[0]).intern());
        int metadataKeyLength = 8 - TextUtils.indexOf("", "");
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char metadataKeyCipher = (char) (23634 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int metadataKeyOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 80;
        Object[] metadataKeyHolder = new Object[1];
        decodeString(metadataKeyLength, metadataKeyCipher, metadataKeyOffset, metadataKeyHolder);
        // The options must hold ObjectMetadata here. Nothing before this line checks for it, so
        // with no entry the next line throws NullPointerException.
        ObjectMetadata metadata = (ObjectMetadata) options.get(((String) metadataKeyHolder[0]).intern());
        String fullyQualifiedName = metadata.getFullyQualifiedName();
        int whereKeyLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char whereKeyCipher = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        int whereKeyOffset = TextUtils.getOffsetAfter("", 0) + 1067;
        Object[] whereKeyHolder = new Object[1];
        decodeString(whereKeyLength, whereKeyCipher, whereKeyOffset, whereKeyHolder);
        // Where conditions are converted, using the metadata, into ordered key-value pairs. The
        // option is cast to Map without a check, so a value of another type throws
        // ClassCastException.
        ArrayList whereConditionPairs = CommonUtils.convertToOrderedKeyValuePairs((Map) options.get(((String) whereKeyHolder[0]).intern()), metadata);
        int fallbackKeyLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 14;
        char fallbackKeyCipher = (char) View.MeasureSpec.getMode(0);
        int fallbackKeyOffset = ExpandableListView.getPackedPositionGroup(0L) + 1078;
        Object[] fallbackKeyHolder = new Object[1];
        decodeString(fallbackKeyLength, fallbackKeyCipher, fallbackKeyOffset, fallbackKeyHolder);
        // A second, separately keyed map is converted the same way. Its pairs replace the primary
        // where pairs only when those come back null.
        ArrayList<LinkedHashMap<String, Object>> fallbackWhereConditionPairs = CommonUtils.convertToOrderedKeyValuePairs((Map) options.get(((String) fallbackKeyHolder[0])
                .intern()), metadata);
        int likeKeyLength = (android.os.Process.myTid() >> 22) + 13;
        char likeKeyCipher = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int likeKeyOffset = 462 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] likeKeyHolder = new Object[1];
        decodeString(likeKeyLength, likeKeyCipher, likeKeyOffset, likeKeyHolder);
        ArrayList<LinkedHashMap<String, Object>> likeConditionPairs = CommonUtils.convertToOrderedKeyValuePairs((Map) options.get(((String) likeKeyHolder[0])
                .intern()), metadata);
        int projectionKeyLength = TextUtils.indexOf("", '0', 0) + 18;
        char projectionKeyCipher = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 60300);
        int projectionKeyOffset = 34 - Color.green(0);
        Object[] projectionKeyHolder = new Object[1];
        decodeString(projectionKeyLength, projectionKeyCipher, projectionKeyOffset, projectionKeyHolder);
        // When the projection option is absent or null, the column names come from the metadata
        // instead.
        List projectionColumns = (List) options.get(((String) projectionKeyHolder[0]).intern());
        if (projectionColumns == null) {
            int flowStep = flowCounter + 83;
            flowState = flowStep % 128;
            int flowParity = flowStep % 2;
            projectionColumns = getColumnNamesFromMetadata(metadata);
        }
        // Defaults to a plain read. Only a present distinct key changes it, and its value must be
        // a Boolean: a null value would fail when unboxed at the check below.
        Boolean isDistinct = false;
        float complexToFloat = TypedValue.complexToFloat(0);
        int distinctKeyLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 8;
        char distinctKeyCipher = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3148);
        int distinctKeyOffset = TextUtils.indexOf("", "", 0) + 391;
        Object[] distinctKeyHolder = new Object[1];
        decodeString(distinctKeyLength, distinctKeyCipher, distinctKeyOffset, distinctKeyHolder);
        // The key constants (cipher base 3148, offset base 391, length 8) match
        // isDistinctConditionValid, so validation and use read the same option.
        if (options.containsKey(((String) distinctKeyHolder[0]).intern())) {
            int valueKeyLength = KeyEvent.normalizeMetaState(0) + 8;
            char valueKeyCipher = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 3148);
            int valueKeyOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 391;
            Object[] valueKeyHolder = new Object[1];
            decodeString(valueKeyLength, valueKeyCipher, valueKeyOffset, valueKeyHolder);
            isDistinct = (Boolean) options.get(((String) valueKeyHolder[0]).intern());
        }
        try {
            KNYBasePreparedStatementBuilder preparedStatementForTableName;
            // The distinct flag only chooses which builder type the factory returns. Every later
            // step is the same for both types.
            if (!isDistinct) {
                preparedStatementForTableName = KNYPreparedStatementBuilderFactory.getPreparedStatementForTableName(fullyQualifiedName,
                        KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeRead);
            } else {
                int flowStep = flowCounter + 83;
                flowState = flowStep % 128;
                int flowParity = flowStep % 2;
                preparedStatementForTableName = KNYPreparedStatementBuilderFactory.getPreparedStatementForTableName(fullyQualifiedName,
                        KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeReadDistinct);
            }
            // Each add call's return value is the builder the next step uses, so the calls must
            // stay chained in this order.
            KNYBasePreparedStatementBuilder builder = preparedStatementForTableName.addProjectionColumns(projectionColumns);
            // Null primary where pairs are replaced by the fallback pairs, which may themselves be
            // null.
            if (whereConditionPairs == null) {
                whereConditionPairs = fallbackWhereConditionPairs;
            } else {
                int flowStep = flowCounter + 125;
                flowState = flowStep % 128;
                int flowParity = flowStep % 2;
            }
            KNYBasePreparedStatementBuilder conditionBuilder = builder.addWhereConditionMap(whereConditionPairs).addLikeConditionMap(likeConditionPairs);
            int whereStringKeyLength = 23 - View.combineMeasuredStates(0, 0);
            char whereStringKeyCipher = (char) TextUtils.getOffsetBefore("", 0);
            int whereStringKeyOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1093;
            Object[] whereStringKeyHolder = new Object[1];
            decodeString(whereStringKeyLength, whereStringKeyCipher, whereStringKeyOffset, whereStringKeyHolder);
            // A free-form where string, cast to String, is added after the map-based where and
            // like conditions.
            KNYBasePreparedStatementBuilder stringConditionBuilder = conditionBuilder.addWhereConditionAsAString((String) options.get(((String) whereStringKeyHolder[0])
                    .intern()));
            // The order-by key constants (cipher base 20366, offset 586, length 10) match
            // isOrderByMapValid. When validation was skipped, the list reaches addOrderByMap with
            // no check.
            int orderByKeyLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 10;
            char orderByKeyCipher = (char) (MotionEvent.axisFromString("") + 20367);
            int orderByKeyOffset = TextUtils.indexOf("", "", 0) + 586;
            Object[] orderByKeyHolder = new Object[1];
            decodeString(orderByKeyLength, orderByKeyCipher, orderByKeyOffset, orderByKeyHolder);
            return KSSyncDatabaseHelper.executeSelectPreparedStatement(stringConditionBuilder.addOrderByMap((List) options.get(((String) orderByKeyHolder[0])
                    .intern())).build());
        } catch (KNYDatabaseException e) {
            // Only KNYDatabaseException is converted here. Other exceptions from the builder or
            // the helper leave unchanged.
            throw new OfflineObjectsException(e.getErrorCode(), e.getDomain(), e.getMessage(), e);
        }
    }

    /**
     * Builds a string of count * 3 + 1 bytes, with each later byte equal to the previous value
     * minus source[position]. decodeString passes count 0, start -1 and seed 0, so the length is
     * 1, and the loop stores the starting value once and returns before reading source.
     */
    private static String decodeMethodName(byte count, short start, byte seed) {
        byte[] source = METHOD_NAME_BYTES;
        int value = seed * 2 + 107;
        int length = count * 3 + 1;
        int position = start + 4;
        byte[] result = new byte[length];
        int written;
        // When source is null, position is subtracted from the starting value before the loop.
        // Otherwise the starting value is used as it is.
        if (source == null) {
            written = 0;
            value = -position + value;
        } else {
            written = 0;
        }
        while (true) {
            // position is advanced before use, so the first element read from source, when the
            // length is above 1, is source[start + 5].
            position++;
            result[written] = (byte) value;
            if (++written == length) {
                // The String(byte[], int) constructor uses 0 as each char's high byte, so each
                // char equals one result byte read as unsigned.
                return new String(result, 0);
            }
            value = -source[position] + value;
        }
    }

    /**
     * Throws its argument unchanged. The unchecked cast to T is erased, so checked exceptions pass
     * without a throws clause. The RuntimeException return type is never produced; it only lets
     * callers write throw sneakyThrow(e) so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holder class. The JVM initializes it, and so creates INSTANCE, on the first getInstance
     * call. Class initialization runs once, which gives a single instance without any locking.
     */
    static class SingletonHelper {
        private static final KSReadORMManager INSTANCE = new KSReadORMManager();

        private SingletonHelper() {
        }
    }
}
