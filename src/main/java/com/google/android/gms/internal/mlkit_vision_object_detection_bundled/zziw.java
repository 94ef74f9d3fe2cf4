/*
 * Turns a zzmu value into four numbered fields on an ObjectEncoderContext. The static initializer
 * sets blockSize, encodeStateA and the key, then builds four FieldDescriptors whose names come
 * from decodeString and whose zzbx properties carry 1 to 4. decodeString gets a char array from
 * DecodeRange.decodeChars and uses its first four entries as a mixing block. It rewrites every
 * later entry through a helper resolved by reflection and returns only the text after those four.
 * encode writes zzmu's zzc, zzb, zzd and zza in descriptor order.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.reflect.Method;

import support.DecodeRange;
import support.ReflectionCache;

final class zziw implements ObjectEncoder {
    static final zziw zza;

    private static final int blockSize;
    private static int decodeStateA = 1;

    private static int encodeStateA;
    private static int decodeStateB = 0;

    private static int encodeStateB = 0;

    private static int encodeIndex = 1;
    private static final byte[] encodedBytes = {};

    private static long xorKey = 0L;

    private static int initState = 1;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    static {
        blockSize = 21;
        encodeStateA = 0;
        // Must come before the first decodeString call, which reads xorKey both for decodeChars
        // and as an argument to the helper.
        zziw.initXorKey();
        zza = new zziw();
        char[] chars = new char[]{};
        Object[] holder = new Object[1];
        zziw.decodeString(chars, 49 - AndroidCharacter.getMirror('0'), holder);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) holder[0]).intern());
        zzbx protobufPropertyBuilder = new zzbx();
        protobufPropertyBuilder.zza(1);
        zzb = builder.withProperty(protobufPropertyBuilder.zzb()).build();
        char[] chars2 = new char[]{};
        Object[] holder2 = new Object[1];
        // The byte cast keeps only the low 8 bits of the mask before it is negated into the seed.
        int n = -(byte) KeyEvent.getModifierMetaStateMask();
        zziw.decodeString(chars2, n, holder2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) holder2[0]).intern());
        zzbx protobufPropertyBuilder2 = new zzbx();
        protobufPropertyBuilder2.zza(2);
        zzc = builder2.withProperty(protobufPropertyBuilder2.zzb()).build();
        char[] chars3 = new char[]{};
        Object[] holder3 = new Object[1];
        int n2 = 1;
        int n3 = View.MeasureSpec.makeMeasureSpec(0, 0);
        zziw.decodeString(chars3, n2 + n3, holder3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) holder3[0]).intern());
        zzbx protobufPropertyBuilder3 = new zzbx();
        protobufPropertyBuilder3.zza(3);
        zzd = builder3.withProperty(protobufPropertyBuilder3.zzb()).build();
        char[] chars4 = new char[]{};
        Object[] holder4 = new Object[1];
        double d = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        zziw.decodeString(chars4, 1 - (d > 0.0 ? 1 : (d == 0.0 ? 0 : -1)), holder4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) holder4[0]).intern());
        zzbx protobufPropertyBuilder4 = new zzbx();
        protobufPropertyBuilder4.zza(4);
        zze = builder4.withProperty(protobufPropertyBuilder4.zzb()).build();
        int state = encodeStateA + 81;
        initState = state % 128;
        int parity = state % 2;
    }

    /**
     * Casts object to zzmu and object2 to ObjectEncoderContext; a wrong type throws
     * ClassCastException before any field is written. The getter names do not match the
     * descriptors: zzb takes zzc(), zzc takes zzb(), and zze takes zza().
     */
    @Override
    public final void encode(Object object, Object object2) throws IOException {
        int padding = 2 % 2;
        int state = encodeStateB + 107;
        encodeIndex = state % 128;
        int parity = state % 2;
        zzmu modelConfig = (zzmu) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        objectEncoderContext.add(zzb, modelConfig.zzc());
        objectEncoderContext.add(zzc, modelConfig.zzb());
        objectEncoderContext.add(zzd, modelConfig.zzd());
        objectEncoderContext.add(zze, modelConfig.zza());
        int exitState = encodeStateB + 85;
        encodeIndex = exitState % 128;
        int exitParity = exitState % 2;
    }

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in result[0].
    private static void decodeString(char[] chars, int n, Object[] result) {
        try {
            int padding = 2 % 2;
            DecodeRange range = new DecodeRange();
            // decodeChars gets a key derived from xorKey and a fixed constant, plus the raw chars
            // and the seed n.
            char[] decoded = DecodeRange.decodeChars(xorKey ^ 0x8ADCF6A32406767L, chars, n);
            // Positions 0 to 3 form the mixing block; they are never rewritten, and the result
            // drops them.
            range.start = 4;
            int state = decodeStateB + 67;
            decodeStateA = state % 128;
            int parity = state % 2;
            // The loop has no increment here; progress depends on the second helper changing
            // range.start.
            while (range.start < decoded.length) {
                int loopState = decodeStateB + 103;
                decodeStateA = loopState % 128;
                int loopParity = loopState % 2;
                // Example: with range.start 6, end becomes 2 and mixed is decoded[6] ^ decoded[2],
                // because 6 % 4 is 2.
                range.end = range.start - 4;
                int index = range.start;
                long mixed = decoded[range.start] ^ decoded[range.start % 4];
                long offset = range.end;
                long key = xorKey;
                Throwable failure;
                // On success the code reaches continue, so the unwrapping code after this block
                // runs only when a call failed and set failure.
                invocation:
                {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        Object method = ReflectionCache.findMethod(34959550);
                        if (method == null) {
                            char c = (char) (33043 + TextUtils.indexOf("", '0', 0));
                            double d = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int n5 = 3672 - (d > 0.0 ? 1 : (d == 0.0 ? 0 : -1));
                            int n4 = 18 - TextUtils.indexOf("", "");
                            byte base = -1;
                            byte step = (byte) (base + 1);
                            // With count 0, decryptString returns after writing one byte and never
                            // reads encodedBytes.
                            method = ReflectionCache.getMethod(c, n5, n4, 274510892, false, decryptString(base, step, (byte) (step + 1)), new Class[]{long.class, long.class, long.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        failure = throwable;
                        break invocation;
                    }
                    // The rewrite happens in place; later iterations still read only indices 0 to
                    // 3, which stay untouched because the loop starts at 4.
                    decoded[index] = charValue;
                    try {
                        Object[] args = new Object[]{range, range};
                        Object method = ReflectionCache.findMethod(-568788433);
                        if (method == null) {
                            char c = (char) (41334 - TextUtils.indexOf("", ""));
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int n6 = (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 3107;
                            int n7 = 44 - TextUtils.lastIndexOf("", '0');
                            byte base = -1;
                            byte step = (byte) (base + 1);
                            method = ReflectionCache.getMethod(c, n6, n7, -867090755, false, decryptString(base, step, step), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable throwable) {
                        failure = throwable;
                    }
                }
                // Throwing the cause brings back the helper's own exception instead of the
                // reflective wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // decoded must hold at least four chars; with fewer, the count is negative and the
            // String constructor throws.
            result[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Sets the key used by decodeString; the static initializer calls this before any decoding.
     */
    static void initXorKey() {
        xorKey = 2117626318976943862L;
    }

    private zziw() {
    }

    /**
     * Builds count * 4 + 1 bytes. The first byte is seed + 112, and each later byte subtracts the
     * next byte of encodedBytes, starting at offset + 5, from the running value. new
     * String(byte[], int) with hibyte 0 turns each byte into a char whose high byte is zero.
     */
    private static String decryptString(short offset, short count, byte seed) {
        byte[] source = encodedBytes;
        int limit = count * 4;
        int value = seed + 112;
        int position = offset + 4;
        byte[] out = new byte[limit + 1];
        int index;
        if (source == null) {
            // Only when encodedBytes is null, the starting value is negated and the limit added to
            // it.
            value = -value + limit;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            out[index] = (byte) value;
            if (index == limit) {
                return new String(out, 0);
            }
            index++;
            value = -source[position] + value;
        }
    }

    /**
     * The unchecked generic cast lets a checked exception leave a method that declares none; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
