/*
 * Builds a WebVTT cue box whose type string is produced at class use time by a two-stage character
 * decoder instead of being written out. decodeType supplies a length, a key and a source array to
 * decode, which first maps every entry of the shared lookup table and one width character through
 * a statically invoked reflected method. It then rebuilds the output two characters at a time:
 * equal pairs are shifted by the key, and other pairs are taken from the table by row-and-column
 * arithmetic. A final pass XOR-masks each character. All steps read and write the same static
 * counters, and any failure is rethrown unchecked through sneakyThrow.
 */
package com.googlecode.mp4parser.authoring.tracks.webvtt.sampleboxes;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import util.onItemLoaded;
import util.stop;

/**
 * The box type is recomputed by decodeType for every new instance and handed to the AbstractCueBox
 * constructor.
 */
public class VTTAdditionalTextBox extends AbstractCueBox {
    /**
     * Input for buildString, which consumes these bytes one at a time as running subtractions from
     * a seed.
     */
    private static final byte[] encodedBytes = {};
    private static final int seedValue;
    /**
     * Shared by every decode call. Each step adds a constant to one counter and stores the sum
     * modulo 128 in the other, so both stay within 0..127, and the parity of the sum picks a
     * branch.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Character table that decode maps entry by entry before it indexes into it as a grid.
     */
    private static char[] lookupChars;
    /**
     * Mapped through the same reflected method to give charValue, which decode uses as the grid
     * width and modulus.
     */
    private static char sharedChar;

    static {
        seedValue = 220;
        counterA = 0;
        counterB = 1;
        lookupChars = new char[]{};
        sharedChar = '\u3d44';
    }

    /**
     * decodeType runs before the superclass constructor, so a failure there prevents construction.
     */
    public VTTAdditionalTextBox() {
        super(decodeType());
    }

    private static String decodeType() {
        int length = TextUtils.lastIndexOf("", '0', 0, 0) + 5;
        byte key = (byte) (105 - KeyEvent.normalizeMetaState(0));
        char[] source = {};
        Object[] resultHolder = new Object[1];
        decode(length, key, source, resultHolder);
        // Interning makes repeated constructions share one String instance for the type.
        return ((String) resultHolder[0]).intern();
    }

    /**
     * Decodes {@code source} into a string using a pair-wise substitution over the
     * lookup table, then XOR-masks the result; the string is stored in {@code resultHolder[0]}.
     */
    private static void decode(int length, byte key, char[] source, Object[] resultHolder) {
        // A failing reflective call sets failure and leaves the labelled block. The code after
        // that block rethrows the failure's cause when it has one, and the outer catch passes
        // every throwable through sneakyThrow, so checked exceptions escape undeclared.
        try {
            int unused = 2 % 2;
            // Holds the pair position, the two current characters and row/column fields, and is
            // passed by reference into the reflected calls.
            stop loopState = new stop();
            char[] collected = lookupChars;
            Throwable failure;
            decoding: {
                // A null table is left as is and is not mapped.
                if (collected != null) {
                    int count = collected.length;
                    char[] decodedTable = new char[count];
                    for (int index = 0; index < count; index++) {
                        int nextCounter = counterA + 5;
                        counterB = nextCounter % 128;
                        int marker = nextCounter % 2;
                        char currentChar = collected[index];
                        char charValue;
                        try {
                            Object[] argList = {(int) currentChar};
                            // If bitmapToByteArray returns null for this key,
                            // deleteImagesFromInternalStoragedefault is asked for a Method taking
                            // one int instead. Either way the result is invoked with a null
                            // receiver, so it must be static and return a Character.
                            Object lookupMethod = onItemLoaded.bitmapToByteArray(84408676);
                            if (lookupMethod == null) {
                                char param = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 64330);
                                int nameOffset = 3446 - TextUtils.lastIndexOf("", '0');
                                int nameLength = 26 - TextUtils.getOffsetBefore("", 0);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                lookupMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(param, nameOffset,
                                        nameLength, 391003638, false, buildString(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) lookupMethod).invoke(null, argList);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        decodedTable[index] = charValue;
                    }
                    // The mapped copy replaces the local reference only; lookupChars itself is not
                    // changed.
                    collected = decodedTable;
                }
                // This mapped character becomes the grid width: an index is computed as row *
                // charValue + column.
                char currentChar2 = sharedChar;
                char charValue;
                try {
                    Object[] argList2 = {(int) currentChar2};
                    Object lookupMethod2 = onItemLoaded.bitmapToByteArray(84408676);
                    if (lookupMethod2 == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        char param2 = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 64331);
                        int nameOffset = 3447 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int nameLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 26;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        lookupMethod2 = onItemLoaded.deleteImagesFromInternalStoragedefault(param2, nameOffset,
                                nameLength, 391003638, false, buildString(zero, zeroCopy, (byte) zeroCopy),
                                new Class[]{int.class});
                    }
                    charValue = (Character) ((Method) lookupMethod2).invoke(null, argList2);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                char[] result = new char[length];
                int target;
                // With an odd length the last character is decoded alone by subtracting the key.
                // For example, length 7 gives target 6, so result[6] comes from source[6] and the
                // pair loop covers indices 0..5.
                if (length % 2 != 0) {
                    target = length - 1;
                    result[target] = (char) (source[target] - key);
                } else {
                    target = length;
                }
                if (target > 1) {
                    loopState.position = 0;
                    while (loopState.position < target) {
                        int nextCounter2 = counterA + 27;
                        counterB = nextCounter2 % 128;
                        pair: {
                            // The counter's parity decides which source index supplies the second
                            // character of the pair.
                            if (nextCounter2 % 2 == 0) {
                                loopState.firstChar = source[loopState.position];
                                loopState.secondChar = source[loopState.position >>> 1];
                                // If both characters of a pair are equal, each is shifted down by
                                // the key and the table is not consulted.
                                if (loopState.firstChar == loopState.secondChar) {
                                    result[loopState.position] = (char) (loopState.firstChar - key);
                                    result[loopState.position + 1] = (char) (loopState.secondChar - key);
                                    break pair;
                                }
                            } else {
                                loopState.firstChar = source[loopState.position];
                                loopState.secondChar = source[loopState.position + 1];
                                if (loopState.firstChar == loopState.secondChar) {
                                    result[loopState.position] = (char) (loopState.firstChar - key);
                                    result[loopState.position + 1] = (char) (loopState.secondChar - key);
                                    break pair;
                                }
                            }
                            int seedResult;
                            try {
                                // The reflected method receives loopState several times together
                                // with charValue as int, in the slot order matched by the Class
                                // array below, and must return an Integer.
                                Object[] argList3 = new Object[13];
                                argList3[12] = loopState;
                                argList3[11] = (int) charValue;
                                argList3[10] = loopState;
                                argList3[9] = loopState;
                                argList3[8] = (int) charValue;
                                argList3[7] = loopState;
                                argList3[6] = loopState;
                                argList3[5] = (int) charValue;
                                argList3[4] = loopState;
                                argList3[3] = loopState;
                                argList3[2] = (int) charValue;
                                argList3[1] = loopState;
                                argList3[0] = loopState;
                                Object lookupMethod3 = onItemLoaded.bitmapToByteArray(-695835334);
                                if (lookupMethod3 == null) {
                                    char param3 = (char) Color.blue(0);
                                    int nameOffset = 2744 - ExpandableListView.getPackedPositionChild(0L);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    int nameLength = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 66;
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    lookupMethod3 = onItemLoaded.deleteImagesFromInternalStoragedefault(param3,
                                            nameOffset, nameLength, -993025624, false,
                                            buildString(zero, one, (byte) (one - 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                seedResult = (Integer) ((Method) lookupMethod3).invoke(null, argList3);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            // decode never assigns firstRow, secondRow or firstColumn itself;
                            // loopState goes into the reflected calls before these fields are
                            // compared and used here.
                            if (seedResult == loopState.secondColumn) {
                                int calcResult;
                                try {
                                    Object[] argList4 = new Object[11];
                                    argList4[10] = loopState;
                                    argList4[9] = (int) charValue;
                                    argList4[8] = loopState;
                                    argList4[7] = (int) charValue;
                                    argList4[6] = (int) charValue;
                                    argList4[5] = loopState;
                                    argList4[4] = loopState;
                                    argList4[3] = (int) charValue;
                                    argList4[2] = (int) charValue;
                                    argList4[1] = loopState;
                                    argList4[0] = loopState;
                                    Object lookupMethod4 = onItemLoaded.bitmapToByteArray(1183072190);
                                    if (lookupMethod4 == null) {
                                        lookupMethod4 = onItemLoaded.deleteImagesFromInternalStoragedefault(
                                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                641 - TextUtils.indexOf("", '0', 0, 0),
                                                73 - (byte) KeyEvent.getModifierMetaStateMask(), 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    calcResult = (Integer) ((Method) lookupMethod4).invoke(null, argList4);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                // The second output character is indexed directly from secondRow
                                // and secondColumn, while the first comes from the second
                                // reflected call.
                                int fallback = loopState.secondRow * charValue + loopState.secondColumn;
                                result[loopState.position] = collected[calcResult];
                                result[loopState.position + 1] = collected[fallback];
                            } else if (loopState.firstRow == loopState.secondRow) {
                                int nextCounter3 = counterA + 83;
                                counterB = nextCounter3 % 128;
                                int markerA = nextCounter3 % 2;
                                loopState.firstColumn = (loopState.firstColumn + charValue - 1) % charValue;
                                loopState.secondColumn = (loopState.secondColumn + charValue - 1) % charValue;
                                int posC = loopState.firstRow * charValue + loopState.firstColumn;
                                int posD = loopState.secondRow * charValue + loopState.secondColumn;
                                result[loopState.position] = collected[posC];
                                result[loopState.position + 1] = collected[posD];
                            } else {
                                int posE = loopState.firstRow * charValue + loopState.secondColumn;
                                int posF = loopState.secondRow * charValue + loopState.firstColumn;
                                result[loopState.position] = collected[posE];
                                result[loopState.position + 1] = collected[posF];
                            }
                        }
                        // Every iteration consumes exactly two positions, including the equal-pair
                        // shortcut.
                        loopState.position += 2;
                    }
                }
                int resultLen = 0;
                // Each character position that is visited is XORed with one of two masks, chosen
                // by the counter's parity. The odd branch advances the index by 82 and the even
                // branch advances it by one.
                while (resultLen < length) {
                    int nextCounter4 = counterB + 19;
                    counterA = nextCounter4 % 128;
                    if (nextCounter4 % 2 != 0) {
                        result[resultLen] ^= 0x43f3;
                        resultLen += 82;
                        continue;
                    }
                    result[resultLen] ^= 0x359a;
                    resultLen++;
                }
                String innerResult = new String(result);
                int nextCounter5 = counterA + 25;
                counterB = nextCounter5 % 128;
                int markerB = nextCounter5 % 2;
                resultHolder[0] = innerResult;
                return;
            }
            // Failures from Method.invoke arrive wrapped, so the cause, when present, is rethrown
            // in place of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts from seed + 115, writes the running total as a byte, then subtracts each next byte of
     * encodedBytes from startIdx onward. Writing stops after the index equal to -3 * length, so
     * the output holds 1 - 3 * length bytes.
     */
    private static String buildString(short offset, int seed, int length) {
        int seedTotal = seed + 115;
        int lenTimesThree = length * 3;
        byte[] bytes = encodedBytes;
        int startIdx = offset * 4 + 4;
        // The buffer size and the stop index depend only on length. For example, length -1 gives a
        // 4-byte buffer and a stop index of 3.
        byte[] scratch = new byte[1 - lenTimesThree];
        int limit = 0 - lenTimesThree;
        int posIn = -1;
        if (bytes == null) {
            int next = startIdx + 1;
            posIn = -1;
            seedTotal = (-startIdx) + seedTotal;
            startIdx = next;
        }
        while (true) {
            int posOut = posIn + 1;
            scratch[posOut] = (byte) seedTotal;
            // The check comes after the write, so the final total is stored before any further
            // byte would be read.
            if (posOut == limit) {
                break;
            }
            byte b = bytes[startIdx];
            startIdx++;
            seedTotal = (-b) + seedTotal;
            posIn = posOut;
        }
        // This String constructor uses 0 as the high byte of every char, so each char equals its
        // byte read as unsigned, 0..255.
        return new String(scratch, 0);
    }

    /**
     * Because of erasure the cast to T is unchecked at run time, so any Throwable is thrown as is.
     * The RuntimeException return type lets callers write throw sneakyThrow(e) and satisfy the
     * compiler's flow checks.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
