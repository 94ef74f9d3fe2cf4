/*
 * Serves as the single ObjectEncoder instance for zzbz values, and its static initializer does
 * most of the work. The initializer resets the step counters, calls initKeys to set decodeKey, and
 * creates zza. It then builds three FieldDescriptors whose names come from decode and whose zzay
 * properties carry the tags 1, 2 and 3. decode turns a char array into a string: it offsets each
 * char, passes it with decodeKey to a method obtained through lookup, then may rotate and may
 * reverse the result. The seed and state fields are static counters shared by the initializer,
 * encode and decode, and each is stored as a sum modulo 128.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Method;

import decoding.ShiftState;
import decoding.lookup;

final class zzdo implements ObjectEncoder {
    /**
     * This is the second argument to the per-char transform in decode. It is 0 until initKeys
     * runs, so decode must run only after initKeys.
     */
    private static int decodeKey;
    private static final byte[] nameBytes = {};
    private static final int nameOffset;
    /**
     * Seed and state fields change in pairs: a method adds a fixed step to the seed and stores the
     * sum modulo 128 in the state.
     */
    private static int decodeSeed;
    private static int decodeState;
    private static int encodeState;
    private static int encodeSeed;
    private static int initState;
    private static int initSeed;
    /**
     * This is the only instance, because the constructor is private.
     */
    static final zzdo zza;

    static {
        nameOffset = 18;
        decodeSeed = 0;
        decodeState = 1;
        encodeState = 0;
        encodeSeed = 1;
        initState = 0;
        initSeed = 1;
        // This call must come before the decode calls below, because they read decodeKey.
        initKeys();
        zza = new zzdo();
        char[] encoded = {};
        // Color.argb(0, 0, 0, 0) is 0, so offset is 221. The length and shift are derived the same
        // way from platform calls; for example, shift is 9 whenever elapsedRealtime is positive.
        int offset = 221 - Color.argb(0, 0, 0, 0);
        int length = 11 - TextUtils.getOffsetAfter("", 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int shift = 10 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decode(false, encoded, offset, length, shift, result);
        // The decoded name is interned and starts a FieldDescriptor, and its zzay property carries
        // tag 1. The next two descriptors are tagged 2 and 3.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(((String) result[0]).intern());
        zzay fieldPropertyBuilder = new zzay();
        fieldPropertyBuilder.zza(1);
        builder.withProperty(fieldPropertyBuilder.zzb()).build();
        char[] encoded2 = {};
        int offset2 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 224;
        int length2 = View.resolveSizeAndState(0, 0, 0) + 10;
        int shift2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6;
        Object[] result2 = new Object[1];
        decode(false, encoded2, offset2, length2, shift2, result2);
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder(((String) result2[0]).intern());
        zzay fieldPropertyBuilder2 = new zzay();
        fieldPropertyBuilder2.zza(2);
        builder2.withProperty(fieldPropertyBuilder2.zzb()).build();
        char[] encoded3 = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A positive zoom-controls timeout gives an offset of 222. getPackedPositionForChild(0, 0)
        // has its child-type bit in the sign position, so it is negative and length3 is 22.
        int offset3 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 221;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int length3 = 21 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        int shift3 = 8 - android.os.Process.getGidForName("");
        Object[] result3 = new Object[1];
        // Only this third name is decoded with reverse set.
        decode(true, encoded3, offset3, length3, shift3, result3);
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder(((String) result3[0]).intern());
        zzay fieldPropertyBuilder3 = new zzay();
        fieldPropertyBuilder3.zza(3);
        builder3.withProperty(fieldPropertyBuilder3.zzb()).build();
        // initSeed is 1, so counter is 18, initState becomes 18, and the guarded block is skipped.
        int counter = initSeed + 17;
        initState = counter % 128;
        if (counter % 2 != 0) {
            int zero = 44 / 0;
        }
    }

    private zzdo() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        int zero = 2 % 2;
        // encodeSeed is 1, so counter is 116 and the even path below runs. Both paths cast the
        // arguments to zzbz and ObjectEncoderContext.
        int counter = encodeSeed + 115;
        encodeState = counter % 128;
        if (counter % 2 != 0) {
            zzbz modelInfo = (zzbz) obj;
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        zzbz modelInfo = (zzbz) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Shifts each char by offset, runs it through a reflectively resolved transform, then optionally
    // rotates and reverses the result before storing the string in result[0].
    private static void decode(boolean reverse, char[] encoded, int offset, int length, int shift, Object[] result) {
        // Any failure inside, including a cause unwrapped from a reflective call, reaches the
        // outer catch and is rethrown unchanged through sneakyThrow.
        try {
            int zero = 2 % 2;
            // state.startTime serves as the loop index and state.repeatMode as the rotation
            // amount. chars has exactly length entries, so encoded needs at least length chars.
            ShiftState state = new ShiftState();
            char[] chars = new char[length];
            state.startTime = 0;
            int counter = decodeSeed + 37;
            decodeState = counter % 128;
            int parity = counter % 2;
            while (state.startTime < length) {
                state.repeatCount = encoded[state.startTime];
                // Example: with offset 221, an input char of 10 becomes 231 before the transform.
                chars[state.startTime] = (char) (offset + state.repeatCount);
                int index = state.startTime;
                char current = chars[index];
                int key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // The transform is taken by id from lookup's cache and is resolved through
                    // lookup.resolveMethod only when the cache returns null. It receives the
                    // offset char and decodeKey, and its Character result replaces that char.
                    Object method = lookup.cachedMethod(1491260413);
                    if (method == null) {
                        method = lookup.resolveMethod((char) (3569 - ExpandableListView.getPackedPositionGroup(0L)),
                                1230 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // failure.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                chars[index] = charValue;
                try {
                    // Nothing else in this loop body changes state.startTime, so the loop relies
                    // on this call on state to advance.
                    Object[] args = {state, state};
                    Object method = lookup.cachedMethod(716388514);
                    if (method == null) {
                        // The fallback arguments come to 55686, 2350 and 45 here and in both
                        // reverse-path fallbacks, given the usual small platform sizes.
                        // resolveOpacity(0, 0) and getDeadChar(0, 0) give 0, TextUtils.indexOf on
                        // an empty string gives -1, and thread time is never below -1.
                        char c = (char) (Drawable.resolveOpacity(0, 0) + 55686);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int i = 2351 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        int j = 45 - (ViewConfiguration.getScrollBarSize() >> 8);
                        method = lookup.resolveMethod(c, i, j, 955972656, false, unpackName(0, (byte) 0, (byte) 0),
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
            // This rotates left by shift, so chars[i] becomes the old chars[(i + shift) % length].
            // For example, length 11 with shift 9 moves the last two chars to the front. A shift
            // larger than length makes arraycopy throw, and a shift of zero or less skips the
            // step.
            if (shift > 0) {
                int shiftCounter = decodeSeed + 107;
                decodeState = shiftCounter % 128;
                int shiftParity = shiftCounter % 2;
                state.repeatMode = shift;
                // The copy keeps the original order while chars is overwritten in two pieces.
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.repeatMode, state.repeatMode);
                System.arraycopy(copy, state.repeatMode, chars, 0, length - state.repeatMode);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.startTime = 0;
                int reverseCounter = decodeSeed + 97;
                decodeState = reverseCounter % 128;
                int reverseParity = reverseCounter % 2;
                while (state.startTime < length) {
                    // decodeSeed is never reassigned in this class and stays 0. So branch is
                    // always 71, which is odd, and the else path runs for every index.
                    int branch = decodeSeed + 71;
                    decodeState = branch % 128;
                    if (branch % 2 == 0) {
                        reversed[state.startTime] = chars[state.startTime + length];
                        try {
                            Object[] args = {state, state};
                            Object method = lookup.cachedMethod(716388514);
                            if (method == null) {
                                char c = (char) (55686 - KeyEvent.getDeadChar(0, 0));
                                int i = 2350 - View.resolveSizeAndState(0, 0, 0);
                                int j = 45 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                method = lookup.resolveMethod(c, i, j, 955972656, false,
                                        unpackName(0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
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
                        // This mirrors the index; for length 22, position 0 takes the char at 21.
                        reversed[state.startTime] = chars[length - state.startTime - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = lookup.cachedMethod(716388514);
                            if (method == null) {
                                char c = (char) (55685 - TextUtils.indexOf("", '0', 0));
                                int i = 2350 - KeyEvent.getDeadChar(0, 0);
                                int j = ExpandableListView.getPackedPositionGroup(0L) + 45;
                                method = lookup.resolveMethod(c, i, j, 955972656, false,
                                        unpackName(0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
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
                // The reversed array replaces chars only after the whole pass.
                chars = reversed;
            }
            result[0] = new String(chars);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The static block calls this before its first decode, so the transform always sees this key.
     */
    static void initKeys() {
        decodeKey = 2032332482;
    }

    /**
     * Writes count = 1 - 3b bytes, starting from value 106 - 2s. Each later byte lowers value by
     * the next nameBytes entry, read from index 4 - 4i onward. With the zero arguments every
     * caller passes, count is 1. One byte is then written, and the method returns before nameBytes
     * is read.
     */
    private static String unpackName(int i, short s, byte b) {
        int count = 1 - b * 3;
        int value = 106 - s * 2;
        int position = 3 - i * 4;
        byte[] bArr = nameBytes;
        byte[] bArr2 = new byte[count];
        int index = 0;
        if (bArr == null) {
            value = position + -count;
        }
        while (true) {
            int next = index + 1;
            bArr2[index] = (byte) value;
            if (next == count) {
                // The two-argument String constructor uses 0 as the high byte, so each byte
                // becomes one char from 0 to 255.
                return new String(bArr2, 0);
            }
            position++;
            byte delta = bArr[position];
            index = next;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable escapes with its real type. The
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
