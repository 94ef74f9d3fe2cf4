/*
 * Keeps an array-backed, random-access list of objects whose live length is zzc, while its backing
 * array zzb may be longer. Mutating methods call the inherited zza() before touching state, and
 * index-based methods check indices through zzg. A bad index produces an IndexOutOfBoundsException
 * whose message zzf builds from strings written by decodeLiteral. When the array is full, it is
 * replaced by one of length size * 3 / 2 + 1. The static counters stateA to stateD carry values
 * from call to call and choose which branch later calls take, and zze returns one shared instance
 * that holds no elements.
 */
package com.google.android.gms.internal.auth;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.RandomAccess;

import codec.CipherState;
import codec.MethodCache;

/**
 * RandomAccess fits because get(int) reads the backing array directly, so positional access costs
 * the same at any index.
 */
final class zzgg extends zzdr implements RandomAccess {
    // Keys mixed into every decoded character.
    private static char keyChar;
    /**
     * keyLong and keyInt are set only by initKeys and are read when decodeLiteral computes each
     * output character.
     */
    private static long keyLong;
    private static int keyInt;
    /**
     * decodeName uses this as its delta table; it has no elements, and the only shown calls
     * request one byte, so it is never indexed.
     */
    private static final byte[] EMPTY_BYTES = {};
    private static final int decodeSeed;
    // Counters driving the obfuscated control flow.
    private static int sequenceA;
    private static int sequenceB;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;

    /**
     * This list is built with a zero-length array and size zero, and zze hands the same object to
     * every caller.
     */
    private static final zzgg zza;
    /**
     * Only slots below zzc count as elements; later slots are spare capacity that get, set and
     * remove can never reach.
     */
    private Object[] zzb;
    /**
     * This is the live element count, and every bounds check compares against it rather than
     * against zzb.length.
     */
    private int zzc;

    static {
        decodeSeed = 211;
        sequenceA = 0;
        sequenceB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // The keys are set here, before the shared instance is built, so a later decodeLiteral
        // call mixes in these values rather than zero defaults.
        initKeys();
        // The shared empty list passes the flag false to the superclass constructor, while the
        // public constructor and zzd pass true.
        zza = new zzgg(new Object[0], 0, false);
        int next = stateC + 105;
        stateD = next % 128;
        int parity = next % 2;
    }

    /**
     * Starting with room for ten elements means the first ten appends need no reallocation.
     */
    zzgg() {
        this(new Object[10], 0, true);
    }

    /**
     * This keeps the given array itself rather than a copy, so zzd passes a fresh Arrays.copyOf
     * result that no other list shares.
     */
    private zzgg(Object[] elements, int size, boolean mutable) {
        super(mutable);
        this.zzb = elements;
        this.zzc = size;
    }

    /**
     * Builds the bounds-error text in this order: a decoded prefix, the index, a decoded
     * separator, and then the size zzc read at entry.
     */
    private final String zzf(int index) {
        int unused = 2 % 2;
        int size = this.zzc;
        char[] prefixTable = {};
        char[] prefixInput = {};
        char[] prefixKey = {};
        char prefixMask = (char) (TextUtils.indexOf("", "", 0) + 43666);
        int prefixOffset = View.MeasureSpec.getMode(0);
        Object[] prefixResult = new Object[1];
        decodeLiteral(prefixTable, prefixInput, prefixKey, prefixMask, prefixOffset, prefixResult);
        String prefix = ((String) prefixResult[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(index);
        char[] separatorTable = {};
        char[] separatorInput = {};
        char[] separatorKey = {};
        char separatorMask = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int separatorOffset = -1785502231 - AndroidCharacter.getMirror('0');
        Object[] separatorResult = new Object[1];
        decodeLiteral(separatorTable, separatorInput, separatorKey, separatorMask, separatorOffset, separatorResult);
        String message = builder.append(((String) separatorResult[0]).intern()).append(size).toString();
        int next = stateB + 49;
        stateA = next % 128;
        int parity = next % 2;
        return message;
    }

    /**
     * Accepts only 0 <= index < zzc and otherwise throws IndexOutOfBoundsException with zzf's
     * text; for example, with zzc = 3, index 2 passes while 3 and -1 throw.
     */
    private final void zzg(int index) {
        int unused = 2 % 2;
        int counter = zzgg.stateA;
        int next = counter + 7;
        stateB = next % 128;
        check: {
            if (next % 2 == 0) {
                int trap = 94 / 0;
                if (index < 0) {
                    break check;
                }
            } else if (index < 0) {
                break check;
            }
            // The upper bound is zzc, not the array length, so spare capacity is never treated as
            // holding elements.
            if (index < zzc) {
                counter += 41;
                stateB = counter % 128;
                int parity = counter % 2;
                return;
            }
        }
        throw new IndexOutOfBoundsException(zzf(index));
    }

    @Override
    public final void add(int index, Object element) {
        int unused = 2 % 2;
        int next = stateB + 91;
        stateA = next % 128;
        int parity = next % 2;
        // zza() runs before the index is examined, so whatever it enforces takes effect even for
        // an out-of-range index.
        zza();
        if (index >= 0) {
            int size = this.zzc;
            if (index <= size) {
                int branch = stateB + 33;
                stateA = branch % 128;
                Object[] elements;
                if (branch % 2 != 0) {
                    elements = this.zzb;
                    int length = elements.length;
                    int trap = 23 / 0;
                    if (size < length) {
                        System.arraycopy(elements, index, elements, index + 1, size - index);
                        this.zzb[index] = element;
                        this.zzc++;
                        modCount++;
                        return;
                    }
                } else {
                    elements = this.zzb;
                    if (size < elements.length) {
                        // This shifts the elements from index to size-1 one slot right to open a
                        // gap; arraycopy handles the overlapping ranges correctly. For example,
                        // with size 3 and index 1, it moves two elements.
                        System.arraycopy(elements, index, elements, index + 1, size - index);
                        this.zzb[index] = element;
                        this.zzc++;
                        // Incrementing modCount records a structural change for any code that
                        // compares against it.
                        modCount++;
                        return;
                    }
                }
                // The array is full here, so this allocates size * 3 / 2 + 1 slots (10 becomes 16,
                // 0 becomes 1). It copies the part before index and the part after it straight
                // into their final places, leaving the gap open at index.
                Object[] grown = new Object[size * 3 / 2 + 1];
                System.arraycopy(elements, 0, grown, 0, index);
                System.arraycopy(this.zzb, index, grown, index + 1, this.zzc - index);
                this.zzb = grown;
                this.zzb[index] = element;
                this.zzc++;
                modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(zzf(index));
    }

    @Override
    public final Object get(int index) {
        int unused = 2 % 2;
        int next = stateB + 47;
        stateA = next % 128;
        int parity = next % 2;
        zzg(index);
        Object element = zzb[index];
        int after = stateB + 93;
        stateA = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return element;
    }

    @Override
    public final Object remove(int index) {
        int unused = 2 % 2;
        zza();
        zzg(index);
        Object[] elements = this.zzb;
        Object removed = elements[index];
        int size = this.zzc;
        // The shift is skipped for the last element, since nothing follows it.
        if (index < size - 1) {
            int next = stateB + 67;
            stateA = next % 128;
            int parity = next % 2;
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
            int after = stateA + 53;
            stateB = after % 128;
            int afterParity = after % 2;
        }
        this.zzc--;
        modCount++;
        return removed;
    }

    @Override
    public final Object set(int index, Object element) {
        int unused = 2 % 2;
        int next = stateA + 101;
        stateB = next % 128;
        int parity = next % 2;
        zza();
        zzg(index);
        Object[] elements = this.zzb;
        Object previous = elements[index];
        elements[index] = element;
        modCount++;
        int after = stateA + 91;
        stateB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return previous;
    }

    @Override
    public final int size() {
        int unused = 2 % 2;
        int counter = zzgg.stateA;
        int next = counter + 15;
        stateB = next % 128;
        int parity = next % 2;
        int size = this.zzc;
        int after = counter + 101;
        stateB = after % 128;
        int afterParity = after % 2;
        return size;
    }

    @Override
    public final zzez zzd(int capacity) {
        int unused = 2 % 2;
        int next = stateB + 43;
        stateA = next % 128;
        int parity = next % 2;
        if (capacity < this.zzc) {
            throw new IllegalArgumentException();
        }
        Object[] copy = Arrays.copyOf(zzb, capacity);
        int size = this.zzc;
        zzgg list = new zzgg(copy, size, true);
        int after = stateB + 21;
        stateA = after % 128;
        if (after % 2 != 0) {
            int trap = 72 / 0;
        }
        return list;
    }

    @Override
    public final boolean add(Object element) {
        int unused = 2 % 2;
        zza();
        int size = this.zzc;
        Object[] elements = this.zzb;
        // Growth happens only when every slot is used, that is, when zzc equals the array length.
        if (size == elements.length) {
            int grow = stateA + 113;
            stateB = grow % 128;
            if (grow % 2 == 0) {
                this.zzb = Arrays.copyOf(elements, size % 5 - 2);
            } else {
                // With 10 elements, this grows the array to 16; with 1 element, to 2.
                this.zzb = Arrays.copyOf(elements, size * 3 / 2 + 1);
            }
        }
        // The post-increment stores at the old zzc and then advances it, so the new element
        // becomes the last live one.
        this.zzb[this.zzc++] = element;
        modCount++;
        int after = stateA + 31;
        stateB = after % 128;
        if (after % 2 == 0) {
            int trap = 59 / 0;
        }
        return true;
    }

    /**
     * Returns the instance built in the static block, so every call yields the same object rather
     * than a new list.
     */
    public static zzgg zze() {
        int unused = 2 % 2;
        int next = stateA + 59;
        int reduced = next % 128;
        stateB = reduced;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        zzgg empty = zzgg.zza;
        reduced += 19;
        stateA = reduced % 128;
        if (reduced % 2 != 0) {
            int trap = 39 / 0;
        }
        return empty;
    }

    // Decodes an obfuscated string literal and stores it in out[0].
    private static void decodeLiteral(char[] table, char[] input, char[] key, char mask, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The key copy needs at least one element and the table copy at least three, or these
            // two writes throw ArrayIndexOutOfBoundsException.
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) offset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.index = 0;
            while (state.index < inputLength) {
                int next = sequenceB + 63;
                sequenceA = next % 128;
                int parity = next % 2;
                Throwable failure;
                step: {
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        // Each helper is looked up by an integer id, and when lookup yields null,
                        // MethodCache.load supplies the Method instead.
                        Object method = MethodCache.lookup(26177191);
                        if (method == null) {
                            method = MethodCache.load((char) (MotionEvent.axisFromString("")
                                    + 3570), 1230 - Color.red(0), 23 - MotionEvent.axisFromString(""), 331786805, false,
                                    "", new Class[]{Object.class});
                        }
                        // The first helper's result indexes tableCopy, and the second helper's
                        // result indexes both keyCopy and tableCopy, so both results must stay
                        // within those arrays' bounds.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = MethodCache.lookup(-943171047);
                        if (secondMethod == null) {
                            char seedChar = (char) Color.green(0);
                            int seedOffset = TextUtils.lastIndexOf("", '0', 0) + 2909;
                            int seedLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 11;
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            secondMethod = MethodCache.load(seedChar, seedOffset, seedLength, -712925557, false,
                                    decodeName(zero, zeroCopy, (byte) (zeroCopy + 1)), new Class[]{Object.class});
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // state.index % 4 cycles through the first four key slots, so the key copy
                    // needs at least four elements once the input exceeds one char.
                    int keyProduct = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyProduct;
                        args[0] = state;
                        Object method = MethodCache.lookup(-283586042);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = MethodCache.load((char) (62715
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 715,
                                    View.combineMeasuredStates(0, 0) + 73, -45017452, false, "",
                                    new Class[]{Object.class, int.class, int.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    int secondProduct = keyCopy[second] * 32718;
                    char secondTableChar = tableCopy[first];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondTableChar;
                        args[0] = secondProduct;
                        Object method = MethodCache.lookup(1975770237);
                        if (method == null) {
                            char seedChar = (char) Color.blue(0);
                            int seedOffset = KeyEvent.normalizeMetaState(0) + 2233;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int seedLength = 12 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodCache.load(seedChar, seedOffset, seedLength, 1737103599, false,
                                    decodeName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // Writing back into the copies makes each later position depend on every
                    // earlier one, so the positions must be processed strictly in order.
                    tableCopy[second] = mixed;
                    keyCopy[second] = state.value;
                    int position = state.index;
                    char inputChar = input[state.index];
                    // Each output char is the XOR of the updated key entry, the input char and the
                    // low 16 bits of the three key fields after each is masked by the same 64-bit
                    // constant.
                    output[position] = (char) (int) (keyCopy[second] ^ inputChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                            ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                    // Advancing the index is the only step that moves the loop toward its end
                    // after inputLength passes.
                    state.index++;
                    int after = sequenceA + 17;
                    sequenceB = after % 128;
                    int afterParity = after % 2;
                    continue;
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException, so
                // the cause is rethrown when present; otherwise the reflection failure itself is
                // thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String decoded = new String(output);
            int done = sequenceB + 123;
            sequenceA = done % 128;
            int doneParity = done % 2;
            // The result goes into out[0] because the method returns nothing; callers read and
            // cast that slot.
            out[0] = decoded;
        } catch (Throwable undeclared) {
            // Routing through rethrow lets any checked throwable leave this method, which declares
            // none.
            throw rethrow(undeclared);
        }
    }

    /**
     * These three fields feed every character decodeLiteral produces, so this must run before any
     * decoding, as the static block ensures.
     */
    static void initKeys() {
        keyLong = -5653470855558029280L;
        keyInt = 2131966776;
        keyChar = '\u3b38';
    }

    // Builds a short name from EMPTY_BYTES for the reflective lookups.
    private static String decodeName(int start, byte lengthSeed, int valueSeed) {
        byte[] table = EMPTY_BYTES;
        int value = 69 - valueSeed * 4;
        int position = 4 - start * 2;
        int length = 1 - lengthSeed * 2;
        byte[] bytes = new byte[length];
        int count;
        if (table == null) {
            position++;
            value = -value + length;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int written = count + 1;
            bytes[count] = (byte) value;
            if (written == length) {
                // The constructor String(byte[], int) uses each byte as a char with its high byte
                // set to the given value, here 0.
                return new String(bytes, 0);
            }
            byte delta = table[position];
            position++;
            value = -delta + value;
            count = written;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
