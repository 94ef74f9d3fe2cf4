/*
 * Builds and checks integrity data for HTTP exchanges. It checks a property map, generates a
 * random token and a hex digest checksum over request or response bodies, reads content types from
 * headers, and decides per URL whether a check applies and whether a response is let through. Map
 * keys, defaults, patterns and log text are not held as plain literals; decryptString produces
 * them at run time from a character table that initEncodedData fills, so the static initializer
 * must load that table before anything else is decoded. Checksums flow from getUniqueRandomString
 * and getContentTypeFromRequest through generateCheckSumForData into getHash and bytesToHex. A set
 * of static counters is stepped modulo 128 by most methods and steers several branches, so some
 * results depend on earlier calls.
 */
package com.wellato.sdkcommons.Network.NetworkCore;

import android.graphics.Color;
import android.graphics.ImageFormat;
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

import com.wellato.sdkcommons.CommonUtility.KNYCommonUtility;
import com.wellato.sdkcommons.Exceptions.NetworkException;
import com.wellato.sdkcommons.Logger.KNYLoggerUtility;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import support.DecodeState;
import support.IndexState;
import support.ReflectionCache;

class KNYHTTPMessageIntegrityHelper {
    /**
     * Character table read by decryptString, where each decoded character starts from one entry at
     * index offset plus position. It is null until initEncodedData runs, and the static block
     * calls that before its first decode.
     */
    private static char[] encodedCharData;
    /**
     * Mask that decryptString passes into its second reflected step, together with each
     * character's position and the caller's key, so every string the outer class decodes depends
     * on it. Set once by initEncodedData.
     */
    private static long keyMask;
    /**
     * Byte deltas that decodeBytesToString adds up into a running value. The nested class keeps
     * its own table of the same name, which shadows this one inside it.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 25;
    // Counters updated throughout the class to vary branch selection.
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Further step counters shared by the outer class's static methods. A method adds a small
     * constant to one flag and stores the sum modulo 128 in another. Some methods branch on the
     * parity of that sum, so these values carry state from one call to the next.
     */
    private static int stateFlagA = 0;
    private static int stateFlagB = 1;
    private static int stateFlagC = 0;
    private static int stateFlagD = 1;
    /**
     * Digit table indexed by nibble value in bytesToHex, so it must hold at least 16 characters.
     * It is decoded once in the static block.
     */
    static final char[] hexArray;
    /**
     * Compiled in the static block from a decoded pattern. getUniqueRandomString matches it
     * against single characters to pick which UUID characters go into the token.
     */
    private static Pattern randomStringPattern;
    /**
     * Shared logger obtained once. validateHTTPMessageIntegrityProperties logs one error line
     * before each exception it throws and one info line on success.
     */
    private static KNYLoggerUtility loggerUtility;
    /**
     * Raw-typed list that the SupportedAlgorithmList constructor fills with four decoded strings.
     * validateHTTPMessageIntegrityProperties requires one map value to be contained in it, and
     * ArrayList.contains compares with equals.
     */
    private static ArrayList supportedAlgoList;

    static {
        // Must run first, because every decryptString call below reads encodedCharData and
        // keyMask, which stay unset until this call. The counter fields already hold their initial
        // values, because their initializers come before this block in the source.
        initEncodedData();
        Object[] decoded = new Object[1];
        // Decodes the digit table. The length argument subtracts the maximum key code shifted
        // right by 16, and that shift is zero for any key code below 65536, so 16 characters are
        // requested.
        decryptString((char) (51316 - (KeyEvent.getMaxKeyCode() >> 16)), 16 - (KeyEvent.getMaxKeyCode() >> 16),
                ViewConfiguration.getKeyRepeatDelay() >> 16, decoded);
        // intern returns the canonical String instance, so repeated decodes of the same text
        // elsewhere in the class share one object. The char array is what bytesToHex indexes.
        hexArray = ((String) decoded[0]).intern().toCharArray();
        float maxVolume = AudioTrack.getMaxVolume();
        decoded = new Object[1];
        // The length term adds the sign of the maximum audio volume to 7, so a positive volume
        // requests 8 characters. The decoded text is compiled into randomStringPattern.
        decryptString((char) (ViewConfiguration.getEdgeSlop() >> 16),
                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 7,
                (ViewConfiguration.getTapTimeout() >> 16) + 16, decoded);
        randomStringPattern = Pattern.compile(((String) decoded[0]).intern());
        loggerUtility = KNYLoggerUtility.getSharedInstance();
        // Constructed last. Its constructor adds four entries through the nested class's own
        // decryptString, which works on char arrays passed to it rather than on encodedCharData.
        supportedAlgoList = new SupportedAlgorithmList();
        int step = stateFlagC + 27;
        stateFlagD = step % 128;
        int parity = step % 2;
    }

    /**
     * Package-private and empty. Every member is static, so callers use the class without creating
     * instances.
     */
    KNYHTTPMessageIntegrityHelper() {
    }

    /**
     * Checks the map in a fixed order and either returns true or throws; it never returns false. A
     * first key must be present with a valid string value, and a value must be in
     * supportedAlgoList. Two further keys must each be present with a valid string value. Then two
     * optional keys are type-checked: one as a Boolean, and one as an ArrayList whose every
     * element is a valid string. Each failure logs its own decoded message and throws
     * NetworkException with code 2042 and the same detail and reason strings.
     */
    public static boolean validateHTTPMessageIntegrityProperties(HashMap<String, Object> headers) throws NetworkException {
        int i = 2 % 2;
        // The detail and reason texts are decoded before any check, so every throw below can pass
        // the same pair to NetworkException.
        Object[] decoded = new Object[1];
        decryptString((char) (-1 - ImageFormat.getBitsPerPixel(0)), 16 - Gravity.getAbsoluteGravity(0, 0),
                Color.blue(0) + 333, decoded);
        String errorDetail = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decryptString((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 62, 349 - (android.os.Process.myTid() >> 22),
                decoded);
        String errorReason = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decryptString((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), TextUtils.getTrimmedLength("") + 4,
                23 - android.os.Process.getGidForName(""), decoded);
        // Outermost check. If this key is absent, control skips every nested block and reaches the
        // final error at the end of the method.
        if (headers.containsKey(((String) decoded[0]).intern())) {
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            decoded = new Object[1];
            decryptString((char) (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
                    4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 23 - TextUtils.lastIndexOf("", '0'),
                    decoded);
            // If the value under this name fails KNYCommonUtility.isValidString, control leaves
            // both enclosing blocks and reaches the same final error as a missing key.
            if (KNYCommonUtility.isValidString(headers.get(((String) decoded[0]).intern()))) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                decoded = new Object[1];
                decryptString((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 4,
                        25 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), decoded);
                // The looked-up value must equal one of the four entries in supportedAlgoList.
                // Otherwise the error at the end of this block is logged and thrown.
                if (supportedAlgoList.contains(headers.get(((String) decoded[0]).intern()))) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    decoded = new Object[1];
                    // The sign terms are 0 for TypedValue.complexToFloat(0) and
                    // complexToFraction(0, 0, 0), and 1 for a positive elapsed realtime, so this
                    // decodes 4 characters from offset 46 with key 34483. The next decode reaches
                    // the same three values through other expressions, so both checks read one
                    // key.
                    decryptString((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 34483),
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4,
                            47 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), decoded);
                    // Second required key. It must be present and, below, hold a valid string. If
                    // it is missing or invalid, control reaches the error logged and thrown after
                    // this block.
                    if (headers.containsKey(((String) decoded[0]).intern())) {
                        int step = stateFlagB + 33;
                        stateFlagA = step % 128;
                        int parity = step % 2;
                        decoded = new Object[1];
                        decryptString((char) (TextUtils.indexOf("", '0', 0, 0) + 34484),
                                4 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                MotionEvent.axisFromString("") + 47, decoded);
                        if (KNYCommonUtility.isValidString(headers.get(((String) decoded[0]).intern()))) {
                            elapsedRealtime = SystemClock.elapsedRealtime();
                            decoded = new Object[1];
                            decryptString((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10, Color.red(0) + 175,
                                    decoded);
                            // Third required key, with the same present-and-valid rule. A failure
                            // here leads to the error logged and thrown just after these blocks.
                            if (headers.containsKey(((String) decoded[0]).intern())) {
                                complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                decoded = new Object[1];
                                decryptString((char) (-1 - MotionEvent.axisFromString("")),
                                        TextUtils.indexOf("", '0') + 11,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 175,
                                        decoded);
                                if (KNYCommonUtility.isValidString(headers.get(((String) decoded[0]).intern()))) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    decoded = new Object[1];
                                    decryptString((char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12,
                                            184 - TextUtils.indexOf("", '0', 0, 0), decoded);
                                    // Optional key. When absent, this check is skipped. When
                                    // present, its value must be a java.lang.Boolean, so a String
                                    // holding the word true is rejected.
                                    if (headers.containsKey(((String) decoded[0]).intern())) {
                                        decoded = new Object[1];
                                        decryptString((char) Drawable.resolveOpacity(0, 0),
                                                12 - (android.os.Process.myPid() >> 22),
                                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 185, decoded);
                                        // The instanceof test also rejects a null value stored
                                        // under a present key, so that case throws as well.
                                        if (!(headers.get(((String) decoded[0]).intern()) instanceof Boolean)) {
                                            decoded = new Object[1];
                                            decryptString((char) (android.os.Process.myTid() >> 22),
                                                    136 - Color.argb(0, 0, 0, 0), 196 - TextUtils.indexOf("", '0'),
                                                    decoded);
                                            loggerUtility.logError(((String) decoded[0]).intern());
                                            throw new NetworkException(2042, errorDetail, errorReason, null);
                                        }
                                    }
                                    decoded = new Object[1];
                                    decryptString((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 14771),
                                            (KeyEvent.getMaxKeyCode() >> 16) + 13, 158 - View.combineMeasuredStates(0, 0),
                                            decoded);
                                    // Second optional key. When it is absent, validation succeeds
                                    // straight away.
                                    if (headers.containsKey(((String) decoded[0]).intern())) {
                                        decoded = new Object[1];
                                        decryptString((char) (TextUtils.indexOf("", '0', 0) + 14772),
                                                ExpandableListView.getPackedPositionType(0L) + 13,
                                                (KeyEvent.getMaxKeyCode() >> 16) + 158, decoded);
                                        // When present, the value must be an ArrayList; any other
                                        // List type fails the instanceof test.
                                        Object value = headers.get(((String) decoded[0]).intern());
                                        if (!(value instanceof ArrayList)) {
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            decoded = new Object[1];
                                            decryptString((char) View.resolveSizeAndState(0, 0, 0),
                                                    146 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                                            + 567,
                                                    decoded);
                                            loggerUtility.logError(((String) decoded[0]).intern());
                                            throw new NetworkException(2042, errorDetail, errorReason, null);
                                        }
                                        step = stateFlagB + 59;
                                        stateFlagA = step % 128;
                                        ListIterator iterator;
                                        if (step % 2 != 0) {
                                            iterator = ((ArrayList) value).listIterator();
                                            parity = 72 / 0;
                                        } else {
                                            iterator = ((ArrayList) value).listIterator();
                                        }
                                        // Walks the whole list, so an empty list passes. The first
                                        // element that fails isValidString stops validation with
                                        // an error.
                                        while (iterator.hasNext()) {
                                            step = stateFlagB + 87;
                                            stateFlagA = step % 128;
                                            parity = step % 2;
                                            if (KNYCommonUtility.isValidString(iterator.next())) {
                                                step = stateFlagA + 99;
                                                stateFlagB = step % 128;
                                                parity = step % 2;
                                                continue;
                                            }
                                            decoded = new Object[1];
                                            decryptString((char) (AndroidCharacter.getMirror('0') - 48),
                                                    156 - TextUtils.indexOf("", '0', 0), 411 - View.MeasureSpec.getSize(0),
                                                    decoded);
                                            loggerUtility.logError(((String) decoded[0]).intern());
                                            throw new NetworkException(2042, errorDetail, errorReason, null);
                                        }
                                    }
                                    // Reached only after all required keys passed and both
                                    // optional checks passed or were skipped. Logs the decoded
                                    // success line.
                                    decoded = new Object[1];
                                    decryptString((char) TextUtils.getOffsetBefore("", 0),
                                            View.MeasureSpec.getSize(0) + 52, 714 - View.MeasureSpec.getMode(0), decoded);
                                    loggerUtility.logInfo(((String) decoded[0]).intern());
                                    return true;
                                }
                            }
                            // Reached when the third required key is missing or its value fails
                            // isValidString.
                            decoded = new Object[1];
                            decryptString((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 20652),
                                    TextUtils.indexOf("", "", 0) + 147, (ViewConfiguration.getTapTimeout() >> 16) + 766,
                                    decoded);
                            loggerUtility.logError(((String) decoded[0]).intern());
                            throw new NetworkException(2042, errorDetail, errorReason, null);
                        }
                    }
                    // Reached when the second required key is missing or its value fails
                    // isValidString.
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    decoded = new Object[1];
                    decryptString((char) (-16777216 - Color.rgb(0, 0, 0)), KeyEvent.normalizeMetaState(0) + 141,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 913, decoded);
                    loggerUtility.logError(((String) decoded[0]).intern());
                    throw new NetworkException(2042, errorDetail, errorReason, null);
                }
                // Reached when the value checked against supportedAlgoList is not in it.
                decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                decoded = new Object[1];
                decryptString((char) TextUtils.getOffsetAfter("", 0),
                        92 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1053, decoded);
                loggerUtility.logError(((String) decoded[0]).intern());
                throw new NetworkException(2042, errorDetail, errorReason, null);
            }
        }
        // Reached when the first key is missing or its value fails isValidString.
        decoded = new Object[1];
        decryptString((char) (57432 - Color.red(0)), View.resolveSizeAndState(0, 0, 0) + 141, 1146 - Color.red(0),
                decoded);
        loggerUtility.logError(((String) decoded[0]).intern());
        throw new NetworkException(2042, errorDetail, errorReason, null);
    }

    /**
     * Decodes {@code length} characters of the encoded table starting at {@code offset} and stores the
     * resulting string in {@code result[0]}.
     */
    private static void decryptString(char key, int length, int offset, Object[] result) {
        // Every failure in the body, including checked exceptions unwrapped from reflected calls,
        // passes through sneakyThrow, so the method needs no throws clause.
        try {
            int i = 2 % 2;
            // The position lives in a mutable IndexState. Nothing else in either loop changes
            // state.index, so each loop ends only if the reflected call made with {state, state}
            // advances it.
            IndexState state = new IndexState();
            // Holds the intermediate long for each character. These are narrowed to char only
            // after the whole range has been processed.
            long[] decodedValues = new long[length];
            state.index = 0;
            while (state.index < length) {
                // Stepping counterB into counterA chooses the branch taken for the current
                // character.
                int step = counterB + 53;
                counterA = step % 128;
                Throwable failure;
                decode: {
                    if (step % 2 != 0) {
                        int index = state.index;
                        char encoded = encodedCharData[offset << index];
                        long mixed;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.findCachedMethod(1132670640);
                            if (method == null) {
                                method = ReflectionCache.loadMethod((char) (58575
                                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1218,
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 12, 1372252706, false, "",
                                        new Class[]{int.class});
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        long position = index;
                        long mask = keyMask;
                        long decodedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = mask;
                            args[1] = position;
                            args[0] = mixed;
                            Object method = ReflectionCache.findCachedMethod(617652916);
                            if (method == null) {
                                method = ReflectionCache.loadMethod((char) Color.alpha(0),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 2908,
                                        ImageFormat.getBitsPerPixel(0) + 12, 916022822, false,
                                        decodeBytesToString((byte) 0, (byte) 0, (byte) 0),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedValues[index] = decodedValue;
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.findCachedMethod(-1735352777);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ReflectionCache.loadMethod((char) (58575 - (android.os.Process.myTid() >> 22)),
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1217,
                                        11 - TextUtils.lastIndexOf("", '0'), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    } else {
                        int index = state.index;
                        // Reads the entry at offset plus position. With offset 23 and length 4,
                        // the loop reads entries 23, 24, 25 and 26, so offset plus length must not
                        // exceed the 1287 entries initEncodedData loads.
                        char encoded = encodedCharData[offset + index];
                        long mixed;
                        try {
                            Object[] args = {(int) encoded};
                            // Method objects are looked up by numeric id in ReflectionCache and
                            // loaded on a miss. This first step maps the character code to a long.
                            Object method = ReflectionCache.findCachedMethod(1132670640);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ReflectionCache.loadMethod((char) ((KeyEvent.getMaxKeyCode() >> 16) + 58575),
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1217,
                                        12 - (android.os.Process.myPid() >> 22), 1372252706, false, "",
                                        new Class[]{int.class});
                            }
                            // invoke returns a boxed value, unboxed here as Long. If the call
                            // throws, the catch stores the failure and leaves the labelled block,
                            // so the code after it rethrows.
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        long position = index;
                        long mask = keyMask;
                        long decodedValue;
                        try {
                            // The second step combines the first step's value with the character's
                            // position, keyMask and the caller's key. The slots are filled from
                            // last to first but end in the order of the loaded method's parameter
                            // list: long, long, long, int.
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = mask;
                            args[1] = position;
                            args[0] = mixed;
                            Object method = ReflectionCache.findCachedMethod(617652916);
                            if (method == null) {
                                method = ReflectionCache.loadMethod((char) (48 - AndroidCharacter.getMirror('0')),
                                        2907 - ImageFormat.getBitsPerPixel(0), 11 - TextUtils.getCapsMode("", 0, 0),
                                        916022822, false, decodeBytesToString((byte) 0, (byte) 0, (byte) 0),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // Stored at the position it was read from, so decodedValues keeps source
                        // order.
                        decodedValues[index] = decodedValue;
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.findCachedMethod(-1735352777);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ReflectionCache.loadMethod(
                                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 58575),
                                        AndroidCharacter.getMirror('0') + 1170,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 11, -1965466971,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // The continue restarts the loop, so the failure handling after the
                            // labelled block runs only when a step threw.
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                }
                // Reflection wraps an exception thrown inside the invoked method in
                // InvocationTargetException. Rethrowing its cause gives callers the original
                // error; a failure with no cause is thrown as it is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Second pass. Each long is narrowed to a char that keeps its low 16 bits, so 65601
            // (0x10041) becomes char 0x41.
            char[] chars = new char[length];
            // Reset so that the same reflected helper drives this loop too.
            state.index = 0;
            while (state.index < length) {
                int step = counterB + 59;
                counterA = step % 128;
                int parity = step % 2;
                chars[state.index] = (char) (int) decodedValues[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.findCachedMethod(-1735352777);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ReflectionCache.loadMethod((char) (58576
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                (android.os.Process.myTid() >> 22) + 1218, View.getDefaultSize(0, 0) + 12, -1965466971,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Same unwrapping as in the first loop, so the original exception reaches the
                    // outer catch.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // result[0] is written only after both passes finish, so if anything throws, the
            // caller's array keeps its previous content.
            result[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Produces a value of the form token;checksum. It makes a fresh random token, then a checksum
     * over the request body keyed by that token. The content type from the request headers decides
     * whether the body is hashed or replaced by the token. The headers map must hold the values
     * generateCheckSumForData reads with toString, or that call throws NullPointerException.
     */
    public static String generateRequestHeaderForIntegrity(KNYHttpRequest request, Map headers) {
        int i = 2 % 2;
        String uniqueRandomString = getUniqueRandomString();
        String contentTypeFromRequest = getContentTypeFromRequest(request);
        String checksum = generateCheckSumForData(request.getBody(), uniqueRandomString,
                KNYNetworkExchangeType.Request, isContentTypeBinary(contentTypeFromRequest), headers);
        // Joined with a semicolon, so token R and checksum C give R;C, and both parts travel in
        // one value.
        String header = new String(uniqueRandomString + ";" + checksum);
        int step = stateFlagB + 91;
        stateFlagA = step % 128;
        int parity = step % 2;
        return header;
    }

    /**
     * Hashes a message built from a decoded prefix, one header value, the secret key and a body
     * hash, using the digest algorithm named by a header value. The body hash depends on the case:
     * secretKey itself for a binary type, getHash of the body for a text type with a body, and a
     * decoded constant for a text type with a null or empty body. Returns null when the message
     * cannot be encoded. isBinaryType is unboxed, so a null Boolean throws NullPointerException.
     */
    public static String generateCheckSumForData(byte[] data, String secretKey, KNYNetworkExchangeType exchangeType, Boolean isBinaryType, Map headers) {
        // Binary payloads reuse the random string in place of a body hash.
        String hash = secretKey;
        int i = 2 % 2;
        Object[] decoded;
        if (!isBinaryType) {
            if (data != null && data.length != 0) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                decoded = new Object[1];
                decryptString((char) (KeyEvent.getMaxKeyCode() >> 16),
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3,
                        24 - View.MeasureSpec.makeMeasureSpec(0, 0), decoded);
                // The algorithm name is read from headers under a decoded key and passed to
                // getHash. A missing entry makes toString throw NullPointerException.
                hash = getHash(data, headers.get(((String) decoded[0]).intern()).toString());
            } else {
                decoded = new Object[1];
                decryptString((char) (AndroidCharacter.getMirror('0') + 60779),
                        10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        27 - ExpandableListView.getPackedPositionChild(0L), decoded);
                // A null or empty body is represented by fixed decoded text, not by the digest of
                // zero bytes.
                hash = ((String) decoded[0]).intern();
            }
        } else {
            int step = stateFlagA + 65;
            stateFlagB = step % 128;
            int parity = step % 2;
        }
        String message;
        // Requests use one decoded prefix. Every other exchange type, including null, uses the
        // other.
        if (exchangeType == KNYNetworkExchangeType.Request) {
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            decoded = new Object[1];
            decryptString((char) (58017 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                    (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 8, Drawable.resolveOpacity(0, 0) + 38, decoded);
            StringBuilder sb = new StringBuilder(((String) decoded[0]).intern());
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            decoded = new Object[1];
            decryptString((char) (TextUtils.indexOf("", "") + 34483), View.resolveSizeAndState(0, 0, 0) + 4,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 46, decoded);
            // The layout is prefix, value, colon, secretKey, colon, hash, so prefix P, value V,
            // key K and body hash H give PV:K:H. StringBuilder appends a null header value as the
            // text null.
            message = sb.append(headers.get(((String) decoded[0]).intern())).append(":").append(secretKey).append(":")
                    .append(hash).toString();
        } else {
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            decoded = new Object[1];
            decryptString((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                    9 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1), KeyEvent.normalizeMetaState(0) + 50,
                    decoded);
            StringBuilder sb = new StringBuilder(((String) decoded[0]).intern());
            decoded = new Object[1];
            decryptString((char) (34483 - Color.alpha(0)), TextUtils.getCapsMode("", 0, 0) + 4,
                    46 - (ViewConfiguration.getJumpTapTimeout() >> 16), decoded);
            message = sb.append(headers.get(((String) decoded[0]).intern())).append(":").append(secretKey).append(":")
                    .append(hash).toString();
        }
        String result;
        try {
            float minVolume = AudioTrack.getMinVolume();
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            decoded = new Object[1];
            decryptString((char) (38360 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                    (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 5, ImageFormat.getBitsPerPixel(0) + 60,
                    decoded);
            // The message is encoded with a charset whose name is decoded here. An unknown name
            // raises UnsupportedEncodingException, and the catch below turns that into a null
            // result.
            byte[] bytes = message.getBytes(((String) decoded[0]).intern());
            float scrollFriction = ViewConfiguration.getScrollFriction();
            decoded = new Object[1];
            decryptString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                    3 - TextUtils.lastIndexOf("", '0', 0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24,
                    decoded);
            // The encoded message is hashed with the algorithm named under a decoded key. getHash
            // returns null for an algorithm MessageDigest does not provide, and that null becomes
            // the result.
            result = getHash(bytes, headers.get(((String) decoded[0]).intern()).toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        int step = stateFlagB + 35;
        stateFlagA = step % 128;
        if (step % 2 != 0) {
            int parity = 78 / 0;
        }
        return result;
    }

    /**
     * Decides from a list of URL patterns, stored under a decoded key, whether a URL needs
     * checking. A null URL or null map gives false, and a missing or empty list gives true.
     * Otherwise the result is true only if some entry matches. Entries starting with *. match any
     * URL that ends, ignoring case, with the text after those two characters; other entries must
     * equal the URL ignoring case.
     */
    public static boolean isIntegrityCheckRequiredForURL(String requestURL, HashMap requestURLMap) {
        int i = 2 % 2;
        if (requestURL == null) {
            return false;
        }
        if (requestURLMap == null) {
            return false;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] decoded = new Object[1];
        decryptString((char) (14771 - TextUtils.indexOf("", "", 0, 0)),
                13 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 157, decoded);
        // The cast throws ClassCastException if the value under that key is not an ArrayList. Each
        // element is later used as a String, so a non-String element also throws.
        ArrayList list = (ArrayList) requestURLMap.get(((String) decoded[0]).intern());
        if (list != null) {
            int step = stateFlagB + 123;
            stateFlagA = step % 128;
            int parity = step % 2;
            if (list.size() != 0) {
                for (String pattern : (ArrayList<String>) list) {
                    // Exact entry: ABC matches abc under equalsIgnoreCase. A non-matching exact
                    // entry moves on to the next element.
                    if (!pattern.startsWith("*.")) {
                        if (pattern.equalsIgnoreCase(requestURL)) {
                            return true;
                        }
                        continue;
                    }
                    step = stateFlagB + 13;
                    stateFlagA = step % 128;
                    parity = step % 2;
                    // Wildcard entry: match on the part after "*."
                    String suffix = pattern.substring(2).toLowerCase();
                    // Lowercasing both sides makes the suffix test case-insensitive, so entry
                    // *.Abc.Def gives suffix abc.def, which X.ABC.DEF ends with. The reassigned
                    // URL does not affect later exact comparisons, since those already ignore
                    // case.
                    requestURL = requestURL.toLowerCase();
                    if (requestURL.endsWith(suffix)) {
                        step = stateFlagB + 99;
                        stateFlagA = step % 128;
                        parity = step % 2;
                        return true;
                    }
                }
                // Reached when no entry in a non-empty list matched.
                step = stateFlagA + 85;
                stateFlagB = step % 128;
                parity = step % 2;
                return false;
            }
        }
        // Reached when the list is null or empty.
        return true;
    }

    /**
     * Builds a token of 8 to 16 characters, since SecureRandom.nextInt(9) returns 0 to 8 and 8 is
     * added. It scans an upper-cased random UUID and keeps, in order, each character that
     * randomStringPattern matches. The scan stops when the token is full or the UUID's 36
     * characters run out. Slots never filled stay as char zero.
     */
    private static String getUniqueRandomString() {
        int i = 2 % 2;
        int length = new SecureRandom().nextInt(9) + 8;
        char[] chars = new char[length];
        // Upper-casing happens before matching, so the pattern sees hex letters as A to F.
        String uuid = UUID.randomUUID().toString().toUpperCase();
        int uuidLength = uuid.length();
        int count = 0;
        int position = 0;
        while (count < length) {
            int step = stateFlagA + 15;
            stateFlagB = step % 128;
            int parity = step % 2;
            if (position >= uuidLength) {
                break;
            }
            char charAt = uuid.charAt(position);
            // Each character is matched alone as a one-character string, so only a pattern that
            // accepts single characters can let anything through.
            if (randomStringPattern.matcher("" + charAt).matches()) {
                step = stateFlagA + 15;
                stateFlagB = step % 128;
                parity = step % 2;
                chars[count] = charAt;
                count++;
            }
            position++;
        }
        // Built from the whole array, including any unfilled slots at the end.
        String randomString = new String(chars);
        int step = stateFlagA + 37;
        stateFlagB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return randomString;
    }

    /**
     * Digests the bytes in one update with the MessageDigest algorithm of the given name and
     * returns the digest as hex through bytesToHex, so a 32-byte digest comes back as 64
     * characters. For a name the platform does not provide, it prints the stack trace and returns
     * null.
     */
    private static String getHash(byte[] bytesToDigest, String algo) {
        int i = 2 % 2;
        int step = stateFlagB + 9;
        stateFlagA = step % 128;
        int parity = step % 2;
        String hex;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algo);
            messageDigest.update(bytesToDigest);
            hex = bytesToHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
        step = stateFlagA + 79;
        stateFlagB = step % 128;
        if (step % 2 == 0) {
            parity = 39 / 0;
        }
        return hex;
    }

    /**
     * Turns each byte into two characters from hexArray, high nibble first, so n bytes give 2n
     * characters.
     */
    private static String bytesToHex(byte[] bytes) {
        int i = 2 % 2;
        int step = stateFlagB + 59;
        stateFlagA = step % 128;
        int parity = step % 2;
        int index = 0;
        char[] hexChars = new char[parity != 0 ? bytes.length + 3 : bytes.length * 2];
        while (index < bytes.length) {
            byte b = bytes[index];
            int position = index * 2;
            char[] hexArray = KNYHTTPMessageIntegrityHelper.hexArray;
            // Masking with 0xff before the shift stops sign extension. Byte -89 (0xA7) becomes
            // 167, with high nibble 10 and low nibble 7, selecting hexArray[10] and then
            // hexArray[7]. Without the mask, shifting the negative int would give an index far
            // beyond the table.
            hexChars[position] = hexArray[(b & 0xff) >>> 4];
            hexChars[position + 1] = hexArray[b & 0xf];
            index++;
            step = stateFlagA + 111;
            stateFlagB = step % 128;
            if (step % 2 == 0) {
                parity = 4 % 4;
            }
        }
        String hex = new String(hexChars);
        step = stateFlagB + 85;
        stateFlagA = step % 128;
        parity = step % 2;
        return hex;
    }

    /**
     * Returns the request header stored under a decoded name, or a decoded default when that
     * header is absent or empty. Either way callers such as isContentTypeBinary receive a non-null
     * string.
     */
    private static String getContentTypeFromRequest(KNYHttpRequest request) {
        int i = 2 % 2;
        int step = stateFlagB + 87;
        stateFlagA = step % 128;
        int parity = step % 2;
        Map<String, String> headers = request.getHeaders();
        Object[] decoded = new Object[1];
        decryptString((char) (-1 - android.os.Process.getGidForName("")), 11 - android.os.Process.getGidForName(""),
                TextUtils.indexOf("", "", 0, 0) + 64, decoded);
        String contentType = headers.get(((String) decoded[0]).intern());
        if (KNYCommonUtility.isNullOrEmptyString(contentType)) {
            step = stateFlagB + 45;
            stateFlagA = step % 128;
            decoded = new Object[1];
            if (step % 2 != 0) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                decryptString((char) (ViewConfiguration.getMaximumDrawingCacheSize() << 74),
                        71 / (ViewConfiguration.getWindowTouchSlop() / 50),
                        45 >>> (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), decoded);
            } else {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                decryptString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 24,
                        75 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), decoded);
            }
            // decryptString always stores a new String in decoded[0], so this default is never
            // null.
            contentType = ((String) decoded[0]).intern();
        }
        step = stateFlagB + 101;
        stateFlagA = step % 128;
        parity = step % 2;
        return contentType;
    }

    /**
     * Response headers map a name to a list of values. Only the first value is used, and a missing
     * or empty list, or an empty first value, falls back to a decoded default.
     */
    public static String getContentTypeFromResponse(KNYHttpResponse response) {
        int i = 2 % 2;
        int step = stateFlagB + 61;
        stateFlagA = step % 128;
        int parity = step % 2;
        Map<String, List<String>> headers = response.getHeaders();
        float minVolume = AudioTrack.getMinVolume();
        Object[] decoded = new Object[1];
        decryptString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                12 - View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.indexOf("", '0') + 65, decoded);
        List<String> contentTypes = headers.get(((String) decoded[0]).intern());
        // The list is checked before get(0), so an empty list does not cause an index error.
        String contentType = KNYCommonUtility.isNullOrEmptyList(contentTypes) ? null : contentTypes.get(0);
        if (KNYCommonUtility.isNullOrEmptyString(contentType)) {
            step = stateFlagB + 31;
            stateFlagA = step % 128;
            decoded = new Object[1];
            if (step % 2 != 0) {
                decryptString((char) (Color.rgb(1, 1, 0) - 16777216),
                        3 >> ViewConfiguration.getScrollBarFadeDuration() % 2,
                        3 >>> (android.os.Process.myTid() >> 92), decoded);
            } else {
                decryptString((char) (-16777216 - Color.rgb(0, 0, 0)),
                        24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        76 - (android.os.Process.myTid() >> 22), decoded);
            }
            contentType = ((String) decoded[0]).intern();
        }
        return contentType;
    }

    /**
     * Classifies a content type as binary when it equals one decoded string exactly or contains
     * another decoded string. Everything else counts as text. Both tests are case-sensitive, and a
     * null argument throws NullPointerException at equals.
     */
    public static boolean isContentTypeBinary(String contentType) {
        int i = 2 % 2;
        int step = stateFlagB + 85;
        stateFlagA = step % 128;
        int parity = step % 2;
        boolean isBinary = true;
        Object[] decoded = new Object[1];
        decryptString((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), TextUtils.indexOf("", "", 0) + 24,
                Gravity.getAbsoluteGravity(0, 0) + 76, decoded);
        // An exact match skips the substring test; the substring test runs only when the exact
        // match fails.
        if (!contentType.equals(((String) decoded[0]).intern())) {
            float complexToFloat = TypedValue.complexToFloat(0);
            decoded = new Object[1];
            decryptString((char) (android.os.Process.myPid() >> 22),
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 19, Color.blue(0) + 139, decoded);
            if (!contentType.contains(((String) decoded[0]).intern())) {
                isBinary = false;
            }
        }
        step = stateFlagA + 91;
        stateFlagB = step % 128;
        if (step % 2 == 0) {
            parity = 89 / 0;
        }
        return isBinary;
    }

    /**
     * Reads the response header whose name getPassthroughHeaderName returns and compares its first
     * value, ignoring case, with a decoded token; a match returns true. A missing header, an empty
     * first value or a non-matching value returns true when stateFlagA plus 47 is even and false
     * when it is odd, so the shared counters affect the answer.
     */
    public static boolean isResponsePassthrough(KNYHttpResponse response, HashMap hashMap) {
        int i = 2 % 2;
        int step = stateFlagA + 47;
        stateFlagB = step % 128;
        int parity = step % 2;
        boolean isPassthrough = true;
        List<String> values;
        boolean fallback;
        if (parity == 0) {
            String passthroughHeaderName = getPassthroughHeaderName(hashMap);
            values = response.getHeaders().get(passthroughHeaderName);
            if (KNYCommonUtility.isNullOrEmptyList(values)) {
                return isPassthrough;
            }
            fallback = true;
        } else {
            String passthroughHeaderName = getPassthroughHeaderName(hashMap);
            values = response.getHeaders().get(passthroughHeaderName);
            if (KNYCommonUtility.isNullOrEmptyList(values)) {
                return false;
            }
            fallback = false;
        }
        step = stateFlagA + 55;
        stateFlagB = step % 128;
        String value;
        if (step % 2 == 0) {
            value = values.get(0);
            if (KNYCommonUtility.isNullOrEmptyString(value)) {
                return fallback;
            }
        } else {
            value = values.get(0);
            if (KNYCommonUtility.isNullOrEmptyString(value)) {
                return fallback;
            }
        }
        Object[] decoded = new Object[1];
        decryptString((char) (43493 - TextUtils.indexOf("", '0')), 4 - (ViewConfiguration.getTapTimeout() >> 16),
                171 - (ViewConfiguration.getPressedStateDuration() >> 16), decoded);
        // equalsIgnoreCase, so the header value matches the decoded token whatever its letter
        // case.
        if (value.equalsIgnoreCase(((String) decoded[0]).intern())) {
            return isPassthrough;
        }
        // A non-matching value gets the same answer as a missing header in the branch chosen
        // above.
        isPassthrough = fallback;
        return isPassthrough;
    }

    /**
     * Takes the header name from the map under a decoded key. String.valueOf turns a non-String
     * value, such as a number, into its text form. A missing, null or empty value is replaced by a
     * decoded default.
     */
    private static String getPassthroughHeaderName(HashMap hashMap) {
        int i = 2 % 2;
        Object[] decoded = new Object[1];
        decryptString((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 21 - View.resolveSizeAndState(0, 0, 0),
                100 - (ViewConfiguration.getLongPressTimeout() >> 16), decoded);
        Object value = hashMap.get(((String) decoded[0]).intern());
        String headerName;
        if (value != null) {
            headerName = String.valueOf(value);
        } else {
            headerName = null;
        }
        if (KNYCommonUtility.isNullOrEmptyString(headerName)) {
            int step = stateFlagA + 85;
            stateFlagB = step % 128;
            decoded = new Object[1];
            if (step % 2 == 0) {
                decryptString((char) (TextUtils.getTrimmedLength("") * 37174), 127 % TextUtils.indexOf("", 'N'),
                        TextUtils.indexOf("", "") + 56, decoded);
            } else {
                decryptString((char) (37174 - TextUtils.getTrimmedLength("")), TextUtils.indexOf("", '0') + 19,
                        TextUtils.indexOf("", "") + 121, decoded);
            }
            headerName = ((String) decoded[0]).intern();
        }
        int step = stateFlagA + 1;
        stateFlagB = step % 128;
        int parity = step % 2;
        return headerName;
    }

    /**
     * Loads the 1287-character table and the mask that decryptString uses. The literal is
     * converted to bytes with ISO-8859-1, which maps each character up to U+00FF to one byte. The
     * bytes are read as chars two at a time in ByteBuffer's default big-endian order, so bytes
     * 0x12 and 0x34 give char 0x1234. Any failure is rethrown unchecked through sneakyThrow.
     */
    static void initEncodedData() {
        try {
            char[] chars = new char[1287];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1287);
            encodedCharData = chars;
            keyMask = -1652697768647040864L;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string of lengthSeed * 2 + 1 bytes as a running sum. The first byte is valueSeed *
     * 3 + 107, and each later byte adds decodeTable at an index that starts at 4 - indexSeed * 2
     * and rises by one. With lengthSeed 1, the three bytes are v, v + t[i] and v + t[i] + t[i +
     * 1]. Each sum is truncated to a byte when stored.
     */
    private static String decodeBytesToString(byte valueSeed, short lengthSeed, int indexSeed) {
        int index = 4 - indexSeed * 2;
        int value = valueSeed * 3 + 107;
        int count = lengthSeed * 2 + 1;
        byte[] table = decodeTable;
        byte[] out = new byte[count];
        int position;
        if (table == null) {
            value += count;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            // The length check comes before the next table read, so the last byte is written
            // without reading a delta it does not need.
            if (next == count) {
                // This String constructor takes a high byte, so each char is the stored byte's
                // unsigned value with a zero high byte.
                return new String(out, 0);
            }
            value += table[index];
            index++;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so at run time this throws the original object
        // with its own type and stack trace. The RuntimeException return type only lets callers
        // write throw sneakyThrow(e), so the compiler treats that path as ending.
        throw (T) thrown;
    }

    /**
     * List of accepted names used by validateHTTPMessageIntegrityProperties. Each entry comes from
     * this class's own decoder, which shifts, mixes, rotates and may reverse characters. Its
     * static fields and helper methods are separate from the outer members of the same names and
     * shadow them inside this class.
     */
    private static class SupportedAlgorithmList extends ArrayList<String> {
        private static final byte[] decodeTable = {};
        private static final int decodeKey = 18;
        private static int counterA = 0;
        private static int counterB = 1;
        /**
         * Key passed with every shifted character to the reflected mixing step in the nested
         * decryptString.
         */
        private static int encodedStateC = 2032332466;

        /**
         * Adds four decoded entries in order. The first argument of each call chooses whether that
         * entry is reversed after rotation.
         */
        SupportedAlgorithmList() {
            Object[] decoded = new Object[1];
            decryptString(true, new char[]{}, View.MeasureSpec.getMode(0) + 68, 6 - View.getDefaultSize(0, 0),
                    View.resolveSizeAndState(0, 0, 0) + 5, decoded);
            add(((String) decoded[0]).intern());
            decoded = new Object[1];
            decryptString(true, new char[]{}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 68,
                    TextUtils.lastIndexOf("", '0') + 7, View.MeasureSpec.getSize(0) + 3, decoded);
            add(((String) decoded[0]).intern());
            decoded = new Object[1];
            decryptString(false, new char[]{}, Color.red(0) + 69, Color.green(0) + 6,
                    52 - AndroidCharacter.getMirror('0'), decoded);
            add(((String) decoded[0]).intern());
            decoded = new Object[1];
            decryptString(true, new char[]{}, 67 - TextUtils.lastIndexOf("", '0'),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6, KeyEvent.normalizeMetaState(0) + 4,
                    decoded);
            add(((String) decoded[0]).intern());
        }

        /**
         * Shifts, optionally rotates and optionally reverses {@code source}, storing the string in
         * {@code result[0]}.
         */
        private static void decryptString(boolean reverse, char[] source, int shift, int length, int rotation, Object[] result) {
            try {
                int i = 2 % 2;
                // startTime serves as the character position and currentChar as the character just
                // read. The reflected call made with {state, state} is the only thing in the first
                // loop that can move startTime forward, so the loop ends only if it does.
                DecodeState state = new DecodeState();
                char[] chars = new char[length];
                state.startTime = 0;
                while (true) {
                    Throwable failure;
                    decode: {
                        if (state.startTime < length) {
                            state.currentChar = source[state.startTime];
                            // The shift is plain addition with char wrap-around, so source char
                            // 0xFFFF plus shift 68 gives 0x0043.
                            chars[state.startTime] = (char) (shift + state.currentChar);
                            int index = state.startTime;
                            char shifted = chars[index];
                            // The shifted char and encodedStateC go to the reflected mixing
                            // method, and its boxed Character result replaces the char in place.
                            int key = encodedStateC;
                            char mixed;
                            try {
                                Object[] args = new Object[2];
                                args[1] = key;
                                args[0] = (int) shifted;
                                Object method = ReflectionCache.findCachedMethod(1491260413);
                                if (method == null) {
                                    method = ReflectionCache.loadMethod((char) (Color.alpha(0) + 3569),
                                            1230 - Color.green(0),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24, 1252726639, false,
                                            "", new Class[]{int.class, int.class});
                                }
                                mixed = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            chars[index] = mixed;
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.findCachedMethod(716388514);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ReflectionCache.loadMethod(
                                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 55685),
                                            Color.alpha(0) + 2350,
                                            46 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            955972656, false, decodeBytesToString((byte) 0, (byte) 0, (byte) 0),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            int step = counterA + 85;
                            counterB = step % 128;
                            int parity = step % 2;
                            continue;
                        }
                        // Rotation moves the first rotation characters to the end. With ABCDE and
                        // rotation 2, CDE goes to the front and AB after it, giving CDEAB. The
                        // copy is needed because both moves write into the array they would
                        // otherwise read from. A rotation of 0 or less skips this step, and one
                        // larger than length makes arraycopy throw.
                        if (rotation > 0) {
                            state.repeatMode = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(chars, 0, copy, 0, length);
                            System.arraycopy(copy, 0, chars, length - state.repeatMode, state.repeatMode);
                            System.arraycopy(copy, state.repeatMode, chars, 0, length - state.repeatMode);
                        }
                        // Reversal fills a fresh array and then replaces chars with it, so CDEAB
                        // becomes BAEDC.
                        if (reverse) {
                            int step = counterB + 45;
                            counterA = step % 128;
                            char[] reversed;
                            if (step % 2 != 0) {
                                reversed = new char[length];
                                state.startTime = 1;
                            } else {
                                reversed = new char[length];
                                state.startTime = 0;
                            }
                            while (true) {
                                if (state.startTime >= length) {
                                    step = counterB + 71;
                                    counterA = step % 128;
                                    if (step % 2 != 0) {
                                        int parity = 4 % 3;
                                    }
                                    chars = reversed;
                                    break;
                                }
                                step = counterA + 19;
                                counterB = step % 128;
                                if (step % 2 == 0) {
                                    reversed[state.startTime] = chars[length >>> state.startTime];
                                    try {
                                        Object[] args = {state, state};
                                        Object method = ReflectionCache.findCachedMethod(716388514);
                                        if (method == null) {
                                            method = ReflectionCache.loadMethod(
                                                    (char) (TextUtils.getOffsetAfter("", 0) + 55686),
                                                    Color.green(0) + 2350,
                                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 45,
                                                    955972656, false, decodeBytesToString((byte) 0, (byte) 0, (byte) 0),
                                                    new Class[]{Object.class, Object.class});
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break decode;
                                    }
                                } else {
                                    // Position i takes the character at length - i - 1, its mirror
                                    // index.
                                    reversed[state.startTime] = chars[length - state.startTime - 1];
                                    try {
                                        Object[] args = {state, state};
                                        Object method = ReflectionCache.findCachedMethod(716388514);
                                        if (method == null) {
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            method = ReflectionCache.loadMethod((char) (55686
                                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                                    android.os.Process.getGidForName("") + 2351,
                                                    45 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
                                                    955972656, false, decodeBytesToString((byte) 0, (byte) 0, (byte) 0),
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
                            }
                        }
                        // Stored only after shifting, rotation and any reversal are done, so a
                        // failure leaves result untouched.
                        result[0] = new String(chars);
                        return;
                    }
                    // Unwraps a reflected failure to its cause before rethrowing, in the same way
                    // as the outer decoder.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            } catch (Throwable undeclared) {
                throw KNYHTTPMessageIntegrityHelper.sneakyThrow(undeclared);
            }
        }

        /**
         * Nested running-sum builder with its own scaling. count is lengthSeed * 3, the array
         * holds 1 - count bytes, and the first byte is valueSeed * 4 + 106. The index is
         * incremented before each write, so the first table entry read is 4 - indexSeed * 3. For
         * example, lengthSeed -1 gives count -3 and four bytes.
         */
        private static String decodeBytesToString(short lengthSeed, byte valueSeed, byte indexSeed) {
            byte[] table = decodeTable;
            int index = 3 - indexSeed * 3;
            int count = lengthSeed * 3;
            int value = valueSeed * 4 + 106;
            byte[] out = new byte[1 - count];
            int last = 0 - count;
            int position;
            if (table == null) {
                value += last;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                index++;
                out[position] = (byte) value;
                int next = position + 1;
                // Stops after writing position -count, which is the final slot of the 1 - count
                // array, so the loop never reads a delta after the last byte.
                if (position == last) {
                    return new String(out, 0);
                }
                value += table[index];
                position = next;
            }
        }
    }
}
