/*
 * Encodes zzlj values as a Firebase ObjectEncoder and exposes one shared instance through zza. The
 * static initializer sets decodeKey and creates zza. It then builds two field names with
 * decodeString and wraps each in a FieldDescriptor whose zzay property receives 1 and then 2.
 * decodeString passes every char after a four-char prefix through a reflectively resolved routine,
 * with decodeName and rethrow handling method lookup and exception passthrough. initDecodeKey must
 * run before any decodeString call, and the static block keeps that order.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodResolver;
import runtime.RangeState;

final class zzfh implements ObjectEncoder {
    /**
     * Shared by every decodeString call: it is XORed with a constant for the initial decodeChars
     * pass and passed unchanged as the routine's third argument.
     */
    private static long decodeKey;
    private static final byte[] EMPTY_BYTES = {};
    private static final int DECODE_SIZE;
    /**
     * Each of these counters is kept in 0..127 by taking a sum modulo 128. For example,
     * rotatingIndexA 0 gives rotatingIndexB (0 + 17) % 128 = 17.
     */
    private static int rotatingIndexA;
    private static int rotatingIndexB;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    static final zzfh zza;

    static {
        DECODE_SIZE = 30;
        rotatingIndexA = 0;
        rotatingIndexB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Must come before the decodeString calls below, which read decodeKey; until then
        // decodeKey holds 0.
        initDecodeKey();
        zza = new zzfh();
        char[] firstFieldChars = {};
        // For any key-repeat timeout below 65536 ms the shift yields 0, so the key is 1.
        int firstFieldKey = 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] firstFieldName = new Object[1];
        decodeString(firstFieldChars, firstFieldKey, firstFieldName);
        // The decoded name is interned before it becomes the descriptor name.
        FieldDescriptor.Builder firstFieldBuilder = FieldDescriptor.builder(((String) firstFieldName[0]).intern());
        zzay firstFieldProperty = new zzay();
        firstFieldProperty.zza(1);
        firstFieldBuilder.withProperty(firstFieldProperty.zzb()).build();
        char[] secondFieldChars = {};
        // Color.blue(0) extracts the low byte of 0, so this key is also 1.
        int secondFieldKey = Color.blue(0) + 1;
        Object[] secondFieldName = new Object[1];
        decodeString(secondFieldChars, secondFieldKey, secondFieldName);
        FieldDescriptor.Builder secondFieldBuilder = FieldDescriptor.builder(((String) secondFieldName[0]).intern());
        zzay secondFieldProperty = new zzay();
        secondFieldProperty.zza(2);
        secondFieldBuilder.withProperty(secondFieldProperty.zzb()).build();
        // stateC is 0 at load time, so stateD becomes 13.
        int halfA = stateC + 13;
        stateD = halfA % 128;
        int halfAParity = halfA % 2;
    }

    @Override
    public final void encode(Object eventName, Object extras) {
        int dummy = 2 % 2;
        // stateA starts at 0, so the first call stores 109 in stateB; 109 is odd, so the first
        // branch is skipped.
        int stateAUpdate = stateA + 109;
        stateB = stateAUpdate % 128;
        if (stateAUpdate % 2 == 0) {
            zzlj event = (zzlj) eventName;
            ObjectEncoderContext ctx = (ObjectEncoderContext) extras;
            throw null;
        }
        zzlj event = (zzlj) eventName;
        ObjectEncoderContext ctx = (ObjectEncoderContext) extras;
        throw null;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(char[] chars, int xorKey, Object[] out) {
        try {
            int dummy = 2 % 2;
            RangeState LIST = new RangeState();
            // Positions 0 to 3 of the returned buffer serve as a key prefix and are left out of
            // the result.
            char[] buffer = RangeState.decodeChars(decodeKey ^ 0x8adcf6a32406767L, chars, xorKey);
            LIST.start = 4;
            // Nothing in this loop body assigns LIST.start, so the loop ends only if the second
            // reflective call advances it.
            while (LIST.start < buffer.length) {
                int first = rotatingIndexA + 17;
                rotatingIndexB = first % 128;
                int firstParity = first % 2;
                LIST.end = LIST.start - 4;
                int idx = LIST.start;
                // Each char is keyed against one of the four prefix chars. For example, at start 5
                // the key is buffer[5] ^ buffer[1] and the seed is 1.
                long key = buffer[LIST.start] ^ buffer[LIST.start % 4];
                long seed = LIST.end;
                long s = decodeKey;
                Throwable failure;
                step: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = s;
                        args[1] = seed;
                        args[0] = key;
                        // The decoding routine is resolved reflectively and cached.
                        Object method = MethodResolver.findCached(34959550);
                        if (method == null) {
                            char tag = (char) (33042 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            int offset = 3671 - MotionEvent.axisFromString("");
                            int length = 18 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            byte nameIndex = (byte) 1;
                            byte nameLength = (byte) (nameIndex - 1);
                            method = MethodResolver.createMethod(tag, offset, length, 274510892, false,
                                    decodeName(nameIndex, nameLength, (byte) nameLength),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // The routine takes (key, seed, decodeKey) as three longs and returns the
                        // replacement char boxed as a Character.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break step;
                    }
                    buffer[idx] = decoded;
                    try {
                        Object[] args = {LIST, LIST};
                        Object method = MethodResolver.findCached(-568788433);
                        if (method == null) {
                            char tag = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 41334);
                            int offset = Color.green(0) + 3107;
                            int length = View.getDefaultSize(0, 0) + 45;
                            byte nameIndex = (byte) 0;
                            byte nameLength = (byte) nameIndex;
                            method = MethodResolver.createMethod(tag, offset, length, -867090755, false,
                                    decodeName(nameIndex, nameLength, (byte) nameLength),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break step;
                    }
                    int second = rotatingIndexB + 9;
                    rotatingIndexA = second % 128;
                    int secondParity = second % 2;
                    continue;
                }
                // Method.invoke wraps whatever the routine throws in an InvocationTargetException,
                // so the cause is rethrown when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The four prefix chars are skipped, so a buffer of exactly four chars yields an empty
            // string.
            out[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static void initDecodeKey() {
        decodeKey = 4937911501459014320L;
    }

    private zzfh() {
    }

    /**
     * Builds len * 2 + 1 bytes, starting from index + 112 and subtracting successive bytes of
     * EMPTY_BYTES. With len 0, as both callers pass, it stores one byte and returns before reading
     * the array; for example, index 1 gives a single byte of 113.
     */
    private static String decodeName(short index, short len, short xorMask) {
        int v = index + 112;
        int encLen = xorMask * 4 + 4;
        int lastIndex = len * 2;
        byte[] data = EMPTY_BYTES;
        byte[] out = new byte[lastIndex + 1];
        int outIdx = -1;
        if (data == null) {
            v = encLen++ + -lastIndex;
        }
        while (true) {
            outIdx++;
            out[outIdx] = (byte) v;
            if (outIdx == lastIndex) {
                // The hibyte constructor turns each byte into a char whose high byte is 0.
                return new String(out, 0);
            }
            byte b = data[encLen];
            encLen++;
            v += -b;
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked ones included, escape methods that
     * declare none. The RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
