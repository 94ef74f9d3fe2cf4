/*
 * Collects sessions, events, errors and custom metrics and sends them by HTTP POST to URLs looked
 * up in the report configuration map. The constructor fails without that configuration.
 * captureSessionInfo restarts a four-hour expiry timer, registers a foreground/background listener
 * once, and posts session info; the listener starts a new session when the app returns after a
 * long enough gap. sendEvent validates each event, keeps it in the shared
 * MetricsUtility.eventBuffer while stored rows plus buffered events stay under
 * eventBufferMaxCount, and at eventBufferAutoFlushCount moves the buffer to a SQLite table and
 * starts a background flush of one batch. flushEvents instead forces every stored event out.
 * Storage keys, JSON property names and log text are mostly built at runtime by decodeString,
 * which hands its result back through a one-slot Object array.
 */
package com.wellato.cms.client;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.wellato.cms.common.KonyCMSException;
import com.wellato.cms.services.metrics.MetricsService;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;
import runtime.DecoderState;
import runtime.MethodResolver;
import android.widget.ExpandableListView;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;
import support.DecodeCursor;
import support.MethodCache;
import android.telephony.cdma.CdmaCellLocation;
import java.util.Vector;
import loader.ReflectionCache;
import org.json.JSONArray;
import org.json.JSONObject;
import android.text.AndroidCharacter;
import android.graphics.ImageFormat;
import org.json.JSONException;
import java.util.regex.Pattern;
import java.nio.ByteBuffer;




/**
 *
 * This Class implements the Metrics Service operations
 *
 *
 */
class MetricsServiceImpl implements MetricsService {
    private static char[] encodedChars;
    private static long keySeed;
    /**
     * Starts true; setFlushEventsFlag overwrites it and returns the value it stored.
     */
    private static boolean flusheventsFlag = true;
    /**
     * Shared by every instance and thread. flushEvents sets it to true just before starting a
     * background flush. The worker thread reads it through getForceFlushFlag to choose between all
     * stored events and one batch, then clears it with setForceFlushFlag(false), so a forced flush
     * affects only the run that reads it.
     */
    private static boolean forceFlushFlag;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeCounter;
    private static int decodeState;
    static int accessCounter;
    static int accessState;
    private static int initCounter;
    private static int initState;
    private static String TAG;
    private static Timer sessionExpiryTimer;
    /**
     * Replaced by createNewTimerTask on every reschedule, because a TimerTask that has been
     * cancelled can't be scheduled again. cancelTimerAndTask cancels the current task before it is
     * replaced.
     */
    private TimerTask sessionExpiryTask;
    /**
     * After an event is added, sendEvent compares MetricsUtility.eventBuffer's size with this
     * count; once it is reached, the buffer goes to the database and a background flush starts.
     * With the default of 15, the fifteenth buffered event triggers it. Only the two-argument
     * setEventConfig changes it, and it keeps the count between 1 and eventBufferMaxCount.
     */
    private int eventBufferAutoFlushCount = 15; // number of events
    /**
     * Cap on stored rows plus buffered events. sendEvent accepts an event only while their sum is
     * below this value, and setBatchSize rejects any batch size above it. It is read at call time,
     * so lowering it affects the next event at once.
     */
    private int eventBufferMaxCount = 1000; // number of events
    private String confType;
    /**
     * Starts as the empty string. sendEvent puts this tag into an event when its fifth argument is
     * null. setFlowTag stores null as given, whereas clearFlowTag resets the tag to the empty
     * string.
     */
    private String flowTag;
    private final String KEY_EVENT_TYPE;
    private final String KEY_EVENT_SUB_TYPE;
    private final String KEY_FORM_ID;
    private final String KEY_WIDGET_ID;
    private final String KEY_FLOW_TAG;
    private final String KEY_SESSION_TAG;
    private final String KEY_TIMESTAMP_TAG;
    private final String KEY_METADATA;
    /**
     * Built in the constructor. captureSessionInfo adds it to the application status object only
     * when that object has no listeners yet.
     */
    ApplicationStatus.Listener myListener;

    static {
        nameSeed = 84;
        decodeCounter = 0;
        decodeState = 1;
        accessCounter = 0;
        accessState = 1;
        initCounter = 0;
        initState = 1;
        initStrings();
        char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int i = 18 - (android.os.Process.myTid() >> 22);
        int i1 = ViewConfiguration.getLongPressTimeout() >> 16;
        // decodeString returns nothing. It writes its string into the first slot of this
        // one-element array, which the next line casts to String and interns. The same out-array
        // pattern recurs at every decodeString call in the class.
        Object[] os = new Object[1];
        decodeString(c, i, i1, os);
        TAG = ((String) os[0]).intern();
        sessionExpiryTimer = new Timer();
        int i2 = initCounter + 87;
        initState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Package-level static forwarder that lets code holding an instance reach the private
     * sendNewIST. The boolean is passed through unchanged as registerListener, so true also asks
     * captureSessionInfo to add the foreground/background listener.
     */
    static void callSendNewIST(MetricsServiceImpl impl, boolean z) {
        int i = 2 % 2;
        int i1 = accessCounter + 105;
        accessState = i1 % 128;
        int i2 = i1 % 2;
        impl.sendNewIST(z);
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i3 = accessCounter + 91;
        accessState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Static forwarder to the private flushEventsInBackground. It starts a worker thread that
     * sends one batch of stored events, or all of them if the force flag is set.
     */
    static void callFlushEventsInBackground(MetricsServiceImpl impl) {
        int i = 2 % 2;
        int i1 = accessCounter + 73;
        accessState = i1 % 128;
        int i2 = i1 % 2;
        impl.flushEventsInBackground();
        int i3 = accessCounter + 115;
        accessState = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Forwards to incrementOfflineSessionCount and returns its result unchanged. The int argument
     * is handed on, but that method ignores it.
     */
    static int callIncrementOfflineSessionCount(MetricsServiceImpl impl, int i) {
        int i1 = 2 % 2;
        int i2 = accessCounter + 69;
        accessState = i2 % 128;
        int i3 = i2 % 2;
        int incrementOfflineSessionCount = impl.incrementOfflineSessionCount(i);
        int i4 = accessCounter + 17;
        accessState = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 55 / 0;
        }
        return incrementOfflineSessionCount;
    }

    /**
     * Static forwarder to createSessionOnFgFromBg. myListener's onBecameForeground calls the
     * private method through this entry point.
     */
    static void callCreateSessionOnFgFromBg(MetricsServiceImpl impl) {
        int i = 2 % 2;
        int i1 = accessState + 89;
        accessCounter = i1 % 128;
        int i2 = i1 % 2;
        impl.createSessionOnFgFromBg();
        if (i2 != 0) {
            int i3 = 60 / 0;
        }
        int i3 = accessCounter + 41;
        accessState = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Writes the static flag and returns the argument. The local accessState copies the static
     * field once at entry, so both counter updates start from the same value.
     */
    static boolean setFlushEventsFlag(boolean flusheventsFlag) {
        int i = 2 % 2;
        int accessState = MetricsServiceImpl.accessState;
        int i1 = accessState + 91;
        accessCounter = i1 % 128;
        int i2 = i1 % 2;
        MetricsServiceImpl.flusheventsFlag = flusheventsFlag;
        int i3 = accessState + 17;
        accessCounter = i3 % 128;
        int i4 = i3 % 2;
        return flusheventsFlag;
    }

    /**
     * Reads the shared force flag for the flush worker, which reads it once per run before
     * clearing it.
     */
    static boolean getForceFlushFlag() {
        int i = 2 % 2;
        int i1 = accessCounter + 7;
        int i2 = i1 % 128;
        accessState = i2;
        boolean forceFlushFlag;
        if (i1 % 2 == 0) {
            forceFlushFlag = MetricsServiceImpl.forceFlushFlag;
            int i3 = 33 / 0;
        } else {
            forceFlushFlag = MetricsServiceImpl.forceFlushFlag;
        }
        i2 += 39;
        accessCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return forceFlushFlag;
    }

    /**
     * Stores the flag and returns the value just stored. The flush worker calls this with false
     * straight after reading the flag.
     */
    static boolean setForceFlushFlag(boolean forceFlushFlag) {
        int i = 2 % 2;
        int i1 = accessState + 17;
        accessCounter = i1 % 128;
        int i2 = i1 % 2;
        MetricsServiceImpl.forceFlushFlag = forceFlushFlag;
        if (i2 != 0) {
            int i3 = 79 / 0;
        }
        return forceFlushFlag;
    }

    /**
     * Constructor for Metrics Service. Creates the metrics service from the
     * reporting configuration.
     * 
     * @throws KonyCMSException if no reporting configuration is available
     */
    public MetricsServiceImpl() throws KonyCMSException {
        // Each decodeString call in the constructor fills one field. The string comes back through
        // the one-slot array and is interned before it is assigned, so later map lookups and
        // comparisons share one instance.
        char c = (char) (MotionEvent.axisFromString("") + 25300);
        int i = Color.blue(0) + 6;
        int i1 = (ViewConfiguration.getTouchSlop() >> 8) + 18;
        Object[] os = new Object[1];
        decodeString(c, i, i1, os);
        confType = ((String) os[0]).intern();
        flowTag = "";
        float complexToFloat = TypedValue.complexToFloat(0);
        char c1 = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 36197);
        int i2 = 7 - Drawable.resolveOpacity(0, 0);
        int i3 = TextUtils.lastIndexOf("", '0', 0) + 25;
        Object[] os1 = new Object[1];
        decodeString(c1, i2, i3, os1);
        KEY_EVENT_TYPE = ((String) os1[0]).intern();
        char c2 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        int i4 = 11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int i5 = View.MeasureSpec.getMode(0) + 31;
        Object[] os2 = new Object[1];
        decodeString(c2, i4, i5, os2);
        KEY_EVENT_SUB_TYPE = ((String) os2[0]).intern();
        float maxVolume1 = AudioTrack.getMaxVolume();
        char c3 = (char) (1 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1));
        float complexToFloat1 = TypedValue.complexToFloat(0);
        int i6 = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 6;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i7 = 42 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] os3 = new Object[1];
        decodeString(c3, i6, i7, os3);
        KEY_FORM_ID = ((String) os3[0]).intern();
        char c4 = (char) (TextUtils.getOffsetAfter("", 0) + 11116);
        int i8 = 8 - Gravity.getAbsoluteGravity(0, 0);
        float complexToFloat2 = TypedValue.complexToFloat(0);
        int i9 = 47 - (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1);
        Object[] os4 = new Object[1];
        decodeString(c4, i8, i9, os4);
        KEY_WIDGET_ID = ((String) os4[0]).intern();
        char c5 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 38634);
        int i10 = 7 - TextUtils.getOffsetBefore("", 0);
        int i11 = 54 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] os5 = new Object[1];
        decodeString(c5, i10, i11, os5);
        KEY_FLOW_TAG = ((String) os5[0]).intern();
        KEY_SESSION_TAG = "";
        KEY_TIMESTAMP_TAG = "";
        float complexToFloat3 = TypedValue.complexToFloat(0);
        char c6 = (char) (complexToFloat3 > 0.0F ? 1 : complexToFloat3 == 0.0F ? 0 : -1);
        int i12 = TextUtils.indexOf("", '0') + 9;
        float complexToFloat4 = TypedValue.complexToFloat(0);
        int i13 = (complexToFloat4 > 0.0F ? 1 : complexToFloat4 == 0.0F ? 0 : -1) + 62;
        Object[] os6 = new Object[1];
        decodeString(c6, i12, i13, os6);
        KEY_METADATA = ((String) os6[0]).intern();
        // myListener is an anonymous inner class, so its callbacks reach this instance as
        // MetricsServiceImpl.this. It carries its own static decoder, counters and key, separate
        // from the outer class's. Because its static initialiser runs when the inner class is
        // first used, cipherKey is set before decodeMessage can run.
        myListener = new ApplicationStatus.Listener() {
            private static final byte[] nameBytes = {};
            private static final int nameSeed;
            private static int decodeCounter;
            private static int decodeState;
            private static int listenerCounter;
            private static int listenerState;
            private static long cipherKey;

            static {
                nameSeed = 11;
                decodeCounter = 0;
                decodeState = 1;
                listenerCounter = 0;
                listenerState = 1;
                // Used twice by decodeMessage: XORed with a constant before the first
                // DecoderState.decodeChars call, and passed unchanged to the per-character method.
                cipherKey = 8261249754958382727L;
            }

            // rethrows a checked throwable without wrapping it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
                throw (T) t;
            }

            // Builds a message into os[0]. DecoderState.decodeChars produces a buffer whose first
            // four chars act as a repeating key. Each later char is XORed with the key char at
            // position % 4, then replaced by the result of a reflective call taking that value,
            // its offset (position - 4) and cipherKey. For example, position 9 uses key char 1 and
            // offset 5. The loop relies on the second reflective call to move state.position
            // forward, since nothing else in the loop changes it.
            private static void decodeMessage(char[] cs, int i, Object[] os) {
                int i1 = 2 % 2;
                DecoderState state = new DecoderState();
                char[] cs1 = DecoderState.decodeChars(cipherKey ^ 0x8adcf6a32406767L, cs, i);
                state.position = 4;
                while (state.position < cs1.length) {
                    state.offset = state.position - 4;
                    int position = state.position;
                    long l = cs1[state.position] ^ cs1[state.position % 4];
                    long l1 = state.offset;
                    long l2 = cipherKey;
                    char charValue;
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = l2;
                        os1[1] = l1;
                        os1[0] = l;
                        // Resolved Method objects are cached under an integer id, so resolveMethod
                        // and the decoded method name are needed only on a miss. The id and the
                        // resolveMethod arguments belong together: changing one without the other
                        // pairs a cached method with the wrong signature.
                        Object o1 = MethodResolver.getCached(34959550);
                        if (o1 == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char c = (char) (33042 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            int i2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3672;
                            int i3 = 18 - (android.os.Process.myPid() >> 22);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            o1 = MethodResolver.resolveMethod(c, i2, i3, 274510892, false,
                                    decodeMethodName(b1, b2, (byte) b2), new Class[]{long.class, long.class, long.class});
                        }
                        // The target is static, so the receiver is null. The boxed Character
                        // result is unboxed and written back into the buffer at the saved
                        // position.
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e) {
                        // Method.invoke wraps whatever the target throws in an
                        // InvocationTargetException. The cause is therefore rethrown, so callers
                        // see the original throwable. A reflective failure with no cause, such as
                        // a bad argument, is rethrown as it is. rethrow lets checked throwables
                        // leave without a throws clause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    cs1[position] = charValue;
                    try {
                        Object[] os1 = {state, state};
                        Object o1 = MethodResolver.getCached(-568788433);
                        if (o1 == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char c = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 41333);
                            int i2 = 3106 - android.os.Process.getGidForName("");
                            int i3 = 45 - Color.green(0);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 + 1);
                            o1 = MethodResolver.resolveMethod(c, i2, i3, -867090755, false,
                                    decodeMethodName(b1, b2, (byte) (b2 - 1)), new Class[]{Object.class, Object.class});
                        }
                        ((Method) o1).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    int i2 = decodeState + 21;
                    decodeCounter = i2 % 128;
                    int i3 = i2 % 2;
                }
                // Only chars from index 4 onward form the message; the first four served as the
                // XOR key. A buffer of exactly four chars therefore yields the empty string.
                String s = new String(cs1, 4, cs1.length - 4);
                int i2 = decodeCounter + 55;
                decodeState = i2 % 128;
                if (i2 % 2 == 0) {
                    int i3 = 16 / 0;
                    os[0] = s;
                    return;
                }
                os[0] = s;
            }

            // Runs when the app returns to the foreground. It logs a decoded debug line, then
            // leaves it to createSessionOnFgFromBg to decide whether the time spent away warrants
            // a new session.
            @Override
            public void onBecameForeground() {
                int i = 2 % 2;
                int i1 = listenerState + 29;
                listenerCounter = i1 % 128;
                int i2 = i1 % 2;
                KonyLogger sharedInstance = KonyLogger.getSharedInstance();
                char[] cs = {};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int i3 = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                Object[] os = new Object[1];
                decodeMessage(cs, i3, os);
                sharedInstance.logDebug(((String) os[0]).intern());
                MetricsServiceImpl.callCreateSessionOnFgFromBg(MetricsServiceImpl.this);
                int i4 = listenerCounter + 63;
                listenerState = i4 % 128;
                if (i4 % 2 == 0) {
                    throw null;
                }
            }

            // Runs when the app goes to the background. It logs a decoded debug line and records
            // the time through MetricsUtility.captureBackgroundTime. The two branches differ only
            // in how decodeMessage's int argument is computed; afterwards they do the same thing.
            @Override
            public void onBecameBackground() {
                int i = 2 % 2;
                int i1 = listenerCounter + 37;
                listenerState = i1 % 128;
                KonyLogger sharedInstance;
                Object o1;
                if (i1 % 2 == 0) {
                    sharedInstance = KonyLogger.getSharedInstance();
                    char[] cs = {};
                    int i2 = android.os.Process.myPid() >>> 110;
                    Object[] os = new Object[1];
                    decodeMessage(cs, i2, os);
                    o1 = os[0];
                } else {
                    sharedInstance = KonyLogger.getSharedInstance();
                    char[] cs = {};
                    int i2 = android.os.Process.myPid() >> 22;
                    Object[] os = new Object[1];
                    decodeMessage(cs, i2, os);
                    o1 = os[0];
                }
                sharedInstance.logDebug(((String) o1).intern());
                MetricsUtility.captureBackgroundTime();
            }

            // Builds a name one byte at a time. The first byte is 113 - b. Each later byte adds
            // the next nameBytes entry to the previous byte, reading from index 4 - 4*s. The
            // length is 4*i + 1, so when i is 0 the loop stops after one byte and never reads the
            // table. new String(bytes, 0) is the deprecated constructor that puts each byte in the
            // low half of a char with a zero high byte.
            private static String decodeMethodName(short s, byte b, int i) {
                int i1 = 3 - s * 4;
                byte[] bs = nameBytes;
                int i2 = 113 - b;
                int i3 = i * 4 + 1;
                byte[] bs1 = new byte[i3];
                int i4;
                if (bs == null) {
                    i2 += i3;
                    i4 = 0;
                } else {
                    i4 = 0;
                }
                while (true) {
                    int i5 = i4 + 1;
                    bs1[i4] = (byte) i2;
                    i1++;
                    if (i5 == i3) {
                        return new String(bs1, 0);
                    }
                    i2 += bs[i1];
                    i4 = i5;
                }
            }
        };
        // Construction fails without a report configuration. When an earlier failure message is
        // held in currentException, it becomes the exception text; otherwise a decoded default
        // message is used. The fields and listener are already set at that point, but the throw
        // means no caller receives the object.
        if (KonyCMSSettings.reportConfiguration == null) {
            if (KonyCMSSettings.currentException != null) {
                String currentException = KonyCMSSettings.currentException;
                throw new KonyCMSException(currentException);
            }
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char c7 = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 59966);
            float length = PointF.length(0.0F, 0.0F);
            int i14 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15;
            int i15 = TextUtils.getTrimmedLength("") + 70;
            Object[] os7 = new Object[1];
            decodeString(c7, i14, i15, os7);
            String s = ((String) os7[0]).intern();
            throw new KonyCMSException(s);
        }
        int i14 = accessState + 11;
        accessCounter = i14 % 128;
        int i15 = i14 % 2;
    }

  private static char[] encodedChars2;
  private static long keySeed2;
  private static int decodeCounterA;
  private static int decodeCounterB;
  static int stateIndex;
  static int stateCarry;
  private static Timer sessionExpiryTimer2;
  
  /**
   * Decides whether a return to the foreground starts a new session. Nothing happens unless an
   * item exists under the first decoded key. Otherwise a Long timestamp is read under a second key
   * and compared with the current time.
   */
  private void createSessionOnFgFromBg()
  {
    int unused = 2 % 2;
    int step = stateCarry + 65;
    stateIndex = step % 128;
    if (step % 2 != 0)
    {
      StorageCMSManager storageManager = KonyCMSClient.getStorageManager();
      char key = (char)(ViewConfiguration.getWindowTouchSlop() >>> 41);
      int length = KeyEvent.getDeadChar(1, 1) * 26;
      int offset = 108 / (KeyEvent.getMaxKeyCode() % 98);
      Object[] decoded = new Object[1];
      decodeString(key, length, offset, decoded);
      if (storageManager.getItem(((String)decoded[0]).intern()) == null) {
        return;
      }
    }
    else
    {
      StorageCMSManager storageManager = KonyCMSClient.getStorageManager();
      char key = (char)(ViewConfiguration.getWindowTouchSlop() >> 8);
      int length = 18 - KeyEvent.getDeadChar(0, 0);
      int offset = (KeyEvent.getMaxKeyCode() >> 16) + 104;
      Object[] decoded = new Object[1];
      decodeString(key, length, offset, decoded);
      if (storageManager.getItem(((String)decoded[0]).intern()) == null) {
        return;
      }
    }
    // now.getTime() is in milliseconds since the epoch, so the stored Long has to use the same
    // scale. For example, stored 1,000,000 and now 2,860,000 differ by 1,860,000, which is above
    // 1,800,000, so a new session starts. A gap of 1,700,000 leaves the current session alone.
    Date now = new Date();
    StorageCMSManager storageManager = KonyCMSClient.getStorageManager();
    char key = (char)(-1 - TextUtils.indexOf("", '0', 0));
    int length = Gravity.getAbsoluteGravity(0, 0) + 18;
    int offset = TextUtils.indexOf("", "", 0) + 104;
    Object[] decoded = new Object[1];
    decodeString(key, length, offset, decoded);
    // The cast requires the stored object to be a Long. Any other type makes it throw
    // ClassCastException before the comparison.
    Long storedTime = (Long)storageManager.getItem(((String)decoded[0]).intern());
    // more than 30 minutes since the stored time: start a new session
    if (now.getTime() - storedTime > 1800000L)
    {
      // false means captureSessionInfo skips listener registration. It only restarts the expiry
      // timer and posts session info.
      sendNewIST(false);
      int next = stateCarry + 91;
      stateIndex = next % 128;
      if (next % 2 != 0) {
        int ignored = 5 % 2;
      }
    }
  }
  
  /**
   * Reports a session. It first restarts the expiry timer, then registers myListener if asked,
   * then posts session info. Because the reset comes first, every session report leaves a freshly
   * scheduled task in sessionExpiryTimer2, including reports started from that timer's own task.
   */
  public void captureSessionInfo(boolean registerListener)
  {
    int unused = 2 % 2;
    int step = stateCarry + 33;
    stateIndex = step % 128;
    int parity = step % 2;
    scheduleOrResetTimerTask();
    if (registerListener) {
      try
      {
        // Registers only when the status object exists and has no listeners at all. Repeated calls
        // with true therefore never add myListener twice, and a listener added by other code also
        // blocks this one.
        if ((KonyCMSClient.applicationStatus != null) && (KonyCMSClient.applicationStatus.listeners.size() == 0))
        {
          int next = stateCarry + 15;
          stateIndex = next % 128;
          int nextParity = next % 2;
          KonyCMSClient.applicationStatus.addListener(this.myListener);
        }
      }
      catch (Exception e)
      {
        // A registration error is logged as a decoded prefix followed by the exception message. It
        // doesn't stop the session post below.
        KonyLogger sharedInstance = KonyLogger.getSharedInstance();
        char key = (char)(TextUtils.getCapsMode("", 0, 0) + 23262);
        float zeroLength = PointF.length(0.0F, 0.0F);
        int length = 39 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
        int offset = Color.red(0) + 1075;
        Object[] decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        String prefix = ((String)decoded[0]).intern();
        sharedInstance.logError(new StringBuilder(prefix).append(e.getMessage()).toString());
      }
    }
    try
    {
      if (false) {
        throw (KonyCMSException)null;
      }
      // A KonyCMSException from the post is caught and logged with a decoded message. The timer
      // has already been restarted either way.
      postSessionInfoInBackground();
    }
    catch (KonyCMSException e)
    {
      KonyLogger sharedInstance = KonyLogger.getSharedInstance();
      char key = (char)Color.blue(0);
      int length = 27 - (ViewConfiguration.getFadingEdgeLength() >> 16);
      int offset = 1114 - ExpandableListView.getPackedPositionType(0L);
      Object[] decoded = new Object[1];
      decodeString(key, length, offset, decoded);
      sharedInstance.logException(((String)decoded[0]).intern(), e);
    }
  }
  
  // Builds a string of the given length from the encoded table at the given offset and puts it in out[0].
  private static void decodeString(char key, int length, int offset, Object[] out)
  {
    try
    {
      // Works in two passes over length positions. The first pass reads an encodedChars2 entry,
      // maps it through one cached reflective method, and mixes the result with the index,
      // keySeed2 and key through a second method, keeping each long in values. The second pass
      // narrows each long to a char. A third cached method, called with the cursor twice, is what
      // advances cursor.index in both loops. With a length of 0, both loops end at once and out[0]
      // gets the empty string.
      int unused = 2 % 2;
      DecodeCursor cursor = new DecodeCursor();
      long[] values = new long[length];
      cursor.index = 0;
      Throwable failure;
      while (true)
      {
        if (cursor.index >= length)
        {
          char[] chars = new char[length];
          cursor.index = 0;
          while (true)
          {
            if (cursor.index >= length)
            {
              // The string leaves only through out[0], so out must have at least one slot. Nothing
              // is written on failure.
              out[0] = new String(chars);
              return;
            }
            int step = decodeCounterB + 89;
            decodeCounterA = step % 128;
            if (step % 2 != 0)
            {
              chars[cursor.index] = (char)(int)values[cursor.index];
              try
              {
                Object[] args = { cursor, cursor };
                Object cached = MethodCache.getCached(-1735352777);
                ((Method)(cached == null
                    ? MethodCache.loadMethod((char)(Color.rgb(0, 0, 0) + 16835791), (KeyEvent.getMaxKeyCode() >> 16) + 1218,
                    TextUtils.getOffsetAfter("", 0) + 12, -1965466971, false, "n",
                    new Class[] { Object.class, Object.class }) : cached)).invoke(null, args);
              }
              catch (Throwable error)
              {
                failure = error;
                break;
              }
              ((Object)null).hashCode();
              throw null;
            }
            // (char)(int) keeps only the low 16 bits of each mixed long, so no other part of the
            // mixing result reaches the string.
            chars[cursor.index] = (char)(int)values[cursor.index];
            try
            {
              Object[] args = { cursor, cursor };
              Object cached = MethodCache.getCached(-1735352777);
              if (cached == null)
              {
                char keyChar = (char)(58575 - TextUtils.getTrimmedLength(""));
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                cached = MethodCache.loadMethod(keyChar,
                    1218 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 12, -1965466971, false, "n",
                    new Class[] { Object.class, Object.class });
              }
              ((Method)cached).invoke(null, args);
            }
            catch (Throwable error)
            {
              failure = error;
              break;
            }
          }
          break;
        }
        int step = decodeCounterA + 107;
        decodeCounterB = step % 128;
        if (step % 2 == 0)
        {
          int position = cursor.index;
          char encoded = encodedChars2[offset >> position];
          long charValue;
          try
          {
            Object[] args = { (int)encoded };
            Object cached = MethodCache.getCached(1132670640);
            if (cached == null)
            {
              char keyChar = (char)(58574 - TextUtils.indexOf("", '0'));
              long cpuTime = android.os.Process.getElapsedCpuTime();
              cached = MethodCache.loadMethod(keyChar,
                  (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 1217,
                  12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1372252706, false, "l",
                  new Class[] { int.class });
            }
            charValue = (Long)((Method)cached).invoke(null, args);
          }
          catch (Throwable error)
          {
            failure = error;
            break;
          }
          long positionValue = position;
          long seed = keySeed2;
          long mixed;
          try
          {
            Object[] args = new Object[4];
            args[3] = (int)key;
            args[2] = seed;
            args[1] = positionValue;
            args[0] = charValue;
            Object cached = MethodCache.getCached(617652916);
            if (cached == null)
            {
              char keyChar = (char)(ViewConfiguration.getScrollBarFadeDuration() >> 16);
              int start = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2908;
              float minVolume = AudioTrack.getMinVolume();
              int count = 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
              byte zero = (byte)0;
              byte zeroCopy = (byte)zero;
              cached = MethodCache.loadMethod(keyChar, start, count, 916022822, false,
                  decodeMethodName(zero, zeroCopy, (byte)zeroCopy), new Class[] { long.class, long.class, long.class, int.class });
            }
            mixed = (Long)((Method)cached).invoke(null, args);
          }
          catch (Throwable error)
          {
            failure = error;
            break;
          }
          values[position] = mixed;
          try
          {
            Object[] args = { cursor, cursor };
            Object cached = MethodCache.getCached(-1735352777);
            if (cached == null)
            {
              char keyChar = (char)(58575 - TextUtils.getOffsetAfter("", 0));
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              float zeroLength = PointF.length(0.0F, 0.0F);
              cached = MethodCache.loadMethod(keyChar,
                  1219 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                  (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 12, -1965466971, false, "n",
                  new Class[] { Object.class, Object.class });
            }
            ((Method)cached).invoke(null, args);
            continue;
          }
          catch (Throwable error)
          {
            failure = error;
          }
        }
        else
        {
          int position = cursor.index;
          // The entry read is at offset + index, so offset must leave room for length entries. For
          // example, offset 100 with length 5 reads entries 100 through 104 of encodedChars2.
          char encoded = encodedChars2[offset + position];
          long charValue;
          try
          {
            Object[] args = { (int)encoded };
            Object cached = MethodCache.getCached(1132670640);
            if (cached == null)
            {
              char keyChar = (char)(58575 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
              long uptimeMillis = SystemClock.uptimeMillis();
              cached = MethodCache.loadMethod(keyChar,
                  1219 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                  (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12, 1372252706, false, "l",
                  new Class[] { int.class });
            }
            charValue = (Long)((Method)cached).invoke(null, args);
          }
          catch (Throwable error)
          {
            failure = error;
            break;
          }
          long positionValue = position;
          // Every character is mixed with the same keySeed2 and key, but also with its own index.
          // The same encoded value can therefore give different characters at different positions.
          long seed = keySeed2;
          long mixed;
          try
          {
            Object[] args = new Object[4];
            args[3] = (int)key;
            args[2] = seed;
            args[1] = positionValue;
            args[0] = charValue;
            Object cached = MethodCache.getCached(617652916);
            if (cached == null)
            {
              float maxVolume = AudioTrack.getMaxVolume();
              char keyChar = (char)(1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
              int start = 2908 - View.MeasureSpec.getSize(0);
              int count = Color.rgb(0, 0, 0) + 16777227;
              byte zero = (byte)0;
              byte zeroCopy = (byte)zero;
              cached = MethodCache.loadMethod(keyChar, start, count, 916022822, false,
                  decodeMethodName(zero, zeroCopy, (byte)zeroCopy), new Class[] { long.class, long.class, long.class, int.class });
            }
            mixed = (Long)((Method)cached).invoke(null, args);
          }
          catch (Throwable error)
          {
            failure = error;
            break;
          }
          values[position] = mixed;
          try
          {
            Object[] args = { cursor, cursor };
            Object cached = MethodCache.getCached(-1735352777);
            if (cached == null) {
              cached = MethodCache.loadMethod((char)(58574 - MotionEvent.axisFromString("")),
                  1218 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                  12 - KeyEvent.getDeadChar(0, 0), -1965466971, false, "n",
                  new Class[] { Object.class, Object.class });
            }
            ((Method)cached).invoke(null, args);
            continue;
          }
          catch (Throwable error)
          {
            failure = error;
          }
        }
        break;
      }
      // Any failed reflective call leaves the loops through break with failure set. A cause, where
      // present, is thrown in place of the wrapper. The outer catch then passes everything through
      // rethrow, so checked throwables escape without a throws clause.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Stops pending expiry work: it cancels the current task if there is one, then the Timer in
   * sessionExpiryTimer2 if there is one. Timer.cancel discards the queued tasks and lets the
   * running one finish as the last. A cancelled Timer can't schedule again, which is why
   * scheduleOrResetTimerTask builds a new Timer right after calling this.
   */
  private void cancelTimerAndTask()
  {
    int unused = 2 % 2;
    int step = stateCarry + 107;
    stateIndex = step % 128;
    cancelTask:
    {
      TimerTask sessionExpiryTask;
      if (step % 2 != 0)
      {
        sessionExpiryTask = this.sessionExpiryTask;
        int trap = 80 / 0;
        if (sessionExpiryTask == null) {
          break cancelTask;
        }
      }
      else
      {
        sessionExpiryTask = this.sessionExpiryTask;
        if (sessionExpiryTask == null) {
          break cancelTask;
        }
      }
      sessionExpiryTask.cancel();
      int next = stateIndex + 121;
      stateCarry = next % 128;
      int parity = next % 2;
    }
    Timer sessionExpiryTimer2 = MetricsServiceImpl.sessionExpiryTimer2;
    if (sessionExpiryTimer2 != null) {
      sessionExpiryTimer2.cancel();
    }
  }
  
  /**
   * Order matters here. The old task and timer are cancelled first, then a new Timer and a new
   * task are created, because scheduling a cancelled task, or scheduling on a cancelled Timer,
   * throws IllegalStateException. The first run comes after one full period, 14,400,000 ms = 4 ×
   * 3,600,000, not at once; later runs follow at a fixed rate.
   */
  private void scheduleOrResetTimerTask()
  {
    int i = 2 % 2;
    cancelTimerAndTask();
    sessionExpiryTimer2 = new Timer();
    createNewTimerTask();
    // fires every 4 hours
    sessionExpiryTimer2.scheduleAtFixedRate(this.sessionExpiryTask, 14400000L, 14400000L);
    int step = stateIndex + 57;
    stateCarry = step % 128;
    int parity = step % 2;
  }
  
  /**
   * The task runs sendNewIST(false) on the Timer's own thread. That call leads back through
   * captureSessionInfo into scheduleOrResetTimerTask, so each firing cancels its own timer and
   * task and replaces both with fresh ones.
   */
  private void createNewTimerTask()
  {
    int i = 2 % 2;
    this.sessionExpiryTask = new TimerTask()
    {
      @Override
      public void run()
      {
        MetricsServiceImpl.this.sendNewIST(false);
      }
    };
    int step = stateCarry + 5;
    stateIndex = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
  }
  
  /**
   * Starts a new session. The last-access record is cleared first, then captureSessionInfo
   * restarts the timer, registers the listener when asked, and posts session info. The expiry task
   * and createSessionOnFgFromBg both pass false; callSendNewIST lets other code pass either value.
   */
  private void sendNewIST(boolean registerListener)
  {
    int unused = 2 % 2;
    int step = stateIndex + 33;
    stateCarry = step % 128;
    if (step % 2 == 0)
    {
      MetricsUtility.clearLastAccess();
      captureSessionInfo(registerListener);
      ((Object)null).hashCode();
      throw null;
    }
    MetricsUtility.clearLastAccess();
    captureSessionInfo(registerListener);
    int next = stateCarry + 121;
    stateIndex = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
  }
  
  /**
   * Posts session info. The session URL is looked up in the report configuration under a decoded
   * key, and the device info from addSessionParams is sent as a TYPE_SESSION request. The delegate
   * acts only on the response status, and the method itself returns right after handing the
   * request to MetricsNetworkUtility.POST.
   */
  private void postSessionInfoInBackground()
  {
    int unused = 2 % 2;
    Map<String, String> reportConfiguration = KonyCMSSettings.reportConfiguration;
    char key = (char)(-1 - TextUtils.indexOf("", '0', 0, 0));
    int length = 10 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
    int offset = 300 - Color.blue(0);
    Object[] decoded = new Object[1];
    decodeString(key, length, offset, decoded);
    String url = reportConfiguration.get(((String)decoded[0]).intern());
    Hashtable sessionParams = addSessionParams(MetricsRequestType.TYPE_SESSION);
    MetricsNetworkUtility.POST(url, null, MetricsRequestType.TYPE_SESSION, sessionParams, new MetricsRequestDelegate()
    {
      public void processResponse(MetricsResponseStatus status, MetricsRequestType requestType, MetricsError error, String response)
      {
        // Only RESPONSE_STATUS_SUCCESS removes the item. Its decodeString arguments are the same
        // as in incrementOfflineSessionCount, so the next count after a successful post starts
        // again at 1, while a failed post leaves the count in storage. The call names
        // MetricsServiceImpl.decodeString explicitly.
        if (status.getResponseStatusCode() == MetricsResponseStatus.ResponseStatusCode.RESPONSE_STATUS_SUCCESS)
        {
          char countKey = (char)(ViewConfiguration.getScrollBarFadeDuration() >> 16);
          long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
          int countLength = 23 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
          float complexValue = TypedValue.complexToFloat(0);
          int countOffset = 268 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
          Object[] countName = new Object[1];
          MetricsServiceImpl.decodeString(countKey, countLength, countOffset, countName);
          KonyCMSClient.getStorageManager().removeItem(((String)countName[0]).intern());
        }
      }
    }, null);
    int step = stateCarry + 79;
    stateIndex = step % 128;
    int parity = step % 2;
  }
  
  /**
   * The argument is not used. The result is the stored Integer plus one, for example stored 4
   * returns 5, and none stored returns 1. Nothing is written back, so callers must store the
   * result themselves.
   */
  final int incrementOfflineSessionCount(int count)
  {
    int unused = 2 % 2;
    int step = stateIndex + 67;
    stateCarry = step % 128;
    int parity = step % 2;
    StorageCMSManager storageManager = KonyCMSClient.getStorageManager();
    char key = (char)(ViewConfiguration.getScrollBarFadeDuration() >> 16);
    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
    int length = 23 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
    float complexValue = TypedValue.complexToFloat(0);
    int offset = 268 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
    Object[] decoded = new Object[1];
    decodeString(key, length, offset, decoded);
    // An Integer is stored under the key. After a successful session post has removed it, the
    // lookup returns no value, which counts as 0.
    Integer stored = (Integer)storageManager.getItem(((String)decoded[0]).intern());
    int incremented = (stored == null ? 0 : stored.intValue()) + 1;
    int next = stateIndex + 53;
    stateCarry = next % 128;
    int nextParity = next % 2;
    return incremented;
  }

	
	private static char[] encodedChars3;
	private static long keySeed3;
	private static final byte []  encodedBytes = {};
	private static int byteTableSize;
	private static int decodeCounterA3;
	private static int decodeCounterB3;
	static int stateSlotB;
	static int stateSlotA;
	
	/**
	 * Validates, then posts custom metrics. Both arguments must be non-null, and metrics must be a
	 * JSONArray, JSONObject, Vector or Hashtable; otherwise only a decoded debug line is logged. A
	 * group id longer than 250 characters is logged and dropped: 250 passes, 251 does not. Valid
	 * input goes to MetricsUtility.setGroupId and setMetrics before postCustomReportInBackground
	 * starts the request.
	 */
	@Override
	public void sendCustomMetrics(String customGroupId, Object metrics) {
		int ignored = 2 % 2;
		validation: {
			if (customGroupId != null && metrics != null) {
				// The labeled block sends rejected types to the shared log at the end: break
				// validation skips the accepted path. The Hashtable test runs only after the first
				// three type tests have failed.
				if (!(metrics instanceof JSONArray) && !(metrics instanceof JSONObject) && !(metrics instanceof Vector)) {
					int counter = stateSlotA + 99;
					stateSlotB = counter % 128;
					int parity = counter % 2;
					if (!(metrics instanceof Hashtable)) {
						break validation;
					}
				}
				if (customGroupId.length() > 250) {
					KonyLogger logger = KonyLogger.getSharedInstance();
					char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
					int length = 37 - Gravity.getAbsoluteGravity(0, 0);
					double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					int offset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1486;
					Object[] decoded = new Object[1];
					decodeString(key, length, offset, decoded);
					logger.logDebug(((String) decoded[0]).intern());
					int counter = stateSlotB + 113;
					stateSlotA = counter % 128;
					int parity = counter % 2;
					return;
				}
				MetricsUtility.setGroupId(customGroupId);
				MetricsUtility.setMetrics(metrics);
				try {
					if (false) {
						throw (KonyCMSException) null;
					}
					postCustomReportInBackground();
				} catch (KonyCMSException e) {
					KonyLogger logger = KonyLogger.getSharedInstance();
					char key = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 51877);
					int length = (android.os.Process.myPid() >> 22) + 35;
					int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 1523;
					Object[] decoded = new Object[1];
					decodeString(key, length, offset, decoded);
					logger.logException(((String) decoded[0]).intern(), e);
				}
				return;
			}
		}
		// Invalid group id or metrics type
		KonyLogger logger = KonyLogger.getSharedInstance();
		char key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
		int length = TextUtils.lastIndexOf("", '0', 0, 0) + 52;
		int offset = 1558 - KeyEvent.normalizeMetaState(0);
		Object[] decoded = new Object[1];
		decodeString(key, length, offset, decoded);
		logger.logDebug(((String) decoded[0]).intern());
	}
	
	/**
	 * Posts custom metrics as a TYPE_CUSTOM_METRICS request carrying the device info from
	 * addSessionParams. The configuration key is decoded from the same arguments
	 * flushEventsInBackground uses, so custom metrics and event batches go to the same
	 * configuration entry. Inside the callback class, its own static decodeString shadows the
	 * outer one and reads the callback's own tables.
	 */
	private void postCustomReportInBackground(){
		int ignored = 2 % 2;
		Map<String, String> reportConfiguration = KonyCMSSettings.reportConfiguration;
		char key = (char) TextUtils.getOffsetAfter("", 0);
		int length = 8 - ExpandableListView.getPackedPositionChild(0L);
		int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 259;
		Object[] decoded = new Object[1];
		decodeString(key, length, offset, decoded);
		String urlName = reportConfiguration.get(((String) decoded[0]).intern());
		Hashtable params = addSessionParams(MetricsRequestType.TYPE_CUSTOM_METRICS);
		MetricsNetworkUtility.POST(urlName, null, MetricsRequestType.TYPE_CUSTOM_METRICS, params, new INetworkMetricsCallback() {
			private static final byte[] encodedBytes = {};
			private static final int byteTableSize;
			private static int decodeCounterA3;
			private static int decodeCounterB3;
			private static int stateSlotA;
			private static int stateSlotB;
			private static char[] encodedChars3;
			private static long keySeed3;

			static {
				byteTableSize = 216;
				decodeCounterA3 = 0;
				decodeCounterB3 = 1;
				stateSlotA = 0;
				stateSlotB = 1;
				encodedChars3 = new char[]{};
				keySeed3 = 2569983093831158799L;
			}

			// Decodes an obfuscated string from encodedChars; the result is stored in result[0].
			private static void decodeString(char key, int length, int offset, Object[] result) {
				// Same two-pass scheme as the outer decodeString, but it reads encodedChars3 and
				// keySeed3 and looks methods up in ReflectionCache rather than MethodCache. The
				// cached-method ids are the same numbers the outer decoder uses.
				int ignored = 2 % 2;
				loader.DecodeCursor cursor = new loader.DecodeCursor();
				long[] values = new long[length];
				cursor.index = 0;
				Throwable failure;
				while (true) {
					if (cursor.index >= length) {
						char[] chars = new char[length];
						cursor.index = 0;
						while (true) {
							if (cursor.index >= length) {
								String decoded = new String(chars);
								int counter = decodeCounterB3 + 63;
								decodeCounterA3 = counter % 128;
								int parity = counter % 2;
								result[0] = decoded;
								return;
							}
							int counter = decodeCounterB3 + 109;
							decodeCounterA3 = counter % 128;
							if (counter % 2 != 0) {
								chars[cursor.index] = (char) (int) values[cursor.index];
								try {
									Object[] args = {cursor, cursor};
									Object method = ReflectionCache.lookup(-1735352777);
									if (method == null) {
										char methodKey = (char) (58574 - TextUtils.lastIndexOf("", '0', 0));
										int methodStart = 1218 - (android.os.Process.myPid() >> 22);
										long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
										method = ReflectionCache.resolve(methodKey, methodStart,
												(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
												+ 11, -1965466971, false, "", new Class[]{Object.class, Object.class});
									}
									((Method) method).invoke(null, args);
								} catch (Throwable error) {
									failure = error;
									break;
								}
								int trap = 36 / 0;
								continue;
							}
							chars[cursor.index] = (char) (int) values[cursor.index];
							try {
								Object[] args = {cursor, cursor};
								Object method = ReflectionCache.lookup(-1735352777);
								if (method == null) {
									double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
									method = ReflectionCache.resolve((char) ((degrees
											> 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 58575),
											1218 - KeyEvent.getDeadChar(0, 0), View.resolveSize(0, 0) + 12, -1965466971,
											false, "", new Class[]{Object.class, Object.class});
								}
								((Method) method).invoke(null, args);
							} catch (Throwable error) {
								failure = error;
								break;
							}
						}
						break;
					}
					int counter = decodeCounterB3 + 79;
					decodeCounterA3 = counter % 128;
					int parity = counter % 2;
					int position = cursor.index;
					// Unlike the outer decoder, this first pass has no parity branch: it always
					// reads at offset + index.
					char encoded = encodedChars3[offset + position];
					long charValue;
					try {
						Object[] args = {(int) encoded};
						Object method = ReflectionCache.lookup(1132670640);
						if (method == null) {
							char methodKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 58575);
							long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
							method = ReflectionCache.resolve(methodKey,
									1219 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
									Color.argb(0, 0, 0, 0) + 12, 1372252706, false, "", new Class[]{int.class});
						}
						charValue = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable error) {
						failure = error;
						break;
					}
					long positionValue = position;
					long seed = keySeed3;
					long decodedValue;
					try {
						Object[] args = new Object[4];
						args[3] = (int) key;
						args[2] = seed;
						args[1] = positionValue;
						args[0] = charValue;
						Object method = ReflectionCache.lookup(617652916);
						if (method == null) {
							char methodKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
							int methodStart = 2908 - Color.green(0);
							long elapsedRealtime = SystemClock.elapsedRealtime();
							int methodCount = 12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
							byte first = (byte) (encodedBytes[3] - 1);
							byte second = (byte) first;
							method = ReflectionCache.resolve(methodKey, methodStart, methodCount, 916022822, false,
									decodeBytes(first, second, (byte) second), new Class[]{long.class, long.class, long.class, int.class});
						}
						decodedValue = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable error) {
						failure = error;
						break;
					}
					values[position] = decodedValue;
					try {
						Object[] args = {cursor, cursor};
						Object method = ReflectionCache.lookup(-1735352777);
						if (method == null) {
							method = ReflectionCache.resolve((char) (Color.red(0) + 58575),
									1218 - (android.os.Process.myPid() >> 22),
									(ViewConfiguration.getTouchSlop() >> 8) + 12, -1965466971, false, "",
									new Class[]{Object.class, Object.class});
						}
						((Method) method).invoke(null, args);
						continue;
					} catch (Throwable error) {
						failure = error;
					}
					break;
				}
				// A failure is thrown as its cause when it has one, otherwise as it is.
				// throwUnchecked never returns, so control can't fall past these lines.
				Throwable cause = failure.getCause();
				if (cause != null) {
					throwUnchecked(cause);
				}
				throwUnchecked(failure);
			}

			// Rethrows any throwable without declaring it.
			@SuppressWarnings("unchecked")
			private static <T extends Throwable> void throwUnchecked(Throwable throwable) throws T {
				throw (T) throwable;
			}
			
			// On success, logs a decoded prefix followed by the server's response, then removes a
			// stored item under a decoded key. Both decodeString calls here resolve to the
			// callback's own decoder and tables, not the outer class's.
			@Override
			public void onSuccess(String result) {
				int ignored = 2 % 2;
				KonyLogger logger = KonyLogger.getSharedInstance();
				long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
				char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12263);
				int length = 32 - View.MeasureSpec.getSize(0);
				int offset = 26 - TextUtils.indexOf("", '0');
				Object[] decoded = new Object[1];
				decodeString(key, length, offset, decoded);
				String prefix = ((String) decoded[0]).intern();
				logger.logDebug(new StringBuilder(prefix).append(result).toString());
				StorageCMSManager storageManager = KonyCMSClient.getStorageManager();
				char itemKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
				int itemLength = Color.blue(0) + 20;
				int itemOffset = 59 - Color.red(0);
				Object[] decodedItem = new Object[1];
				decodeString(itemKey, itemLength, itemOffset, decodedItem);
				storageManager.removeItem(((String) decodedItem[0]).intern());
				int counter = stateSlotB + 87;
				stateSlotA = counter % 128;
				if (counter % 2 != 0) {
					throw null;
				}
			}
			
			// Logs a decoded prefix followed by the error text. Unlike onSuccess, it removes
			// nothing from storage, so the item stays in place after a failed post.
			@Override
			public void onError(String error) {
				int ignored = 2 % 2;
				KonyLogger logger = KonyLogger.getSharedInstance();
				char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
				int length = (android.os.Process.myTid() >> 22) + 27;
				int offset = ViewConfiguration.getEdgeSlop() >> 16;
				Object[] decoded = new Object[1];
				decodeString(key, length, offset, decoded);
				String prefix = ((String) decoded[0]).intern();
				logger.logError(new StringBuilder(prefix).append(error).toString());
				int counter = stateSlotB + 123;
				stateSlotA = counter % 128;
				int parity = counter % 2;
			}

			// Builds a string from encodedBytes by accumulating byte deltas.
			private static String decodeBytes(int shift, byte base, byte count) {
				// Writes 1 - 2*count bytes and stops when position reaches -2*count, so count must
				// be zero or negative. For example, a count of -2 gives 5 bytes. index starts at 4
				// - 4*shift and value at 107 - 3*base; each later byte adds the next table byte to
				// the previous value.
				int index = 4 - shift * 4;
				int doubled = count * 2;
				int value = 107 - base * 3;
				byte[] source = encodedBytes;
				byte[] out = new byte[1 - doubled];
				int last = 0 - doubled;
				int position;
				if (source == null) {
					int previous = index;
					position = 0;
					index++;
					value = previous + last;
				} else {
					position = 0;
				}
				while (true) {
					out[position] = (byte) value;
					if (position == last) {
						return new String(out, 0);
					}
					position++;
					byte delta = source[index];
					index++;
					value += delta;
				}
			}
		}, null);
		int counter = stateSlotA + 29;
		stateSlotB = counter % 128;
		if (counter % 2 != 0) {
			throw null;
		}
	}
	
	/**
	 * Removes the stored user id if there is one. The first lookup only tests whether the item
	 * exists; with none, removeItem is never called. The removal's decodeString arguments come to
	 * the same values setUserId stores with, so it removes the item setUserId writes.
	 */
	protected void removeUserId() {
		int ignored = 2 % 2;
		int counter = stateSlotA + 105;
		stateSlotB = counter % 128;
		if (counter % 2 != 0) {
			StorageCMSManager storageManager = KonyCMSClient.getStorageManager();
			char key = (char) (TextUtils.indexOf("", 'E') * 27138);
			int length = android.os.Process.getThreadPriority(1) / 51 + 137;
			int offset = 21746 << ExpandableListView.getPackedPositionChild(0L);
			Object[] decoded = new Object[1];
			decodeString(key, length, offset, decoded);
			if (storageManager.getItem(((String) decoded[0]).intern()) == null) {
				return;
			}
		} else {
			StorageCMSManager storageManager = KonyCMSClient.getStorageManager();
			char key = (char) (TextUtils.indexOf("", '0') + 13303);
			int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 10;
			int offset = ExpandableListView.getPackedPositionChild(0L) + 1142;
			Object[] decoded = new Object[1];
			decodeString(key, length, offset, decoded);
			if (storageManager.getItem(((String) decoded[0]).intern()) == null) {
				return;
			}
		}
		StorageCMSManager storageManager = KonyCMSClient.getStorageManager();
		char key = (char) (13302 - View.MeasureSpec.makeMeasureSpec(0, 0));
		int length = 10 - View.combineMeasuredStates(0, 0);
		int offset = 1141 - Color.argb(0, 0, 0, 0);
		Object[] decoded = new Object[1];
		decodeString(key, length, offset, decoded);
		storageManager.removeItem(((String) decoded[0]).intern());
		int nextCounter = stateSlotA + 91;
		stateSlotB = nextCounter % 128;
		int parity = nextCounter % 2;
	}

	/**
	 * A null id is logged and ignored. An id over 100 characters is also logged and ignored: 100
	 * characters are stored, 101 are not. Anything else is stored under the user id key. A
	 * rejected id leaves any earlier stored id in place.
	 */
	@Override
	public void setUserId(String userId) {
		int ignored = 2 % 2;
		if (userId == null) {
			KonyLogger logger = KonyLogger.getSharedInstance();
			char key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 36646);
			int length = 33 - View.MeasureSpec.makeMeasureSpec(0, 0);
			int offset = 2289 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
			Object[] decoded = new Object[1];
			decodeString(key, length, offset, decoded);
			logger.logDebug(((String) decoded[0]).intern());
		} else if (userId.length() > 100) {
			int counter = stateSlotB + 107;
			stateSlotA = counter % 128;
			int parity = counter % 2;
			KonyLogger logger = KonyLogger.getSharedInstance();
			char key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
			int length = TextUtils.getCapsMode("", 0, 0) + 36;
			int offset = 2322 - KeyEvent.normalizeMetaState(0);
			Object[] decoded = new Object[1];
			decodeString(key, length, offset, decoded);
			logger.logDebug(((String) decoded[0]).intern());
		} else {
			StorageCMSManager storageManager = KonyCMSClient.getStorageManager();
			char key = (char) (13302 - TextUtils.getOffsetAfter("", 0));
			int length = (KeyEvent.getMaxKeyCode() >> 16) + 10;
			int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 1141;
			Object[] decoded = new Object[1];
			decodeString(key, length, offset, decoded);
			storageManager.storeItem(((String) decoded[0]).intern(), userId);
		}
		int counter = stateSlotB + 65;
		stateSlotA = counter % 128;
		int parity = counter % 2;
	}


	// Counters stepped on every call; their parity selects some branches.
	static int branchSeed;

	static int branchState;

	/**
	 * Returns a new Hashtable with one entry: the device info for the given request type, as a
	 * string, under a decoded key. Callers add their own entries, as the flush worker does with
	 * events. Each call builds a fresh table, so one request can't leak entries into another.
	 */
	private Hashtable addSessionParams(MetricsRequestType oMetricsRequestType) {
		int zero = 2 % 2;
		Hashtable oPostParam = new Hashtable();
		String devicePostData = MetricsUtility.getDeviceInfo(oMetricsRequestType).toString();
		long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		char keyKey = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6640);
		int keyLength = (ViewConfiguration.getScrollBarSize() >> 8) + 19;
		int keyOffset = 85 - ExpandableListView.getPackedPositionGroup(0L);
		Object[] keyOut = new Object[1];
		decodeString(keyKey, keyLength, keyOffset, keyOut);
		oPostParam.put(((String) keyOut[0]).intern(), devicePostData);
		int step = branchSeed + 5;
		branchState = step % 128;
		int parity = step % 2;
		return oPostParam;
	}

	/**
	 * Configure the client event capture buffer
	 * 
	 * @throws KonyCMSException
	 *             If eventConfigType is null.
	 */
	@Override
	public void setEventConfig(EventConfigType eventConfigType,
			int eventBufferAutoFlushCount, int eventBufferOverflowCount)
			throws KonyCMSException {
		int zero = 2 % 2;
		int step = branchSeed + 53;
		branchState = step % 128;
		int parity = step % 2;
		// eventConfigType is only checked for null and written to the log; it isn't stored. The
		// settings that take effect come from the two counts, which the two-argument
		// setEventConfig validates. A null type throws a KonyCMSException built from a decoded
		// message and a decoded detail.
		if (eventConfigType != null) {
			KonyLogger sharedInstance = KonyLogger.getSharedInstance();
			long elapsedRealtime = SystemClock.elapsedRealtime();
			char typeKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 19851);
			int typeLength = 25 - TextUtils.indexOf("", "", 0);
			int typeOffset = 2077 - View.MeasureSpec.getSize(0);
			Object[] typeOut = new Object[1];
			decodeString(typeKey, typeLength, typeOffset, typeOut);
			String typeLabel = ((String) typeOut[0]).intern();
			// The log line joins four decoded pieces with the type, the auto-flush count and the
			// overflow count between them.
			StringBuilder typeBuilder = new StringBuilder(typeLabel).append(eventConfigType.toString());
			char countKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
			int countLength = (KeyEvent.getMaxKeyCode() >> 16) + 29;
			int countOffset = TextUtils.indexOf("", '0', 0, 0) + 2103;
			Object[] countOut = new Object[1];
			decodeString(countKey, countLength, countOffset, countOut);
			StringBuilder countBuilder = typeBuilder.append(((String) countOut[0]).intern())
					.append(eventBufferAutoFlushCount);
			double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			char overflowKey = (char) (58726
					- (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
			int overflowLength = TextUtils.indexOf("", '0') + 24;
			int overflowOffset = 1815 - View.resolveSize(0, 0);
			Object[] overflowOut = new Object[1];
			decodeString(overflowKey, overflowLength, overflowOffset, overflowOut);
			StringBuilder overflowBuilder = countBuilder.append(((String) overflowOut[0]).intern())
					.append(eventBufferOverflowCount);
			char endKey = (char) (14072 - Gravity.getAbsoluteGravity(0, 0));
			int endLength = 56 - AndroidCharacter.getMirror('0');
			int endOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 1838;
			Object[] endOut = new Object[1];
			decodeString(endKey, endLength, endOffset, endOut);
			sharedInstance.logDebug(overflowBuilder.append(((String) endOut[0]).intern()).toString());
			// Delegates validation and storage. Failures from it arrive as an undeclared
			// KonyCMSException, since that overload rethrows unchecked.
			setEventConfig(eventBufferAutoFlushCount,
					eventBufferOverflowCount);
			int exitStep = branchState + 109;
			branchSeed = exitStep % 128;
			int exitParity = exitStep % 2;
		} else {
			char messageKey = (char) (Color.green(0) + 55184);
			int messageLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 64;
			int messageOffset = TextUtils.getTrimmedLength("") + 2131;
			Object[] messageOut = new Object[1];
			decodeString(messageKey, messageLength, messageOffset, messageOut);
			String message = ((String) messageOut[0]).intern();
			char detailKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13163);
			long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
			int detailLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 7;
			int detailOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 292;
			Object[] detailOut = new Object[1];
			decodeString(detailKey, detailLength, detailOffset, detailOut);
			String detail = ((String) detailOut[0]).intern();
			throw new KonyCMSException(message, detail);
		}
	}

	/**
	 * Configure the client event capture buffer
	 * 
	 * @param eventBufferAutoFlushCount
	 *            Must be greater than zero and at most eventBufferMaxCount.
	 * @param eventBufferMaxCount
	 *            Must be greater than zero.
	 */
	public void setEventConfig(int eventBufferAutoFlushCount,
			int eventBufferMaxCount) {
		// Logs the requested counts first, then checks in order that the auto-flush count is above
		// 0, the max count is above 0, and the auto-flush count is no larger than the max. The
		// first failed check throws a KonyCMSException with a decoded message and detail. For
		// example, (15, 1000) and (10, 10) are accepted, (0, 5) fails the first check, (5, 0) the
		// second and (20, 10) the third.
		try {
			int zero = 2 % 2;
			KonyLogger sharedInstance = KonyLogger.getSharedInstance();
			char autoFlushKey = (char) (View.combineMeasuredStates(0, 0) + 30310);
			int autoFlushLength = 42 - Color.red(0);
			int autoFlushOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1773;
			Object[] autoFlushOut = new Object[1];
			decodeString(autoFlushKey, autoFlushLength, autoFlushOffset, autoFlushOut);
			String autoFlushLabel = ((String) autoFlushOut[0]).intern();
			StringBuilder autoFlushBuilder = new StringBuilder(autoFlushLabel).append(eventBufferAutoFlushCount);
			char maxCountKey = (char) (TextUtils.getOffsetAfter("", 0) + 58726);
			int maxCountLength = -16777193 - Color.rgb(0, 0, 0);
			int maxCountOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1815;
			Object[] maxCountOut = new Object[1];
			decodeString(maxCountKey, maxCountLength, maxCountOffset, maxCountOut);
			StringBuilder maxCountBuilder = autoFlushBuilder.append(((String) maxCountOut[0]).intern())
					.append(eventBufferMaxCount);
			char endKey = (char) (14072 - TextUtils.getOffsetBefore("", 0));
			int endLength = 8 - TextUtils.getOffsetAfter("", 0);
			int endOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1839;
			Object[] endOut = new Object[1];
			decodeString(endKey, endLength, endOffset, endOut);
			sharedInstance.logDebug(maxCountBuilder.append(((String) endOut[0]).intern()).toString());
			if (eventBufferAutoFlushCount > 0) {
				int step = branchSeed + 115;
				int state = step % 128;
				branchState = state;
				int parity = step % 2;
				if (eventBufferMaxCount > 0) {
					if (eventBufferAutoFlushCount <= eventBufferMaxCount) {
						state += 115;
						branchSeed = state % 128;
						if (state % 2 == 0) {
							// On success both fields change together. The in-memory buffer is then
							// written out with storeEventsInDB, which empties it once the insert
							// succeeds.
							this.eventBufferAutoFlushCount = eventBufferAutoFlushCount;
							this.eventBufferMaxCount = eventBufferMaxCount;
							storeEventsInDB(MetricsUtility.eventBuffer);
							int exitStep = branchSeed + 3;
							branchState = exitStep % 128;
							if (exitStep % 2 == 0) {
								((Object) null).hashCode();
								throw null;
							}
							return;
						}
						this.eventBufferAutoFlushCount = eventBufferAutoFlushCount;
						this.eventBufferMaxCount = eventBufferMaxCount;
						storeEventsInDB(MetricsUtility.eventBuffer);
						((Object) null).hashCode();
						throw null;
					} else {
						char messageKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
						long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
						int messageLength = 85
								- (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
						int messageOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1847;
						Object[] messageOut = new Object[1];
						decodeString(messageKey, messageLength, messageOffset, messageOut);
						String message = ((String) messageOut[0]).intern();
						char detailKey = (char) (13162 - TextUtils.lastIndexOf("", '0', 0, 0));
						int detailLength = 7 - MotionEvent.axisFromString("");
						int detailOffset = View.MeasureSpec.getSize(0) + 292;
						Object[] detailOut = new Object[1];
						decodeString(detailKey, detailLength, detailOffset, detailOut);
						String detail = ((String) detailOut[0]).intern();
						throw new KonyCMSException(message, detail);
					}
				} else {
					char messageKey = (char) KeyEvent.getDeadChar(0, 0);
					int messageLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 73;
					int messageOffset = 1930 - View.getDefaultSize(0, 0);
					Object[] messageOut = new Object[1];
					decodeString(messageKey, messageLength, messageOffset, messageOut);
					String message = ((String) messageOut[0]).intern();
					char detailKey = (char) (TextUtils.getCapsMode("", 0, 0) + 13163);
					int detailLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 8;
					int detailOffset = 292 - KeyEvent.normalizeMetaState(0);
					Object[] detailOut = new Object[1];
					decodeString(detailKey, detailLength, detailOffset, detailOut);
					String detail = ((String) detailOut[0]).intern();
					throw new KonyCMSException(message, detail);
				}
			} else {
				char messageKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
				int messageLength = 73 - TextUtils.lastIndexOf("", '0');
				int messageOffset = 2003 - (ViewConfiguration.getTouchSlop() >> 8);
				Object[] messageOut = new Object[1];
				decodeString(messageKey, messageLength, messageOffset, messageOut);
				String message = ((String) messageOut[0]).intern();
				char detailKey = (char) (13163 - TextUtils.getTrimmedLength(""));
				int detailLength = 8 - (ViewConfiguration.getPressedStateDuration() >> 16);
				int detailOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 292;
				Object[] detailOut = new Object[1];
				decodeString(detailKey, detailLength, detailOffset, detailOut);
				String detail = ((String) detailOut[0]).intern();
				throw new KonyCMSException(message, detail);
			}
		} catch (Throwable thrown) {
			// Every throwable, including the KonyCMSException thrown above, leaves unchecked
			// through rethrow, because the signature declares none.
			throw rethrow(thrown);
		}
	}

	/**
	 * Configure the up-link data batching feature
	 * 
	 * @param batchSize
	 *            The number of events to send in one batch
	 */
	@Override
	public void setBatchSize(int batchSize) {
		// Accepts any size from 1 to the current eventBufferMaxCount and stores it in
		// BatchEventManager.batchSize. With the default max of 1000, 1000 is accepted while 0 and
		// 1001 throw a KonyCMSException. Lowering the max later with setEventConfig doesn't
		// recheck a batch size already set.
		try {
			int zero = 2 % 2;
			int step = branchSeed + 39;
			branchState = step % 128;
			if (step % 2 == 0) {
				throw null;
			}
			if (batchSize <= 0 || batchSize > eventBufferMaxCount) {
				char messageKey = (char) (View.getDefaultSize(0, 0) + 43463);
				int messageLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 93;
				int messageOffset = 1679 - TextUtils.lastIndexOf("", '0');
				Object[] messageOut = new Object[1];
				decodeString(messageKey, messageLength, messageOffset, messageOut);
				String message = ((String) messageOut[0]).intern();
				char detailKey = (char) (13163 - Drawable.resolveOpacity(0, 0));
				long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
				int detailLength = 9 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
				float complexToFloat = TypedValue.complexToFloat(0);
				int detailOffset = 292 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
				Object[] detailOut = new Object[1];
				decodeString(detailKey, detailLength, detailOffset, detailOut);
				String detail = ((String) detailOut[0]).intern();
				throw new KonyCMSException(message, detail);
			}
			// A static field, so the size applies to every instance, and the change is logged
			// right after it is made.
			BatchEventManager.batchSize = batchSize;
			KonyLogger sharedInstance = KonyLogger.getSharedInstance();
			char labelKey = (char) View.getDefaultSize(0, 0);
			int labelLength = (ViewConfiguration.getTouchSlop() >> 8) + 19;
			int labelOffset = 1661 - KeyEvent.normalizeMetaState(0);
			Object[] labelOut = new Object[1];
			decodeString(labelKey, labelLength, labelOffset, labelOut);
			String label = ((String) labelOut[0]).intern();
			sharedInstance.logDebug(new StringBuilder(label)
					.append(BatchEventManager.batchSize).toString());
			int exitStep = branchSeed + 45;
			branchState = exitStep % 128;
			int exitParity = exitStep % 2;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Logs the tag first, even one that is about to be rejected. Null and tags of up to 256
	 * characters are stored as given. A tag of 257 or more characters throws a KonyCMSException
	 * and keeps the old tag.
	 */
	@Override
	public void setFlowTag(String flowTag) throws KonyCMSException {
		int zero = 2 % 2;
		KonyLogger sharedInstance = KonyLogger.getSharedInstance();
		char labelKey = (char) (MotionEvent.axisFromString("") + 41062);
		int labelLength = Color.rgb(0, 0, 0) + 16777241;
		int labelOffset = 2194 - TextUtils.lastIndexOf("", '0', 0, 0);
		Object[] labelOut = new Object[1];
		decodeString(labelKey, labelLength, labelOffset, labelOut);
		String label = ((String) labelOut[0]).intern();
		StringBuilder builder = new StringBuilder(label).append(flowTag);
		char endKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 14072);
		int endLength = TextUtils.getOffsetBefore("", 0) + 8;
		int endOffset = 1838 - (ViewConfiguration.getTapTimeout() >> 16);
		Object[] endOut = new Object[1];
		decodeString(endKey, endLength, endOffset, endOut);
		sharedInstance.logDebug(builder.append(((String) endOut[0]).intern()).toString());
		if (flowTag != null) {
			int step = branchState + 27;
			branchSeed = step % 128;
			int parity = step % 2;
			if (flowTag.length() <= 256) {
				int exitStep = branchState + 53;
				branchSeed = exitStep % 128;
				int exitParity = exitStep % 2;
			} else {
				char messageKey = (char) (ExpandableListView.getPackedPositionType(0L) + 44477);
				int messageLength = ExpandableListView.getPackedPositionType(0L) + 86;
				float scrollFriction = ViewConfiguration.getScrollFriction();
				int messageOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 580;
				Object[] messageOut = new Object[1];
				decodeString(messageKey, messageLength, messageOffset, messageOut);
				String message = ((String) messageOut[0]).intern();
				long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
				char detailKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 13162);
				int detailLength = 8 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
				int detailOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 292;
				Object[] detailOut = new Object[1];
				decodeString(detailKey, detailLength, detailOffset, detailOut);
				String detail = ((String) detailOut[0]).intern();
				throw new KonyCMSException(message, detail);
			}
		}
		// Reached only for null or for a tag of at most 256 characters.
		this.flowTag = flowTag;
	}

	/**
	 * Returns the instance's current tag: the empty string after construction or clearFlowTag,
	 * null after setFlowTag(null).
	 */
	@Override
	public String getFlowTag() {
		int zero = 2 % 2;
		int state = branchState;
		int step = state + 27;
		branchSeed = step % 128;
		int parity = step % 2;
		String retVal = this.flowTag;
		int exitStep = state + 81;
		branchSeed = exitStep % 128;
		if (exitStep % 2 != 0) {
			int failure = 4 / 0;
		}
		return retVal;
	}

	/**
	 * Resets to the empty string rather than null. sendEvent uses the tag as a Hashtable value for
	 * events with no fifth argument, and Hashtable rejects null values.
	 */
	@Override
	public void clearFlowTag() {
		int zero = 2 % 2;
		int step = branchState + 39;
		int state = branchSeed = step % 128;
		int parity = step % 2;
		flowTag = "";
		int exitStep = state + 75;
		branchState = exitStep % 128;
		int exitParity = exitStep % 2;
	}


	static int branchState5;
	static int branchSeed5;

	/**
	 * Builds a JSON object of properties and sends an EVENT_TYPE_ERROR event at the end, also
	 * after a caught failure. errorCode and logMessage are added when non-null. params, if given,
	 * is parsed as JSON: several optional fields are copied into properties, and three more are
	 * read into serviceId, title and adapterId. component becomes the event's category, title its
	 * action, adapterId its label and serviceId its value.
	 */
	@Override
	public void reportError(final String errorCode, final String component,
							final String logMessage, final String params) {
		int i = 2 % 2;
		JSONObject properties = new JSONObject();
		String adapterId = null;
		String serviceId = null;
		String title = null;
		// Property keys and log messages are decoded at runtime.
		try {
			if (errorCode != null) {
				Object[] key = new Object[1];
				decodeString((char) (View.MeasureSpec.getMode(0) + 54969), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7, MotionEvent.axisFromString("") + 1152, key);
				properties.put(((String) key[0]).intern(), errorCode);
			}
			if (logMessage != null) {
				Object[] key = new Object[1];
				decodeString((char) (2001 - android.os.Process.getGidForName("")), 6 - TextUtils.getCapsMode("", 0, 0), Long.signum(SystemClock.uptimeMillis()) + 1157, key);
				properties.put(((String) key[0]).intern(), logMessage);
				branchState5 = (branchSeed5 + 57) % 128;
			}
			if (params == null) {
				branchSeed5 = (branchState5 + 25) % 128;
			} else {
				// A params string that isn't valid JSON throws JSONException here, before any
				// field is copied. The event then carries only errorCode and logMessage.
				JSONObject data = new JSONObject(params);

				float maxVolume = AudioTrack.getMaxVolume();
				Object[] checkKey = new Object[1];
				decodeString((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), 7 - Color.alpha(0), 1165 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), checkKey);
				// Each optional field follows the same pattern: isNull on one decoded key guards a
				// getString, whose result goes into properties under a decoded target key. A
				// missing key and a JSON null are both skipped.
				if (!data.isNull(((String) checkKey[0]).intern())) {
					branchState5 = (branchSeed5 + 45) % 128;
					maxVolume = AudioTrack.getMaxVolume();
					Object[] targetKey = new Object[1];
					decodeString((char) TextUtils.getCapsMode("", 0, 0), 8 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), TextUtils.lastIndexOf("", '0', 0) + 1165, targetKey);
					String target = ((String) targetKey[0]).intern();
					float length = PointF.length(0.0F, 0.0F);
					Object[] sourceKey = new Object[1];
					decodeString((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 6 - (byte) KeyEvent.getModifierMetaStateMask(), 1164 - View.MeasureSpec.getSize(0), sourceKey);
					properties.put(target, data.getString(((String) sourceKey[0]).intern()));
				}

				float scrollFriction = ViewConfiguration.getScrollFriction();
				checkKey = new Object[1];
				decodeString((char) (-1 - TextUtils.indexOf("", '0', 0)), 57 - AndroidCharacter.getMirror('0'), 1172 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), checkKey);
				if (!data.isNull(((String) checkKey[0]).intern())) {
					float length = PointF.length(0.0F, 0.0F);
					float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					Object[] targetKey = new Object[1];
					decodeString((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 9 - View.MeasureSpec.getMode(0), 1171 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), targetKey);
					String target = ((String) targetKey[0]).intern();
					maxVolume = AudioTrack.getMaxVolume();
					Object[] sourceKey = new Object[1];
					decodeString((char) ExpandableListView.getPackedPositionType(0L), 10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 1171 - (ViewConfiguration.getKeyRepeatDelay() >> 16), sourceKey);
					properties.put(target, data.getString(((String) sourceKey[0]).intern()));
				}

				checkKey = new Object[1];
				decodeString((char) TextUtils.getOffsetBefore("", 0), 6 - android.os.Process.getGidForName(""), 1179 - ImageFormat.getBitsPerPixel(0), checkKey);
				if (!data.isNull(((String) checkKey[0]).intern())) {
					Object[] targetKey = new Object[1];
					decodeString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), View.MeasureSpec.getSize(0) + 7, 1180 - TextUtils.getOffsetAfter("", 0), targetKey);
					String target = ((String) targetKey[0]).intern();
					Object[] sourceKey = new Object[1];
					decodeString((char) TextUtils.getOffsetAfter("", 0), 8 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), TextUtils.indexOf("", '0', 0) + 1181, sourceKey);
					properties.put(target, data.getString(((String) sourceKey[0]).intern()));
				}

				checkKey = new Object[1];
				decodeString((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), (ViewConfiguration.getJumpTapTimeout() >> 16) + 13, 1187 - View.resolveSizeAndState(0, 0, 0), checkKey);
				if (!data.isNull(((String) checkKey[0]).intern())) {
					Object[] targetKey = new Object[1];
					decodeString((char) (-1 - ImageFormat.getBitsPerPixel(0)), Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 12, 1187 - (ViewConfiguration.getDoubleTapTimeout() >> 16), targetKey);
					String target = ((String) targetKey[0]).intern();
					Object[] sourceKey = new Object[1];
					decodeString((char) (1 - Long.signum(SystemClock.uptimeMillis())), (ViewConfiguration.getWindowTouchSlop() >> 8) + 13, 1187 - View.resolveSizeAndState(0, 0, 0), sourceKey);
					properties.put(target, data.getString(((String) sourceKey[0]).intern()));
				}

				checkKey = new Object[1];
				decodeString((char) (38633 - (ViewConfiguration.getScrollBarSize() >> 8)), Long.signum(SystemClock.elapsedRealtime()) + 6, Long.signum(SystemClock.elapsedRealtime()) + 54, checkKey);
				if (!data.isNull(((String) checkKey[0]).intern())) {
					float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					Object[] sourceKey = new Object[1];
					decodeString((char) (View.MeasureSpec.getSize(0) + 38633), 6 - TextUtils.lastIndexOf("", '0'), (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 55, sourceKey);
					// Kept in a local instead of properties; it reaches sendEvent as the value
					// argument.
					serviceId = data.getString(((String) sourceKey[0]).intern());
				}

				float length = PointF.length(0.0F, 0.0F);
				checkKey = new Object[1];
				decodeString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 6 - (ViewConfiguration.getWindowTouchSlop() >> 8), (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 41, checkKey);
				// A present title becomes the event's action. The two parity branches differ only
				// in how the source key's decodeString arguments are computed.
				if (!data.isNull(((String) checkKey[0]).intern())) {
					int step = branchSeed5 + 65;
					branchState5 = step % 128;
					Object[] sourceKey = new Object[1];
					if (step % 2 != 0) {
						decodeString((char) (ViewConfiguration.getScrollDefaultDelay() << 99), 37 << Color.blue(1), 75 % (ViewConfiguration.getScrollBarSize() - 121), sourceKey);
					} else {
						decodeString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.blue(0) + 6, 41 - (ViewConfiguration.getScrollBarSize() >> 8), sourceKey);
					}
					title = data.getString(((String) sourceKey[0]).intern());
				}

				checkKey = new Object[1];
				decodeString((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11116), Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 7, (android.os.Process.myPid() >> 22) + 47, checkKey);
				if (!data.isNull(((String) checkKey[0]).intern())) {
					Object[] sourceKey = new Object[1];
					decodeString((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 11116), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 8, KeyEvent.getDeadChar(0, 0) + 47, sourceKey);
					// Kept in a local; it reaches sendEvent as the label argument.
					adapterId = data.getString(((String) sourceKey[0]).intern());
				}
			}
		}
		catch (JSONException exception) {
			// JSON errors and other exceptions are logged under different decoded messages.
			// Neither stops the event below, which carries whatever was gathered before the
			// failure.
			KonyLogger sharedInstance = KonyLogger.getSharedInstance();
			float scrollFriction = ViewConfiguration.getScrollFriction();
			Object[] message = new Object[1];
			decodeString((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1), (ViewConfiguration.getLongPressTimeout() >> 16) + 57, 1239 - Drawable.resolveOpacity(0, 0), message);
			sharedInstance.logException(((String) message[0]).intern(), exception);
		}
		catch (Exception exception) {
			KonyLogger sharedInstance = KonyLogger.getSharedInstance();
			Object[] message = new Object[1];
			decodeString((char) (Drawable.resolveOpacity(0, 0) + 3811), (KeyEvent.getMaxKeyCode() >> 16) + 39, View.getDefaultSize(0, 0) + 1200, message);
			sharedInstance.logException(((String) message[0]).intern(), exception);
		}
		// properties.toString() is passed as the metadata string, so the event holds serialized
		// JSON, not the object.
		sendEvent(MetricsService.EventType.EVENT_TYPE_ERROR, component, title, adapterId, serviceId, properties.toString());
	}

    static int deleteImagesFromInternalStoragedefault;
    static int bitmapToByteArray;

    /**
     * Same shape as reportError, for an EVENT_TYPE_EXCEPTION event. message and methodName go into
     * metaData. additionalData, if given, is parsed, some optional fields are copied, and value,
     * action and label are read out. className becomes the category. The nested labeled blocks
     * route each outcome: break jsonFailed for a JSONException, break otherFailed for other
     * exceptions, break done for the normal end.
     */
    @Override
    public void reportHandledException(String message, String className,
                                       String methodName, String additionalData) {
        int i = 2 % 2;

        JSONObject metaData = new JSONObject();
        String label = null;
        String value;
        String action;
        // JSON errors and other errors are logged under different messages; the event is sent in every case
        done: {
            JSONException jsonException;
            jsonFailed: {
                Exception exception;
                otherFailed: {
                    if (message != null) {
                        int counter = bitmapToByteArray + 117;
                        deleteImagesFromInternalStoragedefault = counter % 128;
                        int parity = counter % 2;
                        try {
                            String messageName;
                            if (parity != 0) {
                                char key = (char) (ViewConfiguration.getTouchSlop() >> 121);
                                int length = 105 >> ViewConfiguration.getScrollBarFadeDuration() - 98;
                                int offset = 28653 - (KeyEvent.getMaxKeyCode() + 36);
                                Object[] out = new Object[1];
                                decodeString(key, length, offset, out);
                                messageName = ((String) out[0]).intern();
                            } else {
                                char key = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                int length = 13 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                int offset = 1296 - (KeyEvent.getMaxKeyCode() >> 16);
                                Object[] out = new Object[1];
                                decodeString(key, length, offset, out);
                                messageName = ((String) out[0]).intern();
                            }
                            metaData.put(messageName, message);
                        } catch (JSONException caught) {
                            jsonException = caught;
                            value = null;
                            action = null;
                            break jsonFailed;
                        } catch (Exception caught) {
                            exception = caught;
                            value = null;
                            action = null;
                            break otherFailed;
                        }
                    }
                    JSONObject jsonObject;
                    copyThird: {
                        try {
                            if (methodName != null) {
                                char key = (char) (android.os.Process.getGidForName("") + 18491);
                                int length = 12 - (ViewConfiguration.getEdgeSlop() >> 16);
                                int offset = 1309 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                Object[] out = new Object[1];
                                decodeString(key, length, offset, out);
                                metaData.put(((String) out[0]).intern(), methodName);
                            }
                            // A null additionalData ends the gathering with value, action and
                            // label all null. The event then carries only message and methodName
                            // in its metadata.
                            if (additionalData == null) {
                                value = null;
                                action = null;
                                break done;
                            }
                            // Invalid JSON throws here and is logged by the jsonFailed handler.
                            // metaData keeps any entries already added.
                            jsonObject = new JSONObject(additionalData);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char checkKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            int checkLength = 12 - TextUtils.indexOf("", '0');
                            int checkOffset = Color.argb(0, 0, 0, 0) + 1321;
                            Object[] checkOut = new Object[1];
                            decodeString(checkKey, checkLength, checkOffset, checkOut);
                            if (!jsonObject.isNull(((String) checkOut[0]).intern())) {
                                char targetKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int targetLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 12;
                                int targetOffset = 1321 - (android.os.Process.myTid() >> 22);
                                Object[] targetOut = new Object[1];
                                decodeString(targetKey, targetLength, targetOffset, targetOut);
                                String targetName = ((String) targetOut[0]).intern();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                char sourceKey = (char) (1
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                int sourceLength = 12 - android.os.Process.getGidForName("");
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int sourceOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 1322;
                                Object[] sourceOut = new Object[1];
                                decodeString(sourceKey, sourceLength, sourceOffset, sourceOut);
                                metaData.put(targetName, jsonObject.getString(((String) sourceOut[0]).intern()));
                            }
                            char checkKey2 = (char) (KeyEvent.normalizeMetaState(0) + 20808);
                            int checkLength2 = 14 - TextUtils.indexOf("", '0', 0, 0);
                            int checkOffset2 = 1334 - Color.red(0);
                            Object[] checkOut2 = new Object[1];
                            decodeString(checkKey2, checkLength2, checkOffset2, checkOut2);
                            if (!jsonObject.isNull(((String) checkOut2[0]).intern())) {
                                char targetKey = (char) (20808 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                int targetLength = TextUtils.getOffsetBefore("", 0) + 15;
                                int targetOffset = 1333 - TextUtils.indexOf("", '0', 0, 0);
                                Object[] targetOut = new Object[1];
                                decodeString(targetKey, targetLength, targetOffset, targetOut);
                                String targetName = ((String) targetOut[0]).intern();
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char sourceKey = (char) (20808 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                int sourceLength = (ViewConfiguration.getScrollBarSize() >> 8) + 15;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int sourceOffset = 1334 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                Object[] sourceOut = new Object[1];
                                decodeString(sourceKey, sourceLength, sourceOffset, sourceOut);
                                metaData.put(targetName, jsonObject.getString(((String) sourceOut[0]).intern()));
                            }
                            char checkKey3 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int checkLength3 = 13 - View.MeasureSpec.getMode(0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int checkOffset3 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1349;
                            Object[] checkOut3 = new Object[1];
                            decodeString(checkKey3, checkLength3, checkOffset3, checkOut3);
                            // A missing third field skips the copy below through break copyThird;
                            // the later sections still run.
                            if (jsonObject.isNull(((String) checkOut3[0]).intern())) {
                                break copyThird;
                            }
                        } catch (JSONException caught) {
                            jsonException = caught;
                            value = null;
                            action = null;
                            break jsonFailed;
                        } catch (Exception caught) {
                            exception = caught;
                            value = null;
                            action = null;
                            break otherFailed;
                        }
                        int counter = deleteImagesFromInternalStoragedefault + 31;
                        bitmapToByteArray = counter % 128;
                        int parity = counter % 2;
                        try {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char targetKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            int targetLength = 13 - KeyEvent.normalizeMetaState(0);
                            int targetOffset = TextUtils.indexOf("", "", 0) + 1349;
                            Object[] targetOut = new Object[1];
                            decodeString(targetKey, targetLength, targetOffset, targetOut);
                            String targetName = ((String) targetOut[0]).intern();
                            char sourceKey = (char) TextUtils.indexOf("", "");
                            int sourceLength = 13 - Color.red(0);
                            int sourceOffset = 1349 - View.combineMeasuredStates(0, 0);
                            Object[] sourceOut = new Object[1];
                            decodeString(sourceKey, sourceLength, sourceOffset, sourceOut);
                            metaData.put(targetName, jsonObject.getString(((String) sourceOut[0]).intern()));
                        } catch (JSONException caught) {
                            jsonException = caught;
                            value = null;
                            action = null;
                            break jsonFailed;
                        } catch (Exception caught) {
                            exception = caught;
                            value = null;
                            action = null;
                            break otherFailed;
                        }
                    }
                    copyFourth: {
                        try {
                            if (false) {
                                throw (JSONException) null;
                            }
                            char checkKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int checkLength = 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            int checkOffset = Color.green(0) + 1362;
                            Object[] checkOut = new Object[1];
                            decodeString(checkKey, checkLength, checkOffset, checkOut);
                            if (jsonObject.isNull(((String) checkOut[0]).intern())) {
                                break copyFourth;
                            }
                        } catch (JSONException caught) {
                            jsonException = caught;
                            value = null;
                            action = null;
                            break jsonFailed;
                        } catch (Exception caught) {
                            exception = caught;
                            value = null;
                            action = null;
                            break otherFailed;
                        }
                        int counter = deleteImagesFromInternalStoragedefault + 121;
                        bitmapToByteArray = counter % 128;
                        int parity = counter % 2;
                        try {
                            char targetKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                            int targetLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19;
                            int targetOffset = TextUtils.getTrimmedLength("") + 1362;
                            Object[] targetOut = new Object[1];
                            decodeString(targetKey, targetLength, targetOffset, targetOut);
                            String targetName = ((String) targetOut[0]).intern();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char sourceKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                            int sourceLength = TextUtils.lastIndexOf("", '0', 0) + 20;
                            int sourceOffset = 1361 - TextUtils.indexOf("", '0', 0, 0);
                            Object[] sourceOut = new Object[1];
                            decodeString(sourceKey, sourceLength, sourceOffset, sourceOut);
                            metaData.put(targetName, jsonObject.getString(((String) sourceOut[0]).intern()));
                        } catch (JSONException caught) {
                            jsonException = caught;
                            value = null;
                            action = null;
                            break jsonFailed;
                        } catch (Exception caught) {
                            exception = caught;
                            value = null;
                            action = null;
                            break otherFailed;
                        }
                    }
                    readValue: {
                        try {
                            char checkKey = (char) (38633 - Color.red(0));
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int checkLength = 7 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            int checkOffset = 55 - (ViewConfiguration.getEdgeSlop() >> 16);
                            Object[] checkOut = new Object[1];
                            decodeString(checkKey, checkLength, checkOffset, checkOut);
                            if (!jsonObject.isNull(((String) checkOut[0]).intern())) {
                                char sourceKey = (char) (Drawable.resolveOpacity(0, 0) + 38633);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int sourceLength = 8 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                int sourceOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 55;
                                Object[] sourceOut = new Object[1];
                                decodeString(sourceKey, sourceLength, sourceOffset, sourceOut);
                                value = jsonObject.getString(((String) sourceOut[0]).intern());
                                break readValue;
                            }
                        } catch (JSONException caught) {
                            jsonException = caught;
                            value = null;
                            action = null;
                            break jsonFailed;
                        } catch (Exception caught) {
                            exception = caught;
                            value = null;
                            action = null;
                            break otherFailed;
                        }
                        int counter = bitmapToByteArray + 91;
                        deleteImagesFromInternalStoragedefault = counter % 128;
                        int parity = counter % 2;
                        // Reached only when the value key is missing or null. A present value
                        // leaves the block earlier through break readValue.
                        value = null;
                    }
                    boolean actionMissing;
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        char checkKey = (char) (android.os.Process.myPid() >> 22);
                        int checkLength = TextUtils.lastIndexOf("", '0', 0, 0) + 7;
                        int checkOffset = 41 - View.resolveSizeAndState(0, 0, 0);
                        Object[] checkOut = new Object[1];
                        decodeString(checkKey, checkLength, checkOffset, checkOut);
                        // isNull is true for a missing key and for a JSON null alike, so both
                        // cases leave action null.
                        actionMissing = jsonObject.isNull(((String) checkOut[0]).intern());
                    } catch (JSONException caught) {
                        jsonException = caught;
                        action = null;
                        break jsonFailed;
                    } catch (Exception caught) {
                        exception = caught;
                        action = null;
                        break otherFailed;
                    }
                    if (!actionMissing) {
                        int counter = deleteImagesFromInternalStoragedefault + 7;
                        bitmapToByteArray = counter % 128;
                        int parity = counter % 2;
                        try {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char sourceKey = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    - 1);
                            int sourceLength = 5 - ImageFormat.getBitsPerPixel(0);
                            int sourceOffset = 41 - TextUtils.getTrimmedLength("");
                            Object[] sourceOut = new Object[1];
                            decodeString(sourceKey, sourceLength, sourceOffset, sourceOut);
                            action = jsonObject.getString(((String) sourceOut[0]).intern());
                        } catch (JSONException caught) {
                            jsonException = caught;
                            action = null;
                            break jsonFailed;
                        } catch (Exception caught) {
                            exception = caught;
                            action = null;
                            break otherFailed;
                        }
                    } else {
                        int counter = bitmapToByteArray + 33;
                        deleteImagesFromInternalStoragedefault = counter % 128;
                        int parity = counter % 2;
                        action = null;
                    }
                    try {
                        char checkKey = (char) (TextUtils.indexOf("", '0') + 11117);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int checkLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 7;
                        int checkOffset = 47 - KeyEvent.keyCodeFromString("");
                        Object[] checkOut = new Object[1];
                        decodeString(checkKey, checkLength, checkOffset, checkOut);
                        if (!jsonObject.isNull(((String) checkOut[0]).intern())) {
                            char sourceKey = (char) (11116 - Drawable.resolveOpacity(0, 0));
                            int sourceLength = TextUtils.getOffsetAfter("", 0) + 8;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int sourceOffset = 47 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            Object[] sourceOut = new Object[1];
                            decodeString(sourceKey, sourceLength, sourceOffset, sourceOut);
                            label = jsonObject.getString(((String) sourceOut[0]).intern());
                        }
                        // Normal end of gathering. label stays null when its key is missing or
                        // null.
                        break done;
                    } catch (JSONException caught) {
                        jsonException = caught;
                        break jsonFailed;
                    } catch (Exception caught) {
                        exception = caught;
                    }
                }
                // Reached through break otherFailed. It logs non-JSON failures under their own
                // decoded message, then jumps past the JSON handler.
                KonyLogger logger = KonyLogger.getSharedInstance();
                char key = (char) Color.red(0);
                int length = 42 - ImageFormat.getBitsPerPixel(0);
                int offset = 1381 - Gravity.getAbsoluteGravity(0, 0);
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                logger.logException(((String) out[0]).intern(), exception);
                int counter = bitmapToByteArray + 109;
                deleteImagesFromInternalStoragedefault = counter % 128;
                int parity = counter % 2;
                break done;
            }
            KonyLogger logger = KonyLogger.getSharedInstance();
            char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
            int length = 61 - TextUtils.lastIndexOf("", '0', 0);
            int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 1424;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            logger.logException(((String) out[0]).intern(), jsonException);
        }
        // Reached on the normal path and after either logged failure. Fields not yet read at the
        // failure stay null, and metaData holds what was added before it.
        sendEvent(EventType.EVENT_TYPE_EXCEPTION, className, action, label, value, metaData.toString());
    }

    /**
     * Forwards to the private sendEvent with the type converted to a string. Service request and
     * response events are checked first: when the category fully matches a decoded regular
     * expression, the event is dropped. matches() requires the pattern to cover the whole
     * category, not just part of it. The pattern is compiled again on every such call.
     */
    @Override
    public void sendEvent(EventType eventType, String category, String action, String label, String value, String metaData) {
        int i = 2 % 2;
        if (!eventType.equals(EventType.EVENT_TYPE_SERVICE_REQUEST)) {
            int counter = deleteImagesFromInternalStoragedefault + 7;
            bitmapToByteArray = counter % 128;
            if (counter % 2 == 0) {
                boolean isResponse = eventType.equals(EventType.EVENT_TYPE_SERVICE_RESPONSE);
                int quotient = 84 / 0;
                if (!isResponse) {
                    sendEvent(eventType.toString(), category, action, label, value, metaData);
                    return;
                }
            } else if (!eventType.equals(EventType.EVENT_TYPE_SERVICE_RESPONSE)) {
                sendEvent(eventType.toString(), category, action, label, value, metaData);
                return;
            }
        }
        // Service request and response events whose category matches the pattern are dropped
        char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length = 53 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1608;
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        if (Pattern.compile(((String) out[0]).intern()).matcher(category).matches()) {
            int counter = bitmapToByteArray + 13;
            deleteImagesFromInternalStoragedefault = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return;
        }
        // Arguments pass by position: category, action, label, value and metaData become the
        // private method's second to sixth parameters, whose names differ.
        sendEvent(eventType.toString(), category, action, label, value, metaData);
    }

    private static boolean forceFlushFlag7;
    static int deleteImagesFromInternalStoragedefault7;
    static int bitmapToByteArray7;

    // All labels, keys and log messages are decoded at runtime by decodeString.
    private void sendEvent(String eventType, String id, String url, String category, String name, String sessionId) {
        try {
            // A null type throws a KonyCMSException. The second to fifth arguments must each be
            // null or at most 256 characters long, or isArgumentValid throws; the sixth is not
            // checked. An event is buffered only while stored rows plus buffered events stay below
            // eventBufferMaxCount. Past that, it is dropped with an error log and a background
            // flush is started instead.
            int i = 2 % 2;
            if (eventType != null) {
                Object[] idLabel = new Object[1];
                decodeString((char) ExpandableListView.getPackedPositionGroup(0L),
                        (byte) KeyEvent.getModifierMetaStateMask() + 98,
                        310 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), idLabel);
                isArgumentValid(id, ((String) idLabel[0]).intern());

                Object[] urlLabel = new Object[1];
                decodeString((char) (-16777216 - Color.rgb(0, 0, 0)), View.resolveSizeAndState(0, 0, 0) + 85,
                        Color.argb(0, 0, 0, 0) + 407, urlLabel);
                isArgumentValid(url, ((String) urlLabel[0]).intern());

                long threadTime = SystemClock.currentThreadTimeMillis();
                Object[] categoryLabel = new Object[1];
                decodeString((char) (2103 - Color.green(0)),
                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 88,
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 492, categoryLabel);
                isArgumentValid(category, ((String) categoryLabel[0]).intern());

                Object[] nameLabel = new Object[1];
                decodeString((char) (44477 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                        TextUtils.indexOf("", "", 0) + 86, KeyEvent.getDeadChar(0, 0) + 581, nameLabel);
                isArgumentValid(name, ((String) nameLabel[0]).intern());

                Object[] tableName = new Object[1];
                decodeString((char) (65344 - TextUtils.getTrimmedLength("")),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 9,
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 122, tableName);
                // Counts the rows already in the local events table; this count plus the in-memory
                // buffer is checked against the cap below.
                long nRecords = SQLiteUtil.getRecordInCMSTable(((String) tableName[0]).intern());

                Object[] recordsMessage = new Object[1];
                decodeString((char) (Color.blue(0) + 44378), 19 - TextUtils.getCapsMode("", 0, 0),
                        667 - TextUtils.getOffsetAfter("", 0), recordsMessage);
                KonyLogger.getSharedInstance().logInfo(((String) recordsMessage[0]).intern() + nRecords);

                // With the default cap of 1000: 989 stored rows and 10 buffered events give 999,
                // so the event is accepted. 990 rows and 10 buffered give 1000, which is not below
                // the cap, so it is dropped.
                if (nRecords + MetricsUtility.eventBuffer.size() < eventBufferMaxCount) {

                    // set when the event could not be converted to JSON
                    boolean rejected = false;
                    // Hashtable throws NullPointerException for null keys and values, which is why
                    // each optional field is added only when non-null. A null from
                    // getCurrentDateTime or getSID, or a null flowTag, throws inside this try. The
                    // outer catch logs it, and the event doesn't enter the buffer.
                    Hashtable tempEventHash = new Hashtable<>();
                    try {
                        tempEventHash.put("ts", MetricsUtility.getCurrentDateTime());
                        tempEventHash.put("SID", MetricsUtility.getSID());
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Object[] typeKey = new Object[1];
                        decodeString((char) (TextUtils.getCapsMode("", 0, 0) + 36197),
                                (ViewConfiguration.getTapTimeout() >> 16) + 7,
                                24 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1), typeKey);
                        tempEventHash.put(((String) typeKey[0]).intern(), eventType);
                        if (id != null) {
                            Object[] idKey = new Object[1];
                            decodeString((char) View.combineMeasuredStates(0, 0),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 10, Color.alpha(0) + 31, idKey);
                            tempEventHash.put(((String) idKey[0]).intern(), id);
                        }

                        if (url != null) {
                            Object[] urlKey = new Object[1];
                            decodeString((char) TextUtils.getOffsetAfter("", 0), TextUtils.lastIndexOf("", '0', 0) + 7,
                                    View.MeasureSpec.getMode(0) + 41, urlKey);
                            tempEventHash.put(((String) urlKey[0]).intern(), url);
                        }
                        if (category != null) {
                            Object[] categoryKey = new Object[1];
                            decodeString((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 11116),
                                    TextUtils.getCapsMode("", 0, 0) + 8, 47 - View.resolveSize(0, 0), categoryKey);
                            tempEventHash.put(((String) categoryKey[0]).intern(), category);
                        }
                        if (name != null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Object[] nameKey = new Object[1];
                            decodeString((char) (38633 - View.resolveSizeAndState(0, 0, 0)),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 7,
                                    56 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1), nameKey);
                            tempEventHash.put(((String) nameKey[0]).intern(), name);
                        } else {
                            // With no fifth argument, the instance's flowTag fills that slot,
                            // under a key decoded by its own call.
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Object[] nameKey = new Object[1];
                            decodeString((char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 38633),
                                    7 - View.combineMeasuredStates(0, 0), 54 - android.os.Process.getGidForName(""),
                                    nameKey);
                            tempEventHash.put(((String) nameKey[0]).intern(), flowTag);
                        }

                        if (sessionId != null) {
                            Object[] sessionKey = new Object[1];
                            decodeString((char) (MotionEvent.axisFromString("") + 1),
                                    8 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    62 - ExpandableListView.getPackedPositionGroup(0L), sessionKey);
                            tempEventHash.put(((String) sessionKey[0]).intern(), sessionId);
                            int counter = bitmapToByteArray7 + 97;
                            deleteImagesFromInternalStoragedefault7 = counter % 128;
                            if (counter % 2 != 0) {
                                int quotient = 2 / 3;
                            }
                        }

                        JSONObject object;
                        try {
                            // The JSONObject is built only to check that the map converts to JSON.
                            // The Hashtable itself, not this object, goes into the buffer.
                            object = new JSONObject(tempEventHash);
                        } catch (NullPointerException e) {
                            // Only a NullPointerException from the conversion marks the event as
                            // rejected. After the try, that flag turns into a KonyCMSException.
                            rejected = true;
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Object[] jsonMessage = new Object[1];
                            decodeString((char) ((packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 63625),
                                    13 - (android.os.Process.myPid() >> 22),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 686, jsonMessage);
                            KonyLogger.getSharedInstance().logException(((String) jsonMessage[0]).intern(), e);
                            object = null;
                        }

                        if (object != null) {
                            MetricsUtility.eventBuffer.addElement(tempEventHash);
                        } else {
                            int counter = bitmapToByteArray7 + 23;
                            deleteImagesFromInternalStoragedefault7 = counter % 128;
                            int parity = counter % 2;
                            Object[] warningMessage = new Object[1];
                            decodeString((char) View.getDefaultSize(0, 0),
                                    29 - (ViewConfiguration.getPressedStateDuration() >> 16), 699 - Color.red(0),
                                    warningMessage);
                            KonyLogger.getSharedInstance().logWarning(((String) warningMessage[0]).intern());
                        }

                    } catch (Exception e) {
                        long uptime = SystemClock.uptimeMillis();
                        Object[] errorMessage = new Object[1];
                        decodeString((char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1),
                                9 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                727 - ExpandableListView.getPackedPositionChild(0L), errorMessage);
                        KonyLogger.getSharedInstance().logException(((String) errorMessage[0]).intern(), e);
                    }

                    // The rejection is thrown after the try so that the catch(Exception) above
                    // doesn't swallow it. It leaves through rethrow at the end of the method.
                    if (rejected) {
                        long uptime = SystemClock.uptimeMillis();
                        Object[] rejectedMessage = new Object[1];
                        decodeString((char) (-16763273 - Color.rgb(0, 0, 0)), 35 - (android.os.Process.myTid() >> 22),
                                793 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), rejectedMessage);
                        throw new KonyCMSException(((String) rejectedMessage[0]).intern());
                    }

                    float minVolume = AudioTrack.getMinVolume();
                    float minVolume1 = AudioTrack.getMinVolume();
                    Object[] eventMessage = new Object[1];
                    decodeString((char) TextUtils.getOffsetAfter("", 0),
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 26,
                            737 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1), eventMessage);
                    KonyLogger.getSharedInstance().logInfo(((String) eventMessage[0]).intern() + tempEventHash.toString());
                    Object[] bufferMessage = new Object[1];
                    decodeString((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 60329),
                            TextUtils.lastIndexOf("", '0') + 30,
                            763 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), bufferMessage);
                    KonyLogger.getSharedInstance().logInfo(((String) bufferMessage[0]).intern() + MetricsUtility.eventBuffer.size());
                    // A crash event is flushed at once through flushEvents, which stores the
                    // buffer and sends every stored event. The auto-flush check is skipped.
                    if (eventType.equals(EventType.EVENT_TYPE_CRASH.toString())) {
                        int counter = bitmapToByteArray7 + 69;
                        deleteImagesFromInternalStoragedefault7 = counter % 128;
                        int parity = counter % 2;
                        flushEvents();
                        return;
                    }
                    // Otherwise, once the buffer holds eventBufferAutoFlushCount events, it is
                    // written to the database and a batch flush starts. With the default of 15,
                    // the fifteenth event triggers this, and the buffer starts again from zero
                    // when the insert succeeds.
                    if (MetricsUtility.eventBuffer.size() >= eventBufferAutoFlushCount) {
                        storeEventsInDB(MetricsUtility.eventBuffer);
                        flushEventsInBackground();
                    }
                    return;
                }
                // Over the cap, the event is not kept. A background flush is started, which
                // deletes rows from the store once the server accepts a batch.
                Object[] limitMessage = new Object[1];
                decodeString((char) (24904 - Color.alpha(0)), 63 - Drawable.resolveOpacity(0, 0),
                        826 - android.os.Process.getGidForName(""), limitMessage);
                KonyLogger.getSharedInstance().logError(((String) limitMessage[0]).intern());
                flushEventsInBackground();
                return;
            }
            // A null type ends here with a KonyCMSException built from two decoded strings. The
            // catch below passes it on unchecked.
            Object[] errorCode = new Object[1];
            decodeString((char) (6249 - View.combineMeasuredStates(0, 0)),
                    53 - (ViewConfiguration.getTouchSlop() >> 8), 890 - Color.red(0), errorCode);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] errorMessage = new Object[1];
            decodeString((char) (13163 - TextUtils.getCapsMode("", 0, 0)),
                    8 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 292, errorMessage);
            throw new KonyCMSException(((String) errorCode[0]).intern(), ((String) errorMessage[0]).intern());
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Synchronized on the class, so insert and clear happen as one step with respect to other
     * calls of this method. An empty vector only writes a debug line. Insert failures, whether a
     * KonyCMSException or any other exception, are logged under separate decoded messages and not
     * rethrown.
     */
    protected static void storeEventsInDB(Vector<Hashtable> eventHashes) {
        synchronized (MetricsServiceImpl.class) {
            if (!eventHashes.isEmpty()) {
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    float length = PointF.length(0.0F, 0.0F);
                    Object[] tableName = new Object[1];
                    decodeString((char) (65345 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            9 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (ViewConfiguration.getTapTimeout() >> 16) + 122, tableName);
                    SQLiteUtil.executeInsert(((String) tableName[0]).intern(), eventHashes);
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    Object[] storedMessage = new Object[1];
                    decodeString((char) KeyEvent.keyCodeFromString(""),
                            (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 49,
                            980 - (android.os.Process.myTid() >> 22), storedMessage);
                    KonyLogger.getSharedInstance().logDebug(((String) storedMessage[0]).intern());
                    // Clears the shared MetricsUtility.eventBuffer, not the vector passed in;
                    // every caller here passes that same buffer. Because the clear comes after
                    // executeInsert returns, a failed insert keeps the events in memory for the
                    // next call.
                    MetricsUtility.eventBuffer.clear();
                } catch (KonyCMSException ke) {
                    float minVolume = AudioTrack.getMinVolume();
                    Object[] errorMessage = new Object[1];
                    decodeString((char) View.resolveSizeAndState(0, 0, 0),
                            46 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            1029 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), errorMessage);
                    KonyLogger.getSharedInstance().logException(((String) errorMessage[0]).intern(), ke);
                } catch (Exception e) {
                    float length = PointF.length(0.0F, 0.0F);
                    Object[] errorMessage = new Object[1];
                    decodeString((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                            45 - TextUtils.indexOf("", '0', 0, 0),
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1029, errorMessage);
                    KonyLogger.getSharedInstance().logException(((String) errorMessage[0]).intern(), e);
                }
            } else {
                Object[] emptyMessage = new Object[1];
                decodeString((char) (-1 - TextUtils.indexOf("", '0')), Color.green(0) + 37,
                        943 - View.MeasureSpec.getMode(0), emptyMessage);
                KonyLogger.getSharedInstance().logDebug(((String) emptyMessage[0]).intern());
            }
        }
    }

    /**
     * Writes the buffer to the table, sets the static force flag, and starts the background flush,
     * which then sends all stored events instead of one batch and clears the flag. Storing first
     * puts the in-memory events into the set the worker reads.
     */
    @Override
    public void flushEvents() {
        int i = 2 % 2;
        int counter = bitmapToByteArray7 + 73;
        deleteImagesFromInternalStoragedefault7 = counter % 128;
        int parity = counter % 2;
        storeEventsInDB(MetricsUtility.eventBuffer);
        try {
            if (false) {
                throw (KonyCMSException) null;
            }
            forceFlushFlag = true;
            flushEventsInBackground();
        } catch (KonyCMSException ce) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Object[] errorMessage = new Object[1];
            decodeString((char) KeyEvent.getDeadChar(0, 0), 8 - ExpandableListView.getPackedPositionChild(0L),
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 727, errorMessage);
            KonyLogger.getSharedInstance().logException(((String) errorMessage[0]).intern(), ce);
        }
        int closingCounter = deleteImagesFromInternalStoragedefault7 + 27;
        bitmapToByteArray7 = closingCounter % 128;
        if (closingCounter % 2 == 0) {
            int trap = 33 / 0;
        }
    }


    static int deleteImagesFromInternalStoragedefault8;
    static int bitmapToByteArray8;

    /**
     * Null passes. A string longer than 256 characters throws a KonyCMSException whose message is
     * the field's decoded label: 256 characters pass, 257 don't. Callers ignore the true result;
     * the exception is the only signal.
     */
    private boolean isArgumentValid(String str, String str2) {
        try {
            int i = 2 % 2;
            int i2 = bitmapToByteArray8 + 83;
            deleteImagesFromInternalStoragedefault8 = i2 % 128;
            if (i2 % 2 == 0) {
                if (str != null) {
                    if (str.length() > 256) {
                        char p10 = (char) (13163 - (ViewConfiguration.getTouchSlop() >> 8));
                        Object[] result = new Object[1];
                        // the decoded error message is returned in result[0]
                        decodeString(p10, 8 - KeyEvent.keyCodeFromString(""), 292 - Color.argb(0, 0, 0, 0), result);
                        throw new KonyCMSException(str2, ((String) result[0]).intern());
                    }
                    int i3 = deleteImagesFromInternalStoragedefault8 + 83;
                    bitmapToByteArray8 = i3 % 128;
                }
                return true;
            }
            throw null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public Vector<Hashtable> getEventsInBuffer() {
        // Returns stored events first, then the in-memory buffer in buffer order, without removing
        // anything from either. The database is read only when its row count is above zero;
        // otherwise the result starts as an empty Vector.
        int i = 2 % 2;
        Vector vector = new Vector<>();
        float pointLength = PointF.length(0.0f, 0.0f);
        char length = (char) (65344 - (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)));
        Object[] result = new Object[1];
        decodeString(length, (ViewConfiguration.getTapTimeout() >> 16) + 9, 122 - View.MeasureSpec.getMode(0), result);
        String str = ((String) result[0]).intern();
        if (SQLiteUtil.getRecordInCMSTable(str) > 0L) {
            int i3 = deleteImagesFromInternalStoragedefault8 + 37;
            bitmapToByteArray8 = i3 % 128;
            vector = BatchEventManager.getAllEventsFromDB();
        }
        for (int i2 = 0; i2 < MetricsUtility.eventBuffer.size(); i2++) {
            int i3 = bitmapToByteArray8 + 121;
            deleteImagesFromInternalStoragedefault8 = i3 % 128;
            vector.add(MetricsUtility.eventBuffer.elementAt(i2));
        }
        return vector;
    }

    /**
     * Expects "id,type": exactly two comma-separated parts are trimmed into
     * MetricsUtility.sessionId and sessionType, so " abc , X" gives "abc" and "X". Anything else
     * logs a warning and stores the whole string untrimmed, with type "I". "abc", "a,b,c" and
     * "abc," all take that path; the last one because split drops the trailing empty part.
     */
    @Override
    public void setSessionId(String sessionId) {
        int i = 2 % 2;
        int i2 = bitmapToByteArray8 + 29;
        deleteImagesFromInternalStoragedefault8 = i2 % 128;
        String[] split = sessionId.split(",");
        if (split.length == 2) {
            MetricsUtility.sessionId = split[0].trim();
            MetricsUtility.sessionType = split[1].trim();
            return;
        }
        KonyLogger instance = KonyLogger.getSharedInstance();
        char lastIndexOf = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        Object[] result = new Object[1];
        decodeString(lastIndexOf, 69 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (ViewConfiguration.getWindowTouchSlop() >> 8) + 2220, result);
        instance.logWarning(((String) result[0]).intern());
        MetricsUtility.sessionId = sessionId;
        MetricsUtility.sessionType = "I";
        int i3 = deleteImagesFromInternalStoragedefault8 + 21;
        bitmapToByteArray8 = i3 % 128;
    }


	private static final byte[] encodedBytes9 = {};
	private static char[] encodedChars9;
	private static long keySeed9;
	static int bitmapToByteArray9;

	static void bitmapToByteArray9() {
		try {
			char[] chars = new char[2358];
			ByteBuffer.wrap(new String("")
					.getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0,
					chars.length);
			encodedChars9 = chars;
			keySeed9 = 9215016675003803399L;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Builds 3*length + 1 bytes. The first byte is 2*firstChar + 107, and each later one subtracts
	 * the next encodedBytes9 entry, starting from index 4*offset + 4, from the previous byte. For
	 * example, a length of 2 gives 7 bytes and reads 6 table entries.
	 */
	private static String decodeString(short offset, short length, byte firstChar) {
		int keyChar = (firstChar << 1) + 107;
		int textLength = length * 3 + 1;
		byte[] text = encodedBytes9;
		int i = offset * 4 + 4;
		byte[] buffer = new byte[textLength];
		if (text == null) {
			i++;
			keyChar = -keyChar + textLength;
		}
		int j = 0;
		while (true) {
			buffer[j] = (byte) keyChar;
			if (++j == textLength) {
				break;
			}
			byte b = text[i++];
			keyChar = -b + keyChar;
		}
		return new String(buffer, 0);
	}

    // Throws any throwable without declaring it, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    // Reads this class's string tables, which are empty in this build (the hidden strings' payload is not
    // there): like the runtime's resolve, it says so by throwing, so the class's static initialisation stops here.
    static void initStrings() {
        throw new IllegalStateException("hidden strings: no payload for MetricsServiceImpl");
    }

    // Builds a hidden member name from this class's empty byte table: no payload, so it throws.
    private static String decodeMethodName(byte count, byte start, byte base) {
        throw new IllegalStateException("hidden strings: no payload for MetricsServiceImpl");
    }

    /**
     * Sends the stored events on a worker thread: the next batch (all stored events when the flush is forced)
     * goes to the metrics URL of the report configuration with the session parameters, and is deleted from
     * the store once the server took it.
     */
    private void flushEventsInBackground() {
        // Each call starts its own thread and returns at once. Nothing stops two calls from
        // running at the same time.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The force flag picks all stored events over one batch of
                // BatchEventManager.getBatchSize(). It is cleared right after being read, so only
                // this run is forced.
                final Vector<Hashtable> batch = getForceFlushFlag() ? BatchEventManager.getAllEventsFromDB()
                        : BatchEventManager.getBatchEventsFromDB(BatchEventManager.getBatchSize());
                setForceFlushFlag(false);
                // With no result or an empty batch, the thread ends without sending a request.
                if (batch == null || batch.isEmpty()) {
                    return;
                }
                // The batch is tagged with a request id before it is sent. The same size is used
                // later to delete it, so the batch must stay as it was read.
                BatchEventManager.updateBatchWithRequestID(batch.size());
                Hashtable params = addSessionParams(MetricsRequestType.EVENT);
                // The events go under the literal key "events" as a JSONArray, next to the device
                // info entry from addSessionParams.
                params.put("events", new JSONArray(batch));
                Map<String, String> reportConfiguration = KonyCMSSettings.reportConfiguration;
                // Same decodeString arguments as in postCustomReportInBackground, so this reads
                // the same configuration entry.
                char key = (char) TextUtils.getOffsetAfter("", 0);
                int length = 8 - ExpandableListView.getPackedPositionChild(0L);
                int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 259;
                Object[] decoded = new Object[1];
                decodeString(key, length, offset, decoded);
                String url = reportConfiguration.get(((String) decoded[0]).intern());
                MetricsNetworkUtility.POST(url, null, MetricsRequestType.EVENT, params, new MetricsRequestDelegate() {
                    @Override
                    public void processResponse(MetricsResponseStatus status, MetricsRequestType requestType,
                            MetricsError error, String response) {
                        if (status.getResponseStatusCode() == MetricsResponseStatus.ResponseStatusCode.RESPONSE_STATUS_SUCCESS) {
                            // Rows are deleted only on a success status, and by count. Any other
                            // outcome leaves them stored for a later flush.
                            BatchEventManager.deleteBatchEventsFromDB(batch.size());
                        }
                    }
                }, null);
            }
        }).start();
    }


}
