/*
 * Implements a map cap drawn from a bitmap descriptor, with a reference width that must be greater
 * than zero. Both constructors pass through checkArguments, which rejects a null descriptor or a
 * non-positive width before the Cap superclass receives them. The error messages and the pieces of
 * toString come from InvokeDynamicSupport at run time. It runs each two-character block of an
 * encoded array through rounds of reflectively invoked helpers and returns the text through a
 * one-element result array. buildName supplies the name used when a helper must be resolved, and
 * rethrow lets checked failures escape without being declared.
 */
package com.google.android.gms.maps.model;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.android.gms.common.internal.Preconditions;

import java.lang.reflect.Method;

import guard.BlockCursor;
import guard.MethodRegistry;

public final class CustomCap extends Cap {
    /**
     * buildName reads this table only after its first output byte, and every call here passes a
     * count of 0, so the table is never indexed.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * decodeFlowState and decodeFlowSeed are rewritten on each pass of the decoding loops and feed
     * each other. The parity of decodeFlowSeed + 117 decides whether a block starts with one or
     * two characters loaded.
     */
    private static int decodeFlowState;
    private static int decodeFlowSeed;
    /**
     * flowState only receives the value computed in toString and is not read back anywhere in this
     * class.
     */
    private static int flowState;
    private static int flowSeed;
    /**
     * All four key characters are mixed into each round: keyPart2 and keyPart3 when block[1] is
     * updated, and keyPart0 and keyPart1 when block[0] is updated.
     */
    private static char keyPart0;
    private static char keyPart1;
    private static char keyPart2;
    private static char keyPart3;

    static {
        nameSeed = 148;
        decodeFlowState = 0;
        decodeFlowSeed = 1;
        flowState = 0;
        flowSeed = 1;
        keyPart0 = '\u477b';
        keyPart1 = '\u7e50';
        keyPart2 = '\uc7b0';
        keyPart3 = '\u9ef8';
    }

    /**
     * Stored exactly as given, once checkArguments has confirmed it is above zero.
     */
    public final float refWidth;
    public final BitmapDescriptor bitmapDescriptor;

    /**
     * Uses a reference width of 10.
     */
    public CustomCap(BitmapDescriptor bitmapDescriptor) {
        this(bitmapDescriptor, 10);
    }

    public CustomCap(BitmapDescriptor bitmapDescriptor, float refWidth) {
        // Validation sits inside the super argument list because Java requires the superclass
        // constructor call to come first. A bad descriptor or width therefore throws before either
        // field is assigned.
        super(checkArguments(bitmapDescriptor, refWidth), refWidth);
        this.bitmapDescriptor = bitmapDescriptor;
        this.refWidth = refWidth;
    }

    // Validates the constructor arguments before the superclass is initialised.
    private static BitmapDescriptor checkArguments(BitmapDescriptor bitmapDescriptor, float refWidth) {
        char[] encodedMessage = {};
        // Color.alpha(0) is 0, so 33 decoded characters form the null-check message. This length
        // must not exceed the encoded array's length, or building the String fails.
        int messageLength = Color.alpha(0) + 33;
        Object[] messageResult = new Object[1];
        InvokeDynamicSupport(encodedMessage, messageLength, messageResult);
        // Preconditions.checkNotNull throws a NullPointerException carrying the decoded message
        // when the descriptor is null, and otherwise returns it unchanged.
        bitmapDescriptor = Preconditions.checkNotNull(bitmapDescriptor, ((String) messageResult[0]).intern());
        // A width of exactly 0 is rejected along with negative values.
        if (refWidth <= 0.0F) {
            char[] encodedError = {};
            int errorLength = 25 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] errorResult = new Object[1];
            InvokeDynamicSupport(encodedError, errorLength, errorResult);
            String message = ((String) errorResult[0]).intern();
            throw new IllegalArgumentException(message);
        }
        // Returned so the validated descriptor can go straight into the super call.
        return bitmapDescriptor;
    }

    @Override
    public String toString() {
        int parity = 2 % 2;
        String descriptorText = String.valueOf(bitmapDescriptor);
        char[] encodedPrefix = {};
        int prefixLength = 29 - KeyEvent.keyCodeFromString("");
        Object[] prefixResult = new Object[1];
        InvokeDynamicSupport(encodedPrefix, prefixLength, prefixResult);
        String prefix = ((String) prefixResult[0]).intern();
        // The result has the shape prefix, descriptor, separator, refWidth, closing bracket.
        StringBuilder builder = new StringBuilder(prefix).append(descriptorText);
        char[] encodedSeparator = {};
        int separatorLength = 10 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] separatorResult = new Object[1];
        InvokeDynamicSupport(encodedSeparator, separatorLength, separatorResult);
        String text = builder.append(((String) separatorResult[0]).intern()).append(refWidth).append("]").toString();
        // flowSeed is never reassigned in this class, so flow is always 1 + 97 = 98 and flowState
        // becomes 98. Because 98 is even, the branch below is never taken and the built text is
        // always returned.
        int flow = flowSeed + 97;
        flowState = flow % 128;
        if (flow % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return text;
    }

    // Decodes an encoded string block by block through reflectively resolved helpers.
    private static void InvokeDynamicSupport(char[] encoded, int length, Object[] result) {
        // Every failure inside this block, including a reflective call's unwrapped cause, leaves
        // through rethrow, so the method declares no checked exceptions.
        try {
            int parity = 2 % 2;
            BlockCursor cursor = new BlockCursor();
            // decoded matches the input's size, but only its first length characters end up in the
            // result.
            char[] decoded = new char[encoded.length];
            cursor.offset = 0;
            char[] block = new char[2];
            // Nothing in this loop changes cursor.offset except the cursor helper invoked after
            // each finished block, so that call is what moves decoding forward.
            while (cursor.offset < encoded.length) {
                // With the initial decodeFlowSeed of 1, the first flow is 118, which is even, so
                // both characters are loaded and all sixteen rounds run. An odd flow loads only
                // block[0] and starts at round 1, leaving block[1] as it was. The even branch
                // reads offset + 1, so the input is expected to hold whole pairs.
                int flow = decodeFlowSeed + 117;
                decodeFlowState = flow % 128;
                int round;
                if (flow % 2 != 0) {
                    block[0] = encoded[cursor.offset];
                    block[0] = encoded[cursor.offset];
                    round = 1;
                } else {
                    block[0] = encoded[cursor.offset];
                    block[1] = encoded[cursor.offset + 1];
                    round = 0;
                }
                // sum starts at 58224 and drops by 40503 after each round, so the second round
                // uses 17721 and the third uses -22782. Int arithmetic lets it go negative freely.
                int sum = 58224;
                while (true) {
                    Throwable error;
                    attempt: {
                        // Each round rebuilds block[1] from block[0], then rebuilds block[0] from
                        // the new block[1], so the halves alternate as in a Feistel network.
                        if (round < 16) {
                            int innerFlow = decodeFlowState + 59;
                            decodeFlowSeed = innerFlow % 128;
                            int innerParity = innerFlow % 2;
                            char second = block[1];
                            char first = block[0];
                            // Java precedence groups this as (first + sum) XOR ((first << 4) + the
                            // char-truncated XOR of keyPart2 and the long constant). The char cast
                            // keeps only the low 16 bits of that XOR.
                            int mixed = first + sum ^ (first << 4) + (char) (int) (keyPart2 ^ 0xf7d1d4bd49eb7faL);
                            int shifted = first >>> 5;
                            char key = keyPart3;
                            char secondValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // The helper is looked up by id first and resolved from the
                                // arguments below only on a null result. Either way it is invoked
                                // statically with four int arguments and must return a Character.
                                Object method = MethodRegistry.lookup(516892051);
                                if (method == null) {
                                    char resolveKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 29672);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int resolveOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2086;
                                    int resolveLength = 17 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodRegistry.resolve(resolveKey, resolveOffset, resolveLength, 210166017,
                                            false, buildName(zero, zeroCopy, (byte) zeroCopy),
                                            new java.lang.Class[]{int.class, int.class, int.class, int.class});
                                }
                                // Unboxing a null return would throw inside the try, and that is
                                // caught like any other failure.
                                secondValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break attempt;
                            }
                            block[1] = secondValue;
                            char currentFirst = block[0];
                            int secondMixed = secondValue + sum ^ (secondValue << 4) + (char) (int) (keyPart0 ^ 0xf7d1d4bd49eb7faL);
                            int secondShifted = secondValue >>> 5;
                            char secondKey = keyPart1;
                            char firstValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = secondShifted;
                                args[1] = secondMixed;
                                args[0] = (int) currentFirst;
                                Object method = MethodRegistry.lookup(516892051);
                                if (method == null) {
                                    char resolveKey = (char) (29672 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    int resolveOffset = 2086 - TextUtils.getOffsetBefore("", 0);
                                    int resolveLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodRegistry.resolve(resolveKey, resolveOffset, resolveLength, 210166017,
                                            false, buildName(zero, zeroCopy, (byte) zeroCopy),
                                            new java.lang.Class[]{int.class, int.class, int.class, int.class});
                                }
                                firstValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break attempt;
                            }
                            block[0] = firstValue;
                            sum -= 40503;
                            // round and sum advance only after both halves are updated, which
                            // keeps the two in step.
                            round++;
                            continue;
                        }
                        // Reached once round reaches 16. The finished pair is written at the
                        // cursor's offset, and then the cursor helper is invoked with the same
                        // cursor as both arguments.
                        decoded[cursor.offset] = block[0];
                        decoded[cursor.offset + 1] = block[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodRegistry.lookup(-848670703);
                            if (method == null) {
                                method = MethodRegistry.resolve((char) TextUtils.indexOf("",
                                        "", 0, 0), TextUtils.indexOf("", "", 0) + 1202,
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16, -551316349, false, "",
                                        new java.lang.Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable failure) {
                            error = failure;
                        }
                    }
                    // Reflective calls wrap the helper's exception, so its cause is thrown when
                    // one exists and the failure itself otherwise.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length characters are kept. A length larger than the encoded array
            // makes this constructor throw, and rethrow passes that on.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes value as the first byte, then produces each further byte by subtracting the next
     * table entry starting at index. With the zero arguments used here, size is 1, so the result
     * is the single byte 111 and the table is never read.
     */
    private static String buildName(int count, byte indexSeed, byte valueSeed) {
        byte[] source = nameBytes;
        int value = 111 - valueSeed * 2;
        int index = 4 - indexSeed * 4;
        int size = count * 2 + 1;
        byte[] out = new byte[size];
        done: {
            int step;
            int written;
            if (source == null) {
                step = size;
                written = 0;
            } else {
                int start = 0;
                written = start + 1;
                out[start] = (byte) value;
                if (written == size) {
                    break done;
                }
                step = source[index];
            }
            while (true) {
                value += -step;
                index++;
                int current = written;
                written = current + 1;
                out[current] = (byte) value;
                if (written == size) {
                    break;
                }
                step = source[index];
            }
        }
        // This String constructor makes each byte the low half of a char whose high half is 0.
        return new String(out, 0);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable leave as itself. The RuntimeException return type
        // exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
