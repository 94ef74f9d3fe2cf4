/*
 * Builds a two-entry HashMap that pairs an int and a string under keys produced at run time by a.
 * a turns a char array into a string: it adds an offset to each char, passes the sum and the seed
 * c$s14$0 to a method found through MethodCache, rotates the chars left, and can reverse them.
 * Each reflective target is looked up by id and resolved on first use; $$c builds one of the
 * resolve arguments. The static counters $10 and $11 are read and rewritten by a, so calls share
 * them. rethrow$ lets checked throwables from the reflective calls escape without a throws clause.
 */
package com.weltador.openfile.utils;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import runtime.DecodeState;
import runtime.MethodCache;

public class MapUtil {
    /**
     * $$c reads its step bytes from this table, starting at an index derived from its first
     * argument.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    private static int $10;
    private static int $11;
    /**
     * createMap reads this to seed its counter; nothing in this class writes it after the static
     * block, so that counter is always 0 + 69 = 69.
     */
    private static int deleteImagesFromInternalStoragedefault;
    private static int deleteDirectoryFromInternalStoragedefault;
    /**
     * Seed that a passes along with every character to the reflective transform; set only by the
     * static block.
     */
    private static int c$s14$0;

    static {
        $$b = 38;
        $10 = 0;
        $11 = 1;
        deleteImagesFromInternalStoragedefault = 0;
        deleteDirectoryFromInternalStoragedefault = 1;
        c$s14$0 = 2032332339;
    }

    /**
     * Returns a new mutable map on each call; the int is boxed and the string is stored as given,
     * and HashMap accepts a null value.
     */
    public static Map<String, Object> createMap(int value, String text) {
        int remainder = 2 % 2;
        Map<String, Object> map = new HashMap<>();
        // Both map keys are decoded at runtime.
        char[] firstChars = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // For any thread time of zero or more, the sign term is 1, which gives an offset of 247.
        int firstOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 246;
        int firstLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4;
        // resolveSize with size 0 and a zero (unspecified) spec returns the size, 0, so the
        // rotation is 3.
        int firstShift = View.resolveSize(0, 0) + 3;
        Object[] firstResult = new Object[1];
        a(false, firstChars, firstOffset, firstLength, firstShift, firstResult);
        // intern() returns the canonical instance, so the key is the same object as any other
        // interned string with these chars.
        map.put(((String) firstResult[0]).intern(), value);
        char[] secondChars = {};
        int secondOffset = 239 - android.os.Process.getGidForName("");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // A positive elapsedRealtime gives a sign of 1 and a length of 7; a reading of exactly 0
        // would give 8.
        int secondLength = 8 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        // Color.blue(0) takes the low byte of 0, which is 0, so the rotation is 5.
        int secondShift = Color.blue(0) + 5;
        Object[] secondResult = new Object[1];
        a(false, secondChars, secondOffset, secondLength, secondShift, secondResult);
        map.put(((String) secondResult[0]).intern(), text);
        // With the field at 0, counter is 69; 69 % 2 is 1, so the branch below is skipped and the
        // map is returned.
        int counter = deleteImagesFromInternalStoragedefault + 69;
        deleteDirectoryFromInternalStoragedefault = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return map;
    }

    // Decodes the given characters into a string and stores it in out[0].
    private static void a(boolean reverse, char[] encoded, int offset, int length, int shift, Object[] out) {
        // Any Throwable from the body, including causes unwrapped from reflective calls, goes to
        // rethrow$, which throws it unchanged.
        try {
            int remainder = 2 % 2;
            // state holds the loop index (startTime), the current raw char (repeatCount) and the
            // rotation amount (repeatMode), and is also handed to the second reflective call on
            // each pass.
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.startTime = 0;
            // Nothing in this loop body increments state.startTime; the loop depends on the
            // reflective call that receives state to move it forward.
            while (state.startTime < length) {
                state.repeatCount = encoded[state.startTime];
                // The char cast keeps only the low 16 bits of offset plus raw char; for example,
                // offset 247 plus 10 gives 257.
                decoded[state.startTime] = (char) (offset + state.repeatCount);
                int index = state.startTime;
                char current = decoded[index];
                int seed = c$s14$0;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) current;
                    // lookup returns the cached Method for this id, or null on first use, in which
                    // case resolve builds it from the computed arguments.
                    Object method = MethodCache.lookup(1491260413);
                    if (method == null) {
                        char key = (char) (3569 - Color.green(0));
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = MethodCache.resolve(key,
                                1231 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                24 - View.resolveSize(0, 0), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps exceptions from the target; rethrowing the cause
                    // gives callers the original error rather than the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(716388514);
                    if (method == null) {
                        char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 55687);
                        int codeOffset = 2350 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int codeLength = 45 - View.resolveSize(0, 0);
                        byte zero = (byte) 0;
                        byte copy = (byte) zero;
                        method = MethodCache.resolve(key, codeOffset, codeLength, 955972656, false,
                                $$c(zero, copy, (byte) copy), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // $11 is rewritten from $10 on each character, and the final block reads $11 to
                // set $10, which links these counters across successive calls.
                int counter = $10 + 91;
                $11 = counter % 128;
                if (counter % 2 == 0) {
                    int unusedRemainder = 5 % 2;
                }
            }
            // Rotates left by shift, so result[i] = copy[(i + shift) % length]: with length 5 and
            // shift 3, abcde becomes deabc. A shift equal to length keeps the order, and a shift
            // above length makes arraycopy throw.
            if (shift > 0) {
                state.repeatMode = shift;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.repeatMode, state.repeatMode);
                System.arraycopy(copy, state.repeatMode, decoded, 0, length - state.repeatMode);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.startTime = 0;
                while (state.startTime < length) {
                    int counter = $10 + 95;
                    $11 = counter % 128;
                    if (counter % 2 == 0) {
                        reversed[state.startTime] = decoded[state.startTime * length];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(716388514);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                char key = (char) (55685
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                int codeOffset = 2349 - TextUtils.indexOf("", '0');
                                int codeLength = 45 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                byte zero = (byte) 0;
                                byte copy = (byte) zero;
                                method = MethodCache.resolve(key, codeOffset, codeLength, 955972656,
                                        false, $$c(zero, copy, (byte) copy), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // The mirrored index length - 1 - i reverses the array, so the rotated
                        // deabc becomes cbaed.
                        reversed[state.startTime] = decoded[length - state.startTime - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(716388514);
                            if (method == null) {
                                char key = (char) (55686 - Color.red(0));
                                int codeOffset = TextUtils.lastIndexOf("", '0', 0) + 2351;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int codeLength = 46 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                byte zero = (byte) 0;
                                byte copy = (byte) zero;
                                method = MethodCache.resolve(key, codeOffset, codeLength, 955972656,
                                        false, $$c(zero, copy, (byte) copy), new Class[]{Object.class, Object.class});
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
                }
                decoded = reversed;
            }
            // The string is put in out[0] rather than returned, so each caller passes a
            // one-element array and casts out[0] to String.
            String result = new String(decoded);
            int counter = $11 + 105;
            $10 = counter % 128;
            if (counter % 2 != 0) {
                int trap = 51 / 0;
                out[0] = result;
                return;
            }
            out[0] = result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Builds a string from the byte table, one running value per step.
    private static String $$c(byte indexSeed, short lengthSeed, int valueSeed) {
        // Fills last + 1 bytes: the first is the start value, and each later one is the previous
        // value minus the table byte at the running index. When last is 0, one byte is stored and
        // the table is never read.
        byte[] table = $$a;
        int index = 4 - indexSeed * 3;
        int last = lengthSeed * 2;
        int value = 106 - valueSeed * 2;
        byte[] bytes = new byte[last + 1];
        int position = -1;
        // $$a is given a non-null array in its declaration, so this branch is not taken.
        if (table == null) {
            int previous = index;
            index++;
            value = last + -previous;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The high-byte constructor turns each byte into the char equal to its unsigned
                // value (0 to 255), giving last + 1 chars.
                return new String(bytes, 0);
            }
            byte step = table[index];
            index++;
            value += -step;
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, leaves without a throws
     * clause; the RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
