/*
 * A container box whose type string is computed at run time. The static initializer runs initKeys
 * and then decodeString to fill TYPE, and each constructor call decodes the type again through
 * decodeType. decodeString takes the input two chars at a time and passes each pair through 16
 * rounds. Each round makes two calls to a method looked up by id in MethodCache, and those calls
 * read the key chars set by initKeys. Parsing and writing are handed to AbstractContainerBox, and
 * the static counters are rewritten on each call.
 */
package com.coremedia.iso.boxes;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.coremedia.iso.BoxParser;
import com.googlecode.mp4parser.AbstractContainerBox;
import com.googlecode.mp4parser.DataSource;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

import support.MethodCache;
import support.PairCursor;

/**
 * Declares no fields of its own, so all child-box handling comes from AbstractContainerBox.
 */
public class UserDataBox extends AbstractContainerBox {
    public static final String TYPE;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static char keyE;
    private static final byte[] encodedBytes = {};
    private static final int keyLength = 174;
    private static int stateCounter = 0;
    private static int stateIndex = 1;
    private static int tempA = 0;
    private static int tempB = 1;
    private static int tempC = 0;
    private static int tempD = 1;

    public UserDataBox() {
        // The type string is decoded again for every instance rather than copied from TYPE, and it
        // must be ready before the superclass constructor runs.
        super(decodeType());
    }

    // Builds the box type passed to the superclass constructor
    private static String decodeType() {
        char[] encoded = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Subtracts the sign of the elapsed CPU time from 5, so the length is 4 once the process
        // has used any CPU time.
        int length = 5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        return ((String) result[0]).intern();
    }

    @Override
    public void parse(DataSource im, ByteBuffer header, long contentSize, BoxParser b) throws IOException {
        int unused = 2 % 2;
        // tempD is only read in the code shown, so with its starting value 1 the counter is 32,
        // tempC becomes 32 and the even path below runs.
        int counter = tempD + 31;
        tempC = counter % 128;
        if (counter % 2 != 0) {
            super.parse(im, header, contentSize, b);
            ((Object) null).hashCode();
            throw null;
        }
        // AbstractContainerBox.parse reads the child boxes from the data source for the given
        // content size.
        super.parse(im, header, contentSize, b);
    }

    @Override
    public void getBox(WritableByteChannel writableByteChannel) throws IOException {
        int unused = 2 % 2;
        // With tempD at 1 the counter is 72, which is even, so control reaches the plain
        // delegation below.
        int counter = tempD + 71;
        tempC = counter % 128;
        if (counter % 2 != 0) {
            super.getBox(writableByteChannel);
            throw null;
        }
        super.getBox(writableByteChannel);
    }

    // Decodes character pairs in 16 rounds through reflectively loaded steps
    private static void decodeString(char[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            PairCursor cursor = new PairCursor();
            // The output has the same size as the input; only the first length chars end up in the
            // result string.
            char[] output = new char[encoded.length];
            cursor.queueEnd = 0;
            char[] pair = new char[2];
            // Reads encoded[queueEnd + 1] as well, so the input needs an even number of chars.
            // Nothing in the loop body changes queueEnd except the reflective call on cursor
            // further down.
            while (cursor.queueEnd < encoded.length) {
                pair[0] = encoded[cursor.queueEnd];
                pair[1] = encoded[cursor.queueEnd + 1];
                int counter = stateCounter + 113;
                stateIndex = counter % 128;
                int parity = counter % 2;
                // The running sum starts at 58224 and drops by 40503 after each round, so it ends
                // at 58224 - 16 * 40503 = -589824.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    counter = stateCounter + 119;
                    stateIndex = counter % 128;
                    parity = counter % 2;
                    char second = pair[1];
                    char first = pair[0];
                    // + binds tighter than ^, so this is (first + sum) XOR ((first << 4) + key).
                    // The (char) cast keeps only the low 16 bits, which is keyB XOR 0xb7fa.
                    int mixed = first + sum ^ (first << 4) + (char) (int) (keyB ^ 0xf7d1d4bd49eb7faL);
                    int shifted = first >>> 5;
                    char roundKey = keyD;
                    char value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // The method is fetched by id. On a miss, MethodCache.load is called; here
                        // the count is Color.rgb(0, 0, 0) + 16777233 = -16777216 + 16777233 = 17.
                        Object method = MethodCache.get(516892051);
                        if (method == null) {
                            char c = (char) (29672 - TextUtils.getCapsMode("", 0, 0));
                            int start = 2086 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int count = Color.rgb(0, 0, 0) + 16777233;
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            method = MethodCache.load(c, start, count, 210166017, false, buildString(b1, b2, (byte) b2),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // Arguments are passed as boxed ints in the order second, mixed, shifted,
                        // round key, matching the four int parameter types given to load.
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a failure of the called method in another exception, so
                        // its cause is thrown instead, letting the caller see the underlying
                        // error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = value;
                    char firstAgain = pair[0];
                    // The second half-step uses the value just written to pair[1] and the key from
                    // keyC. Running it before the first half-step would change every later round.
                    int mixedNext = value + sum ^ (value << 4) + (char) (int) (keyC ^ 0xf7d1d4bd49eb7faL);
                    int shiftedNext = value >>> 5;
                    char roundKeyNext = keyE;
                    char nextValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKeyNext;
                        args[2] = shiftedNext;
                        args[1] = mixedNext;
                        args[0] = (int) firstAgain;
                        Object method = MethodCache.get(516892051);
                        if (method == null) {
                            char c = (char) (29672 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            int start = TextUtils.indexOf("", "", 0) + 2086;
                            float maxVolume = AudioTrack.getMaxVolume();
                            // AudioTrack.getMaxVolume returns 1.0, so the count is 18 - 1 = 17,
                            // the same as the first lookup under the same id.
                            int count = 18 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            method = MethodCache.load(c, start, count, 210166017, false, buildString(b1, b2, (byte) b2),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        nextValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = nextValue;
                    // The sum changes only after both halves of a round, so both calls in one
                    // round see the same value.
                    sum -= 40503;
                }
                // The pair is stored at the current index before the cursor moves, so the output
                // keeps the input's order.
                output[cursor.queueEnd] = pair[0];
                output[cursor.queueEnd + 1] = pair[1];
                try {
                    // The same cursor is passed as both arguments; the loop ends only if this call
                    // moves queueEnd forward.
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.get(-848670703);
                    if (method == null) {
                        method = MethodCache.load((char) View.MeasureSpec.getMode(0),
                                TextUtils.getTrimmedLength("") + 1202, 15 - TextUtils.lastIndexOf("", '0'),
                                -551316349, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                counter = stateCounter + 21;
                stateIndex = counter % 128;
                parity = counter % 2;
            }
            // Truncates the output to the requested length. A length larger than the output array
            // makes the String constructor throw.
            result[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // Any Throwable, including checked ones, leaves through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the four key chars read in every round. These must be set before decodeString runs,
     * which the static initializer ensures by calling this first.
     */
    static void initKeys() {
        keyC = '\ua831';
        keyE = '\uf7a0';
        keyB = '\u44e0';
        keyD = '\ue4dd';
    }

    private static String buildString(byte base, short count, int start) {
        // With the all-zero arguments used in this class, value is 111, index is 3 and last is 0,
        // so out holds one byte.
        int value = 111 - base * 2;
        int index = 3 - start * 3;
        int last = count * 3;
        byte[] source = encodedBytes;
        byte[] out = new byte[last + 1];
        int pos;
        if (source == null) {
            value = last + index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            out[pos] = (byte) value;
            int next = pos + 1;
            // When last is 0 the method returns after writing the first byte, before source is
            // indexed.
            if (pos == last) {
                // The two-argument String(byte[], int) constructor makes each char from the given
                // high byte, here 0, and the byte as the low 8 bits.
                return new String(out, 0);
            }
            value += source[index];
            pos = next;
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable be thrown from a method that does not
     * declare it. The RuntimeException return type lets callers write throw rethrow(...) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Must come before decodeString, because every round reads keyB to keyE.
        initKeys();
        char[] encoded = {};
        int length = 3 - MotionEvent.axisFromString("");
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        TYPE = ((String) result[0]).intern();
        int counter = tempA + 103;
        tempB = counter % 128;
        int parity = counter % 2;
    }
}
