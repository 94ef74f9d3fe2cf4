package com.weltador.openfile.utils;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import java.lang.reflect.Method;
import support.onItemLoaded;
import support.stop;

public class JsonUtil {
    private static boolean tableFlagA;
    private static int byteIndexOffset;
    private static boolean tableFlagB;
    private static int intKeyB;
    private static byte[] byteTable;
    private static char[] charTable;
    private static int charKey;
    private static int intKeyD;
    private static int counterA;
    private static int counterB;
    private static int bitmapToByteArray;
    private static char[] encodedChars;
    private static char encodedGridWidth;

    static void bitmapToByteArray() {
        byteIndexOffset = -2103485976;
        intKeyD = 1203215415;
        intKeyB = -1048338634;
        byteTable = new byte[]{
                (byte) 221, (byte) 158, (byte) 111, (byte) 178, (byte) 97, (byte) 147,
                (byte) 76, (byte) 150, (byte) 153, (byte) 103, (byte) 153, (byte) 175,
                (byte) 247, (byte) 173, (byte) 92, (byte) 129, (byte) 127, (byte) 91,
                (byte) 162, (byte) 81, (byte) 183, (byte) 90, (byte) 94, (byte) 89,
                (byte) 88, (byte) 164, (byte) 139, (byte) 183, (byte) 101, (byte) 89,
                (byte) 230, (byte) 30, (byte) 162, (byte) 173, (byte) 85, (byte) 162,
                (byte) 91, (byte) 168, (byte) 145, (byte) 110, (byte) 95, (byte) 94,
                (byte) 89, (byte) 170, (byte) 82, (byte) 169, (byte) 214, (byte) 213,
                (byte) 80, (byte) 175, (byte) 80, (byte) 228, (byte) 137, (byte) 185,
                (byte) 69, (byte) 184, (byte) 64, (byte) 72, (byte) 121, (byte) 129,
                (byte) 190, (byte) 76, (byte) 105, (byte) 149, (byte) 190, (byte) 70,
                (byte) 182, (byte) 72, (byte) 66, (byte) 177, (byte) 229, (byte) 124,
                (byte) 77, (byte) 76, (byte) 75, (byte) 184, (byte) 64, (byte) 187,
                (byte) 133, (byte) 119, (byte) 72, (byte) 186, (byte) 159, (byte) 99,
                (byte) 72, (byte) 176, (byte) 64, (byte) 190, (byte) 180, (byte) 71,
                (byte) 217, (byte) 231, (byte) 31, (byte) 22, (byte) 225, (byte) 232,
                (byte) 247, (byte) 3, (byte) 237, (byte) 20, (byte) 228, (byte) 31,
                (byte) 195, (byte) 58, (byte) 234, (byte) 27, (byte) 216, (byte) 186,
                (byte) 186, (byte) 67, (byte) 182, (byte) 156, (byte) 99, (byte) 80,
                (byte) 178, (byte) 74, (byte) 174, (byte) 157, (byte) 114, (byte) 176,
                (byte) 65
        };
        charTable = new char[]{
                0x4D95, 0x4C51, 0x4C5B, 0x4C5E, 0x4DAF, 0x4C57, 0x4C5C, 0x4C52, 0x4DAA,
                0x4C55, 0x4C54, 0x4DA5, 0x4DA3, 0x4DA1, 0x4DAE, 0x4D94, 0x4DAD, 0x4DA0,
                0x4C5A, 0x4C50, 0x4DAB, 0x4DAC, 0x4C56, 0x4C5F, 0x4D81, 0x4DB2, 0x4DA9,
                0x4DB4, 0x4D83, 0x4D8B, 0x4D8E, 0x4DB9, 0x4DA7, 0x4DE2, 0x4DA8, 0x4DBE,
                0x4DC8, 0x4D8C, 0x4D98, 0x4DB7, 0x4DB5, 0x4C5D
        };
        charKey = 536432066;
        tableFlagB = true;
        tableFlagA = true;
    }

    // Decodes an obfuscated character sequence and stores the resulting string in output[0].
    private static void decodeString(int length, byte shift, char[] input, Object[] output) {
        try {
            int parity = 2 % 2;
            stop state = new stop();
            // If encodedChars is null, the grid is used as it is, without the per-character decode
            // below.
            char[] grid = encodedChars;
            if (grid != null) {
                int gridLength = grid.length;
                char[] decodedGrid = new char[gridLength];
                for (int j = 0; j < gridLength; j++) {
                    // The counter stays in 0..127 because only the value modulo 128 is stored
                    // back. It changes no part of the result.
                    int counter = counterA + 49;
                    counterB = counter % 128;
                    int counterParity = counter % 2;
                    char encoded = grid[j];
                    char decoded;
                    try {
                        Object[] args = {(int) encoded};
                        // The method resolved by this key is fetched once and reused when the
                        // lookup returns non-null. Otherwise it is built from the arguments below.
                        Object method = onItemLoaded.bitmapToByteArray(84408676);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // complexToFloat(0) is 0, so the signum term is 0 and lookupChar stays
                            // 64330.
                            char lookupChar = (char) (64330 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            int lookupStart = 3447 - View.MeasureSpec.getMode(0);
                            int lookupLength = 26 - TextUtils.indexOf("", "", 0, 0);
                            byte zero = (byte) 0;
                            byte base = (byte) zero;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart, lookupLength,
                                    391003638, false, decodeKey(zero, base, (byte) (base + 1)), new Class[]{int.class});
                        }
                        // The resolved method is static, so null is passed as the receiver.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflection wraps the callee's exception in an InvocationTargetException.
                        // Rethrowing the cause lets the caller see the real failure rather than
                        // the wrapper.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedGrid[j] = decoded;
                }
                grid = decodedGrid;
            }
            // The width is decoded the same way as each grid character. It is the row length used
            // below as row * width + column.
            char encodedWidth = encodedGridWidth;
            char width;
            try {
                Object[] args = {(int) encodedWidth};
                Object method = onItemLoaded.bitmapToByteArray(84408676);
                if (method == null) {
                    char lookupChar = (char) (64330 - View.MeasureSpec.getMode(0));
                    int lookupStart = AndroidCharacter.getMirror('0') + 3399;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int lookupLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 25;
                    byte zero = (byte) 0;
                    byte base = (byte) zero;
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart, lookupLength,
                            391003638, false, decodeKey(zero, base, (byte) (base + 1)), new Class[]{int.class});
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // An odd length leaves one trailing character outside the pairs. That character is
            // shifted on its own, so pairLength is always even when the loop runs.
            char[] result = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                int counter = counterA + 61;
                counterB = counter % 128;
                if (counter % 2 == 0) {
                    // On this branch the index is length + 19, which is past the end of result.
                    // The assignment throws ArrayIndexOutOfBoundsException, and the outer catch
                    // passes that on through rethrow.
                    pairLength = length + 19;
                    result[pairLength] = (char) (input[pairLength] >>> shift);
                } else {
                    pairLength = length - 1;
                    // With the other counter parity, the last character is shifted down by shift,
                    // the same as a matched pair.
                    result[pairLength] = (char) (input[pairLength] - shift);
                }
            } else {
                pairLength = length;
            }
            // A length of 0 or 1 skips substitution. Only the XOR pass then runs on whatever was
            // set.
            if (pairLength > 1) {
                int counter = counterB + 53;
                counterA = counter % 128;
                int counterParity = counter % 2;
                state.index = 0;

                // Substitutes the input two characters at a time using the decoded grid
                while (state.index < pairLength) {
                    state.first = input[state.index];
                    state.second = input[state.index + 1];

                    // Two equal characters cannot be placed as a pair in the grid, so both are
                    // just shifted down.
                    if (state.first == state.second) {
                        result[state.index] = (char) (state.first - shift);
                        result[state.index + 1] = (char) (state.second - shift);
                    } else {
                        int column;
                        try {
                            // The resolved method receives the shared state object together with
                            // width. It fills firstRow, firstColumn, secondRow and secondColumn,
                            // which the branches below read, and returns the first character's
                            // column.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) width;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) width;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) width;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) width;
                            args[1] = state;
                            args[0] = state;

                            Object method = onItemLoaded.bitmapToByteArray(-695835334);

                            if (method == null) {
                                char lookupChar = (char) Gravity.getAbsoluteGravity(0, 0);
                                int lookupStart = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2745;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int lookupLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 66;
                                byte zero = (byte) 0;
                                byte base = (byte) zero;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                        lookupLength, -993025624, false, decodeKey(zero, base, (byte) base),
                                        new Class[]{Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class});
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }

                        // The characters share a column. The method resolved here gives the first
                        // index, and the second is computed directly from the state.
                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) width;
                                args[8] = state;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = onItemLoaded.bitmapToByteArray(1183072190);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) Drawable.resolveOpacity(0,
                                            0), (ViewConfiguration.getTapTimeout() >> 16) + 642,
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 74, 1422785324, false,
                                            "r",
                                            new Class[]{Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class});
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // Example: with width 5, row 2 and column 3 give index 2 * 5 + 3 = 13.
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.index] = grid[firstIndex];
                            result[state.index + 1] = grid[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.index] = grid[firstIndex];
                            result[state.index + 1] = grid[secondIndex];
                            int counter2 = counterA + 101;
                            counterB = counter2 % 128;
                            if (counter2 % 2 == 0) {
                                int unusedParity = 5 % 2;
                            }
                        } else {
                            // In different rows and columns, each character keeps its own row and
                            // takes the other's column, forming the opposite corners of their
                            // rectangle.
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            result[state.index] = grid[firstIndex];
                            result[state.index + 1] = grid[secondIndex];
                        }
                    }
                    // The index moves by two because each step handles one pair.
                    state.index += 2;
                }
            }

            // The XOR runs over all length characters, including the odd trailing one.
            for (int j = 0; j < length; j++) {
                result[j] = (char) (result[j] ^ 13722);
            }
            output[0] = new String(result);
        } catch (Throwable undeclared) {
            // Every Throwable, including the ones unwrapped from reflection, leaves through
            // rethrow, so the method declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

}
