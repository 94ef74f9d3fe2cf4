/*
 * An iterator over a DataBuffer that returns one shared element object for every position instead
 * of a new one per step. On the first element it fetches element 0 from the inherited buffer zaa,
 * requires it to be a DataBufferRef and keeps it in zac; each later call re-points that same
 * object at the new position through zaa(int). The position counter zab is inherited and is
 * advanced before each element is handed out. Exception messages are assembled at run time by b,
 * which transforms the char table c$s23$0 through methods looked up in MethodCache and called by
 * reflection, then applies a chained per-character step, a rotation, a reversal and a subtraction.
 * $$f builds a string from $$d that is passed to one of those lookups, and several static ints are
 * stepped as counters modulo 128 alongside the work.
 */
package com.google.android.gms.common.data;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.internal.Preconditions;

import java.lang.reflect.Method;
import java.util.NoSuchElementException;

import decoding.DecodeCursor;
import decoding.MethodCache;

public class SingleRefDataBufferIterator<T> extends DataBufferIterator<T> {
    private static final byte[] $$d = {};
    /**
     * Only the lowest bit of this value is read, as the base argument for $$f (87 & 1 gives 1).
     */
    private static final int $$e;
    /**
     * Counters stepped modulo 128 inside b; $11 starts at 1, which decides where the masked pass
     * in b begins on its first use.
     */
    private static int $10;
    private static int $11;
    /**
     * Counters stepped modulo 128 inside next(); each step adds a constant to one and stores the
     * remainder in the other.
     */
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static char[] c$s23$0;
    /**
     * The single element object handed out by every successful next(); set once on the first
     * element and then only re-pointed.
     */
    private Object zac;

    static {
        $$e = 87;
        $10 = 0;
        $11 = 1;
        JalteZoSDKSecureFileStorageHelper = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        c$s23$0 = new char[]{};
    }

    /**
     * All iteration state (the buffer and the position) is held by the superclass.
     */
    public SingleRefDataBufferIterator(DataBuffer dataBuffer) {
        super(dataBuffer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T next() {
        int unused = 2 % 2;
        // Starting from 0, 0 + 107 gives 107, stored as 107 % 128 = 107.
        int counter = JalteZoSDKSecureFileStorageHelper + 107;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            hasNext();
            ((Object) null).hashCode();
            throw null;
        }
        // Elements are produced only while hasNext() is true; otherwise control falls through to
        // the NoSuchElementException below.
        if (hasNext()) {
            // The position is pre-incremented, so reaching 0 marks the first element, the only
            // time the buffer itself is read.
            if (++this.zab == 0) {
                int nextCounter = deleteDirectoryFromInternalStoragedefault + 115;
                JalteZoSDKSecureFileStorageHelper = nextCounter % 128;
                int parity = nextCounter % 2;
                // checkNotNull throws NullPointerException if the buffer's first element is null,
                // so zac is never set to null here.
                Object first = Preconditions.checkNotNull(this.zaa.get(0));
                zac = first;
                // Later calls re-point the object through DataBufferRef.zaa(int), so any other
                // element type is rejected with IllegalStateException.
                if (!(first instanceof DataBufferRef)) {
                    // String.valueOf on a Class gives its toString form, which names the element's
                    // runtime class in the message.
                    String className = String.valueOf(first.getClass());
                    byte[] prefixMask = {1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 1, 1, 1, 1};
                    int[] prefixParams = {};
                    Object[] prefixOut = new Object[1];
                    // The message prefix comes from b with reverse off; the mask selects, per
                    // character, which of the two character transforms b applies.
                    b(false, prefixMask, prefixParams, prefixOut);
                    // intern() returns the canonical String instance for that text.
                    String prefix = ((String) prefixOut[0]).intern();
                    StringBuilder builder = new StringBuilder(prefix).append(className);
                    byte[] suffixMask = {};
                    int[] suffixParams = {};
                    Object[] suffixOut = new Object[1];
                    // The suffix goes through b with reverse on, so its characters come out in
                    // reverse order before the final subtraction.
                    b(true, suffixMask, suffixParams, suffixOut);
                    String message = builder.append(((String) suffixOut[0]).intern()).toString();
                    throw new IllegalStateException(message);
                }
            } else {
                ((DataBufferRef) Preconditions.checkNotNull(zac)).zaa(this.zab);
                int nextCounter = JalteZoSDKSecureFileStorageHelper + 41;
                deleteDirectoryFromInternalStoragedefault = nextCounter % 128;
                if (nextCounter % 2 == 0) {
                    int filler = 2 % 3;
                }
            }
            // Every call returns the same zac object, re-pointed at the current position.
            return (T) zac;
        }
        // The position at the time of failure is appended to the message, as required when an
        // Iterator has no more elements.
        int position = this.zab;
        byte[] mask = {};
        int[] params = {};
        Object[] out = new Object[1];
        b(true, mask, params, out);
        String prefix = ((String) out[0]).intern();
        String message = new StringBuilder(prefix).append(position).toString();
        throw new NoSuchElementException(message);
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void b(boolean reverse, byte[] mask, int[] params, Object[] out) {
        try {
            int unused = 2 % 2;
            // The cursor holds the running index for the masked pass and the reversal; the masked
            // pass advances it through a reflective call.
            DecodeCursor cursor = new DecodeCursor();
            // The params layout is offset, length, shift and rotation, in that order.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = c$s23$0;
            // First pass: every character of the source table is mapped through a one-argument
            // method fetched from MethodCache and stored in a new array.
            if (source != null) {
                int sourceLength = source.length;
                char[] decoded = new char[sourceLength];
                for (int index = 0; index < sourceLength; index++) {
                    char encoded = source[index];
                    char value;
                    try {
                        Object[] args = {(int) encoded};
                        // The method is looked up by a fixed id; on a miss MethodCache.resolve is
                        // called with constants adjusted by platform calls, where the sign tests
                        // map a value to -1, 0 or 1.
                        Object method = MethodCache.get(1907107854);
                        if (method == null) {
                            char key = (char) (14154 - View.resolveSize(0, 0));
                            int slot = (KeyEvent.getMaxKeyCode() >> 16) + 2960;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int nameLength = 40 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1);
                            byte nameOffset = (byte) ($$e & 1);
                            byte nameCount = (byte) (nameOffset - 1);
                            method = MethodCache.resolve(key, slot, nameLength, 1676012700, false,
                                    $$f(nameOffset, nameCount, (byte) (nameCount - 1)), new Class[]{int.class});
                        }
                        // The target is static, so invoke gets a null receiver; its boxed
                        // Character result is unboxed.
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a target's exception in InvocationTargetException, so
                        // the cause is rethrown when present to surface the original exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = value;
                }
                source = decoded;
            }
            char[] chars = new char[length];
            // Takes the window from offset for length characters; it throws if that window runs
            // past the table.
            System.arraycopy(source, offset, chars, 0, length);
            if (mask != null) {
                // The counter's parity picks the starting index: on first use $11 is 1, 1 + 87 =
                // 88 is even, so decoding starts at index 0.
                int counter = $11 + 87;
                $10 = counter % 128;
                char[] result;
                if (counter % 2 != 0) {
                    result = new char[length];
                    cursor.index = 1;
                } else {
                    result = new char[length];
                    cursor.index = 0;
                }
                char previous = '\0';
                // Each character goes through one of two looked-up two-argument methods, chosen by
                // its mask byte (1 or not), and receives the previous output character, so each
                // result depends on the one before.
                while (cursor.index < length) {
                    int loopCounter = $11 + 7;
                    $10 = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                    Throwable error;
                    // The normal path ends with continue; any failure breaks out of this block
                    // with error set and reaches the unwrap-and-rethrow after it.
                    l2: {
                        if (mask[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(44351741);
                                if (method == null) {
                                    char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    int slot = (ViewConfiguration.getEdgeSlop() >> 16) + 3662;
                                    float friction = ViewConfiguration.getScrollFriction();
                                    int nameLength = 11 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
                                    byte nameOffset = (byte) 0;
                                    byte nameCount = (byte) nameOffset;
                                    method = MethodCache.resolve(key, slot, nameLength, 283968623,
                                            false, $$f(nameOffset, nameCount, (byte) (nameCount - 1)),
                                            new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break l2;
                            }
                            result[position] = value;
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.get(-1026622430);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (41830
                                            - Color.alpha(0)),
                                            908 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            71 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -796444496,
                                            false, "", new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break l2;
                            }
                            result[position] = value;
                        }
                        // The chain is fed from the transformed output, not from the input
                        // character.
                        previous = result[cursor.index];
                        try {
                            // Advances the cursor to the next character.
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.get(-1863390846);
                            if (method == null) {
                                char key = (char) (28762 - AndroidCharacter.getMirror('0'));
                                long uptime = SystemClock.uptimeMillis();
                                method = MethodCache.resolve(key,
                                        175 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                        72 - (ViewConfiguration.getEdgeSlop() >> 16), -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                chars = result;
            }
            // Rotates left by rotation places: for length 5 and rotation 2, "abcde" is copied to
            // "cdeab" (the first 2 move to the end, the other 3 move to the front).
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // In the branch taken when the counter is odd, position i takes chars[length - i - 1],
            // so "abc" becomes "cba".
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    int counter = $10 + 63;
                    $11 = counter % 128;
                    int next;
                    if (counter % 2 == 0) {
                        reversed[cursor.index] = chars[length << cursor.index << 1];
                        next = cursor.index;
                    } else {
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        next = cursor.index + 1;
                    }
                    cursor.index = next;
                    int afterCounter = $11 + 37;
                    $10 = afterCounter % 128;
                    int afterParity = afterCounter % 2;
                }
                chars = reversed;
            }
            // Subtracts params[2] (the shift value) from each character, so a shift of 3 turns 'd'
            // into 'a'.
            if (shift > 0) {
                int counter = $10 + 35;
                $11 = counter % 128;
                int parity = counter % 2;
                int next = 0;
                while (true) {
                    cursor.index = next;
                    if (cursor.index >= length) {
                        break;
                    }
                    chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                    next = cursor.index + 1;
                }
            }
            // The result is returned through out[0], which is why callers pass a one-element
            // array.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // rethrow$ rethrows any Throwable, checked ones included, without wrapping it.
            throw rethrow$(thrown);
        }
    }

    // Builds a method name from the bytes in $$d.
    private static String $$f(int base, int count, short start) {
        // The result has count * 3 + 1 bytes; a count of 0 gives a one-byte string and no byte of
        // $$d is read.
        int size = count * 3 + 1;
        // The first byte is 119 - base; each following byte subtracts the next byte of data from
        // the previous value.
        int value = 119 - base;
        byte[] data = $$d;
        int position = start + 4;
        byte[] result = new byte[size];
        int index;
        if (data == null) {
            value = -value + size;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            position++;
            if (next == size) {
                // The String(byte[], int) constructor uses each byte as the low 8 bits of a char,
                // with 0 as the high byte.
                return new String(result, 0);
            }
            value = -data[position] + value;
            index = next;
        }
    }

    /**
     * The unchecked cast to T lets the compiler accept a checked Throwable as unchecked; the
     * method always throws, so the caller's throw statement only satisfies the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
