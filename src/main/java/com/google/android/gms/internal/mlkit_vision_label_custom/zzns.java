/*
 * zza converts an IBinder into a zznt: a null binder gives null, a local zznt in the same process
 * is returned as is, and any other binder is wrapped in the zznr proxy. The interface descriptor
 * used for that lookup is decoded at run time by decryptString, which rebuilds it one char at a
 * time with CharCipherState and two reflected methods, then drops a four-char prefix.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.IInterface;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import cipher.CharCipherState;
import cipher.MethodCache;

public abstract class zzns extends zzb implements zznt {
    private static final byte[] encryptedBytes = {};
    private static final int decodeKey = 119;
    private static int opCounterA = 0;
    private static int opCounterB = 1;
    private static int stepIndex = 0;
    private static int phaseIndex = 1;
    /**
     * Key used twice: XORed with a constant to seed prepare, and passed unchanged to the per-char
     * reflected call.
     */
    private static long keyLong = -99233497144285058L;

    public static zznt zza(IBinder binder) {
        int unused = 2 % 2;
        int counter = phaseIndex + 107;
        int next = counter % 128;
        stepIndex = next;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // A null binder yields null, so callers must handle a missing service.
        if (binder == null) {
            next += 105;
            phaseIndex = next % 128;
            int parity = next % 2;
            return null;
        }
        char[] encoded = {};
        int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
        Object[] result = new Object[1];
        decryptString(encoded, length, result);
        // The decoded descriptor is interned before queryLocalInterface compares it.
        IInterface localInterface = binder.queryLocalInterface(((String) result[0]).intern());
        // queryLocalInterface returns the local implementation only when the binder lives in this
        // process, so no proxy is needed.
        if (localInterface instanceof zznt) {
            return (zznt) localInterface;
        }
        // A remote binder gets a zznr proxy.
        return new zznr(binder);
    }

    // Decodes an encoded string constant character by character and stores it in result[0]
    private static void decryptString(char[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            CharCipherState state = new CharCipherState();
            // prepare returns the working array, whose first four chars act as a rolling seed, so
            // decoding starts at index 4.
            char[] chars = CharCipherState.prepare(keyLong ^ 0x8adcf6a32406767L, encoded, length);
            state.start = 4;
            int counter = opCounterA + 75;
            opCounterB = counter % 128;
            int parity = counter % 2;
            while (state.start < chars.length) {
                int counter2 = opCounterB + 15;
                opCounterA = counter2 % 128;
                int parity2 = counter2 % 2;
                state.end = state.start - 4;
                int position = state.start;
                // Each char is XORed with one of the first four chars chosen by start % 4; for
                // example start 9 uses chars[1].
                long mixed = chars[state.start] ^ chars[state.start % 4];
                // offset is the char's position in the final string, so start 4 gives offset 0.
                long offset = state.end;
                long key = keyLong;
                Throwable failure;
                step: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        Object method = MethodCache.getCachedMethod(34959550);
                        if (method == null) {
                            char c = (char) (Color.red(0) + 33042);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int methodOffset = 3673 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int size = 19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 + 1);
                            method = MethodCache.loadMethod(c, methodOffset, size, 274510892, false,
                                    decodeLiteral(b1, b2, (byte) (b2 - 1)), new Class[]{long.class, long.class, long.class});
                        }
                        // The reflected call combines the mixed char, its offset and keyLong into
                        // the decoded char, returned boxed as a Character.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // The decoded char overwrites its source in place, so chars serves as both
                    // input and output.
                    chars[position] = charValue;
                    // The loop never increments state.start; this second reflected call advances
                    // it, and without it the loop would not end.
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.getCachedMethod(-568788433);
                        if (method == null) {
                            char c = (char) (Drawable.resolveOpacity(0, 0) + 41334);
                            int methodOffset = (ViewConfiguration.getTapTimeout() >> 16) + 3107;
                            int size = 45 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            method = MethodCache.loadMethod(c, methodOffset, size, -867090755, false,
                                    decodeLiteral(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    int counter3 = opCounterB + 23;
                    opCounterA = counter3 % 128;
                    int parity3 = counter3 % 2;
                    continue;
                }
                // Any failed reflected call lands here, and the wrapped cause is rethrown in place
                // of the reflection wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The four seed chars are dropped, leaving chars.length - 4 decoded characters.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds 3 * sizeSeed + 1 bytes starting from valueSeed + 112, adding table entries from index
     * 4 - 2 * indexSeed. Both calls pass sizeSeed 0, so one byte is built and the table is never
     * read.
     */
    private static String decodeLiteral(short indexSeed, int valueSeed, int sizeSeed) {
        int index = 4 - indexSeed * 2;
        int last = sizeSeed * 3;
        byte[] table = encryptedBytes;
        int value = valueSeed + 112;
        byte[] out = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            index++;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }
            position++;
            byte b = table[index];
            index++;
            value += b;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
