/*
 * A runtime exception that carries a message id and a text, compares and hashes by both, and
 * returns the text from getMessage and getLocalizedMessage. toString places the two fields between
 * strings that decode produces at run time. Most methods also step two static counters,
 * primaryCounter and secondaryCounter, so calls on any instance change state that every instance
 * reads. decode rebuilds characters from packed int data in two-int blocks, reaching helper
 * methods reflectively through MethodCache and rethrowing any failure unchecked through rethrow.
 * decodeName builds the name string passed to one of those lookups.
 */
package org.brarotro.mobile.messaging.api.support.http.client.model;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoder.MethodCache;
import decoder.ShuffleMode;

/**
 * Unchecked, so it can be thrown without a throws clause; per instance it holds only messageId and
 * text, and either may be null.
 */
public class ApiServiceException extends RuntimeException {
    /**
     * Read only by decodeName, which walks it from a start index derived from its arguments.
     */
    private static final byte[] ENCODED_NAME = {};
    private static final int ENCODED_NAME_SEED;
    /**
     * Stepped only inside decode, alternately with decodeCounterNext, each time modulo 128.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    /**
     * Shared by all instances and kept in 0..127, since every update takes a non-negative sum
     * modulo 128.
     */
    private static int primaryCounter;
    private static int secondaryCounter;
    /**
     * Source words for decode's round keys; each word goes through a reflectively resolved
     * int-to-int method before use.
     */
    private static int[] cipherKey;
    private String messageId;
    private String text;

    static {
        ENCODED_NAME_SEED = 32;
        decodeCounter = 0;
        decodeCounterNext = 1;
        primaryCounter = 0;
        secondaryCounter = 1;
        cipherKey = new int[]{};
    }

    /**
     * Besides storing the id, steps the counters: primaryCounter becomes (secondaryCounter + 115)
     * % 128, then secondaryCounter becomes (primaryCounter + 43) % 128; from the initial
     * secondaryCounter of 1 this gives 116 and then 31.
     */
    public void setMessageId(String messageId) {
        int unused = 2 % 2;
        int step = secondaryCounter + 115;
        int next = primaryCounter = step % 128;
        int parity = step % 2;
        this.messageId = messageId;
        int nextStep = next + 43;
        secondaryCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * Same pattern as setMessageId with offsets 101 and 55; from secondaryCounter 1 this gives
     * primaryCounter 102 and secondaryCounter 29.
     */
    public void setText(String text) {
        int unused = 2 % 2;
        int step = secondaryCounter + 101;
        int next = primaryCounter = step % 128;
        int parity = step % 2;
        this.text = text;
        int nextStep = next + 55;
        secondaryCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int failing = 7 / 0;
        }
    }

    @Override
    public String toString() {
        int unused = 2 % 2;
        int[] prefixData = {};
        // Requested length is 30 plus the scroll bar size shifted right by eight bits; decode
        // needs it to be no more than twice the data length.
        int prefixLength = (ViewConfiguration.getScrollBarSize() >> 8) + 30;
        Object[] prefixOut = new Object[1];
        decode(prefixData, prefixLength, prefixOut);
        // intern returns the pooled instance, so repeated calls share one prefix string.
        String prefix = ((String) prefixOut[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(getMessageId());
        int[] separatorData = {};
        int separatorLength = 7 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] separatorOut = new Object[1];
        decode(separatorData, separatorLength, separatorOut);
        String result = builder.append(((String) separatorOut[0]).intern()).append(getText()).append(")").toString();
        int step = primaryCounter + 113;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Leaves both fields null; equals and hashCode handle null fields explicitly, and neither
     * constructor touches the counters.
     */
    public ApiServiceException() {}

    /**
     * Does not pass text to the superclass, so the Throwable message comes only from the
     * getMessage override below.
     */
    public ApiServiceException(String messageId, String text) {
        this.messageId = messageId;
        this.text = text;
    }

    /**
     * equals calls other.canEqual(this), so a subclass that overrides this to refuse base
     * instances keeps equality symmetric.
     */
    protected boolean canEqual(Object other) {
        int unused = 2 % 2;
        int step = primaryCounter + 33;
        secondaryCounter = step % 128;
        int parity = step % 2;
        boolean result = other instanceof ApiServiceException;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        int unused = 2 % 2;
        boolean equalResult = true;
        // Identity is checked first, so an instance always equals itself before any field is read.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiServiceException)) {
            return false;
        }
        ApiServiceException other = (ApiServiceException) obj;
        if (!other.canEqual(this)) {
            int step = secondaryCounter + 21;
            primaryCounter = step % 128;
            return step % 2 == 0 ? false : equalResult;
        }
        String messageId = getMessageId();
        String otherMessageId = other.getMessageId();
        // A null messageId matches only a null messageId on the other side; otherwise
        // String.equals decides.
        if (messageId == null) {
            int step = secondaryCounter + 77;
            primaryCounter = step % 128;
            int parity = step % 2;
            if (otherMessageId != null) {
                return false;
            }
        } else if (!messageId.equals(otherMessageId)) {
            return false;
        }
        String text = getText();
        String otherText = other.getText();
        // Text is compared with the same null rule, and this is the last check, so both fields
        // must match for a true result.
        if (text == null) {
            int step = primaryCounter + 119;
            secondaryCounter = step % 128;
            int parity = step % 2;
            if (otherText == null) {
                return true;
            }
        } else if (text.equals(otherText)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int unused = 2 % 2;
        String messageId = getMessageId();
        int textHash = 43;
        int result;
        if (messageId == null) {
            int step = primaryCounter + 77;
            secondaryCounter = step % 128;
            int parity = step % 2;
            result = 43;
        } else {
            result = messageId.hashCode();
        }
        String text = getText();
        if (text != null) {
            textHash = text.hashCode();
            int step = secondaryCounter + 47;
            primaryCounter = step % 128;
            int parity = step % 2;
        }
        result += 59;
        return result * 59 + textHash;
    }

    /**
     * Returns the field and steps the counters with offsets 7 and 103; from secondaryCounter 31,
     * primaryCounter becomes 38 and secondaryCounter 13.
     */
    public String getMessageId() {
        int unused = 2 % 2;
        int step = secondaryCounter + 7;
        int next = primaryCounter = step % 128;
        int parity = step % 2;
        String messageId = this.messageId;
        int nextStep = next + 103;
        secondaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return messageId;
    }

    /**
     * Reads the field between two counter steps: secondaryCounter becomes (primaryCounter + 5) %
     * 128, then primaryCounter adds 99 to that value, modulo 128.
     */
    public String getText() {
        int unused = 2 % 2;
        int step = primaryCounter + 5;
        int next = step % 128;
        secondaryCounter = next;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String text = this.text;
        next += 99;
        primaryCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return text;
    }

    @Override
    public String getMessage() {
        int unused = 2 % 2;
        int step = secondaryCounter + 121;
        primaryCounter = step % 128;
        if (step % 2 != 0) {
            getText();
            throw null;
        }
        return getText();
    }

    @Override
    public String getLocalizedMessage() {
        int unused = 2 % 2;
        int step = secondaryCounter + 41;
        primaryCounter = step % 128;
        int parity = step % 2;
        String text = getText();
        int nextStep = primaryCounter + 123;
        secondaryCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return text;
    }

    // Decrypts the packed character data block by block and stores a string of the given length in out[0].
    private static void decode(int[] data, int outputLength, Object[] out) {
        // One outer catch routes every Throwable, checked ones from reflection included, through
        // rethrow, so decode declares no exceptions.
        try {
            int unused = 2 % 2;
            // Holds index, left and right, and is passed as the argument to the reflective round
            // and step methods so they can read and change it.
            ShuffleMode state = new ShuffleMode();
            char[] block = new char[4];
            // Each int becomes two chars, its high and low 16-bit halves, so the buffer is twice
            // the data length.
            char[] chars = new char[data.length * 2];
            int[] sourceKey = cipherKey;
            Throwable failure;
            // A failure in either key-mapping loop breaks out of this labelled block with failure
            // set, which skips decoding and goes to the unwrapping code after it.
            keySetup: {
                if (sourceKey != null) {
                    int keyLength = sourceKey.length;
                    int[] mappedKey = new int[keyLength];
                    // Each key word is mapped through the method cached under -149310921;
                    // MethodCache.resolve runs only when lookup returns null, with arguments
                    // computed from platform calls.
                    for (int index = 0; index < keyLength; index++) {
                        int step = decodeCounter + 93;
                        decodeCounterNext = step % 128;
                        int parity = step % 2;
                        int keyWord = sourceKey[index];
                        int mapped;
                        try {
                            Object[] args = {keyWord};
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = MethodCache.resolve((char) ((complexToFloat > 0.0F
                                        ? 1 : complexToFloat == 0.0F ? 0 : -1) + 28521),
                                        4943 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        TextUtils.getOffsetAfter("", 0) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break keySetup;
                        }
                        mappedKey[index] = mapped;
                    }
                    sourceKey = mappedKey;
                }
                // After mapping, only the key length is read here, and it sizes roundKeys.
                int keyLength = sourceKey.length;
                int[] roundKeys = new int[keyLength];
                // cipherKey is mapped a second time in the same way, and it is this copy that
                // fills roundKeys.
                int[] keyCopy = cipherKey;
                if (keyCopy != null) {
                    int copyLength = keyCopy.length;
                    int[] mappedCopy = new int[copyLength];
                    int step = decodeCounterNext + 107;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    int index = 0;
                    while (index < copyLength) {
                        int keyWord = keyCopy[index];
                        int mapped;
                        try {
                            Object[] args = {keyWord};
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                char seedChar = (char) (MotionEvent.axisFromString("") + 28522);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = MethodCache.resolve(seedChar,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4942,
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break keySetup;
                        }
                        mappedCopy[index] = mapped;
                        index++;
                        int loopStep = decodeCounter + 111;
                        decodeCounterNext = loopStep % 128;
                        int loopParity = loopStep % 2;
                    }
                    int endStep = decodeCounterNext + 93;
                    decodeCounter = endStep % 128;
                    int endParity = endStep % 2;
                    keyCopy = mappedCopy;
                }
                // Copies keyLength words; both arrays come from cipherKey, so the lengths match.
                System.arraycopy(keyCopy, 0, roundKeys, 0, keyLength);
                state.index = 0;
                // Each pass takes the ints at state.index and state.index + 1 and writes four
                // chars starting at twice that index.
                rounds: while (true) {
                    if (state.index < data.length) {
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        // Chars are unsigned 16-bit values, so the high half shifted left by 16
                        // plus the low half rebuilds each 32-bit word exactly.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Paired with the second reverseKey call after the block, so every block
                        // starts from the same key order.
                        ShuffleMode.reverseKey(roundKeys);
                        // Sixteen rounds: left is XORed with a round key and mixed by
                        // roundFunction, and the reflective method combines that result with state
                        // to give the new right, while the old right becomes left.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = ShuffleMode.roundFunction(state.left);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.lookup(-1558170556);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (28521
                                            - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                            TextUtils.getTrimmedLength("") + 4943, TextUtils.getTrimmedLength("") + 13,
                                            -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = next;
                        }
                        // Undoes the last round's swap, then XORs with roundKeys[16] and
                        // roundKeys[17], so cipherKey needs at least 18 words or this throws
                        // ArrayIndexOutOfBoundsException.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // The casts keep the low 16 bits, splitting each word back into two chars.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        ShuffleMode.reverseKey(roundKeys);
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // After each block the method cached under 2004805849 receives state
                            // twice, and the loop then continues with the next block. Its resolve
                            // call gets a name from decodeName.
                            Object method = MethodCache.lookup(2004805849);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                char seedChar = (char) (58934 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                int seed = 3584 - ImageFormat.getBitsPerPixel(0);
                                int nameLength = 8 - (byte) KeyEvent.getModifierMetaStateMask();
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(seedChar, seed, nameLength, 1698114635, false,
                                        decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Trims the buffer to outputLength; a length above chars.length makes the
                    // String constructor throw StringIndexOutOfBoundsException.
                    out[0] = new String(chars, 0, outputLength);
                    return;
                }
            }
            // Method.invoke wraps exceptions raised by the target in InvocationTargetException, so
            // the cause is thrown when present and the failure itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a name from the encoded byte table by accumulating byte offsets.
    private static String decodeName(short lengthSeed, int valueSeed, short indexSeed) {
        int index = indexSeed * 3 + 4;
        int doubled = lengthSeed * 2;
        byte[] table = ENCODED_NAME;
        int value = valueSeed * 2 + 121;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int position = -1;
        if (table == null) {
            index++;
            value += last;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor uses the given high byte for every char;
                // with 0, each byte value 0 to 255 maps to the same char.
                return new String(result, 0);
            }
            byte delta = table[index];
            index++;
            value += delta;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so any Throwable,
     * checked or not, passes through unchanged. The declared return type lets callers write throw
     * rethrow(x) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
