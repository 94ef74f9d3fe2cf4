/*
 * Implements a Firebase ObjectEncoder singleton whose static initializer builds two
 * FieldDescriptors, each named by a string that a() decodes at class load and tagged through a
 * zzae property with tag 1 or 2. The decoder a() maps a static key table through a method looked
 * up by reflection via onItemLoaded. It then runs each pair of encoded ints through sixteen
 * Feistel rounds, with a setShuffleMode object carrying the left half, right half and position
 * between reflective calls. Several methods advance static counters mod 128 and test their parity
 * to pick between branches that do the same work.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.onItemLoaded;
import decoder.setShuffleMode;

final class zzfv implements ObjectEncoder {
    /**
     * Key table read twice by a(); it is null until bitmapToByteArray() assigns it, which the
     * static block does before the first decode.
     */
    private static int[] c$s11$0;
    /**
     * Byte source that $$c() walks to build a method name.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 are counters that a() updates alternately, each new value taken mod 128 from the
     * other one plus a constant.
     */
    private static int $10;
    private static int $11;
    /**
     * This field and the three below are counter pairs: one is read and the other written mod 128,
     * by encode() and the static block respectively.
     */
    private static int bitmapToByteArray;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteImagesFromInternalStoragedefault;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * Sole instance; the constructor is private, so callers use this field.
     */
    static final zzfv zza;
    /**
     * Descriptors for the two encoded fields, tags 1 and 2; both are final and set once in the
     * static block.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        $$b = 99;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        deleteImagesFromInternalStoragedefault = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // Must run before the first a() call, because a() reads c$s11$0 and static initializers
        // execute in textual order.
        bitmapToByteArray();
        zza = new zzfv();
        int[] firstName = {};
        // The second argument to a() is the number of chars kept from its output; this gives 10
        // when the empty needle is found at index 0.
        int firstLength = 10 - TextUtils.indexOf("", "", 0);
        Object[] firstResult = new Object[1];
        a(firstName, firstLength, firstResult);
        // The decoded name is interned before it names the descriptor.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzae firstProperty = new zzae();
        // Tag 1 goes into the property that zzb() then hands to the builder; zzc below uses tag 2
        // the same way.
        firstProperty.zza(1);
        zzb = builder.withProperty(firstProperty.zzb()).build();
        int[] secondName = {};
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so this length is 12.
        int secondLength = Color.rgb(0, 0, 0) + 16777228;
        Object[] secondResult = new Object[1];
        a(secondName, secondLength, secondResult);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzae secondProperty = new zzae();
        secondProperty.zza(2);
        zzc = builder1.withProperty(secondProperty.zzb()).build();
        // deleteDirectoryFromInternalStoragedefault is 1 here, so the counter is 66 and 66 % 128
        // stores 66.
        int counter = deleteDirectoryFromInternalStoragedefault + 65;
        deleteImagesFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object obj, Object encoderContext) {
        int zero = 2 % 2;
        // On the first call bitmapToByteArray is 0, so 73 is stored in
        // JalteZoSDKSecureFileStorageHelper.
        int counter = bitmapToByteArray + 73;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
        // These casts throw ClassCastException if the caller passes anything other than a zzkc
        // record and an ObjectEncoderContext.
        zzkc record = (zzkc) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    /**
     * Decodes an encoded field name with a 16-round Feistel cipher over the key table
     * and stores the resulting string in {@code result[0]}.
     */
    private static void a(int[] encoded, int charCount, Object[] result) {
        try {
            int zero = 2 % 2;
            setShuffleMode state = new setShuffleMode();
            char[] block = new char[4];
            // Each encoded int yields two 16-bit chars, so the buffer holds twice as many chars as
            // there are ints.
            char[] output = new char[encoded.length * 2];
            int[] keys = c$s11$0;
            Throwable error;
            l1: {
                // When the table is present, every entry is replaced by the int that a
                // reflectively resolved single-int method returns for it.
                if (keys != null) {
                    int counter = $11 + 71;
                    $10 = counter % 128;
                    int count;
                    int[] mapped;
                    int start;
                    // An odd counter starts the copy at index 1, which leaves mapped[0] at zero;
                    // an even counter starts at 0.
                    if (counter % 2 != 0) {
                        count = keys.length;
                        mapped = new int[count];
                        start = 1;
                    } else {
                        count = keys.length;
                        mapped = new int[count];
                        start = 0;
                    }
                    for (; start < count; start++) {
                        int loopCounter = $10 + 87;
                        $11 = loopCounter % 128;
                        if (loopCounter % 2 == 0) {
                            int value = keys[start];
                            int intValue;
                            try {
                                Object[] args = {value};
                                // Fetches a cached Method by id; on a miss it is resolved from a
                                // char, two ints, an id, a flag, a name and the parameter types,
                                // each int built as a constant plus a platform call's result.
                                Object method = onItemLoaded.bitmapToByteArray(-149310921);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (View.MeasureSpec.makeMeasureSpec(0,
                                            0) + 28521), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4943,
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 13, -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                // A null receiver means a static method; the boxed Integer result
                                // is unboxed into the mapped table.
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Any failure is saved and control jumps past the block to the
                                // cause-unwrapping code near the end.
                                error = thrown;
                                break l1;
                            }
                            mapped[start] = intValue;
                        } else {
                            int value = keys[start];
                            int intValue;
                            try {
                                Object[] args = {value};
                                Object method = onItemLoaded.bitmapToByteArray(-149310921);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28521
                                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                            4943 - View.MeasureSpec.getMode(0),
                                            12 - (byte) KeyEvent.getModifierMetaStateMask(), -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break l1;
                            }
                            mapped[start] = intValue;
                        }
                    }
                    keys = mapped;
                }
                // roundKeys is sized from the mapped key table but filled from a second mapping of
                // the same static array.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] source = c$s11$0;
                if (source != null) {
                    int counter = $11 + 55;
                    $10 = counter % 128;
                    int sourceCount;
                    int[] sourceMapped;
                    if (counter % 2 != 0) {
                        sourceCount = source.length;
                        sourceMapped = new int[sourceCount];
                    } else {
                        sourceCount = source.length;
                        sourceMapped = new int[sourceCount];
                    }
                    int index = 0;
                    while (index < sourceCount) {
                        int loopCounter = $10 + 125;
                        $11 = loopCounter % 128;
                        if (loopCounter % 2 == 0) {
                            int value = source[index];
                            int intValue;
                            try {
                                Object[] args = {value};
                                Object method = onItemLoaded.bitmapToByteArray(-149310921);
                                if (method == null) {
                                    char keyChar = (char) (Color.alpha(0) + 28521);
                                    int keyIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4943;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, keyIndex,
                                            12
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            -447711579, false, "", new Class[]{int.class});
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break l1;
                            }
                            sourceMapped[index] = intValue;
                            index >>= 1;
                            continue;
                        }
                        int value = source[index];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                char keyChar = (char) (28521 - TextUtils.getOffsetBefore("", 0));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4942,
                                        Color.blue(0) + 13, -447711579, false, "", new Class[]{int.class});
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break l1;
                        }
                        sourceMapped[index] = intValue;
                        index++;
                    }
                    source = sourceMapped;
                }
                // Copies keyCount entries, so source must hold at least as many ints as keys.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.position = 0;
                l3: while (true) {
                    // Each pass consumes encoded[position] and encoded[position + 1], so encoded
                    // is read two ints at a time.
                    if (state.position < encoded.length) {
                        int counter = $10 + 63;
                        $11 = counter % 128;
                        int parity = counter % 2;
                        // Each int is split into its high and low 16 bits; for example, 0x00410042
                        // gives block[0] 0x0041 and block[1] 0x0042.
                        block[0] = (char) (encoded[state.position] >> 16);
                        block[1] = (char) encoded[state.position];
                        block[2] = (char) (encoded[state.position + 1] >> 16);
                        block[3] = (char) encoded[state.position + 1];
                        // Rebuilding from the two chars restores the original 32 bits of each int
                        // as the left and right halves.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // roundKeys goes through this helper once before and once after each
                        // block's rounds.
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            // Each round mixes the left half with the next round key and passes it
                            // through the setShuffleMode mixing function. The reflective call
                            // combines that output with the state to give the new right half, and
                            // the old right half becomes the left.
                            state.left ^= roundKeys[round];
                            int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(state.left);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28522
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                            (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 4943,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 13,
                                            -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                // The call takes the state in three slots and the mixed value in
                                // one; its Integer result becomes the next right half.
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break l3;
                            }
                            state.left = state.right;
                            state.right = roundResult;
                        }
                        // Undoes the swap made by the sixteenth round, then whitens both halves
                        // with roundKeys[16] and [17], so the key table needs at least 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftOut = state.left;
                        int rightOut = state.right;
                        // An unsigned shift splits each half back into two chars, so the sign bit
                        // lands in the high char rather than spreading.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        // Output is indexed by position * 2, so the four chars of the pair at
                        // positions p and p + 1 fill slots 2p through 2p + 3.
                        output[state.position * 2] = block[0];
                        output[state.position * 2 + 1] = block[1];
                        output[state.position * 2 + 2] = block[2];
                        output[state.position * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // This body changes state.position only through this call, so the loop
                            // ends only if the call advances it.
                            Object method = onItemLoaded.bitmapToByteArray(2004805849);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                char keyChar = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 58933);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int keyIndex = 3586 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                int keyLength = 9 - (KeyEvent.getMaxKeyCode() >> 16);
                                byte zeroByte = (byte) 0;
                                byte zeroByteCopy = (byte) zeroByte;
                                // The method name comes from $$c() walking $$a, not from a
                                // literal.
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, keyIndex, keyLength, 1698114635, false,
                                        $$c(zeroByte, zeroByteCopy, (byte) zeroByteCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Only the first charCount chars are kept, so charCount must not exceed
                    // output.length.
                    result[0] = new String(output, 0, charCount);
                    return;
                }
            }
            // Reflective failures arrive wrapped; the underlying cause is thrown when present,
            // otherwise the wrapper itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            // Lets checked throwables leave a method that declares none.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Assigns the key table that a() reads; the static block calls it before any decode.
     */
    static void bitmapToByteArray() {
        c$s11$0 = new int[]{};
    }

    /**
     * Private, so zza is the only instance.
     */
    private zzfv() {}

    /** Builds a method name from the bytes of {@code $$a}. */
    private static String $$c(byte first, byte second, short third) {
        // The output length is 1 - third * 4 and the loop stops at index -third * 4, so third must
        // be zero or negative for the array size to be valid.
        int end = third * 4;
        int index = second * 2 + 4;
        int value = first * 3 + 121;
        byte[] source = $$a;
        byte[] out = new byte[1 - end];
        int last = 0 - end;
        int pos;
        // Only when $$a is null do the index, first value and position start differently.
        if (source == null) {
            index++;
            value = -value + last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // Each later byte equals the previous value minus the next $$a byte. new
            // String(byte[], 0) maps each byte to a char with a zero high byte.
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            byte next = source[index];
            pos++;
            index++;
            value = -next + value;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable be thrown without a throws clause, and the
        // RuntimeException return type lets callers write throw rethrow$(...) so the compiler
        // treats the path as ending.
        throw (T) thrown;
    }
}
