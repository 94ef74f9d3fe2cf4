package com.wellato.binarydatamanager.manager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Core.ITaskListener;
import com.wellato.TaskFramework.Core.TaskEvent;
import com.wellato.binarydatamanager.constant.BinaryDataManagerConstants;
import com.wellato.binarydatamanager.exception.BinaryDataException;
import com.wellato.binarydatamanager.misc.BinaryLogger;
import com.wellato.binarydatamanager.task.DownloadTask;
import com.wellato.sdkcommons.Exceptions.BaseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Listens to download task events and keeps three maps keyed by binary name: the running tasks,
 * and the handlers waiting for a pause or cancel result. Pause and cancel results arrive later as
 * task events, so each handler is stored at request time and taken back out of its map when the
 * matching event comes in.
 */
public class BinaryDataManager implements ITaskListener {

    // Rolling counters whose parity selects between equivalent code paths
    static int guardCounter;
    /**
     * Both counters are only ever assigned a sum taken modulo 128, so they stay within 0..127
     * while the sums are non-negative.
     */
    static int guardValue;
    Context context;

    /**
     * Maintains Hash Map of name and download tasks
     */
    private HashMap<String, DownloadTask> tasks = new HashMap<>();

    /**
     * Maintains Hash Map of name and BinaryDataDownload handlers
     */
    private HashMap<String, BinaryDataHandler> downloadPauseHandlers = new HashMap<>();

    /**
     * Maintains Hash Map of name and BinaryDataDownload handlers
     */
    private HashMap<String, BinaryDataHandler> downloadCancelHandlers = new HashMap<>();

    /**
     * This method pauses the download task which was previously started.
     * 
     * @param name Name of the binary content
     * @param binaryDataHandler Binary data handler
     */
    public void pauseDownload(String name, BinaryDataHandler binaryDataHandler) {
        // Pausing only asks the task to pause. The handler learns the outcome when the Paused
        // event reaches handlePauseEvent, except when the request fails here.
        int counter = guardValue + 89;
        guardCounter = counter % 128;
        try {
            // A null name is rejected with error 5005 before any map lookup. It reaches the caller
            // only through the handler, with the name passed back as null.
            if (name == null) {
                Object[] formatArgs = new Object[1];
                Object[] decodedArg = new Object[1];
                decodeString((char) (60262 - TextUtils.getOffsetBefore("", 0)), 45 - KeyEvent.keyCodeFromString(""),
                        436 - (ViewConfiguration.getTapTimeout() >> 16), decodedArg);
                formatArgs[0] = ((String) decodedArg[0]).intern();
                Object[] decodedFormat = new Object[1];
                decodeString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        21 - Long.signum(SystemClock.elapsedRealtimeNanos()),
                        TextUtils.getOffsetAfter("", 0) + 1632, decodedFormat);
                String errorMessage = String.format(((String) decodedFormat[0]).intern(), formatArgs);
                throw new BinaryDataException(5005, errorMessage, null);
            }

            DownloadTask task = tasks.get(name);

            // A name with no registered task fails with 5003. This also covers tasks already
            // removed after they finished or were cancelled.
            if (task == null) {
                Object[] formatArgs = new Object[2];
                Object[] decodedArg = new Object[1];
                decodeString((char) (ExpandableListView.getPackedPositionType(0L) + 10807),
                        ExpandableListView.getPackedPositionChild(0L) + 32, 1588 - MotionEvent.axisFromString(""),
                        decodedArg);
                formatArgs[0] = ((String) decodedArg[0]).intern();
                formatArgs[1] = name;
                Object[] decodedFormat = new Object[1];
                decodeString((char) Gravity.getAbsoluteGravity(0, 0), 12 - View.MeasureSpec.getMode(0),
                        View.combineMeasuredStates(0, 0) + 1620, decodedFormat);
                String errorMessage = String.format(((String) decodedFormat[0]).intern(), formatArgs);
                throw new BinaryDataException(5003, errorMessage, name);
            }

            Object[] decodedPrefix = new Object[1];
            decodeString((char) TextUtils.indexOf("", "", 0, 0), 47 - TextUtils.getOffsetAfter("", 0),
                    1451 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)), decodedPrefix);
            StringBuilder builder = new StringBuilder(((String) decodedPrefix[0]).intern()).append(task.getState());
            Object[] decodedMiddle = new Object[1];
            decodeString((char) (ViewConfiguration.getScrollBarSize() >> 8), 8 - Color.alpha(0),
                    1499 - Long.signum(android.os.Process.getElapsedCpuTime()), decodedMiddle);
            BinaryLogger.logDebug(builder.append(((String) decodedMiddle[0]).intern()).append(name).toString());

            // Only a task in the Started state can be paused. Any other state fails with 5001, and
            // the current state is put into the message.
            if (task.getState() != TaskState.Started) {
                TaskState state = task.getState();
                Object[] formatArgs = new Object[2];
                Object[] decodedArg = new Object[1];
                decodeString((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 59,
                        1506 - (android.os.Process.getThreadPriority(0) + 20 >> 6), decodedArg);
                formatArgs[0] = ((String) decodedArg[0]).intern();
                formatArgs[1] = state;
                Object[] decodedFormat = new Object[1];
                decodeString((char) (22820 - Color.red(0)),
                        24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        1565 - TextUtils.indexOf("", "", 0, 0), decodedFormat);
                String errorMessage = String.format(((String) decodedFormat[0]).intern(), formatArgs);
                throw new BinaryDataException(5001, errorMessage, name);
            }
            // The handler is stored before pause() is called. If pause() reports the Paused event
            // straight away, handlePauseEvent reads the handler from this map, and storing it
            // afterwards would lose that callback.
            downloadPauseHandlers.put(name, binaryDataHandler);
            task.pause();
        } catch (BaseException e) {
            Object[] decodedPrefix = new Object[1];
            decodeString((char) (Long.signum(SystemClock.uptimeMillis()) - 1), 53 - Color.green(0),
                    Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 1651, decodedPrefix);
            BinaryLogger.logError(new StringBuilder(((String) decodedPrefix[0]).intern()).append(e).toString());
            HashMap<String, Object> errMap = getErrorContextFromException(e);
            if (binaryDataHandler != null) {
                binaryDataHandler.onDownloadPaused(name, false, null, errMap);
            }
            int counter1 = guardCounter + 101;
            guardValue = counter1 % 128;
            return;
        }
        int counter2 = guardValue + 33;
        guardCounter = counter2 % 128;
        int counter3 = guardCounter + 101;
        guardValue = counter3 % 128;
    }

    /**
     * Stops the download and deletes the metadata associated
     *
     * @param name String
     * @param binaryDataHandler BinaryDataHandler
     */
    public void stopDownload(String name, BinaryDataHandler binaryDataHandler) {
        int counter = guardValue + 37;
        guardCounter = counter % 128;
        if (counter % 2 != 0) {
            tasks.get(name);
            throw null;
        }
        // Stopping uses the same name lookup as pausing. A null name gets no separate check: it
        // only finds a task if one was stored under a null key.
        DownloadTask task = tasks.get(name);
        BinaryDataException baseException;

        try {
            if (task != null) {
                int counter1 = guardValue + 117;
                guardCounter = counter1 % 128;
                if (counter1 % 2 != 0) {
                    downloadCancelHandlers.put(name, binaryDataHandler);
                    task.getState();
                    throw null;
                }
                // The cancel handler is registered before the state is checked, so the Cancelled
                // event that task.stop() leads to can find it in handleStopEvent.
                downloadCancelHandlers.put(name, binaryDataHandler);

                // A task that has not started only stops listening for updates. No callback is
                // made, and both the task and the handler stay in their maps under this name.
                if (task.getState() == TaskState.NotStarted) {
                    int counter2 = guardValue + 97;
                    guardCounter = counter2 % 128;
                    task.unsubscribeForTaskUpdates(this);
                    if (counter2 % 2 != 0) {
                        throw null;
                    }
                    return;
                }
                // For a Started task, the result is delivered later by the Cancelled event. In any
                // other state (for example Paused), the method returns without stopping the task
                // or calling the handler.
                if (task.getState() == TaskState.Started) {
                    int counter2 = guardValue + 73;
                    guardCounter = counter2 % 128;
                    task.stop();
                    int counter3 = guardValue + 49;
                    guardCounter = counter3 % 128;
                }
                return;
            }
            Object[] formatArgs = new Object[2];
            Object[] decodedArg = new Object[1];
            decodeString((char) (10807 - KeyEvent.keyCodeFromString("")),
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 31,
                    Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 1588, decodedArg);
            formatArgs[0] = ((String) decodedArg[0]).intern();
            formatArgs[1] = name;
            Object[] decodedFormat = new Object[1];
            decodeString((char) Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                    12 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1620, decodedFormat);
            String errorMessage = String.format(((String) decodedFormat[0]).intern(), formatArgs);
            throw new BinaryDataException(5003, errorMessage, name);
        } catch (BinaryDataException e) {
            baseException = e;
        }

        // Reached only when no task exists for the name. The handler gets a failed cancel, and
        // both maps drop the name.
        HashMap<String, Object> errMap = getErrorContextFromException(baseException);
        if (binaryDataHandler != null) {
            int counter1 = guardCounter + 69;
            guardValue = counter1 % 128;
            binaryDataHandler.onDownloadCancelled(name, false, errMap);
        }
        downloadCancelHandlers.remove(name);
        tasks.remove(name);
    }

    /**
     * Builds an error context holding the error code and domain of the given exception
     * 
     * @param baseException
     * @return error context
     */
    final HashMap<String, Object> getErrorContextFromException(BaseException baseException) {
        // The error context holds exactly two entries, the error code and the domain of the
        // exception. A null exception throws NullPointerException here.
        HashMap<String, Object> errorContext = new HashMap<>();
        Object[] decodedCodeKey = new Object[1];
        decodeString((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9, Color.red(0) + 338, decodedCodeKey);
        errorContext.put(((String) decodedCodeKey[0]).intern(), baseException.getErrorCode());
        Object[] decodedDomainKey = new Object[1];
        decodeString((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 60146), 12 - Color.alpha(0),
                347 - (ViewConfiguration.getWindowTouchSlop() >> 8), decodedDomainKey);
        errorContext.put(((String) decodedDomainKey[0]).intern(), baseException.getDomain());
        int counter = guardValue + 21;
        guardCounter = counter % 128;
        return errorContext;
    }

    /**
     * This method is called when any task update happens.
     * 
     * @param taskEvent
     */
    @Override
    public void taskEventReceived(TaskEvent taskEvent) {
        // Events are handled one at a time on this manager. The public pause and stop methods do
        // not take this lock, though, so they can touch the maps at the same time as an event.
        synchronized (this) {
            DownloadTask task = (DownloadTask) taskEvent.getEventSourceTask();
            if (isTaskCompleted(taskEvent)) {
                Object[] decodedPrefix = new Object[1];
                decodeString((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 36357),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 68, TextUtils.getCapsMode("", 0, 0) + 1861,
                        decodedPrefix);
                StringBuilder builder = new StringBuilder(((String) decodedPrefix[0]).intern()).append(task);
                Object[] decodedMiddle = new Object[1];
                decodeString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        -16777209 - Color.rgb(0, 0, 0), 1929 - KeyEvent.normalizeMetaState(0), decodedMiddle);
                BinaryLogger.logDebug(builder.append(((String) decodedMiddle[0]).intern())
                        .append(taskEvent.getCurrentTaskState()).toString());
                // Errored also counts as completed, but the success flag is true only for Ended.
                // The task is dropped from the map before postProcess runs.
                boolean status = taskEvent.getCurrentTaskState() == TaskState.Ended;
                tasks.remove(task.getName());
                postProcess(task, status);
            } else if (taskEvent.getCurrentTaskState() == TaskState.Paused) {
                handlePauseEvent(task);
            } else if (taskEvent.getCurrentTaskState() == TaskState.Cancelled) {
                handleStopEvent(task);
            }
        }
    }

    /**
     * Returns true when the task is completed
     *
     * @param event TaskEvent
     * @return Boolean
     */
    private boolean isTaskCompleted(TaskEvent event) {
        int counter = guardCounter + 37;
        guardValue = counter % 128;
        // Completion means only the Ended or Errored state. Paused and Cancelled are handled
        // separately by the caller.
        if (event.getCurrentTaskState() != TaskState.Ended && event.getCurrentTaskState() != TaskState.Errored) {
            int counter1 = guardValue + 85;
            guardCounter = counter1 % 128;
            return false;
        }
        return true;
    }

    /**
     * Performs cancellation operation on a binary data download
     *
     * @param task DownloadTask
     */
    private void handleStopEvent(DownloadTask task) {
        int counter = guardValue + 101;
        guardCounter = counter % 128;

        float typeOffset = TypedValue.complexToFloat(0);
        Object[] decodedTypeKey = new Object[1];
        decodeString((char) (View.resolveSizeAndState(0, 0, 0) + 61482),
                8 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                712 - (typeOffset > 0.0F ? 1 : typeOffset == 0.0F ? 0 : -1), decodedTypeKey);
        // The type, field name, uri and name all come from the task's input context and are cast
        // to String. A value of another type throws ClassCastException.
        String type = (String) task.getInputContext().get(((String) decodedTypeKey[0]).intern());

        float maxVolume = AudioTrack.getMaxVolume();
        float fieldNameOffset = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] decodedFieldNameKey = new Object[1];
        decodeString((char) (TextUtils.indexOf("", "", 0) + 40427),
                10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                720 - (fieldNameOffset > 0.0F ? 1 : fieldNameOffset == 0.0F ? 0 : -1), decodedFieldNameKey);
        String fieldName = (String) task.getInputContext().get(((String) decodedFieldNameKey[0]).intern());

        float uriKeyChar = TypedValue.complexToFloat(0);
        Object[] decodedUriKey = new Object[1];
        decodeString((char) (uriKeyChar > 0.0F ? 1 : uriKeyChar == 0.0F ? 0 : -1),
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 12, 729 - TextUtils.indexOf("", ""),
                decodedUriKey);
        String uri = (String) task.getInputContext().get(((String) decodedUriKey[0]).intern());

        float nameOffset = TypedValue.complexToFloat(0);
        Object[] decodedNameKey = new Object[1];
        decodeString((char) View.MeasureSpec.getMode(0), KeyEvent.getDeadChar(0, 0) + 6,
                501 - (nameOffset > 0.0F ? 1 : nameOffset == 0.0F ? 0 : -1), decodedNameKey);
        String name = (String) task.getInputContext().get(((String) decodedNameKey[0]).intern());

        // The handler is used once: it is removed together with the task before the metadata is
        // cleared. The name is therefore forgotten even when clearing fails.
        BinaryDataHandler binaryDataHandler = downloadCancelHandlers.get(name);
        downloadCancelHandlers.remove(name);
        tasks.remove(name);

        try {
            // If clearing the metadata fails, the handler receives a failed cancel with that
            // error's code and domain, and the success callback is skipped.
            DownloadTaskUtil.clearBinaryMetadata(context, type, fieldName, uri, name);
        } catch (BinaryDataException binaryDataException) {
            if (binaryDataHandler != null) {
                binaryDataHandler.onDownloadCancelled(name, false,
                        getErrorContextFromException(binaryDataException));
            }
            return;
        }
        if (binaryDataHandler != null) {
            binaryDataHandler.onDownloadCancelled(name, true, null);
        }
        int counter1 = guardValue + 31;
        guardCounter = counter1 % 128;
        if (counter1 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Performs pause operation on a binary data download
     *
     * @param task DownloadTask
     */
    private void handlePauseEvent(DownloadTask task) {
        Object[] decodedNameKey = new Object[1];
        decodeString((char) Drawable.resolveOpacity(0, 0), View.MeasureSpec.getMode(0) + 6,
                View.MeasureSpec.makeMeasureSpec(0, 0) + 501, decodedNameKey);
        String name = (String) task.getInputContext().get(((String) decodedNameKey[0]).intern());

        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] decodedPrefix = new Object[1];
        decodeString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 39670),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 68, KeyEvent.keyCodeFromString("") + 507,
                decodedPrefix);
        StringBuilder builder = new StringBuilder(((String) decodedPrefix[0]).intern()).append(task);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        float length = PointF.length(0.0F, 0.0F);
        Object[] decodedMiddle = new Object[1];
        decodeString((char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                12 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (android.os.Process.myTid() >> 22) + 65,
                decodedMiddle);
        BinaryLogger.logDebug(builder.append(((String) decodedMiddle[0]).intern()).append(name).toString());

        // The pause handler is consumed by this event, so a later Paused event for the same name
        // finds no handler.
        BinaryDataHandler binaryDataHandler = downloadPauseHandlers.get(name);
        downloadPauseHandlers.remove(name);

        try {
            // The stored metadata is marked as paused before the handler is told. If that update
            // fails, the pause is reported as failed even though the task itself has paused.
            updateBinaryMetadata(task, BinaryDataManagerConstants.DOWNLOAD_PAUSED);
        } catch (BinaryDataException binaryDataException) {
            if (binaryDataHandler != null) {
                HashMap<String, Object> errMap = getErrorContextFromException(binaryDataException);
                binaryDataHandler.onDownloadPaused(name, false, null, errMap);
            }
            return;
        }

        if (binaryDataHandler != null) {
            int counter = guardValue + 61;
            guardCounter = counter % 128;
            Map<String, Object> errorContextMap = task.getErrorContext();
            Object[] decodedErrorsKey = new Object[1];
            decodeString((char) (TextUtils.getOffsetBefore("", 0) + 63583), TextUtils.indexOf("", "", 0, 0) + 12,
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 575, decodedErrorsKey);
            // The errors entry must be present and must be an ArrayList. A missing entry throws
            // NullPointerException. An empty list means the pause succeeded.
            if (((ArrayList) errorContextMap.get(((String) decodedErrorsKey[0]).intern())).size() == 0) {
                Map<String, Object> outputMap = task.getOutputContext();
                // The handler receives its own HashMap copy of the output context, not the task's
                // map.
                HashMap<String, Object> outputContext = new HashMap<>(outputMap);
                Object[] decodedOutputPrefix = new Object[1];
                decodeString((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 63,
                        587 - (android.os.Process.getThreadPriority(0) + 20 >> 6), decodedOutputPrefix);
                BinaryLogger.logDebug(new StringBuilder(((String) decodedOutputPrefix[0]).intern()).append(name)
                        .append(" is ").append(outputContext).toString());
                binaryDataHandler.onDownloadPaused(name, true, outputContext, null);
                int counter1 = guardValue + 103;
                guardCounter = counter1 % 128;
            } else {
                // A non-empty errors list reports a failed pause. The error context is copied and
                // passed through processErrorInformation before it reaches the handler.
                Map<String, Object> errorMap = task.getErrorContext();
                HashMap<String, Object> errorContext = new HashMap<>(errorMap);
                Object[] decodedErrorPrefix = new Object[1];
                decodeString((char) (-1 - ImageFormat.getBitsPerPixel(0)),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 62, 650 - TextUtils.getOffsetBefore("", 0),
                        decodedErrorPrefix);
                BinaryLogger.logError(new StringBuilder(((String) decodedErrorPrefix[0]).intern()).append(name)
                        .append(" is ").append(errorContext).toString());
                binaryDataHandler.onDownloadPaused(name, false, null, processErrorInformation(errorContext));
            }
        }
    }

}
