/*
 * Long-valued flag. zza converts the flag's stored String value to a Long, and on a
 * NumberFormatException logs an error and returns null. The log tag and the message prefix come
 * from decodeBlocks. It decodes pairs of ints with a 16-round Feistel network, whose round keys
 * are the seeds array passed through a helper method. Per-round mixing and index stepping are
 * further helpers that MethodCache resolves. decodeString builds a name string handed to
 * MethodCache.resolve, and rethrow lets checked Throwables leave decodeBlocks without wrapping.
 */
package com.google.android.gms.internal.auth;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

import runtime.BlockDecodeState;
import runtime.MethodCache;

final class zzcv extends zzdc {
    private static int flagA;
    private static int flagB;
    private static final int decodeKey;
    /**
     * stateA and stateB are the two counters stepped by zza. In the shown code only zza writes
     * them.
     */
    private static int stateA;
    private static final byte[] encodedData;
    private static int stateB;
    /**
     * Raw key material. decodeBlocks converts it through a helper into the round keys.
     */
    private static int[] seeds;

    /**
     * Forwards flags, name and default to zzdc, always passing true and null for the last two
     * arguments whatever the fourth argument is.
     */
    zzcv(zzcz flags, String name, Long defaultValue, boolean ignoredFlag) {
        super(flags, name, defaultValue, true, null);
    }

    @Override
    @Nullable
    final Object zza(Object value) {
        int unused = 2 % 2;
        // Starting from stateA 0, counter is 49, so stateB becomes 49 and parity is 1. nextCounter
        // below is then 162, which leaves stateA at 34. Because zza writes the only new stateA
        // values, stateA stays even, parity is always 1 and the parsed value is kept.
        int counter = stateA + 49;
        stateB = counter % 128;
        int parity = counter % 2;
        Long parsed;
        parse: {
            try {
                if (parity != 0) {
                    // The cast needs a String value: any other type throws ClassCastException,
                    // which this catch does not handle. A null value makes parseLong throw
                    // NumberFormatException.
                    parsed = Long.parseLong((String) value);
                    break parse;
                }
                Long.valueOf(Long.parseLong((String) value));
            } catch (NumberFormatException e) {
                String flagName = this.zzc;
                int[] messageData = new int[0];
                Object[] messageResult = new Object[1];
                decodeBlocks(messageData, 23 - TextUtils.getCapsMode("", 0, 0), messageResult);
                // The message is a decoded prefix, then the flag name from zzc, then ": " and the
                // raw value, so the log shows which flag held which bad text.
                StringBuilder message = (new StringBuilder(((String) messageResult[0]).intern())).append(flagName).append(": ").append((String) value);
                int[] tagData = new int[0];
                Object[] tagResult = new Object[1];
                decodeBlocks(tagData, 61 - AndroidCharacter.getMirror('0'), tagResult);
                Log.e(((String) tagResult[0]).intern(), message.toString());
                // Unparseable text yields null rather than an exception, leaving the caller to
                // decide what to use in its place.
                parsed = null;
                break parse;
            }
            throw null;
        }
        int nextCounter = stateB + 113;
        stateA = nextCounter % 128;
        // By the parity rule above, nextCounter is always even here, so this branch is not taken
        // and parsed is returned.
        if (nextCounter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }

        return parsed;
    }

    // Decodes the given 32-bit blocks with a 16-round Feistel scheme into a string of the given length.
    private static void decodeBlocks(int[] input, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            BlockDecodeState state = new BlockDecodeState();
            char[] block = new char[4];
            char[] output = new char[input.length * 2];
            int[] keys = seeds;
            // First pass: converts every seed through the helper. Only its length is used, as
            // keyCount, for sizing roundKeys.
            if (keys != null) {
                int keyCount = keys.length;
                int[] decodedKeys = new int[keyCount];
                int keyIndex = 0;
                while (keyIndex < keyCount) {
                    // flagB starts at 1 and is never written in the shown code, so counter is
                    // always 78, which is even. Control always takes the lower path, which
                    // advances keyIndex.
                    int counter = flagB + 77;
                    flagA = counter % 128;
                    if (counter % 2 != 0) {
                        int key = keys[keyIndex];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.getCached(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) (28569 - AndroidCharacter.getMirror('0')),
                                        (android.os.Process.myTid() >> 22) + 4943,
                                        13 - (ViewConfiguration.getDoubleTapTimeout() >> 16), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            // A static helper with one int parameter, called reflectively. It
                            // returns the converted key as a boxed Integer.
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedKeys[keyIndex] = decodedKey;
                        continue;
                    }
                    int key = keys[keyIndex];
                    int decodedKey;
                    try {
                        Object[] args = {key};
                        Object method = MethodCache.getCached(-149310921);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char id = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 28520);
                            int start = 4943 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = MethodCache.resolve(id, start,
                                    13 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        decodedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[keyIndex] = decodedKey;
                    keyIndex++;
                }
                int counter = flagB + 65;
                flagA = counter % 128;
                int parity = counter % 2;
                keys = decodedKeys;
            }

            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // Second pass over seeds, producing the keys actually copied into roundKeys.
            int[] sourceKeys = seeds;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] decodedSource = new int[sourceCount];
                int sourceIndex = 0;
                while (sourceIndex < sourceCount) {
                    int key = sourceKeys[sourceIndex];
                    int decodedKey;
                    try {
                        Object[] args = {key};
                        Object method = MethodCache.getCached(-149310921);
                        if (method == null) {
                            method = MethodCache.resolve((char) (28521 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    View.combineMeasuredStates(0, 0) + 4943,
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13, -447711579, false,
                                    "", new Class[]{int.class});
                        }
                        decodedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedSource[sourceIndex] = decodedKey;
                    sourceIndex++;
                    int counter = flagB + 101;
                    flagA = counter % 128;
                    int parity = counter % 2;
                }
                sourceKeys = decodedSource;
            }

            // roundKeys is indexed up to 17 below, so it needs at least 18 entries.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            state.shuffleIndex = 0;

            // Each block reads input[shuffleIndex + 1] and writes four output chars from
            // shuffleIndex*2. The helper at the end of the block must therefore advance
            // shuffleIndex by two, since nothing else here changes it, and input.length must be
            // even.
            while (state.shuffleIndex < input.length) {
                // Splits two ints into four 16-bit chars and rejoins them as the left
                // (shuffleDepth) and right (shuffleEnd) 32-bit halves.
                block[0] = (char) (input[state.shuffleIndex] >> 16);
                block[1] = (char) input[state.shuffleIndex];
                block[2] = (char) (input[state.shuffleIndex + 1] >> 16);
                block[3] = (char) input[state.shuffleIndex + 1];
                state.shuffleDepth = (block[0] << 16) + block[1];
                state.shuffleEnd = (block[2] << 16) + block[3];
                // Round keys are transformed before and after each block, so every block is
                // decoded with a different key state and the order of blocks matters.
                BlockDecodeState.transformKeys(roundKeys);

                for (int round = 0; round < 16; round++) {
                    // One round: XOR the left half with the round key, mix it through
                    // roundFunction, then let the helper produce the new right half from the state
                    // and the mixed value.
                    state.shuffleDepth ^= roundKeys[round];
                    int mixed = BlockDecodeState.roundFunction(state.shuffleDepth);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = MethodCache.getCached(-1558170556);
                        if (method == null) {
                            method = MethodCache.resolve((char) (28521 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                    4942 - TextUtils.lastIndexOf("", '0'), KeyEvent.getDeadChar(0, 0) + 13,
                                    -1318457130, false, "",
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The Feistel swap: the old right half becomes the left, and the helper's
                    // result becomes the right.
                    state.shuffleDepth = state.shuffleEnd;
                    state.shuffleEnd = next;
                }

                // Undoes the swap from the last round, then whitens the halves with key entries 16
                // and 17.
                int left = state.shuffleDepth;
                state.shuffleDepth = state.shuffleEnd;
                state.shuffleEnd = left;
                state.shuffleEnd ^= roundKeys[16];
                state.shuffleDepth ^= roundKeys[17];
                int finalLeft = state.shuffleDepth;
                int finalRight = state.shuffleEnd;
                // The unsigned shift keeps the high 16 bits free of sign extension before they are
                // narrowed to char.
                block[0] = (char) (state.shuffleDepth >>> 16);
                block[1] = (char) state.shuffleDepth;
                block[2] = (char) (state.shuffleEnd >>> 16);
                block[3] = (char) state.shuffleEnd;
                BlockDecodeState.transformKeys(roundKeys);
                // Each block fills four output slots from shuffleIndex*2, so with a step of two
                // the blocks sit side by side: index 0 fills 0 to 3 and index 2 fills 4 to 7.
                output[state.shuffleIndex * 2] = block[0];
                output[state.shuffleIndex * 2 + 1] = block[1];
                output[state.shuffleIndex * 2 + 2] = block[2];
                output[state.shuffleIndex * 2 + 3] = block[3];
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.getCached(2004805849);
                    if (method == null) {
                        char id = (char) (58932 - MotionEvent.axisFromString(""));
                        int start = TextUtils.getTrimmedLength("") + 3585;
                        int size = (android.os.Process.myPid() >> 22) + 9;
                        byte first = (byte) (encodedData[3] - 1);
                        byte second = (byte) first;
                        method = MethodCache.resolve(id, start, size, 1698114635, false,
                                decodeString(first, second, (byte) second), new Class[]{Object.class, Object.class});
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

            // Keeps only the requested length of chars and returns the string through result[0].
            result[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static {
        // Seeds the counters that zza and decodeBlocks step.
        flagA = 0;
        flagB = 1;
        stateA = 0;
        stateB = 1;
        byte[] data = new byte[]{

        };
        encodedData = data;
        int[] keys = new int[0];
        seeds = keys;
        decodeKey = 87;
    }

    /**
     * Produces second*2+1 bytes. The first byte is third*4+121, and each later byte subtracts the
     * next data byte, starting at index 4 - first*2. For example, second 1 and first 0 give 3
     * bytes built from data[4] and data[5].
     */
    private static String decodeString(int first, int second, byte third) {
        int position = 4 - first * 2;
        int value = third * 4 + 121;
        byte[] data = encodedData;
        int size = second * 2 + 1;
        byte[] out = new byte[size];
        int index;
        if (data == null) {
            int start = position;
            position++;
            value = start + -size;
            index = 0;
        } else {
            index = 0;
        }

        while (true) {
            int nextIndex = index + 1;
            out[index] = (byte) value;
            if (nextIndex == size) {
                // The hibyte constructor with 0 maps each byte b to the char (b & 0xff).
                return new String(out, 0);
            }

            byte delta = data[position];
            position++;
            value += -delta;
            index = nextIndex;
        }
    }

    /**
     * The generic cast lets a checked Throwable escape without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
