/*
 * Adapts byte arrays to ArrayAdapterInterface. It reports one byte per element, reads lengths from
 * the array itself, allocates new byte arrays and supplies a tag string. The tag comes from
 * decodeString, which maps the static encodedChars table through reflectively resolved
 * per-character methods. It then slices, optionally transforms, rotates, reverses and shifts the
 * result, and stores it in a one-element output array. The static initializer must call
 * initEncodedChars before decodeString, because decodeString reads that table. Each public method
 * also advances shared static counters, which are kept modulo 128.
 */
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.IndexHolder;
import runtime.MethodResolver;

/**
 * Holds no instance fields, so every instance shares the same static state and behaves
 * identically.
 */
public final class ByteArrayAdapter implements ArrayAdapterInterface {
    /**
     * Computed once during class initialization and interned, so it is the same String instance
     * that getTag returns after its own intern call.
     */
    private static final String TAG;
    /**
     * Step table for decodeName: after the first output byte, each later byte adds the next entry
     * from this array.
     */
    private static final byte[] encodedBytes;
    /**
     * Left non-final so initEncodedChars can assign it; decodeString reads it on every call.
     */
    private static char[] encodedChars;
    /**
     * Counters advanced inside decodeString; each write is a sum taken modulo 128, so stored
     * values stay between 0 and 127.
     */
    private static int guardStateA;
    private static int guardStateB;
    private static final int seedValue;
    /**
     * Counters advanced by the public methods, also stored modulo 128.
     */
    private static int stateOne;
    private static int stateTwo;
    private static int savedState;
    private static int currentState;

    static {
        encodedBytes = new byte[]{};
        seedValue = 227;
        guardStateA = 0;
        guardStateB = 1;
        stateOne = 0;
        stateTwo = 1;
        savedState = 0;
        currentState = 1;
        // Must precede the decode below; with encodedChars still null, decodeString would skip its
        // mapping loop and then copy from a null array, throwing NullPointerException during class
        // initialization.
        initEncodedChars();
        int[] params = {};
        Object[] result = new Object[1];
        // The decoded text arrives in result[0] rather than as a return value; reverse is true, so
        // the slice is mirrored before any shift is applied.
        decodeString(null, true, params, result);
        TAG = ((String) result[0]).intern();
        int next = stateOne + 7;
        stateTwo = next % 128;
        int parity = next % 2;
    }

    @Override
    public int getElementSizeInBytes() {
        int zero = 2 % 2;
        int next = currentState + 55;
        int saved = savedState = next % 128;
        int parity = next % 2;
        int following = saved + 83;
        currentState = following % 128;
        if (following % 2 == 0) {
            int fail = 56 / 0;
        }
        // One byte per element, so a caller multiplying an element count by this size gets the
        // byte count directly, e.g. 4096 elements give 4096 bytes.
        return 1;
    }

    /**
     * Typed overload used by the Object version; a null array raises NullPointerException when its
     * length is read.
     */
    public int getArrayLength(byte[] array) {
        int zero = 2 % 2;
        int next = currentState + 69;
        savedState = next % 128;
        int parity = next % 2;
        int length = array.length;
        if (parity != 0) {
            int fail = 3 / 0;
        }
        return length;
    }

    public byte[] newByteArray(int length) {
        int zero = 2 % 2;
        int current = currentState;
        int next = current + 5;
        savedState = next % 128;
        int parity = next % 2;
        // Zero-filled by the language; a negative length raises NegativeArraySizeException here.
        byte[] array = new byte[length];
        int following = current + 15;
        savedState = following % 128;
        if (following % 2 != 0) {
            throw null;
        }
        return array;
    }

    @Override
    public int getArrayLength(Object array) {
        int zero = 2 % 2;
        int next = currentState + 103;
        savedState = next % 128;
        int parity = next % 2;
        byte[] bytes = (byte[]) array;
        if (parity != 0) {
            getArrayLength(bytes);
            throw null;
        }
        return getArrayLength(bytes);
    }

    @Override
    public Object newArray(int length) {
        int zero = 2 % 2;
        int next = currentState + 53;
        savedState = next % 128;
        int parity = next % 2;
        byte[] array = this.newByteArray(length);
        if (parity != 0) {
            int fail = 15 / 0;
        }
        int following = currentState + 7;
        savedState = following % 128;
        int followingParity = following % 2;
        return array;
    }

    @Override
    public String getTag() {
        int zero = 2 % 2;
        int next = currentState + 91;
        savedState = next % 128;
        int parity = next % 2;
        int[] params = {};
        Object[] result = new Object[1];
        // Repeats the static initializer's decodeString call with identical arguments, then
        // interns the result.
        decodeString(null, true, params, result);
        String tag = ((String) result[0]).intern();
        int following = savedState + 13;
        currentState = following % 128;
        int followingParity = following % 2;
        return tag;
    }

    // Builds a string from encodedChars using params (offset, length, shift, rotation) and stores it in result[0].
    private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] result) {
        try {
            int zero = 2 % 2;
            // Shared mutable cursor: the flag and reverse loops read and write index.value, and
            // the reflective step call receives this object as both of its arguments.
            IndexHolder index = new IndexHolder();
            // params layout: slice start, slice length, amount subtracted from every char, and
            // left-rotation distance.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            // Labelled block: any reflective failure breaks out to the code after it, which
            // rethrows the failure's cause when present, else the failure itself.
            decode:
            {
                // Each table char is replaced by the result of a one-int method before slicing;
                // the mapped copy replaces the local source, so encodedChars itself is never
                // modified.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int position = 0; position < sourceLength; position++) {
                        char encoded = source[position];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            // Looked up by a fixed cache key and resolved only on a miss, so the
                            // arguments derived from the environment are computed only when the
                            // cache is empty.
                            Object method = MethodResolver.cached(1907107854);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                char key = (char) ((packedPosition < 0L ? -1
                                        : packedPosition == 0L ? 0 : 1) + 14154);
                                int start = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2960;
                                int count = TextUtils.indexOf("", '0', 0, 0) + 41;
                                byte zeroByte = (byte) 0;
                                byte sameByte = (byte) zeroByte;
                                method = MethodResolver.resolve(key, start, count, 1676012700, false,
                                        decodeName(zeroByte, sameByte, (byte) sameByte), new Class[]{int.class});
                            }
                            // Invoked with a null receiver, as a static method; a non-Character
                            // result fails the cast inside this try and is caught like any other
                            // failure.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[position] = decoded;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // Keeps length chars from offset, e.g. offset 2 and length 3 on a 6-char source
                // keep positions 2, 3 and 4; an out-of-range slice makes arraycopy throw
                // IndexOutOfBoundsException.
                System.arraycopy(source, offset, chars, 0, length);
                // Flag pass: each position is rewritten by one of two two-int methods, chosen by
                // whether its flag equals 1, each taking the current char and the previously
                // produced char, which starts as the null char.
                if (flags != null) {
                    char[] transformed = new char[length];
                    index.value = 0;
                    char previous = '\0';
                    while (index.value < length) {
                        int counter = guardStateB + 51;
                        guardStateA = counter % 128;
                        int counterParity = counter % 2;
                        if (flags[index.value] == 1) {
                            int flagCounter = guardStateB + 47;
                            guardStateA = flagCounter % 128;
                            int flagParity = flagCounter % 2;
                            int target = index.value;
                            char current = chars[index.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodResolver.cached(44351741);
                                if (method == null) {
                                    char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    int start = (ViewConfiguration.getLongPressTimeout() >> 16) + 3662;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int count = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 9;
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = (byte) zeroByte;
                                    method = MethodResolver.resolve(key, start, count, 283968623,
                                            false, decodeName(zeroByte, sameByte, (byte) (sameByte + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            transformed[target] = decoded;
                        } else {
                            int target = index.value;
                            char current = chars[index.value];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodResolver.cached(-1026622430);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    char key = (char) (41830 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                    int start = (ViewConfiguration.getLongPressTimeout() >> 16) + 908;
                                    long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                                    method = MethodResolver.resolve(key, start,
                                            72 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1),
                                            -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            transformed[target] = decoded;
                        }
                        // Chains the output, so the next position's call sees this position's
                        // result rather than its input.
                        previous = transformed[index.value];
                        try {
                            // Nothing else in this loop changes index.value, so the loop ends only
                            // if this call advances the cursor.
                            Object[] args = {index, index};
                            Object method = MethodResolver.cached(-1863390846);
                            if (method == null) {
                                char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 28714);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                float complexValue = TypedValue.complexToFloat(0);
                                method = MethodResolver.resolve(key,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 173,
                                        (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 72, -2102973168,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    int endCounter = guardStateA + 117;
                    guardStateB = endCounter % 128;
                    if (endCounter % 2 == 0) {
                        int unusedValue = 2 % 4;
                    }
                    // The transformed chars replace the slice for the remaining steps.
                    chars = transformed;
                }
                if (rotation > 0) {
                    int rotationCounter = guardStateA + 21;
                    guardStateB = rotationCounter % 128;
                    if (rotationCounter % 2 == 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length * rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 1, length >>> rotation);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        // Rotates left by rotation places: with length 5 and rotation 2, split is
                        // 3, so "abcde" becomes "cdeab"; a rotation larger than length makes split
                        // negative, and arraycopy throws.
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                if (reverse) {
                    int reverseCounter = guardStateA + 49;
                    guardStateB = reverseCounter % 128;
                    char[] reversed;
                    if (reverseCounter % 2 == 0) {
                        reversed = new char[length];
                        index.value = 1;
                    } else {
                        reversed = new char[length];
                        // Starting at 0 mirrors every position; with length 5, reversed[i] takes
                        // chars[4 - i], so "cdeab" becomes "baedc".
                        index.value = 0;
                    }
                    while (index.value < length) {
                        reversed[index.value] = chars[length - index.value - 1];
                        index.value++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int shiftCounter = guardStateA + 97;
                    guardStateB = shiftCounter % 128;
                    int shiftParity = shiftCounter % 2;
                    int next = 0;
                    while (true) {
                        index.value = next;
                        if (index.value >= length) {
                            break;
                        }
                        // Subtracts params[2], the same value as shift, from each char code; e.g.
                        // shift 3 turns 'd' (100) into 'a' (97). Codes below the shift wrap,
                        // because the char cast keeps only the low 16 bits.
                        chars[index.value] = (char) (chars[index.value] - params[2]);
                        next = index.value + 1;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            // Method.invoke wraps exceptions thrown by the invoked method in
            // InvocationTargetException, so the cause is rethrown to surface the original
            // exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Passes every throwable, checked or not, through rethrow, so this method needs no
            // throws clause.
            throw rethrow(thrown);
        }
    }

    static void initEncodedChars() {
        // Sets the table decodeString reads; the static initializer calls this before its first
        // decode.
        encodedChars = new char[]{};
    }

    /**
     * Builds count*2+1 bytes: the first is base plus 118, and each later byte adds the next
     * encodedBytes entry, read from index 4 - offset*2 onward. With count 0, the loop returns
     * after one byte without reading the table.
     */
    private static String decodeName(byte count, int offset, byte base) {
        int last = count * 2;
        byte[] source = encodedBytes;
        int position = 3 - offset * 2;
        int value = base + 118;
        byte[] output = new byte[last + 1];
        int written;
        if (source == null) {
            written = 0;
            value = position + last;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            output[written] = (byte) value;
            if (written == last) {
                // The hibyte of 0 makes each char the unsigned value of its byte.
                return new String(output, 0);
            }
            byte delta = source[position];
            written++;
            value += delta;
        }
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged;
        // callers write throw rethrow(...) only to satisfy the compiler's definite-return rules.
        throw (T) thrown;
    }
}
