/*
 * Sets up a Firebase ObjectEncoder for zzon values and, while the class loads, decodes the names
 * of four field descriptors. The static initializer first seeds c$s39$0 through byteArrayToBitmap.
 * For each field it then derives an integer key from platform calls and passes it with a char
 * array to a. It interns the string that a leaves in result[0] and builds a descriptor tagged with
 * a zzay property numbered 1 to 4. Method a finds helper methods through onItemLoaded, calls them
 * by reflection, and passes one IMediaSessionStub state object to each call.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.IMediaSessionStub;
import decoder.onItemLoaded;

final class zzhx implements ObjectEncoder {
    /**
     * $10 and $11 form a counter pair that a updates modulo 128, and the parity of each step picks
     * the branch in a's first pass.
     */
    private static int $10;
    private static int $11 = 1;
    private static int byteArrayToBitmap;
    /**
     * Seed that a mixes into every decoded value; it is set only by byteArrayToBitmap.
     */
    private static long c$s39$0;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * Single shared instance; the private constructor stops other code from creating more.
     */
    static final zzhx zza;
    private static int bitmapToByteArray;

    static {
        bitmapToByteArray = 1;
        deleteDirectoryFromInternalStoragedefault = 1;
        // Must run before the first call to a below, because a reads c$s39$0 for every character.
        byteArrayToBitmap();
        zza = new zzhx();

        {
            char[] numberArr = {};
            // The shift by 24 keeps only the top byte of the cache size, so the key is 30757 minus
            // that byte.
            int intKey = 30757 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] result = new Object[1];
            a(numberArr, intKey, result);
            // When a returns normally it has stored a String in result[0], so the cast holds;
            // intern returns one shared instance for equal names.
            FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
            zzay fieldPropertyBuilder = new zzay();
            // Tag number 1 for this field; the following blocks use 2, 3 and 4 in the same way.
            fieldPropertyBuilder.zza(1);
            builder.withProperty(fieldPropertyBuilder.zzb()).build();
        }

        {
            char[] numberArr = {};
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // convertQuartSecToDecDegrees(0) gives 0.0, the three-way comparison maps that to 0,
            // and so the key is 63793.
            int intKey = 63793 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            Object[] result = new Object[1];
            a(numberArr, intKey, result);
            FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
            zzay fieldPropertyBuilder = new zzay();
            fieldPropertyBuilder.zza(2);
            builder.withProperty(fieldPropertyBuilder.zzb()).build();
        }

        {
            char[] numberArr = {};
            // getMode(0) returns 0 (UNSPECIFIED), so the key is 16087.
            int intKey = View.MeasureSpec.getMode(0) + 16087;
            Object[] result = new Object[1];
            a(numberArr, intKey, result);
            FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
            zzay fieldPropertyBuilder = new zzay();
            fieldPropertyBuilder.zza(3);
            builder.withProperty(fieldPropertyBuilder.zzb()).build();
        }

        {
            char[] numberArr = {};
            // indexOf on an empty string finds nothing and returns -1, so the key is 5323.
            int intKey = 5322 - TextUtils.indexOf("", '0');
            Object[] result = new Object[1];
            a(numberArr, intKey, result);
            FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
            zzay fieldPropertyBuilder = new zzay();
            fieldPropertyBuilder.zza(4);
            builder.withProperty(fieldPropertyBuilder.zzb()).build();
        }

        // Advances the class's second counter pair; with byteArrayToBitmap still 0, step is 65 and
        // bitmapToByteArray becomes 65.
        int step = byteArrayToBitmap + 65;
        bitmapToByteArray = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object encodee, Object encoder) {
        int unused = 2 % 2;
        // With deleteDirectoryFromInternalStoragedefault at 1, step is 14,
        // deleteImagesFromInternalStoragedefault becomes 14, and the else branch runs.
        int step = deleteDirectoryFromInternalStoragedefault + 13;
        deleteImagesFromInternalStoragedefault = step % 128;
        if (step % 2 != 0) {
            zzon value = (zzon) encodee;
            ObjectEncoderContext context = (ObjectEncoderContext) encoder;
            throw null;
        } else {
            zzon value = (zzon) encodee;
            ObjectEncoderContext context = (ObjectEncoderContext) encoder;
            throw null;
        }
    }

    // Decodes an encoded name; the decoded string is stored in result[0].
    private static void a(char[] numberArr, int intKey, Object[] result) {
        // Works in two passes over numberArr. The first pass turns each char into a 64-bit value
        // in mal, and the second pass narrows each value back to a char. An empty array skips both
        // loops.
        try {
            int unused = 2 % 2;
            // The same state object goes to every reflective call; state.key carries intKey and
            // state.index is the cursor both passes read.
            IMediaSessionStub state = new IMediaSessionStub();
            state.key = intKey;
            int length = numberArr.length;
            long[] mal = new long[length];
            state.index = 0;
            while (true) {
                Throwable failure;
                failed:
                {
                    // When the cursor reaches the end of the input, control falls through to the
                    // second pass.
                    if (state.index < numberArr.length) {
                        int step = $10 + 51;
                        $11 = step % 128;
                        // Parity picks the branch; with $10 at 0, step is 51, which is odd, so the
                        // else branch runs.
                        if (step % 2 == 0) {
                            int position = state.index;
                            char symbol = numberArr[state.index];
                            long decoded;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) symbol;
                                // Looks up a cached Method by id, and on a miss asks
                                // deleteImagesFromInternalStoragedefault to build one that takes
                                // (int, Object, Object).
                                Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (17871
                                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                            Color.green(0) + 1108, View.MeasureSpec.getMode(0) + 20, -1168001651, false,
                                            "", new Class[]{int.class, Object.class, Object.class});
                                }
                                // The helper returns a Long, which is unboxed here; a null result
                                // would throw on unboxing.
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Failures in this branch are saved and handled once, after the
                                // labelled block, by the unwrapping at the end.
                                failure = e;
                                break failed;
                            }
                            // This branch scales the helper's value by the seed reduced modulo the
                            // constant, with 64-bit wraparound on overflow.
                            mal[position] = decoded * (c$s39$0 % 9075827793401343881L);
                            try {
                                // Neither loop increments state.index itself, so the cursor moves
                                // forward only through this state-taking helper call.
                                Object[] args = {state, state};
                                Object method = onItemLoaded.bitmapToByteArray(1140222391);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (View.MeasureSpec.makeMeasureSpec(0,
                                            0) + 3569), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1230,
                                            TextUtils.getCapsMode("", 0, 0) + 24, 1371516197, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        } else {
                            int position = state.index;
                            char symbol = numberArr[state.index];
                            long decoded;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) symbol;
                                Object method = onItemLoaded.bitmapToByteArray(-1473744609);
                                if (method == null) {
                                    char tag = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 17872);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(tag,
                                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                            + 1107, 20 - (ViewConfiguration.getLongPressTimeout() >> 16), -1168001651,
                                            false, "", new Class[]{int.class, Object.class, Object.class});
                                }
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps the helper's own exception in
                                // InvocationTargetException; rethrowing the cause surfaces the
                                // real error.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // This branch mixes the helper's value with the seed by XOR instead of
                            // multiplication.
                            mal[position] = decoded ^ (0x7df3d14ad44def89L ^ c$s39$0);
                            try {
                                Object[] args = {state, state};
                                Object method = onItemLoaded.bitmapToByteArray(1140222391);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569
                                            - TextUtils.getCapsMode("", 0, 0)),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1230,
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 25, 1371516197, false, "",
                                            new Class[]{Object.class, Object.class});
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
                        // Sets $10 from $11 after each character, so the parity seen by the next
                        // iteration depends on the previous one.
                        int nextStep = $11 + 65;
                        $10 = nextStep % 128;
                        int parity = nextStep % 2;
                        continue;
                    }
                    // Second pass: the same cursor is reset and reused, again moved forward only
                    // by the helper call.
                    char[] charArr = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= numberArr.length) {
                            String str = new String(charArr);
                            int step = $10 + 47;
                            $11 = step % 128;
                            int parity = step % 2;
                            result[0] = str;
                            return;
                        }
                        int step = $10 + 103;
                        $11 = step % 128;
                        int parity = step % 2;
                        // Narrowing to char keeps only the low 16 bits of each 64-bit value.
                        charArr[state.index] = (char) (int) mal[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(1140222391);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((fraction
                                        > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 3569),
                                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 1229,
                                        TextUtils.getOffsetBefore("", 0) + 24, 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                }
                // Reached only through the failure breaks; it throws the wrapped cause when there
                // is one, and the caught throwable otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // rethrow$ lets checked throwables escape a, which declares none, without wrapping
            // them.
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets the seed that a reads; the static initializer calls it before any decoding.
     */
    static void byteArrayToBitmap() {
        c$s39$0 = -2161650027527436740L;
    }

    private zzhx() {
    }

    /**
     * Because of erasure the cast to T is unchecked, so any throwable passes through unchanged and
     * the declared return is never reached.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
