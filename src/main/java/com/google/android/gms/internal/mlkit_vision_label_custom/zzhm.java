/*
 * Provides a single ObjectEncoder instance for zzlo values, plus three FieldDescriptor constants
 * whose names come from extrinsicHash and whose zzco property carries 1, 2 and 3. extrinsicHash
 * passes keyTable entries through a method found by numeric id. It then runs each pair of ints
 * from its input through sixteen rounds that swap and mix two 32-bit halves under those keys. Each
 * pair yields four chars, and the first length of them are kept. Methods are reached through
 * onItemLoaded lookups and Method.invoke, and failures are unwrapped and rethrown unchecked. The
 * static counters are rewritten modulo 128 on several paths, and their parity chooses between
 * branches.
 */
package com.google.android.gms.internal.mlkit_vision_label_custom;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.onItemLoaded;
import decoder.setShuffleMode;

final class zzhm implements ObjectEncoder {
    /**
     * Filled by initKeyTable; each extrinsicHash call reads it twice, sending every entry through
     * the same looked-up method in each pass.
     */
    private static int keyTable[];
    private static final byte[] encodedData = {};
    static final zzhm zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final int keyLength;
    /**
     * Each update stores the other counter plus a constant, modulo 128; their parity picks the
     * start index of the first key pass.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Counters for encode and the static initializer, kept in 0..127 by the modulo.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;

    @Override
    public final void encode(Object value, Object encoderContext) {
        int i = 2 % 2;
        // stateA is only ever set to 0, in the static initializer, so next is always 91 and the
        // odd branch runs.
        int next = stateA + 91;
        stateB = next % 128;
        if (next % 2 == 0) {
            zzlo message = (zzlo) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        } else {
            zzlo message = (zzlo) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
    }


    static {
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        keyLength = 214;
        // Must run before the extrinsicHash calls below; with keyTable still null, reading its
        // length at the key copy would throw NullPointerException.
        initKeyTable();
        zza = new zzhm();
        int encodedName[] = {};
        // For any fading edge length below 65536 the shift yields 0, so i is 23.
        int i = (ViewConfiguration.getFadingEdgeLength() >> 16) + 23;
        Object[] result = new Object[1];
        extrinsicHash(encodedName, i, result);
        // The decoded text is interned and becomes the descriptor name; zzco tags it with 1 before
        // build().
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzco property = new zzco();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        encodedName = new int[]{};
        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos() counts up from boot and is positive on a running device, so the
        // sign term is 1 and j is 9.
        int j = 10 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
        result = new Object[1];
        extrinsicHash(encodedName, j, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzco();
        property.zza(2);
        zzc = builder.withProperty(property.zzb()).build();
        encodedName = new int[]{};
        // Format 0 is ImageFormat.UNKNOWN, for which getBitsPerPixel returns -1, so k is 17.
        int k = ImageFormat.getBitsPerPixel(0) + 18;
        result = new Object[1];
        extrinsicHash(encodedName, k, result);
        builder = FieldDescriptor.builder(((String) result[0]).intern());
        property = new zzco();
        property.zza(3);
        zzd = builder.withProperty(property.zzb()).build();
        int m = stateC + 73;
        stateD = m % 128;
        int n = m % 2;
    }

    private zzhm() {
    }

    // Decodes an obfuscated field name into out[0], keeping the first length characters.
    private static void extrinsicHash(int[] encoded, int length, Object[] out) {
        try {
            int i = 2 % 2;
            // state carries the two 32-bit halves and the read position that the reflective round
            // and step calls receive.
            setShuffleMode state = new setShuffleMode();
            char[] block = new char[4];
            // Two chars per input int, since each int splits into a high and a low 16-bit half.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = keyTable;
            if (keys != null) {
                int next = counterA + 51;
                counterB = next % 128;
                int count;
                int[] transformed;
                int start;
                // counterA starts at 0, making next 51 on the first call; odd values start at
                // index 0, while even values start at 1 and leave transformed[0] as 0.
                if (next % 2 == 0) {
                    count = keys.length;
                    transformed = new int[count];
                    start = 1;
                } else {
                    count = keys.length;
                    transformed = new int[count];
                    start = 0;
                }
                for (; start < count; start++) {
                    int key = keys[start];
                    int mapped;
                    try {
                        Object[] args = {key};
                        // bitmapToByteArray may return null for this id; the second lookup then
                        // uses the same id and an int parameter type, and the resulting object is
                        // invoked as a static Method with a null receiver.
                        Object method = onItemLoaded.bitmapToByteArray(-149310921);
                        if (method == null) {
                            // The platform calls evaluate to fixed values: lastIndexOf on an empty
                            // string is -1, getMode(0) is 0 and resolveOpacity(0, 0) is 0, giving
                            // 28521, 4943 and 13.
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28520
                                    - TextUtils.lastIndexOf("", '0', 0, 0)), View.MeasureSpec.getMode(0) + 4943,
                                    13 - Drawable.resolveOpacity(0, 0), -447711579, false, "", new Class[]{int.class});
                        }
                        mapped = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so the cause is rethrown when present to
                        // surface the underlying error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[start] = mapped;
                }
                keys = transformed;
            }
            int keyCount = keys.length;
            // The rounds read roundKeys[0] through roundKeys[17], so keyTable needs at least 18
            // entries.
            int[] roundKeys = new int[keyCount];
            // Second pass over keyTable with the same method id; these results, not the first
            // pass's, become the round keys.
            int[] source = keyTable;
            Throwable failure;
            decode: {
                if (source != null) {
                    int sourceLength = source.length;
                    int[] mappedKeys = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int key = source[index];
                        int mapped;
                        try {
                            Object[] args = {key};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                // Color.alpha(0) is 0, getElapsedCpuTime() is positive once the
                                // process has used CPU, and getPackedPositionChild(0L) is -1,
                                // giving the same 28521, 4943 and 13 as the first pass.
                                char c = (char) (28521 - Color.alpha(0));
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(c,
                                        4944 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                        ExpandableListView.getPackedPositionChild(0L) + 14, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Leaves the labeled block so the shared rethrow at the end reports
                            // this failure.
                            failure = e;
                            break decode;
                        }
                        mappedKeys[index] = mapped;
                    }
                    source = mappedKeys;
                }
                // keyCount equals the source length because both passes read the same keyTable.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                // Only the reflective calls that receive state can change state.index inside this
                // loop, so the loop ends only if one of them moves it forward.
                state.index = 0;
                while (true) {
                    if (state.index < encoded.length) {
                        int next = counterB + 37;
                        counterA = next % 128;
                        int parity = next % 2;
                        // Each int splits into its high and low 16 bits; for 0x12345678, block[0]
                        // is 0x1234 and block[1] is 0x5678.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        // Reads encoded[state.index + 1], so every visited index needs a following
                        // element.
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        // Rebuilding from the unsigned char halves restores the original bit
                        // pattern, so left equals encoded[state.index].
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        // Each round XORs left with the next key and computes a value from left
                        // and state through two helper calls. It then moves right into left and
                        // the new value into right.
                        for (int round = 0; round < 16; round++) {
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
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28521
                                            - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                            4942 - ExpandableListView.getPackedPositionChild(0L),
                                            13 - TextUtils.indexOf("", "", 0, 0), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            state.left = state.right;
                            state.right = roundResult;
                        }
                        // Undoes the swap made by the last round before applying the two remaining
                        // keys, 16 and 17.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int left = state.left;
                        int right = state.right;
                        // Unsigned shifts take the high halves without sign extension; chars go
                        // out in the same high-then-low order they were read.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        // These four slots stay inside decoded whenever encoded[state.index + 1]
                        // exists, since decoded holds two chars per int.
                        decoded[state.index * 2] = block[0];
                        decoded[state.index * 2 + 1] = block[1];
                        decoded[state.index * 2 + 2] = block[2];
                        decoded[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(2004805849);
                            if (method == null) {
                                char c = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 58933);
                                int offset = 3585 - (ViewConfiguration.getTouchSlop() >> 8);
                                int size = 9 - TextUtils.indexOf("", "");
                                // decodeName receives -1, 0 and 0; with a size of 0 it produces
                                // one byte and returns before reading encodedData.
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, offset, size, 1698114635,
                                        false, decodeName(first, second, (byte) second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // Exits the while loop to the shared rethrow below.
                            break;
                        }
                        int step = counterB + 49;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                            int unused = 5 % 2;
                        }
                        continue;
                    }
                    // length must not exceed decoded.length, twice encoded.length, or the String
                    // constructor throws IndexOutOfBoundsException.
                    String text = new String(decoded, 0, length);
                    int next = counterA + 83;
                    counterB = next % 128;
                    int parity = next % 2;
                    out[0] = text;
                    return;
                }
            }
            // Shared failure exit: a wrapped cause is rethrown in place of its wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reassigns keyTable on every call; the static initializer calls it once, before any decoding.
     */
    static void initKeyTable() {
        keyTable = new int[]{};
    }

    // Builds a short string from the encoded byte table.
    private static String decodeName(int offset, short seed, byte size) {
        // position is incremented before each read, so the first data byte added is data[offset +
        // 5].
        int position = offset + 4;
        byte[] data = encodedData;
        // The first output byte is 121 - 2*seed, and each later one adds the next data byte to the
        // running value.
        int value = 121 - seed * 2;
        // count = 1 - 2*size, so size 0 gives one byte, a negative size gives more, and a positive
        // size makes the array length negative and throws NegativeArraySizeException.
        int count = 1 - size * 2;
        byte[] bytes = new byte[count];
        int index;
        if (data == null) {
            value = count + value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int nextIndex = index + 1;
            bytes[index] = (byte) value;
            if (nextIndex == count) {
                // new String(bytes, 0) uses 0 as the high byte of every char, so each char equals
                // its byte taken as unsigned.
                return new String(bytes, 0);
            }
            value += data[position];
            index = nextIndex;
        }
    }

    /**
     * Erasure turns the cast to T into a cast to Throwable, so any Throwable escapes without a
     * checked-exception declaration; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
