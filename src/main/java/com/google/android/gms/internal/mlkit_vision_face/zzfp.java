/*
 * Provides a Firebase ObjectEncoder singleton, zza, whose encode method casts its arguments to
 * zzix and ObjectEncoderContext. The static initializer fills intTable and creates the instance.
 * It then builds two FieldDescriptors, zzb and zzc, each named by a string that decodeInts
 * produces from a pair of packed ints and each given a property that zzcq builds from the number 1
 * or 2. decodeInts maps intTable into a key array and runs each two-int block through a 16-round
 * Feistel-style network using those keys and reflectively loaded helpers. It stores the first
 * outputLen chars of the result. The static counters are shared and stepped modulo 128.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.BlockDecodeState;
import guard.ReflectionCache;

final class zzfp implements ObjectEncoder {
    /**
     * Byte source for decodeText, which adds the entries one by one to a running value.
     */
    private static final byte[] dataBytes = {};
    /**
     * Fixed at 35 in the static initializer.
     */
    private static final int seedValue;
    /**
     * The pair toggleIndexA and toggleIndexB are counters: each update adds a constant to
     * toggleIndexB and stores the sum modulo 128 in toggleIndexA, so the values stay within 0 to
     * 127.
     */
    private static int toggleIndexA;
    private static int toggleIndexB;
    /**
     * Counters stepped by encode and at the end of the static initializer, each modulo 128.
     */
    private static int flagA;
    private static int flagB;
    private static int flagC;
    private static int flagD;
    /**
     * Key material for decodeInts: it is mapped into the round keys, so it must hold at least 18
     * entries and be assigned by initIntTable before any decode.
     */
    private static int[] intTable;

    static final zzfp zza;

    /**
     * zzb's property is built from 1 and zzc's from 2; the names come from the decoded strings.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        seedValue = 35;
        toggleIndexA = 0;
        toggleIndexB = 1;
        flagA = 0;
        flagB = 1;
        flagC = 0;
        flagD = 1;
        // Must run before decodeInts, which reads intTable twice.
        initIntTable();
        zza = new zzfp();

        // Two ints form one block and decode to four chars; len then chooses how many of those
        // four chars to keep.
        int[] ints = {304445739, -1196104879};
        int len = (android.os.Process.myPid() >> 22) + 4;
        Object[] outs = new Object[1];
        // outs[0] receives the decoded string, which is interned below for the descriptor name.
        decodeInts(ints, len, outs);
        String first = (String) outs[0];
        FieldDescriptor.Builder builder = FieldDescriptor.builder(first.intern());
        zzcq propBuilder = new zzcq();
        // The number given to zzcq is all that separates this property from zzc's, which uses 2.
        propBuilder.zza(1);
        zzb = builder.withProperty(propBuilder.zzb()).build();

        int[] ints2 = {399563137, 525571621};
        long threadTime = SystemClock.currentThreadTimeMillis();
        int length2 = 5 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1));
        Object[] outs2 = new Object[1];
        decodeInts(ints2, length2, outs2);
        String second = ((String) outs2[0]).intern();
        // second is already interned on the previous line, so interning it again returns the same
        // instance.
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(second.intern());
        zzcq propBuilder2 = new zzcq();
        propBuilder2.zza(2);
        zzc = builder2.withProperty(propBuilder2.zzb()).build();
        // Steps the counters one last time: flagC + 109 modulo 128 is stored in flagD.
        int i = flagC + 109;
        flagD = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    private zzfp() {}

    @Override
    public final void encode(Object value, Object encoderContext) {
        int i = 2 % 2;
        // Stores flagA + 35 modulo 128 in flagB, then casts value to zzix and encoderContext to
        // ObjectEncoderContext; a value of another type raises ClassCastException.
        int i2 = flagA + 35;
        flagB = i2 % 128;
        int i3 = i2 % 2;
        zzix secondEncodable = (zzix) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Block-decodes the packed ints into a string of outputLen chars stored in out[0].
    private static void decodeInts(int[] ints, int outputLen, Object[] out) {
        try {
            int i = 2 % 2;
            // Holds the block index (shuffleIndex) and the two 32-bit halves (shuffleDepth,
            // shuffleEnd) that the round helpers read and update through the state reference.
            BlockDecodeState state = new BlockDecodeState();
            char[] chars = new char[4];
            // Each input int yields two chars, so a two-int block fills four; outputLen must not
            // exceed ints.length * 2, or the final new String call throws.
            char[] output = new char[ints.length * 2];
            int[] table = intTable;
            Throwable failure;
            // Any failure in a reflective call sets failure and leaves this block. That skips the
            // write to out and reaches the unwrap code after the block.
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    int[] mapped = new int[tableLength];
                    int index = 0;
                    // Maps each table entry through the single-argument helper cached under the
                    // same id that the key loop below uses.
                    while (index < tableLength) {
                        int step = toggleIndexB + 29;
                        toggleIndexA = step % 128;
                        if (step % 2 != 0) {
                            int current = table[index];
                            int decoded;
                            try {
                                Object[] args = {current};
                                // ReflectionCache.get returns the Method cached under this id. On
                                // a miss, load resolves it using arguments derived from framework
                                // calls, and later calls reuse the cached method.
                                Object method = ReflectionCache.get(-149310921);
                                if (method == null) {
                                    method = ReflectionCache.load((char) (28521
                                            - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                            4943 - TextUtils.getTrimmedLength(""),
                                            13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -447711579,
                                            false, "", new Class[]{int.class});
                                }
                                decoded = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            mapped[index] = decoded;
                            continue;
                        }
                        int current = table[index];
                        int decoded;
                        try {
                            Object[] args = {current};
                            Object method = ReflectionCache.get(-149310921);
                            if (method == null) {
                                method = ReflectionCache.load((char) (Color.red(0) + 28521),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 4943,
                                        TextUtils.lastIndexOf("", '0', 0) + 14, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = decoded;
                        index++;
                    }
                    table = mapped;
                }
                // The key array is as long as the mapped table. keySource comes from the same
                // intTable, so the copy below gets exactly as many entries as it needs.
                int sLen = table.length;
                int[] newInts2 = new int[sLen];
                int[] keySource = intTable;
                if (keySource != null) {
                    int sourceLength = keySource.length;
                    int[] decodedKeys = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int current = keySource[index];
                        int decoded;
                        try {
                            Object[] args = {current};
                            Object method = ReflectionCache.get(-149310921);
                            if (method == null) {
                                char key = (char) (TextUtils.getTrimmedLength("") + 28521);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ReflectionCache.load(key,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4942,
                                        Gravity.getAbsoluteGravity(0, 0) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Unlike the other reflective calls, a failure here is unwrapped and
                            // thrown at once rather than sent through the failure label; the
                            // effect is the same.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        decodedKeys[index] = decoded;
                    }
                    keySource = decodedKeys;
                }
                System.arraycopy(keySource, 0, newInts2, 0, sLen);
                state.shuffleIndex = 0;
                // Each block reads ints at shuffleIndex and shuffleIndex + 1, so ints must have an
                // even length. The body never advances shuffleIndex itself; only the helper call
                // at the end of the block receives state and can move it.
                while (state.shuffleIndex < ints.length) {
                    int i3 = toggleIndexB + 17;
                    toggleIndexA = i3 % 128;
                    int parity = i3 % 2;
                    // Splits the two ints into 16-bit halves and rebuilds them as the left
                    // (shuffleDepth) and right (shuffleEnd) 32-bit halves.
                    chars[0] = (char) (ints[state.shuffleIndex] >> 16);
                    chars[1] = (char) ints[state.shuffleIndex];
                    chars[2] = (char) (ints[state.shuffleIndex + 1] >> 16);
                    chars[3] = (char) ints[state.shuffleIndex + 1];
                    state.shuffleDepth = (chars[0] << 16) + chars[1];
                    state.shuffleEnd = (chars[2] << 16) + chars[3];
                    // The keys are permuted before the rounds and again after the block, so each
                    // block sees the order left by the previous one.
                    BlockDecodeState.permuteKeys(newInts2);
                    for (int round = 0; round < 16; round++) {
                        int roundStep = toggleIndexB + 53;
                        toggleIndexA = roundStep % 128;
                        int roundParity = roundStep % 2;
                        // One round: the left half is XORed with round key n, roundFunction mixes
                        // it, and the helper combines the result with state into the next right
                        // value. The halves then swap, with the old right half becoming the new
                        // left.
                        state.shuffleDepth ^= newInts2[round];
                        int mixed = BlockDecodeState.roundFunction(state.shuffleDepth);
                        int next;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionCache.get(-1558170556);
                            if (method == null) {
                                method = ReflectionCache.load((char) (TextUtils.getOffsetBefore("",
                                        0) + 28521), 4942 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        TextUtils.indexOf("", "", 0) + 13, -1318457130, false, "",
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            next = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = next;
                    }
                    // Undoes the swap from the last round, then whitens the halves with keys 16
                    // and 17; this is why the key array needs at least 18 entries.
                    int depthBeforeSwap = state.shuffleDepth;
                    state.shuffleDepth = state.shuffleEnd;
                    state.shuffleEnd = depthBeforeSwap;
                    state.shuffleEnd ^= newInts2[16];
                    state.shuffleDepth ^= newInts2[17];
                    int depth = state.shuffleDepth;
                    int end = state.shuffleEnd;
                    // The unsigned shift and char cast turn each half into its high and low 16
                    // bits, giving four output chars.
                    chars[0] = (char) (state.shuffleDepth >>> 16);
                    chars[1] = (char) state.shuffleDepth;
                    chars[2] = (char) (state.shuffleEnd >>> 16);
                    chars[3] = (char) state.shuffleEnd;
                    BlockDecodeState.permuteKeys(newInts2);
                    // The output chars go at shuffleIndex * 2 to shuffleIndex * 2 + 3, so the
                    // index must grow by two per block for the blocks not to overlap.
                    output[state.shuffleIndex * 2] = chars[0];
                    output[state.shuffleIndex * 2 + 1] = chars[1];
                    output[state.shuffleIndex * 2 + 2] = chars[2];
                    output[state.shuffleIndex * 2 + 3] = chars[3];
                    try {
                        Object[] args = {state, state};
                        // Loaded with decodeText given a count of 0, which makes a one-byte
                        // string. This call receives state and is the only one in the block that
                        // can advance shuffleIndex.
                        Object method = ReflectionCache.get(2004805849);
                        if (method == null) {
                            char key = (char) (58933 - (ViewConfiguration.getTouchSlop() >> 8));
                            int methodOffset = (ViewConfiguration.getTapTimeout() >> 16) + 3585;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int methodSize = 10 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = ReflectionCache.load(key, methodOffset, methodSize, 1698114635, false,
                                    decodeText(first, second, (byte) second), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                }
                // Keeps only the first outputLen chars; for example, two ints with outputLen 4
                // keep the whole decoded block.
                out[0] = new String(output, 0, outputLen);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when present, bringing the target's own error to the surface.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Passes every Throwable on unchanged, checked ones included, even though decodeInts
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns intTable; the static initializer calls it before decodeInts reads the table.
     */
    static void initIntTable() {
        intTable = new int[]{};
    }

    /**
     * Makes 1 - count * 3 bytes, starting from 121 - base * 4, and stops once index reaches -count
     * * 3. Each following byte adds source at the next position, which begins at 4 - start * 2.
     * With count 0, as in decodeInts, the array has one byte and the loop returns after writing
     * it. new String(bytes, 0) turns each byte into a char from 0 to 255.
     */
    private static String decodeText(int base, short start, short count) {
        int value = 121 - base * 4;
        byte[] source = dataBytes;
        int position = 4 - start * 2;
        int scaled = count * 3;
        byte[] output = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (source == null) {
            value = last + value;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                return new String(output, 0);
            }
            value += source[position];
            position++;
            index = next;
        }
    }

    /**
     * T is erased at runtime, so the cast never fails and any Throwable, checked ones included,
     * escapes without a throws clause. The RuntimeException return type only lets callers write
     * throw sneakyThrow(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
