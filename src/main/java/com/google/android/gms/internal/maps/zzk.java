/*
 * Base class for a binder interface stub, with a static helper that turns an IBinder into a zzl.
 * The helper decodes the interface descriptor with decodeString, then asks the binder for a local
 * implementation and falls back to a zzj proxy when there is none. decodeString runs each
 * character through a method fetched by ReflectHelper, applies an optional left rotation and
 * reversal, and returns the text in result[0]. decodeKey builds the name argument for one of those
 * reflective lookups. The static counters are advanced modulo 128 on several paths and shared by
 * every call.
 */
package com.google.android.gms.internal.maps;

import android.graphics.Color;
import android.os.IBinder;
import android.os.IInterface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import lookup.ReflectHelper;
import lookup.RepeatState;

public abstract class zzk extends zzb implements zzl {
    /**
     * Empty table; decodeKey reads entries from it only when its count argument is above zero, so
     * the zero-argument calls in this file never index it.
     */
    private static final byte[] decodeTable = {};
    private static final int keyOffset;
    /**
     * Together with nextIndex, stateCounter and stateIndex, this counter is updated with a
     * remainder of 128, so each stays in the range 0 to 127.
     */
    private static int indexCursor;
    private static int nextIndex;
    private static int stateCounter;
    private static int stateIndex;
    /**
     * Second argument passed to the reflective per-character transform, the same value for every
     * character.
     */
    private static int charKey;

    static {
        keyOffset = 218;
        indexCursor = 0;
        nextIndex = 1;
        stateCounter = 0;
        stateIndex = 1;
        charKey = 2032332485;
    }

    /**
     * Follows the binder asInterface pattern: it returns the in-process object when the binder
     * already hosts one, and otherwise wraps the remote binder in a proxy.
     */
    public static zzl zzb(IBinder binder) {
        int unused = 2 % 2;
        // A null binder has no interface to convert, so this path leaves the descriptor undecoded.
        if (binder == null) {
            int next = stateIndex + 117;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }
        char[] encoded = {};
        // Each platform call here returns 0 for these zero inputs, so offset, length and rotation
        // work out to 210, 58 and 30.
        int offset = Color.red(0) + 210;
        int length = ExpandableListView.getPackedPositionGroup(0L) + 58;
        int rotation = View.resolveSizeAndState(0, 0, 0) + 30;
        Object[] result = new Object[1];
        decodeString(false, encoded, offset, length, rotation, result);
        // The descriptor is interned before the lookup, so equal descriptors passed to
        // queryLocalInterface share one String instance.
        IInterface local = binder.queryLocalInterface(((String) result[0]).intern());
        // Only an object in the same process that already implements zzl can be returned without
        // wrapping.
        if (local instanceof zzl) {
            int next = stateIndex + 3;
            stateCounter = next % 128;
            int parity = next % 2;
            return (zzl) local;
        }
        // Otherwise calls go through the zzj proxy that wraps the binder.
        return new zzj(binder);
    }

    // Decodes an obfuscated string into result[0]; the per-character transform and the
    // index advance are performed by methods resolved through reflection.
    private static void decodeString(boolean reverse, char[] input, int offset, int length, int rotation,
            Object[] result) {
        try {
            int unused = 2 % 2;
            RepeatState state = new RepeatState();
            char[] output = new char[length];
            state.startTime = 0;
            // Moves the shared counters on once per decode, before the character loop starts.
            int counter = indexCursor + 25;
            nextIndex = counter % 128;
            while (true) {
                int parity = counter % 2;
                if (state.startTime < length) {
                    state.currentChar = input[state.startTime];
                    // Each output character begins as the input character plus offset, kept to 16
                    // bits by the char cast, and is then passed to the transform below.
                    output[state.startTime] = (char) (offset + state.currentChar);
                    int index = state.startTime;
                    char ch = output[index];
                    int key = charKey;
                    Throwable error;
                    failed: {
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = (int) ch;
                            // The Method is looked up in ReflectHelper's cache first and loaded
                            // only on a miss, so later characters and later decodes can reuse it.
                            Object method = ReflectHelper.getCachedMethod(1491260413);
                            if (method == null) {
                                method = ReflectHelper.loadMethod((char) ((ViewConfiguration.getScrollDefaultDelay()
                                        >> 16) + 3569), (ViewConfiguration.getEdgeSlop() >> 16) + 1230,
                                        (ViewConfiguration.getTapTimeout() >> 16) + 24, 1252726639, false, "",
                                        new Class[]{int.class, int.class});
                            }
                            // The reflective result is unboxed from Character, so the loaded
                            // method must return a char or a ClassCastException ends up in the
                            // catch below.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        output[index] = charValue;
                        try {
                            // The same RepeatState is passed as both arguments; the loop's exit
                            // test depends on this call advancing state.startTime.
                            Object[] args = {state, state};
                            Object method = ReflectHelper.getCachedMethod(716388514);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                char methodChar = (char) (55685
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                                int methodOffset = 2349 - MotionEvent.axisFromString("");
                                int methodLength = 45 - Color.argb(0, 0, 0, 0);
                                byte first = 0;
                                byte second = first;
                                method = ReflectHelper.loadMethod(methodChar, methodOffset, methodLength, 955972656,
                                        false, decodeKey(first, second, second),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        counter = nextIndex + 33;
                        indexCursor = counter % 128;
                        continue;
                    }
                    // Reflection wraps a target's own exception in an InvocationTargetException,
                    // so the cause is rethrown when present to surface the original error.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Rotate the decoded characters by the given amount.
                if (rotation > 0) {
                    state.repeatMode = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(output, 0, copy, 0, length);
                    System.arraycopy(copy, 0, output, length - state.repeatMode, state.repeatMode);
                    System.arraycopy(copy, state.repeatMode, output, 0, length - state.repeatMode);
                }
                // Reversal happens after rotation, so for the example above the result would be
                // "baedc".
                if (reverse) {
                    int step = nextIndex + 101;
                    indexCursor = step % 128;
                    int stepParity = step % 2;
                    char[] reversed = new char[length];
                    state.startTime = 0;
                    while (state.startTime < length) {
                        // Index i takes the character at length-1-i, which mirrors the rotated
                        // text.
                        reversed[state.startTime] = output[length - state.startTime - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectHelper.getCachedMethod(716388514);
                            if (method == null) {
                                char methodChar = (char) (55685 - TextUtils.lastIndexOf("", '0'));
                                int methodOffset = View.MeasureSpec.getMode(0) + 2350;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int methodLength = 46
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                byte first = 0;
                                byte second = first;
                                method = ReflectHelper.loadMethod(methodChar, methodOffset, methodLength, 955972656,
                                        false, decodeKey(first, second, second),
                                        new Class[]{Object.class, Object.class});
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
                    output = reversed;
                }
                // The text reaches the caller through the one-element array rather than a return
                // value.
                result[0] = new String(output);
                return;
            }
        } catch (Throwable thrown) {
            // Passes any Throwable on unchanged, checked or not, without declaring it.
            throw rethrow(thrown);
        }
    }

    // Builds a short string from the decode table, starting at the given base value.
    private static String decodeKey(byte base, short count, byte start) {
        // The output holds count*3+1 bytes. With count 0 the loop writes the starting value once
        // and returns before it reads the table.
        int last = count * 3;
        int value = base * 4 + 106;
        int pos = start * 2 + 4;
        byte[] table = decodeTable;
        byte[] out = new byte[last + 1];
        int index;
        // Alternate setup that starts the value at the position plus last; the empty, non-null
        // table field skips it.
        if (table == null) {
            int saved = pos;
            index = 0;
            pos++;
            value = saved + last;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // This String constructor takes each byte as the low 8 bits of a char, with the 0
                // supplying the high byte.
                return new String(out, 0);
            }
            index++;
            byte step = table[pos];
            pos++;
            value += step;
        }
    }

    /**
     * Passes null up to zzb.
     */
    protected zzk() {
        super(null);
    }

    /**
     * The unchecked cast to T makes the compiler treat the throw as unchecked; the declared
     * RuntimeException return type lets callers write "throw rethrow(x)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
