/*
 * Builds the shared encoder instance for zzpc messages and, in the static initializer, five
 * FieldDescriptor builders whose names come from decodeString and whose properties come from zzay
 * with the numbers 1 to 5. decodeString walks its input one character at a time, fetching helper
 * methods by reflection through LookupHelper and mixing table, mask and key state into each output
 * char. decodeSymbol produces short byte strings passed as lookup arguments. The key fields must
 * be set by initKeys before any decodeString call, so the static block calls it first. Counter and
 * parity fields are updated as calls run and keep their values between calls.
 */
package com.google.android.gms.internal.mlkit_common;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import lookup.LookupHelper;
import lookup.VolumeState;

final class zzim implements ObjectEncoder {

    /**
     * One of three key parts set by initKeys; decodeString XORs all three into every output char.
     */
    private static char charKey;
    private static long longKey;
    private static int intKey;
    /**
     * Source of the byte deltas that decodeSymbol adds after the first byte.
     */
    private static final byte[] keys = {};
    private static final int seed;
    /**
     * Read at each decodeString step; the sum stored in decodeParity is taken modulo 128, so it
     * stays in 0..127 while the sum is non-negative.
     */
    private static int decodeCounter;
    private static int decodeParity;
    private static int stateNum;
    private static int flag;
    private static int initCounter;
    private static int initParity;

    /**
     * Single shared instance; the private constructor leaves this as the only one created in the
     * shown code.
     */
    static final zzim zza;

    static {
        seed = 213;
        decodeCounter = 0;
        decodeParity = 1;
        stateNum = 0;
        flag = 1;
        initCounter = 0;
        initParity = 1;
        // Must run before the first decodeString call, because every output char depends on the
        // key fields.
        initKeys();
        zza = new zzim();
        char[] value = {};
        char[] input = {};
        char[] mask = {};
        // complexToFloat(0) yields 0.0, so the sign term is 0 and the key char is 37688.
        float complexToFloat = TypedValue.complexToFloat(0);
        final Object[] objArr = new Object[1];
        decodeString(
                value,
                input,
                mask,
                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 37688),
                219294839 + (ViewConfiguration.getDoubleTapTimeout() >> 16),
                objArr);
        // The decoded name is read back from objArr[0] and interned; the built descriptor is not
        // kept.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzay property = new zzay();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        char[] value1 = {};
        char[] input1 = {};
        char[] mask1 = {};
        final Object[] objArr1 = new Object[1];
        decodeString(
                value1,
                input1,
                mask1,
                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                KeyEvent.keyCodeFromString(""),
                objArr1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) objArr1[0]).intern());
        zzay property1 = new zzay();
        property1.zza(2);
        builder1.withProperty(property1.zzb()).build();
        char[] value2 = {};
        char[] input2 = {};
        char[] mask2 = {};
        final Object[] objArr2 = new Object[1];
        decodeString(
                value2,
                input2,
                mask2,
                (char) TextUtils.getCapsMode("", 0, 0),
                (android.os.Process.myTid() >> 22) - 1550865511,
                objArr2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objArr2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(3);
        builder2.withProperty(property2.zzb()).build();
        char[] value3 = {};
        char[] input3 = {};
        char[] mask3 = {};
        final Object[] objArr3 = new Object[1];
        decodeString(
                value3,
                input3,
                mask3,
                (char) (TextUtils.indexOf("", '0', 0) + 1),
                -1250674483 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                objArr3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) objArr3[0]).intern());
        zzay property3 = new zzay();
        property3.zza(4);
        builder3.withProperty(property3.zzb()).build();
        char[] value4 = {};
        char[] input4 = {};
        char[] mask4 = {};
        final Object[] objArr4 = new Object[1];
        decodeString(
                value4,
                input4,
                mask4,
                (char) (-1 - TextUtils.lastIndexOf("", '0')),
                1746270098 + 1 - TextUtils.indexOf("", "", 0, 0),
                objArr4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) objArr4[0]).intern());
        zzay property4 = new zzay();
        property4.zza(5);
        builder4.withProperty(property4.zzb()).build();
        // initCounter is not advanced here; with its static value 0 the sum is 93, which is odd,
        // so the branch below is not entered.
        int counter = initCounter + 93;
        initParity = counter % 128;
        if (counter % 2 == 0) {
            int trap = 75 / 0;
        }
    }

    private zzim() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        // stateNum is not incremented, so with its value 0 flag becomes 19.
        int counter = stateNum + 19;
        flag = counter % 128;
        int parity = counter % 2;
        // Either cast throws ClassCastException when the arguments are not a zzpc and an
        // ObjectEncoderContext.
        zzpc message = (zzpc) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes an obfuscated string into out[0] with the help of reflectively resolved methods.
    private static void decodeString(char[] table, char[] input, char[] mask, char key, int offset, Object[] out) {
        // Any Throwable, including causes unwrapped from reflective calls, leaves through
        // sneakyThrow, so checked exceptions escape without a throws clause.
        try {
            int unusedParity = 2 % 2;
            // Passed to each reflective helper; its volumeStart drives the loop, and its
            // currentChar is read after the helpers run.
            VolumeState volumeState = new VolumeState();
            int maskLength = mask.length;
            // Working copies keep the XOR, the addition and the loop writes from changing the
            // caller's arrays.
            char[] maskCopy = new char[maskLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(mask, 0, maskCopy, 0, maskLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Needs a mask of at least one char and a table of at least three; the key changes
            // only the first mask char and the offset only the third table char.
            maskCopy[0] ^= key;
            tableCopy[2] += (char) offset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            volumeState.volumeStart = 0;
            // Produces exactly one output char per input char.
            while (volumeState.volumeStart < inputLength) {
                int counter = decodeCounter + 59;
                decodeParity = counter % 128;
                int parity = counter % 2;
                int index1;
                int index2;
                try {
                    // Each helper is looked up first by id in the cache and resolved with
                    // lookupMethod only on a miss, then invoked as a static method with a null
                    // receiver.
                    Object method = LookupHelper.lookupCached(26177191);
                    if (method == null) {
                        method = LookupHelper.lookupMethod((char) (3569 - View.resolveSizeAndState(0, 0, 0)),
                                View.MeasureSpec.getSize(0) + 1230, TextUtils.indexOf("", '0', 0) + 25, 331786805,
                                false, "", new Class[]{Object.class});
                    }
                    // index1 and index2 come from the two helpers and index into the table and
                    // mask copies below.
                    index1 = (Integer) ((Method) method).invoke(null, volumeState);
                    Object method2 = LookupHelper.lookupCached(-943171047);
                    if (method2 == null) {
                        byte zero = (byte) 0;
                        method2 = LookupHelper.lookupMethod((char) (-1 - android.os.Process.getGidForName("")),
                                View.MeasureSpec.getMode(0) + 2908, (android.os.Process.myTid() >> 22) + 11,
                                -712925557, false, decodeSymbol(zero, zero, (byte) (zero + 1)),
                                new Class[]{Object.class});
                    }
                    index2 = (Integer) ((Method) method2).invoke(null, volumeState);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // The mask index cycles through 0..3 with the position; for example, position 5
                // reads maskCopy[1].
                int product = maskCopy[volumeState.volumeStart % 4] * 32718;
                char tableChar = tableCopy[index1];
                try {
                    Object method = LookupHelper.lookupCached(-283586042);
                    if (method == null) {
                        method = LookupHelper.lookupMethod((char) (Gravity.getAbsoluteGravity(0, 0) + 62715),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 716,
                                73 - (android.os.Process.myTid() >> 22), -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, volumeState, product, (int) tableChar);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // tableChar2 reads index1 again, not index2.
                int product2 = maskCopy[index2] * 32718;
                char tableChar2 = tableCopy[index1];
                char mixed;
                try {
                    Object method = LookupHelper.lookupCached(1975770237);
                    if (method == null) {
                        char methodKey = (char) View.combineMeasuredStates(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int methodOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2232;
                        int methodLength = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        byte zero = (byte) 0;
                        method = LookupHelper.lookupMethod(methodKey, methodOffset, methodLength, 1737103599, false,
                                decodeSymbol(zero, zero, zero), new Class[]{int.class, int.class});
                    }
                    // The helper's result is unboxed from Character and written into the table at
                    // index2.
                    mixed = (Character) ((Method) method).invoke(null, product2, (int) tableChar2);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                tableCopy[index2] = mixed;
                // Replacing the mask char at index2 makes later positions that read this slot see
                // the updated value.
                maskCopy[index2] = volumeState.currentChar;
                int position = volumeState.volumeStart;
                char inputChar = input[volumeState.volumeStart];
                // Each key field is XORed with the same 64-bit constant before joining the mix;
                // the final cast to char keeps only the low 16 bits.
                output[position] = (char) (int) (maskCopy[index2] ^ inputChar
                        ^ (longKey ^ 0x8385aa8c7f133b38L)
                        ^ (int) (intKey ^ 0x8385aa8c7f133b38L)
                        ^ (char) (int) (charKey ^ 0x8385aa8c7f133b38L));
                volumeState.volumeStart++;
            }

            // The string is built only after every position is filled, and the caller reads it
            // from out[0].
            String realStr = new String(output);
            int counter = decodeCounter + 63;
            decodeParity = counter % 128;
            int parity = counter % 2;
            out[0] = realStr;
        } catch (Throwable throwable2) {
            throw sneakyThrow(throwable2);
        }
    }

    /**
     * Called from the static block before the first decodeString call, whose output depends on
     * these three values.
     */
    static void initKeys() {
        longKey = -8969575562434364616L;
        intKey = -1364271755;
        charKey = (char) 15160;
    }

    /**
     * Builds a byte array of length 1 - lengthSeed*4 whose first byte is 69 - valueSeed*4; each
     * later byte adds source[index], starting at offsetSeed*4 + 4. The shown callers pass
     * lengthSeed 0, so the length is 1 and the loop stores one byte and returns before reading
     * source.
     */
    private static String decodeSymbol(byte lengthSeed, int offsetSeed, byte valueSeed) {
        int value = 69 - valueSeed * 4;
        int index = offsetSeed * 4 + 4;
        byte[] source = keys;
        int length = 1 - lengthSeed * 4;
        byte[] bytes = new byte[length];
        int position;
        // With a null source, value becomes length plus the starting index and index moves forward
        // by one.
        if (source == null) {
            int previous = index;
            index++;
            value = length + previous;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // The hibyte constructor sets each char's high byte to 0, so each char equals its
                // byte and 0xff.
                return new String(bytes, 0);
            }
            byte delta = source[index];
            index++;
            value += delta;
            position = next;
        }
    }

    /**
     * The cast to T is erased at run time, so the throwable is rethrown unchanged; the declared
     * return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
