/*
 * Defines two public string constants for error domains, both produced while the class is
 * initialized. The static block first loads charTable and longKey through initKeys, then decodes
 * each constant with decodeString and interns it. decodeString maps each char of charTable through
 * two reflectively resolved functions into one long per position, then narrows those longs to
 * chars. The reflective methods come from MethodCache or are resolved on a miss, with decodeName
 * supplying one method name. The counter fields indexA and indexB carry over from the first decode
 * to the second and choose which side of offset the table is read from.
 */
package com.wellato.sdkcommons.Network;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import guard.CharDecoderState;
import guard.MethodCache;

/**
 * This is a container for all error domains that are used by KNYCommons.
 */

public class SDKCommonsErrorDomains {
    /**
     * Encoded chars read by decodeString at offset plus or minus the position; assigned by
     * initKeys.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as the seed argument of the per-position function.
     */
    private static long longKey;
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;
    /**
     * indexA and indexB persist between decodeString calls, so the second decode starts from the
     * counters the first one left.
     */
    private static int indexA;
    private static int indexB;
    private static int stateA;
    private static int stateB;
    /**
     * Assigned once in the static block from the first decode and interned, so equal strings share
     * one instance.
     */
    public static final String KNYCONSTANT_NETWORK_ERROR;
    public static final String KNYCONSTANT_DATABASE_ERROR;

    static {
        encodedLength = 173;
        indexA = 0;
        indexB = 1;
        stateA = 0;
        stateB = 1;
        // Must run first: decodeString reads charTable and longKey, and charTable is null until
        // initKeys assigns it.
        initKeys();
        char key = (char) (AndroidCharacter.getMirror('0') - 48);
        // Color.green(0) is 0, so this decode produces 16 chars.
        int length = 16 - Color.green(0);
        int offset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        Object[] result = new Object[1];
        // indexA is 0 on entry, so phase one computes 37 at each step, an odd counter, and chars
        // come from charTable[offset + position]. Phase two computes 124, which is even, takes the
        // normal path and leaves indexA at 124.
        decodeString(key, length, offset, result);
        KNYCONSTANT_NETWORK_ERROR = ((String) result[0]).intern();
        char key1 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
        float maxVolume = AudioTrack.getMaxVolume();
        // getMaxVolume is positive, so the sign term is 1 and length1 is also 16.
        int length1 = 17 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int offset1 = MotionEvent.axisFromString("") + 1;
        Object[] result1 = new Object[1];
        // Starting from indexA 124, phase one computes 161, again odd, so this constant is also
        // read forward from offset. Phase two computes 33 + 87 = 120, even, so it takes the normal
        // path.
        decodeString(key1, length1, offset1, result1);
        KNYCONSTANT_DATABASE_ERROR = ((String) result1[0]).intern();
        int next = stateB + 51;
        stateA = next % 128;
        int parity = next % 2;
    }

    /**
     * Decodes a string from the character table; the reflective calls advance state.index.
     */
    private static void decodeString(char key, int length, int offset, Object[] result) {
        try {
            int zero = 2 % 2;
            // state.index is the position used by both phases and is reset to 0 before each.
            CharDecoderState state = new CharDecoderState();
            // One long per output char. A length of 0 skips both loops and yields an empty string,
            // and a negative length throws here.
            long[] values = new long[length];
            state.index = 0;
            while (true) {
                Throwable error;
                failed: {
                    // Phase two starts once every position has its long.
                    if (state.index >= length) {
                        char[] chars = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            // The counter's parity selects the path; in both static-block calls
                            // the counter is even here, so the path after this block runs.
                            int counter = indexB + 87;
                            indexA = counter % 128;
                            if (counter % 2 != 0) {
                                chars[state.index] = (char) (int) values[state.index];
                                try {
                                    Object[] args = {state, state};
                                    Object method = MethodCache.lookup(-1735352777);
                                    ((Method) (method == null
                                            ? MethodCache.resolve((char) (58575
                                            - View.resolveSizeAndState(0, 0, 0)),
                                            View.combineMeasuredStates(0, 0) + 1218,
                                            ImageFormat.getBitsPerPixel(0) + 13, -1965466971, false, "",
                                            new Class[]{Object.class, Object.class}) : method)).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break failed;
                                }
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // Narrowing keeps the low 16 bits of each long.
                            chars[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = MethodCache.lookup(-1735352777);
                                if (method == null) {
                                    method = MethodCache.resolve((char) (58575
                                            - View.resolveSize(0, 0)), ImageFormat.getBitsPerPixel(0) + 1219,
                                            AndroidCharacter.getMirror('0') - 36, -1965466971, false, "",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                // invoke wraps the target's exception, so its cause is thrown when
                                // present.
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }
                        // Exactly length chars, returned through result[0].
                        result[0] = new String(chars);
                        return;
                    }
                    // The parity of indexA + 37 decides which direction the table is walked for
                    // this position.
                    int counter = indexA + 37;
                    indexB = counter % 128;
                    if (counter % 2 == 0) {
                        int position = state.index;
                        // Walks backward from offset, so offset - position must stay at or above 0
                        // for every position below length.
                        char encoded = charTable[offset - position];
                        long mapped;
                        try {
                            Object[] args = {(int) encoded};
                            // Maps the encoded char to a long. A cached Method is used when found;
                            // otherwise resolve builds one from a char, two ints, an id, a flag, a
                            // name and parameter types computed from Android API calls.
                            Object method = MethodCache.lookup(1132670640);
                            if (method == null) {
                                method = MethodCache.resolve((char) (ExpandableListView.getPackedPositionType(0L)
                                        + 58575), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1218,
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12, 1372252706, false, "",
                                        new Class[]{int.class});
                            }
                            mapped = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        long positionValue = position;
                        long seed = longKey;
                        long decoded;
                        try {
                            // The slots are filled from the last down but end up in the order
                            // mapped value, position, longKey, key, matching the parameter types
                            // given to resolve.
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = positionValue;
                            args[0] = mapped;
                            Object method = MethodCache.lookup(617652916);
                            if (method == null) {
                                char keyArg = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                int offsetArg = 2908 - Color.blue(0);
                                int lengthArg = 11 - View.resolveSize(0, 0);
                                byte nameArg = (byte) 0;
                                byte nameArg1 = (byte) nameArg;
                                method = MethodCache.resolve(keyArg, offsetArg, lengthArg, 916022822, false,
                                        decodeName(nameArg, nameArg1, (byte) nameArg1),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        // Stored at the position captured before the reflective calls.
                        values[position] = decoded;
                        // The two-argument call on state moves the loop forward, and continue then
                        // returns to the position check.
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(-1735352777);
                            if (method == null) {
                                method = MethodCache.resolve((char) (58575
                                        - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                        Drawable.resolveOpacity(0, 0) + 1218, TextUtils.indexOf("", '0', 0, 0) + 13,
                                        -1965466971, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            // Falls through to the shared unwrap below.
                            error = e1;
                        }
                    } else {
                        int position = state.index;
                        // Walks forward, so offset + length - 1 must be below charTable.length.
                        char encoded = charTable[offset + position];
                        long mapped;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodCache.lookup(1132670640);
                            if (method == null) {
                                method = MethodCache.resolve((char) (58575 - Color.blue(0)),
                                        1217 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        12 - ExpandableListView.getPackedPositionType(0L), 1372252706, false, "",
                                        new Class[]{int.class});
                            }
                            mapped = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        long positionValue = position;
                        long seed = longKey;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = positionValue;
                            args[0] = mapped;
                            Object method = MethodCache.lookup(617652916);
                            if (method == null) {
                                char keyArg = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int offsetArg = ImageFormat.getBitsPerPixel(0) + 2909;
                                int lengthArg = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11;
                                byte nameArg = (byte) 0;
                                byte nameArg1 = (byte) nameArg;
                                method = MethodCache.resolve(keyArg, offsetArg, lengthArg, 916022822, false,
                                        decodeName(nameArg, nameArg1, (byte) nameArg1),
                                        new Class[]{long.class, long.class, long.class, int.class});
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        values[position] = decoded;
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(-1735352777);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = MethodCache.resolve((char) ((currentThreadTimeMillis
                                        < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 58574),
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1217,
                                        12 - (ViewConfiguration.getEdgeSlop() >> 16), -1965466971, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            error = e1;
                        }
                    }
                }
                // Every failure in phase one ends here; the cause of an InvocationTargetException
                // is thrown in place of the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Package-private. Calling it again restores the same table and seed.
     */
    static void initKeys() {
        charTable = new char[]{};
        longKey = 2481951724897202083L;
    }

    /**
     * Builds 4 * s + 1 bytes. The first byte is 107 + 3 * b, and each next one is the previous
     * minus source[position], with position starting at 4 - 2 * i. Called with (0, 0, 0), it
     * stores one byte and returns before reading encodedBytes. new String(out, 0) gives each byte
     * a zero high byte.
     */
    private static String decodeName(short s, byte b, int i) {
        int position = 4 - i * 2;
        byte[] source = encodedBytes;
        int last = s * 4;
        int value = b * 3 + 107;
        byte[] out = new byte[last + 1];
        int index;
        if (source == null) {
            index = 0;
            value = position + -last;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                return new String(out, 0);
            }
            byte delta = source[position];
            index++;
            value += -delta;
            position++;
        }
    }

    /**
     * Throws the Throwable unchecked through an erased generic cast. The RuntimeException return
     * type only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
