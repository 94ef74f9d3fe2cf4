/*
 * Gives callers a named logger object and a set of static controls over one shared core logger.
 * Each log method checks the level with the core, builds a Hashtable in getDictionary, and passes
 * it to the core under _loggerName. The Hashtable holds the message, the calling stack frame's
 * file, class, method and line, and the current thread. The static methods pass configuration to
 * the core: config, persistors, level, claims token, listeners and global request parameters. Most
 * catch failures and log them, so callers rarely see exceptions. Map keys and log prefixes come
 * from decodeCharArray and decodeIntArray, which read the static tables declared below.
 */
package com.wellato.logger.Core;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.wellato.logger.Constants.LogLevel;
import com.wellato.logger.LogUtils.LoggerGlobals;
import com.wellato.logger.LogUtils.LoggerUtils;
import com.wellato.logger.LogUtils.PersisterUtils;
import com.wellato.logger.LoggerException.LoggerException;
import com.wellato.logger.UserHelperClasses.FilePersistorConfig;
import com.wellato.logger.UserHelperClasses.IPersistor;
import com.wellato.logger.UserHelperClasses.LogListener;
import com.wellato.logger.UserHelperClasses.LoggerConfig;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import decoder.CharDecodeState;
import decoder.IntDecodeState;
import decoder.MethodResolver;

public final class KonyNativeFacade {
    /**
     * Turned into keyValue by a resolved method in decodeCharArray; that value is then subtracted
     * from every looked-up table char.
     */
    private static int intKey = 536431915;
    /**
     * While true, decodeCharArray reads its byte-array input and ignores the char and int arrays;
     * usePrimaryKeys only matters when this is false.
     */
    private static boolean useSecondaryKeys = true;
    // stepCounter/stepValue and flowStateA/flowStateB drive the parity checks of the control flow
    private static int stepCounter = 0;
    /**
     * Read by decodeByteString, which adds successive entries to a running byte value.
     */
    private static final byte[] encodedData = new byte[]{};
    /**
     * Shifted right by two before it is passed as the base argument of decodeByteString inside
     * decodeCharArray.
     */
    private static final int keyOffset = 34;
    private static int flowStateB = 1;
    private static boolean usePrimaryKeys = true;
    /**
     * Number of extra stack frames getDictionary skips before it reports a caller; the frame used
     * is indirectionLevel + 4.
     */
    private int indirectionLevel = 0;
    /**
     * Every entry is passed through a resolved method before use, and the results form the lookup
     * table that decodeCharArray indexes.
     */
    private static char[] charTable = new char[]{};
    /**
     * Sent as the first argument of each core log call, so every record from this instance carries
     * this name.
     */
    private String _loggerName;
    private static int flowStateA = 0;
    private static int stepValue = 1;
    /**
     * Read twice in decodeIntArray, once as the key list and once as the source of the round keys,
     * so both copies have the same length.
     */
    private static int[] intTable = new int[]{};

    /**
     * Callable only from inside the class, so outside code must go through a constructor that
     * takes a logger name.
     */
    private KonyNativeFacade() {
    }

    /**
     * Stores the name and sets up global state once. The app context and a default
     * FilePersistorConfig are installed only when the globals hold no context yet and a non-null
     * context is given. Later instances leave both untouched. An Exception raised during this
     * setup is logged with a decoded prefix and is not thrown.
     */
    public KonyNativeFacade(String loggerName, Context context) {
        try {
            this._loggerName = loggerName;
            // A null context while no global context exists leaves the globals unset; a later
            // constructor call or setContext must supply one.
            if (LoggerGlobals.getAppContext() == null && context != null) {
                LoggerGlobals.setAppContext(context);
                setPersisterConfig(new FilePersistorConfig());
                int next = stepCounter + 87;
                stepValue = next % 128;
                if (next % 2 != 0) {
                    int unused = 2 % 2;
                }
            }
        } catch (Exception e) {
            byte[] data = {};
            // View.resolveSize(0, 0) returns 0 for an unspecified measure spec, so the offset is
            // 127.
            int offset = 127 - View.resolveSize(0, 0);
            Object[] result = new Object[1];
            // The char and int arrays are passed as null because, with useSecondaryKeys set,
            // decodeCharArray reads only the byte array.
            decodeCharArray(null, data, null, offset, result);
            String prefix = ((String) result[0]).intern();
            // StringBuilder.append writes "null" when the exception has no message, so the log
            // line is still built.
            LoggerUtils.log(new StringBuilder(prefix).append(e.getMessage()).toString());
        }

        int next = stepCounter + 19;
        stepValue = next % 128;
        int parity = next % 2;
    }

    /**
     * setConfig is static, so the config given here replaces the global settings for every logger,
     * not only this instance.
     */
    public KonyNativeFacade(String loggerName, LoggerConfig config, Context context) {
        this(loggerName, context);
        setConfig(config);
    }

    /**
     * Applies a config in three steps: hands it to the core, registers each persistor in its list
     * through setPersisterConfig, then logs a decoded confirmation. A null config changes nothing.
     * LoggerException goes to LoggerUtils.handleException; any other Exception is logged with a
     * decoded prefix.
     */
    public static void setConfig(LoggerConfig config) {
        int unused = 2 % 2;
        if (config != null) {
            int next = stepCounter + 125;
            stepValue = next % 128;
            int parity = next % 2;
            try {
                KonyLoggerCore.setConfig(config);
                // A config without a persistor list still counts as applied; only the
                // per-persistor registration is skipped. Null entries are dropped by the null
                // check in setPersisterConfig.
                if (config.getPersistorList() != null) {
                    Iterator<IPersistor> iterator = config.getPersistorList().iterator();
                    while (iterator.hasNext()) {
                        int step = stepValue + 41;
                        stepCounter = step % 128;
                        int stepParity = step % 2;
                        setPersisterConfig(iterator.next());
                    }
                }

                int[] data = {};
                // View.resolveSizeAndState(0, 0, 0) is 0 here, so 20 chars of the decoded output
                // are kept.
                int length = View.resolveSizeAndState(0, 0, 0) + 20;
                Object[] result = new Object[1];
                // The confirmation is logged only after the core accepted the config and every
                // persistor was registered. A LoggerException from any of these jumps to the
                // handler and skips it.
                decodeIntArray(data, length, result);
                LoggerUtils.log(((String) result[0]).intern());
                int step = stepCounter + 91;
                stepValue = step % 128;
                int stepParity = step % 2;
                int done = stepValue + 55;
                stepCounter = done % 128;
                int doneParity = done % 2;
                return;
            } catch (LoggerException e) {
                LoggerUtils.handleException(e);
            } catch (Exception e) {
                byte[] data = {};
                int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127;
                Object[] result = new Object[1];
                decodeCharArray(null, data, null, offset, result);
                String prefix = ((String) result[0]).intern();
                LoggerUtils.log(new StringBuilder(prefix).append(e.getMessage()).toString());
                int step = stepValue + 55;
                stepCounter = step % 128;
                int stepParity = step % 2;
                return;
            }
        }

        int next = stepValue + 55;
        stepCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Turns on a persistor selected by code. PersisterUtils.isValidActivationDeactivationCode
     * checks the code first, and codes it rejects are ignored without any log. Core failures are
     * handled here and never reach the caller.
     */
    public static void activatePersistors(int code) {
        int unused = 2 % 2;
        int next = stepCounter + 25;
        stepValue = next % 128;
        int parity = next % 2;
        try {
            if (parity != 0) {
                if (PersisterUtils.isValidActivationDeactivationCode(code)) {
                    KonyLoggerCore.activatePersistor(code);
                }
            } else {
                PersisterUtils.isValidActivationDeactivationCode(code);
                throw null;
            }
        } catch (LoggerException e) {
            LoggerUtils.handleException(e);
        } catch (Exception e) {
            e.printStackTrace();
        }

        int step = stepCounter + 1;
        stepValue = step % 128;
        int stepParity = step % 2;
    }

    // Decodes a string stored as pairs of ints with a 16-round block cipher; the text goes to result[0].
    private static void decodeIntArray(int[] data, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            IntDecodeState state = new IntDecodeState();
            char[] block = new char[4];
            char[] output = new char[data.length * 2];
            // Copies the key table into decodedKeys one entry at a time through a resolved method.
            // findCached is tried first and resolve builds the method only when nothing is cached.
            int[] keys = intTable;
            if (keys != null) {
                int count = keys.length;
                int[] decodedKeys = new int[count];
                for (int index = 0; index < count; index++) {
                    int key = keys[index];
                    int decodedKey;
                    try {
                        Object[] args = {key};
                        Object method = MethodResolver.findCached(-149310921);
                        if (method == null) {
                            method = MethodResolver.resolve((char) (28521
                                    - View.resolveSizeAndState(0, 0, 0)), 4943 - Color.red(0),
                                    13 - View.MeasureSpec.makeMeasureSpec(0, 0), -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        decodedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the called method's own exception in
                        // InvocationTargetException, so the cause is rethrown to surface the real
                        // failure.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[index] = decodedKey;
                }
                keys = decodedKeys;
            }

            // keys and source both come from intTable, so keyCount equals source.length and the
            // arraycopy below stays in bounds.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // The rounds read roundKeys[0] to roundKeys[15] and then roundKeys[16] and
            // roundKeys[17], so intTable needs at least 18 entries.
            int[] source = intTable;
            if (source != null) {
                int next = flowStateA + 75;
                flowStateB = next % 128;
                int count;
                int[] decodedSource;
                if (next % 2 == 0) {
                    count = source.length;
                    decodedSource = new int[count];
                } else {
                    count = source.length;
                    decodedSource = new int[count];
                }

                for (int index = 0; index < count; index++) {
                    int step = flowStateA + 103;
                    flowStateB = step % 128;
                    int value = source[index];
                    int decodedValue;
                    try {
                        Object[] args = {value};
                        Object method = MethodResolver.findCached(-149310921);
                        if (method == null) {
                            if (step % 2 == 0) {
                                method = MethodResolver.resolve((char) (28521
                                        - (ViewConfiguration.getTapTimeout() >> 16)),
                                        TextUtils.indexOf("", '0', 0, 0) + 4944,
                                        13 - TextUtils.getOffsetAfter("", 0), -447711579, false, "",
                                        new Class[]{int.class});
                            } else {
                                method = MethodResolver.resolve((char) (28521
                                        - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                        4943 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        MotionEvent.axisFromString("") + 14, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                        }
                        decodedValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedSource[index] = decodedValue;
                }
                source = decodedSource;
            }

            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            state.shuffleIndex = 0;
            int next = flowStateB + 59;
            flowStateA = next % 128;
            int parity = next % 2;

            // Each pass reads data[shuffleIndex] and data[shuffleIndex + 1], so data holds pairs
            // of ints. Each int is split into a high and a low char and rejoined into one 32-bit
            // half of the block.
            while (state.shuffleIndex < data.length) {
                int step = flowStateB + 119;
                flowStateA = step % 128;
                int stepParity = step % 2;
                block[0] = (char) (data[state.shuffleIndex] >> 16);
                block[1] = (char) data[state.shuffleIndex];
                block[2] = (char) (data[state.shuffleIndex + 1] >> 16);
                block[3] = (char) data[state.shuffleIndex + 1];
                state.shuffleDepth = (block[0] << 16) + block[1];
                state.shuffleEnd = (block[2] << 16) + block[3];
                // Paired with the same call after the rounds, so roundKeys is reordered around
                // each block and put back before the next one.
                IntDecodeState.reverseKeys(roundKeys);

                // Each round XORs the left half with its round key and mixes it with mixWord. The
                // resolved method combines the mixed value with the state, the old right half
                // moves to the left, and the round result becomes the new right half.
                for (int round = 0; round < 16; round++) {
                    state.shuffleDepth ^= roundKeys[round];
                    int mixed = IntDecodeState.mixWord(state.shuffleDepth);
                    int roundResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = MethodResolver.findCached(-1558170556);
                        if (method == null) {
                            method = MethodResolver.resolve((char) (Color.rgb(0, 0, 0) + 16805737),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4943,
                                    TextUtils.getCapsMode("", 0, 0) + 13, -1318457130, false, "",
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        roundResult = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.shuffleDepth = state.shuffleEnd;
                    state.shuffleEnd = roundResult;
                }

                // Undoes the swap made by the last round, then XORs roundKeys[16] into the right
                // half and roundKeys[17] into the left.
                int swap = state.shuffleDepth;
                state.shuffleDepth = state.shuffleEnd;
                state.shuffleEnd = swap;
                state.shuffleEnd ^= roundKeys[16];
                state.shuffleDepth ^= roundKeys[17];
                int left = state.shuffleDepth;
                int right = state.shuffleEnd;
                // The char cast keeps only the low 16 bits, so using >>> here gives the same chars
                // as the >> used when the halves were built.
                block[0] = (char) (state.shuffleDepth >>> 16);
                block[1] = (char) state.shuffleDepth;
                block[2] = (char) (state.shuffleEnd >>> 16);
                block[3] = (char) state.shuffleEnd;
                IntDecodeState.reverseKeys(roundKeys);
                // Each block fills four output slots starting at shuffleIndex * 2; for example,
                // shuffleIndex 2 writes output[4] to output[7].
                output[state.shuffleIndex * 2] = block[0];
                output[state.shuffleIndex * 2 + 1] = block[1];
                output[state.shuffleIndex * 2 + 2] = block[2];
                output[state.shuffleIndex * 2 + 3] = block[3];
                try {
                    Object[] args = {state, state};
                    Object method = MethodResolver.findCached(2004805849);
                    if (method == null) {
                        char first = (char) (58933 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        int second = View.resolveSizeAndState(0, 0, 0) + 3585;
                        int third = MotionEvent.axisFromString("") + 10;
                        method = MethodResolver.resolve(first, second, third, 1698114635, false,
                                decodeByteString((byte) 0, (byte) 0, (byte) 0),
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

            // Only the first length chars become the string, and length must not exceed
            // output.length, which is data.length * 2.
            result[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // rethrowUnchecked throws the Throwable as is, including checked ones. The throw
            // written here only satisfies the compiler and is never reached.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Turns off the persistor selected by code. A code that fails the validity check returns at
     * once with no log. LoggerException goes to LoggerUtils.handleException; other exceptions are
     * printed.
     */
    public static void deactivatePersistors(int code) {
        int unused = 2 % 2;
        int next = stepCounter + 45;
        stepValue = next % 128;
        int parity = next % 2;
        try {
            if (!PersisterUtils.isValidActivationDeactivationCode(code)) {
                return;
            }

            int step = stepCounter + 13;
            stepValue = step % 128;
            int stepParity = step % 2;
            if (stepParity != 0) {
                KonyLoggerCore.deactivatePersistor(code);
                return;
            }
            KonyLoggerCore.deactivatePersistor(code);
            ((Object) null).hashCode();
        } catch (LoggerException e) {
            LoggerUtils.handleException(e);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a level name to a level change plus persistor activation. A null name fails at
     * toUpperCase before the try and reaches the caller as NullPointerException.
     */
    public static void setLogLevelAndActivateNetworkPersistor(String levelName) {
        int unused = 2 % 2;
        int next = stepCounter + 5;
        stepValue = next % 128;
        // Locale.US keeps the upper-casing independent of the device language, so names such as
        // "info" still match the LogLevel constants.
        String upperLevel = levelName.toUpperCase(Locale.US);
        try {
            boolean isOff = upperLevel.equals("OFF");
            if (next % 2 == 0) {
                int trap = 86 / 0;
            }
            // "OFF" is handled apart from LogLevel.valueOf: it turns off persistor code 4 and sets
            // LogLevel.NONE.
            if (isOff) {
                deactivatePersistors(4);
                setLogLevel(LogLevel.NONE);
                return;
            }

            // When the named level already matches the current level value, only persistor code 4
            // is activated. For example, "warn" becomes "WARN", and if the core already reports
            // WARN's value, the level is not set again.
            if (getLogLevel() == LogLevel.valueOf(upperLevel).getLogLevelValue()) {
                activatePersistors(4);
                return;
            }

            int step = stepValue + 99;
            stepCounter = step % 128;
            if (step % 2 != 0) {
                setLogLevel(LogLevel.valueOf(upperLevel));
                activatePersistors(2);
                return;
            }
            setLogLevel(LogLevel.valueOf(upperLevel));
            activatePersistors(4);
        } catch (IllegalArgumentException e) {
            byte[] data = {};
            float zero = TypedValue.complexToFloat(0);
            // TypedValue.complexToFloat(0) is 0.0, so the sign term is 0 and the offset is 127.
            int offset = (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 127;
            Object[] result = new Object[1];
            decodeCharArray(null, data, null, offset, result);
            LoggerUtils.log(upperLevel + ((String) result[0]).intern());
        }
    }

    // Decodes a string through the shared char table; the text goes to result[0].
    private static void decodeCharArray(char[] chars, byte[] bytes, int[] ints, int offset, Object[] result) {
        try {
            int unused = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            char[] table = charTable;
            // Builds a decoded copy of the char table on each call, one entry per resolved-method
            // call, leaving charTable unchanged.
            if (table != null) {
                int count = table.length;
                char[] decodedTable = new char[count];
                for (int index = 0; index < count; index++) {
                    char value = table[index];
                    char decodedValue;
                    try {
                        Object[] args = {(int) value};
                        Object method = MethodResolver.findCached(357796806);
                        if (method == null) {
                            char first = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            int second = 2745 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int third = 67 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                            method = MethodResolver.resolve(first, second, third, 119164756, false,
                                    decodeByteString((byte) (keyOffset >>> 2), (byte) 0, (byte) 0),
                                    new Class[]{int.class});
                        }
                        decodedValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = decodedValue;
                }
                int step = flowStateA + 111;
                flowStateB = step % 128;
                int stepParity = step % 2;
                table = decodedTable;
            }

            // intKey goes through its own resolved method; the result is subtracted from every
            // char looked up below.
            int key = intKey;
            int keyValue;
            try {
                Object[] args = {key};
                Object method = MethodResolver.findCached(2128709367);
                if (method == null) {
                    method = MethodResolver.resolve((char) Color.blue(0),
                            android.os.Process.getGidForName("") + 1188, (android.os.Process.myPid() >> 22) + 15,
                            1822966373, false, "", new Class[]{int.class});
                }
                keyValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Three input forms are supported, and each is read back to front. For input of length
            // 3, output[0] comes from input[2], output[1] from input[1] and output[2] from
            // input[0]. Each entry indexes the table and then has keyValue subtracted.
            if (!useSecondaryKeys) {
                if (!usePrimaryKeys) {
                    // Unlike the other two loops, this int-array loop advances state.level itself
                    // and makes no resolved call per char.
                    state.mode = ints.length;
                    char[] output = new char[state.mode];
                    state.level = 0;
                    while (state.level < state.mode) {
                        output[state.level] = (char) (table[ints[state.mode - 1 - state.level] - offset] - keyValue);
                        state.level++;
                    }
                    result[0] = new String(output);
                    return;
                }

                int step = flowStateA + 81;
                flowStateB = step % 128;
                int stepParity = step % 2;
                state.mode = chars.length;
                char[] output = new char[state.mode];
                state.level = 0;
                while (state.level < state.mode) {
                    // Char and int inputs subtract the offset to form the table index, while the
                    // byte path below adds it.
                    output[state.level] = (char) (table[chars[state.mode - 1 - state.level] - offset] - keyValue);
                    try {
                        Object[] args = {state, state};
                        Object method = MethodResolver.findCached(1242745222);
                        if (method == null) {
                            char first = (char) TextUtils.indexOf("", "", 0);
                            int second = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1490;
                            int third = TextUtils.getCapsMode("", 0, 0) + 42;
                            method = MethodResolver.resolve(first, second, third, 1482362132, false,
                                    decodeByteString((byte) 9, (byte) 0, (byte) 0),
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
                result[0] = new String(output);
                return;
            }

            int step = flowStateA + 69;
            flowStateB = step % 128;
            int stepParity = step % 2;
            state.mode = bytes.length;
            char[] output = new char[state.mode];
            state.level = 0;
            while (state.level < state.mode) {
                // Bytes are signed, so with offset 127 an input byte of -127 reads table[0] and
                // 127 reads table[254].
                output[state.level] = (char) (table[bytes[state.mode - 1 - state.level] + offset] - keyValue);
                try {
                    Object[] args = {state, state};
                    Object method = MethodResolver.findCached(1242745222);
                    if (method == null) {
                        char first = (char) View.getDefaultSize(0, 0);
                        int second = android.os.Process.getGidForName("") + 1491;
                        int third = 42 - View.resolveSize(0, 0);
                        method = MethodResolver.resolve(first, second, third, 1482362132, false,
                                decodeByteString((byte) 9, (byte) 0, (byte) 0),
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
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns early when TRACE is below the active level, so getDictionary, with its stack
     * capture, runs only for records that will be kept. Failures from the core or from building
     * the record are handled here and not rethrown.
     */
    public void logTrace(String message) {
        int unused = 2 % 2;
        int next = stepCounter + 63;
        stepValue = next % 128;
        boolean enabled = KonyLoggerCore.logLevelsCheck(LogLevel.TRACE);
        if (next % 2 == 0) {
            int trap = 2 / 0;
        }
        if (!enabled) {
            int step = stepValue + 27;
            stepCounter = step % 128;
            int stepParity = step % 2;
            return;
        }

        try {
            KonyLoggerCore.logTrace(this._loggerName, this.getDictionary(message));
        } catch (LoggerException e) {
            LoggerUtils.handleException(e);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as logTrace for the PERF level: level check, record building, and core call, with
     * exceptions handled locally.
     */
    public void logPerf(String message) {
        int unused = 2 % 2;
        int next = stepCounter + 79;
        stepValue = next % 128;
        if (next % 2 == 0) {
            KonyLoggerCore.logLevelsCheck(LogLevel.PERF);
            throw null;
        }
        if (!KonyLoggerCore.logLevelsCheck(LogLevel.PERF)) {
            int step = stepValue + 69;
            stepCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return;
        }

        try {
            KonyLoggerCore.logPerf(this._loggerName, this.getDictionary(message));
        } catch (LoggerException e) {
            LoggerUtils.handleException(e);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the WARN level before building the record, and hands it to the core under this
     * logger's name.
     */
    public void logWarning(String message) {
        int unused = 2 % 2;
        int next = stepValue + 55;
        stepCounter = next % 128;
        int parity = next % 2;
        if (!KonyLoggerCore.logLevelsCheck(LogLevel.WARN)) {
            return;
        }

        try {
            KonyLoggerCore.logWarning(this._loggerName, this.getDictionary(message));
        } catch (LoggerException e) {
            LoggerUtils.handleException(e);
        } catch (Exception e) {
            e.printStackTrace();
        }

        int step = stepCounter + 61;
        stepValue = step % 128;
        int stepParity = step % 2;
    }

    /**
     * Checks the ERROR level first. A LoggerException goes to LoggerUtils.handleException and any
     * other Exception is printed; neither reaches the caller.
     */
    public void logError(String message) {
        int unused = 2 % 2;
        int next = stepCounter + 3;
        stepValue = next % 128;
        int parity = next % 2;
        if (!KonyLoggerCore.logLevelsCheck(LogLevel.ERROR)) {
            return;
        }

        try {
            KonyLoggerCore.logError(this._loggerName, this.getDictionary(message));
        } catch (LoggerException e) {
            LoggerUtils.handleException(e);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        int step = stepCounter + 63;
        stepValue = step % 128;
        int stepParity = step % 2;
    }

    /**
     * Checks the FATAL level; failures from the core or from getDictionary are handled here.
     */
    public void logFatal(String message) {
        int unused = 2 % 2;
        if (!KonyLoggerCore.logLevelsCheck(LogLevel.FATAL)) {
            int next = stepValue + 81;
            stepCounter = next % 128;
            int parity = next % 2;
            return;
        }

        try {
            KonyLoggerCore.logFatal(this._loggerName, this.getDictionary(message));
        } catch (LoggerException e) {
            LoggerUtils.handleException(e);
        } catch (Exception e) {
            e.printStackTrace();
        }

        int step = stepCounter + 71;
        stepValue = step % 128;
        int stepParity = step % 2;
    }

    /**
     * Checks the DEBUG level before building the record; the core receives the same record shape
     * as the other levels.
     */
    public void logDebug(String message) {
        int unused = 2 % 2;
        int next = stepCounter + 65;
        stepValue = next % 128;
        int parity = next % 2;
        if (!KonyLoggerCore.logLevelsCheck(LogLevel.DEBUG)) {
            int step = stepValue + 99;
            stepCounter = step % 128;
            int stepParity = step % 2;
            return;
        }

        try {
            KonyLoggerCore.logDebug(this._loggerName, this.getDictionary(message));
        } catch (LoggerException e) {
            LoggerUtils.handleException(e);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the INFO level, then forwards the record; exceptions stop here and the method returns
     * normally.
     */
    public void logInfo(String message) {
        int unused = 2 % 2;
        int next = stepCounter + 101;
        stepValue = next % 128;
        if (next % 2 == 0) {
            KonyLoggerCore.logLevelsCheck(LogLevel.INFO);
            ((Object) null).hashCode();
        }
        if (!KonyLoggerCore.logLevelsCheck(LogLevel.INFO)) {
            return;
        }

        try {
            KonyLoggerCore.logInfo(this._loggerName, this.getDictionary(message));
        } catch (LoggerException e) {
            LoggerUtils.handleException(e);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        int step = stepValue + 123;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            int remainder = 4 % 3;
        }
    }

    /**
     * Registers one persistor with the core. Null is ignored; LoggerException is passed to
     * LoggerUtils.handleException and other exceptions are printed.
     */
    public static void setPersisterConfig(IPersistor persistor) {
        int unused = 2 % 2;
        int next = stepCounter + 15;
        stepValue = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        if (persistor != null) {
            try {
                KonyLoggerCore.setPersisterConfig(persistor);
            } catch (LoggerException e) {
                LoggerUtils.handleException(e);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            int step = stepCounter + 73;
            stepValue = step % 128;
            int stepParity = step % 2;
        }
    }

    /**
     * Asks the core to flush; a failure is handled and not reported to the caller.
     */
    public static void flush() {
        int unused = 2 % 2;
        int next = stepValue + 5;
        stepCounter = next % 128;
        int parity = next % 2;
        try {
            KonyLoggerCore.flush();
            int step = stepValue + 93;
            stepCounter = step % 128;
            int stepParity = step % 2;
        } catch (LoggerException e) {
            LoggerUtils.handleException(e);
        } catch (Exception e) {
            e.printStackTrace();
        }

        int last = stepCounter + 49;
        stepValue = last % 128;
        if (last % 2 == 0) {
            int trap = 20 / 0;
        }
    }

    /**
     * Null and empty tokens are ignored. Only LoggerException is caught here, so any other runtime
     * exception from the core reaches the caller, unlike in most other setters.
     */
    public static void setClaimsToken(String token) {
        int unused = 2 % 2;
        if (token != null) {
            int next = stepValue + 49;
            stepCounter = next % 128;
            int parity = next % 2;
            if (!token.isEmpty()) {
                int step = stepCounter + 25;
                stepValue = step % 128;
                int stepParity = step % 2;
                try {
                    KonyLoggerCore.setClaimsToken(token);
                } catch (LoggerException e) {
                    LoggerUtils.handleException(e);
                    return;
                }

                int last = stepValue + 69;
                stepCounter = last % 128;
                int lastParity = last % 2;
            }
        }
    }

    /**
     * Exceptions are handled inside, so the caller cannot tell whether the level change took
     * effect; read it back with getLogLevel.
     */
    public static void setLogLevel(LogLevel level) {
        int unused = 2 % 2;
        int next = stepValue + 23;
        stepCounter = next % 128;
        int parity = next % 2;
        try {
            KonyLoggerCore.setLogLevel(level);
        } catch (LoggerException e) {
            LoggerUtils.handleException(e);
        } catch (Exception e) {
            e.printStackTrace();
        }

        int step = stepCounter + 15;
        stepValue = step % 128;
        int stepParity = step % 2;
    }

    /**
     * Returns the core's current level value. When the core throws, the exception is handled and 0
     * is returned.
     */
    public static int getLogLevel() {
        int unused = 2 % 2;
        int next = stepValue + 33;
        stepCounter = next % 128;
        int parity = next % 2;
        int logLevel;
        readLevel:
        {
            try {
                if (parity != 0) {
                    logLevel = KonyLoggerCore.getLogLevel();
                    break readLevel;
                }
                return KonyLoggerCore.getLogLevel();
            } catch (LoggerException e) {
                LoggerUtils.handleException(e);
            } catch (Exception e) {
                e.printStackTrace();
            }

            int step = stepCounter + 5;
            stepValue = step % 128;
            if (step % 2 == 0) {
                int trap = 33 / 0;
            }
            return 0;
        }
        int trap = 98 / 0;
        return logLevel;
    }

    /**
     * Only positive values are stored. Zero or a negative value leaves the current level
     * unchanged, so once raised it cannot be set back to 0 through this setter.
     */
    public void setIndirectionLevel(int indirectionLevel) {
        int unused = 2 % 2;
        int next = stepCounter + 121;
        int low = next % 128;
        stepValue = low;
        int parity = next % 2;
        if (indirectionLevel > 0) {
            low += 53;
            stepCounter = low % 128;
            int lowParity = low % 2;
            this.indirectionLevel = indirectionLevel;
            if (lowParity != 0) {
                int trap = 45 / 0;
            }
        }
    }

    /**
     * Returns the per-instance frame offset used by getDictionary.
     */
    public int getIndirectionLevel() {
        int unused = 2 % 2;
        int current = stepValue;
        int next = current + 97;
        stepCounter = next % 128;
        int parity = next % 2;
        int level = this.indirectionLevel;
        int step = current + 21;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return level;
    }

    /**
     * Unlike the constructor, this always replaces the global context and registers a new
     * FilePersistorConfig, even when a context is already set. An exception from
     * LoggerGlobals.setAppContext is not caught.
     */
    public static void setContext(Context context) {
        int unused = 2 % 2;
        LoggerGlobals.setAppContext(context);
        setPersisterConfig(new FilePersistorConfig());
        int next = stepValue + 89;
        stepCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Hands the listener to the core's native listener subscription; failures are handled here.
     */
    public static void subscribeLogListener(LogListener listener) {
        int unused = 2 % 2;
        int next = stepValue + 19;
        stepCounter = next % 128;
        int parity = next % 2;
        try {
            KonyLoggerCore.subscribeNativeLogListener(listener);
        } catch (LoggerException e) {
            LoggerUtils.handleException(e);
        } catch (Exception e) {
            e.printStackTrace();
        }

        int step = stepValue + 73;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Takes no listener argument, so removal is not tied to a particular listener object.
     */
    public static void unsubscribeLogListener() {
        int unused = 2 % 2;
        int next = stepValue + 93;
        stepCounter = next % 128;
        int parity = next % 2;
        try {
            if (parity != 0) {
                KonyLoggerCore.unsubscribeNativeLogListener();
                throw null;
            }
            KonyLoggerCore.unsubscribeNativeLogListener();
        } catch (LoggerException e) {
            LoggerUtils.handleException(e);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        int step = stepValue + 121;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            int quotient = 5 / 5;
        }
    }

    // Collects the message, the caller's frame (chosen by indirectionLevel) and the current thread.
    private Hashtable<Object, Object> getDictionary(String message) {
        int unused = 2 % 2;
        // Hashtable rejects null keys and values, so a null message makes put throw
        // NullPointerException. The calling log method catches it and prints it.
        Hashtable<Object, Object> hashtable = new Hashtable<>();
        byte[] messageKey = {};
        long nanos = SystemClock.elapsedRealtimeNanos();
        // The clock reading since boot is positive, so the offset is 127.
        int messageOffset = 128 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
        Object[] messageResult = new Object[1];
        decodeCharArray(null, messageKey, null, messageOffset, messageResult);
        hashtable.put(((String) messageResult[0]).intern(), message);
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Thread.getStackTrace on Android includes two frames for the capture itself, followed by
        // this method and the log method. Index 4 with indirectionLevel 0 is therefore whoever
        // called logX. This holds only while getDictionary is called directly from the log
        // methods; a wrapper layer needs setIndirectionLevel(1).
        int frameIndex = this.indirectionLevel + 4;
        // When the stack is too short, for example with a large indirectionLevel, the record keeps
        // only the message and thread entries.
        if (stackTrace.length > frameIndex) {
            StackTraceElement element = stackTrace[frameIndex];
            String fileName = element.getFileName();
            // StackTraceElement.getFileName returns null when the file is unknown; "" is stored
            // instead because Hashtable does not accept null.
            if (fileName == null) {
                int step = stepCounter + 71;
                stepValue = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                fileName = "";
            }

            int[] fileKey = {};
            // The edge slop value shifted right by 16 is 0, so 8 chars are kept.
            int fileLength = (ViewConfiguration.getEdgeSlop() >> 16) + 8;
            Object[] fileResult = new Object[1];
            decodeIntArray(fileKey, fileLength, fileResult);
            hashtable.put(((String) fileResult[0]).intern(), fileName);

            int[] classKey = {};
            int classLength = 9 - Color.blue(0);
            Object[] classResult = new Object[1];
            decodeIntArray(classKey, classLength, classResult);
            hashtable.put(((String) classResult[0]).intern(), element.getClassName());

            byte[] methodKey = {};
            int methodOffset = KeyEvent.getDeadChar(0, 0) + 127;
            Object[] methodResult = new Object[1];
            decodeCharArray(null, methodKey, null, methodOffset, methodResult);
            hashtable.put(((String) methodResult[0]).intern(), element.getMethodName());

            int[] lineKey = {};
            long elapsed = SystemClock.elapsedRealtime();
            int lineLength = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 5;
            Object[] lineResult = new Object[1];
            decodeIntArray(lineKey, lineLength, lineResult);
            // The line number is stored as an Integer. StackTraceElement reports a negative value
            // when it is unknown or the frame is native.
            hashtable.put(((String) lineResult[0]).intern(), element.getLineNumber());
        }

        byte[] threadKey = {};
        int threadOffset = 127 - KeyEvent.getDeadChar(0, 0);
        Object[] threadResult = new Object[1];
        decodeCharArray(null, threadKey, null, threadOffset, threadResult);
        // Thread.toString includes the thread's name, priority and group.
        hashtable.put(((String) threadResult[0]).intern(), Thread.currentThread().toString());
        int last = stepValue + 3;
        stepCounter = last % 128;
        if (last % 2 != 0) {
            int trap = 58 / 0;
        }
        return hashtable;
    }

    /**
     * Passes a request parameter to the core. Any Exception is logged with a decoded prefix and
     * its stack is printed, so the caller sees no failure.
     */
    public static void setGlobalRequestParam(String name, String value, String type) {
        int unused = 2 % 2;
        int next = stepCounter + 101;
        stepValue = next % 128;
        int parity = next % 2;
        try {
            KonyLoggerCore.setGlobalRequestParam(name, value, type);
            if (parity == 0) {
                int trap = 9 / 0;
            }
        } catch (Exception e) {
            int[] data = {};
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and 33 chars are kept.
            int length = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 33;
            Object[] result = new Object[1];
            decodeIntArray(data, length, result);
            String prefix = ((String) result[0]).intern();
            LoggerUtils.log(new StringBuilder(prefix).append(e.getMessage()).toString());
            e.printStackTrace();
        }

        int step = stepValue + 63;
        stepCounter = step % 128;
        int stepParity = step % 2;
    }

    /**
     * Returns the core's map for the type. On any Exception it logs and returns null, so callers
     * must check for null.
     */
    public static Map<String, String> getGlobalRequestParams(String type) {
        int unused = 2 % 2;
        int next = stepValue + 99;
        stepCounter = next % 128;
        int parity = next % 2;
        Map<String, String> globalRequestParams;
        try {
            if (parity == 0) {
                return KonyLoggerCore.getGlobalRequestParams(type);
            }
            globalRequestParams = KonyLoggerCore.getGlobalRequestParams(type);
        } catch (Exception e) {
            byte[] data = {};
            int offset = 127 - View.getDefaultSize(0, 0);
            Object[] result = new Object[1];
            decodeCharArray(null, data, null, offset, result);
            String prefix = ((String) result[0]).intern();
            LoggerUtils.log(new StringBuilder(prefix).append(e.getMessage()).toString());
            e.printStackTrace();
            return null;
        }
        int trap = 41 / 0;
        return globalRequestParams;
    }

    /**
     * Removes one parameter through the core; failures are logged with a decoded prefix and
     * printed.
     */
    public static void removeGlobalRequestParam(String name, String type) {
        int unused = 2 % 2;
        int next = stepValue + 93;
        stepCounter = next % 128;
        int parity = next % 2;
        try {
            KonyLoggerCore.removeGlobalRequestParam(name, type);
            if (parity != 0) {
                int trap = 84 / 0;
            }
        } catch (Exception e) {
            byte[] data = {};
            int offset = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] result = new Object[1];
            decodeCharArray(null, data, null, offset, result);
            String prefix = ((String) result[0]).intern();
            LoggerUtils.log(new StringBuilder(prefix).append(e.getMessage()).toString());
            e.printStackTrace();
        }

        int step = stepValue + 39;
        stepCounter = step % 128;
        int stepParity = step % 2;
    }

    /**
     * Clears the parameters through the core; on failure it logs a decoded prefix with the message
     * and returns early.
     */
    public static void resetGlobalRequestParams() {
        int unused = 2 % 2;
        int next = stepCounter + 21;
        stepValue = next % 128;
        int parity = next % 2;
        try {
            KonyLoggerCore.resetGlobalRequestParams();
        } catch (Exception e) {
            int[] data = {};
            // View.resolveSizeAndState(0, 0, 0) is 0 here, so 36 chars are kept.
            int length = 36 - View.resolveSizeAndState(0, 0, 0);
            Object[] result = new Object[1];
            decodeIntArray(data, length, result);
            String prefix = ((String) result[0]).intern();
            LoggerUtils.log(new StringBuilder(prefix).append(e.getMessage()).toString());
            e.printStackTrace();
            return;
        }

        int step = stepCounter + 27;
        stepValue = step % 128;
        int stepParity = step % 2;
    }

    /**
     * Produces 1 - count * 2 bytes. The first byte is 121 - base * 2, and each later byte adds
     * encodedData[position], with position starting at start * 3 + 4. Every call here passes count
     * 0, so the result is a single byte and encodedData is not read. The String(byte[], int)
     * constructor turns each byte into a char in the range 0 to 255 when the high byte is 0.
     */
    private static String decodeByteString(int base, short count, int start) {
        int position = start * 3 + 4;
        int size = 1 - count * 2;
        byte[] source = encodedData;
        int value = 121 - base * 2;
        byte[] bytes = new byte[size];
        int index = 0;
        if (source == null) {
            value = size + value;
            position++;
        }

        while (true) {
            int nextIndex = index + 1;
            bytes[index] = (byte) value;
            if (nextIndex == size) {
                return new String(bytes, 0);
            }

            value += source[position];
            position++;
            index = nextIndex;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is thrown as
     * is without a throws clause at the call site.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
