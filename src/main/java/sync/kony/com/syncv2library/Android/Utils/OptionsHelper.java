/*
 * Validates and normalises the option maps passed to sync, binary-download and record calls, and
 * reads single flags from them. Most option keys, and all log tags and message texts, are built at
 * run time by the four-argument decodeString, which reads a slice of a static char table. The
 * static initializer fills that table before it decodes TAG, so that table must be in place before
 * any other member runs. The entry points either rewrite the caller's map in place (the batch-size
 * checks put a default or a parsed integer back under the key), return a boolean, or log an error
 * and throw OfflineObjectsException with a numeric code. Several pairs of static ints are stepped
 * by a constant and reduced modulo 128 along the code paths; they hold no option data and only
 * steer branch parity.
 */
package sync.kony.com.syncv2library.Android.Utils;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import support.DecodeCursor;
import support.MethodLookup;
import sync.kony.com.syncv2library.Android.Constants.MetadataConstants;
import sync.kony.com.syncv2library.Android.Constants.StatsOptionsConstants;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import sync.kony.com.syncv2library.Android.Constants.TableType;
import sync.kony.com.syncv2library.Android.Database.KSSyncDatabaseHelper;
import sync.kony.com.syncv2library.Android.Exceptions.OfflineObjectsException;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectMetadata;
import sync.kony.com.syncv2library.Android.Setup.Utils.MetadataUtils;
import android.view.MotionEvent;
import java.util.List;
import sync.kony.com.syncv2library.Android.ObjectModel.ObjectAttribute;
import com.wellato.sdkcommons.Database.Contants.ObjectAttributeDataType;
import java.nio.ByteBuffer;

// Checks that validate and normalise sync option maps.
public class OptionsHelper {

    /**
     * Char table that the four-argument decodeString indexes at offset + index; bitmapToByteArray
     * sets it, and it stays null until then.
     */
    private static char[] decodedChars;
    /**
     * Long passed, together with the caller's key char and the character index, to the second
     * reflected step that decodeString runs for each character.
     */
    private static long decodeKey;
    /**
     * Byte source for the three-argument decodeString; decodeString also negates its element 3 to
     * build the arguments for one MethodLookup.loadMethod call.
     */
    private static final byte[] encodedBytes = new byte[]{};
    private static final int xorKeyLength = 154;
    /**
     * Counter pair stepped inside the four-argument decodeString: each step adds a constant to one
     * of them and stores the result modulo 128 in the other.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    /**
     * Counter pair stepped by the sync-option checks in the same way; it is never read as an
     * option value.
     */
    private static int flowCounter;
    private static int flowCounterNext;
    /**
     * Counter pair stepped once, at class initialisation.
     */
    private static int initCounter;
    private static int initCounterNext;
    /**
     * Prefix of the log tags used in this class, decoded once during class initialisation and
     * interned.
     */
    private static final String TAG;

    static {
        // The counters start at 0 and 1 before any decoding runs, so the first steps are
        // predictable: for example, decodeString's first step computes 0 + 95 = 95.
        decodeCounter = 0;
        decodeCounterNext = 1;
        flowCounter = 0;
        flowCounterNext = 1;
        initCounter = 0;
        initCounterNext = 1;
        // Loads the char table and decodeKey before the first decodeString call below; reordering
        // these lines would make decodeString index a null table while TAG is being built.
        bitmapToByteArray();
        char c = (char)(ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int i = 39 + Gravity.getAbsoluteGravity(0,0) + 16;
        int j = 0 + TextUtils.getCapsMode("",0,0);
        Object[] objects = new Object[1];
        // The char, length and offset choose which run of table characters becomes TAG; the result
        // comes back in objects[0].
        decodeString(c, i, j, objects);
        TAG = ((String) objects[0]).intern();
        // Steps the init counter: from 0, next is 69, so initCounterNext becomes 69 and next % 2
        // is 1.
        int next = initCounter + 69;
        initCounterNext = next % 128;
        if (next % 2 == 0) {
            int trap = 28 / 0;
        }
    }

    /**
     * Maps an option's text to a StatsOptionsConstants constant by upper-casing it and calling
     * valueOf, with FALSE as the fallback.
     */
    public static StatsOptionsConstants sendSyncStatsInResponse(String responseOptionStatsValue) {
        int zero = 2 % 2;
        // Parity picks the branch: from flowCounter 0, next is 65, flowCounterNext becomes 65 and
        // parity is 1, so the direct-return branch runs.
        int next = flowCounter + 65;
        flowCounterNext = next % 128;
        int parity = next % 2;
        try {
            if (parity != 0) {
                // valueOf needs the exact constant name, so the text is upper-cased first: "false"
                // becomes "FALSE", which matches the FALSE constant.
                return StatsOptionsConstants.valueOf(responseOptionStatsValue.toUpperCase());
            }
            StatsOptionsConstants.valueOf(responseOptionStatsValue.toUpperCase());
        }catch (RuntimeException e){
            // An unknown name makes valueOf throw IllegalArgumentException, and a null argument
            // throws NullPointerException at toUpperCase; both are RuntimeExceptions, so any value
            // that cannot be matched maps to FALSE.
            return StatsOptionsConstants.FALSE;
        }
        throw null;
    }

    /**
     * Reports only whether a decoded key is present in the map, not what it holds: because
     * containsKey is used, a key mapped to false or to null still counts as enabled.
     */
    public static boolean isIncrementalSetupEnabled(Map<String, Object> options) {
        int zero = 2 % 2;
        int next = flowCounterNext + 75;
        flowCounter = next % 128;
        int parity = next % 2;
        boolean enabled = false;
        if (parity != 0) {
            int trap = 77 / 0;
            // A null map always means disabled; both parity branches return false for it.
            if (options == null) {
                return enabled;
            }
        } else if (options == null) {
            return enabled;
        }
        // Decodes the option key; the char, the length and the table offset together select the
        // run of characters to read.
        char c = (char)((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 61725);
        int i = 16 - Color.green(0);
        int j = 996 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] objects = new Object[1];
        decodeString(c, i, j, objects);
        if (options.containsKey(((String) objects[0]).intern())) {
            int found = flowCounter + 97;
            flowCounterNext = found % 128;
            int foundParity = found % 2;
            // enabled is set only here, after a successful containsKey; every other path returns
            // the initial false.
            enabled = true;
        }
        return enabled;
    }

    /**
     * Returns true only when a decoded stats key maps to a non-null value whose text names a
     * StatsOptionsConstants constant other than FALSE.
     */
    public static boolean shouldSendSyncStatsInResponse(Map<String, Object> responseOptionStats) {
        int zero = 2 % 2;
        boolean send = false;
        if(responseOptionStats != null){
            // The same key is decoded twice, once for the null check and once for the read,
            // because each decodeString call produces a fresh string.
            float complexToFloat = TypedValue.complexToFloat(0);
            char c = (char)(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int i = 12 + Color.blue(0);
            int j = 1503 + TextUtils.getTrimmedLength("");
            Object[] objects = new Object[1];
            decodeString(c, i, j, objects);
            if(responseOptionStats.get(((String) objects[0]).intern()) != null){
                char c1 = (char) View.resolveSizeAndState(0, 0, 0);
                float complexToFloat1 = TypedValue.complexToFloat(0);
                int i1 = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 12;
                int j1 = 1503 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] objects1 = new Object[1];
                decodeString(c1, i1, j1, objects1);
                // The value goes through toString, so a non-string value such as a Boolean is
                // compared by its text; text that matches no constant comes back as FALSE from
                // sendSyncStatsInResponse and gives false here.
                if (sendSyncStatsInResponse(responseOptionStats.get(((String) objects1[0]).intern()).toString())
                        != StatsOptionsConstants.FALSE) {
                    int next = flowCounter + 83;
                    flowCounterNext = next % 128;
                    int parity = next % 2;
                    return true;
                }
            }
        }
        // A null map, a missing or null value and a FALSE result all end here with false.
        int next = flowCounterNext + 43;
        flowCounter = next % 128;
        int parity = next % 2;
        return send;
    }

    // Decodes length characters of the lookup table, starting at offset, and stores the string in out[0].
    private static void decodeString(char key, int length, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            // The cursor's shuffleEnabled field is the loop index for both passes; the reflected
            // advance step at the end of each iteration receives the cursor.
            DecodeCursor cursor = new DecodeCursor();
            // One long per output character; the first pass fills it and the second pass narrows
            // it to chars.
            long[] locals = new long[length];
            cursor.shuffleEnabled = 0;
            while (cursor.shuffleEnabled < length) {
                int next = decodeCounter + 95;
                decodeCounterNext = next % 128;
                int parity = next % 2;
                int index = cursor.shuffleEnabled;
                // Reads the table character at offset + index; offset + length must stay within
                // the table, or an ArrayIndexOutOfBoundsException leaves through the catch below.
                char pos = decodedChars[offset + index];
                long pos1;
                try {
                    Object[] args = {(int) pos};
                    // Looks up a reflected method cached under an integer id and loads it only on
                    // a miss, so later calls skip loadMethod.
                    Object method = MethodLookup.findCached(1132670640);
                    if (method == null) {
                        char lookupKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 58575);
                        int lookupOffset = 1218 - View.resolveSize(0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = MethodLookup.loadMethod(lookupKey, lookupOffset,
                                11 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                1372252706, false, "", new Class[]{int.class});
                    }
                    // First step: turns the table character, passed as an int, into a long.
                    pos1 = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a failure of the invoked method in
                    // InvocationTargetException; throwing its cause passes on the method's own
                    // exception, and the wrapper is thrown only when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = index;
                long keyValue = decodeKey;
                long pos2;
                try {
                    // Second step: combines the first result with the index, decodeKey and the
                    // caller's key char; the array is filled from the end, but positions 0 to 3
                    // match the parameter types long, long, long, int.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = pos1;
                    Object method = MethodLookup.findCached(617652916);
                    if (method == null) {
                        char lookupKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int lookupOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2909;
                        int lookupLength = 11 - Color.green(0);
                        byte first = (byte) -encodedBytes[3];
                        byte second = (byte) (first + 1);
                        method = MethodLookup.loadMethod(lookupKey, lookupOffset, lookupLength, 916022822, false,
                                decodeString(first, second, (byte) second),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    pos2 = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the mixed value for this index; the index is read before the advance step
                // runs, so it cannot shift mid-iteration.
                locals[index] = pos2;
                try {
                    // Third step: receives the cursor twice; nothing else in this loop changes
                    // cursor.shuffleEnabled, so this call is what moves the loop forward.
                    Object[] args = {cursor, cursor};
                    Object method = MethodLookup.findCached(-1735352777);
                    if (method == null) {
                        method = MethodLookup.loadMethod((char) ((ViewConfiguration.getMinimumFlingVelocity()
                                >> 16) + 58575), TextUtils.getTrimmedLength("") + 1218, 12 - Color.alpha(0),
                                -1965466971, false, "", new Class[]{Object.class, Object.class});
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
            // Second pass: the index is reset to 0 and the same advance step drives it up to
            // length again.
            char[] chars = new char[length];
            cursor.shuffleEnabled = 0;
            while (cursor.shuffleEnabled < length) {
                int next = decodeCounterNext + 25;
                decodeCounter = next % 128;
                int parity = next % 2;
                // Narrowing through int keeps the low 16 bits of each long: 65601 keeps 65601 -
                // 65536 = 65, which is 'A'.
                chars[cursor.shuffleEnabled] = (char) (int) locals[cursor.shuffleEnabled];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodLookup.findCached(-1735352777);
                    if (method == null) {
                        char lookupKey = (char) (58575 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        float length1 = PointF.length(0.0F, 0.0F);
                        method = MethodLookup.loadMethod(lookupKey,
                                1218 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1),
                                12 - Drawable.resolveOpacity(0, 0), -1965466971, false, "",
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
            // Builds the result from the narrowed chars; callers cast out[0] to String and intern
            // it.
            String result = new String(chars);
            int next = decodeCounterNext + 63;
            decodeCounter = next % 128;
            int parity = next % 2;
            out[0] = result;
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable leave this method without a throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Upload side of validateSyncConfigPolicy: the batch-size check edits the caller's map in
     * place.
     */
    private static void validateSyncUploadOptions(Map<String, Object> options) {
        int zero = 2 % 2;
        int next = flowCounterNext + 21;
        flowCounter = next % 128;
        int parity = next % 2;
        // The counter step above runs before the check, so its parity is fixed whatever the check
        // does to the map.
        validateUploadBatchSize(options);
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Download side of validateSyncConfigPolicy; the batch-size check edits the caller's map
     * unless that map is null.
     */
    private static void validateSyncDownloadOptions(Map<String, Object> options) {
        int zero = 2 % 2;
        int next = flowCounter + 55;
        flowCounterNext = next % 128;
        int parity = next % 2;
        validateDownloadBatchSize(options);
        if (parity == 0) {
            int trap = 61 / 0;
        }
    }

    /**
     * Brings the download batch-size option to a non-negative Integer, writing the default through
     * resetToDefaultBatchSize when the value is missing, empty, of an unhandled type, unparseable
     * or negative.
     */
    private static void validateDownloadBatchSize(Map<String, Object> options) {
        int zero = 2 % 2;
        char c = (char)(31803 - Gravity.getAbsoluteGravity(0,0));
        int i = 20 - KeyEvent.normalizeMetaState(0);
        int j = 1382 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] objects = new Object[1];
        decodeString(c, i, j, objects);
        // Log-tag suffix shared by the log calls below; each call logs under TAG + msg.
        String msg = ((String) objects[0]).intern();
        if (options == null) {
            // A null map is replaced by a new empty HashMap; the parameter is reassigned, so later
            // puts land in that local map and the caller sees no change.
            options = new HashMap<String, Object>(0);
            int next = flowCounter + 3;
            flowCounterNext = next % 128;
            int parity = next % 2;
        }

        // Moving the option's value to its new key
        char c1 = (char)(6498 + (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        int i1 = 9 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int j1 = 2454 + TextUtils.indexOf("","");
        Object[] objects1 = new Object[1];
        decodeString(c1, i1, j1, objects1);
        // Only when the first key is present is a value copied and a key dropped; when it is
        // absent the map is left as it is.
        if (options.containsKey(((String) objects1[0]).intern())) {
            int next = flowCounter + 35;
            flowCounterNext = next % 128;
            int parity = next % 2;
            char c2 = (char)(12454 + ExpandableListView.getPackedPositionType(0L));
            int i2 = 17 - TextUtils.getCapsMode("",0,0);
            long uptimeMillis = SystemClock.uptimeMillis();
            int j2 = 1364 + (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] objects2 = new Object[1];
            decodeString(c2, i2, j2, objects2);
            String scope = ((String) objects2[0]).intern();
            long uptimeMillis1 = SystemClock.uptimeMillis();
            char c3 = (char)(6499 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1));
            int i3 = -16777207 - Color.rgb(0,0,0);
            int j3 = 2455 + TextUtils.lastIndexOf("",'0',0);
            Object[] objects3 = new Object[1];
            decodeString(c3, i3, j3, objects3);
            String newScope = ((String) objects3[0]).intern();
            // Copies the value read under newScope to scope before any remove, so the value is
            // read while its key still exists.
            options.put(scope, options.get(newScope));
            char c4 = (char)(6498 - (ViewConfiguration.getScrollDefaultDelay() >>16));
            int i4 = 9 + ((android.os.Process.getThreadPriority(0) + 20) >> 6);
            int j4 = 2454 + ((android.os.Process.getThreadPriority(0) + 20) >> 6);
            Object[] objects4 = new Object[1];
            decodeString(c4, i4, j4, objects4);
            String oldScope = ((String) objects4[0]).intern();
            options.remove(oldScope);
        }

        char c5 = (char)( 12454 +TextUtils.getOffsetAfter("",0));
        int i5 = 17 + KeyEvent.getDeadChar(0,0);
        int j5 = 1365 + View.resolveSizeAndState(0, 0, 0);
        Object[] objects5 = new Object[1];
        decodeString(c5, i5, j5, objects5);
        // A missing batch-size key is logged at info level and given the default.
        if (!options.containsKey(((String) objects5[0]).intern())) {
            SyncLogger sharedInstance = SyncLogger.getSharedInstance();
            String tagged = TAG + msg;
            char cm = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int im = 34 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int jm = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2647;
            Object[] message = new Object[1];
            decodeString(cm, im, jm, message);
            sharedInstance.logInfo(tagged, ((String) message[0]).intern());
            resetToDefaultBatchSize(options);

        } else {
            int next = flowCounter + 123;
            flowCounterNext = next % 128;
            int parity = next % 2;
            char c6 = (char)(12455 + android.os.Process.getGidForName(""));
            int i6 = 16 - android.os.Process.getGidForName("");
            int j6 = 1365 + View.resolveSize(0, 0);
            Object[] objects6 = new Object[1];
            decodeString(c6, i6, j6, objects6);
            // The value is read once and then routed by its runtime type.
            Object optionValue = options.get(((String) objects6[0]).intern());
            // Null, or a value whose text is empty such as "", takes the default and ends the
            // check.
            if (optionValue == null || String.valueOf(optionValue).isEmpty()) {
                SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                String tagged = TAG + msg;
                char cm = (char) (60643 - KeyEvent.normalizeMetaState(0));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int im = 38 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int jm = 2610 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] message = new Object[1];
                decodeString(cm, im, jm, message);
                sharedInstance.logInfo(tagged, ((String) message[0]).intern());
                resetToDefaultBatchSize(options);
                return;
            }

            int integerOptionValue;
            // A Double is truncated toward zero by intValue: 12.9 becomes 12 and -0.5 becomes 0,
            // which then passes the negative check.
            if (optionValue instanceof Double) {
                SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                String tagged = TAG + msg;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                char cm = (char) (11440 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                int im = TextUtils.indexOf("", "") + 34;
                int jm = (ViewConfiguration.getScrollBarSize() >> 8) + 2463;
                Object[] message = new Object[1];
                decodeString(cm, im, jm, message);
                sharedInstance.logInfo(tagged, ((String) message[0]).intern() + optionValue);
                integerOptionValue = ((Double)optionValue).intValue();
            } else if (optionValue instanceof String) {
                try {
                    SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                    String tagged = TAG + msg;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char cm = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int im = 34 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int jm = 2498 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    Object[] message = new Object[1];
                    decodeString(cm, im, jm, message);
                    sharedInstance.logInfo(tagged, ((String) message[0]).intern() + optionValue);
                    // Text is parsed as a double and cast, so "25.7" gives 25 and "1e12" saturates
                    // at 2147483647; "abc" throws NumberFormatException and is handled below.
                    integerOptionValue = (int)Double.parseDouble((String) optionValue);
                } catch (NumberFormatException e) {
                    // Unparseable text is logged as a warning and replaced by the default.
                    SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                    String tagged = TAG + msg;
                    char cm = (char) ExpandableListView.getPackedPositionType(0L);
                    int im = View.combineMeasuredStates(0, 0) + 39;
                    int jm = 2580 - AndroidCharacter.getMirror('0');
                    Object[] message = new Object[1];
                    decodeString(cm, im, jm, message);
                    sharedInstance.logWarning(tagged, ((String) message[0]).intern());
                    resetToDefaultBatchSize(options);
                    return;
                }
            } else if (optionValue instanceof Integer) {
                int nextInt = flowCounter + 37;
                flowCounterNext = nextInt % 128;
                int parityInt = nextInt % 2;
                // An Integer is kept unchanged.
                integerOptionValue = (int)optionValue;
            } else {
                // Any other type, such as Long or Boolean, is logged as a warning and replaced by
                // the default.
                SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                String tagged = TAG + msg;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char cm = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                int im = 38 - TextUtils.lastIndexOf("", '0', 0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int jm = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2531;
                Object[] message = new Object[1];
                decodeString(cm, im, jm, message);
                sharedInstance.logWarning(tagged, ((String) message[0]).intern());
                resetToDefaultBatchSize(options);
                return;
            }
            // Only negative sizes are rejected; zero passes and is stored.
            if (integerOptionValue < 0) {
                SyncLogger sharedInstance = SyncLogger.getSharedInstance();
                String tagged = TAG + msg;
                char cm = (char) (View.getDefaultSize(0, 0) + 1688);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int im = 40 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                int jm = TextUtils.indexOf("", '0') + 2572;
                Object[] message = new Object[1];
                decodeString(cm, im, jm, message);
                sharedInstance.logInfo(tagged, ((String) message[0]).intern());
                resetToDefaultBatchSize(options);
            } else {
                char c7 = (char)(12454 + TextUtils.getCapsMode("",0,0));
                int i7 = (ViewConfiguration.getLongPressTimeout() >> 16) + 17;
                int j7 = 1364 - TextUtils.indexOf("",'0',0, 0);
                Object[] objectsput = new Object[1];
                decodeString(c7, i7, j7, objectsput);
                // Stores the int back, so a String "30" or a Double 30.0 becomes the Integer 30.
                options.put(((String) objectsput[0]).intern(), integerOptionValue);
            }
        }
    }

    // Counters stepped along each code path; they carry no option data.
    private static int branchState;
    private static int branchSeed;

    /**
     * Writes the literal 50 under a decoded key, overwriting whatever was there, then logs at info
     * level under TAG plus a decoded suffix.
     */
    private static void resetToDefaultUploadBatchSize(Map<String, Object> objMap) {
        int ignored = 2 % 2;
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        char keyChar = (char) (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
        int keyLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 15;
        int keyOffset = 1429 - Color.red(0);
        Object[] keyOut = new Object[1];
        // Decodes an encoded string into keyOut[0].
        decodeString(keyChar, keyLength, keyOffset, keyOut);
        // intern gives the same String instance as other interned copies of the key; the map
        // itself matches keys by equals.
        objMap.put(((String) keyOut[0]).intern(), 50);
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char tagSuffixChar = (char) Color.alpha(0);
        float maxVolume = AudioTrack.getMaxVolume();
        int tagSuffixLength = 27 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int tagSuffixOffset = Gravity.getAbsoluteGravity(0, 0) + 1444;
        Object[] tagSuffixOut = new Object[1];
        decodeString(tagSuffixChar, tagSuffixLength, tagSuffixOffset, tagSuffixOut);
        String logTag = tag + ((String) tagSuffixOut[0]).intern();
        char messageChar = (char) (TextUtils.getTrimmedLength("") + 55716);
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int messageLength = 33 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
        int messageOffset = TextUtils.getOffsetAfter("", 0) + 1470;
        Object[] messageOut = new Object[1];
        decodeString(messageChar, messageLength, messageOffset, messageOut);
        logger.logInfo(logTag, ((String) messageOut[0]).intern());
        // Steps the branch counters: from branchSeed 0, next is 41 and branchState becomes 41.
        int next = branchSeed + 41;
        branchState = next % 128;
        if (next % 2 != 0) {
            int trap = 60 / 0;
        }
    }

    /**
     * Checks the options of a binary download: the map must be non-empty and hold a non-empty
     * primary-key map that matches a Main-table record whose named column is binary. Failures are
     * logged and thrown with code 2312 for null or empty options, 2305 for an unusable primary-key
     * entry and 2301 when no record is found.
     */
    public static void validateBinaryDownloadOptions(Map<String, Object> objMap, ObjectMetadata objMetadata)
            throws OfflineObjectsException {
        int ignored = 2 % 2;
        // A null map and an empty map take the same path, to the 2312 error at the end.
        if (objMap != null && !objMap.isEmpty()) {
            char columnKeyChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
            int columnKeyLength = View.MeasureSpec.getSize(0) + 10;
            int columnKeyOffset = 1815 - android.os.Process.getGidForName("");
            Object[] columnKeyOut = new Object[1];
            decodeString(columnKeyChar, columnKeyLength, columnKeyOffset, columnKeyOut);
            // String.valueOf turns a missing column entry into the text "null", which
            // validateBinaryColumn then checks like any other name.
            String columnName = String.valueOf(objMap.get(((String) columnKeyOut[0]).intern()));
            char primaryKeysKeyChar = (char) View.getDefaultSize(0, 0);
            int primaryKeysKeyLength = Gravity.getAbsoluteGravity(0, 0) + 11;
            int primaryKeysKeyOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 348;
            Object[] primaryKeysKeyOut = new Object[1];
            // The decode arguments match those in primaryKeysOptionKey, so both read the same
            // entry.
            decodeString(primaryKeysKeyChar, primaryKeysKeyLength, primaryKeysKeyOffset, primaryKeysKeyOut);
            Object primaryKeysObj = objMap.get(((String) primaryKeysKeyOut[0]).intern());
            // A null entry skips the checks below and falls through to the 2305 error.
            if (primaryKeysObj != null) {
                int seed = OptionsHelper.branchSeed;
                int next = seed + 57;
                branchState = next % 128;
                int parity = next % 2;
                if (primaryKeysObj instanceof Map) {
                    seed += 37;
                    branchState = seed % 128;
                    int seedParity = seed % 2;
                    Map primaryKeysAndValuesMap = (Map) primaryKeysObj;
                    // An empty key map also falls through to the 2305 error.
                    if (primaryKeysAndValuesMap.size() > 0) {
                        // Checks the keys against the metadata before the database lookup.
                        CommonUtils.validatePrimaryKeys(primaryKeysAndValuesMap, objMetadata);
                        // Looks the record up in the Main table; a null result means no row for
                        // these keys and leads to code 2301.
                        if (KSSyncDatabaseHelper.getRecordByPK(primaryKeysAndValuesMap, objMetadata, TableType.Main) != null) {
                            // Runs only once the record exists; a non-binary column throws code
                            // 2561 from there.
                            validateBinaryColumn(columnName, objMetadata);
                            char optionKeyChar = (char) (View.MeasureSpec.getMode(0) + 47041);
                            int optionKeyLength = TextUtils.lastIndexOf("", '0', 0, 0) + 10;
                            int optionKeyOffset = 1826 - (KeyEvent.getMaxKeyCode() >> 16);
                            Object[] optionKeyOut = new Object[1];
                            decodeString(optionKeyChar, optionKeyLength, optionKeyOffset, optionKeyOut);
                            // This option is optional: a null value skips the numeric check.
                            Object numericOptionObj = objMap.get(((String) optionKeyOut[0]).intern());
                            if (numericOptionObj != null) {
                                try {
                                    // Only convertibility is checked; the converted value is
                                    // discarded, and a NumberFormatException is logged as a
                                    // warning instead of thrown, so the download still proceeds.
                                    CommonUtils.convertObjectToPositiveInteger(numericOptionObj);
                                } catch (NumberFormatException e) {
                                    SyncLogger logger = SyncLogger.getSharedInstance();
                                    String tag = TAG;
                                    char tagSuffixChar = (char) View.resolveSizeAndState(0, 0, 0);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    int tagSuffixLength = 20 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1);
                                    int tagSuffixOffset = 1834 - (byte) KeyEvent.getModifierMetaStateMask();
                                    Object[] tagSuffixOut = new Object[1];
                                    decodeString(tagSuffixChar, tagSuffixLength, tagSuffixOffset, tagSuffixOut);
                                    String logTag = tag + ((String) tagSuffixOut[0]).intern();
                                    char messageChar = (char) (48205 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int messageLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40;
                                    int messageOffset = 1853 - android.os.Process.getGidForName("");
                                    Object[] messageOut = new Object[1];
                                    decodeString(messageChar, messageLength, messageOffset, messageOut);
                                    String message = ((String) messageOut[0]).intern();
                                    logger.logWarning(logTag, new StringBuilder(message).append(e).toString());
                                }
                            }
                            int exitStep = OptionsHelper.branchSeed + 87;
                            branchState = exitStep % 128;
                            int exitParity = exitStep % 2;
                            // The only normal exit: keys valid, record found, column binary.
                            return;
                        }
                        // Keys were valid but no record matched them.
                        SyncLogger logger = SyncLogger.getSharedInstance();
                        String tag = TAG;
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        char tagSuffixChar = (char) ((groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)
                                + 2710);
                        int tagSuffixLength = TextUtils.lastIndexOf("", '0') + 20;
                        int tagSuffixOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1895;
                        Object[] tagSuffixOut = new Object[1];
                        decodeString(tagSuffixChar, tagSuffixLength, tagSuffixOffset, tagSuffixOut);
                        String logTag = tag + ((String) tagSuffixOut[0]).intern();
                        char logMessageChar = (char) (25649 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        int logMessageLength = 104 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int logMessageOffset = 1914 - (ViewConfiguration.getTouchSlop() >> 8);
                        Object[] logMessageOut = new Object[1];
                        decodeString(logMessageChar, logMessageLength, logMessageOffset, logMessageOut);
                        logger.logError(logTag, ((String) logMessageOut[0]).intern());
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char firstArgChar = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        int firstArgLength = 74 - TextUtils.indexOf("", '0');
                        int firstArgOffset = 2018 - View.getDefaultSize(0, 0);
                        Object[] formatArgs = new Object[2];
                        Object[] firstArgOut = new Object[1];
                        decodeString(firstArgChar, firstArgLength, firstArgOffset, firstArgOut);
                        formatArgs[0] = ((String) firstArgOut[0]).intern();
                        char secondArgChar = (char) KeyEvent.getDeadChar(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        int secondArgLength = 28 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int secondArgOffset = Color.blue(0) + 2093;
                        Object[] secondArgOut = new Object[1];
                        decodeString(secondArgChar, secondArgLength, secondArgOffset, secondArgOut);
                        formatArgs[1] = ((String) secondArgOut[0]).intern();
                        char errorTypeChar = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int errorTypeLength = 18 - TextUtils.indexOf("", '0', 0);
                        int errorTypeOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 288;
                        Object[] errorTypeOut = new Object[1];
                        decodeString(errorTypeChar, errorTypeLength, errorTypeOffset, errorTypeOut);
                        String errorType = ((String) errorTypeOut[0]).intern();
                        char formatChar = (char) (TextUtils.getOffsetAfter("", 0) + 32217);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int formatLength = 7 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        int formatOffset = (KeyEvent.getMaxKeyCode() >> 16) + 634;
                        Object[] formatOut = new Object[1];
                        decodeString(formatChar, formatLength, formatOffset, formatOut);
                        // The decoded format string is filled from formatArgs, which holds two
                        // decoded texts.
                        String errMsg = String.format(((String) formatOut[0]).intern(), formatArgs);
                        throw new OfflineObjectsException(2301, errorType, errMsg);
                    }
                }
            }
            // Reached when the primary-key entry is null, not a Map, or an empty Map.
            SyncLogger logger = SyncLogger.getSharedInstance();
            String tag = TAG;
            char tagSuffixChar = (char) (32030 - ExpandableListView.getPackedPositionType(0L));
            int tagSuffixLength = ImageFormat.getBitsPerPixel(0) + 33;
            int tagSuffixOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 2121;
            Object[] tagSuffixOut = new Object[1];
            decodeString(tagSuffixChar, tagSuffixLength, tagSuffixOffset, tagSuffixOut);
            String logTag = tag + ((String) tagSuffixOut[0]).intern();
            char logMessageChar = (char) (Drawable.resolveOpacity(0, 0) + 12290);
            int logMessageLength = 48 - TextUtils.indexOf("", "", 0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int logMessageOffset = 2154 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] logMessageOut = new Object[1];
            decodeString(logMessageChar, logMessageLength, logMessageOffset, logMessageOut);
            logger.logError(logTag, ((String) logMessageOut[0]).intern());
            char firstArgChar = (char) TextUtils.getOffsetBefore("", 0);
            int firstArgLength = 41 - (byte) KeyEvent.getModifierMetaStateMask();
            int firstArgOffset = 491 - AndroidCharacter.getMirror('0');
            Object[] formatArgs = new Object[2];
            Object[] firstArgOut = new Object[1];
            decodeString(firstArgChar, firstArgLength, firstArgOffset, firstArgOut);
            formatArgs[0] = ((String) firstArgOut[0]).intern();
            char secondArgChar = (char) (TextUtils.indexOf("", "", 0, 0) + 12290);
            int secondArgLength = (ViewConfiguration.getTapTimeout() >> 16) + 48;
            int secondArgOffset = 2201 - AndroidCharacter.getMirror('0');
            Object[] secondArgOut = new Object[1];
            decodeString(secondArgChar, secondArgLength, secondArgOffset, secondArgOut);
            formatArgs[1] = ((String) secondArgOut[0]).intern();
            char errorTypeChar = (char) TextUtils.getOffsetBefore("", 0);
            int errorTypeLength = Color.argb(0, 0, 0, 0) + 19;
            int errorTypeOffset = 287 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] errorTypeOut = new Object[1];
            decodeString(errorTypeChar, errorTypeLength, errorTypeOffset, errorTypeOut);
            String errorType = ((String) errorTypeOut[0]).intern();
            char formatChar = (char) (32217 - Color.alpha(0));
            int formatLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 6;
            int formatOffset = 634 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] formatOut = new Object[1];
            decodeString(formatChar, formatLength, formatOffset, formatOut);
            String errMsg = String.format(((String) formatOut[0]).intern(), formatArgs);
            throw new OfflineObjectsException(2305, errorType, errMsg);
        }
        // Reached only when the options map is null or empty.
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char tagSuffixChar = (char) (32030 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        int tagSuffixLength = (ViewConfiguration.getTouchSlop() >> 8) + 32;
        int tagSuffixOffset = (ViewConfiguration.getTouchSlop() >> 8) + 2121;
        Object[] tagSuffixOut = new Object[1];
        decodeString(tagSuffixChar, tagSuffixLength, tagSuffixOffset, tagSuffixOut);
        String logTag = tag + ((String) tagSuffixOut[0]).intern();
        char logMessageChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
        int logMessageLength = 31 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int logMessageOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 2201;
        Object[] logMessageOut = new Object[1];
        decodeString(logMessageChar, logMessageLength, logMessageOffset, logMessageOut);
        logger.logError(logTag, ((String) logMessageOut[0]).intern());
        char errorTypeChar = (char) (AndroidCharacter.getMirror('0') - 48);
        int errorTypeLength = 18 - TextUtils.lastIndexOf("", '0');
        int errorTypeOffset = TextUtils.getCapsMode("", 0, 0) + 288;
        Object[] errorTypeOut = new Object[1];
        decodeString(errorTypeChar, errorTypeLength, errorTypeOffset, errorTypeOut);
        String errorType = ((String) errorTypeOut[0]).intern();
        char errMsgChar = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 39119);
        int errMsgLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 41;
        int errMsgOffset = (byte) KeyEvent.getModifierMetaStateMask() + 2233;
        Object[] errMsgOut = new Object[1];
        decodeString(errMsgChar, errMsgLength, errMsgOffset, errMsgOut);
        String errMsg = ((String) errMsgOut[0]).intern();
        throw new OfflineObjectsException(2312, errorType, errMsg);
    }

    /**
     * Returns normally when MetadataUtils.isBinaryColumn accepts the column for the object;
     * otherwise it logs an error naming the column and throws code 2561.
     */
    public static void validateBinaryColumn(String columnName, ObjectMetadata objMetadata) throws OfflineObjectsException {
        int ignored = 2 % 2;
        int next = branchState + 19;
        branchSeed = next % 128;
        int updated;
        if (next % 2 == 0) {
            boolean binaryColumn = MetadataUtils.isBinaryColumn(columnName, objMetadata);
            int trap = 5 / 0;
            if (binaryColumn) {
                updated = branchSeed + 61;
                branchState = updated % 128;
                int parity = updated % 2;
                return;
            }
        } else if (MetadataUtils.isBinaryColumn(columnName, objMetadata)) {
            updated = branchSeed + 61;
            branchState = updated % 128;
            int parity = updated % 2;
            return;
        }
        SyncLogger logger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char tagSuffixChar = (char) (50373 - Color.red(0));
        int tagSuffixLength = Color.green(0) + 25;
        int tagSuffixOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 1688;
        Object[] tagSuffixOut = new Object[1];
        decodeString(tagSuffixChar, tagSuffixLength, tagSuffixOffset, tagSuffixOut);
        String logTag = tag + ((String) tagSuffixOut[0]).intern();
        char logPrefixChar = (char) (Color.red(0) + 36754);
        int logPrefixLength = KeyEvent.keyCodeFromString("") + 17;
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int logPrefixOffset = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 1712;
        Object[] logPrefixOut = new Object[1];
        decodeString(logPrefixChar, logPrefixLength, logPrefixOffset, logPrefixOut);
        String logPrefix = ((String) logPrefixOut[0]).intern();
        // The column name sits between a decoded prefix and a decoded suffix, for the log and for
        // the exception text alike.
        StringBuilder logBuilder = new StringBuilder(logPrefix).append(columnName);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char logSuffixChar = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        int logSuffixLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 22;
        int logSuffixOffset = 1730 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] logSuffixOut = new Object[1];
        decodeString(logSuffixChar, logSuffixLength, logSuffixOffset, logSuffixOut);
        logger.logError(logTag, logBuilder.append(((String) logSuffixOut[0]).intern()).toString());
        Object[] formatArgs = new Object[2];
        char argPrefixChar = (char) (36753 - ImageFormat.getBitsPerPixel(0));
        int argPrefixLength = 16 - (byte) KeyEvent.getModifierMetaStateMask();
        int argPrefixOffset = 1713 - (android.os.Process.myPid() >> 22);
        Object[] argPrefixOut = new Object[1];
        decodeString(argPrefixChar, argPrefixLength, argPrefixOffset, argPrefixOut);
        String argPrefix = ((String) argPrefixOut[0]).intern();
        StringBuilder argBuilder = new StringBuilder(argPrefix).append(columnName);
        char argSuffixChar = (char) Color.blue(0);
        long zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
        int argSuffixLength = 23 - (zoomTimeoutAgain < 0L ? -1 : zoomTimeoutAgain == 0L ? 0 : 1);
        int argSuffixOffset = 1730 - Color.blue(0);
        Object[] argSuffixOut = new Object[1];
        decodeString(argSuffixChar, argSuffixLength, argSuffixOffset, argSuffixOut);
        String columnArg = argBuilder.append(((String) argSuffixOut[0]).intern()).toString();
        char firstArgChar = (char) (9041 - KeyEvent.normalizeMetaState(0));
        int firstArgLength = 64 - TextUtils.indexOf("", "");
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int firstArgOffset = 1752 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
        Object[] firstArgOut = new Object[1];
        decodeString(firstArgChar, firstArgLength, firstArgOffset, firstArgOut);
        formatArgs[0] = ((String) firstArgOut[0]).intern();
        // The second format argument is the column text built just above, so the thrown message
        // names the column too.
        formatArgs[1] = columnArg;
        char errorTypeChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int errorTypeLength = (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 20;
        int errorTypeOffset = Color.blue(0) + 288;
        Object[] errorTypeOut = new Object[1];
        decodeString(errorTypeChar, errorTypeLength, errorTypeOffset, errorTypeOut);
        String errorType = ((String) errorTypeOut[0]).intern();
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char formatChar = (char) (32218 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
        int formatLength = 5 - TextUtils.lastIndexOf("", '0', 0, 0);
        int formatOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 634;
        Object[] formatOut = new Object[1];
        decodeString(formatChar, formatLength, formatOffset, formatOut);
        String errMsg = String.format(((String) formatOut[0]).intern(), formatArgs);
        // Code 2561 marks a column that is not binary, which differs from the primary-key and
        // record codes used by validateBinaryDownloadOptions.
        throw new OfflineObjectsException(2561, errorType, errMsg);
    }
    /**
     * Counter pair stepped by arePrimaryKeysValid, isValidAttribute and skipValidation; its values
     * only steer branch parity.
     */
    private static int JalteZoSDKSecureFileStorageHelper;
    private static int byteArrayToBitmap;

    /**
     * Checks a primary-key map and its metadata, both read from the same options map, and returns
     * true or throws OfflineObjectsException. An absent primary-key entry passes, a null entry
     * gives 2305, and a non-Map entry, an unknown key name or missing metadata give 2304. The
     * value checks go through isValidAttribute, which throws 2311.
     */
    public static boolean arePrimaryKeysValid(Map<String, Object> primaryKey)
    {
        // Every Throwable is caught only to be rethrown unchanged, so OfflineObjectsException
        // reaches the caller as it is.
        try
        {
            int unusedRemainder = 2 % 2;
            char tagSuffixSeed = (char) View.resolveSizeAndState(0, 0, 0);
            int tagSuffixLength = 22 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int tagSuffixOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 484;
            Object[] tagSuffixOut = new Object[1];
            decodeString(tagSuffixSeed, tagSuffixLength, tagSuffixOffset, tagSuffixOut);
            // Tag suffix shared by all log calls in this method, each under TAG + tagSuffix.
            String tagSuffix = ((String) tagSuffixOut[0]).intern();

            SyncLogger logger = SyncLogger.getSharedInstance();
            char traceSeed = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int traceLength = 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int traceOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 687;
            Object[] traceOut = new Object[1];
            decodeString(traceSeed, traceLength, traceOffset, traceOut);
            logger.logTrace(TAG + tagSuffix, ((String) traceOut[0]).intern());

            char pkOptionSeed = (char) Color.argb(0, 0, 0, 0);
            int pkOptionLength = TextUtils.getOffsetBefore("", 0) + 11;
            float complexToFloat = TypedValue.complexToFloat(0);
            int pkOptionOffset = 348 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] pkOptionOut = new Object[1];
            decodeString(pkOptionSeed, pkOptionLength, pkOptionOffset, pkOptionOut);

            // Without a primary-key entry there is nothing to check, and the method returns true.
            if (primaryKey.containsKey(((String) pkOptionOut[0]).intern()))
            {
                char pkLookupSeed = (char) Color.alpha(0);
                int pkLookupLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11;
                int pkLookupOffset = View.resolveSize(0, 0) + 348;
                Object[] pkLookupOut = new Object[1];
                decodeString(pkLookupSeed, pkLookupLength, pkLookupOffset, pkLookupOut);
                Object values = primaryKey.get(((String) pkLookupOut[0]).intern());

                char metadataKeySeed = (char) (64239 - TextUtils.getOffsetAfter("", 0));
                int metadataKeyLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int metadataKeyOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 691;
                Object[] metadataKeyOut = new Object[1];
                decodeString(metadataKeySeed, metadataKeyLength, metadataKeyOffset, metadataKeyOut);
                // The metadata travels in the same map under a second key; a value of another type
                // would throw ClassCastException here.
                ObjectMetadata metadata = (ObjectMetadata) primaryKey.get(((String) metadataKeyOut[0]).intern());

                // The key is present but maps to null, which is an error rather than a pass.
                if (values == null)
                {
                    SyncLogger errorLogger = SyncLogger.getSharedInstance();
                    char messageSeed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    int messageLength = Color.green(0) + 29;
                    int messageOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 789;
                    Object[] messageOut = new Object[1];
                    decodeString(messageSeed, messageLength, messageOffset, messageOut);
                    errorLogger.logError(TAG + tagSuffix, ((String) messageOut[0]).intern());

                    char firstArgSeed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int firstArgLength = (ViewConfiguration.getTapTimeout() >> 16) + 42;
                    int firstArgOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 443;
                    Object[] formatArgs = new Object[2];
                    Object[] firstArgOut = new Object[1];
                    decodeString(firstArgSeed, firstArgLength, firstArgOffset, firstArgOut);
                    formatArgs[0] = ((String) firstArgOut[0]).intern();

                    char secondArgSeed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int secondArgLength = 29 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int secondArgOffset = 789 - Drawable.resolveOpacity(0, 0);
                    Object[] secondArgOut = new Object[1];
                    decodeString(secondArgSeed, secondArgLength, secondArgOffset, secondArgOut);
                    formatArgs[1] = ((String) secondArgOut[0]).intern();

                    char errorNameSeed = (char) (-1 - android.os.Process.getGidForName(""));
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int errorNameLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 19;
                    int errorNameOffset = View.getDefaultSize(0, 0) + 288;
                    Object[] errorNameOut = new Object[1];
                    decodeString(errorNameSeed, errorNameLength, errorNameOffset, errorNameOut);
                    String errorName = ((String) errorNameOut[0]).intern();

                    float formatComplexToFloat = TypedValue.complexToFloat(0);
                    char formatSeed = (char) ((formatComplexToFloat > 0.0F ? 1 : formatComplexToFloat == 0.0F ? 0 : -1) + 32217);
                    float minVolume = AudioTrack.getMinVolume();
                    int formatLength = 6 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int formatOffset = KeyEvent.getDeadChar(0, 0) + 634;
                    Object[] formatOut = new Object[1];
                    decodeString(formatSeed, formatLength, formatOffset, formatOut);
                    String errorDetails = String.format(((String) formatOut[0]).intern(), formatArgs);
                    throw new OfflineObjectsException(2305, errorName, errorDetails);
                }

                int valuesCounter = JalteZoSDKSecureFileStorageHelper + 83;
                byteArrayToBitmap = valuesCounter % 128;
                int valuesParity = valuesCounter % 2;

                // Only a Map is accepted as the primary-key value; anything else goes to the 2304
                // error at the bottom.
                if (values instanceof Map<?, ?>)
                {
                    @SuppressWarnings("unchecked")
                    final Map<String, Object> primaryKeyMap = (Map<String, Object>)values;
                    SyncLogger debugLogger = SyncLogger.getSharedInstance();
                    char debugSeed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    int debugLength = TextUtils.getCapsMode("", 0, 0) + 24;
                    float minVolume = AudioTrack.getMinVolume();
                    int debugOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 700;
                    Object[] debugOut = new Object[1];
                    decodeString(debugSeed, debugLength, debugOffset, debugOut);
                    String debugPrefix = ((String) debugOut[0]).intern();
                    // Logs the key names from CommonUtils before any check, so the debug log shows
                    // them even when the checks fail.
                    debugLogger.logDebug(TAG + tagSuffix,
                            debugPrefix + CommonUtils.getKeyNamesFromKeyValueMap(primaryKeyMap));

                    // An empty key map skips all checks and ends in true.
                    if (primaryKeyMap.size() > 0)
                    {
                        int sizeCounter = JalteZoSDKSecureFileStorageHelper + 3;
                        byteArrayToBitmap = sizeCounter % 128;
                        int sizeParity = sizeCounter % 2;
                        // Called for its checks only; no result is read here.
                        CommonUtils.arePrimaryKeyAttributeValuesPresent(primaryKeyMap, metadata);

                        // Without metadata the key names cannot be compared, which ends in 2304.
                        if (metadata != null)
                        {
                            List<String> objectPkAttributeNames = metadata.getPrimaryKey().getPrimaryKeyNamesList();

                            for (Map.Entry<String, Object> keyValues : primaryKeyMap.entrySet())
                            {
                                // Each key must be one of the object's primary-key names; the
                                // first unknown key throws 2304, so later entries are never
                                // checked.
                                if (objectPkAttributeNames.contains(keyValues.getKey()))
                                {
                                    int entryCounter = byteArrayToBitmap + 59;
                                    JalteZoSDKSecureFileStorageHelper = entryCounter % 128;
                                    int entryParity = entryCounter % 2;
                                    // check value types
                                    Object keyValue = keyValues.getValue();
                                    // attribute is null when the metadata has no attribute of that
                                    // name; isValidAttribute calls attribute.getName() first,
                                    // which would then throw NullPointerException.
                                    ObjectAttribute attribute = metadata.getAttributes().get(keyValues.getKey());

                                    // The boolean result is not used: isValidAttribute reports a
                                    // rejected value only by throwing 2311.
                                    OptionsHelper.isValidAttribute(attribute, keyValue);
                                }
                                else
                                {
                                    Object[] formatArgs = new Object[2];
                                    char prefixSeed = (char) KeyEvent.getDeadChar(0, 0);
                                    int prefixLength = TextUtils.getCapsMode("", 0, 0) + 22;
                                    int prefixOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 724;
                                    Object[] prefixOut = new Object[1];
                                    decodeString(prefixSeed, prefixLength, prefixOffset, prefixOut);
                                    String prefix = ((String) prefixOut[0]).intern();
                                    // The error text names the offending key between a decoded
                                    // prefix and a decoded suffix.
                                    StringBuilder builder = new StringBuilder(prefix).append(keyValues.getKey());

                                    char suffixSeed = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                    int suffixLength = 26 - TextUtils.indexOf("", '0', 0, 0);
                                    int suffixOffset = KeyEvent.keyCodeFromString("") + 746;
                                    Object[] suffixOut = new Object[1];
                                    decodeString(suffixSeed, suffixLength, suffixOffset, suffixOut);
                                    String errorDetails = builder.append(((String) suffixOut[0]).intern()).toString();
                                    SyncLogger.getSharedInstance().logError(TAG + tagSuffix, errorDetails);

                                    char firstArgSeed = (char) (2722 - MotionEvent.axisFromString(""));
                                    int firstArgLength = 94 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    long entryElapsedNanos = SystemClock.elapsedRealtimeNanos();
                                    int firstArgOffset = (entryElapsedNanos < 0L ? -1 : entryElapsedNanos == 0L ? 0 : 1) + 539;
                                    Object[] firstArgOut = new Object[1];
                                    decodeString(firstArgSeed, firstArgLength, firstArgOffset, firstArgOut);
                                    formatArgs[0] = ((String) firstArgOut[0]).intern();
                                    formatArgs[1] = errorDetails;

                                    char errorNameSeed = (char) TextUtils.getTrimmedLength("");
                                    int errorNameLength = 19 - KeyEvent.normalizeMetaState(0);
                                    int errorNameOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 288;
                                    Object[] errorNameOut = new Object[1];
                                    decodeString(errorNameSeed, errorNameLength, errorNameOffset, errorNameOut);
                                    String errorName = ((String) errorNameOut[0]).intern();

                                    char formatSeed = (char) (View.MeasureSpec.getMode(0) + 32217);
                                    int formatLength = 5 - (byte) KeyEvent.getModifierMetaStateMask();
                                    int formatOffset = Color.blue(0) + 634;
                                    Object[] formatOut = new Object[1];
                                    decodeString(formatSeed, formatLength, formatOffset, formatOut);
                                    String formattedDetails = String.format(((String) formatOut[0]).intern(), formatArgs);
                                    throw new OfflineObjectsException(2304, errorName, formattedDetails);
                                }
                            }
                        }
                        else
                        {
                            // Key map non-empty but no metadata was supplied.
                            SyncLogger errorLogger = SyncLogger.getSharedInstance();
                            char messageSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 52200);
                            int messageLength = TextUtils.lastIndexOf("", '0', 0) + 17;
                            float maxVolume = AudioTrack.getMaxVolume();
                            int messageOffset = 774 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            Object[] messageOut = new Object[1];
                            decodeString(messageSeed, messageLength, messageOffset, messageOut);
                            errorLogger.logError(TAG + tagSuffix, ((String) messageOut[0]).intern());

                            char firstArgSeed = (char) (2723 - Drawable.resolveOpacity(0, 0));
                            int firstArgLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 94;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int firstArgOffset = 540 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            Object[] formatArgs = new Object[2];
                            Object[] firstArgOut = new Object[1];
                            decodeString(firstArgSeed, firstArgLength, firstArgOffset, firstArgOut);
                            formatArgs[0] = ((String) firstArgOut[0]).intern();

                            char secondArgSeed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 52199);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int secondArgLength = 17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            int secondArgOffset = 773 - TextUtils.indexOf("", "");
                            Object[] secondArgOut = new Object[1];
                            decodeString(secondArgSeed, secondArgLength, secondArgOffset, secondArgOut);
                            formatArgs[1] = ((String) secondArgOut[0]).intern();

                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char errorNameSeed = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int errorNameLength = 20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            int errorNameOffset = MotionEvent.axisFromString("") + 289;
                            Object[] errorNameOut = new Object[1];
                            decodeString(errorNameSeed, errorNameLength, errorNameOffset, errorNameOut);
                            String errorName = ((String) errorNameOut[0]).intern();

                            char formatSeed = (char) (Color.alpha(0) + 32217);
                            int formatLength = View.resolveSizeAndState(0, 0, 0) + 6;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int formatOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 633;
                            Object[] formatOut = new Object[1];
                            decodeString(formatSeed, formatLength, formatOffset, formatOut);
                            String errorDetails = String.format(((String) formatOut[0]).intern(), formatArgs);
                            throw new OfflineObjectsException(2304, errorName, errorDetails);
                        }
                    }
                }
                else
                {
                    // The primary-key value was present but not a Map.
                    SyncLogger errorLogger = SyncLogger.getSharedInstance();
                    char messageSeed = (char) KeyEvent.keyCodeFromString("");
                    int messageLength = 32 - MotionEvent.axisFromString("");
                    float minVolume = AudioTrack.getMinVolume();
                    int messageOffset = 507 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Object[] messageOut = new Object[1];
                    decodeString(messageSeed, messageLength, messageOffset, messageOut);
                    errorLogger.logError(TAG + tagSuffix, ((String) messageOut[0]).intern());

                    char firstArgSeed = (char) (2723 - TextUtils.indexOf("", "", 0, 0));
                    int firstArgLength = (ViewConfiguration.getTapTimeout() >> 16) + 94;
                    int firstArgOffset = TextUtils.indexOf("", '0') + 541;
                    Object[] formatArgs = new Object[2];
                    Object[] firstArgOut = new Object[1];
                    decodeString(firstArgSeed, firstArgLength, firstArgOffset, firstArgOut);
                    formatArgs[0] = ((String) firstArgOut[0]).intern();

                    char secondArgSeed = (char) (-1 - TextUtils.indexOf("", '0'));
                    float secondMinVolume = AudioTrack.getMinVolume();
                    int secondArgLength = 33 - (secondMinVolume > 0.0F ? 1 : secondMinVolume == 0.0F ? 0 : -1);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int secondArgOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 508;
                    Object[] secondArgOut = new Object[1];
                    decodeString(secondArgSeed, secondArgLength, secondArgOffset, secondArgOut);
                    formatArgs[1] = ((String) secondArgOut[0]).intern();

                    char errorNameSeed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    int errorNameLength = 19 - TextUtils.getOffsetBefore("", 0);
                    int errorNameOffset = 288 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] errorNameOut = new Object[1];
                    decodeString(errorNameSeed, errorNameLength, errorNameOffset, errorNameOut);
                    String errorName = ((String) errorNameOut[0]).intern();

                    char formatSeed = (char) (32217 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    int formatLength = (ViewConfiguration.getScrollBarSize() >> 8) + 6;
                    int formatOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 634;
                    Object[] formatOut = new Object[1];
                    decodeString(formatSeed, formatLength, formatOffset, formatOut);
                    String errorDetails = String.format(((String) formatOut[0]).intern(), formatArgs);
                    throw new OfflineObjectsException(2304, errorName, errorDetails);
                }
            }

            int exitCounter = byteArrayToBitmap + 5;
            JalteZoSDKSecureFileStorageHelper = exitCounter % 128;
            if (exitCounter % 2 != 0)
            {
                int trap = 81 / 0;
            }
            // Every accepted path ends here.
            return true;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Validates the given object against the given attribute, depending on the ordinal of the attribute's
     * data type.
     * <ul><li> Number types require a {@link Number}.
     * <li> The boolean type requires a {@link Boolean}.
     * <li> String types require a {@link String}; unless the attribute is auto-generated, its length must not
     * exceed the attribute's length when that length is positive.
     * </ul>
     * A failed check is logged and raised as an {@link OfflineObjectsException} with code 2311.
     *
     * @param attribute {@link ObjectAttribute} object using which the given <code>object</code>
     *                  will be validated against.
     * @param object    An object to validate against the given attribute.
     * @return true when the object is accepted.
     */
    public static boolean isValidAttribute(ObjectAttribute attribute, Object object)
            throws OfflineObjectsException {
        // The log calls below run before any check, so each call leaves a trace and debug line
        // naming the attribute and value, even for values that are then rejected.
        int baseParity = 2 % 2;
        SyncLogger traceLogger = SyncLogger.getSharedInstance();
        String tag = TAG;
        char traceTagSeed = (char) (47778 - AndroidCharacter.getMirror('0'));
        int traceTagLength = 18 - ImageFormat.getBitsPerPixel(0);
        int traceTagOffset = 1012 - TextUtils.getOffsetAfter("", 0);
        Object[] traceTagOut = new Object[1];
        decodeString(traceTagSeed, traceTagLength, traceTagOffset, traceTagOut);
        String traceTag = tag + ((String) traceTagOut[0]).intern();
        char traceMessageSeed = (char) Color.green(0);
        int traceMessageLength = 5 - Color.alpha(0);
        int traceMessageOffset = 687 - View.MeasureSpec.getSize(0);
        Object[] traceMessageOut = new Object[1];
        decodeString(traceMessageSeed, traceMessageLength, traceMessageOffset, traceMessageOut);
        traceLogger.logTrace(traceTag, ((String) traceMessageOut[0]).intern());
        SyncLogger debugLogger = SyncLogger.getSharedInstance();
        char debugPrefixSeed = (char) (32126 - ExpandableListView.getPackedPositionGroup(0L));
        int debugPrefixLength = 38 - TextUtils.lastIndexOf("", '0', 0);
        int debugPrefixOffset = Gravity.getAbsoluteGravity(0, 0) + 1031;
        Object[] debugPrefixOut = new Object[1];
        decodeString(debugPrefixSeed, debugPrefixLength, debugPrefixOffset, debugPrefixOut);
        String debugPrefix = ((String) debugPrefixOut[0]).intern();
        StringBuilder debugBuilder = new StringBuilder(debugPrefix).append(attribute.getName());
        char debugSeparatorSeed = (char) View.getDefaultSize(0, 0);
        int debugSeparatorLength = 10 - TextUtils.lastIndexOf("", '0');
        int debugSeparatorOffset = 1070 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] debugSeparatorOut = new Object[1];
        decodeString(debugSeparatorSeed, debugSeparatorLength, debugSeparatorOffset, debugSeparatorOut);
        debugLogger.logDebug(tag, debugBuilder.append(((String) debugSeparatorOut[0]).intern()).append(object).toString());
        // The rules hang on the enum ordinal, not on the constant, so reordering
        // ObjectAttributeDataType would change which check applies to each type.
        ObjectAttributeDataType dataType = attribute.getDataType();
        int typeOrdinal = dataType.ordinal();
        valid: {
            // Routing: ordinals 1, 7 and 8 need a Number, 2 needs a Boolean, 3 and 4 need a
            // String, and other ordinals pass without a type check; ordinal 0 is routed by the
            // counter parity computed below.
            checkNumber: switch (typeOrdinal) {
                case 1:
                    break;
                default: {
                    // the shared counters decide which of the two ordinal checks below applies
                    int counter = byteArrayToBitmap + 101;
                    // counterState is reused below when the counter is stepped a second time.
                    int counterState = counter % 128;
                    JalteZoSDKSecureFileStorageHelper = counterState;
                    if (counter % 2 != 0) {
                        switch (typeOrdinal) {
                            case 8:
                                break checkNumber;
                            default:
                                break;
                        }
                    } else {
                        switch (typeOrdinal) {
                            case 0:
                                break checkNumber;
                            default:
                                break;
                        }
                    }
                    // Second routing step, reached when neither parity check sent the value to the
                    // Number check.
                    switch (typeOrdinal) {
                        case 8:
                        case 7:
                            break checkNumber;
                        case 2: {
                            // A Boolean passes; anything else, null included, is logged and thrown
                            // with code 2311.
                            if (object instanceof Boolean) {
                                break valid;
                            }
                            Object[] formatArgs = new Object[2];
                            char messagePrefixSeed = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 62426);
                            int messagePrefixLength = 32 - (ViewConfiguration.getTapTimeout() >> 16);
                            int messagePrefixOffset = KeyEvent.getDeadChar(0, 0) + 1222;
                            Object[] messagePrefixOut = new Object[1];
                            decodeString(messagePrefixSeed, messagePrefixLength, messagePrefixOffset, messagePrefixOut);
                            String messagePrefix = ((String) messagePrefixOut[0]).intern();
                            // The message joins a decoded prefix, the attribute name, " is ", the
                            // data type, a decoded separator and then the value itself.
                            StringBuilder messageBuilder = new StringBuilder(messagePrefix).append(attribute.getName())
                                    .append(" is ").append(attribute.getDataType());
                            char valueSeparatorSeed = (char) (android.os.Process.myTid() >> 22);
                            int valueSeparatorLength = TextUtils.getOffsetAfter("", 0) + 29;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int valueSeparatorOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    + 1254;
                            Object[] valueSeparatorOut = new Object[1];
                            decodeString(valueSeparatorSeed, valueSeparatorLength, valueSeparatorOffset, valueSeparatorOut);
                            String errMsg = messageBuilder.append(((String) valueSeparatorOut[0]).intern()).append(object).toString();
                            SyncLogger errorLogger = SyncLogger.getSharedInstance();
                            char errorTagSeed = (char) (47730 - Gravity.getAbsoluteGravity(0, 0));
                            int errorTagLength = android.os.Process.getGidForName("") + 20;
                            int errorTagOffset = 1012 - View.getDefaultSize(0, 0);
                            Object[] errorTagOut = new Object[1];
                            decodeString(errorTagSeed, errorTagLength, errorTagOffset, errorTagOut);
                            errorLogger.logError(tag + ((String) errorTagOut[0]).intern(), errMsg);
                            char firstArgSeed = (char) (View.MeasureSpec.getMode(0) + 6294);
                            int firstArgLength = TextUtils.lastIndexOf("", '0', 0) + 44;
                            int firstArgOffset = (ViewConfiguration.getTapTimeout() >> 16) + 1179;
                            Object[] firstArgOut = new Object[1];
                            decodeString(firstArgSeed, firstArgLength, firstArgOffset, firstArgOut);
                            formatArgs[0] = ((String) firstArgOut[0]).intern();
                            formatArgs[1] = errMsg;
                            char errorTitleSeed = (char) View.MeasureSpec.getMode(0);
                            int errorTitleLength = (ViewConfiguration.getScrollBarSize() >> 8) + 19;
                            int errorTitleOffset = 288 - ExpandableListView.getPackedPositionGroup(0L);
                            Object[] errorTitleOut = new Object[1];
                            decodeString(errorTitleSeed, errorTitleLength, errorTitleOffset, errorTitleOut);
                            String errorTitle = ((String) errorTitleOut[0]).intern();
                            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                            char errorFormatSeed = (char) ((packedPositionForGroup1 < 0L ? -1
                                    : packedPositionForGroup1 == 0L ? 0 : 1) + 32217);
                            int errorFormatLength = 5 - MotionEvent.axisFromString("");
                            int errorFormatOffset = 634 - KeyEvent.keyCodeFromString("");
                            Object[] errorFormatOut = new Object[1];
                            decodeString(errorFormatSeed, errorFormatLength, errorFormatOffset, errorFormatOut);
                            String errorDetails = String.format(((String) errorFormatOut[0]).intern(), formatArgs);
                            throw new OfflineObjectsException(2311, errorTitle, errorDetails);
                        }
                        case 3:
                            break;
                        default: {
                            // Steps the counter again from counterState: for example, 5 + 97 =
                            // 102, so byteArrayToBitmap becomes 102.
                            counterState += 97;
                            byteArrayToBitmap = counterState % 128;
                            int counterParity = counterState % 2;
                            // Only ordinal 4 goes on to the String check; other ordinals leave the
                            // labelled block and count as valid.
                            switch (typeOrdinal) {
                                case 4:
                                    break;
                                default:
                                    break valid;
                            }
                            break;
                        }
                    }
                    // Ordinals 3 and 4 reach here; a String passes unless it is too long, and
                    // anything else goes to the 2311 error after this block.
                    if (object instanceof String) {
                        int stringCounter = byteArrayToBitmap + 33;
                        JalteZoSDKSecureFileStorageHelper = stringCounter % 128;
                        // No validation for auto-generated, don't throw any exception
                        if (stringCounter % 2 != 0) {
                            boolean autoGenerated = attribute.isAutoGenerated();
                            int quotient = 51 / 0;
                            if (autoGenerated) {
                                break valid;
                            }
                        } else if (attribute.isAutoGenerated()) {
                            break valid;
                        }
                        // Length counts UTF-16 units of toString: with maxLength 10, "abcdefghijk"
                        // (11) is rejected and "abcdefghij" (10) passes.
                        int length = object.toString().length();
                        int maxLength = attribute.getLength();
                        // A maxLength of 0 or less means no limit is enforced.
                        if (maxLength > 0 && length > maxLength) {
                            Object[] formatArgs = new Object[2];
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char messagePrefixSeed = (char) (47263
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            int messagePrefixLength = Color.red(0) + 48;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int messagePrefixOffset = 1081 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            Object[] messagePrefixOut = new Object[1];
                            decodeString(messagePrefixSeed, messagePrefixLength, messagePrefixOffset, messagePrefixOut);
                            String messagePrefix = ((String) messagePrefixOut[0]).intern();
                            StringBuilder messageBuilder = new StringBuilder(messagePrefix).append(attribute.getName());
                            char maxLengthSeparatorSeed = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 39855);
                            int maxLengthSeparatorLength = 17 - TextUtils.getCapsMode("", 0, 0);
                            int maxLengthSeparatorOffset = ExpandableListView.getPackedPositionType(0L) + 1129;
                            Object[] maxLengthSeparatorOut = new Object[1];
                            decodeString(maxLengthSeparatorSeed, maxLengthSeparatorLength, maxLengthSeparatorOffset,
                                    maxLengthSeparatorOut);
                            StringBuilder lengthBuilder = messageBuilder.append(((String) maxLengthSeparatorOut[0]).intern())
                                    .append(maxLength);
                            char lengthSeparatorSeed = (char) (3499 - View.MeasureSpec.getSize(0));
                            int lengthSeparatorLength = 15 - TextUtils.getOffsetBefore("", 0);
                            int lengthSeparatorOffset = Drawable.resolveOpacity(0, 0) + 1146;
                            Object[] lengthSeparatorOut = new Object[1];
                            decodeString(lengthSeparatorSeed, lengthSeparatorLength, lengthSeparatorOffset, lengthSeparatorOut);
                            // The message carries both numbers: the allowed length after the first
                            // separator and the actual length after the second.
                            String errMsg = lengthBuilder.append(((String) lengthSeparatorOut[0]).intern()).append(length).toString();
                            SyncLogger errorLogger = SyncLogger.getSharedInstance();
                            char errorTagSeed = (char) KeyEvent.keyCodeFromString("");
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int errorTagLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17;
                            int errorTagOffset = (ViewConfiguration.getTouchSlop() >> 8) + 1161;
                            Object[] errorTagOut = new Object[1];
                            decodeString(errorTagSeed, errorTagLength, errorTagOffset, errorTagOut);
                            errorLogger.logError(tag + ((String) errorTagOut[0]).intern(), errMsg);
                            char firstArgSeed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6294);
                            int firstArgLength = 43 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int firstArgOffset = 1180 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            Object[] firstArgOut = new Object[1];
                            decodeString(firstArgSeed, firstArgLength, firstArgOffset, firstArgOut);
                            formatArgs[0] = ((String) firstArgOut[0]).intern();
                            formatArgs[1] = errMsg;
                            char errorTitleSeed = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                            int errorTitleLength = TextUtils.lastIndexOf("", '0', 0, 0) + 20;
                            int errorTitleOffset = 287 - TextUtils.indexOf("", '0', 0, 0);
                            Object[] errorTitleOut = new Object[1];
                            decodeString(errorTitleSeed, errorTitleLength, errorTitleOffset, errorTitleOut);
                            String errorTitle = ((String) errorTitleOut[0]).intern();
                            char errorFormatSeed = (char) ((android.os.Process.myPid() >> 22) + 32217);
                            int errorFormatLength = (android.os.Process.myPid() >> 22) + 6;
                            int errorFormatOffset = (ViewConfiguration.getTouchSlop() >> 8) + 634;
                            Object[] errorFormatOut = new Object[1];
                            decodeString(errorFormatSeed, errorFormatLength, errorFormatOffset, errorFormatOut);
                            String errorDetails = String.format(((String) errorFormatOut[0]).intern(), formatArgs);
                            throw new OfflineObjectsException(2311, errorTitle, errorDetails);
                        }
                        break valid;
                    }
                    // A non-String for ordinal 3 or 4 is logged and thrown as 2311.
                    Object[] formatArgs = new Object[2];
                    char messagePrefixSeed = (char) (62426 - Color.argb(0, 0, 0, 0));
                    int messagePrefixLength = TextUtils.indexOf("", '0', 0, 0) + 33;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int messagePrefixOffset = 1223 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    Object[] messagePrefixOut = new Object[1];
                    decodeString(messagePrefixSeed, messagePrefixLength, messagePrefixOffset, messagePrefixOut);
                    String messagePrefix = ((String) messagePrefixOut[0]).intern();
                    StringBuilder messageBuilder = new StringBuilder(messagePrefix).append(attribute.getName()).append(" is ")
                            .append(attribute.getDataType());
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char valueSeparatorSeed = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int valueSeparatorLength = 29 - Color.alpha(0);
                    int valueSeparatorOffset = 1254 - TextUtils.getOffsetAfter("", 0);
                    Object[] valueSeparatorOut = new Object[1];
                    decodeString(valueSeparatorSeed, valueSeparatorLength, valueSeparatorOffset, valueSeparatorOut);
                    String errMsg = messageBuilder.append(((String) valueSeparatorOut[0]).intern()).append(object).toString();
                    SyncLogger errorLogger = SyncLogger.getSharedInstance();
                    char errorTagSeed = (char) ExpandableListView.getPackedPositionGroup(0L);
                    int errorTagLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 18;
                    int errorTagOffset = 1160 - TextUtils.lastIndexOf("", '0', 0, 0);
                    Object[] errorTagOut = new Object[1];
                    decodeString(errorTagSeed, errorTagLength, errorTagOffset, errorTagOut);
                    errorLogger.logError(tag + ((String) errorTagOut[0]).intern(), errMsg);
                    char firstArgSeed = (char) (android.os.Process.getGidForName("") + 6295);
                    int firstArgLength = ExpandableListView.getPackedPositionGroup(0L) + 43;
                    int firstArgOffset = TextUtils.lastIndexOf("", '0', 0) + 1180;
                    Object[] firstArgOut = new Object[1];
                    decodeString(firstArgSeed, firstArgLength, firstArgOffset, firstArgOut);
                    formatArgs[0] = ((String) firstArgOut[0]).intern();
                    formatArgs[1] = errMsg;
                    char errorTitleSeed = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    int errorTitleLength = 19 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    int errorTitleOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 288;
                    Object[] errorTitleOut = new Object[1];
                    decodeString(errorTitleSeed, errorTitleLength, errorTitleOffset, errorTitleOut);
                    String errorTitle = ((String) errorTitleOut[0]).intern();
                    char errorFormatSeed = (char) (32217 - Color.argb(0, 0, 0, 0));
                    int errorFormatLength = TextUtils.lastIndexOf("", '0', 0, 0) + 7;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int errorFormatOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 634;
                    Object[] errorFormatOut = new Object[1];
                    decodeString(errorFormatSeed, errorFormatLength, errorFormatOffset, errorFormatOut);
                    String errorDetails = String.format(((String) errorFormatOut[0]).intern(), formatArgs);
                    throw new OfflineObjectsException(2311, errorTitle, errorDetails);
                }
            }
            // Number covers Integer, Long, Double and the other numeric wrappers; a null value
            // also fails this test and then throws NullPointerException at object.getClass()
            // below.
            if (!(object instanceof Number)) {
                Object[] formatArgs = new Object[2];
                char messagePrefixSeed = (char) (62426 - (ViewConfiguration.getTapTimeout() >> 16));
                int messagePrefixLength = 32 - KeyEvent.keyCodeFromString("");
                int messagePrefixOffset = 1222 - (android.os.Process.myPid() >> 22);
                Object[] messagePrefixOut = new Object[1];
                decodeString(messagePrefixSeed, messagePrefixLength, messagePrefixOffset, messagePrefixOut);
                String messagePrefix = ((String) messagePrefixOut[0]).intern();
                StringBuilder messageBuilder = new StringBuilder(messagePrefix).append(attribute.getName()).append(" is ")
                        .append(attribute.getDataType());
                char valueSeparatorSeed = (char) Color.alpha(0);
                int valueSeparatorLength = 28 - TextUtils.indexOf("", '0', 0, 0);
                int valueSeparatorOffset = View.resolveSize(0, 0) + 1254;
                Object[] valueSeparatorOut = new Object[1];
                decodeString(valueSeparatorSeed, valueSeparatorLength, valueSeparatorOffset, valueSeparatorOut);
                // This message names the value's class instead of its text, unlike the Boolean and
                // String errors.
                String errMsg = messageBuilder.append(((String) valueSeparatorOut[0]).intern())
                        .append(object.getClass().toString()).toString();
                SyncLogger errorLogger = SyncLogger.getSharedInstance();
                char errorTagSeed = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47730);
                int errorTagLength = Gravity.getAbsoluteGravity(0, 0) + 19;
                int errorTagOffset = 1012 - TextUtils.indexOf("", "");
                Object[] errorTagOut = new Object[1];
                decodeString(errorTagSeed, errorTagLength, errorTagOffset, errorTagOut);
                errorLogger.logError(tag + ((String) errorTagOut[0]).intern(), errMsg);
                char firstArgSeed = (char) (TextUtils.lastIndexOf("", '0', 0) + 6295);
                int firstArgLength = View.MeasureSpec.getMode(0) + 43;
                int firstArgOffset = 1179 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] firstArgOut = new Object[1];
                decodeString(firstArgSeed, firstArgLength, firstArgOffset, firstArgOut);
                formatArgs[0] = ((String) firstArgOut[0]).intern();
                formatArgs[1] = errMsg;
                float minVolume = AudioTrack.getMinVolume();
                char errorTitleSeed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int errorTitleLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 19;
                int errorTitleOffset = Gravity.getAbsoluteGravity(0, 0) + 288;
                Object[] errorTitleOut = new Object[1];
                decodeString(errorTitleSeed, errorTitleLength, errorTitleOffset, errorTitleOut);
                String errorTitle = ((String) errorTitleOut[0]).intern();
                char errorFormatSeed = (char) (32217 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                int errorFormatLength = TextUtils.indexOf("", '0', 0, 0) + 7;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int errorFormatOffset = 635 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                Object[] errorFormatOut = new Object[1];
                decodeString(errorFormatSeed, errorFormatLength, errorFormatOffset, errorFormatOut);
                String errorDetails = String.format(((String) errorFormatOut[0]).intern(), formatArgs);
                throw new OfflineObjectsException(2311, errorTitle, errorDetails);
            }
        }
        // Success is logged at debug level with the attribute name; the method only ever returns
        // true, and rejects by throwing.
        SyncLogger validLogger = SyncLogger.getSharedInstance();
        char validPrefixSeed = (char) (View.combineMeasuredStates(0, 0) + 13364);
        int validPrefixLength = ImageFormat.getBitsPerPixel(0) + 14;
        int validPrefixOffset = TextUtils.lastIndexOf("", '0') + 1284;
        Object[] validPrefixOut = new Object[1];
        decodeString(validPrefixSeed, validPrefixLength, validPrefixOffset, validPrefixOut);
        String validPrefix = ((String) validPrefixOut[0]).intern();
        StringBuilder validBuilder = new StringBuilder(validPrefix).append(attribute.getName());
        char validSuffixSeed = (char) ExpandableListView.getPackedPositionType(0L);
        int validSuffixLength = Drawable.resolveOpacity(0, 0) + 14;
        int validSuffixOffset = KeyEvent.keyCodeFromString("") + 1296;
        Object[] validSuffixOut = new Object[1];
        decodeString(validSuffixSeed, validSuffixLength, validSuffixOffset, validSuffixOut);
        validLogger.logDebug(tag, validBuilder.append(((String) validSuffixOut[0]).intern()).toString());
        return true;
    }

    /**
     * This operation checks whether the skip validation flag is set (or) not in the given operation options.
     *
     * @param options Operation options
     * @return TRUE - if skip validation flag is set in given operation options.
     * FALSE - otherwise
     */
    public static boolean skipValidation(Map<String, Object> options) {
        int baseParity = 2 % 2;
        boolean skipValidation;
        // A null map means no skip.
        if (options != null) {
            char presentKeySeed = (char) (android.os.Process.getGidForName("") + 61113);
            int presentKeyLength = 14 - Color.red(0);
            int presentKeyOffset = 1515 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] presentKeyOut = new Object[1];
            decodeString(presentKeySeed, presentKeyLength, presentKeyOffset, presentKeyOut);
            // A key whose value is null counts as unset.
            if (options.get(((String) presentKeyOut[0]).intern()) != null) {
                int counter = byteArrayToBitmap + 123;
                JalteZoSDKSecureFileStorageHelper = counter % 128;
                int counterParity = counter % 2;
                char valueKeySeed = (char) (61111 - TextUtils.lastIndexOf("", '0', 0));
                int valueKeyLength = 14 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int valueKeyOffset = 1515 - Color.green(0);
                Object[] valueKeyOut = new Object[1];
                decodeString(valueKeySeed, valueKeyLength, valueKeyOffset, valueKeyOut);
                // The value is unboxed as a Boolean; a value of any other type, such as the text
                // "true", throws ClassCastException.
                if ((Boolean) options.get(((String) valueKeyOut[0]).intern())) {
                    int nextCounter = JalteZoSDKSecureFileStorageHelper + 103;
                    byteArrayToBitmap = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    skipValidation = true;
                } else {
                    skipValidation = false;
                }
            } else {
                skipValidation = false;
            }
        } else {
            skipValidation = false;
        }
        // Skipping is logged at info level; the default false path logs nothing.
        if (skipValidation) {
            SyncLogger logger = SyncLogger.getSharedInstance();
            String tag = TAG;
            char logTagSeed = (char) Color.argb(0, 0, 0, 0);
            int logTagLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17;
            int logTagOffset = TextUtils.indexOf("", '0', 0) + 1530;
            Object[] logTagOut = new Object[1];
            decodeString(logTagSeed, logTagLength, logTagOffset, logTagOut);
            String logTag = tag + ((String) logTagOut[0]).intern();
            char logMessageSeed = (char) (26861 - TextUtils.indexOf("", '0'));
            int logMessageLength = 22 - TextUtils.indexOf("", '0', 0);
            int logMessageOffset = 1545 - MotionEvent.axisFromString("");
            Object[] logMessageOut = new Object[1];
            decodeString(logMessageSeed, logMessageLength, logMessageOffset, logMessageOut);
            logger.logInfo(logTag, ((String) logMessageOut[0]).intern());
        }
        return skipValidation;
    }
    private static int bitmapToByteArray;
    /**
     * Fills decodedChars with 3561 chars read from the bytes of a string literal and sets
     * decodeKey; the four-argument decodeString reads both, so this must run first.
     */
    static void bitmapToByteArray() {
        try {
            // ISO-8859-1 turns each char of the literal into one byte.
            byte[] data = "".getBytes("ISO-8859-1");
            char[] outputArr = new char[3561];
            // asCharBuffer reads big-endian byte pairs, so 3561 chars take 3561 × 2 = 7122 bytes.
            ByteBuffer.wrap(data).asCharBuffer().get(outputArr, 0, 3561);
            decodedChars = outputArr;
            decodeKey = -5004765221349271395L;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    // Builds a string by accumulating byte deltas from encodedBytes, starting at a seed value.
    private static String decodeString(byte reclen, short encStrIdx, int slicePoint) {
        // The output holds slicePoint * 3 + 1 bytes: slicePoint 2 gives 7.
        int total = slicePoint * 3 + 1;
        // reference is bumped before each read, so the first delta comes from index reclen + 5.
        int reference = reclen + 4;
        int seedVal2 = 107 - encStrIdx * 2;
        byte[] source = encodedBytes;
        byte[] outVals = new byte[total];
        int adjIndex;
        if (source == null) {
            adjIndex = 0;
            seedVal2 = reference + total;
        } else {
            adjIndex = 0;
        }
        while (true) {
            // Each output byte is the running total narrowed to a byte, written before the next
            // delta is added.
            outVals[adjIndex] = (byte) seedVal2;
            reference++;
            if (++adjIndex == total) {
                // The hibyte constructor with 0 makes each char the unsigned byte value, in the
                // range 0 to 255.
                return new String(outVals, 0);
            }
            seedVal2 += source[reference];
        }
    }
    /**
     * Casts to the type variable, which the compiler infers as RuntimeException at call sites, so
     * a checked Throwable leaves without a throws clause; the RuntimeException return type lets
     * callers write throw rethrow(x) to end a block.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

    // The members below read each option under the same hidden key that the methods above decode.

    /** The key of the primary-key option, decoded from this class's table. */
    static String primaryKeysOptionKey() {
        Object[] keyOut = new Object[1];
        decodeString((char) View.getDefaultSize(0, 0), Gravity.getAbsoluteGravity(0, 0) + 11,
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 348, keyOut);
        return ((String) keyOut[0]).intern();
    }

    /** Puts the default download batch size in place of a missing or unusable one. */
    private static void resetToDefaultBatchSize(Map<String, Object> options) {
        Object[] keyOut = new Object[1];
        decodeString((char) (12454 + TextUtils.getOffsetAfter("", 0)), 17 + KeyEvent.getDeadChar(0, 0),
                1365 + View.resolveSizeAndState(0, 0, 0), keyOut);
        options.put(((String) keyOut[0]).intern(), MetadataConstants.DEFAULT_BATCH_SIZE);
    }

    /** Keeps a positive whole upload batch size; anything else gives way to the default. */
    private static void validateUploadBatchSize(Map<String, Object> options) {
        Object[] keyOut = new Object[1];
        decodeString((char) 0, (ViewConfiguration.getFadingEdgeLength() >> 16) + 15, 1429 - Color.red(0), keyOut);
        String key = ((String) keyOut[0]).intern();
        Object value = options.get(key);
        int size;
        try {
            // An Integer is kept; anything else goes through its text, so "40" parses, while
            // "12.5", a Double, or a missing value (text "null") throws NumberFormatException.
            size = value instanceof Integer ? (Integer) value : Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException e) {
            // -1 marks an unparseable value so the size check below sends it to the default.
            size = -1;
        }
        // Zero and negative sizes are replaced by 50 through resetToDefaultUploadBatchSize; for
        // example "0" gives 0 and takes the default, while "40" is stored as the Integer 40.
        if (size <= 0) {
            resetToDefaultUploadBatchSize(options);
        } else {
            options.put(key, size);
        }
    }

    /** Checks the upload and download options of a sync call. */
    public static void validateSyncConfigPolicy(Map<String, Object> options) {
        // Upload runs first; a null map throws there, before the download step could replace it
        // with a local empty map.
        validateSyncUploadOptions(options);
        validateSyncDownloadOptions(options);
    }

    /** Whether the option under the key holds a Boolean. */
    public static boolean isValidBoolTypeOption(Map<String, Object> options, String key) {
        // A null map gives false, and so does the text "true", since only a Boolean instance
        // counts.
        return options != null && options.get(key) instanceof Boolean;
    }

    /** The Boolean option under the key, or the default when it is missing or not a Boolean. */
    public static boolean getOptionValueOrDefaultForGivenKey(Map<String, Object> options, String key, boolean defaultValue) {
        // For example, the text "true" or a missing key returns defaultValue, and Boolean.FALSE
        // returns false even when the default is true.
        Object value = options == null ? null : options.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /** Whether the options carry a primary-key map and pass arePrimaryKeysValid, which reads that map from them. */
    public static boolean arePrimaryKeysSentInOptionsValid(Map<String, Object> options) {
        // The short-circuit calls arePrimaryKeysValid only for a Map entry; since that method
        // returns true or throws, false here means the entry was absent or not a Map.
        Object primaryKeys = options == null ? null : options.get(primaryKeysOptionKey());
        return primaryKeys instanceof Map && arePrimaryKeysValid(options);
    }

    /** Whether the call runs inside a batch context: the batch-context option, false by default. */
    public static boolean validateAndGetValueForBactchContext(Map<String, Object> options) {
        // A null map and a missing key both give false.
        Object value = options == null ? null : options.get(MetadataConstants.BATCH_CONTEXT);
        if (value == null) {
            return false;
        }
        // A Boolean is used directly; other values go through Boolean.parseBoolean, so "TRUE"
        // gives true while "yes" or the Integer 1 gives false.
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }

    /** Checks the options of a binary status call: a primary-key entry must be a valid key map. */
    public static void validateOptionsForGetBinaryStatus(Map<String, Object> options, ObjectMetadata metadata)
            throws OfflineObjectsException {
        // A missing entry or a non-Map value passes without any check.
        Object primaryKeys = options == null ? null : options.get(primaryKeysOptionKey());
        if (primaryKeys instanceof Map) {
            // The unchecked cast relies on the Map having String keys; validatePrimaryKeys throws
            // when the keys do not fit the metadata.
            CommonUtils.validatePrimaryKeys((Map<String, Object>) primaryKeys, metadata);
        }
    }
}
