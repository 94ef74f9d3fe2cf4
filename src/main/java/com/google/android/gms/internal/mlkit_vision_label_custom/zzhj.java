/*
 * Builds three FieldDescriptors for the ObjectEncoder singleton zza, named by strings from
 * decodeName and tagged 1, 2 and 3 through zzco. decodeName reads its input two chars at a time
 * and runs sixteen rounds per pair. Each round rewrites the second char and then the first, each
 * time through a reflectively resolved method that receives one char and a value mixed from the
 * other char, a running sum and a key char. The four key chars come from initConstants, which the
 * static block calls before any name is built. encode and decodeName share the static counters,
 * which are rewritten as sums modulo 128.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.MethodCache;
import decoding.PairState;

final class zzhj implements ObjectEncoder {
    /**
     * Key chars read by every round of decodeName; only initConstants sets them, so they hold zero
     * until it runs.
     */
    private static char constantOne;
    private static char constantTwo;
    private static char constantThree;
    private static char constantFour;

    private static final int decodeKey;
    private static final byte[] decodeTable;
    static final zzhj zza;
    private static int tempA, tempB, tempC, tempD;
    private static int counterA, counterB;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        // decodeMethodName reads this only when asked for more than one byte, which the calls in
        // this class never do.
        decodeTable = new byte[]{};
        decodeKey = 220;
        tempA = 0;
        tempB = 1;
        tempC = 0;
        tempD = 1;
        counterA = 0;
        counterB = 1;

        // Must precede decodeName, whose rounds read the four key chars set here.
        initConstants();
        zza = new zzhj();
        String key;
        Object[] result = new Object[1];
        // A packed position of 0L is a group position, so getPackedPositionType returns 0 and the
        // length is 12.
        decodeName(new char[]{}, 12 - ExpandableListView.getPackedPositionType(0L), result);
        key = ((String) result[0]).intern();
        zzco property = new zzco();
        property.zza(1);
        zzb = FieldDescriptor.builder(key).withProperty(property.zzb()).build();

        result = new Object[1];
        // getPackedPositionGroup(0L) extracts group 0, giving length 24.
        decodeName(new char[]{}, 24 - ExpandableListView.getPackedPositionGroup(0L), result);
        key = ((String) result[0]).intern();
        property = new zzco();
        property.zza(2);
        zzc = FieldDescriptor.builder(key).withProperty(property.zzb()).build();

        result = new Object[1];
        // Thread CPU time is never negative, so it is above -1 and the comparison yields 1, making
        // the length 18.
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        decodeName(new char[]{}, 19 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                result);
        key = ((String) result[0]).intern();
        property = new zzco();
        property.zza(3);
        zzd = FieldDescriptor.builder(key).withProperty(property.zzb()).build();

        int step = tempC + 121;
        tempD = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object o, Object object) {
        int unused = 2 % 2;
        int step = tempB + 79;
        tempA = step % 128;
        if (step % 2 != 0) {
            zzll value = (zzll) o;
            ObjectEncoderContext context = (ObjectEncoderContext) object;
            int quotient = 16 / 0;
            throw null;
        }
        zzll value = (zzll) o;
        ObjectEncoderContext context = (ObjectEncoderContext) object;
        throw null;
    }

    static void initConstants() {
        constantOne = (char) 3115;
        constantTwo = (char) 54417;
        constantThree = (char) 29724;
        constantFour = (char) 16484;
    }

    private zzhj() {
    }

    // Decrypts an encoded name: a TEA-style cipher over pairs of chars, with each
    // round step resolved reflectively.
    private static void decodeName(char[] data, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            // state.position is the char index of the current pair; output gets one char per input
            // char, so length may not exceed data.length.
            PairState state = new PairState();
            char[] output = new char[data.length];
            state.position = 0;

            char[] pair = new char[2];
            while (state.position < data.length) {
                // The parity of counterA + 35 chooses how the pair is loaded; the odd path reads
                // position and position + 1, so data needs an even length.
                int step = counterA + 35;
                counterB = step % 128;
                if (step % 2 == 0) {
                    pair[1] = data[state.position];
                    pair[0] = data[state.position - 1];
                } else {
                    pair[0] = data[state.position];
                    pair[1] = data[state.position + 1];
                }
                // 58224 is 16 × 40503 reduced modulo 65536 (648048 − 9 × 65536). sum drops by
                // 40503 each round, so after the sixteenth round it is −589824, a multiple of
                // 65536.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    rounds:
                    {
                        if (round < 16) {
                            char second = pair[1];
                            char first = pair[0];
                            // Addition binds tighter than XOR, so this is (first + sum) XOR
                            // ((first << 4) + k). Here k is constantThree XORed with a long
                            // constant and cut to its low 16 bits by the int and char casts.
                            int mixed = first + sum ^ (first << 4) + (char) (int) (constantThree ^ 0xf7d1d4bd49eb7faL);
                            int shifted = first >>> 5;
                            char keyPart = constantFour;
                            char value;
                            try {
                                Object[] args = new Object[4];
                                // The slots line up with the four int parameters given to resolve:
                                // the char being updated, the mixed value, first shifted right by
                                // 5 and the key char, with chars widened to int.
                                args[3] = (int) keyPart;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                Object method = MethodCache.lookup(516892051);
                                if (method == null) {
                                    char tag = (char) (29672 - TextUtils.getTrimmedLength(""));
                                    int offset = Color.argb(0, 0, 0, 0) + 2086;
                                    int size = 17 - ExpandableListView.getPackedPositionGroup(0L);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(tag, offset, size, 210166017,
                                            false, decodeMethodName(zero, zeroCopy, (byte) (zeroCopy - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The method's boxed Character result becomes the new second char.
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break rounds;
                            }
                            pair[1] = value;
                            char current = pair[0];
                            // The second step repeats the mix on the freshly updated second char
                            // with constantOne, and its result replaces the first char, so each
                            // half is computed from the newest value of the other.
                            int mixed2 = value + sum ^ (value << 4) + (char) (int) (constantOne ^ 0xf7d1d4bd49eb7faL);
                            int shifted2 = value >>> 5;
                            char keyPart2 = constantTwo;
                            char value2;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyPart2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(516892051);
                                if (method == null) {
                                    char tag = (char) (29672 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2086;
                                    int size = (ViewConfiguration.getJumpTapTimeout() >> 16) + 17;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(tag, offset, size, 210166017,
                                            false, decodeMethodName(zero, zeroCopy, (byte) (zeroCopy - 1)),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                value2 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break rounds;
                            }
                            pair[0] = value2;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After sixteen rounds the pair is written back to the same two positions
                        // it was read from.
                        output[state.position] = pair[0];
                        output[state.position + 1] = pair[1];
                        try {
                            // Nothing else in the loop changes state.position, so the outer loop
                            // ends only when this call moves it to data.length or beyond.
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(-848670703);
                            if (method == null) {
                                char tag = (char) TextUtils.indexOf("", "");
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = MethodCache.resolve(tag,
                                        1203 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        16 - (ViewConfiguration.getDoubleTapTimeout() >> 16), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // break leaves the round loop for the next pair; the unwrap below runs
                            // only when a call fails.
                            break;
                        } catch (Throwable e1) {
                            error = e1;
                        }
                    }
                    // InvocationTargetException carries the invoked method's own exception as its
                    // cause, which is rethrown in preference to the wrapper.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }

            // Only the first length chars form the name; for example, length 12 from a 14-char
            // output keeps output[0] through output[11].
            String name = new String(output, 0, length);
            int step = counterB + 13;
            counterA = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            result[0] = name;
        } catch (Throwable undeclared) {
            // rethrow never returns normally, so the throw only marks the end of this path for the
            // compiler.
            throw rethrow(undeclared);
        }
    }

    // Builds the name of a reflectively resolved method from decodeTable.
    private static String decodeMethodName(byte offset, int seed, short start) {
        // With the arguments used here (0, 0, -1), value starts at 111, count is 1 and the loop
        // returns after one byte, before table is read. In general the buffer holds 1 − 3·offset
        // bytes, and each later byte adds the next table entry to the previous value.
        int value = seed * 2 + 111;
        int count = 1 - offset * 3;
        byte[] table = decodeTable;
        int index = start + 4;
        byte[] bytes = new byte[count];
        int pos;
        if (table == null) {
            value = count + index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            index++;
            if (next == count) {
                // String(bytes, 0) sets each char to the byte's unsigned value with a zero high
                // byte.
                return new String(bytes, 0);
            }
            value += table[index];
            pos = next;
        }
    }

    /**
     * The erased cast rethrows the original Throwable unchanged, and the RuntimeException return
     * type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
