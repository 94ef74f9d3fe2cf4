/*
 * Provides one shared ObjectEncoder for zzrj records. While the class loads, it also builds four
 * Firebase FieldDescriptor objects through zzfa, tagged 1 to 4. Each descriptor name comes from
 * a(), which shifts a char table by an offset and passes each char through a reflectively resolved
 * method seeded by c$s14$0. It can then rotate and reverse the result. The static initializer must
 * therefore set the seed through bitmapToByteArray() before it first calls a(). The static int
 * fields act as counters whose parity picks branches in encode, a() and the initializer.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodResolver;
import runtime.characterC;

/**
 * Stateless encoder reached through the zza singleton; the private constructor keeps zza the only
 * instance.
 */
final class zzky implements ObjectEncoder {

    /**
     * Casts the record and context, but both branches end in a throw, so nothing is encoded and
     * the counter update is the only lasting change.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2;
        int i2 = 2 % 2;
        int i3 = JalteZoSDKSecureFileStorageHelper;
        // With JalteZoSDKSecureFileStorageHelper at its initial 1, i4 is 124, bitmapToByteArray
        // becomes 124, and the even remainder sends control past the if block.
        int i4 = i3 + 123;
        bitmapToByteArray = i4 % 128;
        if (i4 % i != 0) {
            zzrj record = (zzrj) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        zzrj record2 = (zzrj) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) obj2;
        throw null;
    }

    /**
     * Shared instance, created in the static initializer after the seed is set.
     */
    static final zzky zza;
    /**
     * Seed passed as the second argument of every per-character call in a(); it stays zero until
     * bitmapToByteArray() runs.
     */
    private static int c$s14$0;
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 is read but never written in the shown code, so it stays 0 and each parity test in a()
     * takes the same path; $11 only receives the remainder.
     */
    private static int $10;
    private static int $11;
    /**
     * These work as counter pairs: each read side is raised by a constant, and that sum modulo 128
     * is stored in its partner field.
     */
    private static int bitmapToByteArray;
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int deleteImagesFromInternalStoragedefault;

    static {
        $$b = 41;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        deleteImagesFromInternalStoragedefault = 1;
        // Must run before the first call to a(), which reads c$s14$0 when converting each
        // character.
        bitmapToByteArray();
        zzky encoder = new zzky();
        zza = encoder;
        char[] cArr = {};
        // TextUtils.indexOf on an empty string returns -1, so the offset is 120; getMode(0) is 0,
        // giving a length of 9 and a rotation of 7.
        int indexOf = TextUtils.indexOf("", '0', 0) + 121;
        int mode = 9 - View.MeasureSpec.getMode(0);
        int mode2 = 7 - View.MeasureSpec.getMode(0);
        int i = 1;
        Object[] objArr = new Object[i];
        a(true, cArr, indexOf, mode, mode2, objArr);
        // The string that a() leaves in objArr[0] is interned and becomes the descriptor name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzfa fieldPropertyBuilder = new zzfa();
        // This property carries tag 1; the later descriptors use 2, 3 and 4 in declaration order.
        fieldPropertyBuilder.zza(i);
        builder.withProperty(fieldPropertyBuilder.zzb());
        builder.build();
        char[] cArr2 = {};
        // Packed position 0 has group 0, so the offset is 122; priorities from -20 to 19 shift to
        // 0, so the length is 25; the rotation is -1 + 9 = 8.
        int packedPositionGroup = 121 + ExpandableListView.getPackedPositionGroup(0L) + i;
        int threadPriority = ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 25;
        int indexOf2 = TextUtils.indexOf("", '0', 0, 0) + 9;
        Object[] objArr2 = new Object[i];
        a(true, cArr2, packedPositionGroup, threadPriority, indexOf2, objArr2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objArr2[0]).intern());
        zzfa fieldPropertyBuilder2 = new zzfa();
        fieldPropertyBuilder2.zza(2);
        builder2.withProperty(fieldPropertyBuilder2.zzb());
        builder2.build();
        char[] cArr3 = {};
        // keyCodeFromString("") yields 0 for an unknown name, so the offset is 122; thread ids
        // below 2^22 give a length of 24, and edge slop below 65536 gives a rotation of 16.
        int keyCodeFromString = 121 - KeyEvent.keyCodeFromString("") + i;
        int myTid = 23 + (android.os.Process.myTid() >> 22) + i;
        int edgeSlop = (ViewConfiguration.getEdgeSlop() >> 16) + 16;
        Object[] objArr3 = new Object[i];
        a(false, cArr3, keyCodeFromString, myTid, edgeSlop, objArr3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) objArr3[0]).intern());
        zzfa fieldPropertyBuilder3 = new zzfa();
        fieldPropertyBuilder3.zza(3);
        builder3.withProperty(fieldPropertyBuilder3.zzb());
        builder3.build();
        char[] cArr4 = {};
        float friction = ViewConfiguration.getScrollFriction();
        // A positive scroll friction gives an offset of 118; the empty-string search gives a
        // length of 20, and axisFromString("") returns -1 for an unknown label, so the rotation is
        // 18.
        int scrollFriction = (friction > 0.0f ? 1 : friction == 0.0f ? 0 : -1) + 117;
        int indexOf3 = TextUtils.indexOf("", '0', 0, 0) + 21;
        int axisFromString = 17 - MotionEvent.axisFromString("");
        Object[] objArr4 = new Object[1];
        a(false, cArr4, scrollFriction, indexOf3, axisFromString, objArr4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) objArr4[0]).intern());
        zzfa fieldPropertyBuilder4 = new zzfa();
        fieldPropertyBuilder4.zza(4);
        builder4.withProperty(fieldPropertyBuilder4.zzb());
        builder4.build();
        // With deleteImagesFromInternalStoragedefault at 1, i2 is 114 and even, so the initializer
        // finishes without throwing.
        int i2 = deleteImagesFromInternalStoragedefault + 113;
        deleteDirectoryFromInternalStoragedefault = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked ones included, leaves a()
     * without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }

    // Builds a lookup name from the $$a byte table.
    private static String $$c(byte b, byte b2, byte b3) {
        // Output length is 1 - 4b; the first byte is 2*b3 + 106, and each later byte subtracts the
        // next $$a entry, starting at index 4 - 2*b2, from the running value.
        int i = b3 * 2;
        int i2 = i + 106;
        byte[] bArr = $$a;
        int i3 = b * 4;
        int i4 = 4 - (b2 * 2);
        byte[] bArr2 = new byte[1 - i3];
        int i5 = 0 - i3;
        int i6 = -1;
        if (bArr == null) {
            int i7 = i4;
            i7++;
            i2 = i4 + -i5;
            i4 = i7;
        }
        while (true) {
            i6++;
            bArr2[i6] = (byte) i2;
            if (i6 == i5) {
                return new String(bArr2, 0);
            }
            byte b4 = bArr[i4];
            i4++;
            i2 += -b4;
        }
    }

    // Decodes the given character table and stores the resulting string in objArr[0].
    private static void a(boolean z, char[] cArr, int i, int i2, int i3, Object[] objArr) {
        try {
            int i5 = 2 % 2;
            characterC characterc2 = new characterC();
            // Working buffer of i2 chars; cArr must hold at least i2 entries, since each index
            // below i2 is read.
            char[] cArr3 = new char[i2];
            characterc2.startTime = 0;
            // startTime is not advanced inside this loop, so it ends only if the second invoked
            // method changes characterc2, which is passed as both of its arguments.
            while (characterc2.startTime < i2) {
                int i9 = $10 + 85;
                $11 = i9 % 128;
                int i10 = i9 % 2;
                characterc2.repeatCount = cArr[characterc2.startTime];
                // Adds offset i to the table char; the char cast keeps only the low 16 bits.
                cArr3[characterc2.startTime] = (char) (i + characterc2.repeatCount);
                int i11 = characterc2.startTime;
                char c = cArr3[i11];
                int i12 = c$s14$0;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = i12;
                    args[0] = (int) c;
                    // Resolved Method objects are looked up by key first, so resolve() runs only
                    // when no cached entry exists.
                    Object method = MethodResolver.findCached(1491260413);
                    if (method == null) {
                        char c1 = (char) (3568 - ExpandableListView.getPackedPositionChild(0L));
                        int modifierMetaStateMask = 1229 - (byte) KeyEvent.getModifierMetaStateMask();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = MethodResolver.resolve(c1, modifierMetaStateMask,
                                25 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 1252726639, false, "",
                                new Class[]{Integer.TYPE, Integer.TYPE});
                    }
                    // Static call with the shifted char and the seed; the returned Character
                    // replaces the shifted value at the same index.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is unwrapped and the original
                    // exception is rethrown.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                cArr3[i11] = decoded;
                try {
                    Object[] args = {characterc2, characterc2};
                    Object method = MethodResolver.findCached(716388514);
                    if (method == null) {
                        float volume = AudioTrack.getMinVolume();
                        char minVolume = (char) (55686 - (volume > 0.0f ? 1 : volume == 0.0f ? 0 : -1));
                        int myTid = 2350 - (android.os.Process.myTid() >> 22);
                        int normalizeMetaState = 45 + KeyEvent.normalizeMetaState(0);
                        byte b3 = $$a[1];
                        byte b4 = b3;
                        byte b5 = b4;
                        String str2 = $$c(b3, b4, b5);
                        method = MethodResolver.resolve(minVolume, myTid, normalizeMetaState, 955972656, false, str2, new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Rotates left by i3: for length 9 and i3 of 7, the chars at 7 and 8 move to the front
            // and chars 0 to 6 follow.
            if (i3 > 0) {
                int i13 = $10 + 41;
                $11 = i13 % 128;
                int i14 = i13 % 2;
                characterc2.repeatMode = i3;
                char[] cArr4 = new char[i2];
                System.arraycopy(cArr3, 0, cArr4, 0, i2);
                System.arraycopy(cArr4, 0, cArr3, i2 - characterc2.repeatMode, characterc2.repeatMode);
                int i15 = characterc2.repeatMode;
                System.arraycopy(cArr4, i15, cArr3, 0, i2 - i15);
            }
            if (z) {
                char[] cArr5 = new char[i2];
                characterc2.startTime = 0;
                while (characterc2.startTime < i2) {
                    // With $10 at 0, i21 is 43 and odd, so the else branch runs and index k takes
                    // char i2 - 1 - k, reversing the buffer.
                    int i21 = $10 + 43;
                    $11 = i21 % 128;
                    Throwable failure;
                    if (i21 % 2 == 0) {
                        cArr5[characterc2.startTime] = cArr3[characterc2.startTime * i2 + 1];
                        try {
                            Object[] args = {characterc2, characterc2};
                            Object method = MethodResolver.findCached(716388514);
                            if (method == null) {
                                char minVolume3 = (char) (55686 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                int bitsPerPixel = 2349 - ImageFormat.getBitsPerPixel(0);
                                int bitsPerPixel2 = 44 - ImageFormat.getBitsPerPixel(0);
                                byte b9 = $$a[1];
                                byte b10 = b9;
                                byte b11 = b10;
                                String str4 = $$c(b9, b10, b11);
                                method = MethodResolver.resolve(minVolume3, bitsPerPixel, bitsPerPixel2, 955972656, false, str4, new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // continue skips the shared unwrapping at the loop end, which runs
                            // only after an invocation fails.
                            continue;
                        } catch (Throwable th) {
                            failure = th;
                        }
                    } else {
                        cArr5[characterc2.startTime] = cArr3[(i2 - characterc2.startTime) - 1];
                        try {
                            Object[] args = {characterc2, characterc2};
                            Object method = MethodResolver.findCached(716388514);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char minVolume2 = (char) (55686 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1));
                                int flingVelocity = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2350;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int realtimeSign = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 44;
                                byte b6 = $$a[1];
                                byte b7 = b6;
                                byte b8 = b7;
                                String str3 = $$c(b6, b7, b8);
                                method = MethodResolver.resolve(minVolume2, flingVelocity, realtimeSign, 955972656, false, str3, new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable th) {
                            failure = th;
                        }
                    }
                    // Unwraps failures from either branch the same way as the first loop does.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The reversed buffer replaces the working one so the final string is built from
                // it.
                cArr3 = cArr5;
            }
            objArr[0] = new String(cArr3);
        } catch (Throwable th) {
            // Every failure, including unwrapped invocation causes, leaves through rethrow$
            // unchanged.
            throw rethrow$(th);
        }
    }

    private zzky() {
    }

    /**
     * Sets the seed read by a(); the static initializer calls it before any descriptor name is
     * built.
     */
    static void bitmapToByteArray() {
        c$s14$0 = 2032332454;
    }

}
