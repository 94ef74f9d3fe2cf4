/*
 * Schedules, cancels and reconciles WorkManager work items as Android JobScheduler jobs.
 * schedule() handles each item in its own database transaction. It skips items whose stored record
 * is missing or not ENQUEUED, reuses or allocates a system job id kept in the system-id table, and
 * passes the item to scheduleItem, which builds a JobInfo through JobInfoConverter and submits it.
 * cancel(), cancelAll() and reschedule() work from getPendingJobs, which keeps only jobs aimed at
 * SystemJobService, and from getJobTag, which reads a job's work item id and generation from its
 * extras. Log and key strings are built at run time by decodeChars and decodeBytes, whose
 * per-character steps are methods fetched through MethodLoader.
 */
package core;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.Consumer;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Scheduler backed by the platform JobScheduler. Instance methods use the injected collaborators.
 * cancelAll and reschedule are static, look up a JobScheduler from the given Context themselves,
 * and share only the static decode state and logTag with the instance methods.
 */
public class JobServiceScheduler implements Scheduler {
    /**
     * Source characters that decodeBytes slices from. Each character is first mapped through a
     * loaded method into a new array, so this array itself is never rewritten after initKeys sets
     * it.
     */
    private static char[] decodeKeyChars;
    /**
     * Mixed into every value produced in decodeChars: added as a remainder on one path and XORed
     * with a constant on the other.
     */
    private static long decodeKeyLong;
    /**
     * Byte table walked by decodeText; each entry is subtracted from a running value to give the
     * next output byte.
     */
    private static final byte[] decodeTable = {};
    /**
     * decodeBytes uses only the low two bits of this mask: 221 & 3 is 1, which is passed to
     * decodeText as its first argument, and 1 - 1 = 0 as the other two.
     */
    private static final int decodeMask;
    private static int stepA;
    private static int stepB;
    private static int sequenceA;
    private static int sequenceB;
    private static int stepC;
    private static int stepD;
    /**
     * Logger tag computed once in the static initializer and shared by every log call here, static
     * and instance alike.
     */
    private static final String logTag;

    /**
     * Used to build the SystemJobService ComponentName when pending jobs are filtered.
     */
    private final Context context;
    /**
     * Supplies the WorkDatabase and the Configuration (job id range, scheduler limit, scheduling
     * exception handler).
     */
    private final WorkManagerRuntime boundary;
    private final JobScheduler scheduler;
    /**
     * Turns a WorkItem plus a job id into the JobInfo handed to the scheduler.
     */
    private final JobInfoConverter message;

    static {
        decodeMask = 221;
        stepA = 0;
        stepB = 1;
        sequenceA = 0;
        sequenceB = 1;
        stepC = 0;
        stepD = 1;
        // initKeys must run before the first decodeBytes call below, because decodeBytes reads
        // decodeKeyChars.
        initKeys();
        byte[] pattern = {1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1};
        int[] layout = {};
        Object[] result = new Object[1];
        decodeBytes(pattern, true, layout, result);
        // The decoded text is interned and prefixed through Logger.tagWithPrefix, so every log
        // line from this class carries the same tag.
        logTag = Logger.tagWithPrefix(((String) result[0]).intern());
        int next = stepC + 11;
        stepD = next % 128;
        int parity = next % 2;
    }

    /**
     * Sets the two key fields that both decoders read. It is called from the static initializer
     * before any decoding takes place.
     */
    static void initKeys() {
        decodeKeyChars = new char[]{};
        decodeKeyLong = -1848120469089995556L;
    }

    // Decodes an encoded char sequence into result[0] using reflectively loaded helpers.
    private static void decodeChars(char[] encoded, int key, Object[] result) {
        try {
            int ignored = 2 % 2;
            // The state object carries the key and the loop index into the loaded helpers. The
            // loop body never increments state.index itself: the second helper, invoked with the
            // state, advances it, and the loop ends only because of that call.
            CharDecodeState state = new CharDecodeState();
            state.key = key;
            int length = encoded.length;
            // One long per input character holds the intermediate value before it is narrowed to a
            // char in the second pass.
            long[] decoded = new long[length];
            state.index = 0;
            int next = stepA + 9;
            stepB = next % 128;
            int parity = next % 2;
            while (state.index < encoded.length) {
                int step = stepA + 33;
                stepB = step % 128;
                // The parity of the counter picks one of two paths. They differ only in how
                // decodeKeyLong is combined with the helper's result: remainder and add, or XOR.
                if (step % 2 == 0) {
                    int position = state.index;
                    char current = encoded[state.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        // MethodLoader.cached returns a method already loaded under this key, or
                        // null on first use. In that case load fetches it with the given
                        // signature, here (int, Object, Object) returning a Long.
                        Object method = MethodLoader.cached(-1473744609);
                        if (method == null) {
                            char seed = (char) (17871 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            int start = (ViewConfiguration.getPressedStateDuration() >> 16) + 1108;
                            float minVolume = AudioTrack.getMinVolume();
                            method = MethodLoader.load(seed, start,
                                    20 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), -1168001651,
                                    false, "", new Class[]{int.class, Object.class, Object.class});
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // so the cause is unwrapped and rethrown. A Throwable without a cause is
                        // thrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stored at the position read before the index helper ran, so advancing the
                    // index cannot shift where the value lands.
                    decoded[position] = value + decodeKeyLong % 9075827793401343881L;
                    try {
                        Object[] args = {state, state};
                        // Same index-advancing helper as in the other branch, loaded under key
                        // 1140222391 with an (Object, Object) signature.
                        Object method = MethodLoader.cached(1140222391);
                        if (method == null) {
                            method = MethodLoader.load((char) ((KeyEvent.getMaxKeyCode() >> 16) + 3569),
                                    View.getDefaultSize(0, 0) + 1230, Color.blue(0) + 24, 1371516197, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    continue;
                }
                int position = state.index;
                char current = encoded[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = MethodLoader.cached(-1473744609);
                    if (method == null) {
                        char seed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 17871);
                        int start = TextUtils.indexOf("", '0') + 1109;
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = MethodLoader.load(seed, start,
                                21 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                                -1168001651, false, "", new Class[]{int.class, Object.class, Object.class});
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The other path XORs the helper result with decodeKeyLong, after first XORing
                // decodeKeyLong with a fixed constant.
                decoded[position] = value ^ (decodeKeyLong ^ 0x7df3d14ad44def89L);
                try {
                    Object[] args = {state, state};
                    Object method = MethodLoader.cached(1140222391);
                    if (method == null) {
                        method = MethodLoader.load((char) (TextUtils.getOffsetAfter("", 0) + 3569),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 1230,
                                24 - View.MeasureSpec.makeMeasureSpec(0, 0), 1371516197, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Second pass: each long is cast to int and then to char, which keeps its low 16 bits.
            char[] chars = new char[length];
            // The index is reset because the first pass's helper left it at the end of the input.
            state.index = 0;
            while (state.index < encoded.length) {
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = MethodLoader.cached(1140222391);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        char seed = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 3568);
                        int start = TextUtils.getOffsetAfter("", 0) + 1230;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = MethodLoader.load(seed, start,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 24, 1371516197, false,
                                "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Callers read result[0], cast it to String and usually intern it.
            result[0] = new String(chars);
        } catch (Throwable e) {
            // Any failure, checked ones included, leaves through rethrow without wrapping.
            throw rethrow(e);
        }
    }

    public JobServiceScheduler(Context context, WorkManagerRuntime boundary) {
        // Looks up the system service under the decoded name and casts the result to JobScheduler.
        // It also builds the converter from the same context.
        this(context, boundary, (JobScheduler) context.getSystemService(serviceName()), new JobInfoConverter(context));
    }

    /**
     * Decodes the service name used by the two-argument constructor and returns it interned.
     */
    private static String serviceName() {
        char[] encoded = {};
        int key = 48673 - KeyEvent.keyCodeFromString("");
        Object[] result = new Object[1];
        decodeChars(encoded, key, result);
        return ((String) result[0]).intern();
    }

    /**
     * Stores the collaborators exactly as given, so a caller can supply its own JobScheduler and
     * converter.
     */
    public JobServiceScheduler(Context context, WorkManagerRuntime boundary, JobScheduler scheduler,
            JobInfoConverter message) {
        this.context = context;
        this.boundary = boundary;
        this.scheduler = scheduler;
        this.message = message;
    }

    /**
     * Each item is checked and scheduled inside its own transaction. One item's rollback therefore
     * leaves the items already committed in this call untouched.
     */
    @Override
    public void schedule(WorkItem... items) {
        try {
            int ignored = 2 % 2;
            // One database handle and one JobIdGenerator serve the whole batch, so every new id in
            // this call comes from the same generator.
            WorkDatabase database = boundary.getWorkDatabase();
            JobIdGenerator idGenerator = new JobIdGenerator(database);
            int length = items.length;
            int index = 0;
            while (index < length) {
                WorkItem item = items[index];
                // A transaction is committed only if setTransactionSuccessful runs before
                // endTransaction; otherwise its writes are rolled back.
                database.beginTransaction();
                try {
                    // The stored record is read inside the transaction, so the state check and the
                    // later system-id insert see the same data.
                    WorkItem existing = database.workSpecDao().getWorkItem(item.id);
                    // The work item has no stored record: a warning of decoded prefix + id +
                    // decoded suffix is logged and the transaction is committed without
                    // scheduling.
                    if (existing == null) {
                        Logger logger = Logger.get();
                        String tag = logTag;
                        char[] encoded = {};
                        int key = 29363 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        Object[] result = new Object[1];
                        decodeChars(encoded, key, result);
                        String prefix = ((String) result[0]).intern();
                        String id = item.id;
                        char[] encodedSuffix = {};
                        int suffixKey = TextUtils.getCapsMode("", 0, 0) + 56711;
                        Object[] suffix = new Object[1];
                        decodeChars(encodedSuffix, suffixKey, suffix);
                        logger.warning(tag, prefix + id + ((String) suffix[0]).intern());
                        database.setTransactionSuccessful();
                    } else if (existing.state != WorkStatus.State.ENQUEUED) {
                        Logger logger = Logger.get();
                        String tag = logTag;
                        char[] encoded = {};
                        int key = (ViewConfiguration.getJumpTapTimeout() >> 16) + 29363;
                        Object[] result = new Object[1];
                        decodeChars(encoded, key, result);
                        String prefix = ((String) result[0]).intern();
                        String id = item.id;
                        byte[] pattern = {};
                        int[] layout = {};
                        Object[] suffix = new Object[1];
                        decodeBytes(pattern, false, layout, suffix);
                        logger.warning(tag, prefix + id + ((String) suffix[0]).intern());
                        database.setTransactionSuccessful();
                    } else {
                        WorkItemId workItemId = WorkItemIds.idOf(item);
                        // A stored system id is reused, so scheduling the same item again gives
                        // JobScheduler the same job id instead of a new one.
                        SystemIdEntry entry = database.systemIdInfoDao().getSystemIdEntry(workItemId);
                        int systemId;
                        if (entry == null) {
                            // A new id is drawn from the generator between the configuration's
                            // minimum and maximum job ids.
                            systemId = idGenerator.nextJobId(boundary.getConfiguration().getMinJobId(),
                                    boundary.getConfiguration().getMaxJobId());
                        } else {
                            int next = sequenceA + 43;
                            sequenceB = next % 128;
                            if (next % 2 == 0) {
                                systemId = entry.systemId;
                                int unused = 19 / 0;
                            } else {
                                systemId = entry.systemId;
                            }
                        }
                        // The entry is inserted only for a newly allocated id, so an item that
                        // already has one keeps a single entry.
                        if (entry == null) {
                            SystemIdEntry newEntry = SystemIdEntries.create(workItemId, systemId);
                            boundary.getWorkDatabase().systemIdInfoDao().insertSystemIdEntry(newEntry);
                        }
                        // scheduleItem runs before the commit. If it throws, the inserted
                        // system-id entry is rolled back with the rest of the transaction.
                        scheduleItem(item, systemId);
                        database.setTransactionSuccessful();
                    }
                } catch (Throwable e) {
                    // endTransaction without success rolls back this item's writes before the
                    // exception continues. The normal path below ends the transaction separately,
                    // so it is ended once on each path.
                    database.endTransaction();
                    throw e;
                }
                database.endTransaction();
                int next = sequenceA + 113;
                int current = sequenceB = next % 128;
                int parity = next % 2;
                int step = current + 87;
                sequenceA = step % 128;
                if (step % 2 != 0) {
                    index += 4;
                    continue;
                }
                index++;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Decodes an encoded byte pattern into result[0] using reflectively loaded helpers.
    private static void decodeBytes(byte[] pattern, boolean reverse, int[] layout, Object[] result) {
        try {
            int ignored = 2 % 2;
            ByteDecodeState state = new ByteDecodeState();
            // layout holds offset, length, shift and rotation in that order: the slice of the
            // source to copy, an amount subtracted from every char, and a left rotation.
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = decodeKeyChars;
            // A null source skips the mapping, and the arraycopy below then uses the array as it
            // is.
            if (source != null) {
                int next = stepB + 17;
                stepA = next % 128;
                int sourceLength;
                char[] converted;
                if (next % 2 != 0) {
                    sourceLength = source.length;
                    converted = new char[sourceLength];
                } else {
                    sourceLength = source.length;
                    converted = new char[sourceLength];
                }
                for (int i = 0; i < sourceLength; i++) {
                    char current = source[i];
                    char value;
                    try {
                        Object[] args = {(int) current};
                        Object method = MethodLoader.cached(1907107854);
                        if (method == null) {
                            char seed = (char) (14154 - ExpandableListView.getPackedPositionGroup(0L));
                            int start = TextUtils.indexOf("", '0', 0) + 2961;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int count = 41 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                            // With decodeMask 221, first is 221 & 3 = 1 and second is 0; these are
                            // the arguments passed to decodeText.
                            byte first = (byte) (decodeMask & 3);
                            byte second = (byte) (first - 1);
                            method = MethodLoader.load(seed, start, count, 1676012700, false,
                                    decodeText(first, second, (byte) second), new Class[]{int.class});
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[i] = value;
                }
                source = converted;
            }
            char[] chars = new char[length];
            // Copies length chars starting at offset. offset + length must not exceed the source
            // length, or System.arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length);
            // pattern needs at least length entries. A 1 at a position sends that char through one
            // loaded two-argument helper, any other value through a second helper. Both also
            // receive the previous output char, starting from '\0', so each position depends on
            // the one before it.
            if (pattern != null) {
                char[] mixed = new char[length];
                state.value = 0;
                char previous = '\0';
                while (state.value < length) {
                    if (pattern[state.value] == 1) {
                        int position = state.value;
                        char current = chars[state.value];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = MethodLoader.cached(44351741);
                            if (method == null) {
                                char seed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                int start = (android.os.Process.myTid() >> 22) + 3662;
                                int count = 10 - View.getDefaultSize(0, 0);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                method = MethodLoader.load(seed, start, count, 283968623, false,
                                        decodeText(first, second, (byte) second), new Class[]{int.class, int.class});
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[position] = value;
                    } else {
                        int position = state.value;
                        char current = chars[state.value];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = MethodLoader.cached(-1026622430);
                            if (method == null) {
                                char seed = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 41830);
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = MethodLoader.load(seed,
                                        (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 907,
                                        71 - (ViewConfiguration.getScrollBarSize() >> 8), -796444496, false, "",
                                        new Class[]{int.class, int.class});
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[position] = value;
                    }
                    // previous takes the transformed value, not the input char, which chains each
                    // output into the next step.
                    previous = mixed[state.value];
                    // As in decodeChars, this loaded helper advances state.value; the while loop
                    // has no increment of its own.
                    try {
                        Object[] args = {state, state};
                        Object method = MethodLoader.cached(-1863390846);
                        if (method == null) {
                            method = MethodLoader.load((char) (Color.rgb(0, 0, 0) + 16805930),
                                    TextUtils.lastIndexOf("", '0', 0) + 175, Gravity.getAbsoluteGravity(0, 0) + 72,
                                    -2102973168, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = mixed;
            }
            // Rotates the slice left by rotation places. With length 5 and rotation 2, "abcde"
            // becomes "cdeab": copy[0..1] moves to chars[3..4] and copy[2..4] to chars[0..2].
            // rotation must not exceed length.
            if (rotation > 0) {
                int next = stepA + 39;
                stepB = next % 128;
                int parity = next % 2;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
                int step = stepB + 99;
                stepA = step % 128;
                int unused = step % 2;
            }
            // Reversal is applied after rotation, so the order of these two steps changes the
            // result.
            if (reverse) {
                char[] reversed = new char[length];
                for (state.value = 0; state.value < length; state.value++) {
                    reversed[state.value] = chars[length - state.value - 1];
                }
                chars = reversed;
            }
            // Subtracts layout[2] from every char. The cast to char wraps within 16 bits, so a
            // char smaller than the shift wraps around.
            if (shift > 0) {
                for (state.value = 0; state.value < length; state.value++) {
                    chars[state.value] = (char) (chars[state.value] - layout[2]);
                }
            }
            result[0] = new String(chars);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Converts the item with the given job id, logs a debug line of prefix + id + separator + job
     * id, and submits the job. Failures are handled here instead of being thrown, apart from the
     * limit case below.
     */
    public void scheduleItem(WorkItem item, int jobId) {
        int ignored = 2 % 2;
        JobInfo jobInfo = message.convert(item, jobId);
        Logger logger = Logger.get();
        String tag = logTag;
        byte[] pattern = {1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0};
        int[] layout = {};
        Object[] result = new Object[1];
        decodeBytes(pattern, false, layout, result);
        String prefix = ((String) result[0]).intern();
        StringBuilder builder = new StringBuilder(prefix).append(item.id);
        char[] encoded = {};
        int key = 11213 - TextUtils.indexOf("", "");
        Object[] separator = new Object[1];
        decodeChars(encoded, key, separator);
        logger.debug(tag, builder.append(((String) separator[0]).intern()).append(jobId).toString());
        try {
            // JobScheduler.schedule returns 0 (RESULT_FAILURE) when the job is rejected.
            if (scheduler.schedule(jobInfo) == 0) {
                Logger warningLogger = Logger.get();
                char[] encodedWarning = {};
                int warningKey = 49991 - TextUtils.getOffsetAfter("", 0);
                Object[] warning = new Object[1];
                decodeChars(encodedWarning, warningKey, warning);
                String warningPrefix = ((String) warning[0]).intern();
                warningLogger.warning(tag, new StringBuilder(warningPrefix).append(item.id).toString());
                // A rejected expedited item whose out-of-quota policy is RUN_AS_NON_EXPEDITED is
                // retried once as non-expedited. The flag is cleared before the recursive call,
                // which changes the caller's WorkItem and ensures a second failure does not
                // recurse again.
                if (item.expedited && item.outOfQuotaPolicy == WorkState.RUN_AS_NON_EXPEDITED) {
                    item.expedited = false;
                    Object[] formatArgs = {item.id};
                    char[] encodedFormat = {};
                    int formatKey = Color.argb(0, 0, 0, 0) + 27689;
                    Object[] format = new Object[1];
                    decodeChars(encodedFormat, formatKey, format);
                    String text = String.format(((String) format[0]).intern(), formatArgs);
                    Logger.get().debug(tag, text);
                    scheduleItem(item, jobId);
                }
            }
        } catch (IllegalStateException e) {
            // Builds a diagnostic from three counts: this app's SystemJobService jobs known to
            // JobScheduler (0 when they cannot be read), items the database reports as scheduled,
            // and the configured scheduler limit.
            List<JobInfo> pendingJobs = getPendingJobs(context, scheduler);
            int pendingCount = pendingJobs != null ? pendingJobs.size() : 0;
            Locale locale = Locale.getDefault();
            Object[] formatArgs = new Object[3];
            int scheduledCount = boundary.getWorkDatabase().workSpecDao().getScheduledItems().size();
            int schedulerLimit = boundary.getConfiguration().getSchedulerLimit();
            formatArgs[0] = pendingCount;
            formatArgs[1] = scheduledCount;
            formatArgs[2] = schedulerLimit;
            char[] encodedFormat = {};
            int formatKey = (android.os.Process.myTid() >> 22) + 1721;
            Object[] format = new Object[1];
            decodeChars(encodedFormat, formatKey, format);
            String text = String.format(locale, ((String) format[0]).intern(), formatArgs);
            Logger.get().error(logTag, text);
            // The original exception is kept as the cause. It goes to the configured scheduling
            // exception handler if there is one; otherwise it is thrown out of schedule(), which
            // rolls back the caller's transaction.
            IllegalStateException exception = new IllegalStateException(text, e);
            Consumer<Throwable> handler = boundary.getConfiguration().getSchedulingExceptionHandler();
            if (handler == null) {
                throw exception;
            }
            int next = sequenceB + 63;
            sequenceA = next % 128;
            int parity = next % 2;
            handler.accept(exception);
        } catch (Throwable e) {
            // Any other failure is logged together with the item and swallowed, so schedule() goes
            // on to commit this item's transaction and move to the next item.
            Logger errorLogger = Logger.get();
            String errorTag = logTag;
            byte[] errorPattern = {1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 1};
            int[] errorLayout = {};
            Object[] error = new Object[1];
            decodeBytes(errorPattern, true, errorLayout, error);
            String errorPrefix = ((String) error[0]).intern();
            errorLogger.error(errorTag, new StringBuilder(errorPrefix).append(item).toString(), e);
        }
        int tail = sequenceA + 99;
        sequenceB = tail % 128;
        if (tail % 2 == 0) {
            int unused = 60 / 0;
        }
    }

    @Override
    public void cancel(String workItemId) {
        int ignored = 2 % 2;
        int next = sequenceB + 59;
        sequenceA = next % 128;
        int parity = next % 2;
        // Finds every pending job tagged with this work item id. A null result means the pending
        // jobs could not be read.
        List<Integer> jobIds = findJobIds(context, scheduler, workItemId);
        if (jobIds != null) {
            int check = sequenceA + 9;
            sequenceB = check % 128;
            if (check % 2 == 0) {
                jobIds.isEmpty();
                ((Object) null).hashCode();
                throw null;
            }
            // Nothing is cancelled and no database row is touched when no jobs match or when the
            // lookup returned null.
            if (!jobIds.isEmpty()) {
                int step = sequenceB + 99;
                sequenceA = step % 128;
                Iterator<Integer> iterator;
                if (step % 2 != 0) {
                    iterator = jobIds.iterator();
                    int unused = 79 / 0;
                } else {
                    iterator = jobIds.iterator();
                }
                while (iterator.hasNext()) {
                    int loopStep = sequenceA + 27;
                    sequenceB = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        int jobId = iterator.next().intValue();
                        cancelJob(scheduler, jobId);
                        int unused = 3 / 0;
                        continue;
                    }
                    int jobId = iterator.next().intValue();
                    cancelJob(scheduler, jobId);
                }
                // The system-id entries are removed only after each matching job has gone through
                // cancelJob, whose failures are logged rather than thrown.
                boundary.getWorkDatabase().systemIdInfoDao().removeSystemIdEntries(workItemId);
            }
        }
    }

    /**
     * Cancels one job by id. A failure is logged with the job id and not propagated, so callers
     * looping over several ids keep going.
     */
    private static void cancelJob(JobScheduler jobScheduler, int jobId) {
        int ignored = 2 % 2;
        int next = sequenceA + 85;
        sequenceB = next % 128;
        int parity = next % 2;
        try {
            if (parity == 0) {
                jobScheduler.cancel(jobId);
                throw null;
            }
            jobScheduler.cancel(jobId);
            int step = sequenceB + 33;
            sequenceA = step % 128;
            int unused = step % 2;
        } catch (Throwable e) {
            Logger logger = Logger.get();
            String tag = logTag;
            Locale locale = Locale.getDefault();
            Object[] formatArgs = {jobId};
            byte[] pattern = {};
            int[] layout = {};
            Object[] result = new Object[1];
            decodeBytes(pattern, false, layout, result);
            logger.error(tag, String.format(locale, ((String) result[0]).intern(), formatArgs), e);
        }
        int tail = sequenceA + 121;
        sequenceB = tail % 128;
        if (tail % 2 == 0) {
            int unused = 76 / 0;
        }
    }

    /**
     * Cancels every pending job that targets this app's SystemJobService. It returns quietly when
     * the system service is unavailable and does not touch any database rows.
     */
    public static void cancelAll(Context context) {
        int ignored = 2 % 2;
        int next = sequenceB + 5;
        sequenceA = next % 128;
        JobScheduler jobScheduler;
        if (next % 2 != 0) {
            char[] encoded = {};
            int key = 48673 >>> View.MeasureSpec.makeMeasureSpec(1, 1);
            Object[] result = new Object[1];
            decodeChars(encoded, key, result);
            jobScheduler = (JobScheduler) context.getSystemService(((String) result[0]).intern());
            if (jobScheduler == null) {
                return;
            }
        } else {
            char[] encoded = {};
            int key = View.MeasureSpec.makeMeasureSpec(0, 0) + 48673;
            Object[] result = new Object[1];
            decodeChars(encoded, key, result);
            jobScheduler = (JobScheduler) context.getSystemService(((String) result[0]).intern());
            if (jobScheduler == null) {
                return;
            }
        }
        // getPendingJobs has already filtered to SystemJobService, so jobs this app schedules for
        // other services are left alone.
        List<JobInfo> pendingJobs = getPendingJobs(context, jobScheduler);
        if (pendingJobs != null && !pendingJobs.isEmpty()) {
            int step = sequenceB + 97;
            sequenceA = step % 128;
            int parity = step % 2;
            for (JobInfo jobInfo : pendingJobs) {
                cancelJob(jobScheduler, jobInfo.getId());
            }
        }
    }

    /**
     * Returns true when the stored system ids and the pending jobs disagree. Example: stored ids
     * {a, b} with a pending job tagged only a leaves b unmatched, so the result is true and both a
     * and b are marked in one transaction.
     */
    public static boolean reschedule(Context context, WorkManagerRuntime boundary) {
        try {
            int ignored = 2 % 2;
            char[] encoded = {};
            int key = 48673 - (ViewConfiguration.getScrollBarSize() >> 8);
            boolean needsReconcile = true;
            Object[] result = new Object[1];
            decodeChars(encoded, key, result);
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(((String) result[0]).intern());
            List<JobInfo> pendingJobs = getPendingJobs(context, jobScheduler);
            List<String> workItemIds = boundary.getWorkDatabase().systemIdInfoDao().getWorkItemIds();
            int size;
            if (pendingJobs != null) {
                int next = sequenceB + 67;
                sequenceA = next % 128;
                int parity = next % 2;
                size = pendingJobs.size();
                int step = sequenceA + 7;
                sequenceB = step % 128;
                int unused = step % 2;
            } else {
                size = 0;
            }
            // Sized to the pending job count, or 0 when the jobs could not be read. A HashSet
            // makes duplicate tags harmless.
            Set<String> scheduledIds = new HashSet<>(size);
            if (pendingJobs != null && !pendingJobs.isEmpty()) {
                Iterator<JobInfo> iterator = pendingJobs.iterator();
                while (iterator.hasNext()) {
                    int next = sequenceA + 99;
                    sequenceB = next % 128;
                    int parity = next % 2;
                    JobInfo jobInfo = iterator.next();
                    // Pending jobs of this service that carry no work item tag are cancelled
                    // rather than counted.
                    WorkItemId workItemId = getJobTag(jobInfo);
                    if (workItemId != null) {
                        scheduledIds.add(workItemId.getWorkItemId());
                        continue;
                    }
                    cancelJob(jobScheduler, jobInfo.getId());
                }
            }
            // needsReconcile becomes false only when every stored id is found among the pending
            // tags. The first missing id logs a debug message and stops the scan with the flag
            // still true.
            Iterator<String> idIterator = workItemIds.iterator();
            while (true) {
                if (!idIterator.hasNext()) {
                    needsReconcile = false;
                    break;
                }
                if (scheduledIds.contains(idIterator.next())) {
                    continue;
                }
                Logger logger = Logger.get();
                String tag = logTag;
                byte[] pattern = {0, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1};
                int[] layout = {};
                Object[] text = new Object[1];
                decodeBytes(pattern, false, layout, text);
                logger.debug(tag, ((String) text[0]).intern());
                break;
            }
            if (needsReconcile) {
                int next = sequenceB + 7;
                sequenceA = next % 128;
                WorkDatabase database;
                if (next % 2 == 0) {
                    database = boundary.getWorkDatabase();
                    database.beginTransaction();
                    try {
                        WorkItemDao workItemDao = database.workSpecDao();
                        for (String id : workItemIds) {
                            // Every stored work item id is passed to markScheduled with -1, inside
                            // one transaction, so either all rows change or none do.
                            workItemDao.markScheduled(id, -1L);
                        }
                        database.setTransactionSuccessful();
                    } catch (Throwable e) {
                        database.endTransaction();
                        throw e;
                    }
                    database.endTransaction();
                    return needsReconcile;
                }
                database = boundary.getWorkDatabase();
                database.beginTransaction();
                try {
                    database.workSpecDao();
                    workItemIds.iterator();
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    database.endTransaction();
                    throw e;
                }
            }
            return needsReconcile;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns null when getAllPendingJobs throws (the error is logged) or returns null. Otherwise
     * it returns a new list, possibly empty, of only the jobs whose service equals this app's
     * SystemJobService. Callers treat null as unknown and an empty list as no jobs.
     */
    private static List<JobInfo> getPendingJobs(Context context, JobScheduler jobScheduler) {
        int ignored = 2 % 2;
        List<JobInfo> allPendingJobs;
        try {
            allPendingJobs = jobScheduler.getAllPendingJobs();
            int next = sequenceA + 43;
            sequenceB = next % 128;
            int parity = next % 2;
        } catch (Throwable e) {
            Logger logger = Logger.get();
            String tag = logTag;
            byte[] pattern = {};
            int[] layout = {};
            Object[] result = new Object[1];
            decodeBytes(pattern, false, layout, result);
            logger.error(tag, ((String) result[0]).intern(), e);
            allPendingJobs = null;
        }
        if (allPendingJobs == null) {
            return null;
        }
        List<JobInfo> jobs = new ArrayList<>(allPendingJobs.size());
        ComponentName serviceName = new ComponentName(context, SystemJobService.class);
        for (JobInfo jobInfo : allPendingJobs) {
            // ComponentName.equals compares both package and class name, so jobs of another
            // component in the same package are excluded.
            if (!serviceName.equals(jobInfo.getService())) {
                continue;
            }
            jobs.add(jobInfo);
            int next = sequenceA + 109;
            sequenceB = next % 128;
            int parity = next % 2;
        }
        return jobs;
    }

    /**
     * Returns null when pending jobs cannot be read, otherwise the ids of every job whose tag
     * carries this work item id. Only the id string is compared, so jobs of any generation match.
     * workItemId must be non-null, because equals is called on it.
     */
    private static List<Integer> findJobIds(Context context, JobScheduler jobScheduler, String workItemId) {
        int ignored = 2 % 2;
        List<JobInfo> pendingJobs = getPendingJobs(context, jobScheduler);
        if (pendingJobs == null) {
            return null;
        }
        // Initial capacity of 2, since only a few jobs per work item are expected; the list grows
        // as needed.
        List<Integer> jobIds = new ArrayList<>(2);
        Iterator<JobInfo> iterator = pendingJobs.iterator();
        while (iterator.hasNext()) {
            int next = sequenceB + 89;
            sequenceA = next % 128;
            int parity = next % 2;
            JobInfo jobInfo = iterator.next();
            WorkItemId id = getJobTag(jobInfo);
            if (id != null && workItemId.equals(id.getWorkItemId())) {
                jobIds.add(Integer.valueOf(jobInfo.getId()));
            }
        }
        int tail = sequenceA + 19;
        sequenceB = tail % 128;
        int tailParity = tail % 2;
        return jobIds;
    }

    /**
     * Rebuilds a WorkItemId from a job's extras. It returns null when there are no extras or the
     * marker key is absent.
     */
    private static WorkItemId getJobTag(JobInfo jobInfo) {
        int ignored = 2 % 2;
        int next = sequenceA + 51;
        sequenceB = next % 128;
        if (next % 2 == 0) {
            jobInfo.getExtras();
            throw null;
        }
        PersistableBundle extras = jobInfo.getExtras();
        if (extras != null) {
            try {
                char[] encoded = {};
                int key = Color.argb(0, 0, 0, 0) + 13411;
                Object[] result = new Object[1];
                decodeChars(encoded, key, result);
                if (extras.containsKey(((String) result[0]).intern())) {
                    byte[] pattern = {1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 1, 0, 0};
                    int[] layout = {};
                    Object[] generationKey = new Object[1];
                    decodeBytes(pattern, false, layout, generationKey);
                    // A missing generation reads as 0.
                    int generation = extras.getInt(((String) generationKey[0]).intern(), 0);
                    char[] encodedId = {};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int idKey = 13412 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    Object[] idName = new Object[1];
                    decodeChars(encodedId, idKey, idName);
                    // getString returns null when the id key is absent, so the result can hold a
                    // null id; findJobIds then never matches it.
                    String id = extras.getString(((String) idName[0]).intern());
                    return new WorkItemId(id, generation);
                }
            } catch (NullPointerException e) {
                // Jobs whose extras cannot be read are treated as untagged.
            }
        }
        int tail = sequenceB + 31;
        sequenceA = tail % 128;
        int parity = tail % 2;
        return null;
    }

    @Override
    public boolean hasSchedulingLimit() {
        int ignored = 2 % 2;
        int current = sequenceB;
        int next = current + 45;
        sequenceA = next % 128;
        boolean limited = !(next % 2 != 0);
        int step = current + 1;
        sequenceA = step % 128;
        int parity = step % 2;
        return limited;
    }

    /**
     * Builds count * 4 + 1 bytes. The first byte is 119 - base, and each following byte is the
     * running value minus the next table entry, read from index 4 - 3 * start onward. For example,
     * count 2 gives 9 bytes and reads 8 table entries.
     */
    private static String decodeText(short base, int start, short count) {
        int value = 119 - base;
        byte[] table = decodeTable;
        int position = 3 - start * 3;
        int last = count * 4;
        byte[] bytes = new byte[last + 1];
        int index;
        if (table == null) {
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The String(byte[], int hibyte) constructor makes each char from hibyte << 8 |
                // (byte & 0xff). With hibyte 0, every char falls in 0 to 255.
                return new String(bytes, 0);
            }
            value = -table[position] + value;
            index = nextIndex;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so checked exceptions pass out unchanged. The
        // RuntimeException return type lets callers write throw rethrow(e), so the compiler sees
        // that control stops there.
        throw (T) thrown;
    }
}
