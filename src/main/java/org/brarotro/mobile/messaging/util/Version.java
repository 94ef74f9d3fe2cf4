/*
 * Wraps a version string that must match a regular expression produced at run time by
 * decodeString, and orders such strings part by part. The constructor rejects null or non-matching
 * input with IllegalArgumentException, so each constructed instance holds a string that passed the
 * match. compareTo(Version) splits both strings on a separator that decodeString also produces. It
 * compares each index as integers when both parts parse, and otherwise as text. equals and
 * compareTo(Object) both delegate to it, and calls also step the static counters stateA and
 * stateB, which all instances share.
 */
package org.brarotro.mobile.messaging.util;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import internal.LoopState;
import internal.MethodCache;

public class Version implements Comparable {

    /**
     * Holds the accepted text. It is set only by the constructor, after the match succeeds, and is
     * read through get().
     */
    private String version;

    /**
     * Returns the stored string. The arithmetic around it only advances the shared counters: with
     * stateB at 1, counter is 56, so stateA becomes 56 and stateB becomes 59.
     */
    public final String get() {
        int i = 2 % 2;
        int counter = stateB + 55;
        int state = stateA = counter % 128;
        int parity = counter % 2;
        String str = this.version;
        int nextCounter = state + 3;
        stateB = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return str;
    }

    @Override
    public int compareTo(Object obj) {
        int i = 2 % 2;
        int counter = stateA + 79;
        stateB = counter % 128;
        int parity = counter % 2;
        int compareTo = compareTo((Version) obj);
        int nextCounter = stateB + 9;
        stateA = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return compareTo;
    }

    private static final byte[] SEED_BYTES = {};
    private static final int SEED_KEY = 151;
    /**
     * Counters stepped only by decodeString. Each update is taken modulo 128, so they stay within
     * 0..127.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * Shared by every instance and stepped by the instance methods, always modulo 128. Their
     * values feed only parity checks.
     */
    private static int stateB = 1;
    private static int stateA = 0;
    /**
     * Source characters read by decodeString at index offset + position. Each caller picks its own
     * slice through offset and length.
     */
    private static char[] ENCODED_CHARS = {};
    /**
     * Passed to the second reflective step of decodeString for every character, along with the
     * position and the caller's key.
     */
    private static long ENCODED_KEY = 7892874319619785090L;

    public Version(String version) {

        // Null input skips to the final throw at the end of the constructor. Non-null input is
        // tested against the pattern.
        if (version != null) {
            // These values choose the key and the slice of ENCODED_CHARS that decodeString turns
            // into the regular expression used by matches.
            char key = (char) (53645 - ImageFormat.getBitsPerPixel(0));
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The nested conditional maps the packed position to -1, 0 or 1 before it is added to
            // the base length.
            int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 29;
            int offset = KeyEvent.keyCodeFromString("");
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            // String.matches needs the whole string to match, not just a prefix. On success the
            // value is stored and the constructor returns.
            if (version.matches(((String) out[0]).intern())) {
                int counter = stateA + 25;
                stateB = counter % 128;
                if (counter % 2 == 0) {
                    this.version = version;
                    int crash = 74 / 0;
                } else {
                    this.version = version;
                }
                return;
            }
            // Reached only by a non-null string that fails the match. The message comes from
            // decodeString with a different slice.
            char errorKey = (char) Color.alpha(0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int errorLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 21;
            float pointLength = PointF.length(0.0F, 0.0F);
            int errorOffset = 28 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            Object[] errorOut = new Object[1];
            decodeString(errorKey, errorLength, errorOffset, errorOut);
            String message = ((String) errorOut[0]).intern();
            throw new IllegalArgumentException(message);
        }
        // Reached only for null input. A third slice supplies the message.
        char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int length = KeyEvent.keyCodeFromString("") + 23;
        int offset = TextUtils.indexOf("", "", 0) + 50;
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        String message = ((String) out[0]).intern();
        throw new IllegalArgumentException(message);
    }

    /**
     * Returns a negative, zero or positive value. Parts are compared index by index, and the first
     * index that differs decides the result.
     */
    public int compareTo(Version version) {
        int i = 2 % 2;
        String own = get();
        char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 17845);
        int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6;
        int offset = ExpandableListView.getPackedPositionChild(0L) + 74;
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        // String.split treats its argument as a regular expression, and it drops trailing empty
        // parts from the result.
        String[] split = own.split(((String) out[0]).intern());
        String other = version.get();
        char otherKey = (char) (17844 - android.os.Process.getGidForName(""));
        int otherLength = 6 - Color.argb(0, 0, 0, 0);
        int otherOffset = 73 - Drawable.resolveOpacity(0, 0);
        Object[] otherOut = new Object[1];
        decodeString(otherKey, otherLength, otherOffset, otherOut);
        String[] otherSplit = other.split(((String) otherOut[0]).intern());
        // Looping to the longer length lets a missing part count as 0 on the numeric path, or as
        // an empty string on the text path. For example, [1] against [1, 0] reaches index 1 with 0
        // against 0, continues, and ends by returning 0.
        int max = Math.max(split.length, otherSplit.length);
        for (int index = 0; index < max; index++) {
            // Numeric comparison; a non-numeric part falls through to the text comparison below
            numeric: {
                int part;
                NumberFormatException error;
                ownPart: {
                    try {
                        // A part past the end of this split counts as 0.
                        if (index >= split.length) {
                            part = 0;
                            break ownPart;
                        }
                    } catch (NumberFormatException e) {
                        error = e;
                        break numeric;
                    }
                    int counter = stateB + 25;
                    stateA = counter % 128;
                    int parity = counter % 2;
                    try {
                        if (parity == 0) {
                            // A part that is not an int, including one too large for int, throws
                            // NumberFormatException. That sends this index to the text comparison.
                            part = Integer.parseInt(split[index]);
                            break ownPart;
                        }
                        part = Integer.parseInt(split[index]);
                    } catch (NumberFormatException e) {
                        error = e;
                        break numeric;
                    }
                    try {
                        try {
                            int crash = 45 / 0;
                        } catch (NumberFormatException e) {
                            error = e;
                            break numeric;
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int otherPart;
                otherPartBlock: {
                    try {
                        if (index < otherSplit.length) {
                            // If the other part fails to parse, the index also goes to the text
                            // path, even though this side's part parsed.
                            otherPart = Integer.parseInt(otherSplit[index]);
                            break otherPartBlock;
                        }
                    } catch (NumberFormatException e) {
                        error = e;
                        break numeric;
                    }
                    int counter = stateA + 75;
                    stateB = counter % 128;
                    int parity = counter % 2;
                    otherPart = 0;
                }
                // Integer comparison: [1, 10] against [1, 9] reaches index 1 with 10 > 9 and
                // returns 1. A text comparison would instead have put "10" before "9".
                if (part < otherPart) {
                    int counter = stateB + 15;
                    stateA = counter % 128;
                    if (counter % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return -1;
                }
                if (part > otherPart) {
                    return 1;
                }
                continue;
            }
            // Text path: here a missing part becomes the empty string, not 0.
            String str;
            if (index < split.length) {
                str = split[index];
            } else {
                str = "";
            }
            String str3;
            if (index < otherSplit.length) {
                str3 = otherSplit[index];
            } else {
                str3 = "";
            }
            // An empty part ranks above a non-empty one. For example, [1] against [1, rc] compares
            // "" with "rc" at index 1 and returns 1, so the shorter version sorts after the longer
            // one.
            if (str.isEmpty()) {
                int counter = stateA + 15;
                stateB = counter % 128;
                int parity = counter % 2;
                if (!str3.isEmpty()) {
                    int nextCounter = stateA + 107;
                    stateB = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    return 1;
                }
            }
            // This is the mirror case: a non-empty part against a missing or empty one returns -1.
            if (!str.isEmpty() && str3.isEmpty()) {
                int counter = stateA + 97;
                stateB = counter % 128;
                int parity = counter % 2;
                return -1;
            }
            // String.compareTo orders by UTF-16 code units, so "2" against "a" gives a negative
            // value. The raw difference is returned, not just -1 or 1.
            int compareTo = str.compareTo(str3);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        // Every index matched, either as numbers or as text.
        return 0;
    }

    @Override
    public boolean equals(Object obj2) {
        int i = 2 % 2;
        int counter = stateB + 103;
        stateA = counter % 128;
        int parity = counter % 2;
        boolean equal = true;
        if (parity != 0 ? this == obj2 : this == obj2) {
            return true;
        }
        if (obj2 == null) {
            return false;
        }
        // Because this uses getClass() rather than instanceof, a subclass instance is never equal
        // to a plain Version.
        if (getClass() != obj2.getClass()) {
            int nextCounter = stateA + 1;
            stateB = nextCounter % 128;
            int nextParity = nextCounter % 2;
            return false;
        }
        return compareTo((Version) obj2) != 0 ? false : equal;
    }

    // Decodes length chars of ENCODED_CHARS starting at offset and stores the result in out[0]
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // Builds one long per output character in the first loop, then narrows each one to a char
        // in the second.
        try {
            int i = 2 % 2;
            LoopState loopState = new LoopState();
            long[] decoded = new long[length];
            loopState.shuffleEnabled = 0;
            int counter = cursorA + 5;
            cursorB = counter % 128;
            int parity = counter % 2;
            // loopState.shuffleEnabled is the loop index. Inside the loop, only the third
            // reflective call receives loopState, so that call has to advance the index or the
            // loop never ends.
            while (loopState.shuffleEnabled < length) {
                int loopCounter = cursorB + 17;
                cursorA = loopCounter % 128;
                int loopParity = loopCounter % 2;
                int position = loopState.shuffleEnabled;
                char encoded = ENCODED_CHARS[offset + position];
                long longValue;
                try {
                    Object[] args = {(int) encoded};
                    // The target method is taken from MethodCache by key. The longer lookup
                    // arguments are used only when the cache returns null.
                    Object cachedMethod = MethodCache.getCachedMethodByPackedKey(1132670640);
                    if (cachedMethod == null) {
                        char methodKey = (char) (58575 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        cachedMethod = MethodCache.getMethodByPackedKey(methodKey,
                                1218 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                12 - View.getDefaultSize(0, 0), 1372252706, false, "", new Class[]{int.class});
                    }
                    // Converts the source character to a long through the resolved static method.
                    longValue = (Long) ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Throwing the cause surfaces the target's own
                    // exception instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long positionValue = position;
                long encodedKey = ENCODED_KEY;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = encodedKey;
                    args[1] = positionValue;
                    // Arguments are the source value, position, ENCODED_KEY and key, in the order
                    // of the parameter types long, long, long and int.
                    args[0] = longValue;
                    Object cachedMethod = MethodCache.getCachedMethodByPackedKey(617652916);
                    if (cachedMethod == null) {
                        char methodKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int methodOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2907;
                        int methodLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 11;
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        cachedMethod = MethodCache.getMethodByPackedKey(methodKey, methodOffset, methodLength, 916022822, false,
                                mapBExpr(b, b2, (byte) b2), new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the result at the same position it was read from, so output order matches
                // source order.
                decoded[position] = mixed;
                try {
                    Object[] args = {loopState, loopState};
                    Object cachedMethod = MethodCache.getCachedMethodByPackedKey(-1735352777);
                    if (cachedMethod == null) {
                        cachedMethod = MethodCache.getMethodByPackedKey((char) ((ViewConfiguration.getWindowTouchSlop()
                                >> 8) + 58575), (android.os.Process.myTid() >> 22) + 1218,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 12, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass restarts the shared index at 0 and relies on the same reflective
            // call to advance it.
            char[] cArr = new char[length];
            loopState.shuffleEnabled = 0;
            while (loopState.shuffleEnabled < length) {
                int loopCounter = cursorA + 119;
                cursorB = loopCounter % 128;
                Throwable error;
                failed: {
                    if (loopCounter % 2 == 0) {
                        cArr[loopState.shuffleEnabled] = (char) (int) decoded[loopState.shuffleEnabled];
                        try {
                            Object[] args = {loopState, loopState};
                            Object cachedMethod = MethodCache.getCachedMethodByPackedKey(-1735352777);
                            if (cachedMethod == null) {
                                char methodKey = (char) (58575 - TextUtils.getOffsetAfter("", 0));
                                float maxVolume = AudioTrack.getMaxVolume();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                cachedMethod = MethodCache.getMethodByPackedKey(methodKey,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1217,
                                        13 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), -1965466971,
                                        false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) cachedMethod).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        int crash = 19 / 0;
                        continue;
                    }
                    // The cast to char keeps only the low 16 bits of each long.
                    cArr[loopState.shuffleEnabled] = (char) (int) decoded[loopState.shuffleEnabled];
                    try {
                        Object[] args = {loopState, loopState};
                        Object cachedMethod = MethodCache.getCachedMethodByPackedKey(-1735352777);
                        if (cachedMethod == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            cachedMethod = MethodCache.getMethodByPackedKey((char) ((globalActionKeyTimeout
                                    < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 58574),
                                    ImageFormat.getBitsPerPixel(0) + 1219,
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) cachedMethod).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Uses the same unwrapping as the first loop: the cause if there is one, otherwise
                // the caught throwable itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Hands the result back through the one-element array rather than a return value.
            out[0] = new String(cArr);
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, checked or not, without wrapping, so callers see the
            // original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string from running differences over SEED_BYTES: each byte written is the previous
     * value minus the next seed byte. With all three arguments 0, as decodeString passes them,
     * length is 1 - 0 * 3 = 1 and value is 107. So one byte is written and the method returns
     * before reading SEED_BYTES.
     */
    private static String mapBExpr(byte b, short s, byte b2) {
        int length = 1 - s * 3;
        byte[] source = SEED_BYTES;
        int index = 4 - b * 2;
        int value = 107 - b2 * 3;
        byte[] bArr = new byte[length];
        int position;
        if (source == null) {
            int nextIndex = index;
            nextIndex++;
            position = 0;
            value = -index + value;
            index = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            bArr[position] = (byte) value;
            if (nextPosition == length) {
                // new String(byte[], int) uses the int as the high byte of each char, so passing 0
                // gives chars equal to the unsigned byte values.
                return new String(bArr, 0);
            }
            byte delta = source[index];
            index++;
            position = nextPosition;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so Java lets a checked Throwable
        // leave a method that declares none.
        throw (T) thrown;
    }
}
