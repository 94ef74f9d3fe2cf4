/*
 * Issues a Volley request whose body is turned into a String for a success listener, and which
 * also checks the response headers for a log level. parseNetworkResponse runs first: it decodes
 * the body with the charset named in the headers, asks decodeChars for the header name to look up,
 * and, if the server sent that header, hands its value to KonyNativeFacade. Volley then passes the
 * parsed String through deliverResponse(Object) to deliverResponse(String) and on to the listener.
 * decodeChars rebuilds the header name through three reflectively resolved helpers, with
 * decodeString supplying a name argument and sneakyThrow rethrowing any failure. The static flow
 * counters are shared by all instances and updated on each parse and delivery.
 */
package com.wellato.logger.NetworkPersistor;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.wellato.logger.Core.KonyNativeFacade;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Map;

import runtime.DecodeCursor;
import runtime.MethodCache;

/**
 * Extends the raw Request type, so Volley hands over Object responses; the two deliverResponse
 * overloads bridge that to the typed String listener.
 */
public class LogNetworkRequest extends Request {
    private static final byte[] DELTA_TABLE = {};
    private static final int DELTA_SEED;
    private static int decodeFlow;
    private static int decodeFlowSeed;
    private static int flowState;
    /**
     * flowSeed is only ever set to flowState + 53, and flowState only to flowSeed plus an odd
     * number, both mod 128; starting from 1, flowSeed therefore stays odd and flowState stays
     * even.
     */
    private static int flowSeed;
    /**
     * Source characters read by decodeChars at keyIndex plus position; shared by every decode
     * call.
     */
    private static char[] encodedChars;
    private static long decodeKey;
    /**
     * Success callback; the error listener is kept by Volley's base class, so this is the only
     * path for parsed bodies.
     */
    private final Response.Listener<String> mListener;

    static {
        DELTA_SEED = 15;
        decodeFlow = 0;
        decodeFlowSeed = 1;
        flowState = 0;
        flowSeed = 1;
        encodedChars = new char[]{};
        decodeKey = 8113016992380338759L;
    }

    @Override
    public void deliverResponse(Object response) {
        int flow = flowSeed + 101;
        flowState = flow % 128;
        deliverResponse((String) response);
        int nextFlow = flowSeed + 31;
        flowState = nextFlow % 128;
        // With flowSeed odd, flowSeed + 31 is even (for example 1 + 31 = 32), so this branch is
        // not reached and the method returns after delivery.
        if (nextFlow % 2 != 0) {
            throw null;
        }
    }

    public LogNetworkRequest(int method, String url, Response.Listener<String> listener,
                             Response.ErrorListener errorListener) {
        // Neither listener is null-checked, so a null success listener only fails when a response
        // is delivered.
        super(method, url, errorListener);
        mListener = listener;
    }

    protected void deliverResponse(String response) {
        int flow = flowSeed + 115;
        flowState = flow % 128;
        int parity = flow % 2;
        mListener.onResponse(response);
        // flowSeed + 115 is even while flowSeed is odd (1 + 115 = 116), so parity is zero and the
        // method returns after the listener runs.
        if (parity != 0) {
            throw null;
        }
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;

        try {
            // The charset comes from the Content-Type header via HttpHeaderParser; an unsupported
            // name throws and jumps to the fallback below, which also skips the log-level check.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            Map<String, String> headers = response.headers;
            Object[] headerName = new Object[1];
            // Each >> 16 term shifts a small platform value down to zero, so this asks for 23
            // characters starting at index 0 with key 0; the decoded header name comes back in
            // headerName[0].
            decodeChars(23 - (KeyEvent.getMaxKeyCode() >> 16), (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                    ViewConfiguration.getJumpTapTimeout() >> 16, headerName);
            // The server may send a log level in a response header
            Object logLevel = headers.get(((String) headerName[0]).intern());
            if (logLevel != null) {
                int flow = flowState + 53;
                flowSeed = flow % 128;
                // Runs on every response that carries the header, so the level can change
                // repeatedly over the life of the app.
                KonyNativeFacade.setLogLevelAndActivateNetworkPersistor(logLevel.toString());
            }
        } catch (UnsupportedEncodingException e) {
            // Falls back to the platform default charset so a bad charset name still yields a
            // body.
            parsed = new String(response.data);
        }
        // Cache metadata is parsed from the same headers so Volley can store and reuse the entry.
        Response<String> result = Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
        int endFlow = flowSeed + 71;
        flowState = endFlow % 128;
        return result;
    }

    // Decodes `length` characters from the encoded table through reflectively resolved helpers
    private static void decodeChars(int length, char key, int keyIndex, Object[] out) {
        try {
            // The cursor's shuffleEnabled field is the loop index for both passes; it is handed to
            // a helper rather than incremented here.
            DecodeCursor setShuffleEnabledObject = new DecodeCursor();
            // Holds one long per output character before it is narrowed to char.
            long[] tempKeys = new long[length];

            setShuffleEnabledObject.shuffleEnabled = 0;
            // Nothing in this method increments shuffleEnabled, so each pass ends only because
            // helper -1735352777 advances the cursor it receives.
            while (setShuffleEnabledObject.shuffleEnabled < length) {
                int flow = decodeFlowSeed + 117;
                decodeFlow = flow % 128;
                int position = setShuffleEnabledObject.shuffleEnabled;
                // decodeFlowSeed is assigned only in the static block, so flow is 1 + 117 = 118
                // and this even branch is the one taken, reading the table at keyIndex + position.
                if (flow % 2 == 0) {
                    char encoded = encodedChars[keyIndex + position];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        // Each helper is looked up in MethodCache by id and resolved only on a
                        // miss.
                        Object method = MethodCache.getCachedMethod(1132670640);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = MethodCache.resolveMethod((char) (58574
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    1217 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (android.os.Process.myTid() >> 22) + 12, 1372252706, false, "",
                                    new Class[]{int.class});
                        }
                        // Static helper invoked with a null receiver; its boxed Long result is
                        // unboxed here.
                        charValue = (Long) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Method.invoke wraps the helper's own exception in
                        // InvocationTargetException; unwrapping rethrows the original, and
                        // throwables without a cause pass through unchanged.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    long mixed;
                    try {
                        // Combines the char value with its position, the shared decodeKey and the
                        // caller's key.
                        Object[] args = {charValue, (long) position, decodeKey, (int) key};
                        Object method = MethodCache.getCachedMethod(617652916);
                        if (method == null) {
                            char nameSeed = (char) Color.alpha(0);
                            int nameOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2908;
                            int nameLength = 10 - MotionEvent.axisFromString("");
                            byte zero = (byte) 0;
                            method = MethodCache.resolveMethod(nameSeed, nameOffset, nameLength, 916022822,
                                    false, decodeString(zero, zero, zero),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    tempKeys[position] = mixed;
                    try {
                        Object[] args = {setShuffleEnabledObject, setShuffleEnabledObject};
                        Object method = MethodCache.getCachedMethod(-1735352777);
                        if (method == null) {
                            method = MethodCache.resolveMethod((char) ((ViewConfiguration.getDoubleTapTimeout()
                                            >> 16) + 58575), 1218 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    ExpandableListView.getPackedPositionGroup(0L) + 12, -1965466971, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                } else {
                    // Odd-flow path: indexes the table with keyIndex >>> position instead of an
                    // addition, then runs the same three helpers.
                    char encoded = encodedChars[keyIndex >>> position];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = MethodCache.getCachedMethod(1132670640);
                        if (method == null) {
                            char nameSeed = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 58575);
                            int nameOffset = 1217 - ExpandableListView.getPackedPositionChild(0L);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = MethodCache.resolveMethod(nameSeed, nameOffset,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 11,
                                    1372252706, false, "", new Class[]{int.class});
                        }
                        charValue = (Long) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    long mixed;
                    try {
                        Object[] args = {charValue, (long) position, decodeKey, (int) key};
                        Object method = MethodCache.getCachedMethod(617652916);
                        if (method == null) {
                            char nameSeed = (char) KeyEvent.getDeadChar(0, 0);
                            int nameOffset = 2956 - AndroidCharacter.getMirror('0');
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int nameLength = 11 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            byte zero = (byte) 0;
                            method = MethodCache.resolveMethod(nameSeed, nameOffset, nameLength, 916022822, false,
                                    decodeString(zero, zero, zero),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        mixed = (Long) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    tempKeys[position] = mixed;
                    try {
                        Object[] args = {setShuffleEnabledObject, setShuffleEnabledObject};
                        Object method = MethodCache.getCachedMethod(-1735352777);
                        if (method == null) {
                            char nameSeed = (char) (Color.green(0) + 58575);
                            int nameOffset = TextUtils.lastIndexOf("", '0', 0) + 1219;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = MethodCache.resolveMethod(nameSeed, nameOffset,
                                    13 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), -1965466971,
                                    false, "", new Class[]{Object.class, Object.class});
                        }
                        ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
            }

            // Second pass narrows each long to char by keeping its low 16 bits.
            char[] res = new char[tempKeys.length];

            // Restarts the cursor from zero for the copy pass.
            setShuffleEnabledObject.shuffleEnabled = 0;
            int flow = decodeFlowSeed + 93;
            decodeFlow = flow % 128;

            while (setShuffleEnabledObject.shuffleEnabled < length) {
                res[setShuffleEnabledObject.shuffleEnabled] = (char) tempKeys[setShuffleEnabledObject.shuffleEnabled];

                try {
                    Object[] args = {setShuffleEnabledObject, setShuffleEnabledObject};
                    Object method = MethodCache.getCachedMethod(-1735352777);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float maxVolume = AudioTrack.getMaxVolume();
                        long uptimeMillis1 = SystemClock.uptimeMillis();
                        method = MethodCache.resolveMethod((char) (58576
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1217,
                                (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 11, -1965466971,
                                false, "", new Class[]{Object.class, Object.class});
                    }
                    ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            // The name is returned through the out array because the method itself is void.
            out[0] = new String(res);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw satisfies the compiler without a declared
            // checked exception, and callers receive the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    private static String decodeString(byte lengthSeed, byte offsetSeed, byte valueSeed) {
        // The output holds lengthSeed * 2 + 1 bytes; index starts at offsetSeed * 4 + 4 in the
        // delta table and the first byte at valueSeed * 3 + 107.
        int last = lengthSeed * 2;
        int index = offsetSeed * 4 + 4;
        int lastByte = valueSeed * 3 + 107;
        byte[] deltas = DELTA_TABLE;
        byte[] decryptedBytes = new byte[last + 1];
        int position;
        // Without a table, the start byte and index are derived from the seeds themselves instead.
        if (deltas == null) {
            position = 0;
            lastByte = index + last;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            // Each byte is the running sum of the start value and the deltas read so far,
            // truncated to a byte.
            decryptedBytes[position] = (byte) lastByte;
            if (position == last) {
                // This constructor puts 0 in each char's upper 8 bits, so every byte becomes one
                // char from 0 to 255.
                return new String(decryptedBytes, 0);
            }
            position++;
            lastByte += deltas[index];
            index++;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is rethrown as is, checked or not.
        throw (T) thrown;
    }
}
