/*
 * Implements UnlockSignature on top of SignatureImpl and carries one Class as its parameter type.
 * The name handed to the superclass and the text that starts the toString output are both rebuilt
 * at runtime by decryptString. It slices a static char table and passes it through reflective
 * per-character transforms, a rotation, an optional reversal and an optional shift. Reflective
 * methods are fetched from MethodCache by integer key and loaded on a miss, with decodeKeyString
 * supplying a key argument. Static counters, updated modulo 128, are shared across calls, and
 * their parity selects between code paths.
 */
package org.welsaza.aspectj.runtime.reflect;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.CharCursor;
import runtime.MethodCache;

import org.welsaza.aspectj.lang.reflect.UnlockSignature;

class UnlockSignatureImpl extends SignatureImpl implements UnlockSignature {
    private static final int DECODE_KEY;
    /**
     * Byte table that decodeKeyString walks; each entry is subtracted from the running value to
     * produce the next byte.
     */
    private static final byte[] ENCODED_BYTES;
    /**
     * Source characters that decryptString slices from; when non-null, each char is first remapped
     * through a reflective call into a fresh copy.
     */
    private static char[] ENCODED_CHARS;
    /**
     * Rolling counters shared by decryptString; each update adds a constant to the other counter
     * modulo 128, and the parity of the sum chooses a branch.
     */
    private static int opCounterA;
    private static int opCounterB;
    /**
     * Second rolling counter pair, updated the same way by createToString and getParameterType.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Set by the Class constructor, or lazily by extractType(3) when the instance was built from a
     * string; null until then.
     */
    private Class parameterType;

    /**
     * Builds a string of length 1 - 3*s whose first byte is i2 + 118; each later byte is the
     * previous one minus ENCODED_BYTES[4 - 4*i + k]. So s = 0 gives one byte and returns before
     * the table is read, while s = -1 gives four bytes and reads three entries. With a null table,
     * the start value becomes (4 - 4*i) - (i2 + 118) and the read index moves up by one.
     * String(byte[], 0) puts each byte in the low half of a char with a zero high byte.
     */
    private static String decodeKeyString(int i, int i2, short s) {
        int length = 1 - s * 3;
        byte[] bArr = ENCODED_BYTES;
        int i3 = i2 + 118;
        int i4 = 4 - i * 4;
        byte[] bArr2 = new byte[length];
        int i5;
        if (bArr == null) {
            i5 = 0;
            i3 = i4++ + -i3;
        } else {
            i5 = 0;
        }
        while (true) {
            bArr2[i5] = (byte) i3;
            if (++i5 == length) {
                return new String(bArr2, 0);
            }
            byte b = bArr[i4];
            i4++;
            i3 += -b;
        }
    }

    // Decodes an obfuscated string and stores it in objArr[0].
    private static void decryptString(byte[] bArr, boolean z, int[] iArr, Object[] objArr) {
        // Every failure, including checked exceptions from reflected methods, reaches the outer
        // catch and is rethrown unchecked through sneakyThrow.
        try {
            CharCursor cursor = new CharCursor();
            // iArr carries four settings: the start offset into the char table, the count of chars
            // to take, a value that enables the final per-char adjustment when positive, and the
            // rotation distance.
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] cArr = ENCODED_CHARS;
            Throwable e;
            // Labelled block: a reflective failure breaks out with e set, which skips the normal
            // return so the cause can be unwrapped below.
            failed: {
                if (cArr != null) {
                    int length = cArr.length;
                    char[] cArr2 = new char[length];
                    int i5 = 0;
                    while (i5 < length) {
                        int i6 = opCounterB + 81;
                        opCounterA = i6 % 128;
                        if (i6 % 2 != 0) {
                            char c = cArr[i5];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // Looks up a cached reflective Method by integer key; only on a
                                // null result is it loaded through MethodCache.load. The load
                                // arguments come from platform calls at runtime plus a
                                // one-character key from decodeKeyString.
                                Object method = MethodCache.get(1907107854);
                                if (method == null) {
                                    char c1 = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 14154);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int i7 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2960;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int i8 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 39;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = MethodCache.load(c1, i7, i8, 1676012700, false,
                                            decodeKeyString(b, b1, (byte) b1), new Class[]{int.class});
                                }
                                // The reflected method maps one char code to a Character, which is
                                // unboxed into the copy so the static table itself is never
                                // changed.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                e = th;
                                break failed;
                            }
                            cArr2[i5] = charValue;
                            continue;
                        }
                        char c = cArr[i5];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodCache.get(1907107854);
                            if (method == null) {
                                char c1 = (char) (MotionEvent.axisFromString("") + 14155);
                                int i7 = 2960 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                int i8 = View.combineMeasuredStates(0, 0) + 40;
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodCache.load(c1, i7, i8, 1676012700, false,
                                        decodeKeyString(b, b1, (byte) b1), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            e = th;
                            break failed;
                        }
                        cArr2[i5] = charValue;
                        i5++;
                    }
                    cArr = cArr2;
                }
                // Slices i2 chars starting at offset i; that range must lie inside the table or
                // arraycopy throws.
                char[] cArr3 = new char[i2];
                System.arraycopy(cArr, i, cArr3, 0, i2);
                // With a flag array, each position goes through one of two reflective methods,
                // chosen by whether its flag equals 1. Both take the current char and the previous
                // output char, so each result depends on the one before it, and c starts at zero
                // for position 0.
                if (bArr != null) {
                    char[] cArr4 = new char[i2];
                    cursor.value = 0;
                    char c = '\0';
                    while (cursor.value < i2) {
                        if (bArr[cursor.value] == 1) {
                            int index = cursor.value;
                            char c1 = cArr3[cursor.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) c1;
                                Object method = MethodCache.get(44351741);
                                if (method == null) {
                                    char c2 = (char) (-1 - MotionEvent.axisFromString(""));
                                    int i5 = ExpandableListView.getPackedPositionChild(0L) + 3663;
                                    int i6 = 10 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 1);
                                    method = MethodCache.load(c2, i5, i6, 283968623, false,
                                            decodeKeyString(b, b1, (byte) (b1 - 1)), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                e = th;
                                break failed;
                            }
                            cArr4[index] = charValue;
                        } else {
                            int index = cursor.value;
                            char c1 = cArr3[cursor.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) c1;
                                Object method = MethodCache.get(-1026622430);
                                if (method == null) {
                                    method = MethodCache.load((char) (ImageFormat.getBitsPerPixel(0) + 41831),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 908,
                                            71 - Color.green(0), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                e = th;
                                break failed;
                            }
                            cArr4[index] = charValue;
                        }
                        // Keeps this output as the chaining value for the next position; the loop
                        // then relies on the reflective call taking the cursor twice to advance
                        // cursor.value.
                        c = cArr4[cursor.value];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.get(-1863390846);
                            if (method == null) {
                                method = MethodCache.load((char) (28713 - TextUtils.indexOf("", '0')),
                                        174 - Gravity.getAbsoluteGravity(0, 0),
                                        72 - View.combineMeasuredStates(0, 0), -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            e = th;
                            break failed;
                        }
                    }
                    cArr3 = cArr4;
                }
                int i5;
                // Rotates left by i4. With i2 = 5, i4 = 2 and abcde, the first two chars land at
                // positions 3 and 4 and the other three at 0 to 2, giving cdeab. The copy into
                // cArr5 keeps the source intact while cArr3 is overwritten.
                if (i4 > 0) {
                    char[] cArr5 = new char[i2];
                    i5 = 0;
                    System.arraycopy(cArr3, 0, cArr5, 0, i2);
                    int i6 = i2 - i4;
                    System.arraycopy(cArr5, 0, cArr3, i6, i4);
                    System.arraycopy(cArr5, i4, cArr3, 0, i6);
                } else {
                    i5 = 0;
                }
                // When z is set, reverses the chars by writing index k from index i2 - k - 1, so
                // cdeab becomes baedc.
                if (z) {
                    char[] cArr7 = new char[i2];
                    while (true) {
                        cursor.value = i5;
                        if (cursor.value >= i2) {
                            break;
                        }
                        cArr7[cursor.value] = cArr3[i2 - cursor.value - 1];
                        i5 = cursor.value + 1;
                    }
                    cArr3 = cArr7;
                }
                // When i3 is positive, each char is shifted by subtracting iArr[2] or adding
                // iArr[3], depending on the parity of opCounterA + 69.
                if (i3 > 0) {
                    int i6 = 0;
                    shift: while (true) {
                        cursor.value = i6;
                        while (cursor.value < i2) {
                            int i7 = opCounterA + 69;
                            opCounterB = i7 % 128;
                            if (i7 % 2 != 0) {
                                cArr3[cursor.value] = (char) (cArr3[cursor.value] - iArr[2]);
                                i6 = cursor.value + 1;
                                continue shift;
                            }
                            cArr3[cursor.value] = (char) (cArr3[cursor.value] + iArr[3]);
                            cursor.value %= 0;
                        }
                        break;
                    }
                }
                String str = new String(cArr3);
                int i8 = opCounterA + 89;
                opCounterB = i8 % 128;
                if (i8 % 2 == 0) {
                    throw null;
                }
                objArr[0] = str;
                return;
            }
            // Reflection wraps exceptions from the invoked method in InvocationTargetException, so
            // the cause is rethrown to surface the original error; the wrapper itself is rethrown
            // only when it has no cause.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so a checked Throwable leaves without being declared.
     * The RuntimeException return type only lets callers write throw sneakyThrow(th), so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    // Decodes the signature name passed to the superclass constructor.
    private static String decryptedName() {
        byte[] bArr = {};
        int[] iArr = {};
        Object[] objArr = new Object[1];
        decryptString(bArr, false, iArr, objArr);
        // Interning makes equal decoded names share one String instance.
        return ((String) objArr[0]).intern();
    }

    /**
     * The name is decoded before the superclass constructor runs, so a decoding failure escapes
     * from construction; the same Class goes to the superclass and is kept as parameterType.
     */
    UnlockSignatureImpl(Class cls) {
        super(8, decryptedName(), cls);
        this.parameterType = cls;
    }

    /**
     * String-form constructor: parameterType stays null until createToString or getParameterType
     * extracts it with extractType(3).
     */
    UnlockSignatureImpl(String str) {
        super(str);
    }

    @Override
    protected String createToString(StringMaker stringMaker) {
        // Fills the parameter type lazily from the string form the first time it is needed.
        if (this.parameterType == null) {
            int i = stateA + 103;
            stateB = i % 128;
            this.parameterType = extractType(3);
        }
        byte[] bArr = {};
        int[] iArr = {};
        Object[] objArr = new Object[1];
        // Decodes the prefix with reversal on; the result is that prefix, then the type name from
        // stringMaker, then a closing parenthesis.
        decryptString(bArr, true, iArr, objArr);
        String intern = ((String) objArr[0]).intern();
        StringBuffer stringBuffer = new StringBuffer(intern);
        stringBuffer.append(stringMaker.makeTypeName(this.parameterType)).append(")");
        String str = stringBuffer.toString();
        int i2 = stateB + 81;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 99 / 0;
        }
        return str;
    }

    public Class getParameterType() {
        int i = stateA + 125;
        stateB = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // For instances built from a string, the first call extracts the type with extractType(3),
        // and later calls reuse the stored Class.
        if (this.parameterType == null) {
            this.parameterType = extractType(3);
        }
        Class cls = this.parameterType;
        int i2 = stateB + 43;
        stateA = i2 % 128;
        return cls;
    }

    static {
        // Static initialization runs before either constructor, so the tables and counters are set
        // before any decoding starts.
        DECODE_KEY = 126;
        opCounterA = 0;
        opCounterB = 1;
        stateA = 0;
        stateB = 1;
        ENCODED_BYTES = new byte[]{};
        ENCODED_CHARS = new char[]{};
    }
}
