/*
 * Runs one ObjectServiceSetupTask per configured object service, waits for each to report Ended or
 * Errored, and then reports the combined result once through the completion handler. setup copies
 * the service map into objectServiceListContext, starts the tasks and registers this object as
 * their listener. taskEventReceived stores each successful task's RootMetadataObject in
 * setupContext, records success or failure in setupStatus, and counts finished tasks in
 * refreshCounter. When the count reaches the number of services, it clears the task bookkeeping
 * and calls invokeSetupCompletionHandler. The lookup methods then search setupContext by service,
 * namespace and object name, and fill the found ObjectMetadata with endpoint URL, version and
 * service name taken from objectServiceListContext. Log texts, map keys and exception details are
 * not literals: the private decode helpers build them at run time from encoded char data and a
 * shared char table.
 */
package sync.kony.com.syncv2library.Android.Setup;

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

import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Core.ITaskListener;
import com.wellato.TaskFramework.Core.TaskEvent;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import guard.KeyedCharCursor;
import guard.LongCharCursor;
import guard.MethodCache;
import guard.PairCharCursor;
import guard.RotatingCharCursor;

import sync.kony.com.syncv2library.Android.Engine.SyncEngine;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.Interfaces.Handlers.ICompletionHandler;
import sync.kony.com.syncv2library.Android.Interfaces.Objects.ISyncableObject;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import sync.kony.com.syncv2library.Android.ObjectModel.NamespaceMetadata;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.ObjectModel.RootMetadataObject;
import sync.kony.com.syncv2library.Android.Setup.Tasks.ObjectServiceSetupTask;
import sync.kony.com.syncv2library.Android.Setup.Utils.MetadataUtils;
import sync.kony.com.syncv2library.Android.Setup.Utils.ObjectServiceMetadataContext;
import sync.kony.com.syncv2library.Android.Utils.CommonUtils;
import sync.kony.com.syncv2library.Android.Utils.OptionsHelper;
import sync.kony.com.syncv2library.Android.Utils.SyncUtils;

public class SetupManager implements ITaskListener {
    /**
     * Byte table that decodeMethodName reads as its source of per-byte deltas.
     */
    private static final byte[] emptyBytes = {};
    private static final int decodeLength;
    /**
     * dispatchState and dispatchStep are advanced by the decode helpers in fixed steps and kept in
     * 0..127 by the % 128 arithmetic at each update.
     */
    private static int dispatchState;
    private static int dispatchStep;
    /**
     * sequenceStep and sequenceIndex are advanced by the instance and lookup methods in the same
     * way, always reduced % 128.
     */
    private static int sequenceStep;
    private static int sequenceIndex;
    /**
     * Long key passed to KeyedCharCursor.prepare (after an XOR) and to the per-char helper in
     * decodeString.
     */
    private static long keyLongOne;
    /**
     * Shared 537-char table that decodeWithKey reads from at index start + position, so every
     * start/length pair used by callers must stay within 0..536.
     */
    private static char[] decodedChars;
    /**
     * Long key passed to the per-char helper in decodeWithKey for every decoded position.
     */
    private static long keyLongTwo;
    /**
     * Shallow copy of the services map from the latest setup, keyed by service name; each inner
     * map supplies the "url" entry and a version entry for the lookups. Its size is the number of
     * terminal task events needed before completion fires. It is null before the first setup and
     * after reset.
     */
    private HashMap<String, Map<String, String>> objectServiceListContext;
    /**
     * Handler stored by intializeValuesForSetup and called by invokeSetupCompletionHandler after
     * all tasks of a setup run have reported.
     */
    private ICompletionHandler setUpCompletionHandler;
    private final String TAG = SetupManager.class.getName();
    /**
     * Number of tasks of the current setup run that have reported Ended or Errored; it goes back
     * to zero when the run completes or on reset.
     */
    private final AtomicInteger refreshCounter = new AtomicInteger(0);
    /**
     * Tasks of the current run keyed by service name. taskEventReceived ignores events whose
     * service name is not present here.
     */
    private final HashMap<String, ObjectServiceSetupTask> objectServiceSetupTaskMap = new HashMap<>(4);
    /**
     * Metadata produced by successful tasks, keyed by service name. Entries are replaced per
     * service on later successful runs and are removed only by reset.
     */
    private final HashMap<String, RootMetadataObject> setupContext = new HashMap<>(32);
    /**
     * Per-service success and failure record. It is cleared at the start of each setup and
     * returned live by getSetupStatus.
     */
    private final SetupStatus setupStatus = new SetupStatus();

    static {
        try {
            // Assigns the final field exactly once, as Java requires for a static final without an
            // initializer.
            decodeLength = 22;
            dispatchState = 0;
            dispatchStep = 1;
            sequenceStep = 0;
            sequenceIndex = 1;
            keyLongOne = -7885827446936209322L;
            // Sizes the shared table at 537 chars; decodeWithKey indexes into it.
            char[] chars = new char[537];
            // ISO-8859-1 maps each string char to one byte, and asCharBuffer joins each pair of
            // bytes into one big-endian char. Filling 537 chars therefore takes 1074 bytes, and
            // get throws BufferUnderflowException if fewer are present.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 537);
            decodedChars = chars;
            keyLongTwo = -3807876804486156317L;
        } catch (Throwable thrown) {
            // Any failure here propagates out of the static initializer, which the JVM reports as
            // ExceptionInInitializerError, leaving the class unusable.
            throw rethrow(thrown);
        }
    }

    /**
     * Private so that the only instance is the one created by LazyLoader.
     */
    private SetupManager() {}

    // Decodes an obfuscated string with reflectively resolved helpers and stores it in out[0].
    private static void decodeString(char[] encoded, int seed, Object[] out) {
        try {
            int parity = 2 % 2;
            // prepare returns the working array. Its first four chars act as a header, and the
            // chars from index 4 onward are rewritten in place and later returned.
            KeyedCharCursor cursor = new KeyedCharCursor();
            char[] chars = KeyedCharCursor.prepare(keyLongOne ^ 0x8adcf6a32406767L, encoded, seed);
            // Starts after the four header chars, which are never replaced.
            cursor.position = 4;
            while (cursor.position < chars.length) {
                int step = dispatchState + 77;
                dispatchStep = step % 128;
                int stepParity = step % 2;
                // offset is the index within the payload; for example, position 9 gives offset 5.
                cursor.offset = cursor.position - 4;
                int position = cursor.position;
                // Each payload char is XORed with one header char chosen by position % 4, so
                // position 9 mixes with chars[1] and position 10 with chars[2].
                long mixed = chars[cursor.position] ^ chars[cursor.position % 4];
                long offsetValue = cursor.offset;
                long keyValue = keyLongOne;
                Throwable error;
                invoke: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = keyValue;
                        args[1] = offsetValue;
                        args[0] = mixed;
                        // Looks up the helper by numeric id first, so the costly resolve below
                        // runs only on the first call for that id.
                        Object method = MethodCache.lookup(34959550);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            // Each resolve argument is a fixed base adjusted by the sign (-1, 0 or
                            // 1) of a platform value compared with zero.
                            char charArg = (char) (33042 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int intArg = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3671;
                            long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
                            int intArg2 = (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 17;
                            byte byteArg = (byte) -1;
                            byte byteArg2 = (byte) (byteArg + 1);
                            // Resolves a static helper taking three longs. The name comes from
                            // decodeMethodName, and the id passed to resolve differs from the
                            // lookup id.
                            method = MethodCache.resolve(charArg, intArg, intArg2, 274510892, false,
                                    decodeMethodName(byteArg, byteArg2, (byte) byteArg2),
                                    new Class[]{long.class, long.class, long.class});
                        }
                        // Calls the helper statically (null receiver) and unboxes the returned
                        // Character as the decoded char.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break invoke;
                    }
                    chars[position] = decoded;
                    try {
                        // The loop itself never changes cursor.position, so this helper, given the
                        // cursor twice, must advance it for the loop to end.
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.lookup(-568788433);
                        if (method == null) {
                            char charArg = (char) (41333 - TextUtils.indexOf("", '0', 0));
                            int intArg = (ViewConfiguration.getScrollBarSize() >> 8) + 3107;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int intArg2 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 44;
                            byte byteArg = (byte) -1;
                            byte byteArg2 = (byte) (byteArg + 1);
                            method = MethodCache.resolve(charArg, intArg, intArg2, -867090755, false,
                                    decodeMethodName(byteArg, byteArg2, (byte) (byteArg2 + 1)),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break invoke;
                    }
                    int step2 = dispatchStep + 109;
                    dispatchState = step2 % 128;
                    int step2Parity = step2 % 2;
                    continue;
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException, so
                // the cause is rethrown when present to surface the real error.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four header chars; an array of 10 chars yields a 6-char string.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked failures unchanged, without declaring them.
            throw rethrow(thrown);
        }
    }

    // Decodes length chars from the shared table starting at start, using key; the result goes to out[0].
    private static void decodeWithKey(int length, char key, int start, Object[] out) {
        try {
            int parity = 2 % 2;
            LongCharCursor cursor = new LongCharCursor();
            // Holds one long per output char; the first pass fills it and the second narrows it.
            long[] values = new long[length];
            cursor.position = 0;
            int step = dispatchState + 101;
            dispatchStep = step % 128;
            int stepParity = step % 2;
            while (true) {
                Throwable error;
                invoke: {
                    // The first pass ends once every position up to length has a value; the second
                    // pass then converts the values to chars.
                    if (cursor.position >= length) {
                        char[] chars = new char[length];
                        cursor.position = 0;
                        while (true) {
                            if (cursor.position >= length) {
                                // With length 0 both passes are skipped and the result is the
                                // empty string.
                                out[0] = new String(chars);
                                return;
                            }
                            int step2 = dispatchStep + 113;
                            dispatchState = step2 % 128;
                            int step2Parity = step2 % 2;
                            // The (char) cast keeps only the low 16 bits of each long; for
                            // example, 65601 becomes 65.
                            chars[cursor.position] = (char) (int) values[cursor.position];
                            try {
                                // As in the first pass, this helper must advance cursor.position,
                                // because the loop does not.
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.lookup(-1735352777);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = MethodCache.resolve((char) (58575
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                            1218 - (ViewConfiguration.getScrollBarSize() >> 8),
                                            11 - TextUtils.lastIndexOf("", '0', 0, 0), -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                    } else {
                        int step2 = dispatchStep + 89;
                        dispatchState = step2 % 128;
                        if (step2 % 2 != 0) {
                            int position = cursor.position;
                            char encoded = decodedChars[start / position];
                            long expanded;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = MethodCache.lookup(1132670640);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (TextUtils.lastIndexOf("",
                                            '0') + 58576), ImageFormat.getBitsPerPixel(0) + 1219,
                                            12 - Drawable.resolveOpacity(0, 0), 1372252706, false, "",
                                            new Class[]{int.class});
                                }
                                expanded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            long positionValue = position;
                            long keyValue = keyLongTwo;
                            long decoded;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = keyValue;
                                args[1] = positionValue;
                                args[0] = expanded;
                                Object method = MethodCache.lookup(617652916);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    char charArg = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    int intArg = 2908 - TextUtils.indexOf("", "");
                                    int intArg2 = 11 - ExpandableListView.getPackedPositionType(0L);
                                    byte byteArg = (byte) -1;
                                    byte byteArg2 = (byte) (byteArg + 1);
                                    method = MethodCache.resolve(charArg, intArg, intArg2, 916022822,
                                            false, decodeMethodName(byteArg, byteArg2, (byte) (byteArg2 | 6)),
                                            new Class[]{long.class, long.class, long.class, int.class});
                                }
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            values[position] = decoded;
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.lookup(-1735352777);
                                if (method == null) {
                                    char charArg = (char) (58575 - TextUtils.indexOf("", ""));
                                    int intArg = View.MeasureSpec.getMode(0) + 1218;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = MethodCache.resolve(charArg, intArg,
                                            13 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            -1965466971, false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        int position = cursor.position;
                        // Reads the table at start + position, so start 37 with length 34 reads
                        // decodedChars[37] through decodedChars[70].
                        char encoded = decodedChars[start + position];
                        long expanded;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodCache.lookup(1132670640);
                            if (method == null) {
                                method = MethodCache.resolve((char) (View.getDefaultSize(0,
                                        0) + 58575), 1218 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        12 - Gravity.getAbsoluteGravity(0, 0), 1372252706, false, "",
                                        new Class[]{int.class});
                            }
                            // The helper widens the table char to a long, and that long is then
                            // combined with the position and the keys.
                            expanded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break invoke;
                        }
                        long positionValue = position;
                        long keyValue = keyLongTwo;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = keyValue;
                            args[1] = positionValue;
                            // The argument order is widened value, position, keyLongTwo, and the
                            // caller's key as an int.
                            args[0] = expanded;
                            Object method = MethodCache.lookup(617652916);
                            if (method == null) {
                                char charArg = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                                int intArg = 2907 - TextUtils.lastIndexOf("", '0', 0, 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int intArg2 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11;
                                byte byteArg = (byte) -1;
                                byte byteArg2 = (byte) (byteArg + 1);
                                method = MethodCache.resolve(charArg, intArg, intArg2, 916022822, false,
                                        decodeMethodName(byteArg, byteArg2, (byte) (byteArg2 | 6)),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break invoke;
                        }
                        // Stores the decoded long for the second pass.
                        values[position] = decoded;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.lookup(-1735352777);
                            if (method == null) {
                                float length1 = PointF.length(0.0F, 0.0F);
                                float minVolume = AudioTrack.getMinVolume();
                                method = MethodCache.resolve((char) (58575
                                        - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)),
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1218,
                                        12 - TextUtils.getOffsetBefore("", 0), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Continues only after the cursor helper succeeded; a failure falls
                            // through to the unwrap below.
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                }
                // Reports the helper's own exception instead of the reflective wrapper around it.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the single LazyLoader instance; the counter updates around it do not change the
     * result.
     */
    public static SetupManager getSharedInstance() {
        int parity = 2 % 2;
        int step = sequenceIndex + 117;
        sequenceStep = step % 128;
        int stepParity = step % 2;
        // The JVM initializes LazyLoader on its first access and guarantees that initialization
        // happens once across threads, so every caller gets the same instance.
        SetupManager manager = LazyLoader.INSTANCE;
        int step2 = sequenceIndex + 115;
        sequenceStep = step2 % 128;
        int step2Parity = step2 % 2;
        return manager;
    }

    /**
     * Turns a task's error context into an exception: it prefers the one SyncUtils derives, and
     * otherwise builds code 2332 with a decoded message, details and the context's error list.
     */
    private static OfflineObjectsException getOfflineObjectException(Map<String, Object> errorContext) {
        int parity = 2 % 2;
        int step = sequenceStep + 57;
        sequenceIndex = step % 128;
        int stepParity = step % 2;
        // When SyncUtils can derive an exception from the context, that one is returned as is and
        // nothing below runs.
        OfflineObjectsException syncExceptionFromTaskErrorContext = SyncUtils.getSyncExceptionFromTaskErrorContext(errorContext);
        if (syncExceptionFromTaskErrorContext != null) {
            return syncExceptionFromTaskErrorContext;
        }
        int length = ExpandableListView.getPackedPositionGroup(0L) + 37;
        char key = (char) (android.os.Process.getGidForName("") + 32660);
        int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
        Object[] formatArgs = new Object[2];
        Object[] decoded = new Object[1];
        decodeWithKey(length, key, absoluteGravity, decoded);
        // The decoded strings are interned, so repeated calls share one String instance per text.
        formatArgs[0] = ((String) decoded[0]).intern();
        int length2 = TextUtils.getCapsMode("", 0, 0) + 34;
        char key2 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        int start2 = TextUtils.indexOf("", "", 0) + 37;
        Object[] decoded2 = new Object[1];
        decodeWithKey(length2, key2, start2, decoded2);
        formatArgs[1] = ((String) decoded2[0]).intern();
        int length3 = 18 - TextUtils.lastIndexOf("", '0');
        char key3 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int start3 = 70 - TextUtils.indexOf("", '0', 0);
        Object[] decoded3 = new Object[1];
        decodeWithKey(length3, key3, start3, decoded3);
        String message = ((String) decoded3[0]).intern();
        char[] encoded = {};
        int seed = 1 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] decoded4 = new Object[1];
        decodeString(encoded, seed, decoded4);
        // The decoded format string receives the two decoded texts in formatArgs as its arguments.
        String details = String.format(((String) decoded4[0]).intern(), formatArgs);
        char[] encoded2 = {};
        int seed2 = Color.alpha(0) + 1;
        Object[] decoded5 = new Object[1];
        decodeString(encoded2, seed2, decoded5);
        // Reads the error list under a decoded key. A missing entry passes null on, and a value of
        // another type fails the cast with ClassCastException.
        ArrayList errorList = (ArrayList) errorContext.get(((String) decoded5[0]).intern());
        // Code 2332 is the same code invokeSetupCompletionHandler uses for a setup with failed
        // services.
        OfflineObjectsException exception = new OfflineObjectsException(2332, message, details, errorList);
        int step2 = sequenceIndex + 95;
        sequenceStep = step2 % 128;
        if (step2 % 2 != 0) {
            int trap = 88 / 0;
        }
        return exception;
    }

    /**
     * Returns the given namespace, or a decoded default name when CommonUtils.isNullOrEmptyString
     * reports true for it.
     */
    private static String getNameSpace(String namespace) {
        int parity = 2 % 2;
        int step = sequenceStep + 69;
        sequenceIndex = step % 128;
        int stepParity = step % 2;
        if (CommonUtils.isNullOrEmptyString(namespace)) {
            int step2 = sequenceIndex + 1;
            sequenceStep = step2 % 128;
            int step2Parity = step2 % 2;
            char[] encoded = {};
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int seed = 1 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            Object[] decoded = new Object[1];
            // The decoded default is interned, so later equals checks against the same decoded
            // text compare equal strings.
            decodeString(encoded, seed, decoded);
            namespace = ((String) decoded[0]).intern();
        }
        return namespace;
    }

    /**
     * Calls MetadataUtils.setupMetaTables; intializeValuesForSetup calls it before any setup task
     * is created.
     */
    private static void createKonySyncMetaTables() {
        int parity = 2 % 2;
        int step = sequenceIndex + 3;
        sequenceStep = step % 128;
        int stepParity = step % 2;
        MetadataUtils.setupMetaTables();
        if (stepParity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Ends a setup run's bookkeeping: the counter goes back to zero and the task map is emptied,
     * so events from those tasks are ignored afterwards. setupContext and setupStatus are kept so
     * results stay readable.
     */
    private void resetMetadataRefresherTaskProperties() {
        int parity = 2 % 2;
        int step = sequenceIndex + 121;
        sequenceStep = step % 128;
        int stepParity = step % 2;
        refreshCounter.set(0);
        objectServiceSetupTaskMap.clear();
        int step2 = sequenceStep + 111;
        sequenceIndex = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Starts one setup task per key of objectServicesContext after resetting the status and
     * storing the handler. With an empty map no task starts, no event arrives, and the handler is
     * not called from here.
     */
    public void setup(HashMap<String, Object> options, Map<String, Map<String, String>> objectServicesContext,
            ICompletionHandler completionHandler) {
        int parity = 2 % 2;
        int step = sequenceStep + 105;
        sequenceIndex = step % 128;
        if (step % 2 == 0) {
            intializeValuesForSetup(objectServicesContext, completionHandler);
            OptionsHelper.isIncrementalSetupEnabled(options);
            objectServicesContext.keySet().iterator();
            throw null;
        }
        // Must run before the loop: it sets objectServiceListContext, whose size taskEventReceived
        // uses to decide when the run is complete.
        intializeValuesForSetup(objectServicesContext, completionHandler);
        // Read once and passed to every task of this run through its input context.
        boolean isIncrementalSetupEnabled = OptionsHelper.isIncrementalSetupEnabled(options);
        for (String objectServiceName : objectServicesContext.keySet()) {
            ObjectServiceSetupTask task = new ObjectServiceSetupTask();
            // Pairs the service name with that service's own string map for the task.
            ObjectServiceMetadataContext objectServiceMetadataContext = new ObjectServiceMetadataContext(objectServiceName,
                    objectServicesContext.get(objectServiceName));
            // The task's input map is filled by the instance initializer below with two entries
            // under decoded keys: the metadata context and the incremental flag.
            task.setInputContext(new HashMap<String, Object>() {
                // These statics belong to the anonymous map class and are separate from the outer
                // class's fields of the same names.
                private static final byte[] emptyBytes = {};
                private static final int decodeLength;
                private static int dispatchState;
                private static int dispatchStep;
                private static int seedValue;

                static {
                    decodeLength = 164;
                    dispatchState = 0;
                    dispatchStep = 1;
                    // Seed passed to the per-char helper in decodeFlipped.
                    seedValue = 2032332407;
                }

                {
                    char[] encoded = {};
                    int shift = View.combineMeasuredStates(0, 0) + 298;
                    int length = (KeyEvent.getMaxKeyCode() >> 16) + 28;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int rotation = 25 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    // Decodes with reversal; the result is the key for the
                    // ObjectServiceMetadataContext that taskEventReceived later reads back from
                    // the event's input context.
                    decodeFlipped(true, encoded, shift, length, rotation, decoded);
                    // Captures the loop's effectively final objectServiceMetadataContext, so each
                    // task gets its own service's context.
                    put(((String) decoded[0]).intern(), objectServiceMetadataContext);
                    char[] encoded2 = {};
                    int shift2 = TextUtils.getCapsMode("", 0, 0) + 301;
                    int length2 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16;
                    int rotation2 = ExpandableListView.getPackedPositionType(0L) + 11;
                    Object[] decoded2 = new Object[1];
                    // Decodes without reversal to get the key for the incremental-setup flag.
                    decodeFlipped(false, encoded2, shift2, length2, rotation2, decoded2);
                    // Stores the boolean autoboxed as a Boolean.
                    put(((String) decoded2[0]).intern(), isIncrementalSetupEnabled);
                }

                // Shifts, rotates and optionally reverses the encoded chars; the result goes to out[0].
                private static void decodeFlipped(boolean reverse, char[] encoded, int shift, int length, int rotation,
                        Object[] out) {
                    int parity = 2 % 2;
                    // The cursor carries the position, the current input char and the rotation
                    // amount between the steps.
                    RotatingCharCursor cursor = new RotatingCharCursor();
                    char[] chars = new char[length];
                    cursor.position = 0;
                    Throwable error;
                    decode: while (true) {
                        if (cursor.position >= length) {
                            // A positive rotation turns the array left; for example, "abcde" with
                            // rotation 2 becomes "cdeab". A rotation larger than length makes
                            // arraycopy throw.
                            if (rotation > 0) {
                                cursor.rotation = rotation;
                                // A copy is needed because both moves read the original order
                                // while writing into chars.
                                char[] copy = new char[length];
                                System.arraycopy(chars, 0, copy, 0, length);
                                // Moves the first rotation chars to the end.
                                System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation);
                                // Moves the remaining chars to the front.
                                System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation);
                            }
                            // Reversal runs after rotation, so "cdeab" becomes "baedc".
                            if (reverse) {
                                char[] reversed = new char[length];
                                cursor.position = 0;
                                while (cursor.position < length) {
                                    int step = dispatchState + 15;
                                    dispatchStep = step % 128;
                                    int stepParity = step % 2;
                                    // Mirrors the index: position 0 takes the last char and
                                    // position length - 1 takes the first.
                                    reversed[cursor.position] = chars[length - cursor.position - 1];
                                    try {
                                        Object[] args = {cursor, cursor};
                                        Object method = MethodCache.lookup(716388514);
                                        if (method == null) {
                                            char charArg = (char) (55686 - TextUtils.getCapsMode("", 0, 0));
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            int intArg = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2349;
                                            int intArg2 = 45 - ExpandableListView.getPackedPositionGroup(0L);
                                            byte byteArg = (byte) 0;
                                            byte byteArg2 = (byte) byteArg;
                                            method = MethodCache.resolve(charArg, intArg, intArg2,
                                                    955972656, false, decodeChunk(byteArg, byteArg2, (byte) byteArg2),
                                                    new Class[]{Object.class, Object.class});
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break decode;
                                    }
                                }
                                // Replaces the rotated array with its reversed copy before the
                                // string is built.
                                chars = reversed;
                            }
                            out[0] = new String(chars);
                            return;
                        }
                        int step = dispatchStep + 81;
                        dispatchState = step % 128;
                        int stepParity = step % 2;
                        cursor.current = encoded[cursor.position];
                        // Adds the shift to the input char in int arithmetic and keeps the low 16
                        // bits through the char cast.
                        chars[cursor.position] = (char) (shift + cursor.current);
                        int position = cursor.position;
                        char value = chars[position];
                        // The value from the previous step and seedValue go to a two-int helper
                        // that returns the final char for this position.
                        int seed = seedValue;
                        char decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seed;
                            args[0] = (int) value;
                            Object method = MethodCache.lookup(1491260413);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = MethodCache.resolve((char) ((currentThreadTimeMillis
                                        < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 3568),
                                        1230 - (ViewConfiguration.getTouchSlop() >> 8), 23 - TextUtils.indexOf("", '0'),
                                        1252726639, false, "", new Class[]{int.class, int.class});
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        // Overwrites the shifted value with the helper's result.
                        chars[position] = decoded;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.lookup(716388514);
                            if (method == null) {
                                char charArg = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 55686);
                                float maxVolume = AudioTrack.getMaxVolume();
                                int intArg = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2349;
                                int intArg2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 45;
                                byte byteArg = (byte) 0;
                                byte byteArg2 = (byte) byteArg;
                                method = MethodCache.resolve(charArg, intArg, intArg2, 955972656, false,
                                        decodeChunk(byteArg, byteArg2, (byte) byteArg2),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // Moves to the next position only after the cursor helper succeeded; a
                            // failure reaches the break and the unwrap.
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                        break;
                    }
                    // Rethrows the helper's own exception instead of the reflective wrapper when
                    // one is present.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(error);
                }

                // Builds a helper method name from the byte table.
                private static String decodeChunk(byte base, int indexSeed, int lengthSeed) {
                    int value = 106 - base * 3;
                    int index = 4 - indexSeed * 3;
                    // The result has last + 1 bytes; when lengthSeed is 0, last is 0 and the loop
                    // returns after the first byte without reading source.
                    int last = lengthSeed * 4;
                    byte[] source = emptyBytes;
                    byte[] result = new byte[last + 1];
                    int count;
                    if (source == null) {
                        index++;
                        value = -value + last;
                        count = 0;
                    } else {
                        count = 0;
                    }
                    while (true) {
                        // The (byte) cast keeps the low 8 bits of the running value.
                        result[count] = (byte) value;
                        if (count == last) {
                            // The String(byte[], int) constructor uses 0 as the high byte, so each
                            // byte maps to a char in 0..255, with negative bytes masked to their
                            // unsigned value.
                            return new String(result, 0);
                        }
                        count++;
                        byte delta = source[index];
                        index++;
                        // Each step subtracts the source byte from the running value.
                        value = -delta + value;
                    }
                }
            });
            // The listener is registered before start, so events raised once the task runs reach
            // taskEventReceived.
            task.subscribeForTaskUpdates(this);
            // Added to the map before start because taskEventReceived drops events for service
            // names not found in the map.
            objectServiceSetupTaskMap.put(objectServiceName, task);
            // Launches the task; when it runs and reports is up to ObjectServiceSetupTask.
            task.start();
            int step2 = sequenceStep + 83;
            sequenceIndex = step2 % 128;
            int step2Parity = step2 % 2;
        }
    }

    @Override
    public void taskEventReceived(TaskEvent event) {
        // Locks on this, so reports from tasks on different threads update the counter, maps and
        // status one at a time.
        synchronized (this) {
            TaskState currentTaskState = event.getCurrentTaskState();
            // States other than Ended and Errored are ignored and do not count toward completion.
            if (currentTaskState == TaskState.Ended || currentTaskState == TaskState.Errored) {
                ConcurrentHashMap<String, Object> inputContext = event.getInputContext();
                int length = 28 - KeyEvent.getDeadChar(0, 0);
                char key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 31584);
                int start = 396 - Drawable.resolveOpacity(0, 0);
                Object[] decoded = new Object[1];
                decodeWithKey(length, key, start, decoded);
                // Reads the service name from the ObjectServiceMetadataContext that setup placed
                // in the task's input map under a decoded key.
                String name = ((ObjectServiceMetadataContext) inputContext.get(((String) decoded[0]).intern())).getName();
                // Events for services not in the current run's map, such as after reset or after
                // the run completed, change nothing.
                if (objectServiceSetupTaskMap.get(name) != null) {
                    // Counts both successful and failed tasks, since either one ends that
                    // service's part of the run.
                    refreshCounter.incrementAndGet();
                    if (currentTaskState == TaskState.Ended) {
                        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                        String tag = TAG;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int length2 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 49;
                        char key2 = (char) View.resolveSize(0, 0);
                        int start2 = 423 - ExpandableListView.getPackedPositionChild(0L);
                        Object[] decoded2 = new Object[1];
                        decodeWithKey(length2, key2, start2, decoded2);
                        String message = ((String) decoded2[0]).intern();
                        // The log line is the decoded prefix followed by the service name.
                        sharedInstance.logDebug(tag, new StringBuilder(message).append(name).toString());
                        HashMap<String, RootMetadataObject> setupContext = this.setupContext;
                        ConcurrentHashMap outputContext = event.getOutputContext();
                        int length3 = TextUtils.getTrimmedLength("") + 18;
                        char key3 = (char) (3721 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int start3 = 474 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        Object[] decoded3 = new Object[1];
                        decodeWithKey(length3, key3, start3, decoded3);
                        // Stores the task's RootMetadataObject, read from its output context under
                        // a decoded key, as the lookup source for this service.
                        setupContext.put(name, (RootMetadataObject) outputContext.get(((String) decoded3[0]).intern()));
                        // Marks this service as succeeded, which keeps it out of the failed list
                        // checked by invokeSetupCompletionHandler.
                        setupStatus.setSuccessfulStatusForObjectService(name);
                    } else {
                        SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                        String tag = TAG;
                        int length2 = 46 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        char key2 = (char) (44282 - TextUtils.getCapsMode("", 0, 0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int start2 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 490;
                        Object[] decoded2 = new Object[1];
                        decodeWithKey(length2, key2, start2, decoded2);
                        String message = ((String) decoded2[0]).intern();
                        // Failures are logged twice: once at fatal level with the service name,
                        // then at error level with the source task and its error context.
                        sharedInstance.logFatal(tag, new StringBuilder(message).append(name).toString());
                        SyncLogger sharedInstance1 = SyncLogger.getSharedInstance();
                        String tag1 = TAG;
                        char[] encoded = {};
                        int seed = -android.os.Process.getGidForName("");
                        Object[] decoded3 = new Object[1];
                        decodeString(encoded, seed, decoded3);
                        String errorPrefix = ((String) decoded3[0]).intern();
                        sharedInstance1.logError(tag1,
                                new StringBuilder(errorPrefix).append(event.getEventSourceTask()).append(": ")
                                .append(event.getErrorContext()).toString());
                        // Builds the exception from the task's error context; the result of
                        // nullifyCause is what gets recorded for the service.
                        OfflineObjectsException exception = getOfflineObjectException(event.getErrorContext()).nullifyCause();
                        // A recorded failure makes the final report an error instead of a success.
                        setupStatus.setFailureStatusForObjectService(name, exception);
                    }
                    // Stops updates from the task that just finished; this must happen before the
                    // map is cleared below, or the get would return null.
                    objectServiceSetupTaskMap.get(name).unsubscribeForTaskUpdates(this);
                    // Completion fires on the report that brings the counter to the service count;
                    // with 3 services, the third terminal report triggers it.
                    if (refreshCounter.intValue() > 0 && refreshCounter.intValue() == objectServiceListContext.size()) {
                        // Clears the counter and task map first, so a new setup started from the
                        // handler begins with fresh bookkeeping.
                        resetMetadataRefresherTaskProperties();
                        // Tells SyncEngine the setup run is over before the caller's handler runs.
                        SyncEngine.getSharedInstance().setupTaskCompleted();
                        invokeSetupCompletionHandler();
                    }
                }
            }
        }
    }

    /**
     * Reports the run's result once: an exception with the status attached when any service
     * failed, otherwise a small result map.
     */
    private void invokeSetupCompletionHandler() {
        int parity = 2 % 2;
        int step = sequenceIndex + 65;
        sequenceStep = step % 128;
        if (step % 2 != 0) {
            setupStatus.getFailedObjectServices().size();
            throw null;
        }
        // One failed service is enough to report the whole run as an error.
        if (setupStatus.getFailedObjectServices().size() > 0) {
            Object[] formatArgs = new Object[2];
            char[] encoded = {};
            float minVolume = AudioTrack.getMinVolume();
            int seed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
            Object[] decoded = new Object[1];
            decodeString(encoded, seed, decoded);
            String statusPrefix = ((String) decoded[0]).intern();
            // The status text is a decoded prefix followed by setupStatus.toString().
            String statusText = new StringBuilder(statusPrefix).append(setupStatus.toString()).toString();
            int length = Drawable.resolveOpacity(0, 0) + 37;
            char key = (char) (ImageFormat.getBitsPerPixel(0) + 32660);
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] decoded2 = new Object[1];
            decodeWithKey(length, key, makeMeasureSpec, decoded2);
            formatArgs[0] = ((String) decoded2[0]).intern();
            // The template's second argument is the full status text, so the details list every
            // service's outcome.
            formatArgs[1] = statusText;
            int length2 = android.os.Process.getGidForName("") + 20;
            char key2 = (char) (-16777216 - Color.rgb(0, 0, 0));
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int start2 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 70;
            Object[] decoded3 = new Object[1];
            decodeWithKey(length2, key2, start2, decoded3);
            String message = ((String) decoded3[0]).intern();
            char[] encoded2 = {};
            int seed2 = ExpandableListView.getPackedPositionGroup(0L) + 1;
            Object[] decoded4 = new Object[1];
            decodeString(encoded2, seed2, decoded4);
            String details = String.format(((String) decoded4[0]).intern(), formatArgs);
            // Uses the same code, 2332, as the per-service failure exceptions.
            OfflineObjectsException exception = new OfflineObjectsException(2332, message, details);
            HashMap userInfo = new HashMap<>();
            char[] encoded3 = {};
            int seed3 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
            Object[] decoded5 = new Object[1];
            decodeString(encoded3, seed3, decoded5);
            // Attaches the status object itself under a decoded key, so the handler can read
            // per-service results from the exception.
            userInfo.put(((String) decoded5[0]).intern(), setupStatus.getSetupStatus());
            exception.setUserInfo(userInfo);
            // On failure the handler receives a null result and the exception.
            setUpCompletionHandler.completion(null, exception);
        } else {
            // On success the handler receives a map with one entry, a decoded key mapped to 0, and
            // a null error.
            setUpCompletionHandler.completion(new HashMap<String, Object>() {
                private static final byte[] emptyBytes = {};
                private static final int decodeLength;
                private static int dispatchState;
                private static int dispatchStep;
                // The four char keys feed the rounds of decodeBlockString: the first and third
                // into the mixed terms, the second and fourth as each round's key argument.
                private static char decodeKeyOne;
                private static char decodeKeyTwo;
                private static char decodeKeyThree;
                private static char decodeKeyFour;

                static {
                    decodeLength = 102;
                    dispatchState = 0;
                    dispatchStep = 1;
                    decodeKeyOne = '\u8695';
                    decodeKeyTwo = '\u3e73';
                    decodeKeyThree = '\u6b88';
                    decodeKeyFour = '\ubb78';
                }

                {
                    char[] encoded = {};
                    // The (byte) cast keeps the low 8 bits of the meta-state mask before
                    // subtracting them from 5.
                    int length = 5 - (byte) KeyEvent.getModifierMetaStateMask();
                    Object[] decoded = new Object[1];
                    decodeBlockString(encoded, length, decoded);
                    put(((String) decoded[0]).intern(), 0);
                }

                // Decodes the encoded chars in pairs over 16 rounds; the first length chars go to out[0].
                private static void decodeBlockString(char[] encoded, int length, Object[] out) {
                    int parity = 2 % 2;
                    PairCharCursor cursor = new PairCharCursor();
                    char[] chars = new char[encoded.length];
                    cursor.position = 0;
                    char[] pair = new char[2];
                    while (cursor.position < encoded.length) {
                        int step = dispatchState + 73;
                        dispatchStep = step % 128;
                        int stepParity = step % 2;
                        pair[0] = encoded[cursor.position];
                        pair[1] = encoded[cursor.position + 1];
                        // Each pair is processed over 16 rounds, with sum starting at 58224 and
                        // dropping by 40503 per round, ending at 58224 - 16 * 40503 = -589824.
                        int sum = 58224;
                        int round = 0;
                        while (true) {
                            Throwable error;
                            invoke: {
                                if (round < 16) {
                                    int step2 = dispatchState + 81;
                                    dispatchStep = step2 % 128;
                                    int step2Parity = step2 % 2;
                                    char second = pair[1];
                                    char first = pair[0];
                                    // Since + binds tighter than ^, this is (first + sum) XOR
                                    // ((first << 4) + k), where k is the low 16 bits of the third
                                    // key XORed with the long constant.
                                    int mixed = first + sum ^ (first << 4) + (char) (int) (decodeKeyThree ^ 0xf7d1d4bd49eb7faL);
                                    int shifted = first >>> 5;
                                    char roundKey = decodeKeyFour;
                                    char decoded;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) roundKey;
                                        args[2] = shifted;
                                        args[1] = mixed;
                                        args[0] = (int) second;
                                        Object method = MethodCache.lookup(516892051);
                                        if (method == null) {
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            char charArg = (char) (29673
                                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                            int intArg = 2086 - Color.red(0);
                                            int intArg2 = 17 - (ViewConfiguration.getScrollBarSize() >> 8);
                                            byte byteArg = (byte) 0;
                                            byte byteArg2 = (byte) byteArg;
                                            method = MethodCache.resolve(charArg, intArg, intArg2,
                                                    210166017, false, decodeBlockChunk(byteArg, byteArg2, (byte) byteArg2),
                                                    new Class[]{int.class, int.class, int.class, int.class});
                                        }
                                        // The helper combines the second char, the mixed term,
                                        // first >>> 5 and the fourth key into the new second char.
                                        decoded = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break invoke;
                                    }
                                    // The new second char feeds the other half of the round, so
                                    // the two updates cannot be reordered.
                                    pair[1] = decoded;
                                    char firstAgain = pair[0];
                                    // Same shape as the first half, but built from the
                                    // just-updated char and the first key.
                                    int mixed2 = decoded + sum
                                            ^ (decoded << 4) + (char) (int) (decodeKeyOne ^ 0xf7d1d4bd49eb7faL);
                                    int shifted2 = decoded >>> 5;
                                    char roundKey2 = decodeKeyTwo;
                                    char decoded2;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) roundKey2;
                                        args[2] = shifted2;
                                        args[1] = mixed2;
                                        args[0] = (int) firstAgain;
                                        Object method = MethodCache.lookup(516892051);
                                        if (method == null) {
                                            char charArg = (char) (29672 - View.combineMeasuredStates(0, 0));
                                            int intArg = 2086 - TextUtils.getCapsMode("", 0, 0);
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            int intArg2 = (elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 16;
                                            byte byteArg = (byte) 0;
                                            byte byteArg2 = (byte) byteArg;
                                            method = MethodCache.resolve(charArg, intArg, intArg2,
                                                    210166017, false, decodeBlockChunk(byteArg, byteArg2, (byte) byteArg2),
                                                    new Class[]{int.class, int.class, int.class, int.class});
                                        }
                                        decoded2 = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break invoke;
                                    }
                                    // The second helper call updates the first char, which
                                    // completes one round.
                                    pair[0] = decoded2;
                                    sum -= 40503;
                                    round++;
                                    int step3 = dispatchStep + 27;
                                    dispatchState = step3 % 128;
                                    int step3Parity = step3 % 2;
                                    continue;
                                }
                                // After 16 rounds the pair is written back at the same two
                                // positions.
                                chars[cursor.position] = pair[0];
                                chars[cursor.position + 1] = pair[1];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = MethodCache.lookup(-848670703);
                                    if (method == null) {
                                        method = MethodCache.resolve((char) (ViewConfiguration.getWindowTouchSlop()
                                                >> 8), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1202,
                                                16 + (ViewConfiguration.getKeyRepeatDelay() >> 16), -551316349, false,
                                                "", new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                    // Leaves the round loop for the next pair; the cursor helper
                                    // must move the position on by two, since the outer loop does
                                    // not.
                                    break;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                }
                            }
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(error);
                        }
                    }
                    // Keeps only the first length chars, so length may not exceed encoded.length.
                    out[0] = new String(chars, 0, length);
                }

                // Builds a helper method name from the byte table.
                private static String decodeBlockChunk(short base, byte lengthSeed, int valueSeed) {
                    int length = lengthSeed * 2 + 1;
                    int value = 111 - valueSeed * 3;
                    int index = 4 - base * 4;
                    byte[] source = emptyBytes;
                    byte[] result = new byte[length];
                    int count;
                    if (source == null) {
                        int next = index;
                        count = 0;
                        next++;
                        value = index + -length;
                        index = next;
                    } else {
                        count = 0;
                    }
                    while (true) {
                        result[count] = (byte) value;
                        // With lengthSeed 0 the result has one byte and returns before any source
                        // byte is read.
                        if (++count == length) {
                            return new String(result, 0);
                        }
                        byte delta = source[index];
                        index++;
                        value += -delta;
                    }
                }
            }, null);
            int step2 = sequenceStep + 13;
            sequenceIndex = step2 % 128;
            if (step2 % 2 == 0) {
                int trap = 3 / 4;
            }
        }
    }

    /**
     * Drops all setup state: counter, stored metadata, status, service list and task map. Lookups
     * afterwards find nothing until a new setup succeeds.
     */
    private void clearMetadataObjects() {
        synchronized (refreshCounter) {
            refreshCounter.set(0);
            setupContext.clear();
            setupStatus.clear();
            // setupContext is emptied in the same step, so lookups no longer reach code that reads
            // this null map; they end in their not-found exception.
            objectServiceListContext = null;
            objectServiceSetupTaskMap.clear();
        }
    }

    /**
     * Public entry point for clearing all setup results and bookkeeping.
     */
    public void reset() {
        int parity = 2 % 2;
        int step = sequenceStep + 41;
        sequenceIndex = step % 128;
        int stepParity = step % 2;
        clearMetadataObjects();
        int step2 = sequenceIndex + 83;
        sequenceStep = step2 % 128;
        if (step2 % 2 != 0) {
            int trap = 48 / 0;
        }
    }

    /**
     * Prepares a run: it stores the handler, clears the status, copies the service map and creates
     * the meta tables. setupContext is left untouched, so earlier metadata stays until a service
     * succeeds again.
     */
    private void intializeValuesForSetup(Map<String, Map<String, String>> objectServicesContext,
            ICompletionHandler setUpCompletionHandler) {
        synchronized (objectServiceSetupTaskMap) {
            this.setUpCompletionHandler = setUpCompletionHandler;
            setupStatus.clear();
            // new HashMap copies only the outer entries; each inner per-service map is shared with
            // the caller.
            objectServiceListContext = new HashMap<>(objectServicesContext);
            // The meta tables are created before any task is built in setup.
            createKonySyncMetaTables();
        }
    }

    /**
     * Reads the upload-cache flag from the stored metadata of the object's service; a service
     * without metadata yields false.
     */
    public boolean isUploadCacheEnabledForSyncObject(ISyncableObject syncObject) {
        int parity = 2 % 2;
        int step = sequenceIndex + 35;
        sequenceStep = step % 128;
        int stepParity = step % 2;
        // getSharedInstance returns this same singleton, so this reads the same setupContext as
        // this.setupContext.
        RootMetadataObject rootMetadata = getSharedInstance().getSetupContext()
                .get(syncObject.getObjectServiceName());
        if (rootMetadata != null) {
            boolean uploadCacheEnabled = rootMetadata.isUploadCacheEnabled();
            int step2 = sequenceStep + 63;
            sequenceIndex = step2 % 128;
            int step2Parity = step2 % 2;
            return uploadCacheEnabled;
        }
        return false;
    }

    /**
     * Returns the live SetupStatus object, so later setups and resets change what callers hold.
     */
    public SetupStatus getSetupStatus() {
        int parity = 2 % 2;
        int step = sequenceStep + 11;
        int index = sequenceIndex = step % 128;
        SetupStatus setupStatus;
        if (step % 2 == 0) {
            setupStatus = this.setupStatus;
            int trap = 17 / 0;
        } else {
            setupStatus = this.setupStatus;
        }
        int step2 = index + 17;
        sequenceStep = step2 % 128;
        int step2Parity = step2 % 2;
        return setupStatus;
    }

    /**
     * Returns the live map, so callers see updates and can change it.
     */
    public HashMap<String, RootMetadataObject> getSetupContext() {
        int parity = 2 % 2;
        int step = sequenceStep + 41;
        int index = sequenceIndex = step % 128;
        int stepParity = step % 2;
        HashMap<String, RootMetadataObject> setupContext = this.setupContext;
        int step2 = index + 83;
        sequenceStep = step2 % 128;
        int step2Parity = step2 % 2;
        return setupContext;
    }

    /**
     * Returns the live copy made by the latest setup, or null before any setup and after reset.
     */
    public HashMap<String, Map<String, String>> getObjectServicesListContext() {
        int parity = 2 % 2;
        int index = SetupManager.sequenceIndex;
        int step = index + 27;
        sequenceStep = step % 128;
        HashMap<String, Map<String, String>> objectServiceListContext;
        if (step % 2 != 0) {
            objectServiceListContext = this.objectServiceListContext;
            int trap = 63 / 0;
        } else {
            objectServiceListContext = this.objectServiceListContext;
        }
        int step2 = index + 63;
        sequenceStep = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return objectServiceListContext;
    }

    /**
     * Searches every stored service, in HashMap iteration order, and returns the first whose
     * metadata holds objectName under the namespace. It fills in that object's endpoint URL,
     * version and service name; if none matches, it throws code 2333.
     */
    public ObjectMetadata objectMetadataForSDKObjectName(String objectName, String namespace) {
        try {
            String qualifiedName = objectName;
            int parity = 2 % 2;
            Iterator<Map.Entry<String, RootMetadataObject>> iterator = setupContext.entrySet().iterator();
            String namespaceName = namespace;
            while (!!iterator.hasNext()) {
                int step = sequenceIndex + 5;
                sequenceStep = step % 128;
                if (step % 2 != 0) {
                    Map.Entry<String, RootMetadataObject> entry = iterator.next();
                    // Reads the value again by key; this gives the same object as the entry's
                    // value.
                    RootMetadataObject rootMetadata = setupContext.get(entry.getKey());
                    throw null;
                }
                Map.Entry entry = iterator.next();
                RootMetadataObject rootMetadata = setupContext.get(entry.getKey());
                if (rootMetadata != null) {
                    // Normalizes the namespace on each matching service; getNameSpace returns
                    // non-empty input unchanged, so repeating it does not alter the value.
                    namespaceName = getNameSpace(namespaceName);
                    NamespaceMetadata namespaceMetadata = rootMetadata.getNamespaceMetadataDictionary().get(namespaceName);
                    if (namespaceMetadata != null) {
                        int step2 = sequenceIndex + 39;
                        sequenceStep = step2 % 128;
                        int step2Parity = step2 % 2;
                        // A service without the namespace or without the object is skipped, and
                        // the search goes on to the next service.
                        ObjectMetadata objectMetadata = namespaceMetadata.getObjectMetadataDictionary().get(objectName);
                        if (objectMetadata != null) {
                            SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                            String tag = TAG;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 50;
                            char key = (char) (15783 - KeyEvent.getDeadChar(0, 0));
                            int start = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 90;
                            Object[] decoded = new Object[1];
                            decodeWithKey(length, key, start, decoded);
                            String messagePrefix = ((String) decoded[0]).intern();
                            // The debug line is built from a decoded prefix, object, namespace, a
                            // decoded separator, the service name and a decoded suffix.
                            StringBuilder builder = new StringBuilder(messagePrefix).append(objectName).append("").append(namespaceName);
                            char[] encoded = {};
                            int seed = View.combineMeasuredStates(0, 0) + 1;
                            Object[] decoded2 = new Object[1];
                            decodeString(encoded, seed, decoded2);
                            StringBuilder builder1 = builder.append(((String) decoded2[0]).intern())
                                    .append((String) entry.getKey());
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int length2 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15;
                            char key2 = (char) (-16714677 - Color.rgb(0, 0, 0));
                            int start2 = 140 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            Object[] decoded3 = new Object[1];
                            decodeWithKey(length2, key2, start2, decoded3);
                            sharedInstance.logDebug(tag, builder1.append(((String) decoded3[0]).intern()).toString());
                            // The base URL comes from the "url" entry of the matching service's
                            // map in objectServiceListContext.
                            String url = objectServiceListContext.get(entry.getKey()).get("url");
                            char[] encoded2 = {};
                            int seed2 = -MotionEvent.axisFromString("");
                            Object[] decoded4 = new Object[1];
                            decodeString(encoded2, seed2, decoded4);
                            // Only names other than the decoded default namespace are prefixed;
                            // namespace "sales" with object "Order" gives "sales.Order".
                            if (!namespaceName.equals(((String) decoded4[0]).intern())) {
                                qualifiedName = namespaceName + "." + objectName;
                                int step3 = sequenceIndex + 95;
                                sequenceStep = step3 % 128;
                                int step3Parity = step3 % 2;
                            }
                            int length3 = AndroidCharacter.getMirror('0') - 39;
                            char key3 = (char) (33030 - TextUtils.indexOf("", '0'));
                            int start3 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 156;
                            Object[] decoded5 = new Object[1];
                            decodeWithKey(length3, key3, start3, decoded5);
                            // The endpoint is the base URL, a decoded separator and the possibly
                            // qualified name.
                            objectMetadata.setEndpointURL(url + ((String) decoded5[0]).intern() + qualifiedName);
                            Map<String, String> serviceContext = objectServiceListContext.get(entry.getKey());
                            int length4 = 7 - (KeyEvent.getMaxKeyCode() >> 16);
                            char key4 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                            int start4 = 165 - TextUtils.getCapsMode("", 0, 0);
                            Object[] decoded6 = new Object[1];
                            decodeWithKey(length4, key4, start4, decoded6);
                            // The version comes from the service map under a decoded key; a
                            // missing entry sets null.
                            objectMetadata.setVersion(serviceContext.get(((String) decoded6[0]).intern()));
                            // The setters change the ObjectMetadata held inside setupContext, so
                            // each lookup rewrites those fields on the shared object.
                            objectMetadata.setObjectServiceName((String) entry.getKey());
                            return objectMetadata;
                        }
                    }
                }
            }
            // Reached only when no service has the object in that namespace; it logs an error and
            // throws code 2333.
            SyncLogger sharedInstance = SyncLogger.getSharedInstance();
            String tag = TAG;
            int length = 53 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char key = (char) View.MeasureSpec.getSize(0);
            int start = (ViewConfiguration.getPressedStateDuration() >> 16) + 332;
            Object[] decoded = new Object[1];
            decodeWithKey(length, key, start, decoded);
            String messagePrefix = ((String) decoded[0]).intern();
            StringBuilder builder = new StringBuilder(messagePrefix).append(objectName).append("").append(namespaceName);
            float length1 = PointF.length(0.0F, 0.0F);
            int length2 = (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 11;
            char key2 = (char) (Color.rgb(0, 0, 0) + 16840564);
            int start2 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 385;
            Object[] decoded2 = new Object[1];
            decodeWithKey(length2, key2, start2, decoded2);
            sharedInstance.logError(tag, builder.append(((String) decoded2[0]).intern()).toString());
            char[] encoded = {};
            int seed = 1 - (android.os.Process.myTid() >> 22);
            Object[] formatArgs = new Object[2];
            Object[] decoded3 = new Object[1];
            decodeString(encoded, seed, decoded3);
            formatArgs[0] = ((String) decoded3[0]).intern();
            // The details template's arguments are a decoded text and the requested object name.
            formatArgs[1] = objectName;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int length3 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18;
            char key3 = (char) Gravity.getAbsoluteGravity(0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int start3 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 70;
            Object[] decoded4 = new Object[1];
            decodeWithKey(length3, key3, start3, decoded4);
            String message = ((String) decoded4[0]).intern();
            char[] encoded2 = {};
            int seed2 = 1 - Color.argb(0, 0, 0, 0);
            Object[] decoded5 = new Object[1];
            decodeString(encoded2, seed2, decoded5);
            String details = String.format(((String) decoded5[0]).intern(), formatArgs);
            throw new OfflineObjectsException(2333, message, details);
        } catch (Throwable thrown) {
            // The OfflineObjectsException thrown above passes through this catch unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Looks in one named service only; the helper below either returns the metadata or throws.
     */
    public ObjectMetadata objectMetadataForSDKObjectName(String objectServiceName, String objectName, String namespace) {
        try {
            int parity = 2 % 2;
            // The helper returns only a non-null object and throws in every other case, so this
            // branch is the normal exit.
            ObjectMetadata objectMetadata = objectMetaDataForSDKObjectNameUtil(objectServiceName, objectName, namespace);
            if (objectMetadata != null) {
                int step = sequenceStep;
                int step2 = step + 13;
                sequenceIndex = step2 % 128;
                if (step2 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                step += 79;
                sequenceIndex = step % 128;
                int stepParity = step % 2;
                return objectMetadata;
            }
            Object[] formatArgs = new Object[2];
            int length = TextUtils.indexOf("", "", 0, 0) + 53;
            char key = (char) KeyEvent.keyCodeFromString("");
            int start = 332 - View.MeasureSpec.getSize(0);
            Object[] decoded = new Object[1];
            decodeWithKey(length, key, start, decoded);
            String messagePrefix = ((String) decoded[0]).intern();
            StringBuilder builder = new StringBuilder(messagePrefix).append(objectName).append("").append(namespace);
            char[] encoded = {};
            float complexToFloat = TypedValue.complexToFloat(0);
            int seed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1;
            Object[] decoded2 = new Object[1];
            decodeString(encoded, seed, decoded2);
            StringBuilder builder1 = builder.append(((String) decoded2[0]).intern()).append(objectServiceName);
            int length2 = 16 - ExpandableListView.getPackedPositionGroup(0L);
            char key2 = (char) (62539 - TextUtils.getOffsetBefore("", 0));
            int start2 = 140 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] decoded3 = new Object[1];
            decodeWithKey(length2, key2, start2, decoded3);
            String logMessage = builder1.append(((String) decoded3[0]).intern()).toString();
            SyncLogger.getSharedInstance().logError(TAG, logMessage);
            String detailText = logMessage + " " + objectName;
            char[] encoded2 = {};
            int seed2 = -TextUtils.lastIndexOf("", '0');
            Object[] decoded4 = new Object[1];
            decodeString(encoded2, seed2, decoded4);
            formatArgs[0] = ((String) decoded4[0]).intern();
            formatArgs[1] = detailText;
            float minVolume = AudioTrack.getMinVolume();
            int length3 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19;
            float maxVolume = AudioTrack.getMaxVolume();
            char key3 = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int start3 = 70 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] decoded5 = new Object[1];
            decodeWithKey(length3, key3, start3, decoded5);
            String message = ((String) decoded5[0]).intern();
            char[] encoded3 = {};
            int seed3 = 1 - View.getDefaultSize(0, 0);
            Object[] decoded6 = new Object[1];
            decodeString(encoded3, seed3, decoded6);
            String details = String.format(((String) decoded6[0]).intern(), formatArgs);
            throw new OfflineObjectsException(2333, message, details);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Looks up the object in one service's metadata. It throws code 2334 when the namespace is
     * missing and 2335 when the service or object is missing; on success it fills in URL, version
     * and service name.
     */
    private ObjectMetadata objectMetaDataForSDKObjectNameUtil(String objectServiceName, String objectName, String namespace) {
        try {
            String qualifiedName = objectName;
            int parity = 2 % 2;
            int step = sequenceStep + 99;
            sequenceIndex = step % 128;
            String resolvedNamespace;
            lookup: {
                RootMetadataObject rootMetadata;
                if (step % 2 == 0) {
                    rootMetadata = setupContext.get(objectServiceName);
                    int trap = 28 / 0;
                    if (rootMetadata == null) {
                        resolvedNamespace = namespace;
                        break lookup;
                    }
                } else {
                    // An unknown service skips all namespace work and goes to the 2335 path with
                    // the namespace as given, not normalized.
                    rootMetadata = setupContext.get(objectServiceName);
                    if (rootMetadata == null) {
                        resolvedNamespace = namespace;
                        break lookup;
                    }
                }
                // Empty or null namespaces are replaced by the decoded default before the
                // namespace lookup.
                resolvedNamespace = getNameSpace(namespace);
                NamespaceMetadata namespaceMetadata = rootMetadata.getNamespaceMetadataDictionary().get(resolvedNamespace);
                // A missing namespace is reported separately, with code 2334, before any object
                // lookup.
                if (namespaceMetadata == null) {
                    SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                    String tag = TAG;
                    char[] encoded = {};
                    int seed = KeyEvent.getDeadChar(0, 0) + 1;
                    Object[] decoded = new Object[1];
                    decodeString(encoded, seed, decoded);
                    String messagePrefix = ((String) decoded[0]).intern();
                    StringBuilder builder = new StringBuilder(messagePrefix).append(objectName).append("").append(resolvedNamespace);
                    char[] encoded2 = {};
                    int seed2 = View.combineMeasuredStates(0, 0) + 1;
                    Object[] decoded2 = new Object[1];
                    decodeString(encoded2, seed2, decoded2);
                    StringBuilder builder1 = builder.append(((String) decoded2[0]).intern()).append(objectServiceName);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char key = (char) (62540 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    int start = 140 - ExpandableListView.getPackedPositionType(0L);
                    Object[] decoded3 = new Object[1];
                    decodeWithKey(length, key, start, decoded3);
                    sharedInstance.logError(tag, builder1.append(((String) decoded3[0]).intern()).toString());
                    int length2 = 57 - KeyEvent.keyCodeFromString("");
                    char key2 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int start2 = 172 - TextUtils.getOffsetAfter("", 0);
                    Object[] formatArgs = new Object[2];
                    Object[] decoded4 = new Object[1];
                    decodeWithKey(length2, key2, start2, decoded4);
                    formatArgs[0] = ((String) decoded4[0]).intern();
                    // The template's second argument is the requested object name.
                    formatArgs[1] = objectName;
                    int length3 = 19 - TextUtils.indexOf("", "", 0, 0);
                    char key3 = (char) (android.os.Process.myTid() >> 22);
                    float minVolume = AudioTrack.getMinVolume();
                    int start3 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 71;
                    Object[] decoded5 = new Object[1];
                    decodeWithKey(length3, key3, start3, decoded5);
                    String message = ((String) decoded5[0]).intern();
                    char[] encoded3 = {};
                    int seed3 = 1 - Color.blue(0);
                    Object[] decoded6 = new Object[1];
                    decodeString(encoded3, seed3, decoded6);
                    String details = String.format(((String) decoded6[0]).intern(), formatArgs);
                    throw new OfflineObjectsException(2334, message, details);
                }
                int step2 = sequenceIndex + 75;
                sequenceStep = step2 % 128;
                if (step2 % 2 != 0) {
                    ObjectMetadata objectMetadata = namespaceMetadata.getObjectMetadataDictionary().get(objectName);
                    throw null;
                }
                // A null here leaves the labeled block and ends in the 2335 exception below.
                ObjectMetadata objectMetadata = namespaceMetadata.getObjectMetadataDictionary().get(objectName);
                if (objectMetadata != null) {
                    SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                    String tag = TAG;
                    int length = Color.green(0) + 50;
                    char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 15784);
                    int start = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 90;
                    Object[] decoded = new Object[1];
                    decodeWithKey(length, key, start, decoded);
                    String messagePrefix = ((String) decoded[0]).intern();
                    StringBuilder builder = new StringBuilder(messagePrefix).append(objectName).append("").append(resolvedNamespace);
                    char[] encoded = {};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int seed = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
                    Object[] decoded2 = new Object[1];
                    decodeString(encoded, seed, decoded2);
                    StringBuilder builder1 = builder.append(((String) decoded2[0]).intern()).append(objectServiceName);
                    int length2 = KeyEvent.getDeadChar(0, 0) + 16;
                    char key2 = (char) (62539 - Color.red(0));
                    int start2 = 140 - View.resolveSize(0, 0);
                    Object[] decoded3 = new Object[1];
                    decodeWithKey(length2, key2, start2, decoded3);
                    sharedInstance.logDebug(tag, builder1.append(((String) decoded3[0]).intern()).toString());
                    // The base URL comes from the named service's "url" entry.
                    String url = objectServiceListContext.get(objectServiceName).get("url");
                    char[] encoded2 = {};
                    int seed2 = -MotionEvent.axisFromString("");
                    Object[] decoded4 = new Object[1];
                    decodeString(encoded2, seed2, decoded4);
                    // Adds the namespace as a prefix only when it differs from the decoded
                    // default, as in the two-argument lookup.
                    String endpointName = !resolvedNamespace.equals(((String) decoded4[0]).intern())
                            ? resolvedNamespace + "." + objectName : qualifiedName;
                    int length3 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 9;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char key3 = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 33030);
                    int start3 = 155 - TextUtils.indexOf("", '0');
                    Object[] decoded5 = new Object[1];
                    decodeWithKey(length3, key3, start3, decoded5);
                    // The endpoint is the base URL, a decoded separator and endpointName.
                    objectMetadata.setEndpointURL(url + ((String) decoded5[0]).intern() + endpointName);
                    Map<String, String> serviceContext = objectServiceListContext.get(objectServiceName);
                    int length4 = View.MeasureSpec.getSize(0) + 7;
                    char key4 = (char) Color.red(0);
                    int start4 = 165 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] decoded6 = new Object[1];
                    decodeWithKey(length4, key4, start4, decoded6);
                    // The version comes from the service's map under a decoded key.
                    objectMetadata.setVersion(serviceContext.get(((String) decoded6[0]).intern()));
                    // Records which service the metadata came from on the shared ObjectMetadata.
                    objectMetadata.setObjectServiceName(objectServiceName);
                    return objectMetadata;
                }
            }
            // Shared failure path for an unknown service and for a namespace without the object.
            SyncLogger sharedInstance = SyncLogger.getSharedInstance();
            String tag = TAG;
            int length = Gravity.getAbsoluteGravity(0, 0) + 51;
            float maxVolume = AudioTrack.getMaxVolume();
            char key = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            int start = 229 - TextUtils.getOffsetAfter("", 0);
            Object[] decoded = new Object[1];
            decodeWithKey(length, key, start, decoded);
            String messagePrefix = ((String) decoded[0]).intern();
            StringBuilder builder = new StringBuilder(messagePrefix).append(objectName).append("").append(resolvedNamespace);
            char[] encoded = {};
            int seed = 1 - TextUtils.indexOf("", "", 0, 0);
            Object[] decoded2 = new Object[1];
            decodeString(encoded, seed, decoded2);
            StringBuilder builder1 = builder.append(((String) decoded2[0]).intern()).append(objectServiceName);
            int length2 = TextUtils.getTrimmedLength("") + 16;
            char key2 = (char) (62539 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            long uptimeMillis = SystemClock.uptimeMillis();
            int start2 = 141 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] decoded3 = new Object[1];
            decodeWithKey(length2, key2, start2, decoded3);
            sharedInstance.logError(tag, builder1.append(((String) decoded3[0]).intern()).toString());
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int length3 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 53;
            char key3 = (char) (59746 - View.combineMeasuredStates(0, 0));
            int start3 = View.combineMeasuredStates(0, 0) + 280;
            Object[] formatArgs = new Object[2];
            Object[] decoded4 = new Object[1];
            decodeWithKey(length3, key3, start3, decoded4);
            formatArgs[0] = ((String) decoded4[0]).intern();
            // The template's second argument is the requested object name.
            formatArgs[1] = objectName;
            int length4 = 18 - android.os.Process.getGidForName("");
            char key4 = (char) TextUtils.getTrimmedLength("");
            int start4 = 71 - ExpandableListView.getPackedPositionType(0L);
            Object[] decoded5 = new Object[1];
            decodeWithKey(length4, key4, start4, decoded5);
            String message = ((String) decoded5[0]).intern();
            char[] encoded2 = {};
            int seed2 = -16777215 - Color.rgb(0, 0, 0);
            Object[] decoded6 = new Object[1];
            decodeString(encoded2, seed2, decoded6);
            String details = String.format(((String) decoded6[0]).intern(), formatArgs);
            // Code 2335 distinguishes this case from the missing-namespace code 2334.
            throw new OfflineObjectsException(2335, message, details);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a helper method name from the byte table.
    private static String decodeMethodName(byte base, int lengthSeed, byte valueSeed) {
        // The first byte comes from valueSeed, and each later byte is the previous value minus the
        // source byte at the next index.
        byte[] source = emptyBytes;
        int index = base + 4;
        int value = 113 - valueSeed;
        // The length is 1 - lengthSeed * 3, so lengthSeed 0 gives one byte and returns before
        // source is read. A positive lengthSeed gives a negative size and a
        // NegativeArraySizeException.
        int length = 1 - lengthSeed * 3;
        byte[] result = new byte[length];
        int count;
        if (source == null) {
            count = 0;
            value = index + -length;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            count++;
            index++;
            if (count == length) {
                // Each byte becomes a char with a zero high byte, so the result uses only chars
                // 0..255.
                return new String(result, 0);
            }
            value += -source[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holder class: its INSTANCE is created when getSharedInstance first touches it, and the JVM's
     * class initialization guarantees that happens once.
     */
    static class LazyLoader {
        private static final SetupManager INSTANCE = new SetupManager();

        private LazyLoader() {}
    }
}
