/*
 * Implements the zabf callbacks by delegating to the owner zabi given to the constructor. Queued
 * API calls are appended to a collection reached through that owner, disconnection walks the
 * owner's map of Api.Client objects, and the remaining connection callbacks only advance two
 * static counters. A group of private static decoders rebuilds strings at run time from static
 * tables: a char table with a long key, a 16-round Feistel pass over packed ints, and a flagged,
 * rotated, reversed and shifted char slice. Each decoder looks up its helper routines in
 * MethodCache by numeric id and resolves them on a miss. checkIntegrity uses the decoded text to
 * name classes, fields and methods reflectively, reads entries through the supplied Context, and
 * reports through a four-slot array whether any parsed entry equals one of two constructed
 * reference objects.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Collections;

import support.BlockCipherState;
import support.ByteDecoderState;
import support.CharDecoderState;
import support.MethodCache;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class zaax implements zabf {
    /**
     * Key material for decodeInts. initTables fills it in the static initializer; when it is
     * non-null, each element is passed through a resolved routine before use, and the converted
     * copy supplies both the key count and the key values.
     */
    private static int[] intTable;
    /**
     * Source characters for decodeByteFlags. When non-null, each entry is converted through a
     * resolved routine, and a slice of the converted copy is then taken using the start and length
     * read from the index argument.
     */
    private static char[] charTable;
    /**
     * Byte deltas read by decodeString: each step subtracts the next entry from the running byte
     * value and stores the result.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 152;
    /**
     * counterA and counterB are stepped by the static decoders. Each write stores a sum modulo
     * 128, so the stored values stay within 0..127, and the low bit of the unreduced sum selects
     * between the paired branches that follow.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * indexA and indexB are stepped in the static initializer in the same modulo-128 fashion as
     * the other counter pairs.
     */
    private static int indexA = 0;
    private static int indexB = 1;
    /**
     * stateA and stateB are stepped by the instance callbacks and by checkIntegrity. They are
     * static, so every instance and every thread shares and overwrites the same pair without
     * synchronization.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Encoded characters read by decodeChars at charData[offset + position]. The caller's offset
     * plus the requested length must stay within this array, or the read throws
     * ArrayIndexOutOfBoundsException, which the outer catch in decodeChars rethrows unchanged.
     */
    private static char[] charData;
    /**
     * Passed unchanged as the third argument to the per-character routine in decodeChars,
     * alongside the converted character, its position and the char key.
     */
    private static long longKey = -851069566596998164L;
    /**
     * Owner supplied by the constructor. Every delegating callback reads through it, and the
     * checker-framework annotation allows it to refer to an object that may not be fully
     * initialized yet when this instance is built.
     */
    @NotOnlyInitialized
    private final zabi zaa;

    static {
        // Filling the tables first ensures that intTable and charTable exist before charData is
        // assigned and before any decoder can run.
        initTables();
        charData = new char[]{};
        // With indexA still at its initial 0, the sum is 107, so indexB becomes 107 % 128 = 107.
        int check = indexA + 107;
        indexB = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
    }

    /**
     * Hands impl to the owner by adding it to the collection at zaa.zag.zaa, then returns the same
     * object so the caller can keep using it. For example, with stateA at 0, next is 53, so stateB
     * becomes 53 and the odd branch adds impl. after is then 53 + 29 = 82, stateA becomes 82, and
     * because 82 is even the method returns impl.
     */
    @Override
    public final BaseImplementation.ApiMethodImpl zaa(BaseImplementation.ApiMethodImpl impl) {
        int temp = 2 % 2;
        int next = stateA + 53;
        stateB = next % 128;
        if (next % 2 == 0) {
            zaa.zag.zaa.add(impl);
            int crash = 46 / 0;
        } else {
            zaa.zag.zaa.add(impl);
        }
        int after = stateB + 29;
        stateA = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return impl;
    }

    /**
     * Never returns normally. It decodes a message through decodeChars and throws
     * IllegalStateException with it. currentThreadTimeMillis is not below -1 and not equal to -1,
     * so the comparison yields 1 and the key is 2149. MeasureSpec.getSize(0) is 0, so the length
     * is 37. getMirror('0') returns '0' (48) because a digit has no mirror form, so the offset is
     * 0.
     */
    @Override
    public final BaseImplementation.ApiMethodImpl zab(BaseImplementation.ApiMethodImpl impl) {
        int temp = 2 % 2;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char key = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2148);
        int length = 37 - View.MeasureSpec.getSize(0);
        int offset = 48 - AndroidCharacter.getMirror('0');
        Object[] decoded = new Object[1];
        // decodeChars delivers its string through the first slot of the array passed to it; it
        // does not return a value.
        decodeChars(key, length, offset, decoded);
        // Interning returns the shared canonical instance of the decoded text, so equal messages
        // reuse one String object.
        String message = ((String) decoded[0]).intern();
        throw new IllegalStateException(message);
    }

    /**
     * Disconnects every client in the owner's zaa map, in the map's iteration order, then replaces
     * the set at zaa.zag.zad.
     */
    @Override
    public final void zad() {
        int temp = 2 % 2;
        // Each iteration only calls disconnect and steps the counters. If a client's disconnect
        // throws, the loop stops there, the remaining clients stay connected, and the set below is
        // not replaced.
        for (Api.Client client : zaa.zaa.values()) {
            int next = stateB + 23;
            stateA = next % 128;
            int parity = next % 2;
            client.disconnect();
            int after = stateB + 21;
            stateA = after % 128;
            if (after % 2 != 0) {
                int unused = 2 / 2;
            }
        }
        // Collections.emptySet is immutable, so anything that later tries to add to zaa.zag.zad
        // through this reference gets UnsupportedOperationException instead of a fresh mutable
        // set.
        zaa.zag.zad = Collections.emptySet();
    }

    /**
     * Forwards to the owner's zaj. For example, with stateA at 0, next is 9, which is odd, so the
     * skipped branch is not taken, zaj runs once, and stateB ends at 15 % 128 = 15.
     */
    @Override
    public final void zae() {
        int temp = 2 % 2;
        int next = stateA + 9;
        stateB = next % 128;
        if (next % 2 == 0) {
            zaa.zaj();
            ((Object) null).hashCode();
            throw null;
        }
        zaa.zaj();
        int after = stateA + 15;
        stateB = after % 128;
        int parity = after % 2;
    }

    /**
     * Builds a string of length characters in two passes and stores it in resultArray[0]. The
     * first pass turns each encoded char of charData into a long through two resolved routines.
     * The second pass narrows each long to a char. A routine invoked with (state, state) is the
     * only code that moves state.index, so both loops depend on it to advance. A length of 0 skips
     * straight to the second pass and yields an empty string.
     */
    private static void decodeChars(char key, int length, int offset, Object[] resultArray) {
        try {
            int temp = 2 % 2;
            CharDecoderState state = new CharDecoderState();
            // One long per output character. Each value is computed in the first pass and narrowed
            // only in the second, so a failure part way through never produces a partial string.
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            decode:
            while (true) {
                // This condition is reached once the first pass has filled every slot of values.
                // state.index is then reset so the same state object drives the narrowing pass.
                if (state.index >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        // The cast keeps only the low 16 bits of each long, so for example a
                        // computed value of 0x10041 becomes the char 0x0041.
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            // MethodCache.get returns null on a miss. Only then is the routine
                            // resolved, using arguments assembled from platform calls, and an id
                            // seen here once reuses the cached Method afterwards.
                            Object method = MethodCache.get(-1735352777);
                            if (method == null) {
                                char methodKey = (char) (TextUtils.getCapsMode("", 0, 0) + 58575);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = MethodCache.resolve(methodKey,
                                        1219 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        12 - View.MeasureSpec.getSize(0), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A failure in the narrowing pass leaves the labelled loop straight
                            // away, skipping resultArray, and reaches the unwrapping code at the
                            // end.
                            error = e;
                            break decode;
                        }
                        int next = counterB + 63;
                        counterA = next % 128;
                        int parity = next % 2;
                    }
                    resultArray[0] = new String(chars);
                    return;
                }
                // Both parity branches perform the same three steps: convert the char, combine it
                // with its position and the keys, and advance the index. They differ only in the
                // platform calls used to build the cache-miss arguments, so either branch yields
                // the same values.
                int next = counterB + 63;
                counterA = next % 128;
                if (next % 2 != 0) {
                    int position = state.index;
                    // position is captured before any routine runs, so the value is stored at the
                    // slot that was read even though a routine later moves state.index.
                    char encoded = charData[offset + position];
                    long converted;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = MethodCache.get(1132670640);
                        if (method == null) {
                            method = MethodCache.resolve((char) (58575
                                    - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                    TextUtils.indexOf("", "", 0) + 1218, 12 - Gravity.getAbsoluteGravity(0, 0),
                                    1372252706, false, "", new Class[]{int.class});
                        }
                        // The converter takes the char widened to int and returns a boxed Long.
                        // Unboxing would throw NullPointerException if the routine returned null,
                        // and that exception is caught just below.
                        converted = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // The position is widened so that all four routine arguments after the first
                    // are long-or-int values matching the resolved parameter types.
                    long positionValue = position;
                    long keyValue = longKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        // The argument order given to the combining routine is converted char,
                        // position, longKey, char key. It matches the declared parameter list
                        // long, long, long, int below.
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = positionValue;
                        args[0] = converted;
                        Object method = MethodCache.get(617652916);
                        if (method == null) {
                            char methodKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int methodIndex = 2909 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            int methodLength = 10 - TextUtils.indexOf("", '0', 0, 0);
                            // The three values built from first and second are passed to
                            // decodeString as its key addition, offset and length; decodeString
                            // produces the text used as one resolve argument.
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            method = MethodCache.resolve(methodKey, methodIndex, methodLength, 916022822, false,
                                    decodeString(first, second, (byte) (second + 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // The combined value for this position is kept as a long until the second pass
                    // narrows it.
                    values[position] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(-1735352777);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = MethodCache.resolve((char) (58576
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1218,
                                    12 - TextUtils.getOffsetAfter("", 0), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Jumps back to the loop test, which checks whether the advance routine
                        // has pushed state.index up to length.
                        continue;
                    } catch (Throwable e) {
                        // A failure while advancing falls out of the branch to the break below,
                        // with error set.
                        error = e;
                    }
                } else {
                    // Identical in effect to the other branch; only the arguments built on a cache
                    // miss differ.
                    int position = state.index;
                    char encoded = charData[offset + position];
                    long converted;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = MethodCache.get(1132670640);
                        if (method == null) {
                            char methodKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 58575);
                            int methodIndex = 1218 - Color.green(0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = MethodCache.resolve(methodKey, methodIndex,
                                    13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 1372252706, false,
                                    "", new Class[]{int.class});
                        }
                        converted = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    long positionValue = position;
                    long keyValue = longKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = positionValue;
                        args[0] = converted;
                        Object method = MethodCache.get(617652916);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char methodKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int methodIndex = 2908 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            int methodLength = 11 - TextUtils.getOffsetBefore("", 0);
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            method = MethodCache.resolve(methodKey, methodIndex, methodLength, 916022822, false,
                                    decodeString(first, second, (byte) (second + 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // The stored long is narrowed to a char only in the second pass.
                    values[position] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.get(-1735352777);
                        if (method == null) {
                            method = MethodCache.resolve((char) (58575
                                    - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1218,
                                    TextUtils.lastIndexOf("", '0') + 13, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Reached only after one of the routines above has failed, because every
                // successful step ends in continue.
                break;
            }
            // Reflective invoke wraps a routine's own exception in InvocationTargetException.
            // Throwing the cause instead lets callers see the original exception type.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets the checked Throwable escape this void method unchanged, without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Decodes pairs of ints with a 16-round Feistel network keyed by the int table.
    private static void decodeInts(int[] intStart, int intCount, Object[] resultArray) {
        // Writes into resultArray[0] a String of the first intCount chars produced from intStart.
        // intCount must not exceed twice the number of ints in intStart.
        try {
            int temp = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each int of intStart yields two 16-bit chars, so four ints fill eight output slots.
            char[] output = new char[intStart.length * 2];
            int[] table = intTable;
            Throwable error;
            decode: {
                // When intTable is present, it is copied element by element through a resolved
                // routine. Only the length of that converted copy is used afterwards; the key
                // values come from the second conversion below.
                if (table != null) {
                    int length = table.length;
                    int[] converted = new int[length];
                    for (int i = 0; i < length; i++) {
                        int next = counterA + 13;
                        counterB = next % 128;
                        int parity = next % 2;
                        int entry = table[i];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) (28521
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                        4943 - View.getDefaultSize(0, 0),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 14, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        converted[i] = intValue;
                    }
                    table = converted;
                }
                // The rounds index keys[0] through keys[15], and the finish reads keys[16] and
                // keys[17]. The table therefore needs at least 18 entries, or the access throws
                // and the outer catch rethrows it.
                int length = table.length;
                int[] keys = new int[length];
                int[] source = intTable;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] converted = new int[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        int entry = source[i];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) (28520
                                        - TextUtils.indexOf("", '0', 0)), TextUtils.getCapsMode("", 0, 0) + 4943,
                                        TextUtils.getCapsMode("", 0, 0) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        converted[i] = intValue;
                    }
                    source = converted;
                }
                // Copies the first length converted values into keys, which swapKeys then
                // rearranges in place for each block.
                System.arraycopy(source, 0, keys, 0, length);
                state.index = 0;
                blocks:
                while (true) {
                    // Each block consumes intStart[state.index] and intStart[state.index + 1]. The
                    // advance routine at the end of the block moves state.index, and this test
                    // ends the loop once the index passes the end.
                    if (state.index < intStart.length) {
                        int next = counterB + 23;
                        counterA = next % 128;
                        int parity = next % 2;
                        // The high and low halves of each int are kept as unsigned chars. For
                        // example, 0x00010002 gives block[0] = 1 and block[1] = 2, and the next
                        // line rebuilds left as (1 << 16) + 2 = 0x00010002, the original int.
                        block[0] = (char) (intStart[state.index] >> 16);
                        block[1] = (char) intStart[state.index];
                        block[2] = (char) (intStart[state.index + 1] >> 16);
                        block[3] = (char) intStart[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // swapKeys is applied once before the rounds and once after them, so each
                        // block sees keys pass through it twice.
                        BlockCipherState.swapKeys(keys);
                        // In each of the 16 rounds, left is xored with that round's key and mixed,
                        // and a resolved routine combines the mixed value with the shared state.
                        // The halves then shift: left takes the old right, and right takes the
                        // routine's output.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= keys[round];
                            int mixed = BlockCipherState.mix(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.get(-1558170556);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = MethodCache.resolve((char) ((maxVolume > 0.0F
                                            ? 1 : maxVolume == 0.0F ? 0 : -1) + 28520),
                                            4943
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 12, -1318457130,
                                            false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // Swapping back cancels the exchange made by the last round. The xor with
                        // keys[16] into right and keys[17] into left then follows the layout of
                        // the final step of a Blowfish-style Feistel cipher.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        // The unsigned shift >>> keeps sign bits from entering the high char, so a
                        // negative half splits into two chars with the same 32 bits.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.swapKeys(keys);
                        // The four chars of the block go to output starting at state.index * 2, so
                        // the block from ints 2 and 3 fills output slots 4 to 7.
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.get(2004805849);
                            if (method == null) {
                                char methodKey = (char) (58933 - TextUtils.getTrimmedLength(""));
                                int methodIndex = 3584 - (byte) KeyEvent.getModifierMetaStateMask();
                                int methodLength = View.MeasureSpec.getMode(0) + 9;
                                byte minusOne = (byte) -1;
                                method = MethodCache.resolve(methodKey, methodIndex, methodLength, 1698114635, false,
                                        decodeString((byte) 14, minusOne, (byte) (minusOne + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Returns to the loop test with the index as moved by the advance
                            // routine.
                            continue;
                        } catch (Throwable e) {
                            // Unlike the other routines, a failure while advancing is rethrown
                            // here directly rather than being routed through error.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // intCount trims the result, so a final char that only pads out a block can be
                    // dropped. For example, four input ints give eight chars, and an intCount of 7
                    // keeps the first seven.
                    resultArray[0] = new String(output, 0, intCount);
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string from a slice of charTable in up to four stages. First, optionally, each char
     * is transformed through a routine chosen by its flag. Then, optionally, the slice is rotated
     * left, reversed, and shifted down by a fixed amount. The result is stored in resultArray[0].
     */
    private static void decodeByteFlags(byte[] byteFlags, int[] index, boolean byteFlagYes, Object[] resultArray) {
        try {
            int temp = 2 % 2;
            ByteDecoderState state = new ByteDecoderState();
            // index is read as start offset into the char table, slice length, shift amount and
            // rotation amount, in that order. One branch of the shift loop also reads index[5], so
            // callers must supply at least four elements, and six when that branch can run.
            int index1 = index[0];
            int index2 = index[1];
            int index3 = index[2];
            int index4 = index[3];
            char[] theCharTable = charTable;
            Throwable error;
            decode: {
                if (theCharTable != null) {
                    int length = theCharTable.length;
                    char[] converted = new char[length];
                    for (int i = 0; i < length; i++) {
                        char c = theCharTable[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodCache.get(1907107854);
                            if (method == null) {
                                char methodKey = (char) (14154 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                int methodIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 2961;
                                int methodLength = (KeyEvent.getMaxKeyCode() >> 16) + 40;
                                byte minusOne = (byte) -1;
                                method = MethodCache.resolve(methodKey, methodIndex, methodLength, 1676012700, false,
                                        decodeString((byte) 11, minusOne, (byte) (minusOne + 1)),
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        converted[i] = charValue;
                    }
                    theCharTable = converted;
                }
                // Takes index2 chars starting at index1. Both must stay within the converted
                // table, or arraycopy throws IndexOutOfBoundsException.
                char[] chars = new char[index2];
                System.arraycopy(theCharTable, index1, chars, 0, index2);
                // With no flag array the slice skips the per-char transform and goes directly to
                // the rotation, reversal and shift stages.
                if (byteFlags != null) {
                    char[] flagged = new char[index2];
                    state.index = 0;
                    // Each transform receives the previous output char, starting from '\0' for the
                    // first. A change to one char therefore changes the transformed value of every
                    // char after it.
                    char previous = '\0';
                    while (state.index < index2) {
                        // A flag of 1 routes the char through one routine and any other flag
                        // through a second. byteFlags must hold at least index2 entries, or the
                        // read throws.
                        if (byteFlags[state.index] == 1) {
                            int next = counterA + 61;
                            counterB = next % 128;
                            if (next % 2 == 0) {
                                int position = state.index;
                                char current = chars[state.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = MethodCache.get(44351741);
                                    if (method == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        char methodKey = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                        int methodIndex = 3662 - (ViewConfiguration.getTapTimeout() >> 16);
                                        int methodLength = 10 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                        byte minusOne = (byte) -1;
                                        method = MethodCache.resolve(methodKey, methodIndex, methodLength, 283968623,
                                                false, decodeString((byte) 12, minusOne, (byte) (minusOne + 1)),
                                                new Class[]{int.class, int.class});
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                flagged[position] = charValue;
                                throw null;
                            }
                            int position = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(44351741);
                                if (method == null) {
                                    char methodKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int methodIndex = 3663 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int methodLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 10;
                                    byte minusOne = (byte) -1;
                                    method = MethodCache.resolve(methodKey, methodIndex, methodLength, 283968623,
                                            false, decodeString((byte) 12, minusOne, (byte) (minusOne + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            flagged[position] = charValue;
                        } else {
                            int position = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(-1026622430);
                                if (method == null) {
                                    char methodKey = (char) (41830 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = MethodCache.resolve(methodKey,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 907,
                                            71 - TextUtils.getTrimmedLength(""), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            flagged[position] = charValue;
                        }
                        // The char just produced, not the input char, becomes the chaining value
                        // for the next position.
                        previous = flagged[state.index];
                        // The routine invoked with (state, state) is what advances state.index
                        // here, because the loop body never increments it directly.
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.get(-1863390846);
                            if (method == null) {
                                char methodKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 28714);
                                int methodIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 174;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = MethodCache.resolve(methodKey, methodIndex,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 72,
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    // From here on, the later stages work on the transformed slice.
                    chars = flagged;
                }
                // Rotates the slice left by index4 places. For example, with index2 = 5, index4 =
                // 2 and chars "abcde", split is 3. "ab" moves to positions 3 and 4, and "cde"
                // moves to positions 0 to 2, giving "cdeab". index4 must not exceed index2.
                if (index4 > 0) {
                    int next = counterA + 97;
                    counterB = next % 128;
                    int parity = next % 2;
                    char[] copy = new char[index2];
                    System.arraycopy(chars, 0, copy, 0, index2);
                    int split = index2 - index4;
                    System.arraycopy(copy, 0, chars, split, index4);
                    System.arraycopy(copy, index4, chars, 0, split);
                }
                // Reverses the slice in place order, so "cdeab" becomes "baedc". Both parity
                // branches allocate the same array.
                if (byteFlagYes) {
                    int next = counterA + 9;
                    counterB = next % 128;
                    char[] reversed;
                    if (next % 2 == 0) {
                        reversed = new char[index2];
                    } else {
                        reversed = new char[index2];
                    }
                    state.index = 0;
                    int after = counterB + 37;
                    counterA = after % 128;
                    int parity = after % 2;
                    while (state.index < index2) {
                        reversed[state.index] = chars[index2 - state.index - 1];
                        state.index++;
                    }
                    chars = reversed;
                }
                // Subtracts a fixed amount from every char, with wrap-around at 16 bits. On the
                // branch that uses index[2], the amount is index3 itself: for example, 'd' (100)
                // with index3 = 3 becomes 'a' (97). The check uses index3, but the other branch
                // subtracts index[5].
                if (index3 > 0) {
                    int next = counterB + 23;
                    counterA = next % 128;
                    int parity = next % 2;
                    int position = 0;
                    while (true) {
                        state.index = position;
                        if (state.index >= index2) {
                            break;
                        }
                        int step = counterA + 19;
                        counterB = step % 128;
                        int current;
                        if (step % 2 == 0) {
                            chars[state.index] = (char) (chars[state.index] - index[5]);
                            current = state.index;
                        } else {
                            chars[state.index] = (char) (chars[state.index] - index[2]);
                            current = state.index;
                        }
                        // The next position is always one past the current one, so each char is
                        // shifted exactly once.
                        position = current + 1;
                    }
                }
                // The string takes every char of the slice as it stands after whichever stages
                // ran.
                resultArray[0] = new String(chars);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns both tables. The static initializer calls this before any decoder can read them, and
     * calling it again would replace both arrays for every later decode.
     */
    static void initTables() {
        charTable = new char[]{};
        intTable = new int[]{};
    }

    // Compares decoded reference objects with entries read from the context;
    // the returned array encodes whether a match was found.
    public static Object[] checkIntegrity(Context context, int value, int seed) {
        // Slot 0 of every result is null, and slots 1 to 3 each hold a one-element int array. Slot
        // 2 always carries value. Slot 1 carries value ^ 1 only when a match is found and value
        // otherwise, so callers can tell the outcome by comparing slot 1 with slot 2. For example,
        // with value 6, a match gives slot 1 = 7.
        int temp = 2 % 2;
        Object[] result;
        // Without a Context, no reflection is attempted, and the result reports no match. Slot 3
        // is derived from seed and the current free memory, so it varies from call to call.
        if (context == null) {
            result = new Object[4];
            int[] first = (int[]) (result[1] = new int[1]);
            int[] second = (int[]) (result[2] = new int[1]);
            result[3] = new int[1];
            second[0] = value;
            first[0] = value;
            result[0] = null;
            // freeMemory returns a long; the cast keeps its low 32 bits, which then feed the
            // bitwise mix with seed.
            int memory = (int) Runtime.getRuntime().freeMemory();
            int mixed = seed
                    + (-654781101 + (~(0xc8d21679 | memory) | 0xe073a396) * -948 + ~(~memory | 0xe8f3b7ff) * -948 + 58054676);
            // The shifts by 13, 17 and 5 are the triple of the 32-bit xorshift generator. They
            // spread the mixed value across all bits before it is stored in slot 3.
            int shifted = mixed ^ mixed << 13;
            int shifted2 = shifted ^ shifted >>> 17;
            ((int[]) result[3])[0] = shifted2 ^ shifted2 << 5;
        } else {
            // Any exception inside this block leaves it through break verify and falls through to
            // the fallback result below. A failed lookup is therefore reported the same way as a
            // completed scan with no match.
            verify: {
                Object[] expected;
                Throwable error;
                try {
                    byte[] flags = {0, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1,
                            0, 0, 0, 1, 0, 1, 1, 1, 1};
                    int[] params = {};
                    Object[] decoded = new Object[1];
                    decodeByteFlags(flags, params, true, decoded);
                    // The reference array has exactly two slots of the decoded class, and the scan
                    // below compares against both in order.
                    expected = (Object[]) Array.newInstance(Class.forName((String) decoded[0]), 2);
                    byte[] flags1 = {};
                    int[] params1 = {};
                    Object[] decoded1 = new Object[1];
                    decodeByteFlags(flags1, params1, false, decoded1);
                    String text = (String) decoded1[0];
                    Object created;
                    try {
                        Object[] args = {text};
                        byte[] flags2 = {0, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1,
                                1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1};
                        int[] params2 = {};
                        Object[] decoded2 = new Object[1];
                        decodeByteFlags(flags2, params2, true, decoded2);
                        // Each reference object is built by reflection through a constructor that
                        // takes a single String, here the text decoded just above.
                        created = Class.forName((String) decoded2[0]).getDeclaredConstructor(String.class).newInstance(args);
                    } catch (Throwable e) {
                        // Unwrapping InvocationTargetException lets the outer handler record the
                        // constructor's own exception rather than the reflective wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    expected[0] = created;
                    byte[] flags3 = {};
                    int[] params3 = {};
                    Object[] decoded3 = new Object[1];
                    decodeByteFlags(flags3, params3, false, decoded3);
                    String text1 = (String) decoded3[0];
                    Object created1;
                    try {
                        Object[] args = {text1};
                        byte[] flags4 = {0, 1, 1, 1, 0, 1, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1,
                                1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 1};
                        int[] params4 = {};
                        Object[] decoded4 = new Object[1];
                        decodeByteFlags(flags4, params4, true, decoded4);
                        created1 = Class.forName((String) decoded4[0]).getDeclaredConstructor(String.class).newInstance(args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    expected[1] = created1;
                } catch (Throwable e) {
                    error = e;
                    break verify;
                }
                // The parity of the stepped counter selects between two decodeInts calls that
                // differ only in length. Color.blue(1) + 21 gives 22 characters and Color.blue(0)
                // + 17 gives 17.
                int next = stateB + 117;
                stateA = next % 128;
                int parity = next % 2;
                Object contextObject;
                try {
                    Method method;
                    if (parity != 0) {
                        byte[] flags = {};
                        int[] params = {};
                        Object[] decoded = new Object[1];
                        decodeByteFlags(flags, params, false, decoded);
                        Class<?> type = Class.forName((String) decoded[0]);
                        int[] params1 = {};
                        int length = Color.blue(1) + 21;
                        Object[] decoded1 = new Object[1];
                        decodeInts(params1, length, decoded1);
                        method = type.getMethod((String) decoded1[0], null);
                    } else {
                        byte[] flags = {};
                        int[] params = {};
                        Object[] decoded = new Object[1];
                        decodeByteFlags(flags, params, false, decoded);
                        Class<?> type = Class.forName((String) decoded[0]);
                        int[] params1 = {};
                        int length = Color.blue(0) + 17;
                        Object[] decoded1 = new Object[1];
                        decodeInts(params1, length, decoded1);
                        method = type.getMethod((String) decoded1[0], null);
                    }
                    // The method takes no arguments and is invoked on the supplied Context. Its
                    // result becomes the target of the (String, int) call below.
                    contextObject = method.invoke(context, null);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Throwable e2) {
                        error = e2;
                        break verify;
                    }
                }
                // A second no-argument method on the Context supplies the String passed as the
                // first argument of the lookup below.
                Object contextName;
                try {
                    byte[] flags = {};
                    int[] params = {};
                    Object[] decoded = new Object[1];
                    decodeByteFlags(flags, params, false, decoded);
                    Class<?> type = Class.forName((String) decoded[0]);
                    byte[] flags1 = {};
                    int[] params1 = {};
                    Object[] decoded1 = new Object[1];
                    decodeByteFlags(flags1, params1, false, decoded1);
                    contextName = type.getMethod((String) decoded1[0], null).invoke(context, null);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Throwable e2) {
                        error = e2;
                        break verify;
                    }
                }
                Object info;
                try {
                    // The lookup is called on contextObject with the name from the Context and the
                    // int 64. Its result, info, is the object whose field is read next.
                    Object[] args = new Object[2];
                    args[1] = 64;
                    args[0] = contextName;
                    int[] params = {};
                    int length = View.resolveSizeAndState(0, 0, 0) + 33;
                    Object[] decoded = new Object[1];
                    decodeInts(params, length, decoded);
                    Class<?> type = Class.forName((String) decoded[0]);
                    byte[] flags = {};
                    int[] params1 = {};
                    Object[] decoded1 = new Object[1];
                    decodeByteFlags(flags, params1, false, decoded1);
                    info = type.getMethod((String) decoded1[0], String.class, int.class).invoke(contextObject, args);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Throwable e2) {
                        error = e2;
                        break verify;
                    }
                }
                Object[] entries;
                int entryCount;
                int entryIndex;
                try {
                    byte[] flags = {};
                    int[] params = {};
                    Object[] decoded = new Object[1];
                    decodeByteFlags(flags, params, true, decoded);
                    Class<?> type = Class.forName((String) decoded[0]);
                    char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int length = TextUtils.lastIndexOf("", '0', 0, 0) + 11;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int offset = 38 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    Object[] decoded1 = new Object[1];
                    decodeChars(key, length, offset, decoded1);
                    // Reads a public Object[] field of info by its decoded name. A null field
                    // would throw on entries.length and fall through to the fallback result.
                    entries = (Object[]) type.getField(((String) decoded1[0]).intern()).get(info);
                    entryCount = entries.length;
                    entryIndex = 0;
                } catch (Throwable e) {
                    error = e;
                    break verify;
                }
                // For each entry: obtain a factory through a static String method, take the
                // entry's bytes through a no-argument method, parse them from a
                // ByteArrayInputStream with the factory, and compare the parsed value with both
                // reference objects.
                scan:
                while (true) {
                    Object parsed;
                    int expectedIndex;
                    try {
                        // Running out of entries is the normal exit. It leaves the verify block
                        // and produces the no-match result below.
                        if (entryIndex >= entryCount) {
                            break;
                        }
                        Object entry = entries[entryIndex];
                        char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        int length = android.os.Process.getGidForName("") + 6;
                        int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47;
                        Object[] decoded = new Object[1];
                        decodeChars(key, length, offset, decoded);
                        String name = ((String) decoded[0]).intern();
                        Object factory;
                        try {
                            Object[] args = {name};
                            int[] params = {};
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int classLength = 38 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            Object[] decoded1 = new Object[1];
                            decodeInts(params, classLength, decoded1);
                            Class<?> type = Class.forName((String) decoded1[0]);
                            char methodKey = (char) Color.argb(0, 0, 0, 0);
                            int methodLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11;
                            int methodOffset = 52 - (ViewConfiguration.getScrollBarSize() >> 8);
                            Object[] decoded2 = new Object[1];
                            decodeChars(methodKey, methodLength, methodOffset, decoded2);
                            factory = type.getMethod(((String) decoded2[0]).intern(), String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        byte[] bytes;
                        try {
                            int[] params = {};
                            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so
                            // the length passed to decodeInts is 28.
                            int classLength = Color.rgb(0, 0, 0) + 16777244;
                            Object[] decoded1 = new Object[1];
                            decodeInts(params, classLength, decoded1);
                            Class<?> type = Class.forName((String) decoded1[0]);
                            int[] params1 = {};
                            float minVolume = AudioTrack.getMinVolume();
                            int methodLength = 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            Object[] decoded2 = new Object[1];
                            decodeInts(params1, methodLength, decoded2);
                            bytes = (byte[]) type.getMethod((String) decoded2[0], null).invoke(entry, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The byte array is read from memory, so the stream needs no closing and
                        // reports no I/O errors of its own.
                        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                        try {
                            Object[] args = {stream};
                            int[] params = {};
                            int classLength = 37 - Color.alpha(0);
                            Object[] decoded1 = new Object[1];
                            decodeInts(params, classLength, decoded1);
                            Class<?> type = Class.forName((String) decoded1[0]);
                            int[] params1 = {};
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int methodLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18;
                            Object[] decoded2 = new Object[1];
                            decodeInts(params1, methodLength, decoded2);
                            parsed = type.getMethod((String) decoded2[0], InputStream.class).invoke(factory, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int expectedCount = expected.length;
                        expectedIndex = 0;
                    } catch (Throwable e) {
                        // Any failure while reading or parsing one entry stops the whole scan, and
                        // the remaining entries are not examined.
                        error = e;
                        break;
                    }
                    while (true) {
                        // The literal bound of 2 matches the two-slot reference array. Once both
                        // candidates fail, the scan moves on to the next entry.
                        if (expectedIndex >= 2) {
                            entryIndex++;
                            int nextEntry = stateB + 57;
                            stateA = nextEntry % 128;
                            int entryParity = nextEntry % 2;
                            break;
                        }
                        int nextMatch = stateB + 91;
                        stateA = nextMatch % 128;
                        int matchParity = nextMatch % 2;
                        try {
                            if (matchParity != 0) {
                                Object candidate = expected[expectedIndex];
                                throw null;
                            }
                            Object candidate = expected[expectedIndex];
                            Object parsedValue;
                            try {
                                int[] params = {};
                                int classLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 34;
                                Object[] decoded = new Object[1];
                                decodeInts(params, classLength, decoded);
                                Class<?> type = Class.forName((String) decoded[0]);
                                int[] params1 = {};
                                int methodLength = 23 - (ViewConfiguration.getTapTimeout() >> 16);
                                Object[] decoded1 = new Object[1];
                                decodeInts(params1, methodLength, decoded1);
                                // The comparison uses a value taken from the parsed object through
                                // a no-argument method, not the parsed object itself.
                                parsedValue = type.getMethod((String) decoded1[0], null).invoke(parsed, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The first equal candidate ends the method with the match result.
                            // Later entries and candidates are not examined.
                            if (candidate.equals(parsedValue)) {
                                result = new Object[4];
                                int[] first = (int[]) (result[1] = new int[1]);
                                int[] second = (int[]) (result[2] = new int[1]);
                                result[3] = new int[1];
                                second[0] = value;
                                // Flipping the low bit of value is the only place slot 1 differs
                                // from slot 2.
                                first[0] = value ^ 1;
                                result[0] = null;
                                // The process start uptime is fixed for the life of the process,
                                // so slot 3 of a match result depends only on seed for a given
                                // process.
                                int startTime = (int) android.os.Process.getStartUptimeMillis();
                                int inverted = ~startTime;
                                int mixed = seed + (-2076587905
                                        + (~(inverted | 0x1860dc36) | (~(0xc1a69646 | inverted) | 0x26192189)) * 464
                                        + (0xe7bfb7cf | startTime) * -464 + (~(startTime | 0x1860dc36) | 0x26192189) * 464 + 16);
                                int shifted = mixed ^ mixed << 13;
                                int shifted2 = shifted ^ shifted >>> 17;
                                ((int[]) result[3])[0] = shifted2 ^ shifted2 << 5;
                                return result;
                            }
                            // Moves to the second reference object for the same parsed entry.
                            expectedIndex++;
                        } catch (Throwable e) {
                            error = e;
                            break scan;
                        }
                    }
                }
            }
            // Fallback result for no match, for a failure anywhere in verify, and for an exhausted
            // scan. Slot 3 is computed only from value and seed, so equal inputs always give the
            // same slot 3 here.
            result = new Object[4];
            int[] first = (int[]) (result[1] = new int[1]);
            int[] second = (int[]) (result[2] = new int[1]);
            int[] third = (int[]) (result[3] = new int[1]);
            second[0] = value;
            first[0] = value;
            result[0] = null;
            int inverted = ~value;
            int masked = ~(0x2f80ef9 | inverted);
            int mixed = seed + (150568343 + (0x51023006 | masked) * -712 + (~(value | 0x53fa3eff) | ~(inverted | 0xaefdcff9)) * -712
                    + (0xac3dc909 | masked) * 712);
            // The same xorshift step is used on all three paths, so slot 3 is always a scrambled
            // form of its mixed input.
            int shifted = mixed ^ mixed << 13;
            int shifted2 = shifted ^ shifted >>> 17;
            third[0] = shifted2 ^ shifted2 << 5;
        }
        return result;
    }

    /**
     * Always returns true after stepping the shared counters; nothing is read from the owner.
     */
    @Override
    public final boolean zaj() {
        int temp = 2 % 2;
        int next = stateA + 117;
        int current = stateB = next % 128;
        int parity = next % 2;
        int after = current + 99;
        stateA = after % 128;
        int afterParity = after % 2;
        return true;
    }

    /**
     * The cause argument is not read; the call only steps the shared counters.
     */
    @Override
    public final void zai(int cause) {
        int temp = 2 % 2;
        int next = stateB + 57;
        stateA = next % 128;
        int parity = next % 2;
    }

    /**
     * None of the three arguments is read, so a reported connection result has no effect here
     * beyond the counter step.
     */
    @Override
    public final void zah(ConnectionResult connectionResult, Api api, boolean optional) {
        int temp = 2 % 2;
        int next = stateB + 95;
        stateA = next % 128;
        int parity = next % 2;
    }

    /**
     * The bundle is not read; the call only steps the shared counters.
     */
    @Override
    public final void zag(Bundle bundle) {
        int temp = 2 % 2;
        int next = stateB + 79;
        stateA = next % 128;
        int parity = next % 2;
    }

    /**
     * Stores the owner that zaa, zad and zae dereference. A null owner makes each of those throw
     * NullPointerException on its first access.
     */
    public zaax(zabi owner) {
        this.zaa = owner;
    }

    /**
     * Builds a byte array of size 1 - 4 * length, so length is expected to be zero or negative. It
     * starts from keyAddition + 107 and, at each further slot, subtracts the next decodeTable
     * entry, reading from offset + 5 onward. For example, length -1 gives five bytes and four
     * table reads. The String(byte[], int) constructor with a high byte of 0 maps each byte b to
     * the char b & 0xFF.
     */
    private static String decodeString(byte keyAddition, byte offset, int length) {
        int current = keyAddition + 107;
        byte[] table = decodeTable;
        int position = offset + 4;
        int scaled = length * 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int i;
        if (table == null) {
            i = 0;
            current = position + -last;
        } else {
            i = 0;
        }
        while (true) {
            position++;
            bytes[i] = (byte) current;
            if (i == last) {
                return new String(bytes, 0);
            }
            byte delta = table[position];
            i++;
            current += -delta;
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable, including a checked one, is
     * thrown as is without wrapping. The RuntimeException return type lets callers write throw
     * rethrow(t) so the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
