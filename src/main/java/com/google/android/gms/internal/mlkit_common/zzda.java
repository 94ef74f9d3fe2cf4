/*
 * Encodes zzbl values and, when the class loads, builds three Firebase field descriptors tagged 1,
 * 2 and 3 whose names come from decodeString. decodeString reverses a pair substitution over a
 * character grid: it maps the alphabet and xorKey through a static method found reflectively and
 * cached by MethodCache, walks the input two characters at a time, then XORs every output
 * character with a fixed constant. decodeText builds the name used to resolve the pair-lookup
 * method from encodedBytes. initEncodedData must run before any decodeString call, because it sets
 * encodedChars and xorKey. The static counters are stepped on each call and only their parity
 * picks a branch.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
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

import runtime.CipherState;
import runtime.MethodCache;

/**
 * Single shared encoder: the constructor is private and zza, created in the static block, is the
 * only instance.
 */
final class zzda implements ObjectEncoder {
    static final zzda zza;
    /**
     * Delta table read by decodeText as running offsets; its element 1 also seeds the selector
     * bytes used to resolve the pair-lookup method.
     */
    private static final byte[] encodedBytes;
    /**
     * Alphabet laid out row-major in a grid whose row width is the mapped xorKey; a cell at row r,
     * column c is alphabet[r * width + c].
     */
    private static char[] encodedChars;
    /**
     * These counters are stepped as (x + k) % 128, so they stay in 0..127; only their parity picks
     * a branch.
     */
    private static int toggleA;
    private static int toggleB;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Passed through the same reflective mapping as the alphabet, and the result is the grid
     * width.
     */
    private static char xorKey;
    private static final int byteTableSize;

    static {
        byteTableSize = 130;
        toggleA = 0;
        encodedBytes = new byte[]{};
        toggleB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Must come before the decodeString calls below, which read encodedChars and xorKey.
        initEncodedData();
        zza = new zzda();
        Object[] objArr = new Object[1];
        // decodeString writes its result into objArr[0]; the first argument is the output length
        // and the second is the offset subtracted from unpaired or doubled characters.
        decodeString(11 - TextUtils.indexOf("", "", 0, 0), (byte) ((android.os.Process.myTid() >> 22) + 10), new char[]{}, objArr);
        // The decoded name is interned, and the builder receives the property that zzay yields
        // after zza(1).
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzay fieldPropertyBuilder = new zzay();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        Object[] objArr2 = new Object[1];
        decodeString((fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 10, (byte) (ImageFormat.getBitsPerPixel(0) + 109), new char[]{}, objArr2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objArr2[0]).intern());
        zzay fieldPropertyBuilder3 = new zzay();
        fieldPropertyBuilder3.zza(2);
        builder2.withProperty(fieldPropertyBuilder3.zzb()).build();
        Object[] objArr3 = new Object[1];
        // The three descriptors get zza(1), zza(2) and zza(3) in that order, matching their field
        // positions.
        decodeString(22 - View.MeasureSpec.getSize(0), (byte) (TextUtils.getOffsetBefore("", 0) + 57), new char[]{}, objArr3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) objArr3[0]).intern());
        zzay fieldPropertyBuilder5 = new zzay();
        fieldPropertyBuilder5.zza(3);
        builder3.withProperty(fieldPropertyBuilder5.zzb()).build();
        // Advances the shared counter once after the descriptors are built.
        int i = stateD + 35;
        stateC = i % 128;
        if (i % 2 != 0) {
            int i2 = 93 / 0;
        }
    }

    /**
     * Both branches cast the model to zzbl and the context to ObjectEncoderContext; the counter
     * parity is the only difference between them.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        int i2 = stateA + 7;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            zzbl model = (zzbl) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        } else {
            zzbl model2 = (zzbl) obj;
            ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) obj2;
            throw null;
        }
    }

    /**
     * Decodes the first i characters of cArr into objArr[0]. Any exception from a reflective call
     * is saved in failure and breaks out of the labelled block, so no partial string is stored.
     */
    private static void decodeString(int i, byte b, char[] cArr, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            CipherState state = new CipherState();
            char[] alphabet = encodedChars;
            Throwable failure;
            decode: {
                // The alphabet is mapped character by character through a cached reflective method
                if (alphabet != null) {
                    int length = alphabet.length;
                    char[] buf = new char[length];
                    for (int j = 0; j < length; j++) {
                        char c = alphabet[j];
                        char mapped;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodCache.getCached(84408676);
                            if (method == null) {
                                char c1 = (char) (64329 - MotionEvent.axisFromString(""));
                                int i3 = 3447 - Color.argb(0, 0, 0, 0);
                                int i4 = TextUtils.indexOf("", "") + 26;
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                method = MethodCache.resolve(c1, i3, i4, 391003638, false,
                                        decodeText(b1, b2, (byte) b2), new Class[]{int.class});
                            }
                            // The method is static, so it is invoked with a null receiver; it
                            // takes an int and returns a Character.
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        buf[j] = mapped;
                    }
                    alphabet = buf;
                }
                // The key goes through the same cached method as the alphabet, and its result
                // becomes the grid width used in every row/column computation below.
                char c = xorKey;
                char width;
                try {
                    Object[] args = {(int) c};
                    Object method = MethodCache.getCached(84408676);
                    if (method == null) {
                        char c1 = (char) (Drawable.resolveOpacity(0, 0) + 64330);
                        int i3 = (ViewConfiguration.getTouchSlop() >> 8) + 3447;
                        int i4 = 25 - ImageFormat.getBitsPerPixel(0);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        method = MethodCache.resolve(c1, i3, i4, 391003638, false,
                                decodeText(b1, b2, (byte) b2), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // The output has exactly i characters, so cArr must hold at least i of them.
                char[] cArr2 = new char[i];
                int i4;
                // An odd trailing character is only shifted by the offset
                if (i % 2 != 0) {
                    // For i = 5, i4 becomes 4: position 4 gets cArr[4] - b and the pair loop
                    // covers positions 0 to 3.
                    i4 = i - 1;
                    cArr2[i4] = (char) (cArr[i4] - b);
                } else {
                    i4 = i;
                }
                // Pairs are handled only if at least two characters remain; for i = 1 only the
                // trailing shift and the XOR apply.
                if (i4 > 1) {
                    int i5 = toggleB + 103;
                    toggleA = i5 % 128;
                    int i6 = i5 % 2;
                    state.index = 0;
                    // Character pairs are substituted by their row and column in the alphabet grid
                    while (state.index < i4) {
                        state.first = cArr[state.index];
                        state.second = cArr[state.index + 1];
                        // A doubled character has no distinct grid pair, so the else branch shifts
                        // both down by b; with b = 10, two characters of value 100 both become 90.
                        if (state.first == state.second) {
                            int i7 = toggleB + 123;
                            toggleA = i7 % 128;
                            if (i7 % 2 != 0) {
                                cArr2[state.index] = (char) (state.first / b);
                                cArr2[state.index >> 1] = (char) (state.second >> b);
                            } else {
                                cArr2[state.index] = (char) (state.first - b);
                                cArr2[state.index + 1] = (char) (state.second - b);
                            }
                        } else {
                            int lookup;
                            try {
                                // The lookup receives the shared state and the grid width; the
                                // branches below read firstRow, secondRow, firstColumn and
                                // secondColumn from state after this call.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodCache.getCached(-695835334);
                                if (method == null) {
                                    char c1 = (char) Color.red(0);
                                    int i7 = -16774471 - Color.rgb(0, 0, 0);
                                    int i8 = 67 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    byte b1 = (byte) (encodedBytes[1] - 1);
                                    byte b2 = (byte) (b1 - 1);
                                    method = MethodCache.resolve(c1, i7, i8, -993025624,
                                            false, decodeText(b1, b2, (byte) b2),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // The case is chosen by comparing the lookup result with
                            // state.secondColumn.
                            if (lookup == state.secondColumn) {
                                int i7 = toggleA + 23;
                                toggleB = i7 % 128;
                                int i8 = i7 % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodCache.getCached(1183072190);
                                    if (method == null) {
                                        char c1 = (char) Color.alpha(0);
                                        int i9 = 642 - ExpandableListView.getPackedPositionGroup(0L);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = MethodCache.resolve(c1, i9,
                                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 74,
                                                1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    // The first output index comes from a second reflective call
                                    // that gets the same state and width.
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // Row-major index; with width 5, row 2, column 3 gives 2 * 5 + 3 =
                                // 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                cArr2[state.index] = alphabet[firstIndex];
                                cArr2[state.index + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: each column moves one step left and wraps. Adding
                                // width - 1 before % keeps it non-negative; with width 5, column 0
                                // becomes (0 + 4) % 5 = 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int i11 = state.firstRow * width + state.firstColumn;
                                int i12 = state.secondRow * width + state.secondColumn;
                                cArr2[state.index] = alphabet[i11];
                                cArr2[state.index + 1] = alphabet[i12];
                            } else {
                                // Different rows and columns: the two characters swap columns.
                                // With width 5, cells (1,2) and (3,4) give indices 1 * 5 + 4 = 9
                                // and 3 * 5 + 2 = 17.
                                int i11 = state.firstRow * width + state.secondColumn;
                                int i12 = state.secondRow * width + state.firstColumn;
                                cArr2[state.index] = alphabet[i11];
                                cArr2[state.index + 1] = alphabet[i12];
                            }
                        }
                        // Moves to the next pair; i4 is even, so the pair at state.index + 1 never
                        // passes i4 - 1.
                        state.index += 2;
                    }
                }
                // The XOR covers all i positions, including the odd trailing character and the
                // doubled pairs.
                for (int i13 = 0; i13 < i; i13++) {
                    cArr2[i13] ^= 13722;
                }
                objArr[0] = new String(cArr2);
                return;
            }
            // Method.invoke wraps a thrown exception in InvocationTargetException, so the cause is
            // rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables pass through a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the grid alphabet and the width key that decodeString reads.
     */
    static void initEncodedData() {
        encodedChars = new char[]{};
        xorKey = (char) 15683;
    }

    private zzda() {
    }

    /**
     * Output length is 1 - 2b. Each byte starts from s + 115 and adds the next entry of bArr,
     * reading from index 4 - 4 * b2 on. When b is 0, the loop writes one byte and returns before
     * it reads bArr. new String(buf, 0) turns each byte into a char with a zero high byte.
     */
    private static String decodeText(short s, byte b, byte b2) {
        int i2 = 3 - b2 * 4;
        int i = b * 2;
        byte[] bArr = encodedBytes;
        int i4 = s + 115;
        byte[] buf = new byte[1 - i];
        int i3 = 0 - i;
        int i5 = -1;
        if (bArr == null) {
            i4 += i3;
        }
        while (true) {
            i5++;
            i2++;
            buf[i5] = (byte) i4;
            if (i5 == i3) {
                return new String(buf, 0);
            }
            i4 += bArr[i2];
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
