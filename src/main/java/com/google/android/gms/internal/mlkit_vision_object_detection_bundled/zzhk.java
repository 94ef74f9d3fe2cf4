/*
 * Serializes a zzkt value into an ObjectEncoderContext as six named fields, using six
 * FieldDescriptors that are built once when the class loads. Each descriptor name comes from the
 * decoder a, and each descriptor gets a property from zzbx holding one of the integers 1 through 6
 * in order. The static initializer runs bitmapToByteArray first because a reads the four char keys
 * it sets. encode then pairs each zzkt accessor with one descriptor and adds them to the context
 * in a fixed order.
 */
package com.google.android.gms.internal.mlkit_vision_object_detection_bundled;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.reflect.Method;

import runtime.MethodResolver;
import runtime.PairCursor;

/**
 * Stateless apart from its static tables, so the single instance zza can be shared by every
 * caller.
 */
final class zzhk implements ObjectEncoder {
    /**
     * Byte table read by $$c; the calls in this class return before indexing it.
     */
    private static final byte[] $$a = {};
    private static final int $$b = 240;
    /**
     * Four char keys mixed into the rounds of a; they stay zero until bitmapToByteArray assigns
     * them.
     */
    private static char b$s63$0;
    private static char c$s61$0;
    private static char d$s64$0;
    private static char e$s62$0;
    /**
     * Counters stepped modulo 128 inside a; the parity of $11 + 59 picks how a loads each pair.
     */
    private static int $10 = 0;
    private static int $11 = 1;
    private static int bitmapToByteArray = 0;
    private static int byteArrayToBitmap = 1;
    private static int deleteDirectoryFromInternalStoragedefault = 0;
    private static int deleteImagesFromInternalStoragedefault = 1;
    /**
     * Shared instance created in the static block after the keys are set and before the
     * descriptors are built.
     */
    static final zzhk zza;
    /**
     * Descriptors for the six encoded fields, assigned in the static block and read by encode.
     */
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;
    private static final FieldDescriptor zzd;
    private static final FieldDescriptor zze;
    private static final FieldDescriptor zzf;
    private static final FieldDescriptor zzg;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        int i = 2 % 2;
        // Counter bookkeeping: with bitmapToByteArray at 0 this stores 37 in byteArrayToBitmap,
        // and the tail of the method later stores 9.
        int i2 = bitmapToByteArray + 37;
        byteArrayToBitmap = i2 % 128;
        int i3 = i2 % 2;
        // Both casts throw ClassCastException if the encoder is handed anything other than a zzkt
        // and an ObjectEncoderContext.
        zzkt value = (zzkt) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // The accessor-to-descriptor pairing is not in letter order (zzc, zze, zza, zzb, zzd, zzf
        // go to zzb through zzg), so a change must keep each accessor with its own descriptor.
        objectEncoderContext.add(zzb, value.zzc());
        objectEncoderContext.add(zzc, value.zze());
        objectEncoderContext.add(zzd, value.zza());
        objectEncoderContext.add(zze, value.zzb());
        objectEncoderContext.add(zzf, value.zzd());
        objectEncoderContext.add(zzg, value.zzf());
        int i4 = bitmapToByteArray + 9;
        byteArrayToBitmap = i4 % 128;
        int i5 = i4 % 2;
    }

    // Decodes the chars two at a time over 16 keyed rounds and stores the first i chars in os[0].
    private static void a(char[] cs, int i, Object[] os) {
        try {
            int i1 = 2 % 2;
            // The cursor's index is shared with the reflectively resolved method called after each
            // pair, which moves it on; nothing else in this loop advances it.
            PairCursor cursor = new PairCursor();
            // The output has the same length as the input and is filled two chars per outer pass.
            char[] cs1 = new char[cs.length];
            cursor.index = 0;
            char[] cs2 = new char[2];
            while (cursor.index < cs.length) {
                int i2 = $11 + 59;
                $10 = i2 % 128;
                int i3;
                // On an odd counter value the pair takes cs[0] as its second char and starts the
                // round count at 1; otherwise it takes the next two chars and runs all 16 rounds.
                if (i2 % 2 != 0) {
                    cs2[0] = cs[cursor.index];
                    int e = cursor.index;
                    cs2[1] = cs[0];
                    i3 = 1;
                } else {
                    cs2[0] = cs[cursor.index];
                    cs2[1] = cs[cursor.index + 1];
                    i3 = 0;
                }
                // Round value that starts at 58224 and drops by 40503 after every round, so each
                // round mixes in a different number.
                int i4 = 58224;
                while (true) {
                    Throwable e;
                    l2: {
                        if (i3 < 16) {
                            int i5 = $11 + 73;
                            $10 = i5 % 128;
                            int i6 = i5 % 2;
                            char c = cs2[1];
                            char c1 = cs2[0];
                            // Combines the first char, the round value, the first char shifted
                            // left by 4 and key b$s63$0; this sum, the first char shifted right by
                            // 5 and key d$s64$0 go with the second char to the resolved method.
                            int i7 = c1 + i4 ^ (c1 << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            int i8 = c1 >>> 5;
                            char c2 = d$s64$0;
                            char charValue;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = (int) c2;
                                os1[2] = i8;
                                os1[1] = i7;
                                os1[0] = (int) c;
                                // The target method is looked up by numeric id and resolved only
                                // on a cache miss, so later rounds reuse the cached Method.
                                Object o1 = MethodResolver.getCached(516892051);
                                if (o1 == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    char c3 = (char) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 29671);
                                    int i9 = Color.red(0) + 2086;
                                    int i10 = 17 - (android.os.Process.myTid() >> 22);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    o1 = MethodResolver.resolve(c3, i9, i10, 210166017,
                                            false, $$c(b, b1, (byte) b1),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // Static invocation (null receiver); the result is unboxed from
                                // Character and becomes the new second char of the pair.
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                            cs2[1] = charValue;
                            char c3 = cs2[0];
                            // Second half-round: the same mixing applied to the new second char
                            // with keys c$s61$0 and e$s62$0, and its result replaces the first
                            // char.
                            int i9 = charValue + i4 ^ (charValue << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            int i10 = charValue >>> 5;
                            char c4 = e$s62$0;
                            char charValue1;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = (int) c4;
                                os1[2] = i10;
                                os1[1] = i9;
                                os1[0] = (int) c3;
                                Object o1 = MethodResolver.getCached(516892051);
                                if (o1 == null) {
                                    char c5 = (char) (TextUtils.getOffsetBefore("", 0) + 29672);
                                    int i11 = -16775130 - Color.rgb(0, 0, 0);
                                    int i12 = 16 - TextUtils.indexOf("", '0', 0, 0);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    o1 = MethodResolver.resolve(c5, i11, i12, 210166017,
                                            false, $$c(b, b1, (byte) b1),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                charValue1 = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                            cs2[0] = charValue1;
                            i4 -= 40503;
                            i3++;
                            continue;
                        }
                        // After the 16 rounds the finished pair is written at the cursor position,
                        // before the cursor is moved on.
                        cs1[cursor.index] = cs2[0];
                        cs1[cursor.index + 1] = cs2[1];
                        try {
                            Object[] os1 = {cursor, cursor};
                            Object o1 = MethodResolver.getCached(-848670703);
                            if (o1 == null) {
                                o1 = MethodResolver.resolve((char) (ViewConfiguration.getPressedStateDuration()
                                        >> 16), AndroidCharacter.getMirror('0') + 1154,
                                        TextUtils.indexOf("", "", 0, 0) + 16, -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                            // Leaves the round loop and returns to the outer while, which checks
                            // the advanced cursor against cs.length.
                            break;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown when there is one and the wrapper otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first i decoded chars form the result; decoded chars past i are dropped.
            os[0] = new String(cs1, 0, i);
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable, including checked ones, leave this method without a
            // throws clause.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets the four keys used by a; it must run before any call to a, which the static block
     * guarantees by calling it first.
     */
    static void bitmapToByteArray() {
        c$s61$0 = '\u9f1d';
        e$s62$0 = '\ua1c4';
        b$s63$0 = '\ubc92';
        d$s64$0 = '\ud8e7';
    }

    /**
     * Private so that zza stays the only instance.
     */
    private zzhk() {
    }

    // Builds a short string from the running sum of the bytes in $$a.
    private static String $$c(byte b, short s, short s2) {
        // Result length is 2*s + 1; with the all-zero arguments passed in this class that is 1, so
        // the loop stores the starting byte and returns before $$a is read.
        int i = 111 - b * 4;
        byte[] bArr = $$a;
        int i2 = 3 - s2 * 4;
        int i3 = s * 2;
        byte[] bArr2 = new byte[i3 + 1];
        int i4 = -1;
        if (bArr == null) {
            i += i3;
        }
        while (true) {
            i4++;
            i2++;
            bArr2[i4] = (byte) i;
            if (i4 == i3) {
                // The String(byte[], int) constructor builds each char from one byte with a zero
                // high byte.
                return new String(bArr2, 0);
            }
            i += bArr[i2];
        }
    }

    /**
     * Unchecked cast of the type variable; the declared RuntimeException return lets callers write
     * throw rethrow$(e) so the compiler sees the method end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Must come first: a depends on the keys it sets.
        bitmapToByteArray();
        zza = new zzhk();
        char[] cArr = {};
        // Each descriptor name is decoded from an empty char array, with a length argument
        // computed from a platform value.
        int i = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] objArr = new Object[1];
        a(cArr, i, objArr);
        // Interning makes equal descriptor names share one String instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        // The builder is given the integer 1 through zza, and its zzb result becomes the
        // descriptor's property; the later blocks repeat this with 2 through 6.
        zzbx protobufPropertyBuilder = new zzbx();
        protobufPropertyBuilder.zza(1);
        zzb = builder.withProperty(protobufPropertyBuilder.zzb()).build();
        char[] cArr2 = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        int i2 = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] objArr2 = new Object[1];
        a(cArr2, i2, objArr2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objArr2[0]).intern());
        zzbx protobufPropertyBuilder2 = new zzbx();
        protobufPropertyBuilder2.zza(2);
        zzc = builder2.withProperty(protobufPropertyBuilder2.zzb()).build();
        char[] cArr3 = {};
        int i3 = ExpandableListView.getPackedPositionChild(0L) + 6;
        Object[] objArr3 = new Object[1];
        a(cArr3, i3, objArr3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) objArr3[0]).intern());
        zzbx protobufPropertyBuilder3 = new zzbx();
        protobufPropertyBuilder3.zza(3);
        zzd = builder3.withProperty(protobufPropertyBuilder3.zzb()).build();
        char[] cArr4 = {};
        int i4 = 15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] objArr4 = new Object[1];
        a(cArr4, i4, objArr4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) objArr4[0]).intern());
        zzbx protobufPropertyBuilder4 = new zzbx();
        protobufPropertyBuilder4.zza(4);
        zze = builder4.withProperty(protobufPropertyBuilder4.zzb()).build();
        char[] cArr5 = {};
        int i5 = Color.red(0) + 8;
        Object[] objArr5 = new Object[1];
        a(cArr5, i5, objArr5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) objArr5[0]).intern());
        zzbx protobufPropertyBuilder5 = new zzbx();
        protobufPropertyBuilder5.zza(5);
        zzf = builder5.withProperty(protobufPropertyBuilder5.zzb()).build();
        char[] cArr6 = {};
        int i6 = 15 - View.MeasureSpec.getMode(0);
        Object[] objArr6 = new Object[1];
        a(cArr6, i6, objArr6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) objArr6[0]).intern());
        zzbx protobufPropertyBuilder6 = new zzbx();
        protobufPropertyBuilder6.zza(6);
        zzg = builder6.withProperty(protobufPropertyBuilder6.zzb()).build();
        // With deleteImagesFromInternalStoragedefault at 1, i7 is 46, which is even, so the branch
        // below is skipped.
        int i7 = deleteImagesFromInternalStoragedefault + 45;
        deleteDirectoryFromInternalStoragedefault = i7 % 128;
        if (i7 % 2 != 0) {
            int i8 = 66 / 0;
        }
    }
}
