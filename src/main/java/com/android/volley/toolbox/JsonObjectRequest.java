/*
 * Builds a Volley request that sends an optional JSON object body and parses the response bytes
 * into a JSONObject, using a fallback charset name produced by decodeString. decodeString reads
 * offset, count, shift and rotation from an int array and copies that slice of a remapped char
 * table. It then decodes each char from itself and the previous decoded char through one of two
 * reflectively fetched methods, chosen by a flag byte. After that it rotates, optionally reverses
 * and shifts the result. The short constructor picks the HTTP method from whether a body exists,
 * and static counters are stepped modulo 128 on each path.
 */
package com.android.volley.toolbox;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Map;

import runtime.DecodeCursor;
import runtime.MethodCache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fixes the response type to JSONObject; the short constructor derives the method, and the long
 * one takes it explicitly.
 */
public class JsonObjectRequest extends JsonRequest<JSONObject> {
    private static final byte[] emptyBytes = {};
    private static final int seed;
    /**
     * stateB is assigned only in the static block, so the tests on stateB + 47 and stateB + 65
     * always see 48 and 66; stateA only receives results.
     */
    private static int stateA;
    private static int stateB;
    /**
     * cursorA is assigned only in the static block, so each counter step below starts from 0;
     * cursorB only receives results.
     */
    private static int cursorA;
    private static int cursorB;
    /**
     * Source chars for decodeString; every entry is remapped through a reflective call before a
     * slice of it is taken.
     */
    private static char[] charTable;

    static {
        seed = 153;
        stateA = 0;
        stateB = 1;
        cursorA = 0;
        cursorB = 1;
        charTable = new char[]{};
    }

    public JsonObjectRequest(int method, String url, JSONObject jsonRequest,
                             Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        // requestBody is static, so it can run in the argument list before super is called.
        super(method, url, requestBody(jsonRequest), listener, errorListener);
    }

    public JsonObjectRequest(String url, JSONObject jsonRequest,
                             Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        // methodFor and requestBody both test jsonRequest for null. A null object gives method 0
        // and a null body, and a non-null one gives method 1 and its JSON text.
        this(methodFor(jsonRequest), url, jsonRequest, listener, errorListener);
    }

    // Serializes the request body; a null object gives a null body.
    private static String requestBody(JSONObject jsonRequest) {
        String body;
        if (jsonRequest == null) {
            // Starting from cursorA 0, next is 99 and cursorB 99; other is then 35, cursorB
            // becomes 35 and the odd branch runs, and neither branch touches body.
            int counter = cursorA;
            int next = counter + 99;
            cursorB = next % 128;
            int parity = next % 2;
            int other = counter + 35;
            cursorB = other % 128;
            if (other % 2 == 0) {
                int unused = 3 / 4;
            } else {
                int unused = 2 % 2;
            }
            body = null;
        } else {
            body = jsonRequest.toString();
        }
        return body;
    }

    // GET (0) without a body, POST (1) with one.
    private static int methodFor(JSONObject jsonRequest) {
        int method;
        if (jsonRequest == null) {
            // Starting from cursorA 0, cursorB becomes 31 and then 65, and the result stays 0
            // either way.
            int counter = cursorA;
            int next = counter + 31;
            cursorB = next % 128;
            int parity = next % 2;
            int other = counter + 65;
            cursorB = other % 128;
            int otherParity = other % 2;
            int unused = 2 % 2;
            method = 0;
        } else {
            method = 1;
        }
        return method;
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        int unused = 2 % 2;
        Response<JSONObject> parsed;
        try {
            byte[] data = response.data;
            Map<String, String> headers = response.headers;
            // One flag per decoded position: 1 selects the method under 44351741 and 0 the one
            // under -1026622430, so count must not exceed five here.
            byte[] flags = {0, 0, 1, 1, 1};
            // decodeString reads this array as offset, count, shift and rotation, in that order.
            int[] encoded = {};
            Object[] result = new Object[1];
            // reverse is false, so after the flag decoding only the rotation and shift steps can
            // change the chars.
            decodeString(false, flags, encoded, result);
            // The interned result is the charset used when the response headers do not supply one.
            String charset = HttpHeaderParser.parseCharset(headers, ((String) result[0]).intern());
            // An unknown charset name throws UnsupportedEncodingException, which the first catch
            // turns into a ParseError response.
            String json = new String(data, charset);
            // Malformed JSON throws JSONException, which is also returned as a ParseError instead
            // of propagating.
            parsed = Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
        // Starting from cursorA 0, next is 83 and cursorB becomes 83; nothing branches on its
        // parity before parsed is returned.
        int next = cursorA + 83;
        cursorB = next % 128;
        int parity = next % 2;
        return parsed;
    }

    // Decodes an encoded string into result[0].
    private static void decodeString(boolean reverse, byte[] flags, int[] params, Object[] result) {
        try {
            int unused = 2 % 2;
            // cursor.value is the shared position for the flag loop, the reverse and the shift;
            // within the flag loop it changes only through the reflective call under -1863390846.
            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int next = stateB + 47;
                    stateA = next % 128;
                    int tableLength;
                    char[] mapped;
                    int index;
                    // With stateB fixed at 1, next is 48, so the even branch runs and starts at
                    // index 0; the odd branch would skip entry 0 and leave mapped[0] as zero.
                    if (next % 2 != 0) {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                        index = 1;
                    } else {
                        tableLength = table.length;
                        mapped = new char[tableLength];
                        index = 0;
                    }
                    for (; index < tableLength; index++) {
                        char entry = table[index];
                        char value;
                        try {
                            Object[] args = {(int) entry};
                            // lookup runs first, so resolve is called only when no method is
                            // cached under that id; a failure sets failure and leaves the decode
                            // block.
                            Object method = MethodCache.lookup(1907107854);
                            if (method == null) {
                                char key = (char) (14154 - TextUtils.getCapsMode("", 0, 0));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int base = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 2959;
                                int size = TextUtils.getTrimmedLength("") + 40;
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = MethodCache.resolve(key, base, size, 1676012700, false,
                                        decodeBytes(zero, one, (byte) (one - 1)), new Class[]{int.class});
                            }
                            value = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = value;
                    }
                    table = mapped;
                }
                char[] chars = new char[count];
                // Copies count chars starting at offset, so offset + count must stay within the
                // remapped table.
                System.arraycopy(table, offset, chars, 0, count);
                if (flags != null) {
                    char[] decoded = new char[count];
                    cursor.value = 0;
                    char previous = '\0';
                    // Each position is decoded from its own char and the previous decoded char,
                    // starting from '\0', so every output char depends on all the ones before it.
                    while (cursor.value < count) {
                        if (flags[cursor.value] == 1) {
                            int position = cursor.value;
                            char current = chars[cursor.value];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(44351741);
                                if (method == null) {
                                    char key = (char) (AndroidCharacter.getMirror('0') - 48);
                                    int base = 3662 - (KeyEvent.getMaxKeyCode() >> 16);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int size = 11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(key, base, size, 283968623,
                                            false, decodeBytes(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{int.class, int.class});
                                }
                                value = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[position] = value;
                        } else {
                            int position = cursor.value;
                            char current = chars[cursor.value];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.lookup(-1026622430);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = MethodCache.resolve((char) ((complexToFloat
                                            > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41830), Color.blue(0) + 908,
                                            70 - TextUtils.lastIndexOf("", '0', 0, 0), -796444496, false, "",
                                            new Class[]{int.class, int.class});
                                }
                                value = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[position] = value;
                        }
                        // previous takes the decoded value rather than the source char, which is
                        // what chains each step to the last output.
                        previous = decoded[cursor.value];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.lookup(-1863390846);
                            if (method == null) {
                                method = MethodCache.resolve((char) ((ViewConfiguration.getTapTimeout()
                                        >> 16) + 28714), Color.blue(0) + 174,
                                        72 - (ViewConfiguration.getTouchSlop() >> 8), -2102973168, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A reflective invoke wraps whatever the target throws, so the cause
                            // is rethrown when present, and this failure escapes at once instead
                            // of breaking out.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    chars = decoded;
                }
                int start;
                // A positive rotation moves the first rotation chars to the end; with count 5 and
                // rotation 2, abcde becomes cdeab.
                if (rotation > 0) {
                    char[] copy = new char[count];
                    start = 0;
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    start = 0;
                }
                // Reversal sets reversed[i] = chars[count - 1 - i]; start carries the next index
                // because cursor.value is reset from it at the top of each pass.
                if (reverse) {
                    char[] reversed = new char[count];
                    while (true) {
                        cursor.value = start;
                        if (cursor.value >= count) {
                            break;
                        }
                        reversed[cursor.value] = chars[count - cursor.value - 1];
                        start = cursor.value + 1;
                    }
                    chars = reversed;
                }
                // Subtracts params[2], which equals shift, from every char; for example, a shift
                // of 3 turns 'd' into 'a'.
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        cursor.value = position;
                        if (cursor.value >= count) {
                            break;
                        }
                        chars[cursor.value] = (char) (chars[cursor.value] - params[2]);
                        position = cursor.value + 1;
                    }
                }
                String text = new String(chars);
                // stateB + 65 is 66, which is even, so the throw null is skipped and text is
                // stored.
                int next = stateB + 65;
                stateA = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                result[0] = text;
                return;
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
     * Writes count bytes, where count is 1 - third*3, starting from 119 - second and adding a
     * source byte between writes. Both call sites pass 0 as third, so exactly one byte is written
     * and source is never read.
     */
    private static String decodeBytes(short first, short second, byte third) {
        int index = 4 - first * 3;
        int value = 119 - second;
        int count = 1 - third * 3;
        byte[] source = emptyBytes;
        byte[] bytes = new byte[count];
        int position;
        if (source == null) {
            int previous = index;
            position = 0;
            index++;
            value += previous;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == count) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes one char between 0 and 255.
                return new String(bytes, 0);
            }
            byte delta = source[index];
            index++;
            value += delta;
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
