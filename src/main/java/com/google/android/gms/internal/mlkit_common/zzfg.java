/*
 * Encodes zzli values as an ObjectEncoder. The static initializer builds two FieldDescriptor
 * instances, numbered 1 and 2 through zzay, each named by a string from decryptString.
 * decryptString runs 16 rounds on each two-char block. Each round mixes one half with a running
 * sum and a round key, then calls a helper to get the new other half. The helper comes from
 * MethodCache or is resolved on a miss with a name from buildConstant. A second helper gets the
 * BlockState cursor between blocks. initKeys must set the four key fields before any decoding.
 */
package com.google.android.gms.internal.mlkit_common;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.BlockState;
import runtime.MethodCache;

final class zzfg implements ObjectEncoder {
    static final zzfg zza;
    /**
     * Set by initKeys. The round keys are XORed with 0xf7d1d4bd49eb7faL and cut to a char before
     * use, while the mix keys go to the helper as they are.
     */
    private static char firstRoundKey;
    private static char secondRoundKey;
    private static char firstMixKey;
    private static char secondMixKey;
    private static final int seed;
    /**
     * Counter pair for decoding: decodeState gets (decodeSeed + a constant) % 128.
     */
    private static int decodeState;
    private static int decodeSeed;
    private static int encodeState;
    private static int encodeSeed;
    private static int initState;
    private static int initSeed;
    private static final byte[] dataBytes = {};

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        // Stores (encodeSeed + 7) % 128 in encodeState.
        int next = encodeSeed + 7;
        encodeState = next % 128;
        int parity = next % 2;
        zzli event = (zzli) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    /**
     * Must run before decryptString, since each round reads these keys.
     */
    static void initKeys() {
        secondRoundKey = '\u2b03';
        secondMixKey = '\ude38';
        firstRoundKey = '\u4860';
        firstMixKey = '\uab30';
    }

    private zzfg() {
    }

    /**
     * Rethrows any Throwable unchecked through the cast to T. The return type lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes src in two-char blocks over 16 rounds and stores the first delta chars in outputHolder[0].
    private static void decryptString(char[] src, int delta, Object[] outputHolder) {
        try {
            int zero = 2 % 2;
            BlockState cursor = new BlockState();
            char[] output = new char[src.length];
            cursor.queueEnd = 0;
            // Reused two-char buffer: block[0] is the left half and block[1] the right.
            char[] block = new char[2];
            // Each block reads src[queueEnd] and src[queueEnd + 1], so src needs an even length to
            // reach the last block.
            while (cursor.queueEnd < src.length) {
                block[0] = src[cursor.queueEnd];
                block[1] = src[cursor.queueEnd + 1];
                // The running sum starts at 58224 and drops by 40503 each round: 17721 after round
                // 1, then -22782.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            // + binds tighter than ^, so this is (left + sum) ^ ((left << 4) +
                            // round key).
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstRoundKey ^ 0xf7d1d4bd49eb7faL);
                            int shifted = left >>> 5;
                            char mixKey = firstMixKey;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mixKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // Both half-rounds look up the same id, 516892051, with the same
                                // four-int signature.
                                Object method = MethodCache.getCached(516892051);
                                if (method == null) {
                                    char keyChar = (char) ((android.os.Process.myPid() >> 22) + 29672);
                                    int offset = TextUtils.lastIndexOf("", '0') + 2087;
                                    int size = 17 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    byte scale = (byte) 0;
                                    byte shift = (byte) scale;
                                    method = MethodCache.resolve(keyChar, offset, size, 210166017,
                                            false, buildConstant(scale, shift, (byte) shift),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // The new right half feeds the second mix in the same round, so the
                            // two halves must be updated in this order.
                            block[1] = charValue;
                            char left2 = block[0];
                            int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (secondRoundKey ^ 0xf7d1d4bd49eb7faL);
                            int shifted2 = charValue >>> 5;
                            char mixKey2 = secondMixKey;
                            char charValue2;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mixKey2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) left2;
                                Object method = MethodCache.getCached(516892051);
                                if (method == null) {
                                    char keyChar = (char) (TextUtils.indexOf("", "", 0) + 29672);
                                    int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2086;
                                    int size = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17;
                                    byte scale = (byte) 0;
                                    byte shift = (byte) scale;
                                    method = MethodCache.resolve(keyChar, offset, size, 210166017,
                                            false, buildConstant(scale, shift, (byte) shift),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue2 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            block[0] = charValue2;
                            // The sum is updated only after both halves, so each round uses one
                            // sum value for both mixes.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the block is copied into the output at queueEnd.
                        output[cursor.queueEnd] = block[0];
                        output[cursor.queueEnd + 1] = block[1];
                        try {
                            // The cursor is passed as both arguments. Nothing in this method
                            // changes queueEnd, so moving to the next block depends on this call.
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.getCached(-848670703);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = MethodCache.resolve((char) ((uptimeMillis < 0L ? -1
                                        : uptimeMillis == 0L ? 0 : 1) - 1), 1201 - TextUtils.lastIndexOf("", '0'),
                                        View.combineMeasuredStates(0, 0) + 16, -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        int next = decodeSeed + 111;
                        decodeState = next % 128;
                        if (next % 2 != 0) {
                            int quotient = 4 / 3;
                        }
                        break;
                    }
                    // Unwraps the cause, so the helper's own exception surfaces instead of the
                    // reflection wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Keeps only the first delta chars, so delta must not exceed src.length.
            String decoded = new String(output, 0, delta);
            int nextState = decodeSeed + 59;
            decodeState = nextState % 128;
            if (nextState % 2 != 0) {
                throw null;
            }
            // Set only after every block is decoded.
            outputHolder[0] = decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rebuilds a string from dataBytes.
    private static String buildConstant(int scale, int shift, short orientation) {
        byte[] bytes = dataBytes;
        // Starts at index 4 - orientation * 4 with value 111 - scale * 3 and last = shift * 2.
        // With scale and shift 0, as both callers pass, it returns one byte of value 111 without
        // reading dataBytes.
        int index = 4 - orientation * 4;
        int last = shift * 2;
        int value = 111 - scale * 3;
        byte[] result = new byte[last + 1];
        int position;
        if (bytes == null) {
            value += -index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                return new String(result, 0);
            }
            // Unlike zzfe's buildConstant, each later byte is subtracted from the running value.
            value += -bytes[index];
            index++;
            position = nextPosition;
        }
    }

    static {
        seed = 151;
        decodeState = 0;
        decodeSeed = 1;
        encodeState = 0;
        encodeSeed = 1;
        initState = 0;
        initSeed = 1;
        // Keys must be ready before the decryptString calls below.
        initKeys();
        zza = new zzfg();
        char[] src1 = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Subtracts the timeout's sign: a positive timeout gives length 7, zero gives 8.
        int length1 = 8 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] name1 = new Object[1];
        decryptString(src1, length1, name1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) name1[0]).intern());
        zzay property1 = new zzay();
        // Field number 1; the next field uses 2.
        property1.zza(1);
        builder1.withProperty(property1.zzb()).build();
        char[] src2 = {};
        // For fading-edge lengths from 0 to 65535 the shift gives 0, so the length is 9.
        int length2 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 9;
        Object[] name2 = new Object[1];
        decryptString(src2, length2, name2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) name2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        // Final counter update for initialization.
        int next = initSeed + 69;
        initState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
