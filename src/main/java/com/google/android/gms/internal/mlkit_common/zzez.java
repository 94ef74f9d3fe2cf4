/*
 * An ObjectEncoder singleton laid out like zzey: the static block calls
 * JalteZoSDKSecureFileStorageHelper() to store the seed, creates zza, and builds three
 * FieldDescriptors with tags 1 to 3. Their names are produced by a from a char array and key,
 * through reflective methods looked up by id on a shared CipherState. encode bumps a counter and
 * casts its context argument. The seed has to be stored before a is first called.
 */
package com.google.android.gms.internal.mlkit_common;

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

import decoder.CipherState;
import decoder.MethodCache;

final class zzez implements ObjectEncoder {
    private static int $10;
    private static int $11 = 1;
    private static int JalteZoSDKSecureFileStorageHelper;
    /**
     * Starts at 1, so the static block's counter starts from 74.
     */
    private static int bitmapToByteArray = 1;
    private static long c$s39$0;
    private static int deleteImagesFromInternalStoragedefault = 1;
    static final zzez zza;
    private static int byteArrayToBitmap;

    static {
        // The static method of the same name as the field (legal, since methods and fields have
        // separate namespaces) sets c$s39$0, which a needs.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzez();
        char[] firstChars = {};
        int firstKey = 35251 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] firstName = new Object[1];
        a(firstChars, firstKey, firstName);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstName[0]).intern());
        zzay fieldPropertyBuilder = new zzay();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        char[] secondChars = {};
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, 0, 0) returns 0.0, so the sign term is 0 and the key is 50599.
        int secondKey = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 50599;
        Object[] secondName = new Object[1];
        a(secondChars, secondKey, secondName);
        builder = FieldDescriptor.builder(((String) secondName[0]).intern());
        fieldPropertyBuilder = new zzay();
        fieldPropertyBuilder.zza(2);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        char[] thirdChars = {};
        int thirdKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19793;
        Object[] thirdName = new Object[1];
        a(thirdChars, thirdKey, thirdName);
        builder = FieldDescriptor.builder(((String) thirdName[0]).intern());
        fieldPropertyBuilder = new zzay();
        fieldPropertyBuilder.zza(3);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        // 1 + 73 = 74; 74 % 128 = 74 is stored, and 74 is even, so the branch is not taken.
        int counter = bitmapToByteArray + 73;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 != 0) {
            int trap = 68 / 0;
        }
    }

    @Override
    public final void encode(Object object, Object encoderContext) {
        int zero = 2 % 2;
        // The field starts at 0, so a first call computes 125 and stores 125 in
        // deleteImagesFromInternalStoragedefault.
        int counter = JalteZoSDKSecureFileStorageHelper + 125;
        deleteImagesFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        // Only the context is cast; object is not read before the method ends.
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Decodes the given characters with the key and stores the resulting string in result[0].
    private static void a(char[] chars, int key, Object[] result) {
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            state.key = key;
            int length = chars.length;
            // Holds each masked value until the second pass narrows it to char; zero-length input
            // leaves result[0] as an empty string.
            long[] decoded = new long[length];
            state.index = 0;
            int counter = $11 + 9;
            $10 = counter % 128;
            int parity = counter % 2;
            Throwable failure;
            while (true) {
                // Once every input char has been mapped, state.index is reset and the chars are
                // produced in a second loop.
                if (state.index >= chars.length) {
                    char[] output = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= chars.length) {
                            result[0] = new String(output);
                            return;
                        }
                        int step = $11 + 97;
                        $10 = step % 128;
                        int stepParity = step % 2;
                        // Narrowing long to char keeps the low 16 bits of the masked value.
                        output[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            // Same method id as the step call after each first-pass value; fetched
                            // by lookup and resolved only when missing.
                            Object method = MethodCache.lookup(1140222391);
                            if (method == null) {
                                char charArg = (char) (ExpandableListView.getPackedPositionGroup(0L) + 3569);
                                int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 1230;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = MethodCache.resolve(charArg, offset,
                                        25 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 1371516197, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int step = $11 + 91;
                $10 = step % 128;
                int stepParity = step % 2;
                // Saved before state goes to the reflective call, which may move state.index.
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
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = MethodCache.resolve((char) ((pointLength > 0.0F ? 1
                                : pointLength == 0.0F ? 0 : -1) + 17871), KeyEvent.normalizeMetaState(0) + 1108,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 20, -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // A null return fails the Long unboxing here and is caught with the other
                    // failures.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The combined mask is the per-class seed XORed with a constant that is the same
                // in both encoders.
                decoded[index] = value ^ (c$s39$0 ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(1140222391);
                    if (method == null) {
                        method = MethodCache.resolve((char) (3569
                                - TextUtils.getTrimmedLength("")), TextUtils.getTrimmedLength("") + 1230,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 24, 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // Returns to the top of the loop; only a caught failure reaches the break
                    // below.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // The cause of the wrapped reflective failure is thrown when there is one, otherwise
            // the caught Throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void JalteZoSDKSecureFileStorageHelper() {
        // Read by every call to a; it must be assigned before the first field name is built.
        c$s39$0 = -6302879439813312684L;
    }

    private zzez() {
    }

    /**
     * With T erased, the cast does nothing at runtime, so any Throwable, checked or not, leaves
     * the caller without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
