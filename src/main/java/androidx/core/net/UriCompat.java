/*
 * Produces a display form of a Uri that passes some schemes through unchanged, cuts others down to
 * host and port, and masks the rest. toSafeString compares the scheme, ignoring case, against a
 * chain of literal names and names produced by decryptString, and the first match picks one of
 * three outputs. decryptString runs a 16-round block routine over pairs of ints, with key words
 * and round steps supplied by reflectively loaded methods, and puts the text in a one-element
 * array. The static counter pairs are advanced modulo 128 along the way, but no branch that shapes
 * the output reads them.
 */
package androidx.core.net;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import guard.CipherState;
import guard.MethodLoader;

/**
 * Holds only static members; the private constructor means no instance is ever created.
 */
public final class UriCompat {
    /**
     * Per-step deltas that unscrambleString adds to its running byte value.
     */
    private static final byte[] scrambleTable = {};
    private static final int scrambleSeed = 214;
    /**
     * These four counters are only ever assigned values taken modulo 128, so they stay in 0..127.
     */
    private static int cipherCounter = 0;
    private static int cipherToggle = 1;
    private static int maskCounter = 0;
    private static int maskToggle = 1;
    /**
     * Raw key words; decryptString maps each one through a loaded int-to-int method before use and
     * reads keys[0..17], so it needs at least 18 entries.
     */
    private static int[] keySchedule = {};

    private UriCompat() {
    }

    /**
     * uri must be non-null because getScheme is called on it directly. A null scheme skips every
     * check and returns just the scheme-specific part, or "" when that is null too.
     */
    public static String toSafeString(Uri uri) {
        int unusedRemainder = 2 % 2;
        int entryStep = maskCounter + 67;
        maskToggle = entryStep % 128;
        int entryParity = entryStep % 2;
        // The scheme-specific part may be replaced below by a host-and-port form before the final
        // builder appends it.
        String scheme = uri.getScheme();
        String schemeSpecificPart = uri.getSchemeSpecificPart();
        // Leaving this block with break plain reaches the plain "scheme:part" builder at the end;
        // the masking path returns from inside the block instead.
        plain: {
            if (scheme != null) {
                boolean matchesFirst = scheme.equalsIgnoreCase("");
                // Declared here so the masking loop starts at character 0 whichever match sent
                // control there.
                int index = 0;
                if (!matchesFirst) {
                    int schemeStep = maskToggle + 37;
                    maskCounter = schemeStep % 128;
                    int schemeParity = schemeStep % 2;
                    // If the scheme is "sms" or the name on the previous line, control falls
                    // through every nested check to the masking loop.
                    if (!scheme.equalsIgnoreCase("") && !scheme.equalsIgnoreCase("sms")) {
                        int[] firstEncoded = {};
                        // getScrollDefaultDelay() >> 16 is 0 for any delay below 65536, so 5
                        // characters of the decoded text are kept.
                        int firstLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                        Object[] firstResult = new Object[1];
                        decryptString(firstEncoded, firstLength, firstResult);
                        // Each decoded name is interned before the case-insensitive compare; a
                        // match here also leads to masking.
                        if (!scheme.equalsIgnoreCase(((String) firstResult[0]).intern())) {
                            int secondStep = maskCounter + 71;
                            maskToggle = secondStep % 128;
                            int secondParity = secondStep % 2;
                            int[] secondEncoded = {};
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // This subtracts the sign of the timeout: a positive timeout gives 7 -
                            // 1 = 6, zero gives 7 and a negative one gives 8.
                            int secondLength = 7 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            Object[] secondResult = new Object[1];
                            decryptString(secondEncoded, secondLength, secondResult);
                            if (!scheme.equalsIgnoreCase(((String) secondResult[0]).intern())) {
                                int nfcStep = maskCounter + 105;
                                maskToggle = nfcStep % 128;
                                int nfcParity = nfcStep % 2;
                                // "nfc" is masked. Any other scheme goes on to the network-style
                                // checks, and every match inside this block builds the
                                // host-and-port form.
                                if (!scheme.equalsIgnoreCase("nfc")) {
                                    int[] thirdEncoded = {2029970457, 36252351};
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    // A thread time of zero or more compares as greater than -1,
                                    // giving 1 + 3 = 4 characters.
                                    int thirdLength = (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 3;
                                    Object[] thirdResult = new Object[1];
                                    decryptString(thirdEncoded, thirdLength, thirdResult);
                                    if (!scheme.equalsIgnoreCase(((String) thirdResult[0]).intern())) {
                                        int[] fourthEncoded = {};
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        // A positive CPU time gives 6 - 1 = 5 characters.
                                        int fourthLength = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                        Object[] fourthResult = new Object[1];
                                        decryptString(fourthEncoded, fourthLength, fourthResult);
                                        if (!scheme.equalsIgnoreCase(((String) fourthResult[0]).intern())
                                                && !scheme.equalsIgnoreCase("ftp")) {
                                            int[] fifthEncoded = {1261411851, -624179513};
                                            // myTid() >> 22 is 0 for thread ids below 4194304,
                                            // giving a length of 4.
                                            int fifthLength = 4 - (android.os.Process.myTid() >> 22);
                                            Object[] fifthResult = new Object[1];
                                            decryptString(fifthEncoded, fifthLength, fifthResult);
                                            if (!scheme.equalsIgnoreCase(((String) fifthResult[0]).intern())) {
                                                // A scheme that matches none of the names keeps its
                                                // scheme-specific part unchanged.
                                                break plain;
                                            }
                                        }
                                    }
                                    // Network-style schemes keep only host and port.
                                    StringBuilder sb = new StringBuilder("//")
                                            .append(uri.getHost() != null ? uri.getHost() : "")
                                            .append(uri.getPort() != -1 ? ":" + uri.getPort() : "");
                                    int[] suffixEncoded = {232391876, -798901146};
                                    // Searching an empty sequence finds nothing and returns -1, so
                                    // the length is 3 + 1 = 4.
                                    int suffixLength = 3 - TextUtils.lastIndexOf("", '0', 0);
                                    Object[] suffixResult = new Object[1];
                                    decryptString(suffixEncoded, suffixLength, suffixResult);
                                    schemeSpecificPart = sb.append(((String) suffixResult[0]).intern()).toString();
                                    break plain;
                                }
                            }
                        }
                    }
                }
                // Schemes that may carry personal data: keep only separators, mask the rest.
                StringBuilder sb2 = new StringBuilder(64);
                sb2.append(scheme);
                sb2.append(':');
                if (schemeSpecificPart != null) {
                    // Keeps '-', '@' and '.' and turns every other character into 'x', so
                    // "sms:555-12" becomes "sms:xxx-xx" and "a.b@c" becomes "x.x@x".
                    for (; index < schemeSpecificPart.length(); index++) {
                        int loopStep = maskToggle + 81;
                        maskCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char charAt = schemeSpecificPart.charAt(index);
                        // The nested tests fall through to the append below only for the three
                        // kept separators.
                        if (charAt != '-') {
                            int charStep = maskCounter + 105;
                            int charState = charStep % 128;
                            maskToggle = charState;
                            int charParity = charStep % 2;
                            if (charAt != '@') {
                                if (charAt != '.') {
                                    sb2.append('x');
                                    continue;
                                }
                                // This arithmetic updates only maskCounter; the '.' itself is
                                // still appended unchanged.
                                charState += 43;
                                maskCounter = charState % 128;
                                int dotParity = charState % 2;
                            }
                        }
                        sb2.append(charAt);
                    }
                }
                return sb2.toString();
            }
        }
        // This is the plain path: either part is left out when null, and a rebuilt host-and-port
        // part from above is appended here.
        StringBuilder sb2 = new StringBuilder(64);
        if (scheme != null) {
            sb2.append(scheme);
            sb2.append(':');
        }
        if (schemeSpecificPart != null) {
            sb2.append(schemeSpecificPart);
        }
        return sb2.toString();
    }

    // Decodes an encrypted string (two chars per int) into out[0].
    private static void decryptString(int[] encoded, int length, Object[] out) {
        // Any throwable from the reflective calls is unwrapped to its cause when there is one and
        // rethrown through rethrow, so checked exceptions leave without being declared.
        try {
            int unusedRemainder = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Two chars per int; length must not exceed encoded.length * 2, or the String
            // constructor at the end throws.
            char[] decoded = new char[encoded.length * 2];
            int[] source = keySchedule;
            Throwable failure;
            fail: {
                // First pass: every raw key word goes through the method cached under one id,
                // which is loaded and cached only when the lookup returns null.
                if (source != null) {
                    int sourceStep = cipherCounter + 21;
                    cipherToggle = sourceStep % 128;
                    int count;
                    int[] resolved;
                    // Both branches do the same thing; only the parity of the step selects between
                    // them.
                    if (sourceStep % 2 == 0) {
                        count = source.length;
                        resolved = new int[count];
                    } else {
                        count = source.length;
                        resolved = new int[count];
                    }
                    for (int k = 0; k < count; k++) {
                        int raw = source[k];
                        int value;
                        try {
                            Object[] args = {raw};
                            Object method = MethodLoader.getCached(-149310921);
                            if (method == null) {
                                method = MethodLoader.load((char) (View.MeasureSpec.getSize(0)
                                        + 28521), View.MeasureSpec.getMode(0) + 4943,
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break fail;
                        }
                        resolved[k] = value;
                    }
                    int doneStep = cipherToggle + 3;
                    cipherCounter = doneStep % 128;
                    int doneParity = doneStep % 2;
                    source = resolved;
                }
                // keyCount comes from the first pass, but the words copied into keys come from the
                // second pass below. Both passes map the same raw keySchedule, so their lengths
                // match.
                int keyCount = source.length;
                int[] keys = new int[keyCount];
                int[] schedule = keySchedule;
                if (schedule != null) {
                    int scheduleStep = cipherToggle + 125;
                    cipherCounter = scheduleStep % 128;
                    int scheduleParity = scheduleStep % 2;
                    int scheduleCount = schedule.length;
                    int[] resolvedSchedule = new int[scheduleCount];
                    int k = 0;
                    // Second pass over the raw schedule with the same mapping method; a failure on
                    // any word jumps to the unwrap-and-rethrow code after the label.
                    while (k < scheduleCount) {
                        int raw = schedule[k];
                        int value;
                        try {
                            Object[] args = {raw};
                            Object method = MethodLoader.getCached(-149310921);
                            if (method == null) {
                                method = MethodLoader.load((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                        >> 16) + 28521), (ViewConfiguration.getEdgeSlop() >> 16) + 4943,
                                        View.resolveSize(0, 0) + 13, -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break fail;
                        }
                        resolvedSchedule[k] = value;
                        k++;
                        int loopStep = cipherToggle + 99;
                        cipherCounter = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            int unusedValue = 5 % 3;
                        }
                    }
                    schedule = resolvedSchedule;
                }
                // keys is a private working copy, so the mixing below never changes the resolved
                // schedule.
                System.arraycopy(schedule, 0, keys, 0, keyCount);
                state.index = 0;
                // Nothing shown here changes state.index inside the loop, so moving it on is left
                // to the method invoked after each block; encoded needs an even length because
                // index + 1 is read.
                blocks: while (true) {
                    if (state.index < encoded.length) {
                        int blockStep = cipherCounter + 111;
                        cipherToggle = blockStep % 128;
                        int blockParity = blockStep % 2;
                        // Splits two ints into four 16-bit chars and joins them back; char
                        // zero-extends, so 0x12345678 becomes 0x1234 and 0x5678 and then
                        // 0x12345678 again.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // mixKeys is applied to the same keys array before and after each block,
                        // so blocks must be decoded in order.
                        CipherState.mixKeys(keys);
                        // Sixteen rounds: left is XORed with that round's key, the loaded method
                        // turns the mixed value and state into the new right half, and the old
                        // right half becomes left.
                        for (int round = 0; round < 16; round++) {
                            int roundStep = cipherToggle + 11;
                            cipherCounter = roundStep % 128;
                            int roundParity = roundStep % 2;
                            state.left ^= keys[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodLoader.getCached(-1558170556);
                                if (method == null) {
                                    method = MethodLoader.load((char) (28521
                                            - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                            4942 - TextUtils.lastIndexOf("", '0', 0),
                                            TextUtils.getOffsetAfter("", 0) + 13, -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // Swaps back the halves exchanged by the last round, then XORs with
                        // keys[16] and keys[17] as the final key step.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // Uses >>> so the high chars carry no sign bits.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.mixKeys(keys);
                        // The block at ints i and i + 1 fills chars 2i..2i+3; if index advances by
                        // two per block, the block at index 2 fills chars 4..7 and decoded is
                        // filled without gaps.
                        decoded[state.index * 2] = block[0];
                        decoded[state.index * 2 + 1] = block[1];
                        decoded[state.index * 2 + 2] = block[2];
                        decoded[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodLoader.getCached(2004805849);
                            if (method == null) {
                                char absoluteGravity = (char) (58933 - Gravity.getAbsoluteGravity(0, 0));
                                int maximumFlingVelocity = 3585 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0) + 10;
                                byte seed = (byte) 0;
                                byte size = (byte) seed;
                                // The name argument comes from unscrambleString with all-zero
                                // inputs; the load happens only when the cached lookup returns
                                // null.
                                method = MethodLoader.load(absoluteGravity, maximumFlingVelocity, lastIndexOf, 1698114635, false,
                                        unscrambleString(seed, size, (byte) size), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Returns to the loop check so the next block is read at the index
                            // left by the call.
                            continue;
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    // Only the first length chars are kept, so padding in the last block is
                    // dropped.
                    String text = new String(decoded, 0, length);
                    int endStep = cipherToggle + 21;
                    cipherCounter = endStep % 128;
                    int endParity = endStep % 2;
                    out[0] = text;
                    return;
                }
            }
            // Reached only through break fail or break blocks, after a key mapping or round call
            // has thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw here only lets the method end without a return
            // statement.
            throw rethrow(undeclared);
        }
    }

    // Builds a string from running sums over scrambleTable.
    private static String unscrambleString(int seed, short size, int offset) {
        // The running value starts at 121 - 2 * seed, and position starts at 3 - 4 * offset.
        int current = 121 - (seed << 1);
        int position = 3 - (offset << 2);
        byte[] table = scrambleTable;
        // Writes 4 * size + 1 bytes. With size 1 and offset 0 it writes 5 bytes and reads
        // table[4..7] between them, because position is incremented before each read.
        int length = (size << 2) + 1;
        byte[] bytes = new byte[length];
        int written;
        if (table == null) {
            current += length;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int next = written + 1;
            bytes[written] = (byte) current;
            if (next == length) {
                // The high-byte constructor with 0 makes each char equal to its byte read as
                // 0..255.
                return new String(bytes, 0);
            }
            current += table[position];
            written = next;
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable, checked or not, is thrown
     * as is from a method that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
