/*
 * Coordinates listing, upload, download, update and deletion of stored files. Each public
 * operation validates the caller's arguments, packs them into a fresh input map together with the
 * url, the callback, the platform map and the Android Context, and starts a task from the task
 * framework. A BinaryDataException raised inside an operation's try block reaches the caller's
 * callback unchanged, while any other exception is first wrapped with an operation-specific error
 * code. Only downloads are tracked: each accepted download is registered by name in
 * downloadTaskMap, and that name is refused until this manager, subscribed as the task's listener,
 * sees the task end, error or get cancelled and reports to the callback. Map keys and log messages
 * are produced at run time by two string-decoding helpers that read static character tables and
 * invoke cached reflective methods.
 */
package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.manager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Core.ITaskListener;
import com.wellato.TaskFramework.Core.Task;
import com.wellato.TaskFramework.Core.TaskEvent;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.callback.BinaryCallback;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.constants.CallbackType;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.constants.UploadInputType;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.tasks.BinaryDeletionTask;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.tasks.BinaryDownloaderTask;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.tasks.BinaryListTask;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.tasks.BinaryUpdaterTask;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.tasks.BinaryUploaderTask;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils.CallbackUtility;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils.QueryParamUtils;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.utils.ValidationUtils;
import com.wellato.binarydatamanager.exception.BinaryDataException;
import com.wellato.binarydatamanager.misc.BinaryLogger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import o.MediaControllerCompat;
import support.AccessingBuffer;
import support.MethodCache;

/**
 ** This class acts as the entry point for all BF-Adapter file operations
 * It is a singleton class, so ensure you will always be using 1 single instance of that across your app.
 */

public final class FileStorageManager implements ITaskListener {

    /**
     * Android Context shared by every operation started after setContext;
     * generateCommonInputContext reads it without locking and logs a warning instead of adding it
     * while it is still null.
     */
    private Context context = null;
    /**
     * Download tasks in flight, keyed by the name taken from the file specs. Only download and
     * taskEventReceived touch it, and both hold this object's monitor, so a plain HashMap is used.
     * An entry is added just before its task starts and removed when the task reports Ended,
     * Errored or Cancelled.
     */
    private Map<String, Task> downloadTaskMap = new HashMap<>();
    /**
     * Read by decodeIndexedString to choose its first output path; nothing in this class assigns
     * it after initialisation, so that path is the one entered.
     */
    private static boolean flagA = true;

    /**
     * Private so that SingletonHelper is the only place an instance is created.
     */
    private FileStorageManager() {

    }

    /**
     * The Context stored here is attached by generateCommonInputContext to the input map of every
     * operation that starts afterwards, so call this before the first operation; operations
     * started earlier get a logged warning in its place.
     */
    public void setContext(Context context) {
        int zero = 2 % 2;
        int current = FileStorageManager.stateB;
        int step = current + 47;
        stateA = step % 128;
        int parity = step % 2;
        this.context = context;
        if (parity != 0) {
            throw null;
        }
        current += 81;
        stateA = current % 128;
        if (current % 2 != 0) {
            int crash = 23 / 0;
        }
    }

    /**
     * Returns the holder's instance. The JVM initialises SingletonHelper once, on first access, so
     * concurrent first calls still share one object without explicit locking.
     */
    public static FileStorageManager getInstance() {
        int zero = 2 % 2;
        int step = stateA + 25;
        stateB = step % 128;
        int parity = step % 2;
        FileStorageManager manager = SingletonHelper.INSTANCE;
        int tail = stateB + 51;
        stateA = tail % 128;
        if (tail % 2 != 0) {
            int crash = 5 / 0;
        }
        return manager;
    }

    /**
     * Holder class: INSTANCE is created during class initialisation, which the JVM runs once and
     * makes visible to every thread.
     */
    static class SingletonHelper {
        private static final FileStorageManager INSTANCE = new FileStorageManager();

        private SingletonHelper() {}
    }

    /**
     * Builds a list task from the url, an optional file id and optional query parameters, then
     * starts it; the result arrives later through the callback the task receives in its input map.
     * Failures before start are reported to the same callback.
     */
    public void listFiles(String url, String id, Map<String, String> queryParamsMap,
            BinaryCallback callback, Map<String, Object> platformContext) {
        int zero = 2 % 2;
        try {
            // Validation runs before the task or its map exist, so a rejected url reaches the
            // first catch and no task is created.
            ValidationUtils.validateUrl(url);

            // The task and its base input map are built first; the optional id and query entries
            // are added afterwards, and nothing runs until start().
            BinaryListTask binaryListTask = new BinaryListTask(true);
            HashMap<String, Object> inputContext = generateCommonInputContext(url, callback, platformContext);
            // Null, empty and whitespace-only ids all take the warning branch, e.g. "  " trims to
            // length 0. A usable id is stored untrimmed, exactly as passed.
            if (id != null && id.trim()
                    .length() > 0) {
                int step = stateB + 17;
                stateA = step % 128;
                int parity = step % 2;
                Object[] idKey = new Object[1];
                if (parity != 0) {
                    decodeMaskedString(true, new byte[]{}, new int[]{}, idKey);
                } else {
                    decodeMaskedString(false, new byte[]{}, new int[]{}, idKey);
                }
                inputContext.put(((String) idKey[0]).intern(), id);
            } else {
                Object[] warning = new Object[1];
                decodeIndexedString(null, new byte[]{}, null, ExpandableListView.getPackedPositionChild(0L) + 128,
                        warning);
                BinaryLogger.logWarning(((String) warning[0]).intern());
            }
            // The caller's query map is stored by reference, so changes the caller makes to it
            // before the task reads it are visible to the task.
            if (queryParamsMap != null) {
                byte[] subject = {0, 1, 1, 1, 0, 1, 1};
                Object[] paramsKey = new Object[1];
                decodeMaskedString(false, subject, new int[]{}, paramsKey);
                inputContext.put(((String) paramsKey[0]).intern(), queryParamsMap);
                int step = stateB + 79;
                stateA = step % 128;
                if (step % 2 != 0) {
                    int remainder = 5 % 5;
                }
            } else {
                Object[] warning = new Object[1];
                decodeMaskedString(false,
                        new byte[]{1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1},
                        new int[]{}, warning);
                BinaryLogger.logWarning(((String) warning[0]).intern());
                int step = stateB + 27;
                stateA = step % 128;
                int parity = step % 2;
            }

            // The input map must be set before start(); the task reads its inputs from that map.
            binaryListTask.setInputContext(inputContext);
            binaryListTask.start();
        } catch (BinaryDataException ex) {
            Object[] source = new Object[1];
            decodeIndexedString(null, new byte[]{}, null, 127 - (ViewConfiguration.getTapTimeout() >> 16), source);
            CallbackUtility.executeFailureCallback(callback, ex, ((String) source[0]).intern());
        } catch (Exception ex) {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] message = new Object[1];
            decodeIndexedString(null, new byte[]{}, null,
                    126 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), message);
            BinaryDataException binaryDataException = new BinaryDataException(6003,
                    ((String) message[0]).intern(), ex, null);
            Object[] source = new Object[1];
            decodeIndexedString(null, new byte[]{}, null, TextUtils.indexOf("", "", 0, 0) + 127, source);
            CallbackUtility.executeFailureCallback(callback, binaryDataException, ((String) source[0]).intern());
        }
    }

    /**
     * Validates the upload body for the given input type, decides whether the upload is
     * single-chunk and starts an uploader task carrying the validated body nested inside the
     * common input map.
     */
    public void upload(String url, UploadInputType inputType, Map<String, Object> bodyContent,
            BinaryCallback callback, Map<String, Object> platformContext) {
        int zero = 2 % 2;
        try {
            ValidationUtils.validateUrl(url);
            // The map returned by validation, not the raw bodyContent, becomes the upload's own
            // input and is the one nested further down.
            Map<String, Object> inputContext = ValidationUtils.validateUploadParams(bodyContent, inputType);
            // The parameter is reassigned, so the common input map below receives whatever map
            // fixChunkSizeIfNeeded returns rather than the caller's original.
            platformContext = ValidationUtils.fixChunkSizeIfNeeded(platformContext);

            Object[] sectionKey = new Object[1];
            decodeIndexedString(null, new byte[]{}, null, 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    sectionKey);
            // A nested map is read from the validated input and checked for a key; if the key is
            // present, the task is created in single-chunk mode. Both keys come from
            // decodeIndexedString calls with identical arguments. A missing nested map would throw
            // NullPointerException, which the generic catch turns into error 6006.
            Map section = (Map) inputContext.get(((String) sectionKey[0]).intern());
            Object[] entryKey = new Object[1];
            decodeIndexedString(null, new byte[]{}, null, 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    entryKey);
            boolean isSingleChunkUpload = section.containsKey(((String) entryKey[0]).intern());

            // The chunk mode is fixed when the task is constructed, so it has to be known before
            // the input map is attached.
            BinaryUploaderTask binaryUploaderTask = new BinaryUploaderTask(isSingleChunkUpload);
            HashMap<String, Object> commonInputContext = generateCommonInputContext(url, callback, platformContext);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] contextKey = new Object[1];
            decodeIndexedString(null, new byte[]{}, null, 127 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                    contextKey);
            // The whole validated body sits under one key beside the url, callback, platform and
            // Context entries instead of being merged into them.
            commonInputContext.put(((String) contextKey[0]).intern(), inputContext);
            binaryUploaderTask.setInputContext(commonInputContext);

            binaryUploaderTask.start();
        } catch (BinaryDataException ex) {
            long uptime = SystemClock.uptimeMillis();
            Object[] source = new Object[1];
            decodeIndexedString(null, new byte[]{}, null, (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 126, source);
            CallbackUtility.executeFailureCallback(callback, ex, ((String) source[0]).intern());
        } catch (Exception ex) {
            Object[] message = new Object[1];
            decodeMaskedString(false, new byte[]{}, new int[]{}, message);
            BinaryDataException binaryDataException = new BinaryDataException(6006,
                    ((String) message[0]).intern(), ex, null);
            Object[] source = new Object[1];
            decodeIndexedString(null, new byte[]{}, null, View.getDefaultSize(0, 0) + 127, source);
            CallbackUtility.executeFailureCallback(callback, binaryDataException, ((String) source[0]).intern());
        }
        int tail = stateA + 115;
        stateB = tail % 128;
        int parity = tail % 2;
    }

    /**
     * Starts a named download unless one with the same name is already in flight. The whole method
     * holds this object's monitor, as taskEventReceived does, so the duplicate check, the
     * registration and the removal when a task finishes never interleave.
     */
    public void download(String url, Map<String, Object> bodyContent, BinaryCallback callback,
            Map<String, Object> platformContext) {
        // Because the monitor is reentrant, a task that reports completion synchronously on this
        // thread during start() can still enter taskEventReceived. An event raised on another
        // thread waits until this method returns, so it always finds the map entry in place.
        synchronized (this) {
            try {
                ValidationUtils.validateUrl(url);
                ValidationUtils.validateDownloadParams(bodyContent);
                Object[] specsKey = new Object[1];
                decodeIndexedString(null, new byte[]{}, null, 127 - TextUtils.getOffsetBefore("", 0), specsKey);
                // The body is expected to hold a file-spec map and a connector map under decoded
                // keys. Both are kept by reference and passed on to the task.
                Map fileSpecs = (Map) bodyContent.get(((String) specsKey[0]).intern());
                Object[] connectorKey = new Object[1];
                decodeMaskedString(false, new byte[]{0, 1, 1, 1, 0, 1, 1}, new int[]{}, connectorKey);
                Map connector = (Map) bodyContent.get(((String) connectorKey[0]).intern());

                Object[] nameKey = new Object[1];
                decodeIndexedString(null, new byte[]{}, null, TextUtils.getTrimmedLength("") + 127, nameKey);
                // The spec value's toString() becomes both the tracking key and the task's name. A
                // missing entry throws NullPointerException, which the generic catch reports as
                // 6006.
                String downloadTaskName = fileSpecs.get(((String) nameKey[0]).intern()).toString();
                // A second request with a name that is still registered is refused with code 10002
                // and starts no task. The name becomes free again only after the first task ends,
                // errors or is cancelled.
                if (downloadTaskMap.containsKey(downloadTaskName)) {
                    Object[] message = new Object[1];
                    decodeIndexedString(null, new byte[]{}, null, 127 - TextUtils.getCapsMode("", 0, 0), message);
                    BinaryDataException binaryDataException = new BinaryDataException(10002,
                            ((String) message[0]).intern(), downloadTaskName);
                    Object[] prefix = new Object[1];
                    decodeIndexedString(null, new byte[]{}, null,
                            127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), prefix);
                    // The failure source is the decoded prefix joined directly to the task name,
                    // so the callback can tell which download was refused.
                    CallbackUtility.executeFailureCallback(callback, binaryDataException,
                            ((String) prefix[0]).intern() + downloadTaskName);
                } else {
                    // The task is created with the tracked name, so the events it later sends can
                    // be matched back to the map entry by name.
                    BinaryDownloaderTask binaryDownloaderTask = new BinaryDownloaderTask(downloadTaskName);
                    HashMap<String, Object> commonInputContext = generateCommonInputContext(url, callback,
                            platformContext);
                    Object[] connectorContextKey = new Object[1];
                    decodeMaskedString(false, new byte[]{0, 1, 1, 1, 0, 1, 1}, new int[]{}, connectorContextKey);
                    commonInputContext.put(((String) connectorContextKey[0]).intern(), connector);
                    // The filter string is derived from the same specs map and stored beside it,
                    // so the task receives both the raw specs and their query form.
                    String generatedFilterString = QueryParamUtils.generateFilterString(fileSpecs);

                    Object[] filterKey = new Object[1];
                    decodeMaskedString(false, new byte[]{}, new int[]{}, filterKey);
                    commonInputContext.put(((String) filterKey[0]).intern(), generatedFilterString);
                    Object[] specsContextKey = new Object[1];
                    decodeIndexedString(null, new byte[]{}, null, 127 - Color.green(0), specsContextKey);
                    commonInputContext.put(((String) specsContextKey[0]).intern(), fileSpecs);
                    binaryDownloaderTask.setInputContext(commonInputContext);
                    // Download tasks are the only ones this manager listens to; without this
                    // subscription the map entry would never be removed and the success or failure
                    // callback would not be sent.
                    binaryDownloaderTask.subscribeForTaskUpdates(FileStorageManager.this);
                    // Registration precedes start() so that any event the task emits already has
                    // an entry to remove.
                    downloadTaskMap.put(downloadTaskName, binaryDownloaderTask);
                    binaryDownloaderTask.start();
                }
            } catch (BinaryDataException ex) {
                Object[] source = new Object[1];
                decodeIndexedString(null, new byte[]{}, null, TextUtils.indexOf("", '0', 0) + 128, source);
                CallbackUtility.executeFailureCallback(callback, ex, ((String) source[0]).intern());
            } catch (Exception ex) {
                Object[] message = new Object[1];
                decodeMaskedString(false, new byte[]{}, new int[]{}, message);
                BinaryDataException binaryDataException = new BinaryDataException(6006,
                        ((String) message[0]).intern(), ex, null);
                Object[] source = new Object[1];
                decodeIndexedString(null, new byte[]{}, null, View.combineMeasuredStates(0, 0) + 127, source);
                CallbackUtility.executeFailureCallback(callback, binaryDataException, ((String) source[0]).intern());
            }
        }
    }

    /**
     * Validates an update body and starts an updater task whose input holds the connector and
     * file-spec entries copied from the body. Nothing tracks this task; its outcome reaches the
     * caller only through the callback stored in its input map.
     */
    public void update(String url, Map<String, Object> bodyContent, BinaryCallback callback,
            Map<String, Object> platformContext) {
        int zero = 2 % 2;
        try {
            ValidationUtils.validateUrl(url);
            ValidationUtils.validateUpdateParams(bodyContent);
            BinaryUpdaterTask binaryUpdaterTask = new BinaryUpdaterTask();
            HashMap<String, Object> inputContext = generateCommonInputContext(url, callback, platformContext);
            // The key used to store the connector and the key used to read it from the body are
            // decoded by two separate calls with identical arguments.
            Object[] connectorKeyHolder = new Object[1];
            decodeMaskedString(false, new byte[]{0, 1, 1, 1, 0, 1, 1}, new int[]{}, connectorKeyHolder);
            String connectorKey = ((String) connectorKeyHolder[0]).intern();
            Object[] connectorLookup = new Object[1];
            decodeMaskedString(false, new byte[]{0, 1, 1, 1, 0, 1, 1}, new int[]{}, connectorLookup);
            // Values are copied by reference. A key missing from the body stores null, which
            // HashMap accepts, so the updater task sees an explicit null entry.
            inputContext.put(connectorKey, bodyContent.get(((String) connectorLookup[0]).intern()));
            Object[] specsKeyHolder = new Object[1];
            decodeIndexedString(null, new byte[]{}, null, Drawable.resolveOpacity(0, 0) + 127, specsKeyHolder);
            String specsKey = ((String) specsKeyHolder[0]).intern();
            Object[] specsLookup = new Object[1];
            decodeIndexedString(null, new byte[]{}, null, TextUtils.lastIndexOf("", '0', 0) + 128, specsLookup);
            // The file-spec entry follows the same copy pattern: one decoded key names the slot in
            // the task's map and a second decoded key reads it from the body.
            inputContext.put(specsKey, bodyContent.get(((String) specsLookup[0]).intern()));

            binaryUpdaterTask.setInputContext(inputContext);
            binaryUpdaterTask.start();
        } catch (BinaryDataException ex) {
            Object[] source = new Object[1];
            decodeIndexedString(null, new byte[]{}, null, View.MeasureSpec.getMode(0) + 127, source);
            CallbackUtility.executeFailureCallback(callback, ex, ((String) source[0]).intern());
            int tail = stateA + 25;
            stateB = tail % 128;
            int tailParity = tail % 2;
            return;
        } catch (Exception ex) {
            // Unexpected exceptions become error 6020, with the original kept as cause.
            Object[] message = new Object[1];
            decodeMaskedString(false,
                    new byte[]{0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1},
                    new int[]{}, message);
            BinaryDataException binaryDataException = new BinaryDataException(6020,
                    ((String) message[0]).intern(), ex, null);
            Object[] source = new Object[1];
            decodeIndexedString(null, new byte[]{}, null, (byte) KeyEvent.getModifierMetaStateMask() + 128,
                    source);
            CallbackUtility.executeFailureCallback(callback, binaryDataException, ((String) source[0]).intern());
            int tail = stateA + 25;
            stateB = tail % 128;
            int tailParity = tail % 2;
            return;
        }
        int step = stateB + 79;
        stateA = step % 128;
        int parity = step % 2;
        int tail = stateA + 25;
        stateB = tail % 128;
        int tailParity = tail % 2;
    }

    /**
     * Deletes a single file by id: the id is validated, placed into the query map under a decoded
     * key and handed to the shared deletion path, which adds the url parameters when present.
     */
    public void deleteById(String url, String id, Map<String, Object> queryParamsMap,
            Map<String, String> urlParams, BinaryCallback callback, Map<String, Object> platformContext) {
        int zero = 2 % 2;
        int step = stateB + 55;
        stateA = step % 128;
        int parity = step % 2;
        try {
            ValidationUtils.validateUrl(url);
            // The id is checked before anything else, so an invalid id reaches the first catch and
            // no task is started.
            ValidationUtils.validateFileIdForDeletion(id);

            // A null query map is replaced by a new one so the id always has a map to go into.
            if (queryParamsMap == null) {
                queryParamsMap = new HashMap<>();
            }

            Object[] idKey = new Object[1];
            decodeIndexedString(null, new byte[]{}, null, View.combineMeasuredStates(0, 0) + 127, idKey);
            // When the caller passed a map, that same map gains the id entry, so the caller's
            // object is modified; an existing entry under that key is overwritten.
            queryParamsMap.put(((String) idKey[0]).intern(), id);
            // Exceptions thrown while building or starting the task propagate back here and are
            // reported by the catches below.
            startDeletionTask(url, queryParamsMap, urlParams, callback, platformContext);
        } catch (BinaryDataException ex) {
            Object[] source = new Object[1];
            decodeIndexedString(null, new byte[]{}, null, TextUtils.getOffsetAfter("", 0) + 127, source);
            CallbackUtility.executeFailureCallback(callback, ex, ((String) source[0]).intern());
            int tail = stateA + 55;
            stateB = tail % 128;
            int tailParity = tail % 2;
            return;
        } catch (Exception ex) {
            Object[] message = new Object[1];
            decodeIndexedString(null, new byte[]{}, null,
                    127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), message);
            BinaryDataException binaryDataException = new BinaryDataException(6024,
                    ((String) message[0]).intern(), ex, null);
            Object[] source = new Object[1];
            decodeIndexedString(null, new byte[]{}, null, View.resolveSize(0, 0) + 127, source);
            CallbackUtility.executeFailureCallback(callback, binaryDataException, ((String) source[0]).intern());
            int tail = stateA + 55;
            stateB = tail % 128;
            int tailParity = tail % 2;
            return;
        }
        int done = stateB + 25;
        stateA = done % 128;
        if (done % 2 != 0) {
            int one = 2 / 2;
        }
        int tail = stateA + 55;
        stateB = tail % 128;
        int tailParity = tail % 2;
    }

    /**
     * Deletes every file matching the criteria in the body. The body is validated and then passed
     * unchanged as the deletion input, where deleteById passes its query map instead.
     */
    public void deleteByCriteria(String url, Map<String, Object> bodyContent, Map<String, String> urlParams,
            BinaryCallback callback, Map<String, Object> platformContext) {
        int zero = 2 % 2;
        int step = stateB + 15;
        stateA = step % 128;
        int parity = step % 2;
        try {
            ValidationUtils.validateUrl(url);
            ValidationUtils.validateDeleteParams(bodyContent);
            // The validated body is handed over by reference, not copied.
            startDeletionTask(url, bodyContent, urlParams, callback, platformContext);
            int done = stateA + 29;
            stateB = done % 128;
            int doneParity = done % 2;
        } catch (BinaryDataException ex) {
            Object[] source = new Object[1];
            decodeIndexedString(null, new byte[]{}, null, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127,
                    source);
            CallbackUtility.executeFailureCallback(callback, ex, ((String) source[0]).intern());
        } catch (Exception ex) {
            // Unexpected failures are wrapped with code 6024 before being sent to the callback.
            Object[] message = new Object[1];
            decodeIndexedString(null, new byte[]{}, null, 127 - View.MeasureSpec.makeMeasureSpec(0, 0), message);
            BinaryDataException binaryDataException = new BinaryDataException(6024,
                    ((String) message[0]).intern(), ex, null);
            Object[] source = new Object[1];
            decodeIndexedString(null, new byte[]{}, null, 127 - Gravity.getAbsoluteGravity(0, 0), source);
            CallbackUtility.executeFailureCallback(callback, binaryDataException, ((String) source[0]).intern());
        }
        int tail = stateB + 109;
        stateA = tail % 128;
        if (tail % 2 != 0) {
            int crash = 98 / 0;
        }
    }

    /**
     * Shared by both delete operations: builds the common input map, adds the deletion criteria
     * and the optional url parameters, then starts a deletion task. It catches nothing, so every
     * exception reaches the calling method's handlers.
     */
    private void startDeletionTask(String url, Map<String, Object> bodyContent, Map<String, String> urlParams,
            BinaryCallback callback, Map<String, Object> platformContext) {
        int zero = 2 % 2;
        int step = stateB + 107;
        stateA = step % 128;
        int parity = step % 2;
        // A fresh map is built for each call, so deletion tasks never share an input map.
        HashMap<String, Object> inputContext = generateCommonInputContext(url, callback, platformContext);
        Object[] bodyKey = new Object[1];
        decodeMaskedString(true, new byte[]{}, new int[]{}, bodyKey);
        // The criteria map, whether the id-based query map or the criteria body, sits under one
        // decoded key.
        inputContext.put(((String) bodyKey[0]).intern(), bodyContent);

        // Url parameters are optional; without them a warning is logged and the map simply lacks
        // that entry.
        if (urlParams != null) {
            int branch = stateA + 7;
            stateB = branch % 128;
            Object[] paramsKey = new Object[1];
            if (branch % 2 == 0) {
                decodeMaskedString(false, new byte[]{0, 1, 1, 1, 0, 1, 1}, new int[]{}, paramsKey);
            } else {
                decodeMaskedString(false, new byte[]{0, 1, 1, 1, 0, 1, 1}, new int[]{}, paramsKey);
            }
            inputContext.put(((String) paramsKey[0]).intern(), urlParams);
        } else {
            Object[] warning = new Object[1];
            decodeMaskedString(false,
                    new byte[]{1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1},
                    new int[]{}, warning);
            BinaryLogger.logWarning(((String) warning[0]).intern());
        }
        // The task is created only after its input map is complete, then given the map and
        // started.
        BinaryDeletionTask binaryDeletionTask = new BinaryDeletionTask();
        binaryDeletionTask.setInputContext(inputContext);
        binaryDeletionTask.start();
        int tail = stateA + 125;
        stateB = tail % 128;
        if (tail % 2 == 0) {
            throw null;
        }
    }

    /**
     * Builds the input map every task starts from. A new HashMap is returned on each call,
     * although the values placed in it are the caller's objects, shared by reference.
     */
    private HashMap<String, Object> generateCommonInputContext(String url, BinaryCallback callback,
            Map<String, Object> platformContext) {
        int zero = 2 % 2;
        HashMap<String, Object> inputContext = new HashMap<>();
        // The url is the only entry stored under a literal key; every other key is decoded at run
        // time.
        inputContext.put("url", url);
        // A null callback is left out and logged, so the tasks and getBinaryCallback must cope
        // with the entry being absent.
        if (callback != null) {
            int step = stateA + 47;
            stateB = step % 128;
            Object[] callbackKey = new Object[1];
            if (step % 2 == 0) {
                decodeIndexedString(null, new byte[]{}, null, 100 / View.MeasureSpec.getSize(0), callbackKey);
            } else {
                decodeIndexedString(null, new byte[]{}, null, 127 - View.MeasureSpec.getSize(0), callbackKey);
            }
            inputContext.put(((String) callbackKey[0]).intern(), callback);
        } else {
            Object[] warning = new Object[1];
            decodeIndexedString(null, new byte[]{}, null, 127 - Drawable.resolveOpacity(0, 0), warning);
            BinaryLogger.logWarning(((String) warning[0]).intern());
        }
        // The platform map is added when present; otherwise a warning is logged and the entry is
        // omitted.
        if (platformContext != null) {
            int step = stateB + 57;
            stateA = step % 128;
            Object[] platformKey = new Object[1];
            if (step % 2 != 0) {
                decodeIndexedString(null, new byte[]{}, null, (byte) KeyEvent.getModifierMetaStateMask() * 10139,
                        platformKey);
            } else {
                decodeIndexedString(null, new byte[]{}, null, (byte) KeyEvent.getModifierMetaStateMask() + 128,
                        platformKey);
            }
            inputContext.put(((String) platformKey[0]).intern(), platformContext);
        } else {
            Object[] warning = new Object[1];
            decodeIndexedString(null, new byte[]{}, null, ExpandableListView.getPackedPositionGroup(0L) + 127,
                    warning);
            BinaryLogger.logWarning(((String) warning[0]).intern());
        }
        // The Context comes from the shared field set by setContext. While it is null, each
        // operation logs a warning and runs without it.
        if (context != null) {
            Object[] contextKey = new Object[1];
            decodeMaskedString(true, new byte[]{}, new int[]{}, contextKey);
            inputContext.put(((String) contextKey[0]).intern(), context);
        } else {
            Object[] warning = new Object[1];
            decodeIndexedString(null, new byte[]{}, null,
                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127, warning);
            BinaryLogger.logWarning(((String) warning[0]).intern());
        }
        int tail = stateB + 15;
        stateA = tail % 128;
        if (tail % 2 != 0) {
            int crash = 50 / 0;
        }
        // The map is returned with up to four entries: the url plus whichever of callback,
        // platform map and Context were non-null.
        return inputContext;
    }

    /**
     * Listener entry point for subscribed tasks. Only BinaryDownloaderTask events are handled.
     * Ended leads to the success path and Errored or Cancelled to the failure path; any other
     * state is ignored and leaves the map entry in place. It holds the same monitor as download.
     */
    @Override
    public void taskEventReceived(TaskEvent taskEvent) {
        synchronized (this) {
            if (taskEvent.getEventSourceTask() instanceof BinaryDownloaderTask) {
                if (taskEvent.getCurrentTaskState() == TaskState.Ended) {
                    handleSuccessForDownloadTask(taskEvent);
                } else if (taskEvent.getCurrentTaskState() == TaskState.Errored ||
                        taskEvent.getCurrentTaskState() == TaskState.Cancelled) {
                    handleFailureForDownloadTask(taskEvent);
                }
            }
        }
    }

    /**
     * Finishes a successful download: frees its name, then passes the trimmed output context to
     * the callback's Success branch, or logs a warning when the task had no callback.
     */
    private void handleSuccessForDownloadTask(TaskEvent taskEvent) {
        int zero = 2 % 2;
        int step = stateB + 27;
        stateA = step % 128;
        // The entry is removed before the callback runs, so a callback that immediately starts a
        // download with the same name is not refused as a duplicate.
        downloadTaskMap.remove(taskEvent.getEventSourceTask()
                .getName());
        BinaryCallback binaryCallback = getBinaryCallback(taskEvent);
        if (step % 2 != 0) {
            int crash = 31 / 0;
        }
        if (binaryCallback != null) {
            binaryCallback.execute(CallbackType.Success,
                    trimOutputContextForDownloaderTask(taskEvent.getOutputContext()));
        } else {
            Object[] warning = new Object[1];
            decodeMaskedString(true, new byte[]{}, new int[]{}, warning);
            BinaryLogger.logWarning(((String) warning[0]).intern());
        }
        int tail = stateB + 45;
        stateA = tail % 128;
        int parity = tail % 2;
    }

    /**
     * Finishes a failed or cancelled download: frees its name and reports the trimmed output
     * together with the task's error messages as one failure context.
     */
    private void handleFailureForDownloadTask(TaskEvent taskEvent) {
        int zero = 2 % 2;
        downloadTaskMap.remove(taskEvent.getEventSourceTask()
                .getName());
        BinaryCallback binaryCallback = getBinaryCallback(taskEvent);

        // The output context is copied in first and the error context second, so on a key clash
        // the error entry overwrites the output entry.
        Map<String, Object> callbackContext = new HashMap<>();
        callbackContext.putAll(trimOutputContextForDownloaderTask(taskEvent.getOutputContext()));
        callbackContext.putAll(extractErrorContext(taskEvent));
        Object[] source = new Object[1];
        decodeMaskedString(false, new byte[]{}, new int[]{}, source);
        // The callback is passed even when getBinaryCallback returned null; CallbackUtility
        // receives it as it is.
        CallbackUtility.executeFailureCallback(binaryCallback, callbackContext, ((String) source[0]).intern());
        int tail = stateA + 99;
        stateB = tail % 128;
        if (tail % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Looks the callback up in the input map of the task that raised the event, returning null
     * when the map lacks the entry, as happens when the operation was started with a null
     * callback.
     */
    private BinaryCallback getBinaryCallback(TaskEvent taskEvent) {
        int zero = 2 % 2;
        int step = stateB + 71;
        stateA = step % 128;
        int parity = step % 2;
        BinaryCallback callback = null;
        Object[] callbackKey = new Object[1];
        if (parity != 0) {
            decodeIndexedString(null, new byte[]{}, null, 64 >> (android.os.Process.myPid() << 52), callbackKey);
        } else {
            decodeIndexedString(null, new byte[]{}, null, 127 - (android.os.Process.myPid() >> 22), callbackKey);
        }
        // Presence is tested with one decoded key and the value is read with a second decoded key;
        // the cast to BinaryCallback fails if the stored object has another type.
        if (taskEvent.getInputContext()
                .containsKey(((String) callbackKey[0]).intern())) {
            Object[] lookupKey = new Object[1];
            decodeIndexedString(null, new byte[]{}, null, 127 - Color.alpha(0), lookupKey);
            callback = (BinaryCallback) taskEvent.getInputContext()
                    .get(((String) lookupKey[0]).intern());
            int tail = stateB + 87;
            stateA = tail % 128;
            if (tail % 2 != 0) {
                int ratio = 5 / 3;
            }
        }
        // Null here means the task was started without a callback.
        return callback;
    }

    /**
     * Turns the task's list of throwables into plain strings under a decoded key, producing a map
     * that can be merged into the failure callback context. The error context is expected to hold
     * a List of Throwable under the first decoded key.
     */
    private HashMap<String, Object> extractErrorContext(TaskEvent taskEvent) {
        int zero = 2 % 2;
        Object[] errorsKey = new Object[1];
        decodeIndexedString(null, new byte[]{}, null, TextUtils.getOffsetBefore("", 0) + 127, errorsKey);
        // The unchecked cast is not verified here; an element that is not a Throwable fails only
        // when the loop reads it.
        List<Throwable> throwables = (List<Throwable>) taskEvent.getErrorContext()
                .get(((String) errorsKey[0]).intern());
        List<String> errorMessages = new ArrayList<>();
        Iterator<Throwable> iterator = throwables.iterator();
        int step = stateA + 77;
        stateB = step % 128;
        int parity = step % 2;
        while (iterator.hasNext()) {
            int loopStep = stateB + 33;
            stateA = loopStep % 128;
            int loopParity = loopStep % 2;
            Throwable throwable = iterator.next();
            // Throwable.toString() gives the class name, followed by ": " and the message when the
            // message is non-null, so an exception without a message becomes just its class name.
            errorMessages.add(throwable.toString());
        }
        HashMap<String, Object> trimmedErrorContext = new HashMap<>();
        Object[] messagesKey = new Object[1];
        decodeIndexedString(null, new byte[]{}, null, View.MeasureSpec.makeMeasureSpec(0, 0) + 127, messagesKey);
        // The returned map holds this single entry, the ordered list of messages.
        trimmedErrorContext.put(((String) messagesKey[0]).intern(), errorMessages);
        return trimmedErrorContext;
    }

    /**
     * Prepares a download's output context for its callback by dropping one entry and, when a
     * nested input context is present, moving it from one decoded key to another. The task's own
     * map is modified in place and then returned.
     */
    private Map<String, Object> trimOutputContextForDownloaderTask(Map<String, Object> downloaderTaskOutputContext) {
        int zero = 2 % 2;
        int step = stateB + 29;
        stateA = step % 128;
        int parity = step % 2;
        Object[] contextKey = new Object[1];
        decodeMaskedString(true, new byte[]{}, new int[]{}, contextKey);
        // The key removed here is decoded with the same arguments generateCommonInputContext uses
        // for the Context entry.
        downloaderTaskOutputContext.remove(((String) contextKey[0]).intern());
        long elapsed = SystemClock.elapsedRealtimeNanos();
        Object[] inputKey = new Object[1];
        decodeIndexedString(null, new byte[]{}, null, (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 126, inputKey);
        // The nested map is read, its old key removed, and it is stored again under the
        // replacement key. When it is absent, nothing is moved.
        if (downloaderTaskOutputContext.containsKey(((String) inputKey[0]).intern())) {
            Object[] lookupKey = new Object[1];
            decodeIndexedString(null, new byte[]{}, null, 127 - Color.red(0), lookupKey);
            Map<String, Object> downloaderInputContext = (Map<String, Object>) downloaderTaskOutputContext.get(
                    ((String) lookupKey[0]).intern());
            Object[] removeKey = new Object[1];
            decodeIndexedString(null, new byte[]{}, null, 127 - KeyEvent.normalizeMetaState(0), removeKey);
            downloaderTaskOutputContext.remove(((String) removeKey[0]).intern());
            Object[] replacementKey = new Object[1];
            decodeMaskedString(true, new byte[]{}, new int[]{}, replacementKey);
            downloaderTaskOutputContext.put(((String) replacementKey[0]).intern(), downloaderInputContext);
            int tail = stateB + 57;
            stateA = tail % 128;
            int tailParity = tail % 2;
        }
        // The same map object that was passed in is returned, so the caller and the task both see
        // the trimmed version.
        return downloaderTaskOutputContext;
    }


    /**
     * Source characters for decodeMaskedString; each one passes through a reflective per-character
     * transform before any window is copied out of the result.
     */
    private static char[] charTable = {};

    /**
     * counterA and counterB are updated inside both decoders as (value + constant) % 128, which
     * keeps them within 0..127; their parity picks some branches.
     */
    private static int counterB = 1;
    /**
     * Fed through a cached reflective method in decodeIndexedString; the integer it returns is
     * subtracted from every output character.
     */
    private static int keyValue = 536431686;
    private static int counterA = 0;
    /**
     * stateA and stateB are shared counters that many methods update as (value + constant) % 128,
     * keeping them within 0..127; their parity selects between some branches.
     */
    private static int stateA = 0;
    private static boolean flagB = true;

    /**
     * Source characters for decodeIndexedString, transformed character by character before any
     * indexing takes place.
     */
    private static char[] charsA = {};

    private static int stateB = 1;
    private static final int decodeKey = 37;
    /**
     * Read by buildName, one byte per step after the first character.
     */
    private static final byte[] decodeTable = { };

    /**
     * Produces a string from charTable and writes it to outputHolder[0]. After every character is
     * transformed, a window is cut out, each character is optionally chained with the previous one
     * through one of two reflective methods, and the window is rotated, reversed and shifted as
     * the arguments direct. Any failure is rethrown unchecked.
     */
    private static void decodeMaskedString(boolean ignoreFlag, byte[] byteArray, int[] intArray,
            Object[] outputHolder) {
        try {
            int zero = 2 % 2;
            // A mutable index holder; it is passed to a reflective method that runs once per
            // masked character.
            AccessingBuffer accessingBuffer = new AccessingBuffer();
            // intArray layout: [0] start offset in the transformed table, [1] window length, [2]
            // amount subtracted from each character, [3] left-rotation amount.
            int zeroIndex = intArray[0];
            int base = intArray[1];
            int xorKey = intArray[2];
            int rotateAmount = intArray[3];

            char[] sourceChars = charTable;
            Throwable failure;
            decode:
            {
                // Each source character goes through a cached single-argument reflective method;
                // the transformed copy replaces the table for the rest of this call only.
                if (sourceChars != null) {
                    int sourceLength = sourceChars.length;
                    char[] tempBuffer = new char[sourceLength];
                    int i = 0;
                    while (i < sourceLength) {
                        char encoded = sourceChars[i];
                        char value;
                        try {
                            Object[] args = {(int) encoded};
                            // A cache miss loads the method from computed arguments and a name
                            // built by buildName. Any error breaks out of the labelled block into
                            // the shared rethrow path.
                            Object method = MethodCache.lookup(1907107854);
                            if (method == null) {
                                char seed = (char) (14154 - View.resolveSizeAndState(0, 0, 0));
                                int offset = android.os.Process.getGidForName("") + 2961;
                                int size = 40 - View.resolveSize(0, 0);
                                byte nameSeed = (byte) 0;
                                method = MethodCache.load(seed, offset, size, 1676012700, false,
                                        buildName((byte) 15, nameSeed, (byte) nameSeed), new Class[]{int.class});
                            }
                            // A null receiver means the cached method is static; its boxed
                            // Character result is unboxed into value.
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        tempBuffer[i] = value;
                        i++;
                        int tick = counterA + 109;
                        counterB = tick % 128;
                        int tickParity = tick % 2;
                    }
                    sourceChars = tempBuffer;
                }
                // System.arraycopy throws if start + length exceeds the transformed table, so the
                // offsets have to fit its size.
                char[] shiftedChars = new char[base];
                System.arraycopy(sourceChars, zeroIndex, shiftedChars, 0, base);

                // A byte of 1 selects one reflective two-argument method and any other byte
                // selects a second one. Each call gets the current character and the previously
                // produced character, so every output depends on the one before it.
                if (byteArray != null) {
                    char[] flags = new char[base];
                    accessingBuffer.value = 0;
                    char previous = '\0';
                    while (accessingBuffer.value < base) {
                        int tick = counterA + 39;
                        counterB = tick % 128;
                        int tickParity = tick % 2;
                        if (byteArray[accessingBuffer.value] == 1) {
                            int position = accessingBuffer.value;
                            char current = shiftedChars[accessingBuffer.value];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(44351741);
                                if (method == null) {
                                    char seed = (char) (48 - AndroidCharacter.getMirror('0'));
                                    int offset = View.getDefaultSize(0, 0) + 3662;
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    int size = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 9;
                                    byte nameSeed = (byte) 0;
                                    method = MethodCache.load(seed, offset, size, 283968623, false,
                                            buildName((byte) 16, nameSeed, (byte) nameSeed),
                                            new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            flags[position] = value;
                        } else {
                            int position = accessingBuffer.value;
                            char current = shiftedChars[accessingBuffer.value];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(-1026622430);
                                if (method == null) {
                                    method = MethodCache.load((char) (41830
                                                    - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                            View.getDefaultSize(0, 0) + 908,
                                            android.os.Process.getGidForName("") + 72,
                                            -796444496, false, "", new Class[]{int.class, int.class});
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            flags[position] = value;
                        }
                        // The value just produced becomes the previous argument for the next
                        // position.
                        previous = flags[accessingBuffer.value];
                        try {
                            // The loop has no increment of its own; the holder, which supplies the
                            // loop index, is passed to this cached method on every pass.
                            Object[] args = {accessingBuffer, accessingBuffer};
                            Object method = MethodCache.lookup(-1863390846);
                            if (method == null) {
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = MethodCache.load((char) (28714
                                                - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)),
                                        173 - TextUtils.lastIndexOf("", '0'),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 73,
                                        -2102973168, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    shiftedChars = flags;
                }

                // Left rotation by rotateAmount: with length 5 and amount 2, "abcde" becomes
                // "cdeab", because split = 3 places the first two characters at the end.
                if (rotateAmount > 0) {
                    char[] copy = new char[base];
                    System.arraycopy(shiftedChars, 0, copy, 0, base);
                    int split = base - rotateAmount;
                    System.arraycopy(copy, 0, shiftedChars, split, rotateAmount);
                    System.arraycopy(copy, rotateAmount, shiftedChars, 0, split);
                }

                // In the branch taken when step is odd, position i receives the character from
                // position base - 1 - i, reversing the window, e.g. "abc" becomes "cba".
                if (ignoreFlag) {
                    int tick = counterB;
                    int next = 1;
                    int step = tick + 1;
                    counterA = step % 128;
                    char[] transformed;
                    if (step % 2 != 0) {
                        transformed = new char[base];
                    } else {
                        transformed = new char[base];
                        next = 0;
                    }
                    while (true) {
                        accessingBuffer.value = next;
                        if (accessingBuffer.value >= base) {
                            break;
                        }
                        int loopTick = counterA + 65;
                        counterB = loopTick % 128;
                        if (loopTick % 2 == 0) {
                            transformed[accessingBuffer.value] = shiftedChars[base >> accessingBuffer.value];
                            next = accessingBuffer.value >> 1;
                            continue;
                        }
                        transformed[accessingBuffer.value] = shiftedChars[base - accessingBuffer.value - 1];
                        next = accessingBuffer.value + 1;
                    }
                    shiftedChars = transformed;
                }
                // The guard tests xorKey, but each character is reduced by subtracting
                // intArray[2]; for example 'd' (100) minus 3 gives 'a' (97).
                if (xorKey > 0) {
                    int tick = counterB + 71;
                    counterA = tick % 128;
                    int tickParity = tick % 2;
                    int next = 0;
                    while (true) {
                        accessingBuffer.value = next;
                        if (accessingBuffer.value >= base) {
                            break;
                        }
                        shiftedChars[accessingBuffer.value] = (char) (
                                shiftedChars[accessingBuffer.value] - intArray[2]);
                        next = accessingBuffer.value + 1;
                    }
                }

                // The finished window becomes the result, one string per call.
                outputHolder[0] = new String(shiftedChars);
                return;
            }
            // Method.invoke wraps exceptions raised by the invoked method in
            // InvocationTargetException; throwing its cause exposes the original exception to
            // callers.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Checked and unchecked throwables leave through rethrow, so the method needs no
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Produces a string from charsA and writes it to outputArray[0]. The table is first
     * transformed per character, a key is derived from keyValue, and output characters are then
     * picked by index arrays combined with valueA. Callers pass an offset expression such as 127 -
     * Color.green(0), which is 127.
     */
    private static void decodeIndexedString(char[] charsB, byte[] indices, int[] keysArray, int valueA,
            Object[] outputArray) {
        try {
            int zero = 2 % 2;
            // Fields a and e of this holder act as output length and loop position in every path
            // below.
            MediaControllerCompat accessingBuffer = new MediaControllerCompat();
            char[] sourceChars = charsA;
            Throwable failure;
            decode:
            {
                // The transformed copy is local to this call; charsA itself is not replaced.
                if (sourceChars != null) {
                    int sourceLength = sourceChars.length;
                    char[] decodedChars = new char[sourceLength];
                    int tick = counterA + 65;
                    counterB = tick % 128;
                    int tickParity = tick % 2;
                    for (int i = 0; i < sourceLength; i++) {
                        char encoded = sourceChars[i];
                        char value;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodCache.lookup(357796806);
                            if (method == null) {
                                char seed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                int offset = View.MeasureSpec.getMode(0) + 2745;
                                int size = TextUtils.getCapsMode("", 0, 0) + 67;
                                byte nameSeed = (byte) 2;
                                byte nameOffset = (byte) (nameSeed - 2);
                                method = MethodCache.load(seed, offset, size, 119164756, false,
                                        buildName(nameSeed, nameOffset, (byte) nameOffset), new Class[]{int.class});
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        decodedChars[i] = value;
                    }
                    sourceChars = decodedChars;
                }

                // The key is fetched through another cached reflective method; failure to load or
                // invoke it abandons the decode through the shared rethrow path.
                int rawKey = keyValue;
                int selectedKey;
                try {
                    Object[] args = {rawKey};
                    Object method = MethodCache.lookup(2128709367);
                    selectedKey = (Integer) ((Method) (method == null
                            ? MethodCache.load((char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                            TextUtils.indexOf("", "") + 1187, 15 - Color.alpha(0), 1822966373, false, "",
                            new Class[]{int.class})
                            : method)).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }

                // The output length equals the length of the index array.
                if (flagA) { // true
                    int tick = counterB + 27;
                    counterA = tick % 128;
                    char[] transformedChars;
                    if (tick % 2 != 0) {
                        accessingBuffer.a = indices.length;
                        transformedChars = new char[accessingBuffer.a];
                    } else {
                        accessingBuffer.a = indices.length;
                        transformedChars = new char[accessingBuffer.a];
                    }
                    accessingBuffer.e = 0;
                    // Returning from inside the loop means the flagB and keysArray paths run only
                    // when flagA is false.
                    while (true) {
                        if (accessingBuffer.e >= accessingBuffer.a) {
                            outputArray[0] = new String(transformedChars);
                            return;
                        }
                        int loopTick = counterB + 107;
                        counterA = loopTick % 128;
                        if (loopTick % 2 != 0) {
                            transformedChars[accessingBuffer.e] = (char) (sourceChars[indices[
                                    (accessingBuffer.a << 1) % accessingBuffer.e] + valueA] * selectedKey);
                            try {
                                Object[] args = {accessingBuffer, accessingBuffer};
                                Object method = MethodCache.lookup(1242745222);
                                if (method == null) {
                                    char seed = (char) TextUtils.getTrimmedLength("");
                                    int offset = View.MeasureSpec.getMode(0) + 1490;
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int size = 42 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                    byte nameSeed = (byte) 0;
                                    byte nameOffset = (byte) nameSeed;
                                    method = MethodCache.load(seed, offset, size, 1482362132, false,
                                            buildName(nameSeed, nameOffset, (byte) nameOffset),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                        }
                        // Indices are read back to front and offset by valueA before indexing the
                        // table; with three indices, positions 0, 1 and 2 read indices[2],
                        // indices[1] and indices[0], and each chosen character has selectedKey
                        // subtracted.
                        transformedChars[accessingBuffer.e] = (char) (sourceChars[indices[
                                accessingBuffer.a - 1 - accessingBuffer.e] + valueA] - selectedKey);
                        // This loop has no increment of its own either; the holder is passed to
                        // the cached method each pass.
                        try {
                            Object[] args = {accessingBuffer, accessingBuffer};
                            Object method = MethodCache.lookup(1242745222);
                            if (method == null) {
                                char seed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int offset = 1490 - TextUtils.indexOf("", "", 0);
                                int size = 42 - Color.alpha(0);
                                byte nameSeed = (byte) 0;
                                byte nameOffset = (byte) nameSeed;
                                method = MethodCache.load(seed, offset, size, 1482362132, false,
                                        buildName(nameSeed, nameOffset, (byte) nameOffset),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                }

                // Like the flagA path, but characters are chosen through charsB read in reverse,
                // with valueA subtracted from each index rather than added.
                if (flagB) {
                    accessingBuffer.a = charsB.length;
                    char[] reversedChars = new char[accessingBuffer.a];
                    accessingBuffer.e = 0;
                    while (accessingBuffer.e < accessingBuffer.a) {
                        reversedChars[accessingBuffer.e] = (char) (sourceChars[
                                charsB[accessingBuffer.a - 1 - accessingBuffer.e] - valueA] - selectedKey);
                        try {
                            Object[] args = {accessingBuffer, accessingBuffer};
                            Object method = MethodCache.lookup(1242745222);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char seed = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                int offset = 1489 - ImageFormat.getBitsPerPixel(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int size = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 41;
                                byte nameSeed = (byte) 0;
                                byte nameOffset = (byte) nameSeed;
                                method = MethodCache.load(seed, offset, size, 1482362132, false,
                                        buildName(nameSeed, nameOffset, (byte) nameOffset),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    outputArray[0] = new String(reversedChars);
                    return;
                }

                // The last path reads keysArray in reverse, subtracts valueA from each index, and
                // advances its own position with an explicit increment.
                accessingBuffer.a = keysArray.length;
                char[] reversedChars = new char[accessingBuffer.a];
                accessingBuffer.e = 0;
                int tick = counterB + 69;
                counterA = tick % 128;
                int tickParity = tick % 2;
                while (accessingBuffer.e < accessingBuffer.a) {
                    reversedChars[accessingBuffer.e] = (char) (sourceChars[
                            keysArray[accessingBuffer.a - 1 - accessingBuffer.e] - valueA] - selectedKey);
                    accessingBuffer.e++;
                }
                String decoded = new String(reversedChars);
                int tail = counterB + 113;
                counterA = tail % 128;
                if (tail % 2 != 0) {
                    int crash = 62 / 0;
                    outputArray[0] = decoded;
                    return;
                }
                outputArray[0] = decoded;
                return;
            }
            // The labelled block is left only on failure, so failure is always set once execution
            // reaches this point.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective member name from the decode table
    private static String buildName(byte seed, short lengthSeed, short offsetSeed) {
        // value starts at seed + 103 and position at 3 - 2 * offsetSeed; span is four times
        // lengthSeed and sets both the array size and the final index.
        int value = seed + 103;
        int position = 3 - offsetSeed * 2;
        byte[] table = decodeTable;
        int span = lengthSeed * 4;
        // The array holds 1 - span bytes. Every caller in this class passes 0 for lengthSeed,
        // giving a one-byte array and last = 0, so the loop returns right after its first write
        // without reading the table.
        byte[] bytes = new byte[1 - span];
        int last = 0 - span;
        int index;
        // The table is a non-null static final array, so the else branch is the one taken.
        if (table == null) {
            value = -value + position;
            index = 0;
        } else {
            index = 0;
        }
        // Each pass writes the current value, returns once the final index has been written, and
        // otherwise moves to the next table byte.
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor sets each char's high byte to 0 and its low byte to the
                // stored byte, giving one character per byte.
                return new String(bytes, 0);
            }
            byte next = table[position];
            index++;
            // Each following value is the previous value minus the next table byte.
            value = -next + value;
        }
    }

    /**
     * The unchecked cast to E is erased at run time, so any Throwable, checked or not, is thrown
     * without a throws clause; the declared RuntimeException return type lets callers write throw
     * rethrow(t).
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }

}
