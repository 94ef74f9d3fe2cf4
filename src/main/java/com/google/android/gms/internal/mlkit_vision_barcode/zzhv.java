/*
 * Implements a Firebase ObjectEncoder for zzge values, exposed as the single instance zza. The
 * static initializer first fills keySchedule, then builds six field descriptors tagged 1 through 6
 * with zzfa properties. Each descriptor's name is a string that decodeString rebuilds from an int
 * array. decodeString runs a 16-round Feistel-style transform over pairs of ints, using keys
 * mapped through methods that onItemLoaded looks up by numeric id, and rethrows any failure
 * unchecked through sneakyThrow. The static counter pairs are shared step state that the methods
 * advance modulo 128 and branch on by parity.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.onItemLoaded;
import o.setShuffleMode;

final class zzhv implements ObjectEncoder {
    /**
     * Key material that decodeString reads through roundKeys; initKeySchedule assigns it, and the
     * static block calls that first because decodeString reads its length.
     */
    private static int[] keySchedule;
    /**
     * Byte table that decodeText reads at a running position after the first byte.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 229;
    /**
     * Counter pair advanced by decodeString; each store is taken modulo 128, so values stay within
     * 0 to 127 for non-negative sums.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int encodeIndexA = 0;
    private static int encodeIndexB = 1;
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    /**
     * Shared encoder instance, created in the static block right after the key schedule is set.
     */
    static final zzhv zza;

    private zzhv() {
    }

    static {
        initKeySchedule();
        zza = new zzhv();
        int[] encodedName1 = {};
        // The shift yields 0 for any scrollbar size under 256, so the length is 9.
        int nameLength1 = (ViewConfiguration.getScrollBarSize() >> 8) + 9;
        Object[] decoded1 = new Object[1];
        decodeString(encodedName1, nameLength1, decoded1);
        // decodeString leaves its String in decoded1[0]; it is interned and used as the field
        // name.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) decoded1[0]).intern());
        zzfa property1 = new zzfa();
        property1.zza(1);
        builder1.withProperty(property1.zzb()).build();
        int[] encodedName2 = {};
        float minVolume = AudioTrack.getMinVolume();
        // The ternary is the sign of the minimum volume (-1, 0 or 1), so a minimum of 0.0 gives a
        // length of 10.
        int nameLength2 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10;
        Object[] decoded2 = new Object[1];
        decodeString(encodedName2, nameLength2, decoded2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) decoded2[0]).intern());
        zzfa property2 = new zzfa();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        int[] encodedName3 = {};
        // Color.alpha(0) is 0, so the length is 9.
        int nameLength3 = 9 - Color.alpha(0);
        Object[] decoded3 = new Object[1];
        decodeString(encodedName3, nameLength3, decoded3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) decoded3[0]).intern());
        zzfa property3 = new zzfa();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();
        int[] encodedName4 = {};
        // The shift is 0 for any velocity under 65536, giving 15.
        int nameLength4 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15;
        Object[] decoded4 = new Object[1];
        decodeString(encodedName4, nameLength4, decoded4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) decoded4[0]).intern());
        zzfa property4 = new zzfa();
        property4.zza(4);
        builder4.withProperty(property4.zzb()).build();
        int[] encodedName5 = {};
        // Color.blue(0) is 0, giving 20.
        int nameLength5 = Color.blue(0) + 20;
        Object[] decoded5 = new Object[1];
        decodeString(encodedName5, nameLength5, decoded5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) decoded5[0]).intern());
        zzfa property5 = new zzfa();
        property5.zza(5);
        builder5.withProperty(property5.zzb()).build();
        int[] encodedName6 = {};
        // A measure spec of 0 has the UNSPECIFIED mode, so getDefaultSize returns the size 0,
        // giving 23.
        int nameLength6 = View.getDefaultSize(0, 0) + 23;
        Object[] decoded6 = new Object[1];
        decodeString(encodedName6, nameLength6, decoded6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) decoded6[0]).intern());
        zzfa property6 = new zzfa();
        property6.zza(6);
        builder6.withProperty(property6.zzb()).build();
        int i = decodeIndexA + 13;
        decodeIndexB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        // The sum is stored modulo 128 and its parity picks the branch; starting from encodeIndexB
        // = 1 the sum is 54, which is even.
        int i2 = encodeIndexB + 53;
        encodeIndexA = i2 % 128;
        if (i2 % 2 != 0) {
            zzge event = (zzge) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        // Casting fails with ClassCastException if the arguments are not a zzge and an
        // ObjectEncoderContext.
        zzge event = (zzge) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decrypts an obfuscated string literal and stores it in result[0].
    private static void decodeString(int[] encoded, int outputLength, Object[] result) {
        try {
            int unused = 2 % 2;
            setShuffleMode state = new setShuffleMode();
            char[] block = new char[4];
            // Each pair of input ints yields four chars, so the buffer holds two chars per int.
            char[] output = new char[encoded.length * 2];
            int[] schedule = keySchedule;
            Throwable failure;
            decode: {
                // When a schedule is present, each entry is passed through a method fetched by id
                // from onItemLoaded. If that lookup returns null, the method is resolved with an
                // int parameter type.
                if (schedule != null) {
                    int step = cursorA + 93;
                    cursorB = step % 128;
                    int count;
                    int[] mapped;
                    if (step % 2 == 0) {
                        count = schedule.length;
                        mapped = new int[count];
                    } else {
                        count = schedule.length;
                        mapped = new int[count];
                    }
                    for (int index = 0; index < count; index++) {
                        int value = schedule[index];
                        int mappedValue;
                        try {
                            Object[] args = {value};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                char key = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 28521);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4942,
                                        TextUtils.getOffsetAfter("", 0) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            mappedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // Any throwable from the lookup or the invoke is kept, and the labeled
                            // block exits to the unwrapping after it.
                            failure = th;
                            break decode;
                        }
                        mapped[index] = mappedValue;
                    }
                    // Only the length of the mapped schedule is used afterwards, as keyCount.
                    schedule = mapped;
                }
                int keyCount = schedule.length;
                int[] roundKeys = new int[keyCount];
                // roundKeys gets its values from a second mapping of keySchedule. The rounds read
                // indexes 0 through 17, so the schedule needs at least 18 entries.
                int[] source = keySchedule;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] mappedSource = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int value = source[index];
                        int mappedValue;
                        try {
                            Object[] args = {value};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                // This arithmetic gives the same 28521, 4943 and 13 as the first
                                // lookup when the timeout is positive: getPackedPositionChild(0L)
                                // is -1, and the other terms are 0.
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28521
                                        - KeyEvent.normalizeMetaState(0)),
                                        4942 - ExpandableListView.getPackedPositionChild(0L),
                                        13 - View.MeasureSpec.getMode(0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            mappedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        mappedSource[index] = mappedValue;
                    }
                    source = mappedSource;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.shuffleIndex = 0;
                rounds: while (true) {
                    // No shown line in this loop changes shuffleIndex, so progress depends on the
                    // calls that receive state. Each pass reads encoded[i] and encoded[i + 1], so
                    // the input length must be even.
                    if (state.shuffleIndex < encoded.length) {
                        int step = cursorB + 3;
                        cursorA = step % 128;
                        int parity = step % 2;
                        // Each int is split into high and low 16-bit chars, which are then
                        // recombined into the two 32-bit halves.
                        block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                        block[1] = (char) encoded[state.shuffleIndex];
                        block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[state.shuffleIndex + 1];
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        // In each round the left half is XORed with that round's key and mixed.
                        // The reflective call computes a new value from state; the old right half
                        // becomes the left and the result becomes the right.
                        for (int round = 0; round < 16; round++) {
                            state.shuffleDepth ^= roundKeys[round];
                            int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(state.shuffleDepth);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28520
                                            - android.os.Process.getGidForName("")),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 4943,
                                            TextUtils.getOffsetAfter("", 0) + 13, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break rounds;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = roundResult;
                        }
                        // Swaps the halves back after the last round, then applies the final two
                        // keys, 16 and 17.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= roundKeys[16];
                        state.shuffleDepth ^= roundKeys[17];
                        int finalDepth = state.shuffleDepth;
                        int finalEnd = state.shuffleEnd;
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        // The four chars land at positions 2i through 2i + 3 for shuffleIndex i,
                        // which fits two ints per step.
                        output[state.shuffleIndex * 2] = block[0];
                        output[state.shuffleIndex * 2 + 1] = block[1];
                        output[state.shuffleIndex * 2 + 2] = block[2];
                        output[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(2004805849);
                            if (method == null) {
                                // For delays under 65536 the shift is 0, giving 58933. Likewise
                                // the scrollbar term gives 3585, and getPackedPositionType(0L) is
                                // 0, giving 9.
                                char key = (char) (58933 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 3585;
                                int size = 9 - ExpandableListView.getPackedPositionType(0L);
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, offset, size, 1698114635, false,
                                        decodeText(seed, seedCopy, (byte) (seedCopy - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                    }
                    // Trims the buffer to outputLength, which must not exceed the buffer's length,
                    // or the String constructor throws.
                    String str = new String(output, 0, outputLength);
                    int step = cursorA + 95;
                    cursorB = step % 128;
                    if (step % 2 == 0) {
                        int trap = 26 / 0;
                        result[0] = str;
                        return;
                    }
                    result[0] = str;
                    return;
                }
            }
            // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
            // rethrown when present; otherwise the throwable itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // sneakyThrow throws itself; the throw keyword only satisfies the compiler's flow
            // checks.
            throw sneakyThrow(th);
        }
    }

    /**
     * Assigns the array that decodeString maps into its round keys; it must run before any
     * decodeString call.
     */
    static void initKeySchedule() {
        keySchedule = new int[]{};
    }

    /**
     * Builds a byte array of length 1 - 2 * countSeed. The first byte is valueSeed * 3 + 121, and
     * each later byte adds table[position] to the previous value. For example, countSeed 0 gives
     * one byte and an immediate return.
     */
    private static String decodeText(short countSeed, short valueSeed, int positionSeed) {
        int position = positionSeed + 4;
        byte[] table = decodeTable;
        int value = valueSeed * 3 + 121;
        int doubled = countSeed * 2;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (table == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            int next = index + 1;
            if (index == last) {
                // This String constructor treats 0 as the high byte, so each byte becomes one
                // char.
                return new String(bytes, 0);
            }
            value = table[position] + value;
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape without a throws clause, because
        // the cast is erased at runtime.
        throw (T) thrown;
    }
}
