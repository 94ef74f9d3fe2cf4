/*
 * Provides the zzei singleton as an ObjectEncoder for zzct records, and during class
 * initialization builds three Firebase FieldDescriptor builders. Each builder's name comes from
 * the private routine a, and each gets a zzay-built property after zza is called with 1, 2 or 3.
 * Routine a has two passes over a shared CipherState. The first pass turns each encoded character
 * into a long through a reflectively resolved method and XORs it with a key derived from c$s39$0.
 * The second pass narrows those longs to chars. The static block calls bitmapToByteArray first,
 * because a reads c$s39$0 and that field is zero until then.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import lookup.CipherState;
import lookup.MethodTable;

final class zzei implements ObjectEncoder {
    static final zzei zza;

    /**
     * Key material for a, written only by bitmapToByteArray; every a call must come after that
     * method has run.
     */
    private static long c$s39$0;
    /**
     * $10 and $11 are counters that a rewrites as a sum mod 128, so after each update they hold 0
     * to 127.
     */
    private static int $10;
    private static int $11 = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 1;
    private static int byteArrayToBitmap = 1;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int bitmapToByteArray;

    private zzei() {
    }

    static void bitmapToByteArray() {
        c$s39$0 = 1091538943167005907L;
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        int state = byteArrayToBitmap + 51;
        deleteDirectoryFromInternalStoragedefault = state % 128;
        if (state % 2 != 0) {
            zzct record = (zzct) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            int trap = 74 / 0;
            throw null;
        }
        zzct record = (zzct) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Builds a field name from its encoded characters, one reflectively resolved step per character.
    private static void a(char[] encoded, int seed, Object[] out) {
        try {
            int i = 2 % 2;
            // The same CipherState object is passed as both arguments to the index-advancing
            // method, so that method can move state.index and end both loops.
            CipherState state = new CipherState();
            state.seed = seed;
            int length = encoded.length;
            // Holds one transformed value per input character, indexed by position; for an empty
            // array both loops skip straight to building the String.
            long[] values = new long[length];
            state.index = 0;
            int counter = $11 + 115;
            $10 = counter % 128;
            int parity = counter % 2;
            // The outer loop runs the first pass until state.index reaches the array length, then
            // enters the second pass; both passes share the failure handler at the bottom.
            while (true) {
                Throwable failure;
                if (state.index >= encoded.length) {
                    char[] chars = new char[length];
                    // Resets the index because the first pass leaves it at the array length.
                    state.index = 0;
                    while (true) {
                        if (state.index >= encoded.length) {
                            String result = new String(chars);
                            int finalCounter = $10 + 17;
                            $11 = finalCounter % 128;
                            if (finalCounter % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // The String is returned through out[0] because the method itself
                            // returns nothing.
                            out[0] = result;
                            return;
                        }
                        // The narrowing cast keeps only the low 16 bits of each long.
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            // The method is resolved only on a cache miss; later calls reuse the
                            // cached Method.
                            Object method = MethodTable.getCached(1140222391);
                            if (method == null) {
                                method = MethodTable.resolve((char) (3569
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                        1230 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 24, 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            // Breaks out of the second pass so the shared handler below can unwrap
                            // and rethrow the failure.
                            break;
                        }
                    }
                } else {
                    // The position is captured before any call, so the store into values targets
                    // this character whatever the invoked methods do to state.index.
                    int position = state.index;
                    char current = encoded[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        Object method = MethodTable.getCached(-1473744609);
                        if (method == null) {
                            method = MethodTable.resolve((char) (View.resolveSize(0, 0)
                                    + 17871), 1108 - View.combineMeasuredStates(0, 0),
                                    android.os.Process.getGidForName("") + 21, -1168001651, false, "",
                                    new Class[]{int.class, Object.class, Object.class});
                        }
                        // The resolved method must return a Long, because the result is unboxed
                        // here.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                        // the cause is rethrown to surface the original exception.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // XORs with c$s39$0 combined with a fixed constant; that mask is the same for
                    // every character within one run.
                    values[position] = longValue ^ (c$s39$0 ^ 0x7df3d14ad44def89L);
                    try {
                        Object[] args = {state, state};
                        Object method = MethodTable.getCached(1140222391);
                        if (method == null) {
                            char id = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 3569);
                            int offset = -16775986 - Color.rgb(0, 0, 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = MethodTable.resolve(id, offset,
                                    25 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    1371516197, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the failure handling and goes on to the next character.
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // Shared failure path for both index-advancing calls: it rethrows the wrapped
                // cause if there is one, and otherwise the throwable itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // Propagates any throwable, checked ones included, without declaring it.
            throw rethrow$(undeclared);
        }
    }

    /**
     * The cast to T is erased at runtime, so a checked exception passes through unchanged; the
     * RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Must run before the first a call, since a reads the key this sets.
        bitmapToByteArray();
        zza = new zzei();
        Object[] out = new Object[1];
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the seed is -16777216 +
        // 16778625 - 28 = 1381.
        a(new char[0], (Color.rgb(0, 0, 0) + 16778625) - 28, out);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzay fieldPropertyBuilder = new zzay();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        Object[] out2 = new Object[1];
        // The tap timeout shifted right by 16 is 0 for any timeout below 65536 ms, which gives a
        // seed of 38321.
        a(new char[0], (38275 - (ViewConfiguration.getTapTimeout() >> 16)) + 46, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzay fieldPropertyBuilder2 = new zzay();
        fieldPropertyBuilder2.zza(2);
        builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        Object[] out3 = new Object[1];
        // The seed is 7069 when the zoom controls timeout is positive, and 7068 when it is zero.
        a(new char[0], (ViewConfiguration.getZoomControlsTimeout() > 0L ? 1 : (ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : -1)) + 7068, out3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzay fieldPropertyBuilder3 = new zzay();
        fieldPropertyBuilder3.zza(3);
        builder3.withProperty(fieldPropertyBuilder3.zzb()).build();
        int i = JalteZoSDKSecureFileStorageHelper + 87;
        bitmapToByteArray = i % 128;
        if (i % 2 != 0) {
            int trap = 29 / 0;
        }
    }
}
