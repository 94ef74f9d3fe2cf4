/*
 * Keeps the task framework's limits as plain constants and builds three context strings once, in
 * the static initializer, by passing character arrays through decode. decode walks its input two
 * characters at a time and runs sixteen rounds on each pair; every round gets a method through
 * onItemLoaded and invokes it by reflection, and a further reflective call on the shared
 * skipToQueueItem state follows each pair. The initializer must call
 * JalteZoSDKSecureFileStorageHelper() before the first decode, because the rounds read the four
 * key fields it sets.
 */
package com.wellato.TaskFramework.Constants;

import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import internal.onItemLoaded;
import internal.skipToQueueItem;

/**
 * A container class for a set of constants and configuration values used within Task framework
 */
public final class TaskConstants {
    /**
     * These three are compile-time constants, so javac inlines them into callers and they need
     * nothing from the static block below.
     */
    public static final int COLLECTION_DEFAULT_CAPACITY = 32;
    public static final int MAX_IN_PROGRESS_TASKS_COUNT = 5;
    public static final int MAX_NUMBER_OF_SUBTASKS = 50;
    /**
     * The four key chars stay zero until JalteZoSDKSecureFileStorageHelper() assigns them; the mix
     * keys are XORed with a long and cut back to a char before use.
     */
    private static char firstMixKey;
    private static char secondMixKey;
    private static char firstRoundKey;
    private static char secondRoundKey;
    private static final byte[] nameBytes = {};
    private static final int nameOffset;
    /**
     * Each update reduces these counters modulo 128, so they stay within 0 to 127.
     */
    private static int roundCounter;
    private static int stepCounter;
    private static int byteArrayToBitmap;
    private static int JalteZoSDKSecureFileStorageHelper;
    /**
     * Assigned exactly once in the static block and interned, so equal strings elsewhere share the
     * same instance.
     */
    public static final String OUTPUT_CONTEXT;
    public static final String INPUT_CONTEXT;
    public static final String ERROR_CONTEXT;

    static {
        nameOffset = 88;
        roundCounter = 0;
        stepCounter = 1;
        byteArrayToBitmap = 0;
        JalteZoSDKSecureFileStorageHelper = 1;
        // Has to come before the decode calls; without it every round would mix with zero keys.
        JalteZoSDKSecureFileStorageHelper();
        char[] outputContextInput = {};
        // decode keeps this many characters of its output, so the value must not exceed the input
        // length or the String constructor throws.
        int outputContextLength = 12 - TextUtils.indexOf("", '0');
        Object[] outputContextResult = new Object[1];
        // decode returns nothing and leaves its string in slot 0 of this one-element array.
        decode(outputContextInput, outputContextLength, outputContextResult);
        OUTPUT_CONTEXT = ((String) outputContextResult[0]).intern();
        char[] inputContextInput = {};
        int inputContextLength = 11 - MotionEvent.axisFromString("");
        Object[] inputContextResult = new Object[1];
        decode(inputContextInput, inputContextLength, inputContextResult);
        INPUT_CONTEXT = ((String) inputContextResult[0]).intern();
        char[] errorContextInput = {};
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and the length comes to 12.
        int errorContextLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 12;
        Object[] errorContextResult = new Object[1];
        decode(errorContextInput, errorContextLength, errorContextResult);
        ERROR_CONTEXT = ((String) errorContextResult[0]).intern();
        int next = JalteZoSDKSecureFileStorageHelper + 45;
        byteArrayToBitmap = next % 128;
        int parity = next % 2;
    }

    /**
     * Decodes the given character pairs in 16 rounds each and stores the first {@code length} characters of the
     * result in the first slot of the result array.
     */
    private static void decode(char[] input, int length, Object[] result) {
        // Every throwable, checked or not, leaves through rethrow without being wrapped.
        try {
            int unused = 2 % 2;
            // queueEnd indexes the current pair; this method never increments it, so the loop
            // depends on the reflective advance call to move it on.
            skipToQueueItem state = new skipToQueueItem();
            char[] output = new char[input.length];
            state.queueEnd = 0;
            char[] pair = new char[2];
            while (state.queueEnd < input.length) {
                int step = roundCounter + 107;
                stepCounter = step % 128;
                int stepParity = step % 2;
                // Reading queueEnd + 1 requires an even input length; an odd length ends in
                // ArrayIndexOutOfBoundsException on the last pair.
                pair[0] = input[state.queueEnd];
                pair[1] = input[state.queueEnd + 1];
                // sum falls by 40503 each round: 58224 in round 0, 17721 in round 1, -22782 in
                // round 2, down to -549321 in round 15.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    l2: {
                        if (round < 16) {
                            int roundStep = roundCounter + 21;
                            stepCounter = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char high = pair[1];
                            char low = pair[0];
                            // Since + binds tighter than ^, this is (low + sum) XOR ((low << 4) +
                            // key).
                            int mixed = low + sum ^ (low << 4) + (char) (int) (firstMixKey ^ 0xf7d1d4bd49eb7faL);
                            // low is a char and never negative, so >>> gives the same result as
                            // >>.
                            int shifted = low >>> 5;
                            char roundKey = firstRoundKey;
                            char charValue;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) roundKey;
                                roundArgs[2] = shifted;
                                roundArgs[1] = mixed;
                                roundArgs[0] = (int) high;
                                // A null from the cache lookup causes a second lookup whose
                                // parameter list of four ints matches roundArgs.
                                Object roundMethod = onItemLoaded.bitmapToByteArray(516892051);
                                if (roundMethod == null) {
                                    char lookupChar = (char) (29720 - AndroidCharacter.getMirror('0'));
                                    int lookupOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2086;
                                    int lookupLength = 17 - (android.os.Process.myPid() >> 22);
                                    byte first = (byte) (nameBytes[0] - 1);
                                    byte second = (byte) first;
                                    roundMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                            lookupOffset, lookupLength, 210166017,
                                            false, buildName(first, second, (byte) second),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The invoked method must return a Character; any other type fails
                                // the cast and is handled like any other invocation failure.
                                charValue = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                            } catch (Throwable thrown) {
                                // Leaving the labelled block skips the rest of the round and goes
                                // to the cause-unwrapping code below.
                                error = thrown;
                                break l2;
                            }
                            // The new high half is stored before the second half-round, which
                            // takes it as input.
                            pair[1] = charValue;
                            char nextLow = pair[0];
                            int nextMixed = charValue + sum ^ (charValue << 4) + (char) (int) (secondMixKey ^ 0xf7d1d4bd49eb7faL);
                            int nextShifted = charValue >>> 5;
                            char nextRoundKey = secondRoundKey;
                            char nextCharValue;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) nextRoundKey;
                                roundArgs[2] = nextShifted;
                                roundArgs[1] = nextMixed;
                                roundArgs[0] = (int) nextLow;
                                Object roundMethod = onItemLoaded.bitmapToByteArray(516892051);
                                if (roundMethod == null) {
                                    char lookupChar = (char) (29672 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int lookupOffset = (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 2086;
                                    int lookupLength = KeyEvent.normalizeMetaState(0) + 17;
                                    byte first = (byte) (nameBytes[0] - 1);
                                    byte second = (byte) first;
                                    roundMethod = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupChar,
                                            lookupOffset, lookupLength, 210166017,
                                            false, buildName(first, second, (byte) second),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                nextCharValue = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break l2;
                            }
                            pair[0] = nextCharValue;
                            // Both half-rounds of a round use the same sum, and it changes only
                            // after both finish.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After sixteen rounds the pair is written back into the output at its own
                        // two positions.
                        output[state.queueEnd] = pair[0];
                        output[state.queueEnd + 1] = pair[1];
                        try {
                            // The same state object is passed in both argument slots.
                            Object[] advanceArgs = {state, state};
                            Object advanceMethod = onItemLoaded.bitmapToByteArray(-848670703);
                            if (advanceMethod == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                advanceMethod = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (packedPositionForGroup
                                        < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1201,
                                        16 - TextUtils.getCapsMode("", 0, 0), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                            // Only the inner loop ends here; the outer loop then tests queueEnd
                            // again.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // the cause is thrown when present.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Output beyond the first length characters is dropped.
            result[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the four key chars that decode reads.
     */
    static void JalteZoSDKSecureFileStorageHelper() {
        secondMixKey = '\u3433';
        secondRoundKey = '\ucfe8';
        firstMixKey = '\u7458';
        firstRoundKey = '\u5a3e';
    }

    /**
     * Builds a name from the given offsets and the encoded byte table.
     */
    private static String buildName(int first, byte second, short third) {
        // With first 0 the starting value is 111; second sets the byte count to 1 - 2 * second, so
        // second 0 yields one byte and the loop returns before it reads the table.
        int value = first * 4 + 111;
        int doubled = second * 2;
        byte[] source = nameBytes;
        int sourceIndex = 4 - third * 4;
        byte[] bytes = new byte[1 - doubled];
        int lastIndex = 0 - doubled;
        int position;
        // If the table is null, the start value is negated and offset by lastIndex, and the table
        // index moves forward one.
        if (source == null) {
            sourceIndex++;
            value = -value + lastIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The deprecated String(byte[], int) constructor uses high byte 0 here, so every byte
            // turns into a char from 0 to 255.
            bytes[position] = (byte) value;
            if (position == lastIndex) {
                return new String(bytes, 0);
            }
            position++;
            byte delta = source[sourceIndex];
            sourceIndex++;
            // Each later byte is found by subtracting the next table entry from the current value.
            value = -delta + value;
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable pass without being declared, and the
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause;
    }

}
