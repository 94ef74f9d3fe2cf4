/*
 * Exposes the logger to a script runtime: static methods configure the shared logger core, and
 * instances send log entries tagged with a logger name. Configuration and log entries arrive as
 * Hashtable maps. JSFacadeToCustomClassConverters turns configuration maps into config objects,
 * and every log entry gains an extra key/value pair from updateDictionary before it reaches
 * KonyLoggerCore. Fixed message texts and map keys are built at run time by decodeChars and
 * decodeBlock, which write their result into a one-element Object array; both rely on methods
 * resolved through ReflectionLoader. Most methods catch LoggerException and pass it to
 * LoggerUtils.handleException, so callers rarely see a failure.
 */
package com.wellato.logger.Core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.logger.Constants.LogLevel;
import com.wellato.logger.LogUtils.LogLevelUtils;
import com.wellato.logger.LogUtils.LoggerGlobals;
import com.wellato.logger.LogUtils.LoggerUtils;
import com.wellato.logger.LogUtils.PersisterUtils;
import com.wellato.logger.LoggerException.LoggerException;
import com.wellato.logger.UserHelperClasses.FilePersistorConfig;
import com.solvavo.android.KonyMain;
import com.solvavo.vm.Function;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import cipher.BlockState;
import cipher.PairState;
import cipher.ReflectionLoader;

/**
 * Covers the String(byte[], int) constructor used by decodeString, which the platform marks
 * deprecated.
 */
@SuppressWarnings("deprecation")
public final class KonyJSFacade {

    /**
     * decodeString adds these byte deltas, one after another, to a running byte value.
     */
    private final static byte[] ENCODED_DATA = {};
    private static final int SEED = 200;

    // Counters shared by the string decoders
    private static int stateA = 0;
    private static int stateB = 1;

    // Counters updated by most facade methods; some values lead into throwing branches
    private static int cursorImages = 0;
    private static int cursorDirectories = 1;

    /**
     * decodeBlock passes this unchanged as the second int argument to the per-character method it
     * invokes.
     */
    private static int cipherKeyInt = 2032332477;

    /**
     * decodeChars XORs xorKeyC and xorKeyA with the same long constant and narrows the result to
     * char as the additive term of each half-round; xorKeyD and xorKeyB are passed directly as the
     * fourth argument.
     */
    private static char xorKeyA = '\u163c';
    private static char xorKeyB = '\ue9e3';
    private static char xorKeyC = '\ue1a1';
    private static char xorKeyD = '\u65c0';

    /**
     * Set by the one-argument constructor and passed as the logger name to every KonyLoggerCore
     * log call made by the instance methods.
     */
    private String _loggername = null;

    /**
     * Both public constructors reach this through this(), so every new instance first ensures an
     * application context and installs a default file persister configuration.
     */
    private KonyJSFacade() {
        // The context is replaced only when none is set, so a context installed earlier through
        // setContext is kept.
        if (LoggerGlobals.getAppContext() == null) {
            LoggerGlobals.setAppContext(KonyMain.getAppContext());
            int next = cursorDirectories + 123;
            cursorImages = next % 128;
        }

        // Runs on every construction, whether or not the context was just set.
        KonyNativeFacade.setPersisterConfig(new FilePersistorConfig());
        int next = cursorDirectories + 123;
        cursorImages = next % 128;
    }

    /**
     * Constructors
     */
    public KonyJSFacade(final String loggername) {
        // The chained constructor must run first, so the context and persister are ready before
        // the name is stored.
        this();
        _loggername = loggername;
    }

    public KonyJSFacade(final String loggername, final Hashtable<Object, Object> config) {
        // setConfig is static and acts on the shared core, so building one logger with a config
        // reconfigures logging for every instance.
        this(loggername);
        setConfig(config);
    }

    /**
     * Logger configuration methods
     */
    @SuppressWarnings("unchecked")
    public static void setConfig(final Hashtable<Object, Object> config) {
        int next = cursorImages + 57;
        cursorDirectories = next % 128;
        // The try covers both the core configuration and the persister list, so a failure in
        // either is swallowed after it is reported.
        try {
            // Log Core configuration
            KonyLoggerCore.setConfig(JSFacadeToCustomClassConverters.getLoggerConfig(config));
            // The three numeric arguments to decodeBlock come from framework calls whose results
            // on zero or empty input are fixed; for example, complexToFloat(0) is 0.0, so the sign
            // expression yields 0 and the offset argument is 102.
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] message = new Object[1];
            decodeBlock(true, new char[]{}, 102 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    26 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    9 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), message);
            // The decoded text is interned before it is logged as a confirmation that the core
            // configuration was accepted.
            LoggerUtils.log(((String) message[0]).intern());

            // A null map still reaches the converter above, but all persister handling below is
            // skipped.
            if (config != null) {
                int checked = cursorDirectories + 107;
                cursorImages = checked % 128;
                Object[] key = new Object[1];
                decodeBlock(false, new char[]{}, 120 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        10 - TextUtils.indexOf("", ""), View.getDefaultSize(0, 0) + 5, key);
                // The list is only read when the value under the first decoded key is non-null;
                // the list itself is then fetched under a second decoded key.
                if (config.get(((String) key[0]).intern()) != null) {
                    Object[] listKey = new Object[1];
                    decodeBlock(false, new char[]{}, View.combineMeasuredStates(0, 0) + 120,
                            10 - (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.indexOf("", '0', 0) + 6,
                            listKey);
                    // Unchecked cast: the value must be a Vector of Hashtables. Any other type
                    // throws ClassCastException, and a null value makes the loop throw
                    // NullPointerException; both land in the generic catch below.
                    Vector<Hashtable<Object, Object>> persisterConfigHashtables = ((Vector<Hashtable<Object, Object>>) config
                            .get(((String) listKey[0]).intern()));
                    int listed = cursorImages + 7;
                    cursorDirectories = listed % 128;

                    // Each map is installed in list order through setPersisterConfig, which
                    // silently skips null entries.
                    for (Hashtable<Object, Object> persisterConfigHashtable : persisterConfigHashtables) {
                        int step = cursorImages + 111;
                        cursorDirectories = step % 128;
                        setPersisterConfig(persisterConfigHashtable);
                        if (step % 2 == 0) {
                            int trap = 30 / 0;
                        }
                    }
                }
            }
        } catch (final LoggerException exception) {
            // Failures from the converter or the core are reported through LoggerUtils and are
            // never rethrown to the script caller.
            LoggerUtils.handleException(exception);
        } catch (final Exception exception) {
            // Any other exception, such as a bad cast of the persister list, is only printed to
            // the error stream.
            exception.printStackTrace();
        }
        int done = cursorDirectories + 21;
        cursorImages = done % 128;
        if (done % 2 != 0) {
            int trap = 77 / 0;
        }
    }

    /**
     * Converts one persister map, installs it in the core and logs a confirmation; a null map
     * changes nothing in the core.
     */
    public static void setPersisterConfig(final Hashtable<Object, Object> config) {
        int next = cursorImages + 113;
        cursorDirectories = next % 128;
        if (config != null) {
            int checked = cursorImages + 101;
            cursorDirectories = checked % 128;
            try {
                // Conversion happens before installation, so a map the converter rejects never
                // reaches KonyLoggerCore.
                KonyLoggerCore.setPersisterConfig(JSFacadeToCustomClassConverters.getPersistorConfig(config));
                Object[] message = new Object[1];
                // The second argument is the number of characters kept from the decoded buffer:
                // indexOf of an empty string in an empty string is 0, so 29 characters are taken.
                decodeChars(new char[]{}, 29 - TextUtils.indexOf("", "", 0), message);
                LoggerUtils.log(((String) message[0]).intern());
            } catch (final LoggerException exception) {
                LoggerUtils.handleException(exception);
            } catch (final Exception exception) {
                exception.printStackTrace();
            }
        }
        int done = cursorImages + 5;
        cursorDirectories = done % 128;
        if (done % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Only codes that PersisterUtils accepts reach KonyLoggerCore.activatePersistor; codes it
     * rejects are ignored without any message.
     */
    public static void activatePersistors(final int persistorcode) {
        int next = cursorDirectories + 117;
        cursorImages = next % 128;
        int parity = next % 2;
        try {
            boolean valid;
            if (parity == 0) {
                valid = PersisterUtils.isValidActivationDeactivationCode(persistorcode);
            } else {
                valid = PersisterUtils.isValidActivationDeactivationCode(persistorcode);
                int trap = 18 / 0;
            }
            // Both branches compute the same validity check before this test runs.
            if (valid) {
                KonyLoggerCore.activatePersistor(persistorcode);
                int done = cursorDirectories + 103;
                cursorImages = done % 128;
            }
        } catch (final LoggerException exception) {
            LoggerUtils.handleException(exception);
        } catch (final Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Mirrors activatePersistors: the code is validated first, and only a valid code is passed to
     * the core for deactivation.
     */
    public static void deactivatePersistors(final int persistorcode) {
        int next = cursorImages + 85;
        cursorDirectories = next % 128;
        int parity = next % 2;
        try {
            boolean valid;
            if (parity != 0) {
                valid = PersisterUtils.isValidActivationDeactivationCode(persistorcode);
            } else {
                valid = PersisterUtils.isValidActivationDeactivationCode(persistorcode);
                int trap = 0 / 0;
            }
            if (valid) {
                KonyLoggerCore.deactivatePersistor(persistorcode);
            }
        } catch (final LoggerException exception) {
            LoggerUtils.handleException(exception);
        } catch (final Exception exception) {
            exception.printStackTrace();
        }
        int done = cursorDirectories + 55;
        cursorImages = done % 128;
    }

    /**
     * Logging methods
     */
    public static void setLogLevel(final int level) {
        try {
            // validateAndGet turns the raw int into a level before the core sees it; a
            // LoggerException from validation or from the core goes to handleException, and the
            // confirmation below is then skipped.
            KonyLoggerCore.setLogLevel(LogLevelUtils.validateAndGet(level));
            Object[] message = new Object[1];
            decodeChars(new char[]{}, 17 - (ViewConfiguration.getWindowTouchSlop() >> 8), message);
            // The confirmation is the decoded prefix followed by the raw int, so level 3 logs the
            // prefix with "3" appended.
            LoggerUtils.log(new StringBuilder(((String) message[0]).intern()).append(level).toString());
        } catch (final LoggerException exception) {
            // Only LoggerException is caught here, so any other runtime exception reaches the
            // caller.
            LoggerUtils.handleException(exception);
        }
        int done = cursorImages + 89;
        cursorDirectories = done % 128;
    }

    /**
     * Reads the core's logLevel field directly, without validation or conversion.
     */
    public static int getLogLevel() {
        int next = cursorImages + 57;
        cursorDirectories = next % 128;
        // The level is copied into a local before the counter updates, and that copy is what gets
        // returned.
        int logLevel = KonyLoggerCore.logLevel;
        int done = cursorDirectories + 5;
        cursorImages = done % 128;
        if (done % 2 != 0) {
            int trap = 70 / 0;
        }
        return logLevel;
    }

    public static void setClaimsToken(final String claimsToken) {
    	// A null or empty token is ignored entirely: the core is not called and nothing is logged.
    	if ((claimsToken != null) && (!claimsToken.isEmpty())) {
    		int next = cursorImages + 105;
    		cursorDirectories = next % 128;
    		int parity = next % 2;
    		try {
    			KonyLoggerCore.setClaimsToken(claimsToken);
    			if (parity == 0) {
    				int trap = 39 / 0;
    			}
    		} catch (final LoggerException exception) {
    			// On failure, the handler reports the error and the method returns before the
    			// closing counter update.
    			LoggerUtils.handleException(exception);
    			return;
    		}
    		int done = cursorDirectories + 15;
    		cursorImages = done % 128;
    	}
    }

    /**
     * Like the other log methods, it checks the level first, so a disabled level never touches the
     * entry map or the core.
     */
    public void logTrace(final Hashtable<Object, Object> trace) {
        int next = cursorImages + 15;
        cursorDirectories = next % 128;
        if (next % 2 == 0) {
            KonyLoggerCore.logLevelsCheck(LogLevel.TRACE);
            throw null;
        }
        // logLevelsCheck returns false for levels below the current threshold, which ends the call
        // before anything is written.
        if (!KonyLoggerCore.logLevelsCheck(LogLevel.TRACE)) {
            return;
        }
        try {
            // updateDictionary adds its entry to the caller's own Hashtable, so the caller sees
            // the extra pair after the call; a null map throws NullPointerException here.
            updateDictionary(trace);
            KonyLoggerCore.logTrace(_loggername, trace);
        } catch (Throwable throwable) {
            Object[] message = new Object[1];
            decodeChars(new char[]{}, 38 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), message);
            // The failure message goes to standard output, not through LoggerUtils.
            System.out.println(((String) message[0]).intern());
        }
        int done = cursorImages + 111;
        cursorDirectories = done % 128;
        if (done % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public void logPerf(final Hashtable<Object, Object> perf) {
        int next = cursorDirectories + 39;
        cursorImages = next % 128;
        // A disabled PERF level returns at once, leaving the map unchanged.
        if (!KonyLoggerCore.logLevelsCheck(LogLevel.PERF)) {
            return;
        }
        try {
            // The map gains the extra pair before the core records it under this instance's logger
            // name.
            updateDictionary(perf);
            KonyLoggerCore.logPerf(_loggername, perf);
        } catch (Throwable throwable) {
            Object[] message = new Object[1];
            decodeChars(new char[]{}, TextUtils.indexOf("", '0', 0) + 38, message);
            System.out.println(((String) message[0]).intern());
            // Returning here skips the closing counter update that follows a successful write.
            return;
        }
        int done = cursorDirectories + 119;
        cursorImages = done % 128;
    }

    public void logWarning(final Hashtable<Object, Object> warning) {
        int next = cursorDirectories + 83;
        cursorImages = next % 128;
        if (next % 2 != 0) {
            KonyLoggerCore.logLevelsCheck(LogLevel.WARN);
            throw null;
        }
        // A disabled WARN level returns without calling updateDictionary.
        if (!KonyLoggerCore.logLevelsCheck(LogLevel.WARN)) {
            int skipped = cursorDirectories + 27;
            cursorImages = skipped % 128;
            if (skipped % 2 != 0) {
                int trap = 22 / 0;
            }
            return;
        }
        try {
            // A Throwable from either call is caught below and replaced by a printed message.
            updateDictionary(warning);
            KonyLoggerCore.logWarning(_loggername, warning);
        } catch (Throwable throwable) {
            Object[] message = new Object[1];
            // decodeBlock is called with its reversal flag false, so only the per-character
            // transform and any rotation apply to this message.
            decodeBlock(false, new char[]{}, ImageFormat.getBitsPerPixel(0) + 105,
                    ExpandableListView.getPackedPositionType(0L) + 40,
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 29, message);
            System.out.println(((String) message[0]).intern());
        }
    }

    public void logError(final Hashtable<Object, Object> error) {
        int next = cursorDirectories + 21;
        cursorImages = next % 128;
        // A disabled ERROR level returns at once.
        if (!KonyLoggerCore.logLevelsCheck(LogLevel.ERROR)) {
            return;
        }
        try {
            updateDictionary(error);
            // An error entry carries the logger name and the extended map into the core.
            KonyLoggerCore.logError(_loggername, error);
        } catch (Throwable throwable) {
            Object[] message = new Object[1];
            // Unlike the warning path, this message is built with the reversal flag set.
            decodeBlock(true, new char[]{}, TextUtils.getOffsetAfter("", 0) + 103,
                    38 - KeyEvent.normalizeMetaState(0),
                    29 - (ViewConfiguration.getScrollDefaultDelay() >> 16), message);
            System.out.println(((String) message[0]).intern());
            return;
        }
        int done = cursorImages + 45;
        cursorDirectories = done % 128;
    }

    public void logFatal(final Hashtable<Object, Object> fatal) {
        int next = cursorImages + 85;
        cursorDirectories = next % 128;
        // FATAL entries follow the same order as the other levels: level check, then map update,
        // then the core write.
        if (!KonyLoggerCore.logLevelsCheck(LogLevel.FATAL)) {
            int skipped = cursorDirectories + 7;
            cursorImages = skipped % 128;
            return;
        }
        try {
            updateDictionary(fatal);
            KonyLoggerCore.logFatal(_loggername, fatal);
        } catch (Throwable throwable) {
            Object[] message = new Object[1];
            // The Throwable itself is discarded; only the fixed decoded text is printed.
            decodeChars(new char[]{}, (ViewConfiguration.getJumpTapTimeout() >> 16) + 38, message);
            System.out.println(((String) message[0]).intern());
        }
    }

    public void logDebug(final Hashtable<Object, Object> debug) {
        // No counter work happens before the level check, so a disabled DEBUG level returns at
        // once.
        if (!KonyLoggerCore.logLevelsCheck(LogLevel.DEBUG)) {
            int skipped = cursorDirectories + 113;
            cursorImages = skipped % 128;
            return;
        }
        try {
            updateDictionary(debug);
            KonyLoggerCore.logDebug(_loggername, debug);
        } catch (final LoggerException exception) {
            LoggerUtils.handleException(exception);
        }
        int done = cursorImages + 57;
        cursorDirectories = done % 128;
    }

    public void logInfo(final Hashtable<Object, Object> info) {
        int next = cursorDirectories + 37;
        cursorImages = next % 128;
        boolean enabled;
        if (next % 2 != 0) {
            // Both branches query the INFO level the same way; the result decides whether the
            // entry is written.
            enabled = KonyLoggerCore.logLevelsCheck(LogLevel.INFO);
            int trap = 26 / 0;
        } else {
            enabled = KonyLoggerCore.logLevelsCheck(LogLevel.INFO);
        }
        if (!enabled) {
            int skipped = cursorImages + 9;
            cursorDirectories = skipped % 128;
            if (skipped % 2 == 0) {
                throw null;
            }
            return;
        }
        try {
            updateDictionary(info);
            KonyLoggerCore.logInfo(_loggername, info);
        } catch (final LoggerException exception) {
            LoggerUtils.handleException(exception);
        }
        int done = cursorImages + 31;
        cursorDirectories = done % 128;
        if (done % 2 == 0) {
            int trap = 4 / 0;
        }
    }

    /**
     * Log writing methods
     */
    public static void flush() {
        int next = cursorImages + 53;
        cursorDirectories = next % 128;
        try {
            // Any Throwable from the core's flush, errors included, is caught and reported on
            // standard output.
            KonyLoggerCore.flush();
        } catch (Throwable throwable) {
            Object[] message = new Object[1];
            decodeBlock(true, new char[]{}, 103 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    TextUtils.getOffsetBefore("", 0) + 35,
                    16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), message);
            System.out.println(((String) message[0]).intern());
        }
        int done = cursorDirectories + 99;
        cursorImages = done % 128;
    }

    /**
     * Sets the application context and installs a default file persister configuration.
     *
     * @param context the application context
     */
    public static void setContext(final Context context) {
        // Unlike the constructor, this replaces the context unconditionally, even when one is
        // already set.
        LoggerGlobals.setAppContext(context);
        // A fresh default file persister configuration is installed each time the context is set.
        KonyNativeFacade.setPersisterConfig(new FilePersistorConfig());
        int done = cursorImages + 97;
        cursorDirectories = done % 128;
    }

    /**
     * Log pushing methods
     **/
    public static void subscribeLogListener(final Function jsCallback) {
        try {
            // The VM Function is handed to the core, which pushes log output to it;
            // unsubscribeLogListener takes no argument, so removal is not tied to a particular
            // callback.
            KonyLoggerCore.subscribeJSLogListener(jsCallback);
            int subscribed = cursorImages + 11;
            cursorDirectories = subscribed % 128;
        } catch (final LoggerException exception) {
            LoggerUtils.handleException(exception);
        } catch (final Exception exception) {
            // Exceptions other than LoggerException are printed and not rethrown.
            exception.printStackTrace();
        }
        int done = cursorDirectories + 33;
        cursorImages = done % 128;
    }

    public static void unsubscribeLogListener() {
        int next = cursorDirectories + 25;
        cursorImages = next % 128;
        try {
            // Both catch branches return early, so the closing counter update runs only after a
            // successful unsubscribe.
            KonyLoggerCore.unsubscribeJSLogListener();
        } catch (final LoggerException exception) {
            LoggerUtils.handleException(exception);
            return;
        } catch (final Exception exception) {
            exception.printStackTrace();
            return;
        }
        int done = cursorImages + 51;
        cursorDirectories = done % 128;
    }

    /**
     * Adds one fixed key/value pair, both built at run time, to every log entry before it goes to
     * the core.
     */
    private static void updateDictionary(final Hashtable<Object, Object> debug) {
        int next = cursorDirectories + 41;
        cursorImages = next % 128;
        Object[] key = new Object[1];
        // TextUtils.indexOf("", '0') is -1 because the character is absent, so the length argument
        // is 9 - (-1) = 10 characters.
        decodeChars(new char[]{}, 9 - TextUtils.indexOf("", '0'), key);
        String keyString = ((String) key[0]).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] value = new Object[1];
        decodeBlock(true, new char[]{}, 104 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                View.getDefaultSize(0, 0) + 8, 5 - (KeyEvent.getMaxKeyCode() >> 16), value);
        // Hashtable.put overwrites, so logging the same map twice keeps a single copy of the pair;
        // a null map throws NullPointerException here.
        debug.put(keyString, ((String) value[0]).intern());
        int done = cursorImages + 5;
        cursorDirectories = done % 128;
        if (done % 2 == 0) {
            int trap = 94 / 0;
        }
    }

    /**
     * Hands a header name and value, keyed by component id, to the core; any exception is logged
     * and printed instead of being thrown.
     */
    public static void setGlobalRequestParam(final String componentId, final String headerName,
            final String headerValue) {
        int next = cursorImages + 1;
        cursorDirectories = next % 128;
        int parity = next % 2;
        try {
            KonyLoggerCore.setGlobalRequestParam(componentId, headerName, headerValue);
            if (parity == 0) {
                throw null;
            }
        } catch (final Exception e) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] message = new Object[1];
            decodeChars(new char[]{},
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 32, message);
            // If the exception has no message, StringBuilder.append writes the text "null" after
            // the decoded prefix.
            LoggerUtils.log(new StringBuilder(((String) message[0]).intern()).append(e.getMessage()).toString());
            e.printStackTrace();
        }
    }

    /**
     * Returns the core's header map for the component, or null when the core throws, so callers
     * must check for null.
     */
    public static Map<String, String> getGlobalRequestParams(final String componentId) {
        int next = cursorDirectories + 81;
        cursorImages = next % 128;
        Map<String, String> globalRequestParams;
        try {
            globalRequestParams = KonyLoggerCore.getGlobalRequestParams(componentId);
        } catch (final Exception e) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] message = new Object[1];
            decodeBlock(false, new char[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 103,
                    35 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    (ViewConfiguration.getTapTimeout() >> 16) + 23, message);
            LoggerUtils.log(new StringBuilder(((String) message[0]).intern()).append(e.getMessage()).toString());
            e.printStackTrace();
            // Returning null here is the only failure signal the caller gets; the cause is only
            // logged and printed.
            return null;
        }
        int done = cursorDirectories + 17;
        cursorImages = done % 128;
        if (done % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return globalRequestParams;
    }

    /**
     * Removes one header for a component; a failure is logged with the exception message and the
     * method returns early.
     */
    public static void removeGlobalRequestParam(final String componentId, final String headerName) {
        int next = cursorDirectories + 99;
        cursorImages = next % 128;
        try {
            KonyLoggerCore.removeGlobalRequestParam(componentId, headerName);
        } catch (final Exception e) {
            Object[] message = new Object[1];
            decodeChars(new char[]{}, 36 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), message);
            LoggerUtils.log(new StringBuilder(((String) message[0]).intern()).append(e.getMessage()).toString());
            e.printStackTrace();
            return;
        }
        int done = cursorDirectories + 37;
        cursorImages = done % 128;
    }

    /**
     * Clears every global request parameter in the core; a failure is logged and printed, never
     * rethrown.
     */
    public static void resetGlobalRequestParams() {
        try {
            KonyLoggerCore.resetGlobalRequestParams();
            int reset = cursorImages + 81;
            cursorDirectories = reset % 128;
        } catch (final Exception e) {
            Object[] message = new Object[1];
            decodeChars(new char[]{}, TextUtils.indexOf("", '0', 0, 0) + 37, message);
            LoggerUtils.log(new StringBuilder(((String) message[0]).intern()).append(e.getMessage()).toString());
            e.printStackTrace();
        }
        int done = cursorDirectories + 35;
        cursorImages = done % 128;
        if (done % 2 != 0) {
            throw null;
        }
    }

	/**
	 * Works through src two characters at a time: each pair goes through 16 rounds, and each round
	 * calls a reflectively loaded four-int method twice, first to replace the second character and
	 * then the first. The round constant starts at 58224 and drops by 40503 each round. src must
	 * have even length, because the loop reads the position one past queueEnd.
	 */
	private static void decodeChars(char[] src, int charCount, Object[] result) {
		try {
			PairState obj = new PairState();
			char[] dest = new char[src.length];
			obj.queueEnd = 0;
			char[] key = new char[2];
			int start = stateA + 17;
			stateB = start % 128;
			// obj.queueEnd is advanced only by the method invoked at the end of each pass; nothing
			// else in this loop changes it.
			while (obj.queueEnd < src.length) {
				key[0] = src[obj.queueEnd];
				key[1] = src[obj.queueEnd + 1];
				for (int i = 58224, m = 0; m < 16; i -= 40503, m++) {
					int round = stateB + 17;
					stateA = round % 128;
					char s1 = key[1];
					char s2 = key[0];
					// Java gives + precedence over ^, so this is (s2 + i) XOR ((s2 << 4) + key
					// term); the right shift by 5 is passed separately.
					int mixed = s2 + i ^ (s2 << 4) + (char) (int) (xorKeyC ^ 0xf7d1d4bd49eb7faL);
					int shifted = s2 >>> 5;
					char roundKey = xorKeyD;
					char ret;
					try {
						Object[] args = new Object[]{(int) s1, mixed, shifted, (int) roundKey};
						// The method is looked up by id first and is loaded only when nothing is
						// cached yet.
						Object method = ReflectionLoader.getCached(516892051);
						if (method == null) {
							method = ReflectionLoader.load((char) (Color.alpha(0) + 29672),
									2086 - TextUtils.getOffsetAfter("", 0),
									17 - (ViewConfiguration.getWindowTouchSlop() >> 8), 210166017, false,
									decodeString((byte) 1, (byte) 0, (byte) 0),
									new Class[]{int.class, int.class, int.class, int.class});
						}
						// The method is static, so it is invoked with a null receiver, and its
						// boxed Character result is unboxed into ret.
						ret = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						// Reflection wraps the callee's own exception, so the cause is thrown when
						// there is one; otherwise the original Throwable is thrown.
						Throwable cause = e.getCause();
						if (cause != null) { throw cause; }
						throw e;
					}
					// The new second character feeds the next half-round, so the two halves of the
					// pair update in turn.
					key[1] = ret;
					s1 = key[0];
					mixed = ret + i ^ (ret << 4) + (char) (int) (xorKeyA ^ 0xf7d1d4bd49eb7faL);
					shifted = ret >>> 5;
					roundKey = xorKeyB;
					try {
						Object[] args = new Object[]{(int) s1, mixed, shifted, (int) roundKey};
						Object method = ReflectionLoader.getCached(516892051);
						if (method == null) {
							method = ReflectionLoader.load((char) (TextUtils.indexOf("", '0', 0) + 29673),
									(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2086,
									17 - Drawable.resolveOpacity(0, 0), 210166017, false,
									decodeString((byte) 1, (byte) 0, (byte) 0),
									new Class[]{int.class, int.class, int.class, int.class});
						}
						ret = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) { throw cause; }
						throw e;
					}
					// After the second half-round, the pair holds the values the next round starts
					// from.
					key[0] = ret;
				}
				// The finished pair is written back to the same two positions it was read from.
				dest[obj.queueEnd] = key[0];
				dest[obj.queueEnd + 1] = key[1];
				try {
					Object[] args = new Object[]{obj, obj};
					Object method = ReflectionLoader.getCached(-848670703);
					if (method == null) {
						method = ReflectionLoader.load((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
								(ViewConfiguration.getJumpTapTimeout() >> 16) + 1202,
								Drawable.resolveOpacity(0, 0) + 16, -551316349, false, "",
								new Class[]{Object.class, Object.class});
					}
					((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) { throw cause; }
					throw e;
				}
			}
			// Keeps only the first charCount characters; charCount must not exceed src.length or
			// the String constructor throws.
			String text = new String(dest, 0, charCount);
			int done = stateB + 115;
			stateA = done % 128;
			result[0] = text;
		} catch (Throwable thrown) {
			// Throws the Throwable unchanged without a checked declaration, so the facade methods'
			// own catch clauses decide what happens to it.
			throw rethrow(thrown);
		}
	}

	/**
	 * Fills destLen characters by adding offset to each src character and passing the sum, with
	 * cipherKeyInt, to a reflectively loaded method. It then rotates left by cryptKey when that is
	 * positive, and rewrites the order when synch is set. src must hold at least destLen
	 * characters.
	 */
	private static void decodeBlock(boolean synch, char[] src,
			int offset, int destLen, int cryptKey, Object[] result) {
		try {
			BlockState obj = new BlockState();
			char[] dest = new char[destLen];
			obj.startTime = 0;
			// obj.startTime advances only through the method invoked after each character; this
			// loop does not change it itself.
			while (obj.startTime < destLen) {
				int step = stateB + 29;
				stateA = step % 128;
				obj.repeatCount = src[obj.startTime];
				// The offset is applied before the transform, so the method receives src[k] +
				// offset, not the raw source character.
				dest[obj.startTime] = (char) (offset + obj.repeatCount);
				int index = obj.startTime;
				char current = dest[index];
				int cipherKey = cipherKeyInt;
				char ret;
				try {
					Object[] args = new Object[]{(int) current, cipherKey};
					Object method = ReflectionLoader.getCached(1491260413);
					if (method == null) {
						method = ReflectionLoader.load((char) (3569
								- (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
								TextUtils.getCapsMode("", 0, 0) + 1230,
								(android.os.Process.getThreadPriority(0) + 20 >> 6) + 24, 1252726639, false, "",
								new Class[]{int.class, int.class});
					}
					ret = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) { throw cause; }
					throw e;
				}
				dest[index] = ret;
				try {
					Object[] args = new Object[]{obj, obj};
					Object method = ReflectionLoader.getCached(716388514);
					if (method == null) {
						method = ReflectionLoader.load((char) (View.combineMeasuredStates(0, 0) + 55686),
								2350 - (android.os.Process.myPid() >> 22),
								45 - (ViewConfiguration.getFadingEdgeLength() >> 16), 955972656, false,
								decodeString((byte) 0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
					}
					((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) { throw cause; }
					throw e;
				}
			}
			// Rotates left by cryptKey: with destLen 5, cryptKey 2 and "abcde", the first two
			// characters move to the end, giving "cdeab". A cryptKey larger than destLen makes
			// arraycopy throw; zero or a negative value skips the rotation.
			if (cryptKey > 0) {
				obj.repeatMode = cryptKey;
				char[] dest2 = new char[destLen];
				// A full copy is needed first, because both moves below read from dest2 while they
				// overwrite dest.
				System.arraycopy(dest, 0, dest2, 0, destLen);
				System.arraycopy(dest2, 0, dest, destLen - obj.repeatMode, obj.repeatMode);
				System.arraycopy(dest2, obj.repeatMode, dest, 0, destLen - obj.repeatMode);
			}
			// When synch is set, a second buffer is filled position by position, and the shared
			// counter's parity decides which copy rule runs at each position.
			if (synch) {
				int reverse = stateB + 73;
				stateA = reverse % 128;
				char[] dest2 = new char[destLen];
				obj.startTime = 0;
				while (obj.startTime < destLen) {
					int step = stateA + 93;
					stateB = step % 128;
					if (step % 2 == 0) {
						dest2[obj.startTime] = dest[(destLen >>> obj.startTime) % 1];
						try {
							Object[] args = new Object[]{obj, obj};
							Object method = ReflectionLoader.getCached(716388514);
							if (method == null) {
								method = ReflectionLoader.load((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 55686),
										ExpandableListView.getPackedPositionChild(0L) + 2351,
										45 - View.resolveSizeAndState(0, 0, 0), 955972656, false,
										decodeString((byte) 0, (byte) 0, (byte) 0),
										new Class[]{Object.class, Object.class});
							}
							((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) { throw cause; }
							throw e;
						}
					} else {
						// This rule reverses the order, so "cdeab" becomes "baedc".
						dest2[obj.startTime] = dest[destLen - obj.startTime - 1];
						try {
							Object[] args = new Object[]{obj, obj};
							Object method = ReflectionLoader.getCached(716388514);
							if (method == null) {
								method = ReflectionLoader.load((char) (55685 - TextUtils.lastIndexOf("", '0', 0, 0)),
										View.MeasureSpec.getMode(0) + 2350,
										45 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 955972656, false,
										decodeString((byte) 0, (byte) 0, (byte) 0),
										new Class[]{Object.class, Object.class});
							}
							((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) { throw cause; }
							throw e;
						}
					}
				}
				// The rewritten buffer replaces dest, so the returned string reflects the new
				// order.
				dest = dest2;
			}
			// The whole buffer becomes the result; unlike decodeChars, there is no separate length
			// cut.
			result[0] = new String(dest);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

    /**
     * Builds length * 4 + 1 bytes: the first is n * 5 + 106, and each later byte adds the next
     * ENCODED_DATA entry to the running value. Reading starts at index 4 - 3 * xorKeyIndex.
     */
    private static String decodeString(final int n, final int xorKeyIndex, final short length) {
        int value = n * 5 + 106;
        // Each call here passes a length of 0, so size is 1 and the loop returns after writing one
        // byte, without reading ENCODED_DATA.
        int size = length * 4 + 1;
        byte[] data = ENCODED_DATA;
        int index = 4 - xorKeyIndex * 3;
        byte[] decodeBuffer = new byte[size];
        int position;
        if (data == null) {
            value += size;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            decodeBuffer[position] = (byte) value;
            if (nextPosition == size) {
                // The deprecated constructor builds each char as (hibyte << 8) | (b & 0xff); with
                // hibyte 0, every byte maps directly to one char.
                return new String(decodeBuffer, 0);
            }
            value += data[index];
            index++;
            position = nextPosition;
        }
    }

    // Throws any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site, T is inferred as an unchecked type, so no throws clause is needed;
        // the RuntimeException return type lets callers write throw rethrow(x), but the method
        // never returns.
        throw (T) thrown;
    }
}
