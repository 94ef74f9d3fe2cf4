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
import sync.kony.com.syncv2library.Android.Constants.StatsOptionsConstants;
import sync.kony.com.syncv2library.Android.Logger.SyncLogger;

// Checks that validate and normalise sync option maps.
public class OptionsHelper {

    private static char[] decodedChars;
    private static long decodeKey;
    private static final byte[] encodedBytes = new byte[]{};
    private static final int xorKeyLength = 154;
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int flowCounter;
    private static int flowCounterNext;
    private static int initCounter;
    private static int initCounterNext;
    private static final String TAG;

    static {
        decodeCounter = 0;
        decodeCounterNext = 1;
        flowCounter = 0;
        flowCounterNext = 1;
        initCounter = 0;
        initCounterNext = 1;
        initLookupTables();
        char c = (char)(ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int i = 39 + Gravity.getAbsoluteGravity(0,0) + 16;
        int j = 0 + TextUtils.getCapsMode("",0,0);
        Object[] objects = new Object[1];
        decodeString(c, i, j, objects);
        TAG = ((String) objects[0]).intern();
        int next = initCounter + 69;
        initCounterNext = next % 128;
        if (next % 2 == 0) {
            int trap = 28 / 0;
        }
    }

    public static StatsOptionsConstants sendSyncStatsInResponse(String responseOptionStatsValue) {
        int zero = 2 % 2;
        int next = flowCounter + 65;
        flowCounterNext = next % 128;
        int parity = next % 2;
        try {
            if (parity != 0) {
                return StatsOptionsConstants.valueOf(responseOptionStatsValue.toUpperCase());
            }
            StatsOptionsConstants.valueOf(responseOptionStatsValue.toUpperCase());
        }catch (RuntimeException e){
            return StatsOptionsConstants.FALSE;
        }
        throw null;
    }

    public static boolean isIncrementalSetupEnabled(Map<String, Object> options) {
        int zero = 2 % 2;
        int next = flowCounterNext + 75;
        flowCounter = next % 128;
        int parity = next % 2;
        boolean enabled = false;
        if (parity != 0) {
            int trap = 77 / 0;
            if (options == null) {
                return enabled;
            }
        } else if (options == null) {
            return enabled;
        }
        char c = (char)((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 61725);
        int i = 16 - Color.green(0);
        int j = 996 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] objects = new Object[1];
        decodeString(c, i, j, objects);
        if (options.containsKey(((String) objects[0]).intern())) {
            int found = flowCounter + 97;
            flowCounterNext = found % 128;
            int foundParity = found % 2;
            enabled = true;
        }
        return enabled;
    }

    public static boolean shouldSendSyncStatsInResponse(Map<String, Object> responseOptionStats) {
        int zero = 2 % 2;
        boolean send = false;
        if(responseOptionStats != null){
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
                if (sendSyncStatsInResponse(responseOptionStats.get(((String) objects1[0]).intern()).toString())
                        != StatsOptionsConstants.FALSE) {
                    int next = flowCounter + 83;
                    flowCounterNext = next % 128;
                    int parity = next % 2;
                    return true;
                }
            }
        }
        int next = flowCounterNext + 43;
        flowCounter = next % 128;
        int parity = next % 2;
        return send;
    }

    // Decodes length characters of the lookup table, starting at offset, and stores the string in out[0].
    private static void decodeString(char key, int length, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            long[] locals = new long[length];
            cursor.shuffleEnabled = 0;
            while (cursor.shuffleEnabled < length) {
                int next = decodeCounter + 95;
                decodeCounterNext = next % 128;
                int parity = next % 2;
                int index = cursor.shuffleEnabled;
                char pos = decodedChars[offset + index];
                long pos1;
                try {
                    Object[] args = {(int) pos};
                    Object method = MethodLookup.findCached(1132670640);
                    if (method == null) {
                        char lookupKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 58575);
                        int lookupOffset = 1218 - View.resolveSize(0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = MethodLookup.loadMethod(lookupKey, lookupOffset,
                                11 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                1372252706, false, "", new Class[]{int.class});
                    }
                    pos1 = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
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
                                decodeBytes(first, second, (byte) second),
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
                locals[index] = pos2;
                try {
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
            char[] chars = new char[length];
            cursor.shuffleEnabled = 0;
            while (cursor.shuffleEnabled < length) {
                int next = decodeCounterNext + 25;
                decodeCounter = next % 128;
                int parity = next % 2;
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
            String result = new String(chars);
            int next = decodeCounterNext + 63;
            decodeCounter = next % 128;
            int parity = next % 2;
            out[0] = result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static void validateSyncUploadOptions(Map<String, Object> options) {
        int zero = 2 % 2;
        int next = flowCounterNext + 21;
        flowCounter = next % 128;
        int parity = next % 2;
        validateUploadBatchSize(options);
        if (parity != 0) {
            throw null;
        }
    }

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

    private static void validateDownloadBatchSize(Map<String, Object> options) {
        int zero = 2 % 2;
        char c = (char)(31803 - Gravity.getAbsoluteGravity(0,0));
        int i = 20 - KeyEvent.normalizeMetaState(0);
        int j = 1382 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] objects = new Object[1];
        decodeString(c, i, j, objects);
        String msg = ((String) objects[0]).intern();
        if (options == null) {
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
            Object optionValue = options.get(((String) objects6[0]).intern());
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
                    integerOptionValue = (int)Double.parseDouble((String) optionValue);
                } catch (NumberFormatException e) {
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
                integerOptionValue = (int)optionValue;
            } else {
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
                options.put(((String) objectsput[0]).intern(), integerOptionValue);
            }
        }
    }
}
