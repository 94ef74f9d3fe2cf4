/*
 * Checks indexes and index ranges against a size, returning the index when it is in bounds and
 * otherwise throwing an IndexOutOfBoundsException, or an IllegalArgumentException when the size
 * itself is negative. zza accepts only 0 <= index < size, zzb accepts 0 <= index <= size, and zzc
 * accepts a range with 0 <= start <= end <= size; zzb and zzc build their failure text through
 * zzd. Each message is built from a template and its prefix, both decoded at run time by a(), then
 * passed with the offending values to zzat.zza. Two static counters kept modulo 128 are shared by
 * the public methods, and a separate pair is used by a().
 */
package com.google.android.gms.internal.maps;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import runtime.onItemLoaded;
import runtime.skipToQueueItem;

public final class zzas {
    /**
     * Shared counter read and rewritten by zza, zzb, zzc and zzd, always stored as a value modulo
     * 128.
     */
    private static int JalteZoSDKSecureFileStorageHelper;
    /**
     * Second shared counter, also kept modulo 128, that each checking method updates from the
     * first.
     */
    private static int deleteImagesFromInternalStoragedefault;
    /**
     * Byte table read by $$c when it builds a string longer than one byte.
     */
    private static final byte[] $$a;
    private static final int $$b;
    /**
     * Counters used only inside a(), updated modulo 128 on each decode and each round.
     */
    private static int $10;
    private static int $11;
    /**
     * Key chars for a(): b$s63$0 enters the left half's mix and d$s64$0 is passed with it, while
     * c$s61$0 and e$s62$0 play the same roles for the right half.
     */
    private static char c$s61$0;
    private static char e$s62$0;
    private static char b$s63$0;
    private static char d$s64$0;

    static {
        $$a = new byte[]{};
        $$b = 27;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteImagesFromInternalStoragedefault = 1;
        c$s61$0 = '\uca39';
        e$s62$0 = '\ucd6b';
        b$s63$0 = '\u79c7';
        d$s64$0 = '\ud95b';
    }

    /**
     * Returns index unchanged when 0 <= index < size; for example index 3 with size 3 fails,
     * because the upper bound is exclusive.
     */
    public static int zza(final int index, final int size,
                          final String desc) {
        final int ignored = 2 % 2;
        int counter = JalteZoSDKSecureFileStorageHelper;
        final int next = counter + 107;
        deleteImagesFromInternalStoragedefault = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Fast path for a valid index, taken before any message text is decoded.
        if (index >= 0 && index < size) {
            return index;
        }
        String message;
        // A non-negative index here means index >= size, so the message reports both the index and
        // the size.
        if (index >= 0) {
            counter += 59;
            deleteImagesFromInternalStoragedefault = counter % 128;
            final int parity = counter % 2;
            // A negative size is treated as a caller error rather than an out-of-range index, so
            // it raises IllegalArgumentException with a decoded prefix followed by the size.
            if (size < 0) {
                final char[] encoded = {};
                final int length = (android.os.Process.myTid() >> 22) + 15;
                final Object[] result = new Object[1];
                a(encoded, length, result);
                final String prefix = ((String) result[0]).intern();
                final String text = new StringBuilder(prefix).append(size).toString();
                throw new IllegalArgumentException(text);
            }
            final char[] encoded = {};
            final int length = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
            // Arguments for the template: a decoded description, the index and the size.
            final Object[] args = new Object[3];
            final Object[] result = new Object[1];
            a(encoded, length, result);
            args[0] = ((String) result[0]).intern();
            args[1] = index;
            args[2] = size;
            final char[] encodedFormat = {};
            final int formatLength = TextUtils.getTrimmedLength("") + 35;
            final Object[] formatResult = new Object[1];
            a(encodedFormat, formatLength, formatResult);
            message = zzat.zza(((String) formatResult[0]).intern(), args);
        } else {
            // Negative index: only the description and the index go into the message, for example
            // index -1 with any size.
            final char[] encoded = {};
            final int length = 5 - Color.alpha(0);
            final Object[] args = new Object[2];
            final Object[] result = new Object[1];
            a(encoded, length, result);
            args[0] = ((String) result[0]).intern();
            args[1] = index;
            final char[] encodedFormat = {};
            final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // Adds the sign of the zoom controls timeout (-1, 0 or 1) to a constant to get the
            // decode length.
            final int formatLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 27;
            final Object[] formatResult = new Object[1];
            a(encodedFormat, formatLength, formatResult);
            message = zzat.zza(((String) formatResult[0]).intern(), args);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Like zza but with an inclusive upper bound, so index == size is accepted; for example index
     * 5 with size 5 returns 5, while index 6 throws.
     */
    public static int zzb(final int index, final int size, final String desc) {
        final int ignored = 2 % 2;
        if (index >= 0) {
            final int next = JalteZoSDKSecureFileStorageHelper + 49;
            int counter = next % 128;
            deleteImagesFromInternalStoragedefault = counter;
            if (next % 2 == 0) {
                throw null;
            }
            // Only reached for a non-negative index, so this single comparison finishes the range
            // check.
            if (index <= size) {
                counter += 43;
                final int stored = JalteZoSDKSecureFileStorageHelper = counter % 128;
                final int parity = counter % 2;
                final int last = stored + 115;
                deleteImagesFromInternalStoragedefault = last % 128;
                final int lastParity = last % 2;
                return index;
            }
        }
        final char[] encoded = {};
        final int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
        final Object[] result = new Object[1];
        a(encoded, length, result);
        // Failure text comes from zzd, which picks the wording for a negative index or for one
        // above size.
        final String message = zzd(index, size, ((String) result[0]).intern());
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Validates the range start..end against size and returns normally when 0 <= start <= end <=
     * size; otherwise it finds the first bound at fault and throws IndexOutOfBoundsException.
     */
    public static void zzc(final int start, final int end, final int size) {
        final int ignored = 2 % 2;
        if (start >= 0 && end >= start) {
            final int next = deleteImagesFromInternalStoragedefault + 9;
            JalteZoSDKSecureFileStorageHelper = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            if (end <= size) {
                return;
            }
        }
        String message;
        build: {
            // A start inside 0..size means the fault lies with end: either end is out of bounds,
            // or it is in bounds but below start.
            if (start >= 0 && start <= size) {
                if (end >= 0) {
                    final int next = deleteImagesFromInternalStoragedefault + 15;
                    JalteZoSDKSecureFileStorageHelper = next % 128;
                    if (next % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Both bounds are in range, so the only failure left is end < start; for
                    // example start 5, end 3, size 10 ends here with the arguments end then start.
                    if (end <= size) {
                        final Object[] args = {end, start};
                        final char[] encoded = {};
                        final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        final int length = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 53;
                        final Object[] result = new Object[1];
                        a(encoded, length, result);
                        message = zzat.zza(((String) result[0]).intern(), args);
                        break build;
                    }
                }
                // End is negative or above size; for example start 2, end 12, size 10 reports end
                // 12 through zzd.
                final char[] encoded = {};
                final int length = 9 - TextUtils.getTrimmedLength("");
                final Object[] result = new Object[1];
                a(encoded, length, result);
                message = zzd(end, size, ((String) result[0]).intern());
                final int next = deleteImagesFromInternalStoragedefault + 9;
                JalteZoSDKSecureFileStorageHelper = next % 128;
                final int parity = next % 2;
            } else {
                // Start itself is negative or above size, so start is reported instead of end.
                final char[] encoded = {};
                final int length = Color.argb(0, 0, 0, 0) + 11;
                final Object[] result = new Object[1];
                a(encoded, length, result);
                message = zzd(start, size, ((String) result[0]).intern());
            }
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Builds the failure text for an index that is outside 0..size, choosing the wording by which
     * bound it breaks; it throws IllegalArgumentException instead when size is negative.
     */
    private static String zzd(final int index, final int size, final String desc) {
        final int ignored = 2 % 2;
        // A negative index is reported with only the description and the index, whatever the size.
        if (index < 0) {
            final Object[] args = {desc, index};
            final char[] encoded = {};
            final float maxVolume = AudioTrack.getMaxVolume();
            // Adds the sign of the maximum audio track volume (-1, 0 or 1) to a constant to get
            // the decode length.
            final int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 27;
            final Object[] result = new Object[1];
            a(encoded, length, result);
            final String message = zzat.zza(((String) result[0]).intern(), args);
            final int next = JalteZoSDKSecureFileStorageHelper + 31;
            deleteImagesFromInternalStoragedefault = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return message;
        }
        if (size >= 0) {
            final int next = JalteZoSDKSecureFileStorageHelper + 99;
            deleteImagesFromInternalStoragedefault = next % 128;
            if (next % 2 == 0) {
                final Object[] args = new Object[2];
                args[1] = desc;
                args[1] = index;
                args[4] = size;
                final char[] encoded = {};
                final int length = 93 >>> TextUtils.getOffsetAfter("", 1);
                final Object[] result = new Object[1];
                a(encoded, length, result);
                return zzat.zza(((String) result[0]).intern(), args);
            }
            // The index is non-negative and the size valid, so the index lies above size and all
            // three values go into the message.
            final Object[] args = {desc, index, size};
            final char[] encoded = {};
            final int length = 42 - TextUtils.getOffsetAfter("", 0);
            final Object[] result = new Object[1];
            a(encoded, length, result);
            return zzat.zza(((String) result[0]).intern(), args);
        }
        // Only a negative size reaches here, because both earlier branches return.
        final char[] encoded = {};
        final int length = TextUtils.lastIndexOf("", '0', 0, 0) + 16;
        final Object[] result = new Object[1];
        a(encoded, length, result);
        final String prefix = ((String) result[0]).intern();
        final String message = new StringBuilder(prefix).append(size).toString();
        throw new IllegalArgumentException(message);
    }

    // Decodes the chars pairwise in 16 rounds through reflectively loaded methods
    // and stores the first length chars as a String in out[0].
    private static void a(final char[] chars, final int length, final Object[] out) {
        try {
            final int ignored = 2 % 2;
            // Holds the read position in queueEnd; this method sets it only to 0, so it advances
            // only through the reflective call made after each pair.
            final skipToQueueItem state = new skipToQueueItem();
            final char[] decoded = new char[chars.length];
            state.queueEnd = 0;
            final char[] pair = new char[2];
            final int next = $11 + 19;
            $10 = next % 128;
            final int parity = next % 2;
            // Chars are taken two at a time, so an odd-length input would read past its end on the
            // last pair.
            while (state.queueEnd < chars.length) {
                pair[0] = chars[state.queueEnd];
                pair[1] = chars[state.queueEnd + 1];
                // Running round constant for one pair; it starts fresh at 58224 for every pair.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            final int roundNext = $11 + 25;
                            $10 = roundNext % 128;
                            final int roundParity = roundNext % 2;
                            final char right = pair[1];
                            final char left = pair[0];
                            // Addition binds tighter than XOR, so this is (left + sum) XOR ((left
                            // << 4) + key), with the key cut to a char.
                            final int mixed = left + sum ^ (left << 4) + (char) (int) (b$s63$0 ^ 0xf7d1d4bd49eb7faL);
                            final int shifted = left >>> 5;
                            final char key = d$s64$0;
                            char newRight;
                            try {
                                final Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // Looks up the round method by id and, only when that yields null,
                                // loads it with four int parameters; both halves of a round use
                                // the same id.
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    final char first = (char) (29671 - ImageFormat.getBitsPerPixel(0));
                                    final int second = View.combineMeasuredStates(0, 0) + 2086;
                                    final int third = 17 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    final byte zero = (byte) 0;
                                    final byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(first, second, third, 210166017,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The reflective result is cast to Character, so the method must
                                // return a char boxed as Character.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            // The right half is replaced before the left half is mixed, so the
                            // second step uses the new right value.
                            pair[1] = newRight;
                            final char oldLeft = pair[0];
                            final int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (c$s61$0 ^ 0xf7d1d4bd49eb7faL);
                            final int shiftedRight = newRight >>> 5;
                            final char secondKey = e$s62$0;
                            char newLeft;
                            try {
                                final Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) oldLeft;
                                Object method = onItemLoaded.bitmapToByteArray(516892051);
                                if (method == null) {
                                    final char first = (char) (TextUtils.getTrimmedLength("") + 29672);
                                    final int second = (ViewConfiguration.getTouchSlop() >> 8) + 2086;
                                    final float pointLength = PointF.length(0.0F, 0.0F);
                                    final int third = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 17;
                                    final byte zero = (byte) 0;
                                    final byte zeroCopy = (byte) zero;
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(first, second, third, 210166017,
                                            false, $$c(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            pair[0] = newLeft;
                            // Moves the round constant down once per round: after the first round
                            // it is 58224 - 40503 = 17721, and the int simply wraps if it goes
                            // negative.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After all 16 rounds, the finished pair is written to the same two
                        // positions it was read from.
                        decoded[state.queueEnd] = pair[0];
                        decoded[state.queueEnd + 1] = pair[1];
                        try {
                            // Passes the shared state twice to a reflectively loaded helper; the
                            // outer loop can only move on to the next pair through this call.
                            final Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(-848670703);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) TextUtils.getCapsMode("",
                                        0, 0), Color.green(0) + 1202,
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16, -551316349, false,
                                        "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable caught) {
                            error = caught;
                        }
                    }
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // when there is one, letting callers see the real failure; otherwise the
                    // throwable itself is rethrown.
                    final Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Keeps only the first length decoded chars; length must not exceed the input size, or
            // the String constructor throws.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Routes every throwable, checked ones included, out of the method unchanged; the
            // throw on the result only lets the statement read as a throw.
            throw rethrow$(thrown);
        }
    }

    /**
     * Builds a byte string from $$a, where the seeds set the start value, the read position and
     * the size (lengthSeed * 4 + 1); for example all-zero seeds give size 1, so the start value
     * 111 is written and the method returns before reading $$a.
     */
    private static String $$c(final byte lengthSeed, final byte offsetSeed, final byte valueSeed) {
        int value = valueSeed * 3 + 111;
        final byte[] source = $$a;
        int position = 3 - offsetSeed * 3;
        final int size = lengthSeed * 4 + 1;
        final byte[] result = new byte[size];
        int index;
        if (source == null) {
            index = 0;
            value = position + -value;
        } else {
            index = 0;
        }
        while (true) {
            final int nextIndex = index + 1;
            // Each byte is written before the size check, so a one-byte result never touches the
            // table.
            result[index] = (byte) value;
            position++;
            if (nextIndex == size) {
                // This String constructor takes a high byte, here 0, so each char is the byte's
                // unsigned value.
                return new String(result, 0);
            }
            final byte delta = source[position];
            index = nextIndex;
            // Every later byte is the previous value minus the next table entry.
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave a method that declares none, because T
        // is chosen at the call site.
        throw (T) thrown;
    }
}
