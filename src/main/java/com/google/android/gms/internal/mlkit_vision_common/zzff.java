/*
 * A single shared Firebase ObjectEncoder for zzjn messages, whose static initializer builds two
 * FieldDescriptors tagged 1 and 2. Their names are not literals: decryptFieldString recovers each
 * name from an int array, running key entries and block rounds through methods resolved by
 * reflection via MethodCache. The static fields depend on initialization order, since intTable
 * must be filled before the first name is decoded. encode casts its two arguments to the message
 * type and the encoder context.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.CipherState;
import support.MethodCache;

final class zzff implements ObjectEncoder {
    /**
     * Key material read twice by decryptFieldString, once to size the key array and once to fill
     * it; initIntArray assigns it and must run first.
     */
    private static int[] intTable;
    /**
     * Byte deltas that decodeFieldLiteral adds, one per output byte after the first.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 214;
    /**
     * Each of these counters is advanced by adding a constant and reducing mod 128, so it stays in
     * 0..127; only its parity is tested afterwards.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    /**
     * The only instance, since the constructor is private.
     */
    static final zzff zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        // This must come before the first decryptFieldString call, because decryptFieldString
        // reads intTable and would fail on a null array.
        initIntArray();
        zza = new zzff();
        int[] encoded = {};
        // makeMeasureSpec(0, 0) returns 0, so length is 15, the number of decoded chars kept for
        // the first field name.
        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 15;
        Object[] out = new Object[1];
        decryptFieldString(encoded, length, out);
        // The decoded name is interned, so equal names share one String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzae property = new zzae();
        // Tag 1 is set on a fresh zzae before zzb() produces the property attached to the first
        // descriptor; the second descriptor uses tag 2.
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        int[] encoded2 = {};
        // indexOf on an empty sequence finds nothing and returns -1, so length2 = 8 - (-1) = 9.
        int length2 = 8 - TextUtils.indexOf("", '0', 0, 0);
        Object[] out2 = new Object[1];
        decryptFieldString(encoded2, length2, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzae property2 = new zzae();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        int i = stateC + 23;
        stateD = i % 128;
        int i2 = i % 2;
    }

    private zzff() {
    }

    /**
     * The casts throw ClassCastException when value is not a zzjn or context is not an
     * ObjectEncoderContext.
     */
    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object context) {
        int i = 2 % 2;
        int i2 = counterA + 115;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            zzjn message = (zzjn) value;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        zzjn message = (zzjn) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    /**
     * Each call replaces intTable with a new array, so any table decoded earlier is not affected.
     */
    static void initIntArray() {
        intTable = new int[]{};
    }

    // Decodes an encoded field name of the given length into out[0].
    private static void decryptFieldString(int[] encoded, int length, Object[] out) {
        // The whole body is wrapped so that every throwable, checked ones included, leaves through
        // sneakyThrow.
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            // block holds the four 16-bit halves of one two-int block, and chars gets two chars
            // per input int.
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            int[] table = intTable;
            Throwable error;
            decode: {
                // First pass: each entry is mapped through the reflected method, but afterwards
                // only the table's length is used, as keyCount.
                if (table != null) {
                    int tableLength = table.length;
                    int[] decodedTable = new int[tableLength];
                    int i2 = stateB + 47;
                    stateA = i2 % 128;
                    int i3 = i2 % 2;
                    int index = 0;
                    while (index < tableLength) {
                        int entry = table[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            // The method is looked up in the cache by id first, and resolveMethod
                            // is called only on a miss, with seeds built from platform calls.
                            Object method = MethodCache.getCachedMethod(-149310921);
                            if (method == null) {
                                char c = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 28521);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = MethodCache.resolveMethod(c,
                                        4944 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        61 - AndroidCharacter.getMirror('0'), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            // A null receiver means a static method is invoked, and its boxed
                            // Integer result is unboxed; a failure jumps to the rethrow tail
                            // below.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        decodedTable[index] = value;
                        index++;
                        int i4 = stateA + 95;
                        stateB = i4 % 128;
                        int i5 = i4 % 2;
                    }
                    table = decodedTable;
                }
                int keyCount = table.length;
                int[] keys = new int[keyCount];
                // Second pass: this time the mapped values become the key words themselves.
                int[] source = intTable;
                if (source != null) {
                    int i2 = stateB + 107;
                    stateA = i2 % 128;
                    int i3 = i2 % 2;
                    int sourceLength = source.length;
                    int[] decodedSource = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int entry = source[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = MethodCache.getCachedMethod(-149310921);
                            if (method == null) {
                                method = MethodCache.resolveMethod((char) (28521
                                        - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                        4943 - TextUtils.getCapsMode("", 0, 0),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13, -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        decodedSource[index] = value;
                    }
                    source = decodedSource;
                }
                // This needs source to be at least keyCount long, which holds as long as intTable
                // is the same array in both passes.
                System.arraycopy(source, 0, keys, 0, keyCount);
                state.shuffleIndex = 0;
                rounds: while (true) {
                    // Each step reads encoded[shuffleIndex] and encoded[shuffleIndex + 1]. Nothing
                    // in this loop body changes shuffleIndex except the reflected call after the
                    // chars are written.
                    if (state.shuffleIndex < encoded.length) {
                        block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                        block[1] = (char) encoded[state.shuffleIndex];
                        block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[state.shuffleIndex + 1];
                        // The two halves are joined into one 32-bit word; for example, chars
                        // 0x0001 and 0x0002 give 0x00010002.
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        // This call is paired with the one after the rounds, so each block starts
                        // from the same key order.
                        CipherState.reverseKeys(keys);
                        // Sixteen rounds use keys[0..15]. Each round XORs the left half with a key
                        // and passes roundFunction's result to the reflected method, then the
                        // halves rotate: left takes the old right and right takes the returned
                        // value.
                        for (int round = 0; round < 16; round++) {
                            state.shuffleDepth ^= keys[round];
                            int roundValue = CipherState.roundFunction(state.shuffleDepth);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = roundValue;
                                args[0] = state;
                                Object method = MethodCache.getCachedMethod(-1558170556);
                                if (method == null) {
                                    method = MethodCache.resolveMethod((char) (View.resolveSizeAndState(0,
                                            0, 0) + 28521), 4943 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            12 - TextUtils.indexOf("", '0', 0), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                // Leaving the block loop this way skips the string construction
                                // and reaches the rethrow tail.
                                break rounds;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = value;
                        }
                        // The final swap undoes the last rotation, and then keys[16] and keys[17]
                        // are XORed in, so the key array needs at least 18 entries.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= keys[16];
                        state.shuffleDepth ^= keys[17];
                        int finalLeft = state.shuffleDepth;
                        int finalRight = state.shuffleEnd;
                        // The unsigned shift takes the high 16 bits without sign fill, and the
                        // char cast keeps the low 16 bits.
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        CipherState.reverseKeys(keys);
                        // Four chars are written starting at shuffleIndex * 2; for example,
                        // shuffleIndex 2 fills chars 4 through 7.
                        chars[state.shuffleIndex * 2] = block[0];
                        chars[state.shuffleIndex * 2 + 1] = block[1];
                        chars[state.shuffleIndex * 2 + 2] = block[2];
                        chars[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // The two-argument reflected call gets the state and is where
                            // shuffleIndex moves forward; its failure breaks out to the rethrow
                            // tail.
                            Object method = MethodCache.getCachedMethod(2004805849);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                char c = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 58933);
                                int seedB = Color.rgb(0, 0, 0) + 16780801;
                                int seedC = 9 - View.resolveSizeAndState(0, 0, 0);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodCache.resolveMethod(c, seedB, seedC, 1698114635, false,
                                        decodeFieldLiteral(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Only the first length chars are kept. A length beyond chars.length throws,
                    // and the outer catch rethrows that.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // invoke wraps a callee's exception in InvocationTargetException, so the cause is
            // rethrown in preference to the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow is declared to return RuntimeException only so that this throw statement
            // compiles; it never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds bytes by running addition: the first byte is 121 - valueSeed * 3, and each later byte
     * adds decodeTable[index] starting at indexSeed * 2 + 4. With all seeds 0 the length is 1, so
     * it returns after one byte and never reads the table.
     */
    private static String decodeFieldLiteral(short lengthSeed, short indexSeed, int valueSeed) {
        int length = 1 - lengthSeed * 4;
        int value = 121 - valueSeed * 3;
        byte[] table = decodeTable;
        int index = indexSeed * 2 + 4;
        byte[] bytes = new byte[length];
        int pos;
        if (table == null) {
            value = index++ + value;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            if (next == length) {
                // The two-argument byte constructor uses each byte as a char's low 8 bits, with
                // the high byte 0.
                return new String(bytes, 0);
            }
            byte b = table[index];
            index++;
            value += b;
            pos = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass through without a throws clause.
        throw (T) thrown;
    }
}
