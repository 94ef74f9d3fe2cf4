/*
 * Is an IndexOutOfBoundsException whose (index, length) constructor builds its message as a
 * decoded prefix, the index, a decoded separator and the length. buildMessage calls decodeString
 * twice. decodeString first passes every char of encodedChars through a method loaded via
 * MethodCache, then gets an integer shift from a second method. It then builds each output char by
 * reading an index array back to front, looking up the mapped source char and subtracting the
 * shift. A third method, called with the shared IndexDecodeState, advances the loop. The static
 * step counters and mode flags are shared by every decode.
 */
package net.sqlcipher;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoder.IndexDecodeState;
import decoder.MethodCache;

public class CursorIndexOutOfBoundsException extends IndexOutOfBoundsException {
    private static final byte[] lookupTable = {};
    private static final int lookupLength;
    private static int stepCounter;
    private static int stepLimit;
    /**
     * Shared source for every decoded string. It is only read; the mapped copy made in
     * decodeString lives in a local array.
     */
    private static char[] encodedChars;
    private static int encodedKey;
    /**
     * Both flags start true and useByteMode is tested first, so the byte-index path is taken.
     * Nothing in this code changes either flag.
     */
    private static boolean useCharMode;
    private static boolean useByteMode;

    static {
        lookupLength = 154;
        stepCounter = 0;
        stepLimit = 1;
        encodedChars = new char[]{};
        encodedKey = 536431893;
        useCharMode = true;
        useByteMode = true;
    }

    public CursorIndexOutOfBoundsException(int index, int length) {
        super(buildMessage(index, length));
    }

    public CursorIndexOutOfBoundsException(String message) {
        super(message);
    }

    // Builds the message before the superclass constructor runs.
    private static String buildMessage(int index, int length) {
        // Only the byte array is passed and the other two index arrays are null, which matches the
        // byte path that decodeString takes.
        byte[] prefix = {};
        int prefixOffset = 127 - View.getDefaultSize(0, 0);
        Object[] prefixResult = new Object[1];
        decodeString(null, prefix, null, prefixOffset, prefixResult);
        String start = ((String) prefixResult[0]).intern();
        // index and length are appended as plain decimal numbers between the two decoded
        // fragments.
        StringBuilder builder = new StringBuilder(start).append(index);
        byte[] separator = {};
        int separatorOffset = 127 - TextUtils.indexOf("", "", 0, 0);
        Object[] separatorResult = new Object[1];
        decodeString(null, separator, null, separatorOffset, separatorResult);
        return builder.append(((String) separatorResult[0]).intern()).append(length).toString();
    }

    // Decodes an obfuscated string into result[0], reading the indexes in reverse order.
    private static void decodeString(char[] charIndexes, byte[] byteIndexes, int[] intIndexes, int offset,
            Object[] result) {
        try {
            int zero = 2 % 2;
            IndexDecodeState state = new IndexDecodeState();
            // chars is later replaced by the mapped copy, so the per-character mapping applies
            // only to this call and encodedChars keeps its contents.
            char[] chars = encodedChars;
            Throwable failure;
            // A failure anywhere in this block stores the throwable in failure and breaks out to
            // the single unwrap-and-rethrow step at its end.
            decoding: {
                if (chars != null) {
                    int step = stepCounter + 3;
                    stepLimit = step % 128;
                    int parity = step % 2;
                    int length = chars.length;
                    char[] mapped = new char[length];
                    int pos = 0;
                    while (pos < length) {
                        int loopStep = stepLimit + 25;
                        stepCounter = loopStep % 128;
                        // stepCounter is even whenever decodeString starts, so stepLimit is odd
                        // and loopStep is even. The code below is therefore the path used, and
                        // stepLimit is not changed inside the loop; first call: 0 + 3 = 3, then 3
                        // + 25 = 28.
                        if (loopStep % 2 != 0) {
                            char current = chars[pos];
                            char converted;
                            try {
                                Object[] args = {(int) current};
                                Object method = MethodCache.get(357796806);
                                if (method == null) {
                                    char seed = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int start = 2746
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    int span = TextUtils.indexOf("", '0', 0, 0) + 68;
                                    byte nameStart = (byte) 0;
                                    byte nameValue = (byte) (nameStart + 1);
                                    method = MethodCache.load(seed, start, span, 119164756,
                                            false, decodeName(nameStart, nameValue, (byte) (nameValue - 1)),
                                            new Class[]{int.class});
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mapped[pos] = converted;
                            continue;
                        }
                        // Each source char goes to the int-to-char method as an int, and its
                        // Character result fills the same slot of mapped.
                        char current = chars[pos];
                        char converted;
                        try {
                            Object[] args = {(int) current};
                            // The method is loaded only when MethodCache has nothing under this
                            // id.
                            Object method = MethodCache.get(357796806);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                char seed = (char) (1
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                int start = 2744 - ImageFormat.getBitsPerPixel(0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int span = 68 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                byte nameStart = (byte) 0;
                                byte nameValue = (byte) (nameStart + 1);
                                method = MethodCache.load(seed, start, span, 119164756, false,
                                        decodeName(nameStart, nameValue, (byte) (nameValue - 1)),
                                        new Class[]{int.class});
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        mapped[pos] = converted;
                        pos++;
                    }
                    chars = mapped;
                }
                // shift comes from passing encodedKey to a method fetched by id, and it is
                // subtracted from every output char below.
                int key = encodedKey;
                int shift;
                try {
                    Object[] args = {key};
                    Object method = MethodCache.get(2128709367);
                    shift = (Integer) ((Method) (method == null
                            ? MethodCache.load((char) (-1
                            - TextUtils.indexOf("", '0')), 1187 - View.getDefaultSize(0, 0),
                            15 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 1822966373, false, "",
                            new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                // On the first call stepCounter is 28 after mapping, so step is 28 + 45 = 73 and
                // stepLimit becomes 73.
                if (useByteMode) {
                    int step = stepCounter + 45;
                    stepLimit = step % 128;
                    char[] decoded;
                    if (step % 2 == 0) {
                        state.length = byteIndexes.length;
                        decoded = new char[state.length];
                    } else {
                        state.length = byteIndexes.length;
                        decoded = new char[state.length];
                    }
                    state.index = 0;
                    while (state.index < state.length) {
                        int loopStep = stepLimit + 17;
                        stepCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        // Reads byteIndexes from last to first and adds offset to find the source
                        // slot. With three indexes, output slot 0 uses byteIndexes[2] and slot 2
                        // uses byteIndexes[0]. A slot outside chars throws
                        // ArrayIndexOutOfBoundsException, which reaches the outer catch.
                        decoded[state.index] = (char) (chars[byteIndexes[state.length - 1 - state.index] + offset] - shift);
                        try {
                            // state.index is not incremented here, so this call on the shared
                            // state is what moves the loop forward and ends it.
                            Object[] args = {state, state};
                            Object method = MethodCache.get(1242745222);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                char seed = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int start = 1491
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                                int span = 41 - TextUtils.indexOf("", '0', 0, 0);
                                byte nameStart = (byte) 0;
                                byte nameValue = (byte) nameStart;
                                method = MethodCache.load(seed, start, span, 1482362132, false,
                                        decodeName(nameStart, nameValue, (byte) nameValue),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        // The odd constant keeps stepLimit odd for the next iteration; for example
                        // 90 + 63 = 153, which is 25 modulo 128.
                        int afterStep = stepCounter + 63;
                        stepLimit = afterStep % 128;
                        int afterParity = afterStep % 2;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                if (useCharMode) {
                    state.length = charIndexes.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Same back-to-front read as the byte path, but offset is subtracted from
                        // the char index instead of added.
                        decoded[state.index] = (char) (chars[charIndexes[state.length - 1 - state.index] - offset] - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.get(1242745222);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                char seed = (char) (1
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                int start = 1490 - Gravity.getAbsoluteGravity(0, 0);
                                int span = 41 - TextUtils.lastIndexOf("", '0', 0);
                                byte nameStart = (byte) 0;
                                byte nameValue = (byte) nameStart;
                                method = MethodCache.load(seed, start, span, 1482362132, false,
                                        decodeName(nameStart, nameValue, (byte) nameValue),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                int next = 0;
                state.length = intIndexes.length;
                char[] decoded = new char[state.length];
                while (true) {
                    state.index = next;
                    if (state.index >= state.length) {
                        break;
                    }
                    // stepCounter is even and unchanged inside this loop, so loopStep is odd on
                    // every pass, the branch below is skipped and next grows by one each time.
                    int loopStep = stepCounter + 1;
                    stepLimit = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        decoded[state.index] = (char) (chars[intIndexes[state.length >> state.index] + offset] % shift);
                        next = state.index;
                        continue;
                    }
                    decoded[state.index] = (char) (chars[intIndexes[state.length - 1 - state.index] - offset] - shift);
                    next = state.index + 1;
                }
                result[0] = new String(decoded);
                return;
            }
            // Reached only through break decoding. A reflective wrapper is unwrapped to its cause
            // before rethrowing, as in the inline catch blocks.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a method name from the lookup table.
    private static String decodeName(short countBase, int valueBase, int indexBase) {
        int value = valueBase * 2 + 103;
        int index = 4 - indexBase * 2;
        byte[] table = lookupTable;
        int length = 1 - countBase * 4;
        byte[] out = new byte[length];
        int pos;
        if (table == null) {
            int previous = index;
            index++;
            value = previous + length;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == length) {
                return new String(out, 0);
            }
            byte delta = table[index];
            index++;
            value += delta;
            pos = next;
        }
    }

    /**
     * Uses the same erasure-based rethrow as above, so checked exceptions from reflection leave
     * decodeString undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
