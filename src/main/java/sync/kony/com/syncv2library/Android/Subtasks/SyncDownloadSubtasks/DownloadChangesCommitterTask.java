/*
 * Runs the last step of a download batch, saving the downloaded changes and recording what that
 * cost. validateInput reads the syncable object, the download response metadata, the batch stats
 * and the overall stats from the input context. execute then passes two input values and the
 * has-more-records flag into the output context. It may apply a batch-context flag to the sync
 * context, and it asks the syncable object to persist the changes. Whatever the outcome, the
 * finally block logs the time spent, records it in the stats when present, logs a summary and
 * posts a download-ended event. Every context key and log text is built at run time by the private
 * static routines at the end of the class, which share static counters across all instances.
 */
package sync.kony.com.syncv2library.Android.Subtasks.SyncDownloadSubtasks;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Core.Task;
import com.wellato.TaskFramework.Exceptions.InvalidTaskInputException;
import com.wellato.TaskFramework.Exceptions.TaskException;
import com.wellato.sdkcommons.CommonUtility.KNYPerformanceUtils;

import java.lang.reflect.Method;
import java.util.Map;

import cipher.CharCursor;
import cipher.KeyedCharState;
import cipher.MethodCache;

import sync.kony.com.syncv2library.Android.Constants.SyncSessionPhase;
import sync.kony.com.syncv2library.Android.Constants.SyncSessionState;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.DownloadResponseMetadata;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.SyncContext;
import sync.kony.com.syncv2library.Android.Stats.Stats;
import sync.kony.com.syncv2library.Android.Stats.SyncBatch;
import sync.kony.com.syncv2library.Android.Utils.StatsUtils;
import sync.kony.com.syncv2library.Android.Utils.SyncUtils;

/**
 * A task whose fields are filled only by validateInput, so execute depends on validateInput having
 * run first on the same instance.
 */
public class DownloadChangesCommitterTask extends Task {

    /**
     * Fully qualified class name, used as the tag of the summary info log in execute.
     */
    private final String TAG = DownloadChangesCommitterTask.class.getName();

    /**
     * validateInput requires this field and downloadResponseMetadata to be non-null. downloadStats
     * and stats may stay null, and execute checks only stats before using the stats pair.
     */
    private ISyncableObject syncObject;
    private DownloadResponseMetadata downloadResponseMetadata;
    private SyncBatch downloadStats;
    private Stats stats;

    public DownloadChangesCommitterTask() {
        // The task name is computed by a static helper because nothing can run on the instance
        // before the super constructor call.
        super(decryptTaskName());
    }

    // Task name is stored encrypted and decoded before the super constructor runs
    private static String decryptTaskName() {
        // decryptString returns its text through result[0] rather than a return value, so a
        // one-slot array is passed in.
        Object[] result = new Object[1];
        decryptString(new char[]{}, new char[]{}, new char[]{}, (char) (11001 - TextUtils.indexOf("", '0')),
                TextUtils.getOffsetBefore("", 0), result);
        // intern returns the canonical String, so equal task names built by different instances
        // share one object.
        return ((String) result[0]).intern();
    }

    /**
     * Loads the four instance fields from inputContext, each under a key built at run time. Each
     * cast fails with ClassCastException if the stored value has another type.
     */
    private void unpackInputs() {
        // Advances the static phase counters, kept in 0..127 by the modulo. Their parity is tested
        // later in this class.
        int counter = phaseCount + 67;
        phaseIndex = counter % 128;

        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] objectKey = new Object[1];
        decryptString(new char[]{}, new char[]{}, new char[]{},
                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                Drawable.resolveOpacity(0, 0), objectKey);
        syncObject = ((ISyncableObject) inputContext.get(((String) objectKey[0]).intern()));

        float length = PointF.length(0.0F, 0.0F);
        Object[] metadataKey = new Object[1];
        // PointF.length(0, 0) is 0, so the sign term adds 0 and the seed is 48767.
        decryptChars(new char[]{}, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 48767, metadataKey);
        downloadResponseMetadata = ((DownloadResponseMetadata) inputContext.get(((String) metadataKey[0]).intern()));

        float maxVolume = AudioTrack.getMaxVolume();
        Object[] batchKey = new Object[1];
        // The maximum track volume is positive, so the sign term adds 1 to 61860.
        decryptChars(new char[]{}, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 61860, batchKey);
        downloadStats = ((SyncBatch) inputContext.get(((String) batchKey[0]).intern()));

        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] statsKey = new Object[1];
        decryptString(new char[]{}, new char[]{}, new char[]{}, (char) TextUtils.indexOf("", ""),
                93380426 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), statsKey);
        stats = ((Stats) inputContext.get(((String) statsKey[0]).intern()));

        counter = phaseCount + 77;
        phaseIndex = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void validateInput() throws InvalidTaskInputException {
        int counter = phaseCount + 25;
        phaseIndex = counter % 128;
        unpackInputs();
        if (counter % 2 != 0) {
            int guard = 27 / 0;
        }
        // Only these two fields are checked. A missing batch-stats or stats entry is tolerated
        // here and handled by the null check in execute.
        if (syncObject != null && downloadResponseMetadata != null) {
            int next = phaseIndex + 63;
            phaseCount = next % 128;
            return;
        }

        Object[] message = new Object[1];
        decryptString(new char[]{}, new char[]{}, new char[]{}, (char) (View.MeasureSpec.getMode(0) + 6048),
                View.combineMeasuredStates(0, 0) - 1332037492, message);
        // Error code 2906 and a message built at run time are wrapped with this task's name and
        // ID. The result is then raised as the declared InvalidTaskInputException.
        TaskException taskException = new TaskException(getName(), getID(), 2906, ((String) message[0]).intern());
        throw new InvalidTaskInputException(taskException);
    }

    @Override
    public void execute() {
        int counter = phaseIndex + 67;
        phaseCount = counter % 128;
        // Start of the timed span. It covers context copying and persistence, not only the
        // persistence call.
        long startTime = System.currentTimeMillis();

        Object[] startKey = new Object[1];
        decryptString(new char[]{}, new char[]{}, new char[]{},
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), View.MeasureSpec.getSize(0), startKey);
        Object[] startValue = new Object[1];
        decryptString(new char[]{}, new char[]{}, new char[]{}, (char) (android.os.Process.myPid() >> 22),
                319641454 - View.combineMeasuredStates(0, 0), startValue);
        SyncLogger.getSharedInstance().logPerformance(((String) startKey[0]).intern(),
                ((String) startValue[0]).intern());

        // Declared before the try block. If the metadata carries no sync context, null is still
        // handed to the persistence call at the end of the try block.
        SyncContext syncContext = null;
        try {

            syncContext = downloadResponseMetadata.getSyncContext();

            Object[] firstOutputKey = new Object[1];
            decryptString(new char[]{}, new char[]{}, new char[]{},
                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 38707),
                    45293923 - (ViewConfiguration.getKeyRepeatDelay() >> 16), firstOutputKey);
            Object[] firstInputKey = new Object[1];
            decryptString(new char[]{}, new char[]{}, new char[]{}, (char) (38707 - View.MeasureSpec.getSize(0)),
                    45293923 - View.MeasureSpec.getMode(0), firstInputKey);
            // Copies one value from the input context into the output context unchanged. A missing
            // input entry is passed through as whatever inputContext.get returns.
            outputContext.put(((String) firstOutputKey[0]).intern(),
                    inputContext.get(((String) firstInputKey[0]).intern()));

            Object[] secondOutputKey = new Object[1];
            decryptString(new char[]{}, new char[]{}, new char[]{},
                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 56719),
                    411685841 - (ViewConfiguration.getJumpTapTimeout() >> 16), secondOutputKey);
            Object[] secondInputKey = new Object[1];
            decryptString(new char[]{}, new char[]{}, new char[]{},
                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 56718),
                    411685841 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), secondInputKey);
            outputContext.put(((String) secondOutputKey[0]).intern(),
                    inputContext.get(((String) secondInputKey[0]).intern()));

            Object[] moreRecordsKey = new Object[1];
            decryptChars(new char[]{}, 19267 - (ViewConfiguration.getJumpTapTimeout() >> 16), moreRecordsKey);
            // Publishes whether the server reported more records, taken directly from the download
            // metadata.
            outputContext.put(((String) moreRecordsKey[0]).intern(), downloadResponseMetadata.getHasMoreRecords());

            Object[] batchContextKey = new Object[1];
            decryptString(new char[]{}, new char[]{}, new char[]{}, (char) TextUtils.indexOf("", ""),
                    1398938967 - ExpandableListView.getPackedPositionGroup(0L), batchContextKey);
            // An unchecked cast. The map's values are only read later as Boolean for the
            // batch-context flag.
            Map<String, Boolean> batchContext = ((Map<String, Boolean>) inputContext.get(((String) batchContextKey[0]).intern()));

            // The flag is applied only when a sync context exists, the batch-context map exists
            // and the map contains the key. Otherwise the sync context is persisted as received.
            if (syncContext != null) {
                int next = phaseIndex + 89;
                phaseCount = next % 128;
                if (batchContext != null) {
                    Object[] flagKey = new Object[1];
                    // combineMeasuredStates(0, 0) is 0, so the seed is 36523.
                    decryptChars(new char[]{}, View.combineMeasuredStates(0, 0) + 36523, flagKey);
                    if (batchContext.containsKey(((String) flagKey[0]).intern())) {
                        next = phaseIndex + 3;
                        phaseCount = next % 128;
                        Object[] flagValueKey = new Object[1];
                        // getPackedPositionChild(0L) is -1 because packed position 0 is a group
                        // position. The seed is therefore again 36523, the same arguments used for
                        // the containsKey check.
                        decryptChars(new char[]{}, ExpandableListView.getPackedPositionChild(0L) + 36524, flagValueKey);
                        syncContext.setBatchContextFlag(batchContext.get(((String) flagValueKey[0]).intern()));
                    }
                }
            }

            // Persistence may throw OfflineObjectsException, which is caught below. In that case
            // the Ended state is never set.
            syncObject.persistDownloadChangesWithDeltaContext(syncContext);
            //set task status to ended on successful persistence of response data
            setState(TaskState.Ended);

        } catch (OfflineObjectsException ex) {
            // The error is reported through the task framework instead of propagating. Unchecked
            // exceptions still propagate, but only after the finally block runs.
            raiseError(ex);
        } finally {
            // Elapsed milliseconds since startTime, measured whether or not persistence succeeded.
            long timeSpent = KNYPerformanceUtils.getElapsedTime(startTime);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] timeKey = new Object[1];
            decryptString(new char[]{}, new char[]{}, new char[]{},
                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                    ViewConfiguration.getTapTimeout() >> 16, timeKey);
            // Concatenating with an empty string turns the long into its decimal text for the
            // performance log.
            SyncLogger.getSharedInstance().logPerformance(((String) timeKey[0]).intern(), timeSpent + "");

            // Without overall stats, nothing is recorded. Otherwise the persistence time is set on
            // this batch before the batch is added to the sync stats.
            if (stats != null) {
                //collecting the download batch stats
                int next = phaseCount + 15;
                phaseIndex = next % 128;
                StatsUtils.setDataPersistenceTimeForGivenBatch(downloadStats, timeSpent);
                stats.getSyncStats().addDownloadBatchStats(downloadStats);
            }

            Object[] infoPrefix = new Object[1];
            decryptString(new char[]{}, new char[]{}, new char[]{}, (char) Color.alpha(0),
                    1574624450 - ImageFormat.getBitsPerPixel(0), infoPrefix);
            int next = phaseCount + 1;
            phaseIndex = next % 128;
            Object[] infoSeparator = new Object[1];
            // getPackedPositionForChild(0, 0) sets the child-type bit, which is the sign bit. The
            // value is negative, so the sign term is -1 and the offset becomes 0.
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            decryptString(new char[]{}, new char[]{}, new char[]{},
                    (char) (29246 - TextUtils.indexOf("", "", 0, 0)),
                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1, infoSeparator);
            Object[] infoKey = new Object[1];
            // The same negative packed position turns 38706 into 38707, and the group of position
            // 0 is 0. The key is thus built from the same arguments as the first forwarded input
            // key.
            long packedPosition1 = ExpandableListView.getPackedPositionForChild(0, 0);
            decryptString(new char[]{}, new char[]{}, new char[]{},
                    (char) (38706 - (packedPosition1 < 0L ? -1 : packedPosition1 == 0L ? 0 : 1)),
                    ExpandableListView.getPackedPositionGroup(0L) + 45293923, infoKey);
            // Logs a prefix, the object's fully qualified name, a separator and an input-context
            // value. syncObject is non-null here because validateInput checked it.
            SyncLogger.getSharedInstance().logInfo(TAG, ((String) infoPrefix[0]).intern()
                    + syncObject.getFullyQualifiedName() + ((String) infoSeparator[0]).intern()
                    + inputContext.get(((String) infoKey[0]).intern()));

            // Posted last, after the batch stats were added, so a non-null stats object passed
            // here already includes this batch.
            SyncUtils.postDownloadEndEventNotification(syncObject, SyncSessionPhase.Download, SyncSessionState.Ended, stats);
        }
    }

    private static final int keyLength4 = 0xdc;
    // counters checked by the parity guards in this class
    private static int stateA = 0;
    private static int stateB = 1;
    private static int phaseIndex = 0;
    private static int phaseCount = 1;
    /**
     * Source bytes that decodeString reads when asked for more than one byte.
     */
    private static final byte[] encodedBytes17 = new byte[]{};
    private static long xorKeyLong = 0x8385aa8c7f133b38L;
    private static int xorKeyInt = 2131966776;
    private static char xorKeyChar = '\uff2b';
    private static long xorMaskLong = 4293790297663150624L;

    /**
     * Turns each input char into a long through a reflectively obtained static method, then masks
     * it. A second pass narrows each long to a char and puts the string in result[0].
     */
    private static void decryptChars(char[] input, int key, Object[] result) {
        try {
            KeyedCharState state = new KeyedCharState();
            state.key = key;
            int length = input.length;
            long[] decoded = new long[length];
            state.index = 0;
            // Nothing in this loop increments state.index itself, so the loop ends only through
            // the second reflective call below.
            while (state.index < input.length) {
                int counter = stateA + 43;
                stateB = counter % 128;
                int position = state.index;
                char encoded = input[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) encoded;
                    // The method is looked up in MethodCache by number. When it is absent, it is
                    // obtained through loadMethod with these arguments and parameter types.
                    Object method = MethodCache.findMethod(-1473744609);
                    if (method == null) {
                        method = MethodCache.loadMethod((char) (17871 - Color.blue(0)),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 1108,
                                19 - MotionEvent.axisFromString(""), -1168001651, false, "",
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // invoke with a null receiver calls a static method. The result is unboxed as
                    // Long, so any other return type raises ClassCastException.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // original exception.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The counter's parity picks the mask operation. For example, with stateA at 0 the
                // counter is 43, which is odd, so the XOR branch runs.
                if (counter % 2 == 0) {
                    decoded[position] = value % (xorMaskLong | 0x7df3d14ad44def89L);
                } else {
                    decoded[position] = value ^ (xorMaskLong ^ 0x7df3d14ad44def89L);
                }
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.findMethod(1140222391);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        double degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = MethodCache.loadMethod((char) (3569
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                                (degrees1 > 0.0 ? 1 : degrees1 == 0.0 ? 0 : -1) + 1230,
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 24, 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            char[] chars = new char[length];
            state.index = 0;
            while (state.index < input.length) {
                // Casting through int to char keeps only the low 16 bits of each decoded long.
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.findMethod(1140222391);
                    if (method == null) {
                        char seed = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 3569);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = MethodCache.loadMethod(seed,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1229,
                                24 - TextUtils.indexOf("", "", 0, 0), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            String text = new String(chars);
            int counter = stateA + 49;
            stateB = counter % 128;
            result[0] = text;
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves unchanged through rethrow, so this method
            // needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds count * 3 + 1 bytes. The first byte comes from the seed, and each later byte
     * subtracts the next source byte from the running value. With count 0 the length is 1, so the
     * loop stores one byte and returns before reading source.
     */
    private static String decodeString(short seed, byte offset, byte count)
    {
        int length = count * 3 + 1;
        byte[] source = encodedBytes17;
        int index = offset * 3 + 4;
        int value = 69 - seed * 4;
        byte[] bytes = new byte[length];
        int position;
        if (source == null)
        {
            int previous = index;
            index++;
            value = previous + -length;
            position = 0;
        }
        else position = 0;
        while (true)
        {
            int next = position + 1;
            bytes[position] = (byte) value;
            // The String(byte[], int) constructor with a high byte of 0 maps each byte to the char
            // with that low byte.
            if (next == length) return new String(bytes, 0);
            byte current = source[index];
            index++;
            value += -current;
            position = next;
        }
    }

    /**
     * Copies the key and table seeds, perturbs key[0] and table[2], then builds one output char
     * per input char. Each output char comes from indices, table updates and key updates produced
     * by reflective calls on a shared cursor.
     */
    private static void decryptString( final char[] tableSeed, final char[] input, final char[] keySeed, char keyMask,
                                      int tableOffset, Object[] result ) {
        try {
            final CharCursor cursor = new CharCursor();
            int keyLength = keySeed.length;
            char[] key = new char[keyLength];
            int tableLength = tableSeed.length;
            char[] table = new char[tableLength];
            // Working on copies keeps the caller's arrays unchanged while key and table are
            // rewritten inside the loop.
            System.arraycopy( keySeed, 0, key, 0, keyLength );
            System.arraycopy( tableSeed, 0, table, 0, tableLength );
            key[0] ^= keyMask;
            table[2] += (char) tableOffset;

            int inputLength = input.length;
            final char[] output = new char[inputLength];
            cursor.index = 0;

            while (cursor.index < inputLength) {
                // Moves the static counters each character. Their parity is checked once the
                // output string is complete.
                int counter = stateB + 109;
                stateA = counter % 128;

                int first;
                try {
                    Object[] args = {cursor};
                    Object method = MethodCache.findMethod(26177191);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = MethodCache.loadMethod((char) (3569 - TextUtils.indexOf("", "", 0, 0)),
                                1230 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 24, 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    // The first reflective call returns an index into table, read from the
                    // cursor's current state.
                    first = (Integer) ((Method) method).invoke(null, args);
                }
                catch (Throwable t1) {
                    Throwable t2 = t1.getCause();
                    if (t2 != null) {throw t2;}
                    throw t1;
                }

                int second;
                try {
                    Object[] args = {cursor};
                    Object method = MethodCache.findMethod(-943171047);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        method = MethodCache.loadMethod((char) Color.blue(0), TextUtils.lastIndexOf("", '0', 0) + 2909,
                                11 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), -712925557, false,
                                decodeString(one, zero, zero), new Class[]{Object.class});
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                }
                catch (Throwable t1) {
                    Throwable t2 = t1.getCause();
                    if (t2 != null) {throw t2;}
                    throw t1;
                }

                // cursor.index % 4 cycles through key[0..3]. For example, index 5 uses key[1].
                int product = key[cursor.index % 4] * 32718;
                char tableChar = table[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = product;
                    args[0] = cursor;
                    Object method = MethodCache.findMethod(-283586042);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = MethodCache.loadMethod((char) (62715 - TextUtils.getTrimmedLength("")),
                                717 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                72 - TextUtils.lastIndexOf("", '0', 0), -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (Throwable t1) {
                    Throwable t2 = t1.getCause();
                    if (t2 != null) {throw t2;}
                    throw t1;
                }

                int mixed = key[second] * 32718;
                char nextTableChar = table[first];
                char replacement;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextTableChar;
                    args[0] = mixed;
                    Object method = MethodCache.findMethod(1975770237);
                    if (method == null) {
                        byte zero = (byte) 0;
                        method = MethodCache.loadMethod((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                TextUtils.getOffsetBefore("", 0) + 2233, 11 - KeyEvent.getDeadChar(0, 0), 1737103599,
                                false, decodeString(zero, zero, zero), new Class[]{int.class, int.class});
                    }
                    replacement = (Character) ((Method) method).invoke(null, args);
                }
                catch (Throwable t1) {
                    Throwable t2 = t1.getCause();
                    if (t2 != null) {throw t2;}
                    throw t1;
                }

                // Writing back into table and key makes each later output char depend on every
                // earlier one, so characters cannot be derived out of order.
                table[second] = replacement;
                key[second] = cursor.current;
                int position = cursor.index;
                char encoded = input[cursor.index];
                // xorKeyLong XOR its matching constant is 0, and the low 32 bits of the int term
                // cancel the same way. Only the low 16 bits of the whole expression survive the
                // char cast.
                output[position] = (char) (int) (key[second] ^ encoded ^ (xorKeyLong ^ 0x8385aa8c7f133b38L)
                        ^ (int) (xorKeyInt ^ 0x8385aa8c7f133b38L) ^ (char) (int) (xorKeyChar ^ 0x8385aa8c7f133b38L));
                // Unlike in decryptChars, this loop advances its own index here, after the char is
                // written.
                cursor.index++;
            }

            String text = new String(output);
            int counter = stateA + 73;
            stateB = counter % 128;
            if (counter % 2 == 0)
            {
                ((Object) null).hashCode();
                throw null;
            }
            result[0] = text;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Because of erasure, the cast to T is unchecked and never fails, so checked exceptions escape
     * without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow(...) to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
