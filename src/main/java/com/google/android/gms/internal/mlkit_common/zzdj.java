/*
 * Builds field names for an ObjectEncoder of zzbs records and holds the routine that turns packed
 * integer arrays into those names. The static initializer runs first: it fills keyTable, creates
 * the shared instance, then calls decodeString eight times and builds a FieldDescriptor from each
 * result, tagging each with a number from 1 to 8 through zzay. decodeString expands keyTable into
 * round subkeys through reflectively resolved static methods, runs a 16-round block transform over
 * each pair of input ints, and returns the chars through a one-element array. decodeBytesToString
 * supplies a name argument for one reflective lookup, and rethrow passes failures of reflective
 * calls up unchanged.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.CipherState;
import guard.MethodCache;

/**
 * Has no public constructor; zza is its only instance, created in the static initializer after
 * keyTable is set.
 */
final class zzdj implements ObjectEncoder {
    static final zzdj zza;
    /**
     * Byte source for decodeBytesToString, which reads it at a running offset.
     */
    private static final byte[] encodedKey = {};
    private static final int keyLength = 12;

    /**
     * Key material that decodeString expands into round subkeys; initKeyTable must set it before
     * the first decodeString call.
     */
    private static int keyTable[];

    private static int slotA = 0;

    private static int slotB = 1;

    private static int stateA = 0;

    private static int stateB = 1;

    private static int stateC = 0;

    private static int stateD = 1;

    // Encoding of this type is not supported; it always fails with a NullPointerException.
    @Override
    public final void encode(Object obj, Object obj2) {
        int i = stateB + 81;
        stateA = i % 128;
        int i2 = i % 2;
        // The casts run before the throw, so arguments of the wrong type fail with
        // ClassCastException instead.
        zzbs encodedRecord = (zzbs) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decrypts the packed characters in iArr with a Feistel-style block cipher and stores
    // the first i characters as a String in objArr[0].
    private static void decodeString(int[] iArr, int i, Object[] objArr) {
        int i2;
        char[] cArr2 = new char[4];
        char[] cArr3 = new char[iArr.length * 2];
        // A null keyTable skips this expansion and leaves iArr2 as the raw table.
        int[] iArr2 = keyTable;
        if (iArr2 != null) {
            int i3 = slotB + 7;
            slotA = i3 % 128;
            // slotB is only read in the code shown and stays 1, so i3 is 8, both branches give the
            // full length, and the loop below starts at index 0.
            int[] iArr3 = new int[(i3 % 2 != 0 ? iArr2.length : iArr2.length)];
            int i4 = i3 % 2 != 0 ? 1 : 0;
            while (i4 < iArr3.length) {
                try {
                    Object[] objArr2 = {Integer.valueOf(iArr2[i4])};
                    // The resolved Method is cached under this id, so resolve runs only while the
                    // cache holds nothing for it.
                    Object obj = MethodCache.get(-149310921);
                    if (obj == null) {
                        // With a positive scroll friction, an empty string and a thread priority
                        // in -20..19, these arguments come to 28521, 4943 and 13; the other
                        // resolve calls in this method reduce to comparable fixed values in the
                        // same way.
                        obj = MethodCache.resolve((char) ((ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)) + 28520), TextUtils.getTrimmedLength("") + 4943, 13 - (android.os.Process.getThreadPriority(0) + 20 >> 6), -447711579, false, "", new Class[]{Integer.TYPE});
                    }
                    // A null receiver means the resolved method is static; its boxed Integer
                    // result is unboxed into the subkey slot.
                    iArr3[i4] = ((Integer) ((Method) obj).invoke(null, objArr2)).intValue();
                    i4++;
                } catch (Throwable th) {
                    // Method.invoke wraps a failure in the target in an exception whose cause is
                    // the real error, so the cause is rethrown when there is one.
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw rethrow(th);
                    }
                    throw rethrow(cause);
                }
            }
            iArr2 = iArr3;
        }
        // The subkey array takes its size from the first expansion, but the contents copied in
        // below come from the second.
        int[] iArr4 = new int[iArr2.length];
        int[] iArr5 = keyTable;
        if (iArr5 != null) {
            int i5 = slotB + 103;
            slotA = i5 % 128;
            if (i5 % 2 != 0) {
                i2 = iArr5.length;
            } else {
                i2 = iArr5.length;
            }
            int[] iArr6 = new int[i2];
            int i6 = 0;
            while (i6 < iArr6.length) {
                try {
                    Object[] objArr3 = {Integer.valueOf(iArr5[i6])};
                    Object obj2 = MethodCache.get(-149310921);
                    if (obj2 == null) {
                        char minimumFlingVelocity = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 28521);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        obj2 = MethodCache.resolve(minimumFlingVelocity, (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 4943, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 14, -447711579, false, "", new Class[]{Integer.TYPE});
                    }
                    iArr6[i6] = ((Integer) ((Method) obj2).invoke(null, objArr3)).intValue();
                    i6++;
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 == null) {
                        throw rethrow(th2);
                    }
                    throw rethrow(cause2);
                }
            }
            iArr5 = iArr6;
        }
        // Later steps read iArr4 at indexes 0 to 17, so the expanded table needs at least 18
        // entries.
        System.arraycopy(iArr5, 0, iArr4, 0, iArr4.length);
        CipherState cipherState = new CipherState();
        cipherState.position = 0;
        // The position is advanced by the reflectively resolved method at the end of each block.
        while (cipherState.position < iArr.length) {
            int i8 = slotB + 43;
            slotA = i8 % 128;
            int i9 = i8 % 2;
            // Each block takes two ints, iArr[p] and iArr[p+1]; an odd-length input fails on p+1.
            // For example 0x00410042 splits into the chars 0x0041 and 0x0042 and rejoins as the
            // same 32-bit half.
            cArr2[0] = (char) (iArr[cipherState.position] >> 16);
            cArr2[1] = (char) iArr[cipherState.position];
            cArr2[2] = (char) (iArr[cipherState.position + 1] >> 16);
            cArr2[3] = (char) iArr[cipherState.position + 1];
            cipherState.shuffleDepth = (cArr2[0] << 16) + cArr2[1];
            cipherState.shuffleEnd = (cArr2[2] << 16) + cArr2[3];
            CipherState.prepareKeys(iArr4);
            // In each of 16 rounds the left half is XORed with the round subkey, mixed, and passed
            // with the state to a resolved round function.
            for (int i10 = 0; i10 < 16; i10++) {
                cipherState.shuffleDepth ^= iArr4[i10];
                int mixed = CipherState.mix(cipherState.shuffleDepth);
                try {
                    Object[] objArr4 = {cipherState, Integer.valueOf(mixed), cipherState, cipherState};
                    Object obj3 = MethodCache.get(-1558170556);
                    if (obj3 == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        obj3 = MethodCache.resolve((char) (TextUtils.indexOf("", "") + 28521), (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4943, (ViewConfiguration.getScrollBarSize() >> 8) + 13, -1318457130, false, "", new Class[]{Object.class, Integer.TYPE, Object.class, Object.class});
                    }
                    int intValue = ((Integer) ((Method) obj3).invoke(null, objArr4)).intValue();
                    // The halves rotate: the old right half becomes the left, and the round result
                    // becomes the new right.
                    cipherState.shuffleDepth = cipherState.shuffleEnd;
                    cipherState.shuffleEnd = intValue;
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 == null) {
                        throw rethrow(th3);
                    }
                    throw rethrow(cause3);
                }
            }
            // Swapping back cancels the rotation of the last round; subkeys 16 and 17 are then
            // XORed into the halves as a final step.
            int i11 = cipherState.shuffleDepth;
            cipherState.shuffleDepth = cipherState.shuffleEnd;
            cipherState.shuffleEnd = i11;
            cipherState.shuffleEnd ^= iArr4[16];
            cipherState.shuffleDepth ^= iArr4[17];
            int i12 = cipherState.shuffleDepth;
            int i13 = cipherState.shuffleEnd;
            cArr2[0] = (char) (cipherState.shuffleDepth >>> 16);
            cArr2[1] = (char) cipherState.shuffleDepth;
            cArr2[2] = (char) (cipherState.shuffleEnd >>> 16);
            cArr2[3] = (char) cipherState.shuffleEnd;
            CipherState.prepareKeys(iArr4);
            // Each input int yields two chars, so a block that starts at int position p fills
            // chars 2p to 2p+3.
            cArr3[cipherState.position * 2] = cArr2[0];
            cArr3[(cipherState.position * 2) + 1] = cArr2[1];
            cArr3[(cipherState.position * 2) + 2] = cArr2[2];
            cArr3[(cipherState.position * 2) + 3] = cArr2[3];
            try {
                Object[] objArr5 = {cipherState, cipherState};
                Object obj4 = MethodCache.get(2004805849);
                if (obj4 == null) {
                    char alpha = (char) (58933 + Color.alpha(0));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    byte b = (byte) 0;
                    byte b2 = b;
                    // With b as 0, decodeBytesToString builds a one-byte array and returns after
                    // its first write, without reading encodedKey.
                    obj4 = MethodCache.resolve(alpha, 3585 - TextUtils.getTrimmedLength(""), (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 10, 1698114635, false, decodeBytesToString(b, b2, (byte) (b2 - 1)), new Class[]{Object.class, Object.class});
                }
                ((Method) obj4).invoke(null, objArr5);
            } catch (Throwable th4) {
                Throwable cause4 = th4.getCause();
                if (cause4 == null) {
                    throw rethrow(th4);
                }
                throw rethrow(cause4);
            }
        }
        // Only the first i chars are kept; an i above twice the input length throws
        // StringIndexOutOfBoundsException.
        objArr[0] = new String(cArr3, 0, i);
    }

    static void initKeyTable() {
        // Any later decodeString call reads this array, so it has to be assigned before the first
        // one.
        keyTable = new int[]{};
    }

    static {
        initKeyTable();
        zza = new zzdj();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] objArr = new Object[1];
        // elapsedRealtimeNanos is positive on a running device, so the sign term is 1 and the
        // requested length is 9.
        decodeString(new int[]{}, 10 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), objArr);
        // Each decoded name is interned and used to build a descriptor, configured through zzay
        // with its field number.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzay fieldPropertyBuilder = new zzay();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        Object[] objArr2 = new Object[1];
        // Long-press timeouts are far below 65536 ms, so the shift gives 0 and the length is 9.
        decodeString(new int[]{}, (ViewConfiguration.getLongPressTimeout() >> 16) + 9, objArr2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objArr2[0]).intern());
        zzay fieldPropertyBuilder2 = new zzay();
        fieldPropertyBuilder2.zza(2);
        builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
        Object[] objArr3 = new Object[1];
        decodeString(new int[]{}, 11 - (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1), objArr3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) objArr3[0]).intern());
        zzay fieldPropertyBuilder3 = new zzay();
        fieldPropertyBuilder3.zza(3);
        builder3.withProperty(fieldPropertyBuilder3.zzb()).build();
        float minVolume = AudioTrack.getMinVolume();
        Object[] objArr4 = new Object[1];
        // AudioTrack.getMinVolume returns 0.0, so the sign term is 0 and the length is 7.
        decodeString(new int[]{}, 7 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1), objArr4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) objArr4[0]).intern());
        zzay fieldPropertyBuilder4 = new zzay();
        fieldPropertyBuilder4.zza(4);
        builder4.withProperty(fieldPropertyBuilder4.zzb()).build();
        Object[] objArr5 = new Object[1];
        decodeString(new int[]{}, KeyEvent.normalizeMetaState(0) + 26, objArr5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) objArr5[0]).intern());
        zzay fieldPropertyBuilder5 = new zzay();
        fieldPropertyBuilder5.zza(5);
        builder5.withProperty(fieldPropertyBuilder5.zzb()).build();
        Object[] objArr6 = new Object[1];
        decodeString(new int[]{}, ExpandableListView.getPackedPositionGroup(0L) + 24, objArr6);
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder(((String) objArr6[0]).intern());
        zzay fieldPropertyBuilder6 = new zzay();
        fieldPropertyBuilder6.zza(6);
        builder6.withProperty(fieldPropertyBuilder6.zzb()).build();
        Object[] objArr7 = new Object[1];
        decodeString(new int[]{}, ExpandableListView.getPackedPositionChild(0L) + 34, objArr7);
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder(((String) objArr7[0]).intern());
        zzay fieldPropertyBuilder7 = new zzay();
        fieldPropertyBuilder7.zza(7);
        builder7.withProperty(fieldPropertyBuilder7.zzb()).build();
        float length = PointF.length(0.0f, 0.0f);
        Object[] objArr8 = new Object[1];
        // PointF.length(0, 0) is 0, so the length is 36.
        decodeString(new int[]{}, 36 + (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), objArr8);
        FieldDescriptor.Builder builder8 = FieldDescriptor.builder(((String) objArr8[0]).intern());
        zzay fieldPropertyBuilder8 = new zzay();
        fieldPropertyBuilder8.zza(8);
        builder8.withProperty(fieldPropertyBuilder8.zzb()).build();
        int i25 = stateC + 105;
        stateD = i25 % 128;
        int i26 = i25 % 2;
    }

    private zzdj() {
    }

    /**
     * Fills an array of 2*b+1 bytes, starting from 121 - 4*i and subtracting encodedKey[offset]
     * after each write, where offset starts at b2+4 and is incremented before each write.
     */
    private static String decodeBytesToString(int i, byte b, byte b2) {
        int i2;
        int value = 121 - (i * 4);
        int offset = b2 + 4;
        byte[] bArr = new byte[(b * 2) + 1];
        if (encodedKey == null) {
            value = bArr.length - offset;
            i2 = 0;
        } else {
            i2 = 0;
        }
        while (true) {
            offset++;
            // The cast keeps only the low 8 bits of value, so subtractions that wrap below zero
            // still yield a byte.
            bArr[i2] = (byte) value;
            int i5 = i2 + 1;
            if (i5 != bArr.length) {
                value -= encodedKey[offset];
                i2 = i5;
            } else {
                // The hibyte constructor makes each char from 0 in the high byte and the unsigned
                // byte value in the low byte, with no charset decoding.
                return new String(bArr, 0);
            }
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
