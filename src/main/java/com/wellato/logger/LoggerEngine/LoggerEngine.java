/*
 * Routes log statements through a filter into an accumulator and manages the persisters that
 * receive them. The constructor builds a LogAccumulator and a LogFilter from the default
 * LoggerConfig and subscribes the accumulator to the filter, so processLogStatement hands each
 * statement to the filter, which can pass it on to the accumulator. An accepted replacement config
 * goes to the accumulator, to the shared LoggerGlobals fields, to the filter's log level and to
 * the persister list. Persisters attach as accumulator listeners taken from PersisterFactory, and
 * each persister thread started here is kept for shutdown. Log tags, messages and error texts are
 * built at run time by decodeChars from encodedChars.
 */
package com.wellato.logger.LoggerEngine;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.wellato.logger.Constants.LogLevel;
import com.wellato.logger.LogPersisters.BaseLogPersister;
import com.wellato.logger.LogPersisters.ILogAccumulatorListener;
import com.wellato.logger.LogUtils.LoggerConfigUtils;
import com.wellato.logger.LogUtils.LoggerGlobals;
import com.wellato.logger.LogUtils.LoggerUtils;
import com.wellato.logger.LoggerException.LoggerException;
import com.wellato.logger.NetworkPersistor.NetworkPersistorUtil;
import com.wellato.logger.UserHelperClasses.IPersistor;
import com.wellato.logger.UserHelperClasses.LogListener;
import com.wellato.logger.UserHelperClasses.LoggerConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import runtime.DecoderState;
import runtime.ReflectionLoader;

public final class LoggerEngine {
    /**
     * Stays null if the constructor's LogAccumulator or LogFilter creation throws a
     * LoggerException, which sends processLogStatement to its error branch.
     */
    private LogFilter logFilter = null;
    /**
     * Null only if its constructor threw; flush and setPersisterConfig check it first through
     * checkLogAccumulator.
     */
    private LogAccumulator logAccumulator = null;
    /**
     * Starts as a default LoggerConfig so the constructor has a config to build from;
     * setLoggerConfig replaces it only when the new config sets its override flag.
     */
    private LoggerConfig config = new LoggerConfig();
    /**
     * Grows with each startPersisterThread call and is never cleared, so shutdown visits every
     * thread started here, including ones that have already ended.
     */
    private List<Thread> registeredPersistersThreads = new ArrayList<>();
    /**
     * Source array read by decodeBytesToString.
     */
    private static final byte[] emptyBytes = {};

    /**
     * Table that decodeChars reads at offset + index for each output character.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * Passed as the third argument to the combining method in every decodeChars step.
     */
    private static long encodedLong = -692144655714012232L;

    /**
     * The purpose of this method to create log accumulator and log filter based on the config
     * instance.
     */
    public LoggerEngine() {
        // A LoggerException here goes to LoggerUtils.handleException and the engine is left partly
        // built; any other exception propagates to the caller.
        try {
            logAccumulator = new LogAccumulator(config);
            logFilter = new LogFilter(config);
            // Must run after both objects exist, since the filter passes accepted statements on to
            // this listener.
            logFilter.subscribeLogFilterListener(logAccumulator);
        } catch (LoggerException e) {
            LoggerUtils.handleException(e);
        } catch(Exception e) {
            throw e;
        }

    }

    /**
     * The purpose of this method is to return the LogFilter object which
     * contains all the filters that we would need
     */
    public LogFilter getFilter() {
        return logFilter;
    }

    /**
     * Returns the accumulator's registered persisters, not the accumulator itself.
     */
    public List<ILogAccumulatorListener> getLogAccumulator() {
        return logAccumulator.getRegisteredPersisters();
    }

    public LoggerConfig getLoggerConfig() {
        return config;
    }

    /**
     * this method set the logger config object into engine
     *
     * @param loggerConfig
     */
    public void setLoggerConfig(LoggerConfig loggerConfig) {
        // A null config or one without the override flag is ignored, so the default config stays
        // in force.
        if (loggerConfig != null && loggerConfig.isOverrideConfig()) {
            iSetLoggerConfig(loggerConfig);
        }
    }

    /**
     * this method set the logger config object into engine
     *
     * @param loggerConfig
     */
    private void iSetLoggerConfig(LoggerConfig loggerConfig) {
        // Order matters: the field and the accumulator get the new config first, then globals,
        // level and persisters follow, so a failure in activatePersistors (caught there) still
        // leaves the rest applied.
        this.config = loggerConfig;
        logAccumulator.updateConfig(loggerConfig);
        setFormatConfig(loggerConfig);
        setAppInfoConfig(loggerConfig);
        setLogLevel(loggerConfig);
        activatePersistors(loggerConfig);
    }

    /**
     * this method set the logger app info fields into logger globals
     *
     * @param loggerConfig
     */
    private void setAppInfoConfig(LoggerConfig loggerConfig) {
        // Each global is set only when the config supplies a value, so null fields keep the
        // earlier global values.
        if (loggerConfig == null) {
            return;
        }
        if (loggerConfig.getAppID() != null) {
            LoggerGlobals.setAppID(loggerConfig.getAppID());
        }
        if (loggerConfig.getAppVersion() != null) {
            LoggerGlobals.setAppVersion(loggerConfig.getAppVersion());
        }
        if (loggerConfig.getSessionID() != null) {
            LoggerGlobals.setSessionId(loggerConfig.getSessionID());
        }
    }

    private void setFormatConfig(LoggerConfig loggerConfig) {

        if (loggerConfig == null)
            return;

        // The time zone is applied before the time format is checked, so an invalid format does
        // not undo it.
        if (loggerConfig.getTimeZone() != null)
            LoggerGlobals.setTimeZone(loggerConfig.getTimeZone());

        if (loggerConfig.getTimeFormat() != null) {
            // A format rejected by LoggerConfigUtils.validateTimeFormat leaves the previous global
            // time format unchanged.
            if(LoggerConfigUtils.validateTimeFormat(loggerConfig.getTimeFormat()) == false){
                return;
            }
            LoggerGlobals.setTimeFormat(loggerConfig.getTimeFormat());
        }
    }

    private void setLogLevel(LoggerConfig loggerConfig) {

        // Delegates to the public setLogLevel(LogLevel), which forwards the level to logFilter.
        if (loggerConfig != null)
            if (loggerConfig.getLogLevel() != null) {
                setLogLevel(loggerConfig.getLogLevel());
            }
    }

    private void activatePersistors(LoggerConfig loggerConfig){
        // Any exception while activating is printed and swallowed, so setLoggerConfig still
        // returns normally.
        try {
            if (loggerConfig == null || loggerConfig.getActivatedPersistorList() == null) {
                return;
            }

            activatePersistor(loggerConfig.getActivatedPersistorList());
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * this method sets the claims token for all network persistors
     * @param claimsToken
     */
    public void setClaimsToken(String claimsToken){
        NetworkPersistorUtil.setClaimsToken(claimsToken);
    }

    /**
     * Engine would process the Log Statement here
     *
     * @param logStatement
     */
    public void processLogStatement(LogStatement logStatement) {
        // With no filter (constructor failure), the statement is dropped and a LoggerException
        // with code 5 is thrown, its message decoded from encodedChars.
        if (logFilter != null) {
            logFilter.proccessLogStatement(logStatement);
        } else {
            Object[] message = new Object[1];
            decodeChars((char) (3169 - Drawable.resolveOpacity(0, 0)), MotionEvent.axisFromString("") + 36,
                    42 - KeyEvent.getDeadChar(0, 0), message);
            LoggerException loggerException = new LoggerException(5, ((String) message[0]).intern());
            // rethrow never returns; the throw keyword only satisfies the compiler.
            throw rethrow(loggerException);
        }
    }

    public void shutdown() {
        Object[] tag = new Object[1];
        // Builds the log tag and message by decoding encodedChars; the three arguments are
        // computed from platform calls with fixed inputs.
        decodeChars((char) (ViewConfiguration.getJumpTapTimeout() >> 16), 5 - ImageFormat.getBitsPerPixel(0),
                77 - View.MeasureSpec.makeMeasureSpec(0, 0), tag);
        Object[] message = new Object[1];
        decodeChars((char) KeyEvent.getDeadChar(0, 0), 29 - TextUtils.getTrimmedLength(""),
                165 - (android.os.Process.myTid() >> 22), message);
        LoggerUtils.log(((String) tag[0]).intern(), ((String) message[0]).intern());
        // Each live thread is interrupted and then joined, so shutdown blocks until every
        // persister thread still running has returned; an InterruptedException on one join goes to
        // the handler and the loop moves on.
        for (Thread thread : registeredPersistersThreads) {
            try {
                if (thread.isAlive()) {
                    thread.interrupt();
                    thread.join();
                }
            } catch (InterruptedException e) {
                LoggerUtils.handleInterruptedException(e);
            }
        }
    }

    public void startPersisterThread(BaseLogPersister engine) {
        // The persister runs as the thread's Runnable; the thread is recorded before it starts so
        // shutdown can find it.
        Thread thread = new Thread(engine);
        registeredPersistersThreads.add(thread);
        thread.start();
    }

    public void setPersisterConfig(IPersistor config) {
        // The sign of the maximum volume feeds the offset passed to decodeChars.
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] tag = new Object[1];
        decodeChars((char) (-1 - ImageFormat.getBitsPerPixel(0)), 6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                78 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), tag);
        Object[] message = new Object[1];
        decodeChars((char) (ExpandableListView.getPackedPositionType(0L) + 63403), 32 - View.MeasureSpec.makeMeasureSpec(0, 0),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 83, message);
        LoggerUtils.log(((String) tag[0]).intern(), ((String) message[0]).intern());
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] errorMessage = new Object[1];
        decodeChars((char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 30884),
                View.combineMeasuredStates(0, 0) + 50, 115 - (android.os.Process.myPid() >> 22), errorMessage);
        // Throws through LoggerUtils with code 4 and the decoded error text when the accumulator
        // is missing, before the factory is updated.
        checkLogAccumulator(((String) errorMessage[0]).intern());
        // Uses the IPersistor parameter, which shadows the LoggerConfig field of the same name.
        PersisterFactory.updatePersistorConfig(config);
    }

    private void subscribeListener(ArrayList<ILogAccumulatorListener> listenerList) {
        logAccumulator.subscribeListener(listenerList);
    }

    private void unsubscribeListeners(ArrayList<ILogAccumulatorListener> listenerList) {
        logAccumulator.unsubscribeListener(listenerList);
    }

    // Public APIs

    public void flush() {
        Object[] message = new Object[1];
        // Decodes the error text used if there is no accumulator; the flush itself is done by the
        // accumulator.
        decodeChars((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 24081),
                42 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), KeyEvent.keyCodeFromString(""), message);
        checkLogAccumulator(((String) message[0]).intern());
        logAccumulator.flush();
    }

    public void setLogLevel(LogLevel logLevel) {
        // Changes the filtering level only; the stored config keeps its own level value.
        logFilter.setLogLevel(logLevel);
    }

    private void checkLogAccumulator(String message) {
        if (logAccumulator == null) {
            LoggerUtils.throwLoggerException(4, message);
        }
    }

    public int getLogLevel() {
        return this.logFilter.getLogLevel();
    }

    /**
     * Subscribes the accumulator to the PersisterFactory listener list for this id;
     * deactivatePersistor removes the same list.
     */
    public void activatePersistor(int persistorId) {
        subscribeListener(PersisterFactory.getPersistorList(persistorId));
    }

    public void deactivatePersistor(int persistorId) {
        unsubscribeListeners(PersisterFactory.getPersistorList(persistorId));
    }

    public void subscribeJSLogListener(Object logListener) {
        subscribeListener(PersisterFactory.getJSCallbackLogPersistor(logListener));
    }

    public void unsubscribeJSLogListener() {
        // Passes null to the factory to get the persistor list to unsubscribe, without giving a
        // listener.
        unsubscribeListeners(PersisterFactory.getJSCallbackLogPersistor(null));
    }

    public void subscribeNativeLogListener(LogListener nativeLogListener) {
        subscribeListener(PersisterFactory.getNativeCallbackLogPersistor(nativeLogListener));
    }

    public void unsubscribeNativeLogListener() {
        // Like the JS variant, null is passed to the factory to get the persistor list to remove.
        unsubscribeListeners(PersisterFactory.getNativeCallbackLogPersistor(null));
    }

    // Builds the method name used by the reflective lookup in decodeChars.
    private static String decodeBytesToString(byte seed, byte length, int offset) {
        byte[] array = emptyBytes;
        // The output length is 1 - 3 * length; the call in decodeChars passes length 0, so size is
        // 1.
        int size = 1 - length * 3;
        int k = offset + 4;
        int i = seed * 4 + 107;
        byte[] result = new byte[size];
        int j = 0;
        // array is emptyBytes, which is never null, so this branch does not run.
        if (array == null) {
            i = -i + k;
        }
        while (true) {
            k++;
            int next = j + 1;
            result[j] = (byte) i;
            // With size 1 the loop stores one byte and returns before it reads array.
            if (next == size) {
                // The two-argument String constructor takes each char from a byte, with the given
                // value as the high byte.
                return new String(result, 0);
            }
            i = -array[k] + i;
            j = next;
        }
    }

    // Decodes length chars of encodedChars starting at offset with the given key into objectList[0].
    private static void decodeChars(char maskVar, int length, int offset, Object[] objectList) {
        try {
            // Its index field drives both loops below; it moves only through the reflectively
            // invoked method, so each loop ends only when that call brings index up to length.
            DecoderState dState = new DecoderState();
            // Stores each masked value as a long; the second loop narrows each one to a char.
            long[] sList = new long[length];
            try {
                dState.index = 0;
                while (dState.index < length) {
                    int index = dState.index;
                    char encoded = encodedChars[offset + index];

                    // Each of the three methods is first looked up in ReflectionLoader's cache by
                    // a fixed id and loaded only on a miss, so later iterations reuse the same
                    // Method.
                    Object charMethod = ReflectionLoader.getCachedMethod(1132670640);
                    if (charMethod == null) {
                        char lookupKey = (char) (ExpandableListView.getPackedPositionType(0L) + 58575);
                        int lookupBase = View.MeasureSpec.getMode(0) + 1218;
                        float maxVolume = AudioTrack.getMaxVolume();
                        charMethod = ReflectionLoader.loadMethod(lookupKey, lookupBase,
                                13 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 1372252706, false, "",
                                new Class[]{int.class});
                    }
                    // Static call on the encoded char; its long result is the input to the
                    // combining method.
                    long charValue = (Long) ((Method) charMethod).invoke(null, (int) encoded);

                    Object maskMethod = ReflectionLoader.getCachedMethod(617652916);
                    if (maskMethod == null) {
                        char lookupKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int lookupBase = 2908 - TextUtils.getTrimmedLength("");
                        int lookupLength = 10 - TextUtils.lastIndexOf("", '0', 0, 0);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        maskMethod = ReflectionLoader.loadMethod(lookupKey, lookupBase, lookupLength, 916022822, false,
                                decodeBytesToString(first, second, (byte) (second - 1)),
                                new Class[]{long.class, long.class, long.class, int.class});
                    }
                    // Combines the converted char with its position, encodedLong and the key
                    // maskVar into the output value for this position.
                    sList[index] = (Long) ((Method) maskMethod).invoke(null, charValue, (long) index, encodedLong,
                            (int) maskVar);

                    Object advanceMethod = ReflectionLoader.getCachedMethod(-1735352777);
                    if (advanceMethod == null) {
                        char lookupKey = (char) (58575 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        int lookupBase = 1266 - AndroidCharacter.getMirror('0');
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        advanceMethod = ReflectionLoader.loadMethod(lookupKey, lookupBase,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 11, -1965466971, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, dState, dState);
                }

                // Second pass: after index is reset to 0, each stored long is cast to char and
                // index is advanced the same way.
                char[] toCharList = new char[length];
                dState.index = 0;
                while (dState.index < length) {
                    toCharList[dState.index] = (char) sList[dState.index];

                    Object advanceMethod = ReflectionLoader.getCachedMethod(-1735352777);
                    if (advanceMethod == null) {
                        char lookupKey = (char) (58575 - KeyEvent.normalizeMetaState(0));
                        int lookupBase = 1218 - (ViewConfiguration.getScrollBarSize() >> 8);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        advanceMethod = ReflectionLoader.loadMethod(lookupKey, lookupBase,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11,
                                -1965466971, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) advanceMethod).invoke(null, dState, dState);
                }
                // The result goes into objectList[0] because the method returns nothing; callers
                // read and intern that slot.
                objectList[0] = new String(toCharList);
            } catch (Throwable error) {
                // Reflective calls wrap failures, so the cause is thrown when present, otherwise
                // the original error.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // Passes any throwable on unchecked, so decodeChars needs no throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged; the RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }

}
