/*
 * Turns a zzmr value into six numbered fields on an ObjectEncoderContext. The static initializer
 * builds each FieldDescriptor once. It gets a name from decodeString using a char array and a
 * numeric seed, interns it, and attaches a property built with zzbx that carries 1 through 6 in
 * declaration order. encode casts its two arguments and writes three values read from zzmr, then
 * null for the remaining three descriptors. Class initialization finishes before encode can run,
 * so the singleton zza and every descriptor are ready on the first call.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.reflect.Method;

import support.DecodeCursor;
import support.ReflectionCache;

final class zziv implements ObjectEncoder {
    static final zziv zza;
    private static int decodeStateA = 1;
    private static int encodeStateB = 0;
    private static int decodeStateB = 0;
    private static int encodeIndex = 0;
    private static int encodeStateA = 1;
    private static long xorKey = 0L;
    private static int initState = 1;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;

    static {
        // Must come first: decodeString reads xorKey to build its mask, so the descriptor names
        // depend on the key already being set.
        zziv.initXorKey();
        zza = new zziv();

        char[] chars = new char[]{};
        Object[] holder = new Object[1];
        // decodeString has no return value, so the result comes back in holder[0]; the seed
        // arrives as n and ends up in the cursor's endPos.
        zziv.decodeString(chars, 53693 + ExpandableListView.getPackedPositionGroup(0L), holder);
        // Interning makes equal decoded names share a single String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) holder[0]).intern());
        zzbx builderProperty = new zzbx();
        // The value given to zzbx.zza rises by one per descriptor, 1 for zzb up to 6 for zzg,
        // matching the order encode writes them.
        builderProperty.zza(1);
        zzb = builder.withProperty(builderProperty.zzb()).build();

        char[] chars1 = new char[]{};
        Object[] holder1 = new Object[1];
        zziv.decodeString(chars1, 39703 + TextUtils.getTrimmedLength(""), holder1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) holder1[0]).intern());
        zzbx builderProperty1 = new zzbx();
        builderProperty1.zza(2);
        zzc = builder1.withProperty(builderProperty1.zzb()).build();

        char[] chars2 = new char[]{};
        Object[] holder2 = new Object[1];
        zziv.decodeString(chars2, 64952 + TextUtils.lastIndexOf("", '0'), holder2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) holder2[0]).intern());
        zzbx builderProperty2 = new zzbx();
        builderProperty2.zza(3);
        zzd = builder2.withProperty(builderProperty2.zzb()).build();

        char[] chars3 = new char[]{};
        Object[] holder3 = new Object[1];
        zziv.decodeString(chars3, 34584 + TextUtils.indexOf("", '0', 0), holder3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) holder3[0]).intern());
        zzbx builderProperty3 = new zzbx();
        builderProperty3.zza(4);
        zze = builder3.withProperty(builderProperty3.zzb()).build();

        char[] chars4 = new char[]{};
        Object[] holder4 = new Object[1];
        zziv.decodeString(chars4, 479 + TextUtils.indexOf("", "", 0), holder4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) holder4[0]).intern());
        zzbx builderProperty4 = new zzbx();
        builderProperty4.zza(5);
        zzf = builder4.withProperty(builderProperty4.zzb()).build();

        char[] chars5 = new char[]{};
        Object[] holder5 = new Object[1];
        zziv.decodeString(chars5, 24763 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), holder5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) holder5[0]).intern());
        zzbx builderProperty5 = new zzbx();
        builderProperty5.zza(6);
        zzg = builder5.withProperty(builderProperty5.zzb()).build();
        int state = encodeIndex + 109;
        initState = state % 128;
        int parity = state % 2;
    }

    /**
     * Casts object to zzmr and object2 to ObjectEncoderContext; a wrong type throws
     * ClassCastException before any field is written. Descriptors are written in order zzb to zzg,
     * but zzc takes zzmr.zzc() and zzd takes zzmr.zzb(), so the getters do not follow the
     * descriptor names.
     */
    @Override
    public final void encode(Object object, Object object2) throws IOException {
        int padding = 2 % 2;
        int state = encodeStateA + 41;
        encodeStateB = state % 128;
        int parity = state % 2;
        zzmr modelMetrics = (zzmr) object;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) object2;
        objectEncoderContext.add(zzb, modelMetrics.zza());
        objectEncoderContext.add(zzc, modelMetrics.zzc());
        objectEncoderContext.add(zzd, modelMetrics.zzb());
        // On every call the context receives null for zze, zzf and zzg; no value from zzmr reaches
        // these three fields.
        objectEncoderContext.add(zze, null);
        objectEncoderContext.add(zzf, null);
        objectEncoderContext.add(zzg, null);
        int exitState = encodeStateB + 25;
        encodeStateA = exitState % 128;
        int exitParity = exitState % 2;
    }

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in result[0].
    private static void decodeString(char[] chars, int n, Object[] result) {
        // Runs two passes over chars, sharing one DecodeCursor. The first pass sends each char to
        // a helper resolved by reflection and XORs the long it returns with a key mask. The second
        // pass narrows each long to a char. Any failure is rethrown unchecked, so the checked
        // exceptions from reflection never need declaring.
        try {
            int padding = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // The seed n reaches the helpers only through the cursor, which both reflective calls
            // receive.
            cursor.endPos = n;
            int length = chars.length;
            long[] decoded = new long[length];
            cursor.cursorPos = 0;
            // This loop has no increment of its own; it moves forward only because the second
            // helper call changes cursor.cursorPos.
            while (cursor.cursorPos < chars.length) {
                // The index is read before the calls, so the result lands in the slot of the char
                // just read even after the cursor moves.
                int index = cursor.cursorPos;
                char current = chars[cursor.cursorPos];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    args[0] = (int) current;
                    Object method = ReflectionCache.findMethod(-1473744609);
                    // If lookup by id gives null, the method is resolved with parameter types int,
                    // Object, Object, matching the three args.
                    if (method == null) {
                        method = ReflectionCache.getMethod((char) (17871 - TextUtils.getOffsetAfter("", 0)),
                                1108 - (KeyEvent.getMaxKeyCode() >> 16), TextUtils.lastIndexOf("", '0', 0, 0) + 21,
                                -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    // Reflection wraps an exception thrown inside the helper; throwing its cause
                    // brings back the helper's own exception, and a failure with no cause is
                    // rethrown as it is.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // The mask is xorKey XORed with a fixed constant, so the output depends on
                // initXorKey having run.
                decoded[index] = value ^ (xorKey ^ 0x7DF3D14AD44DEF89L);
                try {
                    Object[] args = new Object[]{cursor, cursor};
                    Object method = ReflectionCache.findMethod(1140222391);
                    if (method == null) {
                        char c = (char) (3569 + (ViewConfiguration.getWindowTouchSlop() >> 8));
                        int n2 = 1230 + Color.green(0);
                        float f = ViewConfiguration.getScrollFriction();
                        method = ReflectionCache.getMethod(c, n2, 25 - (f > 0.0F ? 1 : f == 0.0F ? 0 : -1), 1371516197, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                int state = decodeStateB + 81;
                decodeStateA = state % 128;
                int parity = state % 2;
            }
            // The second pass resets cursorPos to 0 and moves forward through the same helper that
            // moved the first pass.
            char[] output = new char[length];
            cursor.cursorPos = 0;
            int stage = decodeStateB + 39;
            decodeStateA = stage % 128;
            int stageParity = stage % 2;
            while (cursor.cursorPos < chars.length) {
                // Casting long to char keeps only the low 16 bits; for example, a value of 0x10041
                // becomes char 0x0041.
                output[cursor.cursorPos] = (char) decoded[cursor.cursorPos];
                try {
                    Object[] args = new Object[]{cursor, cursor};
                    Object method = ReflectionCache.findMethod(1140222391);
                    if (method == null) {
                        long uptime = SystemClock.uptimeMillis();
                        char c = (char) (3570 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)));
                        int n3 = 1230 - (android.os.Process.myTid() >> 22);
                        int n4 = 24 + (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        method = ReflectionCache.getMethod(c, n3, n4, 1371516197, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                int loopState = decodeStateB + 91;
                decodeStateA = loopState % 128;
                if (loopState % 2 == 0) {
                    int filler = 3 / 4;
                }
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // Wraps nothing: rethrowUnchecked throws the original Throwable, and the throw keyword
            // here only satisfies the compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Sets the key that decodeString mixes into its mask; the static initializer calls this before
     * any decoding.
     */
    static void initXorKey() {
        xorKey = 964513778447552824L;
    }

    private zziv() {
    }

    /**
     * The unchecked generic cast lets a checked exception leave a method that declares none; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
