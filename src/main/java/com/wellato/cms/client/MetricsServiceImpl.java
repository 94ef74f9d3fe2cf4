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

/**
 *
 * This Class implements the Metrics Service operations
 *
 *
 */
class MetricsServiceImpl implements MetricsService {
    private static char[] encodedChars;
    private static long keySeed;
    private static boolean flusheventsFlag = true;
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
    private TimerTask sessionExpiryTask;
    private int eventBufferAutoFlushCount = 15; // number of events
    private int eventBufferMaxCount = 1000; // number of events
    private String confType;
    private String flowTag;
    private final String KEY_EVENT_TYPE;
    private final String KEY_EVENT_SUB_TYPE;
    private final String KEY_FORM_ID;
    private final String KEY_WIDGET_ID;
    private final String KEY_FLOW_TAG;
    private final String KEY_SESSION_TAG;
    private final String KEY_TIMESTAMP_TAG;
    private final String KEY_METADATA;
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
        Object[] os = new Object[1];
        decodeString(c, i, i1, os);
        TAG = ((String) os[0]).intern();
        sessionExpiryTimer = new Timer();
        int i2 = initCounter + 87;
        initState = i2 % 128;
        int i3 = i2 % 2;
    }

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
                cipherKey = 8261249754958382727L;
            }

            // rethrows a checked throwable without wrapping it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
                throw (T) t;
            }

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
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e) {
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
}
