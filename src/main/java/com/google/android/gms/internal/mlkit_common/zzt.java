/*
 * Argument checks for element indexes, position indexes, index ranges, non-null references and
 * state; each passes silently, returning the index or reference where there is one, or throws
 * IndexOutOfBoundsException, NullPointerException, IllegalStateException or
 * IllegalArgumentException. Exception texts are not literals: each failing path passes an int
 * array and a length to collectInputRecords, which runs the data through keyed rounds and returns
 * the first length chars. That text is used directly or as a format handed with arguments to
 * zzu.zza. zzb and zzd build their range messages through zzf, and the check methods step the
 * static stateA and stateB counters while the decoder steps counterA and counterB.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import javax.annotation.CheckForNull;

import support.onItemLoaded;
import support.setShuffleMode;

public final class zzt {

    // ---- Static initializer / metadata ----

    private static final byte[] byteTable = {};
    private static final int seedValue = 69;

    /**
     * Counters stepped only by collectInputRecords; each update stores a non-negative sum modulo
     * 128, so once written they stay in 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;

    /**
     * Counters stepped by the check methods and zzf in the same modulo-128 way, shared across all
     * of them.
     */
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * Key words for collectInputRecords: each entry is mapped through a reflectively invoked int
     * method before use, and each block reads entries 0 through 17 of the result.
     */
    private static int[] keyTable = {};


    // ---------------------------------------------------------
    // checkElementIndex(int index, int size, String desc)
    // ---------------------------------------------------------
    public static int zza(int index, int size, String desc) {
        // Element index check: passes only when 0 <= index < size and returns index, so index 3
        // with size 5 returns 3 while index 5 with size 5 falls through to the message code.
        int ignored = 2 % 2;
        int state = zzt.stateA;
        int next = state + 11;
        stateB = next % 128;
        int parity = next % 2;
        if (index >= 0) {
            state += 63;
            stateB = state % 128;
            int parity2 = state % 2;
            if (index < size) {
                return index;
            }
        }
        String msg;
        // A non-negative index reaching here is at least size; a negative size is reported first,
        // as IllegalArgumentException whose text is a decoded prefix followed by the size, so size
        // -2 ends the text with -2.
        if (index >= 0) {
            if (size < 0) {
                int[] encoded = {};
                int length = 15 - TextUtils.indexOf("", "");
                Object[] out = new Object[1];
                collectInputRecords(encoded, length, out);
                String prefix = ((String) out[0]).intern();
                String text = new StringBuilder(prefix).append(size).toString();
                throw new IllegalArgumentException(text);
            }
            // Otherwise the message is a decoded format filled with a decoded label, the index and
            // the size, in that order.
            int[] encoded = {};
            long cpuTime = android.os.Process.getElapsedCpuTime();
            // The sign of the CPU time reading (-1, 0 or 1) is added to 4, so the label is 3 to 5
            // characters long.
            int length = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 4;
            Object[] args = new Object[3];
            Object[] out = new Object[1];
            collectInputRecords(encoded, length, out);
            args[0] = ((String) out[0]).intern();
            args[1] = index;
            args[2] = size;
            int[] encodedFormat = {};
            int formatLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 35;
            Object[] formatOut = new Object[1];
            collectInputRecords(encodedFormat, formatLength, formatOut);
            // The formatted text returned by zzu.zza becomes the IndexOutOfBoundsException message
            // thrown at the end.
            msg = zzu.zza(((String) formatOut[0]).intern(), args);
        } else {
            // Negative index: the format receives only the label and the index, so size plays no
            // part in this message.
            int[] encoded = {};
            // makeMeasureSpec(0, 0) packs zero size and zero mode into 0, so the label length here
            // is 5.
            int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
            Object[] args = new Object[2];
            Object[] out = new Object[1];
            collectInputRecords(encoded, length, out);
            args[0] = ((String) out[0]).intern();
            args[1] = index;
            int[] encodedFormat = {};
            int formatLength = TextUtils.indexOf("", "", 0) + 28;
            Object[] formatOut = new Object[1];
            collectInputRecords(encodedFormat, formatLength, formatOut);
            msg = zzu.zza(((String) formatOut[0]).intern(), args);
        }
        throw new IndexOutOfBoundsException(msg);
    }


    // ---------------------------------------------------------
    // checkPositionIndex(int index, int size, String desc)
    // ---------------------------------------------------------
    public static int zzb(int index, int size, String desc) {
        // Position index check: unlike zza, index equal to size is accepted, so with size 5 index
        // 5 passes the range test while 6 and -1 do not.
        int ignored = 2 % 2;
        int next = stateA + 31;
        int state = next % 128;
        stateB = state;
        int parity = next % 2;
        if (index >= 0 && index <= size) {
            state += 107;
            stateA = state % 128;
            if (state % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return index;
        }
        int[] encoded = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of the realtime clock reading (-1, 0 or 1) is added to 4, so the description is
        // 3 to 5 characters long.
        int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
        Object[] out = new Object[1];
        collectInputRecords(encoded, length, out);
        // zzf turns index and size into the message using the decoded text as the description; a
        // negative size there becomes IllegalArgumentException instead.
        String msg = zzf(index, size, ((String) out[0]).intern());
        throw new IndexOutOfBoundsException(msg);
    }


    // ---------------------------------------------------------
    // checkNotNull(Object obj, Object msg)
    // ---------------------------------------------------------
    public static Object zzc(@CheckForNull Object obj, @CheckForNull Object msg) {
        // Null check: a non-null obj is returned as is; for null, msg becomes the
        // NullPointerException message, and because it is cast to String it must be a String or
        // null or the cast itself throws ClassCastException.
        int ignored = 2 % 2;
        int state = zzt.stateA;
        int next = state + 39;
        stateB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (obj == null) {
            String text = (String) msg;
            throw new NullPointerException(text);
        }
        state += 123;
        stateB = state % 128;
        int parity = state % 2;
        return obj;
    }


    // ---------------------------------------------------------
    // checkPositionIndexes(int start, int end, int size)
    // ---------------------------------------------------------
    public static void zzd(int start, int end, int size) {
        // Range check of start and end against size: passes only when 0 <= start <= end <= size,
        // so start 1, end 3, size 3 returns without throwing.
        int ignored = 2 % 2;
        if (start >= 0 && end >= start) {
            int next = stateB + 35;
            int state = next % 128;
            stateA = state;
            int parity = next % 2;
            if (end <= size) {
                return;
            }
            state += 33;
            stateB = state % 128;
            int parity2 = state % 2;
        }
        // The message names the first bound that fails: start outside 0..size, then end outside
        // 0..size, and otherwise the case end < start.
        String msg;
        message: {
            if (start >= 0) {
                int next = stateB + 53;
                stateA = next % 128;
                int parity = next % 2;
                if (start <= size) {
                    if (end >= 0 && end <= size) {
                        // Both bounds lie in 0..size, so end is below start; the format receives
                        // end then start, so start 3, end 2, size 5 passes 2 and 3.
                        Object[] args = {end, start};
                        int[] encoded = {};
                        int length = TextUtils.getTrimmedLength("") + 53;
                        Object[] out = new Object[1];
                        collectInputRecords(encoded, length, out);
                        msg = zzu.zza(((String) out[0]).intern(), args);
                        int next2 = stateB + 111;
                        stateA = next2 % 128;
                        int parity2 = next2 % 2;
                        break message;
                    }
                    // start is valid but end is negative or past size; for example start 2, end 4,
                    // size 3 reports end 4 through zzf.
                    int[] encoded = {};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // complexToFloat(0) yields 0.0, so the sign term is 0 and nine characters are
                    // decoded.
                    int length = 9 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    collectInputRecords(encoded, length, out);
                    msg = zzf(end, size, ((String) out[0]).intern());
                    break message;
                }
            }
            // Reached when start is negative or beyond size; for example start 6, end 7, size 5
            // reports start 6 through zzf.
            int[] encoded = {};
            int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
            Object[] out = new Object[1];
            collectInputRecords(encoded, length, out);
            msg = zzf(start, size, ((String) out[0]).intern());
        }
        throw new IndexOutOfBoundsException(msg);
    }


    // ---------------------------------------------------------
    // checkState(boolean cond, Object msg)
    // ---------------------------------------------------------
    public static void zze(boolean cond, @CheckForNull Object msg) {
        // State check: returns when cond is true; otherwise throws IllegalStateException whose
        // text is decoded from a fixed encoded array.
        int ignored = 2 % 2;
        int state = zzt.stateA;
        int next = state + 87;
        stateB = next % 128;
        int parity = next % 2;
        if (cond) {
            state += 5;
            stateB = state % 128;
            int parity2 = state % 2;
            return;
        }
        int[] encoded = {};
        int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 58;
        Object[] out = new Object[1];
        collectInputRecords(encoded, length, out);
        String text = ((String) out[0]).intern();
        throw new IllegalStateException(text);
    }


    // ---------------------------------------------------------
    // formatCheckIndexMessage(int index, int size, String desc)
    // ---------------------------------------------------------
    private static String zzf(int index, int size, String desc) {
        // Builds the message for an index or position that already failed its range test, choosing
        // the wording from the signs of index and size.
        int ignored = 2 % 2;
        int next = stateB + 123;
        int state = next % 128;
        stateA = state;
        if (next % 2 != 0) {
            throw null;
        }
        // A negative index is reported with just the description and the index, for example desc
        // and -1.
        if (index < 0) {
            Object[] args = {desc, index};
            int[] encoded = {};
            int length = TextUtils.indexOf("", "", 0, 0) + 28;
            Object[] out = new Object[1];
            collectInputRecords(encoded, length, out);
            return zzu.zza(((String) out[0]).intern(), args);
        }
        // A non-negative index here exceeds size, so the message carries description, index and
        // size in that order.
        if (size >= 0) {
            state += 15;
            stateB = state % 128;
            String msg;
            if (state % 2 == 0) {
                Object[] args = new Object[2];
                args[0] = desc;
                args[0] = index;
                args[2] = size;
                int[] encoded = {};
                int length = 63 % Color.green(0);
                Object[] out = new Object[1];
                collectInputRecords(encoded, length, out);
                msg = zzu.zza(((String) out[0]).intern(), args);
            } else {
                Object[] args = {desc, index, size};
                int[] encoded = {};
                // Color.green(0) extracts the green byte of 0, which is 0, so 42 characters are
                // decoded.
                int length = Color.green(0) + 42;
                Object[] out = new Object[1];
                collectInputRecords(encoded, length, out);
                msg = zzu.zza(((String) out[0]).intern(), args);
            }
            return msg;
        }
        // A negative size is an argument error rather than an index error, so it raises
        // IllegalArgumentException with the decoded prefix followed by the size.
        int[] encoded = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14;
        Object[] out = new Object[1];
        collectInputRecords(encoded, length, out);
        String prefix = ((String) out[0]).intern();
        String text = new StringBuilder(prefix).append(size).toString();
        throw new IllegalArgumentException(text);
    }


    // ---------------------------------------------------------
    // decode(int[] data, int key, Object[] out)
    // Decrypts the encoded blocks and stores the first key chars in out[0].
    // ---------------------------------------------------------
    private static void collectInputRecords(int[] data, int key, Object[] out) {
        // Decoding runs in three stages: two copies of keyTable are mapped element by element
        // through a reflectively resolved int method, each pair of data ints is treated as one
        // block and run through the rounds, and the first key chars of the assembled buffer go to
        // out[0]. Every throwable ends in rethrow, so callers see it undeclared.
        try {
            int ignored = 2 % 2;
            // mode holds the block halves in shuffleDepth and shuffleEnd and the block position in
            // shuffleIndex, and is the state handed to each reflective round call.
            setShuffleMode mode = new setShuffleMode();
            char[] buf = new char[4];
            // Two chars per input int, since each int is split into a high and a low 16-bit half.
            char[] buffer = new char[data.length * 2];
            int[] perm = keyTable;
            Throwable failure;
            keys: {
                if (perm != null) {
                    int next = counterA + 63;
                    counterB = next % 128;
                    int parity = next % 2;
                    int n = perm.length;
                    int[] tmp = new int[n];
                    for (int i = 0; i < n; i++) {
                        int step = counterA + 77;
                        counterB = step % 128;
                        int stepParity = step % 2;
                        int PipeInputChannel = perm[i];
                        int value;
                        try {
                            Object[] args = {PipeInputChannel};
                            // The Method is looked up by a numeric id; when that gives null it is
                            // built by onItemLoaded.deleteImagesFromInternalStoragedefault for a
                            // single int parameter, then invoked statically with the key word.
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                char c = (char) (28521 - TextUtils.indexOf("", "", 0));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(c,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4942,
                                        13 - TextUtils.getOffsetAfter("", 0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break keys;
                        }
                        tmp[i] = value;
                    }
                    perm = tmp;
                }
                // copy takes its length from the mapped perm but its contents from the separately
                // mapped dec; both derive from keyTable, so their lengths agree.
                int len = perm.length;
                int[] copy = new int[len];
                int[] dec = keyTable;
                if (dec != null) {
                    int next = counterB + 123;
                    counterA = next % 128;
                    int parity = next % 2;
                    int n2 = dec.length;
                    int[] decoded = new int[n2];
                    for (int i = 0; i < n2; i++) {
                        int PipeInputChannel = dec[i];
                        int value;
                        try {
                            Object[] args = {PipeInputChannel};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28521
                                        - TextUtils.getCapsMode("", 0, 0)), 4943 - KeyEvent.normalizeMetaState(0),
                                        Color.argb(0, 0, 0, 0) + 13, -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break keys;
                        }
                        decoded[i] = value;
                    }
                    dec = decoded;
                }
                // copy is a fresh array, so the helper calls made on it below never receive
                // keyTable itself.
                System.arraycopy(dec, 0, copy, 0, len);
                mode.shuffleIndex = 0;
                blocks: while (true) {
                    if (mode.shuffleIndex < data.length) {
                        // Each block is two ints, split into four 16-bit chars and joined back
                        // into the left half shuffleDepth and right half shuffleEnd; because index
                        // + 1 is read, data needs an even length.
                        buf[0] = (char) (data[mode.shuffleIndex] >> 16);
                        buf[1] = (char) data[mode.shuffleIndex];
                        buf[2] = (char) (data[mode.shuffleIndex + 1] >> 16);
                        buf[3] = (char) data[mode.shuffleIndex + 1];
                        mode.shuffleDepth = (buf[0] << 16) + buf[1];
                        mode.shuffleEnd = (buf[2] << 16) + buf[3];
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(copy);
                        // 16 Feistel rounds
                        for (int round = 0; round < 16; round++) {
                            int step = counterA + 83;
                            counterB = step % 128;
                            int stepParity = step % 2;
                            // Each round XORs key word copy[round] into the left half and mixes
                            // it; the reflective call returns the new right half while the old
                            // right half moves left.
                            mode.shuffleDepth ^= copy[round];
                            int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(mode.shuffleDepth);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = mode;
                                args[2] = mode;
                                args[1] = mixed;
                                args[0] = mode;
                                Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28521
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                            4943 - (ViewConfiguration.getEdgeSlop() >> 16),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 13, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // A failing round leaves through the blocks label, skipping all
                                // output and reaching the rethrow after the labelled block.
                                failure = thrown;
                                break blocks;
                            }
                            mode.shuffleDepth = mode.shuffleEnd;
                            mode.shuffleEnd = value;
                        }
                        // undo last swap and apply the final key words
                        int swap = mode.shuffleDepth;
                        mode.shuffleDepth = mode.shuffleEnd;
                        mode.shuffleEnd = swap;
                        // The final step uses copy[16] on the right and copy[17] on the left, so
                        // copy must hold at least 18 words.
                        mode.shuffleEnd ^= copy[16];
                        mode.shuffleDepth ^= copy[17];
                        int left = mode.shuffleDepth;
                        int right = mode.shuffleEnd;
                        // Unsigned shifts split each half back into two chars, high part first, in
                        // the order the block was read.
                        buf[0] = (char) (mode.shuffleDepth >>> 16);
                        buf[1] = (char) mode.shuffleDepth;
                        buf[2] = (char) (mode.shuffleEnd >>> 16);
                        buf[3] = (char) mode.shuffleEnd;
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(copy);
                        // Output chars go at shuffleIndex * 2 because every input int contributes
                        // two chars.
                        buffer[mode.shuffleIndex * 2] = buf[0];
                        buffer[mode.shuffleIndex * 2 + 1] = buf[1];
                        buffer[mode.shuffleIndex * 2 + 2] = buf[2];
                        buffer[mode.shuffleIndex * 2 + 3] = buf[3];
                        // advances mode.shuffleIndex to the next block
                        try {
                            Object[] args = {mode, mode};
                            Object method = onItemLoaded.bitmapToByteArray(2004805849);
                            if (method == null) {
                                char c = (char) (58932 - android.os.Process.getGidForName(""));
                                int offset = MotionEvent.axisFromString("") + 3586;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int count = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 9;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, offset, count, 1698114635, false,
                                        decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            // Reflective calls wrap exceptions in InvocationTargetException, so
                            // the cause is thrown when present to surface the underlying error.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    // Only the first key chars are kept, so key is the decoded text's length and
                    // must not exceed data.length * 2.
                    String result = new String(buffer, 0, key);
                    int step = counterB + 115;
                    counterA = step % 128;
                    int stepParity = step % 2;
                    out[0] = result;
                    return;
                }
            }
            // Same unwrapping as in the block loop: the cause of a reflective failure is preferred
            // over the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method, which declares none.
            throw rethrow(thrown);
        }
    }

    // Builds a short name from the byte table.
    private static String decodeName(short offsetSeed, short lengthSeed, short valueSeed) {
        // Builds bytes one at a time: the first is 121 - valueSeed * 3, and each later one adds
        // the next signed table byte starting at index offsetSeed * 3 + 4, giving lengthSeed * 2 +
        // 1 bytes in all.
        int value = 121 - valueSeed * 3;
        byte[] table = byteTable;
        int pos = offsetSeed * 3 + 4;
        int last = lengthSeed * 2;
        byte[] bytes = new byte[last + 1];
        int count;
        if (table == null) {
            count = 0;
            int nextPos = pos;
            nextPos++;
            value = pos + value;
            pos = nextPos;
        } else {
            count = 0;
        }
        while (true) {
            bytes[count] = (byte) value;
            // The table is read only between writes, so a lengthSeed of 0 produces one byte and
            // reads no table entry.
            if (count == last) {
                // The two-argument String constructor forms each char from a zero high byte and
                // the stored byte taken as unsigned.
                return new String(bytes, 0);
            }
            byte delta = table[pos];
            count++;
            pos++;
            value += delta;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so any throwable, checked or not, leaves
        // unchanged; the RuntimeException return type lets callers write throw rethrow(t) so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
