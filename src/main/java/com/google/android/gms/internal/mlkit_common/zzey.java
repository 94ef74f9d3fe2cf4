/*
 * A Firebase ObjectEncoder singleton whose static initializer first stores the XOR seed, then
 * creates zza, then builds three FieldDescriptors tagged 1, 2 and 3. Each descriptor's name comes
 * from the private helper a, which turns a char array and a key into a string. It makes two passes
 * over the chars and drives both through methods fetched by id from MethodCache and invoked
 * reflectively on a shared CipherState. encode updates a counter, then casts its two arguments to
 * zzla and ObjectEncoderContext. The seed must be set before a runs, because every decoded value
 * is XORed with it.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.MethodCache;

final class zzey implements ObjectEncoder {
    private static int $10;
    private static int $11 = 1;
    private static int byteArrayToBitmap;
    /**
     * XOR seed read by a; it stays 0 until bitmapToByteArray assigns it.
     */
    private static long c$s39$0;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;
    static final zzey zza;
    private static int JalteZoSDKSecureFileStorageHelper;

    static {
        JalteZoSDKSecureFileStorageHelper = 1;
        deleteDirectoryFromInternalStoragedefault = 1;
        // Has to come before the three calls to a below, because a reads c$s39$0 when it masks
        // each value.
        bitmapToByteArray();
        zza = new zzey();
        char[] firstChars = {};
        // resolveSizeAndState with size 0, mode 0 and no child state returns 0, so the key is
        // 41771.
        int firstKey = 41771 - View.resolveSizeAndState(0, 0, 0);
        Object[] firstName = new Object[1];
        a(firstChars, firstKey, firstName);
        // a leaves its string in slot 0; the tag is set on zzay through zza(1) before zzb() yields
        // the property passed to withProperty.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzay fieldPropertyBuilder = new zzay();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        char[] secondChars = {};
        int secondKey = 43660 - ImageFormat.getBitsPerPixel(0);
        Object[] secondName = new Object[1];
        a(secondChars, secondKey, secondName);
        builder = FieldDescriptor.builder(((String) secondName[0]).intern());
        fieldPropertyBuilder = new zzay();
        fieldPropertyBuilder.zza(2);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        char[] thirdChars = {};
        int thirdKey = (ViewConfiguration.getScrollBarSize() >> 8) + 29947;
        Object[] thirdName = new Object[1];
        a(thirdChars, thirdKey, thirdName);
        builder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        fieldPropertyBuilder = new zzay();
        fieldPropertyBuilder.zza(3);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        // With the field still at its initial 0, counter is 95, so 95 is stored and the odd value
        // skips the branch.
        int counter = deleteImagesFromInternalStoragedefault + 95;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        int zero = 2 % 2;
        // deleteDirectoryFromInternalStoragedefault was set to 1 in the static block, so on a
        // first call this is 66, and 66 % 128 = 66 is stored.
        int counter = deleteDirectoryFromInternalStoragedefault + 65;
        byteArrayToBitmap = counter % 128;
        int parity = counter % 2;
        // The casts throw ClassCastException if the caller passes anything other than a zzla and
        // an ObjectEncoderContext.
        zzla data = (zzla) object;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes the given characters with the key and stores the resulting string in result[0].
    private static void a(char[] chars, int key, Object[] result) {
        try {
            int zero = 2 % 2;
            // key and index live in this shared object, so the reflectively invoked methods can
            // read and change them between steps.
            CipherState state = new CipherState();
            state.key = key;
            int length = chars.length;
            // One long per input char; an empty array gives empty buffers, and the method stores
            // an empty string.
            long[] decoded = new long[length];
            state.index = 0;
            int counter = $11 + 75;
            $10 = counter % 128;
            int parity = counter % 2;
            Throwable failure;
            // First pass: maps each char to a masked long until state.index reaches chars.length,
            // then falls into the second pass.
            while (true) {
                if (state.index >= chars.length) {
                    char[] output = new char[length];
                    state.index = 0;
                    // Second pass: copies the masked longs into chars. After the reset just above,
                    // only the reflective call passed state changes state.index, so that call is
                    // what moves the loop forward.
                    while (true) {
                        if (state.index >= chars.length) {
                            result[0] = new String(output);
                            return;
                        }
                        int step = $11 + 7;
                        $10 = step % 128;
                        // Both branches write the same char and invoke the method with the same
                        // id; they differ only in how the arguments for resolve are computed.
                        if (step % 2 != 0) {
                            // Casting the long to int and then to char keeps only its low 16 bits.
                            output[state.index] = (char) (int) decoded[state.index];
                            try {
                                Object[] args = {state, state};
                                // The method is fetched by id first, and resolve is used only when
                                // lookup returns null.
                                Object method = MethodCache.lookup(1140222391);
                                if (method == null) {
                                    char charArg = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 3569);
                                    int offset = 1230 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    method = MethodCache.resolve(charArg, offset,
                                            (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 23, 1371516197,
                                            false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            int trap = 94 / 0;
                            continue;
                        }
                        output[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(1140222391);
                            if (method == null) {
                                method = MethodCache.resolve((char) (Gravity.getAbsoluteGravity(0,
                                        0) + 3569), 1230 - ExpandableListView.getPackedPositionType(0L),
                                        ExpandableListView.getPackedPositionGroup(0L) + 24, 1371516197, false, "",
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
                // The slot is captured before the call that receives state, so the result lands in
                // the slot of the char just read even if that call changes state.index.
                int index = state.index;
                char current = chars[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = MethodCache.lookup(-1473744609);
                    if (method == null) {
                        method = MethodCache.resolve((char) ((ViewConfiguration.getWindowTouchSlop()
                                >> 8) + 17871), 1108 - Color.alpha(0), 20 - View.resolveSizeAndState(0, 0, 0),
                                -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                    }
                    // If the method returns null, unboxing throws NullPointerException inside this
                    // try, which is handled like any other failure.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Only the low 16 bits of the combined mask affect the final char, since the
                // second pass narrows to char.
                decoded[index] = value ^ (c$s39$0 ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(1140222391);
                    if (method == null) {
                        method = MethodCache.resolve((char) (3568
                                - android.os.Process.getGidForName("")), View.MeasureSpec.getMode(0) + 1230,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24, 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // A reflective failure arrives wrapped, so its cause is rethrown when present,
            // otherwise the caught Throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Reflection errors and the rethrown cause are checked Throwables; passing them
            // through rethrow$ lets them escape without a throws clause.
            throw rethrow$(undeclared);
        }
    }

    static void bitmapToByteArray() {
        c$s39$0 = -2004813431449705641L;
    }

    private zzey() {
    }

    /**
     * T is erased, so the cast is unchecked at runtime and the original Throwable is thrown as-is;
     * the RuntimeException return type lets callers write throw before the call so the compiler
     * treats the path as ended.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
