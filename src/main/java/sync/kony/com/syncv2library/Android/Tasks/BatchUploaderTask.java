/*
 * Decides, after each pass of a looping task, whether to upload another sync batch. shouldIterate
 * checks the batch with isValidBatch, gathers sync errors reported by the first SyncUploadTask
 * subtask into a list kept across passes, and reads a Boolean from the output context to decide
 * whether to continue. When looping stops, it publishes the whole list to the output context.
 * Between passes, transformInputContextForNextIteration increments the batch number in the shared
 * UploadBatchParams and hands it on through the input context. Every context key and log text is
 * rebuilt at runtime by decodeCharString or decodeStreamString from static tables, with transform
 * steps found through MethodResolver and invoked by reflection.
 */
package sync.kony.com.syncv2library.Android.Tasks;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Core.AbstractLoopingTask;
import com.wellato.TaskFramework.Core.Task;
import com.wellato.sdkcommons.Exceptions.NetworkException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import decoder.CharDecodeState;
import decoder.MethodResolver;
import decoder.StreamDecodeState;

import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.UploadBatchParams;
import sync.kony.com.syncv2library.Android.Stats.SyncBatch;

public class BatchUploaderTask extends AbstractLoopingTask {
    /**
     * Static inputs read only by the two decoders and decodeMethodName. They are shared by every
     * instance of the class and never change after class initialization, apart from the four
     * counters below.
     */
    private static short[] shortTable;
    /**
     * Read by decodeMethodName as a sequence of signed deltas added one at a time to a running
     * byte value.
     */
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSeed;
    /**
     * decodeCounterA/B and flowCounterA/B are static, so every instance shares them. Each update
     * is a sum of non-negative values taken modulo 128, so they stay between 0 and 127. Most
     * updates affect nothing else. Where their parity picks a branch, as in isValidBatch and
     * decodeCharString, the outcome depends on the calls made before.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int flowCounterA;
    private static int flowCounterB;
    private static char[] charTable;
    private static int tableOffsetKey;
    private static int valueKey;
    private static int streamKey;
    private static byte[] byteTable;
    /**
     * Errors gathered from each pass's first SyncUploadTask. The list is never cleared, so it
     * grows across all passes of this task and is published whole when looping stops. The 32 is
     * only an initial capacity, not a limit.
     */
    private final List<HashMap<String, Object>> uploadSyncErrors = new ArrayList<>(32);
    /**
     * Starts true and stays true until some pass reaches TaskState.Ended. A later fatal network
     * error sets it back to true. treatErrorAsSuccess reports its negation.
     */
    private boolean isCompleteFailure = true;
    /**
     * accumulateUploadBatchSyncErrors resets and sets this on each shouldIterate call, and
     * isBatchFailedWithFatalError reads it later in that same call, so accumulation must run
     * first.
     */
    private boolean doSyncErrorsExist = false;

    static {
        // Fixed seeds and keys for the decoders. The counters start at 0 and 1, so the first
        // parity tests in isValidBatch and the decoders see those starting values.
        methodNameSeed = 106;
        decodeCounterA = 0;
        decodeCounterB = 1;
        flowCounterA = 0;
        flowCounterB = 1;
        charTable = new char[]{};
        tableOffsetKey = 1992371778;
        valueKey = 1203215471;
        streamKey = 926946673;
        byteTable = new byte[]{};
    }

    /**
     * <p>Initialize BatchUploaderTask</p>
     */
    public BatchUploaderTask(Task parent_Task) {
        super(parent_Task);
    }

    /**
     * <p>Treats errors as success unless the batch failed completely</p>
     */
    @Override
    public boolean treatErrorAsSuccess() {
        // The counter updates here do not affect the result. The answer depends only on
        // isCompleteFailure. For example, if the first pass errored without a fatal error and the
        // second ended normally, the flag is false and errors count as success.
        int count = flowCounterB + 67;
        int next = flowCounterA = count % 128;
        boolean result = !this.isCompleteFailure;
        flowCounterB = (next + 91) % 128;
        return result;
    }

    /**
     * <p>Extracts all SyncErrors present in SyncUploadTask</p>
     */
    @Override
    public boolean shouldIterate(TaskState state) {
        boolean iterate;
        // Looping stops at once when the base class declines or isValidBatch rejects the batch. In
        // that case no errors are gathered for this pass, but the list collected so far is still
        // published below because iterate is false.
        if (super.shouldIterate(state) && this.isValidBatch()) {
            // Must run before isBatchFailedWithFatalError, which reads the doSyncErrorsExist value
            // set here.
            this.accumulateUploadBatchSyncErrors();
            if (this.doSyncErrorsExist) {
                flowCounterB = (flowCounterA + 89) % 128;
                SyncLogger logger = SyncLogger.getSharedInstance();
                // The five arguments are built from platform query results combined with fixed
                // offsets. decodeStreamString treats them as key material and writes the decoded
                // text into tag[0]. Each Object[1] array used this way is an out-parameter whose
                // only slot receives the string.
                byte xorKey = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                long threadTime = SystemClock.currentThreadTimeMillis();
                int streamSeed = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1895270701;
                float maxVolume = AudioTrack.getMaxVolume();
                int lengthKey = -70 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int offsetKey = (ViewConfiguration.getLongPressTimeout() >> 16) - 829862468;
                short shift = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                Object[] tag = new Object[1];
                decodeStreamString(xorKey, streamSeed, lengthKey, offsetKey, shift, tag);
                // Decoded strings are interned before being used as log tag and message, as every
                // decoded key in this class is.
                String tagText = ((String) tag[0]).intern();
                // Each mask entry selects which of two reflective transforms decodeCharString
                // applies to the character at the same position. Passing false for the first
                // argument skips its reversal step.
                byte[] mask = {0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 1, 0, 1, 1, 0,
                        0, 0, 1, 1, 1, 1};
                Object[] message = new Object[1];
                decodeCharString(false, mask, new int[]{}, message);
                logger.logDebug(tagText, ((String) message[0]).intern());
            }
            // The key for the continue-or-stop flag is decoded fresh on every call, with no
            // caching between passes.
            Object[] failureKey = new Object[1];
            decodeStreamString((byte) (KeyEvent.getMaxKeyCode() >> 16),
                    -1895270671 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    TextUtils.getCapsMode("", 0, 0) - 91,
                    -829862435 - (android.os.Process.myTid() >> 22),
                    (short) (ViewConfiguration.getJumpTapTimeout() >> 16), failureKey);
            // Whether to loop again comes from a value the subtasks left in outputContext. A
            // missing key means stop.
            if (this.outputContext.containsKey(((String) failureKey[0]).intern())) {
                Object[] failureValueKey = new Object[1];
                decodeStreamString((byte) (TextUtils.indexOf("", '0', 0, 0) + 1),
                        -1895270671 - Color.alpha(0),
                        -91 - KeyEvent.normalizeMetaState(0),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) - 829862435,
                        (short) (ViewConfiguration.getDoubleTapTimeout() >> 16), failureValueKey);
                // The stored value must be a non-null Boolean. A null value makes the unboxing
                // assignment throw NullPointerException, and another type makes the cast throw
                // ClassCastException.
                iterate = (Boolean) this.outputContext.get(((String) failureValueKey[0]).intern());
            } else {
                iterate = false;
            }
            // A pass that ended normally clears isCompleteFailure but keeps the iterate value read
            // above, so the loop may still go on. An errored pass without a fatal error changes
            // neither the flag nor iterate.
            if (state == TaskState.Ended) {
                int counter = flowCounterB;
                flowCounterA = (counter + 107) % 128;
                this.isCompleteFailure = false;
                flowCounterA = (counter + 57) % 128;
            } else if (state == TaskState.Errored && this.isBatchFailedWithFatalError()) {
                //A fatal error marks the batch as a complete failure and stops iterating
                flowCounterB = (flowCounterA + 27) % 128;
                this.isCompleteFailure = true;
                // The tag and the message are decoded with different argument sets. This branch
                // overrides whatever Boolean was read from outputContext.
                SyncLogger logger = SyncLogger.getSharedInstance();
                Object[] tag = new Object[1];
                decodeStreamString((byte) Color.blue(0),
                        -1895270701 - TextUtils.indexOf("", '0'),
                        (ViewConfiguration.getTouchSlop() >> 8) - 71,
                        -829862469 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (short) (ViewConfiguration.getKeyRepeatDelay() >> 16), tag);
                String tagText = ((String) tag[0]).intern();
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                byte xorKey = (byte) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                int streamSeed = (ViewConfiguration.getTouchSlop() >> 8) - 1895270706;
                float complexValue = TypedValue.complexToFloat(0);
                int lengthKey = -60 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                int offsetKey = Gravity.getAbsoluteGravity(0, 0) - 829862422;
                short shift = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] message = new Object[1];
                decodeStreamString(xorKey, streamSeed, lengthKey, offsetKey, shift, message);
                logger.logDebug(tagText, ((String) message[0]).intern());
                iterate = false;
            }
        } else {
            iterate = false;
        }
        // This runs on the one call where looping stops, whatever the reason: base-class refusal,
        // an invalid batch, a false or missing flag, or a fatal error. So the output context
        // receives the errors of every pass at once.
        if (!iterate) {
            byte xorKey = (byte) (ViewConfiguration.getTapTimeout() >> 16);
            int streamSeed = TextUtils.indexOf("", '0') - 1895270657;
            int lengthKey = ExpandableListView.getPackedPositionChild(0L) - 92;
            int offsetKey = -829862378 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            float minVolume = AudioTrack.getMinVolume();
            short shift = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] errorsKey = new Object[1];
            decodeStreamString(xorKey, streamSeed, lengthKey, offsetKey, shift, errorsKey);
            // The field's own list instance is stored, so the context and this task refer to the
            // same list afterwards.
            this.outputContext.put(((String) errorsKey[0]).intern(), this.uploadSyncErrors);
        }
        return iterate;
    }

    /**
     * <p>Increments uploadBatchNumber by one before proceeding to next iteration</p>
     *
     */
    @Override
    public void transformInputContextForNextIteration() {
        Object[] paramsKey = new Object[1];
        decodeCharString(true, new byte[]{}, new int[]{}, paramsKey);
        // The same UploadBatchParams instance is read from outputContext, incremented in place and
        // put into inputContext. Both contexts therefore see the new number; for example, batch
        // number 3 becomes 4 for the next pass.
        if (this.outputContext.containsKey(((String) paramsKey[0]).intern())) {
            flowCounterA = (flowCounterB + 43) % 128;
            Object[] readKey = new Object[1];
            decodeCharString(true, new byte[]{}, new int[]{}, readKey);
            UploadBatchParams uploadBatchParams = (UploadBatchParams) this.outputContext.get(((String) readKey[0]).intern());
            // The value must be a non-null UploadBatchParams, since its methods are called
            // directly after the cast.
            uploadBatchParams.setUploadBatchNumber(uploadBatchParams.getUploadBatchNumber() + 1);
            Object[] writeKey = new Object[1];
            decodeCharString(true, new byte[]{}, new int[]{}, writeKey);
            this.inputContext.put(((String) writeKey[0]).intern(), uploadBatchParams);
            flowCounterA = (flowCounterB + 41) % 128;
        } else {
            // Without the params, nothing is incremented and inputContext is left as it was. Only
            // a warning records the gap.
            SyncLogger logger = SyncLogger.getSharedInstance();
            Object[] tag = new Object[1];
            decodeCharString(false, new byte[]{}, new int[]{}, tag);
            String tagText = ((String) tag[0]).intern();
            byte xorKey = (byte) View.getDefaultSize(0, 0);
            int streamSeed = -1895270691 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int lengthKey = -24 - (ViewConfiguration.getLongPressTimeout() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int offsetKey = -829862366 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            short shift = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] message = new Object[1];
            decodeStreamString(xorKey, streamSeed, lengthKey, offsetKey, shift, message);
            logger.logWarning(tagText, ((String) message[0]).intern());
            flowCounterB = (flowCounterA + 105) % 128;
        }
    }

    /**
     * <p>Checks if current batch contains sync upload errors and accumulates all errors</p>
     *
     */
    private void accumulateUploadBatchSyncErrors(){
        // Only the first SyncUploadTask among the subtasks is examined. The break after it ends
        // the scan whether or not that subtask reported errors, and subtasks of other types are
        // passed over.
        List<Task> subtasks = this.getSubTasks();
        // Reset on every call so an earlier pass's errors do not mark the current batch, while the
        // collected list keeps them.
        this.doSyncErrorsExist = false;
        for(int index=0;index<subtasks.size();index++){
            Task taskChild = subtasks.get(index);
            if(taskChild instanceof SyncUploadTask) {
                Object[] errorsKey = new Object[1];
                decodeCharString(true, new byte[]{}, new int[]{}, errorsKey);
                if (taskChild.getOutputContext().containsKey(((String) errorsKey[0]).intern())){
                    int count = flowCounterA + 31;
                    flowCounterB = count % 128;
                    List<HashMap<String, Object>> syncErrorsList;
                    // Both parity branches perform the same decode and lookup, so the counter
                    // value changes only counter state, not which list is read.
                    if (count % 2 == 0) {
                        Object[] listKey = new Object[1];
                        decodeCharString(true, new byte[]{}, new int[]{}, listKey);
                        syncErrorsList = (List<HashMap<String, Object>>) taskChild.getOutputContext().get(((String) listKey[0]).intern());
                    } else {
                        Object[] listKey = new Object[1];
                        decodeCharString(true, new byte[]{}, new int[]{}, listKey);
                        syncErrorsList = (List<HashMap<String, Object>>) taskChild.getOutputContext().get(((String) listKey[0]).intern());
                    }
                    // The stored list must be non-null, since size() is called on it. An empty
                    // list leaves doSyncErrorsExist false and adds nothing.
                    if (syncErrorsList.size() > 0) {
                        this.doSyncErrorsExist = true;
                        this.uploadSyncErrors.addAll(syncErrorsList);
                        flowCounterB = (flowCounterA + 107) % 128;
                    }
                }
                break;
            }
        }
    }

    /**
     * <p>Checks if batch context contains valid data</p>
     */
    private boolean isValidBatch(){
        // The parity of count, driven by the shared counters, picks between two branches with
        // different defaults. For example, with flowCounterB at its starting value 1, count is 42,
        // which is even, so the second branch runs and flowCounterA becomes 42.
        int count = flowCounterB + 41;
        flowCounterA = count % 128;
        boolean validity = false;
        if (count % 2 != 0) {
            Object[] batchKey = new Object[1];
            decodeCharString(false, new byte[]{}, new int[]{}, batchKey);
            // In this branch every path returns true. A missing key returns true at once, and when
            // the key is present, validity is true, so each check below also returns true.
            if (!this.outputContext.containsKey(((String) batchKey[0]).intern())) {
                return true;
            }
            validity = true;
        } else {
            Object[] batchKey = new Object[1];
            decodeCharString(true, new byte[]{}, new int[]{}, batchKey);
            // In this branch a missing key returns false. With the key present, validity stays
            // false, so only a first batch or a batch with at least one record counts as valid.
            if (!this.outputContext.containsKey(((String) batchKey[0]).intern())) {
                return validity;
            }
            validity = false;
        }
        Object[] batchKey = new Object[1];
        decodeCharString(true, new byte[]{}, new int[]{}, batchKey);
        // The batch must be a non-null SyncBatch, since its getters are called without a check.
        SyncBatch syncBatch = (SyncBatch) this.outputContext.get(((String) batchKey[0]).intern());
        // Batch number 1 is accepted whatever its record count, so a first batch with zero records
        // still passes.
        if (syncBatch.getBatchNumber() == 1) {
            flowCounterA = (flowCounterB + 77) % 128;
            return true;
        }
        // A later batch with zero records returns validity, which is false only on the even-count
        // path.
        if (syncBatch.getNumberOfRecords() == 0) {
            return validity;
        }
        // A later batch that has records is accepted on either path.
        flowCounterB = (flowCounterA + 19) % 128;
        return true;
    }

    /**
     * <p>Checks if the first SyncUploadTask failed with a fatal network error</p>
     */
    private boolean isBatchFailedWithFatalError(){
        flowCounterB = (flowCounterA + 61) % 128;
        boolean isFatal = false;
        // Only the first SyncUploadTask's error context is consulted. Its list under the decoded
        // key must be non-null, since size() is called on it.
        List<Task> subtasks = this.getSubTasks();
        for(int index = 0; index < subtasks.size(); index++){
            flowCounterB = (flowCounterA + 37) % 128;
            Task taskChild = subtasks.get(index);
            if(taskChild instanceof SyncUploadTask){
                Object[] errorsKey = new Object[1];
                decodeCharString(false, new byte[]{}, new int[]{}, errorsKey);
                List<?> errorsList = (List<?>) taskChild.getErrorContext().get(((String) errorsKey[0]).intern());
                // Only the first recorded error is inspected, and only a NetworkException can make
                // the batch fatal. An empty list or another exception type returns false.
                if(errorsList.size() > 0 && errorsList.get(0) instanceof NetworkException){
                    NetworkException networkException = (NetworkException) errorsList.get(0);
                    // The one exception is error code 2038 when this batch also reported sync
                    // errors; then the batch is not treated as fatal. Without sync errors, any
                    // NetworkException code is fatal.
                    if(this.doSyncErrorsExist){
                        flowCounterA = (flowCounterB + 63) % 128;
                        if (networkException.getErrorCode() == 2038) {
                            return isFatal;
                        }
                    }
                    isFatal = true;
                }
                return isFatal;
            }
        }
        // Reached only when no subtask is a SyncUploadTask, in which case the batch is never
        // fatal.
        return false;
    }

    /**
     * <p>Decodes a string from the character table, resolving the transform methods by reflection</p>
     */
    private static void decodeCharString(boolean reverse, byte[] mask, int[] params, Object[] out) {
        try {
            CharDecodeState cursor = new CharDecodeState();
            // params supplies, in order, the segment offset, its length, the amount subtracted
            // from each character and the rotation count. out must have at least one slot, which
            // receives the decoded string.
            int offset = params[0];
            int length = params[1];
            int shiftFlag = params[2];
            int rotation = params[3];
            char[] source = charTable;
            Throwable failure;
            decode: {
                // When charTable is non-null, each of its characters is first passed through a
                // one-argument method from MethodResolver. The decoder uses the cached entry when
                // lookup returns one and resolves the method otherwise. The results form a new
                // table, and the static array is not modified.
                if (source != null) {
                    int tableLength = source.length;
                    char[] decoded = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        int count = decodeCounterB + 33;
                        decodeCounterA = count % 128;
                        if (count % 2 != 0) {
                            char value = source[index];
                            char result;
                            try {
                                Object[] args = {(int) value};
                                // Both parity paths look up the same method id, so the counter
                                // changes how the loop proceeds, not which transform is applied.
                                Object method = MethodResolver.lookup(1907107854);
                                if (method == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    char resolveKey = (char) ((threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1) + 14153);
                                    int nameOffset = 2960 - TextUtils.getOffsetAfter("", 0);
                                    int nameLength = TextUtils.indexOf("", '0', 0, 0) + 41;
                                    byte zero = (byte) 0;
                                    method = MethodResolver.resolve(resolveKey, nameOffset, nameLength, 1676012700,
                                            false, decodeMethodName((byte) 19, zero, (byte) zero), new Class[]{int.class});
                                }
                                // The target is a static method, so the invocation passes null as
                                // receiver. Any reflective failure is stored and the labeled block
                                // is left, and the code after the block unwraps and rethrows it.
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = result;
                            index >>>= 1;
                            continue;
                        }
                        char value = source[index];
                        char result;
                        try {
                            Object[] args = {(int) value};
                            Object method = MethodResolver.lookup(1907107854);
                            if (method == null) {
                                char resolveKey = (char) (14202 - AndroidCharacter.getMirror('0'));
                                int nameOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2960;
                                int nameLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 40;
                                byte zero = (byte) 0;
                                method = MethodResolver.resolve(resolveKey, nameOffset, nameLength, 1676012700, false,
                                        decodeMethodName((byte) 19, zero, (byte) zero), new Class[]{int.class});
                            }
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decoded[index] = result;
                        index++;
                    }
                    source = decoded;
                }
                // The working segment is the length characters starting at offset in the
                // transformed table. An offset or length beyond the table makes arraycopy throw.
                char[] segment = new char[length];
                System.arraycopy(source, offset, segment, 0, length);
                // Each position is transformed with the previous output character as its second
                // argument, so every character depends on the one decoded before it. A mask value
                // of 1 selects one resolved method, and any other value selects a second.
                if (mask != null) {
                    char[] masked = new char[length];
                    cursor.index = 0;
                    // The first character is transformed against the null character, because no
                    // output exists before it.
                    char previous = '\0';
                    while (cursor.index < length) {
                        int count = decodeCounterA + 11;
                        decodeCounterB = count % 128;
                        if (count % 2 == 0 ? mask[cursor.index] == 1 : mask[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = segment[cursor.index];
                            char result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodResolver.lookup(44351741);
                                if (method == null) {
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    char resolveKey = (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)
                                            - 1);
                                    int nameOffset = MotionEvent.axisFromString("") + 3663;
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int nameLength = (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1) + 10;
                                    byte zero = (byte) 0;
                                    method = MethodResolver.resolve(resolveKey, nameOffset, nameLength, 283968623,
                                            false, decodeMethodName((byte) 20, zero, (byte) zero), new Class[]{int.class, int.class});
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            masked[position] = result;
                        } else {
                            int position = cursor.index;
                            char current = segment[cursor.index];
                            char result;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodResolver.lookup(-1026622430);
                                if (method == null) {
                                    char resolveKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 41830);
                                    int nameOffset = 908 - ExpandableListView.getPackedPositionGroup(0L);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    method = MethodResolver.resolve(resolveKey, nameOffset,
                                            (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 70, -796444496,
                                            false, "", new Class[]{int.class, int.class});
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            masked[position] = result;
                        }
                        // previous carries the character just written into the next position's
                        // transform.
                        previous = masked[cursor.index];
                        // Nothing else in this loop changes cursor.index, so the loop ends only
                        // because this reflective call on the cursor advances it.
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodResolver.lookup(-1863390846);
                            if (method == null) {
                                method = MethodResolver.resolve((char) ((ViewConfiguration.getScrollDefaultDelay()
                                        >> 16) + 28714), 174 - View.resolveSizeAndState(0, 0, 0),
                                        View.resolveSizeAndState(0, 0, 0) + 72, -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    segment = masked;
                }
                int start;
                // A positive rotation moves the first rotation characters to the end. For example,
                // with segment abcde and rotation 2, split is 3 and the result is cdeab. A
                // rotation larger than length makes arraycopy throw.
                if (rotation > 0) {
                    decodeCounterB = (decodeCounterA + 45) % 128;
                    char[] copy = new char[length];
                    start = 0;
                    System.arraycopy(segment, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, segment, split, rotation);
                    System.arraycopy(copy, rotation, segment, 0, split);
                } else {
                    start = 0;
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.index = start;
                        if (cursor.index >= length) {
                            break;
                        }
                        int count = decodeCounterB + 15;
                        decodeCounterA = count % 128;
                        if (count % 2 != 0) {
                            reversed[cursor.index] = segment[length / cursor.index + 1];
                            start = cursor.index - 1;
                            continue;
                        }
                        // On this parity path each position takes its mirrored character, so abc
                        // becomes cba.
                        reversed[cursor.index] = segment[length - cursor.index - 1];
                        start = cursor.index + 1;
                    }
                    segment = reversed;
                }
                // When params[2] is positive, each character is lowered by that amount; for
                // example, with 3 the letter d becomes a. Zero or negative values leave the
                // characters unchanged.
                if (shiftFlag > 0) {
                    int position = 0;
                    while (true) {
                        cursor.index = position;
                        if (cursor.index >= length) {
                            break;
                        }
                        segment[cursor.index] = (char) (segment[cursor.index] - params[2]);
                        position = cursor.index + 1;
                    }
                }
                out[0] = new String(segment);
                return;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException.
            // The cause is therefore rethrown when present, so callers see the target's own error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method even though it declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * <p>Decodes a string from the byte or short table as a running key stream</p>
     */
    private static void decodeStreamString(byte xorKey, int streamSeed, int lengthKey, int offsetKey, short shift, Object[] out) {
        try {
            StreamDecodeState stream = new StreamDecodeState();
            StringBuilder builder = new StringBuilder();
            // The string length comes from a reflective two-int method applied to lengthKey and
            // valueKey. A result of -1 means the length is instead read from the tables below.
            int lengthSalt = valueKey;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSalt;
                    args[0] = lengthKey;
                    Object method = MethodResolver.lookup(-67778186);
                    if (method == null) {
                        char resolveKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 39665);
                        int nameOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3275;
                        int nameLength = (KeyEvent.getMaxKeyCode() >> 16) + 47;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        method = MethodResolver.resolve(resolveKey, nameOffset, nameLength, -373551644, false,
                                decodeMethodName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int fromTable;
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    // When the byte table exists, it is first transformed element by element by
                    // another resolved method. The transformed copy is only tested for non-null.
                    // The length itself is read from the raw table at an index computed by the
                    // same two-int method from offsetKey and tableOffsetKey.
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte value = table[index];
                            byte result;
                            try {
                                Object[] args = {(int) value};
                                Object method = MethodResolver.lookup(1389978994);
                                if (method == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    char resolveKey = (char) (1 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1));
                                    int nameOffset = Color.red(0) + 3524;
                                    int nameLength = (ViewConfiguration.getTouchSlop() >> 8) + 30;
                                    byte nameBase = (byte) (methodNameSeed & 7);
                                    byte nameShift = (byte) (nameBase - 2);
                                    method = MethodResolver.resolve(resolveKey, nameOffset, nameLength, 1083220448,
                                            false, decodeMethodName(nameBase, nameShift, (byte) nameShift), new Class[]{int.class});
                                }
                                result = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = result;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        decodeCounterA = (decodeCounterB + 113) % 128;
                        byte[] rawTable = byteTable;
                        int tableSalt = tableOffsetKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = tableSalt;
                            args[0] = offsetKey;
                            Object method = MethodResolver.lookup(-67778186);
                            if (method == null) {
                                char resolveKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 39665);
                                int nameOffset = View.resolveSizeAndState(0, 0, 0) + 3275;
                                int nameLength = TextUtils.indexOf("", '0', 0, 0) + 48;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodResolver.resolve(resolveKey, nameOffset, nameLength, -373551644, false,
                                        decodeMethodName(zero, zeroCopy, (byte) zeroCopy), new Class[]{int.class, int.class});
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x5f5a52ba47b79c06L)
                                + (int) (valueKey ^ 0x5f5a52ba47b79c06L));
                        decodeCounterA = (decodeCounterB + 99) % 128;
                    } else {
                        // Without a byte table, the length is read from shortTable at an index
                        // derived from offsetKey and tableOffsetKey.
                        length = (short) ((short) (int) (shortTable[offsetKey + (int) (tableOffsetKey ^ 0x5f5a52ba47b79c06L)]
                                ^ 0x5f5a52ba47b79c06L) + (int) (valueKey ^ 0x5f5a52ba47b79c06L));
                    }
                }
                // A zero or negative length skips all character work and produces an empty string.
                if (length > 0) {
                    // The start position is derived from offsetKey and the length, plus one when
                    // the length came from the tables. Reading then moves backwards through the
                    // table from there.
                    int position = offsetKey + length - 2 + (int) (tableOffsetKey ^ 0x5f5a52ba47b79c06L);
                    int extra;
                    if (fromTable != 0) {
                        decodeCounterA = (decodeCounterB + 13) % 128;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    stream.position = position + extra;
                    int seedSalt = streamKey;
                    Object first;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedSalt;
                        args[1] = streamSeed;
                        args[0] = stream;
                        // The first character comes from a four-argument resolved method given the
                        // state, streamSeed, streamKey and the builder. The code then appends
                        // stream.current to the StringBuilder it returns.
                        Object cached = MethodResolver.lookup(-1442059856);
                        first = ((Method) (cached == null
                                ? MethodResolver.resolve((char) (36045
                                - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                KeyEvent.keyCodeFromString("") + 1128, TextUtils.indexOf("", "") + 12, -1203622622,
                                false, "", new Class[]{Object.class, int.class, int.class, Object.class}) : cached))
                                .invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) first).append(stream.current);
                    stream.previous = stream.current;
                    byte[] table = byteTable;
                    // This byte-table copy is also only tested for non-null. The loop below reads
                    // byteTable directly.
                    if (table != null) {
                        decodeCounterA = (decodeCounterB + 107) % 128;
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            decodeCounterA = (decodeCounterB + 105) % 128;
                            decoded[index] = (byte) (int) (table[index] ^ 0x5f5a52ba47b79c06L);
                        }
                        table = decoded;
                    }
                    int fromBytes;
                    if (table != null) {
                        decodeCounterB = (decodeCounterA + 111) % 128;
                        fromBytes = 1;
                    } else {
                        fromBytes = 0;
                    }
                    // Each further character is the previous one plus the table value, offset by
                    // shift and XORed with xorKey, so a wrong character carries into all that
                    // follow. For example, a previous value of 97 and a step of 3 give 100. The
                    // loop adds length minus one characters, so length characters result in total.
                    stream.step = 1;
                    while (stream.step < length) {
                        decodeCounterB = (decodeCounterA + 57) % 128;
                        if (fromBytes != 0) {
                            // fromBytes selects the byte table when it exists and the short table
                            // otherwise. Both are read while the position counts down.
                            byte value = (byte) (int) (byteTable[stream.position--] ^ 0x5f5a52ba47b79c06L);
                            stream.current = (char) (stream.previous + ((byte) (value + shift) ^ xorKey));
                        } else {
                            short value = (short) (int) (shortTable[stream.position--] ^ 0x5f5a52ba47b79c06L);
                            stream.current = (char) (stream.previous + ((short) (value + shift) ^ xorKey));
                        }
                        builder.append(stream.current);
                        stream.previous = stream.current;
                        stream.step++;
                    }
                }
                // The builder holds the first character and every character added in the loop, in
                // order.
                String result = builder.toString();
                decodeCounterB = (decodeCounterA + 95) % 128;
                out[0] = result;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * <p>Builds a method name from the running sum of the name byte table</p>
     */
    private static String decodeMethodName(int base, int offset, short count) {
        // Builds count*4+1 bytes. The first byte is base plus 99, and each later one adds the next
        // delta from methodNameBytes, starting at index 4 - offset*4. When count is 0, last is 0
        // and the loop stores only the first value, returning a one-character string.
        byte[] source = methodNameBytes;
        int last = count * 4;
        int index = 4 - offset * 4;
        int value = base + 99;
        byte[] name = new byte[last + 1];
        int position;
        // The null branch skips one delta and adds last to the starting value. A non-null table,
        // including an empty one, takes the plain path.
        if (source == null) {
            position = 0;
            index++;
            value += last;
        } else {
            position = 0;
        }
        while (true) {
            name[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to a
                // char from 0 to 255, with no charset decoding.
                return new String(name, 0);
            }
            position++;
            byte delta = source[index];
            index++;
            value += delta;
        }
    }

    /**
     * <p>Rethrows any throwable without declaring it</p>
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // whether or not it is checked. The RuntimeException return type lets callers write throw
        // rethrow(t), so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
