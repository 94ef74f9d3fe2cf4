/*
 * Holds an open HttpURLConnection with its input and output streams, and close disconnects that
 * connection. The constructor rejects a null connection with an IllegalArgumentException whose
 * message is built in two stages: decode fills a one-element result array from the shared char
 * table and key, then decodeString rewrites the interned text char by char. decode gets its helper
 * methods at runtime through MethodLoader and invokes them by reflection: it looks each one up by
 * id and loads it when the lookup returns null. Static counters are advanced modulo 128 and shared
 * by every instance and thread without synchronization.
 */
package com.calveria.android.request;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;

import loader.DecoderState;
import loader.MethodLoader;

abstract class HttpConnectionWrapper implements Closeable {
    /**
     * Backing table for buildName. It is empty, so buildName only succeeds when its computed
     * length is 1 and it returns before reading the table.
     */
    private static final byte[] EMPTY_BYTES = {};
    private static final int NAME_SEED;
    /**
     * decode steps loopState and loopCounter; the constructor, close and decodeString step
     * branchState and branchCounter. Each update stores a sum modulo 128, which keeps the values
     * in 0..127, and the sum's parity picks branches.
     */
    private static int loopState;
    private static int loopCounter;
    private static int branchState;
    private static int branchCounter;
    /**
     * Source table for decode. decode maps each entry through a loaded method into a local copy
     * and reads output chars from that copy by index, so this array itself is never replaced.
     */
    private static char[] charTable;
    private static int charKey;
    /**
     * Mode flags read by decode: byte input is used when useByteInput is set, char input comes
     * next, and the int array is used only when both flags are false.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;
    /**
     * Non-null once construction succeeds; close depends on this when it calls disconnect.
     */
    final HttpURLConnection connection;
    /**
     * Stored as given, with no null check; close does not touch either stream.
     */
    final InputStream inputStream;
    final OutputStream outputStream;

    static {
        NAME_SEED = 197;
        loopState = 0;
        loopCounter = 1;
        branchState = 0;
        branchCounter = 1;
        charTable = new char[]{};
        charKey = 536432077;
        useCharInput = true;
        useByteInput = true;
    }

    HttpConnectionWrapper(HttpURLConnection httpURLConnection, InputStream inputStream, OutputStream outputStream) {
        int unused = 2 % 2;
        // A null connection skips the field assignments and ends in the IllegalArgumentException
        // below.
        if (httpURLConnection != null) {
            int next = branchCounter + 51;
            int current = branchState = next % 128;
            int parity = next % 2;
            this.connection = httpURLConnection;
            this.inputStream = inputStream;
            this.outputStream = outputStream;
            int following = current + 47;
            branchCounter = following % 128;
            if (following % 2 == 0) {
                int fault = 30 / 0;
            }
            return;
        }
        byte[] encoded = {};
        int offset = 127 - (ViewConfiguration.getScrollBarSize() >> 8);
        // decode writes its String into slot 0; each normal return of decode fills it before the
        // cast below reads it.
        Object[] result = new Object[1];
        decode(null, encoded, null, offset, result);
        // The decoded text is interned first, and decodeString then maps it char by char into the
        // exception message.
        String message = decodeString(((String) result[0]).intern());
        throw new IllegalArgumentException(message);
    }

    @Override
    public void close() {
        int unused = 2 % 2;
        int next = branchCounter + 27;
        branchState = next % 128;
        int parity = next % 2;
        // Only the connection is released here; disconnect is the sole cleanup step.
        this.connection.disconnect();
        if (parity != 0) {
            int fault = 11 / 0;
        }
    }

    // Decodes one of the three inputs (selected by the static flags) through the char table into result[0].
    private static void decode(char[] chars, byte[] bytes, int[] ints, int offset, Object[] result) {
        // The outer try catches every Throwable, including checked ones from reflection, and
        // passes it to rethrow, so decode needs no throws clause.
        try {
            int unused = 2 % 2;
            DecoderState cursor = new DecoderState();
            char[] table = charTable;
            Throwable failure;
            decoding: {
                // A null table skips remapping, and the raw table is then indexed directly.
                if (table != null) {
                    int counter = loopCounter + 53;
                    loopState = counter % 128;
                    int length;
                    char[] mapped;
                    if (counter % 2 != 0) {
                        length = table.length;
                        mapped = new char[length];
                    } else {
                        length = table.length;
                        mapped = new char[length];
                    }
                    for (int index = 0; index < length; index++) {
                        int step = loopState + 77;
                        loopCounter = step % 128;
                        int parity = step % 2;
                        char original = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) original};
                            // Lookup-then-load pattern: find returns a cached Method by id, or
                            // null, in which case load builds it from seed values and a one-byte
                            // name from buildName.
                            Object method = MethodLoader.find(357796806);
                            if (method == null) {
                                char seedChar = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int seedOffset = 2746 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int seedLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 66;
                                byte nameStart = (byte) 0;
                                byte nameShift = (byte) nameStart;
                                method = MethodLoader.load(seedChar, seedOffset, seedLength, 119164756, false,
                                        buildName(nameStart, nameShift, (byte) (nameShift - 1)), new Class[]{int.class});
                            }
                            // invoke returns an Object, which is cast to Character and unboxed
                            // into the mapped char.
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Any failure leaves the labelled block at once, skipping the
                            // remaining chars, and is rethrown after it.
                            break decoding;
                        }
                        mapped[index] = mappedChar;
                    }
                    // Only the local variable switches to the remapped copy; charTable is
                    // unchanged for the next call.
                    table = mapped;
                }
                int rawKey = charKey;
                int keyValue;
                try {
                    Object[] args = {rawKey};
                    Object method = MethodLoader.find(2128709367);
                    // The key comes from another loaded method applied to charKey, and each output
                    // char below is offset by it.
                    keyValue = (Integer) ((Method) (method == null
                            ? MethodLoader.load((char) (android.os.Process.getGidForName("")
                            + 1), 1186 - TextUtils.lastIndexOf("", '0', 0),
                            ExpandableListView.getPackedPositionGroup(0L) + 15, 1822966373, false, "",
                            new Class[]{int.class}) : method)).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                if (useByteInput) {
                    cursor.state = bytes.length;
                    char[] decoded = new char[cursor.state];
                    cursor.level = 0;
                    // The loop ends only when cursor.level reaches cursor.state. Inside the loop,
                    // level changes only through the invoked helper, which receives the cursor as
                    // both arguments.
                    while (cursor.level < cursor.state) {
                        int step = loopState + 35;
                        loopCounter = step % 128;
                        if (step % 2 == 0) {
                            decoded[cursor.level] = (char) (table[bytes[cursor.state % cursor.level] % offset] * keyValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodLoader.find(1242745222);
                                if (method == null) {
                                    char seedChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    int seedOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 1490;
                                    int seedLength = 42 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    byte nameStart = (byte) (NAME_SEED & 3);
                                    byte nameShift = (byte) (nameStart - 1);
                                    method = MethodLoader.load(seedChar, seedOffset, seedLength, 1482362132,
                                            false, buildName(nameStart, nameShift, (byte) (nameShift - 1)), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        } else {
                            // Input is read back to front: with 3 bytes, level 0 reads bytes[2]
                            // and level 2 reads bytes[0]. Each byte plus offset indexes the table,
                            // and the key is then subtracted.
                            decoded[cursor.level] = (char) (table[bytes[cursor.state - 1 - cursor.level] + offset] - keyValue);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodLoader.find(1242745222);
                                if (method == null) {
                                    char seedChar = (char) ExpandableListView.getPackedPositionGroup(0L);
                                    int seedOffset = (ViewConfiguration.getTouchSlop() >> 8) + 1490;
                                    int seedLength = TextUtils.indexOf("", "", 0) + 42;
                                    byte nameStart = (byte) (NAME_SEED & 3);
                                    byte nameShift = (byte) (nameStart - 1);
                                    method = MethodLoader.load(seedChar, seedOffset, seedLength, 1482362132,
                                            false, buildName(nameStart, nameShift, (byte) (nameShift - 1)), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        }
                    }
                    // The char count equals the input length, so empty input yields an empty
                    // String.
                    result[0] = new String(decoded);
                    return;
                }
                if (useCharInput) {
                    cursor.state = chars.length;
                    char[] decoded = new char[cursor.state];
                    cursor.level = 0;
                    while (cursor.level < cursor.state) {
                        // The char path also reads in reverse, but subtracts offset from each
                        // input char instead of adding it.
                        decoded[cursor.level] = (char) (table[chars[cursor.state - 1 - cursor.level] - offset] - keyValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodLoader.find(1242745222);
                            if (method == null) {
                                char seedChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                int seedOffset = 1489 - TextUtils.lastIndexOf("", '0', 0);
                                int seedLength = TextUtils.getOffsetBefore("", 0) + 42;
                                byte nameStart = (byte) (NAME_SEED & 3);
                                byte nameShift = (byte) (nameStart - 1);
                                method = MethodLoader.load(seedChar, seedOffset, seedLength, 1482362132, false,
                                        buildName(nameStart, nameShift, (byte) (nameShift - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Reached only when both mode flags are false.
                cursor.state = ints.length;
                char[] decoded = new char[cursor.state];
                cursor.level = 0;
                int counter = loopCounter + 91;
                loopState = counter % 128;
                int parity = counter % 2;
                while (cursor.level < cursor.state) {
                    int step = loopCounter + 27;
                    loopState = step % 128;
                    int nextLevel;
                    if (step % 2 != 0) {
                        decoded[cursor.level] = (char) (table[ints[cursor.state + cursor.level] >>> offset] / keyValue);
                        nextLevel = cursor.level;
                    } else {
                        // Reverse read as in the char path; this branch advances the level by one.
                        decoded[cursor.level] = (char) (table[ints[cursor.state - 1 - cursor.level] - offset] - keyValue);
                        nextLevel = cursor.level + 1;
                    }
                    cursor.level = nextLevel;
                }
                result[0] = new String(decoded);
                return;
            }
            // A failure inside an invoked method arrives wrapped in InvocationTargetException.
            // Unwrapping rethrows the helper's own exception, and failures that have no cause are
            // rethrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Maps each char separately with fixed int arithmetic, so the output has the same length as
     * the input; the cast to char keeps the low 16 bits.
     */
    public static String decodeString(String str) {
        int unused = 2 % 2;
        StringBuilder sb = new StringBuilder();
        int next = branchCounter + 11;
        branchState = next % 128;
        int parity = next % 2;
        int step;
        // index - step + step leaves index unchanged, so the loop advances by exactly one per char
        // whatever step holds.
        for (int index = 0; index < str.length(); index++, index = index - step + step) {
            int counter = branchCounter + 33;
            branchState = counter % 128;
            int counterParity = counter % 2;
            char charAt = str.charAt(index);
            int mixed = 40287 + charAt + (~charAt | 0xffff62a1);
            sb.append((char) (mixed - (charAt + 40286 - mixed)));
            step = index + 2 + (~index | 0xfffffffe);
        }
        return sb.toString();
    }

    /**
     * Writes 1 - 4*shift bytes, starting from 105 - 2*start. For callers passing start 0 and shift
     * 0 the length is 1 and the single byte is 105; with start 197 & 3 = 1 and shift 0 it is 103.
     */
    private static String buildName(int start, int shift, int position) {
        int length = 1 - shift * 4;
        byte[] table = EMPTY_BYTES;
        int tableIndex = position + 4;
        int value = 105 - start * 2;
        byte[] out = new byte[length];
        int outIndex;
        // table is always EMPTY_BYTES here, never null, so only the else branch runs.
        if (table == null) {
            value += -length;
            outIndex = 0;
        } else {
            outIndex = 0;
        }
        while (true) {
            int nextIndex = outIndex + 1;
            out[outIndex] = (byte) value;
            tableIndex++;
            if (nextIndex == length) {
                // The hibyte constructor makes each char (0 << 8) | (byte & 0xff), so bytes map
                // straight to chars 0..255.
                return new String(out, 0);
            }
            value += -table[tableIndex];
            outIndex = nextIndex;
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, propagates without
     * being declared. It never returns; the return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
