/*
 * Registers an encoder for zzpp objects, whose static initializer recovers five field names and
 * wraps each one into a Firebase FieldDescriptor that carries a zzay property numbered 1 to 5.
 * decryptLongKeys reads a run of charKeys and turns each char into a long through one resolved
 * method. A second resolved method decrypts that long using its position, longKey and the caller's
 * char, and a final pass narrows each result back to a char. In both passes the loop index
 * advances only through a third resolved method called with the shared state object. Reflective
 * methods come from MethodResolver's id-keyed cache, and failures are unwrapped and rethrown
 * unchecked.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CharCipherState;
import runtime.MethodResolver;

final class zziz implements ObjectEncoder {
    /**
     * Source chars that decryptLongKeys reads from offset i2 onward; initKeys sets them, together
     * with longKey, before the static block's first decryption.
     */
    private static char[] charKeys;

    static final zziz zza;
    private static final byte[] EMPTY_BYTES = {};
    private static final int LITERAL_SEED = 43;
    /**
     * Fixed key passed with each char to the decrypting method.
     */
    private static long longKey;
    /**
     * Counters that steps update as (other + constant) % 128, keeping them within 0..127; no
     * decrypted value depends on them.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        int i1 = stateC + 35;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        // Both casts throw ClassCastException for arguments of other types before anything else
        // runs.
        zzpp zzppVar = (zzpp) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    private zziz() {
    }

    static {
        initKeys();
        zza = new zziz();
        // MeasureSpec.getSize(0) and Color.blue(0) are 0, so this call passes the char 42217 and a
        // length of 15.
        char size = (char) (View.MeasureSpec.getSize(0) + 42217);
        int blue = Color.blue(0) + 15;
        int indexOf = TextUtils.indexOf("", "");
        Object[] objArr = new Object[1];
        decryptLongKeys(size, blue, indexOf, objArr);
        // The interned name becomes a field descriptor whose property comes from the zzay numbered
        // 1; the next four descriptors repeat this with 2 to 5.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzay zzayVar = new zzay();
        zzayVar.zza(1);
        builder.withProperty(zzayVar.zzb()).build();
        char axisFromString = (char) (-1 - MotionEvent.axisFromString(""));
        int measuredStates = View.combineMeasuredStates(0, 0) + 9;
        int keyRepeatDelay = 15 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] objArr2 = new Object[1];
        decryptLongKeys(axisFromString, measuredStates, keyRepeatDelay, objArr2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objArr2[0]).intern());
        zzay zzayVar2 = new zzay();
        zzayVar2.zza(2);
        builder2.withProperty(zzayVar2.zzb()).build();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char packedChar = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
        int keyRepeatTimeout = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 21;
        int measureSpec = 24 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] objArr3 = new Object[1];
        decryptLongKeys(packedChar, keyRepeatTimeout, measureSpec, objArr3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) objArr3[0]).intern());
        zzay zzayVar3 = new zzay();
        zzayVar3.zza(3);
        builder3.withProperty(zzayVar3.zzb()).build();
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        char packedChar2 = (char) ((packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1) + 1);
        // getAbsoluteGravity(0, 0) is 0, so 23 chars are read starting at charKeys offset 45.
        int absoluteGravity = 23 - Gravity.getAbsoluteGravity(0, 0);
        int absoluteGravity2 = 45 - Gravity.getAbsoluteGravity(0, 0);
        Object[] objArr4 = new Object[1];
        decryptLongKeys(packedChar2, absoluteGravity, absoluteGravity2, objArr4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) objArr4[0]).intern());
        zzay zzayVar4 = new zzay();
        zzayVar4.zza(4);
        builder4.withProperty(zzayVar4.zzb()).build();
        char doubleTapChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        // Color.alpha(0) is 0, giving 11 chars, and the offset is 68 while the minimum fling
        // velocity is below 65536.
        int alpha = Color.alpha(0) + 11;
        int flingVelocity = 68 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] objArr5 = new Object[1];
        decryptLongKeys(doubleTapChar, alpha, flingVelocity, objArr5);
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder(((String) objArr5[0]).intern());
        zzay zzayVar5 = new zzay();
        zzayVar5.zza(5);
        builder5.withProperty(zzayVar5.zzb()).build();
        int i = stateA + 105;
        stateD = i % 128;
        if (i % 2 == 0) {
            int i2 = 90 / 0;
        }
    }

    // Decrypts i characters of charKeys starting at offset i2 and stores the string in objArr[0].
    private static void decryptLongKeys(char c, int i, int i2, Object[] objArr) {
        try {
            int i3 = 2 % 2;
            CharCipherState state = new CharCipherState();
            // Holds one long per output char: the first pass fills jArr and the second narrows it,
            // so charKeys must hold at least i2 + i entries.
            long[] jArr = new long[i];
            state.shuffleEnabled = 0;
            while (state.shuffleEnabled < i) {
                int i4 = cursorA + 33;
                cursorB = i4 % 128;
                int i5 = i4 % 2;
                int index = state.shuffleEnabled;
                char keyChar = charKeys[i2 + index];
                long longValue;
                try {
                    // The char is widened to int to match the resolved method's int parameter, and
                    // its Long result is unboxed.
                    Object[] objArr2 = {(int) keyChar};
                    Object method = MethodResolver.cachedMethod(1132670640);
                    if (method == null) {
                        method = MethodResolver.resolveMethod((char) ((ViewConfiguration.getFadingEdgeLength()
                                >> 16) + 58575), 1217 - MotionEvent.axisFromString(""),
                                12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, objArr2);
                } catch (Throwable th) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so the
                    // underlying cause is thrown when there is one.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The position, the long key and the caller's char are the other three arguments,
                // in the long, long, long, int order that resolution expects.
                long position = index;
                long key = longKey;
                long decrypted;
                try {
                    Object[] objArr5 = new Object[4];
                    objArr5[3] = (int) c;
                    objArr5[2] = key;
                    objArr5[1] = position;
                    objArr5[0] = longValue;
                    Object method2 = MethodResolver.cachedMethod(617652916);
                    if (method2 == null) {
                        char c2 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int i6 = View.MeasureSpec.getMode(0) + 2908;
                        int i7 = 10 - TextUtils.indexOf("", '0');
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        method2 = MethodResolver.resolveMethod(c2, i6, i7, 916022822, false,
                                decodeLiteral(b, b2, (byte) b2), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decrypted = (Long) ((Method) method2).invoke(null, objArr5);
                } catch (Throwable th2) {
                    Throwable cause = th2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th2;
                }
                jArr[index] = decrypted;
                // No other line in this loop changes shuffleEnabled, so this call on the state has
                // to advance it or the loop never ends.
                try {
                    Object[] objArr4 = {state, state};
                    Object method3 = MethodResolver.cachedMethod(-1735352777);
                    if (method3 == null) {
                        method3 = MethodResolver.resolveMethod((char) (android.os.Process.getGidForName("")
                                + 58576), (ViewConfiguration.getLongPressTimeout() >> 16) + 1218,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 12, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method3).invoke(null, objArr4);
                } catch (Throwable th3) {
                    Throwable cause = th3.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th3;
                }
            }
            // The second pass keeps the low 16 bits of each long; for example 0x12345 becomes char
            // 0x2345.
            char[] cArr = new char[i];
            state.shuffleEnabled = 0;
            while (state.shuffleEnabled < i) {
                cArr[state.shuffleEnabled] = (char) ((int) jArr[state.shuffleEnabled]);
                try {
                    Object[] objArr7 = {state, state};
                    Object method4 = MethodResolver.cachedMethod(-1735352777);
                    if (method4 == null) {
                        method4 = MethodResolver.resolveMethod((char) ((ViewConfiguration.getScrollDefaultDelay()
                                >> 16) + 58575), 1218 - (ViewConfiguration.getTapTimeout() >> 16),
                                (ViewConfiguration.getTouchSlop() >> 8) + 12, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method4).invoke(null, objArr7);
                } catch (Throwable th4) {
                    Throwable cause = th4.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th4;
                }
                int i8 = cursorA + 101;
                cursorB = i8 % 128;
                int i9 = i8 % 2;
            }
            objArr[0] = new String(cArr);
        } catch (Throwable th) {
            // rethrow passes the throwable on unchecked, so the method needs no throws clause.
            throw rethrow(th);
        }
    }

    /**
     * Must run before any decryption, because decryptLongKeys reads both charKeys and longKey.
     */
    static void initKeys() {
        charKeys = new char[]{};
        longKey = 5683232676205698022L;
    }

    /**
     * Builds i * 3 + 1 bytes: the first is s * 3 + 107, and each later byte subtracts the next
     * EMPTY_BYTES entry, read from index 4 - s2 * 4 onward. With i at 0 the loop stores one byte
     * and returns before reading the array.
     */
    private static String decodeLiteral(short s, short s2, int i) {
        int i3 = (s * 3) + 107;
        int i4 = 4 - (s2 * 4);
        byte[] bArr = EMPTY_BYTES;
        int i5 = i * 3;
        byte[] bArr2 = new byte[i5 + 1];
        int i2;
        if (bArr == null) {
            i3 = i5 + -i4;
            i4++;
            i2 = 0;
        } else {
            i2 = 0;
        }
        while (true) {
            bArr2[i2] = (byte) i3;
            if (i2 == i5) {
                return new String(bArr2, 0);
            }
            byte b = bArr[i4];
            i2++;
            i3 += -b;
            i4++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable propagates unchanged, and the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
