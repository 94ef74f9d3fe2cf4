/*
 * A singleton ObjectEncoder that, when the class loads, decodes two field names and builds
 * FieldDescriptors tagged through zzay with property indices 1 and 2. decodeString copies two key
 * tables and alters one entry in each. For every output position it asks reflective methods on a
 * shared CipherState for two indices, mixes table entries through further reflective calls, and
 * writes the results back into the copies, so later positions depend on earlier ones. Each output
 * char is the encoded char XORed with an updated table entry and three key fields that initXorKeys
 * sets. initXorKeys therefore has to run first, and the static block calls it before any decoding.
 */
package com.google.android.gms.internal.mlkit_common;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.CipherState;
import support.MethodCache;

final class zziw implements ObjectEncoder {

    private static final byte[] KEY_BYTES = {};
    private static final int KEY_SEED = 197;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int encodeStateA = 0;
    private static int encodeStateB = 1;
    private static int initStateA = 0;
    private static int initStateB = 1;
    static final zziw zza;
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar;

    static {
        initXorKeys();
        zza = new zziw();
        Object[] out = {(Object) null};
        // The fourth argument becomes the XOR applied to keyCopy2[0], and the fifth is added to
        // keyCopy1[2].
        decodeString(
                new char[]{},
                new char[]{},
                new char[]{},
                (char) (5516 - KeyEvent.getDeadChar(0, 0)),
                -552008090 - (ViewConfiguration.getPressedStateDuration() >> 16),
                out
        );
        // The cast assumes decodeString stored a String; the built descriptors are not kept.
        FieldDescriptor.Builder builder =
                FieldDescriptor.builder(((String) out[0]).intern());
        zzay fpb = new zzay();
        fpb.zza(1);
        builder.withProperty(fpb.zzb()).build();
        Object[] out2 = {(Object) null};
        decodeString(
                new char[]{},
                new char[]{},
                new char[]{},
                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                1195337095 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                out2
        );
        FieldDescriptor.Builder builder2 =
                FieldDescriptor.builder(((String) out2[0]).intern());
        zzay fpb2 = new zzay();
        fpb2.zza(2);
        builder2.withProperty(fpb2.zzb()).build();
        // With initStateB at 1, next is 38, so initStateA becomes 38.
        int next = initStateB + 37;
        initStateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    private zziw() {
    }

    @Override
    public final void encode(Object obj, Object context) {
        int zero = 2 % 2;
        int next = encodeStateB + 5;
        encodeStateA = next % 128;
        if (next % 2 != 0) {
            // Both parity paths do the same casts, so a wrong argument type fails with
            // ClassCastException either way.
            zzpm modelEvent4 = (zzpm) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        zzpm modelEvent4 = (zzpm) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes an obfuscated string into outputArray[0] using two mutable key tables and reflective mixing steps.
    private static void decodeString(char[] keyChars, char[] encodedChars, char[] imageData, char xorKey, int offsetValue, Object[] outputArray) {
        try {
            int zero = 2 % 2;
            CipherState charArray = new CipherState();
            // The copies, not the caller's arrays, are changed by the key setup and by the
            // per-character write-backs.
            char[] keyCopy2 = new char[imageData.length];
            char[] keyCopy1 = new char[keyChars.length];
            System.arraycopy(imageData, 0, keyCopy2, 0, imageData.length);
            System.arraycopy(keyChars, 0, keyCopy1, 0, keyChars.length);
            // Needs imageData to have at least one entry and keyChars at least three, or these
            // writes throw ArrayIndexOutOfBoundsException.
            keyCopy2[0] ^= xorKey;
            // The int is narrowed to char and added with 16-bit wraparound.
            keyCopy1[2] += (char) offsetValue;
            char[] resultChars = new char[encodedChars.length];

            // volumeEnd is both the output position and state that the reflective index methods
            // read through charArray.
            charArray.volumeEnd = 0;
            while (charArray.volumeEnd < resultChars.length) {
                int next = stateA + 35;
                stateB = next % 128;

                int firstIndex;
                int secondIndex;
                try {
                    Method method = (Method) MethodCache.get(26177191);
                    if (method == null) {
                        method = (Method) MethodCache
                                .resolve(
                                        (char) (3569 - KeyEvent.keyCodeFromString("")),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 1230,
                                        TextUtils.lastIndexOf("", '0', 0) + 25,
                                        331786805,
                                        false,
                                        "",
                                        new Class[]{Object.class}
                                );
                    }
                    // firstIndex and secondIndex come from charArray, and each must be a valid
                    // index into both key copies.
                    firstIndex = (Integer) method.invoke(null, new Object[]{charArray});

                    method = (Method) MethodCache.get(-943171047);
                    if (method == null) {
                        method = (Method) MethodCache
                                .resolve(
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        View.getDefaultSize(0, 0) + 2908,
                                        (11 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                        -712925557,
                                        false,
                                        buildKeyString((byte) 0, (byte) 0, (byte) 0),
                                        new Class[]{Object.class}
                                );
                    }
                    secondIndex = (Integer) method.invoke(null, new Object[]{charArray});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // Cycles through the first four keyCopy2 entries, so position 5 uses keyCopy2[1];
                // keyCopy2 therefore needs at least four entries.
                int mixed = keyCopy2[charArray.volumeEnd % 4] * 32718;
                char lutEntry = keyCopy1[firstIndex];
                try {
                    Method method = (Method) MethodCache.get(-283586042);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = (Method) MethodCache
                                .resolve(
                                        (char) (62714 - TextUtils.indexOf("", '0')),
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 715,
                                        (73 - TextUtils.getCapsMode("", 0, 0)),
                                        -45017452,
                                        false,
                                        "",
                                        new Class[]{Object.class, int.class, int.class}
                                );
                    }
                    // The return value is not used; any effect of this step lands on charArray.
                    method.invoke(null, new Object[]{charArray, mixed, (int) lutEntry});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                int mixed2 = keyCopy2[secondIndex] * 32718;
                char lutEntry2 = keyCopy1[firstIndex];
                char charValue;
                try {
                    Method method = (Method) MethodCache.get(1975770237);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = (Method) MethodCache
                                .resolve(
                                        (char) TextUtils.getTrimmedLength(""),
                                        (2233 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10,
                                        1737103599,
                                        false,
                                        buildKeyString((byte) 0, (byte) 0, (byte) (0 + 1)),
                                        new Class[]{int.class, int.class}
                                );
                    }
                    charValue = (Character) method.invoke(null, new Object[]{mixed2, (int) lutEntry2});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Writing back at secondIndex means later positions read tables already changed by
                // earlier ones, so the characters must be produced in order.
                keyCopy1[secondIndex] = charValue;
                // volumeChannel is read after the reflective calls, which all received charArray.
                keyCopy2[secondIndex] = charArray.volumeChannel;
                int position = charArray.volumeEnd;
                char c = encodedChars[charArray.volumeEnd];
                // The whole XOR is computed as a long, then narrowed to int and to char, so only
                // its low 16 bits reach the output.
                resultChars[position] = (char) (int) (keyCopy2[secondIndex] ^ c ^ (xorKeyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (xorKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));
                // Unlike the byte loop in zziv, this loop advances its own position.
                charArray.volumeEnd++;
                next = stateA + 121;
                stateB = next % 128;
            }
            outputArray[0] = new String(resultChars);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Must run before decodeString, which reads these three fields in every iteration.
     */
    static void initXorKeys() {
        xorKeyLong = -1155358167713184664L;
        xorKeyInt = 2131966776;
        xorKeyChar = (char) 0x3b38;
    }

    /**
     * Writes offset*3+1 bytes: the first is 65 + 4*seed, and each later one subtracts the next
     * KEY_BYTES entry, starting at index 4 - 2*count. With offset 0 it writes one byte and returns
     * without reading KEY_BYTES.
     */
    private static String buildKeyString(int count, byte offset, byte seed) {
        int length = offset * 3;
        byte[] sArr = KEY_BYTES;
        int value = seed * 4 + 65;
        int index = 4 - count * 2;
        byte[] result = new byte[length + 1];
        int position = 0;
        if (sArr == null) {
            value = -value + length;
            index++;
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position != length) {
                position++;
                value = value - sArr[index];
                index++;
            } else {
                return new String(result, 0);
            }
        }
    }
}
