/*
 * Declares an abstract merger that turns a list of WorkManager Data objects into one Data, and a
 * static factory that builds a subclass instance from a class name. Loading the class runs the
 * static block first: it fills the key schedule and then decodes the log tag, which the factory
 * uses only when construction fails. Decoding takes the packed ints two at a time, runs sixteen
 * keyed rounds whose mixing and index steps are methods found through MethodCache and called by
 * reflection, and writes four chars per pair. The static counters are stepped modulo 128 in
 * createInstance and decode.
 */
package o;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.work.Data;
import androidx.work.Logger;

import java.lang.reflect.Method;
import java.util.List;

public abstract class DataMerger {
    /**
     * Implementations receive the whole list and return the single combined Data.
     */
    public abstract Data process(List<Data> values);

    /**
     * Byte source for decodeText, which subtracts one of these bytes from a running value for each
     * output byte after the first.
     */
    private static final byte[] encodedBytes = new byte[] {
    };
    private static final int encodedLength = 192;
    /**
     * Set by initKeySchedule and read twice by decode, where each entry goes through a reflective
     * helper first; each block reads round keys 0 to 17, so when there is input the schedule needs
     * at least 18 entries.
     */
    private static int[] keySchedule;
    /**
     * The counters below only ever take values 0 to 127, because every update adds a constant and
     * then takes the result modulo 128.
     */
    private static int opCounter;
    private static int opCounterNext;
    private static int opIndex;
    private static int opIndexNext;
    private static int opIndexSaved;
    private static int opIndexSavedNext;
    /**
     * Built once during class loading and used only as the tag of the error logged by
     * createInstance.
     */
    private static final String decodedTag;

    static {
        // The counters get their starting values before initKeySchedule and decode run, because
        // decode updates them.
        opIndex = 0;
        opIndexNext = 1;
        opIndexSaved = 0;
        opIndexSavedNext = 1;
        opCounter = 0;
        opCounterNext = 1;
        // Must come before decode, which reads keySchedule for its round keys.
        initKeySchedule();
        Object[] objArr = new Object[1];
        // combineMeasuredStates(0, 0) ORs two zeros and returns 0, so the requested output length
        // is 11 chars.
        decode(new int[] {}, View.combineMeasuredStates(0, 0) + 11, objArr);
        // The decoded text is interned and then given the WorkManager log prefix by
        // Logger.tagWithPrefix.
        decodedTag = Logger.tagWithPrefix(((String) objArr[0]).intern());
        // With opCounter still 0 this stores 21.
        opCounterNext = (opCounter + 21) % 128;
    }

    /**
     * Loads the named class, creates it with its declared constructor and casts it to DataMerger;
     * callers must handle a null result, which is returned when any Exception is thrown along the
     * way.
     */
    public static DataMerger createInstance(String str) {
        int i = 2 % 2;
        // opIndexSavedNext is set to 1 only in the static block, so counter is 110 and 110 % 2 ==
        // 0, which picks the no-argument constructor; opIndexSaved becomes 110.
        int counter = opIndexSavedNext + 109;
        opIndexSaved = counter % 128;
        DataMerger instance;
        try {
            // The cast is inside the try, so a class that is not a DataMerger throws
            // ClassCastException, which is logged and yields null like a missing class.
            instance = (DataMerger) (counter % 2 != 0
                    ? Class.forName(str).getDeclaredConstructor(new Class[1]).newInstance()
                    : Class.forName(str).getDeclaredConstructor().newInstance());
        } catch (Exception e) {
            Logger logger = Logger.get();
            String str2 = decodedTag;
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] objArr = new Object[1];
            // The sign of uptimeMillis is 1 once the clock is past zero, giving a decoded length
            // of 24; a zero uptime would give 25.
            decode(new int[] {}, 25 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), objArr);
            // The message is the decoded text followed by the class name, and the caught exception
            // goes with it to the logger.
            logger.error(str2, ((String) objArr[0]).intern() + str, e);
            return null;
        }
        opIndexSaved = (opIndexSavedNext + 77) % 128;
        return instance;
    }

    // Decodes packed 32-bit pairs into characters, resolving the round helpers reflectively.
    private static void decode(int[] encoded, int outputLength, Object[] result) {
        // Any Throwable from the steps below, checked or not, is rethrown unchanged through
        // sneakyThrow, so the method declares no exceptions.
        try {
            int i2 = 2 % 2;
            // The state object carries the block index and both 32-bit halves, and the reflective
            // helpers receive it as an argument, so they read and change the same fields as this
            // loop.
            ShuffleState state = new ShuffleState();
            char[] block = new char[4];
            // Each packed int holds two 16-bit chars, so the output buffer is twice the input
            // length.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = keySchedule;
            if (keys != null) {
                int count = keys.length;
                int[] transformed = new int[count];
                int index = 0;
                while (index < count) {
                    int value;
                    try {
                        Object[] args = {keys[index]};
                        // The method is fetched from the cache by id first and resolved only on a
                        // miss; later calls with the same id reuse it.
                        Object method = MethodCache.lookup(-149310921);
                        if (method == null) {
                            method = MethodCache.resolve((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 28521),
                                    4943 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    13 - (android.os.Process.getThreadPriority(0) + 20 >> 6), -447711579, false, "",
                                    new Class[] {int.class});
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflection wraps exceptions thrown by the helper, so the cause is
                        // rethrown to show the helper's own error; a reflection failure with no
                        // cause is rethrown as it is.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    transformed[index] = value;
                    index++;
                    opIndex = (opIndexNext + 111) % 128;
                }
                // Only the length of this transformed copy is used below, and it equals
                // keySchedule.length.
                keys = transformed;
            }
            int length = keys.length;
            int[] roundKeys = new int[length];
            // Runs the same per-entry transform again, and this second result is what fills
            // roundKeys.
            int[] sourceKeys = keySchedule;
            if (sourceKeys != null) {
                int count = sourceKeys.length;
                int[] transformed = new int[count];
                for (int index = 0; index < count; index++) {
                    opIndexNext = (opIndex + 83) % 128;
                    int value;
                    try {
                        Object[] args = {sourceKeys[index]};
                        Object method = MethodCache.lookup(-149310921);
                        if (method == null) {
                            char maximumFlingVelocity = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 28521);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = MethodCache.resolve(maximumFlingVelocity,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4942,
                                    ImageFormat.getBitsPerPixel(0) + 14, -447711579, false, "",
                                    new Class[] {int.class});
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    transformed[index] = value;
                }
                sourceKeys = transformed;
            }
            // Copies `length` entries, so roundKeys ends up the same size as the schedule.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, length);
            state.shuffleIndex = 0;
            // Each pass reads encoded[shuffleIndex] and encoded[shuffleIndex + 1] and writes chars
            // shuffleIndex * 2 through shuffleIndex * 2 + 3.
            while (state.shuffleIndex < encoded.length) {
                opIndex = (opIndexNext + 59) % 128;
                // Splits each int into its high and low 16 bits; for example 0x00410042 gives
                // block[0] = 0x0041 and block[1] = 0x0042.
                block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                block[1] = (char) encoded[state.shuffleIndex];
                block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                block[3] = (char) encoded[state.shuffleIndex + 1];
                // Since chars are unsigned, (high << 16) + low rebuilds the exact original int, so
                // the two halves equal the two packed inputs.
                state.shuffleDepth = (block[0] << 16) + block[1];
                state.shuffleEnd = (block[2] << 16) + block[3];
                // ShuffleState.reverse is applied to roundKeys here, before the rounds, and again
                // after the output chars are formed, so the two calls bracket every block.
                ShuffleState.reverse(roundKeys);
                // Each round XORs the left half with the next round key, mixes it through
                // tableHash and the reflective helper, and then the halves trade places.
                for (int round = 0; round < 16; round++) {
                    state.shuffleDepth ^= roundKeys[round];
                    int mixed = ShuffleState.tableHash(state.shuffleDepth);
                    int next;
                    try {
                        // The argument order, state then mixed then state twice, must match the
                        // Object, int, Object, Object signature passed to resolve.
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = MethodCache.lookup(-1558170556);
                        if (method == null) {
                            char jumpTapTimeout = (char) (28521 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            int absoluteGravity = Gravity.getAbsoluteGravity(0, 0) + 4943;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = MethodCache.resolve(jumpTapTimeout, absoluteGravity,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 13, -1318457130, false,
                                    "", new Class[] {Object.class, int.class, Object.class, Object.class});
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The old right half becomes the new left, and the helper's result becomes the
                    // new right.
                    state.shuffleDepth = state.shuffleEnd;
                    state.shuffleEnd = next;
                }
                // Swaps the halves back after the last round, then applies key 17 to the left half
                // and key 16 to the right.
                int swap = state.shuffleDepth;
                state.shuffleDepth = state.shuffleEnd;
                state.shuffleEnd = swap;
                state.shuffleEnd ^= roundKeys[16];
                state.shuffleDepth ^= roundKeys[17];
                // Unsigned shifts give the high 16 bits without sign extension, so negative halves
                // still produce the right chars.
                block[0] = (char) (state.shuffleDepth >>> 16);
                block[1] = (char) state.shuffleDepth;
                block[2] = (char) (state.shuffleEnd >>> 16);
                block[3] = (char) state.shuffleEnd;
                ShuffleState.reverse(roundKeys);
                decoded[state.shuffleIndex * 2] = block[0];
                decoded[(state.shuffleIndex * 2) + 1] = block[1];
                decoded[(state.shuffleIndex * 2) + 2] = block[2];
                decoded[(state.shuffleIndex * 2) + 3] = block[3];
                // Advances the block index.
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.lookup(2004805849);
                    if (method == null) {
                        char scrollDefaultDelay = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 58933);
                        int modifierOffset = 3584 - (byte) KeyEvent.getModifierMetaStateMask();
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int nameOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 8;
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        // The helper's name comes from decodeText with all-zero arguments, and it
                        // takes the state twice.
                        method = MethodCache.resolve(scrollDefaultDelay, modifierOffset, nameOffset, 1698114635, false,
                                decodeText(b, b1, (byte) b1), new Class[] {Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Keeps only the first outputLength chars, so outputLength may not exceed twice
            // encoded.length.
            result[0] = new String(decoded, 0, outputLength);
        } catch (Throwable th) {
            // sneakyThrow never returns; writing it as a throw only lets this catch block end
            // without a value.
            throw sneakyThrow(th);
        }
    }

    /**
     * Called from the static block before the first decode, which reads this field.
     */
    static void initKeySchedule() {
        keySchedule = new int[] {};
    }

    /**
     * Builds the bytes by starting at start * 3 + 121 and subtracting one source byte per further
     * position; with all-zero arguments out has length 1, last is 0, and the loop returns on its
     * first pass without reading source.
     */
    private static String decodeText(byte start, short count, byte offset) {
        int value = start * 3 + 121;
        int index = offset * 3 + 4;
        byte[] source = encodedBytes;
        int scaled = count * 3;
        // The length is 1 - 3 * count, so count must be zero or negative for the array to be
        // created.
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (source == null) {
            value = -value + last;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each char equals
                // its byte taken as unsigned.
                return new String(out, 0);
            }
            position++;
            value = -source[index] + value;
            index++;
        }
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown as it is, without
     * being wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
