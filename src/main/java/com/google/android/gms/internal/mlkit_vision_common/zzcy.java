/*
 * Serves as a single shared ObjectEncoder whose static initializer first sets the long mask read
 * by a, then decodes one field name with a and builds the descriptor zzb tagged with property
 * number 1 through zzae. The helper a makes two passes over a shared CipherState. The first pass
 * turns each input char into a long through a reflectively resolved method and XORs it with a
 * mask. The second narrows those longs back to chars, and a second resolved method moves the
 * position forward after each char. encode casts its arguments to zzlt and ObjectEncoderContext.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodResolver;

final class zzcy implements ObjectEncoder {
    private static int $10;
    private static int $11 = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 1;
    private static int byteArrayToBitmap;
    private static long c$s39$0;
    private static int deleteImagesFromInternalStoragedefault = 1;
    static final zzcy zza;
    private static final FieldDescriptor zzb;
    private static int deleteDirectoryFromInternalStoragedefault;

    static {
        // Must run before a is called, because a XORs every value with c$s39$0 and would otherwise
        // read its default of 0.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzcy();
        char[] encoded = {};
        // Shifting the fling velocity right by 16 gives 0 for any value below 65536, so key stays
        // 26647 in that case.
        int key = 26647 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] decoded = new Object[1];
        a(encoded, key, decoded);
        // intern() returns the canonical String instance for the decoded text, so equal names
        // share one object.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) decoded[0]).intern());
        zzae property = new zzae();
        // zzae collects the number 1, and zzb() turns it into the property object that
        // withProperty attaches to the descriptor.
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        int counter = deleteImagesFromInternalStoragedefault + 109;
        // The remainder modulo 128 keeps the counter within 0..127 for a non-negative sum.
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int i = 2 % 2;
        int counter = byteArrayToBitmap + 73;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        int parity = counter % 2;
        // A value that is not a zzlt fails here with ClassCastException.
        zzlt message = (zzlt) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes an obfuscated string through reflectively resolved helpers; the result is stored in out[0].
    private static void a(char[] chars, int key, Object[] out) {
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            state.key = key;
            int length = chars.length;
            // Holds one long per input char between the two passes, indexed by the same
            // state.position.
            long[] values = new long[length];
            state.position = 0;
            Throwable failure;
            while (true) {
                if (state.position >= chars.length) {
                    char[] output = new char[length];
                    // Resets the position so the second pass starts again at index 0. Inside both
                    // loops, state.position changes only through the invoked method, so the loops
                    // rely on that call to move it forward.
                    state.position = 0;
                    int counter = $10 + 11;
                    $11 = counter % 128;
                    int parity = counter % 2;
                    while (true) {
                        if (state.position >= chars.length) {
                            out[0] = new String(output);
                            return;
                        }
                        int step = $11 + 81;
                        $10 = step % 128;
                        if (step % 2 != 0) {
                            // Casting through int keeps only the low 16 bits of each long, so
                            // 0x12345 becomes the char 0x2345.
                            output[state.position] = (char) (int) values[state.position];
                            try {
                                Object[] args = {state, state};
                                // lookup is tried first, and resolve is called only when it
                                // returns null.
                                Object method = MethodResolver.lookup(1140222391);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    char seed = (char) (3569
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                    int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 1230;
                                    // PointF.length(0, 0) is 0, so the size argument passed to
                                    // resolve is 24.
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = MethodResolver.resolve(seed, offset,
                                            (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 24, 1371516197, false,
                                            "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // The failure is kept and the loop is left, so the code after the
                                // loops can unwrap and rethrow it.
                                failure = thrown;
                                break;
                            }
                            int trap = 98 / 0;
                            continue;
                        }
                        output[state.position] = (char) (int) values[state.position];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodResolver.lookup(1140222391);
                            if (method == null) {
                                char seed = (char) (3569 - View.MeasureSpec.getMode(0));
                                int offset = 1230 - KeyEvent.getDeadChar(0, 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = MethodResolver.resolve(seed, offset,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 24, 1371516197,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int index = state.position;
                char ch = chars[state.position];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    // The char is boxed as an Integer to match the int parameter given in the
                    // Class array passed to resolve.
                    args[0] = (int) ch;
                    Object method = MethodResolver.lookup(-1473744609);
                    if (method == null) {
                        method = MethodResolver.resolve((char) (17870
                                - TextUtils.lastIndexOf("", '0', 0, 0)),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1108, 20 - View.resolveSize(0, 0),
                                -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                    }
                    // The reflective call returns a boxed Long, which is unboxed here.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // XOR with c$s39$0 and the constant gives the same mask for every index, so each
                // stored value depends on the earlier assignment of c$s39$0.
                values[index] = longValue ^ (c$s39$0 ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {state, state};
                    Object method = MethodResolver.lookup(1140222391);
                    if (method == null) {
                        char seed = (char) (View.MeasureSpec.getSize(0) + 3569);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = MethodResolver.resolve(seed,
                                1231 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                24 - (ViewConfiguration.getTouchSlop() >> 8), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // The loop continues only after the position-advancing call has succeeded.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is thrown when present and is the callee's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            // rethrow$ lets checked throwables leave a, which declares none.
            throw rethrow$(error);
        }
    }

    static void JalteZoSDKSecureFileStorageHelper() {
        // This is the only assignment of c$s39$0 in the class, and it is made from the static
        // initializer.
        c$s39$0 = 1443346334156320119L;
    }

    /**
     * With a private constructor, the static initializer's instance zza is the only one this class
     * creates.
     */
    private zzcy() {}

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged; the RuntimeException
        // return type lets callers write throw rethrow$(e).
        throw (T) thrown;
    }
}
