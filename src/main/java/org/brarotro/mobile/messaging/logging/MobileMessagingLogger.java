package org.brarotro.mobile.messaging.logging;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Method;
import java.util.Arrays;

import protection.DecryptCursor;
import protection.ReflectionCache;

/**
 * Logger
 */
public final class MobileMessagingLogger {

    /**
     * Log tag
     */
    public static final String TAG;

    private static Context context;
    private static Writer writer;
    private static boolean isEnforced;
    private static final Gson gson;

    // Counters driving the call-site state checks
    private static int callCounter;
    private static int callCounterMirror;
    private static int initCounter;
    private static int initCounterMirror;
    private static int decryptCounter;
    private static int decryptCounterMirror;

    private static char decryptKeyB;
    private static char decryptKeyC;
    private static char decryptKeyD;
    private static char decryptKeyE;

    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;

    static {
        NAME_SEED = 145;
        decryptCounter = 0;
        decryptCounterMirror = 1;
        callCounter = 0;
        callCounterMirror = 1;
        initCounter = 0;
        initCounterMirror = 1;
        initDecryptKeys();
        char[] encrypted = {};
        int length = 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] result = new Object[1];
        decrypt(encrypted, length, result);
        TAG = ((String) result[0]).intern();
        gson = new GsonBuilder().setPrettyPrinting().create();
        writer = new LogcatWriter();
        isEnforced = false;
        int next = initCounter + 67;
        initCounterMirror = next % 128;
        int parity = next % 2;
    }

    public static void init(Context context) {
        int i = 2 % 2;
        int counter = callCounter;
        int next = counter + 63;
        callCounterMirror = next % 128;
        int parity = next % 2;
        MobileMessagingLogger.context = context;
        if (parity == 0) {
            throw null;
        }
        counter += 5;
        callCounterMirror = counter % 128;
        if (counter % 2 == 0) {
            int unused = 14 / 0;
        }
    }

    public static void enforce() {
        int i = 2 % 2;
        int next = callCounterMirror + 45;
        int counter = callCounter = next % 128;
        int parity = next % 2;
        isEnforced = true;
        int after = counter + 31;
        callCounterMirror = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static void setWriter(Writer writer) {
        int i = 2 % 2;
        if (writer != null) {
            int counter = callCounter;
            int next = counter + 73;
            callCounterMirror = next % 128;
            int parity = next % 2;
            MobileMessagingLogger.writer = writer;
            int after = counter + 45;
            callCounterMirror = after % 128;
            int afterParity = after % 2;
        } else {
            char[] encrypted = {};
            int length = Color.blue(0) + 29;
            Object[] result = new Object[1];
            decrypt(encrypted, length, result);
            String message = ((String) result[0]).intern();
            throw new IllegalArgumentException(message);
        }
    }

    public static boolean loggingEnabled() {
        int i = 2 % 2;
        int next = callCounter + 111;
        int mirror = next % 128;
        callCounterMirror = mirror;
        int parity = next % 2;
        Context context = MobileMessagingLogger.context;
        if (context != null) {
            mirror += 49;
            callCounter = mirror % 128;
            int mirrorParity = mirror % 2;
            if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                int after = callCounter + 25;
                callCounterMirror = after % 128;
                int afterParity = after % 2;
                return true;
            }
        }
        if (!isEnforced) {
            return false;
        }
        int after = callCounter + 25;
        callCounterMirror = after % 128;
        int afterParity = after % 2;
        return true;
    }

    public static void v(String tag, String msg) {
        int i = 2 % 2;
        int next = callCounterMirror + 121;
        callCounter = next % 128;
        int parity = next % 2;
        log(Level.VERBOSE, tag, msg, null);
        int after = callCounter + 47;
        callCounterMirror = after % 128;
        int afterParity = after % 2;
    }

    public static void v(String message) {
        int i = 2 % 2;
        int next = callCounterMirror + 107;
        callCounter = next % 128;
        int parity = next % 2;
        char[] encrypted = {};
        Object tag;
        if (parity != 0) {
            int length = 27 - View.combineMeasuredStates(1, 0);
            Object[] result = new Object[1];
            decrypt(encrypted, length, result);
            tag = result[0];
        } else {
            int length = View.combineMeasuredStates(0, 0) + 15;
            Object[] result = new Object[1];
            decrypt(encrypted, length, result);
            tag = result[0];
        }
        v(((String) tag).intern(), message);
    }

    public static void v(String tag, Object obj) {
        int i = 2 % 2;
        int next = callCounter + 63;
        callCounterMirror = next % 128;
        Level level;
        Object defaultTag;
        if (next % 2 == 0) {
            level = Level.VERBOSE;
            char[] encrypted = {};
            float maxVolume = AudioTrack.getMaxVolume();
            int length = 20 >>> (maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1);
            Object[] result = new Object[1];
            decrypt(encrypted, length, result);
            defaultTag = result[0];
        } else {
            level = Level.VERBOSE;
            char[] encrypted = {};
            float maxVolume = AudioTrack.getMaxVolume();
            int length = 16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] result = new Object[1];
            decrypt(encrypted, length, result);
            defaultTag = result[0];
        }
        log(level, ((String) defaultTag).intern(), tag, obj);
    }

    public static void v(String tag, Object obj, Object... objversions) {
        int i = 2 % 2;
        int next = callCounter + 115;
        callCounterMirror = next % 128;
        int parity = next % 2;
        Level level = Level.VERBOSE;
        Object[] values = {obj, objversions};
        char[] encrypted = {};
        int length = TextUtils.indexOf("", "") + 15;
        Object[] result = new Object[1];
        decrypt(encrypted, length, result);
        log(level, ((String) result[0]).intern(), tag, Arrays.asList(values));
        int after = callCounter + 67;
        callCounterMirror = after % 128;
        int afterParity = after % 2;
    }

    public static void v(String tag, String msg, Throwable tr) {
        int i = 2 % 2;
        int next = callCounter + 25;
        callCounterMirror = next % 128;
        int parity = next % 2;
        log(Level.VERBOSE, tag, msg, tr);
        if (parity == 0) {
            throw null;
        }
    }

    public static void v(String tag, Throwable tr) {
        int i = 2 % 2;
        int next = callCounter + 27;
        callCounterMirror = next % 128;
        int parity = next % 2;
        char[] encrypted = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length = 16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decrypt(encrypted, length, result);
        v(((String) result[0]).intern(), tag, tr);
        int after = callCounterMirror + 73;
        callCounter = after % 128;
        int afterParity = after % 2;
    }

    public static void d(String tag, String msg) {
        int i = 2 % 2;
        int next = callCounterMirror + 55;
        callCounter = next % 128;
        if (next % 2 != 0) {
            log(Level.DEBUG, tag, msg, null);
            throw null;
        }
        log(Level.DEBUG, tag, msg, null);
    }

    public static void d(String message) {
        int i = 2 % 2;
        int next = callCounterMirror + 25;
        callCounter = next % 128;
        int parity = next % 2;
        char[] encrypted = {};
        float pointLength = PointF.length(0.0F, 0.0F);
        int length = 15 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decrypt(encrypted, length, result);
        d(((String) result[0]).intern(), message);
        int after = callCounter + 85;
        callCounterMirror = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    public static void d(String tag, String msg, Throwable tr) {
        int i = 2 % 2;
        int next = callCounterMirror + 97;
        callCounter = next % 128;
        int parity = next % 2;
        log(Level.DEBUG, tag, msg, tr);
        int after = callCounter + 53;
        callCounterMirror = after % 128;
        if (after % 2 == 0) {
            int unused = 51 / 0;
        }
    }

    public static void d(String tag, Throwable tr) {
        int i = 2 % 2;
        int next = callCounterMirror + 25;
        callCounter = next % 128;
        int parity = next % 2;
        char[] encrypted = {};
        int length = View.resolveSizeAndState(0, 0, 0) + 15;
        Object[] result = new Object[1];
        decrypt(encrypted, length, result);
        d(((String) result[0]).intern(), tag, tr);
        int after = callCounterMirror + 115;
        callCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    public static void i(String tag, String msg) {
        int i = 2 % 2;
        int next = callCounterMirror + 35;
        callCounter = next % 128;
        if (next % 2 != 0) {
            log(Level.INFO, tag, msg, null);
            int unused = 80 / 0;
        } else {
            log(Level.INFO, tag, msg, null);
        }
        int after = callCounterMirror + 1;
        callCounter = after % 128;
        int afterParity = after % 2;
    }

    public static void i(String message) {
        int i = 2 % 2;
        int next = callCounterMirror + 109;
        callCounter = next % 128;
        Object tag;
        if (next % 2 != 0) {
            char[] encrypted = {};
            int length = TextUtils.indexOf("", "") * 76;
            Object[] result = new Object[1];
            decrypt(encrypted, length, result);
            tag = result[0];
        } else {
            char[] encrypted = {};
            int length = 15 - TextUtils.indexOf("", "");
            Object[] result = new Object[1];
            decrypt(encrypted, length, result);
            tag = result[0];
        }
        i(((String) tag).intern(), message);
    }

    public static void i(String tag, String msg, Throwable tr) {
        int i = 2 % 2;
        int next = callCounterMirror + 77;
        callCounter = next % 128;
        if (next % 2 != 0) {
            log(Level.INFO, tag, msg, tr);
            int unused = 73 / 0;
        } else {
            log(Level.INFO, tag, msg, tr);
        }
        int after = callCounter + 5;
        callCounterMirror = after % 128;
        int afterParity = after % 2;
    }

    public static void i(String tag, Throwable tr) {
        int i = 2 % 2;
        int next = callCounterMirror + 79;
        callCounter = next % 128;
        Object defaultTag;
        if (next % 2 != 0) {
            char[] encrypted = {};
            int length = 96 % ExpandableListView.getPackedPositionGroup(0L);
            Object[] result = new Object[1];
            decrypt(encrypted, length, result);
            defaultTag = result[0];
        } else {
            char[] encrypted = {};
            int length = ExpandableListView.getPackedPositionGroup(0L) + 15;
            Object[] result = new Object[1];
            decrypt(encrypted, length, result);
            defaultTag = result[0];
        }
        i(((String) defaultTag).intern(), tag, tr);
    }

    public static void w(String tag, String msg) {
        int i = 2 % 2;
        int next = callCounterMirror + 121;
        callCounter = next % 128;
        int parity = next % 2;
        log(Level.WARN, tag, msg, null);
        int after = callCounterMirror + 51;
        callCounter = after % 128;
        if (after % 2 != 0) {
            int unused = 37 / 0;
        }
    }

    public static void w(String message) {
        int i = 2 % 2;
        int next = callCounter + 115;
        callCounterMirror = next % 128;
        Object tag;
        if (next % 2 == 0) {
            char[] encrypted = {};
            int length = Gravity.getAbsoluteGravity(1, 1) + 50;
            Object[] result = new Object[1];
            decrypt(encrypted, length, result);
            tag = result[0];
        } else {
            char[] encrypted = {};
            int length = Gravity.getAbsoluteGravity(0, 0) + 15;
            Object[] result = new Object[1];
            decrypt(encrypted, length, result);
            tag = result[0];
        }
        w(((String) tag).intern(), message);
        int after = callCounter + 123;
        callCounterMirror = after % 128;
        if (after % 2 == 0) {
            int unused = 24 / 0;
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        int i = 2 % 2;
        int next = callCounterMirror + 113;
        callCounter = next % 128;
        int parity = next % 2;
        log(Level.WARN, tag, msg, tr);
        if (parity != 0) {
            throw null;
        }
    }

    public static void w(String tag, Throwable tr) {
        int i = 2 % 2;
        int next = callCounter + 83;
        callCounterMirror = next % 128;
        Object defaultTag;
        if (next % 2 == 0) {
            char[] encrypted = {};
            int length = TextUtils.indexOf("", "", 1, 0) * 53;
            Object[] result = new Object[1];
            decrypt(encrypted, length, result);
            defaultTag = result[0];
        } else {
            char[] encrypted = {};
            int length = TextUtils.indexOf("", "", 0, 0) + 15;
            Object[] result = new Object[1];
            decrypt(encrypted, length, result);
            defaultTag = result[0];
        }
        w(((String) defaultTag).intern(), tag, tr);
        int after = callCounterMirror + 105;
        callCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static void e(String tag, String msg) {
        int i = 2 % 2;
        int next = callCounter + 5;
        callCounterMirror = next % 128;
        if (next % 2 == 0) {
            log(Level.ERROR, tag, msg, null);
            ((Object) null).hashCode();
            throw null;
        }
        log(Level.ERROR, tag, msg, null);
        int after = callCounterMirror + 83;
        callCounter = after % 128;
        int afterParity = after % 2;
    }

    public static void e(String message) {
        int i = 2 % 2;
        int next = callCounter + 33;
        callCounterMirror = next % 128;
        Object tag;
        if (next % 2 == 0) {
            char[] encrypted = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int length = (elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1) * 50;
            Object[] result = new Object[1];
            decrypt(encrypted, length, result);
            tag = result[0];
        } else {
            char[] encrypted = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int length = 16 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decrypt(encrypted, length, result);
            tag = result[0];
        }
        e(((String) tag).intern(), message);
    }

    public static void e(String tag, String msg, Throwable tr) {
        int i = 2 % 2;
        int next = callCounter + 67;
        callCounterMirror = next % 128;
        int parity = next % 2;
        log(Level.ERROR, tag, msg, tr);
        int after = callCounter + 47;
        callCounterMirror = after % 128;
        int afterParity = after % 2;
    }

    public static void e(String tag, Throwable tr) {
        int i = 2 % 2;
        int next = callCounterMirror + 21;
        callCounter = next % 128;
        Object defaultTag;
        if (next % 2 != 0) {
            char[] encrypted = {};
            int length = 1 / TextUtils.indexOf("", '\u0001');
            Object[] result = new Object[1];
            decrypt(encrypted, length, result);
            defaultTag = result[0];
        } else {
            char[] encrypted = {};
            int length = TextUtils.indexOf("", '0') + 16;
            Object[] result = new Object[1];
            decrypt(encrypted, length, result);
            defaultTag = result[0];
        }
        e(((String) defaultTag).intern(), tag, tr);
    }

    public static String objectToPrettyString(Object object) {
        int i = 2 % 2;
        if (!loggingEnabled()) {
            int next = callCounterMirror + 51;
            callCounter = next % 128;
            int parity = next % 2;
            return "";
        }
        String json = gson.toJson(object);
        int after = callCounter + 53;
        callCounterMirror = after % 128;
        int afterParity = after % 2;
        return json;
    }

    private static void log(Level level, String tag, String msg, Object object) {
        int i = 2 % 2;
        int next = callCounter + 31;
        callCounterMirror = next % 128;
        if (next % 2 == 0) {
            loggingEnabled();
            throw null;
        }
        if (loggingEnabled() || level == Level.ERROR) {
            log(level, tag, msg + "\n" + objectToPrettyString(object), null);
            int after = callCounter + 41;
            callCounterMirror = after % 128;
            int afterParity = after % 2;
        }
    }

    private static void log(Level level, String tag, String msg, Throwable tr) {
        int i = 2 % 2;
        int next = callCounter + 117;
        callCounterMirror = next % 128;
        if (next % 2 == 0) {
            loggingEnabled();
            ((Object) null).hashCode();
            throw null;
        }
        if (loggingEnabled() || level == Level.ERROR) {
            writer.write(level, tag, msg, tr);
        }
        int after = callCounterMirror + 121;
        callCounter = after % 128;
        int afterParity = after % 2;
    }

    static void initDecryptKeys() {
        decryptKeyC = '\u44de';
        decryptKeyE = '\u7529';
        decryptKeyB = '\ud8f2';
        decryptKeyD = '\uee43';
    }

    private static String decodeName(short length, short seed, byte offset) {
        byte[] table = NAME_TABLE;
        int index = 4 - offset * 3;
        int last = length * 2;
        int value = seed * 2 + 111;
        byte[] out = new byte[last + 1];
        int position = -1;
        if (table == null) {
            index++;
            value = last + value;
        }
        while (true) {
            position++;
            out[position] = (byte) value;
            if (position == last) {
                return new String(out, 0);
            }
            byte delta = table[index];
            index++;
            value += delta;
        }
    }

    private static void decrypt(char[] str, int len, Object[] res) {
        try {
            int i = 2 % 2;
            DecryptCursor idx = new DecryptCursor();
            char[] chrs = new char[str.length];
            idx.queueEnd = 0;
            char[] x = new char[2];
            while (idx.queueEnd < str.length) {
                int step = decryptCounter + 67;
                decryptCounterMirror = step % 128;
                int stepParity = step % 2;
                x[0] = str[idx.queueEnd];
                x[1] = str[idx.queueEnd + 1];
                int sum = 58224;
                int count = 0;
                while (true) {
                    Throwable failure;
                    round: {
                        if (count < 16) {
                            char x1 = x[1];
                            char x2 = x[0];
                            int mixed = x2 + sum ^ (x2 << 4) + (char) (int) (decryptKeyB ^ 0xf7d1d4bd49eb7faL);
                            int shifted = x2 >>> 5;
                            char key = decryptKeyD;
                            char x0;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) x1;
                                Object method = ReflectionCache.get(516892051);
                                if (method == null) {
                                    char nameKey = (char) (TextUtils.lastIndexOf("", '0') + 29673);
                                    int nameOffset = 2086 - ExpandableListView.getPackedPositionType(0L);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int nameLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 16;
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = ReflectionCache.resolve(nameKey, nameOffset, nameLength, 210166017,
                                            false, decodeName(b, b1, (byte) b1),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                x0 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break round;
                            }
                            x[1] = x0;
                            char x3 = x[0];
                            int mixed2 = x0 + sum ^ (x0 << 4) + (char) (int) (decryptKeyC ^ 0xf7d1d4bd49eb7faL);
                            int shifted2 = x0 >>> 5;
                            char key2 = decryptKeyE;
                            char x4;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) x3;
                                Object method = ReflectionCache.get(516892051);
                                if (method == null) {
                                    char nameKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 29672);
                                    int nameOffset = 2085 - TextUtils.lastIndexOf("", '0');
                                    int nameLength = 17 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    method = ReflectionCache.resolve(nameKey, nameOffset, nameLength, 210166017,
                                            false, decodeName(b, b1, (byte) b1),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                x4 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break round;
                            }
                            x[0] = x4;
                            sum -= 40503;
                            count++;
                            int roundStep = decryptCounterMirror + 125;
                            decryptCounter = roundStep % 128;
                            if (roundStep % 2 != 0) {
                                int unused = 5 / 3;
                            }
                            continue;
                        }
                        chrs[idx.queueEnd] = x[0];
                        chrs[idx.queueEnd + 1] = x[1];
                        try {
                            Object[] args = {idx, idx};
                            Object method = ReflectionCache.get(-848670703);
                            if (method == null) {
                                char nameKey = (char) Color.red(0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ReflectionCache.resolve(nameKey,
                                        1202 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        android.os.Process.getGidForName("") + 17, -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable t) {
                            failure = t;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            res[0] = new String(chrs, 0, len);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

}
