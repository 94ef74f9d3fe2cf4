/*
 * Encodes zzfn values through the Firebase ObjectEncoder interface, with a shared instance zza and
 * three field descriptors named by strings from a and numbered 1 to 3 through zzbx. The static
 * initializer calls byteArrayToBitmap() before any name is built, because a passes a$s20$0 into
 * the initial character expansion and into every per-character helper call. a has
 * setCaptioningEnabled.byteArrayToBitmap produce a char array whose first four chars act as a key
 * for the rest. It rewrites each later char through helper methods fetched by numeric id and
 * returns everything after the first four. encode casts its arguments and then ends with throw
 * null on both paths.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setCaptioningEnabled;

final class zzgi implements ObjectEncoder {
    /**
     * Key passed to every helper call in a; only byteArrayToBitmap() assigns it.
     */
    private static long a$s20$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 feed each other in a: $10 becomes $11 + 49 and $11 becomes $10 + 51, modulo 128.
     * $11 starts odd and $10 even, and each update keeps those parities, so the division branch at
     * the end of a is never taken.
     */
    private static int $10;
    private static int $11;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * The single instance; the private constructor allows no other.
     */
    static final zzgi zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;

    static {
        $$b = 184;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        byteArrayToBitmap = 1;
        deleteImagesFromInternalStoragedefault = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // Must come before the first call to a, which reads a$s20$0.
        byteArrayToBitmap();
        zza = new zzgi();

        // Field names are decoded at class initialisation.
        char[] firstData = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The seed is the sign of the elapsed time: -1, 0 or 1.
        int firstSeed = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
        Object[] firstName = new Object[1];
        // a stores the decoded name in firstName[0].
        a(firstData, firstSeed, firstName);
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzbx firstProperty = new zzbx();
        firstProperty.zza(1);
        zzb = firstBuilder.withProperty(firstProperty.zzb()).build();

        char[] secondData = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int secondSeed = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
        Object[] secondName = new Object[1];
        a(secondData, secondSeed, secondName);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondName[0]).intern());
        zzbx secondProperty = new zzbx();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();

        char[] thirdData = {};
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        int thirdSeed = elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1;
        Object[] thirdName = new Object[1];
        a(thirdData, thirdSeed, thirdName);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        zzbx thirdProperty = new zzbx();
        thirdProperty.zza(3);
        zzd = thirdBuilder.withProperty(thirdProperty.zzb()).build();

        // deleteImagesFromInternalStoragedefault is 0, so counter is 117, which is odd, and the 37
        // / 0 branch that would throw ArithmeticException is skipped.
        int counter = deleteImagesFromInternalStoragedefault + 117;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            int quotient = 37 / 0;
        }
    }

    @Override
    public final void encode(Object o1, Object o2) {
        int unused = 2 % 2;
        // byteArrayToBitmap holds 1 from the static initializer and nothing else assigns it, so
        // counter is 58, which is even, and the second path runs; both paths end with throw null.
        int counter = byteArrayToBitmap + 57;
        bitmapToByteArray = counter % 128;
        if (counter % 2 != 0) {
            zzfn value = (zzfn) o1;
            ObjectEncoderContext context = (ObjectEncoderContext) o2;
            ((Object) null).hashCode();
            throw null;
        }
        zzfn value = (zzfn) o1;
        ObjectEncoderContext context = (ObjectEncoderContext) o2;
        throw null;
    }

    // Decodes an obfuscated string into out[0]; helper methods are resolved by id, with a reflective fallback.
    private static void a(char[] data, int seed, Object[] out) {
        // The expanded array needs at least four chars to serve as a key; with exactly four, the
        // loop body never runs and the result is an empty string.
        try {
            int unused = 2 % 2;
            setCaptioningEnabled state = new setCaptioningEnabled();
            char[] chars = setCaptioningEnabled.byteArrayToBitmap(a$s20$0 ^ 0x8adcf6a32406767L, data, seed);
            // Starting at 4 skips the key chars, which are read only through index % 4.
            state.index = 4;
            while (state.index < chars.length) {
                int counter = $11 + 49;
                $10 = counter % 128;
                int parity = counter % 2;
                // offset counts from 0 at the first non-key char: index 4 gives 0 and index 9
                // gives 5.
                state.offset = state.index - 4;
                int position = state.index;
                // For index 6 this is chars[6] ^ chars[2]; writes go only to positions 4 and up,
                // so every character mixes with the same four key chars.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = a$s20$0;
                Throwable failure;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The helper is fetched by fixed id, and the longer lookup runs only when
                        // that returns null.
                        Object method = onItemLoaded.bitmapToByteArray(34959550);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char lookupChar = (char) (33041
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            int lookupStart = Gravity.getAbsoluteGravity(0, 0) + 3672;
                            int lookupLength = TextUtils.indexOf("", "") + 18;
                            byte base = (byte) 0;
                            byte tableOffset = (byte) (base - 1);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                    lookupLength, 274510892, false,
                                    $$c(base, tableOffset, (byte) (tableOffset + 1)),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // Any throwable from the lookup or from invoke goes to failure and is
                        // unwrapped after the block.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    chars[position] = charValue;
                    try {
                        // This method never increments state.index, so the loop advances and ends
                        // only through what this helper does with state; continue skips the
                        // failure handling.
                        Object[] args = {state, state};
                        Object method = onItemLoaded.bitmapToByteArray(-568788433);
                        if (method == null) {
                            char lookupChar = (char) (41334 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            int lookupStart = 3107 - View.getDefaultSize(0, 0);
                            int lookupLength = 45 - TextUtils.indexOf("", "");
                            byte base = (byte) 1;
                            byte tableOffset = (byte) -base;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupStart,
                                    lookupLength, -867090755, false,
                                    $$c(base, tableOffset, (byte) (tableOffset + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Throwing the cause surfaces the helper's own exception instead of the reflection
                // wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four key chars; an eight-char array yields the string from chars 4 to 7.
            String s = new String(chars, 4, chars.length - 4);
            int counter = $10 + 51;
            $11 = counter % 128;
            // On a first call with one loop pass, $11 is 1, the loop sets $10 to 50, and counter
            // is 101, which is odd, so out[0] is set on the normal path.
            if (counter % 2 == 0) {
                int quotient = 28 / 0;
                out[0] = s;
                return;
            }
            out[0] = s;
        } catch (Throwable thrown) {
            // Checked throwables escape through rethrow$ without a throws clause.
            throw rethrow$(thrown);
        }
    }

    static void byteArrayToBitmap() {
        // Fixed key value read by every call to a.
        a$s20$0 = -8884273230745932800L;
    }

    private zzgi() {}

    // Builds a short string from the $$a byte table.
    private static String $$c(byte base, byte tableOffset, short count) {
        // $$a is final and non-null, so the else branch runs; count 0, as in both calls from a,
        // gives one output byte, returned before the table is read.
        int index = tableOffset + 4;
        byte[] table = $$a;
        int value = 113 - base;
        int last = count * 2;
        byte[] result = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            value = index + last;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            if (position == last) {
                return new String(result, 0);
            }
            position++;
            // index is incremented before this read, so the first table byte used is
            // table[tableOffset + 5].
            value += table[index];
        }
    }

    /**
     * The cast to T is erased, so the throwable propagates unchanged while the call site compiles
     * as throwing RuntimeException.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
