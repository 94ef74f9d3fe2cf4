/*
 * Picks the ImageView target for a requested resource class. Bitmap gets a BitmapImageViewTarget
 * and any Drawable type gets a DrawableImageViewTarget; any other class gets an
 * IllegalArgumentException whose message wraps the class between two strings built at runtime.
 * Those strings come from decode, which maps the shared char table through reflectively resolved
 * methods, slices it, and then optionally transforms, rotates, reverses and shifts it. Failures
 * inside decode escape unchecked through rethrow.
 */
package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import java.lang.reflect.Method;

import runtime.IndexHolder;
import runtime.MethodCache;

public class ImageViewTargetFactory {

    private static final byte[] decodeTable = {};
    private static final int decodeKey;
    /**
     * The four counters are only ever set to some counter plus a constant, modulo 128, so each
     * stays in 0..127; they feed only each other.
     */
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    /**
     * Source characters for decode: every entry is mapped through a reflective call before decode
     * slices out its offset and length.
     */
    private static char[] charTable;

    static {
        decodeKey = 37;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        charTable = new char[]{};
    }

    // Per the expected contract, this cast will never fail because of the checks of the class
    // provided to #buildTarget.
    @SuppressWarnings("unchecked")
    public <Z> ViewTarget<ImageView, Z> buildTarget(ImageView view, Class<Z> clazz) {
        int i = 2 % 2;
        int i2 = stateA + 83;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        // Bitmap is matched by exact class equality, while Drawable below uses isAssignableFrom,
        // so subclasses such as BitmapDrawable also get a DrawableImageViewTarget.
        if (Bitmap.class.equals(clazz)) {
            BitmapImageViewTarget target_cast = new BitmapImageViewTarget(view);
            int i4 = stateB + 89;
            stateA = i4 % 128;
            int i5 = i4 % 2;
            return (ViewTarget<ImageView, Z>) target_cast;
        }
        if (Drawable.class.isAssignableFrom(clazz)) {
            return (ViewTarget<ImageView, Z>) new DrawableImageViewTarget(view);
        }
        // The message is assembled as first decoded string, then the class, then second decoded
        // string; decode writes each string into slot 0 of its one-element array, and intern
        // returns the pooled instance.
        byte[] bArr = {};
        int[] params = {};
        Object[] objArr = new Object[1];
        decode(bArr, false, params, objArr);
        String prefix = ((String) objArr[0]).intern();
        StringBuilder str = new StringBuilder(prefix).append(clazz);
        byte[] bArr2 = {};
        int[] params2 = {};
        Object[] objArr2 = new Object[1];
        decode(bArr2, false, params2, objArr2);
        String message = str.append(((String) objArr2[0]).intern()).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * params holds offset, length, shift and rotation in that order; pattern picks which of two
     * per-character transforms applies at each position; reverse flips the result; the finished
     * String goes into out[0].
     */
    private static void decode(byte[] pattern, boolean reverse, int[] params, Object[] out) {
        try {
            int i = 2 % 2;
            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = charTable;
            Throwable failure;
            // Any failing reflective call inside this labeled block stores its throwable and
            // breaks out, so control skips the string assembly and reaches the cause-unwrapping
            // code after the block.
            decoding: {
                if (source != null) {
                    int tableLength = source.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char value = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            // MethodCache.lookup returns a cached Method or null; only on null are
                            // the resolve arguments computed. For example, a positive
                            // elapsedRealtimeNanos has sign 1, so key is 14154, and Color.alpha(0)
                            // is 0, so start is 2960.
                            Object method = MethodCache.lookup(1907107854);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                char key = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        + 14153);
                                int start = Color.alpha(0) + 2960;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int count = 40 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                method = MethodCache.resolve(key, start, count, 1676012700, false,
                                        decodeString(b, b1, (byte) b1), new Class[]{int.class});
                            }
                            // A null receiver means a static method is called; its boxed Character
                            // result is unboxed into the mapped table.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        mapped[index] = charValue;
                    }
                    source = mapped;
                }
                char[] result = new char[length];
                // Throws if offset plus length runs past the mapped table, which the outer catch
                // then rethrows.
                System.arraycopy(source, offset, result, 0, length);
                if (pattern != null) {
                    int j2 = counterB + 41;
                    counterA = j2 % 128;
                    int k2 = j2 % 2;
                    char[] transformed = new char[length];
                    holder.index = 0;
                    char previous = '\0';
                    // Each output character is computed from the current input character and the
                    // previous output character, so every position depends on the ones before it.
                    while (holder.index < length) {
                        if (pattern[holder.index] == 1) {
                            int position = holder.index;
                            char current = result[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(44351741);
                                if (method == null) {
                                    char key = (char) TextUtils.indexOf("", "", 0);
                                    int start = 3662 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    int count = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = MethodCache.resolve(key, start, count, 283968623,
                                            false, decodeString(b, b1, (byte) (b1 + 1)), new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps an exception thrown by the target in
                                // InvocationTargetException, so the cause is preferred when
                                // present; this branch throws directly instead of breaking out,
                                // but the outer catch handles both alike.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            transformed[position] = charValue;
                        } else {
                            int position = holder.index;
                            char current = result[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(-1026622430);
                                if (method == null) {
                                    char key = (char) (41830 - Gravity.getAbsoluteGravity(0, 0));
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = MethodCache.resolve(key,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 908,
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 71, -796444496, false,
                                            "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            transformed[position] = charValue;
                        }
                        // previous is taken from the transformed array, not the input, which
                        // chains each step to the last result.
                        previous = transformed[holder.index];
                        // The reflective call advances holder.index.
                        try {
                            // The same holder is passed as both arguments; the loop only ends once
                            // this call has moved holder.index to length or beyond.
                            Object[] args = {holder, holder};
                            Object method = MethodCache.lookup(-1863390846);
                            if (method == null) {
                                char key = (char) (28714 - Drawable.resolveOpacity(0, 0));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = MethodCache.resolve(key,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 173,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 71,
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        int l2 = counterA + 75;
                        counterB = l2 % 128;
                        int i3 = l2 % 2;
                    }
                    result = transformed;
                }
                // Left rotation by rotation places: with length 5, rotation 2 and "abcde", l1 is
                // 3, copy[0..1] "ab" lands at result[3..4] and copy[2..4] "cde" at result[0..2],
                // giving "cdeab". rotation must not exceed length or arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int l1 = length - rotation;
                    System.arraycopy(copy, 0, result, l1, rotation);
                    System.arraycopy(copy, rotation, result, 0, l1);
                }
                // Builds a reversed copy, for example "abc" becomes "cba"; holder.index serves as
                // the loop variable.
                if (reverse) {
                    char[] reversed = new char[length];
                    holder.index = 0;
                    while (holder.index < length) {
                        int i5 = counterA + 103;
                        counterB = i5 % 128;
                        int k4 = i5 % 2;
                        reversed[holder.index] = result[length - holder.index - 1];
                        holder.index++;
                        int i7 = counterB + 5;
                        counterA = i7 % 128;
                        int l5 = i7 % 2;
                    }
                    result = reversed;
                }
                // Subtracts params[2], the same value as shift, from every character; the char
                // cast wraps, so 'd' (100) with shift 3 becomes 'a' (97), and values below zero
                // wrap to the top of the char range.
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        holder.index = next;
                        if (holder.index >= length) {
                            break;
                        }
                        result[holder.index] = (char) (result[holder.index] - params[2]);
                        next = holder.index + 1;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Reached only through a break from the labeled block; the wrapped cause is thrown
            // when there is one, otherwise the stored throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing it as a throw expression satisfies the
            // compiler while letting checked throwables pass through undeclared.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a byte array of length 1 - arg1 * 4 and turns it into a String. The first byte is
     * arg3 + 118, and each later byte subtracts the next table entry from the previous value. With
     * arg1 of 0 the length is 1, so the loop returns after the first byte and never reads the
     * table.
     */
    private static String decodeString(byte arg1, short arg2, int arg3) {
        byte[] table = decodeTable;
        int tableIndex = 3 - arg2 * 4;
        int length = 1 - arg1 * 4;
        int value = arg3 + 118;
        byte[] chars = new byte[length];
        int position;
        // When the table is null the starting value is negated and the length added, though the
        // loop then needs the table for any length above one.
        if (table == null) {
            value = -value + length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            chars[position] = (byte) value;
            if (next == length) {
                // The hibyte constructor makes each char zero in its high byte and the byte's
                // unsigned value in its low byte.
                return new String(chars, 0);
            }
            tableIndex++;
            value = -table[tableIndex] + value;
            position = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
        throw (T) thr;
    }
}
