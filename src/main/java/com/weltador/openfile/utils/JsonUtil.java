/*
 * Turns a string-keyed map into JSON text through org.json, and keeps static tables with private
 * routines that rebuild strings from encoded char, byte, short and int arrays. The static
 * initializer sets the rotation counters and then calls initTables, so the tables and keys are
 * filled before any routine reads them. Each decoding routine gets its helper methods through a
 * cache keyed by integer id and calls them as static methods with boxed arguments. A failure is
 * unwrapped to its cause and rethrown unchecked through rethrow. The shared static counters are
 * moved forward as (other counter + constant) % 128, and the parity of those sums picks between
 * branches.
 */
package com.weltador.openfile.utils;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

import o.MediaControllerCompat;
import runtime.DecodeCursor;
import runtime.MethodCache;

import org.json.JSONException;
import org.json.JSONObject;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import support.onItemLoaded;
import support.stop;

public class JsonUtil {
    private static final int decodeMask;
    private static final int blockSize;
    /**
     * Lookup table for decodeFromIndexTable. Each entry goes through a resolved per-character
     * method before it is indexed, and only a local copy holds the result.
     */
    private static char[] charTable;
    private static final byte[] emptyBytes = {};
    /**
     * While true, decodeFromIndexTable reads its indices from the byte array argument. initTables
     * sets it to true.
     */
    private static boolean tableFlagA;
    /**
     * Checked only when tableFlagA is false. It selects the char array argument over the int
     * array.
     */
    private static boolean tableFlagB;
    /**
     * decodeWithLengthPrefix reads this table in place of byteTable whenever byteTable is null.
     */
    private static short[] encodedShorts;
    /**
     * Source bytes for decodeWithLengthPrefix. Each use masks an element with the low byte of a
     * long constant, so the stored values are never used as they are.
     */
    private static byte[] byteTable;
    private static final byte[] keyBytes;
    /**
     * Grid for the pair substitution in decodeString(int, byte, char[], Object[]). Each element
     * goes through a resolved method into a local copy before it is used.
     */
    private static char[] encodedChars;
    private static char initialChar;
    /**
     * rotationState and rotationIndex are a pair of counters shared by both decoding routines.
     * Each one is set from the other plus a constant, modulo 128, so both stay in 0..127.
     */
    private static int rotationState;
    private static int rotationIndex;
    /**
     * altRotationState and altRotationIndex are set only by the static initializer.
     */
    private static int altRotationState;
    private static int altRotationIndex;
    /**
     * Counters that toJson advances on each call and each entry.
     */
    private static int savedRotationState;
    private static int savedRotationIndex;
    /**
     * Input to the resolved method that yields decodedOffset in decodeFromIndexTable.
     */
    private static int charKey;
    /**
     * Used in decodeWithLengthPrefix, both as an argument to the index-producing method and as an
     * XOR-masked addend to positions.
     */
    private static int byteIndexOffset;
    /**
     * Passed as the seed argument to the method that supplies the first character in
     * decodeWithLengthPrefix.
     */
    private static int intKeyB;
    /**
     * Used in decodeWithLengthPrefix as a length key, both as an argument and as an XOR-masked
     * addend to a table-read length.
     */
    private static int intKeyD;

    static {
        decodeMask = 16;
        // The counters get their start values before initTables runs. The later steps in this
        // block read altRotationIndex, so the order matters.
        rotationState = 0;
        rotationIndex = 1;
        keyBytes = new byte[]{};
        blockSize = 159;
        altRotationIndex = 0;
        altRotationState = 1;
        savedRotationState = 0;
        savedRotationIndex = 1;
        // Fills the keys, byteTable and charTable, and turns on both table flags. Every decoding
        // routine depends on this having run first.
        initTables();
        encodedChars = new char[]{};
        initialChar = '\u3d43';
        // Worked example: altRotationIndex starts at 0, so next is 73 and altRotationState becomes
        // 73. Since 73 is odd, the branch after this line is not taken on class load.
        int next = altRotationIndex + 73;
        altRotationState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Copies every entry into a JSONObject with put and returns its string form. If put throws
     * JSONException, the error is printed and the entries added before it are still serialized. A
     * null map throws NullPointerException at entrySet. A null value removes its key from the
     * JSONObject instead of storing JSON null.
     */
    public static String toJson(Map<String, Object> map) {
        JSONObject json = new JSONObject();
        try {
            Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
            // Worked example: on the first call savedRotationIndex is 1, so next is 36 and
            // savedRotationState becomes 36. savedRotationState is only ever set here, to an odd
            // index plus 35, so it is always even.
            int next = savedRotationIndex + 35;
            savedRotationState = next % 128;
            while (iterator.hasNext()) {
                // savedRotationState is even, so step is always odd. For example 36 + 101 = 137,
                // which sets savedRotationIndex to 9 and leaves the parity check below false on
                // every entry.
                int step = savedRotationState + 101;
                savedRotationIndex = step % 128;
                Map.Entry<String, Object> entry = iterator.next();
                json.put(entry.getKey(), entry.getValue());
                if (step % 2 == 0) {
                    throw null;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Produces compact JSON text with no indentation. An empty map gives "{}".
        return json.toString();
    }

    /**
     * Builds a string by reading one of three index arrays from last element to first. Each index,
     * adjusted by offset, looks up a character in a decoded copy of charTable, and a key-derived
     * offset is subtracted from that character. The array is chosen by tableFlagA (bytes), then
     * tableFlagB (chars), else ints. The string is stored in out[0].
     */
    private static void decodeFromIndexTable(
            char[] chars,
            byte[] bytes,
            int[] ints,
            int offset,
            Object[] out) {
        try {
            MediaControllerCompat action =
                    new MediaControllerCompat();

            // Only this local reference is replaced by the decoded table, so charTable itself
            // keeps its encoded contents and every call decodes it again.
            char[] newCharTable = charTable;

            if (newCharTable != null) {

                int counter = rotationIndex;
                // The parity of rotationIndex + 47 decides where decoding starts. Worked example:
                // with rotationIndex 1 the sum is 48, which is even, so idx starts at 0 and every
                // entry is decoded. With an odd sum, slot 0 of decodedTable stays '\0'.
                int next = counter + 47;
                rotationState = next % 128;

                int length;
                char[] decodedTable;
                int idx;

                if (next % 2 != 0) {
                    length = newCharTable.length;
                    decodedTable = new char[length];
                    idx = 1;
                } else {
                    length = newCharTable.length;
                    decodedTable = new char[length];
                    idx = 0;
                }

                // This overwrites the rotationState set a few lines up. Worked example: a counter
                // of 1 becomes 80.
                counter += 79;
                rotationState = counter % 128;

                for (; idx < length; idx++) {
                    char value;
                    try {
                        Object[] args = {(int) newCharTable[idx]};
                        // Methods are resolved reflectively once and cached by id
                        Object method = MethodCache.get(357796806);
                        if (method == null) {
                            char seedChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int seedBase = 2745 - Color.alpha(0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int seedLength = 68 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.resolve(seedChar, seedBase, seedLength, 119164756, false,
                                    decodeString(zero, zeroCopy, (byte) (zeroCopy | 0xb)), new Class[]{int.class});
                        }
                        // Invoking with a null receiver works because the resolved method is
                        // static. Its Character result is unboxed into the table slot.
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target. Rethrowing the
                        // cause shows the real error, and the throwable itself is rethrown only
                        // when it has no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[idx] = value;
                }

                newCharTable = decodedTable;
            }

            // The per-character subtraction key is derived from charKey through another resolved
            // method, and it is computed once per call.
            int decodeKey =
                    charKey;

            int decodedOffset;
            try {
                Object[] args = {decodeKey};
                Object method = MethodCache.get(2128709367);
                decodedOffset = (Integer) ((Method) (method == null
                        ? MethodCache.resolve((char) Color.red(0),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1187,
                        15 - (ViewConfiguration.getFadingEdgeLength() >> 16), 1822966373, false, "",
                        new Class[]{int.class}) : method)).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (tableFlagA) {

                // Slot i of the output takes the input element at length - 1 - i. The array is
                // therefore read in reverse, and an empty array yields an empty string.
                action.a = bytes.length;

                char[] decoded =
                        new char[action.a];

                // The loop has no update clause. The position moves only through the resolved call
                // in the body, so the loop ends only if that call moves it forward.
                for (action.e = 0;;) {

                    if (!(action.e < action.a)) {
                        break;
                    }

                    // Worked example: with bytes {4, 9, 2} and offset 1, slot 0 reads bytes[2] = 2
                    // and takes table entry 3, minus decodedOffset. The cast keeps the low 16
                    // bits. Because the bytes are signed, byte + offset has to fall inside the
                    // decoded table.
                    decoded[action.e] =
                            (char) (newCharTable[bytes[(action.a - 1) - action.e]
                                    + offset]
                                    - decodedOffset);

                    // The resolved method advances the cursor
                    try {
                        Object[] args = {action, action};
                        Object method = MethodCache.get(1242745222);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char seedChar = (char) (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1);
                            float complexValue = TypedValue.complexToFloat(0);
                            int seedBase = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 1490;
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int seedLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 43;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.resolve(seedChar, seedBase, seedLength, 1482362132, false,
                                    decodeString(zero, zeroCopy, (byte) (zeroCopy | 0xd)),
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

                out[0] = new String(decoded);

            } else if (tableFlagB) {

                // This branch is reached only when tableFlagA is false. It differs from the byte
                // branch in subtracting offset from each index instead of adding it.
                action.a = chars.length;

                char[] decoded =
                        new char[action.a];

                for (action.e = 0;;) {

                    if (!(action.e < action.a)) {
                        break;
                    }

                    decoded[action.e] =
                            (char) (newCharTable[chars[(action.a - 1) - action.e]
                                    - offset]
                                    - decodedOffset);

                    // The resolved method advances the cursor
                    try {
                        Object[] args = {action, action};
                        Object method = MethodCache.get(1242745222);
                        if (method == null) {
                            char seedChar = (char) Color.blue(0);
                            int seedBase = TextUtils.getOffsetBefore("", 0) + 1490;
                            int seedLength = 42 - Color.red(0);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.resolve(seedChar, seedBase, seedLength, 1482362132, false,
                                    decodeString(zero, zeroCopy, (byte) (zeroCopy | 0xd)),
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

                out[0] = new String(decoded);

            } else {

                // Fallback when both flags are false. Here the loop moves its own position at the
                // end of each pass instead of through a resolved call.
                action.a = ints.length;

                char[] decoded =
                        new char[action.a];

                for (action.e = 0;;) {

                    if (!(action.e < action.a)) {
                        break;
                    }

                    decoded[action.e] =
                            (char) (newCharTable[ints[(action.a - 1) - action.e]
                                    - offset]
                                    - decodedOffset);

                    action.e++;
                }

                out[0] = new String(decoded);
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword only satisfies the compiler, and
            // checked exceptions from reflection still escape undeclared.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string where each character after the first is the previous character plus a masked
     * table value, adjusted by lengthShiftDelta and XORed with decodeKey. The length comes from a
     * resolved method of readPos and intKeyD; a result of -1 switches to reading it from byteTable
     * or encodedShorts at an index derived from previousIndex. A resolved method supplies the
     * first character, and the cursor moves backward through the table. The result is stored in
     * out[0].
     */
    private static void decodeWithLengthPrefix(
            int currentIndex,
            byte decodeKey,
            int readPos,
            int previousIndex,
            short lengthShiftDelta,
            Object[] out) {
        try {
            DecodeCursor action =
                    new DecodeCursor();

            StringBuilder stringBuilder = new StringBuilder();

            int lengthKey = intKeyD;

            int maxLength;
            try {
                // The argument slots are filled out of order on purpose, so the call sees
                // (readPos, lengthKey).
                Object[] args = new Object[2];
                args[1] = lengthKey;
                args[0] = readPos;
                Object method = MethodCache.get(-67778186);
                if (method == null) {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    char seedChar = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                            + 39666);
                    int seedBase = (byte) KeyEvent.getModifierMetaStateMask() + 3276;
                    int seedLength = 47 - View.resolveSizeAndState(0, 0, 0);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    method = MethodCache.resolve(seedChar, seedBase, seedLength, -373551644, false,
                            decodeString(zero, zeroCopy, (byte) (zeroCopy | 0x11)),
                            new Class[]{int.class, int.class});
                }
                maxLength = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            int useTables;
            // Only the sentinel -1 turns on the table path. Any other value, including zero or a
            // negative one, is used directly as the length.
            if (maxLength == -1) {
                useTables = 1;
            } else {
                // Only the direct-length path moves rotationState forward at this point.
                int next = rotationIndex + 47;
                rotationState = next % 128;
                useTables = 0;
            }

            // A length of -1 means the length is read from the encoded tables
            if (useTables != 0) {

                // As in decodeFromIndexTable, each byte goes through a resolved method into a
                // local copy, and the static byteTable is left unchanged.
                byte[] sourceBytes = byteTable;

                if (sourceBytes != null) {

                    int next = rotationIndex + 125;
                    rotationState = next % 128;

                    int length = sourceBytes.length;
                    byte[] decodedBytes = new byte[length];

                    for (int bytePos = 0; bytePos < length; bytePos++) {
                        int step = rotationIndex + 55;
                        rotationState = step % 128;
                        byte value;
                        try {
                            Object[] args = {(int) sourceBytes[bytePos]};
                            Object method = MethodCache.get(1389978994);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                char seedChar = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int seedBase = ExpandableListView.getPackedPositionChild(0L) + 3525;
                                int seedLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 30;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(seedChar, seedBase, seedLength, 1083220448,
                                        false, decodeString(zero, zeroCopy, (byte) (zeroCopy | 0xf)),
                                        new Class[]{int.class});
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedBytes[bytePos] = value;
                    }

                    sourceBytes = decodedBytes;
                }

                // The decoded copy is used here only for its null check. A non-null result means
                // the length byte is read from byteTable; otherwise a short is read from
                // encodedShorts.
                if (sourceBytes != null) {

                    byte[] rawBytes = byteTable;
                    int tableOffset = byteIndexOffset;

                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = tableOffset;
                        args[0] = previousIndex;
                        Object method = MethodCache.get(-67778186);
                        if (method == null) {
                            char seedChar = (char) (View.resolveSize(0, 0) + 39665);
                            int seedBase = 3275 - Gravity.getAbsoluteGravity(0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int seedLength = 48 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.resolve(seedChar, seedBase, seedLength, -373551644, false,
                                    decodeString(zero, zeroCopy, (byte) (zeroCopy | 0x11)),
                                    new Class[]{int.class, int.class});
                        }
                        // The same resolved method as the direct length lookup, called with
                        // (previousIndex, byteIndexOffset), yields the position of the length
                        // byte.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // The length is read from the undecoded static byteTable. The XOR with the
                    // long is cast down so only the low byte counts, intKeyD is added after
                    // masking to 32 bits, and the sum is truncated to a byte, which keeps
                    // maxLength in -128..127.
                    maxLength = (byte) ((byte) (int) (rawBytes[tableIndex] ^ 0x5f5a52ba47b79c06L)
                            + (int) (intKeyD ^ 0x5f5a52ba47b79c06L));

                } else {

                    // The short table has the same layout, but the masked sum is truncated to 16
                    // bits, so lengths up to 32767 fit.
                    maxLength = (short) ((short) (int) (encodedShorts[previousIndex
                            + (int) (byteIndexOffset ^ 0x5f5a52ba47b79c06L)]
                            ^ 0x5f5a52ba47b79c06L) + (int) (intKeyD ^ 0x5f5a52ba47b79c06L));
                }
            }

            // A length of zero or less skips building entirely, and out[0] receives an empty
            // string.
            if (maxLength > 0) {

                int state = rotationState;
                int next = state + 63;
                rotationIndex = next % 128;

                int startPosition;
                if (next % 2 == 0) {
                    startPosition = (previousIndex >> maxLength >>> 5)
                            * (int) (byteIndexOffset & 0x5f5a52ba47b79c06L);
                } else {
                    // Worked example for the starting position: previousIndex + maxLength - 2,
                    // plus the low 32 bits of byteIndexOffset masked with the long constant. With
                    // previousIndex 10 and maxLength 4, the part before the masked term is 12.
                    startPosition = previousIndex + maxLength - 2
                            + (int) (byteIndexOffset ^ 0x5f5a52ba47b79c06L);
                }

                int extra;
                // A length read from the tables moves the starting position one step further, past
                // the length entry itself.
                if (useTables == 0) {
                    extra = 0;
                } else {
                    state += 83;
                    rotationIndex = state % 128;
                    extra = 1;
                }

                action.position = startPosition + extra;

                int seed = intKeyB;

                // The resolved method sets the first character of the result
                Object appendTarget;
                try {
                    Object[] args = new Object[4];
                    // The arguments reach the method as (cursor, currentIndex, intKeyB, builder).
                    // The value it returns is treated as the StringBuilder to append to.
                    args[3] = stringBuilder;
                    args[2] = seed;
                    args[1] = currentIndex;
                    args[0] = action;
                    Object method = MethodCache.get(-1442059856);
                    appendTarget = ((Method) (method == null
                            ? MethodCache.resolve((char) (36045
                            - View.resolveSize(0, 0)), 1128 - (ViewConfiguration.getScrollBarSize() >> 8),
                            (android.os.Process.myPid() >> 22) + 12, -1203622622, false, "",
                            new Class[]{Object.class, int.class, int.class, Object.class}) : method))
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                ((StringBuilder) appendTarget).append(action.current);

                // Seeds the running value. Every later character is computed as a difference from
                // the one before it.
                action.previous = action.current;

                // The masked copy only decides which table the loop below reads. The loop then
                // reads byteTable directly and masks each element as it goes.
                byte[] tableCopy = byteTable;

                if (tableCopy != null) {

                    int length = tableCopy.length;
                    byte[] xoredBytes = new byte[length];

                    for (int j = 0; j < length; j++) {
                        xoredBytes[j] =
                                (byte) (int) (tableCopy[j] ^ 0x5f5a52ba47b79c06L);
                    }

                    tableCopy = xoredBytes;
                }

                // Comes out as 1 when byteTable is non-null and as 0 when it is null, which sends
                // the loop to encodedShorts.
                int useByteTable = (tableCopy != null ? 0 : 1) ^ 1;

                // The count starts at 1 because the first character has already been appended, so
                // the loop adds maxLength - 1 more.
                action.count = 1;

                while (action.count < maxLength) {

                    if (useByteTable != 0) {

                        int step = rotationState + 33;
                        rotationIndex = step % 128;

                        int nextChar;

                        if (step % 2 == 0) {
                            byte[] rawBytes = byteTable;
                            int position = action.position;
                            action.position = position % 0;
                            byte value = (byte) (int) (rawBytes[position] % 6870895141527723014L);
                            nextChar = action.previous - ((byte) (value >>> lengthShiftDelta) ^ decodeKey);
                        } else {
                            // Reads the byte at the cursor and then moves the cursor back one.
                            // Worked example: previous 'A' (65), masked byte 3, lengthShiftDelta 2
                            // and decodeKey 0 give 65 + (5 ^ 0) = 70, which is 'F'. The XORed term
                            // is truncated to a signed byte first.
                            byte value = (byte) (int) (byteTable[action.position--] ^ 0x5f5a52ba47b79c06L);
                            nextChar = action.previous + ((byte) (value + lengthShiftDelta) ^ decodeKey);
                        }

                        action.current = (char) nextChar;

                    } else {

                        // Same step as the byte path, but the cast keeps 16 bits, so one step can
                        // move the character by up to 32767.
                        short value = (short) (int) (encodedShorts[action.position--] ^ 0x5f5a52ba47b79c06L);
                        action.current = (char) (action.previous + ((short) (value + lengthShiftDelta) ^ decodeKey));
                    }

                    stringBuilder.append(action.current);

                    // Each appended character becomes the base for the next step, so one bad table
                    // value changes every character after it.
                    action.previous = action.current;

                    action.count++;
                }
            }

            // Written on every path, including the empty one, so callers can always read out[0].
            out[0] = stringBuilder.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * counterA and counterB are shared counters for the pair decoder. Each is set from the other
     * plus a constant, modulo 128.
     */
    private static int counterA;
    private static int counterB;
    private static int bitmapToByteArray;
    /**
     * Encoded width of the substitution grid. Each call of the pair decoder decodes it through a
     * resolved method.
     */
    private static char encodedGridWidth;

    /**
     * Assigns the integer keys, the byte and char tables and both flags. It is called from the
     * static initializer, so with tableFlagA set, decodeFromIndexTable takes its byte-array
     * branch.
     */
    static void initTables() {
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
            // Holds the current pair's characters, their rows and columns, and the pair index.
            // Resolved methods receive it and read or update it, so it carries state between those
            // calls within one pair.
            stop state = new stop();
            // Decodes a local copy of the grid character by character. As in the other routines,
            // the static array keeps its encoded form.
            char[] grid = encodedChars;
            if (grid != null) {
                int gridLength = grid.length;
                char[] decodedGrid = new char[gridLength];
                for (int j = 0; j < gridLength; j++) {
                    int counter = counterA + 49;
                    counterB = counter % 128;
                    int counterParity = counter % 2;
                    char encoded = grid[j];
                    char decoded;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = onItemLoaded.bitmapToByteArray(84408676);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char lookupChar = (char) (64330 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            int lookupStart = 3447 - View.MeasureSpec.getMode(0);
                            int lookupLength = 26 - TextUtils.indexOf("", "", 0, 0);
                            byte zero = (byte) 0;
                            byte base = (byte) zero;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart, lookupLength,
                                    391003638, false, decodeKey(zero, base, (byte) (base + 1)), new Class[]{int.class});
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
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
            // The width turns a (row, column) pair into a flat grid index as row * width + column.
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
            char[] result = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                int counter = counterA + 61;
                counterB = counter % 128;
                if (counter % 2 == 0) {
                    pairLength = length + 19;
                    result[pairLength] = (char) (input[pairLength] >>> shift);
                } else {
                    // An odd length leaves the last character outside the pairs. Worked example:
                    // with length 5, pairLength becomes 4, characters 0..3 are paired, and
                    // result[4] = input[4] - shift.
                    pairLength = length - 1;
                    result[pairLength] = (char) (input[pairLength] - shift);
                }
            } else {
                pairLength = length;
            }
            // With fewer than two paired characters the loop is skipped, and only the final XOR
            // pass runs.
            if (pairLength > 1) {
                int counter = counterB + 53;
                counterA = counter % 128;
                int counterParity = counter % 2;
                state.index = 0;

                // Substitutes the input two characters at a time using the decoded grid
                while (state.index < pairLength) {
                    state.first = input[state.index];
                    state.second = input[state.index + 1];

                    // A pair of equal characters is not looked up in the grid; both characters are
                    // just shifted down by shift.
                    if (state.first == state.second) {
                        result[state.index] = (char) (state.first - shift);
                        result[state.index + 1] = (char) (state.second - shift);
                    } else {
                        int column;
                        try {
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
                            // The branches below compare this result with the pair's columns and
                            // then read firstRow, secondRow, firstColumn and secondColumn from
                            // state after this call.
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }

                        // When the result matches the second column, the first index comes from
                        // another resolved method and the second is flat. Worked example: width 5,
                        // secondRow 2, secondColumn 3 gives grid[13].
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
                            // Otherwise the columns are swapped within each row. Worked example:
                            // width 5, first at (1, 2) and second at (3, 4) give grid[1*5 + 4] =
                            // grid[9] and grid[3*5 + 2] = grid[17].
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            result[state.index] = grid[firstIndex];
                            result[state.index + 1] = grid[secondIndex];
                        }
                    }
                    // Steps by two so that every pass handles one disjoint pair.
                    state.index += 2;
                }
            }

            // Runs over all length slots, the unpaired last character included, after
            // substitution. Any slot that no earlier step wrote starts as '\0' and ends up equal
            // to the constant.
            for (int j = 0; j < length; j++) {
                result[j] = (char) (result[j] ^ 13722);
            }
            output[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    // The names of hidden members, built from the encoded tables: there is no payload to build them from.
    private static String decodeString(byte offset, byte length, byte seed) {
        throw new IllegalStateException("hidden member name " + seed + " cannot be built: no payload");
    }

    /**
     * Same contract as the byte overload of decodeString. Its result is the name argument in the
     * grid decoder's resolve calls.
     */
    private static String decodeKey(byte offset, byte length, byte seed) {
        throw new IllegalStateException("hidden member name " + seed + " cannot be built: no payload");
    }

    // Lets a checked Throwable escape without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged. At a throw rethrow(...) call site, T is inferred as
        // RuntimeException, so callers need no throws clause.
        throw (T) thrown;
    }
}
