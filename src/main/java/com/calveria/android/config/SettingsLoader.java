/*
 * Fetches remote settings for each load() call and returns them as a two-entry map. load() passes
 * the stored ApiRequest to ApiClient, and the client's status callback goes to handleResponse. On
 * a completed request with no error, handleResponse reads a string value and an int value from the
 * response, can save both to SharedPreferences, and reports them through the callback. Preference
 * and map key names are rebuilt at run time by decode() and restoreOriginalChars(), which depend
 * on the static tables set up in the static initializer. The static round/step counters are shared
 * by every instance and are advanced by load, handleResponse, decode and restoreOriginalChars.
 */
package com.calveria.android.config;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calveria.android.ShieldCallback;
import com.calveria.android.ShieldException;
import com.calveria.android.request.ApiClient;
import com.calveria.android.request.ApiRequest;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import runtime.CipherState;
import runtime.MethodRegistry;

public final class SettingsLoader implements DataSource2 {
    /**
     * The request sent by load(); handleResponse later reads its lastError and its parsed response
     * body.
     */
    private final ApiRequest response;
    private final ApiClient client;
    private final SharedPreferences prefs;
    /**
     * When true, key names come from the restoreOriginalChars path and nothing is written to
     * prefs; when false, keys come from decode alone and both values are persisted.
     */
    private boolean useAltKeys;

    public SettingsLoader(ApiRequest response, ApiClient client, SharedPreferences prefs, boolean useAltKeys) {
        long firstKey = keys[0];
        this.response = response;
        this.client = client;
        this.prefs = prefs;
        this.useAltKeys = useAltKeys;
    }

    @Override
    public final void load(ShieldCallback<Map<String, String>> callback) {
        // Each status that ApiClient reports for this request goes to handleResponse together with
        // the caller's callback.
        client.execute(response, status -> {
            int step = callRound + 123;
            callStep = step % 128;
            int parity = step % 2;
            handleResponse(callback, status);
            // Parity counters: an unexpected parity deliberately raises an exception.
            if (parity == 0) {
                int trap = 12 / 0;
            }
            int next = callStep + 69;
            callRound = next % 128;
            int nextParity = next % 2;
        });
        int step = callStep + 121;
        callRound = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    private void handleResponse(ShieldCallback<Map<String, String>> callback, ApiClient.Status status) {
        try {
            // Statuses other than COMPLETED fall through to the bare return below, so the callback
            // is not called.
            if (status == ApiClient.Status.COMPLETED) {
                // A completed request can still carry lastError; that error goes to onFailure
                // unchanged and the body is not parsed.
                if (response.lastError == null) {
                    String settingsETAGKey;
                    // Both key names are computed before the body is read, so an exception while
                    // decoding them also ends in onFailure through the catch.
                    if (useAltKeys) {
                        int step = callStep + 97;
                        callRound = step % 128;
                        Object[] decoded = new Object[1];
                        if (step % 2 != 0) {
                            int length = 50 % Color.green(1);
                            byte key = (byte) (101 >> (android.os.Process.myTid() << 79));
                            restoreOriginalChars(length, key, new char[]{}, decoded);
                        } else {
                            int length = 17 - Color.green(0);
                            byte key = (byte) (78 - (android.os.Process.myTid() >> 22));
                            restoreOriginalChars(length, key, new char[]{}, decoded);
                        }
                        settingsETAGKey = decode(((String) decoded[0]).intern());
                    } else {
                        settingsETAGKey = decode("");
                    }
                    String settingsETAGKey2;
                    if (useAltKeys) {
                        Object[] decoded = new Object[1];
                        restoreOriginalChars(TextUtils.getTrimmedLength("") + 16, (byte) (Color.rgb(0, 0, 0) + 16777257), new char[]{}, decoded);
                        settingsETAGKey2 = decode(((String) decoded[0]).intern());
                    } else {
                        settingsETAGKey2 = decode("");
                    }
                    // Any exception thrown while reading the body lands in the catch at the
                    // bottom, so the caller gets unexpectedError instead of partial results.
                    String settingsETAGValue = response.response.getString(decode(""));
                    // The second argument is the fallback value that optInt uses.
                    int settingsRetryValue = response.response.optInt(decode(""), (int) keys[1] ^ 0xebf1fa3);
                    // Each value gets its own editor and apply() call; apply writes to disk
                    // asynchronously, while readers in the same process see the new value at once.
                    if (!useAltKeys) {
                        prefs.edit().putString(settingsETAGKey, settingsETAGValue).apply();
                        prefs.edit().putString(settingsETAGKey2, String.valueOf(settingsRetryValue)).apply();
                    }

                    // The caller's map holds the same two values that were persisted, keyed by
                    // separately decoded names, with the int converted to its decimal string.
                    Map<String, String> results = new HashMap<>();
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Object[] decoded = new Object[1];
                    // complexToFraction with data 0 returns 0.0, so the sign term adds 0 and the
                    // requested length is 3.
                    restoreOriginalChars((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3, (byte) (121 - Color.red(0)), new char[]{}, decoded);
                    results.put(decode(((String) decoded[0]).intern()), settingsETAGValue);
                    results.put(decode(""), String.valueOf(settingsRetryValue));
                    callback.onSuccess(results);
                } else {
                    callback.onFailure(response.lastError);
                    int step = callStep + 55;
                    callRound = step % 128;
                    int parity = step % 2;
                    return;
                }
            } else {
                return;
            }
        } catch (Exception e) {
            callback.onFailure(ShieldException.unexpectedError(e));
        }
        int step = callStep + 81;
        callRound = step % 128;
        int parity = step % 2;
    }

    // String decoding support.
    private static char[] charTable;
    /**
     * Goes through the same registry method as the table entries; the result is the grid width
     * used for row and column arithmetic.
     */
    private static char charKey;
    private static final byte[] cipherBytes = {};
    private static final int keyMask = 197;
    /**
     * Rolling counters kept modulo 128; because they are static, every instance and every decode
     * call shares them.
     */
    private static int decodeRound, decodeStep, initRound, initStep, callRound, callStep;
    /**
     * decode XORs these with fixed constants to get its seed, start index, step and shift amounts;
     * handleResponse reuses keys[1] for the optInt fallback.
     */
    private static long[] keys = new long[]{547725836L, 247406498L, 1141123667L, 492203093L, 1329468022L, 1494515784L};

    static {
        decodeRound = 0;
        decodeStep = 1;
        initRound = 0;
        initStep = 1;
        callRound = 0;
        callStep = 1;
        initCharData();
        int step = initRound + 87;
        initStep = step % 128;
        int parity = step % 2;
    }

    /**
     * Replaces the shared table and key; the static initializer calls it once, and later decoding
     * uses whatever it last set.
     */
    static void initCharData() {
        charTable = new char[]{};
        charKey = '\u3d43';
    }

    /**
     * Builds a string one byte at a time: the first byte is 116 minus keyIdx, and each later byte
     * adds the next cipherBytes entry to the running value. The output holds length * 3 + 1 bytes,
     * so a length of 0 yields one byte and the array is never read. String(byte[], int) turns each
     * byte into a char with a zero high byte.
     */
    private static String buildStringFromBytes(byte keyIdx, int offset, int length) {
        byte[] src = cipherBytes;
        int k = 116 - keyIdx;
        byte[] result = new byte[length * 3 + 1];
        // idx is incremented before each read, so offset 0 starts reading at index 4.
        int idx = 3 - offset * 2;
        int resultIdx = 0;
        if (src == null) {
            k += idx;
        }
        for (; ; ) {
            idx++;
            result[resultIdx++] = (byte) k;
            if (resultIdx == result.length) break;
            k += src[idx];
        }
        return new String(result, 0);
    }

    // Decrypts a character block pairwise against the substitution table, then applies the XOR mask.
    private static void restoreOriginalChars(int nameLen, byte key, char[] cipherChars, Object[] result) {
        // Maps each charTable entry through a registry method into a fresh copy, maps charKey the
        // same way to get the grid width, rebuilds nameLen chars from cipherChars two at a time,
        // then XORs every output char and stores the string in result[0].
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            // Only the local ct is replaced by the mapped copy; the static charTable keeps its
            // initialized value, so each call starts from the same table.
            char[] ct = charTable;
            if (ct != null) {
                int ctLen = ct.length;
                char[] ctNew = new char[ctLen];
                for (int ii = 0; ii < ctLen; ii++) {
                    int step = decodeRound + 21;
                    decodeStep = step % 128;
                    if (step % 2 == 0) {
                        char mapped;
                        try {
                            Object[] args = new Object[]{(int) ct[ii]};
                            // find returns the method registered under the id; resolve is reached
                            // only when find returns null.
                            Object m = MethodRegistry.find(84408676);
                            if (m == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                byte maskLow = (byte) (keyMask & 3);
                                byte maskLowMinusOne = (byte) (maskLow - 1);
                                m = MethodRegistry.resolve((char) (64331 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), 3448 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), View.resolveSize(0, 0) + 26, 391003638, false, buildStringFromBytes(maskLow, maskLowMinusOne, (byte) maskLowMinusOne), new Class[]{Integer.TYPE});
                            }
                            mapped = (Character) ((Method) m).invoke(null, args);
                        } catch (Throwable e2) {
                            // Method.invoke wraps the target's exception in
                            // InvocationTargetException; rethrowing getCause() brings out the real
                            // exception, and the outer catch passes it on unchecked.
                            Throwable cause = e2.getCause();
                            if (cause == null) throw e2;
                            throw cause;
                        }
                        ctNew[ii] = mapped;
                        ii /= 0;
                    } else {
                        char mapped;
                        try {
                            Object[] args2 = new Object[]{(int) ct[ii]};
                            Object m2 = MethodRegistry.find(84408676);
                            if (m2 == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                byte maskLow = (byte) (keyMask & 3);
                                byte maskLowMinusOne = (byte) (maskLow - 1);
                                m2 = MethodRegistry.resolve((char) (64330 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), 3448 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), 25 - TextUtils.indexOf((CharSequence) "", '0'), 391003638, false, buildStringFromBytes(maskLow, maskLowMinusOne, (byte) maskLowMinusOne), new Class[]{Integer.TYPE});
                            }
                            mapped = (Character) ((Method) m2).invoke(null, args2);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause == null) throw e2;
                            throw cause;
                        }
                        ctNew[ii] = mapped;
                    }
                }
                ct = ctNew;
            }
            char chars;
            try {
                Object[] args3 = new Object[]{(int) charKey};
                Object m3 = MethodRegistry.find(84408676);
                if (m3 == null) {
                    char first = (char) (64329 - ExpandableListView.getPackedPositionChild(0L));
                    int second = TextUtils.getCapsMode("", 0, 0) + 3447;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int third = 27 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    byte maskLow = (byte) (keyMask & 3);
                    byte maskLowMinusOne = (byte) (maskLow - 1);
                    m3 = MethodRegistry.resolve(first, second, third, 391003638, false, buildStringFromBytes(maskLow, maskLowMinusOne, (byte) maskLowMinusOne), new Class[]{Integer.TYPE});
                }
                chars = (Character) ((Method) m3).invoke(null, args3);
            } catch (Throwable e2) {
                Throwable cause = e2.getCause();
                if (cause == null) throw e2;
                throw cause;
            }
            char[] retrunVal = new char[nameLen];
            int i;
            // An odd length leaves one unpaired final char, decoded by subtracting key alone;
            // nameLen 5 decodes index 4 this way and pairs indices 0-1 and 2-3.
            if (nameLen % 2 != 0) {
                i = nameLen - 1;
                retrunVal[i] = (char) (cipherChars[i] - key);
            } else {
                i = nameLen;
            }
            // With nameLen 0 or 1, i is 0 and the pair loop is skipped.
            if (i > 1) {
                state.index = 0;
                while (state.index < i) {
                    int step = decodeStep + 41;
                    decodeRound = step % 128;
                    int parity = step % 2;
                    state.first = cipherChars[state.index];
                    state.second = cipherChars[state.index + 1];
                    // Two identical chars are not looked up in the grid; each is shifted back by
                    // key.
                    if (state.first == state.second) {
                        retrunVal[state.index] = (char) (state.first - key);
                        retrunVal[state.index + 1] = (char) (state.second - key);
                    } else {
                        int column;
                        try {
                            // Only the column returned by this call is used directly; the row and
                            // column fields compared below are read from state after it.
                            Object[] args4 = new Object[]{state, state, (int) chars, state, state, (int) chars, state, state, (int) chars, state, state, (int) chars, state};
                            Object m4 = MethodRegistry.find(-695835334);
                            if (m4 == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                byte zeroByte = (byte) 0;
                                m4 = MethodRegistry.resolve((char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), 2745 - KeyEvent.getDeadChar(0, 0), 66 - TextUtils.indexOf((CharSequence) "", '0', 0), -993025624, false, buildStringFromBytes(zeroByte, zeroByte, (byte) zeroByte), new Class[]{Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class});
                            }
                            column = (Integer) ((Method) m4).invoke(null, args4);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause == null) throw e2;
                            throw cause;
                        }
                        // Matching columns: the first char comes from the index returned by the
                        // second registry method, and the second from row-major position secondRow
                        // * chars + secondColumn.
                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args5 = new Object[]{state, state, (int) chars, (int) chars, state, state, (int) chars, (int) chars, state, (int) chars, state};
                                Object m5 = MethodRegistry.find(1183072190);
                                if (m5 == null) {
                                    m5 = MethodRegistry.resolve((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 642 + Drawable.resolveOpacity(0, 0), 74 - KeyEvent.keyCodeFromString(""), 1422785324, false, "", new Class[]{Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Integer.TYPE, Object.class});
                                }
                                firstIndex = (Integer) ((Method) m5).invoke(null, args5);
                            } catch (Throwable e2) {
                                Throwable cause = e2.getCause();
                                if (cause == null) throw e2;
                                throw cause;
                            }
                            int c = state.secondRow * chars + state.secondColumn;
                            retrunVal[state.index] = ct[firstIndex];
                            retrunVal[state.index + 1] = ct[c];
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = ((state.firstColumn + chars) - 1) % chars;
                            state.secondColumn = ((state.secondColumn + chars) - 1) % chars;
                            int e2 = (state.firstRow * chars) + state.firstColumn;
                            int c2 = (state.secondRow * chars) + state.secondColumn;
                            retrunVal[state.index] = ct[e2];
                            retrunVal[state.index + 1] = ct[c2];
                        } else {
                            int e3 = (state.firstRow * chars) + state.secondColumn;
                            int c3 = (state.secondRow * chars) + state.firstColumn;
                            retrunVal[state.index] = ct[e3];
                            retrunVal[state.index + 1] = ct[c3];
                        }
                    }
                    // state.index is both the read position in cipherChars and the write position
                    // in retrunVal, and it advances one pair at a time.
                    state.index += 2;
                }
            }
            int i4 = decodeRound + 29;
            decodeStep = i4 % 128;
            int i5 = i4 % 2;
            // The XOR covers every output position, including the odd tail char handled earlier.
            for (int ii = 0; ii < nameLen; ii++) {
                int step = decodeStep + 33;
                decodeRound = step % 128;
                int i6 = step % 2;
                retrunVal[ii] = (char) (retrunVal[ii] ^ 13722);
            }
            result[0] = new String(retrunVal);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable without wrapping it, so checked exceptions from
            // reflection reach the caller unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Reverses the keystream applied to an encoded string.
    public static String decode(String src) {
        int seed = ((int) keys[2]) ^ 0x44040e98;
        StringBuilder sb = new StringBuilder();
        int next;
        int carry;
        // The update next - carry + carry equals next, so i moves forward by the keys[1]-derived
        // increment on each pass; a src no longer than the start index returns an empty string.
        for (int i = ((int) keys[0]) ^ 0x20a5a20c; i < src.length(); i = next - carry + carry) {
            int step = callStep + 63;
            callRound = step % 128;
            int parity = step % 2;
            int key0 = (int) keys[0];
            int key3 = (int) keys[3];
            int key4 = (int) keys[4];
            int one = (int) keys[1] ^ 0xebf1fa3;
            // seed is 16-bit state: it shifts right and takes in an XOR of several right shifts of
            // itself, masked and moved to the top, and the char cast drops any higher bits.
            seed = (char) (seed >> one | (char) ((seed >> (key0 ^ 0x20a5a20c) ^ seed >> (key3 ^ 0x1d566c57)
                    ^ seed >> (0x4f3e1275 ^ key4) ^ seed >> 5) & one) << ((int) keys[5] ^ 0x59148047));
            char ch = src.charAt(i);
            int sum = ch + seed;
            // Because ~ch | ~seed equals -(ch & seed) - 1, the appended value works out to (ch ^
            // seed) + 2 * (one - 1), truncated to a char.
            int mixed = ((int) keys[1] ^ 0xebf1fa3) + sum + (~ch | ~seed);
            sb.append((char) (mixed - (sum - mixed)));
            int increment = (int) keys[1] ^ 0xebf1fa3;
            next = i + increment;
            carry = next + increment + (~increment | ~i);
        }
        String decoded = sb.toString();
        int step = callRound + 115;
        callStep = step % 128;
        int parity = step % 2;
        return decoded;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
