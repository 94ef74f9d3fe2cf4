/*
 * Builds four FieldDescriptors for the ObjectEncoder singleton zza. Each descriptor is named by a
 * string that decodeName produces and carries a zzco property whose zza call receives 1, 2, 3 or
 * 4. decodeName treats each pair of input ints as one 64-bit block and runs sixteen keyed rounds
 * over its two halves. The round keys come from intBuffer, with each entry passed through a
 * reflectively resolved method, and every block yields four chars of output. initIntKeys has to
 * fill intBuffer before the first decodeName call. encode and decodeName share the static
 * counters, which are rewritten as sums modulo 128.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.BlockState;
import decoding.MethodCache;

final class zzhe implements ObjectEncoder {
    private static final int decodeKey;
    /**
     * decodeMethodName reads this only when asked for more than one byte, and the single call in
     * this class asks for one, so no entry is indexed.
     */
    private static final byte[] decodeTable;
    /**
     * Single shared instance; the constructor is private, so this is the only one the class
     * creates.
     */
    static final zzhe zza;
    /**
     * Key words for decodeName, which reads this array twice: once to learn the key count and once
     * to build the round keys, so both views come from the same array.
     */
    private static int[] intBuffer;
    private static int tempA;
    private static int tempB;
    private static int tempC;
    private static int tempD;
    private static int counterA;
    private static int counterB;
    /**
     * Built in the static block in declaration order, tagged 1 to 4 through zzco.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    static {
        decodeTable = new byte[]{};
        decodeKey = 67;
        tempA = 0;
        tempB = 1;
        tempC = 0;
        tempD = 1;
        counterA = 0;
        counterB = 1;
        // Must run before any decodeName call below, since decodeName reads intBuffer for both its
        // key count and its round keys.
        initIntKeys();
        zza = new zzhe();
        String key;
        Object[] result = new Object[1];
        // The length argument works out to 23 because the edge slop is far below 65536 pixels, so
        // the shift yields 0; decodeName cuts its output to that many chars.
        decodeName(new int[]{},
                (ViewConfiguration.getEdgeSlop() >> 16) + 23,
                result);
        // intern() returns the pooled canonical copy, so equal names share one String instance.
        key = ((String) result[0]).intern();
        zzco property = new zzco();
        // The number passed to zza tells the descriptors apart: 1 here, then 2, 3 and 4 for zzc,
        // zzd and zze.
        property.zza(1);
        zzb = FieldDescriptor.builder(key).withProperty(property.zzb()).build();

        result = new Object[1];
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which as an int is -16777216, so the
        // length here is 9.
        decodeName(new int[]{}, Color.rgb(0, 0, 0) + 16777225, result);
        key = ((String) result[0]).intern();
        property = new zzco();
        property.zza(2);
        zzc = FieldDescriptor.builder(key).withProperty(property.zzb()).build();

        result = new Object[1];
        // A measure spec of 0 is UNSPECIFIED, so resolveSize returns the requested size 0 and the
        // length is 15.
        decodeName(new int[]{}, View.resolveSize(0, 0) + 15, result);
        key = ((String) result[0]).intern();
        property = new zzco();
        property.zza(3);
        zzd = FieldDescriptor.builder(key).withProperty(property.zzb()).build();

        result = new Object[1];
        // normalizeMetaState(0) has no meta bits to expand and returns 0, giving length 11.
        decodeName(new int[]{}, KeyEvent.normalizeMetaState(0) + 11, result);
        key = ((String) result[0]).intern();
        property = new zzco();
        property.zza(4);
        zze = FieldDescriptor.builder(key).withProperty(property.zzb()).build();

        tempC = (tempD + 11) % 128;
        int i = (tempD + 11) % 2;

    }

    @Override
    public final void encode(Object o, Object object) {
        int unused = 2 % 2;
        // tempB + 93 is folded into tempA modulo 128, and the parity of the unreduced sum picks
        // which branch runs.
        int step = tempB + 93;
        tempA = step % 128;
        if (step % 2 != 0) {
            zzlg value = (zzlg) o;
            ObjectEncoderContext context = (ObjectEncoderContext) object;
            ((Object) null).hashCode();
            throw null;
        }
        zzlg value = (zzlg) o;
        ObjectEncoderContext context = (ObjectEncoderContext) object;
        throw null;
    }

    private zzhe() {
    }

    // Decrypts an encoded name: a Feistel block cipher over pairs of ints, with the
    // key conversion and round steps resolved reflectively.
    private static void decodeName(int[] data, int length, Object[] result) {
        // Failures from the reflective calls are stored in error and leave through the unwrap
        // after the labeled block; the outer catch hands whatever is thrown to rethrow, so checked
        // exceptions escape without a throws clause.
        try {
            int unused = 2 % 2;
            BlockState state = new BlockState();
            // block holds the four 16-bit chars of the current 64-bit block; output gets two chars
            // per input int.
            char[] block = new char[4];
            char[] output = new char[data.length * 2];
            int[] keys = intBuffer;
            Throwable error;
            decode:
            {
                // Each conversion keeps the array length, so keyCount below equals intBuffer's
                // length and the later arraycopy fits.
                if (keys != null) {
                    int step = counterB + 71;
                    int next = step % 128;
                    counterA = next;
                    int keyCount = keys.length;
                    int[] converted = new int[keyCount];
                    next += 9;
                    counterB = next % 128;
                    int parity = next % 2;
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            // resolve runs only when lookup returns null for this id, so the
                            // converter can be reused across keys without being resolved again.
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) (TextUtils.indexOf("",
                                                "", 0, 0) + 28521), View.resolveSize(0, 0) + 4943,
                                        13 - TextUtils.indexOf("", ""), -447711579, false, "", new Class[]{int.class});
                            }
                            // The method is invoked with a null receiver, so it must be static; it
                            // takes one int per key and its Integer result is unboxed into the
                            // converted array.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            // Leaving the labeled block skips all block processing and goes
                            // straight to the cause-unwrapping code after it.
                            break decode;
                        }
                        converted[k] = value;
                    }
                    keys = converted;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // The round keys come from a second pass over intBuffer through the same
                // converter, and arraycopy takes keyCount of them.
                int[] source = intBuffer;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] converted = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        int key = source[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) (28520
                                                - MotionEvent.axisFromString("")), 4942 - ImageFormat.getBitsPerPixel(0),
                                        12 - TextUtils.indexOf("", '0', 0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                        converted[k] = value;
                    }
                    source = converted;
                }
                // roundKeys needs at least 18 entries, because the rounds read indices 0 to 15 and
                // the output step reads 16 and 17.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.position = 0;
                blocks:
                while (true) {
                    if (state.position < data.length) {
                        // Each int gives a high char (shift right 16, then the char cast keeps 16
                        // bits) and a low char; for example 0x12345678 becomes 0x1234 and 0x5678.
                        // Two consecutive ints form one block, so data must have an even length.
                        block[0] = (char) (data[state.position] >> 16);
                        block[1] = (char) data[state.position];
                        block[2] = (char) (data[state.position + 1] >> 16);
                        block[3] = (char) data[state.position + 1];
                        // Reassembly gives back the two source ints exactly, since the high char
                        // fills bits 16 to 31 and the non-negative low char fills bits 0 to 15.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // swapKeyOrder is applied here and again after the block is written, so
                        // each block starts from the same key arrangement whenever the transform
                        // undoes itself.
                        BlockState.swapKeyOrder(roundKeys);
                        int round = 0;
                        while (round < 16) {
                            // The parity of counterB + 93 chooses between two copies of the round.
                            // Both XOR the next key into left, mix it with roundFunction and pass
                            // the result to the same cached method. They differ in how the
                            // fallback resolve arguments are computed and in how far round
                            // advances.
                            int step = counterB + 93;
                            counterA = step % 128;
                            if (step % 2 != 0) {
                                state.left ^= roundKeys[round];
                                int mixed = BlockState.roundFunction(state.left);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    // The slots must match the parameter list Object, int, Object,
                                    // Object given to resolve: state, the mixed value, state,
                                    // state.
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = MethodCache.lookup(-1558170556);
                                    if (method == null) {
                                        // This gives the same tag, offset and size as the other
                                        // branch. The key repeat timeout shifted right by 16 is 0,
                                        // and resolveOpacity returns the shared value 0 when both
                                        // opacities are equal. The packed child position has its
                                        // top bit set, so its sign is -1 and the size is 13.
                                        char tag = (char) (28521 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                        int offset = Drawable.resolveOpacity(0, 0) + 4943;
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        method = MethodCache.resolve(tag, offset,
                                                12 - (packedPositionForChild < 0L ? -1
                                                        : packedPositionForChild == 0L ? 0 : 1), -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break blocks;
                                }
                                // Feistel swap: the old right half moves to left and the method's
                                // result becomes the new right half.
                                state.left = state.right;
                                state.right = value;
                                round += 15;
                                continue;
                            }
                            state.left ^= roundKeys[round];
                            int mixed = BlockState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.lookup(-1558170556);
                                if (method == null) {
                                    // Color.argb(0, 0, 0, 0) is 0 and elapsedRealtime is positive,
                                    // so this gives tag 28521, offset 4943 and size 13.
                                    char tag = (char) (Color.argb(0, 0, 0, 0) + 28521);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = MethodCache.resolve(tag,
                                            4944 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -1318457130, false,
                                            "", new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                            round++;
                        }
                        // Swapping once more undoes the exchange made by the last round; then the
                        // two extra keys at 16 and 17 are XORed into the halves.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int left = state.left;
                        int right = state.right;
                        // Unsigned shifts split each 32-bit half back into two chars, reversing
                        // the packing at the top of the loop.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockState.swapKeyOrder(roundKeys);
                        // The block read at int index position lands at char index 2 × position;
                        // for position 2 the chars go to output[4] through output[7].
                        output[state.position * 2] = block[0];
                        output[state.position * 2 + 1] = block[1];
                        output[state.position * 2 + 2] = block[2];
                        output[state.position * 2 + 3] = block[3];
                        try {
                            // Nothing else in this loop changes state.position, so the loop ends
                            // only when this call moves it to data.length or beyond.
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(2004805849);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                char tag = (char) (58934 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3585;
                                int size = TextUtils.indexOf("", "", 0) + 9;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                // With all three arguments zero, decodeMethodName returns a
                                // one-char name without reading decodeTable.
                                method = MethodCache.resolve(tag, offset, size, 1698114635, false,
                                        decodeMethodName(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // continue goes straight to the next block.
                            continue;
                        } catch (Throwable e2) {
                            error = e2;
                            break;
                        }
                    }
                    // The output holds two chars per input int, and length picks how many of them
                    // form the name, so length may not exceed the output size.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reflection wraps an exception thrown by the invoked method in
            // InvocationTargetException, so the cause is rethrown in preference to the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow never returns normally; the throw keyword only tells the compiler that this
            // path ends here.
            throw rethrow(undeclared);
        }
    }

    static void initIntKeys() {
        intBuffer = new int[]{};
    }

    // Builds the name of a reflectively resolved method from decodeTable.
    private static String decodeMethodName(short offset, short count, int seed) {
        // The buffer has 1 − 4·count bytes, and the first byte is 121 − 4·seed. Each later byte
        // subtracts the next table entry, reading from index 4 − 4·offset. With count 0 the loop
        // returns after writing one byte.
        int index = 4 - offset * 4;
        byte[] table = decodeTable;
        int value = 121 - seed * 4;
        int scaled = count * 4;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int pos;
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            pos = 0;
            value = -index + last;
            index = nextIndex;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                // String(bytes, 0) sets each char to the byte's unsigned value with a zero high
                // byte.
                return new String(bytes, 0);
            }
            pos++;
            byte b = table[index];
            index++;
            value = -b + value;
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown unchanged.
     * Declaring a RuntimeException return lets callers write throw rethrow(e) to close a path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
