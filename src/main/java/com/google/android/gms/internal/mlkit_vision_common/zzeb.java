/*
 * Builds six field descriptors when the class loads and exposes one shared instance, zza, as an
 * ObjectEncoder for zzlu messages. Each descriptor's name comes from the private decoder a, and
 * each carries a zzae property given an order number from 1 to 6. The static initializer must call
 * bitmapToByteArray first, because a reads the grid and seed fields it sets. The decoder gets
 * helper methods through onItemLoaded lookups by integer key, reverses a pair substitution over
 * the grid, then XORs every character with a fixed mask. Throwables raised inside a pass unchanged
 * to the caller through rethrow$.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.onItemLoaded;
import decoding.stop;

final class zzeb implements ObjectEncoder {
    /**
     * The single instance, built in the static initializer after the grid and seed are set; the
     * private constructor keeps it the only one.
     */
    static final zzeb zza;
    /**
     * zzb through zzg are filled in order by the static initializer, getting order numbers 1 to 6
     * in their zzae properties.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;
    private static final byte[] $$a = {};
    private static final int $$b = 219;
    /**
     * Grid that a reads; when it is non-null, each entry is passed through a reflected method into
     * a fresh copy before lookups, so this array itself is never overwritten by a.
     */
    private static char[] b$s47$0;
    /**
     * Seed that a passes through the same reflected method to get the grid width used in every row
     * and column calculation.
     */
    private static char c$s48$0;
    private static int $10 = 0;
    private static int $11 = 1;
    private static int deleteDirectoryFromInternalStoragedefault = 0;
    private static int byteArrayToBitmap = 1;
    private static int deleteImagesFromInternalStoragedefault = 0;
    private static int JalteZoSDKSecureFileStorageHelper = 1;

    @Override
    public final void encode(Object object, Object context) {
        int unusedRemainder = 2 % 2;
        int counter = byteArrayToBitmap + 119;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 != 0) {
            zzlu message = (zzlu) object;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
            ((Object) null).hashCode();
            throw null;
        }
        zzlu message = (zzlu) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    static {
        // Must run before any call to a; without it a would read a null grid and a zero seed.
        bitmapToByteArray();
        zza = new zzeb();

        float tagOneVolume = AudioTrack.getMaxVolume();
        // The nested comparison yields the sign of the volume, and AudioTrack reports a positive
        // maximum, so the length is 5 - 1 = 4.
        int tagOneLength = 5 - (tagOneVolume > 0.0f ? 1 : (tagOneVolume == 0.0f ? 0 : -1));
        // MeasureSpec.getSize(0) is 0, so the key is 32.
        byte tagOneKey = (byte) (32 - View.MeasureSpec.getSize(0));
        char[] tagOneChars = {};
        Object[] tagOneName = new Object[1];
        a(tagOneLength, tagOneKey, tagOneChars, tagOneName);
        // a leaves its decoded text in tagOneName[0]; the interned string becomes the descriptor
        // name.
        FieldDescriptor.Builder tagOneBuilder = FieldDescriptor.builder(((String) tagOneName[0]).intern());
        zzae tagOneProperty = new zzae();
        // The order number 1 goes into zzae, and its zzb() result is attached as the descriptor's
        // property; the five blocks below repeat this with 2 to 6.
        tagOneProperty.zza(1);
        zzb = tagOneBuilder.withProperty(tagOneProperty.zzb()).build();

        // lastIndexOf finds nothing in an empty string and returns -1, giving a length of 8.
        int tagTwoLength = TextUtils.lastIndexOf("", '0', 0) + 9;
        // Color.blue(0) is 0, so the key is 122.
        byte tagTwoKey = (byte) (Color.blue(0) + 122);
        char[] tagTwoChars = {};
        Object[] tagTwoName = new Object[1];
        a(tagTwoLength, tagTwoKey, tagTwoChars, tagTwoName);
        FieldDescriptor.Builder tagTwoBuilder = FieldDescriptor.builder(((String) tagTwoName[0]).intern());
        zzae tagTwoProperty = new zzae();
        tagTwoProperty.zza(2);
        zzc = tagTwoBuilder.withProperty(tagTwoProperty.zzb()).build();

        float tagThreeVolume = AudioTrack.getMaxVolume();
        // With the positive maximum volume the length is 15 - 1 = 14.
        int tagThreeLength = 15 - (tagThreeVolume > 0.0f ? 1 : (tagThreeVolume == 0.0f ? 0 : -1));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is positive while the device runs, so the sign term is 1 and the key is
        // 26.
        byte tagThreeKey = (byte) (27 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)));
        char[] tagThreeChars = {};
        Object[] tagThreeName = new Object[1];
        a(tagThreeLength, tagThreeKey, tagThreeChars, tagThreeName);
        FieldDescriptor.Builder tagThreeBuilder = FieldDescriptor.builder(((String) tagThreeName[0]).intern());
        zzae tagThreeProperty = new zzae();
        tagThreeProperty.zza(3);
        zzd = tagThreeBuilder.withProperty(tagThreeProperty.zzb()).build();

        int tagFourLength = View.MeasureSpec.getSize(0) + 17;
        // lastIndexOf on an empty string returns -1, giving a key of 87.
        byte tagFourKey = (byte) (TextUtils.lastIndexOf("", '0') + 88);
        char[] tagFourChars = {};
        Object[] tagFourName = new Object[1];
        a(tagFourLength, tagFourKey, tagFourChars, tagFourName);
        FieldDescriptor.Builder tagFourBuilder = FieldDescriptor.builder(((String) tagFourName[0]).intern());
        zzae tagFourProperty = new zzae();
        tagFourProperty.zza(4);
        zze = tagFourBuilder.withProperty(tagFourProperty.zzb()).build();

        // Any long-press timeout below 65536 ms shifts to 0, leaving a length of 8.
        int tagFiveLength = 8 - (ViewConfiguration.getLongPressTimeout() >> 16);
        // getCapsMode with no requested modes returns 0, so the key is 47.
        byte tagFiveKey = (byte) (TextUtils.getCapsMode("", 0, 0) + 47);
        char[] tagFiveChars = {};
        Object[] tagFiveName = new Object[1];
        a(tagFiveLength, tagFiveKey, tagFiveChars, tagFiveName);
        FieldDescriptor.Builder tagFiveBuilder = FieldDescriptor.builder(((String) tagFiveName[0]).intern());
        zzae tagFiveProperty = new zzae();
        tagFiveProperty.zza(5);
        zzf = tagFiveBuilder.withProperty(tagFiveProperty.zzb()).build();

        // Packed position 0 holds group 0, giving a length of 11; Color.red(0) below is likewise
        // 0, for a key of 124.
        int tagSixLength = 11 - ExpandableListView.getPackedPositionGroup(0L);
        byte tagSixKey = (byte) (Color.red(0) + 124);
        char[] tagSixChars = {};
        Object[] tagSixName = new Object[1];
        a(tagSixLength, tagSixKey, tagSixChars, tagSixName);
        FieldDescriptor.Builder tagSixBuilder = FieldDescriptor.builder(((String) tagSixName[0]).intern());
        zzae tagSixProperty = new zzae();
        tagSixProperty.zza(6);
        zzg = tagSixBuilder.withProperty(tagSixProperty.zzb()).build();

        int counter = JalteZoSDKSecureFileStorageHelper + 27;
        deleteImagesFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
    }

    private zzeb() {
    }

    /**
     * Builds a string from $$a with a running sum: it starts at seed + 115 and subtracts each
     * table byte read from index startPos + 5 onward. The array length is 1 - 3 * keyLength.
     * Callers pass keyLength 0, which gives one byte, so the loop returns after its first write
     * and never reads the table.
     */
    private static String $$c(byte keyLength, int startPos, byte seed) {
        int index = startPos + 4;
        int value = seed + 115;
        byte[] table = $$a;
        int scaled = keyLength * 3;
        // With keyLength 0 this is new byte[1], and last is 0, so the stop test below holds at
        // once.
        byte[] dst = new byte[1 - scaled];
        int last = 0 - scaled;
        int dstIndex;
        // If the table is null, the starting value becomes last - index instead of seed + 115.
        if (table == null) {
            dstIndex = 0;
            value = -index + last;
        } else {
            dstIndex = 0;
        }
        while (true) {
            index++;
            dst[dstIndex] = (byte) value;
            if (dstIndex == last) {
                // The two-argument String constructor with high byte 0 turns each byte into a char
                // in the range 0 to 255.
                return new String(dst, 0);
            }
            dstIndex++;
            value = -table[index] + value;
        }
    }

    /**
     * Decodes a pair-substituted character sequence with the grid in b$s47$0 and
     * stores the resulting string in result[0].
     */
    private static void a(int length, byte key, char[] input, Object[] result) {
        try {
            int unusedRemainder = 2 % 2;
            stop state = new stop();
            char[] table = b$s47$0;
            // A null grid is used as is; the pair lookups below would then fail, which is one
            // reason bitmapToByteArray runs first.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char entry = table[i];
                    char decoded;
                    try {
                        Object[] arguments = {(int) entry};
                        // Looks up the helper by key; only when that returns null is it obtained
                        // through the second onItemLoaded call with a name from $$c and a single
                        // int parameter.
                        Object method = onItemLoaded.bitmapToByteArray(84408676);
                        if (method == null) {
                            char keyChar = (char) (64330 - View.combineMeasuredStates(0, 0));
                            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            int offset = 3447 - (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1));
                            int count = ExpandableListView.getPackedPositionType(0L) + 26;
                            byte base = (byte) 0;
                            byte step = (byte) (base - 1);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, offset, count,
                                    391003638, false, $$c(base, step, (byte) (step + 1)),
                                    new Class[]{Integer.TYPE});
                        }
                        // A null receiver means the method is static; its Character result is
                        // unboxed into the copied grid.
                        decoded = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        // Reflection wraps a thrown exception in one whose cause is the original,
                        // so the cause is rethrown to show callers the real failure; otherwise the
                        // exception itself is rethrown.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decodedTable[i] = decoded;
                }
                table = decodedTable;
            }

            // The width comes from the seed through the same helper, obtained the same way on a
            // miss.
            char seed = c$s48$0;
            char width;
            try {
                Object[] arguments = {(int) seed};
                Object method = onItemLoaded.bitmapToByteArray(84408676);
                if (method == null) {
                    char keyChar = (char) (64330 - Color.blue(0));
                    int offset = TextUtils.indexOf("", '0', 0) + 3448;
                    int count = TextUtils.indexOf("", '0', 0, 0) + 27;
                    byte base = (byte) 0;
                    byte step = (byte) (base - 1);
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, offset, count,
                            391003638, false, $$c(base, step, (byte) (step + 1)),
                            new Class[]{Integer.TYPE});
                }
                width = (Character) ((Method) method).invoke(null, arguments);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }

            char[] output = new char[length];
            int pairLength;
            // An odd trailing character is only shifted by the key.
            if (length % 2 != 0) {
                pairLength = length - 1;
                output[pairLength] = (char) (input[pairLength] - key);
            } else {
                pairLength = length;
            }
            // Pairs are processed two characters at a time over the first pairLength characters,
            // which is always even.
            if (pairLength > 1) {
                state.position = 0;
                while (state.position < pairLength) {
                    int counter = $10 + 99;
                    $11 = counter % 128;
                    int parity = counter % 2;
                    state.first = input[state.position];
                    state.second = input[state.position + 1];
                    // A pair of equal characters bypasses the grid: each is just shifted down by
                    // the key.
                    if (state.first == state.second) {
                        int sameCounter = $10 + 91;
                        $11 = sameCounter % 128;
                        int sameParity = sameCounter % 2;
                        output[state.position] = (char) (state.first - key);
                        output[state.position + 1] = (char) (state.second - key);
                    } else {
                        int locateResult;
                        try {
                            // The helper receives state several times, together with the width,
                            // and returns an int that is compared with state.secondColumn to
                            // choose one of the three cases below.
                            Object[] arguments = new Object[13];
                            arguments[12] = state;
                            arguments[11] = (int) width;
                            arguments[10] = state;
                            arguments[9] = state;
                            arguments[8] = (int) width;
                            arguments[7] = state;
                            arguments[6] = state;
                            arguments[5] = (int) width;
                            arguments[4] = state;
                            arguments[3] = state;
                            arguments[2] = (int) width;
                            arguments[1] = state;
                            arguments[0] = state;
                            Object method = onItemLoaded.bitmapToByteArray(-695835334);
                            if (method == null) {
                                char keyChar = (char) TextUtils.getCapsMode("", 0, 0);
                                int offset = 2745 - Color.argb(0, 0, 0, 0);
                                int count = TextUtils.getTrimmedLength("") + 67;
                                byte base = (byte) 0;
                                byte step = (byte) (base - 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, offset, count,
                                        -993025624, false, $$c(base, step, (byte) -step),
                                        new Class[]{Object.class, Object.class, Integer.TYPE, Object.class,
                                                Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE,
                                                Object.class, Object.class, Integer.TYPE, Object.class});
                            }
                            locateResult = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // In this case the first output index comes from a second reflected
                        // helper, and the second is secondRow * width + secondColumn; for example,
                        // width 5, row 2 and column 3 give 13.
                        if (locateResult == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] arguments = new Object[11];
                                arguments[10] = state;
                                arguments[9] = (int) width;
                                arguments[8] = state;
                                arguments[7] = (int) width;
                                arguments[6] = (int) width;
                                arguments[5] = state;
                                arguments[4] = state;
                                arguments[3] = (int) width;
                                arguments[2] = (int) width;
                                arguments[1] = state;
                                arguments[0] = state;
                                Object method = onItemLoaded.bitmapToByteArray(1183072190);
                                if (method == null) {
                                    char keyChar = (char) TextUtils.getTrimmedLength("");
                                    int offset = 642 - TextUtils.getCapsMode("", 0, 0);
                                    float pointLength = PointF.length(0.0f, 0.0f);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(keyChar, offset,
                                            74 - (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)),
                                            1422785324, false, "",
                                            new Class[]{Object.class, Object.class, Integer.TYPE, Integer.TYPE,
                                                    Object.class, Object.class, Integer.TYPE, Integer.TYPE,
                                                    Object.class, Integer.TYPE, Object.class});
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            int secondResult = state.secondRow * width + state.secondColumn;
                            output[state.position] = table[firstIndex];
                            output[state.position + 1] = table[secondResult];
                        } else if (state.firstRow == state.secondRow) {
                            int rowCounter = $10 + 35;
                            $11 = rowCounter % 128;
                            int rowParity = rowCounter % 2;
                            // Each column moves one step left and wraps around; adding width first
                            // keeps the value non-negative, so with width 5, column 0 becomes 4
                            // and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstResult = state.firstRow * width + state.firstColumn;
                            int secondResult = state.secondRow * width + state.secondColumn;
                            output[state.position] = table[firstResult];
                            output[state.position + 1] = table[secondResult];
                        } else {
                            // Rectangle case: each character keeps its row and takes the other's
                            // column; with width 5, (row 1, column 4) and (row 3, column 0) give
                            // indices 5 and 19.
                            int firstResult = state.firstRow * width + state.secondColumn;
                            int secondResult = state.secondRow * width + state.firstColumn;
                            output[state.position] = table[firstResult];
                            output[state.position + 1] = table[secondResult];
                        }
                    }
                    // Moving on by two keeps position on the first character of the next pair.
                    state.position += 2;
                }
            }
            // The XOR covers every character, including the odd trailing one that was only shifted
            // by the key.
            int k = 0;
            while (k < length) {
                output[k] = (char) (output[k] ^ 13722);
                k++;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // rethrow$ lets checked throwables from the reflective calls escape a, which declares
            // none.
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets the grid and seed that a reads; calling it again resets both.
     */
    static void bitmapToByteArray() {
        b$s47$0 = new char[]{};
        c$s48$0 = '\u3d43';
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
     * return type only lets callers write throw rethrow$(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
