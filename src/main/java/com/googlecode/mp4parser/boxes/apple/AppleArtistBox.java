/*
 * Supplies the decoded string that this box passes to Utf8AppleDataBox. decodeValue derives a key,
 * a length and an offset from framework values, and decode fills a long array in one pass over a
 * LongDecoderState. That pass turns each char of encodedChars, from the offset on, into a long
 * through one loaded method and combines it with the position, keyLong and the key through
 * another. A second pass narrows each long to a char. In both passes the position moves only
 * through one more loaded method that receives the state twice; action builds loader names and
 * rethrow lets checked throwables escape.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.LongDecoderState;
import support.MethodResolver;

public class AppleArtistBox extends Utf8AppleDataBox {

    public AppleArtistBox() {
        super(decodeValue());
    }

    private static String decodeValue() {
        // The key is the top byte of the maximum drawing cache size, and the offset is the maximum
        // key code shifted right by 16.
        char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int length = KeyEvent.normalizeMetaState(0) + 4;
        int offset = KeyEvent.getMaxKeyCode() >> 16;
        Object[] result = new Object[1];
        decode(key, length, offset, result);
        return ((String) result[0]).intern();
    }

    // Decodes the box type name through reflectively resolved helper methods.
    private static void decode(char key, int length, int offset, Object[] result) {
        try {
            int ignored = 2 % 2;
            LongDecoderState state = new LongDecoderState();
            // One long per output char; the first pass fills it and the second narrows it.
            long[] values = new long[length];
            state.position = 0;
            Throwable error;
            while (true) {
                // Once the first pass reaches length, the second pass starts again from position 0
                // and ends by storing the string in result[0].
                if (state.position >= length) {
                    char[] chars = new char[length];
                    state.position = 0;
                    while (true) {
                        if (state.position >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        // guardCount becomes guardIndex plus 23 modulo 128, so it stays within 0
                        // to 127.
                        int counter = guardIndex + 23;
                        guardCount = counter % 128;
                        int parity = counter % 2;
                        // The narrowing keeps the low 16 bits of each long, so 0x10041 becomes
                        // 0x0041.
                        chars[state.position] = (char) (int) values[state.position];
                        try {
                            // Both passes advance position through this call, and both use cache
                            // key -1735352777, so whichever pass loads the method first supplies
                            // it to the other.
                            Object[] args = {state, state};
                            Object method = MethodResolver.getCached(-1735352777);
                            if (method == null) {
                                char methodKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 58575);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = MethodResolver.load(methodKey,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1217,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 13,
                                        -1965466971, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            // Leaves the inner loop; the break after it then leaves the outer
                            // loop, so the error is thrown below.
                            break;
                        }
                    }
                    break;
                }
                int counter = guardIndex + 81;
                guardCount = counter % 128;
                int parity = counter % 2;
                int position = state.position;
                // Reads encodedChars at offset plus position, so offset plus length must fit
                // within the array.
                char encoded = encodedChars[offset + position];
                long longValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = MethodResolver.getCached(1132670640);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = MethodResolver.load((char) ((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 58574), 1218 - Color.alpha(0),
                                12 - (ViewConfiguration.getPressedStateDuration() >> 16), 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                long index = position;
                long mask = keyLong;
                long decodedValue;
                try {
                    // Filled back to front; the method receives the long value, the position,
                    // keyLong and the key, in that order.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = mask;
                    args[1] = index;
                    args[0] = longValue;
                    Object method = MethodResolver.getCached(617652916);
                    if (method == null) {
                        char methodKey = (char) Color.green(0);
                        int classOffset = View.getDefaultSize(0, 0) + 2908;
                        int classLength = (android.os.Process.myPid() >> 22) + 11;
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        // With all seeds zero, action returns a single byte without reading
                        // encodedBytes.
                        method = MethodResolver.load(methodKey, classOffset, classLength, 916022822, false,
                                action(first, second, (byte) second), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                values[position] = decodedValue;
                try {
                    Object[] args = {state, state};
                    Object method = MethodResolver.getCached(-1735352777);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = MethodResolver.load((char) (58576
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                ExpandableListView.getPackedPositionChild(0L) + 1219,
                                12 - ExpandableListView.getPackedPositionType(0L), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // After a successful advance the outer loop handles the next position; a
                    // failure falls through to the break below.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // error is set by whichever call failed; its cause, when present, is thrown instead of
            // the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Produces 3*sizeSeed + 1 bytes: the first is valueSeed*3 + 107, and each later one subtracts
     * encodedBytes[cursor], starting at 4 - 2*offsetSeed. The call here passes sizeSeed 0, so last
     * is 0 and one byte comes back.
     */
    private static String action(short sizeSeed, short valueSeed, int offsetSeed)
    {
        int key = valueSeed * 3 + 107;
        byte[] encBytes = encodedBytes;
        int cursor = 4 - offsetSeed * 2;
        int last = sizeSeed * 3;
        byte[] decBytes = new byte[last + 1];
        int retIndex = -1;
        if (encBytes == null) {
            key = last + -cursor;
            cursor++;
            retIndex = -1;
        }
        while (true)
        {
            retIndex++;
            decBytes[retIndex] = ((byte) key);
            if (retIndex == last) {
                // Each byte becomes the char with the same low eight bits, since the high byte is
                // 0.
                return new String(decBytes, 0);
            }
            key += -encBytes[cursor];
            cursor++;
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged, including checked ones.
        throw (T) thrown;
    }

    private static final byte[] encodedBytes = {};
    private static final int keySeed = 218;
    private static int guardCount = 0;
    private static int guardIndex = 1;
    /**
     * Read from the offset chosen in decodeValue, one char per position; decode never writes to
     * it.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * Passed as the third argument to the combining method at every position.
     */
    private static long keyLong = 2940816794750778647L;
}
