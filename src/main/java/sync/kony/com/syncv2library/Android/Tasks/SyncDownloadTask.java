/*
 * Builds a composite task that puts the object to sync and an integer entry into its input
 * context, then registers three subtasks linked by two dependency edges: delta-changes downloader
 * with delegate invoker, and delegate invoker with changes committer. The task name and the
 * context keys are not literals; decodeString builds them by turning packed int pairs into
 * characters through a 16-round Feistel-style loop. That loop's subkey mapping and round function
 * are methods fetched by integer id through Lookup. Any task-framework exception raised during
 * setup is wrapped in an OfflineObjectsException with code 2906.
 */
package sync.kony.com.syncv2library.Android.Tasks;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.wellato.TaskFramework.Core.Task;
import com.wellato.TaskFramework.Exceptions.CyclicDependencyException;
import com.wellato.TaskFramework.Exceptions.CyclicParentChildHierarchyException;
import com.wellato.TaskFramework.Exceptions.InvalidSubtaskException;
import com.wellato.TaskFramework.Exceptions.TaskAlreadyStartedException;
import com.wellato.TaskFramework.Exceptions.TooManySubTasksException;

import java.lang.reflect.Method;
import java.util.Arrays;

import protection.Lookup;
import protection.ShuffleMode;

import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Subtasks.SyncDelegateInvokerTask;
import sync.kony.com.syncv2library.Android.Subtasks.SyncDownloadSubtasks.DeltaChangesDownloaderTask;
import sync.kony.com.syncv2library.Android.Subtasks.SyncDownloadSubtasks.DownloadChangesCommitterTask;

/**
 * Composite task whose work is carried by the subtasks added in setupSubtasks; it has no instance
 * fields of its own, so per-run data travels through the framework's input context.
 */
public class SyncDownloadTask extends Task {

    /**
     * The context is filled before setupSubtasks runs, so both entries are in place by the time
     * the subtasks are registered.
     */
    public SyncDownloadTask(ISyncableObject objectToSync) throws OfflineObjectsException {
        // The int argument is how many decoded chars are kept for the task name.
        super(decodeString(new int[]{}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16));
        try {
            this.getInputContext().put(decodeString(new int[]{}, (ViewConfiguration.getLongPressTimeout() >> 16) + 10), objectToSync);
            float maxVolume = AudioTrack.getMaxVolume();
            // The stored value is the integer 1; the key length is 18 adjusted by the sign of the
            // maximum audio volume (+1, 0 or -1).
            this.getInputContext().put(decodeString(new int[]{}, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18), 1);
            setupSubtasks();
        } catch (TaskAlreadyStartedException | TooManySubTasksException |
                CyclicParentChildHierarchyException | InvalidSubtaskException | CyclicDependencyException e) {
            // Each listed framework exception is caught here so callers deal with a single checked
            // type.
            String str = decodeString(new int[]{}, 18 - TextUtils.indexOf("", '0'));
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The error code is fixed at 2906; the message and detail strings are decoded here,
            // and e stays attached as the cause.
            throw new OfflineObjectsException(2906, str, decodeString(new int[]{}, 52 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), e);
        }
    }

    /**
     * Registers all three subtasks in one call, then declares the two dependency edges; the
     * downloader and committer have no direct edge and are related only through the invoker.
     */
    private void setupSubtasks() throws TaskAlreadyStartedException, TooManySubTasksException,
            CyclicParentChildHierarchyException, InvalidSubtaskException, CyclicDependencyException {
        int unused = 2 % 2;
        SyncDelegateInvokerTask syncDelegateInvokerTask;
        DownloadChangesCommitterTask downloadChangesCommitterTask;
        DeltaChangesDownloaderTask deltaChangesDownloaderTask = new DeltaChangesDownloaderTask();
        // The assignments inside the array literal create the invoker and committer in the same
        // expression, so all three subtasks exist before any dependency is declared.
        addSubTasks(Arrays.asList(new Task[]{deltaChangesDownloaderTask, (syncDelegateInvokerTask = new SyncDelegateInvokerTask()), (downloadChangesCommitterTask = new DownloadChangesCommitterTask())}));
        // Both tasks of each pair were registered by the addSubTasks call above.
        addDependencyBetween(deltaChangesDownloaderTask,syncDelegateInvokerTask);
        addDependencyBetween(syncDelegateInvokerTask,downloadChangesCommitterTask);
        // Advances the static counter pair: stateSlot becomes (stateValue + 69) mod 128, for
        // example 70 when stateValue is 1.
        int counter = stateValue + 69;
        stateSlot = counter % 128;
        int parity = counter % 2;
    }

    private static final int encodedLength = 76;
    /**
     * Byte table walked by decodeBytes, where each entry is added to a running value.
     */
    private static final byte[] encodedBytes19 = new byte[]{};

    /**
     * decodeIndex and decodeStep are static counters that decodeString advances alternately mod
     * 128; the parity of decodeStep + 115 chooses the branch in the second key loop.
     */
    private static int decodeIndex = 0;
    private static int decodeStep = 1;
    /**
     * stateSlot and stateValue are the counter pair advanced by setupSubtasks.
     */
    private static int stateSlot = 0;
    private static int stateValue = 1;

    /**
     * Key material for decodeString; each entry is mapped through a looked-up int-to-int method,
     * and the mapped array supplies the round subkeys.
     */
    private static int[] keyData = new int[]{};

    /**
     * Wraps the three-argument form, which stores its answer in a one-element array, and interns
     * the result so equal decoded names share one String instance.
     */
    private static String decodeString(int[] encoded, int length) {
        Object[] result = new Object[1];
        decodeString(encoded, length, result);
        return ((String) result[0]).intern();

    }

    // Decodes the packed char pairs in "encoded" block by block and stores the first "length" chars in result[0].
    private static void decodeString(int[] encoded, int length, Object[] result) {
        // Every Throwable from the reflective calls below, checked or not, is rethrown unchanged
        // through rethrow, so this method needs no throws clause.
        try {
            int unused = 2 % 2;
            ShuffleMode state = new ShuffleMode();
            char[] block = new char[4];
            // Sized at two chars per int: each int holds two 16-bit halves, and each pass of the
            // main loop consumes two ints and writes four chars.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = keyData;
            // First key pass maps every keyData entry through method -149310921; its only effect
            // on the output is keyCount, which sizes roundKeys.
            if (keys != null) {
                int keyCount = keys.length;
                int[] transformedKeys = new int[keyCount];

                for (int keyIndex = 0; keyIndex < keyCount; keyIndex++) {
                    int keyValue = keys[keyIndex];
                    int mappedValue;
                    try {
                        Object[] args = new Object[]{keyValue};
                        // Handles are cached by id in Lookup; resolveMethod is called only on a
                        // cache miss, with parameter types that the invoke below must match.
                        Object method = Lookup.cachedMethod(-149310921);
                        if (method == null) {
                            char seed = (char) (TextUtils.indexOf("", '0', 0) + 28522);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = Lookup.resolveMethod(seed,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 4943,
                                    (ViewConfiguration.getTouchSlop() >> 8) + 13, -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        mappedValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Reflective invoke wraps a target's failure in InvocationTargetException;
                        // rethrowing the cause surfaces what the target itself threw.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    transformedKeys[keyIndex] = mappedValue;
                }

                keys = transformedKeys;
            }

            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // Second pass maps keyData again; these mapped values, not those from the first pass,
            // are copied into roundKeys.
            int[] sourceKeys = keyData;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] transformedKeys = new int[sourceCount];

                int keyIndex = 0;
                while (keyIndex < sourceCount) {
                    int counter = decodeStep + 115;
                    decodeIndex = counter % 128;
                    if (counter % 2 != 0) {
                        int keyValue = sourceKeys[keyIndex];
                        int mappedValue;
                        try {
                            Object[] args = new Object[]{keyValue};
                            Object method = Lookup.cachedMethod(-149310921);
                            if (method == null) {
                                method = Lookup.resolveMethod((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 28521),
                                        4943 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        12 - ImageFormat.getBitsPerPixel(0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            mappedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        transformedKeys[keyIndex] = mappedValue;
                        keyIndex %= 0;
                        continue;
                    }

                    // Even-counter branch: map the key, store it, and move to the next index.
                    int keyValue = sourceKeys[keyIndex];
                    int mappedValue;
                    try {
                        Object[] args = new Object[]{keyValue};
                        Object method = Lookup.cachedMethod(-149310921);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = Lookup.resolveMethod((char) (28521
                                            - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)), Color.green(0) + 4943,
                                    TextUtils.indexOf("", '0', 0, 0) + 14, -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        mappedValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    transformedKeys[keyIndex] = mappedValue;
                    keyIndex++;
                }

                sourceKeys = transformedKeys;
            }

            // Copies keyCount entries; both passes read the same keyData, so the second array is
            // at least as long as the first.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            state.shuffleIndex = 0;
            int counter = decodeIndex + 5;
            decodeStep = counter % 128;
            int parity = counter % 2;

            // Each iteration treats encoded[shuffleIndex] and encoded[shuffleIndex + 1] as one
            // 64-bit block, so the second read needs shuffleIndex + 1 inside the array. No
            // statement here changes shuffleIndex; only the looked-up methods that receive state
            // could.
            while (state.shuffleIndex < encoded.length) {
                counter = decodeStep + 73;
                decodeIndex = counter % 128;
                parity = counter % 2;
                block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                block[1] = (char) encoded[state.shuffleIndex];
                block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                block[3] = (char) encoded[state.shuffleIndex + 1];
                // Rejoins each 32-bit half from its two 16-bit chars; for example, 0x00120034
                // splits into chars 0x0012 and 0x0034 and rejoins to the same int.
                state.shuffleDepth = (block[0] << 16) + block[1];
                state.shuffleEnd = (block[2] << 16) + block[3];
                ShuffleMode.prepareKeys(roundKeys);

                // Each round XORs the left half with roundKeys[round] and passes it through
                // scramble and the looked-up round function, then shifts halves so the old right
                // becomes the left and the round output becomes the right. roundKeys therefore
                // needs at least 18 entries, since indexes 16 and 17 are read after the loop.
                for (int round = 0; round < 16; round++) {
                    state.shuffleDepth ^= roundKeys[round];
                    int scrambled = ShuffleMode.scramble(state.shuffleDepth);
                    int roundResult;
                    try {
                        // Filled out of order, but the positions match the declared parameters
                        // (Object, int, Object, Object): state, scrambled, state, state.
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = scrambled;
                        args[0] = state;
                        Object method = Lookup.cachedMethod(-1558170556);
                        if (method == null) {
                            method = Lookup.resolveMethod((char) (ImageFormat.getBitsPerPixel(0) + 28522),
                                    View.combineMeasuredStates(0, 0) + 4943,
                                    Color.rgb(0, 0, 0) + 16777229, -1318457130, false, "",
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        roundResult = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    state.shuffleDepth = state.shuffleEnd;
                    state.shuffleEnd = roundResult;
                }

                // Undoes the last round's half swap, then XORs the right half with subkey 16 and
                // the left half with subkey 17.
                int swap = state.shuffleDepth;
                state.shuffleDepth = state.shuffleEnd;
                state.shuffleEnd = swap;
                state.shuffleEnd ^= roundKeys[16];
                state.shuffleDepth ^= roundKeys[17];
                int leftHalf = state.shuffleDepth;
                int rightHalf = state.shuffleEnd;
                // Each half is split into its high and low 16 bits, giving four chars.
                block[0] = (char) (state.shuffleDepth >>> 16);
                block[1] = (char) state.shuffleDepth;
                block[2] = (char) (state.shuffleEnd >>> 16);
                block[3] = (char) state.shuffleEnd;
                ShuffleMode.prepareKeys(roundKeys);
                // The two ints at shuffleIndex and shuffleIndex + 1 become chars shuffleIndex*2
                // through shuffleIndex*2 + 3; for example, block 2 fills chars 4 to 7.
                decoded[state.shuffleIndex * 2] = block[0];
                decoded[state.shuffleIndex * 2 + 1] = block[1];
                decoded[state.shuffleIndex * 2 + 2] = block[2];
                decoded[state.shuffleIndex * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[]{state, state};
                    // Method 2004805849 runs once per block after its chars are stored; it
                    // receives state twice and its return value is ignored.
                    Object method = Lookup.cachedMethod(2004805849);
                    if (method == null) {
                        char seed = (char) (View.resolveSizeAndState(0, 0, 0) + 58933);
                        int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 3585;
                        int size = 9 - TextUtils.getCapsMode("", 0, 0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        method = Lookup.resolveMethod(seed, offset, size, 1698114635, false,
                                decodeBytes(first, second, (byte) second), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                counter = decodeIndex + 11;
                decodeStep = counter % 128;
                parity = counter % 2;
            }

            // Only the first length chars are kept, so length must not exceed encoded.length * 2;
            // any later decoded chars are dropped.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Anything caught, including checked exceptions from reflective targets, leaves as an
            // unchecked throw of the same object.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds 1 - 3*count bytes: the first is start*2 + 121, and each next byte adds the data entry
     * that follows, starting at index offset*2 + 4.
     */
    private static String decodeBytes(byte start, int offset, int count) {
        int index = offset * 2 + 4;
        int length = 1 - count * 3;
        int value = start * 2 + 121;
        byte[] data = encodedBytes19;
        byte[] bytes = new byte[length];
        int position;
        if (data == null) {
            value = index + length;
            index++;
            position = 0;
        } else {
            position = 0;
        }

        while (true) {
            // The current value is written before the end test, so a length of 1 returns without
            // reading data.
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int hibyte) constructor uses each byte as a char's low 8 bits
                // with a high byte of 0.
                return new String(bytes, 0);
            }
            value += data[index];
            index++;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is never checked at run time, so checked exceptions pass
        // through undeclared; the RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }

}
