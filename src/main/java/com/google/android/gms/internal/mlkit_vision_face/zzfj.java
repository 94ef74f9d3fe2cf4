/*
 * Supplies an ObjectEncoder singleton whose static initializer builds three FieldDescriptors, each
 * named by a string that decodeChars writes into a one-element array and then interns, and each
 * given a zzcq property whose zza receives 1, 2 or 3 in turn. decodeChars maps character pairs
 * through a grid: keyChars supplies the grid contents and keyChar, after a transform, supplies the
 * row width. Every transform and helper step is a static method found through
 * MethodResolver.lookup by numeric id, falling back to MethodResolver.resolve, and called by
 * reflection. decodeString supplies one of the string arguments passed to resolve.
 */
package com.google.android.gms.internal.mlkit_vision_face;

import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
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

import guard.MethodResolver;
import guard.PairState;

final class zzfj implements ObjectEncoder {
    /**
     * Grid contents; each char is passed through the resolved one-int method before use, so the
     * grid cell at row r and column c is cArr2[r * width + c].
     */
    private static char[] keyChars;
    /**
     * Passed through the same one-int method to give the grid width used in every
     * row-times-width-plus-column index.
     */
    private static char keyChar;
    private static final byte[] emptyBytes = {};
    private static final int keyLength;
    /**
     * These counters are stepped modulo 128 at method entry and in loops; each step's parity is
     * taken and, in decodeChars, chooses which pair-reading branch runs.
     */
    private static int counterA = 0;
    private static int counterB  = 1;
    private static int stateA = 0;
    private static int stateB  = 1;
    private static int stateC = 0;
    private static int stateD  = 1;

    static void initKeys() {
        keyChars = new char[]{};
        keyChar = '\u3d43';
    }

    static  {
        keyLength = 194;
        initKeys();
        // The singleton is created before the descriptors, so zza is non-null once class
        // initialization finishes.
        zza = new zzfj();
        int maximumDrawingCacheSize = 23 - View.MeasureSpec.getMode(0);
        Object[] objArr = new Object[1];
        char [] cArr = {};
        float override = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        byte b = (byte) (74 + (override > 0.0f ? 1 : (override == 0.0f ? 0 : -1)));
        // The first argument is the output length, the byte is subtracted from characters that
        // skip the grid, and the decoded name lands in objArr[0].
        decodeChars(maximumDrawingCacheSize, b, cArr, objArr);
        // Interning makes each field name share the string pool entry of any equal literal.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzcq property = new zzcq();
        property.zza(1);
        zzb = builder.withProperty(property.zzb()).build();
        Object[] objArr2 = new Object[1];
        char [] cArr2 = {};
        int indexOf = 6 - TextUtils.indexOf("", '0');
        byte b2 = (byte) (89 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        decodeChars(indexOf, b2, cArr2, objArr2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objArr2[0]).intern());
        zzcq property2 = new zzcq();
        property2.zza(2);
        zzc = builder2.withProperty(property2.zzb()).build();
        Object[] objArr3 = new Object[1];
        char [] cArr3 = {};
        int zoomControlsTimeout = 8 + (ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1));
        byte b3 = (byte) (125 - (ViewConfiguration.getEdgeSlop() >> 16));
        decodeChars(zoomControlsTimeout, b3, cArr3, objArr3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) objArr3[0]).intern());
        zzcq property3 = new zzcq();
        property3.zza(3);
        zzd = builder3.withProperty(property3.zzb()).build();
        stateD = (stateC + 109) % 128;
        int i9 = stateD % 2;
    }

    /**
     * Casts its two arguments to zzir and ObjectEncoderContext, so other argument types fail with
     * ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        stateB = (stateA + 31) % 128;
        int i2 = stateB % 2;
        zzir arrayList = (zzir) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    final static zzfj zza;

    // Decodes the encrypted characters through a character grid and stores the resulting string in objArr[0].
    private static void decodeChars(int i, byte b, char[] cArr, Object[] objArr) {
        try {
            int i3 = 2 % 2;
            // PairState holds the pair index, the two current chars and their row and column
            // positions, which the resolved helpers read and fill in.
            PairState state = new PairState();
            char[] cArr2 = keyChars;
            // Without a key alphabet the grid step has no transformed copy and cArr2 stays null.
            if (cArr2 != null) {
                int length = cArr2.length;
                char[] cArr3 = new char[length];
                counterB = (counterA + 115) % 128;
                int i4 = counterB % 2;
                for (int i5 = 0; i5 < length; i5++) {
                    char c2 = cArr2[i5];
                    char charValue;
                    try {
                        Object[] objArr2 = new Object[1];
                        objArr2[0] = (int) c2;
                        // The lookup id returns a cached Method when there is one; resolve is only
                        // reached on a cache miss, and both call sites here ask for the same id.
                        Object obj = MethodResolver.lookup(84408676);
                        if (obj == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char c1 = (char) (64331 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)));
                            int scrollBarFadeDuration = 3447 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int indexOf = 27 + TextUtils.indexOf("", '0');
                            obj = MethodResolver.resolve(c1,
                                    scrollBarFadeDuration,
                                    indexOf,
                                    391003638,
                                    false,
                                    decodeString((byte)0,
                                            (byte)0, (byte)1),
                                    new Class[]{Integer.TYPE});
                        }
                        // Method.invoke boxes the char result as a Character, so it is unboxed
                        // before storing into the transformed grid.
                        charValue = ((Character) ((Method) obj).invoke(null, objArr2)).charValue();
                    } catch (Throwable th) {
                        // Reflection wraps a helper's own exception in an
                        // InvocationTargetException; rethrowing its cause lets callers see the
                        // original throwable, and one with no cause is rethrown as it is.
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    cArr3[i5] = charValue;
                }
                cArr2 = cArr3;
            }
            char c3 = keyChar;
            char charValue;
            try {
                Object[] objArr3 = new Object[1];
                objArr3[0] = (int) c3;
                Object obj2 = MethodResolver.lookup(84408676);
                if (obj2 == null) {
                    obj2 = MethodResolver.resolve((char) (64329 - TextUtils.lastIndexOf("", '0', 0)),
                            3447 - Drawable.resolveOpacity(0, 0),
                            25 + (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1)),
                            391003638,
                            false,
                            decodeString((byte)0,
                                    (byte)0, (byte)1),
                            new Class[]{Integer.TYPE});
                }
                // This transformed keyChar becomes the grid width for every index and wraparound
                // below.
                charValue = ((Character) ((Method) obj2).invoke(null, objArr3)).charValue();
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            char[] cArr4 = new char[i];
            int i2;
            // An odd length leaves one character without a partner; it is shifted by subtracting b
            // and excluded from pairing, e.g. i = 7 fixes index 6 and pairs indices 0-1, 2-3, 4-5.
            if (i % 2 != 0) {
                int i6 = i - 1;
                cArr4[i6] = (char) (cArr[i6] - b);
                i2 = i6;
            } else {
                i2 = i;
            }
            // For a length of 0 or 1 no pair is processed and only the final XOR pass runs.
            if (i2 > 1) {
                state.index = 0;
                while (state.index < i2) {
                    counterB = (counterA + 75) % 128;
                    pair: {
                        if (counterB % 2 == 0) {
                            state.first = cArr[state.index];
                            state.second = cArr[state.index >>> 1];
                            // Two equal characters cannot be placed as a grid pair, so both are
                            // only shifted down by b.
                            if (state.first == state.second) {
                                cArr4[state.index] = (char) (state.first - b);
                                cArr4[state.index + 1] = (char) (state.second - b);
                                break pair;
                            }
                        } else {
                            state.first = cArr[state.index];
                            state.second = cArr[state.index + 1];
                            if (state.first == state.second) {
                                cArr4[state.index] = (char) (state.first - b);
                                cArr4[state.index + 1] = (char) (state.second - b);
                                break pair;
                            }
                        }
                        int intValue;
                        try {
                            // The thirteen-argument helper receives the shared state and the width
                            // and returns an int that is compared with state.secondColumn to pick
                            // one of three placement cases.
                            Object[] objArr4 = new Object[13];
                            objArr4[12] = state;
                            objArr4[11] = (int) charValue;
                            objArr4[10] = state;
                            objArr4[9] = state;
                            objArr4[8] = (int) charValue;
                            objArr4[7] = state;
                            objArr4[6] = state;
                            objArr4[5] = (int) charValue;
                            objArr4[4] = state;
                            objArr4[3] = state;
                            objArr4[2] = (int) charValue;
                            objArr4[1] = state;
                            objArr4[0] = state;
                            Object obj3 = MethodResolver.lookup(-695835334);
                            if (obj3 == null) {
                                obj3 = MethodResolver.resolve((char) (KeyEvent.getMaxKeyCode() >> 16),
                                        2745 - View.resolveSize(0, 0),
                                        67 - TextUtils.getOffsetBefore("", 0),
                                        -993025624,
                                        false,
                                        decodeString((byte)0,
                                                (byte)0, (byte)0),
                                        new Class[]{Object.class,
                                                Object.class, Integer.TYPE,
                                                Object.class, Object.class,
                                                Integer.TYPE, Object.class,
                                                Object.class, Integer.TYPE,
                                                Object.class, Object.class,
                                                Integer.TYPE, Object.class});
                            }
                            intValue = ((Integer) ((Method) obj3).invoke(null, objArr4)).intValue();
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                        // In this case the second output char comes from the second row and column
                        // directly, while a separate resolved helper supplies the grid index of
                        // the first.
                        if (intValue == state.secondColumn) {
                            int intValue1;
                            try {
                                Object[] objArr5 = new Object[11];
                                objArr5[10] = state;
                                objArr5[9] = (int) charValue;
                                objArr5[8] = state;
                                objArr5[7] = (int) charValue;
                                objArr5[6] = (int) charValue;
                                objArr5[5] = state;
                                objArr5[4] = state;
                                objArr5[3] = (int) charValue;
                                objArr5[2] = (int) charValue;
                                objArr5[1] = state;
                                objArr5[0] = state;
                                Object obj4 = MethodResolver.lookup(1183072190);
                                if (obj4 == null) {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    obj4 = MethodResolver.resolve((char) (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)),
                                            642 - TextUtils.getTrimmedLength(""),
                                            73 - MotionEvent.axisFromString(""),
                                            1422785324,
                                            false,
                                            "",
                                            new Class[]{Object.class,
                                                    Object.class, Integer.TYPE,
                                                    Integer.TYPE, Object.class,
                                                    Object.class, Integer.TYPE,
                                                    Integer.TYPE, Object.class,
                                                    Integer.TYPE, Object.class});
                                }
                                intValue1 = ((Integer) ((Method) obj4).invoke(null, objArr5)).intValue();
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause == null) {
                                    throw th;
                                }
                                throw cause;
                            }
                            // Index from row and column with width w: for w = 5, row 2 and column
                            // 3 give 2 * 5 + 3 = 13.
                            int i7 = state.secondRow * charValue + state.secondColumn;
                            cArr4[state.index] = cArr2[intValue1];
                            cArr4[state.index + 1] = cArr2[i7];
                        } else if (state.firstRow == state.secondRow) {
                            // Adding width minus one before the modulo keeps the result
                            // non-negative: with width 5, column 0 becomes (0 + 4) % 5 = 4 and
                            // column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + charValue - 1) % charValue;
                            state.secondColumn = (state.secondColumn + charValue - 1) % charValue;
                            int i7 = state.firstRow * charValue + state.firstColumn;
                            int i8 = state.secondRow * charValue + state.secondColumn;
                            cArr4[state.index] = cArr2[i7];
                            cArr4[state.index + 1] = cArr2[i8];
                        } else {
                            int i7 = state.firstRow * charValue + state.secondColumn;
                            int i8 = state.secondRow * charValue + state.firstColumn;
                            cArr4[state.index] = cArr2[i7];
                            cArr4[state.index + 1] = cArr2[i8];
                        }
                    }
                    // The index moves by two after every pair, including equal pairs that left the
                    // labelled block early.
                    state.index += 2;
                }
            }
            // A final XOR with a fixed mask covers every output position, including the unpaired
            // last character.
            for (int i5 = 0; i5 < i; i5++) {
                cArr4[i5] = (char) (cArr4[i5] ^ 13722);
            }
            objArr[0] = new String(cArr4);
        } catch (Throwable th) {
            // Routes any throwable, checked ones included, out of the static initializer's calls
            // without a throws clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * Private so that zza stays the only instance.
     */
    private zzfj() {
    }

    private final static FieldDescriptor zzb;

    private final static FieldDescriptor zzd;

    private final static FieldDescriptor zzc;

    // Builds a short string from the byte table.
    private static String decodeString(byte b, short s, short s2) {
        int i = (1 - (s * 3));
        byte[] bArr = emptyBytes;
        int i2 = (116 - s2);
        int i3 = (3 - (b * 4));
        byte[] bArr2 = new byte[i];
        int i4 = 0;
        if (bArr == null) {
            i2 = (-i2 + i);
        }
        while (true) {
            bArr2[i4] = (byte) i2;
            i3++;
            if (++i4 == i) {
                // This String constructor zero-fills the high byte, so each byte becomes one char
                // with a value from 0 to 255.
                return new String(bArr2, 0);
            }
            i2 = (-bArr[i3] + i2);
        }
    }

    /**
     * Type erasure turns the cast to T into a no-op, so the original throwable is rethrown
     * unchanged; the RuntimeException return type lets callers write throw sneakyThrow(e) and
     * satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
