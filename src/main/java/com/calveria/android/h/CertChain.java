/*
 * Holds an ordered list of certificate entries parsed from a little-endian byte buffer, together
 * with an integer path limit taken from the entries' digest schemes. parse builds a chain through
 * ShieldCertificateStore.parseCertificates, truncateAt cuts a chain just after a given
 * certificate, and merge folds several chains that overlap at a shared certificate into one. The
 * messages for thrown exceptions are produced at run time by decryptChars, which runs characters
 * through methods looked up via MethodResolver and then rotates, reverses and shifts them. Four
 * static counters are shared, mutable state: most methods rewrite them, and their parity chooses
 * between branches.
 */
package com.calveria.android.h;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.calveria.android.certificate.ShieldCertificateStore;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import dispatch.DecodeState;
import dispatch.MethodResolver;

/**
 * An ordered chain of certificate entries together with the path limit that applies to it.
 */
public final class CertChain {
    /**
     * Byte source indexed by decodeKey, where each step past the first subtracts one of these
     * bytes from the running value.
     */
    private static final byte[] ENCODED_DATA = {};
    private static final int KEY_SEED;
    /**
     * Each counter is rewritten as (another counter + constant) % 128, and the parity of that sum
     * picks a branch; for example, parse starts with branchToggle 1, so its step is 84, which is
     * even, and the starting path limit becomes 28.
     */
    private static int decodeToggle;
    private static int decodeCounter;
    private static int branchCounter;
    private static int branchToggle;
    /**
     * Source characters that decryptChars copies its slice from; when non-null, each character is
     * first mapped through a resolved one-argument method.
     */
    private static char[] decodedChars;
    /**
     * Ordered certificate entries; merge treats index 0 as the chain's first certificate and
     * compares it against the entries of other chains.
     */
    private final List<ShieldCertificateStore.CertificateEntry> certificates;
    /**
     * Path limit for the whole chain: the largest entry limit after parse, the smaller of the two
     * limits after each merge step, and unchanged by truncateAt.
     */
    private final int pathLimit;

    static {
        KEY_SEED = 114;
        decodeToggle = 0;
        decodeCounter = 1;
        branchCounter = 0;
        branchToggle = 1;
        decodedChars = new char[]{};
    }

    /**
     * Stores the list as passed in; truncateAt and merge hand in lists they have just built, while
     * parse passes on the list it received from parseCertificates.
     */
    private CertChain(int pathLimit, List<ShieldCertificateStore.CertificateEntry> certificates) {
        this.pathLimit = pathLimit;
        this.certificates = certificates;
    }

    /**
     * Wraps the bytes as a little-endian buffer and delegates entry parsing; a null result means
     * the bytes could not be parsed and ends in an IllegalArgumentException.
     */
    public static CertChain parse(byte[] bytes) {
        int zero = 2 % 2;
        List<ShieldCertificateStore.CertificateEntry> certificates =
                ShieldCertificateStore.parseCertificates(ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN));
        if (certificates == null) {
            byte[] flags = {};
            int[] decodeParam = {};
            Object[] output = new Object[1];
            decryptChars(flags, false, decodeParam, output);
            String message = ((String) output[0]).intern();
            throw new IllegalArgumentException(message);
        }

        // The starting limit is 42 when the step is odd and 28 when it is even; the entry limits
        // below can only raise it.
        int step = branchToggle + 83;
        branchCounter = step % 128;
        Iterator<ShieldCertificateStore.CertificateEntry> iterator;
        int pathLimit;
        if (step % 2 != 0) {
            iterator = certificates.iterator();
            pathLimit = 42;
        } else {
            iterator = certificates.iterator();
            pathLimit = 28;
        }
        while (iterator.hasNext()) {
            int loopStep = branchToggle + 21;
            branchCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            ShieldCertificateStore.CertificateEntry certificate = iterator.next();
            // Entries without a digest scheme leave the limit unchanged.
            if (certificate.digestScheme != null) {
                int entryLimit = certificate.digestScheme.getPathLimit();
                // Only a higher entry limit replaces the current one, so the result is the
                // maximum; for example, a start of 28 with entry limits 20 and 35 ends at 35.
                if (entryLimit > pathLimit) {
                    int raiseStep = branchToggle + 59;
                    branchCounter = raiseStep % 128;
                    if (raiseStep % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    pathLimit = entryLimit;
                }
            }
        }
        // The new chain keeps the parsed list itself rather than a copy.
        return new CertChain(pathLimit, certificates);
    }

    /**
     * Returns the number of entries; the counter updates before and after do not affect the
     * result.
     */
    public final int getCertificateCount() {
        int zero = 2 % 2;
        int step = branchCounter + 67;
        branchToggle = step % 128;
        int parity = step % 2;
        int size = certificates.size();
        int exitStep = branchCounter + 29;
        branchToggle = exitStep % 128;
        int exitParity = exitStep % 2;
        return size;
    }

    /** Return a new CertChain that has the same certificates as this one until cert. */
    public final CertChain truncateAt(X509Certificate cert) {
        // Null is rejected with a NullPointerException before any scan, so a null certificate
        // never reaches equals.
        int zero = 2 % 2;
        int step = branchCounter + 1;
        branchToggle = step % 128;
        int parity = step % 2;
        if (cert == null) {
            byte[] flags = {};
            int[] decodeParam = {};
            Object[] output = new Object[1];
            decryptChars(flags, false, decodeParam, output);
            String message = ((String) output[0]).intern();
            throw new NullPointerException(message);
        }
        // A linear scan that uses equals, so the first matching entry wins; subList(0, i + 1)
        // keeps the match itself and everything before it, and the copy into a new ArrayList keeps
        // the new chain from being a view of this list. For example, [A, B, C] cut at B gives [A,
        // B] with the same path limit.
        for (int i = 0; i < certificates.size(); i++) {
            if (certificates.get(i).certificate.equals(cert)) {
                CertChain truncated = new CertChain(pathLimit, new ArrayList<>(certificates.subList(0, i + 1)));
                int exitStep = branchCounter + 77;
                branchToggle = exitStep % 128;
                if (exitStep % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return truncated;
            }
        }
        // The certificate is not in the chain; this message is decoded with reverse set to true,
        // unlike the other call sites.
        byte[] flags = {};
        int[] decodeParam = {};
        Object[] output = new Object[1];
        decryptChars(flags, true, decodeParam, output);
        String message = ((String) output[0]).intern();
        throw new IllegalArgumentException(message);
    }

    /**
     * An empty list yields null, and a one-element list returns that chain instance unchanged;
     * otherwise each later chain is folded into the running merged result from left to right.
     */
    public static CertChain merge(List<CertChain> chains) {
        int zero = 2 % 2;
        if (chains.isEmpty()) {
            int emptyStep = branchToggle + 69;
            branchCounter = emptyStep % 128;
            if (emptyStep % 2 != 0) {
                int failed = 12 / 0;
            }
            return null;
        }
        CertChain merged = chains.get(0);
        for (int i = 1; i < chains.size(); i++) {
            CertChain chain = chains.get(i);
            // The first certificate of the result so far decides which of the two chains plays the
            // parent role; a null certificate here ends the merge with a NullPointerException.
            X509Certificate newTrustAnchor = merged.certificates.get(0).certificate;
            if (newTrustAnchor == null) {
                byte[] flags = {};
                int[] decodeParam = {};
                Object[] output = new Object[1];
                decryptChars(flags, false, decodeParam, output);
                String message = ((String) output[0]).intern();
                throw new NullPointerException(message);
            }
            // If chain contains merged's first certificate, merged becomes the parent and chain
            // the child; otherwise chain stays the parent, and merged must contain chain's first
            // certificate.
            CertChain parent = chain;
            CertChain child = merged;
            for (int j = 0; j < chain.certificates.size(); j++) {
                if (chain.certificates.get(j).certificate.equals(newTrustAnchor)) {
                    parent = merged;
                    child = chain;
                    break;
                }
            }
            // The parent's first entry is the point where the child must join it; child entries
            // before that point are copied first, and the loop stops with k just past the matching
            // entry.
            ShieldCertificateStore.CertificateEntry mergePoint = parent.certificates.get(0);
            List<ShieldCertificateStore.CertificateEntry> mergeLeft = new ArrayList<>();
            int k = 0;
            while (k < child.certificates.size()) {
                ShieldCertificateStore.CertificateEntry entry = child.certificates.get(k++);
                if (entry.certificate.equals(mergePoint.certificate)) {
                    break;
                }
                int leftStep = branchToggle + 99;
                branchCounter = leftStep % 128;
                int leftParity = leftStep % 2;
                mergeLeft.add(entry);
            }
            // When the merge point is found, k is one more than the number of copied entries;
            // equality means the child ran out without a match. For example, child [A, B, C] with
            // parent [B, D] stops with k = 2 and one copied entry, so the merge goes on.
            if (k == mergeLeft.size()) {
                byte[] flags = {};
                int[] decodeParam = {};
                Object[] output = new Object[1];
                decryptChars(flags, false, decodeParam, output);
                String message = ((String) output[0]).intern();
                throw new IllegalArgumentException(message);
            }
            int pointStep = branchCounter + 63;
            branchToggle = pointStep % 128;
            int pointParity = pointStep % 2;
            // The parent's entry object is kept for the merge point, not the child's entry.
            mergeLeft.add(mergePoint);
            int l = 1;
            // Past the merge point both chains are walked in step; each overlapping certificate
            // must be equal, the parent's entry is kept, and any mismatch throws. For example,
            // child [A, B, C] and parent [B, C, D] match C, leaving k = 3 and l = 2.
            while (k < child.certificates.size() && l < parent.certificates.size()) {
                int pairStep = branchCounter + 57;
                branchToggle = pairStep % 128;
                if (pairStep % 2 != 0) {
                    ShieldCertificateStore.CertificateEntry mergeEntry = child.certificates.get(k);
                    ShieldCertificateStore.CertificateEntry parentEntry = parent.certificates.get(l);
                    if (mergeEntry.certificate.equals(parentEntry.certificate)) {
                        mergeLeft.add(parentEntry);
                        k++;
                        l++;
                        continue;
                    }
                    byte[] flags = {};
                    int[] decodeParam = {};
                    Object[] output = new Object[1];
                    decryptChars(flags, false, decodeParam, output);
                    String message = ((String) output[0]).intern();
                    throw new IllegalArgumentException(message);
                }
                ShieldCertificateStore.CertificateEntry mergeEntry = child.certificates.get(k);
                ShieldCertificateStore.CertificateEntry parentEntry = parent.certificates.get(l);
                mergeEntry.certificate.equals(parentEntry.certificate);
                ((Object) null).hashCode();
                throw null;
            }
            // The lockstep loop ends only when one side is exhausted, so at most one of these two
            // tails adds entries; in the example above the parent's D is appended, giving [A, B,
            // C, D].
            for (; k < child.certificates.size(); k++) {
                mergeLeft.add(child.certificates.get(k));
            }
            for (; l < parent.certificates.size(); l++) {
                mergeLeft.add(parent.certificates.get(l));
            }
            // The smaller limit is kept whichever chain acted as parent; merging limits 42 and 28
            // gives 28.
            int mergedPathLimit = Math.min(merged.pathLimit, chain.pathLimit);
            merged = new CertChain(mergedPathLimit, mergeLeft);
        }
        int exitStep = branchToggle + 3;
        branchCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            int failed = 64 / 0;
        }
        // For two or more chains this is a newly built chain whose list no input chain shares.
        return merged;
    }

    /** Decodes an obfuscated string and stores it in output[0]. */
    private static void decryptChars(byte[] flags, boolean reverse, int[] decodeParam, Object[] output) {
        // Any Throwable, checked or not, leaves through rethrow, so this method declares no
        // exceptions.
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            // Going by their use below, decodeParam holds the start offset into the source, the
            // length, the shift amount and the rotation count, in that order.
            int directionFlag = decodeParam[0];
            int charsetChangeA = decodeParam[1];
            int afterCharsetB = decodeParam[2];
            int isOutputFlag = decodeParam[3];
            char[] tempChars = decodedChars;
            Throwable failure;
            // A failure inside the labeled block records its Throwable and breaks out, so that the
            // cause it carries can be thrown below instead of the reflection wrapper.
            decode: {
                if (tempChars != null) {
                    int length = tempChars.length;
                    char[] decodedNativeStrs = new char[length];
                    for (int j = 0; j < length; j++) {
                        char dataChar = tempChars[j];
                        char charValue;
                        try {
                            Object[] args = {(int) dataChar};
                            // The method is fetched from the resolver cache by id and resolved
                            // only on a miss, so later characters and calls reuse it.
                            Object method = MethodResolver.getCachedMethod(1907107854);
                            if (method == null) {
                                char resolveChar = (char) (TextUtils.getOffsetAfter("", 0) + 14154);
                                int resolveStart = Color.rgb(0, 0, 0) + 16780176;
                                int resolveLength = 40 - View.MeasureSpec.getSize(0);
                                byte keyStart = 0;
                                byte keyNext = (byte) (keyStart + 1);
                                method = MethodResolver.resolveMethod(resolveChar, resolveStart, resolveLength,
                                        1676012700, false, decodeKey(keyStart, keyNext, (byte) (keyNext - 1)),
                                        new Class[]{int.class});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        decodedNativeStrs[j] = charValue;
                    }
                    tempChars = decodedNativeStrs;
                }
                char[] tempChars2 = new char[charsetChangeA];
                // Copies the length-sized slice that starts at decodeParam[0]; the source must
                // hold at least offset plus length characters.
                System.arraycopy(tempChars, directionFlag, tempChars2, 0, charsetChangeA);
                // flags[i] equal to 1 picks one two-argument method, and any other value picks the
                // second; each gets the current character and the previous output character, so
                // every result depends on the one before.
                if (flags != null) {
                    char[] tempChars3 = new char[charsetChangeA];
                    state.index = 0;
                    char previous = '\0';
                    while (state.index < charsetChangeA) {
                        int roundStep = decodeToggle + 123;
                        decodeCounter = roundStep % 128;
                        int roundParity = roundStep % 2;
                        if (flags[state.index] == 1) {
                            int flagStep = decodeCounter + 73;
                            decodeToggle = flagStep % 128;
                            int flagParity = flagStep % 2;
                            int position = state.index;
                            char current = tempChars2[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodResolver.getCachedMethod(44351741);
                                if (method == null) {
                                    char resolveChar = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    int resolveStart = 3710 - AndroidCharacter.getMirror('0');
                                    int resolveLength = 10 - Color.blue(0);
                                    byte keyStart = 0;
                                    byte keyNext = keyStart;
                                    method = MethodResolver.resolveMethod(resolveChar, resolveStart, resolveLength,
                                            283968623, false, decodeKey(keyStart, keyNext, keyNext),
                                            new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                // In this branch the cause of a failed invocation is thrown at
                                // once instead of breaking out of the block.
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            tempChars3[position] = charValue;
                        } else {
                            int position = state.index;
                            char current = tempChars2[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodResolver.getCachedMethod(-1026622430);
                                if (method == null) {
                                    method = MethodResolver.resolveMethod((char) (41830
                                            - KeyEvent.getDeadChar(0, 0)), 908 - TextUtils.getTrimmedLength(""),
                                            71 - (ViewConfiguration.getLongPressTimeout() >> 16), -796444496, false,
                                            "", new Class[]{int.class, int.class});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decode;
                            }
                            tempChars3[position] = charValue;
                        }
                        // The output character, not the input one, is carried forward as the
                        // previous value for the next position.
                        previous = tempChars3[state.index];
                        try {
                            // The loop body never advances state.index itself, so only this call,
                            // which receives state as both arguments, can move the loop forward.
                            Object[] args = {state, state};
                            Object method = MethodResolver.getCachedMethod(-1863390846);
                            if (method == null) {
                                method = MethodResolver.resolveMethod((char) ((ViewConfiguration.getJumpTapTimeout()
                                        >> 16) + 28714), 222 - AndroidCharacter.getMirror('0'),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decode;
                        }
                        int endStep = decodeToggle + 65;
                        decodeCounter = endStep % 128;
                        if (endStep % 2 == 0) {
                            int remainder = 4 % 3;
                        }
                    }
                    tempChars2 = tempChars3;
                }
                // Rotates the characters left by decodeParam[3]; for example, "abcde" rotated by 2
                // copies "ab" to the end and "cde" to the front, giving "cdeab".
                if (isOutputFlag > 0) {
                    int rotateStep = decodeCounter + 19;
                    decodeToggle = rotateStep % 128;
                    int rotateParity = rotateStep % 2;
                    char[] tempChars4 = new char[charsetChangeA];
                    System.arraycopy(tempChars2, 0, tempChars4, 0, charsetChangeA);
                    int split = charsetChangeA - isOutputFlag;
                    System.arraycopy(tempChars4, 0, tempChars2, split, isOutputFlag);
                    System.arraycopy(tempChars4, isOutputFlag, tempChars2, 0, split);
                }
                // Reverses the characters in place of order, so position i takes the character
                // from length - 1 - i.
                if (reverse) {
                    int reverseStep = decodeCounter + 109;
                    decodeToggle = reverseStep % 128;
                    int reverseParity = reverseStep % 2;
                    char[] tempChars5 = new char[charsetChangeA];
                    int next = 0;
                    while (true) {
                        state.index = next;
                        if (state.index >= charsetChangeA) {
                            break;
                        }
                        tempChars5[state.index] = tempChars2[charsetChangeA - state.index - 1];
                        next = state.index + 1;
                    }
                    int afterStep = decodeToggle + 71;
                    decodeCounter = afterStep % 128;
                    int afterParity = afterStep % 2;
                    tempChars2 = tempChars5;
                }
                // On the branch that advances the index, decodeParam[2] is subtracted from each
                // character; for example, 'k' with a shift of 3 becomes 'h'.
                if (afterCharsetB > 0) {
                    int shiftStep = decodeToggle + 125;
                    decodeCounter = shiftStep % 128;
                    if (shiftStep % 2 == 0) {
                        state.index = 1;
                    } else {
                        state.index = 0;
                    }
                    while (state.index < charsetChangeA) {
                        int characterStep = decodeToggle + 61;
                        decodeCounter = characterStep % 128;
                        int nextIndex;
                        if (characterStep % 2 == 0) {
                            tempChars2[state.index] = (char) (tempChars2[state.index] + decodeParam[2]);
                            nextIndex = state.index;
                        } else {
                            tempChars2[state.index] = (char) (tempChars2[state.index] - decodeParam[2]);
                            nextIndex = state.index + 1;
                        }
                        state.index = nextIndex;
                    }
                }
                // The result goes into output[0], and the callers intern it before building their
                // exceptions.
                output[0] = new String(tempChars2);
                return;
            }
            // A failure that wraps a cause, as a reflective invocation failure does, is thrown as
            // that cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /** Decodes a key string from ENCODED_DATA. */
    private static String decodeKey(short key1, byte key2, short key3) {
        // Builds 1 - 2 * key1 bytes: the first is 119 - key2, and each later byte is the previous
        // one minus the ENCODED_DATA byte at an index that starts at 4 - 3 * key3.
        byte[] keyData = ENCODED_DATA;
        int index = 4 - key3 * 3;
        int count = key1 * 2;
        int value = 119 - key2;
        // With key1 equal to 0, as in both calls inside decryptChars, the key holds a single byte,
        // and the loop returns before reading ENCODED_DATA.
        byte[] key = new byte[1 - count];
        int last = 0 - count;
        int position = -1;
        if (keyData == null) {
            value = index + -value;
            index++;
            position = -1;
        }
        while (true) {
            position++;
            key[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor sets each character's high byte to the given
                // value, 0 here, so each byte becomes a character from 0 to 255.
                return new String(key, 0);
            }
            value += -keyData[index];
            index++;
        }
    }

    /**
     * The generic cast is not checked at run time, so any Throwable, checked ones included, is
     * thrown unchanged; the RuntimeException return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
