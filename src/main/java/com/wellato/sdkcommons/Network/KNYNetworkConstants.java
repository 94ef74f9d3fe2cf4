/*
 * Builds the SDK's network string constants (header names, content types, a salt, an algorithm
 * name and similar keys) once, in the static initializer, from encoded char arrays and small
 * integers. There are two decoders. decodeReversed adds an offset to each char, passes it with
 * seedInt through a reflectively resolved method, then rotates and optionally reverses the result.
 * decodePairs maps a seed table through another reflective call and decodes two chars at a time
 * using row and column positions, then XORs the output. Both decoders read the seed fields, which
 * initSeeds must set first, and both update the shared static counters on their loops. Each
 * decoder writes its string into a one-slot out array, the caller interns it, and any failure is
 * unwrapped and rethrown unchecked.
 */
package com.wellato.sdkcommons.Network;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.MethodCache;
import support.PairState;
import support.ReverseState;

// Network constants; every value is decoded when the class is loaded.
public class KNYNetworkConstants {
    /**
     * Table used by decodePairs. Each char is mapped through a reflective call into a private copy
     * before use, so this array itself is left unchanged. It stays null until initSeeds assigns
     * it.
     */
    private static char[] seedChars;
    /**
     * Second argument passed, together with each offset char, to the per-char reflective transform
     * in decodeReversed.
     */
    private static int seedInt;
    /**
     * Passed through the same one-int reflective method as the table chars; the resulting char
     * becomes tableWidth, the row width used to turn a row and column into a table index in
     * decodePairs.
     */
    private static char seedChar;
    /**
     * Bytes read by unpackLiteral, at an index that rises by one for each output byte after the
     * first.
     */
    private static final byte[] packedLiteralBytes = {};
    private static final int literalKey = 43;
    /**
     * Kept in 0..127 by every update (value % 128). In decodePairs the parity of a counter plus a
     * constant decides which branch runs, so the decoded text depends on the counters' values at
     * the time of the call.
     */
    private static int callCounterA = 0;
    private static int callCounterB = 1;
    /**
     * Rewritten only at the end of the static block, from flagB.
     */
    private static int flagA = 0;
    private static int flagB = 1;
    /**
     * Each constant below is assigned exactly once in the static block, in the same order as
     * declared here.
     */
    public static final String VALIDATE_RESPONSE;
    public static final String SKIP_MESSAGE_INTEGRITY;
    public static final String SALT;
    public static final String PASSTHROUGHHEADER;
    public static final String PARTS;
    public static final String PARTCONTENT;
    public static final String INTEGRITY_STATUS;
    public static final String HTTPRESPONSE_OBJECT;
    public static final String HOSTNAMESLIST;
    public static final String HEADERNAME;
    public static final String DEFAULT_PASSTHROUGH_HEADER;
    public static final String CONTEXT;
    public static final String CONTENT_DISPOSITION;
    public static final String CONTENTTYPE_OCTETSTREAM;
    public static final String CONTENTTYPE_MULTIPART;
    public static final String CONTENTTYPE_FORMURLENCODE;
    public static final String CONTENTTYPE_APPLICATIONURLENCODE;
    public static final String CONTENTTYPE_APPLICATIONJSON;
    public static final String CONTENTTYPE;
    public static final String BOUNDARYCONDITION;
    public static final String ALGO;

    static {
        // Must run before any decode call: both decoders read seedInt, seedChars or seedChar,
        // which hold their defaults until this call. The counter fields above are already set,
        // because their initializers come earlier in the text.
        initSeeds();

        char[] CIPHERTEXT = {};
        // One-slot out parameter; the decode methods return void and store their String in out[0].
        Object[] result = new Object[1];
        // getAbsoluteGravity(0, 0) and getTrimmedLength("") are 0, and a thread priority in
        // -20..19 plus 20 is at most 39, so shifting right by 6 gives 0. The call therefore gets
        // offset 213, length 12 and rotation 8.
        decodeReversed(false, CIPHERTEXT, (Gravity.getAbsoluteGravity(0, 0) + 213), (TextUtils.getTrimmedLength("") + 12), ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 8), result);
        // intern() makes these constants share the pooled instance of any equal string.
        VALIDATE_RESPONSE = ((String) result[0]).intern();

        char[] CIPHERTEXT1 = {};
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so adding 16777430 gives an
        // offset of 214.
        int rgbOffset = Color.rgb(0, 0, 0) + 16777430;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the elapsed CPU time (-1, 0 or 1) is added to 19, so the length is 20 when
        // the reported time is positive and 19 when it is zero.
        int cpuLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The packed position of group 0 is 0L because the group type bit is 0, so its sign is 0
        // and the rotation is 11.
        int groupRotation = 11 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] result1 = new Object[1];
        decodeReversed(true, CIPHERTEXT1, rgbOffset, cpuLength, groupRotation, result1);
        SKIP_MESSAGE_INTEGRITY = ((String) result1[0]).intern();

        Object[] result2 = new Object[1];
        // indexOf("", "") is 0, so the key byte is 20.
        decodePairs((byte) (TextUtils.indexOf("", "") + 20), ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 4), new char[]{}, result2);
        SALT = ((String) result2[0]).intern();

        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] result3 = new Object[1];
        decodePairs((byte) (2 - (ViewConfiguration.getWindowTouchSlop() >> 8)), 22 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), new char[]{}, result3);
        PASSTHROUGHHEADER = ((String) result3[0]).intern();

        byte partsKey = (byte) (62 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Object[] result4 = new Object[1];
        // Thread time is compared against -1 rather than 0, so any non-negative time gives 6 - 1 =
        // 5 as the length.
        decodePairs(partsKey, 6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), new char[]{}, result4);
        PARTS = ((String) result4[0]).intern();

        Object[] result5 = new Object[1];
        // MeasureSpec.getMode(0) and indexOf("", "") are both 0, giving key 1 and length 11.
        decodePairs((byte) (View.MeasureSpec.getMode(0) + 1), TextUtils.indexOf("", "") + 11, new char[]{}, result5);
        PARTCONTENT = ((String) result5[0]).intern();

        Object[] result6 = new Object[1];
        decodePairs((byte) ((android.os.Process.myPid() >> 22) + 68), 15 - TextUtils.getOffsetBefore("", 0), new char[]{}, result6);
        INTEGRITY_STATUS = ((String) result6[0]).intern();

        Object[] result7 = new Object[1];
        // Color.red(0) is 0 and the priority expression is 0, as at the first constant, giving key
        // 39 and length 12.
        decodePairs((byte) (39 - Color.red(0)), 12 - (android.os.Process.getThreadPriority(0) + 20 >> 6), new char[]{}, result7);
        HTTPRESPONSE_OBJECT = ((String) result7[0]).intern();

        char[] CIPHERTEXT14 = {};
        Object[] result8 = new Object[1];
        // getBitsPerPixel for format 0 (unknown) returns -1, giving offset 213;
        // getPackedPositionChild(0L) is -1 because 0L packs a group, giving length 13.
        decodeReversed(false, CIPHERTEXT14, (212 - ImageFormat.getBitsPerPixel(0)), (ExpandableListView.getPackedPositionChild(0L) + 14), (4 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), result8);
        HOSTNAMESLIST = ((String) result8[0]).intern();

        float length = PointF.length(0.0F, 0.0F);
        Object[] result9 = new Object[1];
        // PointF.length(0, 0) is 0.0, so its sign is 0 and the key is 19.
        decodePairs((byte) (19 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), 10 - (ViewConfiguration.getScrollDefaultDelay() >> 16), new char[]{}, result9);
        HEADERNAME = ((String) result9[0]).intern();

        char[] CIPHERTEXT17 = {};
        Object[] result10 = new Object[1];
        // getTrimmedLength("") and indexOf("", "", 0) are 0, giving length 18 and rotation 13.
        decodeReversed(false, CIPHERTEXT17, ((ViewConfiguration.getScrollBarSize() >> 8) + 207), (18 - TextUtils.getTrimmedLength("")), (13 - TextUtils.indexOf("", "", 0)), result10);
        DEFAULT_PASSTHROUGH_HEADER = ((String) result10[0]).intern();

        Object[] result11 = new Object[1];
        decodePairs((byte) (View.MeasureSpec.getSize(0) + 18), 7 - TextUtils.getCapsMode("", 0, 0), new char[]{}, result11);
        CONTEXT = ((String) result11[0]).intern();

        char[] CIPHERTEXT18 = {};
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, so the offset is 211.
        int degreesOffset = 211 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        int fadeLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of 0 is 0.0, so the rotation is 12.
        int fractionRotation = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 12;
        Object[] result12 = new Object[1];
        decodeReversed(true, CIPHERTEXT18, degreesOffset, fadeLength, fractionRotation, result12);
        CONTENT_DISPOSITION = ((String) result12[0]).intern();

        char[] CIPHERTEXT16 = {};
        int modeOffset = 211 - View.MeasureSpec.getMode(0);
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() is positive, so its sign adds 1 and the length is 24.
        int volumeLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 23;
        Object[] result13 = new Object[1];
        decodeReversed(true, CIPHERTEXT16, modeOffset, volumeLength, (View.MeasureSpec.getMode(0) + 10), result13);
        CONTENTTYPE_OCTETSTREAM = ((String) result13[0]).intern();

        Object[] result14 = new Object[1];
        // keyCodeFromString("") yields 0 (unknown key code), giving length 19.
        decodePairs((byte) (33 - (ViewConfiguration.getEdgeSlop() >> 16)), 19 - KeyEvent.keyCodeFromString(""), new char[]{}, result14);
        CONTENTTYPE_MULTIPART = ((String) result14[0]).intern();

        Object[] result15 = new Object[1];
        decodePairs((byte) (TextUtils.indexOf("", "", 0) + 101), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 26, new char[]{}, result15);
        CONTENTTYPE_FORMURLENCODE = ((String) result15[0]).intern();

        Object[] result16 = new Object[1];
        decodePairs((byte) (99 - KeyEvent.keyCodeFromString("")), (android.os.Process.myTid() >> 22) + 33, new char[]{}, result16);
        CONTENTTYPE_APPLICATIONURLENCODE = ((String) result16[0]).intern();

        char[] CIPHERTEXT21 = {};
        Object[] result17 = new Object[1];
        // getBitsPerPixel(0) is -1 again, so the offset here is 212.
        decodeReversed(false, CIPHERTEXT21, (211 - ImageFormat.getBitsPerPixel(0)), ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16), ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 1), result17);
        CONTENTTYPE_APPLICATIONJSON = ((String) result17[0]).intern();

        Object[] result18 = new Object[1];
        decodePairs((byte) (26 - KeyEvent.keyCodeFromString("")), (ViewConfiguration.getLongPressTimeout() >> 16) + 12, new char[]{}, result18);
        CONTENTTYPE = ((String) result18[0]).intern();

        char[] CIPHERTEXT20 = {};
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // A zero fraction gives an offset of 215.
        int fractionOffset = (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 215;
        Object[] result19 = new Object[1];
        decodeReversed(true, CIPHERTEXT20, fractionOffset, ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 17), ((ViewConfiguration.getScrollBarSize() >> 8) + 17), result19);
        BOUNDARYCONDITION = ((String) result19[0]).intern();

        char[] CIPHERTEXT24 = {};
        float length1 = PointF.length(0.0F, 0.0F);
        int lengthOffset = 213 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1);
        Object[] result20 = new Object[1];
        // Color.argb(0, 0, 0, 0) is 0, giving rotation 2; a zero PointF length gives offset 213.
        decodeReversed(true, CIPHERTEXT24, lengthOffset, (4 - (ViewConfiguration.getTapTimeout() >> 16)), (2 - Color.argb(0, 0, 0, 0)), result20);
        ALGO = ((String) result20[0]).intern();
        // With flagB still 1, flagA becomes 124 % 128 = 124.
        int temp1 = flagB + 123;
        flagA = temp1 % 128;
        int temp2 = temp1 % 2;
    }

    // Shifts each char by offset and maps it through the seeded transform, then rotates by rotation and optionally reverses.
    private static void decodeReversed(boolean reversed, char[] cipher, int offset, int length, int rotation, Object[] out) {
        // Every throwable raised below, including a cause unwrapped from a reflective call, ends
        // in the outer catch and is rethrown unchecked, so a decode failure aborts class
        // initialization.
        try {
            int i4 = 2 % 2;
            // The state object holds the loop index (startTime) and the working values. The index
            // is not incremented here; the reflective call given the state twice advances it, so
            // the loop ends only through that call.
            ReverseState state = new ReverseState();
            // The output size comes from length, not from cipher.length, so cipher must hold at
            // least length chars.
            char[] chars = new char[length];
            state.startTime = 0;
            Throwable failure;
            decode:
            while (true) {
                if (state.startTime < length) {
                    int counter = callCounterB + 25;
                    callCounterA = counter % 128;
                    int parity = counter % 2;
                    // Worked example: a cipher char of 10 with offset 213 gives 223, which then
                    // goes through the seeded transform.
                    state.repeatCount = cipher[state.startTime];
                    chars[state.startTime] = (char) (offset + state.repeatCount);
                    int index = state.startTime;
                    char current = chars[index];
                    int seed = seedInt;
                    char transformed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int) current;
                        // Resolved methods are cached by an integer id. On a miss, resolve is
                        // given a key, numbers and the (int, int) parameter types; invoke with a
                        // null receiver implies a static method.
                        Object method = MethodCache.get(1491260413);
                        if (method == null) {
                            char methodKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 3569);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = MethodCache.resolve(methodKey,
                                    1230 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 23, 1252726639, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        // The boxed Character result replaces the offset char in place.
                        transformed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Leaving the loop with failure set jumps to the unwrapping code after it.
                        failure = e;
                        break;
                    }
                    chars[index] = transformed;
                    // advances state.startTime
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(716388514);
                        if (method == null) {
                            char methodKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 55686);
                            int i6 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2350;
                            int i7 = 45 - TextUtils.indexOf("", "", 0);
                            byte b1 = (byte) 0;
                            method = MethodCache.resolve(methodKey, i6, i7, 955972656, false,
                                    unpackLiteral(b1, (byte) (b1 | 0xa), b1), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                } else {
                    // Rotates left by rotation places. Worked example: length 5, rotation 2 turns
                    // "abcde" into "cdeab" by copying the first two chars to the end and the
                    // remaining three to the front. A rotation larger than length would give
                    // arraycopy a negative length.
                    if (rotation > 0) {
                        state.repeatMode = rotation;
                        char[] cArr3 = new char[length];
                        System.arraycopy(chars, 0, cArr3, 0, length);
                        System.arraycopy(cArr3, 0, chars, length - state.repeatMode, state.repeatMode);
                        System.arraycopy(cArr3, state.repeatMode, chars, 0, length - state.repeatMode);
                    }
                    // Reversal happens after rotation, so "cdeab" becomes "baedc".
                    if (reversed) {
                        int i7 = callCounterB + 7;
                        callCounterA = i7 % 128;
                        int i8 = i7 % 2;
                        char[] cArr4 = new char[length];
                        state.startTime = 0;
                        int i9 = callCounterB + 123;
                        callCounterA = i9 % 128;
                        int i10 = i9 % 2;
                        while (state.startTime < length) {
                            // Writes from the back of chars; the index again advances only through
                            // the reflective call below.
                            cArr4[state.startTime] = chars[(length - state.startTime) - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.get(716388514);
                                if (method == null) {
                                    char methodKey = (char) (Color.blue(0) + 55686);
                                    int i11 = (ViewConfiguration.getTouchSlop() >> 8) + 2350;
                                    int i12 = 45 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    byte b1 = (byte) 0;
                                    method = MethodCache.resolve(methodKey, i11, i12, 955972656,
                                            false, unpackLiteral(b1, (byte) (b1 | 0xa), b1),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                // The labeled break leaves both loops, so a failure here is
                                // unwrapped the same way as one in the first loop.
                                break decode;
                            }
                        }
                        chars = cArr4;
                    }
                    out[0] = new String(chars);
                    return;
                }
            }
            // Method.invoke wraps a callee's exception in an InvocationTargetException, so the
            // cause is rethrown when present; a throwable without a cause is rethrown as is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th2) {
            // Declared to return RuntimeException only so this line can be written as a throw;
            // rethrow itself never returns.
            throw rethrow(th2);
        }
    }

    // Decodes the cipher pairwise against the seeded char table, then XORs every char.
    private static void decodePairs(byte key, int length, char[] cipher, Object[] out) {
        try {
            int i1 = 2 % 2;
            // Holds the pair index, the two cipher chars of the current pair, and their rows and
            // columns.
            PairState state = new PairState();
            char[] table = seedChars;
            Throwable failure;
            decode:
            {
                // When seedChars is null the mapping is skipped and table stays null.
                if (table != null) {
                    int tableLength = table.length;
                    char[] copy = new char[tableLength];
                    int position = 0;
                    while (position < tableLength) {
                        int counter = callCounterA + 25;
                        callCounterB = counter % 128;
                        if (counter % 2 == 0) {
                            char c = table[position];
                            char mapped;
                            try {
                                Object[] args = {(int) c};
                                Object method = MethodCache.get(84408676);
                                if (method == null) {
                                    char methodKey = (char) (View.MeasureSpec.getMode(0) + 64330);
                                    int i4 = 3446 - TextUtils.lastIndexOf("", '0');
                                    int i5 = 26 - Gravity.getAbsoluteGravity(0, 0);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 + 1);
                                    method = MethodCache.resolve(methodKey, i4, i5, 391003638,
                                            false, unpackLiteral(b1, b2, (byte) (b2 - 1)), new Class[]{int.class});
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            copy[position] = mapped;
                            position %= 0;
                            continue;
                        }
                        // When the counter is odd, the table char is mapped through the one-int
                        // reflective method and the position advances by one.
                        char c = table[position];
                        char mapped;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodCache.get(84408676);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                char methodKey = (char) (64330
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                int i4 = TextUtils.indexOf("", '0') + 3448;
                                int i5 = 26 - TextUtils.indexOf("", "", 0, 0);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 + 1);
                                method = MethodCache.resolve(methodKey, i4, i5, 391003638, false,
                                        unpackLiteral(b1, b2, (byte) (b2 - 1)), new Class[]{int.class});
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        copy[position] = mapped;
                        position++;
                    }
                    // Later lookups use the mapped copy, so seedChars keeps its original chars.
                    table = copy;
                }
                // tableWidth is the mapped seedChar and serves as the number of columns per row in
                // the index arithmetic below.
                char c = seedChar;
                char tableWidth;
                try {
                    Object[] args = {(int) c};
                    Object method = MethodCache.get(84408676);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        char methodKey = (char) (64330 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int i2 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 3448;
                        int i3 = AndroidCharacter.getMirror('0') - 22;
                        byte b1 = (byte) 0;
                        byte b2 = (byte) (b1 + 1);
                        method = MethodCache.resolve(methodKey, i2, i3, 391003638, false,
                                unpackLiteral(b1, b2, (byte) (b2 - 1)), new Class[]{int.class});
                    }
                    tableWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // Worked example: length 7 gives evenLength 6, so chars 0..5 are decoded as three
                // pairs and char 6 only has the key subtracted.
                char[] decoded = new char[length];
                int evenLength;
                // an odd trailing char is only shifted by the key
                if (length % 2 != 0) {
                    evenLength = length - 1;
                    decoded[evenLength] = (char) (cipher[evenLength] - key);
                } else {
                    evenLength = length;
                }
                // Pairs are decoded only when at least two chars remain.
                if (evenLength > 1) {
                    state.index = 0;
                    while (state.index < evenLength) {
                        int counter = callCounterB + 21;
                        callCounterA = counter % 128;
                        pair:
                        {
                            if (counter % 2 != 0) {
                                state.first = cipher[state.index];
                                state.second = cipher[state.index - 1];
                                if (state.first == state.second) {
                                    decoded[state.index] = (char) (state.first - key);
                                    decoded[state.index + 1] = (char) (state.second - key);
                                    break pair;
                                }
                            } else {
                                // On an even counter the pair is cipher[index] and cipher[index +
                                // 1]. If both chars are equal, each has the key subtracted, with
                                // no table lookup; for example key 20 turns (100, 100) into (80,
                                // 80).
                                state.first = cipher[state.index];
                                state.second = cipher[state.index + 1];
                                if (state.first == state.second) {
                                    decoded[state.index] = (char) (state.first - key);
                                    decoded[state.index + 1] = (char) (state.second - key);
                                    break pair;
                                }
                            }
                            // The 13-argument reflective call receives the state and tableWidth
                            // and returns a column, which is compared with state.secondColumn. The
                            // rows and columns used below are then read from state.
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) tableWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) tableWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) tableWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) tableWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodCache.get(-695835334);
                                if (method == null) {
                                    char methodKey = (char) Color.argb(0, 0, 0, 0);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int i4 = 2746
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    int i5 = 66 - TextUtils.indexOf("", '0');
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    method = MethodCache.resolve(methodKey, i4, i5, -993025624,
                                            false, unpackLiteral(b1, b2, (byte) b2),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // When the columns match, the first table index comes from another
                            // reflective call, and the second is row * width + column.
                            if (column == state.secondColumn) {
                                int i4 = callCounterB + 43;
                                callCounterA = i4 % 128;
                                int i5 = i4 % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) tableWidth;
                                    args[8] = state;
                                    args[7] = (int) tableWidth;
                                    args[6] = (int) tableWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) tableWidth;
                                    args[2] = (int) tableWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodCache.get(1183072190);
                                    if (method == null) {
                                        method = MethodCache.resolve((char) Color.red(0),
                                                642 - View.getDefaultSize(0, 0), Color.blue(0) + 74, 1422785324, false,
                                                "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // Worked example: with width 5, secondRow 2 and secondColumn 3,
                                // the index is 2 * 5 + 3 = 13.
                                int secondIndex = state.secondRow * tableWidth + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int i4 = callCounterB + 89;
                                callCounterA = i4 % 128;
                                int i5 = i4 % 2;
                                // When the rows match, each column moves one place left with
                                // wraparound: with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4
                                // and column 3 becomes 2. Adding width - 1 before the modulo keeps
                                // the value non-negative.
                                state.firstColumn = (state.firstColumn + tableWidth - 1) % tableWidth;
                                state.secondColumn = (state.secondColumn + tableWidth - 1) % tableWidth;
                                int firstIndex = state.firstRow * tableWidth + state.firstColumn;
                                int secondIndex = state.secondRow * tableWidth + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else {
                                // Otherwise each char keeps its own row and takes the other's
                                // column. With width 5, first (row 1, column 0) and second (row 3,
                                // column 2) give indices 1 * 5 + 2 = 7 and 3 * 5 + 0 = 15.
                                int firstIndex = state.firstRow * tableWidth + state.secondColumn;
                                int secondIndex = state.secondRow * tableWidth + state.firstColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                                int i6 = callCounterA + 19;
                                callCounterB = i6 % 128;
                                int i7 = i6 % 2;
                            }
                        }
                        // Steps two chars at a time; the odd trailing char, if any, was already
                        // handled before the loop.
                        state.index += 2;
                    }
                }
                // Final XOR pass over the whole output, including the odd trailing char. On an odd
                // counter the char is XORed with 0x359a and the position advances by one; on an
                // even counter the constant is 0x2b48 and the position advances by 89.
                int position = 0;
                while (position < length) {
                    int counter = callCounterA + 47;
                    callCounterB = counter % 128;
                    if (counter % 2 == 0) {
                        decoded[position] ^= 0x2b48;
                        position += 89;
                        continue;
                    }
                    decoded[position] ^= 0x359a;
                    position++;
                }
                // The string is built from the whole decoded buffer, so its length always equals
                // the length argument.
                out[0] = new String(decoded);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Sets the three seeds read by both decoders; the static block calls it before any decoding.
     */
    static void initSeeds ( ) {
        seedInt = 2032332505;
        seedChars = new char[]{};
        seedChar = 15680;
    }

    /**
     * Produces a string of 1 - 2 * offset bytes, so offset must be 0 or negative. With offset 0
     * the loop returns after one byte, before it reads packedLiteralBytes.
     */
    private static String unpackLiteral ( int bits, int length, short offset) {
        // atomicCounter, set to -limit, is the last output index and ends the loop.
        int limit = offset * 2;
        int bcode = 3 - (bits * 4);
        byte[] bArr = packedLiteralBytes;
        int bcode1 = 116 - length;
        byte[] av = new byte[(1 - limit)];
        int atomicCounter = 0 - limit;
        int atomicCounter1;
        if (bArr == null) {
            atomicCounter1 = 0;
            // When the byte array is null, the first byte is also reduced by the starting bcode,
            // which is 3 - 4 * bits.
            bcode1 = (-bcode) + bcode1;
        } else {
            atomicCounter1 = 0;
        }
        // Each later byte is the previous byte minus packedLiteralBytes[bcode]. bcode starts at 4
        // - 4 * bits for the second byte and grows by one per byte.
        while (true) {
            bcode++;
            av[atomicCounter1] = (byte) bcode1;
            if (atomicCounter1 == atomicCounter) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes a char in 0..255.
                return new String(av, 0);
            }
            atomicCounter1++;
            bcode1 = ((-bArr[bcode]) + bcode1);
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged,
        // checked or not. Callers write throw rethrow(x) so that the compiler treats the path as
        // ended.
        throw (T) thrown;
    }

}
