/*
 * Builds a box name at construction time and passes it to the parent box. initialName computes
 * five small arguments from constants and platform calls, then has decodeString write the name
 * into a one-slot array. decodeString looks up helper methods through MethodCache, calling resolve
 * only when the cache has no entry. It uses those helpers to get a length and a start index, then
 * rebuilds the name one character at a time from byteTable or shortTable. Every character is a
 * running sum of the previous one and a masked table entry. The static counters readIndex and
 * writeIndex are shared by all calls and change as decoding runs.
 */
package com.googlecode.mp4parser.boxes.apple;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import lookup.DecodeState;
import lookup.MethodCache;

public class Apple_geIDBox extends AppleVariableSignedIntegerBox {

    private static final int keySeed = 132;
    /**
     * Rolling counter kept in 0..127 by the modulo 128 that decodeString applies each time it
     * writes it; it is static, so every decode call shares it with writeIndex.
     */
    private static int readIndex = 0;
    /**
     * Starts as an empty non-null array, so until something replaces it, the copy loops over it
     * run zero times and the byte path is the one selected at 189.
     */
    private static byte[] byteTable = new byte[]{};
    private static int writeIndex = 1;
    /**
     * Passed unchanged as the int argument of the helper call that yields the first character.
     */
    private static int methodSeed = -932419570;
    private static short[] shortTable;
    /**
     * Sent to the length helper as its second argument, and XORed with the 64-bit mask and added
     * in when the length is rebuilt from a table.
     */
    private static int lengthSeed = 1203215417;
    /**
     * Sent as the offset to the table-index helper, and XORed with the mask and added into the
     * start index at 152.
     */
    private static int offsetSeed = -342671001;
    private static final byte[] emptyBytes = {};

    public Apple_geIDBox() {
        super(initialName());
    }

    /**
     * Interning the decoded name makes equal names share one String instance.
     */
    private static String initialName() {
        int p0 = 1881410655 - (android.os.Process.myTid() >> 22);
        int p1 = Color.argb(0, 0, 0, 0) + 1406870175;
        int p2 = -65 - TextUtils.lastIndexOf("", '0', 0);
        short p3 = (short) Color.green(0);
        byte p4 = (byte) (-88 - KeyEvent.keyCodeFromString(""));
        Object[] result = new Object[1];
        // decodeString returns nothing and places its String in result[0].
        decodeString(p0, p1, p2, p3, p4, result);
        return ((String) result[0]).intern();
    }

    // Rebuilds the box type name from the encoded tables.
    private static void decodeString(int p0, int p1, int p2, short p3, byte p4, Object[] result) {
        try {
            int zeroMod = 2 % 2;
            // Carries index, current, previous and count across the helper call at 167 and the
            // character loop.
            DecodeState validator = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int seedValue = lengthSeed;
            Throwable failure;
            decode: {
                int length;
                try {
                    // The helper is looked up by key first, and resolve builds it from the
                    // descriptor arguments only on a miss. The same key is used again at 126.
                    Object methodObj = MethodCache.get(-67778186);
                    if (methodObj == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        methodObj = MethodCache.resolve(
                                (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 39665),
                                TextUtils.indexOf("", "") + 3275,
                                TextUtils.lastIndexOf("", '0', 0) + 48,
                                -373551644,
                                false,
                                buildText(first, second, (byte) (second - 1)),
                                new Class[]{ int.class, int.class });
                    }
                    // A result of -1 is the only value that can select the table-derived length
                    // below.
                    length = (Integer) ((Method) methodObj).invoke(null, new Object[]{ p2, seedValue });
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                int byteTableFlag;
                // For -1, the flag follows the parity of readIndex + 9. For example, readIndex 0
                // gives step 9, which is odd, so flag 1 is set. The flag is also added to the
                // start index at 152.
                if (length == -1) {
                    int step = readIndex + 9;
                    writeIndex = step % 128;
                    if (step % 2 != 0) {
                        byteTableFlag = 1;
                    } else {
                        byteTableFlag = 0;
                    }
                } else {
                    byteTableFlag = 0;
                }
                // Flag 1 maps each byteTable entry through the single-int helper into a fresh
                // copy, leaving byteTable itself untouched.
                if (byteTableFlag != 0) {
                    byte[] tableToUse = byteTable;
                    if (tableToUse != null) {
                        int size = tableToUse.length;
                        byte[] copy = new byte[size];
                        for (int idx = 0; idx < size; idx++) {
                            int step = writeIndex + 101;
                            readIndex = step % 128;
                            int parity = step % 2;
                            byte originalByte = tableToUse[idx];
                            byte decodedByte;
                            try {
                                Object decoderMethod = MethodCache.get(1389978994);
                                if (decoderMethod == null) {
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    byte zero = (byte) 0;
                                    decoderMethod = MethodCache.resolve(
                                            (char) TextUtils.indexOf("", ""),
                                            3524 - View.combineMeasuredStates(0, 0),
                                            30 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                            1083220448,
                                            false,
                                            buildText(zero, zero, zero),
                                            new Class[]{ int.class });
                                }
                                decodedByte = (Byte) ((Method) decoderMethod).invoke(null, new Object[]{ (int) originalByte });
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            copy[idx] = decodedByte;
                        }
                        tableToUse = copy;
                    }
                    if (tableToUse != null) {
                        // The index from the helper is applied to byteTable itself, not to the
                        // mapped copy built above.
                        byte[] originalTable = byteTable;
                        int offset = offsetSeed;
                        int tableIndex;
                        try {
                            Object methodObj = MethodCache.get(-67778186);
                            if (methodObj == null) {
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                methodObj = MethodCache.resolve(
                                        (char) (39664 - TextUtils.lastIndexOf("", '0')),
                                        3275 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47,
                                        -373551644,
                                        false,
                                        buildText(first, second, (byte) (second - 1)),
                                        new Class[]{ int.class, int.class });
                            }
                            tableIndex = (Integer) ((Method) methodObj).invoke(null, new Object[]{ p1, offset });
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        // The table entry and lengthSeed are each XORed with the same 64-bit mask
                        // before they are added. The outer byte cast keeps the new length in
                        // -128..127.
                        length = (byte) ((byte) (int) (originalTable[tableIndex] ^ 0x5F5A52BA47B79C06L)
                                + (int) (lengthSeed ^ 0x5F5A52BA47B79C06L));
                    } else {
                        // Non-null decoded table from the loop above: length comes from shortTable
                        // at p1 plus the unmasked offset, and is cast to short.
                        length = (short) ((short) (int) (shortTable[p1 + (int) (offsetSeed ^ 0x5F5A52BA47B79C06L)]
                                ^ 0x5F5A52BA47B79C06L) + (int) (lengthSeed ^ 0x5F5A52BA47B79C06L));
                    }
                }
                // A length of zero or below appends nothing, so result[0] becomes the empty
                // builder's text.
                if (length > 0) {
                    // The start index combines p1, length minus 2, the unmasked offset and the
                    // flag. The loop at 196 walks this index downward.
                    validator.index = p1 + length - 2 + (int) (offsetSeed ^ 0x5F5A52BA47B79C06L) + byteTableFlag;
                    int methodValue = methodSeed;
                    Object returnedBuilder;
                    try {
                        Object appendObj = MethodCache.get(-1442059856);
                        if (appendObj == null) {
                            appendObj = MethodCache.resolve(
                                    (char) (36045 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                    MotionEvent.axisFromString("") + 1129,
                                    12 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    -1203622622,
                                    false,
                                    "",
                                    new Class[]{ Object.class, int.class, int.class, Object.class });
                        }
                        // The helper receives validator, p0, methodSeed and builder. Its return
                        // value is used as the builder, and validator.current is appended as the
                        // first character.
                        returnedBuilder = ((Method) appendObj).invoke(null, new Object[]{ validator, p0, methodValue, builder });
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    ((StringBuilder) returnedBuilder).append(validator.current);
                    validator.previous = validator.current;
                    // The XOR copy only feeds the null test at 189; the character loop below reads
                    // byteTable directly.
                    byte[] tbl = byteTable;
                    if (tbl != null) {
                        int step = writeIndex + 121;
                        readIndex = step % 128;
                        int parity = step % 2;
                        int size = tbl.length;
                        byte[] copy = new byte[size];
                        for (int i = 0; i < size; i++) {
                            int innerStep = writeIndex + 31;
                            readIndex = innerStep % 128;
                            int innerParity = innerStep % 2;
                            copy[i] = (byte) (int) (tbl[i] ^ 0x5F5A52BA47B79C06L);
                        }
                        tbl = copy;
                    }
                    boolean useByte = tbl != null;
                    // Count starts at 1 because one character is already appended, so length 3
                    // runs the loop for counts 1 and 2 and gives three characters in all.
                    validator.count = 1;
                    while (validator.count < length) {
                        int step = readIndex + 37;
                        writeIndex = step % 128;
                        int parity = step % 2;
                        if (useByte) {
                            // Each character is the previous one plus ((entry + p3) ^ p4), cast to
                            // char. Entries are read backwards, because the index is decremented
                            // after each read.
                            byte nextByte = (byte) (int) (byteTable[validator.index--] ^ 0x5F5A52BA47B79C06L);
                            validator.current = (char) (validator.previous + ((byte) (nextByte + p3) ^ p4));
                        } else {
                            short nextShort = (short) (int) (shortTable[validator.index--] ^ 0x5F5A52BA47B79C06L);
                            validator.current = (char) (validator.previous + ((short) (nextShort + p3) ^ p4));
                        }
                        builder.append(validator.current);
                        validator.previous = validator.current;
                        validator.count++;
                        int endStep = readIndex + 49;
                        writeIndex = endStep % 128;
                        int endParity = endStep % 2;
                    }
                }
                // The success path stores the text and returns here, so the unwrapping below runs
                // only after a break out of decode.
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions thrown by the helper in InvocationTargetException, so
            // the helper's own exception is thrown when one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable finalFailure) {
            // Rethrows without a throws clause, so callers see the original throwable unchanged.
            throw rethrow(finalFailure);
        }
    }

    /**
     * Writes checksum as the first byte, then subtracts seed[valueIndex] before each further byte.
     * It stops once bytesLen bytes are written, and each byte becomes a char with a zero high
     * byte. With fishyFactor 0, bytesLen is 1, so it returns after the first byte and never reads
     * seed.
     */
    private static String buildText(int len, short skip, int fishyFactor) {
        int bytesLen = 1 - (fishyFactor * 2);
        int checksum = 101 - (skip * 2);
        int valueIndex = len * 2 + 4;
        byte[] seed = emptyBytes;
        byte[] out = new byte[bytesLen];
        int index;
        if (seed == null) {
            int start = valueIndex;
            index = 0;
            valueIndex++;
            checksum = start + -bytesLen;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) checksum;
            index++;
            // The exit test comes after the write, so at least one byte is always stored before
            // the seed array is read.
            if (index == bytesLen) {
                return new String(out, 0);
            }
            checksum += -seed[valueIndex];
            valueIndex++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable itself is thrown, checked or not,
        // and the declared return type is never reached.
        throw (T) thrown;
    }
}
