/*
 * Forwards logging calls and logger configuration to the logger library's KonyNativeFacade, using
 * one shared facade instance created when the class loads. The static initializer first sets
 * cipherSeed, then runs decodeString twice: the first result becomes TAG and the second names the
 * facade instance stored in loggerObj. The log methods call instance methods on loggerObj, while
 * activatePersistors and setLogLevel call static methods on the facade class. Every public method
 * also advances the shared counter fields, keeping them in the range 0 to 127 with % 128.
 */
package com.wellato.binarydatamanager.misc;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.wellato.logger.Constants.LogLevel;
import com.wellato.logger.Core.KonyNativeFacade;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.ReflectionLoader;

/**
 * Proxy class for the logger library.
 *
 * It's functions are invoked for the relative logging calls.
 */

public class BinaryLogger {
    /**
     * Passed as the second argument to the reflective per-character transform in decodeString, so
     * it must be set before any decoding runs.
     */
    private static int cipherSeed;
    /**
     * Read only by unscrambleString, which subtracts its entries from a running byte value.
     */
    private static final byte keyBytes[] = new byte[]{};
    private static final int keyBase;

    /*
     * Counter pairs updated on every call; their parity guards the
     * throwing branches below.
     */
    private static int decodeCounter;
    private static int decodeMirror;
    private static int callCounter;
    private static int callMirror;
    private static int initCounter;
    private static int initMirror;

    /**
     * Interned result of the first decodeString call in the static initializer.
     */
    static final String TAG;
    /**
     * Single facade instance shared by all the log methods; it is assigned once in the static
     * initializer and must exist before any of them is called.
     */
    static KonyNativeFacade loggerObj;

    static {
        keyBase = 156;
        decodeCounter = 0;
        decodeMirror = 1;
        callCounter = 0;
        callMirror = 1;
        initCounter = 0;
        initMirror = 1;
        // Must run before the decodeString calls below, because decodeString reads cipherSeed for
        // every character.
        initCipherSeed();

        char[] aA = new char[]{};
        // The offset, length and rotation for decodeString are built from constants adjusted by
        // platform calls rather than written as plain literals.
        int sA = 115 - KeyEvent.getDeadChar(0, 0);
        int sA9 = 5 - ImageFormat.getBitsPerPixel(0);
        int sA13 = 2 - TextUtils.lastIndexOf("", '0', 0, 0);
        // One-element array used as an out-parameter: decodeString writes its String into slot 0.
        Object[] sAx = new Object[1];
        decodeString(true, aA, sA, sA9, sA13, sAx);
        TAG = ((String) sAx[0]).intern();

        char[] aA0 = new char[]{};
        int saA0 = 114 - TextUtils.lastIndexOf("", '0', 0, 0);
        int aA0T = 6 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int iA0T = (android.os.Process.myPid() >> 22) + 3;
        Object[] s00 = new Object[1];
        decodeString(true, aA0, saA0, aA0T, iA0T, s00);

        // The facade is created from the second decoded string with a null second argument, and
        // only then given its indirection level.
        loggerObj = new KonyNativeFacade(((String) s00[0]).intern(), null);
        loggerObj.setIndirectionLevel(1);

        int round = initMirror + 85;
        // The % 128 keeps initCounter within 0 to 127.
        initCounter = round % 128;
        if (round % 2 != 0) {
            int fail = 31 / 0;
        }
    }

    /*
     * Activates each of the given log persistors.
     */
    public static void activatePersistors(int[] persistenceOptions) {
        int zero = 2 % 2;
        int round = callCounter + 65;
        callMirror = round % 128;
        int parity = round % 2;
        // Each option goes to the facade separately and in array order; an empty array activates
        // nothing, and a null array throws NullPointerException from the for-each.
        for (int eachOpt : persistenceOptions) {
            KonyNativeFacade.activatePersistors(eachOpt);
            int step = callCounter + 29;
            callMirror = step % 128;
            int stepParity = step % 2;
        }
        int tail = callMirror + 77;
        callCounter = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
    }

    /*
     * Provision to set the logging level.
     */
    public static void setLogLevel(LogLevel level) {
        int zero = 2 % 2;
        int round = callCounter + 39;
        callMirror = round % 128;
        int parity = round % 2;
        // This is a static call on the facade class, not a call on loggerObj.
        KonyNativeFacade.setLogLevel(level);
        if (parity == 0) {
            throw null;
        }
    }

    public static void logDebug(String message) {
        int zero = 2 % 2;
        int round = callCounter + 61;
        callMirror = round % 128;
        if (round % 2 == 0) {
            // Both branches pass the message to loggerObj before anything else happens.
            loggerObj.logDebug(message);
            int fail = 61 / 0;
        } else {
            loggerObj.logDebug(message);
        }
        int tail = callMirror + 71;
        callCounter = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
    }

    public static void logError(String message) {
        int zero = 2 % 2;
        int round = callCounter + 99;
        callMirror = round % 128;
        int parity = round % 2;
        // Forwards the message unchanged; the counter updates around it do not touch the message.
        loggerObj.logError(message);
        int tail = callCounter + 113;
        callMirror = tail % 128;
        if (tail % 2 == 0) {
            int fail = 22 / 0;
        }
    }

    public static void logFatal(String message) {
        int zero = 2 % 2;
        int round = callMirror + 11;
        callCounter = round % 128;
        int parity = round % 2;
        // Same forwarding pattern as the other log methods, but the counter update here starts
        // from callMirror.
        loggerObj.logFatal(message);
        int tail = callMirror + 13;
        callCounter = tail % 128;
        if (tail % 2 != 0) {
            throw null;
        }
    }

    public static void logInfo(String message) {
        int zero = 2 % 2;
        int round = callMirror + 43;
        callCounter = round % 128;
        int parity = round % 2;
        loggerObj.logInfo(message);
        int tail = callCounter + 47;
        callMirror = tail % 128;
        if (tail % 2 == 0) {
            int fail = 87 / 0;
        }
    }

    public static void logTrace(String message) {
        int zero = 2 % 2;
        int round = callMirror + 89;
        callCounter = round % 128;
        int parity = round % 2;
        // Forwards to loggerObj, so the trace message is logged before the parity check that
        // follows.
        loggerObj.logTrace(message);
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static void logWarning(String message) {
        int zero = 2 % 2;
        int round = callCounter + 79;
        callMirror = round % 128;
        int parity = round % 2;
        // Forwards the message to loggerObj, then updates callCounter from callMirror.
        loggerObj.logWarning(message);
        int tail = callMirror + 67;
        callCounter = tail % 128;
        int tailParity = tail % 2;
    }

    static void initCipherSeed() {
        // Fixed seed value; calling this again only resets the same constant.
        BinaryLogger.cipherSeed = 2032332444;
    }

    /**
     * Decodes a char array: each char is shifted by the offset and passed
     * through a reflectively loaded transform, the result is optionally
     * rotated and reversed, and the decoded String is stored in result[0].
     */
    private static void decodeString(boolean reverse, char input[], int offset, int length, int rotation, Object[] result) {
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            // The loop never increments state.index itself; progress depends on the second
            // reflective call, which receives state in both argument slots.
            while (state.index < length) {
                state.current = input[state.index];
                // The offset is added before the transform, e.g. input char 97 with offset 3 gives
                // 100, which is then passed to the transform.
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char value = decoded[position];
                int seed = cipherSeed;
                char transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) value;
                    // The transform Method is looked up in ReflectionLoader's cache by id first,
                    // and is loaded with the given parameters only when the cache returns null.
                    Object method = ReflectionLoader.getCached(1491260413);
                    if (method == null) {
                        method = ReflectionLoader.load((char) (TextUtils.indexOf("", "", 0) + 3569),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 1230,
                                24 - (ViewConfiguration.getScrollBarSize() >> 8), 1252726639, false, "",
                                new Class[]{int.class, int.class});
                    }
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the real exception
                    // instead.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                decoded[position] = transformed;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionLoader.getCached(716388514);
                    if (method == null) {
                        long uptime = SystemClock.uptimeMillis();
                        char id = (char) (55687 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                        int start = KeyEvent.keyCodeFromString("") + 2350;
                        int size = View.getDefaultSize(0, 0) + 45;
                        byte keyStart = (byte) 0;
                        method = ReflectionLoader.load(id, start, size, 955972656, false,
                                unscrambleString(keyStart, keyStart, keyStart), new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            /*
             * Rotate the decoded chars right by the given amount
             */
            if (rotation > 0) {
                int round = decodeMirror + 119;
                decodeCounter = round % 128;
                int parity = round % 2;
                // The rotation moves the first shift chars to the end, e.g. length 5, rotation 2:
                // abcde becomes cdeab; rotation must not exceed length or arraycopy throws.
                state.shift = rotation;
                char[] copy = new char[length];
                // A copy is needed because both arraycopy calls below read from the original order
                // while overwriting decoded.
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                int round = decodeMirror + 15;
                decodeCounter = round % 128;
                int parity = round % 2;
                while (state.index < length) {
                    int step = decodeCounter + 109;
                    decodeMirror = step % 128;
                    if (step % 2 == 0) {
                        reversed[state.index] = decoded[length >> state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionLoader.getCached(716388514);
                            if (method == null) {
                                float origin = PointF.length(0.0F, 0.0F);
                                char id = (char) (55686 - (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1));
                                int start = 2349 - android.os.Process.getGidForName("");
                                int size = 44 - android.os.Process.getGidForName("");
                                byte keyStart = (byte) 0;
                                method = ReflectionLoader.load(id, start, size, 955972656, false,
                                        unscrambleString(keyStart, keyStart, keyStart), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    } else {
                        // Index i reads from the mirrored position, e.g. with length 4, index 0
                        // reads 3 and index 3 reads 0.
                        reversed[state.index] = decoded[length - state.index - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionLoader.getCached(716388514);
                            if (method == null) {
                                char id = (char) (55686 - View.MeasureSpec.getSize(0));
                                int start = 2350 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                int size = 46 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                                byte keyStart = (byte) 0;
                                method = ReflectionLoader.load(id, start, size, 955972656, false,
                                        unscrambleString(keyStart, keyStart, keyStart), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                }
                // The reversed array replaces decoded, so the String built below uses the reversed
                // order.
                decoded = reversed;
            }
            result[0] = new String(decoded);
        } catch (Throwable t) {
            // Any failure, checked or not, is rethrown unchanged through rethrow; the throw
            // keyword lets the method end here without a return value.
            throw rethrow(t);
        }
    }

    private static String unscrambleString(byte keyStart, int valueStart, short countSeed) {
        // Starting values are linear in the arguments: value 106 - 2·valueStart, key index 4 -
        // 2·keyStart, byte count 1 - 3·countSeed; a negative count makes the array allocation
        // throw.
        int value = 106 - valueStart * 2;
        int keyIndex = 4 - keyStart * 2;
        int count = 1 - countSeed * 3;
        final byte key[] = keyBytes;
        byte output[] = new byte[count];
        int i;
        if (key == null) {
            i = 0;
            value += -count;
            keyIndex++;
        } else {
            i = 0;
        }
        while (true) {
            // Each byte after the first is the previous value minus keyBytes[keyIndex], with
            // keyIndex stepping forward by one.
            output[i] = (byte) value;
            if (++i == count) {
                // The String(byte[], int) constructor puts each byte in the low 8 bits of a char
                // with a high byte of 0, so no charset decoding takes place.
                return new String(output, 0);
            }
            value += -key[keyIndex];
            keyIndex++;
        }
    }

    // Rethrows any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as-is, even a
        // checked one, without a throws clause on callers.
        throw (T) thrown;
    }
}
