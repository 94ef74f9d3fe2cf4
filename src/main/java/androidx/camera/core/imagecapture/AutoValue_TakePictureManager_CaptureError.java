/*
 * Holds a capture request id together with the ImageCaptureException that ended it, and gives
 * value-based equals and hashCode over those two fields. The constructor rejects a null exception
 * with a NullPointerException whose message comes from decodeChars, and toString gets its prefix
 * and separator text the same way. decodeChars is the shared text decoder. It maps each stored
 * char through a reflectively resolved static method and copies out a slice. It can chain each
 * char with the one before it, then rotates, reverses and shifts the slice. decodeString builds
 * the name argument passed to MethodCache.resolve, and rethrow lets any throwable leave
 * decodeChars without being declared. Static counters are advanced on each call and are shared by
 * all instances.
 */
package androidx.camera.core.imagecapture;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.camera.core.ImageCaptureException;

import java.lang.reflect.Method;

import decoding.DecodeCursor;
import decoding.MethodCache;

final class AutoValue_TakePictureManager_CaptureError extends TakePictureManager.CaptureError {

    /**
     * Any int is accepted; no range check is made here or in the accessor.
     */
    private final int requestId;
    private final ImageCaptureException imageCaptureException;

    AutoValue_TakePictureManager_CaptureError(
            int requestId,
            ImageCaptureException imageCaptureException) {
        this.requestId = requestId;
        // The null check makes the exception field non-null for every constructed object, which
        // equals and hashCode rely on when they call methods on it directly. The message passes a
        // null mask and reverse set to true.
        if (imageCaptureException == null) {
            int[] params = {};
            Object[] out = new Object[1];
            decodeChars(null, true, params, out);
            throw new NullPointerException(((String) out[0]).intern());
        }
        this.imageCaptureException = imageCaptureException;
        int step = stateA + 59;
        stateB = step % 128;
        int parity = step % 2;
    }

    @Override
    int getRequestId() {
        int zero = 2 % 2;
        int step = stateA + 31;
        int mixed = stateB = step % 128;
        int parity = step % 2;
        int requestId = this.requestId;
        int next = mixed + 37;
        stateA = next % 128;
        int nextParity = next % 2;
        return requestId;
    }

    @Override
    ImageCaptureException getImageCaptureException() {
        int zero = 2 % 2;
        int step = stateA + 63;
        stateB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The constructor guarantees this is never null.
        return imageCaptureException;
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        byte[] prefixMask = {};
        int[] prefixParams = {};
        Object[] prefixOut = new Object[1];
        decodeChars(prefixMask, false, prefixParams, prefixOut);
        String prefix = ((String) prefixOut[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(requestId);
        byte[] separatorMask = {};
        int[] separatorParams = {};
        Object[] separatorOut = new Object[1];
        decodeChars(separatorMask, true, separatorParams, separatorOut);
        String result = builder.append(((String) separatorOut[0]).intern())
                .append(imageCaptureException)
                .append("}")
                .toString();
        int step = stateA + 39;
        stateB = step % 128;
        int parity = step % 2;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        int zero = 2 % 2;
        boolean equal = true;
        if (o == this) {
            int step = stateA + 69;
            stateB = step % 128;
            int parity = step % 2;
            return true;
        }
        if (o instanceof TakePictureManager.CaptureError) {
            int step = stateA + 97;
            stateB = step % 128;
            if (step % 2 == 0) {
                ((TakePictureManager.CaptureError) o).getRequestId();
                ((Object) null).hashCode();
                throw null;
            }
            TakePictureManager.CaptureError that = (TakePictureManager.CaptureError) o;
            // The id is compared first, so the exception's equals runs only when the ids match.
            // The left side cannot be null because of the constructor check.
            if ((this.requestId == that.getRequestId())
                    && (this.imageCaptureException.equals(that.getImageCaptureException()))) {
                int matchStep = stateA + 3;
                stateB = matchStep % 128;
                int matchParity = matchStep % 2;
            } else {
                equal = false;
            }
            // Stays true only when both fields matched; a mismatch on either one sets it false.
            return equal;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int zero = 2 % 2;
        int step = stateB + 25;
        stateA = step % 128;
        int parity = step % 2;
        int h$ = (requestId ^ 0xf4243) * 1000003 ^ imageCaptureException.hashCode();
        int next = stateA + 57;
        stateB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return h$;
    }

    /**
     * Byte source that decodeString reads from; when count is 0 it is never read.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodeKey = 242;
    // Scrambling counters; their values never change the results.
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Touched only by the accessors and the Object methods, in the same pattern as the counters
     * above.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Char source for decodeChars; every call decodes a slice of this array.
     */
    private static char[] encodedChars = new char[]{};

    // Decodes a slice of encodedChars into out[0]: each char is passed through reflectively
    // resolved transforms, optionally chained by the mask, then rotated, reversed and shifted.
    private static void decodeChars(byte[] mask, boolean reverse, int[] params, Object[] out) {
        try {
            int zero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // The params layout is [0] offset, [1] length, [2] shift and [3] rotation.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            decode: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] converted = new char[sourceLength];
                    // Every source char is converted first, before the slice is cut out. So the
                    // transform runs over the whole array, not just the requested slice.
                    for (int index = 0; index < sourceLength; index++) {
                        char original = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            // The method is looked up by a fixed id. On a miss it is resolved from
                            // values computed from platform calls plus a name from decodeString.
                            Object method = MethodCache.getCached(1907107854);
                            if (method == null) {
                                char key = (char) (14154 - KeyEvent.keyCodeFromString(""));
                                int first = (android.os.Process.myPid() >> 22) + 2960;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int second = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 39;
                                byte start = (byte) 0;
                                byte startCopy = (byte) start;
                                method = MethodCache.resolve(key, first, second, 1676012700, false,
                                        decodeString(start, startCopy, (byte) startCopy), new Class[]{int.class});
                            }
                            // Invoking with a null receiver requires a static method. Its result
                            // is unboxed from Character.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // A failure is recorded and leaves the labeled block. Its cause is
                            // then rethrown if it has one, which unwraps
                            // InvocationTargetException.
                            failure = t;
                            break decode;
                        }
                        converted[index] = charValue;
                    }
                    source = converted;
                }
                char[] result = new char[length];
                // offset + length must fit inside the converted array, or arraycopy throws.
                System.arraycopy(source, offset, result, 0, length);
                if (mask != null) {
                    char[] masked = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (cursor.index < length) {
                        int step = counterB + 5;
                        counterA = step % 128;
                        // Both arms of the ternary test mask == 1, so the counter parity never
                        // changes which transform is used. A mask byte of 1 picks the first
                        // transform and any other value picks the second.
                        if (step % 2 != 0 ? mask[cursor.index] == 1 : mask[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = result[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                // Each transform gets the current char and the previously decoded
                                // char, starting from '\0'. Each output char therefore depends on
                                // the one before it.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.getCached(44351741);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    int first = KeyEvent.getDeadChar(0, 0) + 3662;
                                    int second = View.getDefaultSize(0, 0) + 10;
                                    byte start = (byte) 0;
                                    byte next = (byte) (start + 1);
                                    method = MethodCache.resolve(key, first, second, 283968623, false,
                                            decodeString(start, next, (byte) (next - 1)),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            masked[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = result[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.getCached(-1026622430);
                                if (method == null) {
                                    char key = (char) (TextUtils.getOffsetAfter("", 0) + 41830);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = MethodCache.resolve(key,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 907,
                                            119 - AndroidCharacter.getMirror('0'), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            masked[position] = charValue;
                        }
                        // The chain carries the decoded value forward, not the raw input char.
                        previous = masked[cursor.index];
                        try {
                            // Nothing else in this loop changes cursor.index, so this call is the
                            // only thing that can move it toward length and end the loop.
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.getCached(-1863390846);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = MethodCache.resolve((char) (28715
                                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 174,
                                        View.MeasureSpec.getMode(0) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Unlike the transform calls, a failure here is rethrown at once, as
                            // its cause when present.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    result = masked;
                }
                int nextIndex;
                // Rotates left by rotation. For "abcde" with rotation 2, "cde" moves to the front
                // and "ab" to the end, giving "cdeab". rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    nextIndex = 0;
                    System.arraycopy(result, 0, copy, 0, length);
                    System.arraycopy(copy, rotation, result, 0, length - rotation);
                    System.arraycopy(copy, 0, result, length - rotation, rotation);
                } else {
                    nextIndex = 0;
                }
                // nextIndex is 0 on both branches above, so the reversal always starts at index 0.
                // Position i takes result[length - 1 - i].
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.index = nextIndex;
                        if (cursor.index >= length) {
                            break;
                        }
                        reversed[cursor.index] = result[length - cursor.index - 1];
                        nextIndex = cursor.index + 1;
                    }
                    result = reversed;
                }
                // Subtracts params[2], the same value as shift, from every char, so 'd' with shift
                // 3 becomes 'a'. Char arithmetic wraps modulo 65536 below zero.
                if (shift > 0) {
                    int step = counterB + 57;
                    counterA = step % 128;
                    int parity = step % 2;
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int before = counterB + 93;
                        counterA = before % 128;
                        int beforeParity = before % 2;
                        result[cursor.index] = (char) (result[cursor.index] - params[2]);
                        cursor.index++;
                        int after = counterA + 47;
                        counterB = after % 128;
                        int afterParity = after % 2;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Only reached through a break from one of the transform calls.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    private static String decodeString(byte start, int base, short count) {
        // length is 1 - 2 * count and position is 3 - 4 * start. Both call sites pass count 0 and
        // start 0, so length is 1 and position is 3.
        int length = 1 - (count * 2);
        int position = 3 - (start * 4);
        byte[] source = encodedBytes;
        byte[] decoded = new byte[length];
        // With count 0 the loop writes this single value, base + 118, and returns before it ever
        // reads encodedBytes.
        int value = base + 118;
        int index = 0;
        // Only when encodedBytes is null does the starting value become position minus itself.
        if (source == null) {
            value = -value + position;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            decoded[index] = (byte) value;
            if (nextIndex == length) {
                // new String(bytes, 0) makes each char from the byte's low eight bits with a zero
                // high byte.
                return new String(decoded, 0);
            }
            int nextPosition = position + 1;
            // Each further byte is the previous value minus the next source byte, so the bytes
            // build up as a running difference.
            value += -source[nextPosition];
            index = nextIndex;
            position = nextPosition;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and never fails at runtime. The RuntimeException
        // return type lets callers write throw rethrow(t) so the compiler sees that the path ends
        // there.
        throw (T) thrown;
    }
}
