/*
 * Implements a Firebase ObjectEncoder whose class initializer builds two field descriptors, each
 * named by a string that a derives from a character array and a seed, and carrying zzfa properties
 * holding 1 and 2. Routine a makes two passes over the input and shares one KeyStreamState with
 * reflectively loaded helpers. The first pass turns each character into a long masked with
 * c$s39$0, and the second narrows each long back to a char.
 * deleteDirectoryFromInternalStoragedefault must run first, because it sets c$s39$0.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.KeyStreamState;
import support.MethodLookup;

final class zzku implements ObjectEncoder {
    /**
     * Counters that are advanced and kept modulo 128 by the initializer, encode and a.
     */
    private static int $10;
    private static int $11 = 1;
    private static int bitmapToByteArray = 1;
    private static int byteArrayToBitmap;
    /**
     * Mixed with a fixed mask into every value of a's first pass.
     */
    private static long c$s39$0;
    private static int deleteDirectoryFromInternalStoragedefault = 1;
    static final zzku zza;
    private static int deleteImagesFromInternalStoragedefault;

    static {
        // Must precede the decodes below, since a reads the mask this call sets.
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzku();
        char[] chars = {};
        // The seed comes from a platform call with a fixed argument plus a constant.
        int seed = ExpandableListView.getPackedPositionChild(0L) + 38012;
        Object[] out = new Object[1];
        a(chars, seed, out);
        FieldDescriptor.Builder b0 = FieldDescriptor.builder(((String) out[0]).intern());
        zzfa b1 = new zzfa();
        b1.zza(1);
        // Attaches the zzfa property carrying tag 1 and builds the descriptor.
        b0.withProperty(b1.zzb()).build();
        char[] chars3 = {};
        int seed2 = ExpandableListView.getPackedPositionType(0L) + 60727;
        Object[] out2 = new Object[1];
        a(chars3, seed2, out2);
        FieldDescriptor.Builder b2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzfa b3 = new zzfa();
        b3.zza(2);
        // Same steps with the second seed and tag 2.
        b2.withProperty(b3.zzb()).build();
        int counter = deleteDirectoryFromInternalStoragedefault + 71;
        deleteImagesFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        // Advances bitmapToByteArray by 11 and stores it modulo 128; then casts obj to zzqz and
        // obj2 to ObjectEncoderContext.
        int counter = bitmapToByteArray + 11;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        zzqz info = (zzqz) obj;
        ObjectEncoderContext ctx = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes the given characters into out[0] through reflectively resolved helper methods.
    private static void a(char[] chars, int seed, Object[] out) {
        try {
            int i = 2 % 2;
            // The seed is stored in the state so that every helper receives it along with the
            // running index.
            KeyStreamState state = new KeyStreamState();
            state.seed = seed;
            int length = chars.length;
            // Holds one first-pass result per input character until the second pass narrows them.
            long[] values = new long[length];
            state.index = 0;
            int counter = $11 + 49;
            $10 = counter % 128;
            int parity = counter % 2;
            Throwable failure;
            // This outer loop is the first pass. Once the index reaches the end, it starts the
            // second pass from index 0.
            while (true) {
                if (state.index >= chars.length) {
                    char[] resultChars = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= chars.length) {
                            // The second pass has finished, and the decoded characters become the
                            // result string.
                            String decoded = new String(resultChars);
                            int counter2 = $11 + 119;
                            $10 = counter2 % 128;
                            if (counter2 % 2 != 0) {
                                int fault = 45 / 0;
                                out[0] = decoded;
                                return;
                            }
                            // Callers read out[0] and cast it to String.
                            out[0] = decoded;
                            return;
                        }
                        // The counter's parity selects between two copies of the narrowing step.
                        int counter3 = $10 + 7;
                        $11 = counter3 % 128;
                        if (counter3 % 2 == 0) {
                            resultChars[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodLookup.getCachedMethod(1140222391);
                                ((Method) (method == null
                                        ? MethodLookup.loadMethod((char) (View.combineMeasuredStates(0,
                                        0) + 3569), 1230 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        View.resolveSizeAndState(0, 0, 0) + 24, 1371516197, false, "",
                                        new Class[]{Object.class, Object.class}) : method)).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            throw null;
                        }
                        // Narrowing keeps only the low 16 bits; for example, 0x12345 becomes
                        // 0x2345.
                        resultChars[state.index] = (char) (int) values[state.index];
                        // This loop has no increment of its own, so moving through the array
                        // depends on this helper changing state.index.
                        try {
                            Object[] args = {state, state};
                            Object method = MethodLookup.getCachedMethod(1140222391);
                            if (method == null) {
                                char lookupChar = (char) (3569 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = MethodLookup.loadMethod(lookupChar,
                                        1231 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        24 - View.MeasureSpec.getMode(0), 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A helper failure leaves the inner loop, and the break after it
                            // carries control to the shared rethrow.
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                // The position is read before the helper runs, so the result lands at the index in
                // effect before any change to the state.
                int position = state.index;
                char ch = chars[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    // The helper takes the character as an int plus the state twice and returns a
                    // Long.
                    args[0] = (int) ch;
                    Object method = MethodLookup.getCachedMethod(-1473744609);
                    if (method == null) {
                        char lookupChar = (char) (17871 - (ViewConfiguration.getEdgeSlop() >> 16));
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = MethodLookup.loadMethod(lookupChar,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1107,
                                View.combineMeasuredStates(0, 0) + 20, -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Each stored value is masked with c$s39$0 XOR a fixed constant.
                values[position] = longValue ^ (c$s39$0 ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {state, state};
                    // The same advancing helper as in the second pass runs after each character of
                    // the first pass.
                    Object method = MethodLookup.getCachedMethod(1140222391);
                    if (method == null) {
                        method = MethodLookup.loadMethod((char) (AndroidCharacter.getMirror('0')
                                + 3521), TextUtils.getTrimmedLength("") + 1230, View.resolveSize(0, 0) + 24, 1371516197,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reflective calls wrap the helper's exception, so its cause is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets the mask read by a; the static initializer runs it once.
     */
    static void deleteDirectoryFromInternalStoragedefault() {
        c$s39$0 = 8195467358648648441L;
    }

    private zzku() {}

    /**
     * Rethrows any Throwable unchecked, so a needs no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
