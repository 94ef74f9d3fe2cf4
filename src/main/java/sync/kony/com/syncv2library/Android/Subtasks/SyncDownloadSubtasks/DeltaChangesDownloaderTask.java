/*
 * Downloads one batch of delta changes for a syncable object, run as a task within a task
 * framework. validateInput requires two entries in inputContext: the syncable object and an
 * Android Context. execute then builds a fresh SyncBatch and calls getDataForObject, which reads
 * the batch number, posts a start event, asks the object for a request map and passes the url,
 * payload, headers and query parameters to getDataForObjectWithDeltaContext. That method posts a
 * progress event and issues a POST. Its callback records network time, parses the response into
 * outputContext through setOutputContextFromJSONString, and then either ends the task or raises an
 * error. Context keys, log tags and messages are built at runtime by three static decoders that
 * write into a one-element Object array, and downloadStats is the state these steps and the
 * callback share.
 */
package sync.kony.com.syncv2library.Android.Subtasks.SyncDownloadSubtasks;

import android.content.Context;

import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Core.Task;
import com.wellato.TaskFramework.Exceptions.InvalidTaskInputException;
import com.wellato.TaskFramework.Exceptions.TaskException;
import com.wellato.sdkcommons.CommonUtility.KNYPerformanceUtils;
import com.wellato.sdkcommons.Exceptions.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stringdecoder.BlockDecoderState;
import stringdecoder.CharDecoderState;
import stringdecoder.LongDecoderState;
import stringdecoder.MethodResolver;

import sync.kony.com.syncv2library.Android.Constants.DelegateTaskCommand;
import sync.kony.com.syncv2library.Android.Constants.SyncSessionPhase;
import sync.kony.com.syncv2library.Android.Constants.SyncSessionState;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Interfaces.Handlers.INetworkSyncCallback;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.DownloadResponseMetadata;
import sync.kony.com.syncv2library.Android.Stats.SyncBatch;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;
import sync.kony.com.syncv2library.Android.Utils.RequestResponseUtils;
import sync.kony.com.syncv2library.Android.Utils.StatsUtils;
import sync.kony.com.syncv2library.Android.Utils.SyncNetworkUtils;
import sync.kony.com.syncv2library.Android.Utils.SyncUtils;

public class DeltaChangesDownloaderTask extends Task {

    /**
     * Byte source for buildMethodName and buildBlockMethodName respectively; each name byte is the
     * previous byte minus the next entry read here.
     */
    private static final byte[] NAME_BYTES = {};
    private static final byte[] BLOCK_NAME_BYTES = {};
    /**
     * Source characters for decodeString; every entry is passed through a resolved method before
     * any slice is taken.
     */
    private static char[] CHAR_TABLE = new char[]{};
    /**
     * Source characters for decodeIndexedString, read at offset plus position for each output
     * character.
     */
    private static char[] INDEXED_TABLE = new char[]{};
    /**
     * Passed unchanged as the third argument to the per-character method in decodeIndexedString.
     */
    private static long INDEXED_KEY = 8758993247093039615L;
    /**
     * Key schedule for decodeBlockString; that method indexes keys up to 17, so it needs at least
     * 18 entries.
     */
    private static int[] BLOCK_KEY_SCHEDULE = new int[]{};

    /**
     * Stats for the current batch, replaced in every execute call and filled in by request
     * creation, network timing and response parsing; it is written to outputContext on the success
     * path and on the non-2043 failure path.
     */
    private SyncBatch downloadStats;

    /**
     * Prefix for the error and info log tags; each use appends a decoded suffix.
     */
    private final String TAG = DeltaChangesDownloaderTask.class.getName();

    public DeltaChangesDownloaderTask() {
        // The task name is decoded before super runs, because a static method is the only code
        // allowed ahead of the superclass constructor.
        super(taskName());
    }

    // Decodes the name handed to Task
    private static String taskName() {
        Object[] name = new Object[1];
        // Decoders return through out[0] instead of a return value, so every caller allocates a
        // one-element array and casts the result to String.
        decodeString(null, true, new int[]{}, name);
        // Interning makes equal decoded text share one String instance, the same as a literal
        // would.
        return ((String) name[0]).intern();
    }

    /**
     * Rejects the run if either input that execute relies on is missing. Each failure builds a
     * TaskException with code 2906, whose message is a decoded format string filled with two
     * decoded arguments, and wraps it in InvalidTaskInputException. The object check comes first,
     * so a run missing both inputs reports only the object.
     */
    @Override
    public void validateInput() throws InvalidTaskInputException {
        Object[] objectKey = new Object[1];
        decodeString(new byte[]{}, true, new int[]{}, objectKey);
        // The cast throws ClassCastException if the stored value is of another type; only null is
        // turned into InvalidTaskInputException.
        ISyncableObject syncableObject = (ISyncableObject) inputContext.get(((String) objectKey[0]).intern());

        if (syncableObject == null) {
            Object[] firstArgument = new Object[1];
            // Each mask byte selects, for its position, which of two resolved methods combines
            // that character with the previously produced one.
            decodeString(new byte[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1, 0, 1, 0, 1, 1, 1, 0, 0, 1, 1,
                    1, 1, 0, 1, 0, 0, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1}, true, new int[]{}, firstArgument);
            Object[] secondArgument = new Object[1];
            decodeString(null, true, new int[]{}, secondArgument);
            Object[] format = new Object[1];
            // The same decode (length 6, key 0, offset 63) supplies the format string here and in
            // the later error paths, so every one of these messages has a shared layout.
            decodeIndexedString(6, (char) 0, 63, format);
            TaskException taskException = new TaskException(getName(), getID(),
                    2906,
                    String.format(((String) format[0]).intern(), ((String) firstArgument[0]).intern(), ((String) secondArgument[0]).intern()));
            throw new InvalidTaskInputException(taskException);
        }

        Object[] contextKey = new Object[1];
        decodeString(new byte[]{}, false, new int[]{}, contextKey);
        // The Context is only checked for presence here; nothing else in this code reads it
        // through this key.
        Context context = (Context) inputContext.get(((String) contextKey[0]).intern());

        if (context == null) {
            Object[] firstArgument = new Object[1];
            decodeString(new byte[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0, 0, 1, 1, 0, 1, 0, 1, 1, 1, 0, 0, 1, 1,
                    1, 1, 0, 1, 0, 0, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1}, true, new int[]{}, firstArgument);
            Object[] secondArgument = new Object[1];
            decodeString(new byte[]{}, false, new int[]{}, secondArgument);
            Object[] format = new Object[1];
            decodeIndexedString(6, (char) 0, 63, format);
            TaskException taskException = new TaskException(getName(), getID(),
                    2906,
                    String.format(((String) format[0]).intern(), ((String) firstArgument[0]).intern(), ((String) secondArgument[0]).intern()));
            throw new InvalidTaskInputException(taskException);
        }
    }

    @Override
    public void execute() {
        ISyncableObject object;
        try {
            Object[] objectKey = new Object[1];
            decodeString(new byte[]{}, true, new int[]{}, objectKey);
            object = (ISyncableObject) inputContext.get(((String) objectKey[0]).intern());
            // A new SyncBatch on each run keeps figures from an earlier run out of this batch.
            downloadStats = new SyncBatch();
            getDataForObject(object);
        } catch (OfflineObjectsException exception) {
            Object[] tagSuffix = new Object[1];
            decodeIndexedString(10, (char) 0, 135, tagSuffix);
            Object[] message = new Object[1];
            decodeIndexedString(47, (char) 39484, 193, message);
            SyncLogger.getSharedInstance().logError(TAG + ((String) tagSuffix[0]).intern(), ((String) message[0]).intern());
            raiseError(exception);
            return;
        } catch (RuntimeException exception) {
            Object[] tagSuffix = new Object[1];
            decodeIndexedString(10, (char) 0, 135, tagSuffix);
            Object[] message = new Object[1];
            decodeIndexedString(48, (char) 0, 145, message);
            // If getMessage returns null, the concatenation adds the text "null" instead of
            // failing.
            SyncLogger.getSharedInstance().logError(TAG + ((String) tagSuffix[0]).intern(), ((String) message[0]).intern() + exception.getMessage());
            raiseError(exception);
            return;
        }
    }

    //Private Methods
    private void getDataForObject(final ISyncableObject syncableObject) throws OfflineObjectsException {
        try {
            Object[] batchNumberKey = new Object[1];
            decodeString(new byte[]{}, false, new int[]{}, batchNumberKey);
            Object batchNumber = inputContext.get(((String) batchNumberKey[0]).intern());
            // Any value whose toString is a plain decimal integer works, for example Integer 3 or
            // the string "3"; the string "3.0" throws NumberFormatException, which is wrapped as
            // code 2460 below.
            Integer batchNum = Integer.parseInt(batchNumber.toString());
            // The batch number is stored before the start event is posted, so the event carries
            // stats that already name their batch.
            StatsUtils.setBatchNumberForGivenBatch(downloadStats, batchNum);

            /*
             * Start Download Event
             * */
            SyncUtils.postDownloadStartEventNotification(syncableObject, SyncSessionPhase.Download, SyncSessionState.Started, downloadStats);

            // The timer starts before the first performance log, so the measured creation time
            // includes that logging call.
            long request_start_time = System.currentTimeMillis();

            HashMap<String, Object> map;
            /*
             * Generate download request
             * */
            {
                Object[] performanceTag = new Object[1];
                // The same decoded tag (length 21, key 13184, offset 0) is used for the start and
                // end entries, so both lines group under one tag.
                decodeIndexedString(21, (char) 13184, 0, performanceTag);
                Object[] startMessage = new Object[1];
                decodeIndexedString(7, (char) 0, 21, startMessage);
                SyncLogger.getSharedInstance().logPerformance(((String) performanceTag[0]).intern(), ((String) startMessage[0]).intern());
                map = syncableObject.createDownloadRequest(inputContext);
                long requestCreationTime = KNYPerformanceUtils.getElapsedTime(request_start_time);
                Object[] endTag = new Object[1];
                decodeIndexedString(21, (char) 13184, 0, endTag);
                SyncLogger.getSharedInstance().logPerformance(((String) endTag[0]).intern(), String.valueOf(requestCreationTime));
                StatsUtils.setRequestCreationTime(downloadStats, requestCreationTime);
            }
            // url is the only key read as a literal; the other request keys are decoded. Missing
            // headers or query parameters come back null and are passed on as null.
            String strUrl = map.get("url").toString();
            Object[] payloadKey = new Object[1];
            decodeIndexedString(11, (char) 0, 28, payloadKey);
            String strPayLoad = map.get(((String) payloadKey[0]).intern()).toString();
            Object[] headersKey = new Object[1];
            decodeIndexedString(11, (char) 21185, 39, headersKey);
            // Unchecked cast: a value that is not a HashMap throws ClassCastException, which the
            // RuntimeException branch below converts to code 2460.
            HashMap<String, String> extraHeaders = (HashMap<String, String>) map.get(((String) headersKey[0]).intern());
            Object[] queryParamKey = new Object[1];
            decodeIndexedString(13, (char) 0, 50, queryParamKey);
            HashMap<String, String> queryParam = (HashMap<String, String>) map.get(((String) queryParamKey[0]).intern());
            getDataForObjectWithDeltaContext(strUrl, strPayLoad, extraHeaders, queryParam, syncableObject);
        } catch (OfflineObjectsException exception) {
            Object[] tagSuffix = new Object[1];
            decodeString(new byte[]{}, true, new int[]{}, tagSuffix);
            Object[] message = new Object[1];
            decodeString(new byte[]{}, false, new int[]{}, message);
            SyncLogger.getSharedInstance().logError(TAG + ((String) tagSuffix[0]).intern(), ((String) message[0]).intern() + syncableObject.getFullyQualifiedName());
            // Rethrowing the same instance lets execute's OfflineObjectsException branch log and
            // raise it without a second wrap.
            throw exception;
        } catch (RuntimeException exception) {
            Object[] tagSuffix = new Object[1];
            decodeString(new byte[]{}, true, new int[]{}, tagSuffix);
            Object[] message = new Object[1];
            decodeString(new byte[]{}, false, new int[]{}, message);
            SyncLogger.getSharedInstance().logError(TAG + ((String) tagSuffix[0]).intern(), ((String) message[0]).intern() + syncableObject.getFullyQualifiedName());
            Object[] detailPrefix = new Object[1];
            decodeString(new byte[]{}, false, new int[]{}, detailPrefix);
            String detail = ((String) detailPrefix[0]).intern() + syncableObject.getFullyQualifiedName();
            Object[] detailLabel = new Object[1];
            decodeString(new byte[]{}, false, new int[]{}, detailLabel);
            Object[] errorType = new Object[1];
            decodeString(new byte[]{}, false, new int[]{}, errorType);
            Object[] format = new Object[1];
            decodeIndexedString(6, (char) 0, 63, format);
            // Reuses the format decoded in validateInput, filled with a decoded label and a detail
            // string that ends with the object's fully qualified name.
            String errorMessage = String.format(((String) format[0]).intern(), ((String) detailLabel[0]).intern(), detail);
            // The original RuntimeException is kept as the cause, so its stack trace survives the
            // conversion to the checked OfflineObjectsException.
            throw new OfflineObjectsException(2460, ((String) errorType[0]).intern(), errorMessage, exception);
        }

        // Reached only when nothing was thrown from the try block, so this info entry marks a
        // successful hand-off to the network step.
        Object[] tagSuffix = new Object[1];
        decodeString(new byte[]{}, true, new int[]{}, tagSuffix);
        Object[] message = new Object[1];
        decodeString(null, true, new int[]{}, message);
        SyncLogger.getSharedInstance().logInfo(TAG + ((String) tagSuffix[0]).intern(), ((String) message[0]).intern() + syncableObject.getFullyQualifiedName());
    }

    /**
     * Posts the progress event, starts the network timer and sends the POST. Outcome handling is
     * done entirely in the anonymous callback, which shares downloadStats, the syncable object and
     * the start time with this method. tempQueriesMap is passed as the final POST argument.
     */
    private void getDataForObjectWithDeltaContext(final String strUrl, final String payLoad,
                                                  final HashMap<String, String> extraHeaders, final HashMap<String, String> queryParameters, final ISyncableObject syncableObject) {
        /*
         * Download Progress Event
         * */
        SyncUtils.postDownloadProgressEventNotification(syncableObject, SyncSessionPhase.Download, SyncSessionState.InProgress, downloadStats);

        // Declared final so the anonymous callback can read it when the response arrives.
        final long downloadNetworkDurationStartTime = System.currentTimeMillis();
        Object[] performanceTag = new Object[1];
        decodeIndexedString(19, (char) 0, 69, performanceTag);
        Object[] startMessage = new Object[1];
        decodeIndexedString(7, (char) 0, 21, startMessage);
        SyncLogger.getSharedInstance().logPerformance(((String) performanceTag[0]).intern(), ((String) startMessage[0]).intern());

        // Raw HashMap with capacity 2 for its single entry.
        Map tempQueriesMap = new HashMap(2);
        Object[] queryKey = new Object[1];
        decodeString(new byte[]{}, false, new int[]{}, queryKey);
        Object[] contextKey = new Object[1];
        decodeString(new byte[]{}, false, new int[]{}, contextKey);
        // If inputContext has no entry under the decoded key, a null value is stored, which
        // HashMap permits.
        tempQueriesMap.put(((String) queryKey[0]).intern(), inputContext.get(((String) contextKey[0]).intern()));
        SyncNetworkUtils.POST(strUrl, queryParameters, extraHeaders, payLoad, new INetworkSyncCallback() {

            @Override
            public void onNetworkResponseReceived(String responseString, NetworkException exception) {
                OfflineObjectsException offlineObjectsException = null;
                long download_network_duration = KNYPerformanceUtils.getElapsedTime(downloadNetworkDurationStartTime);
                Object[] durationTag = new Object[1];
                // The block decoder keeps the first 19 characters of what it produces.
                decodeBlockString(new int[]{}, 19, durationTag);
                SyncLogger.getSharedInstance().logPerformance(((String) durationTag[0]).intern(), download_network_duration + "");
                StatsUtils.setNetworkDurationTime(downloadStats, download_network_duration);

                // This branch returns before setOutputContextForDownloadStats, so for code 2043
                // the stats are not placed in outputContext, and raiseError receives null.
                if (exception != null && exception.getErrorCode() == 2043) {
                    raiseDownloadError(null);
                    return;
                }

                // Parsing depends on isValidResponseReceived rather than on exception being null.
                // When a network exception is present and parsing still runs, the check below
                // raises the network exception anyway.
                if (CommonUtils.isValidResponseReceived(exception)) {
                    try {
                        // A null or empty body skips parsing. With no exception, the task still
                        // ends successfully without parse results in outputContext.
                        if (!CommonUtils.isNullOrEmptyString(responseString))
                            setOutputContextFromJSONString(responseString, syncableObject);

                    } catch (OfflineObjectsException exp) {
                        // Kept instead of rethrown because this override declares no checked
                        // exceptions, so one cannot leave the callback.
                        offlineObjectsException = exp;
                    }
                }

                if (exception == null && offlineObjectsException == null) {
                    setState(TaskState.Ended);
                } else {
                    // Stats are written before the error is raised, so outputContext holds them
                    // when raiseError runs.
                    setOutputContextForDownloadStats();
                    // A network exception takes precedence over a parse failure when both are
                    // present.
                    if (exception != null) {
                        raiseDownloadError(exception);
                    } else {
                        raiseDownloadError(offlineObjectsException);
                    }
                }

            }
        }, tempQueriesMap);
    }

    /**
     * Parses the response through the syncable object, times the parse and publishes the results.
     * It reads three entries from the returned map: processed objects, response metadata and
     * deleted ids. It then makes seven outputContext puts: those three, the DataDownload command,
     * downloadStats, a sync context derived from the metadata, and one value copied directly from
     * inputContext.
     */
    private void setOutputContextFromJSONString(String responseString, ISyncableObject syncableObject) throws OfflineObjectsException {

        long converse_response_start = System.currentTimeMillis();
        Object[] performanceTag = new Object[1];
        decodeIndexedString(23, (char) 52505, 88, performanceTag);
        Object[] startMessage = new Object[1];
        decodeIndexedString(7, (char) 0, 21, startMessage);
        SyncLogger.getSharedInstance().logPerformance(((String) performanceTag[0]).intern(), ((String) startMessage[0]).intern());

        // downloadStats is handed to the object along with the response text.
        HashMap<String, Object> returnMap = syncableObject.parseDownloadResponse(responseString, downloadStats);
        Object[] processedKey = new Object[1];
        decodeIndexedString(11, (char) 37452, 111, processedKey);
        // The same decode (length 11, key 37452, offset 111) is used later as the output key, so
        // processed objects are published under the key they were read from.
        List processedObjects = (List) returnMap.get(((String) processedKey[0]).intern());
        Object[] metadataKey = new Object[1];
        decodeString(new byte[]{}, false, new int[]{}, metadataKey);
        DownloadResponseMetadata downloadResponseMetadata = (DownloadResponseMetadata) returnMap.get(((String) metadataKey[0]).intern());
        Object[] deletedKey = new Object[1];
        decodeString(new byte[]{}, true, new int[]{}, deletedKey);
        List<String> deletedObjectsList = (List<String>) returnMap.get(((String) deletedKey[0]).intern());

        // The measured time covers the parse and the three map reads, but not the puts below.
        long converse_response_end = KNYPerformanceUtils.getElapsedTime(converse_response_start);
        Object[] endTag = new Object[1];
        decodeIndexedString(23, (char) 52505, 88, endTag);
        SyncLogger.getSharedInstance().logPerformance(((String) endTag[0]).intern(), String.valueOf(converse_response_end));
        // Set before the stats object itself is placed in outputContext.
        StatsUtils.setResponseParsingTimeForGivenBatch(downloadStats, converse_response_end);

        Object[] processedOutputKey = new Object[1];
        decodeIndexedString(11, (char) 37452, 111, processedOutputKey);
        this.outputContext.put(((String) processedOutputKey[0]).intern(), processedObjects);
        Object[] deletedOutputKey = new Object[1];
        decodeString(new byte[]{}, true, new int[]{}, deletedOutputKey);
        this.outputContext.put(((String) deletedOutputKey[0]).intern(), deletedObjectsList);
        Object[] metadataOutputKey = new Object[1];
        decodeString(new byte[]{}, true, new int[]{}, metadataOutputKey);
        this.outputContext.put(((String) metadataOutputKey[0]).intern(), downloadResponseMetadata);
        Object[] commandKey = new Object[1];
        decodeString(new byte[]{0, 1, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0}, true, new int[]{}, commandKey);
        this.outputContext.put(((String) commandKey[0]).intern(), DelegateTaskCommand.DataDownload);
        Object[] statsKey = new Object[1];
        decodeString(new byte[]{}, false, new int[]{}, statsKey);
        this.outputContext.put(((String) statsKey[0]).intern(), downloadStats);
        Object[] syncContextKey = new Object[1];
        decodeIndexedString(13, (char) 5138, 122, syncContextKey);
        // The sync context is derived from the metadata read above rather than taken from the
        // returned map directly.
        this.outputContext.put(((String) syncContextKey[0]).intern(), RequestResponseUtils.getSyncContext(downloadResponseMetadata));
        Object[] copiedOutputKey = new Object[1];
        decodeString(new byte[]{}, false, new int[]{}, copiedOutputKey);
        Object[] copiedInputKey = new Object[1];
        decodeString(new byte[]{}, false, new int[]{}, copiedInputKey);
        this.outputContext.put(((String) copiedOutputKey[0]).intern(), inputContext.get(((String) copiedInputKey[0]).intern()));
    }

    /**
     * Single exit for download failures; the argument may be null, as on the 2043 path.
     */
    private void raiseDownloadError(Throwable exception) {
        raiseError(exception);
    }

    /**
     * Used on the failure path to publish the stats alone, without the parse results that
     * setOutputContextFromJSONString writes on success.
     */
    private void setOutputContextForDownloadStats() {
        Object[] statsKey = new Object[1];
        decodeString(new byte[]{}, false, new int[]{}, statsKey);
        this.outputContext.put(((String) statsKey[0]).intern(), downloadStats);
    }

    // Decodes an obfuscated string taken from CHAR_TABLE into out[0]
    private static void decodeString(byte[] mask, boolean reverse, int[] params, Object[] out) {
        try {
            CharDecoderState state = new CharDecoderState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = CHAR_TABLE;
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    // The lookup sits inside the loop, so the cache is consulted on every
                    // character, with resolveMethod used whenever it returns null.
                    Object method = MethodResolver.getCachedMethod(1907107854);
                    if (method == null) {
                        method = MethodResolver.resolveMethod((char) 14154, 2960, 40, 1676012700, false,
                                buildMethodName((byte) 0, (byte) 0, (byte) 11), new Class[]{int.class});
                    }
                    // Invoking with a null receiver works only for static methods, so the resolved
                    // method must be static.
                    decodedTable[i] = (Character) ((Method) method).invoke(null, (int) table[i]);
                }
                table = decodedTable;
            }
            char[] chars = new char[length];
            // Needs offset plus length to be within the table length; otherwise
            // ArrayIndexOutOfBoundsException is thrown and passed on by the catch below.
            System.arraycopy(table, offset, chars, 0, length);
            if (mask != null) {
                char[] masked = new char[length];
                state.index = 0;
                // Starts at '\0', so the first character is combined with zero. Each later one is
                // combined with the previous output, so characters must be processed in order.
                char previous = '\0';
                while (state.index < length) {
                    // The mask needs at least length entries. A value of 1 picks the first method,
                    // and any other value picks the second.
                    if (mask[state.index] == 1) {
                        Object method = MethodResolver.getCachedMethod(44351741);
                        if (method == null) {
                            method = MethodResolver.resolveMethod((char) 0, 3662, 10, 283968623, false,
                                    buildMethodName((byte) 0, (byte) 0, (byte) 12), new Class[]{int.class, int.class});
                        }
                        masked[state.index] = (Character) ((Method) method).invoke(null, (int) chars[state.index], (int) previous);
                    } else {
                        Object method = MethodResolver.getCachedMethod(-1026622430);
                        if (method == null) {
                            method = MethodResolver.resolveMethod((char) 41830, 908, 71, -796444496, false, "",
                                    new Class[]{int.class, int.class});
                        }
                        masked[state.index] = (Character) ((Method) method).invoke(null, (int) chars[state.index], (int) previous);
                    }
                    previous = masked[state.index];
                    // state.index advances only through this resolved call, so the loop ends only
                    // if that call increases it.
                    Object method = MethodResolver.getCachedMethod(-1863390846);
                    if (method == null) {
                        method = MethodResolver.resolveMethod((char) 28714, 174, 72, -2102973168, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, state, state);
                }
                chars = masked;
            }
            // Left rotation by rotation places. For example, "abcde" with rotation 2 copies "ab"
            // to positions 3 and 4 and "cde" to positions 0 to 2, giving "cdeab". rotation must
            // not exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Runs after rotation, so continuing the example, "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                for (state.index = 0; state.index < length; state.index++) {
                    reversed[state.index] = chars[length - state.index - 1];
                }
                chars = reversed;
            }
            // Only a positive shift is applied; for example, shift 1 turns 'b' into 'a'.
            if (shift > 0) {
                for (state.index = 0; state.index < length; state.index++) {
                    chars[state.index] = (char) (chars[state.index] - shift);
                }
            }
            out[0] = new String(chars);
        } catch (Throwable e) {
            // Reflection wraps failures in InvocationTargetException, so the cause is taken when
            // present to rethrow the underlying exception.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    // Decodes an obfuscated string taken from INDEXED_TABLE into out[0]
    private static void decodeIndexedString(int length, char key, int offset, Object[] out) {
        try {
            LongDecoderState state = new LongDecoderState();
            long[] values = new long[length];
            state.index = 0;
            while (state.index < length) {
                int index = state.index;
                // offset plus length must stay within INDEXED_TABLE, or the array access throws.
                char encoded = INDEXED_TABLE[offset + index];
                Object method = MethodResolver.getCachedMethod(1132670640);
                if (method == null) {
                    method = MethodResolver.resolveMethod((char) 58575, 1218, 12, 1372252706, false, "",
                            new Class[]{int.class});
                }
                long value = (Long) ((Method) method).invoke(null, (int) encoded);
                method = MethodResolver.getCachedMethod(617652916);
                if (method == null) {
                    method = MethodResolver.resolveMethod((char) 0, 2908, 11, 916022822, false,
                            buildMethodName((byte) 0, (byte) 0, (byte) 0),
                            new Class[]{long.class, long.class, long.class, int.class});
                }
                values[index] = (Long) ((Method) method).invoke(null, value, (long) index, INDEXED_KEY, (int) key);
                method = MethodResolver.getCachedMethod(-1735352777);
                if (method == null) {
                    method = MethodResolver.resolveMethod((char) 58575, 1218, 12, -1965466971, false, "",
                            new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, state, state);
            }
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                // Narrowing keeps only the low 16 bits; for example, 0x10041 becomes 'A', which is
                // 0x41.
                chars[state.index] = (char) (int) values[state.index];
                Object method = MethodResolver.getCachedMethod(-1735352777);
                if (method == null) {
                    method = MethodResolver.resolveMethod((char) 58575, 1218, 12, -1965466971, false, "",
                            new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, state, state);
            }
            out[0] = new String(chars);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    // Decodes an obfuscated string packed into 32-bit blocks into out[0]
    private static void decodeBlockString(int[] blocks, int length, Object[] out) {
        try {
            BlockDecoderState state = new BlockDecoderState();
            char[] halves = new char[4];
            char[] chars = new char[blocks.length * 2];
            int[] schedule = BLOCK_KEY_SCHEDULE;
            if (schedule != null) {
                int scheduleLength = schedule.length;
                int[] decodedSchedule = new int[scheduleLength];
                for (int i = 0; i < scheduleLength; i++) {
                    Object method = MethodResolver.getCachedMethod(-149310921);
                    if (method == null) {
                        method = MethodResolver.resolveMethod((char) 28521, 4943, 13, -447711579, false, "",
                                new Class[]{int.class});
                    }
                    decodedSchedule[i] = (Integer) ((Method) method).invoke(null, schedule[i]);
                }
                schedule = decodedSchedule;
            }
            // Only the length of the decoded copy is used; the keys themselves come from the
            // second decode below.
            int keyCount = schedule.length;
            int[] keys = new int[keyCount];
            int[] keySource = BLOCK_KEY_SCHEDULE;
            if (keySource != null) {
                int sourceLength = keySource.length;
                int[] decodedSource = new int[sourceLength];
                for (int i = 0; i < sourceLength; i++) {
                    Object method = MethodResolver.getCachedMethod(-149310921);
                    if (method == null) {
                        method = MethodResolver.resolveMethod((char) 28521, 4943, 13, -447711579, false, "",
                                new Class[]{int.class});
                    }
                    decodedSource[i] = (Integer) ((Method) method).invoke(null, keySource[i]);
                }
                keySource = decodedSource;
            }
            System.arraycopy(keySource, 0, keys, 0, keyCount);
            state.index = 0;
            while (state.index < blocks.length) {
                halves[0] = (char) (blocks[state.index] >> 16);
                halves[1] = (char) blocks[state.index];
                halves[2] = (char) (blocks[state.index + 1] >> 16);
                halves[3] = (char) blocks[state.index + 1];
                // Recombining the two halves reproduces the original int bits, so left and right
                // equal the two ints of the pair.
                state.left = (halves[0] << 16) + halves[1];
                state.right = (halves[2] << 16) + halves[3];
                // Called again after the block is finished, around each pair of ints.
                BlockDecoderState.swapKeys(keys);
                // Each round XORs left with keys[round], mixes it, combines the result through a
                // resolved method, and swaps the halves.
                for (int round = 0; round < 16; round++) {
                    state.left ^= keys[round];
                    int mixed = BlockDecoderState.roundFunction(state.left);
                    Object method = MethodResolver.getCachedMethod(-1558170556);
                    if (method == null) {
                        method = MethodResolver.resolveMethod((char) 28521, 4943, 13, -1318457130, false, "",
                                new Class[]{Object.class, int.class, Object.class, Object.class});
                    }
                    int result = (Integer) ((Method) method).invoke(null, state, mixed, state, state);
                    state.left = state.right;
                    state.right = result;
                }
                // Undoes the last round's swap before XORing in keys[16] and keys[17].
                int left = state.left;
                state.left = state.right;
                state.right = left;
                state.right ^= keys[16];
                state.left ^= keys[17];
                // The unsigned shift avoids sign extension; the char cast keeps 16 bits either
                // way.
                halves[0] = (char) (state.left >>> 16);
                halves[1] = (char) state.left;
                halves[2] = (char) (state.right >>> 16);
                halves[3] = (char) state.right;
                BlockDecoderState.swapKeys(keys);
                chars[state.index * 2] = halves[0];
                chars[state.index * 2 + 1] = halves[1];
                chars[state.index * 2 + 2] = halves[2];
                chars[state.index * 2 + 3] = halves[3];
                Object method = MethodResolver.getCachedMethod(2004805849);
                if (method == null) {
                    method = MethodResolver.resolveMethod((char) 58933, 3585, 9, 1698114635, false,
                            buildBlockMethodName((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                }
                ((Method) method).invoke(null, state, state);
            }
            // length must not exceed twice blocks.length; for example, 10 ints give 20 chars, and
            // length 19 drops the last one.
            out[0] = new String(chars, 0, length);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    // Builds the name of a method resolved through MethodResolver
    private static String buildMethodName(int offsetSeed, short lengthSeed, int valueSeed) {
        int position = 4 - offsetSeed * 4;
        int scaledLength = lengthSeed * 2;
        byte[] data = NAME_BYTES;
        int value = valueSeed + 107;
        // A positive lengthSeed makes the size negative and throws NegativeArraySizeException.
        byte[] name = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int i;
        if (data == null) {
            // When there is no data the first byte and start position shift. If the name is one
            // byte long, the loop returns before data would be read.
            value = -value + last;
            position++;
        }
        i = 0;
        while (true) {
            name[i] = (byte) value;
            if (i == last) {
                // This String constructor uses 0 as the high byte, so each byte becomes the char
                // with that low value.
                return new String(name, 0);
            }
            byte b = data[position];
            i++;
            value = -b + value;
            position++;
        }
    }

    // Builds the name of a method resolved through MethodResolver for decodeBlockString
    private static String buildBlockMethodName(short valueSeed, int lengthSeed, int offsetSeed) {
        byte[] data = BLOCK_NAME_BYTES;
        int position = offsetSeed * 3 + 4;
        int scaledLength = lengthSeed * 4;
        int value = valueSeed * 2 + 121;
        byte[] name = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int i;
        if (data == null) {
            value += -position;
            position++;
        }
        i = 0;
        while (true) {
            name[i] = (byte) value;
            int next = i + 1;
            if (i == last) {
                return new String(name, 0);
            }
            value += -data[position];
            position++;
            i = next;
        }
    }

    // Throws any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
