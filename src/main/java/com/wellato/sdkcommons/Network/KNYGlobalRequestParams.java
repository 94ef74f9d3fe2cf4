/*
 * Stores, reads, removes and clears key-value pairs held as either headers or query parameters in
 * the KNYGlobalNetworkParams singleton. Each public method first logs a message, checks its inputs
 * with KNYCommonUtility.isValidString and KNYNetworkHelper.isValidGlobalRequestParamType, and then
 * picks a store by comparing the type string with the names of the headers and queryparams
 * constants of KNYGlobalRequestParamType. Every log text is built at run time by decodeString,
 * which turns entries of the encodedChars table into a String through methods fetched from
 * MethodRegistry and invoked by reflection. The static initializer must fill the table and key
 * through initEncodedStrings before any decoding runs. The methods also share static counters that
 * they step modulo 128.
 */
package com.wellato.sdkcommons.Network;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.sdkcommons.CommonUtility.KNYCommonUtility;
import com.wellato.sdkcommons.Logger.KNYLoggerUtility;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import reflection.DecodeState;
import reflection.MethodRegistry;

/**
 * Class with global request paramaters
 */
public class KNYGlobalRequestParams {
    /**
     * Table of encoded characters read by decodeString, which indexes it from its offset argument,
     * one entry per output character.
     */
    private static char[] encodedChars;
    /**
     * Key passed unchanged to the reflected per-character method for every character of every
     * decoded string.
     */
    private static long decodeKey;
    /**
     * Byte source read by decodeName, starting at the position it computes.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Stepped only inside decodeString; each new value is taken modulo 128 so it stays in 0 to
     * 127, and its parity picks between branches there.
     */
    private static int decodeCounter;
    private static int decodeStep;
    /**
     * Stepped by the public methods, modulo 128; parity tests on the sums decide branches in them.
     */
    private static int callCounter;
    private static int callStep;
    /**
     * Stepped once by the static initializer.
     */
    private static int initCounter;
    private static int initStep;
    /**
     * Shared logger fetched once in the static initializer; every message of this class goes
     * through it.
     */
    private static KNYLoggerUtility loggerUtility;

    static {
        nameSeed = 46;
        decodeCounter = 0;
        decodeStep = 1;
        callCounter = 0;
        callStep = 1;
        initCounter = 0;
        initStep = 1;
        // Must run before the first decodeString call, since decoding reads encodedChars and
        // decodeKey; placing it here makes the table ready before any public method can be
        // reached.
        initEncodedStrings();
        loggerUtility = KNYLoggerUtility.getSharedInstance();
        // With initStep at 1 this gives 32, which is even, so the block below is skipped.
        int i = initStep + 31;
        initCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Stores one key-value pair under the given type. If the key, the value or the type fails
     * isValidString, the generic message at the end is logged and nothing is stored. A type that
     * passes isValidString but is refused by KNYNetworkHelper logs a debug message ending with
     * that type. A type matching neither the headers nor the queryparams name stores nothing.
     */
    public static void setGlobalRequestParam(String key, String value, String globalRequestParamType) {
        int i = 2 % 2;
        // With callStep still at its initial 1, 1 + 13 = 14 is even, so the second branch runs;
        // both branches log an entry message and then test the key.
        int i1 = callStep + 13;
        callCounter = i1 % 128;
        // Breaking out of this labelled block, or falling out of it when the value or the type
        // fails its check, ends at the generic debug log that follows it.
        invalid: {
            if (i1 % 2 != 0) {
                KNYLoggerUtility logger = loggerUtility;
                char seed = (char) View.combineMeasuredStates(1, 1);
                int length = 115 % View.resolveSize(1, 0);
                int offset = 948 << (ViewConfiguration.getFadingEdgeLength() >> 126);
                Object[] result = new Object[1];
                // The decoded text comes back in result[0]; intern returns the pooled copy of it.
                decodeString(seed, length, offset, result);
                logger.logInfo(((String) result[0]).intern());
                if (!KNYCommonUtility.isValidString(key)) {
                    break invalid;
                }
            } else {
                KNYLoggerUtility logger = loggerUtility;
                char seed = (char) View.combineMeasuredStates(0, 0);
                int length = 29 - View.resolveSize(0, 0);
                int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 224;
                Object[] result = new Object[1];
                decodeString(seed, length, offset, result);
                logger.logInfo(((String) result[0]).intern());
                if (!KNYCommonUtility.isValidString(key)) {
                    break invalid;
                }
            }
            if (KNYCommonUtility.isValidString(value)) {
                // With callStep at 1 this gives 62, which is even, so control goes on to the type
                // test.
                int i2 = callStep + 61;
                callCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    KNYCommonUtility.isValidString(globalRequestParamType);
                    throw null;
                }
                if (KNYCommonUtility.isValidString(globalRequestParamType)) {
                    // Refused types return here after logging, before any map is built.
                    if (!KNYNetworkHelper.isValidGlobalRequestParamType(globalRequestParamType)) {
                        KNYLoggerUtility logger = loggerUtility;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char seed = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        int length = View.MeasureSpec.getMode(0) + 30;
                        int offset = 73 - TextUtils.indexOf("", '0', 0);
                        Object[] result = new Object[1];
                        decodeString(seed, length, offset, result);
                        String message = ((String) result[0]).intern();
                        // The rejected type is appended after the decoded prefix, so the log shows
                        // which type was refused.
                        logger.logDebug(new StringBuilder(message).append(globalRequestParamType).toString());
                        return;
                    }
                    // The pair is wrapped in a one-entry map because the singleton's add methods
                    // take maps; how a repeated key merges is decided by addHeaders or
                    // addQueryParams.
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put(key, value);
                    // Types are matched by exact, case-sensitive comparison with the enum constant
                    // names.
                    if (globalRequestParamType.equals(KNYGlobalRequestParamType.headers.name())) {
                        KNYGlobalNetworkParams.getInstance().addHeaders(hashMap);
                    } else if (globalRequestParamType.equals(KNYGlobalRequestParamType.queryparams.name())) {
                        KNYGlobalNetworkParams.getInstance().addQueryParams(hashMap);
                    }
                    return;
                }
            }
        }
        // Reached when the key, the value or the type fails isValidString; only a debug message is
        // logged.
        KNYLoggerUtility logger = loggerUtility;
        char seed = (char) (2670 - TextUtils.getOffsetAfter("", 0));
        int length = 70 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int offset = View.resolveSize(0, 0) + 253;
        Object[] result = new Object[1];
        decodeString(seed, length, offset, result);
        logger.logDebug(((String) result[0]).intern());
    }

    /**
     * Returns the stored map for a type. An invalid or unrecognized type yields a new empty
     * HashMap, never null. For headers and query params the map is returned exactly as getHeaders
     * or getQueryParams gives it, with no copy made here.
     */
    public static Map<String, String> getGlobalRequestParams(String globalRequestParamType) {
        int i = 2 % 2;
        KNYLoggerUtility logger = loggerUtility;
        char seed = (char) (KeyEvent.getMaxKeyCode() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        int length = 29 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
        Object[] result = new Object[1];
        decodeString(seed, length, offset, result);
        logger.logInfo(((String) result[0]).intern());
        // Empty map returned on every path that does not reach one of the singleton's getters.
        HashMap<String, String> hashMap = new HashMap<>();
        if (!KNYCommonUtility.isValidString(globalRequestParamType)) {
            KNYLoggerUtility debugLogger = loggerUtility;
            char debugSeed = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            float minVolume1 = AudioTrack.getMinVolume();
            int debugLength = (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 45;
            int debugOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 29;
            Object[] debugResult = new Object[1];
            decodeString(debugSeed, debugLength, debugOffset, debugResult);
            debugLogger.logDebug(((String) debugResult[0]).intern());
            return hashMap;
        }
        if (!KNYNetworkHelper.isValidGlobalRequestParamType(globalRequestParamType)) {
            KNYLoggerUtility debugLogger = loggerUtility;
            char debugSeed = (char) Color.green(0);
            int debugLength = View.MeasureSpec.getMode(0) + 30;
            float maxVolume = AudioTrack.getMaxVolume();
            int debugOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 73;
            Object[] debugResult = new Object[1];
            decodeString(debugSeed, debugLength, debugOffset, debugResult);
            String message = ((String) debugResult[0]).intern();
            debugLogger.logDebug(new StringBuilder(message).append(globalRequestParamType).toString());
            return hashMap;
        }
        // The double negation cancels, so this is a plain equality test against the headers name.
        if (!!globalRequestParamType.equals(KNYGlobalRequestParamType.headers.name())) {
            return KNYGlobalNetworkParams.getInstance().getHeaders();
        }
        if (globalRequestParamType.equals(KNYGlobalRequestParamType.queryparams.name())) {
            // With callStep at 1 this gives 52, which is even, so the query params are returned.
            int i3 = callStep + 51;
            callCounter = i3 % 128;
            if (i3 % 2 != 0) {
                KNYGlobalNetworkParams.getInstance().getQueryParams();
                ((Object) null).hashCode();
                throw null;
            }
            return KNYGlobalNetworkParams.getInstance().getQueryParams();
        }
        // A type accepted by KNYNetworkHelper but matching neither name falls through here: the
        // counters are stepped and the empty map is returned.
        int i3 = callCounter + 25;
        callStep = i3 % 128;
        int i4 = i3 % 2;
        return hashMap;
    }

    /**
     * Decodes a string from the encoded table into result[0].
     */
    private static void decodeString(char seed, int length, int offset, Object[] result) {
        try {
            int i2 = 2 % 2;
            // state.shuffleEnabled serves as the running character index for both passes and is
            // reset to 0 before each pass.
            DecodeState state = new DecodeState();
            // One decoded long per output character, kept until the second pass narrows each one
            // to a char.
            long[] values = new long[length];
            state.shuffleEnabled = 0;
            int i3 = decodeStep + 77;
            decodeCounter = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 2 % 4;
            }
            // The first pass runs while the index is below length and the second once it reaches
            // length. The index is never incremented in this method; it changes only through the
            // reflected method that receives state, so the loop's progress depends on that call.
            while (true) {
                Throwable e;
                failed: {
                    // Second pass: each stored value is cast to char, keeping only its low 16
                    // bits, and the state method is invoked after each character.
                    if (state.shuffleEnabled >= length) {
                        char[] chars = new char[length];
                        state.shuffleEnabled = 0;
                        int i4 = decodeCounter + 103;
                        decodeStep = i4 % 128;
                        int i5 = i4 % 2;
                        while (state.shuffleEnabled < length) {
                            chars[state.shuffleEnabled] = (char) (int) values[state.shuffleEnabled];
                            try {
                                Object[] args = {state, state};
                                // Methods are fetched by id from MethodRegistry's cache and loaded
                                // with the given arguments only on a miss, so later calls reuse
                                // the cached Method.
                                Object method = MethodRegistry.getCached(-1735352777);
                                if (method == null) {
                                    method = MethodRegistry.load((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24) + 58575), (ViewConfiguration.getPressedStateDuration() >> 16) + 1218,
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12, -1965466971,
                                            false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            int i6 = decodeStep + 15;
                            decodeCounter = i6 % 128;
                            int i7 = i6 % 2;
                        }
                        // With length 0 the first pass is skipped entirely and this yields a
                        // String of no characters.
                        result[0] = new String(chars);
                        return;
                    }
                    // First pass: the parity of the stepped counter picks one of two branches that
                    // differ in how the table is indexed, offset times index here and offset plus
                    // index in the other.
                    int i4 = decodeCounter + 125;
                    decodeStep = i4 % 128;
                    if (i4 % 2 == 0) {
                        int index = state.shuffleEnabled;
                        char encoded = encodedChars[offset * index];
                        long charValue;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodRegistry.getCached(1132670640);
                            if (method == null) {
                                method = MethodRegistry.load((char) ((ViewConfiguration.getWindowTouchSlop()
                                        >> 8) + 58575), 1218 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        ImageFormat.getBitsPerPixel(0) + 13, 1372252706, false, "",
                                        new Class[]{int.class});
                            }
                            // The table character goes in as an int, and the reflected method's
                            // Long result is unboxed.
                            charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // target's own exception.
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        long position = index;
                        long key = decodeKey;
                        long decoded;
                        try {
                            // Arguments follow the parameter order long, long, long, int: the
                            // mapped character, its index, decodeKey and the seed.
                            Object[] args = new Object[4];
                            args[3] = (int) seed;
                            args[2] = key;
                            args[1] = position;
                            args[0] = charValue;
                            Object method = MethodRegistry.getCached(617652916);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                char methodSeed = (char) (1
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                int methodOffset = 2908 - (KeyEvent.getMaxKeyCode() >> 16);
                                int methodLength = TextUtils.getTrimmedLength("") + 11;
                                byte start = (byte) 0;
                                // start and count are both 0, so decodeName writes one byte and
                                // returns without reading nameBytes.
                                byte count = (byte) start;
                                method = MethodRegistry.load(methodSeed, methodOffset, methodLength, 916022822, false,
                                        decodeName(start, count, (byte) count),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        // Stored by index; the state method is then invoked before the loop
                        // repeats.
                        values[index] = decoded;
                        try {
                            Object[] args = {state, state};
                            Object method = MethodRegistry.getCached(-1735352777);
                            if (method == null) {
                                method = MethodRegistry.load((char) (58575
                                        - ExpandableListView.getPackedPositionGroup(0L)),
                                        1218 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        12 - View.MeasureSpec.getMode(0), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                    }
                    // Indexes the table at offset plus index; the three calls mirror the branch
                    // above but keep failures in e and leave through break failed instead of
                    // rethrowing at once.
                    int index = state.shuffleEnabled;
                    char encoded = encodedChars[offset + index];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = MethodRegistry.getCached(1132670640);
                        if (method == null) {
                            char methodSeed = (char) ((android.os.Process.myPid() >> 22) + 58575);
                            int methodOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1219;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = MethodRegistry.load(methodSeed, methodOffset,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11,
                                    1372252706, false, "", new Class[]{int.class});
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    long position = index;
                    long key = decodeKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = key;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = MethodRegistry.getCached(617652916);
                        if (method == null) {
                            char methodSeed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            int methodOffset = 2908 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int methodLength = TextUtils.indexOf("", '0', 0, 0) + 12;
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            method = MethodRegistry.load(methodSeed, methodOffset, methodLength, 916022822, false,
                                    decodeName(start, count, (byte) count), new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    values[index] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodRegistry.getCached(-1735352777);
                        if (method == null) {
                            method = MethodRegistry.load((char) (58574
                                    - TextUtils.indexOf("", '0', 0)), 1218 - TextUtils.indexOf("", "", 0, 0),
                                    View.resolveSize(0, 0) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // Common exit for failures left through break failed: the wrapped cause is
                // rethrown when present, otherwise the caught throwable itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged, checked or not, so this method needs no throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Removes one key from the headers or the query params, trying only when the matching store is
     * not empty. A key or type that fails isValidString logs the generic message at the end, and a
     * type refused by KNYNetworkHelper logs that type.
     */
    public static void removeGlobalRequestParam(String key, String globalRequestParamType) {
        int i = 2 % 2;
        KNYLoggerUtility logger = loggerUtility;
        char seed = (char) (14174 - (ViewConfiguration.getPressedStateDuration() >> 16));
        int length = TextUtils.getOffsetAfter("", 0) + 30;
        int offset = 104 - Color.argb(0, 0, 0, 0);
        Object[] result = new Object[1];
        decodeString(seed, length, offset, result);
        logger.logInfo(((String) result[0]).intern());
        if (KNYCommonUtility.isValidString(key)) {
            // With callCounter at its initial 0, 0 + 79 = 79 is odd, so the test below is false
            // and the type check follows.
            int i3 = callCounter + 79;
            callStep = i3 % 128;
            if (i3 % 2 == 0) {
                KNYCommonUtility.isValidString(globalRequestParamType);
                throw null;
            }
            if (KNYCommonUtility.isValidString(globalRequestParamType)) {
                if (!KNYNetworkHelper.isValidGlobalRequestParamType(globalRequestParamType)) {
                    KNYLoggerUtility debugLogger = loggerUtility;
                    char debugSeed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int debugLength = 31 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    int debugOffset = TextUtils.getOffsetBefore("", 0) + 74;
                    Object[] debugResult = new Object[1];
                    decodeString(debugSeed, debugLength, debugOffset, debugResult);
                    String message = ((String) debugResult[0]).intern();
                    debugLogger.logDebug(new StringBuilder(message).append(globalRequestParamType).toString());
                    return;
                }
                // When the type is headers but the header map is empty, control goes to the
                // else-if, whose name test then fails, so nothing is removed.
                if (globalRequestParamType.equals(KNYGlobalRequestParamType.headers.name())
                        && !KNYGlobalNetworkParams.getInstance().getHeaders().isEmpty()) {
                    int i4 = callStep + 25;
                    callCounter = i4 % 128;
                    int i5 = i4 % 2;
                    KNYGlobalNetworkParams.getInstance().removeHeader(key);
                } else if (!!globalRequestParamType.equals(KNYGlobalRequestParamType.queryparams.name())
                        && !KNYGlobalNetworkParams.getInstance().getQueryParams().isEmpty()) {
                    // The double negation in the test above cancels, leaving a plain name
                    // comparison.
                    KNYGlobalNetworkParams.getInstance().removeQueryParam(key);
                }
                return;
            }
        }
        // Reached when the key or the type fails isValidString.
        KNYLoggerUtility debugLogger = loggerUtility;
        char debugSeed = (char) ExpandableListView.getPackedPositionGroup(0L);
        int debugLength = 58 - (KeyEvent.getMaxKeyCode() >> 16);
        int debugOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 134;
        Object[] debugResult = new Object[1];
        decodeString(debugSeed, debugLength, debugOffset, debugResult);
        debugLogger.logDebug(((String) debugResult[0]).intern());
    }

    /**
     * After logging, clears the headers and then the query params in the singleton with no checks;
     * the counter steps around it do not affect the outcome.
     */
    public static void resetGlobalRequestParams() {
        int i = 2 % 2;
        int i1 = callStep + 71;
        callCounter = i1 % 128;
        int i2 = i1 % 2;
        KNYLoggerUtility logger = loggerUtility;
        char seed = (char) (android.os.Process.myTid() >> 22);
        int length = TextUtils.indexOf("", '0', 0) + 33;
        int offset = 240 - AndroidCharacter.getMirror('0');
        Object[] result = new Object[1];
        decodeString(seed, length, offset, result);
        logger.logInfo(((String) result[0]).intern());
        KNYGlobalNetworkParams.getInstance().removeHeaders();
        KNYGlobalNetworkParams.getInstance().removeQueryParams();
        int i5 = callStep + 123;
        callCounter = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Fills the encoded string table and its decoding key.
     */
    static void initEncodedStrings() {
        // Assigns the table and key read by decodeString; calling it again replaces both with the
        // same values.
        encodedChars = new char[]{};
        decodeKey = -1139641338620883296L;
    }

    /**
     * Builds the name of a reflected method from the name bytes.
     */
    private static String decodeName(byte start, short length, short seed) {
        // Each output byte is the running value, which starts at 107 minus three times seed and
        // then drops by each source byte read. The output holds 1 - 4 * length bytes, and the loop
        // stops once index equals -4 * length. Both callers pass 0 for every argument, so one byte
        // is written and returned at once and source is never read.
        int value = 107 - seed * 3;
        byte[] source = nameBytes;
        int count = length * 4;
        int position = 4 - start * 3;
        byte[] out = new byte[1 - count];
        int last = 0 - count;
        int index;
        if (source == null) {
            int next = position;
            next++;
            index = 0;
            value = -position + value;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // new String(bytes, 0) uses 0 as the high byte of every char, so each byte maps to
                // the char with the same low 8 bits.
                return new String(out, 0);
            }
            byte current = source[position];
            index++;
            position++;
            value = -current + value;
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
