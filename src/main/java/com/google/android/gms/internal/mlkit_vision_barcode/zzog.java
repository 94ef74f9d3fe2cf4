/*
 * Builds at class load an ObjectEncoder singleton for zzuu messages, plus a FieldDescriptor whose
 * name comes from decodeChars. decodeChars maps each stored grid character and a sentinel through
 * a reflectively resolved static method. It then turns the supplied characters back in pairs using
 * row and column arithmetic on that grid, and XORs every output character with a fixed mask.
 * Reflected methods are fetched through onItemLoaded by numeric key, with a by-name fallback built
 * by decodeName. initEncodedChars must run before decodeChars, which reads encodedChars and
 * sentinelChar.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.stop;

final class zzog implements ObjectEncoder {
    /**
     * Byte table read by decodeName; each step past the first subtracts one entry from the running
     * byte value.
     */
    private static final byte[] decodeTable = {};
    private static final int fieldSeed = 159;
    static final zzog zza;
    /**
     * Source of the lookup grid; decodeChars maps it character by character into a fresh array
     * indexed as row times width plus column.
     */
    private static char[] encodedChars;
    private static int counter = 0;
    /**
     * Mapped through the same reflected method as the grid characters to give charValue, the grid
     * width used for row/column indexing and as the modulus when wrapping columns.
     */
    private static char sentinelChar;
    private static int nextCounter = 1;
    /**
     * These fields are written as (another field + constant) % 128, so they always hold 0..127,
     * and their parity picks branches below.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    static {
        // Must come first so encodedChars and sentinelChar are set before decodeChars reads them.
        initEncodedChars();
        zza = new zzog();
        // i and b become the output length and the shift subtracted from unpaired or doubled
        // characters in decodeChars.
        int i = 8 - TextUtils.lastIndexOf("", '0');
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        byte b = (byte) (40 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decodeChars(i, b, cArr, objArr);
        // The decoded result is interned and used as the descriptor's field name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzfa tagBuilder = new zzfa();
        // The property attached to the descriptor is taken from zzfa after zza(1).
        tagBuilder.zza(1);
        builder.withProperty(tagBuilder.zzb()).build();
        int i1 = stateD + 47;
        stateC = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        // The parity of stateB + 121 picks the branch, and stateA keeps that sum modulo 128.
        int i2 = stateB + 121;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            zzuu message = (zzuu) obj;
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            int i3 = 26 / 0;
            throw null;
        }
        // Both branches cast the arguments the same way, so arguments of other types fail here
        // with ClassCastException.
        zzuu message = (zzuu) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Decodes an obfuscated string of length i into objArr[0].
    private static void decodeChars(int i, byte b, char[] cArr, Object[] objArr) {
        // Any throwable, checked or not, goes through rethrow, so reflection exceptions escape
        // without a throws clause.
        try {
            int i2 = 2 % 2;
            stop stopVar = new stop();
            char[] cArr2 = encodedChars;
            // cArr3 is a new array, so encodedChars itself is never changed by the mapping.
            if (cArr2 != null) {
                int length = cArr2.length;
                char[] cArr3 = new char[length];
                for (int i3 = 0; i3 < length; i3++) {
                    char c = cArr2[i3];
                    char decoded;
                    try {
                        Object[] objArr2 = {(int) c};
                        // A null result means the method must be resolved by
                        // deleteImagesFromInternalStoragedefault, with a name from decodeName and
                        // a single int parameter.
                        Object obj = onItemLoaded.bitmapToByteArray(84408676);
                        if (obj == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            // The sign of a platform value (-1, 0 or 1) is added to each base
                            // argument of the lookup.
                            char c1 = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 64330);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int i4 = 3448 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            float minVolume1 = AudioTrack.getMinVolume();
                            int i5 = (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 26;
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            obj = onItemLoaded.deleteImagesFromInternalStoragedefault(c1, i4, i5, 391003638, false,
                                    decodeName(b1, b2, (byte) (b2 - 1)), new Class[]{int.class});
                        }
                        decoded = (Character) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th) {
                        // Method.invoke wraps errors from the target in InvocationTargetException;
                        // rethrowing getCause surfaces the target's own exception, falling back to
                        // the caught throwable.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr3[i3] = decoded;
                }
                cArr2 = cArr3;
            }
            // The sentinel goes through the same mapping to give charValue, the grid width.
            char c = sentinelChar;
            char charValue;
            try {
                Object[] objArr3 = {(int) c};
                Object obj2 = onItemLoaded.bitmapToByteArray(84408676);
                if (obj2 == null) {
                    char c1 = (char) (Color.alpha(0) + 64330);
                    int i3 = 3447 - View.combineMeasuredStates(0, 0);
                    int i4 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 26;
                    byte b1 = (byte) 0;
                    byte b2 = (byte) b1;
                    obj2 = onItemLoaded.deleteImagesFromInternalStoragedefault(c1, i3, i4, 391003638, false,
                            decodeName(b1, b2, (byte) (b2 - 1)), new Class[]{int.class});
                }
                charValue = (Character) ((Method) obj2).invoke(null, objArr3);
            } catch (Throwable th3) {
                Throwable cause3 = th3.getCause();
                if (cause3 == null) {
                    throw th3;
                }
                throw cause3;
            }
            char[] cArr4 = new char[i];
            int i3;
            // For odd i the last character is stored unpaired, shifted down by b, and i3 becomes
            // the even count handled in pairs; for example i=9 gives i3=8, pairs 0-1 through 6-7,
            // and position 8 set directly.
            if (i % 2 != 0) {
                int i6 = counter + 43;
                nextCounter = i6 % 128;
                if (i6 % 2 == 0) {
                    i3 = i + 13;
                    cArr4[i3] = (char) (cArr[i3] >> b);
                } else {
                    i3 = i - 1;
                    cArr4[i3] = (char) (cArr[i3] - b);
                }
            } else {
                // With even i every character takes part in a pair.
                i3 = i;
            }
            // Lengths 0 and 1 skip the pair loop, leaving only the XOR pass.
            if (i3 > 1) {
                stopVar.index = 0;
                int i8 = counter + 99;
                nextCounter = i8 % 128;
                int i9 = i8 % 2;
                // Steps two characters at a time; stopVar carries the pair and the row and column
                // fields read below.
                while (stopVar.index < i3) {
                    int i10 = stopVar.index;
                    int i11 = counter + 101;
                    nextCounter = i11 % 128;
                    int i12 = i11 % 2;
                    // The parity of counter + 101 decides whether the partner is read from index+1
                    // or index-1.
                    if (i12 != 0) {
                        stopVar.firstChar = cArr[i10];
                        stopVar.secondChar = cArr[i10 + 1];
                    } else {
                        stopVar.firstChar = cArr[i10];
                        stopVar.secondChar = cArr[i10 - 1];
                    }
                    char c2 = stopVar.firstChar;
                    char c3 = stopVar.secondChar;
                    if (c2 != c3) {
                        int pairValue;
                        try {
                            Object[] objArr4 = new Object[13];
                            objArr4[12] = stopVar;
                            objArr4[11] = (int) charValue;
                            objArr4[10] = stopVar;
                            objArr4[9] = stopVar;
                            objArr4[8] = (int) charValue;
                            objArr4[7] = stopVar;
                            objArr4[6] = stopVar;
                            objArr4[5] = (int) charValue;
                            objArr4[4] = stopVar;
                            objArr4[3] = stopVar;
                            objArr4[2] = (int) charValue;
                            objArr4[1] = stopVar;
                            objArr4[0] = stopVar;
                            // The 13-argument reflected call receives stopVar and charValue; its
                            // int result is compared with stopVar.secondColumn, and the row and
                            // column fields are read from stopVar after it.
                            Object obj3 = onItemLoaded.bitmapToByteArray(-695835334);
                            if (obj3 == null) {
                                char c1 = (char) Color.argb(0, 0, 0, 0);
                                int i4 = TextUtils.getTrimmedLength("") + 2745;
                                int i5 = 67 - TextUtils.getCapsMode("", 0, 0);
                                byte b1 = (byte) (fieldSeed & 1);
                                byte b2 = (byte) (b1 - 1);
                                obj3 = onItemLoaded.deleteImagesFromInternalStoragedefault(c1, i4, i5, -993025624, false,
                                        decodeName(b1, b2, (byte) (b2 - 1)),
                                        new Class[]{Object.class, Object.class, int.class, Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class});
                            }
                            pairValue = (Integer) ((Method) obj3).invoke(null, objArr4);
                        } catch (Throwable th4) {
                            Throwable cause4 = th4.getCause();
                            if (cause4 == null) {
                                throw th4;
                            }
                            throw cause4;
                        }
                        // On a match the first output comes from a grid index returned by a second
                        // reflected call, and the second from secondRow*width + secondColumn.
                        if (pairValue == stopVar.secondColumn) {
                            int intValue;
                            try {
                                Object[] objArr5 = new Object[11];
                                objArr5[10] = stopVar;
                                objArr5[9] = (int) charValue;
                                objArr5[8] = stopVar;
                                objArr5[7] = (int) charValue;
                                objArr5[6] = (int) charValue;
                                objArr5[5] = stopVar;
                                objArr5[4] = stopVar;
                                objArr5[3] = (int) charValue;
                                objArr5[2] = (int) charValue;
                                objArr5[1] = stopVar;
                                objArr5[0] = stopVar;
                                Object obj4 = onItemLoaded.bitmapToByteArray(1183072190);
                                if (obj4 == null) {
                                    obj4 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (TextUtils.indexOf("", '0', 0) + 1), TextUtils.getCapsMode("", 0, 0) + 642, Color.argb(0, 0, 0, 0) + 74, 1422785324, false, "", new Class[]{Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class});
                                }
                                intValue = (Integer) ((Method) obj4).invoke(null, objArr5);
                            } catch (Throwable th2) {
                                Throwable cause2 = th2.getCause();
                                if (cause2 != null) {
                                    throw cause2;
                                }
                                throw th2;
                            }
                            int i13 = (stopVar.secondRow * charValue) + stopVar.secondColumn;
                            cArr4[stopVar.index] = cArr2[intValue];
                            cArr4[stopVar.index + 1] = cArr2[i13];
                        } else if (stopVar.firstRow == stopVar.secondRow) {
                            // Same row: each column moves one left with wrap-around; with width 5,
                            // column 0 becomes (0+5-1)%5 = 4 and column 3 becomes 2.
                            stopVar.firstColumn = ((stopVar.firstColumn + charValue) - 1) % charValue;
                            stopVar.secondColumn = ((stopVar.secondColumn + charValue) - 1) % charValue;
                            int i14 = (stopVar.firstRow * charValue) + stopVar.firstColumn;
                            int i15 = (stopVar.secondRow * charValue) + stopVar.secondColumn;
                            cArr4[stopVar.index] = cArr2[i14];
                            cArr4[stopVar.index + 1] = cArr2[i15];
                        } else {
                            // Different rows and columns: the columns are swapped; with width 5,
                            // positions (1,2) and (3,4) map to indices 1*5+4 = 9 and 3*5+2 = 17.
                            int i16 = (stopVar.firstRow * charValue) + stopVar.secondColumn;
                            int i17 = (stopVar.secondRow * charValue) + stopVar.firstColumn;
                            cArr4[stopVar.index] = cArr2[i16];
                            cArr4[stopVar.index + 1] = cArr2[i17];
                        }
                    } else {
                        // A pair of two equal characters skips the grid and is just shifted down
                        // by b.
                        cArr4[stopVar.index] = (char) (stopVar.firstChar - b);
                        cArr4[stopVar.index + 1] = (char) (stopVar.secondChar - b);
                    }
                    stopVar.index += 2;
                }
            }
            // The XOR pass covers all i positions, including any unpaired last character, and runs
            // after the pair step.
            for (int i18 = 0; i18 < i; i18++) {
                cArr4[i18] ^= 13722;
            }
            // The method returns nothing, so the string is handed back through the first slot of
            // objArr.
            objArr[0] = new String(cArr4);
        } catch (Throwable th5) {
            throw rethrow(th5);
        }
    }

    /**
     * Called from the static initializer; sets both the grid source and the sentinel that
     * decodeChars reads.
     */
    static void initEncodedChars() {
        encodedChars = new char[0];
        sentinelChar = (char) 15685;
    }

    /**
     * Private so zza stays the only instance.
     */
    private zzog() {
    }

    // Builds a method name from the byte table for reflective lookup.
    private static String decodeName(int i, int i2, int i3) {
        // The first output byte is i + 115; each later byte subtracts decodeTable at an index that
        // starts at i3 + 5 and grows by one. The output length is 1 - 4*i2, so i2 = 0 gives one
        // byte and i2 = -1 gives five.
        int i4 = i + 115;
        int i5 = i3 + 4;
        byte[] bArr = decodeTable;
        byte[] bArr2 = new byte[1 - (i2 * 4)];
        int i6 = 0;
        if (bArr == null) {
            i4 += -i5;
        } else {
            i6 = 0;
        }
        while (true) {
            i5++;
            int i7 = i6 + 1;
            bArr2[i6] = (byte) i4;
            if (i7 == bArr2.length) {
                // String(byte[], int) with hibyte 0 turns each byte into a char holding only its
                // low 8 bits.
                return new String(bArr2, 0);
            }
            i4 += -bArr[i5];
            i6 = i7;
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(...) as a statement that
        // ends the block.
        throw (T) thrown;
    }
}
