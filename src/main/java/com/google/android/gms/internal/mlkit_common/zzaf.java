/*
 * Base class for fixed-content lists that answer List queries through a subclass's size() and
 * get(int) and reject the index-based add, addAll, remove and set with
 * UnsupportedOperationException. Factories wrap an array prefix in zzal and reuse the shared
 * zzal.zza instance when the count is zero. Subranges become zzae views, or reuse this list or
 * zzal.zza. Iteration goes through zzj, which checks the start index against size() and returns a
 * zzad cursor. Most methods also rewrite the static counters stateA and stateB, which every
 * instance shares, while decryptString builds zzj's check message through reflectively resolved
 * helpers.
 */
package com.google.android.gms.internal.mlkit_common;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

import runtime.MethodLookup;
import runtime.VolumeState;

/**
 * Elements are read only through size() and get(int), so a subclass must make get cheap for any
 * valid index, as RandomAccess promises.
 */
public abstract class zzaf extends zzab implements List, RandomAccess {

    /**
     * XOR inputs mixed into every output char of decryptString; their values are assigned by
     * initKeys during class initialization.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    /**
     * Public constant, set to 0 in the static initializer.
     */
    public static final int zzd;
    /**
     * Byte source for fromBytes, where each result byte after the first adds one entry of this
     * array to a running sum.
     */
    private static final byte[] ENCODED_BYTES;
    private static final int ENCODE_KEY;

    /**
     * Counters touched only by the loop in decryptString, each reassigned from a non-negative sum
     * taken modulo 128.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Shared by all instances and rewritten by most methods; each assignment takes a non-negative
     * sum modulo 128, so the values stay in 0..127.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;

    /**
     * Iterator handed out by zzj for every empty list, so empty lists allocate no cursor of their
     * own.
     */
    private static final zzat zza;

    static {
        zzd = 0;
        ENCODED_BYTES = new byte[]{};
        ENCODE_KEY = 152;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // initKeys runs before zza is built, so keyLong, keyInt and keyChar hold their values for
        // every later step of class setup.
        initKeys();
        // zzal.zza is the shared empty list, and this cursor over it starts at index 0.
        zza = new zzad(zzal.zza, 0);
        int counter = stateD + 85;
        stateC = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    zzaf() {
    }

    /**
     * Wraps the first i entries of objArr in a zzal.
     */
    static zzaf zzg(Object[] objArr, int i) {
        int zero = 2 % 2;
        int counter = stateB + 99;
        int remainder = counter % 128;
        stateA = remainder;
        int parity = counter % 2;
        // A zero count returns the shared empty list instead of allocating a wrapper.
        if (i == 0) {
            remainder += 75;
            stateB = remainder % 128;
            if (remainder % 2 == 0) {
                zzaf empty = zzal.zza;
                throw null;
            }
            return zzal.zza;
        }
        // The array is passed to zzal as is, together with the count of used entries.
        zzal regularList = new zzal(objArr, i);
        int counterAfter = stateA + 123;
        stateB = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return regularList;
    }

    /**
     * Builds a one-element list by boxing obj into a fresh array and handing it to zzg with count
     * 1.
     */
    public static zzaf zzh(Object obj) {
        int zero = 2 % 2;
        int counter = stateA + 77;
        stateB = counter % 128;
        int parity = counter % 2;
        Object[] objArr = {obj};
        // zzak.zza receives the array and its count before wrapping; any return value it has is
        // not used.
        zzak.zza(objArr, 1);
        zzaf fromArray = zzg(objArr, 1);
        int counterAfter = stateA + 117;
        stateB = counterAfter % 128;
        if (counterAfter % 2 == 0) {
            throw null;
        }
        return fromArray;
    }

    /**
     * Nine-argument form of zzh: the arguments fill a fresh array in order and zzg wraps all nine.
     */
    public static zzaf zzi(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) {
        int zero = 2 % 2;
        int counter = stateB + 97;
        stateA = counter % 128;
        int parity = counter % 2;
        Object[] objArr = {obj, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9};
        zzak.zza(objArr, 9);
        zzaf fromArray = zzg(objArr, 9);
        int counterAfter = stateA + 53;
        stateB = counterAfter % 128;
        if (counterAfter % 2 == 0) {
            throw null;
        }
        return fromArray;
    }

    /**
     * Like set, remove and addAll below, this throws before touching any state, so the list's
     * contents cannot change through these methods.
     */
    @Override
    @Deprecated
    public final void add(int i, Object obj) {
        int zero = 2 % 2;
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        int zero = 2 % 2;
        throw new UnsupportedOperationException();
    }

    /**
     * Delegates to indexOf, so a null argument gives false even if the list holds nulls.
     */
    @Override
    public final boolean contains(@CheckForNull Object obj) {
        int zero = 2 % 2;
        int counter = stateB + 119;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            indexOf(obj);
            ((Object) null).hashCode();
            throw null;
        }
        if (indexOf(obj) >= 0) {
            int counterFound = stateB + 93;
            stateA = counterFound % 128;
            int parityFound = counterFound % 2;
            return true;
        }
        return false;
    }

    /**
     * Follows the List contract: equal size and pairwise-equal elements in order, with pairs
     * compared by zzs.zza.
     */
    @Override
    public final boolean equals(@CheckForNull Object obj) {
        int zero = 2 % 2;
        int counter = stateB + 111;
        stateA = counter % 128;
        int parity = counter % 2;
        boolean z = true;
        // Both arms test identity, and comparing a list with itself returns true without reading
        // any element.
        if (parity != 0 ? obj != this : obj != this) {
            mismatch: {
                // Any argument that is not a List, or whose size differs, falls through to false.
                if (obj instanceof List) {
                    List list = (List) obj;
                    int size = size();
                    if (size == list.size()) {
                        // For RandomAccess arguments the elements are compared by index, and the
                        // first mismatch breaks out of the block to return false.
                        if (list instanceof RandomAccess) {
                            int counterRandom = stateB + 15;
                            stateA = counterRandom % 128;
                            int parityRandom = counterRandom % 2;
                            for (int i = 0; i < size; i++) {
                                if (!zzs.zza(get(i), list.get(i))) {
                                    int counterMismatch = stateA + 95;
                                    stateB = counterMismatch % 128;
                                    int parityMismatch = counterMismatch % 2;
                                    break mismatch;
                                }
                            }
                            return z;
                        }
                        // Other lists are walked with two iterators in lockstep; true results only
                        // when both run out together, and a mismatch or one side ending first
                        // gives false.
                        Iterator it = iterator();
                        Iterator it2 = list.iterator();
                        do {
                            if (!it.hasNext()) {
                                if (!it2.hasNext()) {
                                    return z;
                                }
                                break;
                            }
                        } while (it2.hasNext() && zzs.zza(it.next(), it2.next()));
                    }
                }
            }
            z = false;
        }
        return z;
    }

    /**
     * Standard List hash: start at 1, then multiply by 31 and add each element's hashCode.
     */
    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        int counter = stateB + 101;
        stateA = counter % 128;
        int parity = counter % 2;
        int size = size();
        int i = 1;
        int i2 = 0;
        while (i2 < size) {
            int counterLoop = stateA + 11;
            stateB = counterLoop % 128;
            if (counterLoop % 2 == 0) {
                i = i / 120 - get(i2).hashCode();
                i2 += 74;
                continue;
            }
            // Example with element hashes 2 and 3: 1*31+2 = 33, then 33*31+3 = 1026.
            i = i * 31 + get(i2).hashCode();
            i2++;
        }
        return i;
    }

    /**
     * Scans forward from index 0 and returns the first match, or -1.
     */
    @Override
    public final int indexOf(@CheckForNull Object obj) {
        int zero = 2 % 2;
        int i = -1;
        // A null argument returns -1 without scanning, so null elements are never found.
        if (obj == null) {
            int counterNull = stateB + 123;
            stateA = counterNull % 128;
            int parityNull = counterNull % 2;
            return -1;
        }
        int size = size();
        int i2 = 0;
        while (i2 < size) {
            int counterLoop = stateA + 41;
            stateB = counterLoop % 128;
            int parityLoop = counterLoop % 2;
            // The argument's equals decides the match, called on each element in turn.
            if (!obj.equals(get(i2))) {
                i2++;
                continue;
            }
            int counterFound = stateB + 83;
            stateA = counterFound % 128;
            if (counterFound % 2 != 0) {
                int crash = 55 / 0;
            }
            i = i2;
            break;
        }
        return i;
    }

    @Override
    public final Iterator iterator() {
        int zero = 2 % 2;
        int counter = stateB + 49;
        stateA = counter % 128;
        int parity = counter % 2;
        return zzj(0);
    }

    /**
     * Mirror of indexOf, scanning backward from size()-1, so for [a, b, a] a search for a gives 2
     * while indexOf gives 0.
     */
    @Override
    public final int lastIndexOf(@CheckForNull Object obj) {
        int zero = 2 % 2;
        int counter = stateB + 23;
        stateA = counter % 128;
        int parity = counter % 2;
        int i = -1;
        if (parity != 0) {
            int crash = 31 / 0;
            if (obj == null) {
                return -1;
            }
        } else if (obj == null) {
            return -1;
        }
        // On an empty list the index starts at -1, the loop is skipped and -1 is returned.
        int index = size() - 1;
        while (index >= 0) {
            if (!obj.equals(get(index))) {
                index--;
                int counterLoop = stateA + 73;
                stateB = counterLoop % 128;
                int parityLoop = counterLoop % 2;
                continue;
            }
            int snapshot = stateB;
            int counterFound = snapshot + 35;
            stateA = counterFound % 128;
            int parityFound = counterFound % 2;
            int counterAfter = snapshot + 105;
            stateA = counterAfter % 128;
            int parityAfter = counterAfter % 2;
            i = index;
            break;
        }
        return i;
    }

    /**
     * Same as listIterator(0) and iterator(): a cursor from zzj at the first element.
     */
    @Override
    public final ListIterator listIterator() {
        int zero = 2 % 2;
        int counter = stateB + 83;
        stateA = counter % 128;
        int parity = counter % 2;
        zzat listIteratorAt = zzj(0);
        int counterAfter = stateB + 99;
        stateA = counterAfter % 128;
        if (counterAfter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return listIteratorAt;
    }

    @Override
    @Deprecated
    public final Object remove(int i) {
        int zero = 2 % 2;
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int i, Object obj) {
        int zero = 2 % 2;
        throw new UnsupportedOperationException();
    }

    /**
     * Delegates to zzf, which may return this list, the shared empty list or a zzae view.
     */
    @Override
    public List subList(int i, int i2) {
        int zero = 2 % 2;
        int counter = stateA + 19;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            zzf(i, i2);
            throw null;
        }
        return zzf(i, i2);
    }

    /**
     * Copies the elements into objArr starting at offset i and returns the first index after them;
     * for size 3 and i = 2 it fills slots 2, 3 and 4 and returns 5.
     */
    @Override
    int zza(Object[] objArr, int i) {
        int zero = 2 % 2;
        int counter = stateB + 7;
        stateA = counter % 128;
        int parity = counter % 2;
        int size = size();
        int i3 = 0;
        while (i3 < size) {
            // The caller must size objArr to at least i + size(); otherwise the write raises
            // ArrayIndexOutOfBoundsException.
            objArr[i + i3] = get(i3);
            i3++;
            int counterLoop = stateB + 47;
            stateA = counterLoop % 128;
            int parityLoop = counterLoop % 2;
        }
        int counterAfter = stateA + 61;
        stateB = counterAfter % 128;
        if (counterAfter % 2 == 0) {
            int crash = 68 / 0;
        }
        return i + size;
    }

    /**
     * Returns a cursor from zzj; its zzat result is returned under the zzas type.
     */
    @Override
    public final zzas zzd() {
        int zero = 2 % 2;
        int counter = stateB + 89;
        stateA = counter % 128;
        zzat listIteratorAt = zzj(counter % 2 != 0 ? 1 : 0);
        int counterAfter = stateA + 119;
        stateB = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return listIteratorAt;
    }

    /**
     * Returns the range from i up to but not including i2, taking a shortcut where one applies.
     */
    public zzaf zzf(int i, int i2) {
        int zero = 2 % 2;
        // zzt.zzd receives both ends and the current size before the length is derived.
        zzt.zzd(i, i2, size());
        int i3 = i2 - i;
        // A range covering the whole list returns this list itself; for size 5, zzf(0, 5) returns
        // this.
        if (i3 == size()) {
            int counter = stateA + 21;
            int remainder = stateB = counter % 128;
            int parity = counter % 2;
            int counterAfter = remainder + 35;
            stateA = counterAfter % 128;
            if (counterAfter % 2 != 0) {
                int crash = 8 / 0;
            }
            return this;
        }
        // An empty range returns the shared empty list; zzf(2, 2) gives zzal.zza.
        if (i3 == 0) {
            int counter = stateB + 1;
            stateA = counter % 128;
            int parity = counter % 2;
            return zzal.zza;
        }
        // Otherwise a zzae view gets this list, the start and the length; zzf(1, 4) on size 5
        // gives zzae(this, 1, 3).
        return new zzae(this, i, i3);
    }

    /**
     * Builds a list cursor starting at index i, after passing i, size() and a message to zzt.zzb.
     */
    public final zzat zzj(int i) {
        int zero = 2 % 2;
        int counter = stateB + 113;
        stateA = counter % 128;
        int parity = counter % 2;
        int size = size();
        // These values are the inputs decryptString combines to produce the message string placed
        // in result[0].
        int key = 971488919 - View.combineMeasuredStates(0, 0);
        char[] input = {};
        char mask = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 7010);
        char[] seedA = {};
        char[] seedB = {};
        Object[] result = new Object[1];
        decryptString(key, input, mask, seedA, seedB, result);
        // The decoded message is interned before it is passed to zzt.zzb with the index and size.
        zzt.zzb(i, size, ((String) result[0]).intern());
        // Non-empty lists get a fresh zzad over this list starting at i.
        if (!isEmpty()) {
            return new zzad(this, i);
        }
        int snapshot = stateA;
        int counterEmpty = snapshot + 11;
        stateB = counterEmpty % 128;
        if (counterEmpty % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Empty lists reuse the shared cursor zza.
        zzat empty = zza;
        snapshot += 115;
        stateB = snapshot % 128;
        int parityEmpty = snapshot % 2;
        return empty;
    }

    /**
     * Public entry for a cursor at index i, handled entirely by zzj.
     */
    @Override
    public final ListIterator listIterator(int i) {
        int zero = 2 % 2;
        int counter = stateA + 67;
        stateB = counter % 128;
        int parity = counter % 2;
        zzat listIteratorAt = zzj(i);
        int counterAfter = stateA + 95;
        stateB = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return listIteratorAt;
    }

    // Decodes an obfuscated string through reflectively resolved helpers; the result is stored in out[0].
    private static void decryptString(int key, char[] input, char mask, char[] seedA, char[] seedB, Object[] out) {
        // Every throwable raised inside, including a reflective helper's unwrapped cause, goes
        // through sneakyThrow, so callers get the original exception without a checked
        // declaration.
        try {
            int zero = 2 % 2;
            VolumeState volumeState = new VolumeState();
            // The seeds are copied first, so the in-place updates below change only these local
            // arrays and never the caller's.
            int lengthA = seedA.length;
            char[] stateChars = new char[lengthA];
            int lengthB = seedB.length;
            char[] table = new char[lengthB];
            System.arraycopy(seedA, 0, stateChars, 0, lengthA);
            System.arraycopy(seedB, 0, table, 0, lengthB);
            // The mask is XORed into the first state char and the key is added to the third table
            // entry before the loop.
            stateChars[0] ^= mask;
            table[2] += (char) key;
            int length = input.length;
            char[] output = new char[length];
            // volumeState carries the loop position volumeEnd into each helper and brings
            // volumeChannel back out.
            volumeState.volumeEnd = 0;
            while (volumeState.volumeEnd < length) {
                int counter = counterB + 101;
                counterA = counter % 128;
                int parity = counter % 2;
                int firstIndex;
                try {
                    Object[] args = {volumeState};
                    // Each helper is looked up by a numeric id in MethodLookup's cache, and
                    // resolveMethod is called only when that lookup returns null.
                    Object method = MethodLookup.getCachedMethod(26177191);
                    if (method == null) {
                        char nameChar = (char) (3569 - (KeyEvent.getMaxKeyCode() >> 16));
                        int nameOffset = 1230 - Color.red(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = MethodLookup.resolveMethod(nameChar, nameOffset,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 23, 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    // Invoked with a null receiver, so the helper is a static method; its Integer
                    // result indexes the table.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // throwing the cause surfaces what the helper itself threw.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondIndex;
                try {
                    Object[] args = {volumeState};
                    Object method = MethodLookup.getCachedMethod(-943171047);
                    if (method == null) {
                        char nameChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        int nameOffset = View.MeasureSpec.getMode(0) + 2908;
                        int nameLength = View.MeasureSpec.getSize(0) + 11;
                        byte low = (byte) -1;
                        byte high = (byte) (low + 1);
                        method = MethodLookup.resolveMethod(nameChar, nameOffset, nameLength, -712925557, false,
                                fromBytes(low, high, (byte) high), new Class[]{Object.class});
                    }
                    // The second helper's result indexes both stateChars and table later in the
                    // loop.
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The state char chosen by position modulo 4 is scaled by 32718 and passed with
                // the table char to a helper that returns nothing; of its arguments only
                // volumeState can carry a result back.
                int stateProduct = stateChars[volumeState.volumeEnd % 4] * 32718;
                char tableChar = table[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = stateProduct;
                    args[0] = volumeState;
                    Object method = MethodLookup.getCachedMethod(-283586042);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = MethodLookup.resolveMethod((char) ((packedPositionForChild < 0L
                                ? -1 : packedPositionForChild == 0L ? 0 : 1) + 62716),
                                (KeyEvent.getMaxKeyCode() >> 16) + 716,
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 73, -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The fourth helper turns the scaled state char and the table char into a char
                // that replaces table[secondIndex].
                int secondProduct = stateChars[secondIndex] * 32718;
                char secondTableChar = table[firstIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondTableChar;
                    args[0] = secondProduct;
                    Object method = MethodLookup.getCachedMethod(1975770237);
                    if (method == null) {
                        char nameChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int nameOffset = 2234 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int nameLength = 11 - Color.green(0);
                        byte low = (byte) -1;
                        byte high = (byte) -low;
                        method = MethodLookup.resolveMethod(nameChar, nameOffset, nameLength, 1737103599, false,
                                fromBytes(low, high, (byte) (high - 1)), new Class[]{int.class, int.class});
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                table[secondIndex] = charValue;
                // The state char is refreshed from volumeChannel, so each step's output depends on
                // the helpers' effect on volumeState.
                stateChars[secondIndex] = volumeState.volumeChannel;
                int position = volumeState.volumeEnd;
                char inputChar = input[volumeState.volumeEnd];
                // Each output char is the XOR of the refreshed state char, the input char and the
                // three keys, each key XORed with the same constant, truncated to 16 bits.
                output[position] = (char) (int) (stateChars[secondIndex] ^ inputChar ^ (keyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (keyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (keyChar ^ 0x8385aa8c7f133b38L));
                volumeState.volumeEnd++;
                int counterAfter = counterA + 101;
                counterB = counterAfter % 128;
                int parityAfter = counterAfter % 2;
            }
            // The result has exactly as many chars as input.
            out[0] = new String(output);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Called once from the static initializer, before anything else reads the keys.
     */
    private static void initKeys() {
        keyLong = -8969575562434364616L;
        keyInt = 2131966776;
        keyChar = '\u3fc4';
    }

    /**
     * Builds a string of 1 - 2*b bytes: the first byte is s*4+65 and each later byte adds the next
     * ENCODED_BYTES entry, starting at index l+5; for b = -2 the loop writes five bytes and stops
     * once index reaches 4.
     */
    private static String fromBytes(int l, short s, byte b) {
        int i = l + 4;
        int seed = s * 4 + 65;
        byte[] byteArray = ENCODED_BYTES;
        int j = b * 2;
        byte[] resultBytes = new byte[1 - j];
        int mKey = 0 - j;
        int index;
        if (byteArray == null) {
            index = 0;
            seed += mKey;
        } else {
            index = 0;
        }
        while (true) {
            i++;
            // The running sum is truncated to a byte on each write.
            resultBytes[index] = (byte) seed;
            if (index == mKey) {
                // The two-argument String constructor uses 0 as the high byte, so each byte
                // becomes a char in 0..255.
                return new String(resultBytes, 0);
            }
            index++;
            seed += byteArray[i];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable escape as if unchecked; the RuntimeException
        // return type exists only so callers can write throw sneakyThrow(th), since this method
        // never returns normally.
        throw (T) thrown;
    }
}
