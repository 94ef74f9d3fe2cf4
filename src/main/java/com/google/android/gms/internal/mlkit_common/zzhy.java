/*
 * Sets up a Firebase ObjectEncoder for zzoo values and decodes the name of its one field
 * descriptor while the class loads. The static initializer seeds c$s14$0, derives a key, a length
 * and a rotation count from platform calls, and calls a. Method a shifts each input char by the
 * key and maps it through a reflective helper that also takes the seed. It then rotates the chars
 * left and, when asked, reverses them. The helpers come from onItemLoaded, and the name of one of
 * them is built by $$c from the byte table $$a.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.onItemLoaded;
import decoder.setRepeatMode;

final class zzhy implements ObjectEncoder {
    /**
     * Seed passed to the char-mapping helper in a; it is set by
     * deleteDirectoryFromInternalStoragedefault.
     */
    private static int c$s14$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int bitmapToByteArray;
    private static int deleteImagesFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteDirectoryFromInternalStoragedefault;
    static final zzhy zza;

    static {
        $$b = 39;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        deleteImagesFromInternalStoragedefault = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // Must run before a below, because a passes c$s14$0 to the helper for every char.
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzhy();
        char[] dataConfig = {};
        // Shifting the fading edge length right by 16 gives 0 for any value below 65536, and in
        // that case the key is 155.
        int intKey = (ViewConfiguration.getFadingEdgeLength() >> 16) + 155;
        // lastIndexOf on an empty string returns -1, so the output length optionKey is 9.
        int optionKey = TextUtils.lastIndexOf("", '0', 0, 0) + 10;
        // indexOf on an empty string also returns -1, so the rotation count is 9 as well.
        int length = TextUtils.indexOf("", '0', 0) + 10;
        Object[] result = new Object[1];
        a(false, dataConfig, intKey, optionKey, length, result);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzay fieldPropertyBuilder = new zzay();
        // Tag number 1 is this encoder's only field.
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        // With deleteDirectoryFromInternalStoragedefault at 1, step is 116, which is even, so the
        // initializer finishes without throwing.
        int step = deleteDirectoryFromInternalStoragedefault + 115;
        JalteZoSDKSecureFileStorageHelper = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object encodee, Object encoder) {
        int unused = 2 % 2;
        // With bitmapToByteArray at 0, step is 83, and deleteImagesFromInternalStoragedefault
        // becomes 83.
        int step = bitmapToByteArray + 83;
        deleteImagesFromInternalStoragedefault = step % 128;
        int parity = step % 2;
        zzoo value = (zzoo) encodee;
        ObjectEncoderContext context = (ObjectEncoderContext) encoder;
        throw null;
    }

    // Decodes an encoded name (shift, optional rotation and reversal); the result is stored in result[0].
    private static void a(boolean reversedOrder, char[] numberArr, int intKey, int optionKey, int length, Object[] result) {
        // The output has optionKey chars and reads numberArr at each index below optionKey. The
        // rotation step requires length to be no greater than optionKey, or arraycopy throws.
        try {
            int unused = 2 % 2;
            // setRepeatMode is used here only as shared state: startTime is the cursor,
            // repeatCount is the current input char, and size is the rotation count.
            setRepeatMode state = new setRepeatMode();
            char[] charArr = new char[optionKey];
            state.startTime = 0;
            while (state.startTime < optionKey) {
                int step = $11 + 47;
                $10 = step % 128;
                int parity = step % 2;
                state.repeatCount = numberArr[state.startTime];
                // Shifts the input char by intKey; the cast to char wraps the sum modulo 65536.
                charArr[state.startTime] = (char) (state.repeatCount + intKey);
                int position = state.startTime;
                char symbol = charArr[position];
                int seed = c$s14$0;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) symbol;
                    // Looks up a cached Method by id, and on a miss builds one that takes (int,
                    // int) and returns a Character.
                    Object method = onItemLoaded.bitmapToByteArray(1491260413);
                    if (method == null) {
                        char tag = (char) (KeyEvent.keyCodeFromString("") + 3569);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(tag,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1229,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 25,
                                1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Replaces the shifted char with the helper's result for that char and the seed.
                charArr[position] = charValue;
                try {
                    // The while loop never increments startTime itself, so it moves forward only
                    // if this helper call changes it.
                    Object[] args = {state, state};
                    Object method = onItemLoaded.bitmapToByteArray(716388514);
                    if (method == null) {
                        char tag = (char) (55686 - View.combineMeasuredStates(0, 0));
                        int base = (ViewConfiguration.getTouchSlop() >> 8) + 2350;
                        int span = 45 - Drawable.resolveOpacity(0, 0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(tag, base, span, 955972656, false,
                                $$c(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so the helper's own exception propagates,
                    // and otherwise rethrows what invoke threw.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by length: for example, optionKey 5, length 2 and "abcde" give "cdeab";
            // copy keeps the original so the two copies do not overlap.
            if (length > 0) {
                state.size = length;
                char[] copy = new char[optionKey];
                System.arraycopy(charArr, 0, copy, 0, optionKey);
                System.arraycopy(copy, 0, charArr, optionKey - state.size, state.size);
                System.arraycopy(copy, state.size, charArr, 0, optionKey - state.size);
            }
            // Reversal is optional; the static initializer passes false, so its name skips this
            // step.
            if (reversedOrder) {
                int step = $10 + 79;
                $11 = step % 128;
                int parity = step % 2;
                char[] reversed = new char[optionKey];
                state.startTime = 0;
                while (state.startTime < optionKey) {
                    int loopStep = $11 + 71;
                    $10 = loopStep % 128;
                    // Parity of the counter step only changes how a missing helper is built; both
                    // branches write the same mirrored char.
                    if (loopStep % 2 != 0) {
                        // Position i takes the char from optionKey-1-i, so "abc" becomes "cba".
                        reversed[state.startTime] = charArr[(optionKey - state.startTime) - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(716388514);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                char tag = (char) (55687
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                                int base = TextUtils.getOffsetAfter("", 0) + 2350;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int span = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 44;
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(tag, base, span, 955972656, false,
                                        $$c(first, second, (byte) second), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Skips the duplicate write below after the helper has run.
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    reversed[state.startTime] = charArr[(optionKey - state.startTime) - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = onItemLoaded.bitmapToByteArray(716388514);
                        if (method == null) {
                            char tag = (char) (Color.rgb(0, 0, 0) + 16832902);
                            int base = 2350 - (ViewConfiguration.getEdgeSlop() >> 16);
                            int span = android.os.Process.getGidForName("") + 46;
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(tag, base, span, 955972656, false,
                                    $$c(first, second, (byte) second), new Class[]{Object.class, Object.class});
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
                // Replaces the buffer so that the String below is built from the reversed order.
                charArr = reversed;
            }
            // Result is passed back through the array because a returns void.
            result[0] = new String(charArr);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static void deleteDirectoryFromInternalStoragedefault() {
        c$s14$0 = 2032332416;
    }

    private zzhy() {
    }

    /**
     * Builds a byte array of 1 - 2*count bytes. The first byte is 106 - 2*offset, and each later
     * byte adds the next $$a entry starting at index 4*start+4. Every call here passes count 0, so
     * the array has one byte and the loop stops before it reads $$a.
     */
    private static String $$c(byte count, short offset, short start) {
        int doubled = count * 2;
        byte[] bs = $$a;
        int i = 106 - offset * 2;
        int j = start * 4 + 4;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int k = 0;
        if (bs == null) {
            j++;
            i = last + i;
        }
        while (true) {
            result[k] = (byte) i;
            if (k == last) {
                break;
            }
            k += 1;
            i += bs[j];
            j += 1;
        }
        // The String(byte[], int hibyte) constructor puts hibyte 0 in the top bits of each char,
        // so each char equals its byte read as unsigned.
        String s = new String(result, 0);
        return s;
    }

    /**
     * The cast to T is unchecked because of erasure, so a checked throwable escapes a without
     * being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
