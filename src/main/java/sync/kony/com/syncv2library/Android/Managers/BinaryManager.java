/*
 * Downloads the file stored in a binary column for one record of an offline object, and reports
 * which records have binary files in given states. getBinary checks the options and turns them
 * into file parameters and a download configuration: a token, optional headers, a URL built from
 * the object service context, and ordered query parameters. It then asks the local database for a
 * file already recorded for that record and column. Unless force download is set, a recorded file
 * goes straight to the caller through started and completed callbacks. Otherwise a task starts on
 * the shared OnlineBinaryDownloadManager with a listener that logs, stores the new path, deletes
 * any earlier file and forwards to the caller. getBinaryStatus runs up to two select queries
 * chosen by a status bit mask, and every log text and option key comes from decodeBlockString or
 * decodeStreamString at runtime.
 */
package sync.kony.com.syncv2library.Android.Managers;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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

import com.wellato.binarydatamanager.OnlineBinaryCallbacks.IBinaryDownloadCallbacks;
import com.wellato.binarydatamanager.exception.BinaryDataException;
import com.wellato.binarydatamanager.manager.OnlineBinaryDownloadManager;
import com.wellato.binarydatamanager.misc.Chunk;
import com.wellato.binarydatamanager.util.FileHandler;
import com.wellato.sdkcommons.Database.KNYSelectPreparedStatement;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYBasePreparedStatementBuilder;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderFactory;
import com.wellato.sdkcommons.Database.QueryBuilder.KNYPreparedStatementBuilderType;
import com.wellato.sdkcommons.Exceptions.KNYDatabaseException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import cipher.BlockCipherState;
import cipher.MethodResolver;
import cipher.StreamCipherState;

import sync.kony.com.syncv2library.Android.ApplicationObjects.KSApplicationObject;
import sync.kony.com.syncv2library.Android.Binary.BinaryStatus;
import sync.kony.com.syncv2library.Android.Database.BinaryDownloadDatabaseHelper;
import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.Setup.SetupManager;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;
import sync.kony.com.syncv2library.Android.Utils.OptionsHelper;
import sync.kony.com.syncv2library.Android.Utils.SyncMFUtils;

/**
 * Instances hold no fields of their own; all shared state is static and is set up by the static
 * initializer, apart from the counters that each method advances as it runs. One instance can
 * therefore serve several getBinary or getBinaryStatus calls, and each call builds its own maps,
 * helpers and listener.
 */
public class BinaryManager {

    // Keys used to decode the string constants of this class
    private static int[] blockKeys;
    /**
     * streamCharKey, streamLongKey and streamIntKey are each XORed with the same 64-bit mask and
     * then folded into every char that decodeStreamString outputs. The final char cast keeps only
     * the low 16 bits of that combination, so only those bits of each key term reach the output.
     */
    private static char streamCharKey;
    private static long streamLongKey;
    private static int streamIntKey;
    /**
     * Delta table read by decodeMethodName: after the first byte, each output byte subtracts the
     * next entry of this array from the running value, starting at an index set by the startFactor
     * argument.
     */
    private static final byte[] methodNameBytes = {};
    private static final int decodeConstant;
    // Counters driving the parity checks spread through the class
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * flowStateA to flowStateD are advanced by the business methods with an add-then-modulo-128
     * step, so each stays in 0..127. Some methods pick between two branches by the parity of that
     * step, so the branch taken depends on how many earlier calls have run.
     */
    private static int flowStateA;
    private static int flowStateB;
    private static int flowStateC;
    private static int flowStateD;
    /**
     * Log tag for every logger call in this class and in its listener. It is decoded once in the
     * static block and interned, so every use shares the same String instance.
     */
    private static final String TAG;

    static {
        // Seeds the counters before any decode call, because the decoders read and write
        // decodeCounterA and decodeCounterB on every character they produce.
        decodeConstant = 113;
        decodeCounterA = 0;
        decodeCounterB = 1;
        flowStateA = 0;
        flowStateB = 1;
        flowStateC = 0;
        flowStateD = 1;
        // Order matters: initKeys must fill blockKeys before decodeBlockString runs for TAG just
        // below, because the decoder reads blockKeys to build its round keys.
        initKeys();
        int[] tagData = {};
        // A right shift by 16 gives 0 for any double-tap timeout below 65536 ms, so the length
        // passed on is 58, and that many chars are kept from the decoded data.
        int tagLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 58;
        Object[] tagOut = new Object[1];
        // The decoders return void and write their String into slot 0 of a one-slot Object array.
        // Every call site therefore allocates such an array and casts slot 0 back to String
        // afterwards.
        decodeBlockString(tagData, tagLength, tagOut);
        TAG = ((String) tagOut[0]).intern();
        int step = flowStateD + 95;
        flowStateC = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Works on the calling thread until the download task starts. When a recorded file is reused,
     * the caller's callback runs before this method returns. Otherwise it runs later through
     * downloadListener, on whatever thread the manager uses. The log prefix is worked out from the
     * raw options before OptionsHelper validates them, so those reads must cope with unchecked
     * input, which String.valueOf does.
     */
    public void getBinary(final Map<String, Object> BinaryDownloadOptions, final IBinaryDownloadCallbacks binaryDownloadCallback, final ObjectMetadata objectMetadata) throws OfflineObjectsException {
        int parity = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        int[] traceData = {};
        int traceLength = ImageFormat.getBitsPerPixel(0) + 17;
        Object[] traceOut = new Object[1];
        decodeBlockString(traceData, traceLength, traceOut);
        // The trace entry is written before validation, so a call that validation later rejects
        // still leaves this line in the log.
        logger.logTrace(tag, ((String) traceOut[0]).intern());

        int headerOffset = -1 - ImageFormat.getBitsPerPixel(0);
        char[] headerData = {};
        char headerKey = (char) Color.blue(0);
        char[] headerKeyStream = {};
        char[] headerTable = {};
        Object[] headerOut = new Object[1];
        // The outer decodeStreamString takes the offset first and the table last, the reverse of
        // the listener's decodeCallbackStreamString. Passing arguments in the other method's order
        // would hand the wrong arrays to each slot.
        decodeStreamString(headerOffset, headerData, headerKey, headerKeyStream, headerTable, headerOut);
        String header = ((String) headerOut[0]).intern();
        // summary joins a decoded header, the object's fully qualified name, a decoded label and
        // the options map's toString. It only feeds the null test below and is never logged.
        StringBuilder summaryBuilder = new StringBuilder(header).append(objectMetadata.getFullyQualifiedName());
        int[] optionsLabelData = {};
        int optionsLabelLength = KeyEvent.normalizeMetaState(0) + 17;
        Object[] optionsLabelOut = new Object[1];
        decodeBlockString(optionsLabelData, optionsLabelLength, optionsLabelOut);
        String summary = summaryBuilder.append(((String) optionsLabelOut[0]).intern()).append(BinaryDownloadOptions).toString();
        // prefixValue starts as a decoded default and ends up as logPrefix, the text that opens
        // every message the listener logs.
        int prefixOffset = ViewConfiguration.getLongPressTimeout() >> 16;
        char[] prefixData = {};
        char prefixKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 15711);
        char[] prefixKeyStream = {};
        char[] prefixTable = {};
        Object[] prefixOut = new Object[1];
        decodeStreamString(prefixOffset, prefixData, prefixKey, prefixKeyStream, prefixTable, prefixOut);
        String prefixValue = ((String) prefixOut[0]).intern();
        if (summary != null) {
            int[] firstKeyData = {};
            int firstKeyLength = View.MeasureSpec.getSize(0) + 10;
            Object[] firstKeyOut = new Object[1];
            decodeBlockString(firstKeyData, firstKeyLength, firstKeyOut);
            String firstValue = String.valueOf(BinaryDownloadOptions.get(((String) firstKeyOut[0]).intern()));
            int[] separatorData = {};
            float pointLength = PointF.length(0.0F, 0.0F);
            int separatorLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 20;
            Object[] separatorOut = new Object[1];
            decodeBlockString(separatorData, separatorLength, separatorOut);
            if (firstValue + ((String) separatorOut[0]).intern() + BinaryDownloadOptions != null) {
                int[] prefixKeyData = {};
                int prefixKeyLength = TextUtils.indexOf("", "", 0, 0) + 11;
                Object[] prefixKeyOut = new Object[1];
                decodeBlockString(prefixKeyData, prefixKeyLength, prefixKeyOut);
                // String.valueOf turns an absent option into the text null instead of throwing, so
                // the prefix can always be appended to log messages even before validation has
                // run.
                prefixValue = String.valueOf(BinaryDownloadOptions.get(((String) prefixKeyOut[0]).intern()));
            }
        }
        // Copied into a final local so the anonymous listener below can capture it. A later change
        // to prefixValue would not reach the listener.
        final String logPrefix = prefixValue;
        int step = flowStateB + 95;
        flowStateA = step % 128;
        int stepParity = step % 2;

        // Any exception thrown by validation leaves getBinary before the parameter maps are built,
        // before the database lookup and before any download task starts. No callback is invoked
        // in that case.
        OptionsHelper.validateBinaryDownloadOptions(BinaryDownloadOptions, objectMetadata);
        // fileParams goes to the download task and, on the reuse path, to the caller's callbacks.
        // The listener instead receives whatever map the manager passes back with each event.
        final HashMap<String, Object> fileParams = getFileParamsFromBinaryDownloadOptions(BinaryDownloadOptions);
        HashMap<String, Object> downloadConfig = getDownloadConfigFromBinaryDownloadOptions(BinaryDownloadOptions, objectMetadata);
        int[] primaryKeyData = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int primaryKeyLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10;
        Object[] primaryKeyOut = new Object[1];
        decodeBlockString(primaryKeyData, primaryKeyLength, primaryKeyOut);
        // Unchecked cast: the option must hold a map from primary-key column to value, or be
        // absent. Any other type fails with ClassCastException here, after validation has already
        // passed.
        Map<String, Object> primaryKeyObjectValues = (Map<String, Object>) BinaryDownloadOptions.get(((String) primaryKeyOut[0]).intern());
        int[] binaryColumnData = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int binaryColumnLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9;
        Object[] binaryColumnOut = new Object[1];
        decodeBlockString(binaryColumnData, binaryColumnLength, binaryColumnOut);
        // An absent column option becomes the text null and is still passed on to the database
        // lookup as a column name.
        String binaryColumn = String.valueOf(BinaryDownloadOptions.get(((String) binaryColumnOut[0]).intern()));
        // Null means either that no file is recorded for this record and column or that the lookup
        // failed. Both cases lead to a fresh download below unless force download is set.
        final String filePathOnDeviceIfAvailable = getFilePathOnDeviceIfBinaryAvailable(primaryKeyObjectValues, binaryColumn, objectMetadata);

        // Wraps the caller's callback. Each event is logged with logPrefix and then forwarded, and
        // completion is first written to the database. The listener is only handed to the manager,
        // so its methods run only for downloads started at the end of getBinary.
        final IBinaryDownloadCallbacks downloadListener = new IBinaryDownloadCallbacks() {
            // Keys used to decode the string constants of this listener
            private static final byte[] callbackNameBytes = {};
            // The listener keeps its own decoding keys and counters, separate from the outer class
            // fields, and its decoders read only these.
            private static final int callbackDecodeConstant;
            // callbackCounterA and callbackCounterB are advanced by the listener's decoders and
            // methods with add-then-modulo-128 steps, so they stay in 0..127.
            private static int callbackCounterA;
            private static int callbackCounterB;
            private static int callbackFlowA;
            private static int callbackFlowB;
            private static long callbackLongKey;
            private static int callbackIntKey;
            private static char callbackCharKey;
            private static int[] callbackBlockKeys;

            static {
                callbackDecodeConstant = 38;
                callbackCounterA = 0;
                callbackCounterB = 1;
                callbackFlowA = 0;
                callbackFlowB = 1;
                // The three callback key fields are used the same way as the outer stream keys:
                // each is XORed with the same 64-bit mask and folded into every char that
                // decodeCallbackStreamString outputs.
                callbackLongKey = -8969575562434364616L;
                callbackIntKey = 2131966776;
                callbackCharKey = '\u7f8a';
                callbackBlockKeys = new int[]{};
            }

            // Stores the new path first, then removes the earlier file, then tells the caller. If
            // storing fails with OfflineObjectsException, the deletion and the success callback
            // are both skipped, and onDownloadFailure is reported with code 2563.
            @Override
            public void onFileDownloadCompleted(String filename, String downloadedPath, HashMap<String, Object> fileParams) {
                int parity = 2 % 2;
                SyncLogger logger = SyncLogger.getSharedInstance();
                String tag = TAG;
                char[] headTable = {};
                char[] headData = {};
                char[] headKeyStream = {};
                char headKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 63060);
                int headOffset = Color.argb(0, 0, 0, 0);
                Object[] headOut = new Object[1];
                decodeCallbackStreamString(headTable, headData, headKeyStream, headKey, headOffset, headOut);
                String head = ((String) headOut[0]).intern();
                // Debug message layout: decoded head, logPrefix, decoded file label, filename,
                // decoded path label, downloadedPath.
                StringBuilder messageBuilder = new StringBuilder(head).append(logPrefix);
                int[] fileLabelData = {};
                int fileLabelLength = ExpandableListView.getPackedPositionType(0L) + 22;
                Object[] fileLabelOut = new Object[1];
                decodeCallbackBlockString(fileLabelData, fileLabelLength, fileLabelOut);
                StringBuilder fileBuilder = messageBuilder.append(((String) fileLabelOut[0]).intern()).append(filename);
                int[] pathLabelData = {};
                int pathLabelLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 12;
                Object[] pathLabelOut = new Object[1];
                decodeCallbackBlockString(pathLabelData, pathLabelLength, pathLabelOut);
                logger.logDebug(tag, fileBuilder.append(((String) pathLabelOut[0]).intern()).append(downloadedPath).toString());
                // Only OfflineObjectsException is caught here. Any runtime exception from storing
                // the path or from the caller's own callback propagates back to the manager that
                // invoked this method.
                try {
                    if (false) {
                        throw (OfflineObjectsException) null;
                    }
                    char[] columnTable = {};
                    char[] columnData = {};
                    char[] columnKeyStream = {};
                    char columnKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int columnOffset = TextUtils.lastIndexOf("", '0', 0) + 1;
                    Object[] columnOut = new Object[1];
                    decodeCallbackStreamString(columnTable, columnData, columnKeyStream, columnKey, columnOffset, columnOut);
                    // The binary column name comes from the options captured when getBinary ran,
                    // not from the map the manager passed. toString throws NullPointerException if
                    // that option is absent, and the handler below does not catch it.
                    persistBinaryFilePathAfterDownload(filename, downloadedPath, BinaryDownloadOptions.get(((String) columnOut[0]).intern()).toString(), BinaryDownloadOptions, objectMetadata);
                    //remove old files
                    if (filePathOnDeviceIfAvailable != null) {
                        // Reached only on a forced download: without force, a recorded file
                        // returns early and no task is started. Deleting after storing matters,
                        // because deleting first would leave the database pointing at a removed
                        // file whenever storing then failed.
                        FileHandler fileToDelete = new FileHandler(filePathOnDeviceIfAvailable);
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // A failed delete only logs a warning with the old path and the
                            // exception message. The download still counts as completed and the
                            // caller is told so.
                            fileToDelete.deleteFile();
                        } catch (IOException e) {
                            SyncLogger warningLogger = SyncLogger.getSharedInstance();
                            char[] warningTable = {};
                            char[] warningData = {};
                            char[] warningKeyStream = {};
                            char warningKey = (char) (26994 - (ViewConfiguration.getTouchSlop() >> 8));
                            int warningOffset = -1 - TextUtils.indexOf("", '0', 0);
                            Object[] warningOut = new Object[1];
                            decodeCallbackStreamString(warningTable, warningData, warningKeyStream, warningKey, warningOffset, warningOut);
                            String warningHead = ((String) warningOut[0]).intern();
                            StringBuilder warningBuilder = new StringBuilder(warningHead).append(filePathOnDeviceIfAvailable);
                            int[] warningSeparatorData = {};
                            int warningSeparatorLength = KeyEvent.keyCodeFromString("") + 17;
                            Object[] warningSeparatorOut = new Object[1];
                            decodeCallbackBlockString(warningSeparatorData, warningSeparatorLength, warningSeparatorOut);
                            warningLogger.logWarning(tag, warningBuilder.append(((String) warningSeparatorOut[0]).intern()).append(e.getMessage()).toString());
                        }
                    }
                    // Forwarded after persistBinaryFilePathAfterDownload has returned, so any
                    // database work it does is finished before the caller learns of success.
                    binaryDownloadCallback.onFileDownloadCompleted(filename, downloadedPath, fileParams);
                } catch (OfflineObjectsException e) {
                    // Logs the full context: decoded head, logPrefix, file label, filename, path
                    // label, downloadedPath and the exception text. It then reports failure with
                    // error code 2563, the original exception as cause and the filename. The
                    // return skips the counter step at the end of the method.
                    SyncLogger errorLogger = SyncLogger.getSharedInstance();
                    char[] errorTable = {};
                    char[] errorData = {};
                    char[] errorKeyStream = {};
                    char errorKey = (char) ((android.os.Process.myPid() >> 22) + 63059);
                    int errorOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
                    Object[] errorOut = new Object[1];
                    decodeCallbackStreamString(errorTable, errorData, errorKeyStream, errorKey, errorOffset, errorOut);
                    String errorHead = ((String) errorOut[0]).intern();
                    StringBuilder errorBuilder = new StringBuilder(errorHead).append(logPrefix);
                    char[] errorFileTable = {};
                    char[] errorFileData = {};
                    char[] errorFileKeyStream = {};
                    char errorFileKey = (char) (47053 - MotionEvent.axisFromString(""));
                    int errorFileOffset = 1960982814 - TextUtils.indexOf("", "", 0, 0);
                    Object[] errorFileOut = new Object[1];
                    decodeCallbackStreamString(errorFileTable, errorFileData, errorFileKeyStream, errorFileKey, errorFileOffset, errorFileOut);
                    StringBuilder errorFileBuilder = errorBuilder.append(((String) errorFileOut[0]).intern()).append(filename);
                    int[] errorPathData = {};
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int errorPathLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 13;
                    Object[] errorPathOut = new Object[1];
                    decodeCallbackBlockString(errorPathData, errorPathLength, errorPathOut);
                    StringBuilder errorPathBuilder = errorFileBuilder.append(((String) errorPathOut[0]).intern()).append(downloadedPath);
                    int[] errorSeparatorData = {};
                    int errorSeparatorLength = AndroidCharacter.getMirror('0') + 15;
                    Object[] errorSeparatorOut = new Object[1];
                    decodeCallbackBlockString(errorSeparatorData, errorSeparatorLength, errorSeparatorOut);
                    errorLogger.logError(tag, errorPathBuilder.append(((String) errorSeparatorOut[0]).intern()).append(e.toString()).toString());
                    int[] failureMessageData = {};
                    int failureMessageLength = 19 - View.getDefaultSize(0, 0);
                    Object[] failureMessageOut = new Object[1];
                    decodeCallbackBlockString(failureMessageData, failureMessageLength, failureMessageOut);
                    String failureMessage = ((String) failureMessageOut[0]).intern();
                    binaryDownloadCallback.onDownloadFailure(filename, new BinaryDataException(2563, failureMessage, e, filename), fileParams);
                    return;
                }
                int step = callbackFlowB + 103;
                callbackFlowA = step % 128;
                int stepParity = step % 2;
            }

            // Logs the file name with logPrefix and forwards it unchanged. Beyond the counters it
            // touches no state, so the caller receives exactly the file name and parameters the
            // manager supplied.
            @Override
            public void onFileDownloadStarted(String fileName, HashMap<String, Object> fileParams) {
                int parity = 2 % 2;
                SyncLogger logger = SyncLogger.getSharedInstance();
                String tag = TAG;
                char[] startedTable = {};
                char[] startedData = {};
                char[] startedKeyStream = {};
                long uptimeMillis = SystemClock.uptimeMillis();
                Object[] startedOut;
                // The key is 63060 minus the sign of uptimeMillis. Uptime is positive once the
                // device has run for any time, which gives 63059.
                decodeCallbackStreamString(startedTable, startedData, startedKeyStream, (char) (63060 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        ViewConfiguration.getLongPressTimeout() >> 16, startedOut = new Object[1]);
                String started = ((String) startedOut[0]).intern();
                StringBuilder messageBuilder = new StringBuilder(started).append(logPrefix);
                char[] fileLabelTable = {};
                char[] fileLabelData = {};
                char[] fileLabelKeyStream = {};
                char fileLabelKey = (char) (TextUtils.getOffsetBefore("", 0) + 46280);
                int fileLabelOffset = ExpandableListView.getPackedPositionType(0L) - 1075324166;
                Object[] fileLabelOut = new Object[1];
                decodeCallbackStreamString(fileLabelTable, fileLabelData, fileLabelKeyStream, fileLabelKey, fileLabelOffset, fileLabelOut);
                logger.logDebug(tag, messageBuilder.append(((String) fileLabelOut[0]).intern()).append(fileName).toString());
                binaryDownloadCallback.onFileDownloadStarted(fileName, fileParams);
                int step = callbackFlowB + 33;
                callbackFlowA = step % 128;
                int stepParity = step % 2;
            }

            // Streaming events are not forwarded, so a caller of getBinary receives nothing for
            // streamed chunks.
            @Override
            public void onStreamDownloadCompleted(String fileName, Chunk chunk, HashMap<String, Object> streameFileParams) {
                //streaming not supported
                int parity = 2 % 2;
                int step = callbackFlowA + 41;
                callbackFlowB = step % 128;
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            // Chunk progress is dropped as well: the current index and total count are not passed
            // to the caller, who sees only started, completed and failure events.
            @Override
            public void onChunkDownloadCompleted(String fileName, int currentChunkIndex, int totalChunkCount, HashMap<String, Object> streameFileParams) {
                //chunk download not supported
                int parity = 2 % 2;
                int step = callbackFlowA + 45;
                callbackFlowB = step % 128;
                int stepParity = step % 2;
            }

            // Wraps the manager's failure in a new BinaryDataException with code 2564 and the
            // original as cause, after logging its message with logPrefix. Code 2564 marks
            // failures the manager reports, while 2563 in onFileDownloadCompleted marks a failure
            // to store the result.
            @Override
            public void onDownloadFailure(String fileName, BinaryDataException e,
                                          HashMap<String, Object> streameFileParams) {
                int parity = 2 % 2;
                SyncLogger logger = SyncLogger.getSharedInstance();
                String tag = TAG;
                char[] failedTable = {};
                char[] failedData = {};
                char[] failedKeyStream = {};
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // currentThreadTimeMillis is compared with -1 rather than 0, so any non-negative
                // thread time gives a sign of 1 and a key of 63059.
                char failedKey = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 63058);
                int failedOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
                Object[] failedOut = new Object[1];
                decodeCallbackStreamString(failedTable, failedData, failedKeyStream, failedKey, failedOffset, failedOut);
                String failed = ((String) failedOut[0]).intern();
                StringBuilder messageBuilder = new StringBuilder(failed).append(logPrefix);
                char[] exceptionLabelTable = {};
                char[] exceptionLabelData = {};
                char[] exceptionLabelKeyStream = {};
                char exceptionLabelKey = (char) TextUtils.indexOf("", "", 0, 0);
                int exceptionLabelOffset = ViewConfiguration.getTouchSlop() >> 8;
                Object[] exceptionLabelOut = new Object[1];
                decodeCallbackStreamString(exceptionLabelTable, exceptionLabelData, exceptionLabelKeyStream, exceptionLabelKey, exceptionLabelOffset, exceptionLabelOut);
                logger.logError(tag, messageBuilder.append(((String) exceptionLabelOut[0]).intern()).append(e.getMessage()).toString());
                int[] failureMessageData = {};
                int failureMessageLength = 19 - Color.red(0);
                Object[] failureMessageOut = new Object[1];
                decodeCallbackBlockString(failureMessageData, failureMessageLength, failureMessageOut);
                String failureMessage = ((String) failureMessageOut[0]).intern();
                binaryDownloadCallback.onDownloadFailure(fileName, new BinaryDataException(2564, failureMessage, e, fileName), streameFileParams);
                int step = callbackFlowA + 103;
                callbackFlowB = step % 128;
                if (step % 2 == 0) {
                    int quotient = 46 / 0;
                }
            }

            // Decodes a string constant from its packed int form
            private static void decodeCallbackBlockString(int[] data, int outputLength, Object[] out) {
                // Listener copy of decodeBlockString. It reads callbackBlockKeys and the callback
                // counters instead of the outer fields, and resolves its final per-block step with
                // decodeCallbackMethodName. Each pair of input ints becomes four chars, and the
                // first outputLength of them are returned in out[0].
                try {
                    int parity = 2 % 2;
                    BlockCipherState state = new BlockCipherState();
                    char[] block = new char[4];
                    char[] decoded = new char[data.length * 2];
                    int[] keys = callbackBlockKeys;
                    Throwable failure;
                    // Leaving this labelled block with break resolve, or the round loop with break
                    // rounds, lands on the rethrow below, with failure holding the throwable from
                    // the reflective call.
                    resolve: {
                        if (keys != null) {
                            int keyCount = keys.length;
                            int[] resolvedKeys = new int[keyCount];
                            int step = callbackCounterB + 115;
                            callbackCounterA = step % 128;
                            if (step % 2 != 0) {
                                int quotient = 2 / 3;
                            }
                            int k = 0;
                            while (k < keyCount) {
                                int next = callbackCounterB + 91;
                                callbackCounterA = next % 128;
                                if (next % 2 != 0) {
                                    int key = keys[k];
                                    int resolved;
                                    try {
                                        Object[] args = {key};
                                        // Asks MethodResolver for method id -149310921 and
                                        // resolves it from the given parameters when nothing is
                                        // cached. It is invoked with a null receiver, so it must
                                        // be static, and it maps one key int to another.
                                        Object method = MethodResolver.getCachedMethod(-149310921);
                                        if (method == null) {
                                            method = MethodResolver.resolveMethod((char) (28521
                                                    - View.MeasureSpec.getMode(0)),
                                                    android.os.Process.getGidForName("") + 4944, Color.red(0) + 13,
                                                    -447711579, false, "", new Class[]{int.class});
                                        }
                                        resolved = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break resolve;
                                    }
                                    resolvedKeys[k] = resolved;
                                    k %= 1;
                                    continue;
                                }
                                int key = keys[k];
                                int resolved;
                                try {
                                    Object[] args = {key};
                                    Object method = MethodResolver.getCachedMethod(-149310921);
                                    if (method == null) {
                                        method = MethodResolver.resolveMethod((char) (28521
                                                - KeyEvent.keyCodeFromString("")),
                                                4942 - android.os.Process.getGidForName(""),
                                                (ViewConfiguration.getScrollBarSize() >> 8) + 13, -447711579, false, "",
                                                new Class[]{int.class});
                                    }
                                    resolved = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break resolve;
                                }
                                resolvedKeys[k] = resolved;
                                k++;
                            }
                            // keys now holds the transformed copy, and its length fixes how many
                            // round keys the decoder uses.
                            keys = resolvedKeys;
                        }
                        // The round-key array needs at least 18 entries: indexes 0 to 15 are used
                        // in the rounds, and 16 and 17 after them.
                        int roundKeyCount = keys.length;
                        int[] roundKeys = new int[roundKeyCount];
                        // The same key transform runs a second time over callbackBlockKeys. The
                        // results of this second pass, not the first, are what fill roundKeys.
                        int[] baseKeys = callbackBlockKeys;
                        if (baseKeys != null) {
                            int step = callbackCounterA + 45;
                            callbackCounterB = step % 128;
                            int baseCount;
                            int[] resolvedBase;
                            if (step % 2 == 0) {
                                baseCount = baseKeys.length;
                                resolvedBase = new int[baseCount];
                            } else {
                                baseCount = baseKeys.length;
                                resolvedBase = new int[baseCount];
                            }
                            for (int k = 0; k < baseCount; k++) {
                                int key = baseKeys[k];
                                int resolved;
                                try {
                                    Object[] args = {key};
                                    Object method = MethodResolver.getCachedMethod(-149310921);
                                    if (method == null) {
                                        char methodKey = (char) ((android.os.Process.myPid() >> 22) + 28521);
                                        int methodOffset = (ViewConfiguration.getTapTimeout() >> 16) + 4943;
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        method = MethodResolver.resolveMethod(methodKey, methodOffset,
                                                13 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), -447711579, false, "",
                                                new Class[]{int.class});
                                    }
                                    resolved = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break resolve;
                                }
                                resolvedBase[k] = resolved;
                            }
                            baseKeys = resolvedBase;
                        }
                        // Copies roundKeyCount entries. Both passes start from callbackBlockKeys,
                        // so their arrays have the same length and the copy fits.
                        System.arraycopy(baseKeys, 0, roundKeys, 0, roundKeyCount);
                        state.index = 0;
                        rounds: while (true) {
                            if (state.index < data.length) {
                                // Each step reads two ints. The high and low halves of data[i] and
                                // data[i+1] become four chars, which are then joined back into two
                                // 32-bit halves. data must have an even length, or data[i+1] is
                                // out of range on the last step.
                                block[0] = (char) (data[state.index] >> 16);
                                block[1] = (char) data[state.index];
                                block[2] = (char) (data[state.index + 1] >> 16);
                                block[3] = (char) data[state.index + 1];
                                // (block[0] << 16) + block[1] rebuilds data[i] exactly because
                                // block[1] is the unsigned low 16 bits. For example, 0x00010002
                                // splits into chars 1 and 2 and rebuilds to 65538.
                                state.left = (block[0] << 16) + block[1];
                                state.right = (block[2] << 16) + block[3];
                                BlockCipherState.permuteKeys(roundKeys);
                                // Sixteen Feistel-style rounds. left is XORed with the round key
                                // and mixed, then the resolved call combines the mix with the
                                // state to give the new right, while the old right moves to left.
                                for (int round = 0; round < 16; round++) {
                                    state.left ^= roundKeys[round];
                                    int mixed = BlockCipherState.mix(state.left);
                                    int result;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = state;
                                        args[2] = state;
                                        args[1] = mixed;
                                        args[0] = state;
                                        Object method = MethodResolver.getCachedMethod(-1558170556);
                                        if (method == null) {
                                            method = MethodResolver.resolveMethod((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                                    >> 16) + 28521), ExpandableListView.getPackedPositionGroup(0L) + 4943,
                                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 13, -1318457130,
                                                    false, "",
                                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                                        }
                                        result = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break rounds;
                                    }
                                    state.left = state.right;
                                    state.right = result;
                                }
                                // After the rounds the halves are swapped back, then the last two
                                // round keys are folded in: index 16 into right and index 17 into
                                // left.
                                int swap = state.left;
                                state.left = state.right;
                                state.right = swap;
                                state.right ^= roundKeys[16];
                                state.left ^= roundKeys[17];
                                int finalLeft = state.left;
                                int finalRight = state.right;
                                // >>> keeps the top half unsigned, and the char cast of the plain
                                // value keeps only its low 16 bits, so the four chars hold exactly
                                // the two 32-bit halves.
                                block[0] = (char) (state.left >>> 16);
                                block[1] = (char) state.left;
                                block[2] = (char) (state.right >>> 16);
                                block[3] = (char) state.right;
                                BlockCipherState.permuteKeys(roundKeys);
                                // Each block writes four chars starting at index*2. The output
                                // array has data.length*2 slots, so it is full once state.index
                                // has covered all of data.
                                decoded[state.index * 2] = block[0];
                                decoded[state.index * 2 + 1] = block[1];
                                decoded[state.index * 2 + 2] = block[2];
                                decoded[state.index * 2 + 3] = block[3];
                                try {
                                    Object[] args = {state, state};
                                    Object method = MethodResolver.getCachedMethod(2004805849);
                                    if (method == null) {
                                        char methodKey = (char) (58933 - (ViewConfiguration.getEdgeSlop() >> 16));
                                        int methodOffset = 3585 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                        int methodSize = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9;
                                        // With every factor 0, decodeCallbackMethodName returns a
                                        // name of 0*4+1, which is one byte.
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        method = MethodResolver.resolveMethod(methodKey, methodOffset, methodSize, 1698114635,
                                                false, decodeCallbackMethodName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                    // Nothing else in this loop moves state.index. The call
                                    // resolved under id 2004805849 receives the state twice and
                                    // must advance it, or the loop never reaches its exit.
                                    continue;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                            }
                            // Only the first outputLength chars are kept, so outputLength must not
                            // exceed data.length*2.
                            out[0] = new String(decoded, 0, outputLength);
                            return;
                        }
                    }
                    // Method.invoke wraps a target's exception in InvocationTargetException.
                    // Rethrowing the cause brings out the real error, and a throwable without a
                    // cause is rethrown as it is.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Decodes a string constant from its char form
            private static void decodeCallbackStreamString(char[] table, char[] data, char[] keyStream, char key, int offset, Object[] out) {
                // Listener copy of decodeStreamString, taking its arguments in the order table,
                // data, keyStream, key, offset and reading the callback key fields. It produces
                // exactly one output char per input char.
                try {
                    int parity = 2 % 2;
                    StreamCipherState state = new StreamCipherState();
                    int keyLength = keyStream.length;
                    char[] keys = new char[keyLength];
                    int tableLength = table.length;
                    char[] mixTable = new char[tableLength];
                    // Working copies leave the caller's keyStream and table untouched while keys
                    // and mixTable are rewritten for each char.
                    System.arraycopy(keyStream, 0, keys, 0, keyLength);
                    System.arraycopy(table, 0, mixTable, 0, tableLength);
                    // Only the first key entry takes key, and only table entry 2 takes offset, cut
                    // to 16 bits by the char cast. An offset of 65537, for example, adds 1.
                    keys[0] ^= key;
                    mixTable[2] += (char) offset;
                    int dataLength = data.length;
                    char[] decoded = new char[dataLength];
                    state.index = 0;
                    int step = callbackCounterB + 3;
                    callbackCounterA = step % 128;
                    int stepParity = step % 2;
                    while (state.index < dataLength) {
                        int tableIndex;
                        try {
                            Object[] args = {state};
                            Object method = MethodResolver.getCachedMethod(26177191);
                            if (method == null) {
                                method = MethodResolver.resolveMethod((char) (3569
                                        - KeyEvent.keyCodeFromString("")), Drawable.resolveOpacity(0, 0) + 1230,
                                        24 - KeyEvent.normalizeMetaState(0), 331786805, false, "",
                                        new Class[]{Object.class});
                            }
                            // tableIndex and keyIndex both come from resolved calls that read the
                            // state. They must fall inside mixTable and keys respectively, or the
                            // array reads below throw.
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        int keyIndex;
                        try {
                            Object[] args = {state};
                            Object method = MethodResolver.getCachedMethod(-943171047);
                            if (method == null) {
                                char methodKey = (char) TextUtils.indexOf("", "");
                                int methodOffset = View.getDefaultSize(0, 0) + 2908;
                                int methodSize = (ViewConfiguration.getJumpTapTimeout() >> 16) + 11;
                                byte zero = (byte) 0;
                                method = MethodResolver.resolveMethod(methodKey, methodOffset, methodSize, -712925557, false,
                                        decodeCallbackMethodName(zero, (byte) (zero | 0xe), zero), new Class[]{Object.class});
                            }
                            keyIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // Key entries widen to int and are multiplied by 32718. The product always
                        // fits in an int, since 65535 * 32718 is 2144174130, below 2^31.
                        int scaledKey = keys[state.index % 4] * 32718;
                        char tableChar = mixTable[tableIndex];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) tableChar;
                            // This call gets the state, the scaled key and the table char, and
                            // returns nothing. The code then reads state.nextKey, so the call must
                            // leave the next key there.
                            args[1] = scaledKey;
                            args[0] = state;
                            Object method = MethodResolver.getCachedMethod(-283586042);
                            if (method == null) {
                                method = MethodResolver.resolveMethod((char) (Color.red(0) + 62715),
                                        KeyEvent.getDeadChar(0, 0) + 716, Color.argb(0, 0, 0, 0) + 73, -45017452, false,
                                        "", new Class[]{Object.class, int.class, int.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // The second scaled value uses the entry chosen by keyIndex rather than
                        // index % 4. keyStream therefore needs an entry at every index either rule
                        // can reach, which is four once data has four or more chars.
                        int scaledIndexedKey = keys[keyIndex] * 32718;
                        char currentTableChar = mixTable[tableIndex];
                        char mixedChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) currentTableChar;
                            args[0] = scaledIndexedKey;
                            Object method = MethodResolver.getCachedMethod(1975770237);
                            if (method == null) {
                                char methodKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                int methodOffset = TextUtils.getCapsMode("", 0, 0) + 2233;
                                int methodSize = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
                                byte zero = (byte) 0;
                                method = MethodResolver.resolveMethod(methodKey, methodOffset, methodSize, 1737103599, false,
                                        decodeCallbackMethodName(zero, (byte) (zero | 0xd), zero), new Class[]{int.class, int.class});
                            }
                            mixedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // mixTable and keys are updated at keyIndex before the output char is
                        // worked out. The output therefore uses the new key, and every later char
                        // sees the changed table.
                        mixTable[keyIndex] = mixedChar;
                        keys[keyIndex] = state.nextKey;
                        int position = state.index;
                        char encodedChar = data[state.index];
                        // Each output char is the new key XOR the encoded char XOR three fixed
                        // terms, each a callback key field XORed with the same 64-bit mask. The
                        // final char cast keeps only the low 16 bits of the long result.
                        decoded[position] = (char) (int) (keys[keyIndex] ^ encodedChar ^ (callbackLongKey ^ 0x8385aa8c7f133b38L)
                                ^ (int) (callbackIntKey ^ 0x8385aa8c7f133b38L) ^ (char) (int) (callbackCharKey ^ 0x8385aa8c7f133b38L));
                        state.index++;
                        int next = callbackCounterB + 125;
                        callbackCounterA = next % 128;
                        if (next % 2 != 0) {
                            int remainder = 3 % 4;
                        }
                    }
                    out[0] = new String(decoded);
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Decodes the name of a reflectively resolved method
            private static String decodeCallbackMethodName(int lengthFactor, short seedFactor, byte startFactor) {
                // Builds a byte string from running sums. The first byte is 121 - 4*seedFactor,
                // and each later byte adds the next callbackNameBytes entry, read from index
                // startFactor*2+4 onward. The length is lengthFactor*4+1, so a lengthFactor of 2
                // gives 9 bytes.
                int value = 121 - seedFactor * 4;
                byte[] bytes = callbackNameBytes;
                int position = startFactor * 2 + 4;
                int length = lengthFactor * 4 + 1;
                byte[] decoded = new byte[length];
                int index;
                if (bytes == null) {
                    int previous = position;
                    position++;
                    value += previous;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    int nextIndex = index + 1;
                    decoded[index] = (byte) value;
                    if (nextIndex == length) {
                        // new String(bytes, 0) is the hibyte constructor: each char is the byte's
                        // unsigned value with a zero high byte, so byte values 128 to 255 map
                        // directly to U+0080 to U+00FF.
                        return new String(decoded, 0);
                    }
                    byte delta = bytes[position];
                    position++;
                    value = delta + value;
                    index = nextIndex;
                }
            }
        };
        // getInstance returns the shared manager. setContext runs on every call, so the manager
        // has the application context before any task is created below.
        OnlineBinaryDownloadManager onlineBinaryDownloadManager = OnlineBinaryDownloadManager.getInstance();

        onlineBinaryDownloadManager.setContext(KSApplicationObject.getInstance().getApplicationContext());

        int flowStep;
        // Three outcomes. Without force, a recorded file is handed to the caller at once, and a
        // missing file starts a download. With force, a download always starts.
        if (!isForceDownloadEnabled(BinaryDownloadOptions)) {
            if (filePathOnDeviceIfAvailable != null) {
                //Binary file already exists on device. Return a success callback
                int fileNameOffset = TextUtils.indexOf("", "");
                char[] fileNameData = {};
                char fileNameKey = (char) (6992 - Color.red(0));
                char[] fileNameKeyStream = {};
                char[] fileNameTable = {};
                Object[] fileNameOut = new Object[1];
                decodeStreamString(fileNameOffset, fileNameData, fileNameKey, fileNameKeyStream, fileNameTable, fileNameOut);
                // String.valueOf yields the text null if that entry is missing from fileParams,
                // and that text is then passed to the caller as the file name.
                String urlFileName = String.valueOf(fileParams.get(((String) fileNameOut[0]).intern()));
                SyncLogger infoLogger = SyncLogger.getSharedInstance();
                int[] existsData = {};
                float pointLength = PointF.length(0.0F, 0.0F);
                int existsLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 75;
                Object[] existsOut = new Object[1];
                decodeBlockString(existsData, existsLength, existsOut);
                String existsLabel = ((String) existsOut[0]).intern();
                int[] pathLabelData = {};
                int pathLabelLength = Color.red(0) + 12;
                Object[] pathLabelOut = new Object[1];
                decodeBlockString(pathLabelData, pathLabelLength, pathLabelOut);
                // Info message: logPrefix, decoded label, urlFileName, decoded path label, then
                // the recorded path on the device.
                infoLogger.logInfo(tag, logPrefix + existsLabel + urlFileName + ((String) pathLabelOut[0]).intern() + filePathOnDeviceIfAvailable);
                // Both callbacks fire on this thread in started-then-completed order, the same
                // order the listener forwards after a real download. The manager is not involved,
                // and no database write or file deletion happens.
                binaryDownloadCallback.onFileDownloadStarted(urlFileName, fileParams);
                binaryDownloadCallback.onFileDownloadCompleted(urlFileName, filePathOnDeviceIfAvailable, fileParams);
                return;
            }
            //trigger BDM download as no file exists on device
            SyncLogger infoLogger = SyncLogger.getSharedInstance();
            int[] triggerData = {};
            int triggerLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 58;
            Object[] triggerOut = new Object[1];
            decodeBlockString(triggerData, triggerLength, triggerOut);
            infoLogger.logInfo(tag, ((String) triggerOut[0]).intern());
            // No file is recorded, or the lookup failed, so a task starts with the listener. The
            // caller hears of progress only through that listener.
            onlineBinaryDownloadManager.createAndStartOnlineDownloadTask(fileParams, false, downloadConfig, downloadListener, null);
            flowStep = flowStateB + 27;
        } else {
            //force download requested
            int forcedStep = flowStateA + 41;
            flowStateB = forcedStep % 128;
            int forcedParity = forcedStep % 2;
            // Same task call as the non-forced path, with the same fileParams, downloadConfig and
            // listener. Only the logging and the counter steps differ.
            onlineBinaryDownloadManager.createAndStartOnlineDownloadTask(fileParams, false, downloadConfig, downloadListener, null);
            flowStep = flowStateB + 113;
        }
        flowStateA = flowStep % 128;
        int flowParity = flowStep % 2;
    }

    // Decodes a string constant from its packed int form
    private static void decodeBlockString(int[] data, int outputLength, Object[] out) {
        // Turns each pair of ints into four chars through sixteen rounds, with both the key setup
        // and the round function resolved by reflection. The key source is blockKeys, which
        // initKeys fills. The first outputLength chars are returned in out[0].
        try {
            int parity = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] decoded = new char[data.length * 2];
            int[] keys = blockKeys;
            Throwable failure;
            resolve: {
                if (keys != null) {
                    int step = decodeCounterA + 31;
                    decodeCounterB = step % 128;
                    int keyCount;
                    int[] resolvedKeys;
                    int k;
                    // The parity of decodeCounterA + 31 picks the starting index of the first key
                    // pass, so this depends on how many decodes have run before.
                    if (step % 2 == 0) {
                        keyCount = keys.length;
                        resolvedKeys = new int[keyCount];
                        k = 1;
                    } else {
                        keyCount = keys.length;
                        resolvedKeys = new int[keyCount];
                        k = 0;
                    }
                    while (k < keyCount) {
                        int key = keys[k];
                        int resolved;
                        try {
                            Object[] args = {key};
                            Object method = MethodResolver.getCachedMethod(-149310921);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = MethodResolver.resolveMethod((char) ((maxVolume > 0.0F ? 1
                                        : maxVolume == 0.0F ? 0 : -1) + 28520),
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4943,
                                        Color.alpha(0) + 13, -447711579, false, "", new Class[]{int.class});
                            }
                            // Each key int is passed through the resolved static method. The first
                            // pass only decides how many round keys there are, and the second pass
                            // fills them.
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break resolve;
                        }
                        resolvedKeys[k] = resolved;
                        k++;
                        int next = decodeCounterB + 79;
                        decodeCounterA = next % 128;
                        int nextParity = next % 2;
                    }
                    keys = resolvedKeys;
                }
                int roundKeyCount = keys.length;
                int[] roundKeys = new int[roundKeyCount];
                int[] baseKeys = blockKeys;
                if (baseKeys != null) {
                    int step = decodeCounterB + 71;
                    decodeCounterA = step % 128;
                    int baseCount;
                    int[] resolvedBase;
                    if (step % 2 != 0) {
                        baseCount = baseKeys.length;
                        resolvedBase = new int[baseCount];
                    } else {
                        baseCount = baseKeys.length;
                        resolvedBase = new int[baseCount];
                    }
                    for (int k = 0; k < baseCount; k++) {
                        int key = baseKeys[k];
                        int resolved;
                        try {
                            Object[] args = {key};
                            Object method = MethodResolver.getCachedMethod(-149310921);
                            if (method == null) {
                                method = MethodResolver.resolveMethod((char) (28521
                                        - (ViewConfiguration.getEdgeSlop() >> 16)),
                                        TextUtils.getTrimmedLength("") + 4943, 13 - Color.green(0), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Unlike the first pass, a failure here is rethrown at once, unwrapped
                            // from InvocationTargetException, instead of breaking out of the
                            // resolve block.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        resolvedBase[k] = resolved;
                    }
                    baseKeys = resolvedBase;
                }
                System.arraycopy(baseKeys, 0, roundKeys, 0, roundKeyCount);
                state.index = 0;
                rounds: while (true) {
                    // This is the normal exit: when state.index reaches data.length, the first
                    // outputLength decoded chars become the result.
                    if (state.index >= data.length) {
                        out[0] = new String(decoded, 0, outputLength);
                        return;
                    }
                    int step = decodeCounterB + 69;
                    decodeCounterA = step % 128;
                    int stepParity = step % 2;
                    block[0] = (char) (data[state.index] >> 16);
                    block[1] = (char) data[state.index];
                    block[2] = (char) (data[state.index + 1] >> 16);
                    block[3] = (char) data[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // permuteKeys is called with roundKeys both before the rounds and after the
                    // final key folding of each block.
                    BlockCipherState.permuteKeys(roundKeys);
                    for (int round = 0; round < 16; round++) {
                        state.left ^= roundKeys[round];
                        int mixed = BlockCipherState.mix(state.left);
                        int result;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = MethodResolver.getCachedMethod(-1558170556);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char methodKey = (char) (28522
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                int methodOffset = ImageFormat.getBitsPerPixel(0) + 4944;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = MethodResolver.resolveMethod(methodKey, methodOffset,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 13, -1318457130,
                                        false, "", new Class[]{Object.class, int.class, Object.class, Object.class});
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break rounds;
                        }
                        state.left = state.right;
                        state.right = result;
                    }
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    int finalLeft = state.left;
                    int finalRight = state.right;
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    BlockCipherState.permuteKeys(roundKeys);
                    decoded[state.index * 2] = block[0];
                    decoded[state.index * 2 + 1] = block[1];
                    decoded[state.index * 2 + 2] = block[2];
                    decoded[state.index * 2 + 3] = block[3];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodResolver.getCachedMethod(2004805849);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char methodKey = (char) (58932
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            int methodOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3585;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int methodSize = 10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            method = MethodResolver.resolveMethod(methodKey, methodOffset, methodSize, 1698114635, false,
                                    decodeMethodName(zero, zeroCopy, (byte) zeroCopy), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int next = decodeCounterB + 111;
                    decodeCounterA = next % 128;
                    int nextParity = next % 2;
                }
            }
            // Reached only by break resolve or break rounds. The cause of an
            // InvocationTargetException is rethrown if present, otherwise the captured throwable
            // itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string constant from its char form
    private static void decodeStreamString(int offset, char[] data, char key, char[] keyStream, char[] table, Object[] out) {
        // Produces one output char per input char. Resolved methods derive a table index and a key
        // index from the state and update the key and mixing table; the output is the updated key
        // XOR the input XOR the three stream key fields. The output length always equals
        // data.length.
        try {
            int parity = 2 % 2;
            StreamCipherState state = new StreamCipherState();
            int keyLength = keyStream.length;
            char[] keys = new char[keyLength];
            int tableLength = table.length;
            char[] mixTable = new char[tableLength];
            System.arraycopy(keyStream, 0, keys, 0, keyLength);
            System.arraycopy(table, 0, mixTable, 0, tableLength);
            keys[0] ^= key;
            // The char cast keeps 16 bits of offset, and the addition wraps within char, so large
            // offsets such as the ones callers pass only shift table entry 2 by their low bits.
            mixTable[2] += (char) offset;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            state.index = 0;
            while (state.index < dataLength) {
                int step = decodeCounterA + 79;
                decodeCounterB = step % 128;
                int stepParity = step % 2;
                int tableIndex;
                try {
                    Object[] args = {state};
                    Object method = MethodResolver.getCachedMethod(26177191);
                    if (method == null) {
                        char methodKey = (char) (3569 - View.getDefaultSize(0, 0));
                        int methodOffset = 1230 - View.MeasureSpec.getSize(0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = MethodResolver.resolveMethod(methodKey, methodOffset,
                                24 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 331786805, false, "",
                                new Class[]{Object.class});
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object method = MethodResolver.getCachedMethod(-943171047);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char methodKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                        int methodOffset = 2908 - View.resolveSizeAndState(0, 0, 0);
                        int methodSize = Color.blue(0) + 11;
                        byte zero = (byte) 0;
                        method = MethodResolver.resolveMethod(methodKey, methodOffset, methodSize, -712925557, false,
                                decodeMethodName((byte) 14, zero, (byte) zero), new Class[]{Object.class});
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // keys[state.index % 4] needs at least four key entries once data has four or more
                // chars, and mixTable needs an entry at index 2 for the adjustment above.
                int scaledKey = keys[state.index % 4] * 32718;
                char tableChar = mixTable[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaledKey;
                    args[0] = state;
                    Object method = MethodResolver.getCachedMethod(-283586042);
                    if (method == null) {
                        method = MethodResolver.resolveMethod((char) ((ViewConfiguration.getJumpTapTimeout()
                                >> 16) + 62715), (ViewConfiguration.getScrollBarSize() >> 8) + 716,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 73, -45017452, false, "",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int scaledIndexedKey = keys[keyIndex] * 32718;
                char currentTableChar = mixTable[tableIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) currentTableChar;
                    args[0] = scaledIndexedKey;
                    Object method = MethodResolver.getCachedMethod(1975770237);
                    if (method == null) {
                        char methodKey = (char) (android.os.Process.getGidForName("") + 1);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int methodOffset = 2234 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        int methodSize = 11 - View.resolveSize(0, 0);
                        byte zero = (byte) 0;
                        method = MethodResolver.resolveMethod(methodKey, methodOffset, methodSize, 1737103599, false,
                                decodeMethodName((byte) 13, zero, (byte) zero), new Class[]{int.class, int.class});
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                mixTable[keyIndex] = mixedChar;
                keys[keyIndex] = state.nextKey;
                int position = state.index;
                char encodedChar = data[state.index];
                decoded[position] = (char) (int) (keys[keyIndex] ^ encodedChar ^ (streamLongKey ^ 0x8385aa8c7f133b38L)
                        ^ (int) (streamIntKey ^ 0x8385aa8c7f133b38L) ^ (char) (int) (streamCharKey ^ 0x8385aa8c7f133b38L));
                // Unlike the block decoder, this loop advances state.index itself, one char at a
                // time.
                state.index++;
                int next = decodeCounterB + 93;
                decodeCounterA = next % 128;
                int nextParity = next % 2;
            }
            String result = new String(decoded);
            int step = decodeCounterA + 13;
            decodeCounterB = step % 128;
            int stepParity = step % 2;
            out[0] = result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the path recorded in the database for this record and binary column, or null. A
     * KNYDatabaseException is logged with the primary-key map and column and turned into null. A
     * database error therefore looks the same as a missing file to getBinary, which then starts a
     * download.
     */
    private String getFilePathOnDeviceIfBinaryAvailable(Map<String, Object> primaryKeyObjectValues, String binaryColumn, ObjectMetadata objectMetadata) throws OfflineObjectsException {
        int parity = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        Object[] traceOut;
        decodeStreamString(-1034078369 - AndroidCharacter.getMirror('0'),
                new char[]{}, (char) (TextUtils.indexOf("", "", 0, 0) + 39592),
                new char[]{}, new char[]{},
                traceOut = new Object[1]);
        logger.logTrace(tag, ((String) traceOut[0]).intern());
        // A new helper is made for each lookup, so no helper state carries over between calls.
        BinaryDownloadDatabaseHelper binaryDownloadDatabaseHelper =
                new BinaryDownloadDatabaseHelper();
        String filePath;
        try {
            if (false) {
                throw (KNYDatabaseException) null;
            }
            // The object's fully qualified name is passed as the table name, together with the
            // column, the primary-key values and the metadata itself.
            filePath = binaryDownloadDatabaseHelper.getFilePathForBinaryColumnWithPk(objectMetadata.getFullyQualifiedName(), binaryColumn, primaryKeyObjectValues, objectMetadata);
        } catch (KNYDatabaseException e) {
            SyncLogger errorLogger = SyncLogger.getSharedInstance();
            float minVolume = AudioTrack.getMinVolume();
            int errorOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1908602678;
            char[] errorData = {};
            char errorKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 43833);
            char[] errorKeyStream = {};
            char[] errorTable = {};
            Object[] errorOut = new Object[1];
            decodeStreamString(errorOffset, errorData, errorKey, errorKeyStream, errorTable, errorOut);
            String errorHead = ((String) errorOut[0]).intern();
            StringBuilder errorBuilder = new StringBuilder(errorHead).append(primaryKeyObjectValues);
            int[] separatorData = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int separatorLength = 13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] separatorOut = new Object[1];
            decodeBlockString(separatorData, separatorLength, separatorOut);
            errorLogger.logError(tag,
                    errorBuilder.append(((String) separatorOut[0]).intern()).append(binaryColumn).append(e.getMessage()).toString());
            return null;
        }
        int step = flowStateA + 55;
        flowStateB = step % 128;
        int stepParity = step % 2;
        return filePath;
    }

    /**
     * Builds the file-parameter map the manager needs from the options. If the checked option is
     * present, one value is copied as a String under a decoded name; otherwise the returned map is
     * empty.
     */
    private HashMap<String, Object> getFileParamsFromBinaryDownloadOptions(Map<String, Object> BinaryDownloadOptions) {
        int parity = 2 % 2;
        HashMap<String, Object> fileParams = new HashMap<>();
        int checkOffset = ViewConfiguration.getFadingEdgeLength() >> 16;
        char[] checkData = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char checkKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6993);
        char[] checkKeyStream = {};
        char[] checkTable = {};
        Object[] checkOut = new Object[1];
        decodeStreamString(checkOffset, checkData, checkKey, checkKeyStream, checkTable, checkOut);
        if (BinaryDownloadOptions.get(((String) checkOut[0]).intern()) != null) {
            int targetOffset = ViewConfiguration.getDoubleTapTimeout() >> 16;
            char[] targetData = {};
            char targetKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 6992);
            char[] targetKeyStream = {};
            char[] targetTable = {};
            Object[] targetOut = new Object[1];
            decodeStreamString(targetOffset, targetData, targetKey, targetKeyStream, targetTable, targetOut);
            String targetName = ((String) targetOut[0]).intern();
            int sourceOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
            char[] sourceData = {};
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char sourceKey = (char) (6993 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            char[] sourceKeyStream = {};
            char[] sourceTable = {};
            Object[] sourceOut = new Object[1];
            decodeStreamString(sourceOffset, sourceData, sourceKey, sourceKeyStream, sourceTable, sourceOut);
            // toString converts the option value to text, and a missing source option throws
            // NullPointerException here.
            fileParams.put(targetName, BinaryDownloadOptions.get(((String) sourceOut[0]).intern()).toString());
            int step = flowStateA + 73;
            flowStateB = step % 128;
            if (step % 2 == 0) {
                int remainder = 4 % 3;
            }
        }
        int step = flowStateB + 35;
        flowStateA = step % 128;
        int stepParity = step % 2;
        return fileParams;
    }

    /**
     * Assembles the manager configuration: a token from SyncMFUtils, optional headers, a URL entry
     * under the literal key URL, and the query-parameter map. Options read with toString must be
     * present, and the map-valued options are cast without a check.
     */
    private HashMap<String, Object> getDownloadConfigFromBinaryDownloadOptions(Map<String, Object> BinaryDownloadOptions, ObjectMetadata objectMetadata) {
        int parity = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        int[] traceData = {};
        float pointLength = PointF.length(0.0F, 0.0F);
        int traceLength = 49 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        Object[] traceOut = new Object[1];
        decodeBlockString(traceData, traceLength, traceOut);
        logger.logTrace(tag, ((String) traceOut[0]).intern());

        HashMap<String, Object> downloadConfigMap = new HashMap<>();

        int[] tokenKeyData = {};
        int tokenKeyLength = (ViewConfiguration.getScrollBarSize() >> 8) + 20;
        Object[] tokenKeyOut = new Object[1];
        decodeBlockString(tokenKeyData, tokenKeyLength, tokenKeyOut);
        // The stored value is whatever getToken returns at this moment, so a task started from
        // this map uses the token current when getBinary ran.
        downloadConfigMap.put(((String) tokenKeyOut[0]).intern(), SyncMFUtils.getToken());

        int[] headersKeyData = {};
        float minVolume = AudioTrack.getMinVolume();
        int headersKeyLength = 9 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] headersKeyOut = new Object[1];
        decodeBlockString(headersKeyData, headersKeyLength, headersKeyOut);
        // Headers are copied only when the key is present. A present key with a null value still
        // puts a null entry into the configuration.
        if (BinaryDownloadOptions.containsKey(((String) headersKeyOut[0]).intern())) {
            int step = flowStateA + 75;
            flowStateB = step % 128;
            String targetName;
            Object sourceName;
            // Both branches decode a target name and a source name. On the odd branch,
            // resolveSizeAndState(0, 0, 0) and the shifted edge slop are 0, so both names are 9
            // chars long.
            if (step % 2 == 0) {
                int[] targetData = {};
                int targetLength = View.resolveSizeAndState(1, 0, 1) * 98;
                Object[] targetOut = new Object[1];
                decodeBlockString(targetData, targetLength, targetOut);
                targetName = ((String) targetOut[0]).intern();
                int[] sourceData = {};
                int sourceLength = 53 >>> (ViewConfiguration.getEdgeSlop() >> 36);
                Object[] sourceOut = new Object[1];
                decodeBlockString(sourceData, sourceLength, sourceOut);
                sourceName = sourceOut[0];
            } else {
                int[] targetData = {};
                int targetLength = 9 - View.resolveSizeAndState(0, 0, 0);
                Object[] targetOut = new Object[1];
                decodeBlockString(targetData, targetLength, targetOut);
                targetName = ((String) targetOut[0]).intern();
                int[] sourceData = {};
                int sourceLength = 9 - (ViewConfiguration.getEdgeSlop() >> 16);
                Object[] sourceOut = new Object[1];
                decodeBlockString(sourceData, sourceLength, sourceOut);
                sourceName = sourceOut[0];
            }
            downloadConfigMap.put(targetName, BinaryDownloadOptions.get(((String) sourceName).intern()));
        }

        int[] serviceDocumentData = {};
        int serviceDocumentLength = AndroidCharacter.getMirror('0') - 38;
        Object[] serviceDocumentOut = new Object[1];
        decodeBlockString(serviceDocumentData, serviceDocumentLength, serviceDocumentOut);
        // The service document option is required: toString throws NullPointerException if it is
        // missing.
        final String serviceDocument = BinaryDownloadOptions.get(((String) serviceDocumentOut[0]).intern()).toString();
        int[] urlQueryParamsData = {};
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int urlQueryParamsLength = 11 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] urlQueryParamsOut = new Object[1];
        decodeBlockString(urlQueryParamsData, urlQueryParamsLength, urlQueryParamsOut);
        // URL is the only plain-literal key in this map. buildDownloadURL needs the object's
        // service to be registered in SetupManager's context.
        downloadConfigMap.put("URL", buildDownloadURL(objectMetadata, serviceDocument, (Map<String, Object>) BinaryDownloadOptions.get(((String) urlQueryParamsOut[0]).intern())));

        //Create query params
        int[] queryServiceDocumentData = {};
        int queryServiceDocumentLength = 10 - View.getDefaultSize(0, 0);
        Object[] queryServiceDocumentOut = new Object[1];
        decodeBlockString(queryServiceDocumentData, queryServiceDocumentLength, queryServiceDocumentOut);
        // The service document is read again under a separately decoded key, and this value is the
        // one that goes into the query parameters.
        String queryServiceDocument = BinaryDownloadOptions.get(((String) queryServiceDocumentOut[0]).intern()).toString();
        int[] queryParamsData = {};
        int queryParamsLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 11;
        Object[] queryParamsOut = new Object[1];
        decodeBlockString(queryParamsData, queryParamsLength, queryParamsOut);
        // Unchecked cast. buildDownloadQueryParams iterates this map, so a null here throws
        // NullPointerException there.
        Map<String, Object> HTTPDownloadQueryParams = (Map<String, Object>) BinaryDownloadOptions.get(((String) queryParamsOut[0]).intern());
        int[] queryParamsKeyData = {};
        int queryParamsKeyLength = 10 - ExpandableListView.getPackedPositionChild(0L);
        Object[] queryParamsKeyOut = new Object[1];
        decodeBlockString(queryParamsKeyData, queryParamsKeyLength, queryParamsKeyOut);
        downloadConfigMap.put(((String) queryParamsKeyOut[0]).intern(), buildDownloadQueryParams(objectMetadata, queryServiceDocument, HTTPDownloadQueryParams));

        int step = flowStateA + 57;
        flowStateB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return downloadConfigMap;
    }

    /**
     * Public so the listener, and any other caller, can record a downloaded file. It hands
     * downloadedPath, the column, the metadata and the primary-key map from options to
     * BinaryDownloadDatabaseHelper between two trace logs. Exceptions from the helper are not
     * caught here; in the listener, OfflineObjectsException reaches its failure handler.
     */
    public void persistBinaryFilePathAfterDownload(String filename, String downloadedPath, String binaryColumn, Map<String, Object> options, ObjectMetadata objectMetadata) {
        int parity = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        int startOffset = 766254124 - TextUtils.indexOf("", '0', 0, 0);
        char[] startData = {};
        char startKey = (char) (26626 - TextUtils.getOffsetBefore("", 0));
        char[] startKeyStream = {};
        char[] startTable = {};
        Object[] startOut = new Object[1];
        decodeStreamString(startOffset, startData, startKey, startKeyStream, startTable, startOut);
        logger.logTrace(tag, ((String) startOut[0]).intern());

        BinaryDownloadDatabaseHelper binaryDownloadDatabaseHelper =
                new BinaryDownloadDatabaseHelper();
        int[] primaryKeyData = {};
        int primaryKeyLength = Gravity.getAbsoluteGravity(0, 0) + 11;
        Object[] primaryKeyOut = new Object[1];
        decodeBlockString(primaryKeyData, primaryKeyLength, primaryKeyOut);
        // The primary-key option is cast to a map without a check, so it must hold column-to-value
        // pairs for the record being updated.
        binaryDownloadDatabaseHelper.performDatabaseUpdatesAfterDownloadOperation(
                downloadedPath, binaryColumn, objectMetadata,
                (Map<String, Object>) options.get(((String) primaryKeyOut[0]).intern()));

        SyncLogger doneLogger = SyncLogger.getSharedInstance();
        int doneOffset = -1033743109 - android.os.Process.getGidForName("");
        char[] doneData = {};
        char doneKey = (char) (TextUtils.lastIndexOf("", '0') + 37187);
        char[] doneKeyStream = {};
        char[] doneTable = {};
        Object[] doneOut = new Object[1];
        decodeStreamString(doneOffset, doneData, doneKey, doneKeyStream, doneTable, doneOut);
        doneLogger.logTrace(tag, ((String) doneOut[0]).intern());
        int step = flowStateB + 25;
        flowStateA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Reads one option and converts it with CommonUtils.convertObjectToBoolean. The key name is
     * decoded on one of two branches picked by the parity of flowStateB + 33.
     */
    private boolean isForceDownloadEnabled(Map<String, Object> BinaryDownloadOptions) {
        int parity = 2 % 2;
        int step = flowStateB + 33;
        flowStateA = step % 128;
        Object forceKey;
        if (step % 2 != 0) {
            int[] forceKeyData = {};
            int forceKeyLength = 54 << ViewConfiguration.getMinimumFlingVelocity() % 77;
            Object[] forceKeyOut = new Object[1];
            decodeBlockString(forceKeyData, forceKeyLength, forceKeyOut);
            forceKey = forceKeyOut[0];
        } else {
            int[] forceKeyData = {};
            // getMinimumFlingVelocity() >> 16 is 0 for any velocity under 65536, so the key
            // decoded here is 13 chars long.
            int forceKeyLength = 13 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] forceKeyOut = new Object[1];
            decodeBlockString(forceKeyData, forceKeyLength, forceKeyOut);
            forceKey = forceKeyOut[0];
        }
        final boolean forceDownload = CommonUtils.convertObjectToBoolean(BinaryDownloadOptions.get(((String) forceKey).intern()));
        int nextStep = flowStateA + 75;
        flowStateB = nextStep % 128;
        int nextParity = nextStep % 2;
        return forceDownload;
    }

    /**
     * Produces the service URL, a decoded separator and the object name joined in that order. For
     * a service URL U, separator S and object name N, the result is U followed by S followed by N.
     */
    private String buildDownloadURL(ObjectMetadata objectMetadata, String serviceDocument, Map<String, Object> HTTPDownloadQueryParams) {
        int parity = 2 % 2;
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        int[] traceData = {};
        int traceLength = 23 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] traceOut = new Object[1];
        decodeBlockString(traceData, traceLength, traceOut);
        logger.logTrace(tag, ((String) traceOut[0]).intern());
        //Get URL from the object service context
        StringBuilder generatedURL;
        {
            SetupManager setupManager = SetupManager.getSharedInstance();
            Map<String, Object> serviceObjectContext = (Map) setupManager.getObjectServicesListContext();
            // The object's service must be present in SetupManager's context. Otherwise serviceMap
            // is null and the next get throws NullPointerException.
            Map<String, Object> serviceMap = (Map<String, Object>) serviceObjectContext.get(objectMetadata.getObjectServiceName());
            final String serviceURL = (String) serviceMap.get("url");
            // StringBuilder rejects a null String with NullPointerException, so the service map
            // must hold a url entry.
            generatedURL = new StringBuilder(serviceURL);

            int separatorOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
            char[] separatorData = {};
            char separatorKey = (char) (-1 - TextUtils.indexOf("", '0'));
            char[] separatorKeyStream = {};
            char[] separatorTable = {};
            Object[] separatorOut = new Object[1];
            decodeStreamString(separatorOffset, separatorData, separatorKey, separatorKeyStream, separatorTable, separatorOut);
            generatedURL.append(((String) separatorOut[0]).intern());
            //Append object name
            generatedURL.append(objectMetadata.getName());

            SyncLogger urlLogger = SyncLogger.getSharedInstance();
            float complexToFloat = TypedValue.complexToFloat(0);
            int generatedOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 267855315;
            char[] generatedData = {};
            char generatedKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
            char[] generatedKeyStream = {};
            char[] generatedTable = {};
            Object[] generatedOut = new Object[1];
            decodeStreamString(generatedOffset, generatedData, generatedKey, generatedKeyStream, generatedTable, generatedOut);
            // Trace only: the message is a fixed decoded text and does not include the built URL.
            urlLogger.logTrace(tag, ((String) generatedOut[0]).intern());
        }
        String url = generatedURL.toString();
        int step = flowStateB + 17;
        flowStateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return url;
    }

    /**
     * Returns an insertion-ordered map: caller parameters first in their own map's iteration
     * order, then the service document and the contentTypeKey entry. A put on an existing key
     * keeps its first position but replaces the value, so these two decoded keys override caller
     * entries of the same name.
     */
    private Map<String, String> buildDownloadQueryParams(ObjectMetadata objectMetadata, String serviceDocument, Map<String, Object> HTTPDownloadQueryParams) {
        int parity = 2 % 2;
        LinkedHashMap<String, String> queryParams = new LinkedHashMap<>();

        for (Map.Entry<String, Object> queryParamEntry : HTTPDownloadQueryParams.entrySet()) {
            int step = flowStateB + 55;
            flowStateA = step % 128;
            int stepParity = step % 2;
            Object value = queryParamEntry.getValue();
            // Double.toString of a whole value ends in .0, as in 5.0. On the trimming branch the
            // last two chars are cut, giving 5, while 2.5, or 1.0E10 with its exponent, pass
            // through unchanged.
            if (value instanceof Double) {
                //Whole numbers print with a trailing ".0"; drop it
                String parsedValue = value.toString();
                if (parsedValue.endsWith(".0")) {
                    int trimStep = flowStateA + 99;
                    flowStateB = trimStep % 128;
                    value = trimStep % 2 == 0 ? parsedValue.substring(1, parsedValue.length() % 2) : parsedValue.substring(0, parsedValue.length() - 2);
                }
            }
            // toString on a null value throws NullPointerException, so every caller parameter
            // value must be non-null.
            queryParams.put(queryParamEntry.getKey(), value.toString());
            int nextStep = flowStateB + 77;
            flowStateA = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        int urlNameOffset = 462416533 - TextUtils.getTrimmedLength("");
        char[] urlNameData = {};
        char urlNameKey = (char) Gravity.getAbsoluteGravity(0, 0);
        char[] urlNameKeyStream = {};
        char[] urlNameTable = {};
        Object[] urlNameOut = new Object[1];
        decodeStreamString(urlNameOffset, urlNameData, urlNameKey, urlNameKeyStream, urlNameTable, urlNameOut);
        // The service document string becomes the value under a decoded key, after the caller's
        // parameters.
        queryParams.put(((String) urlNameOut[0]).intern(), serviceDocument);
        // Two ints form one block of four chars. complexToFraction(0, 0, 0) is 0, so the length is
        // 4 and the whole block is kept.
        int[] contentTypeKeyData = {-1313040709, -148200148};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int contentTypeKeyLength = 4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] contentTypeKeyOut = new Object[1];
        decodeBlockString(contentTypeKeyData, contentTypeKeyLength, contentTypeKeyOut);
        String contentTypeKey = ((String) contentTypeKeyOut[0]).intern();
        int[] contentTypeValueData = {};
        int contentTypeValueLength = 5 - (android.os.Process.myTid() >> 22);
        Object[] contentTypeValueOut = new Object[1];
        decodeBlockString(contentTypeValueData, contentTypeValueLength, contentTypeValueOut);
        queryParams.put(contentTypeKey, ((String) contentTypeValueOut[0]).intern());
        int step = flowStateA + 21;
        flowStateB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return queryParams;
    }

    /**
     * Reads the primary key, column name and status mask from the options, then runs one select
     * per status bit set, each projecting the primary-key columns. Results go into filePathMap,
     * which is returned inside a one-entry map. Database errors become OfflineObjectsException,
     * thrown through sneakyThrow although no checked exception is declared.
     */
    public HashMap<String, Object> getBinaryStatus(Map<String, Object> BinaryStatusOptionsParameters, ObjectMetadata objectMetadata) {
        try {
            int parity = 2 % 2;
            SyncLogger logger = SyncLogger.getSharedInstance();
            String tag = TAG;
            int traceOffset = -1 - TextUtils.indexOf("", '0');
            char[] traceData = {};
            float maxVolume = AudioTrack.getMaxVolume();
            char traceKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
            char[] traceKeyStream = {};
            char[] traceTable = {};
            Object[] traceOut = new Object[1];
            decodeStreamString(traceOffset, traceData, traceKey, traceKeyStream, traceTable, traceOut);
            logger.logTrace(tag, ((String) traceOut[0]).intern());

            // Validation runs after the trace log and before any option is read, so a rejected
            // call leaves only the trace line.
            OptionsHelper.validateOptionsForGetBinaryStatus(BinaryStatusOptionsParameters, objectMetadata);
            int primaryKeyOffset = android.os.Process.myPid() >> 22;
            char[] primaryKeyData = {};
            char primaryKeyKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            char[] primaryKeyKeyStream = {};
            char[] primaryKeyTable = {};
            Object[] primaryKeyOut = new Object[1];
            decodeStreamString(primaryKeyOffset, primaryKeyData, primaryKeyKey, primaryKeyKeyStream, primaryKeyTable, primaryKeyOut);
            final Map<String, Object> primaryKeyValues = (Map<String, Object>) BinaryStatusOptionsParameters.get(((String) primaryKeyOut[0]).intern());
            int[] columnKeyData = {};
            int columnKeyLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 10;
            Object[] columnKeyOut = new Object[1];
            decodeBlockString(columnKeyData, columnKeyLength, columnKeyOut);
            final String binaryColumnName = String.valueOf(BinaryStatusOptionsParameters.get(((String) columnKeyOut[0]).intern()));
            int[] statusKeyData = {};
            int statusKeyLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9;
            Object[] statusKeyOut = new Object[1];
            decodeBlockString(statusKeyData, statusKeyLength, statusKeyOut);
            // The mask must arrive as a Double: an Integer fails the cast and a missing value
            // throws NullPointerException. intValue truncates, so 3.0 gives 3.
            final int binaryStatuses = ((Double) BinaryStatusOptionsParameters.get(((String) statusKeyOut[0]).intern())).intValue();

            SyncLogger requestLogger = SyncLogger.getSharedInstance();
            int requestOffset = 48 - AndroidCharacter.getMirror('0');
            char[] requestData = {};
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char requestKey = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            char[] requestKeyStream = {};
            char[] requestTable = {};
            Object[] requestOut = new Object[1];
            decodeStreamString(requestOffset, requestData, requestKey, requestKeyStream, requestTable, requestOut);
            requestLogger.logTrace(tag, ((String) requestOut[0]).intern());

            HashMap<String, Object> returnMap = new HashMap<>();
            // An initial capacity of 4 with the default 0.75 load factor gives a threshold of 3,
            // which holds the two result entries below without resizing.
            HashMap<String, Object> filePathMap = new HashMap<>(4);
            KNYBasePreparedStatementBuilder preparedStatement;
            String conditionString;
            try {
                //execute query to get paths
                preparedStatement =
                        KNYPreparedStatementBuilderFactory.getPreparedStatementForTableName(
                                objectMetadata.getFullyQualifiedName(),
                                KNYPreparedStatementBuilderType.KSPreparedStatementBuilderTypeRead);
                preparedStatement.setSkipValidation();
                // Bitwise test on the mask. Any mask that has Pending's query-status bit set runs
                // this query, and a mask of 0 runs neither query, so filePathMap comes back empty.
                if ((BinaryStatus.Pending.getQueryStatus() & binaryStatuses) > 0) {
                    int conditionOffset = -519917076 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    char[] conditionData = {};
                    char conditionKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    char[] conditionKeyStream = {};
                    char[] conditionTable = {};
                    Object[] conditionOut = new Object[1];
                    decodeStreamString(conditionOffset, conditionData, conditionKey, conditionKeyStream, conditionTable, conditionOut);
                    String conditionHead = ((String) conditionOut[0]).intern();
                    StringBuilder conditionBuilder = new StringBuilder(conditionHead).append(binaryColumnName);
                    int conditionTailOffset = android.os.Process.myPid() >> 22;
                    char[] conditionTailData = {};
                    char conditionTailKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                    char[] conditionTailKeyStream = {};
                    char[] conditionTailTable = {};
                    Object[] conditionTailOut = new Object[1];
                    decodeStreamString(conditionTailOffset, conditionTailData, conditionTailKey, conditionTailKeyStream, conditionTailTable, conditionTailOut);
                    // The condition is plain text: a decoded head, the column name and a decoded
                    // tail joined together, handed to addWhereConditionAsAString.
                    conditionString = conditionBuilder.append(((String) conditionTailOut[0]).intern()).toString();
                    KNYSelectPreparedStatement statement = (KNYSelectPreparedStatement) preparedStatement.addWhereConditionAsAString(conditionString).addProjectionColumns(objectMetadata.getPrimaryKey().getPrimaryKeyNamesList()).build();
                    int resultKeyOffset = -1343307217 - TextUtils.getOffsetAfter("", 0);
                    char[] resultKeyData = {};
                    float pointLength = PointF.length(0.0F, 0.0F);
                    char resultKeyKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    char[] resultKeyKeyStream = {};
                    char[] resultKeyTable = {};
                    Object[] resultKeyOut = new Object[1];
                    decodeStreamString(resultKeyOffset, resultKeyData, resultKeyKey, resultKeyKeyStream, resultKeyTable, resultKeyOut);
                    // Rows from the select go into filePathMap under a decoded key. The Success
                    // branch stores its rows under its own key, so a mask with both bits yields
                    // two entries.
                    filePathMap.put(((String) resultKeyOut[0]).intern(), KSSyncDatabaseHelper.executeSelectPreparedStatement(statement));
                    SyncLogger pendingLogger = SyncLogger.getSharedInstance();
                    int pendingOffset = TextUtils.lastIndexOf("", '0', 0) + 1;
                    char[] pendingData = {};
                    char pendingKey = (char) (14215 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    char[] pendingKeyStream = {};
                    char[] pendingTable = {};
                    Object[] pendingOut = new Object[1];
                    decodeStreamString(pendingOffset, pendingData, pendingKey, pendingKeyStream, pendingTable, pendingOut);
                    String pendingHead = ((String) pendingOut[0]).intern();
                    StringBuilder pendingBuilder = new StringBuilder(pendingHead);
                    int pendingResultOffset = -1343307217 - (android.os.Process.myTid() >> 22);
                    char[] pendingResultData = {};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    char pendingResultKey = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    char[] pendingResultKeyStream = {};
                    char[] pendingResultTable = {};
                    Object[] pendingResultOut = new Object[1];
                    decodeStreamString(pendingResultOffset, pendingResultData, pendingResultKey, pendingResultKeyStream, pendingResultTable, pendingResultOut);
                    pendingLogger.logTrace(tag, pendingBuilder.append(filePathMap.get(((String) pendingResultOut[0]).intern())).toString());
                    int step = flowStateB + 39;
                    flowStateA = step % 128;
                    int stepParity = step % 2;
                }
                // Same steps as the Pending branch with Success's query-status bit: a decoded
                // condition around the column name, primary-key projection, then the select.
                if ((binaryStatuses & BinaryStatus.Success.getQueryStatus()) > 0) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int conditionOffset = -519917075
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    char[] conditionData = {};
                    char conditionKey = (char) TextUtils.indexOf("", "", 0);
                    char[] conditionKeyStream = {};
                    char[] conditionTable = {};
                    Object[] conditionOut = new Object[1];
                    decodeStreamString(conditionOffset, conditionData, conditionKey, conditionKeyStream, conditionTable, conditionOut);
                    String conditionHead = ((String) conditionOut[0]).intern();
                    StringBuilder conditionBuilder = new StringBuilder(conditionHead).append(binaryColumnName);
                    int[] conditionTailData = {};
                    int conditionTailLength = 12 - KeyEvent.getDeadChar(0, 0);
                    Object[] conditionTailOut = new Object[1];
                    decodeBlockString(conditionTailData, conditionTailLength, conditionTailOut);
                    conditionString = conditionBuilder.append(((String) conditionTailOut[0]).intern()).toString();
                    KNYSelectPreparedStatement statement = (KNYSelectPreparedStatement) preparedStatement.addWhereConditionAsAString(conditionString).addProjectionColumns(objectMetadata.getPrimaryKey().getPrimaryKeyNamesList()).build();
                    int[] resultKeyData = {};
                    int resultKeyLength = 9 - Color.alpha(0);
                    Object[] resultKeyOut = new Object[1];
                    decodeBlockString(resultKeyData, resultKeyLength, resultKeyOut);
                    filePathMap.put(((String) resultKeyOut[0]).intern(), KSSyncDatabaseHelper.executeSelectPreparedStatement(statement));
                    SyncLogger successLogger = SyncLogger.getSharedInstance();
                    int[] successData = {};
                    int successLength = 32 - KeyEvent.keyCodeFromString("");
                    Object[] successOut = new Object[1];
                    decodeBlockString(successData, successLength, successOut);
                    String successHead = ((String) successOut[0]).intern();
                    StringBuilder successBuilder = new StringBuilder(successHead);
                    int[] successResultData = {};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int successResultLength = 9 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    Object[] successResultOut = new Object[1];
                    decodeBlockString(successResultData, successResultLength, successResultOut);
                    successLogger.logTrace(tag, successBuilder.append(filePathMap.get(((String) successResultOut[0]).intern())).toString());
                    int step = flowStateA + 71;
                    flowStateB = step % 128;
                    if (step % 2 == 0) {
                        int remainder = 4 % 3;
                    }
                }

                int returnKeyOffset = Color.argb(0, 0, 0, 0);
                char[] returnKeyData = {};
                char returnKeyKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                char[] returnKeyKeyStream = {};
                char[] returnKeyTable = {};
                Object[] returnKeyOut = new Object[1];
                decodeStreamString(returnKeyOffset, returnKeyData, returnKeyKey, returnKeyKeyStream, returnKeyTable, returnKeyOut);
                returnMap.put(((String) returnKeyOut[0]).intern(), filePathMap);
                // The caller always gets a map with one decoded key whose value is filePathMap,
                // even when no status bit matched.
                return returnMap;
            } catch (KNYDatabaseException e) {
                // Keeps the error code, domain and message and chains the original exception. The
                // outer catch passes it through sneakyThrow unchanged.
                throw new OfflineObjectsException(e.getErrorCode(), e.getDomain(), e.getMessage(), e);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the block and stream keys that the outer decoders read. The static initializer calls it
     * before decoding TAG. It is package-visible, and calling it again assigns the same values.
     */
    static void initKeys() {
        blockKeys = new int[]{};
        streamLongKey = 120738231844884124L;
        streamIntKey = 2131966776;
        streamCharKey = '\u3b38';
    }

    // Decodes the name of a reflectively resolved method
    private static String decodeMethodName(int seedFactor, short lengthFactor, int startFactor) {
        // Builds a byte string from running differences: the first byte is 121 - 4*seedFactor, and
        // each later byte subtracts the next methodNameBytes entry. lengthFactor must be 0 or
        // negative, since the array has 1 - 2*lengthFactor bytes: 0 gives 1 byte and -3 gives 7.
        // Reads start at index 4 - 4*startFactor because position is advanced before each read.
        int doubledLength = lengthFactor * 2;
        byte[] bytes = methodNameBytes;
        int value = 121 - seedFactor * 4;
        int position = 3 - startFactor * 4;
        byte[] decoded = new byte[1 - doubledLength];
        int last = 0 - doubledLength;
        int index;
        if (bytes == null) {
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            position++;
            if (index == last) {
                return new String(decoded, 0);
            }
            index++;
            value = -bytes[position] + value;
        }
    }

    /**
     * Throws the given throwable unchanged. The cast to T is unchecked and erased, and at call
     * sites T is inferred as RuntimeException, so checked exceptions pass without a throws clause.
     * The RuntimeException return type only lets callers write throw sneakyThrow(x) so the
     * compiler sees the branch end; the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
