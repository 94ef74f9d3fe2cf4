/*
 * Builds an ObjectEncoder singleton and four field descriptors at class load, marking them with
 * the numbers 1 through 4 via zzbx and naming each with a string produced by decodeString. The
 * static block sets the key field through ViewDefaultSize() first, since decodeString uses it in
 * StreamDecodeState.prepare and again for every character. decodeString works on the array
 * returned by prepare, whose first four chars form a prefix. Each later char is XORed with a
 * prefix char, passed with its position and the key through a helper loaded via MethodCache, and
 * written back. A second helper then receives the shared state. unpackString computes name
 * arguments for MethodCache.load, and rethrow lets failures leave unchanged.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.MethodCache;
import decoder.StreamDecodeState;

final class zzhb implements ObjectEncoder {
    /**
     * Key read by decodeString both when preparing the array and for each character; it must be
     * set before the first decode.
     */
    private static long ViewDefaultSize;
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    // Counters whose values are computed but never change the result.
    private static int decodeReadCounter;
    private static int decodeWriteCounter;
    private static int encodeReadCounter;
    private static int encodeWriteCounter;
    private static int initReadCounter;
    private static int initWriteCounter;
    /**
     * Shared instance; the private constructor is called only here.
     */
    static final zzhb zza;
    /**
     * Descriptors named by decodeString output and built with zzbx numbers 1, 2, 3 and 4 in order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    static {
        NAME_SEED = 151;
        decodeReadCounter = 0;
        decodeWriteCounter = 1;
        encodeReadCounter = 0;
        encodeWriteCounter = 1;
        initReadCounter = 0;
        initWriteCounter = 1;
        // Must run before decodeString, which reads the key it sets.
        ViewDefaultSize();
        zza = new zzhb();
        char[] encoded = {};
        // The offsets come from Android calls that give small values here; for example, myPid() >>
        // 22 is 0 for any pid below 4194304.
        int offset = android.os.Process.myPid() >> 22;
        Object[] result = new Object[1];
        decodeString(encoded, offset, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzbx property = new zzbx();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        char[] encoded2 = {};
        int offset2 = ViewConfiguration.getTapTimeout() >> 16;
        Object[] result2 = new Object[1];
        decodeString(encoded2, offset2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzbx property2 = new zzbx();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        char[] encoded3 = {};
        int offset3 = KeyEvent.normalizeMetaState(0);
        Object[] result3 = new Object[1];
        decodeString(encoded3, offset3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzbx property3 = new zzbx();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        char[] encoded4 = {};
        // getMirror returns '0' unchanged because a digit has no mirror form, so this offset is 48
        // - 48 = 0.
        int offset4 = AndroidCharacter.getMirror('0') - 48;
        Object[] result4 = new Object[1];
        decodeString(encoded4, offset4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzbx property4 = new zzbx();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();
        int step = initReadCounter + 75;
        initWriteCounter = step % 128;
        if (step % 2 == 0) {
            int unreachable = 60 / 0;
        }
    }

    private zzhb() {}

    @Override
    public final void encode(Object obj, Object obj2) {
        int unusedMod = 2 % 2;
        int step = encodeReadCounter + 93;
        encodeWriteCounter = step % 128;
        if (step % 2 == 0) {
            zzkj message = (zzkj) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        // In either branch the casts come first, so a value that is not a zzkj fails with
        // ClassCastException.
        zzkj message = (zzkj) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static void ViewDefaultSize() {
        ViewDefaultSize = 8716466850388360605L;
    }

    // Decodes an encrypted string into result[0]; the cipher steps are looked up through MethodCache.
    private static void decodeString(char[] encoded, int offset, Object[] result) {
        try {
            int unusedMod = 2 % 2;
            StreamDecodeState state = new StreamDecodeState();
            // prepare receives the key XORed with a fixed mask, along with the encoded chars and
            // offset; in the returned array only entries from index 4 on become output.
            char[] chars = StreamDecodeState.prepare(ViewDefaultSize ^ 0x8adcf6a32406767L, encoded, offset);
            // Starting past the four-char prefix makes state.offset = index - 4 the position in
            // the decoded text; for example, it is 0 for the first output char.
            state.index = 4;
            while (state.index < chars.length) {
                int step = decodeReadCounter + 105;
                decodeWriteCounter = step % 128;
                int parity = step % 2;
                state.offset = state.index - 4;
                int position = state.index;
                // Each char is mixed with prefix slot index % 4; for example, index 6 pairs with
                // chars[2].
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long keyIndex = state.offset;
                long key = ViewDefaultSize;
                Throwable error;
                failed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = keyIndex;
                        args[0] = mixed;
                        // The first helper turns the mixed value, the output position and the key
                        // into one decoded char, which overwrites the same slot.
                        Object method = MethodCache.get(34959550);
                        if (method == null) {
                            char nameChar = (char) (TextUtils.indexOf("", '0') + 33043);
                            int nameOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 3672;
                            int nameLength = 18 - Drawable.resolveOpacity(0, 0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.load(nameChar, nameOffset, nameLength, 274510892, false,
                                    unpackString(first, second, (byte) second),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    chars[position] = decoded;
                    try {
                        // The second helper receives the same state as both arguments; nothing
                        // else in this loop changes state.index, so the loop depends on this call
                        // to move it.
                        Object[] args = {state, state};
                        Object method = MethodCache.get(-568788433);
                        if (method == null) {
                            char nameChar = (char) (41334 - Color.blue(0));
                            int nameOffset = 3106 - TextUtils.indexOf("", '0');
                            int nameLength = View.combineMeasuredStates(0, 0) + 45;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodCache.load(nameChar, nameOffset, nameLength, -867090755, false,
                                    unpackString(first, second, (byte) (second + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    int step2 = decodeReadCounter + 119;
                    decodeWriteCounter = step2 % 128;
                    int parity2 = step2 % 2;
                    continue;
                }
                // Helper failures arrive wrapped by reflection, so the cause is thrown when
                // present.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four prefix chars, so an array of length 4 gives an empty string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds 1 - length*3 bytes, the first being 113 - pass and each later one raised by the next
     * NAME_BYTES entry from 4 - offset*4 onward; with length 0 it yields one byte and returns at
     * once, 113 at the first call site and 112 where pass is 1.
     */
    private static String unpackString(int offset, byte length, int pass) {
        byte[] source = NAME_BYTES;
        int last = length * 3;
        int position = 4 - offset * 4;
        int value = 113 - pass;
        byte[] bytes = new byte[1 - last];
        int end = 0 - last;
        int index;
        if (source == null) {
            index = 0;
            value = end + value;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == end) {
                return new String(bytes, 0);
            }
            index++;
            value += source[position];
            position++;
        }
    }

    /**
     * T is inferred as an unchecked type where it is called, so checked throwables pass through
     * unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
