/*
 * Holds a result code and a Surface as an immutable value that implements SurfaceRequest.Result,
 * with equals and hashCode built on both fields. The constructor refuses a null surface and throws
 * NullPointerException with a message made by decodeString, and toString joins two decodeString
 * pieces with the field values. decodeString first resolves cipherKeys through an int-to-int
 * method that MethodCache finds by id and that is invoked reflectively. It then runs a
 * sixteen-round, two-half block transform over the encoded ints. The static counters are changed
 * by the constructor, the accessors and the value methods without synchronization, so all
 * instances and threads share them.
 */
package androidx.camera.core;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import loader.CipherState;
import loader.MethodCache;

final class AutoValue_SurfaceRequest_Result extends SurfaceRequest.Result {
    /**
     * Table of signed byte deltas that decodeName adds to a running value, one delta per output
     * byte after the first.
     */
    private static final byte[] byteTable = {};
    private static final int nameSeed;
    /**
     * Counters that decodeString moves as it runs; each update keeps the value in 0..127 through %
     * 128.
     */
    private static int decodeFlow;
    private static int decodeToggle;
    /**
     * Counters that the constructor and the instance methods move, also kept in 0..127; they are
     * static, so every instance shares them.
     */
    private static int flowCounter;
    private static int flowToggle;
    /**
     * Key values that decodeString reads twice, and each time maps every entry through a
     * reflectively invoked method before use.
     */
    private static int[] cipherKeys;

    /**
     * Both fields are final and set once; equals and hashCode read both, and surface is non-null
     * in any instance that is built.
     */
    private final int resultCode;
    private final Surface surface;

    static {
        nameSeed = 98;
        decodeFlow = 0;
        decodeToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        cipherKeys = new int[]{};
    }

    AutoValue_SurfaceRequest_Result(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        // A null surface skips this branch and ends in the NullPointerException below, so
        // surface.equals and surface.hashCode later never see null.
        if (surface != null) {
            this.surface = surface;
            // Only moves the shared counter; the parity is computed but does not change what the
            // constructor stores.
            int step = flowToggle + 41;
            flowCounter = step % 128;
            int parity = step % 2;
            return;
        }
        int[] encoded = {};
        // MeasureSpec.getMode(0) gives 0, so charCount is 12, the number of chars decodeString
        // keeps from its output.
        int charCount = View.MeasureSpec.getMode(0) + 12;
        Object[] decoded = new Object[1];
        decodeString(encoded, charCount, decoded);
        // The message is interned, so equal texts share one String instance.
        String message = ((String) decoded[0]).intern();
        throw new NullPointerException(message);
    }

    @Override
    public int getResultCode() {
        int unused = (2 % 2);
        // Moves flowToggle from the shared flowCounter before the read and again after it; the
        // stored code comes back unchanged.
        int counter = AutoValue_SurfaceRequest_Result.flowCounter;
        int step = counter + 67;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int resultCode = this.resultCode;
        counter += 51;
        flowToggle = counter % 128;
        int parity = counter % 2;
        return resultCode;
    }

    @Override
    public Surface getSurface() {
        int unused = (2 % 2);
        int step = flowCounter + 87;
        flowToggle = step % 128;
        int parity = step % 2;
        // Returns the stored reference with no copy, so callers get the same Surface that was
        // passed in.
        Surface surface = this.surface;
        if (parity == 0) {
            int trap = 64 / 0;
        }
        return surface;
    }

    @Override
    public String toString() {
        int unused = (2 % 2);
        int[] prefix = {};
        // TextUtils.indexOf on an empty range finds nothing and returns -1, so prefixLength is 17
        // - (-1) = 18.
        int prefixLength = 17 - TextUtils.indexOf("", '0', 0, 0);
        Object[] prefixOut = new Object[1];
        decodeString(prefix, prefixLength, prefixOut);
        String start = ((String) prefixOut[0]).intern();
        // The text is built as decoded prefix, resultCode, decoded separator, surface (through its
        // toString), then a closing brace.
        StringBuilder stringBuilder = new StringBuilder(start).append(resultCode);
        int[] separator = {};
        // MeasureSpec.getSize(0) gives 0, so the separator keeps 10 chars.
        int separatorLength = View.MeasureSpec.getSize(0) + 10;
        Object[] separatorOut = new Object[1];
        decodeString(separator, separatorLength, separatorOut);
        String sb = stringBuilder.append(((String) separatorOut[0]).intern()).append(surface).append("}").toString();
        int step = flowCounter + 49;
        flowToggle = step % 128;
        int parity = step % 2;
        return sb;
    }

    @Override
    public boolean equals(Object obj) {
        int unused = (2 % 2);
        int counter = AutoValue_SurfaceRequest_Result.flowCounter;
        int step = counter + 103;
        int toggle = step % 128;
        flowToggle = toggle;
        int parity = step % 2;
        boolean equal = true;
        // Both arms of the conditional test identity, so the parity has no effect here: the same
        // reference always yields true.
        if (parity == 0 ? obj == this : obj == this) {
            toggle += 115;
            AutoValue_SurfaceRequest_Result.flowCounter = toggle % 128;
            if (toggle % 2 != 0) {
                int trap = 12 / 0;
            }
            return true;
        }
        // Any SurfaceRequest.Result implementation can compare equal, because the other side is
        // read only through its getters.
        if (obj instanceof SurfaceRequest.Result) {
            counter += 113;
            flowToggle = counter % 128;
            SurfaceRequest.Result result;
            if (counter % 2 == 0) {
                result = (SurfaceRequest.Result) obj;
                int resultCode = this.resultCode;
                int otherResultCode = result.getResultCode();
                int trap = 14 / 0;
                if (resultCode != otherResultCode) {
                    return false;
                }
            } else {
                // The result codes are compared first, so getSurface on the other object is called
                // only when the codes match.
                result = (SurfaceRequest.Result) obj;
                if (this.resultCode != result.getResultCode()) {
                    return false;
                }
            }
            // Surfaces are compared with equals rather than by reference; this.surface is
            // non-null, so the call cannot throw for that reason.
            if (this.surface.equals(result.getSurface())) {
                return equal;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int unused = (2 % 2);
        int step = flowCounter + 5;
        flowToggle = step % 128;
        int parity = step % 2;
        // 0xf4243 is 1000003, so the hash is ((resultCode ^ 1000003) * 1000003) ^
        // surface.hashCode(), with int overflow wrapping. For example, resultCode 0 gives 1000003
        // * 1000003 = 1000006000009, which wraps to -721379959 before the XOR with the surface
        // hash. It uses the same two fields as equals, so equal objects hash the same.
        int hashCode = (((this.resultCode ^ 0xf4243) * 1000003) ^ this.surface.hashCode());
        int nextStep = flowToggle + 107;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return hashCode;
    }

    // Decodes an encoded block array into a string and stores it in result[0].
    private static void decodeString(int[] encoded, int charCount, Object[] result) {
        try {
            int unused = (2 % 2);
            // The state holds the block position and its left and right 32-bit halves; the
            // reflectively invoked helpers receive this same object and read or change it.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each encoded int carries two 16-bit chars, so the output holds twice as many chars
            // as there are ints.
            char[] decoded = new char[(encoded.length * 2)];
            int[] keys = cipherKeys;
            Throwable failure;
            decode: {
                // On a cache miss, the resolver for id -149310921 is loaded with a single int
                // parameter. The Android calls in its arguments take zero inputs, and their
                // results only nudge the constant seeds.
                if (keys != null) {
                    int step = decodeFlow + 47;
                    decodeToggle = step % 128;
                    int keyCount;
                    int[] resolved;
                    int index;
                    // The parity of the shared counter decides whether resolution starts at index
                    // 0 or at index 1.
                    if (step % 2 == 0) {
                        keyCount = keys.length;
                        resolved = new int[keyCount];
                        index = 1;
                    } else {
                        keyCount = keys.length;
                        resolved = new int[keyCount];
                        index = 0;
                    }
                    while (index < keyCount) {
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.getCachedMethod(-149310921);
                            if (method == null) {
                                char seed = (char) (28521 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = MethodCache.loadMethod(seed,
                                        4943 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 14,
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable invokeError) {
                            // Any lookup or invocation failure leaves the labeled block and
                            // reaches the rethrow after it, which unwraps the cause first.
                            failure = invokeError;
                            break decode;
                        }
                        resolved[index] = value;
                        index++;
                        int nextStep = decodeToggle + 107;
                        decodeFlow = nextStep % 128;
                        int parity = nextStep % 2;
                    }
                    keys = resolved;
                }
                // Only the length of the first resolved array is used: it sizes roundKeys, and the
                // second resolution below fills them.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = cipherKeys;
                if (sourceKeys != null) {
                    int step = decodeFlow + 119;
                    decodeToggle = step % 128;
                    int parity = step % 2;
                    int sourceCount = sourceKeys.length;
                    int[] resolved = new int[sourceCount];
                    int index = 0;
                    while (index < sourceCount) {
                        int loopStep = decodeToggle + 33;
                        decodeFlow = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            int key = sourceKeys[index];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = MethodCache.getCachedMethod(-149310921);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = MethodCache.loadMethod((char) ((pointLength > 0.0F ? 1
                                            : pointLength == 0.0F ? 0 : -1) + 28521),
                                            4943 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            TextUtils.indexOf("", '0', 0) + 14, -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable invokeError) {
                                failure = invokeError;
                                break decode;
                            }
                            resolved[index] = value;
                            index = 0;
                            continue;
                        }
                        int key = sourceKeys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.getCachedMethod(-149310921);
                            if (method == null) {
                                char seed = (char) (28521 - TextUtils.getOffsetAfter("", 0));
                                int offset = 4943 - (ViewConfiguration.getTouchSlop() >> 8);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = MethodCache.loadMethod(seed, offset,
                                        13 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable invokeError) {
                            failure = invokeError;
                            break decode;
                        }
                        resolved[index] = value;
                        index++;
                    }
                    sourceKeys = resolved;
                }
                // roundKeys is a working copy, so the swapKeyOrder calls reorder it and leave the
                // resolved source array as it is.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.position = 0;
                while (true) {
                    if (state.position < encoded.length) {
                        int step = decodeToggle + 107;
                        decodeFlow = step % 128;
                        int parity = step % 2;
                        // Each block takes two ints, at position and position + 1, splits them
                        // into four 16-bit chars and rejoins them into two halves. Chars are
                        // unsigned, so (high << 16) + low gives back the original int bits.
                        block[0] = (char) (encoded[state.position] >> 16);
                        block[1] = (char) encoded[state.position];
                        block[2] = (char) (encoded[state.position + 1] >> 16);
                        block[3] = (char) encoded[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // swapKeyOrder is applied to the same array once before the rounds and
                        // once after them.
                        CipherState.swapKeyOrder(roundKeys);
                        // Sixteen cipher rounds over the two halves of the block
                        for (int round = 0; round < 16; round++) {
                            // In each round the left half is XORed with its key and passed through
                            // mix, then the reflective round function gives the new right half
                            // while the old right becomes the left.
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.mix(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.getCachedMethod(-1558170556);
                                if (method == null) {
                                    char seed = (char) (Gravity.getAbsoluteGravity(0, 0) + 28521);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = MethodCache.loadMethod(seed,
                                            4944 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 13, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable invokeError) {
                                // A failure inside a round is rethrown at once, with the cause
                                // unwrapped, rather than going through the labeled exit.
                                Throwable cause = invokeError.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw invokeError;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // Swaps the halves back after the last round, then XORs keys 16 and 17
                        // into the right and left halves.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        // The unsigned shift and the char casts split each half into its high and
                        // low 16 bits.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.swapKeyOrder(roundKeys);
                        // The output index is twice the int position, because each int yields two
                        // chars.
                        decoded[state.position * 2] = block[0];
                        decoded[(state.position * 2) + 1] = block[1];
                        decoded[(state.position * 2) + 2] = block[2];
                        decoded[(state.position * 2) + 3] = block[3];
                        // Advances the block position through a reflectively loaded method
                        try {
                            // Moving state.position on to the next block is left to the method
                            // with id 2004805849, which receives the state object in both argument
                            // slots.
                            Object[] args = {state, state};
                            Object method = MethodCache.getCachedMethod(2004805849);
                            if (method == null) {
                                char seed = (char) (58933 - View.getDefaultSize(0, 0));
                                int offset = 3585 - Gravity.getAbsoluteGravity(0, 0);
                                int size = 9 - Gravity.getAbsoluteGravity(0, 0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                // The name argument for this lookup comes from decodeName with
                                // all-zero seeds.
                                method = MethodCache.loadMethod(seed, offset, size, 1698114635, false,
                                        decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable advanceError) {
                            failure = advanceError;
                            break;
                        }
                    }
                    // Keeps only the first charCount chars, so charCount must not exceed twice
                    // encoded.length.
                    result[0] = new String(decoded, 0, charCount);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw on its result lets the compiler accept the
            // method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from the byte table, starting at the given seeds.
    private static String decodeName(short lengthSeed, byte offsetSeed, byte valueSeed) {
        // Worked example: lengthSeed 2 gives 7 bytes, offsetSeed 1 starts reading deltas at index
        // 2, and valueSeed 1 makes the first byte 124.
        int length = (lengthSeed * 3) + 1;
        int offset = 4 - (offsetSeed * 2);
        int value = (valueSeed * 3) + 121;
        byte[] source = byteTable;
        byte[] output = new byte[length];
        int index;
        if (source == null) {
            value = offset++ + value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            // Each output byte is the running value at that step, and a table delta is added only
            // when another byte is still needed, so length - 1 deltas are read.
            output[index] = (byte) value;
            if (next == length) {
                // The hibyte constructor sets each char to (0 << 8) | (b & 0xff), so every byte
                // becomes a char in 0..255.
                return new String(output, 0);
            }
            byte delta = source[offset];
            offset++;
            value += delta;
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // throwable is thrown as it is, checked or not, and is never wrapped.
        throw (T) thrown;
    }
}
