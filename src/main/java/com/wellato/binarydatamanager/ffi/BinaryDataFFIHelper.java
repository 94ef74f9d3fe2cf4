/*
 * Builds the argument tables for file-upload callbacks (started, chunk completed, completed,
 * failed) and passes each table to the supplied Function as its only argument. Before each call it
 * logs a debug line. If the callback throws, it logs the error with its stack trace. If the
 * callback is null, it only logs a warning. Every table key and log text comes from decodeString,
 * which reads slices of a shared char table filled by the static initializer and passes each char
 * through helper methods that are looked up by id and invoked reflectively.
 * getErrorContextFromException turns a BinaryDataException into the nested table used by the
 * failure callback, and validateInputsForFileDownload checks that the required download callback
 * is present. The static counters slotA/slotB and stateOne/stateTwo are shared by every call and
 * stepped at method entry and exit and inside the decode loops.
 */
package com.wellato.binarydatamanager.ffi;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.binarydatamanager.exception.BinaryDataException;
import com.wellato.binarydatamanager.misc.BinaryLogger;
import com.wellato.sdkcommons.Network.NetworkCore.KNYHttpResponse;
import com.solvavo.vm.Function;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Hashtable;

import support.onItemLoaded;
import support.setShuffleModeEnabledRemoved;

/**
 * Holds only static methods and static state, so nothing here needs an instance, and every caller
 * shares the same counters and char table.
 */
class BinaryDataFFIHelper {

    /**
     * Builds a failure table holding the transaction id and metaData, the error context when
     * exception is non-null, and the response body text when response is non-null, then invokes
     * failureCallback once. Because Hashtable.put rejects null values, fileTransactionId and
     * metaData must be non-null when a callback is given. A callback Exception is logged and
     * swallowed, so the caller never sees it.
     */
    public static void executeFileUploadErrorCallback(Function failureCallback, String fileTransactionId,
                                                      BinaryDataException exception, KNYHttpResponse response, HashMap<String, Object> metaData) {
        int zero = 2 % 2;
        // Steps the shared counter pair: slotB becomes (slotA + 39) mod 128, for example 0 + 39
        // gives 39 with the initial slotA of 0.
        int entry = slotA + 39;
        slotB = entry % 128;
        if (entry % 2 == 0) {
            throw null;
        }

        if (failureCallback != null) {
            Hashtable<String, Object> failureDataTable = new Hashtable<>();

            // complexToFloat(0) is 0.0, so the ternary sign gives a key of 0.
            float complexValue = TypedValue.complexToFloat(0);
            char logKey = (char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
            int logLength = 80 - (android.os.Process.myTid() >> 22);
            int logOffset = AndroidCharacter.getMirror('0') + 452;
            Object[] logText = new Object[1];
            decodeString(logKey, logLength, logOffset, logText);
            String logPrefix = ((String) logText[0]).intern();
            // The debug line is written before any table entry is added, so it appears even if a
            // later put or decode step throws.
            BinaryLogger.logDebug(logPrefix + fileTransactionId);

            // Traced with the usual platform values: axisFromString("") gives -1, so the key is 0.
            // resolveSizeAndState(0,0,0) gives 0, so the length is 9. elapsedRealtime is positive
            // after boot, so the offset is 95 - 1 = 94. The other three callbacks compute the same
            // (0, 9, 94) arguments for their id entry.
            char idKey = (char) (-1 - MotionEvent.axisFromString(""));
            int idLength = View.resolveSizeAndState(0, 0, 0) + 9;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int idOffset = 95 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] idLabel = new Object[1];
            decodeString(idKey, idLength, idOffset, idLabel);
            failureDataTable.put(((String) idLabel[0]).intern(), fileTransactionId);

            // Packed position 0L is a group position, so getPackedPositionChild returns -1 and the
            // key is 0. The child position for (0, 0) has its sign bit set, so the length is 6 + 1
            // = 7, and the offset is 110 - 0 = 110. The metadata entry uses the same (0, 7, 110)
            // arguments in every callback here.
            char metaKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int metaLength = 6 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
            int metaOffset = 110 - ExpandableListView.getPackedPositionType(0L);
            Object[] metaLabel = new Object[1];
            decodeString(metaKey, metaLength, metaOffset, metaLabel);
            failureDataTable.put(((String) metaLabel[0]).intern(), metaData);

            // The error context is stored as a nested Hashtable value rather than being merged
            // into the outer table, so the callback receives it under one key.
            if(exception != null)
            {
                int errorStep = slotA + 23;
                slotB = errorStep % 128;
                Object errorLabel;
                // The label arguments are chosen by the parity of slotA + 23. In the else branch,
                // PointF.length(0, 0) is 0.0, so the length is 5, and getMirror('0') returns '0'
                // (48), so the offset is 48 + 532 = 580.
                if (errorStep % 2 == 0) {
                    char errorKey = (char) TextUtils.indexOf("", "", 0);
                    float unitLength = PointF.length(0.0F, 1.0F);
                    int errorLength = 3 % (unitLength > 2.0F ? 1 : unitLength == 2.0F ? 0 : -1);
                    int errorOffset = AndroidCharacter.getMirror(';') + 1359;
                    Object[] errorText = new Object[1];
                    decodeString(errorKey, errorLength, errorOffset, errorText);
                    errorLabel = errorText[0];
                } else {
                    char errorKey = (char) TextUtils.indexOf("", "", 0);
                    float zeroLength = PointF.length(0.0F, 0.0F);
                    int errorLength = 5 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
                    int errorOffset = AndroidCharacter.getMirror('0') + 532;
                    Object[] errorText = new Object[1];
                    decodeString(errorKey, errorLength, errorOffset, errorText);
                    errorLabel = errorText[0];
                }
                failureDataTable.put(((String) errorLabel).intern(), getErrorContextFromException(exception));
            }

            // errorString stays empty unless the response has a body of at least one byte. The
            // body is turned into text with the platform default charset.
            String errorString = "";
            if (response != null) {
                int responseStep = slotA + 111;
                slotB = responseStep % 128;
                int responseParity = responseStep % 2;
                if (response.getBody() != null) {
                    int bodyStep = slotA + 1;
                    slotB = bodyStep % 128;
                    int bodyParity = bodyStep % 2;
                    if (response.getBody().length > 0) {
                        byte[] errBodyBytes =  response.getBody();
                        errorString = new String(errBodyBytes);
                    }
                }
            }

            // The response key is added whenever response is non-null, so it is present with an
            // empty string when the body is null or empty.
            if (response!= null) {
                char responseKey = (char) Color.red(0);
                int responseLength = 7 - ExpandableListView.getPackedPositionType(0L);
                int responseOffset = TextUtils.indexOf("", '0') + 586;
                Object[] responseLabel = new Object[1];
                decodeString(responseKey, responseLength, responseOffset, responseLabel);
                failureDataTable.put(((String) responseLabel[0]).intern(), errorString);
            }
            // The table is wrapped in a one-element array, so the callback always receives exactly
            // one argument.
            Object[] failureArgs = { failureDataTable };
            try {
                failureCallback.execute(failureArgs);
                // A successful call returns here. The counter step at the end of the method
                // therefore runs only after a caught failure or on the null-callback branch.
                return;
            } catch (Exception e) {
                char errorKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 34879);
                int errorLength = 68 - TextUtils.lastIndexOf("", '0', 0);
                int errorOffset = 592 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] errorText = new Object[1];
                decodeString(errorKey, errorLength, errorOffset, errorText);
                // The decoded prefix is concatenated with the full stack trace text from
                // Log.getStackTraceString into a single error entry.
                BinaryLogger.logError(((String) errorText[0]).intern() + Log.getStackTraceString(e));
            }
        } else {
            // With no callback, nothing is invoked and the only effect is the warning log plus the
            // counter steps.
            char warnKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 28237);
            float complexValue = TypedValue.complexToFloat(0);
            int warnLength = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 64;
            int warnOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 661;
            Object[] warnText = new Object[1];
            decodeString(warnKey, warnLength, warnOffset, warnText);
            BinaryLogger.logWarning(((String) warnText[0]).intern());
            int warnStep = slotB + 59;
            slotA = warnStep % 128;
            int warnParity = warnStep % 2;
        }
        int exit = slotA + 101;
        slotB = exit % 128;
        if (exit % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Sends the transaction id, responseString and metaData to chunkCallback. All three must be
     * non-null, because Hashtable.put rejects null values. Unlike the other callbacks, success
     * does not return early: the counter step after the try runs only on success, and the catch
     * returns before reaching it.
     */
    public static void executeFileUploadChunkCompletedCallback(Function chunkCallback, String fileTransactionId,
                                                               String responseString, HashMap<String, Object> metaData) {
        int zero = 2 % 2;
        int entry = slotA + 37;
        slotB = entry % 128;
        int entryParity = entry % 2;

        if (chunkCallback != null) {
            Hashtable<String, Object> completedDataTable = new Hashtable<>();
            // makeMeasureSpec(0,0) and getDefaultSize(0,0) are both 0, and a pid below 2^22 shifts
            // to 0, so the arguments are (0, 94, 0).
            char logKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            int logLength = View.getDefaultSize(0, 0) + 94;
            int logOffset = android.os.Process.myPid() >> 22;
            Object[] logText = new Object[1];
            decodeString(logKey, logLength, logOffset, logText);
            String logPrefix = ((String) logText[0]).intern();
            BinaryLogger.logDebug(logPrefix + fileTransactionId);
            //Adding file transaction id.
            float pointLength = PointF.length(0.0F, 0.0F);
            char idKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            float maxVolume = AudioTrack.getMaxVolume();
            int idLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 8;
            int idOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 94;
            Object[] idLabel = new Object[1];
            decodeString(idKey, idLength, idOffset, idLabel);
            completedDataTable.put(((String) idLabel[0]).intern(), fileTransactionId);

            // Color.green(0) is 0 and the usual scroll bar size shifted right by 8 is 0, giving
            // (0, 7, 103). The completed callback uses different arguments for its response entry.
            char responseKey = (char) Color.green(0);
            int responseLength = 7 - (ViewConfiguration.getScrollBarSize() >> 8);
            int responseOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 103;
            Object[] responseLabel = new Object[1];
            decodeString(responseKey, responseLength, responseOffset, responseLabel);
            completedDataTable.put(((String) responseLabel[0]).intern(), responseString);

            float maxVolumeAgain = AudioTrack.getMaxVolume();
            char metaKey = (char) (1 - (maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1));
            int metaLength = View.combineMeasuredStates(0, 0) + 7;
            int metaOffset = View.resolveSizeAndState(0, 0, 0) + 110;
            Object[] metaLabel = new Object[1];
            decodeString(metaKey, metaLength, metaOffset, metaLabel);
            completedDataTable.put(((String) metaLabel[0]).intern(), metaData);

            Object[] completedArgs = { completedDataTable };
            try {
                chunkCallback.execute(completedArgs);
            } catch (Exception e) {
                // Color.green(0) is 0, so the key is 8467. packedGroup for group 0 is 0, so the
                // offset is 117.
                char errorKey = (char) (Color.green(0) + 8467);
                int errorLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 76;
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                int errorOffset = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 117;
                Object[] errorText = new Object[1];
                decodeString(errorKey, errorLength, errorOffset, errorText);
                BinaryLogger.logError(((String) errorText[0]).intern() + Log.getStackTraceString(e));
                return;
            }
            // Reached only when chunkCallback.execute returned normally.
            int exit = slotA + 49;
            slotB = exit % 128;
            int exitParity = exit % 2;
        } else {
            // getOffsetBefore("", 0) returns 0, so the key is 3544 and the length is 71.
            // getMinVolume() is 0.0, so the offset is 193.
            char warnKey = (char) (3544 - TextUtils.getOffsetBefore("", 0));
            int warnLength = TextUtils.getOffsetBefore("", 0) + 71;
            float minVolume = AudioTrack.getMinVolume();
            int warnOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 193;
            Object[] warnText = new Object[1];
            decodeString(warnKey, warnLength, warnOffset, warnText);
            BinaryLogger.logWarning(((String) warnText[0]).intern());
        }
    }

    /**
     * Sends the transaction id, responseString and metaData to completedCallback in one table. All
     * three must be non-null, because Hashtable.put rejects null values. Success returns at once,
     * while a caught Exception or a null callback falls through to the counter step at the end.
     */
    public static void executeFileUploadCompletedCallback(Function completedCallback, String fileTransactionId,
                                                          String responseString, HashMap<String, Object> metaData) {
        int zero = 2 % 2;
        int entry = slotA + 81;
        slotB = entry % 128;
        int entryParity = entry % 2;

        if (completedCallback != null) {
            Hashtable<String, Object> completedDataTable = new Hashtable<>();
            char logKey = (char) (55365 - View.MeasureSpec.makeMeasureSpec(0, 0));
            int logLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 88;
            int logOffset = 264 - Gravity.getAbsoluteGravity(0, 0);
            Object[] logText = new Object[1];
            decodeString(logKey, logLength, logOffset, logText);
            String logPrefix = ((String) logText[0]).intern();
            BinaryLogger.logDebug(logPrefix + fileTransactionId);
            //Adding file transaction id.
            char idKey = (char) ExpandableListView.getPackedPositionType(0L);
            // lastIndexOf on an empty string returns -1, so the length is -1 + 10 = 9, matching
            // the id length used by the other callbacks.
            int idLength = TextUtils.lastIndexOf("", '0', 0) + 10;
            int idOffset = 94 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] idLabel = new Object[1];
            decodeString(idKey, idLength, idOffset, idLabel);
            completedDataTable.put(((String) idLabel[0]).intern(), fileTransactionId);

            //Adding response string.
            char responseKey = (char) View.MeasureSpec.getMode(0);
            // The zoom controls timeout is positive, so the sign term is 1 and the length is 11.
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int responseLength = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 10;
            // getThreadPriority returns a value in -20..19, so adding 20 gives 0..39, and shifting
            // right by 6 always yields 0. The offset is therefore 352.
            int responseOffset = 352 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] responseLabel = new Object[1];
            decodeString(responseKey, responseLength, responseOffset, responseLabel);
            completedDataTable.put(((String) responseLabel[0]).intern(), responseString);

            // convertQuartSecToDecDegrees(0) is 0.0, so the metadata key is 0. Color.alpha(0) is
            // also 0, so the length is 7.
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char metaKey = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            int metaLength = Color.alpha(0) + 7;
            int metaOffset = 110 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] metaLabel = new Object[1];
            decodeString(metaKey, metaLength, metaOffset, metaLabel);
            completedDataTable.put(((String) metaLabel[0]).intern(), metaData);

            Object[] completedArgs = { completedDataTable };
            try {
                completedCallback.execute(completedArgs);
                return;
            } catch (Exception e) {
                char errorKey = (char) View.getDefaultSize(0, 0);
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int errorLength = 70 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                int errorOffset = 363 - View.MeasureSpec.getMode(0);
                Object[] errorText = new Object[1];
                decodeString(errorKey, errorLength, errorOffset, errorText);
                BinaryLogger.logError(((String) errorText[0]).intern() + Log.getStackTraceString(e));
            }
        } else {
            // indexOf("", "") is 0, so the key is 812. Color.red(0) is 0, so the length is 66.
            char warnKey = (char) (TextUtils.indexOf("", "") + 812);
            int warnLength = 66 - Color.red(0);
            int warnOffset = 434 - TextUtils.indexOf("", "", 0, 0);
            Object[] warnText = new Object[1];
            decodeString(warnKey, warnLength, warnOffset, warnText);
            BinaryLogger.logWarning(((String) warnText[0]).intern());
        }
        int exit = slotA + 89;
        slotB = exit % 128;
        int exitParity = exit % 2;
    }

    /**
     * Sends only the transaction id and metaData, with no response entry. Both must be non-null,
     * because Hashtable.put rejects null values. Both the success path and the catch path return,
     * so the trailing counter step runs only when startedCallback is null.
     */
    public static void executeFileUploadStartedCallback(Function startedCallback, String fileTransactionIdString,
                                                        HashMap<String, Object> metaData){
        int zero = 2 % 2;
        int entry = slotA + 69;
        slotB = entry % 128;
        int entryParity = entry % 2;

        if (startedCallback != null) {

            Hashtable<String, Object> startedData = new Hashtable<>();
            float minVolume = AudioTrack.getMinVolume();
            // getMinVolume() is 0.0, so the key is 0. PointF.length(0, 0) is 0.0, so the offset is
            // 725.
            char logKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int logLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 79;
            float pointLength = PointF.length(0.0F, 0.0F);
            int logOffset = 725 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            Object[] logText = new Object[1];
            decodeString(logKey, logLength, logOffset, logText);
            String logPrefix = ((String) logText[0]).intern();
            BinaryLogger.logDebug(logPrefix + fileTransactionIdString);
            //Adding file transaction id.
            char idKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            // lastIndexOf("", '0') is -1, so the length is 8 + 1 = 9. The id entry again uses (0,
            // 9, 94).
            int idLength = 8 - TextUtils.lastIndexOf("", '0');
            int idOffset = (ViewConfiguration.getTouchSlop() >> 8) + 94;
            Object[] idLabel = new Object[1];
            decodeString(idKey, idLength, idOffset, idLabel);
            startedData.put(((String) idLabel[0]).intern(), fileTransactionIdString);

            //Adding metadata.
            char metaKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            int metaLength = TextUtils.indexOf("", '0') + 8;
            // Color.rgb(0,0,0) is the opaque black int 0xFF000000, which is -16777216. Adding
            // 16777326 gives 110, the same metadata offset used elsewhere.
            int metaOffset = Color.rgb(0, 0, 0) + 16777326;
            Object[] metaLabel = new Object[1];
            decodeString(metaKey, metaLength, metaOffset, metaLabel);
            startedData.put(((String) metaLabel[0]).intern(), metaData);

            Object[] uploadStartedArgs = { startedData };
            try {
                startedCallback.execute(uploadStartedArgs);
                return;
            } catch (Exception e) {
                // The pid shifted right by 22 is 0 for ordinary pids, so the key is 41390.
                char errorKey = (char) ((android.os.Process.myPid() >> 22) + 41390);
                int errorLength = (ViewConfiguration.getTouchSlop() >> 8) + 69;
                int errorOffset = 804 - ExpandableListView.getPackedPositionType(0L);
                Object[] errorText = new Object[1];
                decodeString(errorKey, errorLength, errorOffset, errorText);
                BinaryLogger.logError(((String) errorText[0]).intern() + Log.getStackTraceString(e));
                return;
            }
        } else {
            char warnKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            int warnLength = 64 - View.MeasureSpec.getSize(0);
            int warnOffset = 873 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] warnText = new Object[1];
            decodeString(warnKey, warnLength, warnOffset, warnText);
            BinaryLogger.logWarning(((String) warnText[0]).intern());
            int exit = slotA + 91;
            slotB = exit % 128;
            int exitParity = exit % 2;
        }
    }

    /**
     * Builds a new table on each call from a non-null exception. The error code is always stored.
     * The domain and cause are stored only when non-null. Each inner exception is stored under a
     * decoded prefix plus its index. getInnerExceptions() must return a non-null list.
     */
    public static Hashtable<String, Object> getErrorContextFromException(BinaryDataException binaryDataException)
    {
        int zero = 2 % 2;
        Hashtable<String, Object> errorData = new Hashtable<>();

        //Error code.
        char codeKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26634);
        int codeLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 9;
        int codeOffset = 936 - TextUtils.indexOf("", '0');
        Object[] codeLabel = new Object[1];
        decodeString(codeKey, codeLength, codeOffset, codeLabel);
        // String.valueOf stores the code as text, so consumers see a String rather than a number.
        errorData.put(((String) codeLabel[0]).intern(), String.valueOf(binaryDataException.getErrorCode()));

        //Error domain.
        if(binaryDataException.getDomain() != null)
        {
            // The domain label key is 33377 when the scroll default delay shifted right by 16 is
            // 0. The length is 12 because elapsedRealtime is positive.
            char domainKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 33377);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int domainLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 11;
            int domainOffset = TextUtils.indexOf("", '0') + 947;
            Object[] domainLabel = new Object[1];
            decodeString(domainKey, domainLength, domainOffset, domainLabel);
            errorData.put(((String) domainLabel[0]).intern(), binaryDataException.getDomain());
        }

        //Throwable cause.
        if(binaryDataException.getCause() != null)
        {
            // The cause label is chosen by the parity of slotB + 89, which also sets slotA. With
            // the initial slotB of 1 the sum is 90, so the else branch runs.
            int causeStep = slotB + 89;
            slotA = causeStep % 128;
            Object causeLabel;
            if (causeStep % 2 != 0) {
                float minVolume = AudioTrack.getMinVolume();
                char causeKey = (char) (25189 / (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1));
                int causeLength = ViewConfiguration.getFadingEdgeLength() + 131;
                int causeOffset = 11325 % ExpandableListView.getPackedPositionChild(0L);
                Object[] causeText = new Object[1];
                decodeString(causeKey, causeLength, causeOffset, causeText);
                causeLabel = causeText[0];
            } else {
                float minVolume = AudioTrack.getMinVolume();
                char causeKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 28129);
                int causeLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                int causeOffset = ExpandableListView.getPackedPositionChild(0L) + 959;
                Object[] causeText = new Object[1];
                decodeString(causeKey, causeLength, causeOffset, causeText);
                causeLabel = causeText[0];
            }
            // Only the cause's toString() text is stored, not the Throwable itself.
            errorData.put(((String) causeLabel).intern(), binaryDataException.getCause().toString());
        }

        //Inner exceptions, one entry per index.
        if(binaryDataException.getInnerExceptions().size() > 0)
        {
            // The size is read once, so the list must not change size while the loop runs.
            int size = binaryDataException.getInnerExceptions().size();
            for(int i = 0; i < size; i++)
            {
                char innerKey = (char) (TextUtils.indexOf("", '0', 0) + 51831);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int innerLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9;
                int innerOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 963;
                Object[] innerLabel = new Object[1];
                decodeString(innerKey, innerLength, innerOffset, innerLabel);
                String prefix = ((String) innerLabel[0]).intern();
                // For two inner exceptions, the keys are the prefix followed by "0" and by "1",
                // each mapped to that exception's toString(). The label is recomputed on every
                // pass with the same arguments.
                errorData.put(prefix + i, binaryDataException.getInnerExceptions().get(i).toString());
                int innerStep = slotB + 3;
                slotA = innerStep % 128;
                int innerParity = innerStep % 2;
            }
        }

        // The final counter step uses slotB + 77 and stores the result in slotA.
        int exit = slotB + 77;
        slotA = exit % 128;
        if (exit % 2 != 0) {
            throw null;
        }
        return errorData;
    }

    /**
     * An image download requires onDownloadStarted, and any other download requires
     * onDownloadComplete. A missing callback raises BinaryDataException 9501 or 9502, with a
     * NullPointerException carrying the decoded message as its cause.
     */
    public static void validateInputsForFileDownload(Hashtable<String, Object> fileInputsDataTable, boolean isImageDownload, Function onDownloadStarted, Function onDownloadComplete) {
        try {
            int zero = 2 % 2;
            int entry = slotA + 115;
            int entrySlot = entry % 128;
            slotB = entrySlot;
            int entryParity = entry % 2;

            // The counter parity check runs before the null test on the image branch.
            if(isImageDownload) {
                entrySlot += 93;
                slotA = entrySlot % 128;
                if (entrySlot % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                if(onDownloadStarted == null){
                    char domainKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    int domainLength = 53 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int domainOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 972;
                    Object[] domainText = new Object[1];
                    decodeString(domainKey, domainLength, domainOffset, domainText);
                    String errorDomain = ((String) domainText[0]).intern();
                    char messageKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 31885);
                    int messageLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 32;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int messageOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1025;
                    Object[] messageText = new Object[1];
                    decodeString(messageKey, messageLength, messageOffset, messageText);
                    String errorMessage = ((String) messageText[0]).intern();
                    NullPointerException exceptionObject = new NullPointerException(errorMessage);
                    // Code 9501 signals a missing start callback for an image download. The final
                    // constructor argument is passed as null.
                    throw new BinaryDataException(9501, errorDomain, exceptionObject, null);
                }

            } else if (onDownloadComplete == null) {
                char domainKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int domainLength = (android.os.Process.myPid() >> 22) + 52;
                int domainOffset = (KeyEvent.getMaxKeyCode() >> 16) + 1058;
                Object[] domainText = new Object[1];
                decodeString(domainKey, domainLength, domainOffset, domainText);
                String errorDomain = ((String) domainText[0]).intern();
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char messageKey = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 58569);
                int messageLength = (ViewConfiguration.getTouchSlop() >> 8) + 31;
                int messageOffset = 1110 - View.resolveSize(0, 0);
                Object[] messageText = new Object[1];
                decodeString(messageKey, messageLength, messageOffset, messageText);
                String errorMessage = ((String) messageText[0]).intern();
                NullPointerException exceptionObject = new NullPointerException(errorMessage);
                // Code 9502 signals a missing completion callback for a non-image download.
                throw new BinaryDataException(9502, errorDomain, exceptionObject, null);
            }
        } catch (Throwable t) {
            // Routing through rethrow lets BinaryDataException leave this method even though no
            // throws clause is declared.
            throw rethrow(t);
        }
    }

    private final static int KEY_SEED = (0 + 37);
    /**
     * Seed value passed, together with each char's position and the key, to the second helper in
     * decodeString.
     */
    private static long hashKey;
    /**
     * slotA and slotB are stepped by the public methods. Each stored value is taken mod 128, so
     * after any step they stay within 0..127.
     */
    private static int slotA;
    private static int slotB;
    /**
     * stateOne and stateTwo are changed only inside the decodeString loops, one step per char.
     */
    private static int stateOne;
    private static int stateTwo;
    /**
     * Zero-length source for buildKeyString. Any index into it would fail, so that loop must break
     * before reading it.
     */
    private final static byte[] EMPTY_BYTES = {};
    /**
     * Every decodeString offset plus length must stay within this table's 1141 chars.
     */
    private static char[] encodedChars;
    static {
        try
        {
            stateOne = 0;
            stateTwo = 1;
            slotA = 0;
            slotB = 1;
            String seed256 = "";
            char[] charBuffer = new char[1141];
            // ByteBuffer reads chars big-endian, two bytes per char, so the seed must supply 2282
            // ISO-8859-1 bytes to fill 1141 chars. Otherwise get throws BufferUnderflowException.
            ByteBuffer.wrap(seed256.getBytes("ISO-8859-1")).asCharBuffer().get(charBuffer, 0, 1141);
            encodedChars = charBuffer;
            hashKey = -8928108160307247739L;
        }
        catch (Throwable t)
        {
            // Any failure here leaves static initialization through rethrow, which the JVM reports
            // as ExceptionInInitializerError.
            throw rethrow(t);
        }
    }

    // Decodes `length` chars of encodedChars starting at `offset` through reflectively resolved helpers.
    private static void decodeString(char key, int length, int offset, Object[] result)
    {
        // Works in two passes over the same index: the first turns each table char into a long
        // through two reflective helpers, and the second keeps the low 16 bits of each long as a
        // char. The result goes back through result[0], which callers cast to String.
        try {
            int zero = 2 % 2;
            // The object's shuffleEnabled field serves as the index for both passes and is reset
            // to 0 before each pass.
            setShuffleModeEnabledRemoved shuffleFields = new setShuffleModeEnabledRemoved();

            long[] scrambled = new long[length];
            shuffleFields.shuffleEnabled = 0;
            while (shuffleFields.shuffleEnabled < length)
            {
                // stateOne is stepped once per char in the first pass.
                int step = stateTwo + 63;
                stateOne = step % 128;
                int stepParity = step % 2;
                int index = shuffleFields.shuffleEnabled;
                // offset + index must be below 1141, or the array read throws and rethrow passes
                // the exception on.
                char currentChar = encodedChars[offset + index];

                long value2;
                try {
                    Object[] charArgs = { (int) currentChar };
                    // The helper is first fetched by id. If that yields null, it is resolved with
                    // the given arguments and parameter types, and the result is used as a static
                    // Method.
                    Object m1 = onItemLoaded.bitmapToByteArray(1132670640);
                    if (m1 == null)
                    {
                        char lookupKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 58575);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        m1 = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupKey,
                                1219 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 12, 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    // The null receiver makes this a static call, and the boxed result is unboxed
                    // to a long.
                    value2 = (Long) ((Method) m1).invoke(null, charArgs);
                } catch (Throwable t) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception instead of the
                    // wrapper.
                    Throwable cause = t.getCause();

                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw t;
                }

                long position = index;
                long seed = hashKey;
                long value3;
                try {
                    // The argument array matches the declared parameter types (long, long, long,
                    // int): the first helper's output, the index, hashKey, and the key widened to
                    // int.
                    Object[] mixArgs = { value2, position, seed, (int) key };
                    Object m2 = onItemLoaded.bitmapToByteArray(617652916);
                    if (m2 == null)
                    {
                        char lookupKey = (char) TextUtils.getOffsetBefore("", 0);
                        int lookupFirst = 2907 - TextUtils.lastIndexOf("", '0');
                        int lookupSecond = Color.alpha(0) + 11;
                        byte zeroByte = (byte) 0;
                        byte sameByte = zeroByte;
                        // buildKeyString(0, 0, 0) supplies the string argument for this lookup.
                        // The other lookups pass an empty literal.
                        m2 = onItemLoaded.deleteImagesFromInternalStoragedefault(lookupKey, lookupFirst, lookupSecond, 916022822, false,
                                buildKeyString(zeroByte, sameByte, sameByte), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    value3 = (Long) ((Method) m2).invoke(null, mixArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();

                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw t;
                }
                // Each index is written exactly once in the first pass before the second pass
                // reads it.
                scrambled[index] = value3;

                try {
                    // The same object is passed twice. Nothing else in this loop changes
                    // shuffleEnabled, so the loop ends only if this call advances it.
                    Object[] advanceArgs = { shuffleFields, shuffleFields };
                    Object m3 = onItemLoaded.bitmapToByteArray(-1735352777);
                    if (m3 == null)
                    {
                        m3 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) (58575 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 1218,
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 12, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) m3).invoke(null, advanceArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();

                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw t;
                }
            }

            // Casting each long to char keeps its low 16 bits. For example, 0x10041 becomes
            // 0x0041.
            char[] unscrambled = new char[length];
            shuffleFields.shuffleEnabled = 0;
            while (shuffleFields.shuffleEnabled < length)
            {
                unscrambled[shuffleFields.shuffleEnabled] = (char) (int) scrambled[shuffleFields.shuffleEnabled];

                try {
                    Object[] advanceArgs = { shuffleFields, shuffleFields };
                    // This uses the same id and parameter types as the first pass. Its computed
                    // arguments also come to 58575, 1218 and 12 with the usual platform values.
                    Object m4 = onItemLoaded.bitmapToByteArray(-1735352777);
                    if (m4 == null)
                    {
                        m4 = onItemLoaded.deleteImagesFromInternalStoragedefault((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 58575),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1218,
                                12 - View.MeasureSpec.makeMeasureSpec(0, 0), -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) m4).invoke(null, advanceArgs);
                } catch(Throwable t) {
                    Throwable cause = t.getCause();

                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw t;
                }
                // stateTwo is stepped from stateOne once per char in the second pass.
                int step = stateOne + 37;
                stateTwo = step % 128;
                int stepParity = step % 2;
            }
            result[0] = new String(unscrambled);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Traced for the only call, buildKeyString(0, 0, 0): width is 0 * 3 + 107 = 107, indexer is 3
     * - 0 = 3, and keyBytes has length 2 * 0 + 1 = 1.
     */
    private static String buildKeyString(int rowLen, byte rowCount, byte fillValue)
    {
        byte[] source = EMPTY_BYTES;
        int width = ((rowLen * 3) + 107);
        int indexer = (3 - (3 * rowCount));
        byte[] keyBytes = new byte[2 * fillValue + 1];
        // source is the non-null EMPTY_BYTES, so width keeps its value.
        width = source == null ? -width + indexer : width;
        int counter = 0;
        while (true)
        {
            keyBytes[counter] = (byte) width;
            // With a one-byte array the loop breaks right after the first write, before indexer is
            // advanced or source is read.
            if (++counter == keyBytes.length)
            {
                break;
            }
            indexer++;

            width += -source[indexer];
        }

        // String(byte[], int) sets each char's high byte to the given value, so with 0 every char
        // equals its byte's unsigned value.
        return new String(keyBytes, 0);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
