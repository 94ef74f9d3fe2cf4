/*
 * A single shared Firebase ObjectEncoder for zzjo messages, whose static initializer builds three
 * FieldDescriptors tagged 1, 2 and 3. Each descriptor's name comes from decryptFieldString, which
 * uses key words mapped from intTable by a reflected method and runs 16 rounds per two-int block
 * through further methods looked up in MethodCache. initIntArray has to run before the first name
 * is decoded. encode casts its arguments to the message type and the encoder context.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.CipherState;
import support.MethodCache;

final class zzfg implements ObjectEncoder {
    /**
     * Key material that decryptFieldString reads twice; initIntArray assigns it and must run
     * before any decoding.
     */
    private static int[] intTable;
    /**
     * Byte deltas that decodeFieldLiteral subtracts, one per output byte after the first.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 80;
    /**
     * Each counter is updated as a constant sum reduced mod 128, so it stays in 0..127, and only
     * its parity matters.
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
    static final zzfg zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        // Must precede the decryptFieldString calls below, which read intTable.
        initIntArray();
        zza = new zzfg();
        int[] encoded = {};
        // axisFromString returns -1 for a name it cannot match or parse, such as an empty string,
        // so length is 15.
        int length = MotionEvent.axisFromString("") + 16;
        Object[] out = new Object[1];
        decryptFieldString(encoded, length, out);
        // Interning lets equal decoded names share one String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzae property = new zzae();
        // Tag 1 goes to this descriptor's zzae; the following two descriptors use 2 and 3 in
        // declaration order.
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        int[] encoded2 = {};
        // Shifting the timeout right by 16 gives 0 for any value under 65536, so length2 is 9.
        int length2 = 9 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] out2 = new Object[1];
        decryptFieldString(encoded2, length2, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzae property2 = new zzae();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        int[] encoded3 = {};
        // By the same shift, this term is 0 for velocities under 65536, so length3 is 10.
        int length3 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10;
        Object[] out3 = new Object[1];
        decryptFieldString(encoded3, length3, out3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzae property3 = new zzae();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        int i3 = stateC + 25;
        stateD = i3 % 128;
        int i4 = i3 % 2;
    }

    private zzfg() {
    }

    /**
     * The casts throw ClassCastException when value is not a zzjo or context is not an
     * ObjectEncoderContext.
     */
    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object context) {
        int i = 2 % 2;
        int i2 = counterA + 101;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        zzjo message = (zzjo) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    /**
     * Assigns a fresh array on each call; tables decoded earlier are unaffected.
     */
    static void initIntArray() {
        intTable = new int[]{};
    }

    // Decodes an encoded field name of the given length into out[0].
    private static void decryptFieldString(int[] encoded, int length, Object[] out) {
        // Wrapping everything in one try sends every throwable, checked ones included, through
        // sneakyThrow.
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            // block holds four 16-bit halves per block, and chars gets two chars per encoded int.
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            int[] table = intTable;
            Throwable error;
            decode: {
                // First pass over intTable: each entry goes through the reflected method with
                // cache id -149310921, but only the resulting length is used afterwards, as
                // keyCount.
                if (table != null) {
                    int i2 = stateB + 67;
                    stateA = i2 % 128;
                    int i3 = i2 % 2;
                    int tableLength = table.length;
                    int[] decodedTable = new int[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int entry = table[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            // The cache is consulted first, and resolveMethod runs only when it
                            // returns null.
                            Object method = MethodCache.getCachedMethod(-149310921);
                            if (method == null) {
                                char c = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 28521);
                                int seedB = TextUtils.indexOf("", "") + 4943;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = MethodCache.resolveMethod(c, seedB,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 12,
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            // break decode skips the block loop and reaches the rethrow tail with
                            // error set.
                            break decode;
                        }
                        decodedTable[index] = value;
                    }
                    table = decodedTable;
                }
                int keyCount = table.length;
                int[] keys = new int[keyCount];
                int[] source = intTable;
                // Second pass: the mapped values become the key words copied into keys.
                if (source != null) {
                    int sourceLength = source.length;
                    int[] decodedSource = new int[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        int i3 = stateB + 39;
                        stateA = i3 % 128;
                        if (i3 % 2 != 0) {
                            int entry = source[index];
                            int value;
                            try {
                                Object[] args = {entry};
                                Object method = MethodCache.getCachedMethod(-149310921);
                                if (method == null) {
                                    method = MethodCache.resolveMethod((char) (28521
                                            - (android.os.Process.myPid() >> 22)),
                                            4943 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            Color.argb(0, 0, 0, 0) + 13, -447711579, false, "", new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decodedSource[index] = value;
                            index = 0;
                            continue;
                        }
                        // This branch maps source[index] through the same reflected method and
                        // then moves on to the next index.
                        int entry = source[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = MethodCache.getCachedMethod(-149310921);
                            if (method == null) {
                                // axisFromString("") is -1, so the char seed here is 28520 + 1 =
                                // 28521, the same as in the other lookups.
                                char c = (char) (28520 - MotionEvent.axisFromString(""));
                                int seedB = 4943 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                float minVolume = AudioTrack.getMinVolume();
                                method = MethodCache.resolveMethod(c, seedB,
                                        13 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        decodedSource[index] = value;
                        index++;
                    }
                    source = decodedSource;
                }
                // The copy needs at least keyCount source entries, which holds while intTable is
                // the same array in both passes.
                System.arraycopy(source, 0, keys, 0, keyCount);
                state.shuffleIndex = 0;
                while (true) {
                    // Blocks are read two ints at a time from shuffleIndex. Only the reflected
                    // call at the end of the block can change shuffleIndex, and when it reaches
                    // encoded.length the string is built and returned.
                    if (state.shuffleIndex < encoded.length) {
                        int i2 = stateB + 77;
                        stateA = i2 % 128;
                        int i3 = i2 % 2;
                        block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                        block[1] = (char) encoded[state.shuffleIndex];
                        block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[state.shuffleIndex + 1];
                        // The two halves form one 32-bit word; for example, 0x0001 and 0x0002 give
                        // 0x00010002.
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        // This call is paired with the one after the rounds, so every block starts
                        // from the same key order.
                        CipherState.reverseKeys(keys);
                        // Each of the 16 rounds XORs the left half with keys[round] and feeds
                        // roundFunction's output to the reflected method. Then left takes the old
                        // right, and right takes the method's result.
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
                                    char c = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 28521);
                                    int seedB = 4943 - TextUtils.indexOf("", "", 0, 0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = MethodCache.resolveMethod(c, seedB,
                                            14 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Unlike the other reflected calls, a failure here is rethrown at
                                // once, unwrapped to its cause when there is one; the outer catch
                                // still routes it through sneakyThrow.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = value;
                        }
                        // The swap undoes the last rotation, and then keys[16] and keys[17] are
                        // XORed in, so keys needs at least 18 entries.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= keys[16];
                        state.shuffleDepth ^= keys[17];
                        int finalLeft = state.shuffleDepth;
                        int finalRight = state.shuffleEnd;
                        // The unsigned shift extracts the high 16 bits, and the char cast keeps
                        // the low 16 bits.
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        CipherState.reverseKeys(keys);
                        // Chars are placed at shuffleIndex * 2 onward; for example, shuffleIndex 4
                        // writes chars 8 through 11.
                        chars[state.shuffleIndex * 2] = block[0];
                        chars[state.shuffleIndex * 2 + 1] = block[1];
                        chars[state.shuffleIndex * 2 + 2] = block[2];
                        chars[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // The reflected two-argument call receives the state and advances
                            // shuffleIndex; if it fails, the plain break leaves the loop with
                            // error set.
                            Object method = MethodCache.getCachedMethod(2004805849);
                            if (method == null) {
                                char c = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 58933);
                                int seedB = 3585 - Color.green(0);
                                int seedC = 9 - TextUtils.indexOf("", "", 0);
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
                    // Keeps only the first length chars; a larger length throws and is rethrown by
                    // the outer catch.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Exceptions thrown inside invoked methods arrive wrapped, so the cause is preferred
            // over the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its RuntimeException return type only makes this throw
            // statement compile.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds bytes by running subtraction: the first byte is 121 - valueSeed * 4, and each later
     * byte subtracts decodeTable at a pre-incremented index starting from 3 - indexSeed * 2. It
     * stops once pos equals -lengthSeed * 4, so with all seeds 0 it returns after one byte and
     * never reads the table.
     */
    private static String decodeFieldLiteral(int valueSeed, int lengthSeed, byte indexSeed) {
        int index = 3 - indexSeed * 2;
        int scaledLength = lengthSeed * 4;
        byte[] table = decodeTable;
        int value = 121 - valueSeed * 4;
        byte[] bytes = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int pos;
        if (table == null) {
            pos = 0;
            // Only when the table is null is the start value replaced, by index minus last.
            value = index + -last;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                // The two-argument byte constructor puts each byte in a char's low 8 bits, with
                // the high byte 0.
                return new String(bytes, 0);
            }
            index++;
            byte b = table[index];
            pos++;
            value += -b;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable pass without a throws clause.
        throw (T) thrown;
    }
}
