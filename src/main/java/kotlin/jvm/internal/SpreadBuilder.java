/*
 * Collects single values and spread sources (object arrays, collections, other iterables and
 * iterators) into one growing list, then copies that list out with toArray. Callers create it with
 * a capacity hint, feed it through add and addSpread in the order the elements should appear, and
 * read it with size or toArray. The list is the only per-instance state. Any other spread type is
 * rejected with an UnsupportedOperationException whose message prefix comes from decodeInto.
 * Static int counters, shared by all instances, are stepped modulo 128 on several calls and play
 * no part in the list contents.
 */
package kotlin.jvm.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import runtime.CipherState;
import runtime.MethodCache;

public class SpreadBuilder {
    private static final byte[] emptyBytes = {};
    private static final int keyByte;
    private static int stepBase;
    private static int stepIndex;
    private static int offsetA;
    private static int offsetB;
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    /**
     * Holds every added element in insertion order; null values passed to add are stored like any
     * other entry.
     */
    private final ArrayList<Object> list;

    static {
        keyByte = 237;
        stepBase = 0;
        stepIndex = 1;
        offsetA = 0;
        offsetB = 1;
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyChar = (char) 6168;
    }

    /**
     * The capacity only sizes the backing array at first, and the list still grows past it.
     * ArrayList rejects a negative value with IllegalArgumentException.
     */
    public SpreadBuilder(int capacity) {
        this.list = new ArrayList<>(capacity);
    }

    /**
     * Appends every element of spread in its own order, and a null spread adds nothing. Arrays and
     * Collections are tested before Iterable because every Collection is also an Iterable, so this
     * order lets them take the bulk-copy paths instead of the element-by-element loop.
     */
    public void addSpread(Object spread) {
        int r0 = 2 % 2;
        if (spread == null) {
            return;
        }
        if (spread instanceof Object[]) {
            Object[] array = (Object[]) spread;
            if (array.length > 0) {
                // Growing once to size plus array length avoids repeated reallocation while
                // Collections.addAll appends element by element. An empty array skips both steps.
                this.list.ensureCapacity(this.list.size() + array.length);
                Collections.addAll(this.list, array);
            }
        } else if (spread instanceof Collection) {
            Collection collection = (Collection) spread;
            this.list.addAll(collection);
        } else if (spread instanceof Iterable) {
            int step = offsetA + 125;
            offsetB = step % 128;
            int parity = step % 2;
            // An Iterable that is not a Collection is walked to exhaustion, so an endless iterable
            // keeps this call from returning.
            Iterator iterator = ((Iterable) spread).iterator();
            int next = offsetB + 65;
            offsetA = next % 128;
            int nextParity = next % 2;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                this.list.add(element);
            }
        } else if (spread instanceof Iterator) {
            // A raw Iterator is consumed here, and the caller cannot replay it afterwards.
            Iterator iterator = (Iterator) spread;
            while (iterator.hasNext()) {
                int step = offsetB + 121;
                offsetA = step % 128;
                int parity = step % 2;
                this.list.add(iterator.next());
            }
        } else {
            // Reached for types such as primitive arrays, Strings or plain objects. The key char
            // comes from the sign of PointF.length(0, 0): that length is 0, so keyDigit is 0.
            char[] chars = {};
            char[] chars2 = {};
            char[] chars3 = {};
            float length = PointF.length(0.0F, 0.0F);
            char keyDigit = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int key = View.resolveSizeAndState(0, 0, 0) - 1257972416;

            Object[] result = new Object[1];
            decodeInto(chars, chars2, chars3, keyDigit, key, result);
            String intern = ((String) result[0]).intern();
            StringBuilder sb = new StringBuilder(intern);
            // Appending the class makes the message name the rejected type. For example, a String
            // spread ends the message with "class java.lang.String".
            sb.append(spread.getClass());
            UnsupportedOperationException exception = new UnsupportedOperationException(sb.toString());
            throw exception;
        }
    }

    /**
     * Gives the number of elements collected so far, which is also the length of the array toArray
     * returns when the target is too small.
     */
    public int size() {
        int r0 = 2 % 2;
        int step = offsetB + 93;
        offsetA = step % 128;
        if (step % 2 != 0) {
            this.list.size();
            throw null;
        }
        int size = this.list.size();
        int next = offsetB + 81;
        offsetA = next % 128;
        if (next % 2 != 0) {
            int unused = 57 / 0;
        }
        return size;
    }

    /**
     * Adds the value as one entry, so an array or collection passed here is not expanded, unlike
     * with addSpread.
     */
    public void add(Object element) {
        int r0 = 2 % 2;
        int step = offsetA + 89;
        offsetB = step % 128;
        int parity = step % 2;
        this.list.add(element);
        int next = offsetA + 117;
        offsetB = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Follows ArrayList.toArray rules. A large enough target is filled, and if it is longer, the
     * slot after the last element is set to null. Otherwise a new array of the target's runtime
     * type is allocated: three elements into a String[0] give a new String[3]. An element that
     * does not fit the component type raises ArrayStoreException.
     */
    public Object[] toArray(Object[] target) {
        int r0 = 2 % 2;
        int step = offsetA + 51;
        offsetB = step % 128;
        if (step % 2 == 0) {
            this.list.toArray(target);
            throw null;
        }
        Object[] array = this.list.toArray(target);
        int next = offsetA + 123;
        offsetB = next % 128;
        if (next % 2 == 0) {
            int unused = 26 / 0;
        }
        return array;
    }

    // Decodes an obfuscated string and stores it in resultBox[0].
    private static void decodeInto(char[] keyA, char[] keyB, char[] keyC, char seedChar, int keyFactor1,
            Object[] resultBox) {
        // Works on copies of keyA and keyC, so the caller's arrays stay unchanged. For each
        // position of keyB it asks two resolved methods for indices first and second, passes the
        // shared CipherState to a third method that updates it, and gets a char from a fourth
        // method. It then writes that char and state.current back into the copies. The output
        // therefore has exactly keyB.length chars.
        try {
            int r0 = 2 % 2;
            CipherState state = new CipherState();
            int keyLength = keyC.length;
            char[] keyArray = new char[keyLength];
            int tableLength = keyA.length;
            char[] table = new char[tableLength];
            System.arraycopy(keyC, 0, keyArray, 0, keyLength);
            System.arraycopy(keyA, 0, table, 0, tableLength);
            keyArray[0] ^= seedChar;
            table[2] += (char) keyFactor1;
            int len = keyB.length;
            char[] output = new char[len];
            state.index = 0;
            while (state.index < len) {
                int step = stepIndex + 103;
                stepBase = step % 128;
                int parity = step % 2;
                int first;
                int second;
                try {
                    Object[] args = {state};
                    // Each reflective target is taken from MethodCache and only resolved when the
                    // cache returns null. The resolve arguments are built from platform calls at
                    // call time.
                    Object method = MethodCache.cached(26177191);
                    if (method == null) {
                        method = MethodCache.resolve((char) (3569
                                - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                1229 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.getTrimmedLength("") + 24,
                                331786805, false, "", new Class[]{Object.class});
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                    Object[] args2 = {state};
                    Object method2 = MethodCache.cached(-943171047);
                    if (method2 == null) {
                        char resolveKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                        int resolveOffset = 2908 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int resolveLength = 12 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
                        byte low = (byte) -1;
                        byte high = (byte) (low + 1);
                        method2 = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, -712925557, false,
                                unpackString(low, high, (byte) (high + 1)), new Class[]{Object.class});
                    }
                    second = (Integer) ((Method) method2).invoke(null, args2);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The key slot cycles through index % 4, and first must fall inside table; both
                // first and second come from the resolved methods.
                int mixed = keyArray[state.index % 4] * 32718;
                char tableChar = table[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = MethodCache.cached(-283586042);
                    if (method == null) {
                        method = MethodCache.resolve((char) (62715
                                - (ViewConfiguration.getTapTimeout() >> 16)), 716 - TextUtils.indexOf("", ""),
                                73 - TextUtils.indexOf("", "", 0), -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int mixed2 = keyArray[second] * 32718;
                char tableChar2 = table[first];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableChar2;
                    args[0] = mixed2;
                    Object method = MethodCache.cached(1975770237);
                    if (method == null) {
                        char resolveKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int resolveOffset = 2233 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        int resolveLength = 11 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        byte low = (byte) -1;
                        byte high = (byte) (low + 1);
                        method = MethodCache.resolve(resolveKey, resolveOffset, resolveLength, 1737103599, false,
                                unpackString(low, high, (byte) high), new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Writing back into table and keyArray makes each later position depend on the
                // earlier ones, so positions must be produced in order from index 0.
                table[second] = charValue;
                keyArray[second] = state.current;
                int position = state.index;
                char inputChar = keyB[state.index];
                // Each static key is XORed with the same 64-bit mask before mixing. Only the low
                // 16 bits of the result survive the char cast.
                output[position] = (char) (int) (keyArray[second] ^ inputChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                state.index++;
            }
            String decoded = new String(output);
            int step = stepIndex + 33;
            stepBase = step % 128;
            int parity = step % 2;
            // The result goes out through resultBox[0], so callers must pass an array with at
            // least one slot.
            resultBox[0] = decoded;
        } catch (Throwable error) {
            // Any failure, checked or not, leaves through rethrow unchanged instead of being
            // wrapped.
            throw rethrow(error);
        }
    }

    /**
     * Fills a byte array of length 1 - 2 * len with a running sum over emptyBytes and turns it
     * into a String whose chars take their high byte from the hibyte argument 0. At both call
     * sites len is 0, so the array holds one byte and the loop returns after its first write
     * without reading data.
     */
    private static String unpackString(int decoded, byte len, short start) {
        byte[] data = emptyBytes;
        int value = 69 - start * 4;
        int position = decoded + 4;
        int doubled = len * 2;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (data == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            position++;
            if (index == last) {
                return new String(out, 0);
            }
            index++;
            value += data[position];
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape without a throws clause. The
        // RuntimeException return type only lets callers write throw rethrow(e); no value is ever
        // returned.
        throw (T) thrown;
    }
}
