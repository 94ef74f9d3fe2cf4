/*
 * Produces the text given to the Utf8AppleDataBox superclass by running a multi-stage pipeline in
 * decodeChars, steered by four integers in indexArray__: offset, length, shift and rotation. The
 * chars of ENCODED_SHIFT_KEY are first mapped one by one through a resolved single-argument
 * method. A window of len chars starting at offset is then copied out and passed position by
 * position through one of two resolved two-argument methods, chosen by the flag byte for that
 * position, with each output fed back as input to the next step. The result is then rotated left,
 * optionally reversed and shifted down by a constant before being stored in ret__[0].
 * MethodResolver finds every helper by numeric id, with buildString supplying a name argument on a
 * cache miss, while two static counters are updated throughout.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.CharCursor;
import runtime.MethodResolver;

public class AppleShortDescriptionBox extends Utf8AppleDataBox {
    private static final int SEED = 77;
    /**
     * Source table for the first stage. decodeChars decodes it into a new local array, so this
     * static array is never modified.
     */
    private static char[] ENCODED_SHIFT_KEY = {};
    /**
     * Shared step counters, kept in 0..127 by % 128 and carried across calls.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Byte table that buildString reads from; here it has no entries.
     */
    private static final byte[] EMPTY_BYTES = {};

    public AppleShortDescriptionBox() {
        super(decodeText());
    }

    /**
     * Runs before the superclass constructor receives its value and interns the result, so equal
     * texts share one String object.
     */
    private static String decodeText() {
        byte[] arr__ = {};
        int[] indexArray__ = {};

        Object[] ret__ = new Object[1];

        // Passing false for halfKeyLength skips the reversal stage. A non-null arr_dat turns on
        // the per-position stage.
        decodeChars(arr__, false, indexArray__, ret__);

        return ((String) ret__[0]).intern();
    }

    private static void decodeChars(byte[] arr_dat, boolean halfKeyLength, int[] indexArray__, Object[] ret__) {
        try {
            int iarchives = 2 % 2;
            CharCursor msc = new CharCursor();
            // indexArray__ is read as [0] offset, [1] len, [2] shift and [3] rotation, so it needs
            // at least four entries.
            int offset = indexArray__[0];
            int len = indexArray__[1];
            int shift = indexArray__[2];
            int rotation = indexArray__[3];

            char[] table = ENCODED_SHIFT_KEY;
            Throwable failure;
            // Every failure inside this block breaks out to the unwrap-and-throw code after it.
            // The success path returns from inside.
            decode: {
                // Decoded chars go into a fresh array that then replaces the local table
                // reference, leaving the static array as it was.
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    int index = 0;
                    while (index < length) {
                        // The parity of counterA + 3 only changes which platform calls build the
                        // resolver arguments. Both paths look up id 1907107854 and store the
                        // result at the current index.
                        int step = counterA + 3;
                        counterB = step % 128;
                        if (step % 2 == 0) {
                            char encoded = table[index];
                            char decoded;
                            try {
                                Object[] args = {(int) encoded};
                                Object reference = MethodResolver.findCached(1907107854);
                                if (reference == null) {
                                    char m = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14154);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int goto_var = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2960;
                                    int rewind = 39 - TextUtils.indexOf("", '0', 0, 0);
                                    final int injectHandler = 1676012700;
                                    byte binarySearch = (byte) 0;
                                    byte compressedRGBFromARGB = (byte) (binarySearch + 1);
                                    reference = MethodResolver.resolve(m, goto_var, rewind, injectHandler, false, buildString(binarySearch, compressedRGBFromARGB, (byte) (compressedRGBFromARGB - 1)), new Class[]{int.class});
                                }
                                // The char is widened to int for the call, and the boxed Character
                                // result is unboxed into the decoded table.
                                decoded = (Character) ((Method) reference).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break decode;
                            }
                            decodedTable[index] = decoded;
                            index >>>= 1;
                            continue;
                        }
                        char encoded = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Object reference = MethodResolver.findCached(1907107854);
                            if (reference == null) {
                                char m = (char) (Color.alpha(0) + 14154);
                                int goto_var = Color.argb(0, 0, 0, 0) + 2960;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int rewind = 40 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                final int injectHandler = 1676012700;
                                byte binarySearch = (byte) 0;
                                byte compressedRGBFromARGB = (byte) (binarySearch + 1);
                                reference = MethodResolver.resolve(m, goto_var, rewind, injectHandler, false, buildString(binarySearch, compressedRGBFromARGB, (byte) (compressedRGBFromARGB - 1)), new Class[]{int.class});
                            }
                            decoded = (Character) ((Method) reference).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break decode;
                        }
                        decodedTable[index] = decoded;
                        index++;
                    }
                    table = decodedTable;
                }

                char[] buffer = new char[len];
                // Requires offset + len <= table.length. For example, a table of 10, offset 3 and
                // len 4 copies table[3] through table[6].
                System.arraycopy(table, offset, buffer, 0, len);

                // With a null arr_dat this stage is skipped, and buffer keeps the plain copied
                // window.
                if (arr_dat != null) {
                    int step = counterB + 9;
                    counterA = step % 128;
                    int parity = step % 2;
                    // Outputs are collected separately from buffer, which is still read from, and
                    // octets replaces buffer once the cursor reaches len.
                    char[] octets = new char[len];
                    msc.position = 0;

                    // The first position is paired with char 0, because no earlier output exists
                    // yet.
                    char previous = '\0';
                    while (true) {
                        if (msc.position >= len) {
                            buffer = octets;
                            break;
                        }
                        int loopStep = counterA + 59;
                        counterB = loopStep % 128;
                        int loopParity = loopStep % 2;

                        // A flag byte of 1 selects method 44351741, and any other value selects
                        // -1026622430. arr_dat must therefore be at least len long.
                        if (arr_dat[msc.position] == 1) {
                            int flagStep = counterB + 15;
                            counterA = flagStep % 128;
                            if (flagStep % 2 != 0) {
                                int target = msc.position;
                                char current = buffer[msc.position];
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    // Every per-position call passes the current input char first
                                    // and the previous output char second.
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object reference = MethodResolver.findCached(44351741);
                                    if (reference == null) {
                                        char m = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                        float minVolume = AudioTrack.getMinVolume();
                                        int goto_var = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3662;
                                        int rewind = 10 - Color.alpha(0);
                                        final int injectHandler = 283968623;
                                        byte binarySearch = (byte) 0;
                                        byte compressedRGBFromARGB = (byte) binarySearch;
                                        reference = MethodResolver.resolve(m, goto_var, rewind, injectHandler, false, buildString(binarySearch, compressedRGBFromARGB, (byte) compressedRGBFromARGB), new Class[]{int.class, int.class});
                                    }
                                    decoded = (Character) ((Method) reference).invoke(null, args);
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break decode;
                                }
                                octets[target] = decoded;
                                int trap = 64 / 0;
                            } else {
                                int target = msc.position;
                                char current = buffer[msc.position];
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object reference = MethodResolver.findCached(44351741);
                                    if (reference == null) {
                                        char m = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                        int goto_var = 3662 - TextUtils.indexOf("", "", 0);
                                        int rewind = 10 - (ViewConfiguration.getScrollBarSize() >> 8);
                                        final int injectHandler = 283968623;
                                        byte binarySearch = (byte) 0;
                                        byte compressedRGBFromARGB = (byte) binarySearch;
                                        reference = MethodResolver.resolve(m, goto_var, rewind, injectHandler, false, buildString(binarySearch, compressedRGBFromARGB, (byte) compressedRGBFromARGB), new Class[]{int.class, int.class});
                                    }
                                    decoded = (Character) ((Method) reference).invoke(null, args);
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break decode;
                                }
                                octets[target] = decoded;
                            }
                        } else {
                            int target = msc.position;
                            char current = buffer[msc.position];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object reference = MethodResolver.findCached(-1026622430);
                                if (reference == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    char m = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 41829);
                                    int goto_var = -16776308 - Color.rgb(0, 0, 0);
                                    int rewind = Color.alpha(0) + 71;
                                    final int injectHandler = -796444496;
                                    reference = MethodResolver.resolve(m, goto_var, rewind, injectHandler, false, "", new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) reference).invoke(null, args);
                            } catch (Throwable ex) {

                                // Unlike the other calls, this failure is unwrapped and thrown on
                                // the spot instead of through break decode. The effect is the
                                // same: the cause if present, otherwise the exception itself.
                                Throwable reason = ex.getCause();

                                if (reason != null) {

                                    throw reason;

                                }

                                throw ex;

                            }
                            octets[target] = decoded;
                        }

                        // remember the last decoded character for the next step
                        previous = octets[msc.position];
                        // advances the cursor to the next character
                        try {
                            Object[] os = new Object[]{msc, msc};
                            // A separate resolved method, with its own id, advances the cursor
                            // after each position has been written and previous updated.
                            Object reference = MethodResolver.findCached(-1863390846);
                            if (reference == null) {
                                char m = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 28714);
                                int goto_var = Color.red(0) + 174;
                                int rewind = TextUtils.lastIndexOf("", '0', 0, 0) + 73;
                                final int injectHandler = -2102973168;
                                reference = MethodResolver.resolve(m, goto_var, rewind, injectHandler, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) reference).invoke(null, os);
                        } catch (Throwable ex) {
                            failure = ex;
                            break decode;
                        }
                    }
                }

                // Rotates left by rotation. With "abcde" and rotation 2, newOffset is 3,
                // holder[2..4] lands at the start and holder[0..1] at the end, giving "cdeab".
                // rotation must not exceed len, or newOffset is negative and arraycopy throws.
                if (rotation > 0) {

                    // create a temporary buffer
                    char[] holder = new char[len];

                    // copy everything from the buffer into the holder
                    System.arraycopy(buffer, 0, holder, 0, len);

                    // create a new offset
                    int newOffset = len - rotation;

                    // copy the start of the holder to the new offset position
                    System.arraycopy(holder, 0, buffer, newOffset, rotation);

                    // copy the rest of the holder to the start of the buffer
                    System.arraycopy(holder, rotation, buffer, 0,
                            newOffset);
                }

                // Reverses the whole buffer, so "abc" becomes "cba". The counter updates in the
                // loop do not touch the copied chars.
                if (halfKeyLength) {
                    // reverse the array

                    // create a new array with the same size as the buffer
                    char[] t = new char[len];

                    // iterate over all the characters
                    msc.position = 0;
                    while (msc.position < len) {
                        int reverseStep = counterA + 61;
                        counterB = reverseStep % 128;
                        int reverseParity = reverseStep % 2;

                        // copy each character (reverse order)
                        t[msc.position] = buffer[len - msc.position - 1];
                        msc.position++;

                        int afterStep = counterA + 77;
                        counterB = afterStep % 128;
                        int afterParity = afterStep % 2;
                    }

                    // store reversed string
                    buffer = t;
                }

                // check whether the shift key is > 0
                if (shift > 0) {

                    // iterate over all the characters
                    int next = 0;
                    // indexArray__[2] is the same value as shift. The char cast wraps the result
                    // to 16 bits, so shift 3 turns code 100 into 97 and code 1 into 65534.
                    while (true) {
                        msc.position = next;
                        if (msc.position >= len) {
                            break;
                        }

                        // shift the characters by the key value
                        buffer[msc.position] = (char) (buffer[msc.position] - indexArray__[2]);
                        next = msc.position + 1;
                    }
                }

                // set the result
                ret__[0] = new String(buffer);
                // Returning here skips the failure handling below, which runs only after break
                // decode.
                return;
            }

            // Reflective failures usually wrap the real exception, so its cause is thrown when one
            // exists.
            Throwable reason = failure.getCause();

            if (reason != null) {

                throw reason;

            }

            throw failure;
        } catch (Throwable undeclared) {
            // Any Throwable leaves through rethrow, which throws it unchanged without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Output length is 1 - 2 * lengthSeed bytes. The first byte is 119 - valueSeed, and each later
     * byte subtracts table[index] from the running value. The calls here pass lengthSeed 0, so the
     * result is one char: code 118 where valueSeed is 1, and 119 where it is 0.
     */
    private static String buildString(byte lengthSeed, short valueSeed, short indexSeed) {
        int index = indexSeed * 4 + 4;
        int value = 119 - valueSeed;
        int doubled = lengthSeed * 2;
        final byte[] table = EMPTY_BYTES;
        final byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos;
        if (table == null) {
            index++;
            value = -value + last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // Only the low 8 bits of value are kept, and the String(byte[], int) constructor with
            // hibyte 0 turns each into a char equal to its unsigned byte.
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            pos++;
            byte next = table[index];
            index++;
            value = -next + value;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable escape undeclared, and the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
