/*
 * Holds a batch's Status and the array of PendingResults it was built from; take(token) checks
 * that the token's mId is below the array length, then waits on that PendingResult with a
 * zero-millisecond timeout and returns it cast to the token's result type. The message for that
 * check is built at run time by decryptString. decryptString gets its char helpers through
 * MethodResolver, and decodeLiteral supplies a name argument for loading them. Any failure there
 * is rethrown unchecked through rethrow. The static counters cursor, phase, taskIndex and
 * nextTaskIndex are shared by every instance and are advanced modulo 128 as calls run.
 */
package com.google.android.gms.common.api;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import decoder.MethodResolver;
import decoder.PairState;

public final class BatchResult implements Result {
    private final Status status;
    /**
     * Indexed by BatchResultToken.mId in take; the constructor stores the caller's array reference
     * as given.
     */
    private final PendingResult[] pendingResults;
    private static final int ENCODE_KEY;
    private static int taskIndex;
    private static int nextTaskIndex;
    private static int cursor;
    private static int phase;
    /**
     * Alphabet source for decryptString, passed char by char through a reflective helper before
     * use; when null, the decode step is skipped and alphabet stays null.
     */
    private static char[] encodedChars;
    /**
     * Passed through the same helper as the alphabet chars; the result is the grid width used to
     * turn a row and column into an alphabet index.
     */
    private static char encodedChar;
    /**
     * Step table that decodeLiteral adds into its running value.
     */
    private static final byte[] ENCODED_BYTES;

    static {
        ENCODE_KEY = 157;
        taskIndex = 0;
        nextTaskIndex = 1;
        cursor = 0;
        phase = 1;
        encodedChars = new char[]{};
        encodedChar = (char) 15683;
        ENCODED_BYTES = new byte[]{};
    }

    @ResultIgnorabilityUnspecified
    public <R extends Result> R take(BatchResultToken<R> batchResultToken) {
        int zero = 2 % 2;
        PendingResult[] pendingResultArr = this.pendingResults;
        boolean validId = false;
        // validId becomes true only when mId is below the array length; for example, mId 2 with
        // three pending results passes.
        if (batchResultToken.mId < pendingResultArr.length) {
            // Sets phase to (cursor + 107) mod 128, so cursor 0 gives phase 107.
            int next = cursor + 107;
            phase = next % 128;
            int parity = next % 2;
            validId = true;
        }
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] decoded = new Object[1];
        char[] encoded = {};
        // The length argument is 45 plus the sign of the zoom-controls timeout, which gives 46 for
        // a positive timeout; the byte key is 67 because combineMeasuredStates(0, 0) returns 0.
        decryptString((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 45,
                (byte) (67 + View.combineMeasuredStates(0, 0)), encoded, decoded);
        // Throws IllegalArgumentException with the decoded text as its message when validId is
        // false, so nothing is awaited for an id outside the array.
        Preconditions.checkArgument(validId, ((String) decoded[0]).intern());
        // Waits on the PendingResult chosen by the token with a zero-millisecond timeout and keeps
        // whatever Result that call yields.
        Result await = this.pendingResults[batchResultToken.mId].await(0L, TimeUnit.MILLISECONDS);
        int following = cursor + 91;
        phase = following % 128;
        int parity = following % 2;
        // The cast to R is unchecked, so a type mismatch would only show up where the caller uses
        // the value.
        return (R) await;
    }

    // Decodes an obfuscated string literal pairwise against a decoded alphabet and stores it in result[0].
    private static void decryptString(int length, byte len, char[] encoded, Object[] result) {
        try {
            int zero = 2 % 2;
            // The state object carries the pair index and the two chars, and it is handed by
            // reference to the reflective helpers; its row and column fields are read below after
            // those calls.
            PairState state = new PairState();
            char[] alphabet = encodedChars;
            Throwable failure;
            decode: {
                // Each alphabet char is replaced by the helper's result for it; the helper is
                // cached under 84408676 and loaded on first use with a single int parameter.
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] decodedAlphabet = new char[alphabetLength];
                    for (int index = 0; index < alphabetLength; index++) {
                        int next = taskIndex + 33;
                        nextTaskIndex = next % 128;
                        int parity = next % 2;
                        char encodedValue = alphabet[index];
                        char decodedValue;
                        try {
                            Object[] args = {(int) encodedValue};
                            Object method = MethodResolver.cachedMethod(84408676);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // The loader arguments come from platform calls; for example, a
                                // positive elapsedRealtime gives a seed of 64331 - 1 = 64330.
                                char seed = (char) (64331 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                int offset = 3447 - (ViewConfiguration.getTouchSlop() >> 8);
                                int size = 26 - KeyEvent.normalizeMetaState(0);
                                byte zeroByte = (byte) 0;
                                byte copy = (byte) zeroByte;
                                method = MethodResolver.loadMethod(seed, offset, size, 391003638, false,
                                        decodeLiteral(zeroByte, copy, (byte) copy), new Class[]{int.class});
                            }
                            decodedValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedAlphabet[index] = decodedValue;
                    }
                    // From here on, alphabet refers to the decoded copy, and the static array is
                    // left as it was.
                    alphabet = decodedAlphabet;
                }
                char keyChar = encodedChar;
                char width;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = MethodResolver.cachedMethod(84408676);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char seed = (char) (64331 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        int offset = 3447 - View.getDefaultSize(0, 0);
                        int size = ExpandableListView.getPackedPositionChild(0L) + 27;
                        byte zeroByte = (byte) 0;
                        byte copy = (byte) zeroByte;
                        method = MethodResolver.loadMethod(seed, offset, size, 391003638, false,
                                decodeLiteral(zeroByte, copy, (byte) copy), new Class[]{int.class});
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] decoded = new char[length];
                int pairedLength;
                // For an odd length, the last char has no partner and is only shifted down by len;
                // for example, length 5 decodes indices 0 to 3 in pairs and index 4 alone.
                if (length % 2 != 0) {
                    int next = taskIndex + 105;
                    nextTaskIndex = next % 128;
                    int parity = next % 2;
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (encoded[pairedLength] - len);
                } else {
                    pairedLength = length;
                }
                // Works through the input two chars at a time, and state.index grows by 2 on each
                // pass.
                if (pairedLength > 1) {
                    state.index = 0;
                    while (state.index < pairedLength) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // A pair of equal chars is shifted by len on both sides and never looked
                        // up in the grid.
                        if (state.first == state.second) {
                            decoded[state.index] = (char) (state.first - len);
                            decoded[state.index + 1] = (char) (state.second - len);
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                // This helper receives the state and the width and returns a
                                // column; comparing that column with state.secondColumn picks one
                                // of three cases.
                                Object method = MethodResolver.cachedMethod(-695835334);
                                if (method == null) {
                                    char seed = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                    int offset = 2744 - TextUtils.indexOf("", '0');
                                    int size = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 67;
                                    byte zeroByte = (byte) 0;
                                    byte copy = (byte) zeroByte;
                                    method = MethodResolver.loadMethod(seed, offset, size, -993025624,
                                            false, decodeLiteral(zeroByte, copy, (byte) (copy + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // Same-column case: the first index comes from a second helper, and
                            // the second index is secondRow * width + secondColumn.
                            if (column == state.secondColumn) {
                                int position;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodResolver.cachedMethod(1183072190);
                                    if (method == null) {
                                        method = MethodResolver.loadMethod((char) (ViewConfiguration.getKeyRepeatDelay()
                                                >> 16), TextUtils.indexOf("", '0', 0, 0) + 643, 74 - Color.blue(0),
                                                1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    position = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondPosition = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = alphabet[position];
                                decoded[state.index + 1] = alphabet[secondPosition];
                            } else if (state.firstRow == state.secondRow) {
                                int next = taskIndex + 37;
                                nextTaskIndex = next % 128;
                                int parity = next % 2;
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstPosition = state.firstRow * width + state.firstColumn;
                                int secondPosition = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = alphabet[firstPosition];
                                decoded[state.index + 1] = alphabet[secondPosition];
                            } else {
                                int firstPosition = state.firstRow * width + state.secondColumn;
                                int secondPosition = state.secondRow * width + state.firstColumn;
                                decoded[state.index] = alphabet[firstPosition];
                                decoded[state.index + 1] = alphabet[secondPosition];
                            }
                        }
                        state.index += 2;
                    }
                }
                int index = 0;
                while (index < length) {
                    // Every char, whether paired, shifted or unpaired, is XORed with 0x359a before
                    // the String is built.
                    decoded[index] ^= 0x359a;
                    index++;
                    int next = nextTaskIndex + 45;
                    taskIndex = next % 128;
                    int parity = next % 2;
                }
                result[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown when present and the wrapper otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Both paths through rethrow let checked throwables leave without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public Status getStatus() {
        int zero = 2 % 2;
        int next = phase + 1;
        int updated = cursor = next % 128;
        int parity = next % 2;
        // Returns the status stored by the constructor, while the arithmetic around it advances
        // cursor and phase modulo 128.
        Status status = this.status;
        int following = updated + 33;
        phase = following % 128;
        if (following % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return status;
    }

    /**
     * Package-private, so batches are built only inside this package; both arguments are stored
     * without copying or null checks.
     */
    BatchResult(Status status, PendingResult[] pendingResults) {
        this.status = status;
        this.pendingResults = pendingResults;
    }

    // Builds a short literal from ENCODED_BYTES by running sums.
    private static String decodeLiteral(byte len, int pos, int max) {
        byte[] bArr = ENCODED_BYTES;
        int scaled = len * 4;
        int value = max + 115;
        int source = 4 - pos * 3;
        // out holds 1 - 4 * len bytes; with len 0 that is one byte, written once and returned at
        // index 0 == last before any step is read.
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (bArr == null) {
            index = 0;
            // With a null table, value gains source and source advances before the loop begins.
            value = source++ + value;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // String(byte[], hibyte) with hibyte 0 maps each byte to the char that has it as
                // its low byte.
                return new String(out, 0);
            }
            index++;
            byte step = bArr[source];
            source++;
            value += step;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged, and callers can
        // write throw rethrow(...) to satisfy the compiler.
        throw (T) thrown;
    }
}
