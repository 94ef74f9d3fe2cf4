/*
 * Implements a Firebase ObjectEncoder singleton for zzrj values. Its static initializer builds
 * twelve field descriptors, each tagged through a zzay property numbered 1 to 12 and named by a
 * string produced at class load by one of two private decoders. decodeIndexed maps indexes through
 * a char table and subtracts a key fetched by reflection; decodeWithKey turns each input char into
 * a long through a reflectively loaded method. Both decoders hand back their string in slot 0 of
 * an Object array, read static fields that initDecoderState must set first, and rethrow any
 * failure unchecked through sneakyThrow.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import guard.IndexState;
import guard.KeyStreamState;
import guard.MethodCache;

/**
 * Holds no instance state; everything it uses lives in static fields, and the private constructor
 * leaves zza as the only instance.
 */
final class zzju implements ObjectEncoder {
    /**
     * Shared instance, created in the static block only after initDecoderState has filled the
     * decoder inputs.
     */
    static final zzju zza;
    private static char[] codeChars = null;
    private static int codeInt = 0;
    private static long codeLong = 0;
    /**
     * Source bytes that decodeName adds one by one to a running value.
     */
    private static final byte[] initPB = {};
    private static final int intval;
    private static boolean mapEnabled = false;
    private static boolean reverseEnabled = false;
    /**
     * Seed and state pairs: each method adds a constant to its seed, stores the sum mod 128 as the
     * state, and some branches use the sum's parity.
     */
    private static int decodeFlowState;
    private static int decodeFlowSeed;
    private static int encodeFlowSeed;
    private static int encodeFlowState;
    private static int initFlowSeed;
    private static int initFlowState;

    static {
        intval = 11;
        decodeFlowState = 0;
        decodeFlowSeed = 1;
        encodeFlowSeed = 0;
        encodeFlowState = 1;
        initFlowSeed = 0;
        initFlowState = 1;
        // Must run before the first decode call below, because decodeIndexed reads codeChars,
        // codeInt, reverseEnabled and mapEnabled, and decodeWithKey reads codeLong.
        initDecoderState();
        zza = new zzju();
        byte[] bArr = {};
        // TextUtils.lastIndexOf returns -1 on an empty range, so i is 127. The other decodeIndexed
        // offsets in this block also come to 127: for example Color.blue(0), getTrimmedLength("")
        // and getPackedPositionGroup(0) give 0, while getBitsPerPixel(0) gives -1 and is added to
        // 128.
        int i = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] objArr = new Object[1];
        decodeIndexed(null, bArr, null, i, objArr);
        zzay property1 = new zzay();
        property1.zza(1);
        // The decoded name is interned and combined with the zzay tag 1. The descriptor returned
        // by build() is not kept in a field.
        FieldDescriptor.builder(((String) objArr[0]).intern()).withProperty(property1.zzb()).build();
        byte[] bArr2 = {};
        long cpuTime = android.os.Process.getElapsedCpuTime();
        // Adds the sign of the elapsed CPU time to 126, so the offset is 127 when that time is
        // positive.
        int cpuOffset = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 126;
        Object[] objArr2 = new Object[1];
        decodeIndexed(null, bArr2, null, cpuOffset, objArr2);
        zzay property2 = new zzay();
        property2.zza(2);
        FieldDescriptor.builder(((String) objArr2[0]).intern()).withProperty(property2.zzb()).build();
        byte[] bArr3 = {};
        int i2 = 127 - Color.blue(0);
        Object[] objArr3 = new Object[1];
        decodeIndexed(null, bArr3, null, i2, objArr3);
        zzay property3 = new zzay();
        property3.zza(3);
        FieldDescriptor.builder(((String) objArr3[0]).intern()).withProperty(property3.zzb()).build();
        char[] cArr = {};
        int edgeKey = 10223 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] objArr4 = new Object[1];
        decodeWithKey(cArr, edgeKey, objArr4);
        zzay property4 = new zzay();
        property4.zza(4);
        FieldDescriptor.builder(((String) objArr4[0]).intern()).withProperty(property4.zzb()).build();
        char[] cArr2 = {};
        int i3 = 57899 - TextUtils.getOffsetBefore("", 0);
        Object[] objArr5 = new Object[1];
        decodeWithKey(cArr2, i3, objArr5);
        zzay property5 = new zzay();
        property5.zza(5);
        FieldDescriptor.builder(((String) objArr5[0]).intern()).withProperty(property5.zzb()).build();
        byte[] bArr4 = {};
        float pointLength = PointF.length(0.0F, 0.0F);
        int lengthOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 127;
        Object[] objArr6 = new Object[1];
        decodeIndexed(null, bArr4, null, lengthOffset, objArr6);
        zzay property6 = new zzay();
        property6.zza(6);
        FieldDescriptor.builder(((String) objArr6[0]).intern()).withProperty(property6.zzb()).build();
        byte[] bArr5 = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int frictionOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126;
        Object[] objArr7 = new Object[1];
        decodeIndexed(null, bArr5, null, frictionOffset, objArr7);
        zzay property7 = new zzay();
        property7.zza(7);
        FieldDescriptor.builder(((String) objArr7[0]).intern()).withProperty(property7.zzb()).build();
        byte[] bArr6 = {};
        int trimmedOffset = 127 - TextUtils.getTrimmedLength("");
        Object[] objArr8 = new Object[1];
        decodeIndexed(null, bArr6, null, trimmedOffset, objArr8);
        zzay property8 = new zzay();
        property8.zza(8);
        FieldDescriptor.builder(((String) objArr8[0]).intern()).withProperty(property8.zzb()).build();
        byte[] bArr7 = {};
        int i4 = 127 - TextUtils.getOffsetAfter("", 0);
        Object[] objArr9 = new Object[1];
        decodeIndexed(null, bArr7, null, i4, objArr9);
        zzay property9 = new zzay();
        property9.zza(9);
        FieldDescriptor.builder(((String) objArr9[0]).intern()).withProperty(property9.zzb()).build();
        byte[] bArr8 = {};
        int argbOffset = Color.argb(0, 0, 0, 0) + 127;
        Object[] objArr10 = new Object[1];
        decodeIndexed(null, bArr8, null, argbOffset, objArr10);
        zzay property10 = new zzay();
        property10.zza(10);
        FieldDescriptor.builder(((String) objArr10[0]).intern()).withProperty(property10.zzb()).build();
        byte[] bArr9 = {};
        int bitsOffset = ImageFormat.getBitsPerPixel(0) + 128;
        Object[] objArr11 = new Object[1];
        decodeIndexed(null, bArr9, null, bitsOffset, objArr11);
        zzay property11 = new zzay();
        property11.zza(11);
        FieldDescriptor.builder(((String) objArr11[0]).intern()).withProperty(property11.zzb()).build();
        byte[] bArr10 = {};
        int groupOffset = 127 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] objArr12 = new Object[1];
        decodeIndexed(null, bArr10, null, groupOffset, objArr12);
        zzay property12 = new zzay();
        property12.zza(12);
        FieldDescriptor.builder(((String) objArr12[0]).intern()).withProperty(property12.zzb()).build();
        // With initFlowSeed at 0 the sum is 21, so initFlowState becomes 21 and the odd parity
        // skips the branch.
        int flow = initFlowSeed + 21;
        initFlowState = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets every static input the two decoders read. reverseEnabled is tested before mapEnabled in
     * decodeIndexed, so with both true the byte-array mode is chosen.
     */
    static void initDecoderState() {
        codeChars = new char[]{};
        codeInt = 536431892;
        mapEnabled = true;
        reverseEnabled = true;
        codeLong = 2324471045002979070L;
    }

    /**
     * Private, so zza stays the sole instance.
     */
    private zzju() {
        
    }

    @Override
    public final void encode(Object obj, Object context) {
        int i = 2 % 2;
        // Adds 117 to encodeFlowSeed, which is 0, so encodeFlowState becomes 117.
        int i1 = encodeFlowSeed + 117;
        encodeFlowState = i1 % 128;
        int i2 = i1 % 2;
        // Both casts throw ClassCastException if the encoder receives anything other than a zzrj
        // and an ObjectEncoderContext.
        zzrj modelInfo3 = (zzrj) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }

    // Decodes a string by looking up each index (read back to front) in the mapped char table.
    private static void decodeIndexed(char[] cArr, byte[] bArr, int[] iArr, int i, Object[] objArr) {
        // Every throwable raised inside, including causes unwrapped at the end, leaves through
        // sneakyThrow as an unchecked throw.
        try {
            int i1 = 2 % 2;
            // IndexState carries length and position. The first two loops below never increment
            // position themselves; it advances only through the reflective step call.
            IndexState indexState = new IndexState();
            char[] cArr2 = codeChars;
            Throwable failure;
            lookup: {
                // Maps each table char through reflective method 357796806 into a fresh array, so
                // codeChars itself stays unchanged between calls.
                if (cArr2 != null) {
                    int flow = decodeFlowSeed + 99;
                    decodeFlowState = flow % 128;
                    int length;
                    char[] cArr3;
                    // Both parity branches size the copy the same way; only decodeFlowState
                    // changes.
                    if (flow % 2 != 0) {
                        length = cArr2.length;
                        cArr3 = new char[length];
                    } else {
                        length = cArr2.length;
                        cArr3 = new char[length];
                    }
                    for (int i2 = 0; i2 < length; i2++) {
                        char c2 = cArr2[i2];
                        char mappedChar;
                        try {
                            Object[] args = {(int) c2};
                            // Fetches the helper by id from MethodCache and, on a miss, loads it
                            // with derived arguments and a name built by decodeName.
                            Object method = MethodCache.find(357796806);
                            if (method == null) {
                                char c = (char) View.combineMeasuredStates(0, 0);
                                int i3 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2745;
                                int i4 = Color.rgb(0, 0, 0) + 16777283;
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                method = MethodCache.load(c, i3, i4, 119164756, false,
                                        decodeName(b, b1, (byte) (b1 - 1)), new Class[]{int.class});
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            // Leaves the whole lookup block so that the cause handling at its end
                            // can rethrow the original failure.
                            break lookup;
                        }
                        cArr3[i2] = mappedChar;
                    }
                    cArr2 = cArr3;
                }
                // codeInt is turned into keyValue by reflective method 2128709367, and keyValue is
                // subtracted from every output char.
                int key = codeInt;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object method = MethodCache.find(2128709367);
                    keyValue = (Integer) ((Method) (method == null
                            ? MethodCache.load((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 1187, View.resolveSizeAndState(0, 0, 0) + 15,
                            1822966373, false, "", new Class[]{int.class}) : method))
                            .invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break lookup;
                }
                // In byte mode the input is read back to front and each byte is shifted up by i.
                // For a 3-byte input, position 0 reads bArr[2] and position 2 reads bArr[0]. With
                // i at 127, a byte of -127 selects table index 0.
                if (reverseEnabled) {
                    indexState.length = bArr.length;
                    char[] result = new char[indexState.length];
                    indexState.position = 0;
                    while (indexState.position < indexState.length) {
                        // An index outside the table throws ArrayIndexOutOfBoundsException, which
                        // the outer catch passes on unchecked.
                        result[indexState.position] = (char) (cArr2[bArr[indexState.length - 1 - indexState.position] + i] - keyValue);
                        try {
                            Object[] args = {indexState, indexState};
                            Object method = MethodCache.find(1242745222);
                            if (method == null) {
                                char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                int i3 = 1489 - MotionEvent.axisFromString("");
                                int i4 = 42 - ExpandableListView.getPackedPositionType(0L);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodCache.load(c, i3, i4, 1482362132, false,
                                        decodeName(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break lookup;
                        }
                    }
                    // The caller reads the result by casting objArr[0] to String.
                    objArr[0] = new String(result);
                    return;
                }
                // This char-array mode subtracts i from each char instead of adding it, and it is
                // reached only when reverseEnabled is false.
                if (mapEnabled) {
                    int flow = decodeFlowSeed + 119;
                    decodeFlowState = flow % 128;
                    int i4 = flow % 2;
                    indexState.length = cArr.length;
                    char[] result = new char[indexState.length];
                    indexState.position = 0;
                    while (indexState.position < indexState.length) {
                        result[indexState.position] = (char) (cArr2[cArr[indexState.length - 1 - indexState.position] - i] - keyValue);
                        try {
                            Object[] args = {indexState, indexState};
                            Object method = MethodCache.find(1242745222);
                            if (method == null) {
                                char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                int i5 = Color.alpha(0) + 1490;
                                int i6 = 42 - TextUtils.indexOf("", "");
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodCache.load(c, i5, i6, 1482362132, false,
                                        decodeName(b, b1, (byte) b1), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break lookup;
                        }
                    }
                    objArr[0] = new String(result);
                    return;
                }
                // The int-array mode is the last fallback. Unlike the two modes above, it advances
                // position locally rather than through a reflective call.
                indexState.length = iArr.length;
                char[] result = new char[indexState.length];
                indexState.position = 0;
                while (indexState.position < indexState.length) {
                    result[indexState.position] = (char) (cArr2[iArr[indexState.length - 1 - indexState.position] - i] - keyValue);
                    indexState.position++;
                }
                objArr[0] = new String(result);
                return;
            }
            // Method.invoke wraps a target's exception in InvocationTargetException, so the cause
            // is rethrown when present; otherwise the throwable itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Builds a short name from the bytes of initPB.
    private static String decodeName(int i, short s, int i1) {
        // Tracing with i1 at 0: position starts at 3 and is incremented before each use, so the
        // first byte added comes from source[4].
        int position = 3 - i1 * 4;
        // The starting value is 103 plus twice s, so s at 1 gives 105.
        int value = s * 2 + 103;
        byte[] source = initPB;
        // The output holds i*2+1 bytes. With i at 0 the loop returns after writing only the
        // initial value and never reads source.
        int last = i * 2;
        byte[] out = new byte[last + 1];
        int count;
        // A null source is not indexed only when last is 0; then value is reset to position plus
        // last.
        if (source == null) {
            count = 0;
            value = position + last;
        } else {
            count = 0;
        }
        while (true) {
            position++;
            out[count] = (byte) value;
            if (count == last) {
                // The hibyte constructor with 0 turns each byte into a char whose high byte is
                // zero.
                return new String(out, 0);
            }
            count++;
            value += source[position];
        }
    }

    /**
     * The cast to T is erased, so a checked throwable passes through without being declared. The
     * method never returns, and its return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    // Decodes a string by mixing each char with a key stream derived from the given key.
    private static void decodeWithKey(char[] cArr, int i, Object[] objArr) {
        try {
            int i0 = 2 % 2;
            // KeyStreamState carries the key and the current index. Neither loop below increments
            // index locally; it moves only through reflective method 1140222391.
            KeyStreamState keyStreamState = new KeyStreamState();
            keyStreamState.key = i;
            int length = cArr.length;
            long[] jArr = new long[length];
            keyStreamState.index = 0;
            while (keyStreamState.index < cArr.length) {
                int index = keyStreamState.index;
                char c = cArr[keyStreamState.index];
                long streamValue;
                try {
                    // The stream method receives the char as an int plus the state twice and
                    // returns a long for that position.
                    Object[] args = new Object[3];
                    args[2] = keyStreamState;
                    args[1] = keyStreamState;
                    args[0] = (int) c;
                    Object method = MethodCache.find(-1473744609);
                    if (method == null) {
                        method = MethodCache.load((char) (17871 - Color.green(0)),
                                1108 - Color.argb(0, 0, 0, 0), MotionEvent.axisFromString("") + 21, -1168001651, false,
                                "", new Class[]{int.class, Object.class, Object.class});
                    }
                    streamValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Unwraps the reflective wrapper so that the target's own exception reaches
                    // the outer catch.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // codeLong and the constant mask never change, so every position is XORed with the
                // same combined mask.
                jArr[index] = streamValue ^ (codeLong ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {keyStreamState, keyStreamState};
                    Object method = MethodCache.find(1140222391);
                    if (method == null) {
                        method = MethodCache.load((char) (Color.blue(0) + 3569),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 1230, KeyEvent.getDeadChar(0, 0) + 24,
                                1371516197, false, "", new Class[]{Object.class, Object.class});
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
            // The second pass keeps only the low 16 bits of each long, which is what the char cast
            // keeps.
            char[] cArr2 = new char[length];
            // index must be reset to 0 because the first pass left it at the input length.
            keyStreamState.index = 0;
            // Only decodeFlowState changes here; i2 and i4 below are not read.
            int flow = decodeFlowSeed + 5;
            decodeFlowState = flow % 128;
            int i2 = flow % 2;
            while (keyStreamState.index < cArr.length) {
                int loopFlow = decodeFlowSeed + 71;
                decodeFlowState = loopFlow % 128;
                int i4 = loopFlow % 2;
                cArr2[keyStreamState.index] = (char) (int) jArr[keyStreamState.index];
                try {
                    Object[] args = {keyStreamState, keyStreamState};
                    Object method = MethodCache.find(1140222391);
                    if (method == null) {
                        method = MethodCache.load((char) (View.getDefaultSize(0, 0)
                                + 3569), 1230 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                Color.argb(0, 0, 0, 0) + 24, 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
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
            // Like decodeIndexed, the result is returned through slot 0 of the caller's array.
            objArr[0] = new String(cArr2);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
}
