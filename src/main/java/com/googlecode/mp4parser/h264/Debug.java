/*
 * Prints 8x8 blocks of values from int arrays, short arrays or a ShortBuffer to System.out, eight
 * values per line, each formatted with a string produced by decodeFormatString. decodeFormatString
 * takes characters from CharDecoder.decodeChars, transforms each one after the first four through
 * a reflectively loaded method and returns the rest as the format; decodeTableString builds the
 * lookup string passed to ReflectionLoader from encodedTable. trace, println and the two
 * single-argument print methods output nothing and only update the shared flow fields.
 */
package com.googlecode.mp4parser.h264;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.ShortBuffer;

import internal.CharDecoder;
import internal.ReflectionLoader;

public class Debug {
    /**
     * Compile-time constant false, so any check of Debug.debug is folded away by the compiler.
     */
    public static final boolean debug = false;
    /**
     * Source bytes for decodeTableString; it is indexed only when the requested length exceeds
     * one.
     */
    private static final byte[] encodedTable = {};
    private static final int tableOffset;
    private static int flowCounterA;
    private static int flowCounterB;
    private static int flowStateB;
    private static int flowStateC;
    /**
     * Combined with a fixed constant as the key for CharDecoder.decodeChars, and also passed
     * unchanged to the per-character method in decodeFormatString.
     */
    private static long xorKey;

    static {
        tableOffset = 23;
        flowCounterA = 0;
        flowCounterB = 1;
        flowStateB = 0;
        flowStateC = 1;
        xorKey = 527042673549297486L;
    }

    /**
     * The start row depends on a counter: with flowStateC at 1, next is 40, even, so all 64 values
     * at indices 0 through 63 print; an odd next starts row and index at 1, printing seven rows
     * from indices 1 through 56.
     */
    public static final void print8x8(int[] blk) {
        int i = 2 % 2;
        int next = flowStateC + 39;
        flowStateB = next % 128;
        int row;
        if (next % 2 != 0) {
            row = 1;
        } else {
            row = 0;
        }
        int index = row;
        for (; row < 8; row++) {
            for (int column = 0; column < 8; column++) {
                PrintStream out = System.out;
                Object[] values = {blk[index]};
                char[] encoded = {};
                // complexToFloat(0) is 0.0, so the sign term is 0 and argCount is 1.
                float complexToFloat = TypedValue.complexToFloat(0);
                int argCount = 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] formatString = new Object[1];
                decodeFormatString(encoded, argCount, formatString);
                // The format is decoded again for every value; interning makes equal results share
                // one String instance.
                out.printf(((String) formatString[0]).intern(), values);
                index++;
            }
            int after = flowStateB + 115;
            flowStateC = after % 128;
            int parity = after % 2;
            System.out.println();
        }
    }

    /**
     * Reads indices 0 through 63, so blk needs at least 64 elements or an
     * ArrayIndexOutOfBoundsException is thrown partway through printing.
     */
    public static final void print8x8(short[] blk) {
        int i = 2 % 2;
        int next = flowStateB + 99;
        flowStateC = next % 128;
        int parity = next % 2;
        int index = 0;
        for (int row = 0; row < 8; row++) {
            for (int column = 0; column < 8; column++) {
                PrintStream out = System.out;
                Object[] values = {blk[index]};
                char[] encoded = {};
                // Any edge slop below 65536 shifts to 0, so argCount is 1.
                int argCount = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
                Object[] formatString = new Object[1];
                decodeFormatString(encoded, argCount, formatString);
                out.printf(((String) formatString[0]).intern(), values);
                index++;
            }
            System.out.println();
        }
        int after = flowStateC + 67;
        flowStateB = after % 128;
        int afterParity = after % 2;
    }

    // Decodes the obfuscated characters and stores the resulting string in outResult[0].
    private static void decodeFormatString(char[] encodedString, int argCount, Object[] outResult) {
        // The first four decoded characters act as a key: every later character is XORed with the
        // key char at position % 4, then passed with its offset (position minus 4) and xorKey to a
        // reflectively loaded method whose char result replaces it in place.
        try {
            int i = 2 % 2;
            CharDecoder mClientRecord = new CharDecoder();
            char[] decodedChars = CharDecoder.decodeChars(xorKey ^ 0x8adcf6a32406767L, encodedString, argCount);
            // Starting at 4 skips the key prefix; a 10-char array, for example, yields a 6-char
            // result from positions 4 through 9, mixed with key chars 0, 1, 2, 3, 0, 1.
            mClientRecord.position = 4;
            // position is never incremented here; the method invoked in the second try advances
            // it, which is what ends the loop.
            while (mClientRecord.position < decodedChars.length) {
                int next = flowCounterB + 45;
                flowCounterA = next % 128;
                int parity = next % 2;
                mClientRecord.offset = mClientRecord.position - 4;
                int position = mClientRecord.position;
                long mixed = decodedChars[mClientRecord.position] ^ decodedChars[mClientRecord.position % 4];
                long offset = mClientRecord.offset;
                long key = xorKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = ReflectionLoader.getCachedMethod(34959550);
                    if (method == null) {
                        char seed = (char) (MotionEvent.axisFromString("") + 33043);
                        int methodIndex = 3672 - View.MeasureSpec.getSize(0);
                        int methodLength = Color.rgb(0, 0, 0) + 16777234;
                        byte lengthSeed = (byte) 0;
                        // A lengthSeed of 0 gives decodeTableString a length of 1, so it returns
                        // after the first byte without indexing encodedTable.
                        byte indexSeed = (byte) lengthSeed;
                        method = ReflectionLoader.loadMethod(seed, methodIndex, methodLength, 274510892, false,
                                decodeTableString(lengthSeed, indexSeed, (byte) (indexSeed + 1)),
                                new Class[]{long.class, long.class, long.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Throwing the cause of the reflective wrapper surfaces the original
                    // exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing back in place does not disturb later steps, since only indices 0 to 3
                // are read as key chars and the loop never writes below 4.
                decodedChars[position] = charValue;
                try {
                    Object[] args = {mClientRecord, mClientRecord};
                    Object method = ReflectionLoader.getCachedMethod(-568788433);
                    if (method == null) {
                        char seed = (char) (41334 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        int methodIndex = (ViewConfiguration.getTouchSlop() >> 8) + 3107;
                        int methodLength = TextUtils.indexOf("", "", 0, 0) + 45;
                        byte lengthSeed = (byte) 0;
                        byte indexSeed = (byte) lengthSeed;
                        method = ReflectionLoader.loadMethod(seed, methodIndex, methodLength, -867090755, false,
                                decodeTableString(lengthSeed, indexSeed, (byte) indexSeed),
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
                int after = flowCounterA + 41;
                flowCounterB = after % 128;
                int afterParity = after % 2;
            }
            // Drops the four key chars; decodedChars must hold at least four characters for this
            // count to be non-negative.
            outResult[0] = new String(decodedChars, 4, decodedChars.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Uses relative get, so the buffer's position advances by 64 and at least 64 shorts must
     * remain or BufferUnderflowException is thrown.
     */
    public static final void print8x8(ShortBuffer blk) {
        int i = 2 % 2;
        int next = flowStateB + 103;
        flowStateC = next % 128;
        int parity = next % 2;
        for (int row = 0; row < 8; row++) {
            for (int column = 0; column < 8; column++) {
                PrintStream out = System.out;
                Object[] values = {blk.get()};
                char[] encoded = {};
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int argCount = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1;
                Object[] formatString = new Object[1];
                decodeFormatString(encoded, argCount, formatString);
                out.printf(((String) formatString[0]).intern(), values);
            }
            System.out.println();
        }
        int after = flowStateC + 5;
        flowStateB = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Same layout as print8x8(short[]): 64 values from indices 0 through 63, eight per line.
     */
    public static void print(short[] is) {
        int i = 2 % 2;
        int index = 0;
        for (int row = 0; row < 8; row++) {
            for (int column = 0; column < 8; column++) {
                PrintStream out = System.out;
                Object[] values = {is[index]};
                char[] encoded = {};
                // TextUtils.indexOf returns -1 when the char is absent from the empty string, so
                // argCount is 1.
                int argCount = -TextUtils.indexOf("", '0');
                Object[] formatString = new Object[1];
                decodeFormatString(encoded, argCount, formatString);
                out.printf(((String) formatString[0]).intern(), values);
                index++;
            }
            int next = flowStateC + 85;
            flowStateB = next % 128;
            int parity = next % 2;
            System.out.println();
        }
        int after = flowStateB + 55;
        flowStateC = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /**
     * msg and args are ignored; only the flow fields change.
     */
    public static void trace(String msg, Object... args) {
        int i = 2 % 2;
        int next = flowStateC + 5;
        flowStateB = next % 128;
        int parity = next % 2;
    }

    public static void println(String s) {
        int i = 2 % 2;
        int next = flowStateC + 25;
        flowStateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public static void print(String s) {
        int i = 2 % 2;
        int next = flowStateB + 49;
        flowStateC = next % 128;
        if (next % 2 == 0) {
            int unused = 14 / 0;
        }
    }

    public static void print(int i) {
        int unused = 2 % 2;
        int next = flowStateB + 109;
        flowStateC = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    // Builds a string from the encoded byte table.
    private static String decodeTableString(int lengthSeed, byte indexSeed, int valueSeed) {
        // Builds length = 1 - 2*lengthSeed bytes: the first is valueSeed + 112, and each following
        // byte subtracts the next table entry, reading from index indexSeed*4 + 4 onward. For
        // example, lengthSeed -1 gives three bytes and reads the table entries at index and index
        // + 1.
        int index = indexSeed * 4 + 4;
        byte[] table = encodedTable;
        int value = valueSeed + 112;
        int length = 1 - lengthSeed * 2;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            value = index++ + -value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            bytes[position] = (byte) value;
            if (nextPosition == length) {
                // The hibyte constructor with 0 turns each byte into a char holding only its
                // unsigned low 8 bits.
                return new String(bytes, 0);
            }
            byte delta = table[index];
            index++;
            value += -delta;
            position = nextPosition;
        }
    }

    /**
     * Erased cast rethrows any throwable unchanged; callers write throw rethrow(x) so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
