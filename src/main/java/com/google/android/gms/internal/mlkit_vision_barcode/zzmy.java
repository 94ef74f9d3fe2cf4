/*
 * zzmy is a singleton Firebase ObjectEncoder whose static initializer runs decode four times to
 * get field names and registers descriptors with property numbers 1 to 4 through zzfa. decode maps
 * the cipherChars table through a method resolved by reflection, turns cipherKey into an integer
 * key through another, and then builds each output character from a source array read back to
 * front: the character is the table entry at that source value adjusted by the offset i, minus the
 * key. The source is bs when decodeFromBytes is set, otherwise cs when decodeFromChars is set,
 * otherwise is. With the flags as initCipherTables leaves them, the byte path is taken.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.LoopState;
import runtime.MethodCache;

final class zzmy implements ObjectEncoder {
    /**
     * Source selectors, tested in order: bytes first, then chars, with the int array as the
     * fallback.
     */
    private static boolean decodeFromBytes;
    private static boolean decodeFromChars;
    private static char[] cipherChars;
    /**
     * Not used directly; decode passes it through a reflected int-to-int method, and the result is
     * subtracted from every output character.
     */
    private static int cipherKey;
    /**
     * Step values that decodeName adds after the first output byte.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeFlowState;
    private static int decodeFlowCounter;
    private static int encodeFlowState;
    private static int encodeFlowCounter;
    private static int initFlowCounter;
    private static int initFlowState;
    /**
     * Shared instance; the private constructor leaves this as the only one.
     */
    static final zzmy zza;

    static {
        nameSeed = 165;
        decodeFlowState = 0;
        decodeFlowCounter = 1;
        encodeFlowState = 0;
        encodeFlowCounter = 1;
        initFlowCounter = 0;
        initFlowState = 1;
        // Must precede the decode calls, which read the table, the key and both flags.
        initCipherTables();
        zza = new zzmy();
        byte[] bs = {};
        // i is the offset added to each source value before it indexes the table on the byte path.
        int i = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127;
        Object[] os = new Object[1];
        // Only bs is supplied, which matches the byte path that the flags select.
        decode(null, bs, null, i, os);
        // The interned result names field 1; the three blocks that follow repeat this for
        // properties 2, 3 and 4, each with its own offset.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) os[0]).intern());
        zzfa property1 = new zzfa();
        property1.zza(1);
        builder.withProperty(property1.zzb()).build();
        byte[] bs1 = {};
        int i1 = 127 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] os1 = new Object[1];
        decode(null, bs1, null, i1, os1);
        FieldDescriptor.Builder builder1 = FieldDescriptor.builder(((String) os1[0]).intern());
        zzfa property2 = new zzfa();
        property2.zza(2);
        builder1.withProperty(property2.zzb()).build();
        byte[] bs2 = {};
        int i2 = KeyEvent.normalizeMetaState(0) + 127;
        Object[] os2 = new Object[1];
        decode(null, bs2, null, i2, os2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) os2[0]).intern());
        zzfa property3 = new zzfa();
        property3.zza(3);
        builder2.withProperty(property3.zzb()).build();
        byte[] bs3 = {};
        int i3 = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] os3 = new Object[1];
        decode(null, bs3, null, i3, os3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) os3[0]).intern());
        zzfa property4 = new zzfa();
        property4.zza(4);
        builder3.withProperty(property4.zzb()).build();
        // With initFlowCounter at 0, i4 is 101, which is odd, so the static initializer finishes
        // without reaching the throw.
        int i4 = initFlowCounter + 101;
        initFlowState = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void encode(Object value, Object contextObject) {
        int i = 2 % 2;
        // With encodeFlowCounter at 1, i1 is 48, so encodeFlowState becomes 48 and the branch on
        // odd parity is skipped.
        int i1 = encodeFlowCounter + 47;
        encodeFlowState = i1 % 128;
        if (i1 % 2 != 0) {
            zztp message = (zztp) value;
            ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
            ((Object) null).hashCode();
            throw null;
        }
        zztp message = (zztp) value;
        ObjectEncoderContext context = (ObjectEncoderContext) contextObject;
        throw null;
    }

    // Decodes an obfuscated string from one of the index inputs and stores it in os[0].
    private static void decode(char[] cs, byte[] bs, int[] is, int i, Object[] os) {
        try {
            int i1 = 2 % 2;
            LoopState state = new LoopState();
            // Each table character goes through a one-argument method, cached by its MethodCache
            // key and resolved only on a cache miss.
            char[] cs1 = cipherChars;
            if (cs1 != null) {
                int length = cs1.length;
                char[] cs2 = new char[length];
                for (int i2 = 0; i2 < length; i2++) {
                    char c = cs1[i2];
                    char charValue;
                    try {
                        Object[] os1 = {(int) c};
                        Object o1 = MethodCache.lookup(357796806);
                        if (o1 == null) {
                            char c1 = (char) View.resolveSize(0, 0);
                            float length1 = PointF.length(0.0F, 0.0F);
                            int i3 = 2745 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1);
                            int i4 = 67 - KeyEvent.getDeadChar(0, 0);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            o1 = MethodCache.resolve(c1, i3, i4, 119164756, false,
                                    decodeName(b, b1, (byte) (b1 - 1)), new Class[]{int.class});
                        }
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e) {
                        // Unwraps the reflection wrapper so that the method's own exception
                        // propagates.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cs2[i2] = charValue;
                }
                cs1 = cs2;
            }
            // The derived key comes from cipherKey; if that call fails, the labeled block is left
            // and the cause is rethrown below.
            int i2 = cipherKey;
            Throwable e;
            l1: {
                int intValue;
                try {
                    Object[] os1 = {i2};
                    Object o1 = MethodCache.lookup(2128709367);
                    intValue = (Integer) ((Method) (o1 == null
                            ? MethodCache.resolve((char) TextUtils.indexOf("", ""),
                            1186 - TextUtils.indexOf("", '0'), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15,
                            1822966373, false, "", new Class[]{int.class}) : o1)).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                if (decodeFromBytes) {
                    // Parity picks the start index: with decodeFlowCounter at 1, i3 is 106, which
                    // is even, so the loop starts at 0.
                    int i3 = decodeFlowCounter + 105;
                    decodeFlowState = i3 % 128;
                    char[] cs2;
                    if (i3 % 2 != 0) {
                        state.length = bs.length;
                        cs2 = new char[state.length];
                        state.index = 1;
                    } else {
                        state.length = bs.length;
                        cs2 = new char[state.length];
                        state.index = 0;
                    }
                    while (state.index < state.length) {
                        int i4 = decodeFlowCounter + 95;
                        decodeFlowState = i4 % 128;
                        int i5 = i4 % 2;
                        // Position k reads bs[length - 1 - k], so the source is consumed back to
                        // front; with length 3, output 0 is cipherChars[bs[2] + i] - key.
                        cs2[state.index] = (char) (cs1[bs[state.length - 1 - state.index] + i] - intValue);
                        try {
                            // The index is advanced by this reflected call on the state object,
                            // not in the loop itself.
                            Object[] os1 = {state, state};
                            Object o1 = MethodCache.lookup(1242745222);
                            if (o1 == null) {
                                char c = (char) (AndroidCharacter.getMirror('0') - 48);
                                int i6 = (ViewConfiguration.getTouchSlop() >> 8) + 1490;
                                int i7 = 42 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                byte b = (byte) (nameSeed & 3);
                                byte b1 = (byte) (b - 1);
                                o1 = MethodCache.resolve(c, i6, i7, 1482362132, false,
                                        decodeName(b, b1, (byte) (b1 - 1)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                    os[0] = new String(cs2);
                    return;
                }
                if (decodeFromChars) {
                    state.length = cs.length;
                    char[] cs2 = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int i3 = decodeFlowState + 93;
                        decodeFlowCounter = i3 % 128;
                        if (i3 % 2 == 0) {
                            cs2[state.index] = (char) (cs1[cs[state.length / 0 - state.index] >>> i] >>> intValue);
                            try {
                                Object[] os1 = {state, state};
                                Object o1 = MethodCache.lookup(1242745222);
                                if (o1 == null) {
                                    char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    int i4 = 1490 - (android.os.Process.myPid() >> 22);
                                    int i5 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 42;
                                    byte b = (byte) (nameSeed & 3);
                                    byte b1 = (byte) (b - 1);
                                    o1 = MethodCache.resolve(c, i4, i5, 1482362132,
                                            false, decodeName(b, b1, (byte) (b1 - 1)), new Class[]{Object.class, Object.class});
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        } else {
                            // Same scheme as the byte path, except that the offset i is subtracted
                            // from the source value instead of added.
                            cs2[state.index] = (char) (cs1[cs[state.length - 1 - state.index] - i] - intValue);
                            try {
                                Object[] os1 = {state, state};
                                Object o1 = MethodCache.lookup(1242745222);
                                if (o1 == null) {
                                    char c = (char) TextUtils.getOffsetBefore("", 0);
                                    int i4 = 1490 - (ViewConfiguration.getTapTimeout() >> 16);
                                    int i5 = 41 - TextUtils.indexOf("", '0', 0);
                                    byte b = (byte) (nameSeed & 3);
                                    byte b1 = (byte) (b - 1);
                                    o1 = MethodCache.resolve(c, i4, i5, 1482362132,
                                            false, decodeName(b, b1, (byte) (b1 - 1)), new Class[]{Object.class, Object.class});
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        }
                    }
                    os[0] = new String(cs2);
                    return;
                }
                // Fallback when both flags are false: reads the int array back to front, subtracts
                // i, and advances the index directly.
                state.length = is.length;
                char[] cs2 = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    cs2[state.index] = (char) (cs1[is[state.length - 1 - state.index] - i] - intValue);
                    state.index++;
                }
                os[0] = new String(cs2);
                return;
            }
            // Rethrows the underlying cause of a failed reflective call, or the failure itself
            // when it has no cause.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the table, the key and both source flags in one place; decode depends on every one of
     * them.
     */
    static void initCipherTables() {
        cipherChars = new char[]{};
        cipherKey = 536431926;
        decodeFromChars = true;
        decodeFromBytes = true;
    }

    private zzmy() {}

    /**
     * Produces 1 - 3 * s bytes: the first is 105 - 2 * i, and each later byte adds nameBytes at an
     * index that starts at s1 + 5 and rises by one per byte. The loop stops when i5 reaches -3 *
     * s.
     */
    private static String decodeName(int i, short s, short s1) {
        int i1 = s1 + 4;
        byte[] bs = nameBytes;
        int i2 = 105 - i * 2;
        int i3 = s * 3;
        byte[] bs1 = new byte[1 - i3];
        int i4 = 0 - i3;
        int i5;
        if (bs == null) {
            i2 += i1;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            bs1[i5] = (byte) i2;
            i1++;
            if (i5 == i4) {
                return new String(bs1, 0);
            }
            byte b = bs[i1];
            i5++;
            i2 = b + i2;
        }
    }

    /**
     * The erased cast lets a checked Throwable escape undeclared; callers throw the nominal
     * RuntimeException result so the compiler sees the method end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
