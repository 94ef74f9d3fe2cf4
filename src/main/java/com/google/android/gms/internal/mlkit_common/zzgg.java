/*
 * Holds one shared ObjectEncoder instance for zzmg records and, while the class initializes,
 * builds seven Firebase field descriptors numbered 1 to 7 through zzay. Each descriptor name is
 * recovered by a from a char key, a length and an offset into the table a$s2$0. Every source char
 * is first mapped to a long, then transformed with its position, d$s3$0 and the key by methods
 * obtained and called by reflection, and the results are narrowed back to chars.
 * deleteImagesFromInternalStoragedefault must run before any call to a, because it fills both
 * a$s2$0 and d$s3$0. $$c builds one method-name argument from $$a, and rethrow$ lets checked
 * throwables leave a undeclared.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setShuffleModeEnabledRemoved;

final class zzgg implements ObjectEncoder {
    /**
     * Passed unchanged as the third argument of the per-char transform in a.
     */
    private static long d$s3$0;
    private static final int $$b = 2;
    private static int $10 = 0;
    private static int $11 = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 1;
    private static int bitmapToByteArray = 0;
    /**
     * Shared instance created in the static initializer; the private constructor keeps the class
     * from making others.
     */
    static final zzgg zza;
    private static int deleteImagesFromInternalStoragedefault = 1;
    private static int deleteDirectoryFromInternalStoragedefault = 0;
    /**
     * Table that a reads from index offset through offset + length - 1.
     */
    private static char[] a$s2$0;
    private static final byte[] $$a = {};

    @Override
    public final void encode(Object value, Object encoderContext) {
        int zero = 2 % 2;
        // With bitmapToByteArray at its initial 0, counter is 69,
        // JalteZoSDKSecureFileStorageHelper becomes 69 and the odd remainder takes the else
        // branch.
        int counter = bitmapToByteArray + 69;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        if (counter % 2 == 0) {
            zzmg record = (zzmg) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            ((Object) null).hashCode();
            throw null;
        } else {
            // The casts throw ClassCastException when value is not a zzmg or encoderContext is not
            // an ObjectEncoderContext.
            zzmg record = (zzmg) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
    }

    private zzgg() {
    }

    static {
        // Must run first, because it sets the table and mask that every call to a below reads.
        deleteImagesFromInternalStoragedefault();
        zza = new zzgg();
        // Each of the seven calls builds its key, length and offset from framework calls combined
        // with constants; the length is the number of chars decoded and the offset is where they
        // start in a$s2$0.
        char firstKey = (char) (21573 - View.MeasureSpec.makeMeasureSpec(0, 0));
        int firstLength = 10 - TextUtils.getCapsMode("", 0, 0);
        int firstOffset = View.resolveSizeAndState(0, 0, 0);
        Object[] firstResult = new Object[1];
        a(firstKey, firstLength, firstOffset, firstResult);
        // The decoded String is interned before it names the descriptor.
        FieldDescriptor.Builder firstBuilder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzay firstProperty = new zzay();
        // zzay receives the field number, 1 here and 2 through 7 below, and its zzb result becomes
        // the descriptor's property.
        firstProperty.zza(1);
        firstBuilder.withProperty(firstProperty.zzb()).build();
        char secondKey = (char) (20948 - TextUtils.indexOf("", '0', 0));
        int secondLength = TextUtils.indexOf("", "", 0, 0) + 11;
        int secondOffset = 10 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] secondResult = new Object[1];
        a(secondKey, secondLength, secondOffset, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzay secondProperty = new zzay();
        secondProperty.zza(2);
        secondBuilder.withProperty(secondProperty.zzb()).build();
        char thirdKey = (char) Color.red(0);
        int thirdLength = 11 - Color.alpha(0);
        int thirdOffset = 21 - View.MeasureSpec.getMode(0);
        Object[] thirdResult = new Object[1];
        a(thirdKey, thirdLength, thirdOffset, thirdResult);
        FieldDescriptor.Builder thirdBuilder = FieldDescriptor.builder(((String) thirdResult[0]).intern());
        zzay thirdProperty = new zzay();
        thirdProperty.zza(3);
        thirdBuilder.withProperty(thirdProperty.zzb()).build();
        char fourthKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
        int fourthLength = 13 - TextUtils.indexOf("", "", 0);
        int fourthOffset = 32 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] fourthResult = new Object[1];
        a(fourthKey, fourthLength, fourthOffset, fourthResult);
        FieldDescriptor.Builder fourthBuilder = FieldDescriptor.builder(((String) fourthResult[0]).intern());
        zzay fourthProperty = new zzay();
        fourthProperty.zza(4);
        fourthBuilder.withProperty(fourthProperty.zzb()).build();
        char fifthKey = (char) (29452 - View.combineMeasuredStates(0, 0));
        int fifthLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10;
        int fifthOffset = Color.alpha(0) + 45;
        Object[] fifthResult = new Object[1];
        a(fifthKey, fifthLength, fifthOffset, fifthResult);
        FieldDescriptor.Builder fifthBuilder = FieldDescriptor.builder(((String) fifthResult[0]).intern());
        zzay fifthProperty = new zzay();
        fifthProperty.zza(5);
        fifthBuilder.withProperty(fifthProperty.zzb()).build();
        char sixthKey = (char) (TextUtils.indexOf("", "", 0, 0) + 15044);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // threadTime is compared with -1: below gives -1, equal gives 0, above gives 1, so
        // sixthLength is 9, 10 or 11.
        int sixthLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 10;
        int sixthOffset = 55 - View.resolveSizeAndState(0, 0, 0);
        Object[] sixthResult = new Object[1];
        a(sixthKey, sixthLength, sixthOffset, sixthResult);
        FieldDescriptor.Builder sixthBuilder = FieldDescriptor.builder(((String) sixthResult[0]).intern());
        zzay sixthProperty = new zzay();
        sixthProperty.zza(6);
        sixthBuilder.withProperty(sixthProperty.zzb()).build();
        char seventhKey = (char) KeyEvent.keyCodeFromString("");
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // fraction is compared with 0 the same way, so seventhLength is 14, 15 or 16.
        int seventhLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 15;
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign of zoomTimeout is subtracted from 67, giving 68, 67 or 66.
        int seventhOffset = 67 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
        Object[] seventhResult = new Object[1];
        a(seventhKey, seventhLength, seventhOffset, seventhResult);
        FieldDescriptor.Builder seventhBuilder = FieldDescriptor.builder(((String) seventhResult[0]).intern());
        zzay seventhProperty = new zzay();
        seventhProperty.zza(7);
        seventhBuilder.withProperty(seventhProperty.zzb()).build();
        // With the int field deleteImagesFromInternalStoragedefault at its initial 1, counter is
        // 64 and deleteDirectoryFromInternalStoragedefault becomes 64.
        int counter = deleteImagesFromInternalStoragedefault + 63;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
    }

    // Decodes a protected string of the given length and stores it in result[0].
    private static void a(char key, int length, int offset, Object[] result) {
        try {
            int zero = 2 % 2;
            setShuffleModeEnabledRemoved state = new setShuffleModeEnabledRemoved();
            // The first pass fills values and the second narrows them to chars, so result[0] is
            // written only after both passes succeed.
            long[] values = new long[length];
            // shuffleEnabled is the shared index for both passes; neither loop increments it
            // directly, and each relies on the advancing call that receives state.
            state.shuffleEnabled = 0;
            Throwable error;
            while (true) {
                if (state.shuffleEnabled < length) {
                    int counter = $11 + 43;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    int index = state.shuffleEnabled;
                    // An offset or length that runs past a$s2$0 raises
                    // ArrayIndexOutOfBoundsException, which the outer catch sends through
                    // rethrow$.
                    char source = a$s2$0[offset + index];
                    long mapped;
                    try {
                        Object[] args = {(int) source};
                        // First tries onItemLoaded.bitmapToByteArray with a numeric id; on null
                        // the method is resolved through
                        // onItemLoaded.deleteImagesFromInternalStoragedefault with a single int
                        // parameter.
                        Object method = onItemLoaded.bitmapToByteArray(1132670640);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.lastIndexOf("",
                                    '0', 0) + 58576), TextUtils.indexOf("", '0', 0) + 1219,
                                    12 - (ViewConfiguration.getLongPressTimeout() >> 16), 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        // The source char, widened to int, is mapped to a boxed Long.
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        // This break leaves the outer while loop with error set and goes straight
                        // to the unwrapping code.
                        break;
                    }
                    long position = index;
                    long mask = d$s3$0;
                    long decoded;
                    try {
                        // Arguments are ordered (mapped, position, mask, key) to match the long,
                        // long, long, int parameter types used to resolve the method.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = mask;
                        args[1] = position;
                        args[0] = mapped;
                        Object method = onItemLoaded.bitmapToByteArray(617652916);
                        if (method == null) {
                            char methodKey = (char) Gravity.getAbsoluteGravity(0, 0);
                            int methodId = 2908 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int methodSize = 11 - View.combineMeasuredStates(0, 0);
                            // $$b is 2, so start and count are both 0 and $$c is called with (0,
                            // 0, 0).
                            byte start = (byte) ($$b - 2);
                            byte count = (byte) start;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(methodKey, methodId, methodSize,
                                    916022822, false, $$c(start, count, (byte) count),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    values[index] = decoded;
                    try {
                        Object[] args = {state, state};
                        // Both passes use the same id and parameter types for the call that
                        // advances state.
                        Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getPressedStateDuration()
                                    >> 16) + 58575), (ViewConfiguration.getTapTimeout() >> 16) + 1218,
                                    11 - (byte) KeyEvent.getModifierMetaStateMask(), -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    int loopCounter = $11 + 93;
                    $10 = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                    continue;
                }
                // Reached only once shuffleEnabled reaches length; the index is reset to 0 for the
                // narrowing pass.
                char[] chars = new char[length];
                state.shuffleEnabled = 0;
                while (true) {
                    if (state.shuffleEnabled >= length) {
                        result[0] = new String(chars);
                        return;
                    }
                    int counter = $10 + 69;
                    $11 = counter % 128;
                    int parity = counter % 2;
                    // Narrowing keeps the low 16 bits of each long; for example 0x10041 becomes
                    // char 0x0041.
                    chars[state.shuffleEnabled] = (char) (int) values[state.shuffleEnabled];
                    try {
                        Object[] args = {state, state};
                        Object method = onItemLoaded.bitmapToByteArray(-1735352777);
                        if (method == null) {
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (Color.argb(0, 0, 0, 0)
                                    + 58575), 1218 - (android.os.Process.myPid() >> 22),
                                    TextUtils.indexOf("", "", 0, 0) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        // This break leaves only the inner loop; the break after it then leaves
                        // the outer one, so both passes share the unwrapping code.
                        break;
                    }
                }
                break;
            }
            // Method.invoke wraps the target's exception in InvocationTargetException, so that
            // cause is rethrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    static void deleteImagesFromInternalStoragedefault() {
        // Must run before a, since a reads both of these values.
        a$s2$0 = new char[]{};
        d$s3$0 = 8246611234252506940L;
    }

    // Builds a short lookup name from the bytes of $$a.
    private static String $$c(int start, short count, int shift) {
        // Output length is 1 - 3 * start and the loop returns once pos equals -3 * start, so with
        // start 0 a single byte is written and returned before table is read.
        int scaled = start * 3;
        int index = count * 3 + 4;
        byte[] table = $$a;
        // The first byte is 107 - 3 * shift; later bytes add each table entry from index count * 3
        // + 4 onward to the running value.
        int value = 107 - shift * 3;
        byte[] bytes = new byte[1 - scaled];
        int end = 0 - scaled;
        int pos;
        // With a null table the first value also gains index, and index moves on by one.
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            pos = 0;
            value = index + value;
            index = nextIndex;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            int next = pos + 1;
            if (pos == end) {
                return new String(bytes, 0);
            }
            byte step = table[index];
            index++;
            pos = next;
            value = step + value;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked, erased cast rethrows the throwable unchanged; the RuntimeException return
        // type lets a write throw rethrow$(...).
        throw (T) thrown;
    }
}
