/*
 * Defines a singleton ObjectEncoder whose static initializer builds two FieldDescriptors, tagged 1
 * and 2 through zzay, with names that decodeString produces. decodeString runs a char table and a
 * slice of it through methods it looks up in ReflectionCache by integer id, resolving and caching
 * them on a miss. It then rotates the slice, may reverse it and adjusts each char before returning
 * the result through an out array. The static counter pairs are rewritten on most paths, and only
 * their parity steers branches. encode casts its arguments to zzpi and ObjectEncoderContext.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.ReflectionCache;

final class zzit implements ObjectEncoder {
    private static final int decodeKey = 138;
    private static final byte[] decodeTable = {};
    /**
     * Each counter pair is updated as the other value plus a constant, modulo 128, so values stay
     * in 0..127; only their parity is ever tested.
     */
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    private static int encodeSeed = 0;
    private static int encodeCounter = 1;
    private static int initCounter = 0;
    private static int initSeed = 1;
    /**
     * Assigned once in the static initializer, after initCharTable, so the table exists before any
     * decoding runs.
     */
    static final zzit zza;
    /**
     * Source alphabet for decodeString; when non-null, every char is first mapped through a
     * reflectively resolved one-argument method before slicing.
     */
    private static char[] charTable;

    private zzit() {
    }

    // Decodes a slice of the character table into objects[0].
    private static void decodeString(byte[] bytes, boolean z, int[] ints, Object[] objects) {
        try {
            int i = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // ints carries offset, length, shift and rotation in that order; the shift loop reads
            // ints[2] again rather than the local copy.
            int offset = ints[0];
            int length = ints[1];
            int shift = ints[2];
            int rotation = ints[3];
            char[] charArray = charTable;
            Throwable error;
            // Any reflective failure leaves this block with error set; the code after it rethrows
            // the cause when present, so the target's own exception surfaces instead of the
            // reflection wrapper.
            decode: {
                if (charArray != null) {
                    int tableLength = charArray.length;
                    char[] cArr = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char c = charArray[index];
                        char charValue;
                        try {
                            Object[] objArr = {(int) c};
                            // A cached Method is reused; on a miss, resolve is called with
                            // arguments computed from platform calls with constant inputs, plus
                            // the parameter types the invoke below needs.
                            Object method = ReflectionCache.get(1907107854);
                            if (method == null) {
                                char c1 = (char) (14154 - Gravity.getAbsoluteGravity(0, 0));
                                int i6 = 2960 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                int i7 = 40 - Drawable.resolveOpacity(0, 0);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                method = ReflectionCache.resolve(c1, i6, i7, 1676012700, false,
                                        decodeChunk(b, b1, (byte) (b1 - 1)), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, objArr);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        cArr[index] = charValue;
                    }
                    charArray = cArr;
                }
                // Copies length chars starting at offset; offset plus length must fit in the
                // mapped table, or arraycopy throws IndexOutOfBoundsException.
                char[] cArr2 = new char[length];
                System.arraycopy(charArray, offset, cArr2, 0, length);
                // bytes picks, per position, which of two two-argument methods maps the char; both
                // also receive the previously produced char, so each output depends on the one
                // before it, and bytes needs at least length entries.
                if (bytes != null) {
                    char[] cArr3 = new char[length];
                    cursor.value = 0;
                    char previous = '\0';
                    while (cursor.value < length) {
                        if (bytes[cursor.value] == 1) {
                            int i6 = decodeSeed + 11;
                            decodeCounter = i6 % 128;
                            int i7 = i6 % 2;
                            int i8 = cursor.value;
                            char c4 = cArr2[cursor.value];
                            char charValue;
                            try {
                                Object[] objArr2 = new Object[2];
                                objArr2[1] = (int) previous;
                                objArr2[0] = (int) c4;
                                Object method = ReflectionCache.get(44351741);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    char c2 = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                                    int i9 = TextUtils.getCapsMode("", 0, 0) + 3662;
                                    int i10 = 10 - TextUtils.getTrimmedLength("");
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = ReflectionCache.resolve(c2, i9, i10, 283968623,
                                            false, decodeChunk(b, b1, (byte) b1), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, objArr2);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            cArr3[i8] = charValue;
                        } else {
                            int i9 = cursor.value;
                            char c5 = cArr2[cursor.value];
                            char charValue;
                            try {
                                Object[] objArr3 = new Object[2];
                                objArr3[1] = (int) previous;
                                objArr3[0] = (int) c5;
                                Object method = ReflectionCache.get(-1026622430);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = ReflectionCache.resolve((char) ((pointLength > 0.0F ? 1
                                            : pointLength == 0.0F ? 0 : -1) + 41830), Color.green(0) + 908,
                                            (android.os.Process.myTid() >> 22) + 71, -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, objArr3);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            cArr3[i9] = charValue;
                        }
                        // Feeds this result into the next step; the cursor is then advanced only
                        // by the reflective call on cursor, since the loop has no other increment.
                        previous = cArr3[cursor.value];
                        try {
                            Object[] objArr4 = {cursor, cursor};
                            Object method = ReflectionCache.get(-1863390846);
                            if (method == null) {
                                char c1 = (char) (28714 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                int i11 = TextUtils.getCapsMode("", 0, 0) + 174;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ReflectionCache.resolve(c1, i11,
                                        73 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), -2102973168,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, objArr4);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    cArr2 = cArr3;
                }
                int position;
                // Left rotation by rotation places: for length 5, rotation 2, "abcde" becomes
                // "cdeab". rotation must not exceed length, or the copies go out of range.
                if (rotation > 0) {
                    char[] cArr4 = new char[length];
                    position = 0;
                    System.arraycopy(cArr2, 0, cArr4, 0, length);
                    int i10 = length - rotation;
                    System.arraycopy(cArr4, 0, cArr2, i10, rotation);
                    System.arraycopy(cArr4, rotation, cArr2, 0, i10);
                } else {
                    position = 0;
                }
                // Reverses the buffer, turning "abc" into "cba"; it runs after the rotation, so
                // the order of these steps changes the result.
                if (z) {
                    char[] cArr5 = new char[length];
                    while (true) {
                        cursor.value = position;
                        if (cursor.value >= length) {
                            break;
                        }
                        cArr5[cursor.value] = cArr2[length - cursor.value - 1];
                        position = cursor.value + 1;
                    }
                    cArr2 = cArr5;
                }
                // Per position, the parity of the counter chooses between the two updates below,
                // so the counter state at call time affects the output.
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        cursor.value = next;
                        if (cursor.value >= length) {
                            break;
                        }
                        int i12 = decodeCounter + 77;
                        decodeSeed = i12 % 128;
                        if (i12 % 2 == 0) {
                            cArr2[cursor.value] = (char) (cArr2[cursor.value] << ints[2]);
                            next = cursor.value >>> 1;
                            continue;
                        }
                        cArr2[cursor.value] = (char) (cArr2[cursor.value] - ints[2]);
                        next = cursor.value + 1;
                    }
                }
                // The only result channel: callers read objects[0] and cast it to String.
                objects[0] = new String(cArr2);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Must run before decodeString; the static initializer calls it first for that reason.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * Produces a string of 1 - 3*s2 bytes whose first byte is 119 - b; each later byte subtracts
     * the next decodeTable entry. With s2 == 0, the array has one byte and the loop returns after
     * writing it without reading decodeTable.
     */
    private static String decodeChunk(short s2, byte b, int i) {
        int i2 = i * 2;
        int i3 = i2 + 4;
        int i4 = 119 - b;
        byte[] bArr = decodeTable;
        byte[] bArr2 = new byte[(1 - (s2 * 3))];
        int i5 = 0 - (s2 * 3);
        int i6 = 0;
        if (bArr == null) {
            i6 = 0;
            i3++;
            i4 += -i5;
        }
        while (true) {
            bArr2[i6] = (byte) i4;
            if (i6 == i5) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte maps
                // to the char with that low byte.
                return new String(bArr2, 0);
            }
            int i7 = i3 + 1;
            int i8 = i4 + (-bArr[i3]);
            i6++;
            i3 = i7;
            i4 = i8;
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        // Advances the counter and branches on its parity; both branches cast obj to zzpi and obj2
        // to ObjectEncoderContext.
        int i2 = encodeSeed + 107;
        encodeCounter = i2 % 128;
        if (i2 % 2 == 0) {
            zzpi message = (zzpi) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            ((Object) null).hashCode();
            throw null;
        }
        zzpi message2 = (zzpi) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure lets the cast pass, so a checked throwable escapes without a
        // declaration.
        throw (T) thrown;
    }

    static {
        // Initializes the table before the decodeString calls below depend on it.
        initCharTable();
        zza = new zzit();
        byte[] bArr = {};
        int[] iArr = {};
        Object[] objArr = new Object[1];
        decodeString(bArr, false, iArr, objArr);
        // The decoded name is interned and used for the descriptor that zzay tags 1.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzay property = new zzay();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        // The flag bytes pick the chaining method at each position, and passing true reverses the
        // decoded chars.
        byte[] bArr2 = {1, 1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 1};
        int[] iArr2 = {};
        Object[] objArr2 = new Object[1];
        decodeString(bArr2, true, iArr2, objArr2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objArr2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        // Updates the init counter pair and branches on its parity as the final step of class
        // setup.
        int i = initSeed + 57;
        initCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }
}
