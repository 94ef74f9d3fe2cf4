/*
 * A Firebase ObjectEncoder singleton whose static initializer builds two field descriptors,
 * numbered 1 and 2 through zzay, with names produced by decodeString. decodeString maps each
 * IntPoolArr entry through a reflectively resolved method to get round keys. It then runs pairs of
 * ints from its input through a 16-round Feistel-style network and writes two chars per int. The
 * static counters are read and rewritten on each pass, so decoding and encoding share state across
 * calls. initPoolArr must run before decodeString because decodeString reads IntPoolArr, and the
 * static block keeps that order.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.ShuffleState;

/**
 * Encoder for zzqh values; the only instance is zza, since the constructor is private.
 */
final class zzjr implements ObjectEncoder {
    /**
     * Source of the round keys. It is read twice per decodeString call, once to size the key array
     * and once to fill it, and both reads pass every entry through the same reflective mapping.
     */
    private static int[] IntPoolArr;
    /**
     * Byte deltas read by decodeShortString; each byte after the first adds one delta to a running
     * value.
     */
    private static final byte[] BytePoolArr = {};
    private static final int index;
    // Parity counters: their values only steer the branches they are tested in.
    private static int decodeState;
    private static int decodeStep;
    private static int encodeState;
    private static int encodeStep;
    private static int initState;
    private static int initStep;
    /**
     * Shared encoder instance, created in the static block before the descriptors are built.
     */
    static final zzjr zza;

    static {
        index = 114;
        decodeState = 0;
        decodeStep = 1;
        encodeState = 0;
        encodeStep = 1;
        initState = 0;
        initStep = 1;
        // Must come before any decodeString call, because decodeString reads IntPoolArr.
        initPoolArr();
        zza = new zzjr();
        int[] firstEncoded = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Sign of the clock plus 9: a positive elapsedRealtimeNanos gives 1 + 9 = 10 chars for the
        // first name.
        int firstLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 9;
        Object[] firstOut = new Object[1];
        decodeString(firstEncoded, firstLength, firstOut);
        // The decoded name is interned before it becomes the descriptor's field name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstOut[0]).intern());
        zzay fieldPropertyBuilder = new zzay();
        // Passes 1 to zzay.zza, and the zzb result is attached as the descriptor property; the
        // second descriptor below passes 2.
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        int[] secondEncoded = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // A positive scroll friction gives 1 + 8 = 9 chars for the second name.
        int secondLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 8;
        Object[] secondOut = new Object[1];
        decodeString(secondEncoded, secondLength, secondOut);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) secondOut[0]).intern());
        zzay fieldPropertyBuilder2 = new zzay();
        fieldPropertyBuilder2.zza(2);
        builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        // With initStep at its starting 1, check is 18, so initState becomes 18 and the parity
        // test sees an even value.
        int check = initStep + 17;
        initState = check % 128;
        if (check % 2 != 0) {
            int unused = 47 / 0;
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int unused = 2 % 2;
        // With encodeStep at 1, check is 106, so encodeState becomes 106 and the even path below
        // runs.
        int check = encodeStep + 105;
        encodeState = check % 128;
        if (check % 2 != 0) {
            zzqh value = (zzqh) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            ((Object) null).hashCode();
            throw null;
        }
        // Casts the arguments to the value type and the Firebase encoding context.
        zzqh value = (zzqh) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes a block-ciphered int array into a string of charCount chars, stored in out[0].
    private static void decodeString(int[] encoded, int charCount, Object[] out) {
        try {
            int unused = 2 % 2;
            ShuffleState shufflemode = new ShuffleState();
            char[] block = new char[4];
            // Two chars per input int, because each int is split into its high and low 16-bit
            // halves.
            char[] chars = new char[encoded.length * 2];
            int[] pool = IntPoolArr;
            Throwable failure;
            decoding: {
                // A null pool skips the mapping. Otherwise every entry is replaced by the result
                // of the reflective method with id -149310921.
                if (pool != null) {
                    int poolLength = pool.length;
                    int[] mappedPool = new int[poolLength];
                    int k = 0;
                    while (k < poolLength) {
                        int step = decodeStep + 111;
                        decodeState = step % 128;
                        if (step % 2 != 0) {
                            int entry = pool[k];
                            int mappedValue;
                            try {
                                Object[] args = {entry};
                                // The method is resolved only when the cache lookup misses, and
                                // later lookups reuse it. When the probe calls yield 0, the
                                // resolve arguments reduce to 28521, 4943 and 13.
                                Object cached = MethodCache.lookup(-149310921);
                                if (cached == null) {
                                    char c = (char) (28521 - View.MeasureSpec.getSize(0));
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    cached = MethodCache.resolve(c,
                                            4943 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 13, -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                mappedValue = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            mappedPool[k] = mappedValue;
                            k /= 0;
                            continue;
                        }
                        int entry = pool[k];
                        int mappedValue;
                        try {
                            Object[] args = {entry};
                            Object cached = MethodCache.lookup(-149310921);
                            if (cached == null) {
                                cached = MethodCache.resolve((char) (28520
                                        - ExpandableListView.getPackedPositionChild(0L)),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 4943,
                                        13 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            mappedValue = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Reflective invoke wraps an exception thrown by the target in an
                            // InvocationTargetException. The cause is rethrown so callers see the
                            // original exception.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        mappedPool[k] = mappedValue;
                        k++;
                    }
                    pool = mappedPool;
                }
                // The key array has one slot per mapped pool entry. Index 17 is read after the
                // rounds, so a block can only be decoded with at least 18 keys.
                int keyCount = pool.length;
                int[] keys = new int[keyCount];
                // Reads IntPoolArr again and maps it the same way. The result, not the first
                // mapped array, supplies the key values.
                int[] keyPool = IntPoolArr;
                if (keyPool != null) {
                    int keyPoolLength = keyPool.length;
                    int[] mappedKeys = new int[keyPoolLength];
                    int k = 0;
                    while (k < keyPoolLength) {
                        int step = decodeStep + 87;
                        decodeState = step % 128;
                        if (step % 2 != 0) {
                            int entry = keyPool[k];
                            int mappedValue;
                            try {
                                Object[] args = {entry};
                                Object cached = MethodCache.lookup(-149310921);
                                if (cached == null) {
                                    char c = (char) (28521 - View.getDefaultSize(0, 0));
                                    int offset = 4943 - TextUtils.indexOf("", "", 0);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    cached = MethodCache.resolve(c, offset,
                                            (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 13, -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                mappedValue = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            mappedKeys[k] = mappedValue;
                            k >>>= 1;
                            continue;
                        }
                        int entry = keyPool[k];
                        int mappedValue;
                        try {
                            Object[] args = {entry};
                            Object cached = MethodCache.lookup(-149310921);
                            if (cached == null) {
                                char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 28522);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                cached = MethodCache.resolve(c,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4943,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 12, -447711579,
                                        false, "", new Class[]{int.class});
                            }
                            mappedValue = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        mappedKeys[k] = mappedValue;
                        k++;
                    }
                    keyPool = mappedKeys;
                }
                // Copies exactly keyCount entries. Both arrays come from IntPoolArr, so their
                // lengths match.
                System.arraycopy(keyPool, 0, keys, 0, keyCount);
                // Block index into encoded. Each block reads ints at shuffleIndex and shuffleIndex
                // + 1, so an odd-length input would read past its end on the last block.
                shufflemode.shuffleIndex = 0;
                int startStep = decodeState + 15;
                decodeStep = startStep % 128;
                int startParity = startStep % 2;
                blocks: while (true) {
                    if (shufflemode.shuffleIndex < encoded.length) {
                        int blockStep = decodeStep + 95;
                        decodeState = blockStep % 128;
                        int blockParity = blockStep % 2;
                        // Splits the two ints into four unsigned 16-bit halves, for example
                        // 0x12345678 into 0x1234 and 0x5678.
                        block[0] = (char) (encoded[shufflemode.shuffleIndex] >> 16);
                        block[1] = (char) encoded[shufflemode.shuffleIndex];
                        block[2] = (char) (encoded[shufflemode.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[shufflemode.shuffleIndex + 1];
                        // Rebuilds each int from its halves. Char values are unsigned, so 0x1234
                        // << 16 plus 0x5678 gives back 0x12345678 with no sign spill.
                        shufflemode.shuffleDepth = (block[0] << 16) + block[1];
                        shufflemode.shuffleEnd = (block[2] << 16) + block[3];
                        // Keys pass through ShuffleState.mixKeys before the rounds and again after
                        // the block is written out.
                        ShuffleState.mixKeys(keys);
                        // Each round XORs the left half with keys[round] and scrambles it. It then
                        // gets a round output from the reflective method with id -1558170556 and
                        // shifts the halves: left takes the old right, and right takes the output.
                        for (int round = 0; round < 16; round++) {
                            shufflemode.shuffleDepth ^= keys[round];
                            int scrambled = ShuffleState.scramble(shufflemode.shuffleDepth);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = shufflemode;
                                args[2] = shufflemode;
                                args[1] = scrambled;
                                args[0] = shufflemode;
                                Object cached = MethodCache.lookup(-1558170556);
                                if (cached == null) {
                                    char c = (char) (28521 - TextUtils.indexOf("", "", 0, 0));
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    cached = MethodCache.resolve(c,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4942,
                                            Color.argb(0, 0, 0, 0) + 13, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                roundResult = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            shufflemode.shuffleDepth = shufflemode.shuffleEnd;
                            shufflemode.shuffleEnd = roundResult;
                        }
                        // Swaps the halves back after the last round, then XORs keys[16] into the
                        // right half and keys[17] into the left half.
                        int swap = shufflemode.shuffleDepth;
                        shufflemode.shuffleDepth = shufflemode.shuffleEnd;
                        shufflemode.shuffleEnd = swap;
                        shufflemode.shuffleEnd ^= keys[16];
                        shufflemode.shuffleDepth ^= keys[17];
                        int left = shufflemode.shuffleDepth;
                        int right = shufflemode.shuffleEnd;
                        // Unsigned shifts split the result halves back into four chars.
                        block[0] = (char) (shufflemode.shuffleDepth >>> 16);
                        block[1] = (char) shufflemode.shuffleDepth;
                        block[2] = (char) (shufflemode.shuffleEnd >>> 16);
                        block[3] = (char) shufflemode.shuffleEnd;
                        ShuffleState.mixKeys(keys);
                        // The block at int index i fills chars 2i to 2i + 3, which matches the
                        // two-chars-per-int sizing of chars.
                        chars[shufflemode.shuffleIndex * 2] = block[0];
                        chars[shufflemode.shuffleIndex * 2 + 1] = block[1];
                        chars[shufflemode.shuffleIndex * 2 + 2] = block[2];
                        chars[shufflemode.shuffleIndex * 2 + 3] = block[3];
                        // Advances the block index through a reflectively resolved helper.
                        try {
                            Object[] args = {shufflemode, shufflemode};
                            Object cached = MethodCache.lookup(2004805849);
                            if (cached == null) {
                                char c = (char) (58933 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                // Compares the thread clock with -1 rather than 0: a thread time
                                // of 0 or more gives 1 + 3584 = 3585.
                                int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 3584;
                                int size = Color.blue(0) + 9;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                // decodeShortString with all-zero seeds supplies the name argument
                                // to resolve.
                                cached = MethodCache.resolve(c, offset, size, 1698114635, false,
                                        decodeShortString(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) cached).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Keeps only the first charCount chars, so extra decoded chars are dropped. A
                    // charCount above chars.length throws StringIndexOutOfBoundsException.
                    String result = new String(chars, 0, charCount);
                    int endStep = decodeState + 25;
                    decodeStep = endStep % 128;
                    int endParity = endStep % 2;
                    out[0] = result;
                    return;
                }
            }
            // Failures from the round or advance calls land here. An exception with a cause is
            // unwrapped before it is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Checked throwables leave through sneakyThrow, so the method needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Replaces IntPoolArr with a new array. Later decodeString calls read whatever array this
     * stores.
     */
    static void initPoolArr() {
        IntPoolArr = new int[]{};
    }

    private zzjr() {}

    // Builds a short string from the byte pool, one byte per step.
    private static String decodeShortString(short offsetSeed, byte valueSeed, byte lengthSeed) {
        // The first pool read happens after the increment, at index 4 - 2 * offsetSeed.
        int position = 3 - offsetSeed * 2;
        byte[] pool = BytePoolArr;
        // The result holds lastIndex + 1 bytes, so a lengthSeed of 0 yields one byte.
        int lastIndex = lengthSeed * 4;
        int value = 121 - valueSeed * 2;
        byte[] result = new byte[lastIndex + 1];
        int count;
        // With a null pool the starting value is offset by lastIndex. Since a null pool can only
        // be read when lastIndex is above 0, only a zero-length call avoids touching the pool.
        if (pool == null) {
            count = 0;
            value = lastIndex + value;
        } else {
            count = 0;
        }
        while (true) {
            position++;
            // Stores the running value before checking the end. With all seeds 0, as at the call
            // above, the loop stores one byte and returns before reading the pool.
            result[count] = (byte) value;
            if (count == lastIndex) {
                // The String(byte[], int) constructor uses 0 as every char's high byte, so each
                // char is its byte's unsigned value.
                return new String(result, 0);
            }
            // Each later byte adds one pool delta to the running value. The pool must therefore
            // reach index lastIndex + 3 - 2 * offsetSeed.
            byte delta = pool[position];
            count++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
