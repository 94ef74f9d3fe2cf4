/*
 * Builds the type string of an Apple metadata box that stores UTF-8 data and passes it to the
 * Utf8AppleDataBox constructor. decryptString first turns intTable into a round-key table, running
 * each entry through a static method that MethodResolver looks up reflectively. It then splits the
 * packed ints into 64-bit blocks, runs 16 key-mixing rounds on each block, and writes four chars
 * per block. A BlockDecodeState object carries the block index and the two 32-bit halves through
 * those steps and the reflected calls. Any failure is unwrapped to its cause and rethrown
 * unchecked.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import decoder.BlockDecodeState;
import decoder.MethodResolver;

public class AppleSortAlbumBox extends Utf8AppleDataBox {
    /**
     * Byte source that decodeText reads by position; it is walked with a running index, not
     * decoded as a whole.
     */
    private static final byte[] keyBytes = {};
    private static final int xorKey = 231;
    private static int iterationA = 0;
    private static int iterationB = 1;
    /**
     * Raw round-key source, read twice by decryptString; transformed copies are written to new
     * arrays, so this field is never reassigned.
     */
    private static int[] intTable = {};

    public AppleSortAlbumBox() {
        // TextUtils.indexOf finds nothing in an empty string and returns -1, so the length is 3 -
        // (-1) = 4. That keeps all four chars that the two packed ints yield as one block.
        super(decryptToString(new int[]{1881042040, 1324032139}, 3 - TextUtils.indexOf("", '0', 0)));
    }

    private static String decryptToString(int[] keys, int length) {
        Object[] result = new Object[1];
        decryptString(keys, length, result);
        // Interning means every instance of the box shares one canonical String for its type.
        return ((String) result[0]).intern();
    }

    // Decodes the packed key blocks into the box type string, stored in result[0].
    private static void decryptString(int[] keys, int length, Object[] result) {
        try {
            int parity = 2 % 2;
            BlockDecodeState stringBuilder = new BlockDecodeState();
            // Holds the four 16-bit halves of the current 64-bit block, for both input and output.
            char[] chunk = new char[4];
            // Each int yields two chars, so two ints give room for four chars.
            char[] output = new char[keys.length * 2];
            int[] currentTable = intTable;
            Throwable error;
            decode: {
                // First pass: each table entry goes through the reflected int-to-int method into a
                // fresh tempTable, so intTable itself is left unchanged.
                if (currentTable != null) {
                    int nextIteration = iterationA + 111;
                    iterationB = nextIteration % 128;
                    int checkParity = nextIteration % 2;
                    int tableLength = currentTable.length;
                    int[] tempTable = new int[tableLength];
                    nextIteration = iterationA + 33;
                    iterationB = nextIteration % 128;
                    checkParity = nextIteration % 2;
                    for (int index = 0; index < tableLength; index++) {
                        int value = currentTable[index];
                        int transformed;
                        try {
                            // The method is looked up by its numeric id. MethodResolver.resolve is
                            // called with computed arguments only when getCached returns null.
                            Object operation = MethodResolver.getCached(-149310921);
                            if (operation == null) {
                                operation = MethodResolver.resolve(
                                        (char) ((android.os.Process.myTid() >> 22) + 28521),
                                        4943 - TextUtils.getOffsetAfter("", 0),
                                        TextUtils.getOffsetAfter("", 0) + 13,
                                        -447711579, false, "", new Class[]{int.class}
                                );
                            }
                            // A null receiver invokes a static method, and the boxed Integer
                            // result is unboxed.
                            transformed = (Integer) ((Method) operation).invoke(null, new Object[]{value});
                        } catch (Throwable throwable) {
                            // Storing the error and leaving the labeled block skips the result
                            // assignment and goes straight to the unwrapping code after the block.
                            error = throwable;
                            break decode;
                        }
                        tempTable[index] = transformed;
                    }
                    currentTable = tempTable;
                }

                // Holds the round keys actually used in the block loop. It is sized from the
                // first-pass table, which has the same length as intTable.
                int[] workingTable = new int[currentTable.length];
                int[] referenceTable = intTable;
                // Second pass over intTable: each entry is again run through the same reflected
                // method, this time into temp.
                if (referenceTable != null) {
                    int[] temp = new int[referenceTable.length];
                    int index = 0;
                    while (index < temp.length) {
                        int nextIteration = iterationA + 99;
                        iterationB = nextIteration % 128;
                        int checkParity = nextIteration % 2;
                        if (checkParity == 0) {
                            int value = referenceTable[index];
                            int transformed;
                            try {
                                Object operation = MethodResolver.getCached(-149310921);
                                if (operation == null) {
                                    operation = MethodResolver.resolve(
                                            (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 28521),
                                            4943 - TextUtils.getOffsetBefore("", 0),
                                            AndroidCharacter.getMirror('0') - 35,
                                            -447711579, false, "", new Class[]{int.class}
                                    );
                                }
                                transformed = (Integer) ((Method) operation).invoke(null, new Object[]{value});
                            } catch (Throwable throwable) {
                                error = throwable;
                                break decode;
                            }
                            temp[index] = transformed;
                            continue;
                        }
                        int value = referenceTable[index];
                        int transformed;
                        try {
                            Object operation = MethodResolver.getCached(-149310921);
                            if (operation == null) {
                                long time = SystemClock.elapsedRealtimeNanos();
                                operation = MethodResolver.resolve(
                                        (char) (28522 - (time < 0L ? -1 : (time == 0L ? 0 : 1))),
                                        4943 - TextUtils.indexOf("", "", 0),
                                        13 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        -447711579, false, "", new Class[]{int.class}
                                );
                            }
                            transformed = (Integer) ((Method) operation).invoke(null, new Object[]{value});
                        } catch (Throwable throwable) {
                            error = throwable;
                            break decode;
                        }
                        temp[index] = transformed;
                        index++;
                    }
                    referenceTable = temp;
                }
                // Both tables come from intTable, so they have the same length. The copy fills
                // workingTable completely.
                System.arraycopy(referenceTable, 0, workingTable, 0, currentTable.length);

                // index counts consumed ints. Nothing in this loop body changes it directly; the
                // state object is handed to the reflected call at the end of each block.
                stringBuilder.index = 0;
                while (stringBuilder.index < keys.length) {
                    // Splits keys[index] into its high and low 16 bits. The read of index + 1 two
                    // lines below requires keys to have an even length.
                    chunk[0] = (char) (keys[stringBuilder.index] >> 16);
                    chunk[1] = (char) keys[stringBuilder.index];
                    chunk[2] = (char) (keys[stringBuilder.index + 1] >> 16);
                    chunk[3] = (char) keys[stringBuilder.index + 1];
                    // Recombining the halves as (high << 16) + low restores each 32-bit value
                    // exactly. These form the left and right halves of the block.
                    stringBuilder.left = (chunk[0] << 16) + chunk[1];
                    stringBuilder.right = (chunk[2] << 16) + chunk[3];
                    // reverseKeys runs once before the rounds and once after them for every block.
                    BlockDecodeState.reverseKeys(workingTable);
                    // Each round XORs left with entry step, passes it through roundFunction and
                    // the reflected mixer, then swaps the halves. Together with entries 16 and 17,
                    // workingTable needs at least 18 entries.
                    for (int step = 0; step < 16; step++) {
                        stringBuilder.left = stringBuilder.left ^ workingTable[step];
                        int processed = BlockDecodeState.roundFunction(stringBuilder.left);
                        int mixed;
                        try {
                            Object operation = MethodResolver.getCached(-1558170556);
                            if (operation == null) {
                                operation = MethodResolver.resolve(
                                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 28521),
                                        4943 + Color.blue(0),
                                        13 + (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        -1318457130, false, "", new Class[]{Object.class, int.class, Object.class, Object.class}
                                );
                            }
                            // The mixer receives the state object in three argument positions plus
                            // the round output, and its Integer becomes the new right half.
                            mixed = (Integer) ((Method) operation).invoke(null, new Object[]{stringBuilder, processed, stringBuilder, stringBuilder});
                        } catch (Throwable throwable) {
                            error = throwable;
                            break decode;
                        }
                        // Feistel-style swap: the old right half becomes left, and the mixed value
                        // becomes right.
                        stringBuilder.left = stringBuilder.right;
                        stringBuilder.right = mixed;
                    }
                    // Undoes the swap from the last round, then XORs right with entry 16 and left
                    // with entry 17.
                    int temp = stringBuilder.left;
                    stringBuilder.left = stringBuilder.right;
                    stringBuilder.right = temp;
                    stringBuilder.right = stringBuilder.right ^ workingTable[16];
                    stringBuilder.left = stringBuilder.left ^ workingTable[17];
                    int finalLeft = stringBuilder.left;
                    int finalRight = stringBuilder.right;
                    // The unsigned shift puts the high 16 bits of each half into the top chunk,
                    // with no sign fill.
                    chunk[0] = (char) (stringBuilder.left >>> 16);
                    chunk[1] = (char) stringBuilder.left;
                    chunk[2] = (char) (stringBuilder.right >>> 16);
                    chunk[3] = (char) stringBuilder.right;
                    BlockDecodeState.reverseKeys(workingTable);
                    // Block writes start at index * 2, so block index 0 fills output[0..3].
                    output[stringBuilder.index * 2] = chunk[0];
                    output[stringBuilder.index * 2 + 1] = chunk[1];
                    output[stringBuilder.index * 2 + 2] = chunk[2];
                    output[stringBuilder.index * 2 + 3] = chunk[3];

                    try {
                        // Called once per block with the state object twice; its return value is
                        // discarded.
                        Object operation = MethodResolver.getCached(2004805849);
                        if (operation == null) {
                            long time = SystemClock.uptimeMillis();
                            operation = MethodResolver.resolve(
                                    (char) (58933 - TextUtils.indexOf("", "", 0)),
                                    3584 + (time < 0L ? -1 : (time == 0L ? 0 : 1)),
                                    9 - Color.red(0),
                                    1698114635, false, decodeText((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class}
                            );
                        }
                        ((Method) operation).invoke(null, new Object[]{stringBuilder, stringBuilder});
                    } catch (Throwable throwable) {
                        error = throwable;
                        break decode;
                    }
                }
                // Only the first length chars are kept; here that is 4 of the 4 produced.
                result[0] = new String(output, 0, length);
                return;
            }
            // Errors from Method.invoke arrive wrapped in InvocationTargetException, so the
            // underlying cause is thrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable leave this method without a throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds a byte string from a running value. Each later byte subtracts the next keyData entry
     * from it.
     */
    private static String decodeText(byte lowOffset, int shortOffset, int byteOffset) {
        byte[] keyData = keyBytes;
        int intOffset = (byteOffset * 4) + 121;
        int stringIndex = 4 - (lowOffset * 3);
        int stringLength = shortOffset * 2;
        // With shortOffset s the array holds 1 - 2s bytes and limit is -2s. For s = -1 that gives
        // 3 bytes and two keyData reads.
        byte[] result = new byte[1 - stringLength];
        int limit = 0 - stringLength;
        int index = 0;
        // When keyData is null, the start index and running value are shifted before the loop.
        if (keyData == null) {
            stringIndex++;
            intOffset = -intOffset + limit;
        }
        while (true) {
            // Each byte is the low 8 bits of the running value. The loop ends after writing the
            // byte at index limit.
            result[index] = (byte) intOffset;
            if (index == limit) {
                // This String constructor takes a high byte for each char; 0 makes every char
                // equal its unsigned byte.
                return new String(result, 0);
            }
            index++;
            byte next = keyData[stringIndex];
            stringIndex++;
            intOffset = -next + intOffset;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable escapes as is. The
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
