/*
 * Supplies one shared ObjectEncoder instance whose class setup builds five Firebase
 * FieldDescriptor objects. Each descriptor is named by a string that the private routine a
 * produces from a character array, an offset, a length and a rotation count, and each gets a zzfa
 * property fed the numbers 1 to 5 in turn. Routine a passes every character through methods looked
 * up at run time by MethodResolver, keyed by the static field c$s14$0, so byteArrayToBitmap must
 * set that key before the first call. Several static int pairs are stepped as counters modulo 128
 * along the way.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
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

import runtime.DecodeState;
import runtime.MethodResolver;

final class zzit implements ObjectEncoder {
    private static final int $$b = 73;
    private static final byte[] $$a = new byte[]{};
    private static int $10 = 0;
    private static int $11 = 1;
    private static int JalteZoSDKSecureFileStorageHelper = 0;
    private static int deleteDirectoryFromInternalStoragedefault = 1;
    private static int byteArrayToBitmap = 0;
    private static int bitmapToByteArray = 1;
    /**
     * Key passed as the second int argument to the per-character method in a; it stays 0 until
     * byteArrayToBitmap assigns it.
     */
    private static int c$s14$0;
    /**
     * Shared instance; the constructor is private, so this is the only instance this class builds.
     */
    static final zzit zza = new zzit();

    // Builds a string from the bytes of $$a.
    private static String $$c(short base, int count, byte start) {
        int position = start + 4;
        byte[] data = $$a;
        int current = (base * 3) + 106;
        int span = count * 2;
        // Output size is 1 - 2*count, so count 0 yields one byte and negative counts give more,
        // e.g. count -2 gives a 5-byte array.
        byte[] out = new byte[(1 - span)];
        int last = 0 - span;
        int index = 0;
        if (data == null) {
            index = 0;
            current += -last;
        }
        while (true) {
            out[index] = (byte) current;
            // Stops once index reaches last = -2*count, after writing that slot; with count 0 the
            // first byte is written and returned before $$a is read at all.
            if (index == last) {
                // The two-argument String(byte[], int) constructor puts 0 in each char's high
                // byte, so each char equals its byte taken as unsigned.
                return new String(out, 0);
            }
            position++;
            index++;
            // Each further byte is the previous value minus the next $$a entry, read from position
            // start+5 onward because position is incremented before the read.
            current += -data[position];
        }
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        int ignored = 2 % 2;
        // Steps the counter pair: with the initial value 1, (1 + 51) % 128 = 52.
        int next = deleteDirectoryFromInternalStoragedefault + 51;
        JalteZoSDKSecureFileStorageHelper = next % 128;
        int branch = next % 2;
        // Casts the inputs to the message type zzhd and the Firebase encoder context; an argument
        // of another type fails here with ClassCastException.
        zzhd message = (zzhd) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) ctx;
        throw null;
    }

    // Decodes the given characters and stores the resulting string in result[0].
    private static void a(boolean reverse, char[] source, int offset, int length, int shift, Object[] result) {
        try {
            int ignored = 2 % 2;
            // DecodeState carries the loop index in startTime, the current source char in
            // repeatCount and the rotation count in repeatMode.
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.startTime = 0;
            while (true) {
                int index;
                char charValue;
                // Nothing in this loop body assigns state.startTime, so progress depends on the
                // second reflective call, which receives state.
                if (state.startTime >= length) {
                    break;
                }
                state.repeatCount = source[state.startTime];
                // First stage adds offset to the source char, e.g. char 10 with offset 256 gives
                // 266.
                decoded[state.startTime] = (char) (offset + state.repeatCount);
                index = state.startTime;
                char current = decoded[index];
                int key = c$s14$0;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // Reuses the cached Method for this id and only calls loadMethod when the
                    // cache returns null.
                    Object method = MethodResolver.findCachedMethod(1491260413);
                    if (method == null) {
                        char first = (char) (3569 - View.MeasureSpec.getMode(0));
                        int second = 1230 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = MethodResolver.loadMethod(first, second,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 23,
                                1252726639, false, "", new Class[]{int.class, int.class});
                    }
                    // The resolved method is static, since it is invoked with a null receiver, and
                    // maps the (char, key) pair to the char kept for this slot.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Unwraps the cause so the target's own exception propagates instead of the
                    // reflection wrapper.
                    Throwable cause = th.getCause();
                    throw cause != null ? cause : th;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = MethodResolver.findCachedMethod(716388514);
                    if (method == null) {
                        char first = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 55686);
                        int second = 2350 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        int third = 45 - Color.alpha(0);
                        byte zero = (byte) 0;
                        byte copy = (byte) zero;
                        method = MethodResolver.loadMethod(first, second, third, 955972656, false,
                                $$c(zero, copy, (byte) (copy - 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    throw cause != null ? cause : th;
                }
                // Steps the $10/$11 counter once per character.
                int next = $10 + 67;
                $11 = next % 128;
                int branch = next % 2;
            }
            if (shift > 0) {
                int next = $10 + 117;
                $11 = next % 128;
                int branch = next % 2;
                state.repeatMode = shift;
                // A copy is needed because both arraycopy calls write into decoded while they must
                // read the pre-rotation order.
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // Together with the next line, this rotates left by shift: with length 5 and shift
                // 2, abcde becomes cdeab, as slots 3 and 4 take copy[0..1] and slots 0 to 2 take
                // copy[2..4].
                System.arraycopy(copy, 0, decoded, length - state.repeatMode, state.repeatMode);
                System.arraycopy(copy, state.repeatMode, decoded, 0, length - state.repeatMode);
            }
            // Reversal runs after rotation, so abcde with shift 2 ends as baedc.
            if (reverse) {
                source = new char[length];
                state.startTime = 0;
                while (state.startTime < length) {
                    int next = $11 + 11;
                    $10 = next % 128;
                    // The parity of this counter picks the branch; each step writes $10 from $11.
                    if (next % 2 != 0) {
                        source[state.startTime] = decoded[state.startTime + length];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodResolver.findCachedMethod(716388514);
                            if (method == null) {
                                char first = (char) (KeyEvent.getDeadChar(0, 0) + 55686);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int second = 2351 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                int third = 93 - AndroidCharacter.getMirror('0');
                                byte zero = (byte) 0;
                                byte copy = (byte) zero;
                                method = MethodResolver.loadMethod(first, second, third, 955972656, false,
                                        $$c(zero, copy, (byte) (copy - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            throw cause != null ? cause : th;
                        }
                    } else {
                        // Mirror index: with length 5, slot 0 takes decoded[4] and slot 4 takes
                        // decoded[0].
                        source[state.startTime] = decoded[(length - state.startTime) - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodResolver.findCachedMethod(716388514);
                            if (method == null) {
                                char first = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 55686);
                                int second = 2350 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                int third = 45 - KeyEvent.getDeadChar(0, 0);
                                byte zero = (byte) 0;
                                byte copy = (byte) zero;
                                method = MethodResolver.loadMethod(first, second, third, 955972656, false,
                                        $$c(zero, copy, (byte) (copy - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            throw cause != null ? cause : th;
                        }
                    }
                }
                int next = $10 + 43;
                $11 = next % 128;
                int branch = next % 2;
                // The reversed buffer replaces decoded; the source parameter was only reused as
                // scratch space.
                decoded = source;
            }
            // The result goes into slot 0 of the caller's array, which serves as an out parameter.
            result[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // rethrow$ throws the caught object unchanged, checked exceptions included, although a
            // declares none.
            throw rethrow$(undeclared);
        }
    }

    static void byteArrayToBitmap() {
        // Sets the key read by every call to a, so it must run before the first call.
        c$s14$0 = 2032332334;
    }

    static {
        // Runs first because a reads c$s14$0 for each character it decodes.
        byteArrayToBitmap();
        Object[] decoded = new Object[1];
        // Each call decodes one field name from a reverse flag, an offset, a length and a rotation
        // count; the name is then interned and passed to FieldDescriptor.builder.
        a(true, new char[0], View.MeasureSpec.makeMeasureSpec(0, 0) + 256, 23 - Color.argb(0, 0, 0, 0), 22 - (ViewConfiguration.getScrollDefaultDelay() >> 16), decoded);
        FieldDescriptor.Builder builder = com.google.firebase.encoders.FieldDescriptor.builder(((String) decoded[0]).intern());
        zzfa property = new zzfa();
        // zzfa receives 1 here, then 2, 3, 4 and 5 for the following fields, matching the order
        // they are built in.
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        decoded = new Object[1];
        a(true, new char[0], AndroidCharacter.getMirror('0') + 217, 7 + (ViewConfiguration.getPressedStateDuration() >> 16), 54 - AndroidCharacter.getMirror('0'), decoded);
        builder = com.google.firebase.encoders.FieldDescriptor.builder(((String) decoded[0]).intern());
        property = new zzfa();
        property.zza(2);
        builder.withProperty(property.zzb()).build();
        decoded = new Object[1];
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        a(false, new char[0], (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 258, 21 - Color.blue(0), View.getDefaultSize(0, 0) + 8, decoded);
        builder = com.google.firebase.encoders.FieldDescriptor.builder(((String) decoded[0]).intern());
        property = new zzfa();
        property.zza(3);
        builder.withProperty(property.zzb()).build();
        decoded = new Object[1];
        a(false, new char[0], Gravity.getAbsoluteGravity(0, 0) + 258, 19 - ExpandableListView.getPackedPositionType(0L), android.text.TextUtils.indexOf("", "", 0) + 16, decoded);
        builder = com.google.firebase.encoders.FieldDescriptor.builder(((String) decoded[0]).intern());
        property = new zzfa();
        property.zza(4);
        builder.withProperty(property.zzb()).build();
        decoded = new Object[1];
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        a(true, new char[0], 255 - (ViewConfiguration.getScrollBarSize() >> 8), (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 8, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 8, decoded);
        builder = com.google.firebase.encoders.FieldDescriptor.builder(((String) decoded[0]).intern());
        property = new zzfa();
        property.zza(5);
        builder.withProperty(property.zzb()).build();
        // Steps the byteArrayToBitmap/bitmapToByteArray counter: with the initial value 1, (1 +
        // 69) % 128 = 70.
        int next = bitmapToByteArray + 69;
        byteArrayToBitmap = next % 128;
        int branch = next % 2;
    }

    private zzit() {
    }

    /**
     * The generic cast lets a checked Throwable leave code that declares none; the cast is erased
     * at run time, so the original object is thrown and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
