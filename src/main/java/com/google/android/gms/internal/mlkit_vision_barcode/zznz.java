/*
 * Encodes a barcode scan result for a Firebase ObjectEncoder, with each field name rebuilt from
 * ints when the class loads. The static initializer fills keyTable first and then handles seven
 * fields in turn. For each one it turns an int array into a name through decodeName, interns it,
 * and builds a FieldDescriptor whose property comes from a zzfa given a tag from 1 to 7.
 * decodeName passes each pair of ints through sixteen keyed rounds, using helper methods fetched
 * by id. decodeBytes builds one string argument for such a fetch. The static counters are mutable
 * state that is updated as the code runs, and their parity chooses branches.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.setShuffleMode;

/**
 * The constructor is private, so the static instance zza is the only object through which encode
 * is reached.
 */
final class zznz implements ObjectEncoder {
    /**
     * Raw input to the key schedule in decodeName, assigned by initKeyTable; when non-null, each
     * entry is mapped through a reflectively fetched int-to-int method before use.
     */
    private static int[] keyTable;
    static final zznz zza = new zznz();
    private static final int stringTableLength = 26;
    /**
     * Counters kept modulo 128: code adds a constant to one counter, stores the remainder in
     * another, and branches on whether the sum is even.
     */
    private static int stateIndexD = 1;
    private static int stateIndexB = 0;
    private static int stateIndexA = 1;
    private static int stateIndexC = 0;
    /**
     * Byte source for decodeBytes, walked from an offset with one byte subtracted per output
     * character after the first.
     */
    private static final byte[] stringTable = {};
    /**
     * Round counters for decodeName, updated twice per round: toggleA becomes toggleB plus 119 and
     * toggleB becomes toggleA plus 35, both modulo 128.
     */
    private static int toggleB = 1;
    private static int toggleA = 0;

    private zznz() {
    }

    /**
     * Casts the first argument to zzvq and the second to ObjectEncoderContext, so a caller passing
     * other non-null types gets a ClassCastException before anything else happens.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        // With stateIndexA at 1, the sum is 1 + 17 = 18; stateIndexB becomes 18, and because 18 is
        // even the second path is taken.
        int i1 = stateIndexA + 17;
        stateIndexB = i1 % 128;
        if (i1 % 2 != 0) {
            zzvq barcodeScanResult = (zzvq) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            int i2 = 93 / 0;
            throw null;
        }
        zzvq barcodeScanResult = (zzvq) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    /**
     * Assigns a fresh array each time, so calling it again replaces the table that later
     * decodeName calls see.
     */
    static void initKeyTable() {
        keyTable = new int[]{};
    }

    // Decodes an encoded field name of length i into objArr[0].
    private static void decodeName(int[] iArr, int i, Object[] objArr) {
        // The outer try sends every Throwable, checked or not, out through rethrow. setshufflemode
        // holds the two 32-bit halves in shuffleDepth and shuffleEnd and the read position in
        // shuffleIndex, and it is handed to the helper calls.
        try {
            int i2 = 2 % 2;
            setShuffleMode setshufflemode = new setShuffleMode();
            char[] cArr = new char[4];
            // The output holds two chars per input int, so a name can be at most iArr.length * 2
            // characters long.
            char[] cArr2 = new char[(iArr.length * 2)];
            int[] iArr2 = keyTable;
            if (iArr2 != null) {
                int length = iArr2.length;
                int[] iArr3 = new int[length];
                for (int i4 = 0; i4 < length; i4++) {
                    try {
                        Object[] objArr2 = {iArr2[i4]};
                        // If the lookup by id returns null, a second call produces the Method from
                        // a char, two ints, the same id and the Integer parameter type.
                        Object obj = onItemLoaded.bitmapToByteArray(-149310921);
                        if (obj == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            obj = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1) + 28521), 4943 - TextUtils.getOffsetBefore("", 0), 13 - (ViewConfiguration.getTouchSlop() >> 8), -447711579, false, "", new Class[]{Integer.TYPE});
                        }
                        iArr3[i4] = ((Integer) ((Method) obj).invoke(null, objArr2)).intValue();
                    } catch (Throwable th) {
                        // Method.invoke wraps whatever its target throws in an
                        // InvocationTargetException; throwing the cause lets the original
                        // exception reach the caller, and the wrapper itself is thrown only when
                        // it has no cause.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                iArr2 = iArr3;
            }
            // The first transformed array fixes only the length; keyTable is transformed again
            // into iArr6, and length2 entries of that copy fill iArr4, so both passes must give
            // arrays of the same length.
            int length2 = iArr2.length;
            int[] iArr4 = new int[length2];
            int[] iArr5 = keyTable;
            if (iArr5 != null) {
                int length = iArr5.length;
                int[] iArr6 = new int[length];
                for (int i6 = 0; i6 < length; i6++) {
                    try {
                        Object[] objArr4 = {iArr5[i6]};
                        Object obj3 = onItemLoaded.bitmapToByteArray(-149310921);
                        if (obj3 == null) {
                            obj3 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28521 - (ViewConfiguration.getFadingEdgeLength() >> 16)), (android.os.Process.myTid() >> 22) + 4943, KeyEvent.getDeadChar(0, 0) + 13, -447711579, false, "", new Class[]{Integer.TYPE});
                        }
                        iArr6[i6] = ((Integer) ((Method) obj3).invoke(null, objArr4)).intValue();
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                }
                iArr5 = iArr6;
            }
            // The rounds read iArr4[0] to iArr4[15] and the finish reads iArr4[16] and iArr4[17],
            // so the schedule needs at least 18 entries.
            System.arraycopy(iArr5, 0, iArr4, 0, length2);
            setshufflemode.shuffleIndex = 0;
            // Each pass reads the ints at shuffleIndex and shuffleIndex + 1, so iArr is consumed
            // in pairs. No statement here assigns shuffleIndex after it is set to 0, so the loop
            // advances only through the helpers that receive setshufflemode.
            while (true) {
                int i7 = setshufflemode.shuffleIndex;
                if (i7 >= iArr.length) {
                    break;
                }
                // Each int is split into its high and low 16 bits and then rejoined, which leaves
                // it unchanged: 0x12345678 becomes 0x1234 and 0x5678, and (0x1234 << 16) + 0x5678
                // gives 0x12345678 back.
                cArr[0] = (char) (iArr[i7] >> 16);
                cArr[1] = (char) iArr[setshufflemode.shuffleIndex];
                cArr[2] = (char) (iArr[setshufflemode.shuffleIndex + 1] >> 16);
                cArr[3] = (char) iArr[setshufflemode.shuffleIndex + 1];
                setshufflemode.shuffleDepth = (cArr[0] << 16) + cArr[1];
                setshufflemode.shuffleEnd = (cArr[2] << 16) + cArr[3];
                setShuffleMode.deleteDirectoryFromInternalStoragedefault(iArr4);
                int i8 = 0;
                // Each round XORs the left half with the next key word, passes the result through
                // a static helper and then a reflective round call, and shifts the halves: the old
                // right half becomes the left, and the round output becomes the right.
                while (i8 < 16) {
                    // Starting from toggleB = 1, the sum is 1 + 119 = 120, so toggleA becomes 120;
                    // 120 is even, so the else branch runs and i8 grows by one. Then 120 + 35 =
                    // 155 sets toggleB to 27.
                    int i9 = toggleB + 119;
                    toggleA = i9 % 128;
                    if (i9 % 2 != 0) {
                        setshufflemode.shuffleDepth ^= iArr4[i8];
                        int roundInput = setShuffleMode.deleteImagesFromInternalStoragedefault(setshufflemode.shuffleDepth);
                        int roundOutput;
                        try {
                            Object[] objArr5 = new Object[4];
                            objArr5[3] = setshufflemode;
                            objArr5[2] = setshufflemode;
                            objArr5[1] = Integer.valueOf(roundInput);
                            objArr5[0] = setshufflemode;
                            // The round Method takes (Object, int, Object, Object); it receives
                            // setshufflemode in every object slot and the mixed left value as the
                            // int.
                            Object obj5 = onItemLoaded.bitmapToByteArray(-1558170556);
                            if (obj5 == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                obj5 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 28520), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4943, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13, -1318457130, false, "", new Class[]{Object.class, Integer.TYPE, Object.class, Object.class});
                            }
                            roundOutput = ((Integer) ((Method) obj5).invoke(null, objArr5)).intValue();
                        } catch (Throwable th22) {
                            Throwable cause3 = th22.getCause();
                            if (cause3 == null) {
                                throw th22;
                            }
                            throw cause3;
                        }
                        // Order matters here: shuffleEnd must be copied into shuffleDepth before
                        // the round output overwrites it, or the old right half is lost.
                        setshufflemode.shuffleDepth = setshufflemode.shuffleEnd;
                        setshufflemode.shuffleEnd = roundOutput;
                        i8 += 70;
                    } else {
                        setshufflemode.shuffleDepth ^= iArr4[i8];
                        int roundInput = setShuffleMode.deleteImagesFromInternalStoragedefault(setshufflemode.shuffleDepth);
                        int roundOutput;
                        try {
                            Object[] objArr5 = new Object[4];
                            objArr5[3] = setshufflemode;
                            objArr5[2] = setshufflemode;
                            objArr5[1] = Integer.valueOf(roundInput);
                            objArr5[0] = setshufflemode;
                            Object obj4 = onItemLoaded.bitmapToByteArray(-1558170556);
                            if (obj4 == null) {
                                char c = (char) (28569 - AndroidCharacter.getMirror('0'));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                obj4 = onItemLoaded.deleteImagesFromInternalStoragedefault(c, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4942, 14 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1), -1318457130, false, "", new Class[]{Object.class, Integer.TYPE, Object.class, Object.class});
                            }
                            roundOutput = ((Integer) ((Method) obj4).invoke(null, objArr5)).intValue();
                        } catch (Throwable th22) {
                            Throwable cause3 = th22.getCause();
                            if (cause3 == null) {
                                throw th22;
                            }
                            throw cause3;
                        }
                        setshufflemode.shuffleDepth = setshufflemode.shuffleEnd;
                        setshufflemode.shuffleEnd = roundOutput;
                        i8++;
                    }
                    int i12 = toggleA + 35;
                    toggleB = i12 % 128;
                    int i13 = i12 % 2;
                }
                // These three XORs swap the halves without a temporary, undoing the last round's
                // shift before the final two key words go in; for example, with 5 and 3 the steps
                // give 6 and 3, then 6 and 5, then 3 and 5.
                setshufflemode.shuffleDepth ^= setshufflemode.shuffleEnd;
                setshufflemode.shuffleEnd ^= setshufflemode.shuffleDepth;
                setshufflemode.shuffleDepth ^= setshufflemode.shuffleEnd;
                setshufflemode.shuffleEnd ^= iArr4[16];
                setshufflemode.shuffleDepth ^= iArr4[17];
                i7 = setshufflemode.shuffleDepth;
                int i10 = setshufflemode.shuffleEnd;
                // Using >>> or >> here makes no difference, since the char cast keeps only the low
                // 16 bits.
                cArr[0] = (char) (setshufflemode.shuffleDepth >>> 16);
                cArr[1] = (char) setshufflemode.shuffleDepth;
                cArr[2] = (char) (setshufflemode.shuffleEnd >>> 16);
                cArr[3] = (char) setshufflemode.shuffleEnd;
                setShuffleMode.deleteDirectoryFromInternalStoragedefault(iArr4);
                // The block's four chars go to cArr2[shuffleIndex * 2] through cArr2[shuffleIndex
                // * 2 + 3], two chars per int; the pair at index 0 fills cArr2[0] to cArr2[3].
                cArr2[setshufflemode.shuffleIndex * 2] = cArr[0];
                cArr2[(setshufflemode.shuffleIndex * 2) + 1] = cArr[1];
                cArr2[(setshufflemode.shuffleIndex * 2) + 2] = cArr[2];
                cArr2[(setshufflemode.shuffleIndex * 2) + 3] = cArr[3];
                // The last helper for each block receives setshufflemode twice; its Method is
                // fetched by id as the others are, with a name argument built by decodeBytes.
                try {
                    Object[] objArr7 = new Object[2];
                    objArr7[1] = setshufflemode;
                    objArr7[0] = setshufflemode;
                    Object obj6 = onItemLoaded.bitmapToByteArray(2004805849);
                    if (obj6 == null) {
                        char c = (char) (((byte) KeyEvent.getModifierMetaStateMask()) + 58934);
                        int i11 = View.MeasureSpec.getMode(0) + 3585;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int i12 = 10 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1);
                        byte b = (byte) 0;
                        byte b2 = b;
                        obj6 = onItemLoaded.deleteImagesFromInternalStoragedefault(c, i11, i12, 1698114635, false, decodeBytes(b, b2, b2), new Class[]{Object.class, Object.class});
                    }
                    ((Method) obj6).invoke(null, objArr7);
                } catch (Throwable th222) {
                    Throwable cause4 = th222.getCause();
                    if (cause4 == null) {
                        throw th222;
                    }
                    throw cause4;
                }
            }
            // Only the first i chars form the name, so i must not exceed iArr.length * 2; the
            // two-int call below asks for Color.blue(0) + 4 = 0 + 4 = 4, exactly the four chars of
            // its one block.
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable th2222) {
            throw rethrow(th2222);
        }
    }

    static {
        // This call has to come first, because every decodeName call below reads keyTable.
        initKeyTable();
        // Each field repeats the same steps: decode the name into a one-slot array, intern it,
        // start a builder, give a new zzfa its tag through zza, attach the result of zzb as a
        // property, and build.
        Object[] objArr = new Object[1];
        int[] iArr = new int[]{};
        // Shifting right by 8 gives 0 for any scroll bar size below 256, which leaves a size of
        // 17.
        int size = 17 - (ViewConfiguration.getScrollBarSize() >> 8);
        decodeName(iArr, size, objArr);
        FieldDescriptor.Builder builder = FieldDescriptor
                .builder(((String) objArr[0]).intern());
        zzfa fieldPropertyBuilder = new zzfa();
        // Tags go from 1 to 7 in the order the fields appear here, one per field.
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        objArr = new Object[1];
        decodeName(new int[]{-2096327704, 393421818}, Color.blue(0) + 4, objArr);
        builder = FieldDescriptor.builder(
                ((String) objArr[0]).intern());
        fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(2);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        objArr = new Object[1];
        iArr = new int[]{};
        size = 17 - TextUtils.getCapsMode("", 0, 0);
        decodeName(iArr, size, objArr);
        builder = FieldDescriptor
                .builder(((String) objArr[0]).intern());
        fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(3);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        objArr = new Object[1];
        float maxVolume = AudioTrack.getMaxVolume();
        decodeName(new int[]{}, 21 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)), objArr);
        builder = FieldDescriptor.builder(
                ((String) objArr[0]).intern());
        fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(4);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        objArr = new Object[1];
        decodeName(new int[]{}, View.MeasureSpec.getSize(0) + 23, objArr);
        builder = FieldDescriptor.builder(
                ((String) objArr[0]).intern());
        fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(5);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        objArr = new Object[1];
        iArr = new int[]{};
        size = MotionEvent.axisFromString("") + 24;
        decodeName(iArr, size, objArr);
        builder = FieldDescriptor
                .builder(((String) objArr[0]).intern());
        fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(6);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        objArr = new Object[1];
        iArr = new int[]{};
        size = 13 - TextUtils.getOffsetBefore("", 0);
        decodeName(iArr, size, objArr);
        builder = FieldDescriptor
                .builder(((String) objArr[0]).intern());
        fieldPropertyBuilder = new zzfa();
        fieldPropertyBuilder.zza(7);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        // With stateIndexD at 1, the sum is 1 + 63 = 64, which is stored in stateIndexC.
        int i7 = stateIndexD + 63;
        stateIndexC = i7 % 128;
        int i8 = i7 % 2;
    }

    /**
     * Returns a string of 1 - 2 * i2 bytes. The first byte comes from i3; each later byte is the
     * running value minus the next stringTable byte, read from offset 2 * i + 4. new String(bytes,
     * 0) uses 0 as the high byte, so each char is the unsigned value of its byte.
     */
    private static String decodeBytes(int i, int i2, int i3) {
        byte[] bArr = stringTable;
        int i4 = 121 - (i3 * 3);
        int i5 = 1 - (i2 * 2);
        int i6 = (i * 2) + 4;
        byte[] bArr2 = new byte[i5];
        int i7;
        if (bArr == null) {
            int i8 = i6;
            i8++;
            i7 = 0;
            i4 = -i6 + i4;
            i6 = i8;
        } else {
            i7 = 0;
        }
        while (true) {
            bArr2[i7] = (byte) i4;
            // The check comes after the store, so at least one byte is always written: a length of
            // 0 fails on that first store, and a negative length fails when the array is created.
            // With the zero arguments used above, the length is 1, so the method returns without
            // reading stringTable.
            if (++i7 == i5) {
                return new String(bArr2, 0);
            }
            byte b = bArr[i6];
            i6++;
            i4 = -b + i4;
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at run time, so the original throwable leaves
        // unchanged whether it is checked or not. The RuntimeException return type lets callers
        // write throw rethrow(th), so the compiler sees that path end.
        throw (T) thrown;
    }
}
