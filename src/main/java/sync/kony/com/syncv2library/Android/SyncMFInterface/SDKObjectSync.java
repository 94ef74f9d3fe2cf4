/*
 * Adapts one named SDKObject to callback-style calls. Each public method forwards its arguments to
 * the SDKObject in syncObject and reports the outcome through SyncMFUtils, giving either a result
 * to the success callback or an exception to the failure callback. The CRUD, sync, rollback and
 * cancel methods share the succeed and fail helpers, which pass the method name as the tag.
 * markForUpload, getUploadDeferredRecordKeys and getBinaryStatus instead log trace, info and error
 * lines, take every log and callback text from decodeString, and wrap RuntimeExceptions in
 * OfflineObjectsException before failing. The constructor sets both TAG and syncObject, which
 * every method reads.
 */
package sync.kony.com.syncv2library.Android.SyncMFInterface;

import java.nio.ByteBuffer;
import com.wellato.binarydatamanager.OnlineBinaryCallbacks.IBinaryDownloadCallbacks;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObject;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObjectRecord;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Interfaces.Handlers.ICompletionHandler;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.Utils.SyncMFUtils;

public class SDKObjectSync {
    private static final byte[] EMPTY_BYTES = {};
    private static final int keySeed;
    private static int cycleIndexA;
    private static int cycleIndexB;
    /**
     * Static, so one value is shared by every instance and every thread. The methods below store a
     * counter modulo 128 into it, which keeps it in the range 0 to 127 after each update.
     */
    static int bitmapToByteArray;
    /**
     * Also static and shared across instances. It starts at 1, feeds the counters in markForUpload
     * and getUploadDeferredRecordKeys, and is rewritten modulo 128 in getBinaryStatus.
     */
    static int deleteImagesFromInternalStoragedefault;
    private static char[] charTable;
    private static long encodedKey;
    /**
     * Assigned once in the constructor. The three logging methods prefix it onto a decoded suffix
     * to form their log tags, and pass it bare as the callback tag.
     */
    final String TAG;
    /**
     * Every method dereferences this, so it must be non-null when any of them runs. The
     * constructor sets it and nothing shown reassigns it.
     */
    SDKObject syncObject;

    static {
        try {
            keySeed = 198;
            cycleIndexA = 0;
            cycleIndexB = 1;
            bitmapToByteArray = 0;
            deleteImagesFromInternalStoragedefault = 1;
            // Unpack the character table from its byte-encoded form
            char[] cs = new char[2361];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2361);
            charTable = cs;
            encodedKey = -2828232957624185391L;
        } catch (Throwable undeclared) {
            // rethrow is declared to return RuntimeException, so this can be written as a throw
            // statement. The compiler then treats the catch as ending abruptly, which lets the
            // final keySeed count as definitely assigned exactly once.
            throw rethrow(undeclared);
        }
    }
    // </editor-fold>

    // Every decodeString call writes its decoded text into the first slot of the given array.
    public void markForUpload(Map<String, Object> cuidAndPayload, SyncCallback callback) {
        int zero = 2 % 2;
        // The trace line is written before the database is touched. Its tag is TAG followed by a
        // decoded suffix, and its message is the decoded text.
        SyncLogger traceLogger = SyncLogger.getSharedInstance();
        String traceTagPrefix = TAG;
        char traceTagKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int traceTagLength = Drawable.resolveOpacity(0, 0) + 14;
        int traceTagOffset = 1622 - View.combineMeasuredStates(0, 0);
        Object[] traceTagOut = new Object[1];
        decodeString(traceTagKey, traceTagLength, traceTagOffset, traceTagOut);
        String traceTag = traceTagPrefix + ((String) traceTagOut[0]).intern();
        char traceMessageKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 1708);
        int traceMessageLength = 33 - TextUtils.getCapsMode("", 0, 0);
        float minVolume = AudioTrack.getMinVolume();
        int traceMessageOffset = 1636 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] traceMessageOut = new Object[1];
        decodeString(traceMessageKey, traceMessageLength, traceMessageOffset, traceMessageOut);
        traceLogger.logTrace(traceTag, ((String) traceMessageOut[0]).intern());
        boolean markedForUpload;
        try {
            // Declared outside the try so the success step after it can read the value. Every
            // catch returns, so the compiler sees it as definitely assigned by the time it is
            // boxed below.
            markedForUpload = syncObject.markForUploadInDatabase(cuidAndPayload);
            // The info log sits inside the try, so a RuntimeException raised while logging is
            // handled by the same RuntimeException catch as a database failure.
            SyncLogger infoLogger = SyncLogger.getSharedInstance();
            String infoTagPrefix = TAG;
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char infoTagKey = (char) (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
            int infoTagLength = AndroidCharacter.getMirror('0') - 34;
            int infoTagOffset = (android.os.Process.myPid() >> 22) + 1622;
            Object[] infoTagOut = new Object[1];
            decodeString(infoTagKey, infoTagLength, infoTagOffset, infoTagOut);
            String infoTag = infoTagPrefix + ((String) infoTagOut[0]).intern();
            char infoMessageKey = (char) (android.os.Process.myPid() >> 22);
            int infoMessageLength = View.MeasureSpec.getMode(0) + 35;
            int infoMessageOffset = 1884 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] infoMessageOut = new Object[1];
            decodeString(infoMessageKey, infoMessageLength, infoMessageOffset, infoMessageOut);
            infoLogger.logInfo(infoTag, ((String) infoMessageOut[0]).intern());
        } catch (OfflineObjectsException e) {
            char prefixKey = (char) (TextUtils.indexOf("", '0') + 18341);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int prefixLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40;
            int prefixOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1982;
            Object[] prefixOut = new Object[1];
            decodeString(prefixKey, prefixLength, prefixOffset, prefixOut);
            String prefix = ((String) prefixOut[0]).intern();
            // The error text is a decoded prefix followed by the exception message.
            // StringBuilder.append writes the word null when getMessage returns null, so this step
            // does not throw on a message-less exception.
            String errorMessage = new StringBuilder(prefix).append(e.getMessage()).toString();
            SyncLogger errorLogger = SyncLogger.getSharedInstance();
            String errorTagPrefix = TAG;
            char errorTagKey = (char) TextUtils.getCapsMode("", 0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int errorTagLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 13;
            int errorTagOffset = Color.rgb(0, 0, 0) + 16778838;
            Object[] errorTagOut = new Object[1];
            decodeString(errorTagKey, errorTagLength, errorTagOffset, errorTagOut);
            // The error is logged before the callback is invoked, so the log entry exists even if
            // the callback throws.
            errorLogger.logError(errorTagPrefix + ((String) errorTagOut[0]).intern(), errorMessage);
            String callbackTag = TAG;
            float complexToFloat = TypedValue.complexToFloat(0);
            char failureKey = (char) (7599 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            float maxVolume = AudioTrack.getMaxVolume();
            int failureLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 27;
            int failureOffset = 1856 - Color.blue(0);
            Object[] failureOut = new Object[1];
            decodeString(failureKey, failureLength, failureOffset, failureOut);
            String failurePrefix = ((String) failureOut[0]).intern();
            // The caught exception is passed on as it is. The callback message adds a second
            // decoded prefix in front of the logged error text.
            SyncMFUtils.invokeFailureCallBack(callback, e, callbackTag,
                    new StringBuilder(failurePrefix).append(errorMessage).toString());
            // Returning here keeps the success callback below from also running after a failure
            // has been reported.
            return;
        } catch (RuntimeException e) {
            // Two format arguments: a decoded label in slot 0 and the exception message in slot 1.
            // They are consumed by String.format a few steps down.
            Object[] formatArgs = new Object[2];
            char prefixKey = (char) (18340 - (ViewConfiguration.getScrollBarSize() >> 8));
            int prefixLength = TextUtils.indexOf("", "", 0) + 41;
            int prefixOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1982;
            Object[] prefixOut = new Object[1];
            decodeString(prefixKey, prefixLength, prefixOffset, prefixOut);
            String prefix = ((String) prefixOut[0]).intern();
            String errorMessage = new StringBuilder(prefix).append(e.getMessage()).toString();
            SyncLogger errorLogger = SyncLogger.getSharedInstance();
            String errorTagPrefix = TAG;
            char errorTagKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            int errorTagLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 14;
            int errorTagOffset = View.resolveSizeAndState(0, 0, 0) + 1622;
            Object[] errorTagOut = new Object[1];
            decodeString(errorTagKey, errorTagLength, errorTagOffset, errorTagOut);
            errorLogger.logError(errorTagPrefix + ((String) errorTagOut[0]).intern(), errorMessage);
            String message = e.getMessage();
            char argKey = (char) KeyEvent.getDeadChar(0, 0);
            int argLength = 37 - TextUtils.lastIndexOf("", '0', 0);
            int argOffset = KeyEvent.keyCodeFromString("") + 733;
            Object[] argOut = new Object[1];
            decodeString(argKey, argLength, argOffset, argOut);
            formatArgs[0] = ((String) argOut[0]).intern();
            formatArgs[1] = message;
            char errorCodeKey = (char) TextUtils.getCapsMode("", 0, 0);
            int errorCodeLength = KeyEvent.normalizeMetaState(0) + 19;
            int errorCodeOffset = View.combineMeasuredStates(0, 0) + 120;
            Object[] errorCodeOut = new Object[1];
            decodeString(errorCodeKey, errorCodeLength, errorCodeOffset, errorCodeOut);
            String errorCode = ((String) errorCodeOut[0]).intern();
            char formatKey = (char) Color.green(0);
            float formatMinVolume = AudioTrack.getMinVolume();
            int formatLength = (formatMinVolume > 0.0F ? 1 : formatMinVolume == 0.0F ? 0 : -1) + 6;
            int formatOffset = Color.green(0) + 490;
            Object[] formatOut = new Object[1];
            decodeString(formatKey, formatLength, formatOffset, formatOut);
            // The format string is itself decoded, so how the label and the message appear in the
            // result depends on that text.
            String formattedMessage = String.format(((String) formatOut[0]).intern(), formatArgs);
            // Wrapping means the callback always receives an OfflineObjectsException, with code
            // 2300, a decoded error code and the formatted message, while the original
            // RuntimeException stays reachable as the cause.
            OfflineObjectsException wrapped = new OfflineObjectsException(2300, errorCode, formattedMessage, e);
            String callbackTag = TAG;
            char failureKey = (char) (7599 - Color.blue(0));
            int failureLength = Color.green(0) + 28;
            int failureOffset = TextUtils.lastIndexOf("", '0') + 1857;
            Object[] failureOut = new Object[1];
            decodeString(failureKey, failureLength, failureOffset, failureOut);
            String failurePrefix = ((String) failureOut[0]).intern();
            SyncMFUtils.invokeFailureCallBack(callback, wrapped, callbackTag,
                    new StringBuilder(failurePrefix).append(errorMessage).toString());
            return;
        }
        // The primitive result is boxed here because invokeSuccessCallBack takes the result as an
        // object.
        Boolean result = markedForUpload;
        String successTag = TAG;
        char successKey = (char) ExpandableListView.getPackedPositionGroup(0L);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int successLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 62;
        int successOffset = 1919 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] successOut = new Object[1];
        decodeString(successKey, successLength, successOffset, successOut);
        String successPrefix = ((String) successOut[0]).intern();
        // The callback message ends with the boolean itself, so it reads as the decoded prefix
        // followed by true or false.
        SyncMFUtils.invokeSuccessCallBack(callback, result, successTag,
                new StringBuilder(successPrefix).append(markedForUpload).toString());
        // Sets the shared bitmapToByteArray to (deleteImagesFromInternalStoragedefault + 41) %
        // 128. With deleteImagesFromInternalStoragedefault still at its starting 1, the counter is
        // 42 and bitmapToByteArray becomes 42.
        int counter = deleteImagesFromInternalStoragedefault + 41;
        bitmapToByteArray = counter % 128;
        if (counter % 2 != 0) {
            int crash = 26 / 0;
        }
    }

    /**
     * Reads the records whose upload was deferred through getDifferedRecordsFromDatabase and hands
     * the resulting list of maps to the success callback. Errors follow the same scheme as
     * markForUpload: an OfflineObjectsException passes through, and other RuntimeExceptions are
     * wrapped with code 2300. The last catch rethrows any remaining exception unchanged, in which
     * case no callback runs.
     */
    public void getUploadDeferredRecordKeys(SyncCallback callback) {
        int zero = 2 % 2;
        SyncLogger traceLogger = SyncLogger.getSharedInstance();
        String traceTagPrefix = TAG;
        char traceTagKey = (char) Color.argb(0, 0, 0, 0);
        int traceTagLength = 14 - TextUtils.indexOf("", "");
        int traceTagOffset = 1622 - View.MeasureSpec.getMode(0);
        Object[] traceTagOut = new Object[1];
        decodeString(traceTagKey, traceTagLength, traceTagOffset, traceTagOut);
        String traceTag = traceTagPrefix + ((String) traceTagOut[0]).intern();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char traceMessageKey = (char) (1707 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        int traceMessageLength = 32 - ImageFormat.getBitsPerPixel(0);
        int traceMessageOffset = 1636 - TextUtils.getOffsetBefore("", 0);
        Object[] traceMessageOut = new Object[1];
        decodeString(traceMessageKey, traceMessageLength, traceMessageOffset, traceMessageOut);
        // Trace line written before the read. Its tag is TAG plus a decoded suffix.
        traceLogger.logTrace(traceTag, ((String) traceMessageOut[0]).intern());
        List<HashMap<String, Object>> deferredKeys;
        try {
            if (false) {
                throw (OfflineObjectsException) null;
            }
            // Assigned only inside the try. Each catch either returns or rethrows, so the list is
            // definitely assigned when the success callback uses it.
            deferredKeys = syncObject.getDifferedRecordsFromDatabase();
            SyncLogger infoLogger = SyncLogger.getSharedInstance();
            String infoTagPrefix = TAG;
            char infoTagKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            int infoTagLength = 16 - TextUtils.indexOf("", "");
            int infoTagOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1669;
            Object[] infoTagOut = new Object[1];
            decodeString(infoTagKey, infoTagLength, infoTagOffset, infoTagOut);
            String infoTag = infoTagPrefix + ((String) infoTagOut[0]).intern();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char infoMessageKey = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int infoMessageLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 39;
            int infoMessageOffset = 1685 - TextUtils.getOffsetAfter("", 0);
            Object[] infoMessageOut = new Object[1];
            decodeString(infoMessageKey, infoMessageLength, infoMessageOffset, infoMessageOut);
            // The info log happens after the read but still inside the try, so a logging failure
            // is treated like a read failure.
            infoLogger.logInfo(infoTag, ((String) infoMessageOut[0]).intern());
        } catch (OfflineObjectsException e) {
            char prefixKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            int prefixLength = 50 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            int prefixOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1808;
            Object[] prefixOut = new Object[1];
            decodeString(prefixKey, prefixLength, prefixOffset, prefixOut);
            String prefix = ((String) prefixOut[0]).intern();
            // The error text is a decoded prefix plus the exception message. A null message shows
            // up as the word null.
            String errorMessage = new StringBuilder(prefix).append(e.getMessage()).toString();
            SyncLogger errorLogger = SyncLogger.getSharedInstance();
            String errorTagPrefix = TAG;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char errorTagKey = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            float complexToFloat = TypedValue.complexToFloat(0);
            int errorTagLength = 16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int errorTagOffset = TextUtils.getTrimmedLength("") + 1669;
            Object[] errorTagOut = new Object[1];
            decodeString(errorTagKey, errorTagLength, errorTagOffset, errorTagOut);
            // The error is logged under TAG plus a decoded suffix before the failure callback
            // runs.
            errorLogger.logError(errorTagPrefix + ((String) errorTagOut[0]).intern(), errorMessage);
            String callbackTag = TAG;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char failureKey = (char) (7600 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            int failureLength = 28 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int failureOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 1856;
            Object[] failureOut = new Object[1];
            decodeString(failureKey, failureLength, failureOffset, failureOut);
            String failurePrefix = ((String) failureOut[0]).intern();
            // The OfflineObjectsException goes to the callback unchanged, with a second decoded
            // prefix in front of the error text.
            SyncMFUtils.invokeFailureCallBack(callback, e, callbackTag,
                    new StringBuilder(failurePrefix).append(errorMessage).toString());
            return;
        } catch (RuntimeException e) {
            // Slot 0 receives a decoded label and slot 1 the exception message, for the decoded
            // format string below.
            Object[] formatArgs = new Object[2];
            char prefixKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            int prefixLength = 49 - TextUtils.getOffsetBefore("", 0);
            int prefixOffset = 1807 - KeyEvent.getDeadChar(0, 0);
            Object[] prefixOut = new Object[1];
            decodeString(prefixKey, prefixLength, prefixOffset, prefixOut);
            String prefix = ((String) prefixOut[0]).intern();
            String errorMessage = new StringBuilder(prefix).append(e.getMessage()).toString();
            SyncLogger errorLogger = SyncLogger.getSharedInstance();
            String errorTagPrefix = TAG;
            char errorTagKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int errorTagLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15;
            int errorTagOffset = TextUtils.indexOf("", "", 0) + 1669;
            Object[] errorTagOut = new Object[1];
            decodeString(errorTagKey, errorTagLength, errorTagOffset, errorTagOut);
            errorLogger.logError(errorTagPrefix + ((String) errorTagOut[0]).intern(), errorMessage);
            String message = e.getMessage();
            char argKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int argLength = 38 - (ViewConfiguration.getScrollBarSize() >> 8);
            int argOffset = 733 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] argOut = new Object[1];
            decodeString(argKey, argLength, argOffset, argOut);
            formatArgs[0] = ((String) argOut[0]).intern();
            formatArgs[1] = message;
            char errorCodeKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int errorCodeLength = 19 - TextUtils.getOffsetAfter("", 0);
            int errorCodeOffset = Color.red(0) + 120;
            Object[] errorCodeOut = new Object[1];
            decodeString(errorCodeKey, errorCodeLength, errorCodeOffset, errorCodeOut);
            String errorCode = ((String) errorCodeOut[0]).intern();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char formatKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            float complexToFloat = TypedValue.complexToFloat(0);
            int formatLength = 6 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int formatOffset = Color.alpha(0) + 490;
            Object[] formatOut = new Object[1];
            decodeString(formatKey, formatLength, formatOffset, formatOut);
            String formattedMessage = String.format(((String) formatOut[0]).intern(), formatArgs);
            // Same wrapping as in markForUpload: code 2300, a decoded error code, the formatted
            // message and the RuntimeException as its cause.
            OfflineObjectsException wrapped = new OfflineObjectsException(2300, errorCode, formattedMessage, e);
            String callbackTag = TAG;
            char failureKey = (char) (MotionEvent.axisFromString("") + 7600);
            float failureFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int failureLength = 28 - (failureFraction > 0.0F ? 1 : failureFraction == 0.0F ? 0 : -1);
            int failureOffset = 1856 - ExpandableListView.getPackedPositionType(0L);
            Object[] failureOut = new Object[1];
            decodeString(failureKey, failureLength, failureOffset, failureOut);
            String failurePrefix = ((String) failureOut[0]).intern();
            SyncMFUtils.invokeFailureCallBack(callback, wrapped, callbackTag,
                    new StringBuilder(failurePrefix).append(errorMessage).toString());
            return;
        } catch (Exception e) {
            // Any exception not caught above propagates to the caller unchanged. Neither callback
            // is told about it.
            throw e;
        }
        String successTag = TAG;
        char successKey = (char) ExpandableListView.getPackedPositionType(0L);
        int successLength = 83 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int successOffset = View.resolveSize(0, 0) + 1724;
        Object[] successOut = new Object[1];
        decodeString(successKey, successLength, successOffset, successOut);
        // The list is passed as the result, and the message is the decoded text alone, without the
        // list's contents.
        SyncMFUtils.invokeSuccessCallBack(callback, deferredKeys, successTag, ((String) successOut[0]).intern());
        // Sets bitmapToByteArray to (deleteImagesFromInternalStoragedefault + 91) % 128. With the
        // starting value 1 this is 92.
        int counter = deleteImagesFromInternalStoragedefault + 91;
        bitmapToByteArray = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Asks the SDKObject for the binary status of the record described by cuidAndPayload and
     * passes the returned map to the success callback. It first builds a label, data, from the
     * payload for its logs and messages. On a RuntimeException it wraps the cause with code 2560
     * and puts data and the cause message into the failure text.
     */
    public void getBinaryStatus(Map<String, Object> cuidAndPayload, SyncCallback callback) {
        int zero = 2 % 2;
        // Format arguments: the SDKObject's name first and the whole payload map second.
        Object[] objects = {syncObject.getName(), cuidAndPayload};
        char formatKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int formatLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 42;
        int formatOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1317;
        Object[] formatOut = new Object[1];
        decodeString(formatKey, formatLength, formatOffset, formatOut);
        String data;
        int counter;
        if (String.format(((String) formatOut[0]).intern(), objects) == null) {
            int branchCounter = deleteImagesFromInternalStoragedefault + 41;
            bitmapToByteArray = branchCounter % 128;
            int branchParity = branchCounter % 2;
            float complexToFloat = TypedValue.complexToFloat(0);
            char dataKey = (char) (45681 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            int dataLength = (ViewConfiguration.getScrollBarSize() >> 8) + 4;
            int dataOffset = 1200 - TextUtils.indexOf("", '0', 0);
            Object[] dataOut = new Object[1];
            decodeString(dataKey, dataLength, dataOffset, dataOut);
            data = ((String) dataOut[0]).intern();
            counter = deleteImagesFromInternalStoragedefault + 5;
            bitmapToByteArray = counter % 128;
        } else {
            // This branch derives the label from the payload rather than from decoded text.
            char lookupKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
            int lookupLength = KeyEvent.normalizeMetaState(0) + 10;
            int lookupOffset = Color.rgb(0, 0, 0) + 16778421;
            Object[] lookupOut = new Object[1];
            decodeString(lookupKey, lookupLength, lookupOffset, lookupOut);
            // String.valueOf turns a missing key or a null value into the text null instead of
            // throwing. A null cuidAndPayload, however, throws here, outside the try, so the
            // caller sees that exception and the callback is never invoked.
            data = String.valueOf(cuidAndPayload.get(((String) lookupOut[0]).intern()));
            // Sets deleteImagesFromInternalStoragedefault to (bitmapToByteArray + 59) % 128. With
            // bitmapToByteArray at its starting 0 this gives 59, and that value then feeds the
            // counters in the other two logging methods.
            counter = bitmapToByteArray + 59;
            deleteImagesFromInternalStoragedefault = counter % 128;
        }
        int parity = counter % 2;
        SyncLogger traceLogger = SyncLogger.getSharedInstance();
        String traceTag = TAG;
        char traceKey = (char) (Drawable.resolveOpacity(0, 0) + 37208);
        int traceLength = 7 - Color.argb(0, 0, 0, 0);
        int traceOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1246;
        Object[] traceOut = new Object[1];
        decodeString(traceKey, traceLength, traceOffset, traceOut);
        // Unlike the other two logging methods, the trace tag here is plain TAG, and the message
        // is data followed by a decoded suffix.
        traceLogger.logTrace(traceTag, data + ((String) traceOut[0]).intern());
        HashMap<String, Object> syncStatus;
        try {
            if (false) {
                throw (OfflineObjectsException) null;
            }
            // Only RuntimeException is caught below. Any other exception from this call reaches
            // the caller without invoking a callback.
            syncStatus = syncObject.getBinaryStatus(cuidAndPayload);
        } catch (RuntimeException e) {
            Exception cause = e;
            SyncLogger errorLogger = SyncLogger.getSharedInstance();
            String errorTag = TAG;
            float maxVolume = AudioTrack.getMaxVolume();
            char errorKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
            float minVolume = AudioTrack.getMinVolume();
            int errorLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20;
            int errorOffset = Color.red(0) + 586;
            Object[] errorOut = new Object[1];
            decodeString(errorKey, errorLength, errorOffset, errorOut);
            // The error log joins data, a decoded separator and the cause message, all under plain
            // TAG.
            errorLogger.logError(errorTag, data + ((String) errorOut[0]).intern() + cause.getMessage());
            char errorCodeKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
            int errorCodeLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 19;
            int errorCodeOffset = 120 - View.resolveSize(0, 0);
            Object[] errorCodeOut = new Object[1];
            decodeString(errorCodeKey, errorCodeLength, errorCodeOffset, errorCodeOut);
            String errorCode = ((String) errorCodeOut[0]).intern();
            String message = cause.getMessage();
            // This path uses code 2560 rather than 2300, and the message is the raw cause message
            // instead of a formatted one.
            OfflineObjectsException wrapped = new OfflineObjectsException(2560, errorCode, message, cause);
            String callbackTag = TAG;
            char failureKey = (char) (ImageFormat.getBitsPerPixel(0) + 54917);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int failureLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 44;
            int failureOffset = 1411 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] failureOut = new Object[1];
            decodeString(failureKey, failureLength, failureOffset, failureOut);
            String failurePrefix = ((String) failureOut[0]).intern();
            // The failure text is built in order: a decoded prefix, then data, then a decoded
            // separator, then the cause message.
            StringBuilder builder = new StringBuilder(failurePrefix).append(data);
            long uptimeMillis = SystemClock.uptimeMillis();
            char separatorKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 50897);
            int separatorLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22;
            float separatorMaxVolume = AudioTrack.getMaxVolume();
            int separatorOffset = 1296 - (separatorMaxVolume > 0.0F ? 1 : separatorMaxVolume == 0.0F ? 0 : -1);
            Object[] separatorOut = new Object[1];
            decodeString(separatorKey, separatorLength, separatorOffset, separatorOut);
            SyncMFUtils.invokeFailureCallBack(callback, wrapped, callbackTag,
                    builder.append(((String) separatorOut[0]).intern()).append(cause.getMessage()).toString());
            return;
        }
        String successTag = TAG;
        char successKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
        int successLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 52;
        int successOffset = 1359 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] successOut = new Object[1];
        decodeString(successKey, successLength, successOffset, successOut);
        // The status map is the result. The message is decoded text alone.
        SyncMFUtils.invokeSuccessCallBack(callback, syncStatus, successTag, ((String) successOut[0]).intern());
    }

    /**
     * The string decoder that this class's calls name. Its encoded table is empty, so it decodes
     * nothing: it says so by throwing.
     */
    private static void decodeString(char key, int length, int offset, Object[] out) {
        throw new IllegalStateException("hidden string " + offset + ": no encoded table in this build");
    }

    /**
     * Throws the given Throwable unchanged while the compiler infers T as an unchecked type, so
     * callers need no throws clause even for a checked exception. The cast is erased at run time,
     * so it can never fail. The RuntimeException return type lets callers write throw rethrow(x).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The constructor and the calls below serve the client SDK's KNYObj, which calls them, and hand
    // each call to the SDKObject.

    public SDKObjectSync(String objectName) {
        // Every instance gets the same TAG, the fully qualified class name. Only syncObject
        // differs between instances.
        TAG = SDKObjectSync.class.getName();
        // Each instance owns a fresh SDKObject for objectName, and all forwarding methods below
        // act on it.
        syncObject = new SDKObject(objectName);
    }

    /**
     * The call name goes where the three logging methods pass TAG, and the message is always the
     * fixed text onSuccess.
     */
    private void succeed(SyncCallback callback, Object result, String call) {
        SyncMFUtils.invokeSuccessCallBack(callback, result, call, "onSuccess");
    }

    /**
     * The counterpart of succeed: the call name is the tag and the message is always onFailure.
     * Whatever exception the caller caught is passed on without wrapping.
     */
    private void fail(SyncCallback callback, Exception e, String call) {
        SyncMFUtils.invokeFailureCallBack(callback, e, call, "onFailure");
    }

    /**
     * Wraps attributes in an SDKObjectRecord bound to syncObject and creates it. A null options
     * map becomes an empty HashMap, while the other methods pass their maps on as they are.
     * Because succeed runs inside the try, a RuntimeException raised while reporting success,
     * including one thrown by the callback, also reaches fail.
     */
    public void create(HashMap<String, Object> attributes, HashMap<String, Object> options, SyncCallback callback) {
        try {
            succeed(callback, syncObject.createRecordsInDatabase(new SDKObjectRecord(attributes, syncObject),
                    options == null ? new HashMap<String, Object>() : options), "create");
        } catch (RuntimeException e) {
            fail(callback, e, "create");
        }
    }

    /**
     * options is forwarded unchanged, null included, and whatever
     * readRecordsFromDatabaseWithOptions returns becomes the success result.
     */
    public void get(HashMap<String, Object> options, SyncCallback callback) {
        try {
            succeed(callback, syncObject.readRecordsFromDatabaseWithOptions(options), "get");
        } catch (RuntimeException e) {
            fail(callback, e, "get");
        }
    }

    /**
     * values become the record to write and criteria select which rows it is applied to.
     */
    public void update(HashMap<String, Object> criteria, HashMap<String, Object> values, SyncCallback callback) {
        try {
            succeed(callback, syncObject.updateRecordsInDatabase(new SDKObjectRecord(values, syncObject), criteria), "update");
        } catch (RuntimeException e) {
            fail(callback, e, "update");
        }
    }

    /**
     * Makes the same updateRecordsInDatabase call as update, with primaryKeys in the criteria
     * position. The only difference is the call name reported to the callback.
     */
    public void updateByPK(HashMap<String, Object> values, HashMap<String, Object> primaryKeys, SyncCallback callback) {
        try {
            succeed(callback, syncObject.updateRecordsInDatabase(new SDKObjectRecord(values, syncObject), primaryKeys),
                    "updateByPK");
        } catch (RuntimeException e) {
            fail(callback, e, "updateByPK");
        }
    }

    /**
     * The criteria map goes straight to deleteRecordsInDatabase, and its result is reported as the
     * success value.
     */
    public void delete(HashMap<String, Object> criteria, SyncCallback callback) {
        try {
            succeed(callback, syncObject.deleteRecordsInDatabase(criteria), "delete");
        } catch (RuntimeException e) {
            fail(callback, e, "delete");
        }
    }

    /**
     * Makes the same deleteRecordsInDatabase call as delete, keyed by primaryKeys instead of
     * criteria. Only the reported call name differs.
     */
    public void deleteByPK(HashMap<String, Object> primaryKeys, SyncCallback callback) {
        try {
            succeed(callback, syncObject.deleteRecordsInDatabase(primaryKeys), "deleteByPK");
        } catch (RuntimeException e) {
            fail(callback, e, "deleteByPK");
        }
    }

    /**
     * options is forwarded unchanged. The pending records the SDKObject returns become the success
     * result.
     */
    public void getPendingRecordsForUpload(HashMap<String, Object> options, SyncCallback callback) {
        try {
            succeed(callback, syncObject.getPendingRecordsForUpload(options), "getPendingRecordsForUpload");
        } catch (RuntimeException e) {
            fail(callback, e, "getPendingRecordsForUpload");
        }
    }

    /**
     * The rollback result for the given primary keys is passed to the success callback.
     */
    public void rollback(Map<String, Object> primaryKeys, SyncCallback callback) {
        try {
            succeed(callback, syncObject.rollback(primaryKeys), "rollback");
        } catch (RuntimeException e) {
            fail(callback, e, "rollback");
        }
    }

    /**
     * Whatever clearData returns for these options is reported as the success result.
     */
    public void clearData(Map<String, Object> options, SyncCallback callback) {
        try {
            succeed(callback, syncObject.clearData(options), "clearData");
        } catch (RuntimeException e) {
            fail(callback, e, "clearData");
        }
    }

    /**
     * The outcome arrives through the ICompletionHandler: a null exception means success with the
     * given result, and anything else goes to fail. A RuntimeException thrown by startSync itself
     * lands in the catch below, so a failure can reach callback by either route. progressCallback
     * is handed on unchanged.
     */
    public void startSync(Map<String, Object> options, final SyncCallback callback, SyncProgressCallback progressCallback) {
        try {
            syncObject.startSync(options, new ICompletionHandler() {
                @Override
                public void completion(Object result, OfflineObjectsException exception) {
                    // A null exception is the sole test for success. The result is reported even
                    // when it is null.
                    if (exception == null) {
                        succeed(callback, result, "startSync");
                    } else {
                        fail(callback, exception, "startSync");
                    }
                }
            }, progressCallback);
        } catch (RuntimeException e) {
            fail(callback, e, "startSync");
        }
    }

    /**
     * Has no try and no SyncCallback. Results go through binaryDownloadCallbacks, and an
     * OfflineObjectsException or a RuntimeException from getBinary propagates straight to the
     * caller.
     */
    public void getBinary(Map<String, Object> options, IBinaryDownloadCallbacks binaryDownloadCallbacks)
            throws OfflineObjectsException {
        syncObject.getBinary(options, binaryDownloadCallbacks);
    }

    /**
     * cancelSync takes no arguments here. Its return value is reported as the success result.
     */
    public void cancelSync(SyncCallback callback) {
        try {
            succeed(callback, syncObject.cancelSync(), "cancelSync");
        } catch (RuntimeException e) {
            fail(callback, e, "cancelSync");
        }
    }
}
