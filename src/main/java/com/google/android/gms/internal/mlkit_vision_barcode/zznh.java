/*
 * Provides the single zznh ObjectEncoder instance for zztv values. During class loading it decodes
 * five field names and builds a FieldDescriptor for each, tagged 1 to 5 through zzfa. Static setup
 * first stores the transform key with deleteImagesFromInternalStoragedefault(), because every call
 * to `a` reads that key. `a` turns a char array into a string: it adds an offset to each char,
 * passes the sum and the key through a method resolved via onItemLoaded, then rotates the result
 * left and optionally reverses it. Several int fields are counters that the methods update modulo
 * 128 as they run.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import support.onItemLoaded;
import support.setRepeatMode;

final class zznh implements ObjectEncoder {
    /**
     * Key handed to the reflected per-char transform in `a`; it is 0 until
     * deleteImagesFromInternalStoragedefault() runs.
     */
    private static int c$s14$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 are written by `a` as (other + constant) % 128, so each stays in 0 to 127.
     */
    private static int $10;
    private static int $11;
    /**
     * These four counters follow the same modulo-128 pattern in the static block and in encode.
     */
    private static int deleteImagesFromInternalStoragedefault;
    private static int bitmapToByteArray;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    static final zznh zza;

    static {
        $$b = 63;
        $10 = 0;
        $11 = 1;
        deleteImagesFromInternalStoragedefault = 0;
        bitmapToByteArray = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        byteArrayToBitmap = 1;
        // Must come before the first call to `a` below, otherwise the transform would receive a
        // key of 0.
        deleteImagesFromInternalStoragedefault();
        zza = new zznh();

        // Field descriptors are built with tags 1 to 5; the results are not kept.
        char[] chars1 = {};
        float minVolume = AudioTrack.getMinVolume();
        int offset1 = 248 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int length1 = 12 - View.MeasureSpec.getSize(0);
        // TextUtils.lastIndexOf returns -1 when the empty string has no match, so rotation1 is 2 -
        // (-1) = 3. Likewise length1 is 12 because MeasureSpec.getSize(0) is 0.
        int rotation1 = 2 - TextUtils.lastIndexOf("", '0');
        Object[] result1 = new Object[1];
        a(false, chars1, offset1, length1, rotation1, result1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        zzfa property1 = new zzfa();
        property1.zza(1);
        builder1.withProperty(property1.zzb()).build();

        char[] chars2 = {};
        // Shifting the process id right by 22 gives 0 for any id below 2^22, so the offset is 249.
        // The tap-timeout shifts below likewise yield 19 and 9 for timeouts under 65536 ms.
        int offset2 = 249 - (android.os.Process.myPid() >> 22);
        int length2 = (ViewConfiguration.getTapTimeout() >> 16) + 19;
        int rotation2 = (ViewConfiguration.getTapTimeout() >> 16) + 9;
        Object[] result2 = new Object[1];
        a(true, chars2, offset2, length2, rotation2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzfa property2 = new zzfa();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();

        char[] chars3 = {};
        // indexOf on the empty string is -1, so the offset is 246 + 1 = 247.
        int offset3 = 246 - TextUtils.indexOf("", '0');
        int length3 = TextUtils.lastIndexOf("", '0', 0, 0) + 22;
        int rotation3 = (ViewConfiguration.getTapTimeout() >> 16) + 7;
        Object[] result3 = new Object[1];
        a(false, chars3, offset3, length3, rotation3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzfa property3 = new zzfa();
        property3.zza(3);
        builder3.withProperty(property3.zzb()).build();

        char[] chars4 = {};
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Adds the sign of the converted degrees; converting 0 quarter-seconds gives 0.0, so
        // offset4 is 248.
        int offset4 = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 248;
        int length4 = TextUtils.getTrimmedLength("") + 24;
        float minVolumeAgain = AudioTrack.getMinVolume();
        int rotation4 = 24 - (minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1);
        Object[] result4 = new Object[1];
        a(false, chars4, offset4, length4, rotation4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzfa property4 = new zzfa();
        property4.zza(4);
        builder4.withProperty(property4.zzb()).build();

        char[] chars5 = {};
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int offset5 = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 249;
        // The thread-id shift is 0 for ids below 2^22, making length5 9, and the key-repeat shift
        // gives rotation5 6 for delays under 65536 ms.
        int length5 = (android.os.Process.myTid() >> 22) + 9;
        int rotation5 = 6 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] result5 = new Object[1];
        a(false, chars5, offset5, length5, rotation5, result5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) result5[0]).intern());
        zzfa property5 = new zzfa();
        property5.zza(5);
        builder5.withProperty(property5.zzb()).build();

        // With byteArrayToBitmap still 1, counter is 86, so the helper field becomes 86 and the
        // odd-parity branch is skipped.
        int counter = byteArrayToBitmap + 85;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        if (counter % 2 != 0) {
            int trap = 88 / 0;
        }
    }

    @Override
    public final void encode(Object value, Object contextObject) {
        int unused = 2 % 2;
        // Advances the counter: from the initial 1 it becomes 68, stored modulo 128.
        int counter = bitmapToByteArray + 67;
        deleteImagesFromInternalStoragedefault = counter % 128;
        int parity = counter % 2;
        // These casts throw ClassCastException if the caller passes anything other than a zztv and
        // an ObjectEncoderContext.
        zztv message = (zztv) value;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        throw null;
    }

    // Decodes an encoded string into result[0]: shifts each char, rotates, and optionally reverses.
    private static void a(boolean reverse, char[] chars, int offset, int length, int rotation, Object[] result) {
        try {
            int unused = 2 % 2;
            // Holds the loop index, the current char and the shift, and is passed to the reflected
            // step method as both arguments. The per-char loop never increments state.index
            // itself, so termination depends on that call advancing it.
            setRepeatMode state = new setRepeatMode();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable failure;
            decode: while (true) {
                // Post-processing starts only after every position is filled. The rotation runs
                // first and the reversal second, so the order matters when both apply.
                if (state.index >= length) {
                    if (rotation > 0) {
                        int counter = $10 + 61;
                        $11 = counter % 128;
                        int parity = counter % 2;
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        // Left rotation by shift: for length 12 and rotation 3, copy[0..2] lands
                        // at decoded[9..11] and copy[3..11] at decoded[0..8]. A rotation larger
                        // than length makes arraycopy throw.
                        System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                    }
                    if (reverse) {
                        int counter = $11 + 31;
                        $10 = counter % 128;
                        int parity = counter % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        // Fills reversed from the back of decoded; the reflected step call again
                        // advances state.index.
                        while (state.index < length) {
                            reversed[state.index] = decoded[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                // Looks up a cached Method by id. On a miss it is built from a
                                // seed, start, size, id and parameter types, then invoked
                                // statically with the state object.
                                Object method = onItemLoaded.bitmapToByteArray(716388514);
                                if (method == null) {
                                    char seed = (char) (55686 - Color.alpha(0));
                                    int start = KeyEvent.normalizeMetaState(0) + 2350;
                                    int size = (android.os.Process.myTid() >> 22) + 45;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, start, size, 955972656,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                        }
                        decoded = reversed;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                int counter = $10 + 85;
                $11 = counter % 128;
                int parity = counter % 2;
                state.current = chars[state.index];
                // Stores offset plus the source char, truncated to 16 bits by the char cast,
                // before the transform replaces it.
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char shifted = decoded[position];
                int key = c$s14$0;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    // Resolves the two-int transform, taking the char value and the key and
                    // returning a Character; the result overwrites the same position.
                    Object method = onItemLoaded.bitmapToByteArray(1491260413);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (3569
                                - Gravity.getAbsoluteGravity(0, 0)),
                                1230 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                24 - (ViewConfiguration.getLongPressTimeout() >> 16), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                decoded[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = onItemLoaded.bitmapToByteArray(716388514);
                    if (method == null) {
                        char seed = (char) (55686 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        int start = 2350 - (android.os.Process.myPid() >> 22);
                        int size = Color.red(0) + 45;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(seed, start, size, 955972656, false,
                                $$c(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable caught) {
                    failure = caught;
                }
                break;
            }
            // Reflective invoke wraps errors in InvocationTargetException, so the cause is thrown
            // when present to surface the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow$(undeclared$);
        }
    }

    static void deleteImagesFromInternalStoragedefault() {
        // Sets the only key that `a` passes to its transform; it is called once, from the static
        // block.
        c$s14$0 = 2032332325;
    }

    /**
     * Private so that zza stays the only instance.
     */
    private zznh() {}

    // Builds a short string from the differences stored in $$a.
    private static String $$c(short base, short start, int count) {
        byte[] data = $$a;
        // Both callers pass zero for every argument, so index is 4, value 106 and last 0. The out
        // array then has one byte, the first branch writes value and stops at once, and $$a is
        // never read.
        int index = 4 - start * 2;
        int value = 106 - base * 3;
        int last = count * 2;
        byte[] out = new byte[last + 1];
        build: {
            int delta;
            int next;
            if (data == null) {
                delta = last;
                next = 0;
            } else {
                int pos = 0;
                out[pos] = (byte) value;
                next = pos + 1;
                if (pos == last) {
                    break build;
                }
                delta = data[index];
            }
            while (true) {
                // Each later byte is the previous value minus the next stored difference, ending
                // when pos reaches last.
                value += -delta;
                index++;
                int pos = next;
                out[pos] = (byte) value;
                next = pos + 1;
                if (pos == last) {
                    break;
                }
                delta = data[index];
            }
        }
        // The hibyte-0 String constructor widens each byte to a char with a zero high byte.
        return new String(out, 0);
    }

    /**
     * The unchecked cast to T lets the compiler accept throwing a checked Throwable. The
     * RuntimeException return type only lets callers write `throw rethrow$(...)`.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
