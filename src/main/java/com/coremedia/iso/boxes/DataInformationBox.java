/*
 * A container box whose type string is built at run time by a block decoder rather than written as
 * a literal. The static initializer fills four char keys with initKeys, decodes into TYPE and
 * updates a counter. The constructor calls decodeType, which decodes again and passes the string
 * to the AbstractContainerBox constructor. decode reads keyB to keyE in every round, so initKeys
 * has to run before any call to it. Each round calls a four-int function that MethodResolver
 * returns by number, or resolves from computed arguments when nothing is cached.
 */
package com.coremedia.iso.boxes;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.googlecode.mp4parser.AbstractContainerBox;

import java.lang.reflect.Method;

import runtime.BlockCursor;
import runtime.MethodResolver;

public class DataInformationBox
        extends AbstractContainerBox {
    private static final int mask = 46;
    private static int stateA = 0;
    private static int stateB = 1;
    public static final String TYPE;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static char keyE;
    private static int flagA = 0;
    private static int flagB = 1;
    private static final byte[] emptyBytes = new byte[0];

    static {
        initKeys();
        char[] encoded = new char[0];
        // combineMeasuredStates(0, 0) ORs two zero states and returns 0, so the length passed to
        // decode is 4.
        int length = View.combineMeasuredStates(0, 0) + 4;
        Object[] result = new Object[1];
        decode(encoded, length, result);
        // intern returns the canonical pooled instance, so equal type strings from separate
        // decodes share one object.
        TYPE = ((String) result[0]).intern();
        flagB = (flagA + 99) % 128;
    }

    public DataInformationBox() {
        super(decodeType());
    }

    private static String decodeType() {
        char[] encoded = new char[0];
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The sign of the timeout (-1, 0 or 1) plus 3 gives the requested length, which is 4 when
        // the timeout is positive.
        int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3;
        Object[] result = new Object[1];
        decode(encoded, length, result);
        return ((String) result[0]).intern();
    }

    // Decodes the input two chars at a time in 16 rounds; the round functions are resolved reflectively.
    private static void decode(char[] input, int length, Object[] output) {
        try {
            BlockCursor cursor = new BlockCursor();
            // Each step reads input[index] and input[index + 1], so the input is consumed in pairs
            // and the pair at index lands at the same index of decoded.
            char[] decoded = new char[input.length];
            cursor.index = 0;
            char[] block = new char[2];
            // decode never advances cursor.index itself; only the reflected call made after each
            // pair moves it, so the loop ends only if that call moves it forward.
            while (cursor.index < input.length) {
                // These counters are written but never read by the decoding, so they do not change
                // the output.
                stateB = (stateA + 85) % 128;
                block[0] = input[cursor.index];
                block[1] = input[cursor.index + 1];
                stateA = (stateB + 123) % 128;
                // sum starts at 58224 and drops by 40503 after each round, all in int arithmetic
                // without wrapping. After 16 rounds it is 58224 - 16 * 40503 = -589824.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // Addition binds tighter than XOR, so this is (left + sum) ^ ((left << 4) +
                    // k). Here k is keyB XORed with the long constant and cut to a char.
                    int mixed = left + sum ^ (left << 4) + (char) (int) (keyB ^ 0xf7d1d4bd49eb7faL);
                    int shifted = left >>> 5;
                    char roundKey = keyD;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // lookup returns the cached method for this number. Only when that is null
                        // is the method resolved, from a key, an offset, a length, a second number
                        // and a one-byte name.
                        Object method = MethodResolver.lookup(516892051);
                        if (method == null) {
                            char resolveKey = (char) (29672 - (ViewConfiguration.getEdgeSlop() >> 16));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int resolveOffset = 2087 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            int resolveLength = Color.argb(0, 0, 0, 0) + 17;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodResolver.resolve(resolveKey, resolveOffset, resolveLength, 210166017,
                                    false, decodeBytes(first, second, (byte) second),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        // The reflected static method gets (right, mixed, shifted, keyD) and
                        // returns a Character, which becomes the new right half. The left half is
                        // then mixed the same way with keyC and keyE.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps failures raised inside the invoked method, so the cause
                        // is rethrown when there is one. That lets the original exception reach
                        // the caller instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = newRight;
                    char currentLeft = block[0];
                    int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyC ^ 0xf7d1d4bd49eb7faL);
                    int shiftedRight = newRight >>> 5;
                    char secondKey = keyE;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) currentLeft;
                        Object method = MethodResolver.lookup(516892051);
                        if (method == null) {
                            char resolveKey = (char) (ExpandableListView.getPackedPositionType(0L) + 29672);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int resolveOffset = 2087 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            int resolveLength = 16 - TextUtils.lastIndexOf("", '0', 0, 0);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = MethodResolver.resolve(resolveKey, resolveOffset, resolveLength, 210166017,
                                    false, decodeBytes(first, second, (byte) second),
                                    new Class[]{int.class, int.class, int.class, int.class});
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                }
                // After all 16 rounds the transformed pair is stored, and a second reflected call
                // receives the cursor twice.
                decoded[cursor.index] = block[0];
                decoded[cursor.index + 1] = block[1];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodResolver.lookup(-848670703);
                    if (method == null) {
                        method = MethodResolver.resolve((char) (ExpandableListView.getPackedPositionChild(0L)
                                + 1), (android.os.Process.myTid() >> 22) + 1202, 16 - TextUtils.indexOf("", ""),
                                -551316349, false, "", new Class[]{Object.class, Object.class});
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
            // Only the first length chars of decoded form the result. new String throws if length
            // is larger than decoded.length.
            output[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // rethrow passes any Throwable, checked ones included, to the caller unchanged,
            // without a throws clause on decode.
            throw rethrow(thrown);
        }
    }

    static void initKeys() {
        keyC = 32176;
        keyE = 7660;
        keyB = 23726;
        keyD = 16115;
    }


    /**
     * With all three arguments 0, value starts at 111 and length is 1. source is never null, so
     * the branch is skipped. The loop stores one byte of 111 and stops before it reads source, and
     * the bytes become chars with high byte 0.
     */
    private static String decodeBytes(byte first, byte second, short third) {
        int value = 111 - 4 * third;
        int index = 4 + 2 * first + 0;
        int length = 1 + second * 4;
        byte[] source = emptyBytes;
        byte[] result = new byte[length];
        if (source == null) {
            value = index + length;
            index++;
        }
        for (int position = 0; ; position++) {
            result[position] = ((byte) value);
            if (position + 1 == length) {
                break;
            }
            value += source[index];
            index++;
        }
        return new String(result, 0);
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown from a method that declares none.
     * The RuntimeException return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
