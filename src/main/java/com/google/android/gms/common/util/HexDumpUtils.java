/*
 * Formats a byte range as a text hex dump, sixteen bytes per line, each line starting with an
 * offset and optionally ending with a printable-character column. dump checks its arguments, then
 * loops once per byte, tracking the column within the current line and the index where the line
 * starts. The offset and byte formats are not literals: decryptChars produces each one on demand.
 * It runs a shared CipherState through methods resolved by id from MethodCache and XORs each
 * character with keys derived from longKey, intKey and charKey. Failures in that decoding are
 * unwrapped and rethrown unchecked.
 */
package com.google.android.gms.common.util;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.lang.reflect.Method;

import helpers.CipherState;
import helpers.MethodCache;

public final class HexDumpUtils {
    private static final byte[] EMPTY_BYTES = {};
    private static final int literalBase;
    private static int counterOne;
    private static int counterTwo;
    private static int stateOne;
    private static int stateTwo;
    /**
     * longKey, intKey and charKey are each XORed with the same mask and folded into every
     * character that decryptChars produces.
     */
    private static long longKey;
    private static int intKey;
    private static char charKey;

    static {
        literalBase = 135;
        counterOne = 0;
        counterTwo = 1;
        stateOne = 0;
        stateTwo = 1;
        longKey = -8969575562434364616L;
        intKey = 2131966776;
        charKey = '\u575e';
    }

    /**
     * Returns null when bytes is null or empty, startIndex is negative, length is not positive, or
     * the range runs past the end. Otherwise it returns the dump of bytes from startIndex up to
     * startIndex + length. incrementPtr adds the padded printable-character column to each line.
     */
    @ResultIgnorabilityUnspecified
    public static String dump(byte[] bytes, int startIndex, int length, boolean incrementPtr) {
        int zero = 2 % 2;
        if (bytes != null) {
            int byteSize = bytes.length;
            if (byteSize != 0) {
                if (startIndex >= 0) {
                    int entry = stateOne + 19;
                    int entryMixed = entry % 128;
                    stateTwo = entryMixed;
                    int entryParity = entry % 2;
                    if (length > 0 && startIndex + length <= byteSize) {
                        int valueByte;
                        if (incrementPtr) {
                            valueByte = 75;
                        } else {
                            entryMixed += 41;
                            stateOne = entryMixed % 128;
                            int plainParity = entryMixed % 2;
                            valueByte = 57;
                        }
                        // Capacity is a per-line estimate times the line count: 75 characters with
                        // the character column, 57 without. For length 20, (20 + 15) / 16 gives 2
                        // lines, so the capacity is 150 or 114.
                        StringBuilder stringBuilder = new StringBuilder(valueByte * ((length + 15) / 16));

                        // lengthCopy counts the bytes still to emit, arrayIndex is the byte being
                        // emitted, charsPerLine is its column in the line, and nextCharsIndex is
                        // the index of the line's first byte, which the character column reads
                        // from.
                        int lengthCopy = length;
                        int arrayIndex = startIndex;
                        int charsPerLine = 0;
                        int nextCharsIndex = startIndex;
                        while (lengthCopy > 0) {
                            if (charsPerLine == 0) {
                                // The offset format depends on the total length, not on the
                                // current index, so a dump of 65536 bytes or more uses the second
                                // format on every line.
                                if (length < 65536) {
                                    Object[] formatArgs = {arrayIndex};
                                    char[] table = {};
                                    char[] input = {};
                                    char[] keys = {};
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    char keyMask = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 20862);
                                    int tableOffset = -440937624 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    Object[] decoded = new Object[1];
                                    decryptChars(table, input, keys, keyMask, tableOffset, decoded);
                                    stringBuilder.append(String.format(((String) decoded[0]).intern(), formatArgs));
                                } else {
                                    Object[] formatArgs = {arrayIndex};
                                    char[] table = {};
                                    char[] input = {};
                                    char[] keys = {};
                                    char keyMask = (char) (TextUtils.indexOf("", "", 0, 0) + 56521);
                                    int tableOffset = -1541810952 - ExpandableListView.getPackedPositionGroup(0L);
                                    Object[] decoded = new Object[1];
                                    decryptChars(table, input, keys, keyMask, tableOffset, decoded);
                                    stringBuilder.append(String.format(((String) decoded[0]).intern(), formatArgs));
                                }
                                // Records where this line starts so the character column can read
                                // its bytes again.
                                nextCharsIndex = arrayIndex;
                            }
                            else if (charsPerLine == 8) {
                                // Separates the two groups of eight byte columns.
                                stringBuilder.append(" -");
                            }

                            // Masking gives the unsigned value, so byte -1 is formatted as 255
                            // rather than -1.
                            Object[] byteArgs = {bytes[arrayIndex] & 0xff};
                            char[] byteTable = {};
                            char[] byteInput = {};
                            char[] byteKeys = {};
                            char byteKeyMask = (char) (61567 - View.resolveSizeAndState(0, 0, 0));
                            int byteTableOffset = (KeyEvent.getMaxKeyCode() >> 16) - 573458935;
                            Object[] byteDecoded = new Object[1];
                            decryptChars(byteTable, byteInput, byteKeys, byteKeyMask, byteTableOffset, byteDecoded);
                            stringBuilder.append(String.format(((String) byteDecoded[0]).intern(), byteArgs));
                            // Decremented before the end-of-line checks, so lengthCopy == 0 marks
                            // the last byte.
                            lengthCopy--;
                            charsPerLine++;

                            char asciiCurrentChar;
                            if (incrementPtr) {
                                int lineStep = stateTwo + 109;
                                int lineMixed = lineStep % 128;
                                stateOne = lineMixed;
                                if ((lineStep % 2 != 0 ? charsPerLine == 23 : charsPerLine == 16) || lengthCopy == 0) {
                                    // Pads the missing byte columns on a short final line so the
                                    // character column lines up; with 5 bytes, padding is 11 and
                                    // 33 spaces are added.
                                    int padding = 16 - charsPerLine;
                                    if (padding > 0) {
                                        lineMixed += 35;
                                        stateTwo = lineMixed % 128;
                                        int padParity = lineMixed % 2;
                                        for (int idx = 0; idx < padding; idx++) {
                                            int padStep = stateOne + 89;
                                            stateTwo = padStep % 128;
                                            int padStepParity = padStep % 2;
                                            stringBuilder.append("   ");
                                        }
                                    }
                                    // A line that ended at or before its eighth byte never printed
                                    // the two-character separator, so two spaces stand in for it.
                                    if (padding >= 8) {
                                        int gapStep = stateOne + 117;
                                        stateTwo = gapStep % 128;
                                        int gapParity = gapStep % 2;
                                        stringBuilder.append("  ");
                                    }
                                    stringBuilder.append("  ");
                                    for (int inIdx = 0; inIdx < charsPerLine; inIdx++) {
                                        // Casting a byte to char sign-extends it, so negative
                                        // bytes become values above 0xFF7F and fail the '~' test;
                                        // with the space test, only codes 32 to 126 print as
                                        // themselves.
                                        asciiCurrentChar = (char) bytes[nextCharsIndex + inIdx];
                                        if (asciiCurrentChar < ' ') {
                                            asciiCurrentChar = '.';
                                        }
                                        else if (asciiCurrentChar > '~') {
                                            asciiCurrentChar = '.';
                                        }

                                        stringBuilder.append(asciiCurrentChar);
                                    }
                                }
                            }

                            // A full line of sixteen gets a newline and resets the column; a
                            // shorter line gets one only after the last byte.
                            if (charsPerLine != 16) {
                                int breakStep = stateTwo + 45;
                                stateOne = breakStep % 128;
                                if (breakStep % 2 != 0) {
                                    int trap = 94 / 0;
                                    if (lengthCopy == 0) {
                                        stringBuilder.append('\n');
                                        charsPerLine = 0;
                                    }
                                } else if (lengthCopy == 0) {
                                    stringBuilder.append('\n');
                                    charsPerLine = 0;
                                }
                            } else {
                                stringBuilder.append('\n');
                                charsPerLine = 0;
                            }

                            arrayIndex++;
                            int tail = stateTwo + 9;
                            stateOne = tail % 128;
                            int tailParity = tail % 2;
                        }

                        // The last byte always ends its line, so a dump that reaches this return
                        // finishes with a newline.
                        return stringBuilder.toString();
                    }
                }
            }
        }
        // Any argument that fails the checks lands here; bad ranges give null instead of an
        // exception.
        return null;
    }

    /**
     * Decodes input into output[0], one char per position. It works on copies of keys and table,
     * so the caller's arrays stay as they were, then XORs keyMask into the first key and adds
     * tableOffset to the third table entry. Each round asks two resolved methods for a table index
     * and a key index from the shared CipherState, passes the state, a key product and a table
     * char to a third, and stores a mixed char back into both arrays, so later positions depend on
     * earlier ones.
     */
    private static void decryptChars(char[] table, char[] input, char[] keys, char keyMask, int tableOffset, Object[] output) {
        try {
            int zero = 2 % 2;
            CipherState CharacterCompanionObject = new CipherState();
            int keyLength = keys.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keys, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= keyMask;
            // The offset is truncated to char before the addition, and the sum wraps at 65536, so
            // only the offset's low 16 bits matter.
            tableCopy[2] += (char) tableOffset;
            int inputLength = input.length;
            char[] decoded = new char[inputLength];
            CharacterCompanionObject.position = 0;
            while (CharacterCompanionObject.position < inputLength) {
                int step = counterOne + 9;
                counterTwo = step % 128;
                int parity = step % 2;
                Throwable failure;
                fail: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {CharacterCompanionObject};
                        // A method already held under this id is used when present; otherwise it
                        // is resolved from the seed values, here with one Object parameter for the
                        // state.
                        Object method = MethodCache.get(26177191);
                        if (method == null) {
                            method = MethodCache.resolve((char) (ExpandableListView.getPackedPositionGroup(0L)
                                    + 3569), 1229 - TextUtils.indexOf("", '0', 0, 0),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 24, 331786805, false, "",
                                    new Class[]{Object.class});
                        }
                        // Both indices come back as boxed Integers; tableIndex selects from
                        // tableCopy and keyIndex selects from keyCopy below.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] keyArgs = {CharacterCompanionObject};
                        Object keyMethod = MethodCache.get(-943171047);
                        if (keyMethod == null) {
                            char seedChar = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int seedOffset = 2908 - TextUtils.indexOf("", "", 0, 0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int seedLength = 11 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            byte indexSeed = (byte) -1;
                            byte valueSeed = (byte) -indexSeed;
                            keyMethod = MethodCache.resolve(seedChar, seedOffset, seedLength, -712925557, false,
                                    decodeLiteral(indexSeed, valueSeed, (byte) (valueSeed - 1)), new Class[]{Object.class});
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break fail;
                    }
                    // The key slot cycles every four positions, so position 5 reads keyCopy[1].
                    // The char is widened to int before the multiply, and the largest product,
                    // 65535 × 32718, still fits in an int.
                    int rotated = keyCopy[CharacterCompanionObject.position % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = rotated;
                        args[0] = CharacterCompanionObject;
                        Object method = MethodCache.get(-283586042);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = MethodCache.resolve((char) (62716
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 716,
                                    (KeyEvent.getMaxKeyCode() >> 16) + 73, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break fail;
                    }
                    // Reads tableCopy[tableIndex] again after the previous call and pairs it with
                    // the key at keyIndex for the mixing method.
                    int keyProduct = keyCopy[keyIndex] * 32718;
                    char currentTableChar = tableCopy[tableIndex];
                    char mixedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) currentTableChar;
                        args[0] = keyProduct;
                        Object method = MethodCache.get(1975770237);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char seedChar = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int seedOffset = 2234 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            int seedLength = 11 - KeyEvent.keyCodeFromString("");
                            byte indexSeed = (byte) -1;
                            byte valueSeed = (byte) (indexSeed + 1);
                            method = MethodCache.resolve(seedChar, seedOffset, seedLength, 1737103599, false,
                                    decodeLiteral(indexSeed, valueSeed, (byte) valueSeed), new Class[]{int.class, int.class});
                        }
                        mixedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break fail;
                    }
                    // Writes both results back at keyIndex, so later positions read the altered
                    // table and key entries.
                    tableCopy[keyIndex] = mixedChar;
                    keyCopy[keyIndex] = CharacterCompanionObject.value;
                    int outIndex = CharacterCompanionObject.position;
                    char inputChar = input[CharacterCompanionObject.position];
                    // Every operand is widened to long for the XOR chain, and the final casts keep
                    // only the low 16 bits, so only those bits of each key constant affect the
                    // output.
                    decoded[outIndex] = (char) (int) (keyCopy[keyIndex] ^ inputChar ^ (longKey ^ 0x8385aa8c7f133b38L)
                            ^ (int) (intKey ^ 0x8385aa8c7f133b38L) ^ (char) (int) (charKey ^ 0x8385aa8c7f133b38L));
                    // Advancing here is what ends the loop; a failure earlier in the round skips
                    // it and leaves through the unwrapping below.
                    CharacterCompanionObject.position++;
                    int tail = counterTwo + 51;
                    counterOne = tail % 128;
                    int tailParity = tail % 2;
                    continue;
                }
                // The cause is the exception raised inside an invoked method, since Method.invoke
                // wraps it; a failure without a cause is thrown as it is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Written only after every position has been decoded.
            output[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills a byte array of 1 - 4 * lengthSeed entries, starting from value and subtracting
     * successive source bytes. Both callers pass a zero lengthSeed, so one byte is written and
     * returned at once and source is never read; indexSeed and valueSeed then only set the
     * starting index and that byte.
     */
    private static String decodeLiteral(byte indexSeed, byte valueSeed, short lengthSeed) {
        byte[] source = EMPTY_BYTES;
        int index = indexSeed + 4;
        int scaled = lengthSeed * 4;
        int value = 69 - valueSeed * 4;
        byte[] arrayOfByte = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos;
        if (source == null) {
            value = -value + last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            arrayOfByte[pos] = (byte) value;
            index++;
            if (pos == last) {
                return new String(arrayOfByte, 0);
            }
            pos++;
            value = -source[index] + value;
        }
    }

    /**
     * Erasure makes the cast unchecked, so the original throwable propagates even when it is
     * checked; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
