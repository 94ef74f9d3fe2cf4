/*
 * Looks up and caches a version string for a named library. getVersion first checks the name and
 * returns any cached result. Otherwise it loads a properties resource whose path is a decoded
 * format string filled with the name, reads one decoded key, logs the outcome and falls back to a
 * decoded default when nothing was found. The messages, log tags, resource pattern, property key
 * and default are produced at runtime by decodeString, which shifts, transforms, rotates and
 * optionally reverses characters. The static initializer must set key before its first
 * decodeString call, then builds the shared logger and the single instance that getInstance
 * returns.
 */
package com.google.android.gms.common.internal;

import android.graphics.Color;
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

import com.google.android.gms.common.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import runtime.DecodeState;
import runtime.lookup;

@Deprecated
public class LibraryVersion {
    /**
     * Updated modulo 128 inside decodeString's loops, so from its start value it stays in 0 to
     * 127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Created once in the static initializer after the logger, and returned by every getInstance
     * call.
     */
    private static final LibraryVersion instance;
    /**
     * Passed as the second argument to the per-character transform in decodeString; initKey must
     * run before any decode for the value to be set.
     */
    private static int key;
    /**
     * Shared by all instances; its tag is decoded in the static initializer.
     */
    private static final GmsLogger logger;
    private static final byte[] decodeTable = {};
    private static final int decodeKey = 212;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    /**
     * Maps a library name to the string getVersion returned for it, including the default, so
     * later calls skip the resource lookup; the check and the put are separate steps, so two
     * threads may both load the same name and store equal values.
     */
    private final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    @Deprecated
    public String getVersion(String libraryName) {
        try {
            char[] encoded = {};
            long realtime = SystemClock.elapsedRealtimeNanos();
            // Decode parameters come from platform calls whose results are fixed for these
            // arguments; for example, Color.red(0) is 0, so rotation below is 18.
            int base = 159 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int length = 33 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            int rotation = Color.red(0) + 18;
            Object[] out = new Object[1];
            decodeString(true, encoded, base, length, rotation, out);
            // Rejects a null or empty name before the cache is touched, using the decoded text as
            // the error message.
            Preconditions.checkNotEmpty(libraryName, ((String) out[0]).intern());
            InputStream stream = null;
            if (cache.containsKey(libraryName)) {
                String cached = (String) cache.get(libraryName);
                int next = stateA + 35;
                stateB = next % 128;
                // The branch is chosen from the rolling stateA value.
                if (next % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return cached;
            }
            // Properties and version are set up here because both the found, missing and failed
            // paths below assign version before it is cached.
            Properties properties = new Properties();
            String version = null;
            try {
                try {
                    char[] formatChars = {};
                    base = (ViewConfiguration.getScrollBarSize() >> 8) + 159;
                    length = Gravity.getAbsoluteGravity(0, 0) + 14;
                    rotation = 1 - KeyEvent.keyCodeFromString("");
                    out = new Object[1];
                    decodeString(false, formatChars, base, length, rotation, out);
                    // A resource that cannot be found yields null rather than an exception, which
                    // routes to the warning branch.
                    stream = LibraryVersion.class
                            .getResourceAsStream(String.format(((String) out[0]).intern(), new Object[]{libraryName}));
                    version = null;
                    if (stream != null) {
                        // May throw IOException, handled by the catch below, which logs and leaves
                        // version null.
                        properties.load(stream);
                        char[] keyChars = {};
                        base = MotionEvent.axisFromString("") + 174;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        // PointF.length(0, 0) is 0, so the sign term is 0 and length becomes 7.
                        length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 7;
                        float minVolume = AudioTrack.getMinVolume();
                        rotation = 2 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        out = new Object[1];
                        decodeString(false, keyChars, base, length, rotation, out);
                        // The null default means a resource without the decoded key falls through
                        // to the fallback value further down.
                        version = properties.getProperty(((String) out[0]).intern(), null);
                        char[] separatorChars = {};
                        // Color.rgb(0, 0, 0) is 0xFF000000, i.e. -16777216, so base becomes
                        // -16777216 + 16777369 = 153.
                        base = Color.rgb(0, 0, 0) + 16777369;
                        length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 12;
                        // makeMeasureSpec(0, 0) is 0, so rotation is 2.
                        rotation = 2 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        out = new Object[1];
                        decodeString(false, separatorChars, base, length, rotation, out);
                        String separator = ((String) out[0]).intern();
                        char[] tagChars = {};
                        base = (ViewConfiguration.getScrollBarSize() >> 8) + 167;
                        length = 14 - Drawable.resolveOpacity(0, 0);
                        rotation = (ViewConfiguration.getPressedStateDuration() >> 16) + 10;
                        out = new Object[1];
                        decodeString(true, tagChars, base, length, rotation, out);
                        // Logs at verbose level the name, the decoded separator and the version,
                        // which may still be null if the key was absent.
                        logger.v(((String) out[0]).intern(), libraryName + separator + version);
                    } else {
                        char[] messageChars = {};
                        base = ExpandableListView.getPackedPositionChild(0L) + 156;
                        length = (ViewConfiguration.getTapTimeout() >> 16) + 43;
                        rotation = 32 - (ViewConfiguration.getEdgeSlop() >> 16);
                        out = new Object[1];
                        decodeString(false, messageChars, base, length, rotation, out);
                        String message = ((String) out[0]).intern();
                        StringBuilder builder = new StringBuilder(message).append(libraryName);
                        char[] tagChars = {};
                        base = TextUtils.indexOf("", '0', 0) + 168;
                        length = 14 - ExpandableListView.getPackedPositionGroup(0L);
                        rotation = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10;
                        out = new Object[1];
                        decodeString(true, tagChars, base, length, rotation, out);
                        logger.w(((String) out[0]).intern(), builder.toString());
                        // Explicitly null so the fallback block below supplies the default.
                        version = null;
                    }
                } catch (IOException e) {
                    char[] messageChars = {};
                    base = 155 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    length = 43 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    // Color.rgb(0, 0, 0) is -16777216, so rotation becomes 32.
                    rotation = Color.rgb(0, 0, 0) + 16777248;
                    out = new Object[1];
                    decodeString(false, messageChars, base, length, rotation, out);
                    String message = ((String) out[0]).intern();
                    StringBuilder builder = new StringBuilder(message).append(libraryName);
                    char[] tagChars = {};
                    base = 166 - TextUtils.lastIndexOf("", '0', 0);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    length = 14 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    rotation = (KeyEvent.getMaxKeyCode() >> 16) + 10;
                    out = new Object[1];
                    decodeString(true, tagChars, base, length, rotation, out);
                    // The IOException is passed to the logger with the message and the name;
                    // execution then continues to close the stream and apply the default.
                    logger.e(((String) out[0]).intern(), builder.toString(), e);
                }
            } catch (Throwable t) {
                if (stream != null) {
                    IOUtils.closeQuietly(stream);
                }
                throw t;
            }
            // Normal-path close; closeQuietly is used so a failing close cannot replace the
            // result.
            if (stream != null) {
                int next = stateA + 97;
                stateB = next % 128;
                if (next % 2 == 0) {
                    IOUtils.closeQuietly(stream);
                    ((Object) null).hashCode();
                    throw null;
                }
                IOUtils.closeQuietly(stream);
            }
            // Reached when the resource was missing, unreadable or lacked the key; logs at debug
            // and substitutes a decoded default, so the value stored below is never null, as
            // ConcurrentHashMap requires.
            if (version == null) {
                char[] tagChars = {};
                long threadTime = SystemClock.currentThreadTimeMillis();
                base = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 166;
                float minVolume = AudioTrack.getMinVolume();
                length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                rotation = 10 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                out = new Object[1];
                decodeString(true, tagChars, base, length, rotation, out);
                String tag = ((String) out[0]).intern();
                char[] messageChars = {};
                // Color.argb(0, 0, 0, 0) is 0, so base is 158.
                base = Color.argb(0, 0, 0, 0) + 158;
                long cpuTime = android.os.Process.getElapsedCpuTime();
                length = 162 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                rotation = 22 - (ViewConfiguration.getLongPressTimeout() >> 16);
                out = new Object[1];
                decodeString(true, messageChars, base, length, rotation, out);
                logger.d(tag, ((String) out[0]).intern());
                char[] defaultChars = {};
                base = 143 - Color.argb(0, 0, 0, 0);
                length = 7 - ExpandableListView.getPackedPositionGroup(0L);
                float minVolume1 = AudioTrack.getMinVolume();
                rotation = 4 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1);
                out = new Object[1];
                decodeString(false, defaultChars, base, length, rotation, out);
                version = ((String) out[0]).intern();
            }
            // The default is cached too, so a name with no resource is logged only on its first
            // lookup.
            cache.put(libraryName, version);
            return version;
        } catch (Throwable undeclared) {
            // Rethrows checked and unchecked throwables unchanged without declaring them.
            throw rethrow(undeclared);
        }
    }

    static void initKey() {
        // Must be called before decodeString is first used; the static initializer does this as
        // its first step.
        key = 2032332427;
    }

    protected LibraryVersion() {
    }

    // Decodes a string from shifted characters, optionally rotated and reversed; the result goes to out[0].
    private static void decodeString(boolean reverse, char[] input, int base, int length, int rotation, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] values = new char[length];
            state.startTime = 0;
            // The loop body never increments state.startTime itself; termination depends on the
            // second invoked method advancing it.
            while (state.startTime < length) {
                int next = counterB + 79;
                counterA = next % 128;
                state.repeatCount = input[state.startTime];
                values[state.startTime] = (char) (base + state.repeatCount);
                int index = state.startTime;
                char current = values[index];
                int seed = key;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) current;
                    // A cached lookup by id returns null until resolved, in which case
                    // resolveMethod finds a static method taking two ints.
                    Object method = lookup.cachedMethod(1491260413);
                    if (method == null) {
                        method = lookup.resolveMethod((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 3569), 1230 - TextUtils.getCapsMode("", 0, 0),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 24, 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    // Static call with a null receiver; the result is unboxed as a Character, so
                    // the resolved method must return a char.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions from the target in InvocationTargetException;
                    // unwrapping the cause lets callers see the original throwable.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[index] = charValue;
                try {
                    // Receives the shared state object twice; its effect on state is what moves
                    // the loop forward.
                    Object[] args = {state, state};
                    Object method = lookup.cachedMethod(716388514);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char c1 = (char) (55687 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 2351;
                        int count = TextUtils.getCapsMode("", 0, 0) + 45;
                        byte size = (byte) 0;
                        byte position = (byte) size;
                        method = lookup.resolveMethod(c1, offset, count, 955972656, false,
                                decodeName(size, position, (byte) position), new Class[]{Object.class, Object.class});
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
            // Left-rotates by rotation positions: with length 5, rotation 2 and values abcde, the
            // first two move to the end, giving cdeab.
            if (rotation > 0) {
                int next = counterA + 79;
                counterB = next % 128;
                state.repeatMode = rotation;
                char[] copy = new char[length];
                System.arraycopy(values, 0, copy, 0, length);
                System.arraycopy(copy, 0, values, length - state.repeatMode, state.repeatMode);
                System.arraycopy(copy, state.repeatMode, values, 0, length - state.repeatMode);
            }
            // Reverses the array after rotation, so cdeab becomes baedc; as above, state.startTime
            // is advanced only by the invoked method.
            if (reverse) {
                char[] reversed = new char[length];
                state.startTime = 0;
                while (state.startTime < length) {
                    int next = counterB + 29;
                    counterA = next % 128;
                    reversed[state.startTime] = values[length - state.startTime - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = lookup.cachedMethod(716388514);
                        if (method == null) {
                            char c = (char) (TextUtils.indexOf("", '0', 0) + 55687);
                            int offset = 2349 - TextUtils.indexOf("", '0');
                            int count = 45 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            byte size = (byte) 0;
                            byte position = (byte) size;
                            method = lookup.resolveMethod(c, offset, count, 955972656,
                                    false, decodeName(size, position, (byte) position), new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int after = counterB + 5;
                    counterA = after % 128;
                }
                values = reversed;
            }
            // The final characters become the result in out[0]; callers intern it.
            out[0] = new String(values);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * T is inferred as an unchecked type at each call site, so a checked exception passes through
     * undeclared; the RuntimeException return type only lets callers write throw rethrow(e), and
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Sets key first, because the decode below already depends on it.
        initKey();
        char[] encoded = {};
        int base = 167 - (ViewConfiguration.getScrollBarSize() >> 8);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int length = 14 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        int rotation = 9 - android.os.Process.getGidForName("");
        Object[] out = new Object[1];
        decodeString(true, encoded, base, length, rotation, out);
        String tag = ((String) out[0]).intern();
        // The logger must exist before getVersion logs, so it is built in the initializer ahead of
        // the instance.
        logger = new GmsLogger(tag, "");
        instance = new LibraryVersion();
        int next = stateC + 29;
        stateD = next % 128;
    }

    // Builds a name from the byte table starting at the given seeds.
    private static String decodeName(byte size, short offset, int start) {
        // Builds a running sum: the first byte is the starting value and each later byte adds the
        // next table delta; the result has 1 - 4 * size bytes, so size is expected to be zero or
        // negative.
        int value = 106 - start * 3;
        byte[] table = decodeTable;
        int count = size * 4;
        int position = offset * 2 + 4;
        byte[] result = new byte[1 - count];
        int last = 0 - count;
        int index;
        if (table == null) {
            index = 0;
            position++;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // The deprecated hibyte constructor with 0 maps each byte b to the char b & 0xFF.
                return new String(result, 0);
            }
            index++;
            byte delta = table[position];
            position++;
            value += delta;
        }
    }

    /**
     * Returns the instance made in the static initializer while updating the rolling stateA and
     * stateB values.
     */
    public static LibraryVersion getInstance() {
        int var0 = stateB + 73;
        int current = stateA = var0 % 128;
        LibraryVersion object = instance;
        int tmp = current + 47;
        stateB = tmp % 128;
        if (tmp % 2 == 0) {
            throw null;
        }
        return object;
    }
}
