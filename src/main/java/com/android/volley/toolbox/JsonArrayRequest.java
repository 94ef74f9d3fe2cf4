/*
 * Builds a Volley request that sends an optional JSON array body and parses the response bytes
 * into a JSONArray. The fallback charset name handed to HttpHeaderParser.parseCharset comes from
 * decodeString. decodeString turns each pair of ints from an encoded array into four chars through
 * a 16-round keyed loop. The key remapping, the round function and the index advance in that loop
 * are methods fetched from MethodCache and invoked by reflection. The static counters are stepped
 * modulo 128 on several call paths and gate some throw null branches, while decodeBytes and
 * sneakyThrow serve decodeString.
 */
package com.android.volley.toolbox;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Map;

import runtime.MethodCache;
import runtime.ShuffleState;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Fixes the response type to JSONArray; the two constructors differ only in HTTP method and body.
 */
public class JsonArrayRequest extends JsonRequest<JSONArray> {
    private static final byte[] emptyBytes = {};
    private static final int seed;
    /**
     * stateA and stateB are written only as the other one plus a constant modulo 128, both inside
     * decodeString.
     */
    private static int stateA;
    private static int stateB;
    private static int cursorB;
    /**
     * cursorA is assigned only in the static block, so every counter step that reads it starts
     * from 1; cursorB only ever receives results.
     */
    private static int cursorA;
    /**
     * Source entries for the decode keys; each entry is remapped through a reflective call before
     * it is used.
     */
    private static int[] keyTable;

    static {
        seed = 115;
        stateA = 0;
        stateB = 1;
        cursorB = 0;
        cursorA = 1;
        keyTable = new int[]{};
    }

    public JsonArrayRequest(String url, Response.Listener<JSONArray> listener,
                            Response.ErrorListener errorListener) {
        // Method 0 with a null body, which is the same body requestBody produces for a null array.
        super(0, url, null, listener, errorListener);
    }

    public JsonArrayRequest(int method, String url, JSONArray jsonRequest,
                            Response.Listener<JSONArray> listener,
                            Response.ErrorListener errorListener) {
        // requestBody is static, so it can run inside the argument list before super is called.
        super(method, url, requestBody(jsonRequest), listener, errorListener);
    }

    // Serializes the request body; a null array gives a null body.
    private static String requestBody(JSONArray jsonRequest) {
        String body;
        if (jsonRequest == null) {
            // With cursorA fixed at 1, next is 60, cursorB becomes 60 and parity is 0, so the
            // throw null is skipped; counter then becomes 98 and cursorB 98.
            int counter = cursorA;
            int next = counter + 59;
            cursorB = next % 128;
            int parity = next % 2;
            body = null;
            if (parity != 0) {
                throw null;
            }
            counter += 97;
            cursorB = counter % 128;
            if (counter % 2 == 0) {
                int unused = 2 % 2;
            }
        } else {
            // JSONArray.toString gives the compact JSON text that becomes the request body.
            body = jsonRequest.toString();
        }
        return body;
    }

    @Override
    public Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        int unused = 2 % 2;
        Response<JSONArray> parsed;
        try {
            byte[] data = response.data;
            Map<String, String> headers = response.headers;
            int[] encoded = {};
            // length is the number of chars that decodeString copies from its output buffer into
            // the returned String.
            int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
            Object[] result = new Object[1];
            // decodeString returns void, so it reports through a one-slot array; result[0] holds
            // the decoded String afterwards.
            decodeString(encoded, length, result);
            // The decoded name is interned and passed as the default charset, which is used when
            // the headers do not supply one.
            String charset = HttpHeaderParser.parseCharset(headers, ((String) result[0]).intern());
            // An unknown charset name throws UnsupportedEncodingException, and the first catch
            // turns it into a ParseError response.
            String json = new String(data, charset);
            // parseCacheHeaders derives the cache entry from the same response, so a successful
            // parse also carries its caching data.
            parsed = Response.success(new JSONArray(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
        // With cursorA at 1, next is 56, which is even, so the throw null is skipped and parsed is
        // returned.
        int next = cursorA + 55;
        cursorB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return parsed;
    }

    // Decodes an encoded string into result[0].
    private static void decodeString(int[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            // state holds the block cursor (shuffleIndex) and the two 32-bit halves (shuffleDepth,
            // shuffleEnd) that the rounds and the reflective helpers read and write.
            ShuffleState state = new ShuffleState();
            char[] block = new char[4];
            // Each pair of ints yields four chars, so the output buffer is twice the encoded
            // length.
            char[] output = new char[encoded.length * 2];
            int[] table = keyTable;
            Throwable failure;
            decode: {
                // Each key entry goes through the method cached under -149310921; a failure there
                // sets failure and leaves the decode block, which ends in the rethrow below.
                if (table != null) {
                    int next = stateA + 27;
                    stateB = next % 128;
                    int parity = next % 2;
                    int tableLength = table.length;
                    int[] mapped = new int[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int entry = table[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            // lookup runs first, so resolve is called only when no method is
                            // cached under that id.
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = MethodCache.resolve((char) ((elapsedRealtime < 0L
                                        ? -1 : elapsedRealtime == 0L ? 0 : 1) + 28520),
                                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 4943,
                                        13 - (ViewConfiguration.getPressedStateDuration() >> 16), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            value = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = value;
                    }
                    table = mapped;
                }
                // keys takes its length from the remapped table and is then filled from a second
                // remapping of keyTable; failures in that second pass are rethrown at once instead
                // of breaking out.
                int tableLength = table.length;
                int[] keys = new int[tableLength];
                int[] source = keyTable;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] mapped = new int[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        int entry = source[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = MethodCache.lookup(-149310921);
                            if (method == null) {
                                char key = (char) (28521 - KeyEvent.keyCodeFromString(""));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = MethodCache.resolve(key,
                                        4943 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        14 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), -447711579, false,
                                        "", new Class[]{int.class});
                            }
                            value = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A reflective invoke wraps whatever the target throws, so the cause
                            // is rethrown when present, which surfaces the helper's own exception.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        mapped[index] = value;
                    }
                    source = mapped;
                }
                System.arraycopy(source, 0, keys, 0, tableLength);
                state.shuffleIndex = 0;
                // This loop ends only when shuffleIndex reaches encoded.length. No statement in
                // the loop writes shuffleIndex, so any advance must come from the call under
                // 2004805849.
                blocks: while (true) {
                    if (state.shuffleIndex < encoded.length) {
                        int next = stateB + 11;
                        stateA = next % 128;
                        int parity = next % 2;
                        // Each int gives its high and low 16 bits, so reassembling them restores
                        // the int; for example 0x00410042 gives block[0] 0x41 and block[1] 0x42,
                        // and shuffleDepth is 0x00410042 again.
                        block[0] = (char) (encoded[state.shuffleIndex] >> 16);
                        block[1] = (char) encoded[state.shuffleIndex];
                        // Reading shuffleIndex + 1 requires encoded to hold whole pairs, that is,
                        // an even length.
                        block[2] = (char) (encoded[state.shuffleIndex + 1] >> 16);
                        block[3] = (char) encoded[state.shuffleIndex + 1];
                        state.shuffleDepth = (block[0] << 16) + block[1];
                        state.shuffleEnd = (block[2] << 16) + block[3];
                        // scheduleKeys is applied to keys before the rounds and again after the
                        // output chars are formed, once each per block.
                        ShuffleState.scheduleKeys(keys);
                        // In each of the sixteen rounds, the left half is xored with keys[round],
                        // passed through shuffleStep and then the reflective method. The old right
                        // half becomes the new left, and the method's result becomes the new
                        // right. keys therefore needs at least 18 entries, because keys[16] and
                        // keys[17] are read afterwards.
                        for (int round = 0; round < 16; round++) {
                            state.shuffleDepth ^= keys[round];
                            int step = ShuffleState.shuffleStep(state.shuffleDepth);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = step;
                                args[0] = state;
                                Object method = MethodCache.lookup(-1558170556);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = MethodCache.resolve((char) ((elapsedRealtime
                                            < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 28520),
                                            4943 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            13 - (ViewConfiguration.getFadingEdgeLength() >> 16), -1318457130, false,
                                            "", new Class[]{Object.class, int.class, Object.class, Object.class});
                                }
                                value = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.shuffleDepth = state.shuffleEnd;
                            state.shuffleEnd = value;
                        }
                        // This swap undoes the exchange made by the last round, before keys[16]
                        // and keys[17] are xored into the halves.
                        int swap = state.shuffleDepth;
                        state.shuffleDepth = state.shuffleEnd;
                        state.shuffleEnd = swap;
                        state.shuffleEnd ^= keys[16];
                        state.shuffleDepth ^= keys[17];
                        int leftCopy = state.shuffleDepth;
                        int rightCopy = state.shuffleEnd;
                        // Unsigned shifts split each half back into two 16-bit chars, which are
                        // written at shuffleIndex*2 onward, four slots per pair.
                        block[0] = (char) (state.shuffleDepth >>> 16);
                        block[1] = (char) state.shuffleDepth;
                        block[2] = (char) (state.shuffleEnd >>> 16);
                        block[3] = (char) state.shuffleEnd;
                        ShuffleState.scheduleKeys(keys);
                        output[state.shuffleIndex * 2] = block[0];
                        output[state.shuffleIndex * 2 + 1] = block[1];
                        output[state.shuffleIndex * 2 + 2] = block[2];
                        output[state.shuffleIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.lookup(2004805849);
                            if (method == null) {
                                char key = (char) (58933 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                int base = 3585 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                int size = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 9;
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(key, base, size, 1698114635, false,
                                        decodeBytes(zero, zeroCopy, (byte) (zeroCopy - 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((java.lang.reflect.Method) method).invoke(null, args);
                            // continue re-tests the loop condition with whatever shuffleIndex the
                            // call left in state.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first length chars of output become the result, so length must not
                    // exceed output's size.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reached only from a break with failure set; the cause of a reflective wrapper is
            // preferred over the wrapper itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables leave this method undeclared and unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Writes count bytes, where count is second*2+1, starting from first*3+121 and adding a source
     * byte between writes. decodeString passes 0 as second, so exactly one byte is written and the
     * method returns before source is read.
     */
    private static String decodeBytes(byte first, short second, int third) {
        int index = third + 4;
        int value = first * 3 + 121;
        int count = second * 2 + 1;
        byte[] source = emptyBytes;
        byte[] bytes = new byte[count];
        int position;
        if (source == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (++position == count) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes one char between 0 and 255.
                return new String(bytes, 0);
            }
            value += source[index];
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable is thrown unchanged whatever its
     * checked type; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
