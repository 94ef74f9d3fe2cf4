/*
 * Runs online binary uploads as a two-stage task chain: a validated request first starts an
 * UploadTemplateGetterTask, and when that task ends the manager builds a multipart or bytes
 * handler task from its output context and starts it. Request parameters, the caller's callback,
 * the application context and property maps move between stages inside each task's input context,
 * under keys rebuilt by decodeString from a static character table through reflectively resolved
 * helpers. The single instance listens to every task it starts and tracks each by task ID until it
 * errors or ends. Failures reach the caller through IBinaryUploadCallbacks, so setContext must run
 * before any upload starts.
 */
package com.wellato.binarydatamanager.manager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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

import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Core.ITaskListener;
import com.wellato.TaskFramework.Core.Task;
import com.wellato.TaskFramework.Core.TaskEvent;
import com.wellato.TaskFramework.Exceptions.TaskCancellationInProgressException;
import com.wellato.TaskFramework.Exceptions.TaskCannotCancelException;
import com.wellato.binarydatamanager.OnlineBinaryCallbacks.IBinaryUploadCallbacks;
import com.wellato.binarydatamanager.exception.BinaryDataException;
import com.wellato.binarydatamanager.misc.BinaryLogger;
import com.wellato.binarydatamanager.task.UploadTemplateGetterTask;
import com.wellato.binarydatamanager.uploadHandlers.AbstractBackendUploadHandlerTask;
import com.wellato.binarydatamanager.uploadHandlers.BytesUploadHandlerTask;
import com.wellato.binarydatamanager.uploadHandlers.MultipartUploadHandlerTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.InvalidParameterException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.UnknownFormatConversionException;
import java.util.concurrent.ConcurrentHashMap;

import reflection.IndexHolder;
import reflection.MethodLookup;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * This class encapsulates the logic for binary upload operations. It creates tasks for the operations and takes
 * necessary action on task updates received (if needed). It is a singleton and can be accessed by
 * OnlineBinaryUploadManager.getInstance()
 * 
 */
public class OnlineBinaryUploadManager implements ITaskListener {
    /**
     * Byte table that buildMethodName walks to assemble a method name; its contents are only read
     * through that method.
     */
    private static final byte[] methodNameBytes = {};
    private static final int encodedLength;
    /**
     * Shared counters that decodeString's loops advance; every update takes the sum modulo 128, so
     * both stay in the range 0 to 127.
     */
    private static int opIndexA;
    private static int opIndexB;
    /**
     * Shared counters that the instance methods advance on entry and exit, also kept in 0 to 127
     * by the modulo 128 step; they are static, so every caller of every method moves the same
     * pair.
     */
    private static int stateIndex;
    private static int stateToggle;
    /**
     * Character table that decodeString reads slices from; it holds 1801 entries, so every offset
     * plus size passed to decodeString must stay within that bound.
     */
    private static char[] decodeTable;
    /**
     * Constant passed with every character to the second reflective helper in decodeString,
     * alongside the position and the caller's key.
     */
    private static long decodeKey;

    /**
     * Application context given through setContext; it is copied into the input context of each
     * template getter task and of each handler task built from it.
     */
    private Context                    context;
    /**
     * Every task this manager has started and not yet seen error or end, keyed by the task's
     * getID(); it holds both template getter tasks and the handler tasks created after them, and
     * cancelUploadTask looks tasks up here.
     */
    private HashMap<String, Task>      uploadTemplateGetterTaskMap = new HashMap<String, Task>();

    /*
     * Loads the encoded character table used by decodeString.
     */
    static {
        // Static setup runs once when the class is initialised, before getInstance or any
        // decodeString call can use the table or the counters.
        try {
            encodedLength = 181;
            opIndexA = 0;
            opIndexB = 1;
            stateIndex = 0;
            stateToggle = 1;
            // The table is sized for exactly 1801 characters, the bound that every decodeString
            // offset and size must respect.
            char[] chars = new char[1801];
            // ISO-8859-1 maps each char of the source string to one byte, and asCharBuffer reads
            // those bytes as big-endian pairs, so each table character is built from two
            // consecutive bytes.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1801);
            decodeTable = chars;
            decodeKey = 7414508089524415519L;
        } catch (Throwable thrown) {
            // Any failure during static setup is rethrown without being wrapped, so the class
            // fails to initialise and later uses of it fail too.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Private so the only instance is the one created by SingletonHelper.
     */
    private OnlineBinaryUploadManager() {
    
    }
    
    /**
     * Returns the singleton instance of this class
     * 
     * @return Singleton instance of OnlineBinaryUploadManager
     */
    public static OnlineBinaryUploadManager getInstance() {
        int i = 2 % 2;
        int opIndex = stateToggle + 125;
        // Advances the shared counter; the instance handed back below is the same object on every
        // call.
        stateIndex = opIndex % 128;
        if (opIndex % 2 != 0) {
            OnlineBinaryUploadManager inst = SingletonHelper.INSTANCE;
            throw null;
        }
        // Reading SingletonHelper.INSTANCE first triggers initialisation of the holder class,
        // which creates the manager exactly once.
        OnlineBinaryUploadManager inst = SingletonHelper.INSTANCE;
        int nextIndex = stateToggle + 123;
        stateIndex = nextIndex % 128;
        int parity = nextIndex % 2;
        return inst;
    }
    
    /*
     * Decodes a string of the given size from the encoded table, starting at the given offset, using helper methods
     * that are resolved reflectively. The result is stored in result[0].
     */
    private static void decodeString(char key, int size, int offset, Object[] result) {
        // Every throwable, including ones surfaced from the reflective helpers, leaves through
        // rethrowUnchecked at the bottom, so callers need no checked exception handling for this
        // method.
        try {
            int i = 2 % 2;
            // The holder's msShift field is the loop cursor for both passes; it is never
            // incremented directly here but advanced by a reflectively invoked helper that
            // receives the holder twice.
            IndexHolder index = new IndexHolder();
            // First pass fills one long per output character; the second pass narrows each into
            // the result string. With size 3 and offset 10 the first pass reads table entries 10,
            // 11 and 12.
            long[] decodedArray = new long[size];
            index.msShift = 0;
            Throwable failure;
            // First pass: for each cursor position, transform one table character into a decoded
            // value; the loop only leaves through the break statements, either when the cursor
            // reaches size or when a reflective call fails.
            while (true) {
                // Once the cursor has covered every position, the cursor is reset and the second
                // pass turns the stored values into characters.
                if (index.msShift >= size) {
                    char[] chars = new char[size];
                    index.msShift = 0;
                    while (true) {
                        if (index.msShift >= size) {
                            // The caller reads the decoded string from result[0]; the array must
                            // therefore have at least one slot, and every caller here passes a
                            // fresh one-element array.
                            result[0] = new String(chars);
                            return;
                        }
                        int opIndex = opIndexB + 43;
                        opIndexA = opIndex % 128;
                        int parity = opIndex % 2;
                        // The narrowing cast keeps only the low 16 bits of the decoded long, which
                        // form the output character for this position.
                        chars[index.msShift] = (char) (int) decodedArray[index.msShift];
                        try {
                            Object[] args = {index, index};
                            // Helpers are first sought in a cache by numeric id; only when that
                            // yields null is resolveMethod asked to produce one with the given
                            // key, offset, length, id and parameter types.
                            Object method = MethodLookup.lookupCached(-1735352777);
                            if (method == null) {
                                method = MethodLookup.resolveMethod((char) (TextUtils.indexOf("",
                                        "", 0) + 58575), Color.argb(0, 0, 0, 0) + 1218,
                                        11 - MotionEvent.axisFromString(""), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Any failure ends both loops and is handled after them, where its
                            // cause is rethrown when it has one.
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                int opIndex = opIndexA + 19;
                opIndexB = opIndex % 128;
                // Both branches perform the same three steps for the current position, reading a
                // table character, transforming it twice and advancing the cursor; they differ
                // only in the arguments used to resolve a helper when the cache has none.
                if (opIndex % 2 == 0) {
                    int currentIndex = index.msShift;
                    // The character is taken at offset plus the cursor, so offset must be
                    // non-negative and offset plus size at most the table length, or this read
                    // throws.
                    char currentChar = decodeTable[offset + currentIndex];
                    long ctr;
                    try {
                        Object[] args = {(int) currentChar};
                        Object method = MethodLookup.lookupCached(1132670640);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char methodKey = (char) (58574
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            int methodOffset = TextUtils.getOffsetBefore("", 0) + 1218;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = MethodLookup.resolveMethod(methodKey, methodOffset,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12, 1372252706,
                                    false, "", new Class[]{int.class});
                        }
                        // First helper maps the table character, passed as an int, to a long that
                        // feeds the second helper.
                        ctr = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    long position = currentIndex;
                    long l = decodeKey;
                    long decodedValue;
                    try {
                        // Arguments are placed in the order of the parameter types given to
                        // resolveMethod: the first helper's result, the position, the shared
                        // constant and the caller's key widened to int.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = l;
                        args[1] = position;
                        args[0] = ctr;
                        Object method = MethodLookup.lookupCached(617652916);
                        if (method == null) {
                            char methodKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int methodOffset = View.MeasureSpec.getMode(0) + 2908;
                            int methodLength = Color.red(0) + 11;
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = MethodLookup.resolveMethod(methodKey, methodOffset, methodLength, 916022822,
                                    false, buildMethodName(zero, minusOne, (byte) (minusOne + 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        // The returned Long is unboxed, so a helper returning null would fail here
                        // with a NullPointerException that is caught below.
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // Each position is written exactly once, at the index that was current before
                    // the cursor helper runs.
                    decodedArray[currentIndex] = decodedValue;
                    try {
                        Object[] args = {index, index};
                        Object method = MethodLookup.lookupCached(-1735352777);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = MethodLookup.resolveMethod((char) (58575
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                    1218 - TextUtils.getOffsetAfter("", 0), 11 - MotionEvent.axisFromString(""),
                                    -1965466971, false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Moves on to the next position only after the cursor helper has returned
                        // normally.
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                } else {
                    // Same three steps as the other branch, with helpers resolved through
                    // different argument expressions when they are not cached.
                    int currentIndex = index.msShift;
                    char currentChar = decodeTable[offset + currentIndex];
                    long ctr;
                    try {
                        Object[] args = {(int) currentChar};
                        Object method = MethodLookup.lookupCached(1132670640);
                        if (method == null) {
                            method = MethodLookup.resolveMethod((char) (58575
                                    - (android.os.Process.myTid() >> 22)), Color.alpha(0) + 1218,
                                    12 - TextUtils.getOffsetAfter("", 0), 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        ctr = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // The position passed on is the cursor value read before this iteration
                    // advanced it.
                    long position = currentIndex;
                    long l = decodeKey;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = l;
                        args[1] = position;
                        args[0] = ctr;
                        Object method = MethodLookup.lookupCached(617652916);
                        if (method == null) {
                            char methodKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int methodOffset = 2909
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            int methodLength = 11 - TextUtils.getOffsetAfter("", 0);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            method = MethodLookup.resolveMethod(methodKey, methodOffset, methodLength, 916022822,
                                    false, buildMethodName(zero, minusOne, (byte) (minusOne + 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    decodedArray[currentIndex] = decodedValue;
                    try {
                        Object[] args = {index, index};
                        Object method = MethodLookup.lookupCached(-1735352777);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = MethodLookup.resolveMethod((char) ((globalActionKeyTimeout
                                    < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 58574),
                                    1218 - TextUtils.getTrimmedLength(""), 12 - Color.alpha(0), -1965466971, false,
                                    "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // Continues with the next position once the cursor has been advanced.
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // Reached only after a caught failure, because every successful iteration
                // continues the loop.
                break;
            }
            // Method.invoke wraps exceptions thrown inside the helper in an
            // InvocationTargetException, so its cause, when present, is the exception the helper
            // itself raised.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Both the unwrapped cause and the direct failure leave as the original throwable,
            // unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }
    
    /**
     * This method is used to set application context for Binary APIs
     * 
     * @param context
     *        Reference to the calling activity
     */
    public void setContext(Context context) {
        int i = 2 % 2;
        int opIndex = stateToggle + 43;
        int nextIndex = opIndex % 128;
        stateIndex = nextIndex;
        int parity = opIndex % 2;
        // Stores the context read by createAndStartOnlineUploadTask and by the Ended branch of
        // taskEventReceived; it must be set to a non-null value first, because both put it into a
        // ConcurrentHashMap, which rejects null values.
        this.context = context;
        if (parity != 0) {
            throw null;
        }
        nextIndex += 19;
        stateToggle = nextIndex % 128;
        if (nextIndex % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * This method is used to start upload operation. It creates a task with the UploadTemplateGetterTask class and
     * starts it.
     * 
     * @param params
     * An HashMap, that contains inputs necessary for upload
     * @param callback
     * A callback which will be invoked in case of failure to notify the caller.
     * Should be passed by the application.
     * @param temporaryProperties
     * A HashMap, that contains properties temporarily required for the current binary
     * 
     * @return
     * The unique identifier of the upload operation
     */
    public String createAndStartOnlineUploadTask(HashMap<String, Object> params, IBinaryUploadCallbacks callback,
            HashMap<String, Object> temporaryProperties) {
        int i = 2 % 2;
        // Kept outside the try so the failure path can hand the same id to the callback and still
        // return it.
        String sessionId = null;
        String key;
        
        try {
            // The id is made before validation, so a request that fails validation still yields a
            // concrete id for onUploadFailure and for the return value.
            sessionId = generateSessionId();
            /*
             * Validate the inputs
             */
            validateInputs(sessionId, params);
            // The template getter task is named with the session id; taskEventReceived later
            // passes getName() as the session id of the handler task, which carries the same id
            // into the second stage.
            UploadTemplateGetterTask generatorTask = new UploadTemplateGetterTask(sessionId);
            ConcurrentHashMap<String, Object> paramsContext = generatorTask.getInputContext();
            {
                char seed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int length = KeyEvent.getDeadChar(0, 0) + 7;
                int offset = MotionEvent.axisFromString("") + 1534;
                Object[] decoded = new Object[1];
                // Each key used below is rebuilt this way from the table; the seed, length and
                // offset select which slice of the table is read.
                decodeString(seed, length, offset, decoded);
                key = ((String) decoded[0]).intern();
            }
            // Stores the whole parameter map as one entry, so later stages can hand the original
            // map back to onUploadFailure.
            paramsContext.put(key, params);
            // Also copies every parameter entry directly into the input context; a parameter with
            // a null value would make this putAll throw, since ConcurrentHashMap rejects null
            // values.
            generatorTask.getInputContext().putAll(params);
            ConcurrentHashMap<String, Object> callbackContext = generatorTask.getInputContext();
            {
                char seed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 20;
                int offset = ExpandableListView.getPackedPositionType(0L) + 1165;
                Object[] decoded = new Object[1];
                decodeString(seed, length, offset, decoded);
                key = ((String) decoded[0]).intern();
            }
            // The callback is put into a ConcurrentHashMap, so a null callback throws a
            // NullPointerException here that the BinaryDataException handler below does not catch.
            callbackContext.put(key, callback);
            ConcurrentHashMap<String, Object> contextHolder = generatorTask.getInputContext();
            {
                char seed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17;
                int offset = 1588 - AndroidCharacter.getMirror('0');
                Object[] decoded = new Object[1];
                decodeString(seed, length, offset, decoded);
                key = ((String) decoded[0]).intern();
            }
            // Puts the context given through setContext; if setContext was never called with a
            // non-null context, this put throws a NullPointerException.
            contextHolder.put(key, context);
            
            /*
             * Build the properties map handed to the task
             */
            HashMap tempProperties = new HashMap<>();
            ConcurrentHashMap<String, Object> inputContext = generatorTask.getInputContext();
            {
                float minVolume = AudioTrack.getMinVolume();
                char seed = (char) (51454 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                int length = 7 - TextUtils.indexOf("", "", 0);
                int offset = TextUtils.lastIndexOf("", '0') + 909;
                Object[] decoded = new Object[1];
                decodeString(seed, length, offset, decoded);
                key = ((String) decoded[0]).intern();
            }
            
            // The entry checked here can only be present if the caller's parameters held it,
            // because the input context was filled from params just above.
            if (inputContext.containsKey(key)) {
                ConcurrentHashMap<String, Object> existingContext = generatorTask.getInputContext();
                {
                    char seed = (char) (51454 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 7;
                    int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 908;
                    Object[] decoded = new Object[1];
                    decodeString(seed, length, offset, decoded);
                    key = ((String) decoded[0]).intern();
                }
                
                // Copies the caller's property map before adding to it, so the caller's own map is
                // left unchanged; validateInputs has already required that optional property entry
                // to be a Map when present.
                tempProperties.putAll((Map) existingContext.get(key));
            }
            String propertyName;
            {
                char seed = (char) TextUtils.getOffsetAfter("", 0);
                int length = 12 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int offset = 1558 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] decoded = new Object[1];
                decodeString(seed, length, offset, decoded);
                propertyName = ((String) decoded[0]).intern();
            }
            String propertyValue;
            {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                char seed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 54612);
                int length = 33 - View.combineMeasuredStates(0, 0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1569;
                Object[] decoded = new Object[1];
                decodeString(seed, length, offset, decoded);
                propertyValue = ((String) decoded[0]).intern();
            }
            
            // One extra fixed name and value pair is always added, overriding any caller entry
            // under the same name.
            tempProperties.put(propertyName, propertyValue);
            ConcurrentHashMap<String, Object> propertiesContext = generatorTask.getInputContext();
            {
                char seed = (char) (51454 - View.getDefaultSize(0, 0));
                int length = View.combineMeasuredStates(0, 0) + 7;
                int offset = 908 - View.getDefaultSize(0, 0);
                Object[] decoded = new Object[1];
                decodeString(seed, length, offset, decoded);
                key = ((String) decoded[0]).intern();
            }
            // The merged property map replaces whatever was under this key, so the task sees the
            // copy rather than the caller's map.
            propertiesContext.put(key, tempProperties);
            
            // Temporary properties are optional; the null check matters because ConcurrentHashMap
            // would reject a null value.
            if (temporaryProperties != null) {
                int opIndex = stateToggle + 55;
                stateIndex = opIndex % 128;
                int parity = opIndex % 2;
                ConcurrentHashMap<String, Object> temporaryContext = generatorTask.getInputContext();
                {
                    char seed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    int length = 7 - View.getDefaultSize(0, 0);
                    int offset = 1603 - ExpandableListView.getPackedPositionType(0L);
                    Object[] decoded = new Object[1];
                    decodeString(seed, length, offset, decoded);
                    key = ((String) decoded[0]).intern();
                }
                
                // The caller's temporaryProperties map is stored by reference, not copied, so
                // later changes by the caller are visible to the task.
                temporaryContext.put(key, temporaryProperties);
            }
            
            /*
             * Subscribe for state updates from the upload task
             */
            generatorTask.subscribeForTaskUpdates(this);
            // Registering by task ID lets cancelUploadTask find the task while it runs;
            // handleTaskCompletion removes it on error or end.
            uploadTemplateGetterTaskMap.put(generatorTask.getID(), generatorTask);
            // Starting is the last step, after every input-context entry the task reads has been
            // placed.
            generatorTask.start();
            int opIndex = stateIndex + 47;
            stateToggle = opIndex % 128;
            int parity = opIndex % 2;
            // On success the caller receives the session id to use for tracking, the same value
            // that names the task.
            return sessionId;
        } catch (BinaryDataException e) {
            // Only validation failures and BinaryDataExceptions raised while building the task
            // reach this handler; the caller is told either through the callback or, without one,
            // through the error log.
            if (callback != null) {
                {
                    char seed = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 57011);
                    int length = MotionEvent.axisFromString("") + 25;
                    int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1610;
                    Object[] decoded = new Object[1];
                    decodeString(seed, length, offset, decoded);
                    key = ((String) decoded[0]).intern();
                }
                
                BinaryLogger.logInfo(key);
                // The failure callback receives the session id, the exception, null in the third
                // argument and the caller's original parameter map.
                callback.onUploadFailure(sessionId, e, null, params);
            } else {
                {
                    char seed = (char) (34154 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    float maxVolume = AudioTrack.getMaxVolume();
                    int length = 31 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    int offset = 1634 - TextUtils.getOffsetBefore("", 0);
                    Object[] decoded = new Object[1];
                    decodeString(seed, length, offset, decoded);
                    key = ((String) decoded[0]).intern();
                }
                
                // Without a callback the failure is only logged, with the full stack trace
                // appended to the message.
                BinaryLogger.logError(new StringBuilder(key).append(Log.getStackTraceString(e)).toString());
            }
        }
        
        // Reached only from the failure path, where the id is still returned even though no task
        // was started.
        return sessionId;
    }
    
    /**
     * This method is used to cancel an upload operation. It tries to cancel the task with the specified identifier.
     * 
     * @param id
     *         The unique identifier of the upload task as returned by @see #createAndStartOnlineUploadTask().
     * @throws BinaryDataException
     * if the Task is null or if it was not possible to cancel the upload operation. The exception will have the error
     *         code 5011, with the cause of type TaskCannotCancelException, TaskCancellationInProgressException or
     *         NullPointerException
     */
    public void cancelUploadTask(String id) throws BinaryDataException {
        // Looks the id up in the same map that createAndStartOnlineUploadTask and
        // taskEventReceived fill, so an id only resolves while its task is registered.
        int i = 2 % 2;
        int opIndex = stateIndex + 43;
        stateToggle = opIndex % 128;
        Task task;
        if (opIndex % 2 == 0) {
            task = uploadTemplateGetterTaskMap.get(id);
            int discarded = 90 / 0;
        } else {
            task = uploadTemplateGetterTaskMap.get(id);
        }
        
        // A task that has already errored or ended has been removed from the map, so cancelling it
        // takes the not-found path below.
        if (task != null) {
            try {
                // Cancellation is requested from the task framework, which reports refusal or an
                // in-progress cancellation through the two exceptions caught here.
                task.cancel();
            } catch (TaskCannotCancelException | TaskCancellationInProgressException e) {
                String err;
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char seed = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    int length = 24 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    int offset = 1476 - View.combineMeasuredStates(0, 0);
                    Object[] decoded = new Object[1];
                    decodeString(seed, length, offset, decoded);
                    err = ((String) decoded[0]).intern();
                }
                // Both cancellation refusals are reported with code 5011 and the framework
                // exception as cause, so callers can tell them apart by the cause's type.
                throw new BinaryDataException(5011, err, e, id);
            }
            int nextIndex = stateToggle + 25;
            stateIndex = nextIndex % 128;
            int parity = nextIndex % 2;
        } else {
            String err;
            {
                char seed = (char) (android.os.Process.getGidForName("") + 1);
                int length = (KeyEvent.getMaxKeyCode() >> 16) + 24;
                int offset = KeyEvent.getDeadChar(0, 0) + 1476;
                Object[] decoded = new Object[1];
                decodeString(seed, length, offset, decoded);
                err = ((String) decoded[0]).intern();
            }
            
            String exceptionSource;
            {
                char seed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 45190);
                int length = (ViewConfiguration.getTouchSlop() >> 8) + 33;
                int offset = 1500 - TextUtils.indexOf("", "");
                Object[] decoded = new Object[1];
                decodeString(seed, length, offset, decoded);
                exceptionSource = ((String) decoded[0]).intern();
            }
            
            // A missing task is reported as code 5011 too, with a NullPointerException as cause,
            // so callers distinguish it by cause type alone.
            NullPointerException e = new NullPointerException(exceptionSource);
            throw new BinaryDataException(5011, err, e, id);
        }
    }
    
    /**
     * Checks, in a fixed order, that the request parameters are complete and well typed, throwing
     * a BinaryDataException with code 6010 for a missing required entry, 6011 for a wrong type and
     * 6012 for an unusable value; the first failing check wins.
     */
    private void validateInputs(String sessionId, HashMap<String, Object> params) throws BinaryDataException {
        // The catch at the end rethrows the same throwable unchanged, so a BinaryDataException
        // thrown below still reaches the caller's BinaryDataException handler.
        try {
            int i = 2 % 2;
            int opIndex = stateToggle + 109;
            stateIndex = opIndex % 128;
            int parity = opIndex % 2;
            // Message shared by every wrong-type failure, all of which use code 6011.
            String invalidTypeError;
            {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                char seed = (char) (34818
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 54;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 675;
                Object[] decoded = new Object[1];
                decodeString(seed, length, offset, decoded);
                invalidTypeError = ((String) decoded[0]).intern();
            }
            // Message shared by every unusable-value failure, all of which use code 6012.
            String invalidValueError;
            {
                char seed = (char) (TextUtils.lastIndexOf("", '0') + 1);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 46;
                int offset = 504 - Color.blue(0);
                Object[] decoded = new Object[1];
                decodeString(seed, length, offset, decoded);
                invalidValueError = ((String) decoded[0]).intern();
            }
            {
                char seed = (char) KeyEvent.normalizeMetaState(0);
                int length = 28 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 329;
                Object[] decoded = new Object[1];
                decodeString(seed, length, offset, decoded);
                BinaryLogger.logInfo(((String) decoded[0]).intern());
            }
            // A null map and an empty map are rejected alike, by the final branch of this method
            // with code 6010.
            if (params != null && params.size() != 0) {
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char seed = (char) (12495 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    int length = 14 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int offset = 357 - View.resolveSizeAndState(0, 0, 0);
                    Object[] decoded = new Object[1];
                    decodeString(seed, length, offset, decoded);
                    BinaryLogger.logInfo(((String) decoded[0]).intern());
                }
                // A "URL" entry is required; its absence is reported with code 6010 and an
                // InvalidParameterException cause.
                if (params.containsKey("URL")) {
                    int urlIndex = stateToggle + 9;
                    stateIndex = urlIndex % 128;
                    if (urlIndex % 2 != 0) {
                        boolean isString = params.get("URL") instanceof String;
                        throw null;
                    }
                    Object urlValue = params.get("URL");
                    // Any non-String URL value, including null, fails the instanceof test and is
                    // reported as a wrong type with code 6011.
                    if (urlValue instanceof String) {
                        // An empty URL string is rejected with code 6012 and a
                        // NullPointerException cause.
                        if (urlValue.toString().length() != 0) {
                            {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                char seed = (char) (packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int length = 28 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                int offset = (android.os.Process.myTid() >> 22) + 371;
                                Object[] decoded = new Object[1];
                                decodeString(seed, length, offset, decoded);
                                BinaryLogger.logInfo(((String) decoded[0]).intern());
                            }
                            String filePathKey;
                            {
                                char seed = (char) (11195 - Color.red(0));
                                int length = (ViewConfiguration.getScrollBarSize() >> 8) + 8;
                                int offset = Color.blue(0) + 398;
                                Object[] decoded = new Object[1];
                                decodeString(seed, length, offset, decoded);
                                filePathKey = ((String) decoded[0]).intern();
                            }
                            // Exactly one of two source entries must be present: one holding a
                            // file path, the other holding bytes.
                            boolean hasFilePath = params.containsKey(filePathKey);
                            String bytesKey;
                            {
                                char seed = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                int length = 8 - (android.os.Process.myPid() >> 22);
                                int offset = 406 - TextUtils.getTrimmedLength("");
                                Object[] decoded = new Object[1];
                                decodeString(seed, length, offset, decoded);
                                bytesKey = ((String) decoded[0]).intern();
                            }
                            boolean hasBytes = params.containsKey(bytesKey);
                            // Neither source present counts as a missing required entry, code
                            // 6010.
                            if (!hasFilePath && !hasBytes) {
                                String err;
                                {
                                    char seed = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    int length = View.resolveSizeAndState(0, 0, 0) + 41;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 413;
                                    Object[] decoded = new Object[1];
                                    decodeString(seed, length, offset, decoded);
                                    err = ((String) decoded[0]).intern();
                                }
                                String detail;
                                {
                                    char seed = (char) (16717 - TextUtils.indexOf("", ""));
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int length = (packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 50;
                                    int offset = (KeyEvent.getMaxKeyCode() >> 16) + 455;
                                    Object[] decoded = new Object[1];
                                    decodeString(seed, length, offset, decoded);
                                    detail = ((String) decoded[0]).intern();
                                }
                                InvalidParameterException e = new InvalidParameterException(detail);
                                throw new BinaryDataException(6010, err, e, sessionId);
                            }
                            // Both sources present is an unusable combination, code 6012, because
                            // only one can be uploaded.
                            if (hasFilePath && hasBytes) {
                                String detail;
                                {
                                    char seed = (char) (7263 - ExpandableListView.getPackedPositionGroup(0L));
                                    int length = Color.rgb(0, 0, 0) + 16777264;
                                    int offset = (android.os.Process.myTid() >> 22) + 551;
                                    Object[] decoded = new Object[1];
                                    decodeString(seed, length, offset, decoded);
                                    detail = ((String) decoded[0]).intern();
                                }
                                InvalidParameterException e = new InvalidParameterException(detail);
                                throw new BinaryDataException(6012, invalidValueError, e, sessionId);
                            }
                            // The file-path source must be a String naming an existing file with
                            // at least one byte.
                            if (hasFilePath) {
                                int fileIndex = stateIndex + 67;
                                stateToggle = fileIndex % 128;
                                int fileParity = fileIndex % 2;
                                {
                                    char seed = (char) (ExpandableListView.getPackedPositionGroup(0L) + 65164);
                                    int length = TextUtils.indexOf("", "", 0, 0) + 19;
                                    int offset = 599 - (android.os.Process.myPid() >> 22);
                                    Object[] decoded = new Object[1];
                                    decodeString(seed, length, offset, decoded);
                                    BinaryLogger.logInfo(((String) decoded[0]).intern());
                                }
                                String valueKey;
                                {
                                    char seed = (char) (TextUtils.indexOf("", "", 0, 0) + 11195);
                                    int length = 8 - (android.os.Process.myTid() >> 22);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int offset = 399
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                    Object[] decoded = new Object[1];
                                    decodeString(seed, length, offset, decoded);
                                    valueKey = ((String) decoded[0]).intern();
                                }
                                Object filePathValue = params.get(valueKey);
                                // A null or non-String path value is reported as a wrong type,
                                // code 6011.
                                if (!(filePathValue instanceof String)) {
                                    String detail;
                                    {
                                        char seed = (char) ((android.os.Process.myTid() >> 22) + 56910);
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        int length = 37 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                        int offset = View.resolveSize(0, 0) + 730;
                                        Object[] decoded = new Object[1];
                                        decodeString(seed, length, offset, decoded);
                                        detail = ((String) decoded[0]).intern();
                                    }
                                    UnknownFormatConversionException e = new UnknownFormatConversionException(detail);
                                    throw new BinaryDataException(6011, invalidTypeError, e, sessionId);
                                }
                                String filePath = filePathValue.toString();
                                // The path is only checked here, not opened, so the file can still
                                // change or vanish before the upload task reads it.
                                File file = new File(filePath);
                                // A path that does not exist is reported with code 6012, with the
                                // path appended to the FileNotFoundException message.
                                if (!file.exists()) {
                                    String prefix;
                                    {
                                        float minVolume = AudioTrack.getMinVolume();
                                        char seed = (char) (31752
                                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                        int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15;
                                        int offset = TextUtils.indexOf("", "") + 661;
                                        Object[] decoded = new Object[1];
                                        decodeString(seed, length, offset, decoded);
                                        prefix = ((String) decoded[0]).intern();
                                    }
                                    String message = new StringBuilder(prefix).append(filePath).toString();
                                    FileNotFoundException e = new FileNotFoundException(message);
                                    throw new BinaryDataException(6012, invalidValueError, e, sessionId);
                                }
                                // An existing but empty file is rejected with code 6012 and an
                                // IOException cause; File.length also returns 0 for some
                                // unreadable paths, which land here too.
                                if (file.length() == 0L) {
                                    String prefix;
                                    {
                                        char seed = (char) View.combineMeasuredStates(0, 0);
                                        int length = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                        int offset = Drawable.resolveOpacity(0, 0) + 650;
                                        Object[] decoded = new Object[1];
                                        decodeString(seed, length, offset, decoded);
                                        prefix = ((String) decoded[0]).intern();
                                    }
                                    String message = new StringBuilder(prefix).append(filePath).toString();
                                    IOException e = new IOException(message);
                                    throw new BinaryDataException(6012, invalidValueError, e, sessionId);
                                }
                                int validIndex = stateIndex + 103;
                                stateToggle = validIndex % 128;
                                int validParity = validIndex % 2;
                                {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    char seed = (char) ((complexToFloat > 0.0F ? 1
                                            : complexToFloat == 0.0F ? 0 : -1) + 13352);
                                    int length = TextUtils.getTrimmedLength("") + 32;
                                    int offset = TextUtils.indexOf("", '0') + 619;
                                    Object[] decoded = new Object[1];
                                    decodeString(seed, length, offset, decoded);
                                    BinaryLogger.logInfo(((String) decoded[0]).intern());
                                }
                            } else if (hasBytes) {
                                {
                                    char seed = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int length = (elapsedRealtimeNanos < 0L ? -1
                                            : elapsedRealtimeNanos == 0L ? 0 : 1) + 18;
                                    int offset = 767 - TextUtils.getCapsMode("", 0, 0);
                                    Object[] decoded = new Object[1];
                                    decodeString(seed, length, offset, decoded);
                                    BinaryLogger.logInfo(((String) decoded[0]).intern());
                                }
                                String valueKey;
                                {
                                    char seed = (char) Color.blue(0);
                                    int length = View.resolveSizeAndState(0, 0, 0) + 8;
                                    int offset = 406 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    Object[] decoded = new Object[1];
                                    decodeString(seed, length, offset, decoded);
                                    valueKey = ((String) decoded[0]).intern();
                                }
                                // The bytes source must hold a byte array; any other type, or
                                // null, fails the instanceof test.
                                Object bytesValue = params.get(valueKey);
                                // A null or non-byte[] value is reported as a wrong type, code
                                // 6011.
                                if (!(bytesValue instanceof byte[])) {
                                    String detail;
                                    {
                                        char seed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                        int length = 43 - View.combineMeasuredStates(0, 0);
                                        int offset = 847 - View.resolveSizeAndState(0, 0, 0);
                                        Object[] decoded = new Object[1];
                                        decodeString(seed, length, offset, decoded);
                                        detail = ((String) decoded[0]).intern();
                                    }
                                    UnknownFormatConversionException e = new UnknownFormatConversionException(detail);
                                    throw new BinaryDataException(6011, invalidTypeError, e, sessionId);
                                }
                                int bytesIndex = stateIndex + 19;
                                int nextIndex = bytesIndex % 128;
                                stateToggle = nextIndex;
                                int bytesParity = bytesIndex % 2;
                                if (bytesValue == null) {
                                    String detail;
                                    {
                                        char seed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                        int length = (android.os.Process.myTid() >> 22) + 29;
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        int offset = (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1) + 817;
                                        Object[] decoded = new Object[1];
                                        decodeString(seed, length, offset, decoded);
                                        detail = ((String) decoded[0]).intern();
                                    }
                                    IllegalArgumentException e = new IllegalArgumentException(detail);
                                    throw new BinaryDataException(6012, invalidValueError, e, sessionId);
                                }
                                nextIndex += 39;
                                stateIndex = nextIndex % 128;
                                Object message;
                                if (nextIndex % 2 != 0) {
                                    char seed = (char) (10825 << (ViewConfiguration.getMaximumFlingVelocity() >> 50));
                                    int length = (byte) KeyEvent.getModifierMetaStateMask() * 90;
                                    int offset = 32658 % View.MeasureSpec.makeMeasureSpec(0, 1);
                                    Object[] decoded = new Object[1];
                                    decodeString(seed, length, offset, decoded);
                                    message = decoded[0];
                                } else {
                                    char seed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5853);
                                    int length = 31 - (byte) KeyEvent.getModifierMetaStateMask();
                                    int offset = 786 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    Object[] decoded = new Object[1];
                                    decodeString(seed, length, offset, decoded);
                                    message = decoded[0];
                                }
                                BinaryLogger.logInfo(((String) message).intern());
                            }
                            {
                                char seed = (char) (TextUtils.indexOf("", '0') + 13605);
                                int length = TextUtils.indexOf("", "", 0) + 18;
                                int offset = android.os.Process.getGidForName("") + 891;
                                Object[] decoded = new Object[1];
                                decodeString(seed, length, offset, decoded);
                                BinaryLogger.logInfo(((String) decoded[0]).intern());
                            }
                            String propertiesKey;
                            {
                                char seed = (char) (TextUtils.getCapsMode("", 0, 0) + 51454);
                                int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 7;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 907;
                                Object[] decoded = new Object[1];
                                decodeString(seed, length, offset, decoded);
                                propertiesKey = ((String) decoded[0]).intern();
                            }
                            // The property map entry is optional; when present it must be a Map,
                            // which createAndStartOnlineUploadTask relies on when it copies that
                            // entry.
                            if (params.containsKey(propertiesKey)) {
                                String valueKey;
                                {
                                    char seed = (char) (51454 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int length = 8 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int offset = 909 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                    Object[] decoded = new Object[1];
                                    decodeString(seed, length, offset, decoded);
                                    valueKey = ((String) decoded[0]).intern();
                                }
                                // A null or non-Map value under this key is reported as a wrong
                                // type, code 6011.
                                if (!(params.get(valueKey) instanceof Map)) {
                                    String detail;
                                    {
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        char seed = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                        float pointLength1 = PointF.length(0.0F, 0.0F);
                                        int length = 33 - (pointLength1 > 0.0F ? 1 : pointLength1 == 0.0F ? 0 : -1);
                                        int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 946;
                                        Object[] decoded = new Object[1];
                                        decodeString(seed, length, offset, decoded);
                                        detail = ((String) decoded[0]).intern();
                                    }
                                    UnknownFormatConversionException e = new UnknownFormatConversionException(detail);
                                    throw new BinaryDataException(6011, invalidTypeError, e, sessionId);
                                }
                                {
                                    char seed = (char) (android.os.Process.myPid() >> 22);
                                    int length = 31 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    int offset = 914 - (byte) KeyEvent.getModifierMetaStateMask();
                                    Object[] decoded = new Object[1];
                                    decodeString(seed, length, offset, decoded);
                                    BinaryLogger.logInfo(((String) decoded[0]).intern());
                                }
                            } else {
                                char seed = (char) Drawable.resolveOpacity(0, 0);
                                int length = Color.red(0) + 20;
                                int offset = 979 - Color.argb(0, 0, 0, 0);
                                Object[] decoded = new Object[1];
                                decodeString(seed, length, offset, decoded);
                                BinaryLogger.logInfo(((String) decoded[0]).intern());
                            }
                            {
                                char seed = (char) (23228 - (ViewConfiguration.getEdgeSlop() >> 16));
                                int length = 23 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int offset = (packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 1000;
                                Object[] decoded = new Object[1];
                                decodeString(seed, length, offset, decoded);
                                BinaryLogger.logInfo(((String) decoded[0]).intern());
                            }
                            String mapKey;
                            {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                char seed = (char) (52533 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                int length = TextUtils.getOffsetAfter("", 0) + 12;
                                int offset = 1022 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                Object[] decoded = new Object[1];
                                decodeString(seed, length, offset, decoded);
                                mapKey = ((String) decoded[0]).intern();
                            }
                            // A second optional entry, likewise required to be a Map when present.
                            if (params.containsKey(mapKey)) {
                                String valueKey;
                                {
                                    char seed = (char) (KeyEvent.normalizeMetaState(0) + 52532);
                                    int length = KeyEvent.getDeadChar(0, 0) + 12;
                                    int offset = 1022 - KeyEvent.keyCodeFromString("");
                                    Object[] decoded = new Object[1];
                                    decodeString(seed, length, offset, decoded);
                                    valueKey = ((String) decoded[0]).intern();
                                }
                                // A null or non-Map value here is also a wrong type, code 6011.
                                if (!(params.get(valueKey) instanceof Map)) {
                                    String detail;
                                    {
                                        char seed = (char) (TextUtils.getOffsetBefore("", 0) + 58980);
                                        int length = 38 - (ViewConfiguration.getEdgeSlop() >> 16);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        int offset = 1070 - (complexToFraction > 0.0F ? 1
                                                : complexToFraction == 0.0F ? 0 : -1);
                                        Object[] decoded = new Object[1];
                                        decodeString(seed, length, offset, decoded);
                                        detail = ((String) decoded[0]).intern();
                                    }
                                    UnknownFormatConversionException e = new UnknownFormatConversionException(detail);
                                    throw new BinaryDataException(6011, invalidTypeError, e, sessionId);
                                }
                                {
                                    char seed = (char) (41408 - Color.argb(0, 0, 0, 0));
                                    int length = 36 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int offset = 1035 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                    Object[] decoded = new Object[1];
                                    decodeString(seed, length, offset, decoded);
                                    BinaryLogger.logInfo(((String) decoded[0]).intern());
                                }
                                int mapIndex = stateIndex + 85;
                                stateToggle = mapIndex % 128;
                                int mapParity = mapIndex % 2;
                            } else {
                                char seed = (char) (View.combineMeasuredStates(0, 0) + 30988);
                                int length = View.getDefaultSize(0, 0) + 25;
                                int offset = (byte) KeyEvent.getModifierMetaStateMask() + 1109;
                                Object[] decoded = new Object[1];
                                decodeString(seed, length, offset, decoded);
                                BinaryLogger.logInfo(((String) decoded[0]).intern());
                            }
                            {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char seed = (char) (2909 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                int length = Color.alpha(0) + 32;
                                int offset = View.MeasureSpec.getMode(0) + 1133;
                                Object[] decoded = new Object[1];
                                decodeString(seed, length, offset, decoded);
                                BinaryLogger.logInfo(((String) decoded[0]).intern());
                            }
                            String callbackKey;
                            {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                char seed = (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                                int length = 21 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                int offset = 1165 - TextUtils.getOffsetBefore("", 0);
                                Object[] decoded = new Object[1];
                                decodeString(seed, length, offset, decoded);
                                callbackKey = ((String) decoded[0]).intern();
                            }
                            // An optional callback entry inside the parameters must implement
                            // IBinaryUploadCallbacks when present.
                            if (params.containsKey(callbackKey)) {
                                String valueKey;
                                {
                                    char seed = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    int length = 21 - TextUtils.indexOf("", "", 0);
                                    int offset = TextUtils.indexOf("", "") + 1165;
                                    Object[] decoded = new Object[1];
                                    decodeString(seed, length, offset, decoded);
                                    valueKey = ((String) decoded[0]).intern();
                                }
                                // A null or non-callback value under this key is reported as a
                                // wrong type, code 6011.
                                if (!(params.get(valueKey) instanceof IBinaryUploadCallbacks)) {
                                    String detail;
                                    {
                                        char seed = (char) Color.argb(0, 0, 0, 0);
                                        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 63;
                                        int offset = AndroidCharacter.getMirror('0') + 1183;
                                        Object[] decoded = new Object[1];
                                        decodeString(seed, length, offset, decoded);
                                        detail = ((String) decoded[0]).intern();
                                    }
                                    UnknownFormatConversionException e = new UnknownFormatConversionException(detail);
                                    throw new BinaryDataException(6011, invalidTypeError, e, sessionId);
                                }
                                {
                                    char seed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    int length = 45 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 1187;
                                    Object[] decoded = new Object[1];
                                    decodeString(seed, length, offset, decoded);
                                    BinaryLogger.logInfo(((String) decoded[0]).intern());
                                }
                            } else {
                                char seed = (char) (63905 - TextUtils.lastIndexOf("", '0'));
                                int length = 34 - Gravity.getAbsoluteGravity(0, 0);
                                int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 1295;
                                Object[] decoded = new Object[1];
                                decodeString(seed, length, offset, decoded);
                                BinaryLogger.logInfo(((String) decoded[0]).intern());
                            }
                            {
                                char seed = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 20690);
                                int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 41;
                                int offset = 1327 - android.os.Process.getGidForName("");
                                Object[] decoded = new Object[1];
                                decodeString(seed, length, offset, decoded);
                                BinaryLogger.logInfo(((String) decoded[0]).intern());
                            }
                            // Normal return: every required entry is present and every optional
                            // entry that was given has the expected type.
                            return;
                        }
                        /*
                         * The URL is empty
                         */
                        String detail;
                        {
                            char seed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int length = 31 - android.os.Process.getGidForName("");
                            int offset = Color.red(0) + 1369;
                            Object[] decoded = new Object[1];
                            decodeString(seed, length, offset, decoded);
                            detail = ((String) decoded[0]).intern();
                        }
                        // Reached when the URL is an empty string.
                        NullPointerException e = new NullPointerException(detail);
                        throw new BinaryDataException(6012, invalidValueError, e, sessionId);
                    }
                    /*
                     * The URL is not a string
                     */
                    String detail;
                    {
                        char seed = (char) (-1 - MotionEvent.axisFromString(""));
                        int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31;
                        int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 1401;
                        Object[] decoded = new Object[1];
                        decodeString(seed, length, offset, decoded);
                        detail = ((String) decoded[0]).intern();
                    }
                    // Reached when the URL value is null or not a String.
                    UnknownFormatConversionException e = new UnknownFormatConversionException(detail);
                    throw new BinaryDataException(6011, invalidTypeError, e, sessionId);
                }
                /*
                 * No URL was given
                 */
                String err;
                {
                    char seed = (char) Gravity.getAbsoluteGravity(0, 0);
                    int length = 40 - TextUtils.lastIndexOf("", '0');
                    int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 414;
                    Object[] decoded = new Object[1];
                    decodeString(seed, length, offset, decoded);
                    err = ((String) decoded[0]).intern();
                }
                String detail;
                {
                    char seed = (char) Color.red(0);
                    int length = 18 - Color.alpha(0);
                    int offset = 1432 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Object[] decoded = new Object[1];
                    decodeString(seed, length, offset, decoded);
                    detail = ((String) decoded[0]).intern();
                }
                // Reached when the parameters are non-empty but hold no "URL" key.
                InvalidParameterException e = new InvalidParameterException(detail);
                throw new BinaryDataException(6010, err, e, sessionId);
            }
            /*
             * No parameters were given
             */
            String err;
            {
                char seed = (char) View.MeasureSpec.getMode(0);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int length = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 41;
                int offset = 413 - ImageFormat.getBitsPerPixel(0);
                Object[] decoded = new Object[1];
                decodeString(seed, length, offset, decoded);
                err = ((String) decoded[0]).intern();
            }
            String detail;
            {
                char seed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                int length = 26 - View.getDefaultSize(0, 0);
                int offset = Color.red(0) + 1450;
                Object[] decoded = new Object[1];
                decodeString(seed, length, offset, decoded);
                detail = ((String) decoded[0]).intern();
            }
            // Reached when params is null or empty.
            NullPointerException e = new NullPointerException(detail);
            throw new BinaryDataException(6010, err, e, sessionId);
        } catch (Throwable thrown) {
            // Rethrows without wrapping, keeping both BinaryDataException and any unchecked
            // exception as they were.
            throw rethrowUnchecked(thrown);
        }
    }
    
    /**
     * Builds a session id from the current date and time, formatted with a pattern read from the
     * table, followed by an underscore and a random UUID.
     */
    private String generateSessionId() {
        int i = 2 % 2;
        // The random UUID, 36 characters in its string form, keeps ids distinct even when two
        // requests share the same formatted time.
        String uuid = UUID.randomUUID().toString();
        String dateFormat;
        {
            char seed = (char) (62371 - (android.os.Process.myTid() >> 22));
            int length = TextUtils.indexOf("", "", 0) + 23;
            int offset = 306 - View.combineMeasuredStates(0, 0);
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            dateFormat = ((String) decoded[0]).intern();
        }
        
        // SimpleDateFormat uses the device's default locale and time zone, so the date part of the
        // id depends on device settings.
        String sessionId = new SimpleDateFormat(dateFormat).format(new Date()) + "_" + uuid;
        int opIndex = stateIndex + 31;
        stateToggle = opIndex % 128;
        if (opIndex % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The returned id names the template getter task and is passed to every failure callback
        // for this request.
        return sessionId;
    }
    
    /*
     * (non-Javadoc)
     * @see com.wellato.TaskFramework.Core.ITaskListener#taskEventReceived(com.wellato.TaskFramework.Core.TaskEvent)
     */
    @Override
    public void taskEventReceived(TaskEvent taskEvent) {
        // Events from different tasks are handled one at a time on this instance, so the task map
        // and the chaining of stages are not updated concurrently by this method.
        synchronized (this) {
            /*
             * The upload operation specific callback is retrieved here and the actions for success/failure are
             * taken accordingly.
             */
            ConcurrentHashMap<String, Object> eventContext = taskEvent.getInputContext();
            String callbackKey;
            {
                char seed = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                int length = KeyEvent.getDeadChar(0, 0) + 21;
                int offset = View.combineMeasuredStates(0, 0) + 1165;
                Object[] decoded = new Object[1];
                decodeString(seed, length, offset, decoded);
                callbackKey = ((String) decoded[0]).intern();
            }
            // The callback is read from the event's input context, where
            // createAndStartOnlineUploadTask placed it; it is null when the entry is absent.
            IBinaryUploadCallbacks callback = (IBinaryUploadCallbacks) eventContext.get(callbackKey);
            
            // Only Errored and Ended states are acted on; events for any other state pass through
            // without effect.
            if (taskEvent.getCurrentTaskState() == TaskState.Errored) {
                ConcurrentHashMap<String, Object> errorInputContext = taskEvent.getInputContext();
                String key;
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char seed = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    int length = 20 - (byte) KeyEvent.getModifierMetaStateMask();
                    int offset = 1165 - (KeyEvent.getMaxKeyCode() >> 16);
                    Object[] decoded = new Object[1];
                    decodeString(seed, length, offset, decoded);
                    key = ((String) decoded[0]).intern();
                }
                // The failure is reported only when the input context holds the callback entry and
                // the callback is non-null; cleanup below runs either way.
                if (errorInputContext.containsKey(key) && callback != null) {
                    String err;
                    {
                        char seed = (char) (Drawable.resolveOpacity(0, 0) + 5516);
                        int length = 12 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int offset = 1664 - (ViewConfiguration.getScrollBarSize() >> 8);
                        Object[] decoded = new Object[1];
                        decodeString(seed, length, offset, decoded);
                        err = ((String) decoded[0]).intern();
                    }
                    String name = taskEvent.getEventSourceTask().getName();
                    // Code 6006 marks a task that ended in error, and the task's name, which is
                    // the session id, identifies the request.
                    BinaryDataException e = new BinaryDataException(6006, err, name);
                    ConcurrentHashMap<String, Object> errorContext = taskEvent.getErrorContext();
                    String errorsKey;
                    {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char seed = (char) (1020 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        float maxVolume = AudioTrack.getMaxVolume();
                        int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int offset = (currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) + 1675;
                        Object[] decoded = new Object[1];
                        decodeString(seed, length, offset, decoded);
                        errorsKey = ((String) decoded[0]).intern();
                    }
                    // Every throwable recorded by the task under this error-context key is
                    // attached to the reported exception, in list order.
                    for (Throwable innerException : (List<Throwable>) (List) errorContext.get(errorsKey)) {
                        e.addInnerException(innerException);
                    }
                    // A failure thrown by the caller's callback is caught and logged, so it cannot
                    // stop the cleanup that follows.
                    try {
                        String sourceName = taskEvent.getEventSourceTask().getName();
                        ConcurrentHashMap<String, Object> paramsContext = taskEvent.getInputContext();
                        String paramsKey;
                        {
                            char seed = (char) KeyEvent.keyCodeFromString("");
                            int length = 55 - AndroidCharacter.getMirror('0');
                            int offset = TextUtils.getOffsetAfter("", 0) + 1533;
                            Object[] decoded = new Object[1];
                            decodeString(seed, length, offset, decoded);
                            paramsKey = ((String) decoded[0]).intern();
                        }
                        callback.onUploadFailure(sourceName, e, null,
                                (HashMap) paramsContext.get(paramsKey));
                    } catch (Throwable t) {
                        String message;
                        {
                            char seed = (char) TextUtils.getTrimmedLength("");
                            int length = Color.argb(0, 0, 0, 0) + 49;
                            int offset = 1687 - ExpandableListView.getPackedPositionChild(0L);
                            Object[] decoded = new Object[1];
                            decodeString(seed, length, offset, decoded);
                            message = ((String) decoded[0]).intern();
                        }
                        // The callback failure is logged with its full stack trace appended to the
                        // message.
                        BinaryLogger.logError(message + Log.getStackTraceString(t));
                    }
                }
                // Runs whether or not the callback was invoked, so an errored task is always
                // unsubscribed and removed from the map.
                handleTaskCompletion(taskEvent);
            } else if (taskEvent.getCurrentTaskState() == TaskState.Ended) {
                // Only the end of a template getter task starts a second stage; when a handler
                // task ends, only the cleanup below runs and no callback is invoked here.
                if (taskEvent.getEventSourceTask() instanceof UploadTemplateGetterTask) {
                    AbstractBackendUploadHandlerTask task;
                    try {
                        // The handler task is named with the template task's name, and is filled
                        // from the template task's output context.
                        task = generateBackendUploaderTask(taskEvent.getEventSourceTask().getName(),
                                taskEvent.getOutputContext());
                    } catch (BinaryDataException e) {
                        String message;
                        {
                            char seed = (char) (20092 - TextUtils.indexOf("", "", 0));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int length = (packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 64;
                            int offset = 1737 - Color.argb(0, 0, 0, 0);
                            Object[] decoded = new Object[1];
                            decodeString(seed, length, offset, decoded);
                            message = ((String) decoded[0]).intern();
                        }
                        // A handler that cannot be built is logged with the exception's string
                        // form appended, then reported through the callback if one exists.
                        BinaryLogger.logError(new StringBuilder(message).append(e).toString());
                        String name = taskEvent.getEventSourceTask().getName();
                        ConcurrentHashMap<String, Object> paramsContext = taskEvent.getInputContext();
                        String paramsKey;
                        {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char seed = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            int length = ExpandableListView.getPackedPositionType(0L) + 7;
                            int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1533;
                            Object[] decoded = new Object[1];
                            decodeString(seed, length, offset, decoded);
                            paramsKey = ((String) decoded[0]).intern();
                        }
                        if (callback != null) {
                            callback.onUploadFailure(name, e, null,
                                    (HashMap) paramsContext.get(paramsKey));
                        }
                        // The template task is cleaned up before returning, since no second stage
                        // will follow it.
                        handleTaskCompletion(taskEvent);
                        return;
                    }
                    ConcurrentHashMap<String, Object> handlerContext = task.getInputContext();
                    String contextKey;
                    {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char seed = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        int length = Color.alpha(0) + 18;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1540;
                        Object[] decoded = new Object[1];
                        decodeString(seed, length, offset, decoded);
                        contextKey = ((String) decoded[0]).intern();
                    }
                    // The handler task receives the application context, so setContext must have
                    // set a non-null value before this point or the put throws.
                    handlerContext.put(contextKey, context);
                    ConcurrentHashMap paramsTarget = task.getInputContext();
                    String paramsKey;
                    {
                        char seed = (char) TextUtils.getOffsetAfter("", 0);
                        int length = 6 - TextUtils.indexOf("", '0', 0);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int offset = (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1533;
                        Object[] decoded = new Object[1];
                        decodeString(seed, length, offset, decoded);
                        paramsKey = ((String) decoded[0]).intern();
                    }
                    ConcurrentHashMap paramsSource = taskEvent.getInputContext();
                    String sourceParamsKey;
                    {
                        char seed = (char) TextUtils.getCapsMode("", 0, 0);
                        int length = TextUtils.getOffsetAfter("", 0) + 7;
                        int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 1533;
                        Object[] decoded = new Object[1];
                        decodeString(seed, length, offset, decoded);
                        sourceParamsKey = ((String) decoded[0]).intern();
                    }
                    // Carries the original parameter map into the handler's context; the template
                    // task's input context must hold it, because a null value would make this put
                    // throw.
                    paramsTarget.put(paramsKey, paramsSource.get(sourceParamsKey));
                    ConcurrentHashMap<String, Object> eventInputContext = taskEvent.getInputContext();
                    String propertyKey;
                    {
                        char seed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                        int length = -16777209 - Color.rgb(0, 0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int offset = 1604 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        Object[] decoded = new Object[1];
                        decodeString(seed, length, offset, decoded);
                        propertyKey = ((String) decoded[0]).intern();
                    }
                    // Temporary properties are copied only when present, since a null value cannot
                    // be put into the handler's ConcurrentHashMap.
                    if (eventInputContext.get(propertyKey) != null) {
                        ConcurrentHashMap propertyTarget = task.getInputContext();
                        String targetKey;
                        {
                            char seed = (char) TextUtils.getOffsetBefore("", 0);
                            int length = TextUtils.indexOf("", "", 0, 0) + 7;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int offset = 1604 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            Object[] decoded = new Object[1];
                            decodeString(seed, length, offset, decoded);
                            targetKey = ((String) decoded[0]).intern();
                        }
                        ConcurrentHashMap propertySource = taskEvent.getInputContext();
                        String sourceKey;
                        {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char seed = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                            int length = 7 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int offset = 1603 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            Object[] decoded = new Object[1];
                            decodeString(seed, length, offset, decoded);
                            sourceKey = ((String) decoded[0]).intern();
                        }
                        // Copies the temporary properties map by reference, the same object the
                        // caller passed in.
                        propertyTarget.put(targetKey, propertySource.get(sourceKey));
                    }
                    // As with the first stage, the manager subscribes and registers the handler
                    // before starting it, so cancelUploadTask can find it and no state change is
                    // missed.
                    task.subscribeForTaskUpdates(this);
                    uploadTemplateGetterTaskMap.put(task.getID(), task);
                    task.start();
                }
                // Cleans up the task that sent this event, whether it was the template task just
                // chained or an ended handler task.
                handleTaskCompletion(taskEvent);
            }
            return;
        }
    }
    
    /**
     * Detaches this manager from a finished task and drops it from the task map, so no further
     * events for it arrive and cancelUploadTask reports it as not found.
     */
    private void handleTaskCompletion(TaskEvent event) {
        int i = 2 % 2;
        int opIndex = stateToggle + 103;
        stateIndex = opIndex % 128;
        if (opIndex % 2 == 0) {
            Task eventSrcTask = event.getEventSourceTask();
            String taskId = eventSrcTask.getID();
            // Unsubscribing stops later events from the same task from reaching taskEventReceived.
            eventSrcTask.unsubscribeForTaskUpdates(this);
            // Removal is keyed by getID(), the same key used when the task was registered.
            uploadTemplateGetterTaskMap.remove(taskId);
            return;
        }
        Task eventSrcTask = event.getEventSourceTask();
        String taskId = eventSrcTask.getID();
        eventSrcTask.unsubscribeForTaskUpdates(this);
        // Same unsubscribe and removal as the other branch.
        uploadTemplateGetterTaskMap.remove(taskId);
        ((Object) null).hashCode();
        throw null;
    }
    
    /**
     * This method generates the appropriate upload handler task depending on the parameters passed to it.
     * 
     * @param sessionId
     * The session id for the current upload operation
     * @param otherProperties
     * A Map that contains parameters required for the upload operation
     * 
     * @return Object that holds the upload operation specific task
     * @throws BinaryDataException
     * The error code would be 5009 or 5012
     */
    private AbstractBackendUploadHandlerTask generateBackendUploaderTask(String sessionId,
            Map<String, Object> otherProperties) throws BinaryDataException {
        int i = 2 % 2;
        String upperInputContext;
        // Reads an upload template from the template task's output, parses it as JSON and picks
        // the handler class by the value of one field: one value gives a multipart handler,
        // another a bytes handler, any other value fails with code 5012, and unreadable JSON fails
        // with code 5009.
        try {
            String templateKey;
            {
                char seed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                int length = 18 - TextUtils.indexOf("", '0');
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int offset = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                Object[] decoded = new Object[1];
                decodeString(seed, length, offset, decoded);
                templateKey = ((String) decoded[0]).intern();
            }
            // String.valueOf turns a missing template into the text "null", which is not a JSON
            // object, so the constructor below throws and the request fails with code 5009.
            String template = String.valueOf(otherProperties.get(templateKey));
            JSONObject inputContextObj = new JSONObject(template);
            String modeKey;
            {
                char seed = (char) (View.MeasureSpec.getSize(0) + 3223);
                int length = Color.argb(0, 0, 0, 0) + 10;
                int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 19;
                Object[] decoded = new Object[1];
                decodeString(seed, length, offset, decoded);
                modeKey = ((String) decoded[0]).intern();
            }
            // JSONObject.get throws a JSONException when the field is missing, which is also
            // reported as code 5009; a present value of any type is compared as its string form.
            upperInputContext = String.valueOf(inputContextObj.get(modeKey));
        } catch (JSONException e) {
            String message;
            {
                char seed = (char) Color.argb(0, 0, 0, 0);
                long uptimeMillis = SystemClock.uptimeMillis();
                int length = 114 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                int offset = 162 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] decoded = new Object[1];
                decodeString(seed, length, offset, decoded);
                message = ((String) decoded[0]).intern();
            }
            BinaryLogger.logError(new StringBuilder(message).append(e.getMessage()).toString());
            String err;
            {
                char seed = (char) (3404 - (ViewConfiguration.getEdgeSlop() >> 16));
                int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 31;
                int offset = View.resolveSizeAndState(0, 0, 0) + 275;
                Object[] decoded = new Object[1];
                decodeString(seed, length, offset, decoded);
                err = ((String) decoded[0]).intern();
            }
            // The JSON failure is logged with its message and rethrown as code 5009 with the
            // JSONException as cause.
            throw new BinaryDataException(5009, err, e, sessionId);
        }
        
        String multipartMode;
        {
            char seed = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 29973);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 10;
            int offset = ImageFormat.getBitsPerPixel(0) + 30;
            Object[] decoded = new Object[1];
            decodeString(seed, length, offset, decoded);
            multipartMode = ((String) decoded[0]).intern();
        }
        AbstractBackendUploadHandlerTask generatorTask;
        // The mode string is compared exactly, so case or whitespace differences fall through to
        // the other checks.
        if (upperInputContext.equals(multipartMode)) {
            // The handler task is named with the same session id as the template task.
            generatorTask = new MultipartUploadHandlerTask(sessionId);
            int opIndex = stateIndex + 77;
            stateToggle = opIndex % 128;
            if (opIndex % 2 == 0) {
                int discarded = 2 / 5;
            }
        } else {
            String bytesMode;
            {
                char seed = (char) (48 - AndroidCharacter.getMirror('0'));
                int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 6;
                int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 38;
                Object[] decoded = new Object[1];
                decodeString(seed, length, offset, decoded);
                bytesMode = ((String) decoded[0]).intern();
            }
            // Any mode other than the two recognised values is logged and rejected.
            if (!upperInputContext.equals(bytesMode)) {
                {
                    char seed = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 53190);
                    int length = 86 - android.os.Process.getGidForName("");
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int offset = 45 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodeString(seed, length, offset, decoded);
                    BinaryLogger.logError(((String) decoded[0]).intern());
                }
                String err;
                {
                    float minVolume = AudioTrack.getMinVolume();
                    char seed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int length = 31 - (KeyEvent.getMaxKeyCode() >> 16);
                    int offset = 131 - (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] decoded = new Object[1];
                    decodeString(seed, length, offset, decoded);
                    err = ((String) decoded[0]).intern();
                }
                // An unrecognised mode is reported with code 5012 and no cause.
                throw new BinaryDataException(5012, err, null, sessionId);
            }
            // Reached only when the mode equals the second recognised value.
            generatorTask = new BytesUploadHandlerTask(sessionId);
        }
        
        // Every entry of the template task's output is copied into the new handler's input
        // context; a null value among them would make this putAll throw, because ConcurrentHashMap
        // rejects null values.
        generatorTask.getInputContext().putAll(otherProperties);
        return generatorTask;
    }

    /*
     * Builds a method name from the encoded byte table.
     */
    private static String buildMethodName(int base, short start, int count) {
        // Produces count times three plus one bytes: the first is base times two plus 107, and
        // each later byte is the previous one minus the next entry read from methodNameBytes,
        // starting one past start plus four.
        int current = base * 2 + 107;
        byte[] bytes = methodNameBytes;
        int last = count * 3;
        int position = start + 4;
        // The output holds last plus one bytes, so the loop writes indices 0 through last
        // inclusive before returning.
        byte[] out = new byte[last + 1];
        int written;
        // With a null table the running value is first lowered by last; the loop still reads the
        // table whenever last is above zero.
        if (bytes == null) {
            written = 0;
            current += -last;
        } else {
            written = 0;
        }
        while (true) {
            // The position is advanced before each write, so the first table entry read is at
            // start plus five.
            position++;
            out[written] = (byte) current;
            if (written == last) {
                // The deprecated String constructor with high byte 0 turns each byte into a
                // character with a zero upper byte.
                return new String(out, 0);
            }
            // Each step subtracts the next table entry from the running value, wrapping through
            // the byte cast on write.
            byte delta = bytes[position];
            written++;
            current += -delta;
        }
    }

    /**
     * Throws the given throwable as an unchecked type through an unchecked generic cast, so
     * checked exceptions escape callers that do not declare them; it never returns, and callers
     * write throw rethrowUnchecked(...) only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holder class whose initialisation creates the single manager the first time getInstance
     * reads its field.
     */
    static class SingletonHelper
    {
        /**
         * Created once during the holder's class initialisation, which the JVM runs a single time.
         */
        private static final OnlineBinaryUploadManager INSTANCE = new OnlineBinaryUploadManager();

        /**
         * Private so the holder itself is never instantiated.
         */
        private SingletonHelper()
        {
        }
    }
}
