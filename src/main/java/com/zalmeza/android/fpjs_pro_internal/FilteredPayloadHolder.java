/*
 * Builds a filtered copy of a ListPair when constructed and returns that copy from provideValue.
 * An entry is dropped when its lowercased key is in blockedKeysPrimary. Within each extras group,
 * a pair is dropped when its key is in blockedKeysSecondary, but the groups themselves are all
 * kept. The static initializer builds both key sets with decodeString. decodeString maps a
 * character table through methods looked up by reflection and cached in MethodCache, then rotates,
 * reverses and shifts the result as its arguments ask. The position and scratch counters are only
 * written in the constructor and provideValue, so they never change what is kept there.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import support.IndexHolder;
import support.MethodCache;

public final class FilteredPayloadHolder extends StringDecoder {
    public final ListPair filtered;

    public static final Set blockedKeysPrimary;

    private static final int stringSeed;
    private static final byte[] encodedBytes6 = {};
    private static char[] decodedChars;

    private static int positionA;
    private static int positionB;
    private static int scratchA;
    private static int scratchB;
    private static int scratchC;
    private static int scratchD;

    static {
        stringSeed = 78;
        positionA = 0;
        positionB = 1;
        scratchA = 0;
        scratchB = 1;
        scratchC = 0;
        scratchD = 1;

        // decodedChars must be set before any decodeString call, because decodeString reads it as
        // its source table.
        initDecodedChars();
        {
            byte[] _enc = {};
            int[] inArray = {};
            Object[] outArray = new Object[1];
            FilteredPayloadHolder.decodeString(_enc, true, inArray, outArray);
            Object r1 = outArray[0];
            // intern returns the canonical instance of the decoded string, and setOf with one
            // argument yields a single-element read-only set.
            blockedKeysPrimary = SetsKt.setOf(((String) r1).intern());
        }
        {
            byte[] _enc = {1, 0, 0, 0, 1, 1, 1, 1};
            int[] inArray = {};
            String[] keys = new String[2];
            Object[] outArray = new Object[1];
            FilteredPayloadHolder.decodeString(_enc, true, inArray, outArray);
            keys[0] = ((String) outArray[0]).intern();

            byte[] _enc2 = {1, 0, 1, 1, 1, 1, 1};
            int[] inArray2 = {};
            Object[] outArray2 = new Object[1];
            FilteredPayloadHolder.decodeString(_enc2, true, inArray2, outArray2);
            keys[1] = ((String) outArray2[0]).intern();

            // setOf receives the array as varargs, so this set holds both keys; if the two keys
            // were equal it would hold one.
            blockedKeysSecondary = SetsKt.setOf(keys);
        }
        int step = scratchC + 37;
        scratchD = step % 128;

        if (step % 2 == 0) {
            int never = 99 / 0;
        }
    }

    /**
     * Declaring the field after the static block is legal: Java allows a static initializer to
     * assign a final static field declared later, as long as it does not read it by simple name
     * first.
     */
    public static final Set blockedKeysSecondary;

    /**
     * Filtering happens once, in the constructor; later changes to the payload's lists do not
     * reach the stored copy.
     */
    public FilteredPayloadHolder(ListPair payload) {
        Iterable entries = payload.entries;
        ArrayList keptEntries = new ArrayList<>();

        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            int step = scratchB + 37;
            scratchA = step % 128;
            int parity = step % 2;

            Object element = iterator.next();
            Pair pair = (Pair) element;
            // Keys are lowercased with Locale.ROOT, so matching ignores case the same way on every
            // device locale. The blocked set must therefore hold lowercase keys. A key that is not
            // a String throws ClassCastException, and a null key throws NullPointerException.
            if (!blockedKeysPrimary.contains(((String) pair.getFirst()).toLowerCase(Locale.ROOT))) {
                keptEntries.add(element);

                int nextStep = scratchB + 19;
                scratchA = nextStep % 128;

                if (nextStep % 2 != 0) {
                    continue;
                }
                int unused = 2 % 2;
            }
        }

        // filter each group of extras
        Iterable extras = payload.extras;
        // The list is presized to the number of groups, or to 10 when extras is not a Collection.
        ArrayList keptGroups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(extras, 10));

        Iterator groupIterator = extras.iterator();
        int step = scratchA + 55;
        scratchB = step % 128;
        int parity = step % 2;
        int unused = 2 % 2;

        while (groupIterator.hasNext()) {
            // Every group must be a List, or the cast throws ClassCastException.
            Iterable group = (List) groupIterator.next();
            ArrayList keptPairs = new ArrayList<>();

            for (Object element : group) {
                Pair pair = (Pair) element;
                if (!blockedKeysSecondary.contains(((String) pair.getFirst()).toLowerCase(Locale.ROOT))) {
                    int innerStep = scratchB + 31;
                    scratchA = innerStep % 128;
                    int innerParity = innerStep % 2;

                    keptPairs.add(element);
                }
            }

            // Emptied groups are still added, so the result has as many groups as the input, in
            // the same order. For example, a group of (a,1) and (b,2) with b blocked becomes just
            // (a,1).
            keptGroups.add(keptPairs);
        }

        // Kept entries and pairs keep their original relative order.
        this.filtered = new ListPair(keptEntries, keptGroups);
    }

    @Override
    public final Object provideValue() {
        int i = 2 % 2;
        int current = scratchA;
        int step = current + 39;
        scratchB = step % 128;
        int parity = step % 2;

        // The stored ListPair itself is returned, so every call yields the same instance.
        ListPair value = this.filtered;
        int nextStep = current + 111;
        scratchB = nextStep % 128;
        int nextParity = nextStep % 2;

        return value;
    }

    static void initDecodedChars() {
        decodedChars = new char[]{};
    }

    // Decodes one obfuscated string into out[0]; the per-character transforms are looked up by reflection.
    private static void decodeString(byte[] enc, boolean reverse, int[] indices, Object[] out) {
        try {
            int i = 2 % 2;
            IndexHolder ix = new IndexHolder();

            // Slots 0 to 3 of indices hold offset, length, shift and rotation, so indices must
            // have at least four elements.
            int offset = indices[0];
            int len = indices[1];
            int shift = indices[2];
            int rotation = indices[3];

            char[] chars = decodedChars;

            Throwable failure;
            decode: {
                // Step 1 maps every table character through a one-argument static method.
                // MethodCache.lookup is tried first, and only a miss triggers MethodCache.resolve.
                if (chars != null) {
                    int step = positionA + 59;
                    positionB = step % 128;
                    int parity = step % 2;

                    int length = chars.length;
                    char[] mapped = new char[length];
                    for (int k = 0; k < length; k++) {
                        int loopStep = positionB + 17;
                        positionA = loopStep % 128;
                        int loopParity = loopStep % 2;

                        char current = chars[k];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Object method = MethodCache.lookup(1907107854);
                            if (method == null) {
                                char seed = (char) (14154 - TextUtils.getTrimmedLength(""));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int from = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2960;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int count = (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 40;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(seed, from, count, 1676012700,
                                        false, buildDecodedString(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // Any reflective failure leaves the labelled block. Below, its cause
                            // (the real exception inside an InvocationTargetException) is
                            // rethrown, or the failure itself when there is no cause.
                            break decode;
                        }
                        mapped[k] = charValue;
                    }

                    chars = mapped;
                }

                char[] chars2 = new char[len];
                // Takes the slice from offset up to offset plus len; a range past the table's end
                // throws ArrayIndexOutOfBoundsException.
                System.arraycopy(chars, offset, chars2, 0, len);

                // Step 2: each entry of enc chooses which of two transforms handles that position.
                // Both receive the current character and the previous decoded one, with prev
                // starting at the null character, so each output depends on the one before it. enc
                // must be at least len long.
                if (enc != null) {
                    char[] decoded = new char[len];
                    ix.value = 0;
                    char prev = '\0';

                    while (ix.value < len) {
                        int step = positionA + 93;
                        positionB = step % 128;
                        int parity = step % 2;

                        if (enc[ix.value] == 1) {
                            int index = ix.value;
                            char current = chars2[ix.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(44351741);
                                if (method == null) {
                                    char seed = (char) (AndroidCharacter.getMirror('0') - 48);
                                    int from = TextUtils.indexOf("", "", 0, 0) + 3662;
                                    int count = (ViewConfiguration.getEdgeSlop() >> 16) + 10;
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(seed, from, count, 283968623,
                                            false, buildDecodedString(zero, zeroCopy, (byte) (zeroCopy + 1)),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = charValue;
                        } else {
                            int index = ix.value;
                            char current = chars2[ix.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(-1026622430);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (View.combineMeasuredStates(0,
                                            0) + 41830), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 908,
                                            71 - (android.os.Process.myPid() >> 22), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = charValue;

                            int nextStep = positionA + 51;
                            positionB = nextStep % 128;
                            int nextParity = nextStep % 2;
                        }

                        prev = decoded[ix.value];

                        // ix.value is not changed anywhere else in this loop, so the loop only
                        // moves forward if this call updates ix.
                        try {
                            Object[] args = {ix, ix};
                            Object method = MethodCache.lookup(-1863390846);
                            if (method == null) {
                                char seed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 28714);
                                int from = View.getDefaultSize(0, 0) + 174;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = MethodCache.resolve(seed, from,
                                        73 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), -2102973168, false,
                                        "", new Class[]{Object.class, Object.class});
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

                    chars2 = decoded;
                }

                if (rotation > 0) {
                    int step = positionA + 31;
                    positionB = step % 128;
                    if (step % 2 == 0) {
                        char[] rest = new char[len];
                        System.arraycopy(chars2, 1, rest, 0, len);
                        System.arraycopy(rest, 1, chars2, len + rotation, rotation);
                        System.arraycopy(rest, rotation, chars2, 0, len - rotation);
                    } else {
                        char[] rest = new char[len];
                        System.arraycopy(chars2, 0, rest, 0, len);
                        // This branch rotates left by rotation. For example, with len 5 and
                        // rotation 2, "abcde" becomes "cdeab": the first two characters go to the
                        // end and the rest move to the front.
                        int split = len - rotation;
                        System.arraycopy(rest, 0, chars2, split, rotation);
                        System.arraycopy(rest, rotation, chars2, 0, split);
                    }
                }

                if (reverse) {
                    char[] reversed = new char[len];
                    ix.value = 0;
                    while (ix.value < len) {
                        int step = positionB + 107;
                        positionA = step % 128;
                        int next;
                        if (step % 2 != 0) {
                            reversed[ix.value] = chars2[len % ix.value >>> 1];
                            next = ix.value % 1;
                        } else {
                            // This branch writes the characters in reverse order, so "abc" becomes
                            // "cba".
                            reversed[ix.value] = chars2[len - ix.value - 1];
                            next = ix.value + 1;
                        }
                        ix.value = next;

                        int nextStep = positionA + 89;
                        positionB = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }

                    chars2 = reversed;
                }

                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        ix.value = position;
                        if (ix.value >= len) {
                            break;
                        }

                        int step = positionB + 89;
                        positionA = step % 128;
                        int parity = step % 2;

                        // Subtracts the shift from every character code; with shift 3, 'd' (100)
                        // becomes 'a' (97).
                        chars2[ix.value] = (char) (chars2[ix.value] - indices[2]);
                        position = ix.value + 1;
                    }
                }

                out[0] = new String(chars2);
                return;
            }

            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // rethrowUnchecked lets checked throwables leave a method that declares none.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Builds a string of n = 1 - 2*fix bytes as a running sum that starts at scratch + 118. Each
     * later byte adds the ref entry at the advanced mid index. With fix 0, n is 1, so one byte is
     * written and ref is never read. new String(bytes, 0) makes each char from a byte with a zero
     * high byte.
     */
    private static String buildDecodedString(short fix, byte shift, int scratch) {
        int n = 1 - (fix * 2);
        int mid = 3 - (shift * 2);

        byte[] ref = encodedBytes6;

        int keyLenAdj1 = 118;
        int scratchAdj = scratch + keyLenAdj1;

        byte[] outArr = new byte[n];
        int i;
        if (ref == null) {
            scratchAdj += n;
            i = 0;
        } else {
            i = 0;
        }

        while (true) {
            int next = i + 1;
            outArr[i] = (byte) scratchAdj;
            mid++;
            if (next == n) {
                return new String(outArr, 0);
            }
            scratchAdj += ref[mid];
            i = next;
        }
    }

    /**
     * The unchecked cast to the inferred type T means the compiler does not require callers to
     * declare the exception. The RuntimeException return type lets callers write throw in front of
     * the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
