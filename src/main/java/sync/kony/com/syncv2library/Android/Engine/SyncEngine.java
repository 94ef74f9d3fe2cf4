/*
 * Coordinates offline sync work. setup initializes and upgrades the database before handing off to
 * SetupManager, and each object sync runs as a SyncingTask registered in runningSyncTasks under
 * the object's fully qualified name. The engine subscribes itself to each task it starts, and
 * taskEventReceived routes the Ended, Errored and Cancelled states to handlers. Those handlers
 * unregister the object and call the completion handler stored in the task's input context with a
 * status code, stats or grouped errors. runningSyncTasks is the shared state that decides
 * conflicts, and log tags, context keys and error texts are built at run time by decryptString
 * from tables the static initializer fills.
 */
package sync.kony.com.syncv2library.Android.Engine;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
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
import com.wellato.sdkcommons.CommonUtility.KNYPerformanceUtils;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import support.DecodeCursor;
import support.MethodResolver;

import sync.kony.com.syncv2library.Android.Constants.SyncLevel;
import sync.kony.com.syncv2library.Android.Constants.SyncSessionPhase;
import sync.kony.com.syncv2library.Android.Constants.SyncSessionState;
import sync.kony.com.syncv2library.Android.Database.DatabaseUpgradeManager;
import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.GenericObject.KSSDKObjectService;
import sync.kony.com.syncv2library.Android.GenericObject.SDKObject;
import sync.kony.com.syncv2library.Android.Interfaces.Handlers.ICompletionHandler;
import sync.kony.com.syncv2library.Android.Interfaces.Metadata.IDownloadResponseMetadata;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Listener.SyncProgressEventListener;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.RequestResponseMetadata.UploadResponseMetadata;
import sync.kony.com.syncv2library.Android.Setup.SetupManager;
import sync.kony.com.syncv2library.Android.Setup.Utils.MetadataUtils;
import sync.kony.com.syncv2library.Android.Stats.Stats;
import sync.kony.com.syncv2library.Android.SyncMFInterface.SyncProgressCallback;
import sync.kony.com.syncv2library.Android.Tasks.SyncingTask;
import sync.kony.com.syncv2library.Android.Utils.SyncUtils;

/**
 * Implements ITaskListener so that tasks started here can report state changes back through
 * taskEventReceived. The constructor is private, and the one instance lives in LazyLoader and is
 * reached through getSharedInstance.
 */
public class SyncEngine implements ITaskListener
{
    /**
     * Character source that decryptString reads at keyBytesOffset plus position. initDecodeTables
     * fills it from the static initializer, and any decryptString call that ran before that
     * assignment would index a null array and throw NullPointerException.
     */
    private static char[] decodeCharTable;
    /**
     * Passed, together with each table character's mapped value, the position and the key char,
     * into the second method resolved in decryptString. It is assigned in initDecodeTables
     * alongside decodeCharTable.
     */
    private static long decodeLongKey;
    /**
     * Written only by setup: it is reset to true on every call and replaced only when the options
     * map supplies a Boolean under the checked key. Because it is a boxed static that starts as
     * null, getTreatBooleanFieldValuesAsNumeric needs setup to have run first, or the unboxing
     * there throws NullPointerException.
     */
    private static Boolean treatBooleanFieldValuesAsNumeric;
    /**
     * Table of signed deltas that decodeBytesToString adds, one per output byte, to a running
     * value.
     */
    private static final byte[] encodedBytes = {};
    private static final int decodeBase;
    private static int decodeFlowState;
    private static int decodeFlowSeed;
    private static int initFlowState;
    private static int initFlowSeed;
    private static int flowSeed;
    private static int flowState;
    private static final String runningTaskKeyForSetup;
    private static final String runningTaskKeyForApplicationSync;
    /**
     * Registry of work in progress. A SyncingTask is stored under the object's fully qualified
     * name, and String values are stored under derived keys by setup and
     * checkAndSetFlagForApplicationSync. It is a plain HashMap, so setup, object-sync start, task
     * completion, setupTaskCompleted and the application-sync flag all touch it while holding this
     * engine's monitor.
     */
    private final HashMap<String, Object> runningSyncTasks = new HashMap<String, Object>(8);

    // The decode tables must be filled before the running task keys are decrypted
    static {
        decodeBase = 238;
        decodeFlowState = 0;
        decodeFlowSeed = 1;
        initFlowState = 0;
        initFlowSeed = 1;
        flowSeed = 0;
        flowState = 1;
        initDecodeTables();
        // Each decryptString call takes a key char, a length and an offset into decodeCharTable,
        // all computed here from platform calls. It hands back its string in slot 0 of a
        // one-element Object array, which is then cast and interned.
        char setupKey = (char) (android.os.Process.getGidForName("") + 1);
        int setupLength = Color.rgb(0, 0, 0) + 16777232;
        int setupOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 998;
        Object[] Result = new Object[1];
        decryptString(setupKey, setupLength, setupOffset, Result);
        runningTaskKeyForSetup = ((String) Result[0]).intern();
        char appSyncKey = (char) (TextUtils.indexOf("", '0', 0) + 21316);
        int appSyncLength = 15 - Color.argb(0, 0, 0, 0);
        int appSyncOffset = 485 - KeyEvent.normalizeMetaState(0);
        Object[] Result1 = new Object[1];
        decryptString(appSyncKey, appSyncLength, appSyncOffset, Result1);
        runningTaskKeyForApplicationSync = ((String) Result1[0]).intern();
        int step = initFlowSeed + 23;
        initFlowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * @return whether Boolean field values are treated as numeric values
     */
    public static boolean getTreatBooleanFieldValuesAsNumeric() {
        int zero = 2 % 2;
        int step = flowSeed + 117;
        flowState = step % 128;
        int parity = step % 2;
        // Unboxes the static flag that setup last wrote. See the field for the case where setup
        // has not run yet.
        boolean booleanValue = treatBooleanFieldValuesAsNumeric;
        int exitStep = flowSeed + 13;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
        return booleanValue;
    }

    /**
     * Builds a string of length characters and stores it in azkabanArray[0]. The first pass maps
     * each table character at keyBytesOffset + position to a long through two statically invoked
     * methods found with MethodResolver; the second of these also takes the position,
     * decodeLongKey and keyItem. The second pass narrows each long to a char. If the offset plus
     * the length runs past decodeCharTable, an ArrayIndexOutOfBoundsException is thrown and
     * rethrown unchecked.
     */
    private static void decryptString(char keyItem, int length, int keyBytesOffset, Object[] azkabanArray) {
        try {
            int zero = 2 % 2;
            // The cursor's index controls both loops. Apart from the two resets to 0, only the
            // third resolved method, which receives the cursor, can move it, so the loops end only
            // if that call advances index on each pass.
            DecodeCursor cursor = new DecodeCursor();
            long[] keys = new long[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int position = cursor.index;
                char keyChar = decodeCharTable[keyBytesOffset + position];
                long keyIndex;
                try {
                    Object[] args = {(int) keyChar};
                    // A resolved method is first looked up by a numeric id. Only when that lookup
                    // yields null is MethodResolver.resolve called with the full description, here
                    // a signature of one int parameter.
                    Object method = MethodResolver.getCached(1132670640);
                    if (method == null) {
                        method = MethodResolver.resolve((char) (TextUtils.lastIndexOf("", '0')
                                + 58576), 1218 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                ExpandableListView.getPackedPositionGroup(0L) + 12, 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    // The method is invoked with a null receiver, so it has to be static. Its Long
                    // result is unboxed, and a null return would throw NullPointerException here.
                    keyIndex = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps an exception from the called method in
                    // InvocationTargetException. Rethrowing the cause, when there is one, surfaces
                    // the real failure instead of the wrapper; otherwise the caught throwable
                    // itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long positionValue = position;
                long longKey = decodeLongKey;
                long decoded;
                try {
                    // The arguments are assigned from the last slot down, but they land in
                    // declaration order: keyIndex, position, decodeLongKey and keyItem. That
                    // matches the long, long, long, int parameter list used to resolve the method.
                    Object[] args = new Object[4];
                    args[3] = (int) keyItem;
                    args[2] = longKey;
                    args[1] = positionValue;
                    args[0] = keyIndex;
                    Object method = MethodResolver.getCached(617652916);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char methodKey = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        int methodOffset = 2908 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        int methodLength = 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        byte zeroByte = (byte) 0;
                        byte sameByte = (byte) zeroByte;
                        method = MethodResolver.resolve(methodKey, methodOffset, methodLength, 916022822, false,
                                decodeBytesToString(zeroByte, sameByte, (byte) sameByte),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each mapped value is kept at its position so that the second pass can read the
                // values back in the same order.
                keys[position] = decoded;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodResolver.getCached(-1735352777);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = MethodResolver.resolve((char) ((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) + 58574),
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1218,
                                TextUtils.getOffsetAfter("", 0) + 12, -1965466971, false, "",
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
            // The output array has the same length as keys. cursor.index is reset to 0 so that the
            // second pass walks the same positions from the start.
            char[] chars = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int loopStep = decodeFlowSeed + 115;
                decodeFlowState = loopStep % 128;
                int loopParity = loopStep % 2;
                // The cast to char keeps only the low 16 bits of each long, so any higher bits
                // produced by the mapping are discarded.
                chars[cursor.index] = (char) (int) keys[cursor.index];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodResolver.getCached(-1735352777);
                    if (method == null) {
                        char methodKey = (char) (58575 - TextUtils.indexOf("", "", 0, 0));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = MethodResolver.resolve(methodKey,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1217,
                                View.MeasureSpec.getSize(0) + 12, -1965466971, false, "",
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
                int endStep = decodeFlowState + 95;
                decodeFlowSeed = endStep % 128;
                int endParity = endStep % 2;
            }
            // The result goes out through the caller's array rather than a return value. Every
            // caller reads Result[0] and casts it to String.
            azkabanArray[0] = new String(chars);
        } catch (Throwable t) {
            // Checked and unchecked throwables alike leave through sneakyThrow, so this signature
            // needs no throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * Private, so the only instance is the one LazyLoader creates.
     */
    private SyncEngine() {

    }

    public static SyncEngine getSharedInstance() {
        int zero = 2 % 2;
        int step = flowSeed + 113;
        flowState = step % 128;
        int parity = step % 2;
        // Reading LazyLoader.INSTANCE triggers initialization of the holder class on first use.
        // The JVM runs that initialization once, so every caller gets the same engine.
        SyncEngine engine = LazyLoader.INSTANCE;
        int exitStep = flowSeed + 57;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
        return engine;
    }

    /**
     * Sets up the SyncEngine: initializes the database, performs upgrades and starts the setup task.
     */
    public void setup(Map<String, Map<String, String>> databaseSchema, HashMap<String, Object> options, ICompletionHandler completionHandler) {
        // The log tag is derived once here and reused by every log call in this method, including
        // the one in the catch block.
        char tagKey = (char) (45512 - TextUtils.indexOf("", '0', 0, 0));
        float minVolume = AudioTrack.getMinVolume();
        int tagLength = 10 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int tagOffset = 334 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] Result = new Object[1];
        decryptString(tagKey, tagLength, tagOffset, Result);
        String TAG = ((String) Result[0]).intern();
        SyncLogger traceLogger = SyncLogger.getSharedInstance();
        char traceKey = (char) (33590 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        int traceLength = 12 - ExpandableListView.getPackedPositionGroup(0L);
        int traceOffset = 790 - View.MeasureSpec.getMode(0);
        Object[] Result1 = new Object[1];
        decryptString(traceKey, traceLength, traceOffset, Result1);
        traceLogger.logTrace(TAG, ((String) Result1[0]).intern());

        // The whole setup decision runs under this engine's monitor, the same lock used by
        // object-sync start and the application-sync flag. Because of that, the check for an
        // existing entry and the insert of a new one cannot interleave with another thread.
        synchronized (this) {
            try {
                // The flag is reset before options are read, so a null options map, or one without
                // the key, leaves it true for this session.
                treatBooleanFieldValuesAsNumeric = true;
                if (null != options) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char optionKey = (char) (38071
                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    int optionLength = TextUtils.getTrimmedLength("") + 32;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int optionOffset = 802 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] Result2 = new Object[1];
                    decryptString(optionKey, optionLength, optionOffset, Result2);
                    if (options.containsKey(((String) Result2[0]).intern())) {
                        char optionKey1 = (char) (38070 - TextUtils.getCapsMode("", 0, 0));
                        int optionLength1 = 32 - ExpandableListView.getPackedPositionGroup(0L);
                        int optionOffset1 = ExpandableListView.getPackedPositionGroup(0L) + 802;
                        Object[] Result3 = new Object[1];
                        decryptString(optionKey1, optionLength1, optionOffset1, Result3);
                        Object treatBooleanFields = options.get(((String) Result3[0]).intern());
                        // Only a Boolean is accepted. Any other type, including a null stored
                        // under the key, logs an error, calls setupTaskCompleted and reports error
                        // 2304 to the handler. It then returns before the database is touched.
                        if (treatBooleanFields instanceof Boolean) {
                            treatBooleanFieldValuesAsNumeric = (Boolean) treatBooleanFields;
                        } else {
                            SyncLogger syncLogger = SyncLogger.getSharedInstance();
                            char logKey = (char) (654 - Color.blue(0));
                            int logLength = 70 - (ViewConfiguration.getEdgeSlop() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int logOffset = 835 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            Object[] Result4 = new Object[1];
                            decryptString(logKey, logLength, logOffset, Result4);
                            syncLogger.logError(TAG, ((String) Result4[0]).intern());
                            setupTaskCompleted();
                            Object[] formatArgs = new Object[2];
                            long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                            char argKey = (char) ((threadTimeMillis < -1L ? -1
                                    : threadTimeMillis == -1L ? 0 : 1) + 12711);
                            int argLength = (KeyEvent.getMaxKeyCode() >> 16) + 94;
                            int argOffset = 904 - (KeyEvent.getMaxKeyCode() >> 16);
                            Object[] Result5 = new Object[1];
                            decryptString(argKey, argLength, argOffset, Result5);
                            formatArgs[0] = ((String) Result5[0]).intern();
                            char argKey1 = (char) (653 - TextUtils.lastIndexOf("", '0'));
                            int argLength1 = (byte) KeyEvent.getModifierMetaStateMask() + 71;
                            int argOffset1 = KeyEvent.getDeadChar(0, 0) + 834;
                            Object[] Result6 = new Object[1];
                            decryptString(argKey1, argLength1, argOffset1, Result6);
                            formatArgs[1] = ((String) Result6[0]).intern();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char titleKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                            int titleLength = 18 - ExpandableListView.getPackedPositionChild(0L);
                            float length = PointF.length(0.0F, 0.0F);
                            int titleOffset = 168 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            Object[] Result7 = new Object[1];
                            decryptString(titleKey, titleLength, titleOffset, Result7);
                            String errTitle = ((String) Result7[0]).intern();
                            char formatKey = (char) Color.alpha(0);
                            int formatLength = View.resolveSize(0, 0) + 6;
                            int formatOffset = 406 - Color.green(0);
                            Object[] Result8 = new Object[1];
                            decryptString(formatKey, formatLength, formatOffset, Result8);
                            // String.format fills the derived format string with the two derived
                            // argument strings, in order.
                            String errMessage = String.format(((String) Result8[0]).intern(), formatArgs);
                            completionHandler.completion(null, new OfflineObjectsException(2304, errTitle, errMessage));
                            return;
                        }
                    }
                }
                // The database is initialized before the running-task check. It therefore runs
                // even when the call is then rejected under the else branch.
                KSSyncDatabaseHelper.initializeDatabase(options);
                char setupTaskKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                long setupThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int setupTaskLength = (setupThreadTimeMillis < -1L ? -1 : setupThreadTimeMillis == -1L ? 0 : 1)
                        + 15;
                int setupTaskOffset = 998 - TextUtils.indexOf("", "", 0, 0);
                Object[] Result2 = new Object[1];
                decryptString(setupTaskKey, setupTaskLength, setupTaskOffset, Result2);
                // When no value is stored under this derived key, setup proceeds. When a value is
                // present, the else branch logs a warning and reports error 2353 without starting
                // anything.
                if (runningSyncTasks.get(((String) Result2[0]).intern()) == null) {
                    SyncLogger syncLogger = SyncLogger.getSharedInstance();
                    char infoKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                    int infoLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 16;
                    int infoOffset = 1014 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] Result3 = new Object[1];
                    decryptString(infoKey, infoLength, infoOffset, Result3);
                    syncLogger.logInfo(TAG, ((String) Result3[0]).intern());
                    char runningKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int runningKeyLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16;
                    int runningKeyOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 998;
                    Object[] Result4 = new Object[1];
                    decryptString(runningKey, runningKeyLength, runningKeyOffset, Result4);
                    String runningTaskKey = ((String) Result4[0]).intern();
                    char runningValueKey = (char) (51661 - (ViewConfiguration.getTapTimeout() >> 16));
                    int runningValueLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17;
                    float length = PointF.length(0.0F, 0.0F);
                    int runningValueOffset = 1030 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    Object[] Result5 = new Object[1];
                    decryptString(runningValueKey, runningValueLength, runningValueOffset, Result5);
                    // The entry is stored before the upgrade and SetupManager.setup run, so a
                    // second setup arriving while this one is in progress takes the rejection
                    // branch. Removing this entry is what lets a later setup proceed.
                    runningSyncTasks.put(runningTaskKey, ((String) Result5[0]).intern());
                    // Schema upgrades run before SetupManager receives the options, schema and
                    // handler. On this path the method does not call the handler itself.
                    DatabaseUpgradeManager.performUpgrade();
                    SetupManager setupManager = SetupManager.getSharedInstance();
                    setupManager.setup(options, databaseSchema, completionHandler);
                } else {
                    SyncLogger syncLogger = SyncLogger.getSharedInstance();
                    char warnKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    int warnLength = 59 - Color.red(0);
                    int warnOffset = 1047 - View.getDefaultSize(0, 0);
                    Object[] Result3 = new Object[1];
                    decryptString(warnKey, warnLength, warnOffset, Result3);
                    syncLogger.logWarning(TAG, ((String) Result3[0]).intern());
                    Object[] formatArgs = new Object[2];
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    char argKey = (char) (29371
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                    int argLength = 50 - TextUtils.getOffsetAfter("", 0);
                    int argOffset = Color.blue(0) + 1106;
                    Object[] Result4 = new Object[1];
                    decryptString(argKey, argLength, argOffset, Result4);
                    formatArgs[0] = ((String) Result4[0]).intern();
                    char argKey1 = (char) KeyEvent.getDeadChar(0, 0);
                    int argLength1 = Color.rgb(0, 0, 0) + 16777275;
                    int argOffset1 = 1047 - ExpandableListView.getPackedPositionType(0L);
                    Object[] Result5 = new Object[1];
                    decryptString(argKey1, argLength1, argOffset1, Result5);
                    formatArgs[1] = ((String) Result5[0]).intern();
                    char titleKey = (char) TextUtils.getOffsetAfter("", 0);
                    int titleLength = 19 - (android.os.Process.myTid() >> 22);
                    int titleOffset = TextUtils.indexOf("", "", 0) + 168;
                    Object[] Result6 = new Object[1];
                    decryptString(titleKey, titleLength, titleOffset, Result6);
                    String errTitle = ((String) Result6[0]).intern();
                    char formatKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int formatLength = 7 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    int formatOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 407;
                    Object[] Result7 = new Object[1];
                    decryptString(formatKey, formatLength, formatOffset, Result7);
                    String errMessage = String.format(((String) Result7[0]).intern(), formatArgs);
                    // Rejected as a duplicate: the handler gets a null result and error 2353,
                    // whose message is formatted from two derived arguments.
                    completionHandler.completion(null, new OfflineObjectsException(2353, errTitle, errMessage));
                }
            }
            catch(OfflineObjectsException e) {
                // An OfflineObjectsException thrown by database initialization, the upgrade or
                // SetupManager is logged with its message, a separator and its stack trace, then
                // passed to the handler with a null result. Exceptions of any other type propagate
                // to the caller.
                SyncLogger syncLogger = SyncLogger.getSharedInstance();
                float minVolumeForError = AudioTrack.getMinVolume();
                char prefixKey = (char) ((minVolumeForError > 0.0F ? 1 : minVolumeForError == 0.0F ? 0 : -1) + 52151);
                int prefixLength = 24 - TextUtils.indexOf("", '0');
                int prefixOffset = 1204 - AndroidCharacter.getMirror('0');
                Object[] Result2 = new Object[1];
                decryptString(prefixKey, prefixLength, prefixOffset, Result2);
                String errPrefix = ((String) Result2[0]).intern();
                StringBuilder builder = new StringBuilder(errPrefix).append(e.getMessage());
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char separatorKey = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                int separatorLength = 14 - View.getDefaultSize(0, 0);
                int separatorOffset = 1181 - Color.blue(0);
                Object[] Result3 = new Object[1];
                decryptString(separatorKey, separatorLength, separatorOffset, Result3);
                syncLogger.logError(TAG,
                        builder.append(((String) Result3[0]).intern()).append(Log.getStackTraceString(e)).toString());
                completionHandler.completion(null, e);
            }
        }
    }

    /**
     * Stores the handler in the task's input context under a derived key, where
     * handleSuccessForTask, handleErrorForTask and handleCancellationForTask later look it up.
     * ConcurrentHashMap rejects null values, so the null check is required, and without a stored
     * handler those methods skip the callback.
     */
    private static void addCompletionHandlerForTask(Task task, ICompletionHandler completionHandler) {
        int zero = 2 % 2;
        if (completionHandler != null) {
            int step = flowState + 91;
            flowSeed = step % 128;
            int parity = step % 2;
            ConcurrentHashMap<String, Object> inputContext = task.getInputContext();
            Object handlerKey;
            if (parity != 0) {
                char keyChar = (char) View.resolveSizeAndState(1, 1, 1);
                int keyLength = ViewConfiguration.getLongPressTimeout() / 64 * 89;
                int keyOffset = ViewConfiguration.getTapTimeout() << 22;
                Object[] Result = new Object[1];
                decryptString(keyChar, keyLength, keyOffset, Result);
                handlerKey = Result[0];
            } else {
                char keyChar = (char) View.resolveSizeAndState(0, 0, 0);
                int keyLength = 17 - (ViewConfiguration.getLongPressTimeout() >> 16);
                int keyOffset = ViewConfiguration.getTapTimeout() >> 16;
                Object[] Result = new Object[1];
                decryptString(keyChar, keyLength, keyOffset, Result);
                handlerKey = Result[0];
            }
            inputContext.put(((String) handlerKey).intern(), completionHandler);
        }
        int exitStep = flowState + 57;
        flowSeed = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Starts a syncing task with the provided parameters for a given syncable object.
     * @param parameters - Additional parameters for the sync service.
     * @param ksSdkObject - The object to sync
     * @param completionHandler - A completion handler that will be called with success/failure response.
     * @param syncProgressCallback - Optional callback for sync progress events.
     */
    public void startSyncSessionForObject(Map<String, Object> parameters, ISyncableObject ksSdkObject, ICompletionHandler completionHandler, SyncProgressCallback syncProgressCallback) {
        int zero = 2 % 2;
        int seed = flowSeed;
        int step = seed + 29;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // A null object, or one for which SyncUtils reports that sync is not possible now, returns
        // without starting anything and without calling the completion handler.
        if (null != ksSdkObject) {
            seed += 41;
            flowState = seed % 128;
            int parity = seed % 2;
            if (SyncUtils.IS_SYNC_POSSIBLE_NOW_ON_OBJECT(ksSdkObject)) {
                startSyncingTaskForObject(parameters, ksSdkObject, completionHandler, syncProgressCallback);
            }
        }
    }

    /**
     * @param ksSdkObject - A KS object(generic table object/KS entity object/object service)
     * @return true if the running sync task of the provided object was cancelled
     * @throws OfflineObjectsException if the running task cannot be cancelled or no task is running for the object
     */
    public boolean cancelSyncSessionForObject(final ISyncableObject ksSdkObject) {
        try {
            int zero = 2 % 2;
            boolean cancelledResult = true;
            if (null == ksSdkObject) {
                int step = flowState + 35;
                flowSeed = step % 128;
                return step % 2 == 0 ? false : cancelledResult;
            }
            // The lookup uses the fully qualified name, so only a sync started for this exact
            // object is found. A sync registered for its object service or for a member object is
            // not found here.
            if (runningSyncTasks.containsKey(ksSdkObject.getFullyQualifiedName())) {
                int step = flowSeed + 11;
                flowState = step % 128;
                int parity = step % 2;
                Object task = runningSyncTasks.get(ksSdkObject.getFullyQualifiedName());
                // A registered value that is not a SyncingTask, such as a String stored by setup
                // or the application-sync flag, is not cancelled and leads to error 2355.
                if (task instanceof SyncingTask) {
                    int cancelStep = flowSeed + 39;
                    flowState = cancelStep % 128;
                    Exception cancelError = null;
                    if (cancelStep % 2 == 0) {
                        try {
                            ((SyncingTask) task).cancel();
                        } catch (Exception ex) {
                            cancelError = ex;
                        }
                        if (cancelError == null) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                    } else {
                        try {
                            // The entry is removed only when cancel reports success. A false
                            // result leaves the entry registered and is returned unchanged to the
                            // caller.
                            final boolean isSyncTaskCancelled = ((SyncingTask) task).cancel();
                            if (isSyncTaskCancelled) {
                                runningSyncTasks.remove(ksSdkObject.getFullyQualifiedName());
                            }
                            return isSyncTaskCancelled;
                        } catch (Exception ex) {
                            cancelError = ex;
                        }
                    }
                    float length = PointF.length(0.0F, 0.0F);
                    char titleKey = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    int titleLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int titleOffset = 168 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] Result = new Object[1];
                    decryptString(titleKey, titleLength, titleOffset, Result);
                    String errTitle = ((String) Result[0]).intern();
                    char messageKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 21985);
                    int messageLength = 23 - TextUtils.lastIndexOf("", '0');
                    int messageOffset = 500 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] Result1 = new Object[1];
                    decryptString(messageKey, messageLength, messageOffset, Result1);
                    String errMessage = ((String) Result1[0]).intern();
                    // An exception from cancel becomes error 2479, with the original exception
                    // kept as its cause.
                    throw new OfflineObjectsException(2479, errTitle, errMessage, cancelError);
                }
                char titleKey = (char) (View.combineMeasuredStates(0, 0) + 45357);
                int titleLength = Drawable.resolveOpacity(0, 0) + 32;
                int titleOffset = 524 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                Object[] Result = new Object[1];
                decryptString(titleKey, titleLength, titleOffset, Result);
                String errTitle = ((String) Result[0]).intern();
                char messageKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                int messageLength = 41 - View.MeasureSpec.getMode(0);
                int messageOffset = TextUtils.indexOf("", "") + 556;
                Object[] Result1 = new Object[1];
                decryptString(messageKey, messageLength, messageOffset, Result1);
                String errMessage = ((String) Result1[0]).intern();
                throw new OfflineObjectsException(2355, errTitle, errMessage);
            }
            // Nothing is registered under the object's name: error 2900.
            char titleKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
            int titleLength = 19 - KeyEvent.getDeadChar(0, 0);
            int titleOffset = 167 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] Result = new Object[1];
            decryptString(titleKey, titleLength, titleOffset, Result);
            String errTitle = ((String) Result[0]).intern();
            char messageKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int messageLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 29;
            int messageOffset = Gravity.getAbsoluteGravity(0, 0) + 597;
            Object[] Result1 = new Object[1];
            decryptString(messageKey, messageLength, messageOffset, Result1);
            String errMessage = ((String) Result1[0]).intern();
            throw new OfflineObjectsException(2900, errTitle, errMessage);
        } catch (Throwable t) {
            // OfflineObjectsException is checked but not declared by this method. sneakyThrow lets
            // it reach the caller unchanged.
            throw sneakyThrow(t);
        }
    }

    /**
     * Registers and starts a SyncingTask for the object unless isSyncRunningForObject finds a
     * conflict. In that case the handler gets status -1 and error 2461, whose message includes the
     * object's name.
     */
    private void startSyncingTaskForObject(Map<String, Object> parameters, ISyncableObject ksSdkObject, ICompletionHandler completionHandler, SyncProgressCallback syncProgressCallback)
    {

        synchronized (this) {
            // Multiple threads trying to access isSyncRunningForObject and writing to runningSyncTasks in this block, hence making sure that this block is synchronizable.
            if (isSyncRunningForObject(ksSdkObject)) {

                // The rejection output holds a single status entry of -1 under a derived key, the
                // same failure value that handleErrorForTask and handleCancellationForTask report.
                HashMap<String, Object> outputContextForCompletionHandler = new HashMap<>(2);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char codeKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 5136);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int codeLength = 7 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                int codeOffset = Drawable.resolveOpacity(0, 0) + 225;
                Object[] Result = new Object[1];
                decryptString(codeKey, codeLength, codeOffset, Result);
                outputContextForCompletionHandler.put(((String) Result[0]).intern(), -1);

                SyncLogger syncLogger = SyncLogger.getSharedInstance();
                char tagKey = (char) (45513 - View.combineMeasuredStates(0, 0));
                int tagLength = 9 - TextUtils.indexOf("", '0');
                int tagOffset = View.resolveSizeAndState(0, 0, 0) + 333;
                Object[] Result1 = new Object[1];
                decryptString(tagKey, tagLength, tagOffset, Result1);
                String TAG = ((String) Result1[0]).intern();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                char infoKey = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                int infoLength = 62 - ImageFormat.getBitsPerPixel(0);
                int infoOffset = 342 - TextUtils.indexOf("", '0');
                Object[] Result2 = new Object[1];
                decryptString(infoKey, infoLength, infoOffset, Result2);
                syncLogger.logInfo(TAG, ((String) Result2[0]).intern());

                String fullyQualifiedName = ksSdkObject.getFullyQualifiedName();
                Object[] formatArgs = new Object[2];
                char argKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                float maxVolume = AudioTrack.getMaxVolume();
                int argLength = 64 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int argOffset = 343 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] Result3 = new Object[1];
                decryptString(argKey, argLength, argOffset, Result3);
                formatArgs[0] = ((String) Result3[0]).intern();
                // The second format argument is the object's fully qualified name, so the message
                // identifies which object was already syncing.
                formatArgs[1] = fullyQualifiedName;
                char titleKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int titleLength = 19 - View.MeasureSpec.getSize(0);
                int titleOffset = ExpandableListView.getPackedPositionChild(0L) + 169;
                Object[] Result4 = new Object[1];
                decryptString(titleKey, titleLength, titleOffset, Result4);
                String errTitle = ((String) Result4[0]).intern();
                long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                char formatKey = (char) (1 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1));
                int formatLength = 6 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int formatOffset = View.resolveSizeAndState(0, 0, 0) + 406;
                Object[] Result5 = new Object[1];
                decryptString(formatKey, formatLength, formatOffset, Result5);
                String errMessage = String.format(((String) Result5[0]).intern(), formatArgs);
                completionHandler.completion(outputContextForCompletionHandler, new OfflineObjectsException(2461, errTitle, errMessage));
            } else {
                // Session preparation and the optional progress subscription happen before the
                // task exists. A null callback simply subscribes nothing.
                prepareTheSyncObjectForSyncSession(ksSdkObject);
                if (null != syncProgressCallback) {
                    ksSdkObject.subscribeForSyncProgressEvents(new SyncProgressEventListener(syncProgressCallback));
                }
                SyncingTask task = new SyncingTask(ksSdkObject, parameters);

                ConcurrentHashMap<String, Object> inputContext = task.getInputContext();
                char paramsKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int paramsLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10;
                int paramsOffset = (android.os.Process.myPid() >> 22) + 412;
                Object[] Result = new Object[1];
                decryptString(paramsKey, paramsLength, paramsOffset, Result);
                // The parameters go into the input context under a derived key, in addition to
                // being passed to the constructor. ConcurrentHashMap.put throws
                // NullPointerException if parameters is null.
                inputContext.put(((String) Result[0]).intern(), parameters);

                addCompletionHandlerForTask(task, completionHandler);
                // Registering under the fully qualified name, inside the lock, is what the next
                // isSyncRunningForObject call sees. handlerForSyncingTask removes the entry when
                // the task reaches a terminal state.
                runningSyncTasks.put(ksSdkObject.getFullyQualifiedName(), task);

                // Add a listener for receiving task updates
                task.subscribeForTaskUpdates(this);

                // start comes last, after the handler, the registry entry and the engine's
                // subscription are in place, so any event the task reports after starting finds
                // them already set.
                task.start();
            }
        }

    }

    private static void prepareTheSyncObjectForSyncSession(ISyncableObject sdkObject) {
        int zero = 2 % 2;
        int step = flowState + 123;
        flowSeed = step % 128;
        int parity = step % 2;
        sdkObject.prepareForSession();
        int exitStep = flowSeed + 9;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
    }


    /**
     * Decides conflicts for startSyncingTaskForObject, which calls it while holding the engine's
     * monitor. An empty registry means nothing is running; otherwise the object's own name is
     * checked first, then, depending on the sync level, its object service name or each of its
     * object names. For example, with a task registered under member name B, a request at
     * ObjectService level whose getObjectNames contains B returns true.
     */
    private boolean isSyncRunningForObject(ISyncableObject syncObject) {
        int zero = 2 % 2;
        int step = flowSeed + 15;
        flowState = step % 128;
        if (step % 2 == 0) {
            syncObject.getFullyQualifiedName();
            runningSyncTasks.isEmpty();
            throw null;
        }

        String ObjectName = syncObject.getFullyQualifiedName();
        boolean isSyncRunningForObject = false;

        if (!runningSyncTasks.isEmpty()) {
            // Any non-null value under the name counts as running, whether it is a task or a
            // String entry.
            if (null != runningSyncTasks.get(ObjectName)) {
                isSyncRunningForObject = true;
            }

            if (false == isSyncRunningForObject) {
                // Check whether any sync ops for the Object Service are currently running.
                if (SyncLevel.Object == syncObject.getSyncLevel()) {
                    int levelStep = flowSeed + 87;
                    flowState = levelStep % 128;
                    if (levelStep % 2 == 0) {
                        runningSyncTasks.get(syncObject.getObjectServiceName());
                        throw null;
                    }
                    // At Object level, a sync already registered under the parent object service's
                    // name also blocks this object.
                    if (null != runningSyncTasks.get(syncObject.getObjectServiceName())) {
                        isSyncRunningForObject = true;
                    }
                } else if (SyncLevel.ObjectService == syncObject.getSyncLevel()) {
                    // The loop stops at the first member object that has an entry. An empty name
                    // list leaves the result false.
                    Iterator<String> listIterator = syncObject.getObjectNames().iterator();
                    while (listIterator.hasNext()) {
                        int loopStep = flowState + 1;
                        flowSeed = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            String objectName = listIterator.next();
                            Object runningTask = runningSyncTasks.get(objectName);
                            int divideByZero = 19 / 0;
                            if (runningTask != null) {
                                isSyncRunningForObject = true;
                                break;
                            }
                        } else {
                            String objectName = listIterator.next();
                            if (null != runningSyncTasks.get(objectName)) {
                                isSyncRunningForObject = true;
                                break;
                            }
                        }
                    }
                }

            }
        }

        return isSyncRunningForObject;
    }

    @Override
    public void taskEventReceived(TaskEvent taskEvent) {
        int zero = 2 % 2;
        int step = flowSeed + 105;
        flowState = step % 128;
        int parity = step % 2;

        // Errored events are logged with the source task and its error context before any other
        // handling.
        if(taskEvent.getCurrentTaskState() == TaskState.Errored) {
            SyncLogger syncLogger = SyncLogger.getSharedInstance();
            char tagKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 45513);
            int tagLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 10;
            int tagOffset = 332 - ImageFormat.getBitsPerPixel(0);
            Object[] Result = new Object[1];
            decryptString(tagKey, tagLength, tagOffset, Result);
            String TAG = ((String) Result[0]).intern();
            char prefixKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int prefixLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 14;
            int prefixOffset = TextUtils.indexOf("", '0') + 1196;
            Object[] Result1 = new Object[1];
            decryptString(prefixKey, prefixLength, prefixOffset, Result1);
            String errPrefix = ((String) Result1[0]).intern();
            syncLogger.logError(TAG,
                    new StringBuilder(errPrefix).append(taskEvent.getEventSourceTask()).append(": ")
                    .append(taskEvent.getErrorContext()).toString());
        }

        // The engine unsubscribes from a task once it reaches Ended, Errored or Cancelled. Any
        // other state keeps the subscription so that later events still arrive.
        if (taskEvent.getCurrentTaskState() != TaskState.Ended) {
            int stateStep = flowState + 117;
            flowSeed = stateStep % 128;
            int stateParity = stateStep % 2;
            if (taskEvent.getCurrentTaskState() != TaskState.Errored) {
                int cancelStep = flowState + 67;
                flowSeed = cancelStep % 128;
                if (cancelStep % 2 != 0) {
                    taskEvent.getCurrentTaskState();
                    TaskState cancelledState = TaskState.Cancelled;
                    throw null;
                }
                if (taskEvent.getCurrentTaskState() == TaskState.Cancelled) {
                    taskEvent.getEventSourceTask().unsubscribeForTaskUpdates(this);
                }
            } else {
                taskEvent.getEventSourceTask().unsubscribeForTaskUpdates(this);
            }
        } else {
            taskEvent.getEventSourceTask().unsubscribeForTaskUpdates(this);
        }

        // Every event is passed on, terminal or not. handlerForSyncingTask ignores sources that
        // are not SyncingTask and does nothing for states other than the three terminal ones.
        handlerForSyncingTask(taskEvent);
        int exitStep = flowSeed + 75;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Drops all tables through KSSyncDatabaseHelper. Only on a true result does it also reset
     * SetupManager and clear the object service map, so no setup state or cached object services
     * outlive the tables. A false result is returned without touching either.
     */
    public static boolean dropAllApplicationTables(HashMap<String, Object> options) throws OfflineObjectsException {
        int zero = 2 % 2;
        int step = flowSeed + 87;
        flowState = step % 128;
        int parity = step % 2;

        try {

            final Boolean dropTablesResult = KSSyncDatabaseHelper.dropAllTables(options);
            if (dropTablesResult) {
                int dropStep = flowSeed + 29;
                flowState = dropStep % 128;
                int dropParity = dropStep % 2;
                SetupManager setupManager = SetupManager.getSharedInstance();
                setupManager.reset();
                // Flush the object service map
                KSSDKObjectService.clearObjectServiceMap();
                SyncLogger syncLogger = SyncLogger.getSharedInstance();
                char tagKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                int tagLength = 18 - TextUtils.lastIndexOf("", '0', 0);
                int tagOffset = 67 - TextUtils.getOffsetBefore("", 0);
                Object[] Result = new Object[1];
                decryptString(tagKey, tagLength, tagOffset, Result);
                String TAG = ((String) Result[0]).intern();
                char infoKey = (char) (View.resolveSize(0, 0) + 6256);
                int infoLength = AndroidCharacter.getMirror('0') - 16;
                int infoOffset = Color.red(0) + 86;
                Object[] Result1 = new Object[1];
                decryptString(infoKey, infoLength, infoOffset, Result1);
                syncLogger.logInfo(TAG, ((String) Result1[0]).intern());
                int exitStep = flowState + 109;
                flowSeed = exitStep % 128;
                int exitParity = exitStep % 2;
                return true;
            }
            return dropTablesResult;
        } catch (OfflineObjectsException e) {
            // A failure is logged twice, first as a derived message and then as the stack trace,
            // and is rethrown unchanged.
            SyncLogger syncLogger = SyncLogger.getSharedInstance();
            char tagKey = (char) (11865 - View.getDefaultSize(0, 0));
            int tagLength = KeyEvent.keyCodeFromString("") + 24;
            int tagOffset = android.os.Process.getGidForName("") + 119;
            Object[] Result = new Object[1];
            decryptString(tagKey, tagLength, tagOffset, Result);
            String TAG = ((String) Result[0]).intern();
            float maxVolume = AudioTrack.getMaxVolume();
            char errorKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int errorLength = 27 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            int errorOffset = MotionEvent.axisFromString("") + 143;
            Object[] Result1 = new Object[1];
            decryptString(errorKey, errorLength, errorOffset, Result1);
            syncLogger.logError(TAG, ((String) Result1[0]).intern());
            SyncLogger syncLogger1 = SyncLogger.getSharedInstance();
            char tagKey1 = (char) (Color.blue(0) + 11865);
            int tagLength1 = 24 - KeyEvent.keyCodeFromString("");
            int tagOffset1 = TextUtils.indexOf("", '0', 0, 0) + 119;
            Object[] Result2 = new Object[1];
            decryptString(tagKey1, tagLength1, tagOffset1, Result2);
            syncLogger1.logError(((String) Result2[0]).intern(), Log.getStackTraceString(e));
            throw e;
        }
    }

    /**
     * Works in two stages. For terminal states it unregisters the task's object; it then
     * dispatches to the cancellation, error or success handler.
     */
    private void handlerForSyncingTask(TaskEvent taskEvent) {

        if (taskEvent.getEventSourceTask() instanceof SyncingTask) {
            if ((taskEvent.getCurrentTaskState() == TaskState.Ended) || (taskEvent.getCurrentTaskState() == TaskState.Errored) || (taskEvent.getCurrentTaskState() == TaskState.Cancelled)) {
                ConcurrentHashMap<String, Object> inputContext = taskEvent.getEventSourceTask().getInputContext();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char objectKey = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                int objectLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10;
                long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                int objectOffset = 324 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1);
                Object[] Result = new Object[1];
                decryptString(objectKey, objectLength, objectOffset, Result);
                // The sync object is read from the task's input context under a derived key. A
                // missing entry would give null, and the next call would throw
                // NullPointerException.
                ISyncableObject syncObject = (ISyncableObject) inputContext.get(((String) Result[0]).intern());

                syncObject.clearObjectsToPersist();

                // Removal happens before the completion handler runs below. A handler that
                // immediately starts a new sync for the same object is therefore not rejected as
                // already running.
                synchronized (SyncEngine.this) {
                    // Multiple threads are trying to access this block(while accessing isSyncRunningForObject and writing to runningSyncTasks method as well), hence making it mutually exclusive
                    if (null != syncObject.getFullyQualifiedName()) {
                        runningSyncTasks.remove(syncObject.getFullyQualifiedName());
                    }
                }
            }
            // Cancelled is handled on its own, and Errored and Ended are separate checks. So each
            // terminal state runs exactly one handler, and any other state runs none.
            if (taskEvent.getCurrentTaskState() == TaskState.Cancelled) {
                handleCancellationForTask(taskEvent.getEventSourceTask());
            } else {
                if (taskEvent.getCurrentTaskState() == TaskState.Errored) {
                    handleErrorForTask(taskEvent.getEventSourceTask());
                }
                if (taskEvent.getCurrentTaskState() == TaskState.Ended) {
                    handleSuccessForTask(taskEvent.getEventSourceTask());
                }
            }
        }
    }

    /**
     * Removes a derived key from runningSyncTasks while holding the engine's monitor. Removing a
     * key that is absent leaves the map unchanged. setup calls this when the options value has the
     * wrong type.
     */
    public void setupTaskCompleted() {
        synchronized (this) {
            // The setup task completed, hence writing to the runningSyncTasks in a synchronizable block
            char setupKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int setupLength = 16 - View.MeasureSpec.getSize(0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int setupOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 997;
            Object[] Result9 = new Object[1];
            decryptString(setupKey, setupLength, setupOffset, Result9);
            runningSyncTasks.remove(((String) Result9[0]).intern());
        }
    }

    /**
     * Builds the error first, then calls the stored completion handler, if there is one, with
     * status -1 and, for SyncingTask, the grouped download and upload errors. Without a stored
     * handler, the error is built and discarded.
     */
    private static void handleErrorForTask(Task task) {
        int zero = 2 % 2;
        int step = flowState + 81;
        flowSeed = step % 128;
        int parity = step % 2;

        // The error comes from errorFromErrorContext: either the exception SyncUtils extracts from
        // the task's error context, or a generic error 2912.
        OfflineObjectsException syncErrorFromTaskContext = errorFromErrorContext(task.getErrorContext());
        final ConcurrentHashMap<String, Object> taskInputContext = task.getInputContext();
        char handlerKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int handlerLength = 16 - TextUtils.indexOf("", '0', 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        int handlerOffset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
        Object[] Result = new Object[1];
        decryptString(handlerKey, handlerLength, handlerOffset, Result);
        ICompletionHandler completionHandler = (ICompletionHandler) taskInputContext.get(((String) Result[0]).intern());
        if (null != completionHandler) {
            HashMap<String, Object> completionHandlerInputContext = new HashMap<>(4);
            char codeKey = (char) (TextUtils.indexOf("", '0', 0) + 5138);
            int codeLength = 6 - (android.os.Process.myTid() >> 22);
            int codeOffset = 225 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] Result2 = new Object[1];
            decryptString(codeKey, codeLength, codeOffset, Result2);
            completionHandlerInputContext.put(((String) Result2[0]).intern(), -1);
            if (task instanceof SyncingTask) {
                int syncStep = flowState + 37;
                flowSeed = syncStep % 128;
                int syncParity = syncStep % 2;
                addListOfErrorMessagesAsSyncErrors(completionHandlerInputContext, task);
            }

            completionHandler.completion(completionHandlerInputContext, syncErrorFromTaskContext);
            int exitStep = flowSeed + 67;
            flowState = exitStep % 128;
            int exitParity = exitStep % 2;
        }
    }

    /**
     * Returns early when no handler is stored. Otherwise the task's error, as resolved by
     * errorFromErrorContext, becomes the cause of a new error 2478, which is reported with status
     * -1 and the grouped errors. handlerForSyncingTask only passes SyncingTask sources in, so the
     * instanceof check below holds for every call made in this class.
     */
    private static void handleCancellationForTask(Task task) {
        int zero = 2 % 2;
        int step = flowSeed + 87;
        flowState = step % 128;
        ICompletionHandler completionHandler;

        if (step % 2 == 0) {
            final ConcurrentHashMap<String, Object> taskInputContext = task.getInputContext();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char handlerKey = (char) (-1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            int handlerLength = 10 % ImageFormat.getBitsPerPixel(0);
            int handlerOffset = -1 / TextUtils.indexOf("", '>');
            Object[] Result = new Object[1];
            decryptString(handlerKey, handlerLength, handlerOffset, Result);
            completionHandler = (ICompletionHandler) taskInputContext.get(((String) Result[0]).intern());
            if (null == completionHandler) {
                int nullStep = flowSeed + 67;
                flowState = nullStep % 128;
                int nullParity = nullStep % 2;
                return;
            }
        } else {
            final ConcurrentHashMap<String, Object> taskInputContext = task.getInputContext();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char handlerKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
            int handlerLength = ImageFormat.getBitsPerPixel(0) + 18;
            int handlerOffset = -1 - TextUtils.indexOf("", '0');
            Object[] Result = new Object[1];
            decryptString(handlerKey, handlerLength, handlerOffset, Result);
            completionHandler = (ICompletionHandler) taskInputContext.get(((String) Result[0]).intern());
            if (null == completionHandler) {
                int nullStep = flowSeed + 67;
                flowState = nullStep % 128;
                int nullParity = nullStep % 2;
                return;
            }
        }

        HashMap<String, Object> completionHandlerInputContext = new HashMap<>(4);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char codeKey = (char) (5138 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int codeLength = 7 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int codeOffset = 224 - ImageFormat.getBitsPerPixel(0);
        Object[] Result2 = new Object[1];
        decryptString(codeKey, codeLength, codeOffset, Result2);
        completionHandlerInputContext.put(((String) Result2[0]).intern(), -1);
        OfflineObjectsException syncErrorFromTaskContext = errorFromErrorContext(task.getErrorContext());
        if(task instanceof  SyncingTask){
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char titleKey = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int titleLength = 19 - View.combineMeasuredStates(0, 0);
            int titleOffset = View.resolveSize(0, 0) + 168;
            Object[] Result21 = new Object[1];
            decryptString(titleKey, titleLength, titleOffset, Result21);
            String errTitle = ((String) Result21[0]).intern();
            char messageKey = (char) (57895 - MotionEvent.axisFromString(""));
            int messageLength = TextUtils.indexOf("", '0', 0, 0) + 37;
            int messageOffset = 231 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] Result211 = new Object[1];
            decryptString(messageKey, messageLength, messageOffset, Result211);
            String errMessage = ((String) Result211[0]).intern();
            // Wrapping keeps the underlying cause reachable from the cancellation error that the
            // caller receives.
            syncErrorFromTaskContext = new OfflineObjectsException(2478, errTitle, errMessage, syncErrorFromTaskContext);
            addListOfErrorMessagesAsSyncErrors(completionHandlerInputContext, task);
            completionHandler.completion(completionHandlerInputContext, syncErrorFromTaskContext);
        }
        int exitStep = flowSeed + 67;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Prefers the exception that SyncUtils extracts from the error context. When there is none, it
     * builds error 2912 carrying the ArrayList stored in the context under a derived key; that
     * list is null when the key is absent.
     */
    private static OfflineObjectsException errorFromErrorContext(Map<String, Object> errorContext) {
        int zero = 2 % 2;
        int step = flowState + 61;
        flowSeed = step % 128;
        if (step % 2 != 0) {
            SyncUtils.getSyncExceptionFromTaskErrorContext(errorContext);
            throw null;
        }

        OfflineObjectsException syncExceptionFromTaskErrorContext = SyncUtils.getSyncExceptionFromTaskErrorContext(errorContext);
        if(null != syncExceptionFromTaskErrorContext) {
            int foundStep = flowState + 3;
            int nextStep = foundStep % 128;
            flowSeed = nextStep;
            if (foundStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            nextStep += 9;
            flowState = nextStep % 128;
            int foundParity = nextStep % 2;
            return syncExceptionFromTaskErrorContext;
        }

        char titleKey = (char) (android.os.Process.myTid() >> 22);
        int titleLength = 19 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int titleOffset = ImageFormat.getBitsPerPixel(0) + 169;
        Object[] Result21 = new Object[1];
        decryptString(titleKey, titleLength, titleOffset, Result21);
        String errTitle = ((String) Result21[0]).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char messageKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 28888);
        float length = PointF.length(0.0F, 0.0F);
        int messageLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 26;
        int messageOffset = TextUtils.getOffsetBefore("", 0) + 187;
        Object[] Result211 = new Object[1];
        decryptString(messageKey, messageLength, messageOffset, Result211);
        String errMessage = ((String) Result211[0]).intern();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char errorsKey = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int errorsLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11;
        int errorsOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 213;
        Object[] Result1 = new Object[1];
        decryptString(errorsKey, errorsLength, errorsOffset, Result1);
        // On this fallback path errorContext must be non-null, because get is called on it. A
        // value of another type under the key throws ClassCastException.
        ArrayList errorList = (ArrayList) errorContext.get(((String) Result1[0]).intern());
        OfflineObjectsException syncException = new OfflineObjectsException(2912, errTitle, errMessage, errorList);
        int exitStep = flowState + 125;
        flowSeed = exitStep % 128;
        if (exitStep % 2 != 0) {
            int divideByZero = 24 / 0;
        }
        return syncException;
    }

    /**
     * Reports success through the stored handler with status 0 and a null error. For a SyncingTask
     * it first finishes the Stats, posts the session-end notification, and adds the stats and the
     * grouped errors to the output context.
     */
    private static void handleSuccessForTask(Task task) {
        int zero = 2 % 2;
        int step = flowState + 77;
        flowSeed = step % 128;
        int parity = step % 2;

        final ConcurrentHashMap<String, Object> taskInputContext = task.getInputContext();
        char handlerKey = (char) TextUtils.getCapsMode("", 0, 0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int handlerLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 18;
        int handlerOffset = android.os.Process.getThreadPriority(0) + 20 >> 6;
        Object[] Result = new Object[1];
        decryptString(handlerKey, handlerLength, handlerOffset, Result);
        ICompletionHandler completionHandler = (ICompletionHandler) taskInputContext.get(((String) Result[0]).intern());
        if (null != completionHandler) {
            HashMap<String, Object> completionHandlerOutputContext = new HashMap<>(4);

            if (task instanceof SyncingTask) {
                int syncStep = flowSeed + 81;
                flowState = syncStep % 128;
                int syncParity = syncStep % 2;
                // Add sync stats
                ConcurrentHashMap<String, Object> statsInputContext = task.getInputContext();
                char statsKey = (char) KeyEvent.getDeadChar(0, 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int statsLength = 10 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                int statsOffset = 314 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] Result1 = new Object[1];
                decryptString(statsKey, statsLength, statsOffset, Result1);
                // Stats must be present in the input context under this derived key. A null here
                // would make the next line throw NullPointerException.
                Stats stats = (Stats) statsInputContext.get(((String) Result1[0]).intern());
                long startTime = stats.getSyncStats().getStartTime();
                long endTime = System.currentTimeMillis();
                // The elapsed time is the current time minus the start time held in the stats. For
                // example, a start of 1000 ms and a current time of 4500 ms gives 3500 ms.
                stats.getSyncStats().setSyncElapsedTime(endTime - startTime);
                stats.getSyncStats().setNumberOfRecordsSynced();

                ConcurrentHashMap<String, Object> objectInputContext = task.getInputContext();
                char objectKey = (char) (48 - AndroidCharacter.getMirror('0'));
                int objectLength = View.getDefaultSize(0, 0) + 10;
                int objectOffset = ExpandableListView.getPackedPositionType(0L) + 323;
                Object[] Result2 = new Object[1];
                decryptString(objectKey, objectLength, objectOffset, Result2);
                // The session-end event goes out before the handler is called, with the sync
                // object from the input context, phase Sync, state Ended and the finished stats.
                SyncUtils.postSyncSessionEndEventNotification((ISyncableObject) objectInputContext.get(((String) Result2[0])
                        .intern()), SyncSessionPhase.Sync, SyncSessionState.Ended, stats);
                char statsOutputKey = (char) (android.os.Process.myTid() >> 22);
                int statsOutputLength = -16777207 - Color.rgb(0, 0, 0);
                int statsOutputOffset = 314 - KeyEvent.normalizeMetaState(0);
                Object[] Result4 = new Object[1];
                decryptString(statsOutputKey, statsOutputLength, statsOutputOffset, Result4);
                completionHandlerOutputContext.put(((String) Result4[0]).intern(), stats);
                addListOfErrorMessagesAsSyncErrors(completionHandlerOutputContext, task);
            }

            char codeKey = (char) (Color.blue(0) + 5137);
            int codeLength = TextUtils.indexOf("", "", 0) + 6;
            int codeOffset = MotionEvent.axisFromString("") + 226;
            Object[] Result2 = new Object[1];
            decryptString(codeKey, codeLength, codeOffset, Result2);
            // The status 0 entry is added after any stats and error entries, and the handler
            // receives a null error.
            completionHandlerOutputContext.put(((String) Result2[0]).intern(), 0);

            completionHandler.completion(completionHandlerOutputContext, null);
        }
    }

    /**
     * Times the persisting of one download response. The metadata is checked for errors first,
     * then the object persists the changes using the response's sync context, and the time since
     * the captured start is logged as a performance entry. If the metadata check throws, nothing
     * is persisted and no timing is logged.
     */
    public static void handleDownloadOnSyncObjectWithResponseMetadata(ISyncableObject ksSdkObject, IDownloadResponseMetadata responseMetadata)
    {
        int zero = 2 % 2;
        int step = flowSeed + 17;
        flowState = step % 128;
        int parity = step % 2;
        // The start time is captured before the first log call, so the reported time also covers
        // that logging, the metadata check and the persisting.
        long currentTimeMillis = System.currentTimeMillis();
        SyncLogger syncLogger = SyncLogger.getSharedInstance();
        char tagKey = (char) (android.os.Process.myTid() >> 22);
        int tagLength = 18 - (android.os.Process.myPid() >> 22);
        int tagOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 267;
        Object[] Result2 = new Object[1];
        decryptString(tagKey, tagLength, tagOffset, Result2);
        String TAG = ((String) Result2[0]).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char messageKey = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        int messageLength = View.resolveSize(0, 0) + 7;
        int messageOffset = 285 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] Result111 = new Object[1];
        decryptString(messageKey, messageLength, messageOffset, Result111);
        syncLogger.logPerformance(TAG, ((String) Result111[0]).intern());

        MetadataUtils.checkForErrorsInMetadata(responseMetadata);
        ksSdkObject.persistDownloadChangesWithDeltaContext(responseMetadata.getSyncContext());

        SyncLogger syncLogger1 = SyncLogger.getSharedInstance();
        char perfKey = (char) (18662 - TextUtils.indexOf("", '0'));
        int perfLength = TextUtils.lastIndexOf("", '0', 0, 0) + 23;
        int perfOffset = TextUtils.indexOf("", '0', 0, 0) + 293;
        Object[] Result11 = new Object[1];
        decryptString(perfKey, perfLength, perfOffset, Result11);
        syncLogger1.logPerformance(((String) Result11[0]).intern(),
                KNYPerformanceUtils.getElapsedTimeSince(currentTimeMillis));
        int exitStep = flowState + 1;
        flowSeed = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * A null object skips both the metadata check and the upload callback. Otherwise the metadata
     * is checked before onObjectsUpload receives the uploaded records and the response.
     */
    public static void handleUploadOnSyncObjectWithResponseMetadata(ISyncableObject ksSdkObject, List<SDKObject> recordsToUpload, UploadResponseMetadata responseMetadata){
        int zero = 2 % 2;
        int step = flowState + 45;
        flowSeed = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        if(ksSdkObject != null) {
            MetadataUtils.checkForErrorsInMetadata(responseMetadata);
            ksSdkObject.onObjectsUpload(recordsToUpload, responseMetadata);
        }
        int exitStep = flowState + 117;
        flowSeed = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * @return Helper method that returns list of error items from Task error context
     */
    private static List<HashMap<String, Object>> getSyncErrorsFromGivenContext(Map<String, Object> context, String errorKey) {
        int zero = 2 % 2;
        int step = flowState + 75;
        flowSeed = step % 128;
        if (step % 2 != 0) {
            boolean containsKey = context.containsKey(errorKey);
            int divideByZero = 42 / 0;
            if (containsKey) {
                int foundStep = flowSeed + 21;
                flowState = foundStep % 128;
                int foundParity = foundStep % 2;
                return (List<HashMap<String, Object>>) context.get(errorKey);
            }
        } else if (context.containsKey(errorKey)) {
            int foundStep = flowSeed + 21;
            flowState = foundStep % 128;
            int foundParity = foundStep % 2;
            return (List<HashMap<String, Object>>) context.get(errorKey);
        }
        // A fresh empty list, rather than null, lets callers call size without a null check. A key
        // that is present but mapped to null still returns null, and the cast to a list is
        // unchecked.
        ArrayList<HashMap<String, Object>> emptyErrors = new ArrayList<HashMap<String, Object>>(0);
        int emptyStep = flowState + 83;
        flowSeed = emptyStep % 128;
        if (emptyStep % 2 != 0) {
            throw null;
        }
        return emptyErrors;
    }

    /**
     * Collects the download and upload error lists from the task's output context into one map,
     * each under its own derived key and only when non-empty. It adds that map to the completion
     * output only if at least one list was non-empty. For example, two download errors and no
     * upload errors produce a map with a single entry.
     */
    private static void addListOfErrorMessagesAsSyncErrors(HashMap<String,Object> completionHandlerOutputContext, Task task) {
        int zero = 2 % 2;
        Map<String, Object> syncDownloadErrors = new HashMap<>(32);

        Map<String, Object> downloadOutputContext = task.getOutputContext();
        char downloadKey = (char) (9812 - Color.argb(0, 0, 0, 0));
        int downloadLength = 12 - TextUtils.getCapsMode("", 0, 0);
        int downloadOffset = View.MeasureSpec.getSize(0) + 17;
        Object[] Result = new Object[1];
        decryptString(downloadKey, downloadLength, downloadOffset, Result);
        List<HashMap<String, Object>> downloadErrors = getSyncErrorsFromGivenContext(downloadOutputContext,
                ((String) Result[0]).intern());
        if (downloadErrors.size() > 0) {
            char downloadOutputKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 53401);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int downloadOutputLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 5;
            int downloadOutputOffset = 28 - TextUtils.indexOf("", '0', 0);
            Object[] Result1 = new Object[1];
            decryptString(downloadOutputKey, downloadOutputLength, downloadOutputOffset, Result1);
            syncDownloadErrors.put(((String) Result1[0]).intern(), downloadErrors);
            int downloadStep = flowState + 29;
            flowSeed = downloadStep % 128;
            int downloadParity = downloadStep % 2;
        }

        Map<String, Object> uploadOutputContext = task.getOutputContext();
        char uploadKey = (char) (Color.blue(0) + 31320);
        float length = PointF.length(0.0F, 0.0F);
        int uploadLength = 14 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int uploadOffset = 34 - android.os.Process.getGidForName("");
        Object[] Result1 = new Object[1];
        decryptString(uploadKey, uploadLength, uploadOffset, Result1);
        List<HashMap<String, Object>> uploadErrors = getSyncErrorsFromGivenContext(uploadOutputContext,
                ((String) Result1[0]).intern());
        if (uploadErrors.size() > 0) {
            int uploadStep = flowSeed + 107;
            flowState = uploadStep % 128;
            int uploadParity = uploadStep % 2;
            char uploadOutputKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            int uploadOutputLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 8;
            int uploadOutputOffset = (byte) KeyEvent.getModifierMetaStateMask() + 50;
            Object[] Result2 = new Object[1];
            decryptString(uploadOutputKey, uploadOutputLength, uploadOutputOffset, Result2);
            syncDownloadErrors.put(((String) Result2[0]).intern(), uploadErrors);
        }

        // When both lists are empty, the output context is left without an error entry at all,
        // rather than holding an empty map.
        if (syncDownloadErrors.size() > 0) {
            int clientStep = flowState + 57;
            flowSeed = clientStep % 128;
            Object clientErrorsKey;
            if (clientStep % 2 != 0) {
                char clientKey = (char) (KeyEvent.getMaxKeyCode() % 31);
                int clientLength = ViewConfiguration.getKeyRepeatDelay() % 43 + 126;
                int clientOffset = 100 % Color.blue(0);
                Object[] Result2 = new Object[1];
                decryptString(clientKey, clientLength, clientOffset, Result2);
                clientErrorsKey = Result2[0];
            } else {
                char clientKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                int clientLength = 10 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int clientOffset = 57 - Color.blue(0);
                Object[] Result2 = new Object[1];
                decryptString(clientKey, clientLength, clientOffset, Result2);
                clientErrorsKey = Result2[0];
            }
            completionHandlerOutputContext.put(((String) clientErrorsKey).intern(), syncDownloadErrors);
        }
        int exitStep = flowSeed + 45;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Claims sole use of the engine for an application-wide sync. Under the monitor, any entry in
     * runningSyncTasks, whether from setup, another application sync or an object task, leads to
     * error 2461; otherwise an entry is stored and true is returned. It never returns false, so
     * callers learn of a conflict only through the exception.
     */
    boolean checkAndSetFlagForApplicationSync() throws OfflineObjectsException {

        synchronized (this) {

            // Make sure that there is no other sync op is running at this moment as setup/delta sync
            if (!runningSyncTasks.isEmpty()) {
                SyncLogger syncLogger = SyncLogger.getSharedInstance();
                char tagKey = (char) (45513 - TextUtils.indexOf("", ""));
                int tagLength = 10 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int tagOffset = TextUtils.getOffsetBefore("", 0) + 333;
                Object[] Result10 = new Object[1];
                decryptString(tagKey, tagLength, tagOffset, Result10);
                String TAG = ((String) Result10[0]).intern();
                char errorKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 49328);
                int errorLength = 93 - (ViewConfiguration.getTouchSlop() >> 8);
                int errorOffset = 697 - KeyEvent.keyCodeFromString("");
                Object[] Result11 = new Object[1];
                decryptString(errorKey, errorLength, errorOffset, Result11);
                syncLogger.logError(TAG, ((String) Result11[0]).intern());
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char titleKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                int titleLength = 19 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int titleOffset = 167 - TextUtils.lastIndexOf("", '0', 0);
                Object[] Result12 = new Object[1];
                decryptString(titleKey, titleLength, titleOffset, Result12);
                String errTitle = ((String) Result12[0]).intern();
                float complexToFloat = TypedValue.complexToFloat(0);
                char messageKey = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 49328);
                int messageLength = TextUtils.lastIndexOf("", '0') + 94;
                int messageOffset = TextUtils.indexOf("", "", 0) + 697;
                Object[] Result13 = new Object[1];
                decryptString(messageKey, messageLength, messageOffset, Result13);
                String errMessage = ((String) Result13[0]).intern();
                throw new OfflineObjectsException(2461, errTitle, errMessage);
            }
            // Populate the running sync tasks with the application sync indicator and return true.
            char runningKey = (char) (21315 - Gravity.getAbsoluteGravity(0, 0));
            int runningKeyLength = 15 - (ViewConfiguration.getTapTimeout() >> 16);
            int runningKeyOffset = 485 - TextUtils.getOffsetAfter("", 0);
            Object[] Result2 = new Object[1];
            decryptString(runningKey, runningKeyLength, runningKeyOffset, Result2);
            String runningTaskKey = ((String) Result2[0]).intern();
            char runningValueKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 21315);
            int runningValueLength = 14 - ExpandableListView.getPackedPositionChild(0L);
            int runningValueOffset = View.getDefaultSize(0, 0) + 485;
            Object[] Result3 = new Object[1];
            decryptString(runningValueKey, runningValueLength, runningValueOffset, Result3);
            // The check and this put share one synchronized block, so two callers cannot both find
            // the map empty and both proceed.
            runningSyncTasks.put(runningTaskKey, ((String) Result3[0]).intern());

            SyncLogger syncLogger = SyncLogger.getSharedInstance();
            char tagKey = (char) (KeyEvent.keyCodeFromString("") + 45513);
            int tagLength = Color.argb(0, 0, 0, 0) + 10;
            int tagOffset = 333 - TextUtils.getCapsMode("", 0, 0);
            Object[] Result10 = new Object[1];
            decryptString(tagKey, tagLength, tagOffset, Result10);
            String TAG = ((String) Result10[0]).intern();
            char debugKey = (char) ((android.os.Process.myPid() >> 22) + 44771);
            int debugLength = 72 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int debugOffset = View.combineMeasuredStates(0, 0) + 625;
            Object[] Result11 = new Object[1];
            decryptString(debugKey, debugLength, debugOffset, Result11);
            syncLogger.logDebug(TAG, ((String) Result11[0]).intern());
        }
        return true;
    }

    /**
     * Logs a debug entry and removes a derived key from runningSyncTasks. The map has to become
     * empty again before checkAndSetFlagForApplicationSync will accept another call.
     */
    void applicationSyncCompleted() {
        int zero = 2 % 2;
        int step = flowState + 45;
        flowSeed = step % 128;
        int parity = step % 2;

        SyncLogger syncLogger = SyncLogger.getSharedInstance();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char tagKey = (char) (45514 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        int tagLength = (ViewConfiguration.getTouchSlop() >> 8) + 10;
        int tagOffset = 333 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] Result10 = new Object[1];
        decryptString(tagKey, tagLength, tagOffset, Result10);
        String TAG = ((String) Result10[0]).intern();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char debugKey = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        int debugLength = (KeyEvent.getMaxKeyCode() >> 16) + 62;
        int debugOffset = 423 - TextUtils.getTrimmedLength("");
        Object[] Result11 = new Object[1];
        decryptString(debugKey, debugLength, debugOffset, Result11);
        syncLogger.logDebug(TAG, ((String) Result11[0]).intern());
        char runningKey = (char) (21315 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        int runningKeyLength = TextUtils.lastIndexOf("", '0', 0, 0) + 16;
        int runningKeyOffset = 485 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] Result2 = new Object[1];
        decryptString(runningKey, runningKeyLength, runningKeyOffset, Result2);
        runningSyncTasks.remove(((String) Result2[0]).intern());
        int exitStep = flowState + 91;
        flowSeed = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Reads 1209 chars from the ISO-8859-1 bytes of a literal into decodeCharTable, two bytes per
     * char in ByteBuffer's default big-endian order, then sets decodeLongKey. The bulk get needs
     * 2418 bytes and throws BufferUnderflowException if fewer are available; sneakyThrow passes
     * that exception on.
     */
    static void initDecodeTables() {
        try {
            char[] decodedChars = new char[1209];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(decodedChars, 0, 1209);
            decodeCharTable = decodedChars;
            decodeLongKey = 8383100718784440353L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Produces keyBytesLength * 4 + 1 bytes. The first byte is the start value keyBytesOffset * 4
     * + 107, and each later byte adds the next delta from encodedBytes, read from index
     * numTextBytesOffset * 4 + 4 onward. The bytes become a String through the String(byte[], int)
     * constructor with a high byte of 0, so each char holds one byte.
     */
    private static String decodeBytesToString(short numTextBytesOffset, int keyBytesOffset, int keyBytesLength) {
        byte[] keyBytes = encodedBytes;
        int textLength = keyBytesLength * 4;
        int value = keyBytesOffset * 4 + 107;
        int keyIndex = numTextBytesOffset * 4 + 4;
        byte[] textBytes = new byte[textLength + 1];
        int pos;
        if (keyBytes == null) {
            int previousIndex = keyIndex;
            pos = 0;
            keyIndex++;
            value += previousIndex;
        } else {
            pos = 0;
        }
        while (true) {
            // The loop writes a byte before checking for the end. Position textLength is therefore
            // filled, and the array is full when the method returns.
            textBytes[pos] = (byte) value;
            if (pos == textLength) {
                return new String(textBytes, 0);
            }
            byte delta = keyBytes[keyIndex];
            pos++;
            keyIndex++;
            value += delta;
        }
    }

    /**
     * Casts to the type parameter T, which is erased at run time, so any Throwable, checked or
     * not, is thrown without a throws clause at the call site. The RuntimeException return type
     * only lets callers write throw sneakyThrow(t) so the compiler sees the path end; the method
     * itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Holder class. INSTANCE is created when this class is first initialized, which the first
     * getSharedInstance call triggers, and the JVM's class initialization runs that constructor
     * once.
     */
    static class LazyLoader {
        private static final SyncEngine INSTANCE = new SyncEngine();

        private LazyLoader() {}
    }
}
