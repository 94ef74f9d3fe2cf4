/*
 * An ObjectEncoder singleton for zzqg values, whose class setup decodes one field name with
 * decodeChars and registers it as a FieldDescriptor carrying zzfa property 1. decodeChars works on
 * pairs of chars. Each pair runs 16 rounds in which both halves are mixed with a round key and
 * XOR-derived key chars, and each half's new value comes from a method fetched through
 * MethodCache. Every round reads the key chars set by initXorKeys, so they must be assigned before
 * the first decode, and the seed and counter pairs are stepped modulo 128 as calls run.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import cipher.BlockCipherState;
import cipher.MethodCache;

final class zzkf implements ObjectEncoder {
    static final zzkf INSTANCE;
    /**
     * One of four key chars assigned only by initXorKeys. firstShiftKey and firstMixKey feed the
     * step that replaces block[1], and the second pair feeds the step that replaces block[0].
     */
    private static char firstShiftKey;
    private static char secondShiftKey;
    private static char firstMixKey;
    private static char secondMixKey;
    private static final byte[] encodedBytes;
    private static final int keySeed;
    private static int decodeCounter;
    private static int decodeSeed;
    private static int encodeCounter;
    private static int encodeSeed;
    private static int initSeed;
    private static int initCounter;

    @Override
    public final void encode(Object value, Object context) {
        int moduloResult = 2 % 2;
        // encodeSeed is not written here, so with its initial 1 every call computes 78, which is
        // even and skips the first branch.
        int nextState = encodeSeed + 77;
        encodeCounter = nextState % 128;
        if (nextState % 2 != 0) {
            zzqg msg = (zzqg) value;
            ObjectEncoderContext ctx = (ObjectEncoderContext) context;
            throw new NullPointerException();
        }
        zzqg msg = (zzqg) value;
        ObjectEncoderContext ctx = (ObjectEncoderContext) context;
        throw new NullPointerException();
    }

    // Decrypts an obfuscated string two chars at a time in 16 rounds and stores it in out[0].
    private static void decodeChars(char[] input, int length, Object[] out) {
        try {
            int moduloResult = 2 % 2;
            BlockCipherState decoder = new BlockCipherState();
            // result has the full input length, but only the first length chars become the final
            // string, so length must not exceed input.length.
            char[] result = new char[input.length];
            decoder.queueEnd = 0;
            char[] block = new char[2];
            // Each pass consumes two chars and reads input[queueEnd + 1], so the input needs an
            // even length to keep that read in bounds.
            while (decoder.queueEnd < input.length) {
                int nextInner = decodeSeed + 7;
                decodeCounter = nextInner % 128;
                boolean oddState = nextInner % 2 != 0;
                // The round key restarts at 58224 for each pair and drops by 40503 per round, e.g.
                // 17721 after the first round. It is an int, so it goes negative from the second
                // subtraction on.
                int key = 58224;
                if (oddState) {
                    block[0] = input[decoder.queueEnd];
                    block[0] = input[decoder.queueEnd >> 1];
                } else {
                    block[0] = input[decoder.queueEnd];
                    block[1] = input[decoder.queueEnd + 1];
                }
                for (int i = 0; i < 16; i++) {
                    int nextStage = decodeCounter + 21;
                    decodeSeed = nextStage % 128;
                    int stageMod = nextStage % 2;
                    // Rounds follow a Feistel layout, where each half is replaced using a value
                    // computed from the other half, so the two steps below must run in this order.
                    char right = block[1];
                    char left = block[0];
                    // Since + binds tighter than ^, this is (left + key) XOR ((left << 4) + k).
                    // Here k is the low 16 bits of firstShiftKey XORed with a fixed mask, after
                    // the long-to-int-to-char casts.
                    int mixed = left + key ^ (left << 4) + (char) (int) (firstShiftKey ^ 0xf7d1d4bd49eb7faL);
                    // left is a char and never negative, so >>> 5 and >> 5 give the same result.
                    int shifted = left >>> 5;
                    char mixKey = firstMixKey;
                    char newRight;
                    try {
                        Object[] args = { (int) right, mixed, shifted, (int) mixKey };
                        Object method = MethodCache.lookup(516892051);
                        if (method == null) {
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            method = MethodCache.resolve(
                                (char) (ImageFormat.getBitsPerPixel(0) + 29673),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 2086,
                                (groupPosition < 0L ? -1 : (groupPosition == 0L ? 0 : 1)) + 17,
                                210166017, false,
                                decodeAscii((byte) 0, (byte) 0, (byte) 0),
                                new Class[]{ Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE });
                        }
                        // Method.invoke wraps the target's exceptions, and the catch rethrows the
                        // cause so the underlying exception reaches sneakyThrow.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = newRight;
                    // The second step mixes the freshly written block[1] (newRight), not the value
                    // this round started with.
                    char currentLeft = block[0];
                    int mixedRight = newRight + key ^ (newRight << 4) + (char) (int) (secondShiftKey ^ 0xf7d1d4bd49eb7faL);
                    int shiftedRight = newRight >>> 5;
                    char secondKey = secondMixKey;
                    char newLeft;
                    try {
                        Object[] args = { (int) currentLeft, mixedRight, shiftedRight, (int) secondKey };
                        // Uses the same cache id and parameter types as the first step, so both
                        // halves go through one method with the other half's values.
                        Object method = MethodCache.lookup(516892051);
                        if (method == null) {
                            method = MethodCache.resolve(
                                (char) (AndroidCharacter.getMirror('0') + 29624),
                                2086 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                View.resolveSizeAndState(0, 0, 0) + 17,
                                210166017, false,
                                decodeAscii((byte) 0, (byte) 0, (byte) 0),
                                new Class[]{ Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE });
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    // Subtracted only after both halves are done, so both steps of a round share
                    // one key value.
                    key -= 40503;
                }
                // The pair is written back at its own position, which keeps result aligned with
                // input.
                result[decoder.queueEnd] = block[0];
                int second = decoder.queueEnd + 1;
                result[second] = block[1];
                try {
                    // Nothing else changes queueEnd, so the loop only ends if this call advances
                    // it.
                    Object[] args = { decoder, decoder };
                    Object method = MethodCache.lookup(-848670703);
                    if (method == null) {
                        method = MethodCache.resolve(
                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 1202,
                            16 + TextUtils.indexOf("", "", 0),
                            -551316349, false, "",
                            new Class[]{ Object.class, Object.class });
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nextOuter = decodeCounter + 109;
                decodeSeed = nextOuter % 128;
                int outerMod = nextOuter % 2;
            }
            out[0] = new String(result, 0, length);
        } catch (Throwable t) {
            // Rethrows any Throwable, checked ones included, even though decodeChars declares no
            // throws clause.
            throw sneakyThrow(t);
        }
    }

    static void initXorKeys() {
        secondShiftKey = (char) 48582;
        secondMixKey = (char) 56521;
        firstShiftKey = (char) 46363;
        firstMixKey = (char) 20125;
    }

    private zzkf() {}

    // Builds a short name from the encoded byte table.
    private static String decodeAscii(byte lengthSeed, short offsetSeed, byte valueSeed) {
        // offsetSeed 0 gives a starting index of 4, and each later char subtracts the next table
        // byte from the running value.
        int index = offsetSeed * 4 + 4;
        int value = 111 - valueSeed * 2;
        // With lengthSeed 0, as in every call here, length is 1, so the loop stores the first
        // value and returns before indexing source.
        int length = 1 - lengthSeed * 3;
        byte[] source = encodedBytes;
        byte[] buf = new byte[length];
        int idx;
        if (source == null) {
            int previous = index;
            index++;
            value = previous + -length;
            idx = 0;
        } else {
            idx = 0;
        }
        while (true) {
            int next = idx + 1;
            buf[idx] = (byte) value;
            if (next == length) {
                // The hibyte String constructor turns each byte into one char with a zero high
                // byte.
                return new String(buf, 0);
            }
            byte b = source[index];
            index++;
            value += -b;
            idx = next;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased, so t is thrown unchanged and the declared RuntimeException is
        // never actually returned.
        throw (T) t;
    }

    static {
        keySeed = 217;
        encodedBytes = new byte[0];
        decodeCounter = 0;
        decodeSeed = 1;
        encodeCounter = 0;
        encodeSeed = 1;
        initSeed = 0;
        initCounter = 1;
        // Must precede the decodeChars call below, which reads all four key chars in every round.
        initXorKeys();
        INSTANCE = new zzkf();
        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] out = new Object[1];
        // The length argument shifts 8 by the sign of the packed child position: a sign of -1, 0
        // or 1 gives 9, 8 or 7.
        decodeChars(new char[0], 8 - (childPosition < 0L ? -1 : (childPosition == 0L ? 0 : 1)), out);
        // intern returns the canonical String instance for this text.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzfa fpBuilder = new zzfa();
        fpBuilder.zza(1);
        builder.withProperty(fpBuilder.zzb()).build();
        // With initSeed at 0, nextOuter is 77, and that value is stored in initCounter.
        int nextOuter = initSeed + 77;
        initCounter = nextOuter % 128;
        int parity = nextOuter % 2;
    }
}
