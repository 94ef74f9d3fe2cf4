/*
 * Implements an ObjectEncoder for zznp records, and its static initializer builds five field
 * descriptors, tagged 1 to 5 through zzay, whose names come from decodeString. decodeString walks
 * its input two chars at a time and runs 16 Feistel-style rounds on each pair. sum starts at 58224
 * and drops by 40503 after every round. Each half is replaced by a method that MethodCache
 * supplies, which takes the other half's mixed value, its shifted value and a key char. initKeys
 * has to set the four key chars before any decode runs. The static counters stateA, stateB and the
 * flag fields are shared and change during decoding.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.PairCursor;

final class zzgz implements ObjectEncoder {
    /**
     * keyB and keyC are folded into the mix values, while keyD and keyE are passed to the resolved
     * method; initKeys sets all four.
     */
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static char keyE;
    private static final byte[] decodeBytes = {};
    private static final int decodeSeed;
    private static int stateA;
    private static int stateB;
    private static int flagA;
    private static int flagB;
    private static int flagC;
    private static int flagD;
    static final zzgz zza;

    static {
        decodeSeed = 148;
        stateA = 0;
        stateB = 1;
        flagA = 0;
        flagB = 1;
        flagC = 0;
        flagD = 1;
        // Must come before the decodeString calls, which read the key chars.
        initKeys();
        zza = new zzgz();

        char[] encoded = {};
        // Max key code is far below 65536, so the shift gives 0 and length is 23.
        int length = (KeyEvent.getMaxKeyCode() >> 16) + 23;
        Object[] obj = new Object[1];
        // length limits how many decoded chars are kept; a length greater than the input size
        // would make the String constructor throw.
        decodeString(encoded, length, obj);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) obj[0]).intern());
        zzay builder = new zzay();
        builder.zza(1);
        builder1.withProperty(builder.zzb()).build();

        char[] encoded1 = {};
        int length1 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 7;
        Object[] obj1 = new Object[1];
        decodeString(encoded1, length1, obj1);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) obj1[0]).intern());
        zzay builder3 = new zzay();
        builder3.zza(2);
        builder2.withProperty(builder3.zzb()).build();

        char[] encoded2 = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign term is 0 and length2 is 22.
        int length2 = 22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] obj2 = new Object[1];
        decodeString(encoded2, length2, obj2);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) obj2[0]).intern());
        zzay builder5 = new zzay();
        builder5.zza(3);
        builder4.withProperty(builder5.zzb()).build();

        char[] encoded3 = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, 0, 0) is 0.0, so length3 is 25.
        int length3 = 25 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] obj3 = new Object[1];
        decodeString(encoded3, length3, obj3);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) obj3[0]).intern());
        zzay builder7 = new zzay();
        builder7.zza(4);
        builder6.withProperty(builder7.zzb()).build();

        char[] encoded4 = {};
        int length4 = 8 - android.os.Process.getGidForName("");
        Object[] obj4 = new Object[1];
        decodeString(encoded4, length4, obj4);
        FieldDescriptor.Builder builder8 = FieldDescriptor.builder(((String) obj4[0]).intern());
        zzay builder9 = new zzay();
        builder9.zza(5);
        builder8.withProperty(builder9.zzb()).build();

        // flagC becomes (flagD + 115) % 128; with flagD at 1 that is 116, which is even, so the
        // branch is not entered and initialization ends normally.
        int next = flagD + 115;
        flagC = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object target) {
        int unused = 2 % 2;
        // flagA becomes (flagB + 77) % 128; with flagB at 1 that is 78, which is even, so control
        // goes to the casts after the branch.
        int next = flagB + 77;
        flagA = next % 128;
        if (next % 2 != 0) {
            zznp record = (zznp) value;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
            throw null;
        }
        zznp record = (zznp) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes the input two chars at a time in 16 rounds each and keeps the first `length` chars.
    private static void decodeString(char[] input, int length, Object[] out) {
        try {
            int unused = 2 % 2;
            PairCursor cursor = new PairCursor();
            // result has the same size as input; input is read in pairs, so an odd length makes
            // the read of queueEnd + 1 go past the end.
            char[] result = new char[input.length];
            cursor.queueEnd = 0;
            char[] pair = new char[2];
            while (cursor.queueEnd < input.length) {
                int counter = stateA + 69;
                stateB = counter % 128;
                int parity = counter % 2;
                pair[0] = input[cursor.queueEnd];
                pair[1] = input[cursor.queueEnd + 1];
                // sum is an int; 16 rounds subtract 648048 in total, so it ends at -589824.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    rounds: {
                        if (round < 16) {
                            int step = stateB + 47;
                            stateA = step % 128;
                            int stepParity = step % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // + binds tighter than ^, so this computes (left + sum) ^ ((left << 4)
                            // + k), where k is the low 16 bits of keyB XOR the long constant.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (keyB ^ 0xf7d1d4bd49eb7faL);
                            int shifted = left >>> 5;
                            char key = keyD;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                // Arguments are right half, mixed value, shifted value and keyD,
                                // in that order; the method returns the new right half.
                                args[0] = (int) right;
                                Object method = MethodCache.lookup(516892051);
                                if (method == null) {
                                    char keyChar = (char) (29672 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    int keyInt = 2085 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    int keyLength = Color.blue(0) + 17;
                                    byte minusOne = (byte) -1;
                                    byte zero = (byte) (minusOne + 1);
                                    method = MethodCache.resolve(keyChar, keyInt, keyLength, 210166017,
                                            false, decodeLiteral(minusOne, zero, (byte) zero),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rounds;
                            }
                            // The new right half is stored before the left is updated, so the left
                            // step mixes the new value and not the old one.
                            pair[1] = newRight;
                            char currentLeft = pair[0];
                            int mixedLeft = newRight + sum ^ (newRight << 4) + (char) (int) (keyC ^ 0xf7d1d4bd49eb7faL);
                            int shiftedLeft = newRight >>> 5;
                            char leftKey = keyE;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) leftKey;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) currentLeft;
                                // Both halves use the key 516892051, so they share one method and
                                // differ only in the values passed to it.
                                Object method = MethodCache.lookup(516892051);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    char keyChar = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                            + 29672);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int keyInt = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                            + 2085;
                                    int keyLength = (android.os.Process.myTid() >> 22) + 17;
                                    byte minusOne = (byte) -1;
                                    byte zero = (byte) (minusOne + 1);
                                    method = MethodCache.resolve(keyChar, keyInt, keyLength, 210166017,
                                            false, decodeLiteral(minusOne, zero, (byte) zero),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rounds;
                            }
                            pair[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair is written to result at the same index it was
                        // read from.
                        result[cursor.queueEnd] = pair[0];
                        result[cursor.queueEnd + 1] = pair[1];
                        try {
                            // The resolved method moves cursor.queueEnd; the outer loop depends on
                            // that move to advance and to end.
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.lookup(-848670703);
                            if (method == null) {
                                method = MethodCache.resolve((char) Gravity.getAbsoluteGravity(0,
                                        0), 1202 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        KeyEvent.getDeadChar(0, 0) + 16, -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // On success the round loop is left; on failure control falls to the
                            // cause unwrapping, which rethrows.
                            break;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length chars are kept, which drops any trailing chars that pair
            // decoding produced.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initKeys() {
        keyC = '\u7c6f';
        keyE = '\u6e88';
        keyB = '\ud138';
        keyD = '\u5203';
    }

    private zzgz() {}

    /**
     * Builds size * 2 + 1 bytes: the first is seed * 4 + 111, and each later one subtracts
     * source[index], where index starts at start + 4 and is incremented before each read.
     */
    private static String decodeLiteral(byte start, short seed, byte size) {
        byte[] source = decodeBytes;
        int index = start + 4;
        int current = seed * 4 + 111;
        int last = size * 2;
        byte[] bytes = new byte[last + 1];
        int position = -1;
        if (source == null) {
            position = -1;
            current = -index + current;
        }
        while (true) {
            position++;
            bytes[position] = (byte) current;
            // With size 0, as in both calls above, last is 0, so a one-byte string of value seed *
            // 4 + 111 is returned before source is read.
            if (position == last) {
                return new String(bytes, 0);
            }
            index++;
            current = -source[index] + current;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any throwable, checked or not, pass to the caller.
        throw (T) thrown;
    }
}
