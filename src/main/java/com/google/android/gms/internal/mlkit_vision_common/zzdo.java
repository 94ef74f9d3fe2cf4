/*
 * Defines the ObjectEncoder held in zza and two FieldDescriptor constants, zzb and zzc, whose
 * names decodeChars builds when the class loads. decodeChars adds an offset to each input char and
 * replaces the sum with the char returned by a two-int method that it gets through MethodCache. It
 * can then rotate the array left and reverse it. A ShiftCursor carries the index and shift, and a
 * reflective call on that cursor advances it. initKeys must run first, because every char
 * transform reads keyA.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import runtime.MethodCache;
import runtime.ShiftCursor;

final class zzdo implements ObjectEncoder {
    /**
     * Only initKeys assigns this key, and decodeChars passes it as the second argument of each
     * char transform.
     */
    private static int keyA;
    /**
     * decodeName reads this table only when a name is longer than one byte, which does not happen
     * with base 0.
     */
    private static final byte[] keyBytes = {};
    private static final int keyLength = 51;
    /**
     * Each update adds a fixed step to one counter and stores the result mod 128 in another, so
     * the values stay in 0..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    private static int stateE = 0;
    private static int stateF = 1;

    static final zzdo zza;
    private static final FieldDescriptor zzb;
    private static final FieldDescriptor zzc;

    static {
        // This runs before decodeChars, or keyA would still be 0 during the transforms.
        initKeys();
        zza = new zzdo();
        char[] firstName = {};
        int firstOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 182;
        // TextUtils.indexOf on an empty string finds nothing and returns -1, so firstLength is 7.
        int firstLength = TextUtils.indexOf("", '0') + 8;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts upward from boot, so its sign is normally 1 and firstShift is 3.
        int firstShift = 4 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] firstResult = new Object[1];
        // Here the rotation is applied and the result is not reversed. zzb then takes its property
        // from a zzae given 1.
        decodeChars(false, firstName, firstOffset, firstLength, firstShift, firstResult);
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) firstResult[0]).intern());
        zzae firstProperty = new zzae();
        firstProperty.zza(1);
        zzb = builder.withProperty(firstProperty.zzb()).build();
        char[] secondName = {};
        int secondOffset = ExpandableListView.getPackedPositionType(0L) + 174;
        float maxVolume = AudioTrack.getMaxVolume();
        // getMaxVolume is positive, so the sign is 1 and secondLength is 9.
        int secondLength = 10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        // Shifting the thread id right by 22 gives 0 for any id below 2^22, so the rotation is
        // then 8.
        int secondShift = (android.os.Process.myTid() >> 22) + 8;
        Object[] secondResult = new Object[1];
        // Unlike the first name, this one is reversed after rotation. zzc takes its property from
        // a zzae given 2.
        decodeChars(true, secondName, secondOffset, secondLength, secondShift, secondResult);
        FieldDescriptor.Builder secondBuilder = FieldDescriptor.builder(((String) secondResult[0]).intern());
        zzae secondProperty = new zzae();
        secondProperty.zza(2);
        zzc = secondBuilder.withProperty(secondProperty.zzb()).build();
        int step = stateF + 45;
        stateE = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        int unused = 2 % 2;
        // This sets stateC to (stateD + 27) mod 128 before either branch.
        int step = stateD + 27;
        stateC = step % 128;
        if (step % 2 != 0) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }

    // Shifts and transforms each char, then optionally rotates and reverses the result.
    private static void decodeChars(boolean reverse, char[] buffer, int offset, int length, int rotation, Object[] result) {
        try {
            int unused = 2 % 2;
            ShiftCursor state = new ShiftCursor();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                int step = stateA + 39;
                stateB = step % 128;
                int parity = step % 2;
                state.current = buffer[state.index];
                // The offset is added to the raw input char, and the sum is truncated to 16 bits
                // before the transform.
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char current = decoded[position];
                int key = keyA;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // The cached Method is reused when present. Otherwise MethodCache.load
                    // supplies one with two int parameters.
                    Object method = MethodCache.lookup(1491260413);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char seed = (char) (3570 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        int methodOffset = ExpandableListView.getPackedPositionType(0L) + 1230;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = MethodCache.load(seed, methodOffset,
                                24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 1252726639, false,
                                "", new Class[]{int.class, int.class});
                    }
                    // The boxed Character result replaces the shifted char at the same position.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps target failures. Throwing the cause passes the target's
                    // own exception up to sneakyThrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = charValue;
                // Advances the cursor to the next char.
                try {
                    // The cursor is passed twice. The loop depends on this call moving state.index
                    // forward.
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(716388514);
                    if (method == null) {
                        char seed = (char) (55686 - View.getDefaultSize(0, 0));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int methodOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2351;
                        int size = (ViewConfiguration.getScrollBarSize() >> 8) + 45;
                        byte base = (byte) 0;
                        byte count = (byte) base;
                        // decodeName(0, 0, -1) starts at position 3 with value 106 and returns a
                        // one-byte name without reading the table.
                        method = MethodCache.load(seed, methodOffset, size, 955972656, false,
                                decodeName(base, count, (byte) (count - 1)), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (rotation > 0) {
                int step = stateA + 51;
                stateB = step % 128;
                int parity = step % 2;
                // This is a left rotation and needs 0 < rotation <= length. For example, "abcde"
                // with rotation 2 becomes "cdeab": the first 2 chars move to the end and the other
                // 3 move to the front.
                state.shift = rotation;
                char[] copy = new char[length];
                // The copy is needed because both arraycopy calls read the original order while
                // writing into decoded.
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    // Position i takes char length-1-i, so the last char lands first. For example,
                    // "cdeab" becomes "baedc".
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        // This is the same reflective step that advances the cursor; without it,
                        // the reversal loop would not end.
                        Object[] args = {state, state};
                        Object method = MethodCache.lookup(716388514);
                        if (method == null) {
                            char seed = (char) (55686 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            int methodOffset = View.MeasureSpec.getSize(0) + 2350;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int size = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 44;
                            byte base = (byte) 0;
                            byte count = (byte) base;
                            method = MethodCache.load(seed, methodOffset, size, 955972656, false,
                                    decodeName(base, count, (byte) (count - 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // This sets stateA to (stateB + 21) mod 128 on each reversed char.
                    int step = stateB + 21;
                    stateA = step % 128;
                    int parity = step % 2;
                }
                decoded = reversed;
            }
            // Either the rotated array or its reversed copy becomes the single result element.
            result[0] = new String(decoded);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static void initKeys() {
        keyA = 2032332531;
    }

    private zzdo() {
    }

    /**
     * Both callers pass base 0, count 0 and offset -1. That gives size 1 and value 106, so the
     * first pass stores one byte and returns.
     */
    private static String decodeName(short base, short count, short offset) {
        int position = offset + 4;
        int value = count * 4 + 106;
        int size = base * 4 + 1;
        byte[] table = keyBytes;
        byte[] out = new byte[size];
        int index;
        if (table == null) {
            value += size;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            out[index] = (byte) value;
            if (nextIndex == size) {
                // The second argument 0 is the high byte of each char, so each byte becomes a char
                // in 0..255.
                return new String(out, 0);
            }
            position++;
            value += table[position];
            index = nextIndex;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
