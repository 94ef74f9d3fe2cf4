/*
 * Holds a request body in memory so it can be sent more than once, optionally bound to an exact
 * byte count. write appends bytes from a source buffer after checking that the sink is open and
 * that the count stays within the limit. close then checks that the limit was fully reached,
 * contentLength reports the buffered size, and writeToSocket sends a copy of the bytes. Error
 * messages are built at run time by decodeString. The counters and masks are static, so every
 * instance shares them.
 */
package okhttp3.internal.http;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.ProtocolException;

import runtime.DecodeCursor;
import runtime.ReflectionCache;

import okhttp3.internal.Util;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class RetryableSink implements Sink {

    /**
     * Step counters that each method advances modulo 128; they only feed the parity checks and
     * stay in 0..127 from their starting values.
     */
    private static int cursorPhase;
    private static int cursorStep;
    private static int stateIndex;
    private static int stateSeed;
    /**
     * Masks mixed into decodeString's rounds; each is XORed with a long constant and then
     * truncated back to 16 bits.
     */
    private static char maskB;
    private static char maskC;
    private static char maskD;
    private static char maskE;
    /**
     * Byte deltas that decodeBytes subtracts one at a time, starting just past an index derived
     * from its offset argument.
     */
    private static final byte[] decodeTable = {};
    private static final int SENTINEL_LIMIT;
    /**
     * Every byte accepted by write; writeToSocket copies from it and does not drain it, so the
     * body stays available for a resend.
     */
    private final Buffer content = new Buffer();
    /**
     * Set once by close; from then on write refuses input and close does nothing more.
     */
    private boolean closed;
    /**
     * Expected total byte count, or -1 for no cap.
     */
    private final int limit;

    /**
     * A non-negative limit makes write reject any overflow and makes close reject any shortfall,
     * so the body must match the limit exactly.
     */
    public RetryableSink(int limit) {
        this.limit = limit;
    }

    public RetryableSink() {
        // With -1, write skips its size check, and close's test size >= -1 always holds, so close
        // never throws.
        this(-1);
    }

    @Override
    public void close() {
        // ProtocolException is checked but close declares no exception, so the catch passes
        // whatever is thrown through rethrow unchanged.
        try {
            int unused = 2 % 2;
            int step = stateSeed + 17;
            stateIndex = step % 128;
            int parity = step % 2;
            // A second close finds closed already set and does nothing, so the length check runs
            // only once.
            if (!this.closed) {
                this.closed = true;
                // Example: limit 10 and 4 bytes buffered gives 4 >= 10 false, so the else branch
                // throws. With 10 bytes buffered, close returns normally.
                if (this.content.size() >= (long) this.limit) {
                    step = stateIndex + 97;
                    stateSeed = step % 128;
                    if (step % 2 == 0) {
                        int trap = 46 / 0;
                    }
                } else {
                    // The message is the decoded prefix, then the limit, then the decoded suffix,
                    // then the buffered size.
                    char[] prefixChars = {};
                    int prefixLength = 24 - (android.os.Process.myTid() >> 22);
                    Object[] prefixOut = new Object[1];
                    decodeString(prefixChars, prefixLength, prefixOut);
                    String prefix = ((String) prefixOut[0]).intern();
                    StringBuilder message = new StringBuilder(prefix);
                    message.append(this.limit);
                    char[] suffixChars = {};
                    int suffixLength = 21 - Color.argb(0, 0, 0, 0);
                    Object[] suffixOut = new Object[1];
                    decodeString(suffixChars, suffixLength, suffixOut);
                    message.append(((String) suffixOut[0]).intern());
                    message.append(this.content.size());
                    throw new ProtocolException(message.toString());
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void write(Buffer source, long byteCount) {
        try {
            int unused = 2 % 2;
            // Writing after close is an IllegalStateException, not a ProtocolException, which
            // keeps misuse apart from length errors.
            if (this.closed) {
                char[] messageChars = {};
                int messageLength = TextUtils.getOffsetAfter("", 0) + 6;
                Object[] messageOut = new Object[1];
                decodeString(messageChars, messageLength, messageOut);
                String message = ((String) messageOut[0]).intern();
                throw new IllegalStateException(message);
            } else {
                // Validates byteCount against source.size() before anything is moved or counted.
                Util.checkOffsetAndCount(source.size(), 0L, byteCount);
                if (this.limit != -1) {
                    int step = stateSeed + 13;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    // Same as size + byteCount > limit. Example: limit 100 with 90 buffered. A
                    // byteCount of 11 gives 90 > 89 and throws, while 10 gives 90 > 90 false and
                    // passes.
                    if (this.content.size() > (long) this.limit - byteCount) {
                        // The message carries only the limit, between a decoded prefix and suffix.
                        // The rejected write leaves content unchanged.
                        char[] prefixChars = {};
                        int prefixLength = 33 - Color.blue(0);
                        Object[] prefixOut = new Object[1];
                        decodeString(prefixChars, prefixLength, prefixOut);
                        String prefix = ((String) prefixOut[0]).intern();
                        StringBuilder message = new StringBuilder(prefix);
                        message.append(this.limit);
                        char[] suffixChars = {};
                        int suffixLength = 6 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        Object[] suffixOut = new Object[1];
                        decodeString(suffixChars, suffixLength, suffixOut);
                        message.append(((String) suffixOut[0]).intern());
                        throw new ProtocolException(message.toString());
                    }
                }

                // okio's Buffer.write moves byteCount bytes out of source, so the caller's buffer
                // shrinks by that amount.
                this.content.write(source, byteCount);
                int step = stateSeed + 119;
                stateIndex = step % 128;
                if (step % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void flush() {
        // Nothing is pushed anywhere; bytes stay in content until writeToSocket sends them.
        int unused = 2 % 2;
        int step = stateIndex + 41;
        stateSeed = step % 128;
        int parity = step % 2;
    }

    @Override
    public Timeout timeout() {
        int unused = 2 % 2;
        int step = stateSeed + 59;
        stateIndex = step % 128;
        int parity = step % 2;
        // The sink sets no deadlines of its own, as everything stays in memory.
        Timeout timeout = Timeout.NONE;
        step = stateSeed + 85;
        stateIndex = step % 128;
        int parityAfter = step % 2;
        return timeout;
    }

    public long contentLength() {
        int unused = 2 % 2;
        int step = stateSeed + 41;
        stateIndex = step % 128;
        int parity = step % 2;
        // The size is taken before the counter update, so it reflects every byte accepted so far.
        long size = this.content.size();
        step = stateIndex + 29;
        stateSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return size;
    }

    public void writeToSocket(Sink socketSink) throws IOException {
        int unused = 2 % 2;
        // okio's copyTo copies the range without consuming content. The socket sink takes
        // ownership of the copy's bytes, while content keeps its own for a later call.
        Buffer copy = new Buffer();
        this.content.copyTo(copy, 0L, this.content.size());
        // Passing copy.size() sends the whole copy in one write call.
        socketSink.write(copy, copy.size());
        int current = stateIndex;
        int step = current + 125;
        stateSeed = step % 128;
        int parity = step % 2;
    }

    // Decodes pairs of chars through 16 rounds of reflectively loaded mixing methods and stores
    // the first `length` chars of the result as a String in out[0].
    private static void decodeString(char[] encoded, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] pair = new char[2];
            while (cursor.index < encoded.length) {
                int step = cursorStep + 17;
                cursorPhase = step % 128;
                int parity = step % 2;
                pair[0] = encoded[cursor.index];
                pair[1] = encoded[cursor.index + 1];
                // sum starts at 58224 and drops by 40503 per round, giving 58224, 17721 and then
                // -22782 across the first three rounds.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            int roundStep = cursorPhase + 79;
                            cursorStep = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char second = pair[1];
                            char first = pair[0];
                            // Since + binds tighter than ^, this is (first + sum) ^ ((first << 4)
                            // + k), where k is the low 16 bits of maskB XOR the constant.
                            int mixed = first + sum ^ (first << 4) + (char) (int) (maskB ^ 0xf7d1d4bd49eb7faL);
                            int shifted = first >>> 5;
                            char key = maskD;
                            char nextSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // Looked up once by id and cached, so later rounds skip loadMethod
                                // and its argument setup.
                                Object method = ReflectionCache.getCachedMethod(516892051);
                                if (method == null) {
                                    char loaderKey = (char) (TextUtils.indexOf("", "", 0) + 29672);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int loaderOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 2086;
                                    int loaderLength = 17 - KeyEvent.keyCodeFromString("");
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.loadMethod(loaderKey, loaderOffset, loaderLength, 210166017,
                                            false, decodeBytes(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The reflective result is the new second char, which the next
                                // half-round mixes in its turn.
                                nextSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            pair[1] = nextSecond;
                            char currentFirst = pair[0];
                            // Mirrors the first half-round, with roles swapped: the fresh second
                            // char and maskC feed the update of the first char.
                            int mixedSecond = nextSecond + sum ^ (nextSecond << 4) + (char) (int) (maskC ^ 0xf7d1d4bd49eb7faL);
                            int shiftedSecond = nextSecond >>> 5;
                            char secondKey = maskE;
                            char nextFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) currentFirst;
                                Object method = ReflectionCache.getCachedMethod(516892051);
                                if (method == null) {
                                    char loaderKey = (char) (29671 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    int loaderOffset = Color.red(0) + 2086;
                                    int loaderLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 17;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = ReflectionCache.loadMethod(loaderKey, loaderOffset, loaderLength, 210166017,
                                            false, decodeBytes(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                nextFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            pair[0] = nextFirst;
                            // Lowering sum each round gives all 16 rounds different mixing input
                            // even when the chars repeat.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After round 16 the finished pair is stored at the cursor's position, and
                        // a second cached method is invoked with the cursor before the inner loop
                        // ends.
                        decoded[cursor.index] = pair[0];
                        decoded[cursor.index + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.getCachedMethod(-848670703);
                            if (method == null) {
                                char loaderKey = (char) (android.os.Process.myTid() >> 22);
                                int loaderOffset = View.getDefaultSize(0, 0) + 1202;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ReflectionCache.loadMethod(loaderKey, loaderOffset,
                                        17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), -551316349,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e1) {
                            error = e1;
                        }
                    }
                    // Failures from Method.invoke arrive wrapped, so the underlying cause is
                    // thrown when present, and the wrapper only when it has none.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars are kept, so length must not exceed the decoded array.
            String result = new String(decoded, 0, length);
            int step = cursorStep + 99;
            cursorPhase = step % 128;
            int parity = step % 2;
            out[0] = result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static String decodeBytes(byte offset, byte count, short seed) {
        byte[] table = decodeTable;
        // The read index starts at 3 - offset*3 and is increased before each use, so the first
        // delta read is at 4 - offset*3.
        int tableIndex = 3 - offset * 3;
        int last = count * 2;
        int value = seed * 2 + 111;
        // Holds count*2 + 1 bytes: the starting value plus one more for each delta read.
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            value = -tableIndex + value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            // Returns after storing index last, so count 0 yields a single byte and the table is
            // never indexed.
            if (position == last) {
                // The two-argument String constructor puts the given high byte, here 0, above each
                // byte to form each char.
                return new String(bytes, 0);
            }
            tableIndex++;
            byte delta = table[tableIndex];
            position = nextPosition;
            value = -delta + value;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable leaves unchanged.
        // Returning RuntimeException only lets callers write throw rethrow(e), so the compiler
        // sees the path end.
        throw (T) thrown;
    }

    static {
        SENTINEL_LIMIT = 80;
        // Starting values for the shared counters and masks, set once when the class loads and
        // shared by every instance afterwards.
        cursorPhase = 0;
        cursorStep = 1;
        stateIndex = 0;
        stateSeed = 1;
        maskC = '\uc450';
        maskE = '\u253a';
        maskB = '\ua02a';
        maskD = '\u8274';
    }
}
