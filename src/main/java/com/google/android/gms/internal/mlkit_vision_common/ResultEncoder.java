/*
 * Encodes a DetectionResult for the Firebase encoders API through a single shared ObjectEncoder
 * whose two FieldDescriptors carry protobuf tags 1 and 2. The static initializer calls initXorKeys
 * before any name is derived, because stripGarbageChars mixes those four key chars into every
 * round. It then builds INSTANCE, and builds each descriptor from a name that stripGarbageChars
 * produces. stripGarbageChars calls methods that it looks up by id through MethodCache, naming
 * them with buildString on a miss, and it sends every failure through rethrow. The toggle fields
 * are shared counters that several steps advance, each stored modulo 128.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.CharCursor;
import support.MethodCache;

final class ResultEncoder implements ObjectEncoder {
    /**
     * Four key chars, set only by initXorKeys and folded into each half-round of
     * stripGarbageChars: xorKeyThree and xorKeyFour feed the new right half, and xorKeyOne and
     * xorKeyTwo feed the new left half.
     */
    private static char xorKeyThree;
    private static char xorKeyOne;
    private static char xorKeyFour;
    private static char xorKeyTwo;
    /**
     * Zero-length byte source for buildString; the one-byte name built there returns before it
     * ever reads this array.
     */
    private static final byte[] EMPTY = {};
    private static final int keyLength;
    /**
     * Running counters: each update adds a constant to one toggle and stores the sum modulo 128 in
     * another, so every value stays in 0..127.
     */
    private static int toggleA;
    private static int toggleB;
    private static int toggleC;
    private static int toggleD;
    private static int toggleE;
    private static int toggleF;

    /**
     * The only instance, because the constructor is private; it is created after the keys are set.
     */
    static final ResultEncoder INSTANCE;
    private static final FieldDescriptor firstFieldDescriptor;
    private static final FieldDescriptor secondFieldDescriptor;

    static {
        keyLength = 251;
        toggleA = 0;
        toggleB = 1;
        toggleC = 0;
        toggleD = 1;
        toggleE = 0;
        toggleF = 1;

        initXorKeys();
        INSTANCE = new ResultEncoder();

        char[] firstEncoded = {};
        // ExpandableListView.getPackedPositionChild(0L) returns -1 for a position that is not a
        // child, so the first name length is -1 + 11 = 10.
        int firstLength = ExpandableListView.getPackedPositionChild(0L) + 11;
        Object[] firstResult = new Object[1];
        stripGarbageChars(firstEncoded, firstLength, firstResult);
        // The derived name is interned and becomes the descriptor's name, and the attached
        // protobuf property gives it field number 1.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        ProtobufBuilder firstProtoBuilder = new ProtobufBuilder();
        firstProtoBuilder.tag(1);
        firstFieldDescriptor = firstBuilder.withProperty(firstProtoBuilder.build()).build();

        char[] secondEncoded = {};
        // Color.alpha(0) is 0, so the second name length is 9, and this descriptor gets tag 2.
        int secondLength = Color.alpha(0) + 9;
        Object[] secondResult = new Object[1];
        stripGarbageChars(secondEncoded, secondLength, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        ProtobufBuilder secondProtoBuilder = new ProtobufBuilder();
        secondProtoBuilder.tag(2);
        secondFieldDescriptor = secondBuilder.withProperty(secondProtoBuilder.build()).build();

        // On first load toggleE is 0, so counter is 111 and toggleF becomes 111.
        int counter = toggleE + 111;
        toggleF = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object result, Object context) {
        int unusedMod = 2 % 2;
        // Picks a branch by the parity of toggleC + 45 and records that sum modulo 128 in toggleD;
        // both branches cast the arguments to DetectionResult and ObjectEncoderContext and then
        // end by throwing.
        int counter = toggleC + 45;
        toggleD = counter % 128;
        if (counter % 2 == 0) {
            DetectionResult detectionResult = (DetectionResult) result;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            int unusedDivision = 52 / 0;
            throw null;
        }
        DetectionResult detectionResult = (DetectionResult) result;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Deciphers the chars pair by pair in 16 rounds and stores the first length chars as a String in out[0].
    private static void stripGarbageChars(char[] encoded, int length, Object[] out) {
        try {
            int unusedMod = 2 % 2;
            CharCursor cursor = new CharCursor();
            // The output array has the encoded length, but only the first length chars become the
            // result, so length must not exceed encoded.length.
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] pair = new char[2];
            // Each pass consumes two chars, so encoded must have even length or index + 1 runs
            // past the end.
            while (cursor.index < encoded.length) {
                int outerCounter = toggleB + 97;
                toggleA = outerCounter % 128;
                int outerParity = outerCounter % 2;
                pair[0] = encoded[cursor.index];
                pair[1] = encoded[cursor.index + 1];
                // Each pair runs 16 rounds with a running sum that starts at 58224 and drops by
                // 40503 per round: 17721 after round one and -22782 after round two.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            int roundCounter = toggleA + 59;
                            toggleB = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // XORs (left + sum) with ((left << 4) plus xorKeyThree XORed with a
                            // long constant and narrowed to char); the reflected call then
                            // combines this with left >>> 5, xorKeyFour and the old right half to
                            // give the new right half.
                            int leftMix = left + sum ^ (left << 4) + (char) (int) (xorKeyThree ^ 0xf7d1d4bd49eb7faL);
                            int leftShift = left >>> 5;
                            char firstRoundKey = xorKeyFour;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstRoundKey;
                                args[2] = leftShift;
                                args[1] = leftMix;
                                args[0] = (int) right;
                                // The four-int method is looked up by id and resolved only on a
                                // cache miss; invoke gets a null receiver, so the method is
                                // static, and its result is unboxed as a Character.
                                Object method = MethodCache.find(516892051);
                                if (method == null) {
                                    // Platform timeouts shifted right by 16 add nothing while they
                                    // stay below 65536, so nameKey is 29672 and nameLength is 16 -
                                    // (-1) = 17.
                                    char nameKey = (char) (29672 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    int nameOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 2086;
                                    int nameLength = 16 - ExpandableListView.getPackedPositionChild(0L);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(nameKey, nameOffset, nameLength, 210166017,
                                            false, buildString(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // The new right half is stored before the left update, so the second
                            // half-round, which uses xorKeyOne and xorKeyTwo, works on the updated
                            // value.
                            pair[1] = newRight;
                            char leftValue = pair[0];
                            int rightMix = newRight + sum ^ (newRight << 4) + (char) (int) (xorKeyOne ^ 0xf7d1d4bd49eb7faL);
                            int rightShift = newRight >>> 5;
                            char secondRoundKey = xorKeyTwo;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondRoundKey;
                                args[2] = rightShift;
                                args[1] = rightMix;
                                args[0] = (int) leftValue;
                                Object method = MethodCache.find(516892051);
                                if (method == null) {
                                    char nameKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 29672);
                                    int nameOffset = TextUtils.getCapsMode("", 0, 0) + 2086;
                                    int nameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 17;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(nameKey, nameOffset, nameLength, 210166017,
                                            false, buildString(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            pair[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the 16th round the finished pair is written back at the same
                        // positions it was read from.
                        decoded[cursor.index] = pair[0];
                        decoded[cursor.index + 1] = pair[1];
                        try {
                            // Passes the cursor as both arguments to a second cached method;
                            // nothing else here changes cursor.index, so the outer loop relies on
                            // this call to move to the next pair.
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.find(-848670703);
                            if (method == null) {
                                method = MethodCache.resolve((char) (ViewConfiguration.getKeyRepeatTimeout()
                                        >> 16), ImageFormat.getBitsPerPixel(0) + 1203,
                                        TextUtils.lastIndexOf("", '0', 0) + 17, -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        int doneCounter = toggleB + 77;
                        toggleA = doneCounter % 128;
                        int doneParity = doneCounter % 2;
                        break;
                    }
                    // A failure raised inside a reflective call arrives wrapped, so its cause is
                    // thrown in place of the wrapper when one exists.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    static void initXorKeys() {
        // stripGarbageChars reads these chars on every round, so the static initializer calls this
        // before deriving any descriptor name.
        xorKeyOne = '\uf498';
        xorKeyTwo = '\u66fd';
        xorKeyThree = '\u8b39';
        xorKeyFour = '\ua18f';
    }

    private ResultEncoder() {
    }

    // Builds a lookup name byte by byte from the running sum over EMPTY.
    private static String buildString(short lengthSeed, byte offsetSeed, byte startSeed) {
        // With the all-zero arguments used here, offset is 4, length is 1 and current is 111, so
        // the loop stores a single byte and returns before it reads source.
        int offset = offsetSeed * 2 + 4;
        int length = 1 - lengthSeed * 2;
        byte[] source = EMPTY;
        int current = 111 - startSeed * 3;
        byte[] result = new byte[length];
        int resultIndex;
        if (source == null) {
            int previousOffset = offset;
            offset++;
            current = previousOffset + length;
            resultIndex = 0;
        } else {
            resultIndex = 0;
        }
        while (true) {
            int nextIndex = resultIndex + 1;
            result[resultIndex] = (byte) current;
            if (nextIndex == length) {
                // String(byte[], int) uses the int as the high byte of every char, so each byte
                // maps to exactly one char.
                return new String(result, 0);
            }
            byte delta = source[offset];
            offset++;
            current += delta;
            resultIndex = nextIndex;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type parameter is unchecked, so any Throwable passes through
        // without a declaration; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
