/*
 * Provides a single shared ObjectEncoder instance, zza, with three FieldDescriptors that the
 * static initializer builds in order. Each descriptor's name comes from decryptString, and each
 * carries a zzbx property set through zza with 1, 2 or 3. decryptString decodes a char array with
 * CharCipherState and then replaces each character through a Method fetched from MethodRegistry,
 * calling resolveMethod when the cache returns null. initDecryptKey has to run before any
 * decryptString call, because the decode key and every per-character call read decryptKey.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CharCipherState;
import runtime.MethodRegistry;

final class zzgw implements ObjectEncoder {
    /**
     * Zero until initDecryptKey assigns it; decryptString reads it once for the decode key and
     * again as the third argument of each per-character call.
     */
    private static long decryptKey;
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 115;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    static final zzgw zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        // Must come first, because the three decryptString calls below read decryptKey, which
        // would otherwise still be zero here.
        initDecryptKey();
        zza = new zzgw();
        char[] chars = {};
        // combineMeasuredStates ORs its arguments, so 0 | 0 gives 0 and length is 1.
        int length = View.combineMeasuredStates(0, 0) + 1;
        Object[] result = new Object[1];
        decryptString(chars, length, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzbx property = new zzbx();
        property.zza(1);
        // The integer given to zza is the only difference between the three properties: 1 here, 2
        // for zzc and 3 for zzd.
        zzb = builder.withProperty(property.zzb())
                .build();
        char[] chars1 = {};
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Zero quarter-seconds convert to 0.0 degrees, the sign comparison yields 0, so length1 is
        // also 1.
        int length1 = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1;
        Object[] result1 = new Object[1];
        decryptString(chars1, length1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzbx property1 = new zzbx();
        property1.zza(2);
        zzc = builder1.withProperty(property1.zzb())
                .build();
        char[] chars2 = {};
        // Any fading-edge length below 65536 shifts to 0, so length2 is 1 as well.
        int length2 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
        Object[] result2 = new Object[1];
        decryptString(chars2, length2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzbx property2 = new zzbx();
        property2.zza(3);
        zzd = builder2.withProperty(property2.zzb())
                .build();
        int counter = stateC + 69;
        stateD = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Private, so the instance made for zza in the static initializer is the only one this class
     * creates.
     */
    private zzgw() {
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        int unused = 2 % 2;
        int counter = stateA + 13;
        stateB = counter % 128;
        int parity = counter % 2;
        zzke message = (zzke) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    static void initDecryptKey() {
        decryptKey = -5835158039341646560L;
    }

    // Decrypts an obfuscated string and stores it in dest[0].
    private static void decryptString(char[] string, int length, Object[] dest) {
        try {
            int unused = 2 % 2;
            CharCipherState state = new CharCipherState();
            // Characters 0 to 3 of the decoded array act as a repeating key: each later character
            // is XORed with decoded[index % 4] before its call, so index 6 pairs with decoded[2],
            // and these four are dropped from the final String.
            char[] decoded = CharCipherState.decode(decryptKey ^ 0x8adcf6a32406767L, string, length);
            state.index = 4;
            while (state.index < decoded.length) {
                int counter = counterA + 35;
                counterB = counter % 128;
                int parity = counter % 2;
                // offset is the character's position in the returned String; for example, index 4
                // becomes offset 0.
                state.offset = state.index - 4;
                int index = state.index;
                long value = decoded[state.index] ^ decoded[state.index % 4];
                long offset = state.offset;
                long key = decryptKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = value;
                    // The Method is looked up by numeric id. On a cache miss, resolveMethod
                    // receives a computed char, offset and length, a second id, a string from
                    // buildConstant and the parameter types, which must match the three Long
                    // arguments.
                    Object method = MethodRegistry.getCachedMethod(34959550);
                    if (method == null) {
                        char classKey = (char) ((android.os.Process.myPid() >> 22) + 33042);
                        // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39, and
                        // the shift by 6 gives 0.
                        int classOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3672;
                        int classLength = 18 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        method = MethodRegistry.resolveMethod(classKey, classOffset, classLength, 274510892, false,
                                buildConstant(first, second, (byte) -second),
                                new Class[]{long.class, long.class, long.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps anything the target throws in InvocationTargetException, so
                    // the cause is rethrown to surface the real exception; a failure without a
                    // cause is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = charValue;
                try {
                    // The loop advances only through this call, since nothing else inside it
                    // changes state.index; the method behind this id must move the index forward
                    // for the loop to end.
                    Object[] args = {state, state};
                    Object method = MethodRegistry.getCachedMethod(-568788433);
                    if (method == null) {
                        char classKey = (char) (View.MeasureSpec.getSize(0) + 41334);
                        int classOffset = (KeyEvent.getMaxKeyCode() >> 16) + 3107;
                        int classLength = TextUtils.lastIndexOf("", '0', 0) + 46;
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        method = MethodRegistry.resolveMethod(classKey, classOffset, classLength, -867090755, false,
                                buildConstant(first, second, (byte) (second + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int loopCounter = counterB + 5;
                counterA = loopCounter % 128;
                if (loopCounter % 2 != 0) {
                    int padding = 4 % 4;
                }
            }
            // decoded needs at least four characters; with fewer, the count is negative and the
            // String constructor throws.
            dest[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable undeclared) {
            // This lets checked throwables from the reflective calls leave a method that declares
            // none; the leading throw tells the compiler this path does not return.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Builds a String of 1 - 3a bytes: the first byte is c + 112, and each later byte adds the
     * next decodeTable entry, starting at index b + 5. The only call passes a = 0, so one byte is
     * produced and the table is never read.
     */
    private static String buildConstant(short a, short b, short c) {
        int value = c + 112;
        int count = a * 3;
        int position = b + 4;
        byte[] table = decodeTable;
        byte[] encoded = new byte[1 - count];
        int end = 0 - count;
        int i;
        // decodeTable is an empty array rather than null, so the else branch is taken.
        if (table == null) {
            i = 0;
            value = position + value;
        } else {
            i = 0;
        }
        while (true) {
            position++;
            encoded[i] = (byte) value;
            if (i == end) {
                // With a high byte of 0, String(byte[], int) maps each byte to the char with that
                // unsigned value.
                return new String(encoded, 0);
            }
            i++;
            value += table[position];
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets any
     * Throwable, checked or not, be thrown without a throws clause; the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable)
            throws T {
        throw (T) throwable;
    }
}
