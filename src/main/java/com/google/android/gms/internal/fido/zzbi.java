/*
 * Assertion helper zza returns silently on true and throws ArithmeticException on false, with the
 * message produced on demand by decodeChars. decodeChars runs each int of keyInts through an
 * int-to-int method fetched from MethodCache and copies the mapped words into roundKeys. It then
 * takes the encoded ints two at a time as a pair of 32-bit halves and runs sixteen Feistel rounds
 * using ShuffleState.mix and a second reflective round method. Output chars are written four per
 * pair and trimmed to the requested length. Shared counters stepped modulo 128 pick between
 * alternate branches, and reflective failures are unwrapped and rethrown unchecked.
 */
package com.google.android.gms.internal.fido;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import loader.MethodCache;
import loader.ShuffleState;

final class zzbi {
    /**
     * Delta table read by decodeText, one byte subtracted per output byte after the first.
     */
    private static final byte[] encodedBytes;
    private static final int keyByte;
    
    /**
     * Key words mapped twice by decodeChars: once to size roundKeys and once to fill it. Rounds
     * read roundKeys[0] through roundKeys[17], so at least 18 entries are needed.
     */
    private static int keyInts[];
    
    /**
     * Counters stepped by decodeChars' key loops and final step, each kept in 0..127 by the
     * modulo.
     */
    private static int stateCounterA;
   
    private static int stateCounterB;
  
    /**
     * Counters stepped by zza; the parity of each new value picks a branch.
     */
    private static int stateSliceB;
    
    private static int stateSliceA;
    
    static
    {
        encodedBytes = new byte[]{};
        keyByte = 208;
        stateCounterA = 0;
        stateCounterB = 1;
        stateSliceB = 0;
        stateSliceA = 1;
        keyInts = new int[] {};
    }

    /**
     * Returns when z is true; when z is false it decodes a message and throws ArithmeticException
     * with it. zzbh passes false for an inexact UNNECESSARY division and passes a power-of-two
     * test from zzb.
     */
    static void zza(boolean z) {
        int ignored = 2 % 2;
        int sliceValue = stateSliceB;
        int counter = sliceValue + 3;
        stateSliceA = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        if (z) {
            sliceValue += 23;
            stateSliceA = sliceValue % 128;
            if (sliceValue % 2 == 0) {
                int zero = 1 / 0;
            }
            return;
        }
        // Failure path: the length comes from the expression below, and the decoded text is
        // interned before it is thrown.
        int[] encoded = {};
        int length = 48 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] result = new Object[1];
        decodeChars(encoded, length, result);
        String message = ((String) result[0]).intern();
        throw new ArithmeticException(message);
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeChars(int[] encoded, int length, Object[] out) {
        try {
            int ignored = 2 % 2;
            ShuffleState state = new ShuffleState();
            char[] block = new char[4];
            // Two chars per encoded int, since each int carries a high and a low 16-bit half.
            char[] chars = new char[encoded.length * 2];
            int[] key = keyInts;
            // When keyInts is null the mapping is skipped and key keeps that value.
            if (key != null) {
                int keySize = key.length;
                int[] decodedKey = new int[keySize];
                int index = 0;
                // Each entry is replaced by the result of the cached int-to-int method. Id
                // -149310921 is loaded only when absent, so its argument expressions matter only
                // on that load.
                while (index < keySize) {
                    int counter = stateCounterB + 81;
                    stateCounterA = counter % 128;
                    if (counter % 2 != 0) {
                        int item = key[index];
                        int value;
                        try {
                            Object[] args = {item};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                method = MethodCache.load((char) (View.MeasureSpec.makeMeasureSpec(0,
                                        0) + 28521), 4943 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        TextUtils.indexOf("", '0') + 14, -447711579, false, "", new Class[]{int.class});
                            }
                            // Exceptions thrown by the invoked method arrive wrapped; the cause is
                            // rethrown when there is one.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        decodedKey[index] = value;
                        index %= 0;
                        continue;
                    }
                    int item = key[index];
                    int value;
                    try {
                        Object[] args = {item};
                        Object method = MethodCache.get(-149310921);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = MethodCache.load((char) ((zoomControlsTimeout < 0L
                                    ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 28520),
                                    4942 - TextUtils.lastIndexOf("", '0'), Gravity.getAbsoluteGravity(0, 0) + 13,
                                    -447711579, false, "", new Class[]{int.class});
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    decodedKey[index] = value;
                    index++;
                }
                key = decodedKey;
            }
            // roundKeys takes its size from the mapped key and its contents from a second mapping
            // of keyInts, copied in below.
            int keyLength = key.length;
            int[] roundKeys = new int[keyLength];
            int[] source = keyInts;
            Throwable failure;
            fail: {
                if (source != null) {
                    int sourceLength = source.length;
                    int[] decodedSource = new int[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        int counter = stateCounterA + 65;
                        stateCounterB = counter % 128;
                        if (counter % 2 == 0) {
                            int item = source[index];
                            int value;
                            try {
                                Object[] args = {item};
                                Object method = MethodCache.get(-149310921);
                                if (method == null) {
                                    float distance = PointF.length(0.0F, 0.0F);
                                    method = MethodCache.load((char) (28521
                                            - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)),
                                            ImageFormat.getBitsPerPixel(0) + 4944,
                                            13 - View.MeasureSpec.makeMeasureSpec(0, 0), -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break fail;
                            }
                            decodedSource[index] = value;
                            continue;
                        }
                        int item = source[index];
                        int value;
                        try {
                            Object[] args = {item};
                            Object method = MethodCache.get(-149310921);
                            if (method == null) {
                                method = MethodCache.load((char) (Color.rgb(0, 0, 0)
                                        + 16805737), 4942 - ExpandableListView.getPackedPositionChild(0L),
                                        13 - TextUtils.indexOf("", "", 0, 0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break fail;
                        }
                        decodedSource[index] = value;
                        index++;
                    }
                    source = decodedSource;
                }
                // Copies exactly keyLength words, so source must be at least as long as key or
                // arraycopy throws.
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                state.shuffleIndex = 0;
                // Each pass reads encoded[shuffleIndex] and encoded[shuffleIndex + 1], so encoded
                // needs an even length. shuffleIndex is not advanced in this body but by the
                // reflective call after the block is written.
                blocks: while (true) {
                    if (state.shuffleIndex < encoded.length) {
                        block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                        block[1] = (char) encoded[state.shuffleIndex];
                        block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[state.shuffleIndex + 1];
                        // Splitting into unsigned 16-bit chars and joining them back leaves the
                        // two words unchanged as the left and right halves.
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        ShuffleState.permuteKey(roundKeys);
                        // sixteen Feistel rounds over the two halves
                        for (int round = 0; round < 16; round++) {
                            // The left half is XORed with this round's key word and mixed, and the
                            // round method combines the mix with state to give the new right half;
                            // the old right half becomes the left.
                            state.shuffleDepth ^= roundKeys[round];
                            int mixed = ShuffleState.mix(state.shuffleDepth);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                // The round method takes (state, mixed, state, state) and returns
                                // an int; it is loaded only when MethodCache has none.
                                Object method = MethodCache.get(-1558170556);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = MethodCache.load((char) (28522
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            4943 - Color.alpha(0), Color.red(0) + 13, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break blocks;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = value;
                        }
                        // Undoes the last round's swap, then XORs the halves with roundKeys[16]
                        // and roundKeys[17].
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= roundKeys[16];
                        state.shuffleDepth ^= roundKeys[17];
                        int depthCopy = state.shuffleDepth;
                        int endCopy = state.shuffleEnd;
                        // Each half is split back into two 16-bit chars, high half first.
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        ShuffleState.permuteKey(roundKeys);
                        // The pair starting at shuffleIndex fills chars[2*shuffleIndex] through
                        // chars[2*shuffleIndex + 3]: four chars per two input words.
                        chars[state.shuffleIndex * 2] = block[0];
                        chars[state.shuffleIndex * 2 + 1] = block[1];
                        chars[state.shuffleIndex * 2 + 2] = block[2];
                        chars[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            // State is passed twice to the method under id 2004805849; this call
                            // is the only place the loop can move on.
                            Object[] args = {state, state};
                            Object method = MethodCache.get(2004805849);
                            if (method == null) {
                                char id = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 58934);
                                float minVolume = AudioTrack.getMinVolume();
                                int start = 3585 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int count = (ViewConfiguration.getPressedStateDuration() >> 16) + 9;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodCache.load(id, start, count, 1698114635, false,
                                        decodeText(first, second, (byte) second), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                    }
                    // Trims the block output to length; for example, 4 encoded ints yield 8 chars,
                    // and a length of 5 keeps the first 5.
                    String decodedString = new String(chars, 0, length);
                    int counter = stateCounterB + 109;
                    stateCounterA = counter % 128;
                    if (counter % 2 != 0) {
                        throw null;
                    }
                    out[0] = decodedString;
                    return;
                }
            }
            // Any reflective failure ends here: the cause is rethrown if present, otherwise the
            // Throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Produces 2*size + 1 bytes. The first byte is 2*base + 121, and each later byte subtracts
     * encodedBytes starting at index 2*offset + 4; each byte becomes a char with a zero high byte.
     * With size 0 the loop stops after one byte and never reads the table.
     */
    private static String decodeText(int offset, byte base, int size) {
        int value = base * 2 + 121;
        int length = size * 2 + 1;
        int index = offset * 2 + 4;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[length];
        int position;
        // With no table, the first byte is length - index instead of the base-derived value.
        if (source == null) {
            int nextIndex = index;
            nextIndex++;
            position = 0;
            value = -index + length;
            index = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                return new String(bytes, 0);
            }
            byte delta = source[index];
            index++;
            position = next;
            value = -delta + value;
        }
    }

    /**
     * The erased cast lets checked Throwables pass through undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
