/*
 * Builds the type string of an Apple box that holds a variable-size signed integer and passes it
 * to the AppleVariableSignedIntegerBox constructor. decryptString takes chars from charTable
 * starting at an offset. Each char goes through two reflectively resolved static methods, the
 * second mixing in the position, longKey and a char parameter. After each char, a third reflected
 * call receives the LongDecodeState object. A second pass truncates the stored longs to chars to
 * form the string, and any failure is unwrapped and rethrown unchecked.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.LongDecodeState;
import decoder.MethodResolver;

public class AppleTVEpisodeBox extends AppleVariableSignedIntegerBox {
    private static final byte[] keyBytes = {};
    private static final int xorKey = 255;
    private static int iterationA = 0;
    private static int iterationB = 1;
    /**
     * Source characters; decryptString reads intParam1 entries starting at intParam2.
     */
    private static char[] charTable = {};
    /**
     * Fixed key passed unchanged to the second reflected method for every character.
     */
    private static long longKey = -4785968785122882230L;

    public AppleTVEpisodeBox() {
        // Color.alpha(0) is 0, so decoding starts at charTable[0]. The second argument sets how
        // many chars are produced.
        super(decryptToString((char) (ViewConfiguration.getTapTimeout() >> 16),
                (ViewConfiguration.getScrollBarSize() >> 8) + 4, Color.alpha(0)));
    }

    private static String decryptToString(char charParam, int intParam1, int intParam2) {
        Object[] result = new Object[1];
        decryptString(charParam, intParam1, intParam2, result);
        // Interned so all instances share one canonical type string.
        return ((String) result[0]).intern();
    }

    // Decodes the box type string from the character table, stored in result[0].
    private static void decryptString(char charParam, int intParam1, int intParam2, Object[] result) {
        try {
            int parity = 2 % 2;
            LongDecodeState stringBuilder = new LongDecodeState();
            // One long per output char; charTable must hold at least intParam2 + intParam1
            // entries.
            long[] longBuffer = new long[intParam1];
            stringBuilder.index = 0;
            Throwable error;
            decode: {
                // index lives in the state object, which the reflected call after each char also
                // receives.
                while (stringBuilder.index < longBuffer.length) {
                    int nextIteration = iterationA + 15;
                    iterationB = nextIteration % 128;
                    int checkParity = nextIteration % 2;
                    int position = stringBuilder.index;
                    // Reads from charTable at the fixed offset plus the current position.
                    char currentChar = charTable[intParam2 + position];
                    long transformedLong;
                    try {
                        // Cached lookup by id; MethodResolver.resolve runs only when the cache
                        // returns null.
                        Object operation = MethodResolver.getCached(1132670640);
                        if (operation == null) {
                            long time = SystemClock.uptimeMillis();
                            operation = MethodResolver.resolve(
                                    (char) (58574 + (time < 0L ? -1 : (time == 0L ? 0 : 1))),
                                    1218 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    11 - ExpandableListView.getPackedPositionChild(0L),
                                    1372252706, false, "", new Class[]{int.class}
                            );
                        }
                        // The char is widened to int to match the resolved int parameter, and the
                        // result is unboxed from Long.
                        transformedLong = (Long) ((Method) operation).invoke(null, new Object[]{(int) currentChar});
                    } catch (Throwable throwable) {
                        error = throwable;
                        break decode;
                    }
                    // The position is passed as a long, so each char is decoded with respect to
                    // where it sits.
                    long indexLong = position;
                    long keyLong = longKey;
                    long decodedLong;
                    try {
                        Object operation = MethodResolver.getCached(617652916);
                        if (operation == null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long time = SystemClock.elapsedRealtimeNanos();
                            operation = MethodResolver.resolve(
                                    (char) (1 - (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1))),
                                    2909 - (time < 0L ? -1 : (time == 0L ? 0 : 1)),
                                    11 - TextUtils.getTrimmedLength(""),
                                    916022822, false, decodeText((byte) -1, (byte) 0, (byte) 0), new Class[]{long.class, long.class, long.class, int.class}
                            );
                        }
                        // Combines the first result with the position, longKey and charParam into
                        // the decoded value.
                        decodedLong = (Long) ((Method) operation).invoke(null, new Object[]{transformedLong, indexLong, keyLong, (int) charParam});
                    } catch (Throwable throwable) {
                        // Leaving the labeled block skips both passes and goes to the unwrapping
                        // code below.
                        error = throwable;
                        break decode;
                    }
                    // Stored at position, which was captured before the state object was passed to
                    // any reflected call.
                    longBuffer[position] = decodedLong;
                    try {
                        Object operation = MethodResolver.getCached(-1735352777);
                        if (operation == null) {
                            operation = MethodResolver.resolve(
                                    (char) (58575 + (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                    1217 - ImageFormat.getBitsPerPixel(0),
                                    12 - TextUtils.indexOf("", ""),
                                    -1965466971, false, "", new Class[]{Object.class, Object.class}
                            );
                        }
                        ((Method) operation).invoke(null, new Object[]{stringBuilder, stringBuilder});
                    } catch (Throwable throwable) {
                        error = throwable;
                        break decode;
                    }
                    nextIteration = iterationA + 117;
                    iterationB = nextIteration % 128;
                    checkParity = nextIteration % 2;
                }
                // Second pass: converts every stored long to one char.
                char[] charBuffer = new char[longBuffer.length];
                stringBuilder.index = 0;
                while (stringBuilder.index < charBuffer.length) {
                    int nextIteration = iterationB + 39;
                    iterationA = nextIteration % 128;
                    int checkParity = nextIteration % 2;
                    // (char)(int) keeps only the low 16 bits; for example 0x10041 becomes 0x0041.
                    charBuffer[stringBuilder.index] = (char) (int) longBuffer[stringBuilder.index];
                    try {
                        Object operation = MethodResolver.getCached(-1735352777);
                        if (operation == null) {
                            operation = MethodResolver.resolve(
                                    (char) (58574 - ExpandableListView.getPackedPositionChild(0L)),
                                    1218 - KeyEvent.getDeadChar(0, 0),
                                    11 - TextUtils.lastIndexOf("", '0', 0),
                                    -1965466971, false, "", new Class[]{Object.class, Object.class}
                            );
                        }
                        ((Method) operation).invoke(null, new Object[]{stringBuilder, stringBuilder});
                    } catch (Throwable throwable) {
                        error = throwable;
                        break decode;
                    }
                }
                // Unlike the sibling boxes, the whole buffer becomes the string with no length
                // cut.
                result[0] = new String(charBuffer);
                return;
            }
            // Method.invoke wraps target failures, so the inner cause is thrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            // Sneaky rethrow, so checked exceptions pass without being declared.
            throw rethrow(throwable);
        }
    }

    /**
     * Produces count = size * 3 + 1 bytes from a running value that drops by each keyData entry
     * read.
     */
    private static String decodeText(byte offset, int seed, short size) {
        int intFactor = (seed * 4) + 107;
        byte[] keyData = keyBytes;
        int count = (size * 3) + 1;
        // stringIndex is incremented before every write, so the first keyData read is at offset +
        // 5. With size 1 the reads are at offset + 5, 6 and 7.
        int stringIndex = offset + 4;
        int index = 0;
        byte[] result = new byte[count];
        // When keyData is null, the starting value is derived from the index and count instead.
        if (keyData == null) {
            intFactor = stringIndex + -count;
        }
        while (true) {
            stringIndex++;
            result[index] = (byte) intFactor;
            // The loop returns right after the last byte is written, so it reads count - 1 keyData
            // entries.
            if (++index == count) {
                return new String(result, 0);
            }
            intFactor += -keyData[stringIndex];
        }
    }

    /**
     * The cast is erased, so the original Throwable is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
