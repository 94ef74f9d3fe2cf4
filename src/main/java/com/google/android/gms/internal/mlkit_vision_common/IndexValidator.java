/*
 * Validates an element index, a position index or a start/end range against a size, returning the
 * index or returning normally when it fits and throwing IndexOutOfBoundsException otherwise. Error
 * text is built at throw time: decode turns char arrays into format strings or prefixes, and
 * StringUtils.format fills them with the index, size or description. badIndexMessage is shared by
 * the position checks to pick wording for a negative index versus one past the size, and throws
 * IllegalArgumentException for a negative size. Every path also advances static counters kept as
 * values mod 128, whose parity selects between some branches.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.CipherState;
import support.MethodCache;

public final class IndexValidator {
    private static final byte[] nameData = {};
    private static final int decodeKey;
    // Counters that only drive the opaque branching.
    private static int decodeCounter;
    private static int decodeMirror;
    private static int flowCounter;
    private static int flowMirror;
    // Masks combined into every decoded character.
    private static long maskLong;
    private static int maskInt;
    private static char maskChar;

    static {
        decodeKey = 246;
        decodeCounter = 0;
        decodeMirror = 1;
        flowCounter = 0;
        flowMirror = 1;
        maskLong = -8969575562434364616L;
        maskInt = 2131966776;
        maskChar = '\u11dc';
    }

    /**
     * Returns index when 0 <= index < size; for example index 2 with size 3 returns 2, while index
     * 3 with size 3 leaves the labelled block and goes on to build a message.
     */
    public static int checkIndex(int index, int size, String desc) {
        int zero = 2 % 2;
        // The counter is advanced by a fixed step and reduced mod 128 into flowMirror; its parity
        // picks which of the two index < 0 tests runs.
        int counter = flowCounter + 85;
        int mirror = counter % 128;
        flowMirror = mirror;
        inRange: {
            if (counter % 2 == 0) {
                int trap = 10 / 0;
                if (index < 0) {
                    break inRange;
                }
            } else if (index < 0) {
                break inRange;
            }
            // The advanced value is written back to flowCounter before the upper bound is tested,
            // so the shared counter moves even when the index is accepted.
            int next = mirror + 111;
            flowCounter = next % 128;
            int parity = next % 2;
            if (index < size) {
                return index;
            }
        }
        // Reached only when index < 0 or index >= size.
        String message;
        if (index >= 0) {
            mirror += 121;
            flowCounter = mirror % 128;
            int parity = mirror % 2;
            // With a non-negative index and a negative size the size itself is the error: the
            // decoded prefix has the size appended, so size -2 yields the prefix followed by "-2".
            if (size < 0) {
                char[] table = {};
                char[] data = {};
                char[] key = {};
                char keyMask = (char) (View.resolveSizeAndState(0, 0, 0) + 16557);
                int tableOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 1254887513;
                Object[] decoded = new Object[1];
                decode(table, data, key, keyMask, tableOffset, decoded);
                String prefix = ((String) decoded[0]).intern();
                String text = new StringBuilder(prefix).append(size).toString();
                throw new IllegalArgumentException(text);
            }
            char[] table = {};
            char[] data = {};
            char[] key = {};
            // The key mask is a constant plus the sign (-1, 0 or 1) of a platform value.
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char keyMask = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 56384);
            int tableOffset = -1873592525 - Color.rgb(0, 0, 0);
            // Three format arguments for the too-large case: the decoded description, the index
            // and the size, in that order.
            Object[] args = new Object[3];
            Object[] decoded = new Object[1];
            decode(table, data, key, keyMask, tableOffset, decoded);
            args[0] = ((String) decoded[0]).intern();
            args[1] = index;
            args[2] = size;
            char[] formatTable = {};
            char[] formatData = {};
            char[] formatKey = {};
            char formatMask = (char) (TextUtils.lastIndexOf("", '0') + 1);
            int formatOffset = -1929129047 - TextUtils.indexOf("", '0');
            Object[] format = new Object[1];
            // A second decode call produces the format string that the arguments are formatted
            // into.
            decode(formatTable, formatData, formatKey, formatMask, formatOffset, format);
            message = StringUtils.format(((String) format[0]).intern(), args);
        } else {
            // Negative index: only the decoded description and the index are passed to the format,
            // so the size does not appear in this message.
            char[] table = {};
            char[] data = {};
            char[] key = {};
            char keyMask = (char) (56385 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            float minVolume = AudioTrack.getMinVolume();
            int tableOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 1856815309;
            Object[] args = new Object[2];
            Object[] decoded = new Object[1];
            decode(table, data, key, keyMask, tableOffset, decoded);
            args[0] = ((String) decoded[0]).intern();
            args[1] = index;
            char[] formatTable = {};
            char[] formatData = {};
            char[] formatKey = {};
            char formatMask = (char) (47678 - TextUtils.indexOf("", "", 0));
            int formatOffset = View.MeasureSpec.getMode(0);
            Object[] format = new Object[1];
            decode(formatTable, formatData, formatKey, formatMask, formatOffset, format);
            message = StringUtils.format(((String) format[0]).intern(), args);
            int next = flowCounter + 27;
            flowMirror = next % 128;
            int parity = next % 2;
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Unlike checkIndex, index may equal size, so index 3 with size 3 returns 3 while index 4
     * throws.
     */
    public static int checkPositionIndex(int index, int size, String desc) {
        int zero = 2 % 2;
        int counter = flowCounter + 9;
        int mirror = counter % 128;
        flowMirror = mirror;
        int parity = counter % 2;
        if (index >= 0) {
            mirror += 75;
            flowCounter = mirror % 128;
            if (mirror % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The upper bound is inclusive here because a position may sit just past the last
            // element.
            if (index <= size) {
                return index;
            }
        }
        // Every rejected index reaches this point; badIndexMessage chooses the wording from the
        // sign of the index and throws IllegalArgumentException instead when size is negative.
        char[] table = {};
        char[] data = {};
        char[] key = {};
        float maxVolume = AudioTrack.getMaxVolume();
        char keyMask = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 56384);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int tableOffset = -1856815310 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decode(table, data, key, keyMask, tableOffset, decoded);
        String message = badIndexMessage(index, size, ((String) decoded[0]).intern());
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Accepts a range only when 0 <= start <= end <= size; start 1, end 3, size 3 returns with no
     * effect.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        int zero = 2 % 2;
        if (start >= 0 && end >= start && end <= size) {
            return;
        }
        String message;
        // When start is in bounds the failure lies with end, either outside [0, size] or before
        // start.
        if (start >= 0 && start <= size) {
            int next;
            if (end >= 0 && end <= size) {
                // End is in bounds but below start; with start 3, end 1 and size 4 the format
                // receives 1 then 3.
                Object[] args = {end, start};
                char[] table = {};
                char[] data = {};
                char[] key = {};
                char keyMask = (char) (KeyEvent.normalizeMetaState(0) + 44980);
                int tableOffset = 464477671 - (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] decoded = new Object[1];
                decode(table, data, key, keyMask, tableOffset, decoded);
                message = StringUtils.format(((String) decoded[0]).intern(), args);
                next = flowMirror + 31;
                flowCounter = next % 128;
            } else {
                // End is negative or greater than size, so the message describes end against size.
                char[] table = {};
                char[] data = {};
                char[] key = {};
                char keyMask = (char) (-1 - TextUtils.indexOf("", '0'));
                int tableOffset = -552967077 - (ViewConfiguration.getPressedStateDuration() >> 16);
                Object[] decoded = new Object[1];
                decode(table, data, key, keyMask, tableOffset, decoded);
                message = badIndexMessage(end, size, ((String) decoded[0]).intern());
                next = flowCounter + 101;
                flowMirror = next % 128;
            }
            int parity = next % 2;
        } else {
            // Start is negative or greater than size; start is reported even if end is also bad,
            // because start is checked first.
            char[] table = {};
            char[] data = {};
            char[] key = {};
            char keyMask = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            int tableOffset = ExpandableListView.getPackedPositionType(0L) + 1214593346;
            Object[] decoded = new Object[1];
            decode(table, data, key, keyMask, tableOffset, decoded);
            message = badIndexMessage(start, size, ((String) decoded[0]).intern());
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Builds the text for an index that failed a bounds test: a negative index gives a
     * two-argument message with desc and index, otherwise desc, index and size are formatted
     * together.
     */
    private static String badIndexMessage(int index, int size, String desc) {
        int zero = 2 % 2;
        if (index < 0) {
            int next = flowMirror + 75;
            flowCounter = next % 128;
            int parity = next % 2;
            Object[] args = {desc, index};
            char[] table = {};
            char[] data = {};
            char[] key = {};
            char keyMask = (char) (47677 - TextUtils.indexOf("", '0'));
            int tableOffset = TextUtils.indexOf("", "");
            Object[] decoded = new Object[1];
            decode(table, data, key, keyMask, tableOffset, decoded);
            return StringUtils.format(((String) decoded[0]).intern(), args);
        }
        // A non-negative index only gets here when it exceeded size, so all three values are
        // reported.
        if (size >= 0) {
            int next = flowMirror + 75;
            flowCounter = next % 128;
            int parity = next % 2;
            Object[] args = {desc, index, size};
            char[] table = {};
            char[] data = {};
            char[] key = {};
            char keyMask = (char) (KeyEvent.getDeadChar(0, 0) + 57041);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int tableOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
            Object[] decoded = new Object[1];
            decode(table, data, key, keyMask, tableOffset, decoded);
            return StringUtils.format(((String) decoded[0]).intern(), args);
        }
        // A negative size is treated as a caller error rather than a bad index, so
        // IllegalArgumentException is thrown instead of a message being returned.
        char[] table = {};
        char[] data = {};
        char[] key = {};
        char keyMask = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 16557);
        int tableOffset = TextUtils.getOffsetBefore("", 0) - 1254887513;
        Object[] decoded = new Object[1];
        decode(table, data, key, keyMask, tableOffset, decoded);
        String prefix = ((String) decoded[0]).intern();
        String text = new StringBuilder(prefix).append(size).toString();
        throw new IllegalArgumentException(text);
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(char[] table, char[] data, char[] key, char keyMask, int tableOffset, Object[] out) {
        // Works on copies of key and table so the caller's arrays stay unchanged while the loop
        // rewrites entries in place.
        try {
            int zero = 2 % 2;
            // The state object carries the loop position in volumeEnd and the value the reflective
            // steps leave behind in value.
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Before the loop the first key char is XORed with keyMask and the third table char is
            // shifted by tableOffset, so the same arrays decode differently per call site.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableOffset;
            int dataLength = data.length;
            char[] chars = new char[dataLength];
            state.volumeEnd = 0;
            // One output char is produced per data char; volumeEnd is both the loop index and the
            // output position.
            while (state.volumeEnd < dataLength) {
                int round = decodeCounter + 49;
                decodeMirror = round % 128;
                int roundParity = round % 2;
                Throwable failure;
                step: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        // Each helper method is first looked up by numeric id in MethodCache and,
                        // on a miss, resolved from a descriptor and parameter types before being
                        // invoked reflectively.
                        Object method = MethodCache.lookup(26177191);
                        if (method == null) {
                            method = MethodCache.resolve((char) (3569
                                    - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                    TextUtils.indexOf("", "") + 1230, View.MeasureSpec.getMode(0) + 24, 331786805,
                                    false, "", new Class[]{Object.class});
                        }
                        // The first helper, given only the state, returns the table index used for
                        // this round.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] keyArgs = {state};
                        Object keyMethod = MethodCache.lookup(-943171047);
                        if (keyMethod == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char mask = (char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int offset = 2909 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            int length = (ViewConfiguration.getScrollBarSize() >> 8) + 11;
                            byte seed = (byte) 1;
                            byte start = (byte) (seed - 1);
                            keyMethod = MethodCache.resolve(mask, offset, length, -712925557, false,
                                    decodeName(seed, start, (byte) start), new Class[]{Object.class});
                        }
                        // The second helper returns the key index whose entries are overwritten at
                        // the end of the round.
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // Key chars are reused cyclically by position mod 4 and multiplied by a fixed
                    // factor before being mixed with the selected table char.
                    int mixed = keyCopy[state.volumeEnd % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = {state, mixed, (int) tableChar};
                        Object method = MethodCache.lookup(-283586042);
                        if (method == null) {
                            method = MethodCache.resolve((char) (62715
                                    - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                    TextUtils.indexOf("", "", 0, 0) + 716, TextUtils.indexOf("", "") + 73, -45017452,
                                    false, "", new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // The table char is read again after the second helper has run, since that
                    // call receives the state and may change what the round depends on.
                    int keyMixed = keyCopy[keyIndex] * 32718;
                    char nextTableChar = tableCopy[tableIndex];
                    char charValue;
                    try {
                        Object[] args = {keyMixed, (int) nextTableChar};
                        Object method = MethodCache.lookup(1975770237);
                        if (method == null) {
                            char mask = (char) (48 - AndroidCharacter.getMirror('0'));
                            int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2233;
                            int length = 11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            byte seed = (byte) 0;
                            byte start = (byte) seed;
                            method = MethodCache.resolve(mask, offset, length, 1737103599, false,
                                    decodeName(seed, start, (byte) start), new Class[]{int.class, int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    // The helper's char result replaces the table entry at keyIndex and the
                    // state's value replaces the key entry there, so later rounds see the updated
                    // arrays.
                    tableCopy[keyIndex] = charValue;
                    keyCopy[keyIndex] = state.value;
                    int position = state.volumeEnd;
                    char dataChar = data[state.volumeEnd];
                    // The output char is the updated key char XORed with the data char and with
                    // the three masks, each first XORed with the same 64-bit constant; the cast to
                    // char keeps the low 16 bits.
                    chars[position] = (char) (int) (keyCopy[keyIndex] ^ dataChar ^ (maskLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (maskInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (maskChar ^ 0x8385aa8c7f133b38L));
                    state.volumeEnd++;
                    int nextRound = decodeMirror + 77;
                    decodeCounter = nextRound % 128;
                    int nextParity = nextRound % 2;
                    continue;
                }
                // Reflective invocation wraps a helper's exception, so its cause is rethrown when
                // present and the throwable itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The decoded text is handed back through out[0] because the method returns nothing.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from nameData for the reflective lookups.
    private static String decodeName(short seed, byte start, int size) {
        // The first byte is derived from seed, and each later byte subtracts the next nameData
        // byte from the running value.
        int current = 69 - seed * 4;
        // Output length is 1 - size * 4, so size 0 gives one byte and the loop returns before
        // reading nameData at all.
        int length = 1 - size * 4;
        byte[] source = nameData;
        // Reading starts at start * 2 + 4 and advances one byte per written byte.
        int position = start * 2 + 4;
        byte[] bytes = new byte[length];
        int written;
        if (source == null) {
            current = -current + length;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            bytes[written] = (byte) current;
            if (nextWritten == length) {
                // The two-argument String constructor with high byte 0 maps each byte to the char
                // with that low byte.
                return new String(bytes, 0);
            }
            current = -source[position] + current;
            position++;
            written = nextWritten;
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(e) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
