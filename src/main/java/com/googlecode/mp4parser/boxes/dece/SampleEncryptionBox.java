/*
 * Supplies the box type string for a sample-encryption box: the static block and the constructor
 * each run decodeText on a char array and intern the string it leaves in result[0]. decodeText
 * undoes a 16-round, two-half cipher one two-char block at a time. Each half-update is done by a
 * method that ReflectionCache finds by a numeric id, and a second reflective call receives the
 * cursor after each block. The keys it reads are set by initKeys, which the static block calls
 * before decoding. methodName builds the name handed to ReflectionCache.load, and failures are
 * unwrapped and rethrown unchecked through sneakyThrow.
 */
package com.googlecode.mp4parser.boxes.dece;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.googlecode.mp4parser.boxes.AbstractSampleEncryptionBox;

import java.lang.reflect.Method;

import runtime.CharCursor;
import runtime.ReflectionCache;

public class SampleEncryptionBox extends AbstractSampleEncryptionBox {
    /**
     * Set only by initKeys; decodeText mixes firstRoundKey and firstShiftKey into the right-half
     * update and the second pair into the left-half update.
     */
    private static char firstRoundKey;
    private static char secondRoundKey;
    private static char firstShiftKey;
    private static char secondShiftKey;
    /**
     * Delta table that methodName steps through after its first byte; with the arguments used here
     * methodName stops after one byte and never indexes it.
     */
    private static final byte[] methodNameBytes = {};
    private static final int nameSeed;
    /**
     * flowSeed and flowState are updated modulo 128 at branch points in decodeText, each write
     * deriving one from the other plus a constant; from flowSeed 0 the first round sets flowState
     * to 121.
     */
    private static int flowSeed;
    private static int flowState;
    private static int staticSeed;
    private static int staticState;
    public static final String TYPE;

    static {
        nameSeed = 72;
        flowSeed = 0;
        flowState = 1;
        staticSeed = 0;
        staticState = 1;
        // Must come before decodeText, which reads the keys that initKeys assigns.
        initKeys();
        char[] encoded = {};
        int length = 4 - TextUtils.indexOf("", "", 0);
        Object[] result = new Object[1];
        decodeText(encoded, length, result);
        // intern() returns the pooled instance, so TYPE compares equal by reference with other
        // interned copies of the same text.
        TYPE = ((String) result[0]).intern();
        // From staticSeed 0 this sets staticState to 17.
        int branch = staticSeed + 17;
        staticState = branch % 128;
        int parity = branch % 2;
    }

    public SampleEncryptionBox() {
        // Each construction decodes the type again instead of reading TYPE, then passes it to
        // AbstractSampleEncryptionBox.
        super(decodeTypeName());
    }

    // Decodes the box type passed to the superclass constructor.
    private static String decodeTypeName() {
        char[] encoded = {};
        // The shift drops the low 16 bits, so any velocity below 65536 contributes 0 and the
        // length is 4.
        int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4;
        Object[] result = new Object[1];
        decodeText(encoded, length, result);
        return ((String) result[0]).intern();
    }

    // Decodes an obfuscated string block by block and stores it in result[0].
    private static void decodeText(char[] encoded, int length, Object[] result) {
        // Everything is wrapped so any throwable, checked or not, ends in sneakyThrow and leaves
        // undeclared.
        try {
            int ignored = 2 % 2;
            CharCursor cursor = new CharCursor();
            // Input length must be even, since each block reads encoded[index] and encoded[index +
            // 1].
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] block = new char[2];
            while (cursor.index < encoded.length) {
                block[0] = encoded[cursor.index];
                block[1] = encoded[cursor.index + 1];
                // sum starts at 58224 and drops by 40503 per round, so round 0 uses 58224, round 1
                // uses 17721 and round 2 uses -22782 in int arithmetic.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    decode: {
                        // Sixteen rounds per block; each round first rewrites the right half from
                        // the left, then the left half from the new right, so the two steps cannot
                        // be swapped.
                        if (round < 16) {
                            int branch = flowSeed + 121;
                            flowState = branch % 128;
                            int parity = branch % 2;
                            char right = block[1];
                            char left = block[0];
                            // Java precedence makes this (left + sum) XOR ((left << 4) + key),
                            // where the key keeps only the low 16 bits of the long XOR after the
                            // casts to int and char.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstRoundKey ^ 0xf7d1d4bd49eb7faL);
                            int shifted = left >>> 5;
                            char shiftKey = firstShiftKey;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) shiftKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // Both half-updates query the same id, so one four-int method
                                // combines the half to change, the mixed value, the shifted value
                                // and the shift key; load is asked for it only when get returns
                                // null.
                                Object method = ReflectionCache.get(516892051);
                                if (method == null) {
                                    char nameKey = (char) (29672 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    int nameOffset = android.os.Process.getGidForName("") + 2087;
                                    int nameLength = 17 - (KeyEvent.getMaxKeyCode() >> 16);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.load(nameKey, nameOffset, nameLength, 210166017,
                                            false, methodName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The result is unboxed as a Character; a different return type
                                // fails the cast inside the try and is rethrown through the same
                                // path.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Leaving the labelled block skips the rest of the round and
                                // reaches the cause-unwrapping code below.
                                error = e;
                                break decode;
                            }
                            block[1] = newRight;
                            char oldLeft = block[0];
                            // Same mixing as the right-half step, but driven by the freshly
                            // written right half and the second key pair.
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (secondRoundKey ^ 0xf7d1d4bd49eb7faL);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = secondShiftKey;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) oldLeft;
                                Object method = ReflectionCache.get(516892051);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char nameKey = (char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) + 29671);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int nameOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2085;
                                    int nameLength = TextUtils.indexOf("", '0') + 18;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.load(nameKey, nameOffset, nameLength, 210166017,
                                            false, methodName(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            block[0] = newLeft;
                            // Moves to the next round's sum; after round 15 the block is final.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Decoded halves go back to the positions they were read from.
                        decoded[cursor.index] = block[0];
                        decoded[cursor.index + 1] = block[1];
                        try {
                            // No statement here changes cursor.index, so the outer loop relies on
                            // this call, which gets the cursor in both slots, to move it to the
                            // next block.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.get(-848670703);
                            if (method == null) {
                                method = ReflectionCache.load((char) Gravity.getAbsoluteGravity(0,
                                        0), 1202 - TextUtils.indexOf("", "", 0, 0),
                                        android.os.Process.getGidForName("") + 17, -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Ends the round loop for this block after a successful cursor call;
                            // only failures fall through to the code below.
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Reflective invoke wraps the target's exception in an
                    // InvocationTargetException, so its cause is rethrown when present; errors
                    // without a cause, such as a failed cast, are rethrown as they are.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars become the string, so decoded must hold at least length
            // chars.
            String text = new String(decoded, 0, length);
            int branch = flowState + 85;
            flowSeed = branch % 128;
            if (branch % 2 != 0) {
                throw null;
            }
            result[0] = text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns the four keys decodeText reads; the static block calls it before its first decode.
     */
    static void initKeys() {
        secondRoundKey = '\ua3e3';
        secondShiftKey = '\uafc6';
        firstRoundKey = '\u1ef2';
        firstShiftKey = '\uc0cc';
    }

    // Builds the name of a reflectively resolved method.
    private static String methodName(int first, int second, int third) {
        // With the call's arguments (0, 0, 0) this gives value 111, length 1 and offset 4: the
        // first byte is written, count reaches length and the build stops, so the name is one byte
        // with code 111.
        int value = first * 2 + 111;
        int length = 1 - third * 3;
        int offset = second * 2 + 4;
        byte[] source = methodNameBytes;
        byte[] out = new byte[length];
        build: {
            int delta;
            int count;
            if (source == null) {
                delta = length;
                count = 0;
            } else {
                int index = 0;
                count = index + 1;
                out[index] = (byte) value;
                if (count == length) {
                    break build;
                }
                delta = source[offset];
            }
            while (true) {
                // Each later byte is the previous one minus the next table entry, read at the
                // advancing offset.
                value += -delta;
                offset++;
                int index = count;
                count = index + 1;
                out[index] = (byte) value;
                if (count == length) {
                    break;
                }
                delta = source[offset];
            }
        }
        // With hibyte 0, this String constructor maps each byte to a char with the same low eight
        // bits and a zero high byte, giving codes 0 to 255.
        return new String(out, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
