/*
 * Builds an ML Kit ObjectEncoder singleton whose static initializer creates four FieldDescriptors,
 * tagging them with zzcq properties numbered 1 to 4. Each name is assembled at run time by method
 * a from the static key fields and tables. Method a gets helper methods from MethodCache by
 * integer key and calls them reflectively. It uses them to work out a length and a start index,
 * then builds each character from the previous one. The static initializer must call
 * JalteZoSDKSecureFileStorageHelper before any call to a, because a reads the keys and the byte
 * table that method sets. encode casts its two arguments and then throws on both paths.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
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
import runtime.MethodCache;

/**
 * Has no instance state, so the single shared instance in zza serves every encode call.
 */
final class zzel implements ObjectEncoder {
    /**
     * Integer keys read by a. Each is XORed with a long constant, then narrowed, before it is used
     * as an index offset or as an addend.
     */
    private static int a$s68$0;
    private static int b$s70$0;
    /**
     * Byte table that a prefers over the short table d$s72$0 whenever this field is non-null.
     */
    private static byte[] c$s71$0;
    private static short[] d$s72$0;
    private static int e$s69$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * Counters that a and the static initializer advance and reduce modulo 128, so they stay
     * between 0 and 127. Their parity picks between branches.
     */
    private static int $10;
    private static int $11;
    /**
     * Read by encode but assigned only here in the static initializer, so encode computes the same
     * counter on every call.
     */
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * The only instance, since the constructor is private.
     */
    static final zzel zza;
    /**
     * Descriptors for the encoded fields, built once during class initialization with tags 1, 2, 3
     * and 4 in that order.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;

    static {
        $$b = 181;
        $10 = 0;
        $11 = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        byteArrayToBitmap = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // Must come before the first call to a, which reads a$s68$0, b$s70$0, e$s69$0 and c$s71$0.
        // Without it, those keys would still be zero and the table null.
        JalteZoSDKSecureFileStorageHelper();
        zza = new zzel();

        int seed1 = 1629882657 - View.resolveSize(0, 0);
        int offset1 = 1840430369 - (ViewConfiguration.getScrollBarSize() >> 8);
        // The ternary reduces the float to its sign, -1, 0 or 1. A zero complex value gives a
        // fraction of 0, so lengthKey1 is 0 - 84 = -84.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int lengthKey1 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 84;
        short delta1 = (short) View.resolveSizeAndState(0, 0, 0);
        byte mask1 = (byte) ExpandableListView.getPackedPositionType(0L);
        Object[] result1 = new Object[1];
        a(seed1, offset1, lengthKey1, delta1, mask1, result1);
        // a leaves its string in result1[0]. intern() makes equal names share one String instance.
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) result1[0]).intern());
        // zza receives the tag number for this descriptor, and zzb produces the property that
        // withProperty attaches.
        zzcq property1 = new zzcq();
        property1.zza(1);
        zzb = builder1.withProperty(property1.zzb()).build();

        int seed2 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1629882661;
        int offset2 = 1840430377 - (ViewConfiguration.getScrollBarSize() >> 8);
        int lengthKey2 = ExpandableListView.getPackedPositionType(0L) - 83;
        short delta2 = (short) Color.argb(0, 0, 0, 0);
        byte mask2 = (byte) (TextUtils.lastIndexOf("", '0', 0) + 1);
        Object[] result2 = new Object[1];
        a(seed2, offset2, lengthKey2, delta2, mask2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzcq property2 = new zzcq();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();

        int seed3 = Gravity.getAbsoluteGravity(0, 0) + 1629882661;
        float complexToFloat = TypedValue.complexToFloat(0);
        int offset3 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1840430386;
        int lengthKey3 = TextUtils.getTrimmedLength("") - 84;
        short delta3 = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        byte mask3 = (byte) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        Object[] result3 = new Object[1];
        a(seed3, offset3, lengthKey3, delta3, mask3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzcq property3 = new zzcq();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();

        int seed4 = 1629882656 - ExpandableListView.getPackedPositionGroup(0L);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int offset4 = 1840430395 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int lengthKey4 = TextUtils.indexOf("", '0', 0) - 77;
        short delta4 = (short) View.getDefaultSize(0, 0);
        byte mask4 = (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] result4 = new Object[1];
        a(seed4, offset4, lengthKey4, delta4, mask4, result4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) result4[0]).intern());
        zzcq property4 = new zzcq();
        property4.zza(4);
        zze = builder4.withProperty(property4.zzb()).build();

        // deleteImagesFromInternalStoragedefault is 1 at this point, so counter is 98,
        // byteArrayToBitmap becomes 98, and the even value skips the division branch.
        int counter = deleteImagesFromInternalStoragedefault + 97;
        byteArrayToBitmap = counter % 128;
        if (counter % 2 != 0) {
            int unused = 96 / 0;
        }
    }

    @Override
    public final void encode(Object object, Object context) {
        int ignored = 2 % 2;
        // With deleteDirectoryFromInternalStoragedefault fixed at 0, counter is 91 on every call.
        // JalteZoSDKSecureFileStorageHelper becomes 91, and the odd value sends control to the
        // second path.
        int counter = deleteDirectoryFromInternalStoragedefault + 91;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        if (counter % 2 == 0) {
            zzdo value = (zzdo) object;
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            ((Object) null).hashCode();
            throw null;
        }
        zzdo value = (zzdo) object;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes one of the field names from the static tables into result[0].
    private static void a(int seed, int offset, int lengthKey, short delta, byte mask, Object[] result) {
        try {
            int ignored = 2 % 2;
            // state carries the read position, the current and previous characters, and the count
            // of characters built so far between steps.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = e$s69$0;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthKey;
                    // MethodCache.lookup returns a cached Method for the key, or null. On null,
                    // resolve builds the Method from the tag, range and name arguments. The static
                    // method is invoked with (lengthKey, key) and gives the string length.
                    Object method = MethodCache.lookup(-67778186);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char tag = (char) (39666 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        int start = 3275 - Color.blue(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int span = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 47;
                        byte first = $$a[3];
                        byte second = (byte) (first - 1);
                        method = MethodCache.resolve(tag, start, span, -373551644, false,
                                $$c(second, (byte) second, (byte) first), new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int adjustment;
                // A length of -1 sets adjustment to 1. That both triggers recomputing length from
                // the tables and shifts the start position one place later.
                if (length == -1) {
                    adjustment = 1;
                } else {
                    int counter = $10 + 33;
                    $11 = counter % 128;
                    int parity = counter % 2;
                    adjustment = 0;
                }
                if (adjustment != 0) {
                    int counter = $10;
                    int next = counter + 123;
                    $11 = next % 128;
                    int parity = next % 2;
                    // When the byte table exists, each entry is passed through a one-argument
                    // helper into a new array of the same size. With the empty array set by
                    // JalteZoSDKSecureFileStorageHelper, the loop runs zero times.
                    byte[] data = c$s71$0;
                    if (data != null) {
                        counter += 57;
                        $11 = counter % 128;
                        int dataLength;
                        byte[] decoded;
                        if (counter % 2 == 0) {
                            dataLength = data.length;
                            decoded = new byte[dataLength];
                        } else {
                            dataLength = data.length;
                            decoded = new byte[dataLength];
                        }
                        for (int index = 0; index < dataLength; index++) {
                            byte raw = data[index];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Object method = MethodCache.lookup(1389978994);
                                if (method == null) {
                                    char tag = (char) Color.argb(0, 0, 0, 0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int start = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3524;
                                    int span = KeyEvent.normalizeMetaState(0) + 30;
                                    byte first = (byte) ($$a[3] - 1);
                                    byte second = (byte) first;
                                    method = MethodCache.resolve(tag, start, span, 1083220448,
                                            false, $$c(first, second, (byte) second), new Class[]{int.class});
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = value;
                        }
                        data = decoded;
                    }
                    if (data != null) {
                        byte[] source = c$s71$0;
                        int offsetKey = a$s68$0;
                        int sourceIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Object method = MethodCache.lookup(-67778186);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char tag = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 39664);
                                int start = Gravity.getAbsoluteGravity(0, 0) + 3275;
                                int span = Color.alpha(0) + 47;
                                byte first = $$a[3];
                                byte second = (byte) (first - 1);
                                method = MethodCache.resolve(tag, start, span, -373551644, false,
                                        $$c(second, (byte) second, (byte) first), new Class[]{int.class, int.class});
                            }
                            // This helper uses the same cache key as the length lookup, here
                            // called with (offset, offsetKey), to produce an index into the byte
                            // table.
                            sourceIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (source[sourceIndex] ^ 0x5f5a52ba47b79c06L)
                                + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    } else {
                        // Without a byte table, length comes from the short table d$s72$0, at
                        // offset plus the XORed a$s68$0 key.
                        length = (short) ((short) (int) (d$s72$0[offset + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (e$s69$0 ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A length of zero or less skips building, so result[0] becomes an empty string.
                if (length > 0) {
                    // Points at the last table entry of this string. The loop below reads
                    // backwards with position--, so the characters come out in reverse table
                    // order.
                    state.position = offset + length - 2 + (int) (a$s68$0 ^ 0x5f5a52ba47b79c06L) + adjustment;
                    int seedKey = b$s70$0;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedKey;
                        args[1] = seed;
                        args[0] = state;
                        // The four-argument helper produces the first character in state.current
                        // and returns the builder it was given. That character is appended before
                        // the loop adds the rest.
                        Object cached = MethodCache.lookup(-1442059856);
                        appended = ((Method) (cached == null
                                ? MethodCache.resolve((char) (36045
                                - TextUtils.getOffsetAfter("", 0)),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 1128,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 12, -1203622622, false, "",
                                new Class[]{Object.class, int.class, int.class, Object.class}) : cached)).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Each following character is computed relative to the one before, so previous
                    // must be updated after every append.
                    state.previous = state.current;
                    byte[] data = c$s71$0;
                    if (data != null) {
                        int counter = $11 + 75;
                        $10 = counter % 128;
                        int dataLength;
                        byte[] decoded;
                        int index;
                        if (counter % 2 != 0) {
                            dataLength = data.length;
                            decoded = new byte[dataLength];
                            index = 1;
                        } else {
                            dataLength = data.length;
                            decoded = new byte[dataLength];
                            index = 0;
                        }
                        while (index < dataLength) {
                            decoded[index] = (byte) (int) (data[index] ^ 0x5f5a52ba47b79c06L);
                            index++;
                            int next = $11 + 125;
                            $10 = next % 128;
                            int parity = next % 2;
                        }
                        data = decoded;
                    }
                    // Selects the byte table when c$s71$0 is set and the short table otherwise.
                    // The choice is fixed for the whole string.
                    int useBytes = data != null ? 1 : 0;
                    state.count = 1;
                    int counter = $11 + 117;
                    $10 = counter % 128;
                    int parity = counter % 2;
                    // count starts at 1 because the helper already supplied one character, so the
                    // loop adds length - 1 more for length characters in all.
                    while (state.count < length) {
                        if (useBytes != 0) {
                            byte raw = (byte) (int) (c$s71$0[state.position--] ^ 0x5f5a52ba47b79c06L);
                            // Each character is the previous one plus the shifted, masked entry.
                            // For example, previous 97 with raw 2, delta 0 and mask 0 gives 97 + 2
                            // = 99.
                            state.current = (char) (state.previous + ((byte) (raw + delta) ^ mask));
                        } else {
                            short raw = (short) (int) (d$s72$0[state.position--] ^ 0x5f5a52ba47b79c06L);
                            state.current = (char) (state.previous + ((short) (raw + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so its cause
            // is rethrown when present and callers see the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow$ lets the checked Throwable leave a without a throws clause. Its
            // RuntimeException return type only allows the throw statement and is never actually
            // produced.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Sets the three integer keys and an empty byte table. It must run before a, which reads all
     * four fields.
     */
    static void JalteZoSDKSecureFileStorageHelper() {
        a$s68$0 = -704979239;
        e$s69$0 = 1203215451;
        b$s70$0 = -647075006;
        c$s71$0 = new byte[]{};
    }

    /**
     * Private so that zza stays the only instance.
     */
    private zzel() {}

    /**
     * Builds a string of count * 3 + 1 characters. The first value is 101 - 2 * base, and each
     * later one adds the next entry of $$a, starting at index offset * 4 + 4. For example, count 0
     * and base 1 give a single value, 99.
     */
    private static String $$c(short offset, byte count, short base) {
        byte[] source = $$a;
        int last = count * 3;
        int index = offset * 4 + 4;
        int value = 101 - base * 2;
        byte[] chars = new byte[last + 1];
        int position;
        if (source == null) {
            int next = index;
            next++;
            position = 0;
            value = index + last;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            // The value is stored before the end check, so the final pass still writes chars[last]
            // before returning.
            chars[position] = (byte) value;
            if (position == last) {
                // The hibyte argument 0 maps each byte straight to a char whose high eight bits
                // are zero.
                return new String(chars, 0);
            }
            position++;
            byte step = source[index];
            index++;
            value = step + value;
        }
    }

    /**
     * The unchecked cast to T erases at run time, so any Throwable, checked or not, is rethrown
     * unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
