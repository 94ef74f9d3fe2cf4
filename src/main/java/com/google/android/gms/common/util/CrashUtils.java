/*
 * Builds a table of five interned strings when the class loads, and offers a stub for reporting an
 * error from a dynamically loaded module. The static initializer first sets stringKey through
 * setStringKey. It then calls decryptString five times, each with a direction flag, an input
 * array, and key, length and rotation values derived from platform calls, and reads each result
 * from a one-slot output array. decryptString walks a shared DecodeState through methods fetched
 * by id from MethodCache, then rotates the characters and optionally reverses them. Errors from
 * those calls are unwrapped and rethrown unchecked through rethrow.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.lang.reflect.Method;

import helpers.DecodeState;
import helpers.MethodCache;

public final class CrashUtils {
    /**
     * Second argument to the per-character method in decryptString, so it has to hold its value
     * before the first decryptString call runs.
     */
    private static int stringKey;
    private static final byte[] EMPTY_BYTES = {};
    private static final int literalBase;
    private static int counterOne;
    private static int counterTwo;
    private static int stateOne;
    private static int stateFour;
    private static int stateThree;
    private static int stateTwo;
    /**
     * Filled once in the static initializer with five interned results, stored in call order.
     */
    private static final String[] decodedStrings;

    static {
        literalBase = 95;
        counterOne = 0;
        counterTwo = 1;
        stateOne = 0;
        stateFour = 1;
        stateThree = 0;
        stateTwo = 1;
        // Must come before the decryptString calls, because each decoded character is passed to a
        // method together with stringKey.
        setStringKey();
        char[] chars = {};
        // Each block derives charKey, length and rotation from a constant adjusted by a platform
        // call, decodes into a fresh one-slot array and interns the result; count becomes the
        // length of the produced string.
        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 249;
        int count = 7 - MotionEvent.axisFromString("");
        int shift = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
        String[] strings = new String[5];
        Object[] result = new Object[1];
        // True asks for a final reversal after the rotation; of the five calls, only the second
        // passes false.
        decryptString(true, chars, offset, count, shift, result);
        strings[0] = ((String) result[0]).intern();
        chars = new char[]{};
        offset = TextUtils.indexOf("", "", 0) + 247;
        count = 12 - (ViewConfiguration.getTapTimeout() >> 16);
        shift = ImageFormat.getBitsPerPixel(0) + 10;
        result = new Object[1];
        decryptString(false, chars, offset, count, shift, result);
        strings[1] = ((String) result[0]).intern();
        chars = new char[]{};
        offset = android.os.Process.getGidForName("") + 250;
        count = AndroidCharacter.getMirror('0') - 41;
        shift = ExpandableListView.getPackedPositionChild(0L) + 3;
        result = new Object[1];
        decryptString(true, chars, offset, count, shift, result);
        strings[2] = ((String) result[0]).intern();
        chars = new char[]{};
        offset = View.MeasureSpec.getSize(0) + 244;
        count = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        shift = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4;
        result = new Object[1];
        decryptString(true, chars, offset, count, shift, result);
        strings[3] = ((String) result[0]).intern();
        chars = new char[]{};
        float complexToFloat = TypedValue.complexToFloat(0);
        offset = 249 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        count = View.resolveSizeAndState(0, 0, 0) + 6;
        shift = TextUtils.indexOf("", "", 0) + 4;
        result = new Object[1];
        decryptString(true, chars, offset, count, shift, result);
        strings[4] = ((String) result[0]).intern();
        decodedStrings = strings;
        int next = stateTwo + 49;
        stateThree = next % 128;
        if (next % 2 != 0) {
            int trap = 38 / 0;
        }
    }

    /**
     * Null-checks both arguments and reports nothing, since every path that returns gives false.
     * The parity of stateFour + 49 picks one of two check sequences. A null argument makes
     * checkNotNull throw a NullPointerException, which the catch below routes past the remaining
     * code, so the method still returns false; only a Throwable that is not an Exception escapes
     * the first try.
     */
    @ResultIgnorabilityUnspecified
    public static boolean addDynamiteErrorToDropBox(Context context, Throwable throwable) {
        int zero = 2 % 2;
        int next = stateFour + 49;
        stateOne = next % 128;
        int branch = next % 2;
        done: {
            recover: {
                Exception failure;
                try {
                    if (branch == 0) {
                        Preconditions.checkNotNull(context);
                        Preconditions.checkNotNull(throwable);
                        break done;
                    }
                    Preconditions.checkNotNull(context);
                    Preconditions.checkNotNull(throwable);
                } catch (Exception caught) {
                    failure = caught;
                    break recover;
                }
                try {
                    try {
                        int trap = 97 / 0;
                        break done;
                    } catch (Exception caught) {
                        failure = caught;
                    }
                } catch (Throwable caught) {
                    throw caught;
                }
            }
            // These platform calls discard their results and do not change the return value.
            Color.argb(0, 0, 0, 0);
            ViewConfiguration.getZoomControlsTimeout();
            TextUtils.getCapsMode("", 0, 0);
            ViewConfiguration.getTapTimeout();
            SystemClock.currentThreadTimeMillis();
            KeyEvent.keyCodeFromString("");
        }
        int after = stateFour + 35;
        stateOne = after % 128;
        int parity = after % 2;
        return false;
    }

    /**
     * Decodes length characters of input into output[0]. For each index the char is offset by
     * charKey, then replaced by the Character returned from the method with id 1491260413, called
     * with that value and stringKey. A second method, given the DecodeState twice, moves the loop
     * forward. After the loop, a positive position rotates the array left, and reverse flips it.
     * Any failure leaves through rethrow.
     */
    private static void decryptString(boolean reverse, char[] input, int charKey, int length, int position, Object[] output) {
        try {
            int zero = 2 % 2;
            DecodeState characterIterator = new DecodeState();
            char[] result = new char[length];
            characterIterator.index = 0;
            Throwable failure;
            decode: while (true) {
                if (characterIterator.index < length) {
                    int step = counterTwo + 121;
                    counterOne = step % 128;
                    int parity = step % 2;
                    characterIterator.current = input[characterIterator.index];
                    // The addition is done in int and truncated to char, so a sum above 65535
                    // wraps; for example 65535 + 2 gives 1.
                    result[characterIterator.index] = (char) (charKey + characterIterator.current);
                    int pos = characterIterator.index;
                    char decoded = result[pos];
                    int key = stringKey;
                    char secondXor;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) decoded;
                        // The id lookup is tried first; only when it gives null is the method
                        // resolved from the seed values below, with an int, int signature matching
                        // the two boxed arguments.
                        Object method = MethodCache.get(1491260413);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = MethodCache.resolve((char) ((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 3568),
                                    1230 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    24 - ExpandableListView.getPackedPositionType(0L), 1252726639, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        // The returned Character is unboxed, so a null return throws
                        // NullPointerException here and is caught below as the failure.
                        secondXor = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        // Leaves the decode loop for the unwrapping code after it, skipping the
                        // rotation and the output.
                        break;
                    }
                    result[pos] = secondXor;
                    try {
                        // The loop never raises index itself, so it ends only because this call
                        // moves the state on.
                        Object[] args = {characterIterator, characterIterator};
                        Object method = MethodCache.get(716388514);
                        if (method == null) {
                            char seedChar = (char) (TextUtils.getOffsetAfter("", 0) + 55686);
                            int seedOffset = 2350 - View.MeasureSpec.getSize(0);
                            int seedLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 45;
                            byte lengthSeed = (byte) 0;
                            byte indexSeed = (byte) lengthSeed;
                            method = MethodCache.resolve(seedChar, seedOffset, seedLength, 955972656, false,
                                    decodeLiteral(lengthSeed, indexSeed, (byte) indexSeed), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    int tail = counterTwo + 51;
                    counterOne = tail % 128;
                    int tailParity = tail % 2;
                    continue;
                }
                // Rotate the decoded characters by the given shift.
                if (position > 0) {
                    int step = counterOne + 87;
                    counterTwo = step % 128;
                    int parity = step % 2;
                    // Rotation needs position no larger than length; otherwise the copies below
                    // throw IndexOutOfBoundsException.
                    characterIterator.shift = position;
                    char[] arrayOfChar1 = new char[length];
                    System.arraycopy(result, 0, arrayOfChar1, 0, length);
                    // Together these two copies rotate left: with length 5 and shift 2, abcde
                    // becomes cdeab, so the first two characters move to the end.
                    System.arraycopy(arrayOfChar1, 0, result, length - characterIterator.shift, characterIterator.shift);
                    System.arraycopy(arrayOfChar1, characterIterator.shift, result, 0, length - characterIterator.shift);
                }
                if (reverse) {
                    int step = counterOne + 37;
                    counterTwo = step % 128;
                    int parity = step % 2;
                    char[] arrayOfChar1 = new char[length];
                    characterIterator.index = 0;
                    // The resolved method advances the iterator's index.
                    while (characterIterator.index < length) {
                        // Fills the new array back to front, so cdeab becomes baedc.
                        arrayOfChar1[characterIterator.index] = result[length - characterIterator.index - 1];
                        try {
                            Object[] args = {characterIterator, characterIterator};
                            Object method = MethodCache.get(716388514);
                            if (method == null) {
                                char seedChar = (char) (android.os.Process.getGidForName("") + 55687);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int seedOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2350;
                                int seedLength = 45 - View.MeasureSpec.getMode(0);
                                byte lengthSeed = (byte) 0;
                                byte indexSeed = (byte) lengthSeed;
                                method = MethodCache.resolve(seedChar, seedOffset, seedLength, 955972656, false,
                                        decodeLiteral(lengthSeed, indexSeed, (byte) indexSeed), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        int tail = counterTwo + 35;
                        counterOne = tail % 128;
                        int tailParity = tail % 2;
                    }
                    result = arrayOfChar1;
                }
                // Reached only when every call succeeded; the string is built from the rotated and
                // possibly reversed array.
                output[0] = new String(result);
                return;
            }
            // Method.invoke wraps an exception thrown inside the target in
            // InvocationTargetException, so its cause is the original error; a failure with no
            // cause, such as a null unboxing, is thrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Called from the static initializer before any decoding.
     */
    static void setStringKey() {
        stringKey = 2032332332;
    }

    /**
     * Builds a string by writing value into a byte array and, until pos reaches last, subtracting
     * successive source bytes from it. The array length is 1 - 2 * lengthSeed, so a zero
     * lengthSeed gives one byte, which is returned at once without touching source. new
     * String(bytes, 0) takes each char's low byte from the array and uses zero as its high byte.
     */
    private static String decodeLiteral(byte lengthSeed, short indexSeed, short valueSeed) {
        byte[] source = EMPTY_BYTES;
        int index = 3 - indexSeed * 2;
        int value = 106 - valueSeed * 4;
        int doubled = lengthSeed * 2;
        byte[] arrayOfByte = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos;
        if (source == null) {
            value = -value + last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            arrayOfByte[pos] = (byte) value;
            int nextPos = pos + 1;
            if (pos == last) {
                return new String(arrayOfByte, 0);
            }
            value = -source[index] + value;
            pos = nextPos;
        }
    }

    /**
     * The cast is erased at runtime, so the throwable propagates unchanged and no RuntimeException
     * is ever returned; callers write throw rethrow(...) only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
