/*
 * Commits the results of an upload for one syncable object, as a task that first checks its inputs
 * and then does the work. validateInput reads the object, a changes flag, a batch-statistics
 * record and a session statistics holder from the task's input context. execute then persists the
 * upload response, drops the object's upload-cache entry, logs timings, records batch statistics,
 * marks the task Ended and posts an upload-end notification. Log texts, context keys and the error
 * message are rebuilt at run time by the private static decoders, which read static tables and
 * call methods fetched through ReflectionLoader.
 */
package sync.kony.com.syncv2library.Android.Subtasks.SyncUploadSubtasks;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Core.Task;
import com.wellato.TaskFramework.Exceptions.InvalidTaskInputException;
import com.wellato.TaskFramework.Exceptions.TaskException;
import com.wellato.sdkcommons.CommonUtility.KNYPerformanceUtils;

import java.lang.reflect.Method;

import decoder.BlockCipherState;
import decoder.CharDecodeState;
import decoder.ReflectionLoader;

import sync.kony.com.syncv2library.Android.Constants.SyncSessionPhase;
import sync.kony.com.syncv2library.Android.Constants.SyncSessionState;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.Stats.Stats;
import sync.kony.com.syncv2library.Android.Stats.SyncBatch;
import sync.kony.com.syncv2library.Android.UploadCacheManager.UploadCacheManager;
import sync.kony.com.syncv2library.Android.Utils.StatsUtils;
import sync.kony.com.syncv2library.Android.Utils.SyncUtils;

/**
 * execute never calls unpackInputs itself, so it relies on validateInput having run first on the
 * same instance to fill the four input fields.
 */
public class UploadChangesCommitterTask extends Task {

    /**
     * Required input: validateInput rejects the task when this is still null after unpacking.
     */
    private ISyncableObject syncObject;
    /**
     * Stays false unless the context supplies a value, so a missing or failed read means the
     * persist step is skipped.
     */
    private boolean areThereChangesToUpload = false;

    /**
     * Timing for this upload batch; execute only updates it when stats is also present.
     */
    private SyncBatch uploadStats;

    /**
     * Session statistics holder that receives uploadStats and is passed on with the end-of-upload
     * notification.
     */
    private Stats stats;

    /**
     * Reads the four inputs in a fixed order and stops at the first RuntimeException, so fields
     * after the failing read keep their previous values.
     */
    private void unpackInputs() {
        // Obfuscation counters.
        int unused = 2 % 2;
        int counter = deleteDirectoryIndex + 47;
        deleteImageIndex = counter % 128;
        int parity = counter % 2;
        try {
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] syncObjectKey = new Object[1];
            // Each context key is rebuilt by decryptString2 and interned before the lookup.
            decryptString2(new int[]{}, 11 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), syncObjectKey);
            this.syncObject = (ISyncableObject) inputContext.get(((String) syncObjectKey[0]).intern());
            Object[] changesKey = new Object[1];
            decryptString2(new int[]{}, View.combineMeasuredStates(0, 0) + 23, changesKey);
            // The cast unboxes the stored value, so a null entry throws NullPointerException here,
            // which the catch below handles; uploadStats and stats are then left unset.
            this.areThereChangesToUpload = (boolean) inputContext.get(((String) changesKey[0]).intern());
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] uploadStatsKey = new Object[1];
            decryptString2(new int[]{}, 11 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), uploadStatsKey);
            this.uploadStats = (SyncBatch) inputContext.get(((String) uploadStatsKey[0]).intern());
            Object[] statsKey = new Object[1];
            decryptString2(new int[]{}, TextUtils.lastIndexOf("", '0') + 10, statsKey);
            this.stats = (Stats) inputContext.get(((String) statsKey[0]).intern());
        } catch (RuntimeException e) {
            SyncLogger.getSharedInstance().logWarning(this.getName(), e.toString());
            return;
        }
        int endCounter = deleteDirectoryIndex + 17;
        deleteImageIndex = endCounter % 128;
        int endParity = endCounter % 2;
    }

    /**
     * Fills the input fields and fails the task when no syncable object is available.
     */
    @Override
    public void validateInput() {
        int unused = 2 % 2;
        int counter = deleteDirectoryIndex + 41;
        deleteImageIndex = counter % 128;
        // With deleteDirectoryIndex at its starting value of 1 the counter is 42, which is even,
        // so the normal path below is taken; an odd counter would end in a NullPointerException.
        if (counter % 2 != 0) {
            unpackInputs();
            ((Object) null).hashCode();
            throw null;
        }
        unpackInputs();
        // With deleteDirectoryIndex at 1, check is 54 and even, so a non-null syncObject returns
        // normally.
        if (this.syncObject != null) {
            int check = deleteDirectoryIndex + 53;
            deleteImageIndex = check % 128;
            if (check % 2 != 0) {
                throw null;
            }
            return;
        }
        String name = this.getName();
        String id = this.getID();
        Object[] message = new Object[1];
        // The error text is rebuilt at run time and wrapped, together with the task name, ID and
        // code 2906, in the exception thrown below.
        decryptString2(new int[]{}, 19 - (ViewConfiguration.getKeyRepeatDelay() >> 16), message);
        throw new InvalidTaskInputException(new TaskException(
                name,
                id,
                2906,
                ((String) message[0]).intern()));
    }

    /**
     * Does the commit work only when changes were flagged, and in every case where no error
     * occurs, records timing and statistics and ends the task.
     */
    @Override
    public void execute() {
        int unused = 2 % 2;
        int counter = deleteDirectoryIndex + 91;
        deleteImageIndex = counter % 128;
        int parity = counter % 2;
        // Start time for the elapsed value that is logged and stored in the batch statistics after
        // the commit.
        long startTime = System.currentTimeMillis();
        SyncLogger logger = SyncLogger.getSharedInstance();
        Object[] startTag = new Object[1];
        // Builds the performance-log tag and the start message; each decode call receives
        // arguments computed from platform values and writes its result into a one-element array.
        decryptString2(new int[]{}, Color.rgb(0, 0, 0) + 16777233, startTag);
        String startTagText = ((String) startTag[0]).intern();
        long threadTime = SystemClock.currentThreadTimeMillis();
        byte startMask = (byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int startCursor = -366387608 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        short startDryRun = (short) (-10 - TextUtils.lastIndexOf("", '0'));
        float complexToFloat = TypedValue.complexToFloat(0);
        int startLengthIndex = -103 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int startRounds = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1856027470;
        Object[] startMessage = new Object[1];
        decodeChars(startMask, startCursor, startDryRun, startLengthIndex, startRounds, startMessage);
        logger.logPerformance(startTagText, ((String) startMessage[0]).intern());
        // Without flagged changes the persist and cache steps are skipped, but timing, statistics,
        // the Ended state and the notification still follow.
        if (this.areThereChangesToUpload) {
            try {
                // Persisting happens before the cache removal, so if persisting throws, the
                // object's upload-cache entry is kept.
                this.syncObject.persistUpdatesFromUploadResponse();
                UploadCacheManager.getSharedInstance().remove(this.syncObject.getFullyQualifiedName());
            } catch (OfflineObjectsException e) {
                SyncLogger errorLogger = SyncLogger.getSharedInstance();
                byte prefixMask = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int prefixCursor = -366387603 + (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                short prefixDryRun = (short) (27 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                int prefixLengthIndex = -59 - (ViewConfiguration.getTapTimeout() >> 16);
                int prefixRounds = 1856027505 - AndroidCharacter.getMirror('0');
                Object[] prefix = new Object[1];
                decodeChars(prefixMask, prefixCursor, prefixDryRun, prefixLengthIndex, prefixRounds, prefix);
                // The error message is the decoded prefix, the object's fully qualified name, the
                // decoded suffix and the exception's message, in that order.
                StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(this.syncObject.getFullyQualifiedName());
                long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                byte suffixMask = (byte) (1 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1));
                int suffixCursor = (ViewConfiguration.getPressedStateDuration() >> 16) - 366387553;
                short suffixDryRun = (short) (Color.rgb(0, 0, 0) + 16777210);
                int suffixLengthIndex = -97 - (ViewConfiguration.getTapTimeout() >> 16);
                int suffixRounds = 1856027420 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] suffix = new Object[1];
                decodeChars(suffixMask, suffixCursor, suffixDryRun, suffixLengthIndex, suffixRounds, suffix);
                String message = builder.append(((String) suffix[0]).intern()).append(e.getMessage()).toString();
                Object[] errorTag = new Object[1];
                decryptString2(new int[]{}, 36 - (ViewConfiguration.getJumpTapTimeout() >> 16), errorTag);
                errorLogger.logError(((String) errorTag[0]).intern(), message);
                // Hands the exception to the task framework; the later steps of execute are not
                // run for this attempt.
                this.raiseError(e);
                return;
            }
        }
        // Elapsed milliseconds since startTime, reused both for the log entry and for the batch
        // persistence time.
        long endtime = KNYPerformanceUtils.getElapsedTime(startTime);
        SyncLogger endLogger = SyncLogger.getSharedInstance();
        Object[] endTag = new Object[1];
        decryptString2(new int[]{}, TextUtils.indexOf("", '0', 0, 0) + 18, endTag);
        endLogger.logPerformance(((String) endTag[0]).intern(), endtime + "");
        // Statistics are recorded only when both the batch and the session holder were supplied,
        // so either input may be absent.
        if (uploadStats != null && stats != null) {
            int statsCounter = deleteImageIndex + 11;
            deleteDirectoryIndex = statsCounter % 128;
            int statsParity = statsCounter % 2;
            // The batch's persistence time is set before the batch is added to the session
            // statistics.
            StatsUtils.setDataPersistenceTimeForGivenBatch(this.uploadStats, endtime);
            stats.getSyncStats().addUploadBatchStats(this.uploadStats);
        }
        // The Ended state is set before the upload-end event is posted, so the notification
        // follows completion of this task.
        this.setState(TaskState.Ended);
        SyncUtils.postUploadEndEventNotification(syncObject, SyncSessionPhase.Upload, SyncSessionState.Ended, stats);
    }

    /**
     * Table read by decodeChars when no byte key table is available; entries are XORed with a long
     * constant and cut down to a short.
     */
    private static short[] shortTable;
    private static final byte[] encodedBytes18 = {};
    /**
     * Base value that the decoders reduce by 5 to get the length passed to decodeByteString.
     */
    private static final int offsetBase = 0x5;
    /**
     * Static counters that the decoders update as they run; they are shared by all instances.
     */
    private static int flipCounterA = 0, flipCounterB = 1;
    /**
     * Static and shared by all instances of this task; validateInput's branches depend on
     * deleteDirectoryIndex, which only execute changes.
     */
    private static int deleteImageIndex = 0, deleteDirectoryIndex = 1;
    /**
     * Source words for the key schedule of decryptString2, which needs at least 18 entries after
     * transformation.
     */
    private static int[] keyWords = {};
    /**
     * Seeds read by decodeChars; each is XORed with a long constant and only the low 32 bits are
     * kept.
     */
    private static int seedA = 1382104479;
    private static int seedB = 1203215464;
    private static int seedC = -689383166;
    private static byte[] keyBytes = {};

    // Decodes an obfuscated string stored as int blocks; the first keyMaterial chars go to result[0].
    private static void decryptString2(final int[] keyIndex, final int keyMaterial, final Object[] result) {
        // Runs each pair of ints in keyIndex through a 16-round Feistel-style network keyed by the
        // transformed keyWords, producing four chars per pair, and keeps the first keyMaterial
        // chars. Any failure from a reflective call is unwrapped to its cause and rethrown
        // unchecked.
        try {
            int arrayLength = 2 % 2;
            BlockCipherState instance = new BlockCipherState();
            char[] charsToProcess = new char[4];
            char[] outputChars = new char[keyIndex.length * 2];
            int[] sourceKeys = keyWords;
            Throwable failure;
            decode:
            {
                // First pass: each key word is passed through a reflectively loaded int-to-int
                // method; only the length of the result is used later.
                if (sourceKeys != null) {
                    int _l = sourceKeys.length;
                    int[] encodedKeys = new int[_l];
                    int arrIndex = flipCounterB + 33;
                    flipCounterA = arrIndex % 128;
                    if (arrIndex % 2 != 0) {
                        int arrLen = 2 % 4;
                    }
                    for (int i = 0; i < _l; i++) {
                        int arrayIndex = flipCounterB + 83;
                        flipCounterA = arrayIndex % 128;
                        int iterationArray = arrayIndex % 2;
                        int decoded;
                        try {
                            // Looks the method up in ReflectionLoader's cache by id and loads it
                            // on a miss; invoke with a null receiver means it is static.
                            Object method = ReflectionLoader.getCachedMethod(-149310921);
                            if (method == null) {
                                method = ReflectionLoader.loadMethod((char) (View.MeasureSpec.getSize(0) + 28521),
                                        4943 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        13 - Color.alpha(0), -447711579, false, "", new Class[]{int.class});
                            }
                            decoded = (Integer) ((Method) method).invoke(null, sourceKeys[i]);
                        } catch (Throwable t) {
                            failure = t;
                            // Leaving the labelled block moves control to the cause-unwrapping
                            // code after it instead of returning a result.
                            break decode;
                        }
                        encodedKeys[i] = decoded;
                    }
                    int arrayIndex = flipCounterB + 33;
                    flipCounterA = arrayIndex % 128;
                    int arrayPosition = arrayIndex % 2;
                    sourceKeys = encodedKeys;
                }

                int _l = sourceKeys.length;
                int[] decodedKeys = new int[_l];
                // Second pass over keyWords with the same method; these values become the working
                // key table.
                int[] freshKeys = keyWords;
                if (freshKeys != null) {
                    int ll = freshKeys.length;
                    int[] decryptedKeys = new int[ll];
                    for (int i = 0; i < ll; i++) {
                        int decoded;
                        try {
                            Object method = ReflectionLoader.getCachedMethod(-149310921);
                            if (method == null) {
                                method = ReflectionLoader.loadMethod((char) (28521 - TextUtils.indexOf("", "")),
                                        TextUtils.lastIndexOf("", '0') + 4944,
                                        12 - TextUtils.lastIndexOf("", '0', 0), -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            decoded = (Integer) ((Method) method).invoke(null, freshKeys[i]);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        decryptedKeys[i] = decoded;
                    }
                    freshKeys = decryptedKeys;
                }
                // Length comes from the first pass and values from the second; both start from
                // keyWords, so the sizes match.
                System.arraycopy(freshKeys, 0, decodedKeys, 0, _l);

                instance.shuffleIndex = 0;
                int arrayIndex = flipCounterB + 109;
                flipCounterA = arrayIndex % 128;
                int arrayPosition = arrayIndex % 2;
                // Nothing in this loop except the reflective call at its end changes shuffleIndex,
                // so that call is what moves the loop on.
                while (instance.shuffleIndex < keyIndex.length) {
                    // Each int is split into its high and low 16-bit chars; char is unsigned, so
                    // recombining, as in 0x12345678 to 0x1234 and 0x5678 and back, gives the
                    // original value.
                    charsToProcess[0] = (char) (keyIndex[instance.shuffleIndex] >> 16);
                    charsToProcess[1] = (char) (keyIndex[instance.shuffleIndex]);
                    charsToProcess[2] = (char) (keyIndex[instance.shuffleIndex + 1] >> 16);
                    charsToProcess[3] = (char) (keyIndex[instance.shuffleIndex + 1]);

                    instance.shuffleDepth = (charsToProcess[0] << 16) + charsToProcess[1];
                    instance.shuffleEnd = (charsToProcess[2] << 16) + charsToProcess[3];

                    // The key table is permuted before and after each block, so every block sees a
                    // different ordering of keys.
                    BlockCipherState.permuteKeys(decodedKeys);

                    // Each round XORs the left half with the next key, feeds the round function
                    // result to a reflective step, then moves the right half left and the step's
                    // output right.
                    for (int phaseTracker = 0; phaseTracker < 16; ++phaseTracker) {
                        instance.shuffleDepth ^= decodedKeys[phaseTracker];
                        int roundValue = BlockCipherState.roundFunction(instance.shuffleDepth);
                        int nextValue;
                        try {
                            Object method = ReflectionLoader.getCachedMethod(-1558170556);
                            if (method == null) {
                                method = ReflectionLoader.loadMethod((char) (28520 - TextUtils.indexOf("", '0')),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4943,
                                        (android.os.Process.myPid() >> 22) + 13, -1318457130, false, "",
                                        new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            // Unlike the other reflective calls, a failure here is rethrown
                            // directly rather than routed through the labelled block; either way
                            // the caller gets an unchecked throwable.
                            nextValue = (Integer) ((Method) method).invoke(null, instance, roundValue, instance, instance);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        instance.shuffleDepth = instance.shuffleEnd;
                        instance.shuffleEnd = nextValue;
                    }

                    // After the rounds the halves are swapped back and whitened with keys 16 and
                    // 17, so the table must hold at least 18 entries.
                    int temp = instance.shuffleDepth;
                    instance.shuffleDepth = instance.shuffleEnd;
                    instance.shuffleEnd = temp;
                    instance.shuffleEnd ^= decodedKeys[16];
                    instance.shuffleDepth ^= decodedKeys[17];
                    //Preparing the output.
                    int outputPacked1 = instance.shuffleDepth;
                    int outputPacked2 = instance.shuffleEnd;
                    charsToProcess[0] = (char) (instance.shuffleDepth >>> 16);
                    charsToProcess[1] = (char) instance.shuffleDepth;
                    charsToProcess[2] = (char) (instance.shuffleEnd >>> 16);
                    charsToProcess[3] = (char) instance.shuffleEnd;

                    BlockCipherState.permuteKeys(decodedKeys);
                    // Pair (2k, 2k+1) of keyIndex lands in output chars 4k to 4k+3, which fits the
                    // keyIndex.length * 2 buffer.
                    outputChars[instance.shuffleIndex * 2] = charsToProcess[0];
                    outputChars[instance.shuffleIndex * 2 + 1] = charsToProcess[1];
                    outputChars[instance.shuffleIndex * 2 + 2] = charsToProcess[2];
                    outputChars[instance.shuffleIndex * 2 + 3] = charsToProcess[3];
                    // The name for this lookup is built by decodeByteString; the call receives the
                    // cipher state twice and returns nothing used here.
                    try {
                        Object method = ReflectionLoader.getCachedMethod(2004805849);
                        if (method == null) {
                            char methodChar = (char) (58933 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int methodOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3584;
                            float maxVolume = AudioTrack.getMaxVolume();
                            int methodLength = 10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            int base = offsetBase;
                            byte nameLength = (byte) (base - 5);
                            method = ReflectionLoader.loadMethod(methodChar, methodOffset, methodLength, 1698114635, false,
                                    decodeByteString(nameLength, (byte) (nameLength | 0xb), (byte) (base - 5)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, instance, instance);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                }
                // keyMaterial is the count of chars kept, starting from index 0 of the decoded
                // buffer.
                result[0] = new String(outputChars, 0, keyMaterial);
                return;
            }
            // Reached only through a break; a wrapped cause, as from Method.invoke, is preferred
            // over the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // The returned value is never used because sneakyThrow always throws; the throw
            // keyword only satisfies the compiler.
            throw sneakyThrow(t);
        }
    }

    // Decodes an obfuscated string from the byte or short table into result[0].
    private static void decodeChars(final byte mask, final int cursor, final short dryRun, final int decryptedLengthIndex, final int rounds, final Object[] result) {
        // Rebuilds a string by delta decoding. A reflective call gives the length, the first char
        // comes from another reflective call, and each later char is the previous char plus
        // ((tableValue + dryRun) XOR mask), reading the table backwards from a computed position.
        try {
            int decryptionArray = 2 % 2;
            CharDecodeState ObfuscationHelper = new CharDecodeState();

            StringBuilder stringBuilder = new StringBuilder();
            int shift = UploadChangesCommitterTask.seedB;
            Throwable failure;
            decode:
            {
                //Read the length.
                int spaceLeft;
                try {
                    Object method = ReflectionLoader.getCachedMethod(-67778186);
                    if (method == null) {
                        char methodChar = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 39665);
                        int methodOffset = KeyEvent.getDeadChar(0, 0) + 3275;
                        int methodLength = 46 - TextUtils.lastIndexOf("", '0', 0);
                        byte nameLength = (byte) (offsetBase - 5);
                        method = ReflectionLoader.loadMethod(methodChar, methodOffset, methodLength, -373551644, false,
                                decodeByteString(nameLength, nameLength, nameLength), new Class[]{int.class, int.class});
                    }
                    // The length comes from decryptedLengthIndex and seedB; -1 means it must be
                    // read from a table instead.
                    spaceLeft = (Integer) ((Method) method).invoke(null, decryptedLengthIndex, shift);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                int useByteTable;
                // Only the -1 case sets useByteTable and advances the flip counters.
                if (spaceLeft == -1) {
                    int arrIndex1 = flipCounterB + 25;
                    int arrIndex = flipCounterA = arrIndex1 % 128;
                    int arrParity = arrIndex1 % 2;
                    int arrIndex2 = arrIndex + 21;
                    flipCounterB = arrIndex2 % 128;
                    int arrParity2 = arrIndex2 % 2;
                    useByteTable = 1;
                } else {
                    useByteTable = 0;
                }
                if (useByteTable != 0) {
                    byte[] decodedKeys = keyBytes;
                    // keyBytes is passed byte by byte through a reflectively loaded method; this
                    // copy only decides which branch reads the length.
                    if (decodedKeys != null) {
                        int arrayLength = flipCounterB + 67;
                        flipCounterA = arrayLength % 128;
                        int length = arrayLength % 2;

                        int _l = decodedKeys.length;
                        byte[] encodedKeys = new byte[_l];
                        for (int i = 0; i < _l; i++) {
                            int arrIndex3 = flipCounterB + 85;
                            flipCounterA = arrIndex3 % 128;
                            int arrPosition = arrIndex3 % 2;
                            byte decoded;
                            try {
                                Object method = ReflectionLoader.getCachedMethod(1389978994);
                                if (method == null) {
                                    char methodChar = (char) (android.os.Process.getGidForName("") + 1);
                                    int methodOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3524;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int methodLength = 31 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                    byte nameLength = (byte) (offsetBase - 5);
                                    byte nameStart = (byte) (nameLength + 1);
                                    method = ReflectionLoader.loadMethod(methodChar, methodOffset, methodLength, 1083220448,
                                            false, decodeByteString(nameLength, nameStart, (byte) (nameStart - 1)),
                                            new Class[]{int.class});
                                }
                                decoded = (Byte) ((Method) method).invoke(null, (int) decodedKeys[i]);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            encodedKeys[i] = decoded;
                        }
                        decodedKeys = encodedKeys;
                    }
                    if (decodedKeys != null) {
                        byte[] rawKeys = keyBytes;
                        int keySeed = UploadChangesCommitterTask.seedA;
                        int r;
                        try {
                            Object method = ReflectionLoader.getCachedMethod(-67778186);
                            if (method == null) {
                                char methodChar = (char) (Color.red(0) + 39665);
                                int methodOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3275;
                                int methodLength = TextUtils.lastIndexOf("", '0', 0) + 48;
                                byte nameLength = (byte) (offsetBase - 5);
                                method = ReflectionLoader.loadMethod(methodChar, methodOffset, methodLength, -373551644, false,
                                        decodeByteString(nameLength, nameLength, nameLength), new Class[]{int.class, int.class});
                            }
                            // The table index is computed reflectively from cursor and seedA.
                            r = (Integer) ((Method) method).invoke(null, cursor, keySeed);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        // Only the low byte of the XOR with the long constant is kept, and the
                        // seedB term is added in byte arithmetic, so the length wraps within the
                        // byte range.
                        spaceLeft = (byte) ((byte) (int) (rawKeys[r] ^ 0x5f5a52ba47b79c06L)
                                + (int) (UploadChangesCommitterTask.seedB ^ 0x5f5a52ba47b79c06L));
                    } else {
                        // Used when no byte table exists: the length is read from shortTable at
                        // cursor plus the seedA offset, with the same XOR and add in short
                        // arithmetic.
                        spaceLeft = (short) ((short) (int) (shortTable[cursor + (int) (UploadChangesCommitterTask.seedA ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (UploadChangesCommitterTask.seedB ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A length of zero or less yields an empty string in result[0].
                if (spaceLeft > 0) {
                    //Read the string into a StringBuilder.
                    int arrayIndex4;
                    if (useByteTable != 0) {
                        int arrIndex1 = flipCounterA + 63;
                        flipCounterB = arrIndex1 % 128;
                        if (arrIndex1 % 2 != 0) {
                            arrayIndex4 = 1;
                        } else {
                            arrayIndex4 = 0;
                        }
                    } else {
                        arrayIndex4 = 0;
                    }
                    // Start position for the backward read: for a length of 3, one char comes from
                    // the reflective call and two from the table at position and position - 1.
                    ObfuscationHelper.position = cursor + spaceLeft - 2 + (int) (UploadChangesCommitterTask.seedA ^ 0x5f5a52ba47b79c06L) + arrayIndex4;

                    int roundSeed = UploadChangesCommitterTask.seedC;
                    Object appended;
                    try {
                        Object method = ReflectionLoader.getCachedMethod(-1442059856);
                        if (method == null) {
                            method = ReflectionLoader.loadMethod((char) (36044 - TextUtils.indexOf("", '0', 0, 0)),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1128,
                                    TextUtils.getTrimmedLength("") + 12, -1203622622, false, "",
                                    new Class[]{Object.class, int.class, int.class, Object.class});
                        }
                        // The reflective call fills current with the first char and returns the
                        // builder it was given, which receives that char.
                        appended = ((Method) method).invoke(null, ObfuscationHelper, rounds, roundSeed, stringBuilder);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    ((StringBuilder) appended).append(ObfuscationHelper.current);
                    ObfuscationHelper.previous = ObfuscationHelper.current;

                    byte[] decodedKeys = keyBytes;
                    if (decodedKeys != null) {
                        int _l = decodedKeys.length;
                        byte[] decryptedKeys = new byte[_l];
                        for (int i = 0; i < _l; i++) {
                            decryptedKeys[i] = (byte) (int) (decodedKeys[i] ^ 0x5f5a52ba47b79c06L);
                        }
                        decodedKeys = decryptedKeys;
                    }
                    // The byte table is used when keyBytes is present, otherwise shortTable; the
                    // XOR-ed copy above is only checked for null.
                    int hasByteKeys = decodedKeys != null ? 1 : 0;
                    ObfuscationHelper.index = 1;
                    // index starts at 1 because the first char is already appended, so exactly
                    // spaceLeft chars are produced.
                    while (ObfuscationHelper.index < spaceLeft) {
                        if (hasByteKeys != 0) {
                            byte keyByte = (byte) (int) (keyBytes[ObfuscationHelper.position--] ^ 0x5f5a52ba47b79c06L);
                            // For example, with previous 'a' (97), keyByte 3, dryRun 0 and mask 0,
                            // the next char is 'd' (100).
                            ObfuscationHelper.current = (char) (ObfuscationHelper.previous + ((byte) (keyByte + dryRun) ^ mask));
                        } else {
                            short keyShort = (short) (int) (shortTable[ObfuscationHelper.position--] ^ 0x5f5a52ba47b79c06L);
                            ObfuscationHelper.current = (char) (ObfuscationHelper.previous + ((short) (keyShort + dryRun) ^ mask));
                        }
                        stringBuilder.append(ObfuscationHelper.current);
                        ObfuscationHelper.previous = ObfuscationHelper.current;
                        ObfuscationHelper.index++;
                    }
                }
                result[0] = stringBuilder.toString();
                return;
            }
            // Same unwrap-and-rethrow path as in decryptString2.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Builds a method name for reflective lookup from encodedBytes18.
    private static String decodeByteString(int length, byte data, byte seed) {
        // Builds length * 2 + 1 bytes: the first byte is data * 2 + 99 and each next byte adds the
        // next table entry, starting at index 4 - seed * 4.
        int decodedLength = 4 - seed * 4;
        length = length * 2;
        byte[] invertedByteArray = encodedBytes18;
        int current = data * 2 + 99;
        byte[] outputArray = new byte[length + 1];
        int i = 0;
        // The null branch only shifts the starting index and the start value.
        if (invertedByteArray == null) {
            decodedLength++;
            current += length;
        }
        while (true) {
            outputArray[i] = (byte) current;
            // The check comes before the table read, so with a length of 0 no table entry is read
            // and the string has one char.
            if (i == length) {
                // The single-byte constructor with high byte 0 maps each byte to a char from 0 to
                // 255.
                return new String(outputArray, 0);
            }
            i++;
            current += invertedByteArray[decodedLength++];
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked throwables pass through without being declared; the
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
