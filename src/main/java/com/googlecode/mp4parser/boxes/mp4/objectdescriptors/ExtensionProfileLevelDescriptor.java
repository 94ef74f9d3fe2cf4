/*
 * Holds the payload of the descriptor with tag 0x13 as raw bytes and renders it in toString as a
 * hex string between a prefix and a closing brace. parseDetail copies the payload out of the
 * buffer, and toString reads that copy. serialize and getContentSize only build a message through
 * decodeString and throw it as a RuntimeException. decodeString turns a char array into text,
 * resolving two helper methods through MethodCache by numeric id and calling them reflectively.
 * Static counters shared by every instance are advanced modulo 128 in each method, and their
 * parity picks a branch.
 */
package com.googlecode.mp4parser.boxes.mp4.objectdescriptors;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.coremedia.iso.Hex;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import support.CipherState;
import support.MethodCache;

@Descriptor(tags = {0x13})
public class ExtensionProfileLevelDescriptor extends BaseDescriptor {
    // Read by buildMethodName as a table of deltas, starting at index start * 4 + 4.
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED = 66;
    // Counters driving the opaque branch predicates of the string decoder
    private static int decodeCounter = 0;
    private static int decodeState = 1;
    // Counters driving the opaque branch predicates of the instance methods
    private static int flowCounter = 0;
    private static int flowState = 1;
    // XORed with a constant to seed CipherState.decode, and passed unchanged as the third argument
    // of each per-character reflective call.
    private static long cipherKey = -4469913032154616120L;
    // Stays null until parseDetail sees a positive size; toString checks for that null.
    byte[] bytes;

    public ExtensionProfileLevelDescriptor() {
        // 19 is the decimal form of the 0x13 tag in the annotation.
        tag = 19;
    }

    @Override
    public void parseDetail(ByteBuffer byteBuffer) {
        int unused = 2 % 2;
        // Adds a step to one counter, stores the result modulo 128 in the other, and branches on
        // parity; with flowCounter 0, i is 9, flowState becomes 9 and the odd branch is taken.
        int i = flowCounter + 9;
        flowState = i % 128;
        if (i % 2 == 0) {
            getSize();
            throw null;
        }
        // Only a positive size reads anything: the array is sized exactly to getSize(), and get
        // fills it and moves the buffer position forward by that many bytes, throwing
        // BufferUnderflowException if fewer remain.
        if (getSize() > 0) {
            int i2 = flowCounter + 89;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            byteBuffer.get(bytes = new byte[getSize()]);
            int i4 = flowState + 113;
            flowCounter = i4 % 128;
            int i5 = i4 % 2;
        }
        // The chain ends by writing flowCounter from flowState, so the two fields feed each other
        // across calls.
        int i2 = flowState + 23;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public ByteBuffer serialize() {
        int unused = 2 % 2;
        char[] encoded = {};
        int length = Drawable.resolveOpacity(0, 0) + 1;
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        // intern returns the pooled instance of the decoded text.
        String message = ((String) result[0]).intern();
        throw new RuntimeException(message);
    }

    // Decodes an obfuscated string; the decoded text is stored in result[0].
    private static void decodeString(char[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            // The first four chars of the result act as a repeating mask for the rest, which is
            // why position starts at 4.
            char[] chars = CipherState.decode(cipherKey ^ 0x8adcf6a32406767L, encoded, length);
            state.position = 4;
            while (state.position < chars.length) {
                int i2 = decodeCounter + 19;
                decodeState = i2 % 128;
                int i3 = i2 % 2;
                // keyPosition is the offset into the payload proper, so position 4 maps to 0.
                state.keyPosition = state.position - 4;
                int position = state.position;
                long value = chars[state.position] ^ chars[state.position % 4];
                long keyPosition = state.keyPosition;
                long key = cipherKey;
                Throwable error;
                invoke: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = keyPosition;
                        args[0] = value;
                        // The method is first looked up by id, and it is resolved from computed
                        // arguments only when the lookup gives null.
                        Object method = MethodCache.get(34959550);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char c = (char) (33042 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int i4 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3671;
                            int i5 = 18 - TextUtils.indexOf("", "", 0, 0);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            method = MethodCache.resolve(c, i4, i5, 274510892, false,
                                    buildMethodName(b1, b2, (byte) b2), new Class[]{long.class, long.class, long.class});
                        }
                        // The call is static, gets (value, keyPosition, key) and returns a
                        // Character that is written back over the char at the saved position.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break invoke;
                    }
                    chars[position] = decoded;
                    try {
                        // Nothing in this loop increments state.position, so the loop depends on
                        // this call to move it forward.
                        Object[] args = {state, state};
                        Object method = MethodCache.get(-568788433);
                        if (method == null) {
                            char c = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 41334);
                            int i4 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3107;
                            int i5 = TextUtils.indexOf("", '0', 0) + 46;
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            method = MethodCache.resolve(c, i4, i5, -867090755, false,
                                    buildMethodName(b1, b2, (byte) (b2 + 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // On success, continue skips the error handling below and goes on to the
                        // next character.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Reflective failures come wrapped, so the underlying cause is thrown when there
                // is one, and the throwable itself otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The four mask chars are dropped; only chars from index 4 on form the text.
            String text = new String(chars, 4, chars.length - 4);
            int i2 = decodeCounter + 1;
            decodeState = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            result[0] = text;
        } catch (Throwable thrown) {
            // rethrow throws any Throwable without declaring it, and its return type lets this
            // throw statement compile even though rethrow never returns.
            throw rethrow(thrown);
        }
    }

    @Override
    int getContentSize() {
        int unused = 2 % 2;
        char[] encoded = {};
        int length = Gravity.getAbsoluteGravity(0, 0) + 1;
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        String message = ((String) result[0]).intern();
        throw new RuntimeException(message);
    }

    @Override
    public String toString() {
        int unused = 2 % 2;
        char[] encoded = {};
        int length = 1 - KeyEvent.normalizeMetaState(0);
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        String prefix = ((String) result[0]).intern();
        // The result is the prefix, then the hex of bytes or a fallback text, then a closing
        // brace.
        StringBuilder sb = new StringBuilder(prefix);
        byte[] bytes = this.bytes;
        String str;
        if (bytes == null) {
            int i2 = flowCounter + 67;
            flowState = i2 % 128;
            if (i2 % 2 == 0) {
                char[] encoded1 = {};
                float pointLength = PointF.length(1.0F, 1.0F);
                // PointF.length(1, 1) is about 1.414, so the comparison gives -1 and i3 is 1 / -1
                // = -1.
                int i3 = 1 / (pointLength > 2.0F ? 1 : pointLength == 2.0F ? 0 : -1);
                Object[] result1 = new Object[1];
                decodeString(encoded1, i3, result1);
                str = ((String) result1[0]).intern();
            } else {
                char[] encoded1 = {};
                float pointLength = PointF.length(0.0F, 0.0F);
                // PointF.length(0, 0) is 0, so the comparison gives 0 and i3 is 1.
                int i3 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1;
                Object[] result1 = new Object[1];
                decodeString(encoded1, i3, result1);
                str = ((String) result1[0]).intern();
            }
            int i3 = flowCounter + 77;
            flowState = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 2 % 3;
            }
        } else {
            // Each payload byte becomes two hex digits.
            str = Hex.encodeHex(bytes);
        }
        return sb.append(str).append('}').toString();
    }

    // Builds the name of a reflectively resolved method from NAME_BYTES.
    private static String buildMethodName(int count, byte start, int base) {
        // Both callers pass 0 for count and start, so index is 4 and length is 1, and the loop
        // writes one byte and returns before reading source; value is 113 minus base.
        int index = start * 4 + 4;
        int value = 113 - base;
        int length = count * 3 + 1;
        byte[] source = NAME_BYTES;
        byte[] out = new byte[length];
        int pos;
        // A null table moves the starting value up by length and the index on by one.
        if (source == null) {
            value += length;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == length) {
                // The hibyte-0 String constructor maps each byte to a char with the same low eight
                // bits.
                return new String(out, 0);
            }
            // Each following output byte is the running sum of the table entries added so far.
            value += source[index];
            index++;
            pos = next;
        }
    }

    // The unchecked cast to T lets a checked Throwable pass through callers that do not declare
    // it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
