/*
 * Builds five FieldDescriptor constants in the static initializer, each named by a string that
 * method a produces from a char array and an int key, and each given a property from a zzbx
 * instance after zza is called with 1 through 5. deleteImagesFromInternalStoragedefault must run
 * before the first call to a, because a XORs every value it computes with c$s39$0. Inside a,
 * helper methods are looked up in MethodCache by numeric id, resolved on a miss and invoked
 * statically through reflection. All of these helpers share one CharDecoderState, whose index
 * drives both of a's passes.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CharDecoderState;
import runtime.MethodCache;

final class zzin implements ObjectEncoder {
    /**
     * $10 and $11 are rewritten as the other counter plus a constant, modulo 128, so each stays in
     * 0 to 127, and their parity picks the branches taken in a.
     */
    private static int $10;
    private static int $11 = 1;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int bitmapToByteArray = 1;
    /**
     * XOR mask that a combines with a fixed constant; it is 0 until
     * deleteImagesFromInternalStoragedefault assigns it, so that call has to come first in the
     * static initializer.
     */
    private static long c$s39$0;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * The only instance created in this class; the constructor is private.
     */
    static final zzin zza;
    /**
     * zzb through zzf are built once, in order, in the static initializer, with the values 1 to 5
     * passed to zza.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static int deleteImagesFromInternalStoragedefault;

    static {
        // A field and a static method share this name; Java keeps fields and methods in separate
        // namespaces, so this assignment and the call that follows refer to different members.
        deleteImagesFromInternalStoragedefault = 1;
        // Must precede every call to a, since a reads c$s39$0, which this call sets.
        deleteImagesFromInternalStoragedefault();
        zza = new zzin();
        char[] chars = {};
        int key = AndroidCharacter.getMirror('0') + 61459;
        // a hands back its string through this one-slot array, so each block allocates one and
        // casts out[0] to String.
        Object[] out = new Object[1];
        a(chars, key, out);
        // intern() makes equal names share one String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) out[0]).intern());
        zzbx property1 = new zzbx();
        property1.zza(1);
        zzb = builder.withProperty(property1.zzb()).build();
        char[] chars2 = {};
        // Linux process ids stay below 2^22, so the shift gives 0 and the key is 28493.
        int key2 = 28493 - (android.os.Process.myPid() >> 22);
        Object[] out2 = new Object[1];
        a(chars2, key2, out2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) out2[0]).intern());
        zzbx property2 = new zzbx();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        char[] chars3 = {};
        // complexToFraction of data 0 is 0.0, so the sign term is 0 and the key is 51001.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int key3 = 51001 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] out3 = new Object[1];
        a(chars3, key3, out3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) out3[0]).intern());
        zzbx property3 = new zzbx();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        char[] chars4 = {};
        // A fade duration below 65536 shifts to 0, leaving this key at 63773; the same shift
        // leaves key5 at 16921.
        int key4 = 63773 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] out4 = new Object[1];
        a(chars4, key4, out4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) out4[0]).intern());
        zzbx property4 = new zzbx();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();
        char[] chars5 = {};
        int key5 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16921;
        Object[] out5 = new Object[1];
        a(chars5, key5, out5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) out5[0]).intern());
        zzbx property5 = new zzbx();
        property5.zza(5);
        zzf = builder5.withProperty(property5.zzb()).build();
        // With JalteZoSDKSecureFileStorageHelper still 0, counter is 113, which is odd, so the
        // initializer finishes without entering the branch.
        int counter = JalteZoSDKSecureFileStorageHelper + 113;
        deleteImagesFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object target) {
        int zero = 2 % 2;
        // Starting from a zero deleteDirectoryFromInternalStoragedefault, the counter is 67, which
        // is odd, so bitmapToByteArray becomes 67 and the second path runs.
        int counter = deleteDirectoryFromInternalStoragedefault + 67;
        bitmapToByteArray = counter % 128;
        if (counter % 2 == 0) {
            zzme message = (zzme) value;
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            ((Object) null).hashCode();
            throw null;
        }
        zzme message = (zzme) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }

    // Decodes the given chars with the key; the resulting string is stored in out[0].
    private static void a(char[] chars, int key, Object[] out) {
        // Two passes share one state object: the first turns each char into a long, and the second
        // narrows those longs into a char array. A throwable from the helpers of the first pass is
        // recorded in failure and rethrown after the labeled block, unwrapped to its cause.
        try {
            int zero = 2 % 2;
            CharDecoderState state = new CharDecoderState();
            // The helpers receive the state object rather than the key, so storing the key here is
            // how it reaches them.
            state.key = key;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            // The first pass never increments state.index itself; it ends only when the helper
            // invoked after each char moves the index to chars.length or beyond.
            while (true) {
                Throwable failure;
                decode: {
                    if (state.index < chars.length) {
                        // The position is read before the calls because the helpers receive the
                        // state and can move state.index.
                        int position = state.index;
                        char current = chars[state.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) current;
                            // MethodCache.get returns null on a miss, and resolve is then called.
                            // The Method is invoked with a null receiver, so it must be static.
                            Object method = MethodCache.get(-1473744609);
                            if (method == null) {
                                // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0;
                                // Color.argb of all zeros is 0, and a scroll delay below 65536
                                // shifts to 0.
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = MethodCache.resolve((char) (17871
                                        - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)), 1108 - Color.argb(0, 0, 0, 0),
                                        20 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -1168001651, false, "",
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Recording the throwable and leaving the labeled block sends each
                            // helper failure of this pass to the common rethrow after the block.
                            failure = thrown;
                            break decode;
                        }
                        // The helper's long is XORed with c$s39$0 and a fixed constant while still
                        // 64-bit; narrowing to a char happens only in the second pass.
                        decoded[position] = longValue ^ (c$s39$0 ^ 0x7df3d14ad44def89L);
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.get(1140222391);
                            if (method == null) {
                                char first = (char) (MotionEvent.axisFromString("") + 3570);
                                int second = -16775986 - Color.rgb(0, 0, 0);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = MethodCache.resolve(first, second,
                                        24 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // $10 is even, so $11 becomes odd here, for example 0 + 87 = 87 on a first
                        // run; the second pass depends on that parity.
                        int counter = $10 + 87;
                        $11 = counter % 128;
                        int parity = counter % 2;
                        continue;
                    }
                    // The second pass resets state.index to 0 and again relies on a helper call to
                    // move it forward.
                    char[] result = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        // $11 is odd (an even $10 plus 87 or 59), so counter is even and the path
                        // that stores the char and continues the loop is taken.
                        int counter = $11 + 125;
                        $10 = counter % 128;
                        if (counter % 2 != 0) {
                            result[state.index] = (char) (int) decoded[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.get(1140222391);
                                ((Method) (method == null
                                        ? MethodCache.resolve((char) (Drawable.resolveOpacity(0,
                                        0) + 3569), 1230 - TextUtils.getTrimmedLength(""),
                                        TextUtils.indexOf("", "", 0) + 24, 1371516197, false, "",
                                        new Class[]{Object.class, Object.class}) : method)).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            throw null;
                        }
                        // Casting the long to int and then to char keeps only the low 16 bits, so
                        // 0x12345 becomes 0x2345.
                        result[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.get(1140222391);
                            if (method == null) {
                                method = MethodCache.resolve((char) (3569
                                        - ExpandableListView.getPackedPositionGroup(0L)),
                                        1230 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        View.combineMeasuredStates(0, 0) + 24, 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Here a failure is rethrown on the spot instead of through failure,
                            // still unwrapped from the InvocationTargetException that reflection
                            // wraps around it.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // $10 is even here, so $11 turns odd again, for example 84 + 59 = 143, and
                        // 143 % 128 = 15.
                        int tail = $10 + 59;
                        $11 = tail % 128;
                        if (tail % 2 == 0) {
                            int unusedQuotient = 5 / 3;
                        }
                    }
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause, when present, is thrown instead of the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable error) {
            // rethrow$ lets checked throwables leave a without a throws clause.
            throw rethrow$(error);
        }
    }

    /**
     * Sets the 64-bit mask that a reads; the static initializer calls it before the first
     * descriptor is built.
     */
    static void deleteImagesFromInternalStoragedefault() {
        c$s39$0 = 6269291167544921480L;
    }

    private zzin() {}

    /**
     * Erasure makes the cast to T a no-op, so the throwable leaves unchanged, checked or not. The
     * RuntimeException return type exists only so that callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
