/*
 * Delays each WorkSpec until its computed next run time and then passes it to a Scheduler, keeping
 * at most one pending runnable per task id in a map. scheduleTask removes and cancels any runnable
 * already stored under the id, builds a new one, stores it and hands it to the RunnableScheduler
 * with the remaining delay; cancelTask removes and cancels by id. When a runnable fires it writes
 * a debug log line tagged with logTag and calls schedule on the Scheduler. The log tag and the log
 * prefix are decoded by routines that call helper methods found through MethodCache and invoked by
 * reflection, and keyTable must be filled before decrypt first runs.
 */
package internal;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;
import androidx.work.impl.model.WorkSpec;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

// Keeps one delayed runnable per task id and hands the task on to its owner once the delay has elapsed.
public class DelayedTaskTracker {
    /**
     * Log tag used by the delayed runnables; set once in the static initializer from the string
     * decrypt produces, passed through Logger.tagWithPrefix.
     */
    static final String logTag;
    /**
     * Receives each task once its delay has elapsed; package-visible so the anonymous runnable
     * reaches it through the enclosing instance.
     */
    final Scheduler frameOwner;
    private static int decryptCounter;
    private static int scheduleCounter;
    /**
     * Runs and cancels the delayed runnables; each runnable it is given is also the value stored
     * in pendingTasks for its task id, which is what lets cancel find it again.
     */
    private final RunnableScheduler scheduler;
    /**
     * Key table read by decrypt; a null table skips the per-key decoding step, and initKeyTable
     * assigns it before decrypt is first called.
     */
    private static int[] keyTable;
    /**
     * Maps a task id to the runnable currently waiting for it; an entry is replaced on
     * rescheduling and removed on cancel, and the same runnable object is what gets passed to
     * scheduler.cancel.
     */
    private final Map<String, Runnable> pendingTasks;
    private static int scheduleStep;
    private static int decryptStep;
    private static int initCounter;
    private static int initStep;
    /**
     * Byte table read by the outer decodeString, which steps through it by index to build each
     * byte after the first.
     */
    private static final byte[] encodedBytes;
    private static final int keySeed;

    static {
        keySeed = 38;
        encodedBytes = new byte[]{};
        decryptCounter = 0;
        decryptStep = 1;
        scheduleCounter = 0;
        scheduleStep = 1;
        initCounter = 0;
        initStep = 1;
        // Must run before decrypt below, because decrypt reads keyTable.
        DelayedTaskTracker.initKeyTable();
        int[] encodedTag = new int[]{};
        Object[] result = new Object[1];
        // TextUtils.indexOf on an empty string finds nothing and returns -1, so the length passed
        // is 17 - (-1) = 18; decrypt keeps only that many characters of its output.
        DelayedTaskTracker.decrypt(encodedTag, 17 - TextUtils.indexOf("", '0', 0), result);
        // The decoded text is interned and given the WorkManager tag prefix; decrypt sets
        // result[0] only on success and otherwise throws, so the cast is not reached with an empty
        // slot.
        logTag = Logger.tagWithPrefix(((String) result[0]).intern());
        int next = initStep + 99;
        initCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Stores the two collaborators and starts with an empty map, so nothing is pending until
     * scheduleTask is called.
     */
    public DelayedTaskTracker(Scheduler frameOwner, RunnableScheduler scheduler) {
        super();
        this.frameOwner = frameOwner;
        this.scheduler = scheduler;
        this.pendingTasks = new HashMap();
    }

    /**
     * Replaces any pending delay for task.id with a new one that fires at
     * task.calculateNextRunTime(); calling it twice for the same id leaves only the second
     * runnable pending.
     */
    public void scheduleTask(WorkSpec task) {
        int unused = 2 % 2;
        int next = scheduleStep + 33;
        scheduleCounter = next % 128;
        // This branch runs only when next is odd. scheduleStep starts at 1 and is only ever set to
        // an even scheduleCounter plus 111 or 51, while scheduleCounter is only set from an odd
        // scheduleStep plus 33 or 19, so next stays even; for example 1 + 33 = 34, after which
        // scheduleStep becomes (34 + 111) % 128 = 17.
        if (next % 2 != 0) {
            this.pendingTasks.remove(task.id);
            throw null;
        }

        // Removing the old runnable and cancelling it keeps the map and the scheduler in step;
        // without this the earlier runnable could still fire and the task would be handed on
        // twice.
        Runnable previous = this.pendingTasks.remove(task.id);
        if (previous != null) {
            this.scheduler.cancel(previous);
        }

        // The runnable captures task and the enclosing instance; its own static fields hold the
        // data used to decode the log prefix inside run.
        Runnable delayed = new Runnable() {
            private static char[] keyChars;
            private static int decryptCounter;
            private static char keyChar;
            private static final byte[] encodedBytes;
            private static final int keySeed;
            private static int decryptStep;
            private static int runCounter;
            private static int runStep;

            static {
                keySeed = 204;
                encodedBytes = new byte[]{};
                decryptCounter = 0;
                decryptStep = 1;
                runCounter = 0;
                runStep = 1;
                keyChars = new char[]{};
                keyChar = 15682;
            }

            // Fires after the delay: logs the decoded prefix followed by the task id, then passes
            // the task to frameOwner. The map entry for the id stays in place; a later
            // scheduleTask or cancelTask for that id removes it.
            @Override
            public void run() {
                int unused = 2 % 2;
                Logger logger = Logger.get();
                String tag = DelayedTaskTracker.logTag;
                // Color.argb with all components zero returns 0, so the length is 16.
                int length = Color.argb(0, 0, 0, 0) + 16;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // convertQuartSecToDecDegrees(0) returns 0.0, so the sign term is 0 and the shift
                // is 0 + 124 = 124.
                byte shift = (byte) ((degrees > 0 ? 1 : (degrees == 0 ? 0 : -1)) + 124);
                char[] encoded = new char[]{};
                Object[] result = new Object[1];
                // decryptChars either writes result[0] or throws, so the cast on the next line
                // only runs on a decoded string.
                decryptChars(length, shift, encoded, result);
                logger.debug(tag, ((String) result[0]).intern() + task.id);
                // Handing the task on comes last, so if decoding or logging above throws, the task
                // is not passed to frameOwner.
                DelayedTaskTracker.this.frameOwner.schedule(task);
                int next = runCounter + 13;
                runStep = next % 128;
                int parity = next % 2;
            }

            // Decodes a string that was encrypted pairwise against a character table.
            private static void decryptChars(int length, byte shift, char[] encoded, Object[] result) {
                int unused = 2 % 2;
                // state carries the current pair position, the two characters and their rows and
                // columns between this method and the helpers, which receive it as an argument.
                stopState state = new stopState();
                char[] table = keyChars;
                Throwable error;
                decode: {
                    // When keyChars is present, each entry is replaced by the character the helper
                    // returns for it; any failure leaves through break decode and is handled at
                    // the end.
                    if (table != null) {
                        int tableLength = table.length;
                        char[] decodedTable = new char[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            int step = decryptStep + 23;
                            decryptCounter = step % 128;
                            int stepParity = step % 2;
                            char value = table[index];
                            char decodedValue;
                            try {
                                Object[] args = {(int) value};
                                // A null from MethodCache.lookup means the helper must be resolved
                                // from the computed arguments; either way the result is cast to
                                // Method and invoked as a static method with a null receiver.
                                Object method = MethodCache.lookup(84408676);
                                if (method == null) {
                                    char kind = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 64330);
                                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int offset = 3448 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
                                    int count = 25 - MotionEvent.axisFromString("");
                                    byte seed = (byte) 0;
                                    byte indexSeed = (byte) seed;
                                    method = MethodCache.resolve(kind, offset, count, 391003638, false,
                                            decodeString(seed, indexSeed, (byte) (indexSeed + 1)), new Class[]{int.class});
                                }
                                // Method.invoke wraps an exception thrown by the helper in
                                // InvocationTargetException; the catch only stores it, and the
                                // code after the decode block unwraps it.
                                decodedValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decodedTable[index] = decodedValue;
                        }
                        table = decodedTable;
                    }

                    char width;
                    try {
                        // width is the row length of the character table, derived from keyChar by
                        // the same helper; it is both the row stride and the wrap-around modulus
                        // used below.
                        Object[] args = {(int) keyChar};
                        Object method = MethodCache.lookup(84408676);
                        if (method == null) {
                            char kind = (char) (64330 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            int offset = Color.green(0) + 3447;
                            int count = 26 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            byte seed = (byte) 0;
                            byte indexSeed = (byte) seed;
                            method = MethodCache.resolve(kind, offset, count, 391003638, false,
                                    decodeString(seed, indexSeed, (byte) (indexSeed + 1)), new Class[]{int.class});
                        }
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }

                    // An odd length leaves one character without a partner; it is decoded alone by
                    // subtracting shift, and pairs then cover indices 0 to pairLength - 1. For
                    // length 7, index 6 is decoded alone and the pairs are (0,1), (2,3) and (4,5).
                    char[] output = new char[length];
                    int pairLength;
                    if (length % 2 != 0) {
                        pairLength = length - 1;
                        output[pairLength] = (char) (encoded[pairLength] - shift);
                    } else {
                        pairLength = length;
                    }
                    // Pair decoding needs at least one full pair, so a length of 0 or 1 goes
                    // straight to the final mask.
                    if (pairLength > 1) {
                        int step = decryptCounter + 27;
                        decryptStep = step % 128;
                        int stepParity = step % 2;
                        state.position = 0;
                        while (state.position < pairLength) {
                            int pairStep = decryptStep + 23;
                            decryptCounter = pairStep % 128;
                            pair: {
                                if (pairStep % 2 != 0) {
                                    state.first = encoded[state.position];
                                    state.second = encoded[state.position];
                                    // A pair of equal characters is not looked up in the table;
                                    // each is decoded by subtracting shift, so 200 with shift 124
                                    // gives 76.
                                    if (state.first == state.second) {
                                        output[state.position] = (char) (state.first - shift);
                                        output[state.position + 1] = (char) (state.second - shift);
                                        break pair;
                                    }
                                } else {
                                    state.first = encoded[state.position];
                                    state.second = encoded[state.position + 1];
                                    if (state.first == state.second) {
                                        output[state.position] = (char) (state.first - shift);
                                        output[state.position + 1] = (char) (state.second - shift);
                                        break pair;
                                    }
                                }

                                // The helper receives state and width and returns a column; the
                                // row and column fields read below are not assigned earlier in
                                // this method, so their values are whatever state holds after this
                                // call.
                                int computedColumn;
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
                                    Object method = MethodCache.lookup(-695835334);
                                    if (method == null) {
                                        char kind = (char) TextUtils.getTrimmedLength("");
                                        int offset = Color.rgb(0, 0, 0) + 16779961;
                                        int count = TextUtils.indexOf("", '0', 0) + 68;
                                        byte seed = (byte) 0;
                                        byte indexSeed = (byte) seed;
                                        method = MethodCache.resolve(kind, offset, count, -993025624, false,
                                                decodeString(seed, indexSeed, (byte) indexSeed),
                                                new Class[]{Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class});
                                    }
                                    computedColumn = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }

                                // Three cases follow: matching column, same row, or neither. In
                                // the matching-column case the first cell index comes from another
                                // helper and the second is computed directly.
                                if (computedColumn == state.secondColumn) {
                                    int firstCell;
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
                                        Object method = MethodCache.lookup(1183072190);
                                        if (method == null) {
                                            method = MethodCache.resolve((char) Color.blue(0),
                                                    TextUtils.indexOf("", '0', 0, 0) + 643,
                                                    74 - TextUtils.getCapsMode("", 0, 0), 1422785324, false, "",
                                                    new Class[]{Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class});
                                        }
                                        firstCell = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break decode;
                                    }

                                    // Cells are stored row by row, so a cell's index is row *
                                    // width + column; with width 5, row 2 and column 3 give 13.
                                    int secondCell = state.secondRow * width + state.secondColumn;
                                    output[state.position] = table[firstCell];
                                    output[state.position + 1] = table[secondCell];
                                } else if (state.firstRow == state.secondRow) {
                                    // Same row: each column moves one step left, wrapping at the
                                    // start of the row because width - 1 is added before the
                                    // modulus; with width 5, column 0 becomes (0 + 4) % 5 = 4.
                                    state.firstColumn = (state.firstColumn + width - 1) % width;
                                    state.secondColumn = (state.secondColumn + width - 1) % width;
                                    int firstCell = state.firstRow * width + state.firstColumn;
                                    int secondCell = state.secondRow * width + state.secondColumn;
                                    output[state.position] = table[firstCell];
                                    output[state.position + 1] = table[secondCell];
                                } else {
                                    // Different rows and columns: each character takes the other's
                                    // column within its own row. With width 5, rows 1 and 3 and
                                    // columns 0 and 2 give cells 1*5+2 = 7 and 3*5+0 = 15.
                                    int firstCell = state.firstRow * width + state.secondColumn;
                                    int secondCell = state.secondRow * width + state.firstColumn;
                                    output[state.position] = table[firstCell];
                                    output[state.position + 1] = table[secondCell];
                                }
                            }

                            // Advancing by two keeps position on the first character of the next
                            // pair.
                            state.position += 2;
                        }
                    }

                    // Every character, whether decoded alone, as an equal pair or through the
                    // table, is then XORed with the same constant as the last step.
                    for (int index = 0; index < length; index++) {
                        int step = decryptCounter + 119;
                        decryptStep = step % 128;
                        int stepParity = step % 2;
                        output[index] ^= 13722;
                    }

                    // Success path: the string goes into result[0] and the method returns before
                    // the error handling below.
                    result[0] = new String(output);
                    return;
                }

                // Reached only through break decode; the wrapper's cause is rethrown when there is
                // one, so the caller sees the helper's own exception, otherwise the caught
                // throwable itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw DelayedTaskTracker.rethrow(cause);
                }

                throw DelayedTaskTracker.rethrow(error);
            }

            // Builds a short name from the embedded byte table.
            private static String decodeString(byte lengthSeed, int indexSeed, byte valueSeed) {
                // The first output byte is value; each following byte subtracts the next source
                // byte from the running value, starting at index. With lengthSeed 0 the length is
                // 1, so only the first byte is written and the table is not read.
                int index = indexSeed * 3 + 4;
                int value = 116 - valueSeed;
                byte[] source = encodedBytes;
                int length = 1 - lengthSeed * 3;
                byte[] output = new byte[length];
                build: {
                    int delta;
                    int written;
                    // With no table, the loop starts with written at 0 and subtracts length from
                    // value before writing the first byte.
                    if (source == null) {
                        delta = length;
                        written = 0;
                    } else {
                        int first = 0;
                        written = first + 1;
                        output[first] = (byte) value;
                        if (written == length) {
                            break build;
                        }
                        delta = source[index];
                    }

                    while (true) {
                        value += -delta;
                        index++;
                        int current = written;
                        written = current + 1;
                        output[current] = (byte) value;
                        if (written == length) {
                            break;
                        }
                        delta = source[index];
                    }
                }

                // This String constructor sets each char's high byte to 0, so each char holds the
                // byte's low eight bits, from 0 to 255.
                return new String(output, 0);
            }
        };
        // The runnable is recorded before it reaches the scheduler, so a cancelTask after this
        // point can find and cancel it.
        this.pendingTasks.put(task.id, delayed);
        long now = System.currentTimeMillis();
        // The delay in milliseconds is the next run time minus the current wall-clock time; a run
        // time 5000 ms ahead of now gives a delay of 5000.
        this.scheduler.scheduleWithDelay(task.calculateNextRunTime() - now, delayed);
        int after = scheduleCounter + 111;
        scheduleStep = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Removes and cancels the pending runnable for taskId; an id with no entry leaves both the map
     * and the scheduler untouched.
     */
    public void cancelTask(String taskId) {
        int unused = 2 % 2;
        int next = scheduleStep + 19;
        scheduleCounter = next % 128;
        int parity = next % 2;
        Runnable pending = this.pendingTasks.remove(taskId);
        if (pending != null) {
            int step = scheduleCounter + 51;
            scheduleStep = step % 128;
            int stepParity = step % 2;
            this.scheduler.cancel(pending);
            if (stepParity == 0) {
                int crash = 13 / 0;
            }
        }
    }

    // Decodes a string with a 16-round block routine driven by the key table.
    private static void decrypt(int[] encoded, int length, Object[] result) {
        // Every throwable, checked or not, ends in the outer catch and is passed through rethrow,
        // so decrypt needs no throws clause.
        try {
            int unused = 2 % 2;
            ShuffleState state = new ShuffleState();
            char[] block = new char[4];
            // Each int of encoded yields two chars, so output has room for encoded.length * 2
            // characters; encoded needs an even count because each block reads two ints.
            char[] output = new char[encoded.length * 2];
            int[] keys = keyTable;
            Throwable error;
            decode: {
                // keyTable entries are first mapped through the helper one by one; this decoded
                // copy sets keyCount, the number of entries later copied into roundKeys.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int step = decryptStep + 119;
                        decryptCounter = step % 128;
                        int stepParity = step % 2;
                        int key = keys[index];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) ((KeyEvent.getMaxKeyCode() >> 16) + 28521),
                                        TextUtils.lastIndexOf("", '0', 0) + 4944, View.getDefaultSize(0, 0) + 13,
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decodedKeys[index] = decodedKey;
                    }
                    keys = decodedKeys;
                }

                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // keyTable is read and decoded a second time, and this copy is what fills
                // roundKeys; both copies come from the same table, so their lengths match
                // keyCount.
                int[] sourceKeys = keyTable;
                if (sourceKeys != null) {
                    int step = decryptCounter + 91;
                    decryptStep = step % 128;
                    int sourceCount;
                    int[] decodedSource;
                    if (step % 2 == 0) {
                        sourceCount = sourceKeys.length;
                        decodedSource = new int[sourceCount];
                    } else {
                        sourceCount = sourceKeys.length;
                        decodedSource = new int[sourceCount];
                    }
                    int index = 0;
                    while (index < sourceCount) {
                        int loopStep = decryptCounter + 21;
                        decryptStep = loopStep % 128;
                        int loopParity = loopStep % 2;
                        int key = sourceKeys[index];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                char kind = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 28521);
                                int offset = 4942 - TextUtils.lastIndexOf("", '0', 0, 0);
                                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = MethodCache.resolve(kind, offset,
                                        14 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1),
                                        -447711579, false, "", new Class[]{int.class});
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        decodedSource[index] = decodedKey;
                        index++;
                        int nextStep = decryptStep + 21;
                        decryptCounter = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    sourceKeys = decodedSource;
                }

                // roundKeys needs at least 18 entries, since the rounds read indices 0 to 15 and
                // the final step reads 16 and 17.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.shuffleIndex = 0;
                blocks: while (true) {
                    if (state.shuffleIndex < encoded.length) {
                        int step = decryptStep + 25;
                        decryptCounter = step % 128;
                        int stepParity = step % 2;
                        // Two ints form one 64-bit block, split into four 16-bit chars and
                        // rejoined as two 32-bit halves, shuffleDepth and shuffleEnd.
                        block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                        block[1] = (char) encoded[state.shuffleIndex];
                        block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[state.shuffleIndex + 1];
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        ShuffleState.reverseKeys(roundKeys);
                        int round = 0;
                        while (round < 16) {
                            int roundStep = decryptCounter + 103;
                            decryptStep = roundStep % 128;
                            if (roundStep % 2 == 0) {
                                state.shuffleDepth ^= roundKeys[round];
                                int mixed = ShuffleState.roundFunction(state.shuffleDepth);
                                int swapped;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = MethodCache.lookup(-1558170556);
                                    if (method == null) {
                                        method = MethodCache.resolve((char) (28521
                                                - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                                4943 - KeyEvent.normalizeMetaState(0),
                                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 13, -1318457130, false,
                                                "", new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    swapped = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break blocks;
                                }
                                state.shuffleDepth = state.shuffleEnd;
                                state.shuffleEnd = swapped;
                                round += 30;
                                continue;
                            }

                            // Each round XORs the left half with that round's key, runs it through
                            // roundFunction, combines the result through the helper, and swaps
                            // halves so the old right half becomes the new left.
                            state.shuffleDepth ^= roundKeys[round];
                            int mixed = ShuffleState.roundFunction(state.shuffleDepth);
                            int swapped;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = MethodCache.lookup(-1558170556);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (28569
                                            - AndroidCharacter.getMirror('0')),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 4943,
                                            13 - View.combineMeasuredStates(0, 0), -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                swapped = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Unlike the other helper failures here, this one is rethrown at
                                // once, unwrapped from its InvocationTargetException when it has a
                                // cause.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = swapped;
                            round++;
                        }

                        // After the rounds the halves are swapped back, undoing the last round's
                        // swap, and each is then XORed with one of the two final keys.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= roundKeys[16];
                        state.shuffleDepth ^= roundKeys[17];
                        int left = state.shuffleDepth;
                        int right = state.shuffleEnd;
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        ShuffleState.reverseKeys(roundKeys);
                        // The four chars of a block go to output starting at shuffleIndex * 2;
                        // with shuffleIndex 2 they fill indices 4 to 7.
                        output[state.shuffleIndex * 2] = block[0];
                        output[state.shuffleIndex * 2 + 1] = block[1];
                        output[state.shuffleIndex * 2 + 2] = block[2];
                        output[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            // shuffleIndex is not changed anywhere else in this loop, so progress
                            // through encoded depends on this call, which receives state; a
                            // failure ends the loop through break and is handled after the decode
                            // block.
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(2004805849);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                char kind = (char) ((packedPosition < 0L ? -1
                                        : packedPosition == 0L ? 0 : 1) + 58934);
                                int offset = 3585 - (android.os.Process.myTid() >> 22);
                                int count = (KeyEvent.getMaxKeyCode() >> 16) + 9;
                                byte seed = (byte) 0;
                                byte indexSeed = (byte) seed;
                                method = MethodCache.resolve(kind, offset, count, 1698114635, false,
                                        decodeString(seed, indexSeed, (byte) indexSeed),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }

                    // Reached once shuffleIndex is past the end of encoded; only the first length
                    // characters form the result, 18 for the log tag.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }

            // Reached after a helper failure: the wrapper's cause is thrown if present, otherwise
            // the throwable itself, and the outer catch passes either on through rethrow.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }

            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Called from the static initializer before the first decrypt, which reads keyTable.
     */
    static void initKeyTable() {
        DelayedTaskTracker.keyTable = new int[]{};
    }

    // Builds a short name from the embedded byte table.
    private static String decodeString(byte valueSeed, short indexSeed, byte lengthSeed) {
        // The first output byte is value; each later byte adds the next table byte to the running
        // value. With lengthSeed 0 the length is 1, so only value is written and the table is not
        // read.
        int value = 121 - valueSeed * 4;
        int length = 1 - lengthSeed * 4;
        int index = 4 - indexSeed * 2;
        byte[] source = DelayedTaskTracker.encodedBytes;
        byte[] output = new byte[length];
        int written;
        // With no table, index is folded into value and advanced once before the first byte is
        // written.
        if (source == null) {
            value += index;
            index++;
            written = 0;
        } else {
            written = 0;
        }

        while (true) {
            int next = written + 1;
            output[written] = (byte) value;
            if (next == length) {
                return new String(output, 0);
            }

            value += source[index];
            index++;
            written = next;
        }
    }

    // Lets checked throwables pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged; the RuntimeException return type only lets callers write throw rethrow(x) so
        // the compiler sees that path end.
        throw (T) thrown;
    }
}
