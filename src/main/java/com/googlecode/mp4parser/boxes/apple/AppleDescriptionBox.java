/*
 * Builds the box's text on every construction by decoding it in stages. decodeDescription hands a
 * one-slot holder to decodeString, which reads its settings from the offsets array. Each char of
 * encodedChars is first mapped through a method that MethodCache resolves and that is then called
 * by reflection. A slice of the result is then rewritten char by char: each char is combined with
 * the previous output char through one of two reflected methods, chosen per position by flags. The
 * slice is then rotated left, optionally reversed and lowered by a fixed amount. The static
 * sequenceA and sequenceB counters carry over between calls, and buildShortString derives short
 * name strings from dataTable for the method loader.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.IntHolder;
import decoder.MethodCache;

public class AppleDescriptionBox extends Utf8AppleDataBox {
    /**
     * Byte deltas that buildShortString adds to its running value, one for each output byte after
     * the first.
     */
    private static final byte[] dataTable = {};
    private static final int seed = 0x94;
    /**
     * Counters kept modulo 128 and stepped at several points of decodeString. The parity of
     * sequenceA plus 0x33 picks whether the flag pass starts at index 0 or 1, so their values
     * carry over from one decoding to the next.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * Source chars. Every one is mapped through the reflected one-argument method before the slice
     * is taken, so the slice positions in offsets refer to the mapped array.
     */
    private static char[] encodedChars = new char[]{};

    /**
     * The full decoding runs on every construction; only the interned String is shared.
     */
    public AppleDescriptionBox() {
        super(decodeDescription());
    }

    /**
     * decodeString reports its result through the one-element array instead of a return value.
     * intern makes repeated constructions hand the superclass the same String instance.
     */
    private static String decodeDescription() {
        byte[] flags = {};
        int[] offsets = {};
        Object[] resultHolder = new Object[0x01];
        decodeString(flags, true, offsets, resultHolder);
        return ((String) resultHolder[0x00]).intern();
    }

    /**
     * offsets gives, in order, the start and length of the slice, the amount subtracted from each
     * char, and the left rotation. The stages run map, slice, flag pass, rotate, reverse,
     * subtract, and changing that order changes the output. Any Throwable, checked or not, leaves
     * through rethrow unchanged.
     */
    private static void decodeString(byte[] flags, boolean reverse, int[] offsets, Object[] resultHolder) {
        try {
            int unused = 2 % 2;
            // The loop index lives in a mutable holder rather than a local int, so it can be
            // handed to a reflected method and changed there.
            IntHolder intHolder = new IntHolder();
            int startIndex = offsets[0x00];
            int textSize = offsets[0x01];
            int shift = offsets[0x02];
            int rotation = offsets[0x03];
            char[] fullText = encodedChars;
            if (fullText != null) {
                int totalText = fullText.length;
                char[] newText = new char[totalText];
                for (int index = 0; index < totalText; index++) {
                    char encoded = fullText[index];
                    char charValue;
                    try {
                        Object[] args = {(int) encoded};
                        // Each reflected call follows one pattern: a cached Method is looked up by
                        // an int key, loadMethod runs only on a miss, and the Method is invoked as
                        // static with a null receiver.
                        Object method = MethodCache.getCachedMethod(1907107854);
                        if (method == null) {
                            // For any long-press timeout below 65536 the shift gives 0, leaving
                            // 14154. Likewise, a positive elapsedRealtimeNanos makes methodLength
                            // 41 - 1 = 40.
                            char methodChar = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 14154);
                            int methodOffset = TextUtils.indexOf("", "", 0, 0) + 2960;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int methodLength = 41 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            byte indexSeed = (byte) -1;
                            byte lengthSeed = (byte) (indexSeed + 1);
                            // With lengthSeed 0, buildShortString allocates one byte and returns
                            // after its first store, so dataTable is not read for this name.
                            method = MethodCache.loadMethod(methodChar, methodOffset, methodLength, 1676012700, false,
                                    buildShortString(indexSeed, lengthSeed, (byte) (lengthSeed + 1)), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps whatever the target throws in
                        // InvocationTargetException. Unwrapping the cause lets the target's own
                        // exception reach rethrow, and a throwable with no cause is thrown as it
                        // is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    newText[index] = charValue;
                }
                fullText = newText;
            }

            // Copies textSize chars starting at startIndex. A slice running past the end of
            // fullText, or a negative size, throws and leaves resultHolder unset.
            char[] decodedText = new char[textSize];
            System.arraycopy(fullText, startIndex, decodedText, 0, textSize);
            if (flags != null) {
                int counter = sequenceA + 0x33;
                sequenceB = counter % 128;
                char[] newText;
                // With the starting values, sequenceA 0 gives a counter of 51, which is odd, so
                // the pass starts at index 0. An even counter starts at 1 and leaves newText[0] as
                // '\0'.
                if (counter % 2 == 0) {
                    newText = new char[textSize];
                    intHolder.value = 0x01;
                } else {
                    newText = new char[textSize];
                    intHolder.value = 0x00;
                }
                // previous carries the last written output char into the next position, so each
                // result depends on the chain before it; the first position sees '\0'.
                char previous = '\0';
                // the last resolved method advances intHolder.value
                while (intHolder.value < textSize) {
                    // A flag of 1 sends the char to the method keyed 44351741, and any other value
                    // sends it to the one keyed -1026622430. Both receive the current and previous
                    // chars as ints and return a Character. flags must be at least as long as the
                    // slice.
                    if (flags[intHolder.value] == 1) {
                        int position = intHolder.value;
                        char current = decodedText[intHolder.value];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = MethodCache.getCachedMethod(44351741);
                            if (method == null) {
                                char methodChar = (char) (TextUtils.lastIndexOf("", '0') + 1);
                                int methodOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3662;
                                int methodLength = TextUtils.getOffsetBefore("", 0) + 10;
                                byte indexSeed = (byte) -1;
                                byte lengthSeed = (byte) (indexSeed + 1);
                                method = MethodCache.loadMethod(methodChar, methodOffset, methodLength, 283968623,
                                        false, buildShortString(indexSeed, lengthSeed, (byte) lengthSeed),
                                        new Class[]{int.class, int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        newText[position] = charValue;
                    } else {
                        int position = intHolder.value;
                        char current = decodedText[intHolder.value];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = MethodCache.getCachedMethod(-1026622430);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                float minVolume = AudioTrack.getMinVolume();
                                method = MethodCache.loadMethod((char) (41831
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        908
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        71 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -796444496, false,
                                        "", new Class[]{int.class, int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        newText[position] = charValue;
                    }
                    previous = newText[intHolder.value];
                    // The while condition reads only intHolder.value, and nothing else in the body
                    // changes it, so without this call advancing it the loop would never end.
                    try {
                        Object[] args = {intHolder, intHolder};
                        Object method = MethodCache.getCachedMethod(-1863390846);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = MethodCache.loadMethod((char) ((uptimeMillis < 0L ? -1
                                    : uptimeMillis == 0L ? 0 : 1) + 28713), 174 - View.MeasureSpec.getMode(0),
                                    72 - Color.blue(0), -2102973168, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Updated after the pass, these counters feed the parity choice the next time
                // decodeString runs.
                int counter2 = sequenceB + 0x4D;
                sequenceA = counter2 % 128;
                int mod2 = counter2 % 2;
                decodedText = newText;
            }
            // Rotates left by rotation places. With textSize 5, rotation 2 and "abcde", split is
            // 3: the first two chars move to positions 3 and 4 and the rest to 0 to 2, giving
            // "cdeab". A rotation equal to textSize leaves the text unchanged; a larger one makes
            // split negative and the copy throws.
            if (rotation > 0) {
                char[] newText = new char[textSize];
                System.arraycopy(decodedText, 0x00, newText, 0x00, textSize);
                int split = textSize - rotation;
                System.arraycopy(newText, 0x00, decodedText, split, rotation);
                System.arraycopy(newText, rotation, decodedText, 0x00, split);
            }
            // Writes the chars in reverse order into a fresh array, so "abc" becomes "cba". The
            // counter updates inside the loop do not affect the text.
            if (reverse) {
                char[] temp = new char[textSize];
                for (intHolder.value = 0x00; intHolder.value < textSize; intHolder.value += 0x01) {
                    int counter = sequenceB + 0x69;
                    sequenceA = counter % 128;
                    int tempIndex = counter % 2;
                    temp[intHolder.value] = decodedText[textSize - intHolder.value - 0x01];
                }
                decodedText = temp;
            }
            // Subtracts offsets[2] from every char, wrapping within char range. A shift of 3 turns
            // 'd' into 'a', and a char of value 1 into 0xFFFE.
            if (shift > 0) {
                for (intHolder.value = 0x00; intHolder.value < textSize; intHolder.value += 0x01) {
                    decodedText[intHolder.value] = (char) (decodedText[intHolder.value] - offsets[0x02]);
                }
            }
            resultHolder[0x00] = new String(decodedText);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of 1 - 3 * lengthSeed bytes. The first byte is 0x77 - valueSeed, and each
     * later one adds the next dataTable byte, read from index indexSeed + 5 onward. A lengthSeed
     * of -1 gives four bytes; a positive one makes the size negative and throws
     * NegativeArraySizeException.
     */
    private static String buildShortString(short indexSeed, byte lengthSeed, short valueSeed) {
        int lengthOffset = lengthSeed * 0x03;
        int value = 0x77 - valueSeed;
        int index = indexSeed + 0x04;
        byte[] table = dataTable;
        byte[] result = new byte[0x01 - lengthOffset];
        int lastIndex = 0x00 - lengthOffset;
        int position;
        // A null table replaces the first byte with index + lastIndex; the table is then read only
        // if more than one byte is requested.
        if (table == null) {
            position = 0x00;
            value = index + lastIndex;
        } else {
            position = 0x00;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            int next = position + 0x01;
            if (position == lastIndex) {
                // The String(byte[], int) constructor puts the given high byte, 0, above each
                // byte, so every char lies in 0 to 255.
                return new String(result, 0x00);
            }
            byte delta = table[index];
            position = next;
            value += delta;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables pass through
     * without a throws clause, and the erased cast checks nothing at run time. The
     * RuntimeException return type lets callers write throw rethrow(e), so the compiler sees that
     * branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
