/*
 * Checks indexes, ranges, references and boolean conditions passed in by callers, returning the
 * checked value (or nothing) on success and throwing IndexOutOfBoundsException,
 * IllegalArgumentException, NullPointerException or IllegalStateException on failure. Failure text
 * is assembled by zzg and zzba.zzb from fragments that prependedBytes recovers at run time from
 * int blocks, using a 16-round two-half block cipher whose key transform and round step are
 * methods looked up by reflection. The public checks advance the shared static counters lastState
 * and nextState modulo 128, and prependedBytes advances phaseA and phaseB the same way, so they
 * stay in 0..127.
 */
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import javax.annotation.CheckForNull;

import decoder.onItemLoaded;
import decoder.setShuffleMode;

public final class zzaz {
    /**
     * Byte table read by buildString: each output byte after the first adds the next table entry
     * to a running value.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Source words for the round keys: prependedBytes runs them through a reflective int transform
     * twice, using the first result only for its length and the second as the key schedule.
     */
    private static int[] encodedInts = {};
    /**
     * Shared counters for the public checks; each call adds a constant and keeps the result modulo
     * 128, and its parity selects between branches.
     */
    private static int lastState = 1;
    private static int nextState = 0;
    /**
     * Counters advanced only inside prependedBytes; their parity picks between two branches that
     * make the same lookup and call.
     */
    private static int phaseA = 1;
    private static int phaseB = 0;
    private static final int seed = 53;

    /**
     * Element-index check that returns index unchanged when 0 <= index < size. On failure a
     * negative size raises IllegalArgumentException with the size appended to a decoded prefix,
     * and otherwise an IndexOutOfBoundsException message is formatted by zzba.zzb. For example
     * index 3 with size 3 fails the upper bound and reaches the three-argument format with 3 and
     * 3.
     */
    public static int zza(int index, int size, String desc) {
        int unused = 2 % 2;
        int counter = nextState + 63;
        int state = counter % 128;
        lastState = state;
        int parity = counter % 2;
        if (index >= 0) {
            int next = state + 49;
            nextState = next % 128;
            if (next % 2 != 0) {
                int trap = 10 / 0;
                if (index < size) {
                    state += 61;
                    nextState = state % 128;
                    int parity2 = state % 2;
                    return index;
                }
            } else if (index < size) {
                state += 61;
                nextState = state % 128;
                int parity2 = state % 2;
                return index;
            }
        }
        String message;
        // A non-negative index reaching this point has failed index < size, which also covers
        // every negative size.
        if (index >= 0) {
            int next = nextState + 99;
            lastState = next % 128;
            int parity2 = next % 2;
            // A negative size is reported as an error about the size itself, before any index
            // wording is built.
            if (size < 0) {
                int[] encoded = {};
                int length = 15 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] result = new Object[1];
                prependedBytes(encoded, length, result);
                String prefix = ((String) result[0]).intern();
                String text = new StringBuilder(prefix).append(size).toString();
                throw new IllegalArgumentException(text);
            }
            int[] encoded = {};
            int length = 4 - (byte) KeyEvent.getModifierMetaStateMask();
            // Format arguments are the decoded label, the index and the size, in that order.
            Object[] args = new Object[3];
            Object[] result = new Object[1];
            prependedBytes(encoded, length, result);
            args[0] = ((String) result[0]).intern();
            args[1] = index;
            args[2] = size;
            int[] encodedFormat = {};
            int formatLength = Gravity.getAbsoluteGravity(0, 0) + 35;
            Object[] formatResult = new Object[1];
            prependedBytes(encodedFormat, formatLength, formatResult);
            message = zzba.zzb(((String) formatResult[0]).intern(), args);
        } else {
            int[] encoded = {};
            int length = 5 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] args = new Object[2];
            Object[] result = new Object[1];
            prependedBytes(encoded, length, result);
            args[0] = ((String) result[0]).intern();
            args[1] = index;
            int[] encodedFormat = {};
            int formatLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 28;
            Object[] formatResult = new Object[1];
            prependedBytes(encodedFormat, formatLength, formatResult);
            message = zzba.zzb(((String) formatResult[0]).intern(), args);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Position-index check: unlike zza, index == size passes, so for size 4 the values 0 through 4
     * are accepted. Any other value gets its wording from zzg with a decoded label and raises
     * IndexOutOfBoundsException.
     */
    public static int zzb(int index, int size, String desc) {
        int unused = 2 % 2;
        if (index >= 0) {
            int counter = nextState;
            int next = counter + 53;
            lastState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            if (index <= size) {
                counter += 51;
                lastState = counter % 128;
                int parity = counter % 2;
                return index;
            }
        }
        int[] encoded = {};
        int length = TextUtils.indexOf("", "", 0) + 5;
        Object[] result = new Object[1];
        prependedBytes(encoded, length, result);
        // zzg chooses between negative-index, too-large-index and negative-size wording, and
        // itself throws IllegalArgumentException for a negative size.
        String message = zzg(index, size, ((String) result[0]).intern());
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Returns reference unchanged when it is not null. On null it throws NullPointerException with
     * a fixed decoded message; errorMessage does not appear in that message.
     */
    public static Object zzc(@CheckForNull Object reference, @CheckForNull Object errorMessage) {
        int unused = 2 % 2;
        int counter = lastState + 69;
        int state = counter % 128;
        nextState = state;
        int parity = counter % 2;
        if (reference != null) {
            state += 103;
            lastState = state % 128;
            int parity2 = state % 2;
            return reference;
        }
        int[] encoded = {};
        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 18;
        Object[] result = new Object[1];
        prependedBytes(encoded, length, result);
        String message = ((String) result[0]).intern();
        throw new NullPointerException(message);
    }

    /**
     * Throws an IllegalArgumentException with no message when expression is false; a true value
     * goes on past the check after the counters advance.
     */
    public static void zzd(boolean expression) {
        int unused = 2 % 2;
        int counter = lastState + 115;
        int state = counter % 128;
        nextState = state;
        int parity = counter % 2;
        if (!expression) {
            throw new IllegalArgumentException();
        }
        state += 43;
        lastState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sub-range check that passes only when 0 <= start <= end <= size. On failure the message
     * names the first broken bound: a start that is negative or past size is reported through zzg
     * with start, an end that is negative or past size through zzg with end, and otherwise end <
     * start is formatted by zzba.zzb.
     */
    public static void zze(int start, int end, int size) {
        int unused = 2 % 2;
        int state = lastState;
        int counter = state + 3;
        nextState = counter % 128;
        int parity = counter % 2;
        // Any failed bound breaks out of this labelled block to the message-building code;
        // reaching the return means the whole range is valid.
        check: {
            if (start >= 0) {
                state += 7;
                nextState = state % 128;
                if (state % 2 != 0) {
                    int trap = 73 / 0;
                    if (end < start) {
                        break check;
                    }
                } else if (end < start) {
                    break check;
                }
                if (end <= size) {
                    return;
                }
            }
        }
        String message;
        build: {
            if (start >= 0) {
                int next = nextState + 97;
                lastState = next % 128;
                int parity2 = next % 2;
                if (start <= size) {
                    // Start is valid, so an in-range end means end < start; for start 5, end 2 and
                    // size 10 the arguments are 2 then 5.
                    if (end >= 0 && end <= size) {
                        Object[] args = {end, start};
                        int[] encoded = {};
                        int length = 53 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        Object[] result = new Object[1];
                        prependedBytes(encoded, length, result);
                        message = zzba.zzb(((String) result[0]).intern(), args);
                        break build;
                    }
                    int[] encoded = {};
                    int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 9;
                    Object[] result = new Object[1];
                    prependedBytes(encoded, length, result);
                    message = zzg(end, size, ((String) result[0]).intern());
                    break build;
                }
            }
            // Reached for a negative start or one beyond size, for example start 12 with size 10.
            int[] encoded = {};
            int length = ExpandableListView.getPackedPositionGroup(0L) + 11;
            Object[] result = new Object[1];
            prependedBytes(encoded, length, result);
            message = zzg(start, size, ((String) result[0]).intern());
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Throws IllegalStateException when expression is false, with errorMessage cast to String as
     * its message; a non-String message object makes the cast throw ClassCastException instead.
     */
    public static void zzf(boolean expression, @CheckForNull Object errorMessage) {
        int unused = 2 % 2;
        int counter = lastState + 101;
        int state = counter % 128;
        nextState = state;
        failed: {
            if (counter % 2 != 0) {
                int trap = 72 / 0;
                if (!expression) {
                    break failed;
                }
            } else if (!expression) {
                break failed;
            }
            state += 31;
            lastState = state % 128;
            if (state % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        String message = (String) errorMessage;
        throw new IllegalStateException(message);
    }

    /**
     * Builds the text for a failed position check: a negative index formats the label and index, a
     * non-negative index with a non-negative size formats label, index and size, and a negative
     * size throws IllegalArgumentException rather than returning text.
     */
    private static String zzg(int index, int size, String desc) {
        int unused = 2 % 2;
        int state = lastState;
        int counter = state + 109;
        nextState = counter % 128;
        int parity = counter % 2;
        if (index < 0) {
            Object[] args = {desc, index};
            int[] encoded = {};
            int length = 28 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] result = new Object[1];
            prependedBytes(encoded, length, result);
            String message = zzba.zzb(((String) result[0]).intern(), args);
            int next = nextState + 1;
            lastState = next % 128;
            int parity2 = next % 2;
            return message;
        }
        // The index is non-negative here, so in the caller's check it must have exceeded size;
        // counter parity chooses which of two format strings is decoded.
        if (size >= 0) {
            state += 101;
            nextState = state % 128;
            if (state % 2 != 0) {
                Object[] args = new Object[4];
                args[1] = desc;
                args[0] = index;
                args[3] = size;
                int[] encoded = {};
                int length = 92 << KeyEvent.keyCodeFromString("");
                Object[] result = new Object[1];
                prependedBytes(encoded, length, result);
                return zzba.zzb(((String) result[0]).intern(), args);
            }
            Object[] args = {desc, index, size};
            int[] encoded = {};
            int length = 42 - KeyEvent.keyCodeFromString("");
            Object[] result = new Object[1];
            prependedBytes(encoded, length, result);
            return zzba.zzb(((String) result[0]).intern(), args);
        }
        // Negative size: the size is appended to a decoded prefix and thrown instead of being
        // formatted as an index message.
        int[] encoded = {};
        int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 15;
        Object[] result = new Object[1];
        prependedBytes(encoded, length, result);
        String prefix = ((String) result[0]).intern();
        String text = new StringBuilder(prefix).append(size).toString();
        throw new IllegalArgumentException(text);
    }

    // Decodes an encrypted string and stores its first "length" characters in result[0].
    private static void prependedBytes(int[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            setShuffleMode state = new setShuffleMode();
            char[] block = new char[4];
            // Each input int carries two 16-bit chars, so output holds two chars per int, and
            // blocks are read two ints (64 bits) at a time.
            char[] output = new char[encoded.length * 2];
            int[] keys = encodedInts;
            Throwable failure;
            keyFailure: {
                // First pass sends every key word through a reflectively found int-to-int method;
                // any throw stops decoding and is rethrown after the labelled block.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            // Cached method looked up by numeric id; when absent it is resolved
                            // from the given char, offsets, id and an int parameter type.
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (View.MeasureSpec.makeMeasureSpec(0,
                                        0) + 28521), View.MeasureSpec.getMode(0) + 4943,
                                        13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break keyFailure;
                        }
                        decodedKeys[k] = value;
                    }
                    // Only the length of these decoded keys is used later, to size roundKeys.
                    keys = decodedKeys;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // Second pass over the same encodedInts table; these decoded values, not the first
                // pass's, are copied into roundKeys.
                int[] source = encodedInts;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] decodedSource = new int[sourceCount];
                    int k = 0;
                    while (k < sourceCount) {
                        int next = phaseA + 109;
                        phaseB = next % 128;
                        if (next % 2 != 0) {
                            int key = source[k];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = onItemLoaded.bitmapToByteArray(-149310921);
                                if (method == null) {
                                    char c = (char) (TextUtils.indexOf("", "", 0) + 28521);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(c,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4942,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 12,
                                            -447711579, false, "", new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break keyFailure;
                            }
                            decodedSource[k] = value;
                        } else {
                            int key = source[k];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = onItemLoaded.bitmapToByteArray(-149310921);
                                if (method == null) {
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28521
                                            - Color.blue(0)), KeyEvent.keyCodeFromString("") + 4943,
                                            13 - TextUtils.getOffsetAfter("", 0), -447711579, false, "",
                                            new Class[]{int.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break keyFailure;
                            }
                            decodedSource[k] = value;
                        }
                        k++;
                        int after = phaseA + 117;
                        phaseB = after % 128;
                        int parity = after % 2;
                    }
                    source = decodedSource;
                }
                // keyCount words are copied, and each block reads indexes 0 to 17, so at least 18
                // decoded words are needed.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.position = 0;
                // Each pass decrypts one 64-bit block at state.position and writes four chars into
                // output; the reflective call at the end of the pass moves position on, and a
                // failure there ends the loop with that failure.
                rounds: while (true) {
                    if (state.position < encoded.length) {
                        int next = phaseA + 47;
                        phaseB = next % 128;
                        int parity = next % 2;
                        // Two ints are split into four 16-bit halves and rejoined as the left and
                        // right 32-bit halves of the block.
                        block[0] = (char) (encoded[state.position] >> 16);
                        block[1] = (char) encoded[state.position];
                        block[2] = (char) (encoded[state.position + 1] >> 16);
                        block[3] = (char) encoded[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The same call on roundKeys is made before and after every block, so each
                        // block starts from the same key handling.
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        int round = 0;
                        // Each round XORs a round key into left, passes it through the mixing
                        // function and a reflective step that takes state and the mixed value,
                        // then shifts right into left and the step's result into right.
                        while (round < 16) {
                            int step = phaseB + 91;
                            phaseA = step % 128;
                            if (step % 2 == 0) {
                                state.left ^= roundKeys[round];
                                int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(state.left);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                                    if (method == null) {
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (View.resolveSizeAndState(0,
                                                0, 0) + 28521), Color.alpha(0) + 4943,
                                                12 - TextUtils.lastIndexOf("", '0', 0, 0), -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break rounds;
                                }
                                state.left = state.right;
                                state.right = value;
                                round += 28;
                            } else {
                                state.left ^= roundKeys[round];
                                int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(state.left);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                                    if (method == null) {
                                        char c = (char) (TextUtils.lastIndexOf("", '0') + 28522);
                                        int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4943;
                                        float distance = PointF.length(0.0F, 0.0F);
                                        method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, offset,
                                                13 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1), -1318457130,
                                                false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break rounds;
                                }
                                state.left = state.right;
                                state.right = value;
                                round++;
                            }
                            int after = phaseA + 69;
                            phaseB = after % 128;
                            int parity2 = after % 2;
                        }
                        // After the rounds the halves are swapped back, then right takes key 16
                        // and left key 17 before being split into chars.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        // A block at position p fills output chars 2p to 2p+3, matching its two
                        // input ints.
                        output[state.position * 2] = block[0];
                        output[state.position * 2 + 1] = block[1];
                        output[state.position * 2 + 2] = block[2];
                        output[state.position * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(2004805849);
                            if (method == null) {
                                char c = (char) (58933 - View.MeasureSpec.getMode(0));
                                int offset = 3584 - TextUtils.indexOf("", '0', 0, 0);
                                int count = TextUtils.indexOf("", '0', 0) + 10;
                                byte start = (byte) -1;
                                byte zero = (byte) (start + 1);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(c, offset, count, 1698114635, false,
                                        buildString(start, zero, (byte) zero), new Class[]{Object.class, Object.class});
                            }
                            // advances state.position to the next block
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first length chars become the result, so length may not exceed
                    // twice the number of input ints or the String constructor throws.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Failures from reflective calls usually arrive wrapped, so the underlying cause is
            // rethrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows through the generic cast so checked exceptions also escape without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    // Builds a name string from the encodedBytes table.
    private static String buildString(byte offset, int count, int base) {
        // Produces count*4+1 bytes: the first is the start value, and each later byte adds
        // table[position] after position advances. With offset -1, count 0 and base 0 as passed
        // above, lastIndex is 0, so the loop stores 121 once and returns a one-byte string.
        int lastIndex = count * 4;
        int value = base * 2 + 121;
        int position = offset + 4;
        byte[] table = encodedBytes;
        byte[] bytes = new byte[lastIndex + 1];
        int index;
        // With no table, position is folded into the starting value before the loop.
        if (table == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == lastIndex) {
                // new String(bytes, 0) uses the high-byte constructor, so each byte becomes the
                // low half of a char whose high byte is 0.
                return new String(bytes, 0);
            }
            index++;
            value += table[position];
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
