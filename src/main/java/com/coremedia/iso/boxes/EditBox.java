/*
 * Declares an MP4 container box whose four-character type string is produced by an internal
 * character-decoding routine rather than written as a literal. The static initializer fills the
 * lookup tables, runs decode once and interns the result into TYPE. Each constructor call runs
 * createName, which decodes again and passes the string to the AbstractContainerBox constructor.
 * decode rebuilds text two characters at a time from a lookup table, uses helper methods reached
 * by reflection for the per-character transforms and index calculations, and then XORs every
 * character with a fixed mask. Shared static counters and one reused stop instance carry state
 * between steps, so initTables must run before the first decode.
 */
package com.coremedia.iso.boxes;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.googlecode.mp4parser.AbstractContainerBox;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.stop;

public class EditBox extends AbstractContainerBox {
    /**
     * Every use subtracts 4 from this, so the byte arguments it produces for buildString are 0 and
     * 1.
     */
    private static final int blockSize = 4;
    /**
     * Passed through the reflected transform to give charValue, the row width used in the
     * row*width+column index math in decode.
     */
    private static char seedChar;
    /**
     * Only written in the static initializer, always modulo 128.
     */
    private static int stateIndex = 0;
    private static int stateFlag = 1;
    /**
     * Each element is mapped through the reflected transform into a fresh array before lookups, so
     * the field itself is left unchanged; a null table skips that mapping.
     */
    private static char[] charTable;
    /**
     * Assigned once in the static initializer and interned.
     */
    public static final String TYPE;
    /**
     * Source of the running-sum bytes read by buildString.
     */
    private static final byte[] dataBytes = {};
    /**
     * counterA and counterB feed each other through "+ constant, % 128" in each decode branch, so
     * both stay within 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;

    /**
     * Each instance runs a fresh decode instead of reusing TYPE, so every construction reads the
     * same static tables again.
     */
    public EditBox() {
        super(createName());
    }

    private static String createName() {
        int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The sign of the elapsed nanosecond clock (-1, 0 or 1) is added to 119, so shift depends
        // only on that sign.
        byte shift = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 119);
        char[] encoded = {};
        // decode writes its string into slot 0 of this one-element array instead of returning it.
        Object[] result = new Object[1];
        decode(length, shift, encoded, result);
        return ((String) result[0]).intern();
    }

    // Rebuilds an encoded string from character pairs looked up in the decoded table.
    private static void decode(int length, byte shift, char[] encoded, Object[] result) {
        try {
            int unused = 2 % 2;
            // One instance is reused for every pair and holds the pair index, both characters and
            // the row and column values read by the index arithmetic below.
            stop stopState = new stop();
            char[] table = charTable;
            Throwable failure;
            // Leaving this labeled block by break means a reflective call failed; normal
            // completion returns from inside it, so the code after the block only runs with
            // failure set.
            decoding: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int k = 0; k < tableLength; k++) {
                        char charValue = table[k];
                        char decoded;
                        try {
                            Object[] args = {(int) charValue};
                            // A Method is looked up by numeric key; on null, one taking a single
                            // int is obtained from the given arguments, then invoked statically
                            // with a null receiver.
                            Object method = onItemLoaded.bitmapToByteArray(84408676);
                            if (method == null) {
                                char key = (char) (64330 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 3447;
                                int count = 26 - (ViewConfiguration.getTapTimeout() >> 16);
                                byte first = (byte) (blockSize - 4);
                                byte second = first;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, offset, count,
                                        391003638, false, buildString(first, second, (byte) (second + 1)),
                                        new Class[]{int.class});
                            }
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException, which is why the handler after the block
                            // unwraps getCause.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        decodedTable[k] = decoded;
                    }
                    table = decodedTable;
                }
                // seedChar goes through the same int-to-char transform to give charValue, the
                // table width used below.
                char c = seedChar;
                char charValue;
                try {
                    Object[] args = {(int) c};
                    Object method = onItemLoaded.bitmapToByteArray(84408676);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char key = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 64329);
                        int offset = TextUtils.getOffsetAfter("", 0) + 3447;
                        int count = 25 - TextUtils.lastIndexOf("", '0');
                        byte first = (byte) (blockSize - 4);
                        byte second = first;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, offset, count, 391003638,
                                false, buildString(first, second, (byte) (second + 1)), new Class[]{int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                char[] output = new char[length];
                int limit;
                // An odd length leaves the last character without a partner, so it is shifted
                // alone and the pair loop stops before it; for length 5, limit is 4, the pairs are
                // (0,1) and (2,3), and index 4 is handled here.
                if (length % 2 != 0) {
                    int next = counterB + 3;
                    counterA = next % 128;
                    int parity = next % 2;
                    limit = length - 1;
                    output[limit] = (char) (encoded[limit] - shift);
                } else {
                    limit = length;
                }
                if (limit > 1) {
                    stopState.index = 0;
                    while (stopState.index < limit) {
                        stopState.firstChar = encoded[stopState.index];
                        stopState.secondChar = encoded[stopState.index + 1];
                        // Identical characters skip the table and are shifted by shift directly,
                        // with the direction chosen by counter parity.
                        if (stopState.firstChar == stopState.secondChar) {
                            int next = counterB + 19;
                            counterA = next % 128;
                            int parity = next % 2;
                            if (parity != 0) {
                                output[stopState.index] = (char) (stopState.firstChar + shift);
                                output[stopState.index << 1] = (char) (stopState.secondChar - shift);
                            } else {
                                output[stopState.index] = (char) (stopState.firstChar - shift);
                                output[stopState.index + 1] = (char) (stopState.secondChar - shift);
                            }
                        } else {
                            int position;
                            try {
                                // The row and column fields read in the branches below are
                                // whatever stopState holds after this call, which also receives
                                // the width charValue.
                                Object[] args = {stopState, stopState, (int) charValue, stopState, stopState,
                                        (int) charValue, stopState, stopState, (int) charValue, stopState, stopState,
                                        (int) charValue, stopState};
                                Object method = onItemLoaded.bitmapToByteArray(-695835334);
                                if (method == null) {
                                    char key = (char) TextUtils.indexOf("", "", 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int offset = 2746
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    int count = 67 - ExpandableListView.getPackedPositionGroup(0L);
                                    byte first = (byte) (blockSize - 4);
                                    byte second = first;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, offset, count,
                                            -993025624, false, buildString(first, second, second),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            // Three cases depend on where the two characters sit; in this one only
                            // the second index is computed here, from secondRow and secondColumn,
                            // while the first comes from the reflected helper.
                            if (position == stopState.secondColumn) {
                                int i;
                                try {
                                    Object[] args = {stopState, stopState, (int) charValue, (int) charValue,
                                            stopState, stopState, (int) charValue, (int) charValue, stopState,
                                            (int) charValue, stopState};
                                    Object method = onItemLoaded.bitmapToByteArray(1183072190);
                                    if (method == null) {
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (-1
                                                - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1)),
                                                android.os.Process.getGidForName("") + 643,
                                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 74, 1422785324,
                                                false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    i = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                int i2 = stopState.secondRow * charValue + stopState.secondColumn;
                                output[stopState.index] = table[i];
                                output[stopState.index + 1] = table[i2];
                                int next = counterA + 81;
                                counterB = next % 128;
                                int parity = next % 2;
                            } else if (stopState.firstRow == stopState.secondRow) {
                                int next = counterB + 59;
                                counterA = next % 128;
                                int parity = next % 2;
                                stopState.firstColumn = (stopState.firstColumn + charValue - 1) % charValue;
                                stopState.secondColumn = (stopState.secondColumn + charValue - 1) % charValue;
                                int i3 = stopState.firstRow * charValue + stopState.firstColumn;
                                int i4 = stopState.secondRow * charValue + stopState.secondColumn;
                                output[stopState.index] = table[i3];
                                output[stopState.index + 1] = table[i4];
                            } else {
                                int i5 = stopState.firstRow * charValue + stopState.secondColumn;
                                int i6 = stopState.secondRow * charValue + stopState.firstColumn;
                                output[stopState.index] = table[i5];
                                output[stopState.index + 1] = table[i6];
                                int next = counterA + 41;
                                counterB = next % 128;
                                int parity = next % 2;
                            }
                        }
                        stopState.index += 2;
                    }
                }
                int next = counterA + 111;
                counterB = next % 128;
                int parity = next % 2;
                // The mask is applied to every output character, including the odd leftover and
                // the directly shifted ones.
                for (int k = 0; k < length; k++) {
                    output[k] ^= 13722;
                }
                result[0] = new String(output);
                return;
            }
            // Reflection failures surface their underlying cause when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            // With no cause, the reflection failure itself is rethrown.
            throw failure;
        } catch (Throwable e) {
            // rethrowUnchecked never returns normally; the throw keyword only satisfies the
            // compiler's flow analysis.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * This is called from the static initializer before the first decode; calling it again
     * replaces the table and seed used by all later decodes.
     */
    static void initTables() {
        charTable = new char[]{};
        seedChar = 15684;
    }

    static {
        initTables();
        // TYPE is decoded the same way as createName, with its own length and shift values.
        int length = 4 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        byte shift = (byte) (120 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(length, shift, encoded, result);
        TYPE = ((String) result[0]).intern();
        int next = stateFlag + 93;
        stateIndex = next % 128;
        int parity = next % 2;
    }

    /**
     * Produces 4*length+1 bytes: the first is 116-base, and each later byte adds the next
     * dataBytes entry starting at offset*4+4, so every byte is a running sum truncated to a byte.
     */
    private static String buildString(int length, short offset, short base) {
        byte[] source = dataBytes;
        int size = length * 4;
        int value = 116 - base;
        int pos = offset * 4 + 4;
        // The String(byte[], int hibyte) constructor forms each char as (hibyte << 8) | (b &
        // 0xff), so with hibyte 0 each char is the byte's unsigned value.
        byte[] bytes = new byte[size + 1];
        int p = -1;
        // For a null source, value is raised by pos and pos advanced before the loop.
        if (source == null) {
            p = -1;
            value += pos;
            pos++;
        }
        while (true) {
            p++;
            bytes[p] = (byte) value;
            // When length is zero, this returns after the first byte, before source is read.
            if (p == size) {
                return new String(bytes, 0);
            }
            byte current = source[pos];
            pos++;
            value += current;
        }
    }

    /**
     * The unchecked cast lets T be inferred as an unchecked type at the call site, so any
     * Throwable, checked ones included, propagates unwrapped; the RuntimeException return type
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
