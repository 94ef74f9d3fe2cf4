/*
 * Implements a Firebase ObjectEncoder whose static initializer decodes two field names and builds
 * FieldDescriptors for them, tagged through zzay with the values 1 and 2. initDecodeKey must run
 * first, because decodeString passes decodeKey along with every char to a reflective mixing method
 * fetched from MethodRegistry. decodeString shifts each char by an offset and mixes it, then can
 * rotate the buffer left and reverse it. A separate reflective call on the shared DecodeState
 * advances the loop index. Static counters are rewritten as (other + constant) % 128, and in the
 * reverse loop their parity selects the branch.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import o.DecodeState;
import o.MethodRegistry;

final class zzjk implements ObjectEncoder {
    /**
     * This key is passed unchanged with every char; it stays zero until initDecodeKey assigns it.
     */
    private static int decodeKey = 0;
    private static final byte[] decodeTable = {};
    private static final int tableSize = 125;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    static final zzjk zza;

    static void initDecodeKey() {
        decodeKey = 2032332417;
    }

    static {
        initDecodeKey();
        zza = new zzjk();
        char[] cArr = {};
        int deadChar = 156 - KeyEvent.getDeadChar(0, 0);
        int scrollBarFadeDuration = 9 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        float length = PointF.length(0.0f, 0.0f);
        Object[] objArr = new Object[1];
        // PointF.length(0, 0) is 0, so the sign term is 0 and the rotation is 8; reverse is true
        // for this first name.
        decodeString(true, cArr, deadChar, scrollBarFadeDuration, (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)) + 8, objArr);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) objArr[0]).intern());
        zzay property = new zzay();
        property.zza(1);
        builder.withProperty(property.zzb()).build();
        char[] cArr2 = {};
        int touchSlop = (ViewConfiguration.getTouchSlop() >> 8) + 159;
        float minVolume = AudioTrack.getMinVolume();
        Object[] objArr2 = new Object[1];
        // AudioTrack.getMinVolume() is 0.0f, so the length is 23. Color.argb(0, 0, 0, 0) is 0, so
        // the rotation is 12. This second name is not reversed.
        decodeString(false, cArr2, touchSlop, 23 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), Color.argb(0, 0, 0, 0) + 12, objArr2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) objArr2[0]).intern());
        zzay property2 = new zzay();
        property2.zza(2);
        builder2.withProperty(property2.zzb()).build();
        stateC = (stateD + 101) % 128;
        int i = stateC % 2;
    }

    private zzjk() {
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object objz) {
        // stateB is never reassigned from 1, so each call sets stateA to 54 before the arguments
        // are cast to zzqa and ObjectEncoderContext.
        stateA = (stateB + 53) % 128;
        int i = stateA % 2;
        zzqa output = (zzqa) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) objz;
        throw null;
    }

    // Shifts each char by the offset and mixes it with the key, then optionally rotates and reverses the result.
    private static void decodeString(boolean reverse, char[] encoded, int offset, int length, int rotation, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            // Exactly length chars are decoded, so encoded must hold at least length chars; a
            // longer input is read only up to length.
            char[] decoded = new char[length];
            state.startTime = 0;
            while (state.startTime < length) {
                state.repeatCount = encoded[state.startTime];
                // Adds offset to the raw char; the char cast wraps the sum modulo 65536 before the
                // mixing call.
                decoded[state.startTime] = (char) (offset + state.repeatCount);
                int pos = state.startTime;
                char c = decoded[pos];
                int key = decodeKey;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // The mixing method takes (char, decodeKey), and its Character result
                    // overwrites the shifted char in place. It is cached under its id and loaded
                    // only on a miss.
                    Object method = MethodRegistry.find(1491260413);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = MethodRegistry.load((char) (3568
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                1230 - TextUtils.indexOf("", ""), TextUtils.getOffsetAfter("", 0) + 24, 1252726639,
                                false, "", new Class[]{int.class, int.class});
                    }
                    decoded[pos] = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Unwraps the reflective wrapper so the mixing method's own exception
                    // propagates; a throwable with no cause is rethrown as is.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Nothing else in the loop changes state.startTime, so the loop ends only because
                // this reflective call advances it.
                try {
                    Object[] args = {state, state};
                    Object method = MethodRegistry.find(716388514);
                    if (method == null) {
                        char c1 = (char) (View.MeasureSpec.getSize(0) + 55686);
                        int i = MotionEvent.axisFromString("") + 2351;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int i2 = 46 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        method = MethodRegistry.load(c1, i, i2, 955972656, false,
                                decodeBytes((byte) 0, (byte) 0, (byte) -1), new Class[]{Object.class, Object.class});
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
            // The left rotation moves copy[rotation..length) to the front and copy[0..rotation) to
            // the end; for "abcde" with rotation 2 the buffer becomes "cdeab". A rotation above
            // length makes the copy bounds negative, and arraycopy throws.
            if (rotation > 0) {
                state.repeatMode = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.repeatMode, state.repeatMode);
                System.arraycopy(copy, state.repeatMode, decoded, 0, length - state.repeatMode);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.startTime = 0;
                while (state.startTime < length) {
                    // With counterA at 0 on the first call, counterB is 101, which is odd, so the
                    // else branch runs. counterA does not change inside the loop, so every
                    // iteration of one call takes the same branch.
                    counterB = (counterA + 101) % 128;
                    if (counterB % 2 == 0) {
                        reversed[state.startTime] = decoded[(length >>> state.startTime) - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodRegistry.find(716388514);
                            if (method == null) {
                                char c = (char) (TextUtils.getOffsetAfter("", 0) + 55686);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int i = 2350 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                int i2 = (ViewConfiguration.getTouchSlop() >> 8) + 45;
                                method = MethodRegistry.load(c, i, i2, 955972656, false,
                                        decodeBytes((byte) 0, (byte) 0, (byte) -1),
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
                    } else {
                        // Mirrored index: for length 4, position 0 takes decoded[3] and position 3
                        // takes decoded[0].
                        reversed[state.startTime] = decoded[length - state.startTime - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodRegistry.find(716388514);
                            if (method == null) {
                                char c = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 55686);
                                int i = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2350;
                                float maxVolume = AudioTrack.getMaxVolume();
                                int i2 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44;
                                method = MethodRegistry.load(c, i, i2, 955972656, false,
                                        decodeBytes((byte) 0, (byte) 0, (byte) -1),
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
                }
                // counterA is updated once per reversal and seeds the next call. After the first
                // call it is 118, so counterB becomes 91 next time, which is odd again.
                counterA = (counterB + 17) % 128;
                decoded = reversed;
            }
            // The buffer was sized to length, so all of it becomes the result.
            result[0] = new String(decoded);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * With count 0, last is 0, so one byte, 106 - base * 2, is written and the method returns
     * before any table read; each further byte would add the following table entry. Every char's
     * high byte is 0.
     */
    private static String decodeBytes(int base, byte count, short offset) {
        byte[] table = decodeTable;
        int index = offset + 4;
        int value = 106 - (base * 2);
        int last = count * 3;
        byte[] out = new byte[last + 1];
        int pos = 0;
        if (table == null) {
            value = last + index;
        }
        while (true) {
            out[pos] = (byte) value;
            index++;
            if (pos == last) {
                return new String(out, 0);
            }
            pos++;
            value += table[index];
        }
    }

    /**
     * The cast to T is erased, so checked throwables pass out unwrapped and undeclared; the return
     * type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
