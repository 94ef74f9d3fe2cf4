package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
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

import decoding.CharDecodeState;
import decoding.MethodCache;

/**
 * Encodes zzll values for the Firebase encoders library and sets up five field descriptors, tagged
 * 1 to 5, when the class loads. Each descriptor's name comes from a, which turns a char array and
 * a seed into a String through two reflectively loaded helper methods and the key c$s39$0. The
 * static block must call bitmapToByteArray before the first a call, because that call sets the
 * key. Every call to encode ends by throwing before it writes anything to the context.
 */
final class zzfj implements ObjectEncoder {
    private static int $10;
    private static int $11 = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 1;
    private static int bitmapToByteArray = 1;
    /**
     * Key that a mixes into every decoded value, after XOR with a fixed constant; it is zero until
     * bitmapToByteArray runs.
     */
    private static long c$s39$0;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * The only instance, since the constructor is private.
     */
    static final zzfj zza;
    private static int byteArrayToBitmap;

    static {
        // Runs first so that c$s39$0 holds its key before any a call below.
        bitmapToByteArray();
        zza = new zzfj();
        char[] chars1 = {};
        // Each seed is a constant adjusted by an Android call on fixed arguments, so it is the
        // same on every load.
        int seed1 = TextUtils.lastIndexOf("", '0', 0) + 39770;
        Object[] result1 = new Object[1];
        a(chars1, seed1, result1);
        // The decoded name is interned before it becomes the descriptor's name.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzay property1 = new zzay();
        // Sets the field tag number that zzb carries into the descriptor's property.
        property1.zza(1);
        builder1.withProperty(property1.zzb()).build();
        char[] chars2 = {};
        int seed2 = TextUtils.getOffsetBefore("", 0) + 19157;
        Object[] result2 = new Object[1];
        a(chars2, seed2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        char[] chars3 = {};
        int seed3 = ExpandableListView.getPackedPositionType(0L) + 5273;
        Object[] result3 = new Object[1];
        a(chars3, seed3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzay property3 = new zzay();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();
        char[] chars4 = {};
        int seed4 = Color.rgb(0, 0, 0) + 16829925;
        Object[] result4 = new Object[1];
        a(chars4, seed4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzay property4 = new zzay();
        property4.zza(4);
        builder4.withProperty(property4.zzb()).build();
        char[] chars5 = {};
        int seed5 = 55603 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] result5 = new Object[1];
        a(chars5, seed5, result5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) result5[0]).intern());
        zzay property5 = new zzay();
        property5.zza(5);
        builder5.withProperty(property5.zzb()).build();
        // Advances a counter modulo 128; the parity below is computed but not used to choose
        // anything.
        int step = JalteZoSDKSecureFileStorageHelper + 5;
        byteArrayToBitmap = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object input, Object output) {
        // Evaluates to 0 and is never read.
        int ignored = 2 % 2;
        int step = deleteDirectoryFromInternalStoragedefault + 5;
        bitmapToByteArray = step % 128;
        // Both branches cast the arguments first, so a wrong input type fails with
        // ClassCastException before either throw.
        if (step % 2 == 0) {
            zzll value = (zzll) input;
            ObjectEncoderContext context = (ObjectEncoderContext) output;
            // Integer division by zero throws ArithmeticException here, so the throw on the next
            // line is not reached.
            int failure = 47 / 0;
            throw null;
        }
        zzll value = (zzll) input;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        // Throwing null raises a NullPointerException.
        throw null;
    }

    // Decodes an encrypted name through reflectively loaded helpers; the result is stored in result[0].
    private static void a(char[] chars, int seed, Object[] result) {
        try {
            int ignored = 2 % 2;
            // One state object carries the seed and the current index, and every helper call
            // receives it.
            CharDecodeState state = new CharDecodeState();
            state.seed = seed;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            // The first phase fills values one char at a time; once state.index passes the end,
            // the second phase turns values into chars and returns.
            decode: while (true) {
                if (state.index >= chars.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (state.index < chars.length) {
                        // Narrows each long to a char, keeping only its low 16 bits.
                        decoded[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            // Looks up a cached Method by id and loads it with the given
                            // parameters only on a miss, so later calls reuse it.
                            Object method = MethodCache.lookup(1140222391);
                            if (method == null) {
                                method = MethodCache.load((char) ((ViewConfiguration.getScrollDefaultDelay()
                                        >> 16) + 3569), 1230 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        24 - TextUtils.indexOf("", ""), 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        int step = $10 + 37;
                        $11 = step % 128;
                        int parity = step % 2;
                    }
                    String text = new String(decoded);
                    int step = $10 + 79;
                    $11 = step % 128;
                    int parity = step % 2;
                    result[0] = text;
                    return;
                }
                int step = $10 + 69;
                $11 = step % 128;
                int parity = step % 2;
                // The index is saved first, because the helper calls below may change state.index
                // before the value is stored.
                int position = state.index;
                char encoded = chars[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) encoded;
                    Object method = MethodCache.lookup(-1473744609);
                    if (method == null) {
                        method = MethodCache.load((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 17871), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1108,
                                TextUtils.indexOf("", '0', 0) + 21, -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // The helper returns a boxed Long for this char; an unboxing failure is caught
                    // like any other helper error.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // Example: if the helper returns 0, the stored value is just c$s39$0 XOR the
                // constant.
                values[position] = longValue ^ (c$s39$0 ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(1140222391);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = MethodCache.load((char) ((uptimeMillis < 0L ? -1
                                : uptimeMillis == 0L ? 0 : 1) + 3568), 1230 - Gravity.getAbsoluteGravity(0, 0),
                                24 - View.resolveSize(0, 0), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Nothing in this loop increments state.index, so the loop ends only through
                    // this helper advancing it.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Reflective calls wrap helper exceptions, so the cause is thrown when there is one,
            // and the caught throwable itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            // Passes any throwable on unchecked, so a declares no checked exceptions.
            throw rethrow$(undeclared$);
        }
    }

    static void bitmapToByteArray() {
        // Calling this again sets the key back to the same fixed value.
        c$s39$0 = -3776140558642415255L;
    }

    private zzfj() {}

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable passes through unchecked; the RuntimeException
        // return type lets callers write throw rethrow$(e).
        throw (T) thrown;
    }
}
