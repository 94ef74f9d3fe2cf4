/*
 * Wraps a thread's uncaught-exception handler so that a Resources.NotFoundException whose message
 * contains either of two decoded marker strings reaches the original handler as a new
 * NotFoundException with a decoded suffix appended to its message. Every other throwable is passed
 * through unchanged. The marker and suffix strings come from setShuffle, which turns int arrays
 * into text with a 16-round Feistel-style block routine. Its helper methods are found by id
 * through onItemLoaded and invoked reflectively. The static counters stateA to stateD are shared
 * by all methods and are rewritten on each call, modulo 128.
 */
package androidx.appcompat.app;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import internal.onItemLoaded;
import internal.setShuffleMode;

class AppCompatDelegateImpl$1 implements Thread.UncaughtExceptionHandler {
    /**
     * Byte table read by decodeString; each entry is a step added to a running value, not a
     * character.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Each counter is reassigned to some sum modulo 128, so from these non-negative starting
     * values each stays in 0 to 127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    private static final int seed = 140;
    /**
     * Source of setShuffle's round keys; it is read twice, each time passed element by element
     * through a reflectively invoked int-to-int method before use.
     */
    private static int[] keySchedule = new int[]{};
    /**
     * Handler that receives every throwable once this one has finished, whether or not it was
     * wrapped.
     */
    final Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Lets a checked Throwable escape a method that declares none: the cast to T is unchecked and
     * erased, so the original object is thrown as is; callers write "throw rethrowUnchecked(x)"
     * only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    AppCompatDelegateImpl$1(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public void uncaughtException(Thread thread, Throwable throwable) {
        int parity = 2 % 2;
        int counter = stateD + 91;
        stateC = counter % 128;
        int counterParity = counter % 2;
        if (shouldWrapException(throwable)) {
            String message = throwable.getMessage();
            int[] encoded = {};
            long cpuTime = android.os.Process.getElapsedCpuTime();
            // The sign of the CPU time adds -1, 0 or 1 to 184, and the sum sets how many decoded
            // chars are kept as the suffix.
            int length = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 184;
            Object[] result = new Object[1];
            setShuffle(encoded, length, result);
            // The decoded suffix is interned and appended to the original message; if the message
            // were null it would become the text "null".
            String wrappedMessage = message + ((String) result[0]).intern();
            Throwable notFoundException = new Resources.NotFoundException(wrappedMessage);
            // Cause and stack trace are copied, so the replacement points at the same frames and
            // root cause as the original, and only the type's message differs.
            notFoundException.initCause(throwable.getCause());
            notFoundException.setStackTrace(throwable.getStackTrace());
            this.defaultHandler.uncaughtException(thread, notFoundException);
        } else {
            // Throwables that do not qualify are forwarded untouched, so this handler changes only
            // the qualifying case.
            this.defaultHandler.uncaughtException(thread, throwable);
        }
        int endCounter = stateD + 97;
        stateC = endCounter % 128;
        int endParity = endCounter % 2;
    }

    /**
     * True only for a NotFoundException with a non-null message containing at least one of two
     * decoded strings; each string is decoded on every call.
     */
    private boolean shouldWrapException(Throwable throwable) {
        int parity = 2 % 2;
        boolean isNotFound = throwable instanceof Resources.NotFoundException;
        boolean shouldWrap = false;
        if (isNotFound) {
            String message = throwable.getMessage();
            if (message != null) {
                int counter = stateC + 121;
                stateD = counter % 128;
                int counterParity = counter % 2;
                int[] encoded = {};
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The sign of the converted value adds -1, 0 or 1 to 8 and sets the decoded length
                // of the first marker.
                int length = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 8;
                Object[] result = new Object[1];
                setShuffle(encoded, length, result);
                if (!message.contains(((String) result[0]).intern())) {
                    int[] otherEncoded = {};
                    int otherLength = ExpandableListView.getPackedPositionGroup(0L) + 8;
                    Object[] otherResult = new Object[1];
                    setShuffle(otherEncoded, otherLength, otherResult);
                    // Neither marker matched, so false is returned early without updating stateC.
                    if (!message.contains(((String) otherResult[0]).intern())) {
                        return shouldWrap;
                    }
                }
                int endCounter = stateD + 23;
                stateC = endCounter % 128;
                int endParity = endCounter % 2;
                shouldWrap = true;
            }
        }
        return shouldWrap;
    }

    // Decodes the block-encoded ints and stores the resulting string in result[0].
    private static void setShuffle(int[] encoded, int outputLength, Object[] result) {
        // Any Throwable, including one from a reflective call, leaves through rethrowUnchecked, so
        // this method declares nothing and still propagates checked exceptions.
        try {
            int parity = 2 % 2;
            setShuffleMode state = new setShuffleMode();
            char[] block = new char[4];
            char[] output = new char[encoded.length * 2];
            int[] keys = keySchedule;
            Throwable failure;
            decode: {
                // Builds a transformed copy of keySchedule by invoking one looked-up method once
                // per key; if that lookup returns null, a second call with the listed arguments
                // resolves it.
                if (keys != null) {
                    int counter = stateB + 23;
                    stateA = counter % 128;
                    int keyCount;
                    int[] transformed;
                    int index;
                    if (counter % 2 != 0) {
                        keyCount = keys.length;
                        transformed = new int[keyCount];
                        index = 1;
                    } else {
                        keyCount = keys.length;
                        transformed = new int[keyCount];
                        index = 0;
                    }
                    while (index < keyCount) {
                        int loopCounter = stateA + 79;
                        stateB = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (View.MeasureSpec.makeMeasureSpec(0,
                                        0) + 28521), 4943 - Color.green(0),
                                        13 - ExpandableListView.getPackedPositionGroup(0L), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Leaving the labelled block skips all decoding and goes straight to
                            // the rethrow path below.
                            break decode;
                        }
                        transformed[index] = value;
                        index++;
                        int endCounter = stateA + 49;
                        stateB = endCounter % 128;
                        int endParity = endCounter % 2;
                    }
                    keys = transformed;
                }
                // roundKeys is sized from the transformed keys but filled from a second
                // transformed pass over keySchedule; the arraycopy needs that pass to be at least
                // as long, and this round uses indices 0 to 17.
                int keyLength = keys.length;
                int[] roundKeys = new int[keyLength];
                int[] source = keySchedule;
                if (source != null) {
                    int counter = stateB + 121;
                    stateA = counter % 128;
                    int sourceCount;
                    int[] transformed;
                    int index;
                    if (counter % 2 != 0) {
                        sourceCount = source.length;
                        transformed = new int[sourceCount];
                        index = 1;
                    } else {
                        sourceCount = source.length;
                        transformed = new int[sourceCount];
                        index = 0;
                    }
                    for (; index < sourceCount; index++) {
                        int key = source[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = onItemLoaded.bitmapToByteArray(-149310921);
                            if (method == null) {
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (28520
                                        - ImageFormat.getBitsPerPixel(0)), MotionEvent.axisFromString("") + 4944,
                                        13 - KeyEvent.getDeadChar(0, 0), -447711579, false, "", new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        transformed[index] = value;
                    }
                    int endCounter = stateA + 121;
                    stateB = endCounter % 128;
                    int endParity = endCounter % 2;
                    source = transformed;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                state.shuffleIndex = 0;
                int startCounter = stateA + 111;
                stateB = startCounter % 128;
                int startParity = startCounter % 2;
                rounds: while (true) {
                    if (state.shuffleIndex < encoded.length) {
                        int blockCounter = stateA + 23;
                        stateB = blockCounter % 128;
                        int blockParity = blockCounter % 2;
                        // Each block takes two ints and splits them into four 16-bit chars. For
                        // example, 0x12345678 gives block[0] 0x1234 and block[1] 0x5678, and the
                        // pair is then rejoined into the two 32-bit halves.
                        block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                        block[1] = (char) encoded[state.shuffleIndex];
                        block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[state.shuffleIndex + 1];
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        // Feistel rounds: the left half is XORed with that round's key and mixed;
                        // a reflective call combines the mixed value with the state, and the
                        // halves then shift so that the old right becomes the left and the call's
                        // result becomes the new right.
                        for (int round = 0; round < 16; round++) {
                            state.shuffleDepth ^= roundKeys[round];
                            int mixed = setShuffleMode.deleteImagesFromInternalStoragedefault(state.shuffleDepth);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = onItemLoaded.bitmapToByteArray(-1558170556);
                                if (method == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    char lookupChar = (char) ((threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1) + 28520);
                                    int lookupId = 4943 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupId,
                                            13
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                            -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break rounds;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = value;
                        }
                        // Undoes the last round's exchange, then whitens both halves with
                        // roundKeys[16] and roundKeys[17].
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= roundKeys[16];
                        state.shuffleDepth ^= roundKeys[17];
                        int left = state.shuffleDepth;
                        int right = state.shuffleEnd;
                        // Unsigned shifts take the top 16 bits of each half; the char casts keep
                        // the low 16.
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        setShuffleMode.deleteDirectoryFromInternalStoragedefault(roundKeys);
                        // Four chars are written per block at shuffleIndex*2, so output holds two
                        // chars per input int and non-overlapping writes need shuffleIndex to grow
                        // by 2 per block.
                        output[state.shuffleIndex * 2] = block[0];
                        output[state.shuffleIndex * 2 + 1] = block[1];
                        output[state.shuffleIndex * 2 + 2] = block[2];
                        output[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = onItemLoaded.bitmapToByteArray(2004805849);
                            if (method == null) {
                                char lookupChar = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 58933);
                                int lookupId = TextUtils.lastIndexOf("", '0', 0, 0) + 3586;
                                int nameLength = 9 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar, lookupId, nameLength,
                                        1698114635, false, decodeString(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // After being set to 0, shuffleIndex is not changed anywhere else in
                            // this method, so the loop can finish only if this reflective call
                            // advances it.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first outputLength chars are kept, so the caller sets the string's
                    // length and any extra decoded chars are dropped.
                    result[0] = new String(output, 0, outputLength);
                    return;
                }
            }
            // A reflective invoke wraps the target's own exception, so the cause, when present, is
            // thrown in place of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Builds a string from a running sum over the encodedBytes table.
    private static String decodeString(int first, int second, byte half) {
        // Builds half*2+1 bytes: the first byte is the starting value, and each later byte adds
        // the next table entry to the running value, keeping only its low 8 bits.
        int lastIndex = half * 2;
        byte[] table = encodedBytes;
        int tableIndex = 3 - second * 3;
        int current = 121 - first * 3;
        byte[] decoded = new byte[lastIndex + 1];
        int index;
        if (table == null) {
            index = 0;
            // With no table, the start becomes tableIndex plus lastIndex; only a single-byte
            // result then avoids reading the table.
            current = tableIndex + lastIndex;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) current;
            tableIndex++;
            if (index == lastIndex) {
                // The hibyte constructor gives each char a high byte of 0, so bytes map to chars 0
                // to 255 one for one.
                return new String(decoded, 0);
            }
            index++;
            current += table[tableIndex];
        }
    }
}
