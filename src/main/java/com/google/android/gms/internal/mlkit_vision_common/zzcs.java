/*
 * Supplies a single shared ObjectEncoder for zzbp values. Its static initializer builds three
 * FieldDescriptors, each named by decodeString output and given a zzae property built with 1, 2 or
 * 3. decodeString takes chars two at a time and runs each pair through 16 rounds. Each round
 * updates both halves by reflective four-int calls, mixing in a running sum and the four keys set
 * by initKeys. It then keeps the first length chars. initKeys must run before decodeString, which
 * the static block ensures.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import obfuscation.MethodCache;
import obfuscation.PairIndexHolder;

final class zzcs implements ObjectEncoder {
    /**
     * 16-bit keys read by decodeString: keyC and keyA are XORed with a long constant and cut to a
     * char, while keyD and keyB are passed to the mixing method unchanged.
     */
    private static char keyC;
    private static char keyA;
    private static char keyD;
    private static char keyB;
    /**
     * Table of byte decrements that buildName subtracts, one after another, from its starting
     * value.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int encodeCounterA;
    private static int encodeCounterB;
    private static int initCounterA;
    private static int initCounterB;
    static final zzcs zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        nameSeed = 138;
        decodeCounterA = 0;
        decodeCounterB = 1;
        encodeCounterA = 0;
        encodeCounterB = 1;
        initCounterA = 0;
        initCounterB = 1;
        // Sets the keys decodeString reads; the static block calls it before the first decode.
        initKeys();
        zza = new zzcs();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The kept length is 12 plus the sign (-1, 0 or 1) of a packed list position. The later
        // names use the same pattern with other bases.
        int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 12;
        Object[] result = new Object[1];
        decodeString(new char[]{}, length, result);
        // intern() makes each field name the canonical String instance with that content.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzae fieldPropertyBuilder = new zzae();
        // The three descriptors differ by the number given to zza here (1, 2, 3); zzb() yields the
        // attached property.
        fieldPropertyBuilder.zza(1);
        zzb = builder.withProperty(fieldPropertyBuilder.zzb()).build();
        length = 10 - ExpandableListView.getPackedPositionType(0L);
        result = new Object[1];
        decodeString(new char[]{}, length, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        fieldPropertyBuilder = new zzae();
        fieldPropertyBuilder.zza(2);
        zzc = builder.withProperty(fieldPropertyBuilder.zzb()).build();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        length = 22 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        result = new Object[1];
        decodeString(new char[]{}, length, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        fieldPropertyBuilder = new zzae();
        fieldPropertyBuilder.zza(3);
        zzd = builder.withProperty(fieldPropertyBuilder.zzb()).build();
        int step = initCounterA + 3;
        initCounterB = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object value, Object rawContext) {
        int unused = 2 % 2;
        int step = encodeCounterB + 63;
        encodeCounterA = step % 128;
        int parity = step % 2;
        zzbp message = (zzbp) value;
        ObjectEncoderContext context = (ObjectEncoderContext) rawContext;
        throw null;
    }

    // Decodes an obfuscated field name, two chars per block, into result[0].
    private static void decodeString(char[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            PairIndexHolder index = new PairIndexHolder();
            // encoded is read in pairs, so an odd length makes the last pair's second read throw
            // ArrayIndexOutOfBoundsException.
            char[] decoded = new char[encoded.length];
            index.value = 0;
            char[] pair = new char[2];
            int step = decodeCounterB + 13;
            decodeCounterA = step % 128;
            int parity = step % 2;
            while (index.value < encoded.length) {
                int loopStep = decodeCounterB + 105;
                decodeCounterA = loopStep % 128;
                int loopParity = loopStep % 2;
                pair[0] = encoded[index.value];
                pair[1] = encoded[index.value + 1];
                // Each pair restarts with sum 58224 and 16 rounds. sum drops by 40503 per round,
                // so rounds use 58224, 17721, -22782 and so on, ending at 58224 - 16*40503 =
                // -589824.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    rounds: {
                        if (round < 16) {
                            char high = pair[1];
                            char low = pair[0];
                            // Because + binds tighter than ^, this is (low + sum) XOR ((low << 4)
                            // + k). The (char) cast keeps only the low 16 bits of keyC XOR the
                            // long constant.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (keyC ^ 0xf7d1d4bd49eb7faL);
                            int shifted = low >>> 5;
                            char key = keyD;
                            char value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // The method is found through MethodCache.get by id, or via
                                // MethodCache.resolve on a miss. It takes the old high half, the
                                // mixed value, the shifted value and keyD, and its Character
                                // result becomes the new pair[1].
                                Object method = MethodCache.get(516892051);
                                if (method == null) {
                                    char cacheKey = (char) (29671 - ImageFormat.getBitsPerPixel(0));
                                    int start = ExpandableListView.getPackedPositionGroup(0L) + 2086;
                                    int size = Color.alpha(0) + 17;
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodCache.resolve(cacheKey, start, size, 210166017,
                                            false, buildName(first, second, (byte) second),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rounds;
                            }
                            // pair[1] must be updated before the second half. The second half
                            // mixes this new value with keyA and keyB to produce the next pair[0].
                            pair[1] = value;
                            char current = pair[0];
                            int mixedNext = value + sum ^ (value << 4) + (char) (int) (keyA ^ 0xf7d1d4bd49eb7faL);
                            int shiftedNext = value >>> 5;
                            char keyNext = keyB;
                            char valueNext;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyNext;
                                args[2] = shiftedNext;
                                args[1] = mixedNext;
                                args[0] = (int) current;
                                Object method = MethodCache.get(516892051);
                                if (method == null) {
                                    char cacheKey = (char) (KeyEvent.getDeadChar(0, 0) + 29672);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int start = 2087 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                    int size = 16 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    method = MethodCache.resolve(cacheKey, start, size, 210166017,
                                            false, buildName(first, second, (byte) second),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                valueNext = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rounds;
                            }
                            pair[0] = valueNext;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds, the pair is written back to the same two positions it
                        // was read from.
                        decoded[index.value] = pair[0];
                        decoded[index.value + 1] = pair[1];
                        try {
                            // This reflective call advances index.value. The outer loop ends only
                            // if the call moves it forward.
                            Object[] args = {index, index};
                            Object method = MethodCache.get(-848670703);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = MethodCache.resolve((char) (pointLength > 0.0F ? 1
                                        : pointLength == 0.0F ? 0 : -1),
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1201,
                                        16 - (ViewConfiguration.getWindowTouchSlop() >> 8), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop after a successful advance. A failure anywhere
                            // falls through to the unwrap below instead.
                            break;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // Rethrows the cause of an InvocationTargetException, if any, so callers see
                    // the invoked method's own exception.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Keeps only the first length decoded chars. A length above encoded.length throws
            // StringIndexOutOfBoundsException.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Passes any Throwable to the caller without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    static void initKeys() {
        // These four values are the only key material decodeString reads; changing any one changes
        // every decoded name.
        keyA = '\u0207';
        keyB = '\ub24d';
        keyC = '\u3630';
        keyD = '\udd7a';
    }

    private zzcs() {}

    // Builds a lookup name from the nameBytes table.
    private static String buildName(byte first, byte second, short third) {
        // Writes size = 1 - second*3 bytes. The first byte is 111 - third*4, and each later byte
        // subtracts nameBytes[tableIndex], starting at 4 - first*3. With second 0 a single byte is
        // written and the table is never read. A positive second makes size negative and throws
        // NegativeArraySizeException.
        byte[] table = nameBytes;
        int tableIndex = 4 - first * 3;
        int current = 111 - third * 4;
        int size = 1 - second * 3;
        byte[] bytes = new byte[size];
        int position;
        if (table == null) {
            // With no table, the start value is negated and size is added, and reading begins one
            // entry later.
            current = -current + size;
            tableIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) current;
            if (next == size) {
                return new String(bytes, 0);
            }
            current = -table[tableIndex] + current;
            tableIndex++;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and checked exceptions escape undeclared. The
        // return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
