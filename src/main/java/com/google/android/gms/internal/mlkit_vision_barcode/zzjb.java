/*
 * Defines an encoder whose class setup builds three FieldDescriptors tagged 1, 2 and 3, each named
 * by a string from a(). a() adds base to each source char and passes the result, with the seed
 * c$s14$0, to a helper loaded through MethodCache. It then optionally rotates the chars and
 * reverses them. A second helper, given the shared CharCursor, advances the loop index.
 * JalteZoSDKSecureFileStorageHelper() sets the seed and runs first.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CharCursor;
import runtime.MethodCache;

/**
 * The private constructor means zza, created once during class setup, is the only instance.
 */
final class zzjb implements ObjectEncoder {
    static final zzjb zza;
    private static final byte[] $$a;
    private static final int $$b = 143;
    /**
     * A seed passed as the second argument to the char helper for every char.
     */
    private static int c$s14$0;
    private static int $10;
    private static int $11;
    private static int byteArrayToBitmap;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray;
    private static int deleteDirectoryFromInternalStoragedefault;

    static {
        $$a = new byte[]{};
        $10 = 0;
        $11 = 1;
        byteArrayToBitmap = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        bitmapToByteArray = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        // a() reads c$s14$0 as the seed, so this call has to come first; before it the seed is
        // still 0.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzjb();

        // Only the first name is decoded with reverse set. For the second, Color.rgb(0,0,0) is
        // opaque black, -16777216, so rotation2 is 16777223 - 16777216 = 7.
        char[] encoded1 = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int base1 = 259 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        int length1 = 23 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int rotation1 = 8 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] result1 = new Object[1];
        a(true, encoded1, base1, length1, rotation1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzfa property1 = new zzfa();
        property1.zza(1);
        builder1.withProperty(property1.zzb()).build();

        char[] encoded2 = {};
        // Gravity.getAbsoluteGravity(0, 0) returns 0, so base2 is 269.
        int base2 = Gravity.getAbsoluteGravity(0, 0) + 269;
        float minVolume = AudioTrack.getMinVolume();
        int length2 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 7;
        int rotation2 = 16777223 + Color.rgb(0, 0, 0);
        Object[] result2 = new Object[1];
        a(false, encoded2, base2, length2, rotation2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzfa property2 = new zzfa();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();

        char[] encoded3 = {};
        int base3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 259;
        // TextUtils.indexOf("", '0') finds nothing and returns -1, so length3 is 9.
        int length3 = 8 - TextUtils.indexOf("", '0');
        int rotation3 = 7 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] result3 = new Object[1];
        a(false, encoded3, base3, length3, rotation3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzfa property3 = new zzfa();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();

        // bitmapToByteArray is 0, so next is 51, and that value is stored in
        // deleteDirectoryFromInternalStoragedefault.
        int next = bitmapToByteArray + 51;
        deleteDirectoryFromInternalStoragedefault = next % 128;
        int parity = next % 2;
    }

    private zzjb() {
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave a() with no throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // Decodes the given characters into out[0]: each character is shifted by base and
    // mixed by a reflectively loaded helper, then the result is optionally rotated and reversed.
    private static void a(boolean reverse, char[] source, int base, int length, int rotation, Object[] out) {
        try {
            int unused = 2 % 2;
            // The cursor carries the index, current char and shift amount, and the same object is
            // handed to the index-advancing helper.
            CharCursor cursor = new CharCursor();
            char[] chars = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                // Precondition: source must hold at least length chars.
                cursor.current = source[cursor.index];
                // The base is added to the source char first, and that shifted char is what the
                // helper mixes with the seed.
                chars[cursor.index] = (char) (base + cursor.current);
                int position = cursor.index;
                char shifted = chars[position];
                int seed = c$s14$0;
                Throwable error;
                decodeStep: {
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int) shifted;
                        Object method = MethodCache.lookup(1491260413);
                        if (method == null) {
                            method = MethodCache.load((char) (3569
                                    - KeyEvent.getDeadChar(0, 0)), 1230 - Color.blue(0),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 24, 1252726639, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        // The helper returns a boxed Character, which is unboxed and then
                        // overwrites the shifted char at the same position.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break decodeStep;
                    }
                    chars[position] = charValue;
                    try {
                        Object[] args = {cursor, cursor};
                        // This helper receives the cursor twice. The loop relies on it to advance
                        // cursor.index, since nothing else here changes the index.
                        Object method = MethodCache.lookup(716388514);
                        if (method == null) {
                            char loadKey = (char) (55686 - TextUtils.getOffsetAfter("", 0));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int loadOffset = 2351 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            int loadLength = (KeyEvent.getMaxKeyCode() >> 16) + 45;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.load(loadKey, loadOffset, loadLength, 955972656, false,
                                    $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                // Method.invoke wraps helper exceptions. The cause is thrown when present, and
                // otherwise the reflection error itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Rotate the decoded characters right by the given amount.
            if (rotation > 0) {
                // Precondition: rotation must not exceed length, or arraycopy throws. Example with
                // length 5, shift 2 and "abcde": the copy's first two chars go to indexes 3 to 4
                // and the rest to 0 to 2, giving "cdeab".
                cursor.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift);
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift);
            }
            // Reversal runs after rotation, so both steps apply to the decoded chars in that
            // order.
            if (reverse) {
                int next = $10 + 69;
                $11 = next % 128;
                int parity = next % 2;
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    // For length 3, reversed[0] takes chars[2] and reversed[2] takes chars[0]. The
                    // helper call below advances the index.
                    reversed[cursor.index] = chars[length - cursor.index - 1];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.lookup(716388514);
                        if (method == null) {
                            char loadKey = (char) (55686 - Color.argb(0, 0, 0, 0));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int loadOffset = 2351 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            int loadLength = TextUtils.indexOf("", "") + 45;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.load(loadKey, loadOffset, loadLength, 955972656, false,
                                    $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                }
                int nextAfter = $10 + 97;
                $11 = nextAfter % 128;
                int parityAfter = nextAfter % 2;
                // The reversed array replaces chars, so out[0] receives the reversed text.
                chars = reversed;
            }
            // The result comes back through out[0] because a() returns void.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Builds a short string from the running difference of the bytes in $$a.
    private static String $$c(short scale, int offset, short start) {
        // Called here only with (0, 0, 0). The output has 1 - 0 = 1 byte and last is 0, so the
        // starting value is written once and returned without reading $$a.
        int value = 106 - offset * 4;
        int scaled = scale * 3;
        byte[] source = $$a;
        int position = start * 3 + 4;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int i;
        // $$a is assigned in class setup, so the else path applies, and i starts at 0.
        if (source == null) {
            int first = position;
            i = 0;
            position++;
            value = first + -last;
        } else {
            i = 0;
        }
        while (true) {
            out[i] = (byte) value;
            if (i == last) {
                return new String(out, 0);
            }
            byte delta = source[position];
            i++;
            position++;
            // For longer outputs, each next byte is the previous value minus the next $$a byte,
            // read from index start*3 + 4 onward.
            value += -delta;
        }
    }

    static void JalteZoSDKSecureFileStorageHelper() {
        // Sets the seed that a() passes to the char helper. Class setup calls this before decoding
        // any names.
        c$s14$0 = 2032332330;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        // byteArrayToBitmap is 0, so next is 109 and is odd. JalteZoSDKSecureFileStorageHelper
        // becomes 109 and the first block is skipped.
        int next = byteArrayToBitmap + 109;
        JalteZoSDKSecureFileStorageHelper = next % 128;
        if (next % 2 == 0) {
            zzpd record = (zzpd) value;
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            ((Object) null).hashCode();
            throw null;
        }
        zzpd record = (zzpd) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
