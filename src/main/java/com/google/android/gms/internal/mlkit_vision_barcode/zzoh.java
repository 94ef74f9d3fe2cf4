/*
 * Registers a singleton encoder and builds one field descriptor tagged with property 1, whose name
 * is produced by the decoder a(). The static initializer sets the long key first, then creates the
 * singleton, then decodes a char table into a one-slot array and interns the result as the
 * descriptor name. a() makes two passes over its input. The first turns each char into a long
 * through a reflectively resolved helper and masks it with the key; the second narrows each long
 * back to a char. Static int counters are updated as a side effect of each call.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.LongDecodeState;
import guard.MethodCache;

final class zzoh implements ObjectEncoder {
    private static int $10;
    private static int $11 = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 1;
    private static long c$s39$0;
    private static int deleteDirectoryFromInternalStoragedefault = 1;
    private static int deleteImagesFromInternalStoragedefault;
    static final zzoh zza;
    private static int bitmapToByteArray;

    static {
        // The key has to be stored before a() runs below, because the first decoding pass XORs
        // every long with c$s39$0.
        deleteDirectoryFromInternalStoragedefault();
        zza = new zzoh();
        char[] cs = {};
        // The seed is 35731 plus the normalized form of an empty meta state.
        int i = KeyEvent.normalizeMetaState(0) + 35731;
        Object[] os = new Object[1];
        // a() either stores its result in os[0] or throws, so the cast and intern on the next line
        // always see the slot that a() wrote.
        a(cs, i, os);
        // Interning hands the descriptor builder the canonical instance of the decoded name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) os[0]).intern());
        zzfa property = new zzfa();
        // The descriptor carries the property built by zzfa with the value 1.
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        // Counter arithmetic: JalteZoSDKSecureFileStorageHelper starts at 1, so i1 is 34 and
        // bitmapToByteArray becomes 34; 34 is even, so the branch below is skipped on this run.
        int i1 = JalteZoSDKSecureFileStorageHelper + 33;
        bitmapToByteArray = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 28 / 0;
        }
    }

    @Override
    public final void encode(Object o1, Object o2) {
        int i = 2 % 2;
        // deleteDirectoryFromInternalStoragedefault starts at 1, so i1 is 68 and the even path is
        // taken. Both paths cast o1 to zzuv and o2 to the encoder context first, so arguments of
        // other types fail with ClassCastException.
        int i1 = deleteDirectoryFromInternalStoragedefault + 67;
        deleteImagesFromInternalStoragedefault = i1 % 128;
        if (i1 % 2 != 0) {
            zzuv value = (zzuv) o1;
            ObjectEncoderContext context = (ObjectEncoderContext) o2;
            ((Object) null).hashCode();
            throw null;
        }
        zzuv value = (zzuv) o1;
        ObjectEncoderContext context = (ObjectEncoderContext) o2;
        throw null;
    }

    // Decodes the given characters with the seed and stores the resulting string in os[0].
    private static void a(char[] cs, int e, Object[] os) {
        // Every throwable raised inside, including ones unwrapped from reflective calls, leaves
        // through rethrow$, so checked exceptions escape without a throws clause.
        try {
            int i = 2 % 2;
            // The loops below never increment state.index themselves. Progress depends on the
            // resolved helper that receives the state object.
            LongDecodeState state = new LongDecodeState();
            state.seed = e;
            int length = cs.length;
            // The first pass fills ls with one long per input char, and the second pass narrows
            // those longs into decoded, so both arrays share the input length.
            long[] ls = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                // When the first pass has consumed every char, index is reset to 0 and the
                // narrowing pass starts.
                if (state.index >= cs.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= cs.length) {
                            String s = new String(decoded);
                            // $11 starts at 1, so i1 is 14 on the first call, $10 becomes 14, and
                            // the even path stores the string.
                            int i1 = $11 + 13;
                            $10 = i1 % 128;
                            if (i1 % 2 != 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            os[0] = s;
                            return;
                        }
                        int i1 = $10 + 43;
                        $11 = i1 % 128;
                        if (i1 % 2 == 0) {
                            // The cast keeps only the low 16 bits of each long.
                            decoded[state.index] = (char) (int) ls[state.index];
                            try {
                                Object[] args = {state, state};
                                // The helper is looked up by its integer key first and resolved
                                // only when the lookup returns null.
                                Object method = MethodCache.get(1140222391);
                                if (method == null) {
                                    char c = (char) (3569 - (ViewConfiguration.getScrollBarSize() >> 8));
                                    float length1 = PointF.length(0.0F, 0.0F);
                                    method = MethodCache.resolve(c,
                                            (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 1230,
                                            24 - View.MeasureSpec.getSize(0), 1371516197, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Any failure ends both loops. It is kept in failure and unwrapped
                                // after the outer loop.
                                failure = thrown;
                                break;
                            }
                            int i2 = 4 / 0;
                            continue;
                        }
                        decoded[state.index] = (char) (int) ls[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.get(1140222391);
                            if (method == null) {
                                char c = (char) (MotionEvent.axisFromString("") + 3570);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = MethodCache.resolve(c,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1229,
                                        KeyEvent.getDeadChar(0, 0) + 24, 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                // The index is captured before any call that receives state, so the long is
                // written to the slot of the char that was just read.
                int index = state.index;
                char current = cs[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = MethodCache.get(-1473744609);
                    if (method == null) {
                        method = MethodCache.resolve((char) (17871 - Color.alpha(0)),
                                1108 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20, -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // The helper gets the char as an int plus the state twice, and its boxed Long
                    // result is unboxed here.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Each long is XORed with the combined key c$s39$0 ^ 0x7df3d14ad44def89L, which
                // stays fixed once the initializer has set c$s39$0.
                ls[index] = longValue ^ (c$s39$0 ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.get(1140222391);
                    if (method == null) {
                        char c2 = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3569);
                        int i1 = ExpandableListView.getPackedPositionGroup(0L) + 1230;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = MethodCache.resolve(c2, i1,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 23, 1371516197,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the helper in InvocationTargetException, so
            // the cause is rethrown when present and the caller sees the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            // rethrow$ relies on generic erasure to throw any throwable unchecked. Its
            // RuntimeException return type only lets the call sit in a throw statement.
            throw rethrow$(undeclared$);
        }
    }

    static void deleteDirectoryFromInternalStoragedefault() {
        c$s39$0 = 6245818798888560274L;
    }

    private zzoh() {
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
