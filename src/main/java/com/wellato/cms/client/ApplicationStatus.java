/*
 * Tracks whether the app is in the foreground by listening to activity lifecycle callbacks, and
 * tells registered listeners when that changes. A single instance is created by init, either
 * directly or through the get overloads, and registered with the Application. A resume marks the
 * app foreground at once. A pause only schedules a check that runs CHECK_DELAY ms later on the
 * handler, and that check switches to background only if no resume has cancelled it. Stop and
 * destroy hand the shared metrics event buffer to MetricsServiceImpl.storeEventsInDB. Log messages
 * and TAG are rebuilt at run time from int or char tables by decodeIntString, decodeCharString and
 * the check's decodeCheckString, and many methods also step a set of static counters.
 */
package com.wellato.cms.client;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import decoder.CharShuffle;
import decoder.MethodCache;
import decoder.StringShuffle;

/**
 * Process-wide singleton. It has to be registered as lifecycle callbacks (init does this) before
 * any foreground or background transition can be seen, because the state changes only inside
 * onActivityResumed and in the check that onActivityPaused posts.
 */
class ApplicationStatus implements Application.ActivityLifecycleCallbacks {

    /**
     * Implemented by code that wants transition events. Both methods are called from the handler
     * or lifecycle thread. An exception thrown by one implementation is logged, and the remaining
     * listeners are still called.
     */
    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    /**
     * Both flags start true. The first resume therefore sees foreground already set and fires no
     * onBecameForeground. A pause followed by CHECK_DELAY ms with no resume produces the first
     * onBecameBackground.
     */
    private boolean foreground = true, paused = true;
    /**
     * Created when the instance is constructed, so it binds to the Looper of the thread that runs
     * init. Posted checks run on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Delay in milliseconds between a pause and the background check. A resume within this window
     * cancels the check, so moving between two activities never reports background.
     */
    public static final long CHECK_DELAY = 500;
    /**
     * Holds the most recently posted background check, so that resume and the next pause can
     * remove exactly that Runnable from the handler.
     */
    private Runnable check;
    /**
     * Copy-on-write list. Iteration works on a snapshot, so a listener may add or remove listeners
     * while being notified without breaking the loop; changes take effect from the next event.
     * Duplicates are allowed, and a listener added twice is called twice.
     */
    public List<Listener> listeners = new CopyOnWriteArrayList<Listener>();
    /**
     * Set once by init and returned by every get overload. Nothing in this class resets it.
     */
    private static ApplicationStatus instance;
    /**
     * Byte table read by buildStringShortIntShort when it builds method names for
     * MethodCache.resolve.
     */
    private static final byte[] encodedBytes = {};
    /**
     * Char keys set by initXorKeys and read in every round of decodeCharString. They must be
     * assigned before the first decode, which is why the static block calls initXorKeys first.
     */
    private static char xorKeyB, xorKeyC, xorKeyD, xorKeyE;
    /**
     * Word table that decodeIntString converts into its round keys. initXorKeys assigns it.
     */
    private static int[] dataWords;
    private static final int seedValue = 0xec;
    /**
     * Counters that many methods advance by a fixed step and reduce modulo 128, so from a
     * non-negative start they stay in 0..127. The parity of a step selects between branches in
     * several methods.
     */
    private static int cursorA = 0x0, cursorB = 0x1, stateA = 0x0, stateB = 0x1;
    private static int stateC = 0x0, stateD = 0x1;
    /**
     * Assigned once in the static initializer from decodeCharString output, so it is fixed for the
     * life of the class.
     */
    public static final String TAG;

    static {
        // Must precede decodeCharString, which reads xorKeyB to xorKeyE on its first round.
        initXorKeys();
        char[] encoded = {};
        // Number of decoded characters kept. decodeCharString cuts its output buffer to this
        // length.
        int length = 37 - TextUtils.indexOf("", "", 0);
        Object[] result = new Object[1];
        // Result comes back through the one-element array, used here as an out parameter.
        decodeCharString(encoded, length, result);
        // intern returns the pooled canonical copy of the decoded text.
        TAG = ((String) result[0]).intern();
        int step = stateD + 93;
        stateC = step % 128;
        if (step % 2 != 0) {
            int trap = 13 / 0;
        }
    }

    /**
     * Static accessor the background check uses to read this instance's foreground flag. It also
     * advances the shared counters.
     */
    static boolean readForeground(ApplicationStatus status) {
        int zero = 2 % 2;
        int step = stateB + 85;
        stateA = step % 128;
        int parity = step % 2;
        boolean foreground = status.foreground;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return foreground;
    }

    /**
     * Stores the given flag into the instance and returns that same value. The background check
     * calls it to clear foreground.
     */
    static boolean writeForeground(ApplicationStatus status, boolean foreground) {
        int zero = 2 % 2;
        int step = stateB + 113;
        int next = stateA = step % 128;
        int parity = step % 2;
        status.foreground = foreground;
        int nextStep = next + 43;
        stateB = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return foreground;
    }

    /**
     * Reads the paused flag for the background check, which needs paused still true to know that
     * no resume has happened since the pause that posted it.
     */
    static boolean readPaused(ApplicationStatus status) {
        int zero = 2 % 2;
        int step = stateB + 123;
        int next = step % 128;
        stateA = next;
        int parity = step % 2;
        boolean paused = status.paused;
        if (parity != 0) {
            int trap = 18 / 0;
        }
        next += 109;
        stateB = next % 128;
        int nextParity = next % 2;
        return paused;
    }

    /**
     * Creates and registers the singleton on the first call and returns it. Later calls only log a
     * trace line and return the stored instance. Registration happens once because every path that
     * reaches the registration has found instance null.
     */
    public static ApplicationStatus init(Application application) {
        int zero = 2 % 2;
        int step = stateA + 79;
        stateB = step % 128;
        if (step % 2 == 0) {
            // The two branches differ only in the length passed when building the trace message.
            // Both return an existing instance unchanged.
            KonyLogger sharedInstance = KonyLogger.getSharedInstance();
            int[] encoded = {};
            int length = 87 - ExpandableListView.getPackedPositionChild(0L);
            Object[] result = new Object[1];
            decodeIntString(encoded, length, result);
            sharedInstance.logTrace(((String) result[0]).intern());
            if (instance != null) {
                return instance;
            }
        } else {
            KonyLogger sharedInstance = KonyLogger.getSharedInstance();
            int[] encoded = {};
            int length = 13 - ExpandableListView.getPackedPositionChild(0L);
            Object[] result = new Object[1];
            decodeIntString(encoded, length, result);
            sharedInstance.logTrace(((String) result[0]).intern());
            if (instance != null) {
                return instance;
            }
        }
        // The assignment inside the call stores the instance before registration, so every
        // callback delivered afterwards reaches the stored singleton. Constructing it here creates
        // the Handler, so this must run on a thread with a Looper, such as the main thread.
        application.registerActivityLifecycleCallbacks(instance = new ApplicationStatus());
        KonyLogger sharedInstance = KonyLogger.getSharedInstance();
        int[] encoded = {};
        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 34;
        Object[] result = new Object[1];
        decodeIntString(encoded, length, result);
        sharedInstance.logInfo(((String) result[0]).intern());
        int nextStep = stateB + 33;
        stateA = nextStep % 128;
        int parity = nextStep % 2;
        return instance;
    }

    /**
     * Lazy accessor. It calls init when no instance exists yet and then returns the stored one, so
     * the first caller decides which Application gets the callbacks.
     */
    public static ApplicationStatus get(Application application) {
        int zero = 2 % 2;
        int localStateA = ApplicationStatus.stateA;
        int step = localStateA + 125;
        stateB = step % 128;
        int parity = step % 2;
        if (ApplicationStatus.instance == null) {
            localStateA += 33;
            stateB = localStateA % 128;
            int innerParity = localStateA % 2;
            init(application);
            int innerStep = stateB + 123;
            ApplicationStatus.stateA = innerStep % 128;
            if (innerStep % 2 != 0) {
                int trap = 2 / 2;
            }
        }
        ApplicationStatus instance = ApplicationStatus.instance;
        int nextStep = ApplicationStatus.stateA + 53;
        stateB = nextStep % 128;
        int nextParity = nextStep % 2;
        return instance;
    }

    /**
     * Like get(Application), but it derives the Application from any Context, so an Activity or
     * Service can be passed in.
     */
    public static ApplicationStatus get(Context context) {
        int zero = 2 % 2;
        int localStateB = ApplicationStatus.stateB;
        int step = localStateB + 23;
        stateA = step % 128;
        int parity = step % 2;
        if (ApplicationStatus.instance == null) {
            localStateB += 43;
            stateA = localStateB % 128;
            int innerParity = localStateB % 2;
            // Only the application context is used, so the caller's own lifetime does not matter.
            // Any Context whose application context is an Application works.
            Context appContext = context.getApplicationContext();
            KonyLogger sharedInstance = KonyLogger.getSharedInstance();
            char[] encoded = {};
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 29;
            Object[] result = new Object[1];
            decodeCharString(encoded, length, result);
            sharedInstance.logInfo(((String) result[0]).intern());
            // A context whose application context is not an Application cannot register lifecycle
            // callbacks. The method logs an error and throws IllegalStateException with a decoded
            // message instead of creating the instance.
            if (!(appContext instanceof Application)) {
                KonyLogger errorLogger = KonyLogger.getSharedInstance();
                int[] errorEncoded = {};
                int errorLength = 46 - View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] errorResult = new Object[1];
                decodeIntString(errorEncoded, errorLength, errorResult);
                errorLogger.logError(((String) errorResult[0]).intern());
                char[] messageEncoded = {};
                int messageLength = 69 - android.os.Process.getGidForName("");
                Object[] messageResult = new Object[1];
                decodeCharString(messageEncoded, messageLength, messageResult);
                String message = ((String) messageResult[0]).intern();
                throw new IllegalStateException(message);
            }
            // The instanceof test above makes this cast always succeed.
            init((Application) appContext);
        }
        ApplicationStatus instance = ApplicationStatus.instance;
        int nextStep = stateA + 55;
        ApplicationStatus.stateB = nextStep % 128;
        int nextParity = nextStep % 2;
        return instance;
    }

    /**
     * Strict accessor that never creates the instance. It is for code that runs after init or one
     * of the other get overloads has run.
     */
    public static ApplicationStatus get() {
        int zero = 2 % 2;
        ApplicationStatus instance = ApplicationStatus.instance;
        if (instance != null) {
            int step = stateB + 65;
            int next = stateA = step % 128;
            int parity = step % 2;
            int nextStep = next + 77;
            stateB = nextStep % 128;
            int nextParity = nextStep % 2;
            return instance;
        }
        // Reached only when no instance exists. An info line is logged and IllegalStateException
        // is thrown, so callers cannot go on with a null result.
        KonyLogger sharedInstance = KonyLogger.getSharedInstance();
        int[] encoded = {};
        int length = AndroidCharacter.getMirror('0') - 14;
        Object[] result = new Object[1];
        decodeIntString(encoded, length, result);
        sharedInstance.logInfo(((String) result[0]).intern());
        char[] messageEncoded = {};
        int messageLength = View.MeasureSpec.getMode(0) + 80;
        Object[] messageResult = new Object[1];
        decodeCharString(messageEncoded, messageLength, messageResult);
        String message = ((String) messageResult[0]).intern();
        throw new IllegalStateException(message);
    }

    /**
     * Logs a trace line, then returns the flag that resume sets and the background check clears.
     * After a pause it stays true until the check has actually run.
     */
    public boolean isForeground() {
        int zero = 2 % 2;
        int step = stateB + 65;
        stateA = step % 128;
        int parity = step % 2;
        KonyLogger sharedInstance = KonyLogger.getSharedInstance();
        int[] encoded = {};
        int length = 17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] result = new Object[1];
        decodeIntString(encoded, length, result);
        sharedInstance.logTrace(((String) result[0]).intern());
        boolean foreground1 = foreground;
        int nextStep = stateB + 31;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return foreground1;
    }

    /**
     * Returns the opposite of the foreground flag. Within CHECK_DELAY ms of the last pause it is
     * still false, because only the posted check clears foreground.
     */
    public boolean isBackground() {
        int zero = 2 % 2;
        int step = stateB + 25;
        stateA = step % 128;
        int parity = step % 2;
        KonyLogger sharedInstance = KonyLogger.getSharedInstance();
        int[] encoded = {};
        int length = (ViewConfiguration.getTapTimeout() >> 16) + 17;
        Object[] result = new Object[1];
        decodeIntString(encoded, length, result);
        sharedInstance.logTrace(((String) result[0]).intern());
        boolean value = !foreground;
        int nextStep = stateB + 85;
        stateA = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Logs a trace line and appends the listener. The copy-on-write list makes this safe to call
     * from inside a listener callback; the new listener is first called on the next transition.
     */
    public void addListener(Listener listener) {
        int zero = 2 % 2;
        int step = stateA + 119;
        stateB = step % 128;
        int parity = step % 2;
        KonyLogger sharedInstance = KonyLogger.getSharedInstance();
        int[] encoded = {};
        int length = (KeyEvent.getMaxKeyCode() >> 16) + 16;
        Object[] result = new Object[1];
        decodeIntString(encoded, length, result);
        sharedInstance.logTrace(((String) result[0]).intern());
        listeners.add(listener);
        int nextStep = stateB + 5;
        stateA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Logs a trace message and removes the first matching entry. Both branches build that message
     * and differ only in the length passed to decodeCharString. Removing a listener that was never
     * added leaves the list unchanged.
     */
    public void removeListener(Listener listener) {
        int zero = 2 % 2;
        int step = stateB + 123;
        stateA = step % 128;
        KonyLogger sharedInstance;
        Object message;
        if (step % 2 != 0) {
            sharedInstance = KonyLogger.getSharedInstance();
            char[] encoded = {};
            int length = View.MeasureSpec.getMode(0) * 86;
            Object[] result = new Object[1];
            decodeCharString(encoded, length, result);
            message = result[0];
        } else {
            sharedInstance = KonyLogger.getSharedInstance();
            char[] encoded = {};
            int length = 19 - View.MeasureSpec.getMode(0);
            Object[] result = new Object[1];
            decodeCharString(encoded, length, result);
            message = result[0];
        }
        sharedInstance.logTrace(((String) message).intern());
        listeners.remove(listener);
    }

    /**
     * Marks the app foreground at once and cancels any pending background check. Listeners get
     * onBecameForeground only when the flag was false before, so activity-to-activity switches and
     * the very first resume fire nothing.
     */
    @Override
    public void onActivityResumed(Activity activity) {
        int zero = 2 % 2;
        KonyLogger sharedInstance = KonyLogger.getSharedInstance();
        int[] encoded = {};
        int length = View.MeasureSpec.getSize(0) + 22;
        Object[] result = new Object[1];
        decodeIntString(encoded, length, result);
        sharedInstance.logTrace(((String) result[0]).intern());
        // Clearing paused makes a check that is already queued but not cancelled see paused false
        // and do nothing.
        paused = false;
        // Captured before foreground is overwritten. Example: after a check has set foreground
        // false, this is true, and the listener loop below runs.
        boolean wasBackground = !foreground;
        foreground = true;
        // Removing the Runnable here covers the common case: activity A pauses at 0 ms and
        // activity B resumes at 200 ms, so the check due at 500 ms never runs.
        if (check != null) {
            handler.removeCallbacks(check);
        }
        if (wasBackground) {
            int step = stateA + 113;
            stateB = step % 128;
            int parity = step % 2;
            KonyLogger infoLogger = KonyLogger.getSharedInstance();
            int[] infoEncoded = {};
            int infoLength = 14 - TextUtils.lastIndexOf("", '0', 0);
            Object[] infoResult = new Object[1];
            decodeIntString(infoEncoded, infoLength, infoResult);
            infoLogger.logInfo(((String) infoResult[0]).intern());
            // Iterates the list's snapshot, so listeners that add or remove listeners during the
            // callback do not disturb this loop.
            for (Iterator<Listener> iterator = listeners.iterator(); iterator.hasNext(); ) {
                Listener listener = iterator.next();
                try {
                    listener.onBecameForeground();
                } catch (Exception ex) {
                    // A failing listener is logged together with its exception, and the loop moves
                    // on to the next listener.
                    KonyLogger errorLogger = KonyLogger.getSharedInstance();
                    int[] errorEncoded = {};
                    int errorLength = 29 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] errorResult = new Object[1];
                    decodeIntString(errorEncoded, errorLength, errorResult);
                    errorLogger.logException(((String) errorResult[0]).intern(), ex);
                    continue;
                }
                int loopStep = stateA + 75;
                stateB = loopStep % 128;
                int loopParity = loopStep % 2;
            }
        } else {
            // No transition happened. Only an info line is logged and no listener is called.
            KonyLogger infoLogger = KonyLogger.getSharedInstance();
            char[] infoEncoded = {};
            int infoLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16;
            Object[] infoResult = new Object[1];
            decodeCharString(infoEncoded, infoLength, infoResult);
            infoLogger.logInfo(((String) infoResult[0]).intern());
        }
        int nextStep = stateA + 95;
        stateB = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Only advances counters. Start and stop do not affect foreground tracking, which relies on
     * resume and pause alone.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        int zero = 2 % 2;
        int step = stateA + 95;
        stateB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Marks the app paused and restarts the background timer. Only the newest pause decides,
     * because each call removes the previous check before posting a fresh one for CHECK_DELAY ms
     * later.
     */
    @Override
    public void onActivityPaused(final Activity activity) {
        int zero = 2 % 2;
        KonyLogger sharedInstance = KonyLogger.getSharedInstance();
        int[] encoded = {};
        int length = 20 - MotionEvent.axisFromString("");
        Object[] result = new Object[1];
        decodeIntString(encoded, length, result);
        sharedInstance.logTrace(((String) result[0]).intern());
        // The posted check requires this flag still true when it runs. A resume in between clears
        // it.
        paused = true;
        // Without this removal, two quick pauses would leave two checks queued, and the earlier
        // one could fire before the full delay after the latest pause.
        if (check != null) {
            handler.removeCallbacks(check);
            int step = stateB + 55;
            stateA = step % 128;
            if (step % 2 != 0) {
                int trap = 3 / 2;
            }
        }
        // The Runnable is stored in check before posting, so resume or the next pause can cancel
        // exactly this instance. postDelayed runs it on the handler's thread after CHECK_DELAY ms.
        handler.postDelayed(check = new Runnable() {
            // Decode tables and counters belonging only to the check. They are set in the static
            // block below and read by decodeCheckString and buildStringShortShort.
            private static final byte[] checkEncodedBytes = {};
            private static final int checkSeedValue;
            private static int checkCursorA;
            private static int checkCursorB;
            private static int checkStateA;
            private static int checkStateC;
            private static int[] checkDataWords;

            static {
                checkSeedValue = 193;
                checkCursorA = 0;
                checkCursorB = 1;
                checkStateA = 0;
                checkStateC = 1;
                checkDataWords = new int[]{};
            }

            // Same block scheme as decodeIntString, driven by checkDataWords. The table is passed
            // word by word through a reflective int-to-int routine, once to size the keys and once
            // to fill roundKeys. The data is then consumed two ints at a time through 16 rounds, a
            // swap and a final key step, and emitted as four chars per block. Failures are
            // unwrapped to their cause and rethrown unchecked through rethrow. result[0] receives
            // the first length chars.
            private static void decodeCheckString(int[] data, int length, Object[] result) {
                try {
                    int zero = 2 % 2;
                    StringShuffle intShuffler = new StringShuffle();
                    char[] chunk = new char[4];
                    // Two chars per input int, because each int is split into its high and low 16
                    // bits.
                    char[] buffer = new char[data.length * 2];
                    int[] keys = checkDataWords;
                    Throwable error;
                    decode: {
                        // This conversion only determines keyLength. roundKeys is filled from the
                        // second conversion below, which starts from the same table, so both have
                        // the same length.
                        if (keys != null) {
                            int keyCount = keys.length;
                            int[] resolved = new int[keyCount];
                            for (int k = 0; k < keyCount; k++) {
                                int word = keys[k];
                                int value;
                                try {
                                    Object[] args = {word};
                                    // Fetches a Method for the given id from MethodCache and calls
                                    // MethodCache.resolve only when null comes back. invoke(null,
                                    // …) means the target is static.
                                    Object method = MethodCache.lookup(-149310921);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        char cacheChar = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 28520);
                                        int cacheOffset = 4943 - TextUtils.getCapsMode("", 0, 0);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        method = MethodCache.resolve(cacheChar, cacheOffset,
                                                14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                -447711579, false, "", new Class[]{int.class});
                                    }
                                    // Reflection wraps any exception from the target, which is why
                                    // the handlers below look at getCause.
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break decode;
                                }
                                resolved[k] = value;
                            }
                            keys = resolved;
                        }
                        // The rounds read roundKeys[0..15], and the final step reads [16] and
                        // [17], so the table needs at least 18 words.
                        int keyLength = keys.length;
                        int[] roundKeys = new int[keyLength];
                        int[] source = checkDataWords;
                        if (source != null) {
                            int step = checkCursorA + 51;
                            checkCursorB = step % 128;
                            int parity = step % 2;
                            int sourceLength = source.length;
                            int[] converted = new int[sourceLength];
                            for (int k = 0; k < sourceLength; k++) {
                                int word = source[k];
                                int value;
                                try {
                                    Object[] args = {word};
                                    Object method = MethodCache.lookup(-149310921);
                                    if (method == null) {
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        method = MethodCache.resolve((char) ((elapsedRealtimeNanos
                                                < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 28520),
                                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4942,
                                                13 - Color.blue(0), -447711579, false, "", new Class[]{int.class});
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break decode;
                                }
                                converted[k] = value;
                            }
                            source = converted;
                        }
                        // Copies keyLength converted words into roundKeys. roundKeys, not the
                        // source table, is what mixKeys receives for each block.
                        System.arraycopy(source, 0, roundKeys, 0, keyLength);
                        // shuffleIndex counts input ints already consumed. It starts at 0 for
                        // every call, because the shuffler is created fresh.
                        intShuffler.shuffleIndex = 0;
                        blocks: while (true) {
                            // shuffleIndex is not written inside this loop body. Moving to the
                            // next block depends on the routine invoked at the end of each block,
                            // which receives the shuffler.
                            if (intShuffler.shuffleIndex < data.length) {
                                int step = checkCursorB + 31;
                                checkCursorA = step % 128;
                                int parity = step % 2;
                                // The shift-then-cast keeps only 16 bits, so sign extension does
                                // not matter. Example: 0xFFFF0001 >> 16 is 0xFFFFFFFF, and the
                                // cast gives 0xFFFF.
                                chunk[0] = (char) (data[intShuffler.shuffleIndex] >> 16);
                                chunk[1] = (char) data[intShuffler.shuffleIndex];
                                chunk[2] = (char) (data[intShuffler.shuffleIndex + 1] >> 16);
                                chunk[3] = (char) data[intShuffler.shuffleIndex + 1];
                                // split the block into two 32-bit halves
                                intShuffler.shuffleDepth = (chunk[0] << 16) + chunk[1];
                                // Chars are unsigned, so shifting the high char and adding the low
                                // one restores the int exactly. Example: chars 0x0001 and 0x0002
                                // rebuild 0x00010002.
                                intShuffler.shuffleEnd = (chunk[2] << 16) + chunk[3];
                                StringShuffle.mixKeys(roundKeys);
                                // Each round XORs the left half with roundKeys[r] and feeds it
                                // through roundFunction. The reflective routine gets the shuffler
                                // and that round value, and its int result becomes the new right
                                // half while the old right half moves left.
                                for (int r = 0; r < 16; r++) {
                                    int roundStep = checkCursorB + 3;
                                    checkCursorA = roundStep % 128;
                                    int roundParity = roundStep % 2;
                                    intShuffler.shuffleDepth ^= roundKeys[r];
                                    int roundValue = StringShuffle.roundFunction(intShuffler.shuffleDepth);
                                    int value;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = intShuffler;
                                        args[2] = intShuffler;
                                        args[1] = roundValue;
                                        args[0] = intShuffler;
                                        Object method = MethodCache.lookup(-1558170556);
                                        if (method == null) {
                                            method = MethodCache.resolve((char) (View.combineMeasuredStates(0,
                                                    0) + 28521), 4942 - android.os.Process.getGidForName(""),
                                                    View.getDefaultSize(0, 0) + 13, -1318457130, false, "",
                                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                                        }
                                        value = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        error = t;
                                        break blocks;
                                    }
                                    intShuffler.shuffleDepth = intShuffler.shuffleEnd;
                                    intShuffler.shuffleEnd = value;
                                }
                                // Swaps the halves back after the last round, then XORs each half
                                // with one of the two remaining keys, 16 and 17.
                                int swap = intShuffler.shuffleDepth;
                                intShuffler.shuffleDepth = intShuffler.shuffleEnd;
                                intShuffler.shuffleEnd = swap;
                                intShuffler.shuffleEnd ^= roundKeys[16];
                                intShuffler.shuffleDepth ^= roundKeys[17];
                                int middle = intShuffler.shuffleDepth;
                                int end = intShuffler.shuffleEnd;
                                // Using >>> here and >> on input gives the same char, because the
                                // cast drops the upper 16 bits either way.
                                chunk[0] = (char) (intShuffler.shuffleDepth >>> 16);
                                chunk[1] = (char) intShuffler.shuffleDepth;
                                chunk[2] = (char) (intShuffler.shuffleEnd >>> 16);
                                chunk[3] = (char) intShuffler.shuffleEnd;
                                StringShuffle.mixKeys(roundKeys);
                                // Output position is shuffleIndex * 2, because each consumed int
                                // contributes two chars. Block k of four chars therefore lands at
                                // 4k only while shuffleIndex advances by two per block.
                                buffer[intShuffler.shuffleIndex * 2] = chunk[0];
                                buffer[intShuffler.shuffleIndex * 2 + 1] = chunk[1];
                                buffer[intShuffler.shuffleIndex * 2 + 2] = chunk[2];
                                buffer[intShuffler.shuffleIndex * 2 + 3] = chunk[3];
                                try {
                                    Object[] args = {intShuffler, intShuffler};
                                    Object method = MethodCache.lookup(2004805849);
                                    if (method == null) {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        char cacheChar = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                                + 58933);
                                        float minVolume = AudioTrack.getMinVolume();
                                        int cacheOffset = 3585 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                        int cacheLength = 9 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                        byte nameSeed = (byte) 0;
                                        byte nameOffset = (byte) nameSeed;
                                        method = MethodCache.resolve(cacheChar, cacheOffset, cacheLength, 1698114635,
                                                false, buildStringShortShort(nameSeed, nameOffset, (byte) nameOffset),
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, args);
                                    // Returns to the loop test, which ends the loop once
                                    // shuffleIndex reaches data.length.
                                    continue;
                                } catch (Throwable t) {
                                    // Throws the underlying exception rather than the reflection
                                    // wrapper, so callers see the real failure.
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                            }
                            // Keeps only the first length chars. String(char[], int, int) throws
                            // IndexOutOfBoundsException if length exceeds the buffer.
                            result[0] = new String(buffer, 0, length);
                            return;
                        }
                    }
                    // Reached only through the labeled breaks, which store the reflective failure
                    // in error before jumping here.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable thrown) {
                    // Passes any throwable on unchecked, so this method needs no throws clause.
                    throw rethrow(thrown);
                }
            }

            // Runs CHECK_DELAY ms after the pause that posted it. It declares the app background
            // only if nothing has changed since, and then notifies every listener once.
            @Override
            public void run() {
                int zero = 2 % 2;
                int step = checkStateC + 5;
                checkStateA = step % 128;
                int parity = step % 2;
                // foreground still true means no earlier check has already fired. paused still
                // true means no resume has happened since the pause. Both are needed to report one
                // transition exactly once.
                if (ApplicationStatus.readForeground(ApplicationStatus.this)
                        && ApplicationStatus.readPaused(ApplicationStatus.this)) {
                    // Cleared before notifying, so a listener that calls isBackground inside
                    // onBecameBackground gets true.
                    ApplicationStatus.writeForeground(ApplicationStatus.this, false);
                    KonyLogger sharedInstance = KonyLogger.getSharedInstance();
                    int[] encoded = {};
                    int length = 14 - TextUtils.lastIndexOf("", '0', 0);
                    Object[] result = new Object[1];
                    decodeCheckString(encoded, length, result);
                    sharedInstance.logInfo(((String) result[0]).intern());
                    // Snapshot iteration of the copy-on-write list, just like the foreground loop
                    // in onActivityResumed.
                    Iterator<Listener> iterator = ApplicationStatus.this.listeners.iterator();
                    while (iterator.hasNext()) {
                        int loopStep = checkStateA + 65;
                        checkStateC = loopStep % 128;
                        int loopParity = loopStep % 2;
                        Listener l = iterator.next();
                        try {
                            l.onBecameBackground();
                        } catch (Exception ex) {
                            // A throwing listener is logged with its exception, and notification
                            // continues with the next one.
                            KonyLogger errorLogger = KonyLogger.getSharedInstance();
                            int[] errorEncoded = {};
                            int errorLength = 28 - TextUtils.indexOf("", "", 0, 0);
                            Object[] errorResult = new Object[1];
                            decodeCheckString(errorEncoded, errorLength, errorResult);
                            errorLogger.logException(((String) errorResult[0]).intern(), ex);
                            continue;
                        }
                        int afterStep = checkStateC + 95;
                        checkStateA = afterStep % 128;
                        int afterParity = afterStep % 2;
                    }
                } else {
                    // Either a resume happened in between or background was already reported, so
                    // only an info line is logged.
                    KonyLogger sharedInstance = KonyLogger.getSharedInstance();
                    int[] encoded = {};
                    int length = 16 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] result = new Object[1];
                    decodeCheckString(encoded, length, result);
                    sharedInstance.logInfo(((String) result[0]).intern());
                }
                int nextStep = checkStateC + 13;
                checkStateA = nextStep % 128;
                if (nextStep % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            // Builds a byte array of length 1 - offset * 4. The first byte comes from seed, and
            // each later byte is formed by subtracting the next checkEncodedBytes entry, starting
            // at index 3 - byteCount * 2. With all arguments zero, dest holds one byte and the
            // loop returns right after writing it. String(byte[], int) puts the given high byte,
            // here 0, above each byte to form the chars.
            private static String buildStringShortShort(short byteCount, short seed, short offset) {
                int index = 3 - byteCount * 2;
                int scaled = offset * 4;
                int value = seed * 3 + 121;
                byte[] src = checkEncodedBytes;
                byte[] dest = new byte[1 - scaled];
                int j = 0 - scaled;
                int i;
                if (src == null) {
                    i = 0;
                    value = -index + j;
                } else {
                    i = 0;
                }
                while (true) {
                    // Writes the current value before the end test, so dest always receives at
                    // least one byte.
                    dest[i] = (byte) value;
                    index++;
                    if (i == j) {
                        return new String(dest, 0);
                    }
                    i++;
                    value = -src[index] + value;
                }
            }
        }, CHECK_DELAY);
        int nextStep = stateB + 49;
        stateA = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Every stop hands the shared metrics event buffer to storeEventsInDB. This happens on each
     * activity stop, not only when the app goes to the background.
     */
    @Override
    public void onActivityStopped(Activity activity) {
        int zero = 2 % 2;
        int step = stateA + 121;
        stateB = step % 128;
        if (step % 2 == 0) {
            MetricsServiceImpl.storeEventsInDB(MetricsUtility.eventBuffer);
            throw null;
        }
        MetricsServiceImpl.storeEventsInDB(MetricsUtility.eventBuffer);
        int nextStep = stateA + 117;
        stateB = nextStep % 128;
        int parity = nextStep % 2;
    }

    /**
     * Passes the shared event buffer to storeEventsInDB on every activity destroy, just as on
     * stop.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        int zero = 2 % 2;
        int step = stateA + 105;
        stateB = step % 128;
        int parity = step % 2;
        MetricsServiceImpl.storeEventsInDB(MetricsUtility.eventBuffer);
        int nextStep = stateA + 27;
        stateB = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Only advances counters. Saved state plays no part in the tracking.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        int zero = 2 % 2;
        int step = stateB + 83;
        stateA = step % 128;
        int parity = step % 2;
    }

    /**
     * Only advances counters. Creation does not change the foreground or paused flags.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        int zero = 2 % 2;
        int step = stateA + 101;
        stateB = step % 128;
        int parity = step % 2;
    }

    /**
     * Sets the four char keys read by decodeCharString and the word table read by decodeIntString.
     * The static initializer calls it before the first decode.
     */
    static void initXorKeys() {
        xorKeyC = '\u1436';
        xorKeyE = '\u307a';
        xorKeyB = '\u7faa';
        xorKeyD = '\u185a';
        dataWords = new int[]{};
    }

    /**
     * Builds a byte array of length 1 - seed * 3. The first byte is offset * 10 + 111, and each
     * later byte adds the next encodedBytes entry, starting at index 4 - byteCount * 4. With seed
     * 0, dest has one byte and the loop returns after writing it. Callers pass offset 0 or 1. new
     * String(dest, 0) uses 0 as the high byte of every char.
     */
    private static String buildStringShortIntShort(short byteCount, int seed, short offset) {
        int value = offset * 10 + 111;
        byte[] src = encodedBytes;
        int index = 4 - byteCount * 4;
        int scaled = seed * 3;
        byte[] dest = new byte[1 - scaled];
        int j = 0 - scaled;
        int i;
        if (src == null) {
            i = 0;
            value = j + value;
            index++;
        } else {
            i = 0;
        }
        while (true) {
            dest[i] = (byte) value;
            // End test after the write, so index j is the last byte filled.
            if (i == j) {
                return new String(dest, 0);
            }
            i++;
            value += src[index];
            index++;
        }
    }

    /**
     * Rebuilds a string from pairs of ints. The word table is converted into round keys through a
     * reflective routine, and each two-int block goes through 16 rounds, a swap and two final key
     * XORs before it is written as four chars. result[0] gets the first length chars. Any failure,
     * including one wrapped by reflection, surfaces unchecked through rethrow with its original
     * cause.
     */
    private static void decodeIntString(int[] data, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            StringShuffle intShuffler = new StringShuffle();
            char[] chunk = new char[4];
            // Two output chars per input int.
            char[] buffer = new char[data.length * 2];
            int[] keys = dataWords;
            // This pass only fixes keyLength. Its failures are unwrapped and thrown directly,
            // while later failures go through the labeled break to the shared handler.
            if (keys != null) {
                int keyCount = keys.length;
                int[] resolved = new int[keyCount];
                int step = cursorB + 61;
                cursorA = step % 128;
                int parity = step % 2;
                for (int k = 0; k < keyCount; k++) {
                    int word = keys[k];
                    int value;
                    try {
                        Object[] args = {word};
                        Object method = MethodCache.lookup(-149310921);
                        if (method == null) {
                            method = MethodCache.resolve((char) (TextUtils.lastIndexOf("",
                                    '0', 0) + 28522), 4943 - Color.green(0),
                                    13 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // invoke wraps the target's exception, so the cause is thrown when there
                        // is one.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    resolved[k] = value;
                }
                keys = resolved;
            }
            int keyLength = keys.length;
            int[] roundKeys = new int[keyLength];
            int[] source = dataWords;
            Throwable error;
            // Label for the shared failure path. A break out of it carries the error to the
            // unwrapping code after the block.
            decode: {
                if (source != null) {
                    int step = cursorA + 77;
                    cursorB = step % 128;
                    int sourceLength;
                    int[] converted;
                    int k;
                    if (step % 2 == 0) {
                        sourceLength = source.length;
                        converted = new int[sourceLength];
                        k = 1;
                    } else {
                        sourceLength = source.length;
                        converted = new int[sourceLength];
                        k = 0;
                    }
                    for (; k < sourceLength; k++) {
                        int word = source[k];
                        int value;
                        try {
                            Object[] args = {word};
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                method = MethodCache.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                        >> 16) + 28521), TextUtils.getTrimmedLength("") + 4943,
                                        Drawable.resolveOpacity(0, 0) + 13, -447711579, false, "",
                                        new Class[]{int.class});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        converted[k] = value;
                    }
                    source = converted;
                }
                // The converted source fills roundKeys. Both conversions start from dataWords, so
                // keyLength fits the source length.
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                // Fresh shuffler, so every call starts at the first input int.
                intShuffler.shuffleIndex = 0;
                blocks: while (true) {
                    if (intShuffler.shuffleIndex < data.length) {
                        // Splits the two ints of the current block into four 16-bit chars.
                        chunk[0] = (char) (data[intShuffler.shuffleIndex] >> 16);
                        chunk[1] = (char) data[intShuffler.shuffleIndex];
                        chunk[2] = (char) (data[intShuffler.shuffleIndex + 1] >> 16);
                        chunk[3] = (char) data[intShuffler.shuffleIndex + 1];
                        // split the block into two 32-bit halves
                        intShuffler.shuffleDepth = (chunk[0] << 16) + chunk[1];
                        // Rebuilds the right half the same way as the left half on the line above.
                        intShuffler.shuffleEnd = (chunk[2] << 16) + chunk[3];
                        StringShuffle.mixKeys(roundKeys);
                        int r = 0;
                        // Each pass uses roundKeys[r] for the left-half XOR and puts the
                        // reflective routine's result in the right half. The halves swap on each
                        // step.
                        while (r < 16) {
                            int step = cursorB + 109;
                            cursorA = step % 128;
                            if (step % 2 != 0) {
                                intShuffler.shuffleDepth ^= roundKeys[r];
                                int roundValue = StringShuffle.roundFunction(intShuffler.shuffleDepth);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = intShuffler;
                                    args[2] = intShuffler;
                                    args[1] = roundValue;
                                    args[0] = intShuffler;
                                    Object method = MethodCache.lookup(-1558170556);
                                    if (method == null) {
                                        char cacheChar = (char) (TextUtils.getTrimmedLength("") + 28521);
                                        int cacheOffset = Color.blue(0) + 4943;
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        method = MethodCache.resolve(cacheChar, cacheOffset,
                                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 12,
                                                -1318457130, false, "",
                                                new Class[]{Object.class, int.class, Object.class, Object.class});
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break blocks;
                                }
                                intShuffler.shuffleDepth = intShuffler.shuffleEnd;
                                intShuffler.shuffleEnd = value;
                                r += 8;
                                continue;
                            }
                            intShuffler.shuffleDepth ^= roundKeys[r];
                            int roundValue = StringShuffle.roundFunction(intShuffler.shuffleDepth);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = intShuffler;
                                args[2] = intShuffler;
                                args[1] = roundValue;
                                args[0] = intShuffler;
                                Object method = MethodCache.lookup(-1558170556);
                                if (method == null) {
                                    char cacheChar = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 28521);
                                    int cacheOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4943;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = MethodCache.resolve(cacheChar, cacheOffset,
                                            14 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                            -1318457130, false, "",
                                            new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break blocks;
                            }
                            intShuffler.shuffleDepth = intShuffler.shuffleEnd;
                            intShuffler.shuffleEnd = value;
                            r++;
                        }
                        // Undoes the final swap made by the round loop, then XORs with keys 16 and
                        // 17, which the rounds do not use.
                        int swap = intShuffler.shuffleDepth;
                        intShuffler.shuffleDepth = intShuffler.shuffleEnd;
                        intShuffler.shuffleEnd = swap;
                        intShuffler.shuffleEnd ^= roundKeys[16];
                        intShuffler.shuffleDepth ^= roundKeys[17];

                        int middle = intShuffler.shuffleDepth;
                        int end = intShuffler.shuffleEnd;

                        // Splits the two result halves back into four chars for the output buffer.
                        chunk[0] = (char) (intShuffler.shuffleDepth >>> 16);
                        chunk[1] = (char) intShuffler.shuffleDepth;
                        chunk[2] = (char) (intShuffler.shuffleEnd >>> 16);
                        chunk[3] = (char) intShuffler.shuffleEnd;

                        StringShuffle.mixKeys(roundKeys);

                        // Stores the block at shuffleIndex * 2, which matches two chars per
                        // consumed int.
                        buffer[intShuffler.shuffleIndex * 2] = chunk[0];
                        buffer[intShuffler.shuffleIndex * 2 + 1] = chunk[1];
                        buffer[intShuffler.shuffleIndex * 2 + 2] = chunk[2];
                        buffer[intShuffler.shuffleIndex * 2 + 3] = chunk[3];

                        try {
                            // Receives the shuffler. This call is the only step after the reset
                            // that can advance shuffleIndex, which the loop test relies on.
                            Object[] args = {intShuffler, intShuffler};
                            Object method = MethodCache.lookup(2004805849);
                            if (method == null) {
                                char cacheChar = (char) (View.combineMeasuredStates(0, 0) + 58933);
                                int cacheOffset = (ViewConfiguration.getTouchSlop() >> 8) + 3585;
                                int cacheLength = View.MeasureSpec.getSize(0) + 9;
                                byte nameSeed = (byte) 0;
                                byte nameOffset = (byte) nameSeed;
                                method = MethodCache.resolve(cacheChar, cacheOffset, cacheLength, 1698114635, false,
                                        buildStringShortIntShort(nameSeed, nameOffset, (byte) (nameOffset + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    // Stops at length chars. A length larger than the buffer makes the String
                    // constructor throw.
                    result[0] = new String(buffer, 0, length);
                    return;
                }
            }
            // The error was stored by one of the breaks. Throwing its cause shows the target's
            // exception instead of the reflection wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rebuilds a string from char pairs. Each pair goes through 16 rounds that alternately update
     * the second and first char via a reflective four-int routine, with keys from xorKeyB to
     * xorKeyE and a running delta. Results are stored in the same positions of a same-sized
     * buffer, and the first length chars become result[0].
     */
    private static void decodeCharString(char[] data, int length, Object[] result) {
        try {
            int zero = 2 % 2;
            CharShuffle shuffle = new CharShuffle();
            // Same length as the input, because each pair is written back to the positions it came
            // from.
            char[] temp = new char[data.length];
            shuffle.queueEnd = 0;
            char[] token = new char[2];
            // queueEnd indexes the first char of the current pair. The inner loop does not change
            // it; the reflective call after each pair receives the shuffle object.
            while (shuffle.queueEnd < data.length) {
                token[0] = data[shuffle.queueEnd];
                token[1] = data[shuffle.queueEnd + 1];
                // Starts at 58224 and falls by 40503 per round as an int. Trace: 58224, then
                // 17721, then -22782 for the third round.
                int delta = 58224;
                int count = 0;
                while (true) {
                    Throwable error;
                    round: {
                        if (count < 16) {
                            int step = cursorA + 71;
                            cursorB = step % 128;
                            int parity = step % 2;
                            char temp1 = token[1];
                            char temp0 = token[0];
                            // Addition binds tighter than XOR, so this is (temp0 + delta) ^
                            // ((temp0 << 4) + key). The char cast keeps only the low 16 bits of
                            // the key XOR.
                            int mixed = temp0 + delta ^ (temp0 << 4) + (char) (int) (xorKeyB ^ 0xf7d1d4bd49eb7faL);
                            int shifted = temp0 >>> 5;
                            char keyD = xorKeyD;
                            char decoded;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyD;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) temp1;
                                Object method = MethodCache.lookup(516892051);
                                if (method == null) {
                                    char cacheChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 29673);
                                    int cacheOffset = 2086 - Drawable.resolveOpacity(0, 0);
                                    int cacheLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 17;
                                    byte nameSeed = (byte) 0;
                                    byte nameOffset = (byte) nameSeed;
                                    method = MethodCache.resolve(cacheChar, cacheOffset, cacheLength, 210166017,
                                            false, buildStringShortIntShort(nameSeed, nameOffset, (byte) nameOffset),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                // The routine returns a Character, which is unboxed to become the
                                // new second char.
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break round;
                            }
                            // Order matters: the first char's update below is computed from this
                            // new second char, not the old one.
                            token[1] = decoded;
                            char first = token[0];
                            // Same mix as for the second char, using xorKeyC and the updated
                            // second char.
                            int mixedSecond = decoded + delta ^ (decoded << 4) + (char) (int) (xorKeyC ^ 0xf7d1d4bd49eb7faL);
                            int shiftedSecond = decoded >>> 5;
                            char keyE = xorKeyE;
                            char decodedFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyE;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) first;
                                Object method = MethodCache.lookup(516892051);
                                if (method == null) {
                                    char cacheChar = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 29672);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int cacheOffset = 2085
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int cacheLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 17;
                                    byte nameSeed = (byte) 0;
                                    byte nameOffset = (byte) nameSeed;
                                    method = MethodCache.resolve(cacheChar, cacheOffset, cacheLength, 210166017,
                                            false, buildStringShortIntShort(nameSeed, nameOffset, (byte) nameOffset),
                                            new Class[]{int.class, int.class, int.class, int.class});
                                }
                                decodedFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break round;
                            }
                            // Both chars are now updated for this round. After 16 rounds the pair
                            // is final.
                            token[0] = decodedFirst;
                            delta -= 40503;
                            count++;
                            continue;
                        }
                        // Writes the finished pair back at its input positions.
                        temp[shuffle.queueEnd] = token[0];
                        temp[shuffle.queueEnd + 1] = token[1];
                        try {
                            Object[] args = {shuffle, shuffle};
                            Object method = MethodCache.lookup(-848670703);
                            if (method == null) {
                                method = MethodCache.resolve((char) TextUtils.getTrimmedLength(""),
                                        View.combineMeasuredStates(0, 0) + 1202,
                                        16 - (ViewConfiguration.getKeyRepeatDelay() >> 16), -551316349, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break round;
                        }
                        int step = cursorA + 85;
                        cursorB = step % 128;
                        int parity = step % 2;
                        // Leaves the round loop normally. Only failures fall through to the
                        // unwrapping code after the labeled block.
                        break;
                    }
                    // Reached only by break round after a reflective failure. The cause is thrown
                    // when reflection wrapped it.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Keeps the first length chars. A length beyond the buffer size makes the constructor
            // throw IndexOutOfBoundsException.
            result[0] = new String(temp, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at run time and the original
        // throwable propagates unchanged. The RuntimeException return type lets callers write
        // "throw rethrow(t)", which tells the compiler the path ends, although nothing is ever
        // returned.
        throw (T) thrown;
    }
}
