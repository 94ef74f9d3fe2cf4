/*
 * Defines the ObjectEncoder singleton zza, whose static initializer creates three FieldDescriptors
 * named by strings from decodeChars and tagged 1 to 3 through zzae. decodeChars adds offset to
 * each input char and passes it with keyA to a reflectively fetched method. It then optionally
 * rotates the result left and reverses it. In both loops, the cursor is advanced by another
 * reflective method that takes the setRepeatMode helper, whose startTime field is the shared
 * index. initKey must set keyA before the first decode, which the static block does.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setRepeatMode;

final class zzca implements ObjectEncoder {
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zzc;

    private static int counterE = 0;
    private static int counterC = 1;
    /**
     * Each update sets stateA or stateB to the other plus a constant, modulo 128, so both stay in
     * 0..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int counterD = 0;
    private static int counterF = 1;
    private static final int keyModulus = 149;
    private static final byte[] emptyBytes = {};
    /**
     * Passed to the per-char transform; it is 0 until initKey runs.
     */
    private static int keyA;

    /**
     * Single shared instance; the private constructor leaves this as the only way to reach the
     * encoder.
     */
    final static zzca zza = new zzca();

    @Override
    public final void encode(Object intRef, Object me) {
        int i = 2 % 2;
        int i2 = counterC + 5;
        counterE = i2 % 128;
        int i3 = i2 % 2;
        // The casts throw ClassCastException unless the value is a zzax and the context an
        // ObjectEncoderContext.
        zzax equatableStub = (zzax) intRef;
        ObjectEncoderContext equatableStub2 = (ObjectEncoderContext) me;
        throw null;
    }

    static {
        // keyA must be set before decodeChars reads it.
        initKey();
        Object[] objArray = new Object[1];
        // getPackedPositionChild(0L) is -1 for a group position, so offset is 255.
        // combineMeasuredStates(0, 0) and getDefaultSize(0, 0) are 0, so length and rotation are
        // both 11. A rotation equal to the length leaves the chars in place, and reverse is true.
        decodeChars(true, new char[0], 254 - ExpandableListView.getPackedPositionChild(0L), View.combineMeasuredStates(0, 0) + 11, 11 - View.getDefaultSize(0, 0), objArray);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArray[0]).intern());
        zzae property = new zzae();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        Object[] objArray2 = new Object[1];
        // Color.argb(0, 0, 0, 0) is 0, giving offset 258, and length 10. The fade duration shifts
        // to 0, so rotation is also 10, a full turn.
        decodeChars(true, new char[0], 258 - Color.argb(0, 0, 0, 0), View.combineMeasuredStates(0, 0) + 10, 10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), objArray2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objArray2[0]).intern());
        zzae property2 = new zzae();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        Object[] objArray3 = new Object[1];
        // resolveSize(0, 0) and Color.blue(0) are 0, so offset is 256 and length 22. A scroll bar
        // size under 256 gives rotation 16, a real left rotation, with no reversal.
        decodeChars(false, new char[0], View.resolveSize(0, 0) + 256, 22 - Color.blue(0), (ViewConfiguration.getScrollBarSize() >> 8) + 16, objArray3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) objArray3[0]).intern());
        zzae property3 = new zzae();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        int i = counterF + 51;
        counterD = i % 128;
        int i2 = i % 2;
    }

    /**
     * Writes the result to intRef[0]. arr must hold at least length chars, and rotation must not
     * exceed length, since the array copies below throw on a negative count.
     */
    private static void decodeChars(boolean reverse, char[] arr, int offset, int length, int rotation, Object[] intRef) {
        try {
            int i4 = 2 % 2;
            setRepeatMode messageNanoDecodeHelper = new setRepeatMode();
            char[] decoded = new char[length];
            messageNanoDecodeHelper.startTime = 0;
            while (messageNanoDecodeHelper.startTime < length) {
                int i5 = stateB + 27;
                stateA = i5 % 128;
                int i6 = i5 % 2;
                // repeatCount holds the raw input char for the current position.
                messageNanoDecodeHelper.repeatCount = arr[messageNanoDecodeHelper.startTime];
                // offset is added before the transform, and the char cast keeps only the low 16
                // bits of the sum.
                decoded[messageNanoDecodeHelper.startTime] = (char) (offset + messageNanoDecodeHelper.repeatCount);
                int position = messageNanoDecodeHelper.startTime;
                char c = decoded[position];
                int key = keyA;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // The per-char transform is looked up by id 1491260413, or resolved with two
                    // int parameters when absent; it receives the shifted char and keyA.
                    Object method = onItemLoaded.bitmapToByteArray(1491260413);
                    if (method == null) {
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getPressedStateDuration()
                                >> 16) + 3569), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1230,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 24, 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so the target's own error propagates;
                    // causeless failures are rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The transformed char replaces the shifted one in place.
                decoded[position] = charValue;
                try {
                    Object[] args = {messageNanoDecodeHelper, messageNanoDecodeHelper};
                    // This step advances startTime; nothing else in the loop changes it, so the
                    // loop depends on this call to end.
                    Object method = onItemLoaded.bitmapToByteArray(716388514);
                    if (method == null) {
                        char c1 = (char) (55686 - (ViewConfiguration.getEdgeSlop() >> 16));
                        int i7 = View.resolveSize(0, 0) + 2350;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int i8 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 44;
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(c1, i7, i8, 955972656, false,
                                decodeName(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotate the decoded chars left by the given amount.
            if (rotation > 0) {
                messageNanoDecodeHelper.repeatMode = rotation;
                char[] rotated = new char[length];
                System.arraycopy(decoded, 0, rotated, 0, length);
                // Example: with length 5 and rotation 2, abcde becomes cdeab; the first rotation
                // chars move to the end and the rest shift to the front.
                System.arraycopy(rotated, 0, decoded, length - messageNanoDecodeHelper.repeatMode, messageNanoDecodeHelper.repeatMode);
                System.arraycopy(rotated, messageNanoDecodeHelper.repeatMode, decoded, 0, length - messageNanoDecodeHelper.repeatMode);
                int i5 = stateA + 59;
                stateB = i5 % 128;
                int i6 = i5 % 2;
            }
            // Reversal runs after rotation, so the rotated order is what gets reversed.
            if (reverse) {
                int i5 = stateB + 5;
                stateA = i5 % 128;
                int i6 = i5 % 2;
                char[] reversed = new char[length];
                // startTime is reset because the first loop left it at length; the same reflective
                // step advances it here.
                messageNanoDecodeHelper.startTime = 0;
                while (messageNanoDecodeHelper.startTime < length) {
                    // Position i takes the char from length - 1 - i, mirroring the array.
                    reversed[messageNanoDecodeHelper.startTime] = decoded[(length - messageNanoDecodeHelper.startTime) - 1];
                    try {
                        Object[] args = {messageNanoDecodeHelper, messageNanoDecodeHelper};
                        Object method = onItemLoaded.bitmapToByteArray(716388514);
                        if (method == null) {
                            char c = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 55686);
                            int i7 = View.MeasureSpec.makeMeasureSpec(0, 0) + 2350;
                            int i8 = 45 - (ViewConfiguration.getEdgeSlop() >> 16);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, i7, i8, 955972656,
                                    false, decodeName(b1, b2, (byte) b2), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                decoded = reversed;
            }
            // The whole decoded array becomes the result string.
            intRef[0] = new String(decoded);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables escape without declaration or wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Must run before any decodeChars call; it is the only code that assigns keyA.
     */
    static void initKey() {
        keyA = 2032332332;
    }

    private zzca() {
    }

    /**
     * With all-zero arguments, it allocates one byte and writes i3 (106 when s is 0) as its only
     * byte. It returns before reading the empty table.
     */
    private static String decodeName(int i, byte b, short s) {
        byte[] table = emptyBytes;
        int i2 = 4 + (i * 2);
        byte[] out = new byte[(1 + (b * 4))];
        int i3 = 106 - (s * 4);
        int i4 = -1;
        if (table == null) {
            i3 -= i2;
            i2++;
        } else {
            i4 = -1;
        }
        while (true) {
            i4++;
            out[i4] = (byte) i3;
            // The output has 1 + 4b bytes, and the loop ends after writing index 4b.
            if (i4 == (b * 4)) {
                return new String(out, 0);
            }
            i3 -= table[i2];
            i2++;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable, checked or not, is
     * thrown as is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
