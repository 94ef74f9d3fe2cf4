/*
 * Creates, once when the class loads, a shared executor from the factory returned by zat.zaa(),
 * sized with 1 and given a NumberedThreadFactory, and hands that same instance to every caller of
 * zaa(). The static initializer must first call deleteImagesFromInternalStoragedefault to fill the
 * lookup table, seed and mode flags. Only then can a() build the thread-name prefix from its input
 * arrays. a() maps characters through reflected helper methods fetched from onItemLoaded, and an
 * invoked helper advances a shared MediaControllerCompat cursor. Several static int pairs are
 * rolling counters, updated modulo 128 on each pass, whose parity picks a branch.
 */
package com.google.android.gms.common.api.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.util.concurrent.NumberedThreadFactory;
import com.google.android.gms.internal.base.zaq;
import com.google.android.gms.internal.base.zat;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;

import o.MediaControllerCompat;
import runtime.onItemLoaded;

public final class zaco {
    /**
     * Mode flag read by a(): when true, a() reads the byte array and ignores the other two inputs.
     */
    private static boolean a$s56$0;
    /**
     * Second mode flag, consulted only when a$s56$0 is false: when true, a() reads the char array,
     * otherwise the int array.
     */
    private static boolean b$s55$0;
    /**
     * Lookup table indexed by the shifted input values in a(); each entry is first remapped
     * through a reflected helper.
     */
    private static char[] d$s52$0;
    /**
     * Seed passed through a reflected helper; the result is subtracted from every looked-up
     * character.
     */
    private static int e$s53$0;
    private static final byte[] $$a;
    private static final int $$b;
    private static int $10;
    private static int $11;
    private static int bitmapToByteArray;
    private static int byteArrayToBitmap;
    private static int deleteDirectoryFromInternalStoragedefault;
    private static int JalteZoSDKSecureFileStorageHelper;
    /**
     * Created once in the static initializer and never reassigned, so all callers share one
     * executor.
     */
    private static final ExecutorService zaa;
    /**
     * Returns the shared executor after stepping the byteArrayToBitmap/bitmapToByteArray counter
     * pair.
     */
    public static ExecutorService zaa() {
        int unused = 2 % 2;
        // byteArrayToBitmap starts at 1 and is only ever stored as (even value + 55) % 128, which
        // keeps it odd, so counter is always even. Example: 1 + 53 = 54, then (54 + 55) % 128 =
        // 109 is stored, and 109 + 53 = 162 is even again.
        int counter = byteArrayToBitmap + 53;
        int next = counter % 128;
        bitmapToByteArray = next;
        if (counter % 2 != 0) {
            throw null;
        }
        ExecutorService executor = zaa;
        next += 55;
        byteArrayToBitmap = next % 128;
        int parity = next % 2;
        return executor;
    }
    static {
        $$a = new byte[]{};
        $$b = 29;
        $10 = 0;
        $11 = 1;
        bitmapToByteArray = 0;
        byteArrayToBitmap = 1;
        deleteDirectoryFromInternalStoragedefault = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        // Must run before a() is called below, because a() reads the table, seed and flags that
        // this call sets.
        deleteImagesFromInternalStoragedefault();
        zaq executorFactory = zat.zaa();
        byte[] encoded = new byte[]{};
        // Color.red(0) is 0, so the offset passed to a() is 127.
        int offset = Color.red(0) + 127;
        Object[] result = new Object[1];
        // a() writes its decoded string into result[0] rather than returning it.
        a(null, encoded, null, offset, result);
        // Interning makes the prefix share the JVM's canonical String instance for equal text.
        String threadName = ((String) result[0]).intern();
        zaa = executorFactory.zaa(new NumberedThreadFactory(threadName), 1);
        // deleteDirectoryFromInternalStoragedefault is 0 at this point, so counter is 101 and odd,
        // and the branch below is not taken during class loading.
        int counter = deleteDirectoryFromInternalStoragedefault + 101;
        JalteZoSDKSecureFileStorageHelper = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
    // Decodes an obfuscated string from one of the given arrays and stores it in result[0].
    private static void a(char[] chars, byte[] bytes, int[] ints, int offset, Object[] result) {
        // Every error in the body, checked or not, reaches the final catch and is rethrown
        // unchanged through rethrow$.
        try {
            int unused = 2 % 2;
            MediaControllerCompat state = new MediaControllerCompat();
            char[] alphabet = d$s52$0;
            // When the table is null, characters are looked up in it unmapped; otherwise each
            // entry is first replaced by the reflected helper's result.
            if (alphabet != null) {
                char[] mapped = new char[alphabet.length];
                int index = 0;
                while (index < alphabet.length) {
                    try {
                        char c = alphabet[index];
                        Object[] args = {Integer.valueOf(c)};
                        // onItemLoaded.bitmapToByteArray returns a cached Method for the id, or
                        // null. In that case the method is resolved through
                        // deleteImagesFromInternalStoragedefault with the same id and a one-int
                        // parameter list.
                        Object method = onItemLoaded.bitmapToByteArray(357796806);
                        if (method == null) {
                            char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            Class[] paramTypes = {Integer.TYPE};
                            byte start = (byte) 0;
                            byte end = (byte) (start - 1);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, 2745 - TextUtils.indexOf("", "", 0, 0), 67 - (ViewConfiguration.getPressedStateDuration() >> 16), 119164756, false, $$c(start, end, (byte) (end + 1)), paramTypes);
                        }
                        // The static helper is invoked with a null receiver, and its Character
                        // result replaces the table entry at this index.
                        mapped[index] = ((Character) ((Method) method).invoke(null, args)).charValue();
                        index++;
                        int counter = $11 + 99;
                        $10 = counter % 128;
                        int parity = counter % 2;
                    } catch (Throwable th) {
                        // Reflection wraps a helper's exception in an InvocationTargetException,
                        // so the inner cause is thrown when there is one, and the caught throwable
                        // otherwise.
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                }
                alphabet = mapped;
            }
            // The seed goes through its own reflected helper; the int it returns is subtracted
            // from each looked-up character in all three paths.
            int seed = e$s53$0;
            int intValue;
            try {
                Object[] args = {Integer.valueOf(seed)};
                Object method = onItemLoaded.bitmapToByteArray(2128709367);
                if (method == null) {
                    method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (-1 - TextUtils.lastIndexOf("", '0', 0)), 1186 - TextUtils.indexOf("", '0'), View.MeasureSpec.makeMeasureSpec(0, 0) + 15, 1822966373, false, "", new Class[]{Integer.TYPE});
                }
                intValue = ((Integer) ((Method) method).invoke(null, args)).intValue();
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
            if (a$s56$0) {
                // The output length equals the input length, and the MediaControllerCompat object
                // carries both the length and the loop position.
                state.element = bytes.length;
                char[] decoded = new char[state.element];
                state.values = 0;
                // Nothing in this loop increments state.values. The reflected two-object helper,
                // invoked with the state as both arguments, has to advance it, or the loop does
                // not end.
                while (state.values < state.element) {
                    int counter = $10 + 19;
                    $11 = counter % 128;
                    if (counter % 2 == 0) {
                        decoded[state.values] = (char) (alphabet[bytes[(state.element + 1) / state.values] >> offset] / intValue);
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null) {
                                char key = (char) Color.red(0);
                                int position = (ViewConfiguration.getEdgeSlop() >> 16) + 1490;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 43;
                                Class[] paramTypes = {Object.class, Object.class};
                                byte start = (byte) ($$b & 3);
                                byte end = (byte) (-start);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, position, length, 1482362132, false, $$c(start, end, (byte) (end + 1)), paramTypes);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                    } else {
                        // The input is read back to front, so the first output character comes
                        // from the last byte. Each byte plus offset indexes the table, and the
                        // seed-derived value is subtracted from the result.
                        decoded[state.values] = (char) (alphabet[bytes[state.element - 1 - state.values] + offset] - intValue);
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(1242745222);
                            if (method == null) {
                                char fadingEdgeLength = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                                int position = (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1) + 1490;
                                int length = 42 - View.MeasureSpec.getSize(0);
                                Class[] paramTypes = {Object.class, Object.class};
                                byte start = (byte) ($$b & 3);
                                byte end = (byte) (-start);
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(fadingEdgeLength, position, length, 1482362132, false, $$c(start, end, (byte) (end + 1)), paramTypes);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                    }
                }
                // The path returns here, so the char and int paths run only when this flag is
                // false.
                result[0] = new String(decoded);
                int counter = $10 + 25;
                $11 = counter % 128;
                int parity = counter % 2;
                return;
            }
            int next = 0;
            // The char-array path follows the same reverse-order rule, but it subtracts the offset
            // from each char instead of adding it.
            if (b$s55$0) {
                state.element = chars.length;
                char[] decoded = new char[state.element];
                state.values = 0;
                while (state.values < state.element) {
                    // Index example: with 5 chars and state.values at 0, the char at position 4 is
                    // read first.
                    decoded[state.values] = (char) (alphabet[chars[state.element - 1 - state.values] - offset] - intValue);
                    try {
                        Object[] args = {state, state};
                        Object method = onItemLoaded.bitmapToByteArray(1242745222);
                        if (method == null) {
                            char key = (char) (android.os.Process.getGidForName("") + 1);
                            int position = 1490 - Color.green(0);
                            int length = 42 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            byte start = (byte) ($$b & 3);
                            byte end = (byte) (-start);
                            method = onItemLoaded.deleteImagesFromInternalStoragedefault(key, position, length, 1482362132, false, $$c(start, end, (byte) (end + 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            // Unlike the other two paths, this one advances the position itself through next
            // rather than through a reflected helper.
            state.element = ints.length;
            char[] decoded = new char[state.element];
            while (true) {
                state.values = next;
                if (state.values >= state.element) {
                    break;
                }
                int counter = $10 + 47;
                $11 = counter % 128;
                if (counter % 2 == 0) {
                    decoded[state.values] = (char) (alphabet[ints[state.element % state.values] / offset] % intValue);
                    next = state.values;
                } else {
                    // Reverse order again. Each int minus offset indexes the table, and next moves
                    // one step ahead so the loop reaches state.element.
                    decoded[state.values] = (char) (alphabet[ints[(state.element - 1) - state.values] - offset] - intValue);
                    next = state.values + 1;
                }
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // rethrow$ throws by itself; the throw keyword here only lets the compiler see that
            // the method ends at this point.
            throw rethrow$(thrown);
        }
    }

    /**
     * Sets the inputs that a() depends on: an empty lookup table, the seed, and both mode flags
     * set to true, so a() takes the byte-array path.
     */
    static void deleteImagesFromInternalStoragedefault() {
        d$s52$0 = new char[]{};
        e$s53$0 = 536431944;
        b$s55$0 = true;
        a$s56$0 = true;
    }

    // Builds a string from the bytes of $$a, starting at the given offsets.
    private static String $$c(int i, short s, byte b) {
        // The starting byte value falls by 2 for each unit of i, and position begins 4 past s.
        int value = 105 - i * 2;
        int position = s + 4;
        byte[] data = $$a;
        // The output holds 2*b + 1 bytes. With b of 0, as at every call site in a(), one byte is
        // written and the method returns before $$a is read.
        int last = b * 2;
        byte[] out = new byte[last + 1];
        int index;
        // When the source array is null, the starting position is folded into the first value, and
        // no data is read for that byte.
        if (data == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            out[index] = (byte) value;
            int nextIndex = index + 1;
            // The check comes after the write, so the byte at index last is stored before
            // returning.
            if (index == last) {
                // The two-argument String constructor uses 0 as the high byte, so each output byte
                // becomes one char in the range 0 to 255.
                return new String(out, 0);
            }
            // Each following byte is the running sum of the previous value and the next source
            // byte. The source index moves ahead one step per output byte.
            value += data[position];
            index = nextIndex;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Generic erasure turns this cast into a no-op at runtime, so a checked exception passes
        // through undeclared. The RuntimeException return type exists only so callers can write
        // throw rethrow$(...).
        throw (T) thrown;
    }
}
