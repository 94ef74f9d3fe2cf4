/*
 * Encodes zzbk values and, when the class loads, builds four Firebase field descriptors tagged 1
 * to 4 whose names come from decodeString. decodeString makes two passes over its input. The first
 * pass turns each character into a long through a cached static method and unmasks it with
 * longKey, either by modulo or by XOR depending on a counter's parity. The second pass narrows
 * each long to a char. A CursorState object carries the position and the end value between the
 * reflective calls. initLongKey must run before decodeString, since both masks read longKey.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.CursorState;
import runtime.MethodCache;

/**
 * Single shared encoder: the constructor is private and zza is the only instance.
 */
final class zzdb implements ObjectEncoder {
    static final zzdb zza;
    /**
     * Key for both unmasking formulas in decodeString; it is set only by initLongKey.
     */
    private static long longKey;
    /**
     * These counters are stepped as (x + k) % 128, so they stay in 0..127; only their parity picks
     * a branch.
     */
    private static int stateA = 1;
    private static int stateB = 1;
    private static int stateC;
    private static int stateD;
    private static int toggleA;
    private static int toggleB = 1;

    static {
        // Must precede the decodeString calls below, because both unmasking formulas read longKey.
        initLongKey();
        zza = new zzdb();
        Object[] objArr = new Object[1];
        // decodeString stores its second argument as cursor.endPos and writes the decoded name
        // into objArr[0].
        decodeString(new char[]{}, KeyEvent.getDeadChar(0, 0) + 12689, objArr);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzay fieldPropertyBuilder = new zzay();
        fieldPropertyBuilder.zza(1);
        // The four descriptors get zza(1) through zza(4) in order, each as the property that zzay
        // yields.
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        Object[] objArr2 = new Object[1];
        decodeString(new char[]{}, 64007 - Drawable.resolveOpacity(0, 0), objArr2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objArr2[0]).intern());
        zzay fieldPropertyBuilder3 = new zzay();
        fieldPropertyBuilder3.zza(2);
        builder2.withProperty(fieldPropertyBuilder3.zzb()).build();
        Object[] objArr3 = new Object[1];
        decodeString(new char[]{}, -16745003 - Color.rgb(0, 0, 0), objArr3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) objArr3[0]).intern());
        zzay fieldPropertyBuilder5 = new zzay();
        fieldPropertyBuilder5.zza(3);
        builder3.withProperty(fieldPropertyBuilder5.zzb()).build();
        Object[] objArr4 = new Object[1];
        decodeString(new char[]{}, 11689 - (ViewConfiguration.getLongPressTimeout() >> 16), objArr4);
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder(((String) objArr4[0]).intern());
        zzay fieldPropertyBuilder7 = new zzay();
        fieldPropertyBuilder7.zza(4);
        builder4.withProperty(fieldPropertyBuilder7.zzb()).build();
        // Advances the shared counter once after all descriptors are built.
        int i = stateA + 117;
        stateD = i % 128;
        int i2 = i % 2;
    }

    /**
     * Casts the model to zzbk and the context to ObjectEncoderContext after stepping the counter.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        int i = 2 % 2;
        int i2 = stateC + 55;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        zzbk event = (zzbk) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    /**
     * Output length always equals cArr.length; i is used only as cursor.endPos, which the
     * reflective calls can read through the cursor.
     */
    private static void decodeString(char[] cArr, int i, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            CursorState cursor = new CursorState();
            cursor.endPos = i;
            int length = cArr.length;
            // Holds one unmasked long per input character between the two passes.
            long[] jArr = new long[length];
            cursor.cursorPos = 0;
            Throwable failure;
            decode: {
                // Each character is turned into a long through a cached reflective method, then unmasked with the key
                while (cursor.cursorPos < cArr.length) {
                    // The counter parity picks the unmasking formula; both branches resolve the
                    // same two cached methods, with equivalent key arguments written differently.
                    int i3 = toggleA + 79;
                    toggleB = i3 % 128;
                    if (i3 % 2 == 0) {
                        int index = cursor.cursorPos;
                        char c = cArr[cursor.cursorPos];
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = cursor;
                            args[1] = cursor;
                            args[0] = (int) c;
                            Object method = MethodCache.getCached(-1473744609);
                            if (method == null) {
                                char c2 = (char) (17871 - TextUtils.getCapsMode("", 0, 0));
                                int i4 = 1108 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = MethodCache.resolve(c2, i4,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 20,
                                        -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                            }
                            // The static method gets the character code and the cursor, and
                            // returns the masked long for that position.
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // Modulo branch: the remainder takes the sign of value, and an unmasking
                        // result of zero for the divisor would raise ArithmeticException.
                        jArr[index] = value % (longKey - 9075827793401343881L);
                        // This loop never changes cursorPos itself, so it can end only through
                        // this call advancing cursor.cursorPos.
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.getCached(1140222391);
                            if (method == null) {
                                char c2 = (char) (TextUtils.indexOf("", '0', 0) + 3570);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = MethodCache.resolve(c2,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1229,
                                        24 - ExpandableListView.getPackedPositionGroup(0L), 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    } else {
                        int index = cursor.cursorPos;
                        char c = cArr[cursor.cursorPos];
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = cursor;
                            args[1] = cursor;
                            args[0] = (int) c;
                            Object method = MethodCache.getCached(-1473744609);
                            if (method == null) {
                                method = MethodCache.resolve((char) (ImageFormat.getBitsPerPixel(0)
                                        + 17872), Gravity.getAbsoluteGravity(0, 0) + 1108,
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20, -1168001651, false, "",
                                        new Class[]{int.class, Object.class, Object.class});
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // XOR branch: the key is first combined with a fixed constant, then XORed
                        // with the value.
                        jArr[index] = value ^ (longKey ^ 0x7df3d14ad44def89L);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.getCached(1140222391);
                            if (method == null) {
                                method = MethodCache.resolve((char) (3568
                                        - ExpandableListView.getPackedPositionChild(0L)),
                                        1230 - (KeyEvent.getMaxKeyCode() >> 16),
                                        24 - (ViewConfiguration.getJumpTapTimeout() >> 16), 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                // The second pass resets the cursor and narrows each stored long to a char.
                char[] cArr2 = new char[length];
                cursor.cursorPos = 0;
                while (cursor.cursorPos < cArr.length) {
                    int i5 = toggleA + 73;
                    toggleB = i5 % 128;
                    if (i5 % 2 == 0) {
                        // (char) (int) keeps only the low 16 bits of the long.
                        cArr2[cursor.cursorPos] = (char) (int) jArr[cursor.cursorPos];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.getCached(1140222391);
                            if (method == null) {
                                char c = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 3569);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = MethodCache.resolve(c,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1230,
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 24, 1371516197, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        int i6 = 41 / 0;
                        continue;
                    }
                    // Same narrowing as the other branch; the cursor call that follows again
                    // advances cursorPos.
                    cArr2[cursor.cursorPos] = (char) (int) jArr[cursor.cursorPos];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.getCached(1140222391);
                        if (method == null) {
                            char c = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3569);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = MethodCache.resolve(c,
                                    1230 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    Color.blue(0) + 24, 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                }
                // Only reached after both passes finish; an earlier failure skips this store.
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
     * Sets the key that decodeString reads in both unmasking branches.
     */
    static void initLongKey() {
        longKey = 4843984417995810493L;
    }

    private zzdb() {
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
