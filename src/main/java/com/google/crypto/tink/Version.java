/*
 * Builds the public version string when the class loads. The static initializer resets the shared
 * counters, sets lookupKey, works out decode arguments from Android API calls, and hands them to
 * decodeString, whose result is interned into TINK_VERSION. decodeString shifts each input char by
 * an offset, maps it together with lookupKey through a method fetched from MethodCache, and
 * advances a DecodeState through a second cached method; it then optionally rotates and reverses
 * the buffer. buildString supplies a name argument for those lookups, and rethrowUnchecked lets
 * any failure escape as an unchecked throw. initLookupKey must run before decodeString, because
 * the mapping step reads lookupKey.
 */
package com.google.crypto.tink;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import internal.DecodeState;
import internal.MethodCache;

/**
 * The current version of tink.
 */
public final class Version {
    /**
     * Source bytes for buildString; each loop step subtracts the next byte from a running value.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Key passed as the second argument of the char-mapping method; it is set only by
     * initLookupKey.
     */
    private static int lookupKey;
    private static final int xorKey;
    /**
     * tickIndex and slotIndex are stored as (base + constant) % 128, and the bases are set to 1
     * here.
     */
    private static int tickIndex;
    private static int tickBase;
    private static int slotIndex;
    private static int slotBase;

    /**
     * The Tink version string, decoded when the class is loaded.
     */
    public static final String TINK_VERSION;

    static {
        xorKey = 105;
        tickIndex = 0;
        // Must come before decodeString at 47, which reads lookupKey for every char.
        initLookupKey();
        tickBase = 1;
        slotIndex = 0;
        slotBase = 1;
        char[] charData = {};
        // Color.argb(0, 0, 0, 0) is 0, so the char offset passed to decodeString is 193.
        int arg2 = 193 - Color.argb(0, 0, 0, 0);
        int arg3 = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        int arg4 = (arg3 + 5);
        int arg5 = -TextUtils.lastIndexOf("", '0', 0, 0);
        // decodeString returns void, so this one-slot array carries its result back.
        Object[] resultHolder = new Object[1];
        decodeString(true, charData, arg2, arg4, arg5, resultHolder);
        String value = (String) resultHolder[0];
        // Interning makes the constant the pooled instance of the decoded text.
        TINK_VERSION = value.intern();
        // With slotBase 1, nextSlot is 74, so slotIndex is 74 and i is 0, and the block below is
        // skipped.
        int nextSlot = slotBase + 73;
        slotIndex = nextSlot % 128;
        int i = nextSlot % 2;
        if (i != 0) {
            int x = 20 / 0;
        }
    }

    /**
     * Decodes the given chars into a string and stores it in {@code result[0]}.
     * Each char is shifted, mapped through a reflectively resolved helper, then the
     * whole buffer is optionally rotated and reversed.
     */
    private static void decodeString(boolean reverse, char[] input, int charOffset, int length, int rotation,
            Object[] result) {
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            // Sized by length, so input must hold at least length chars or the read at 147 throws.
            char[] decoded = new char[length];
            // startTime serves as the position index; only the reflective step call moves it
            // forward.
            state.startTime = 0;
            Throwable failure;
            decode:
            while (true) {
                // Post-processing starts once every position has been mapped.
                if (state.startTime >= length) {
                    if (rotation > 0) {
                        int nextTick = tickBase + 91;
                        tickIndex = nextTick % 128;
                        int parity = nextTick % 2;
                        // Rotates left by rotation, which must not exceed length. For example,
                        // length 5 and rotation 2 turn "abcde" into "cdeab".
                        state.repeatMode = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.repeatMode, state.repeatMode);
                        System.arraycopy(copy, state.repeatMode, decoded, 0, length - state.repeatMode);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        // The index is reset because the step call moves startTime forward again
                        // during reversal.
                        state.startTime = 0;
                        while (state.startTime < length) {
                            int nextTick = tickBase + 55;
                            tickIndex = nextTick % 128;
                            // With tickBase 1, nextTick is 56, which is even, so the else branch
                            // runs.
                            if (nextTick % 2 != 0) {
                                reversed[state.startTime] = decoded[length / state.startTime + 1];
                                try {
                                    // Steps the decode state forward
                                    Object[] stepArgs = {state, state};
                                    // A cached method is tried first; on null it is resolved with
                                    // derived arguments and the buildString name.
                                    Object stepMethod = MethodCache.getCached(716388514);
                                    if (stepMethod == null) {
                                        char tag = (char) (Color.green(0) + 55686);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                                + 2350;
                                        int size = TextUtils.indexOf("", "", 0, 0) + 45;
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        stepMethod = MethodCache.resolve(tag, offset, size, 955972656, false,
                                                buildString(first, second, (byte) second),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) stepMethod).invoke(null, stepArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                            } else {
                                // Copies from the mirror position, so reversed[i] = decoded[length
                                // - 1 - i]. For length 3, the indexes read are 2, 1, 0.
                                reversed[state.startTime] = decoded[length - state.startTime - 1];
                                try {
                                    // Steps the decode state forward
                                    Object[] stepArgs = {state, state};
                                    Object stepMethod = MethodCache.getCached(716388514);
                                    if (stepMethod == null) {
                                        char tag = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16)
                                                + 55686);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        int offset = 2350
                                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                        int size = TextUtils.lastIndexOf("", '0', 0) + 46;
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        stepMethod = MethodCache.resolve(tag, offset, size, 955972656, false,
                                                buildString(first, second, (byte) second),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) stepMethod).invoke(null, stepArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                            }
                        }
                        // From here on the reversed buffer replaces the decoded one.
                        decoded = reversed;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                int nextTick = tickBase + 35;
                tickIndex = nextTick % 128;
                int parity = nextTick % 2;
                // The raw input char is kept in repeatCount and shifted by charOffset. For
                // example, input 5 with offset 193 gives 198.
                state.repeatCount = input[state.startTime];
                decoded[state.startTime] = (char) (charOffset + state.repeatCount);
                int position = state.startTime;
                char current = decoded[position];
                // Read from the static field, so a key set later would not affect chars already
                // mapped.
                int key = lookupKey;
                char mapped;
                try {
                    // Maps the shifted char with the lookup key
                    Object[] mapArgs = new Object[2];
                    mapArgs[1] = key;
                    // The char goes first and the key second, matching the int, int parameter
                    // types given to resolve.
                    mapArgs[0] = (int) current;
                    Object mapMethod = MethodCache.getCached(1491260413);
                    if (mapMethod == null) {
                        char tag = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 3569);
                        float maxVolume = AudioTrack.getMaxVolume();
                        mapMethod = MethodCache.resolve(tag,
                                1231 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                24 - TextUtils.indexOf("", "", 0), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // The result is unboxed as a Character; any other return type fails the cast
                    // and is caught below.
                    mapped = (Character) ((Method) mapMethod).invoke(null, mapArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                decoded[position] = mapped;
                try {
                    // Steps the decode state forward
                    Object[] stepArgs = {state, state};
                    Object stepMethod = MethodCache.getCached(716388514);
                    if (stepMethod == null) {
                        char tag = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 55686);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int offset = 2350 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int size = View.MeasureSpec.getSize(0) + 45;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        stepMethod = MethodCache.resolve(tag, offset, size, 955972656, false,
                                buildString(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                    // The loop moves to the next position only when the step succeeded; a failure
                    // falls through to the break.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps exceptions in InvocationTargetException, so the cause is thrown
            // when present to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every failure leaves through rethrowUnchecked, so the method declares no checked
            // exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Sets the fixed key read by the mapping step; the static initializer calls it before
     * decoding.
     */
    static void initLookupKey() {
        lookupKey = 2032332324;
    }

    /**
     * Output length is 1 - 2 * lengthSeed, the start value is 106 - 2 * valueSeed, and the index
     * is 4 - 4 * indexSeed. Every call here passes zeros, so length is 1: one byte is written and
     * the method returns before reading encodedBytes.
     */
    private static String buildString(byte valueSeed, byte indexSeed, byte lengthSeed) {
        int length = 1 - lengthSeed * 2;
        int value = 106 - valueSeed * 2;
        byte[] source = encodedBytes;
        int index = 4 - indexSeed * 4;
        byte[] out = new byte[length];
        int pos;
        // Only when there is no source are the start value and index adjusted.
        if (source == null) {
            value = -value + index;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }

        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes one char.
                return new String(out, 0);
            }

            // Each following byte is the running value minus the next source byte.
            value = -source[index] + value;
            index++;
            pos = next;
        }
    }

    /**
     * The cast to T is erased, so any Throwable is thrown without being declared. The
     * RuntimeException return type lets callers write "throw rethrowUnchecked(...)".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
