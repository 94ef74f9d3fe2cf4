/*
 * Builds one GET call for the request framework and records its outcome. The constructor captures
 * the token, version, logging callback, timestamp flag and client credentials. The framework then
 * reads getUrl, getHeaders, getPath and the other getters to assemble the call, and finishes
 * through onResponse or onError. onResponse parses the body into response and clears lastError,
 * while onError reports through the callback and stores the exception. Literal text is produced at
 * run time by decode and decrypt from static keys and a character table. Static counters shared by
 * every instance are advanced modulo 128 by each method without locking.
 */
package com.calveria.android.request;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calveria.android.Shield;
import com.calveria.android.ShieldException;
import com.calveria.android.certs.ErrorReporter;
import com.calveria.android.internal.ErrorCallback;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import support.CipherState;
import support.ReflectionCache;

import org.json.JSONObject;

/**
 * Request settings are final per instance, while response and lastError are the mutable results a
 * caller reads after the framework has invoked one of the callbacks.
 */
public final class ApiRequest extends BaseRequest {
    /**
     * Character grid read by decrypt. Before use, each entry is mapped through a method found by
     * reflection.
     */
    private static char[] cipherTable;
    /**
     * Passed through the same reflected int-to-Character method as the table entries, and the
     * result becomes the grid width used for row and column arithmetic in decrypt.
     */
    private static char cipherKey;
    /**
     * buildKey adds these bytes as successive deltas to its running value, but only when the
     * requested name is longer than one byte.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * decryptShadow and decryptState are advanced alternately by decrypt as it enters the pair
     * loop, steps through the XOR pass and finishes.
     */
    private static int decryptShadow;
    private static int decryptState;
    // Control-flow state counters
    private static int flowState;
    private static int flowShadow;
    /**
     * initState and initShadow are touched only by the static initializer.
     */
    private static int initState;
    private static int initShadow;
    /**
     * Each use XORs an entry with a fixed constant to obtain small integers: array sizes, array
     * slots, and decode's start index, step and modulus. Changing an entry therefore changes all
     * of those derived values at once.
     */
    private static long[] keys;
    private String reportedVersion;
    /**
     * Null after a body parses successfully. Otherwise it holds the exception from onError or the
     * wrapped parse failure.
     */
    public ShieldException lastError;
    /**
     * Assigned only when parsing succeeds, so a failed parse leaves the previous value in place.
     */
    public JSONObject response;
    private final String token;
    private final String endpoint;
    private final String version;
    private final ErrorCallback logger;
    /**
     * Selects which URL template getUrl formats.
     */
    private boolean appendTimestamp;
    private final String clientKey;
    private final String clientSecret;

    static {
        NAME_SEED = 53;
        decryptShadow = 0;
        decryptState = 1;
        flowState = 0;
        flowShadow = 1;
        initState = 0;
        initShadow = 1;
        // Must run before any decrypt call, because decrypt reads cipherTable and cipherKey.
        initChars();
        // Filled before any method can call decode, which indexes keys[0], keys[1], keys[3] and
        // keys[4].
        keys = new long[5];
        keys[0] = 559021953L;
        keys[1] = 1513203373L;
        keys[2] = 18475078L;
        keys[3] = 948255999L;
        keys[4] = 749612684L;
        int next = initState + 85;
        initShadow = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public ApiRequest(String token, String endpoint, String version, boolean appendTimestamp, ErrorCallback logger, String clientKey, String clientSecret) {
        new HashMap<>();
        long firstKey = keys[0];
        // Values are stored without null checks, so a null token reaches getPath and the URL
        // arguments unchanged.
        this.token = token;
        this.endpoint = endpoint;
        this.version = version;
        this.logger = logger;
        this.appendTimestamp = appendTimestamp;
        this.clientKey = clientKey;
        this.clientSecret = clientSecret;
    }

    @Override // com.calveria.android.request.BaseRequest
    public final HashMap<String, String> getHeaders() {
        int unused = 2 % 2;
        // buildHeaders derives the map from the token and client credentials. Wrapping it in a new
        // HashMap gives the caller a mutable map of its own.
        HashMap hashMap = new HashMap<>(buildHeaders(token, clientKey, clientSecret));
        int next = flowShadow + 27;
        flowState = next % 128;
        if (next % 2 != 0) {
            int failure = 20 / 0;
        }
        return hashMap;
    }

    @Override // com.calveria.android.request.BaseRequest
    public final String getToken() {
        int unused = 2 % 2;
        // The parity of the shared counter picks a branch. The branches differ only in how length
        // and shift are computed, and each compares a decrypted, then decoded, literal with
        // version ignoring case.
        int next = flowState + 79;
        flowShadow = next % 128;
        if (next % 2 == 0) {
            int length = 51 << TextUtils.indexOf("", 'd', 0, 0);
            byte shift = (byte) (ViewConfiguration.getScrollBarSize() * 96 + 36);
            char[] encoded = {};
            Object[] result = new Object[1];
            // decrypt reports through the one-slot result array, so result[0] must be read after
            // the call returns.
            decrypt(length, shift, encoded, result);
            if (decode(((String) result[0]).intern()).equalsIgnoreCase(version)) {
                return decode("");
            }
        } else {
            int length = 6 - TextUtils.indexOf("", '0', 0, 0);
            byte shift = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 77);
            char[] encoded = {};
            Object[] result = new Object[1];
            decrypt(length, shift, encoded, result);
            if (decode(((String) result[0]).intern()).equalsIgnoreCase(version)) {
                return decode("");
            }
        }
        // Reached when version matches neither decrypted literal.
        String value = decode("");
        int after = flowShadow + 83;
        flowState = after % 128;
        int parity = after % 2;
        return value;
    }

    @Override // com.calveria.android.request.BaseRequest
    public final String getUrl() {
        int unused = 2 % 2;
        int next = flowShadow + 1;
        flowState = next % 128;
        int parity = next % 2;
        String format;
        // With the flag set, the decoded prefix is followed by the current epoch milliseconds. The
        // token is then substituted by String.format into the combined template, so the timestamp
        // digits are part of the format string itself.
        if (appendTimestamp) {
            String template = new StringBuilder(decode(""))
                    .append(System.currentTimeMillis()).toString();
            long[] keys = ApiRequest.keys;
            // The argument array size and the token's slot both come from key entries XORed with
            // constants.
            Object[] args = new Object[(int) keys[1] ^ 0x5a31a6ac];
            args[(int) keys[0] ^ 0x2151ff81] = token;
            format = String.format(template, args);
            int after = flowState + 123;
            flowShadow = after % 128;
            int afterParity = after % 2;
        } else {
            // Without the flag, the decoded template is formatted the same way but has no
            // timestamp.
            String template = decode("");
            long[] keys = ApiRequest.keys;
            Object[] args = new Object[(int) keys[1] ^ 0x5a31a6ac];
            args[(int) keys[0] ^ 0x2151ff81] = token;
            format = String.format(template, args);
        }
        return format;
    }

    @Override // com.calveria.android.request.BaseRequest
    public final BaseRequest.HttpMethod getMethod() {
        int unused = 2 % 2;
        int next = flowShadow + 77;
        flowState = next % 128;
        int parity = next % 2;
        // The method is fixed, whatever the state of the instance.
        BaseRequest.HttpMethod httpMethod = BaseRequest.HttpMethod.GET;
        int after = flowState + 125;
        flowShadow = after % 128;
        int afterParity = after % 2;
        return httpMethod;
    }

    @Override // com.calveria.android.request.BaseRequest
    public final String getPath() {
        int unused = 2 % 2;
        int next = flowState + 101;
        int shadow = flowShadow = next % 128;
        int parity = next % 2;
        // The token serves as the path as well as the URL argument.
        String value = this.token;
        int after = shadow + 25;
        flowState = after % 128;
        int afterParity = after % 2;
        return value;
    }

    @Override // com.calveria.android.request.BaseRequest
    public final String getVersion() {
        int unused = 2 % 2;
        int next = flowState + 55;
        int shadow = flowShadow = next % 128;
        int parity = next % 2;
        String value = this.version;
        int after = shadow + 35;
        flowState = after % 128;
        int afterParity = after % 2;
        return value;
    }

    @Override // com.calveria.android.request.BaseRequest
    public final void onResponse(String str) {
        int unused = 2 % 2;
        try {
            // The raw body goes to the level-filtered logger and to ErrorReporter before parsing.
            // An exception from either one is caught below in the same way as a parse error.
            ErrorCallback.withLevel(Shield.LOG_LEVEL).log(str, new Object[(int) keys[0] ^ 0x2151ff81]);
            // Cleared first, so the catch block is the only thing that can replace it during this
            // call.
            lastError = null;
            ErrorReporter.getInstance().log(str, new Object[(int) keys[0] ^ 0x2151ff81]);
            // JSONObject throws JSONException when the text is not a JSON object. That ends up in
            // lastError as an unexpected error.
            response = new JSONObject(str);
        } catch (Exception e) {
            // unexpectedError wraps any failure. The early return skips the counter update that
            // follows.
            lastError = ShieldException.unexpectedError(e);
            return;
        }
        int next = flowShadow + 113;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override // com.calveria.android.request.BaseRequest
    public final void onError(ShieldException shieldException) {
        int unused = 2 % 2;
        int next = flowShadow + 27;
        flowState = next % 128;
        if (next % 2 != 0) {
            ShieldException.Kind kind = shieldException.kind;
            ShieldException.Kind httpKind = ShieldException.Kind.HTTP;
            throw null;
        }
        // HTTP failures are reported with a decrypted message template whose arguments are the
        // exception's message and body. Other kinds reuse the exception's own message.
        if (shieldException.kind == ShieldException.Kind.HTTP) {
            ErrorCallback logger = this.logger;
            int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 7;
            byte shift = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 73);
            char[] encoded = {};
            Object[] result = new Object[1];
            decrypt(length, shift, encoded, result);
            String message = decode(((String) result[0]).intern());
            long[] keys = ApiRequest.keys;
            // The array size comes from keys[2], and the two argument slots come from keys[0] and
            // keys[1] after each is XORed with its constant.
            Object[] args = new Object[(int) keys[2] ^ 0x119e844];
            args[0x2151ff81 ^ (int) keys[0]] = shieldException.message;
            args[(int) ApiRequest.keys[1] ^ 0x5a31a6ac] = shieldException.body;
            logger.report(shieldException, message, args);
            int after = flowShadow + 31;
            flowState = after % 128;
            int afterParity = after % 2;
        } else {
            this.logger.report(shieldException, shieldException.message, new Object[(int) ApiRequest.keys[0] ^ 0x2151ff81]);
        }
        // Assigned after reporting, so if logger.report throws, lastError keeps its old value.
        this.lastError = shieldException;
    }

    // Decodes a character-pair cipher over the decoded table; the result is stored in result[0].
    private static void decrypt(int length, byte shift, char[] encoded, Object[] result) {
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] table = cipherTable;
            // When a table is present, a mapped copy is built one entry at a time. The parity of
            // the counter decides whether mapping starts at slot 0 or slot 1, and a skipped slot 0
            // keeps its default char.
            if (table != null) {
                int next = decryptState + 23;
                decryptShadow = next % 128;
                int tableLength;
                char[] decodedTable;
                int index;
                if (next % 2 != 0) {
                    tableLength = table.length;
                    decodedTable = new char[tableLength];
                    index = 1;
                } else {
                    tableLength = table.length;
                    decodedTable = new char[tableLength];
                    index = 0;
                }
                for (; index < tableLength; index++) {
                    char entry = table[index];
                    char decodedChar;
                    try {
                        Object[] args = {(int) entry};
                        // ReflectionCache.get returns a cached Method or null. On null, load
                        // resolves it using arguments computed from system values plus a name from
                        // buildKey.
                        Object method = ReflectionCache.get(84408676);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            char seed = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                    + 64329);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3446;
                            int count = 25 - TextUtils.lastIndexOf("", '0');
                            byte nameOffset = (byte) 0;
                            byte nameLength = (byte) nameOffset;
                            method = ReflectionCache.load(seed, offset, count, 391003638, false,
                                    buildKey(nameOffset, nameLength, (byte) nameLength), new Class[]{int.class});
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exception in InvocationTargetException,
                        // so the cause is rethrown to surface the original failure.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = decodedChar;
                }
                table = decodedTable;
            }
            char key = cipherKey;
            Throwable e;
            decoding: {
                char gridWidth;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.get(84408676);
                    if (method == null) {
                        char seed = (char) (64330 - (KeyEvent.getMaxKeyCode() >> 16));
                        int offset = Color.blue(0) + 3447;
                        int count = TextUtils.indexOf("", '0') + 27;
                        byte nameOffset = (byte) 0;
                        byte nameLength = (byte) nameOffset;
                        method = ReflectionCache.load(seed, offset, count, 391003638, false,
                                buildKey(nameOffset, nameLength, (byte) nameLength), new Class[]{int.class});
                    }
                    // The key is passed through the same reflected method to give the grid width.
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break decoding;
                }
                // For an odd length, the last char has no partner and is recovered by subtracting
                // shift alone. Pairs then cover only the first pairLength chars.
                char[] output = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    output[pairLength] = (char) (encoded[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    int next = decryptState + 81;
                    decryptShadow = next % 128;
                    int parity = next % 2;
                    state.index = 0;
                    // Characters are consumed two at a time. state carries the current pair and
                    // its positions into every reflected call.
                    while (state.index < pairLength) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // When both characters of a pair are the same, each is simply shifted
                        // back, and no grid lookup takes place.
                        if (state.first == state.second) {
                            output[state.index] = (char) (state.first - shift);
                            output[state.index + 1] = (char) (state.second - shift);
                        } else {
                            int lookup;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                // A reflected call computes a value from state and the grid width.
                                // It is compared with the second character's column to choose
                                // among three recovery rules.
                                Object method = ReflectionCache.get(-695835334);
                                if (method == null) {
                                    char seed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int offset = 2744
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int count = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 66;
                                    byte nameOffset = (byte) 0;
                                    byte nameLength = (byte) nameOffset;
                                    method = ReflectionCache.load(seed, offset, count, -993025624,
                                            false, buildKey(nameOffset, nameLength, (byte) (nameLength + 1)),
                                            new Class[]{Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class});
                                }
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break decoding;
                            }
                            // On a column match, the first index comes from a second reflected
                            // call, while the second index is row times width plus column.
                            if (lookup == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridWidth;
                                    args[8] = state;
                                    args[7] = (int) gridWidth;
                                    args[6] = (int) gridWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridWidth;
                                    args[2] = (int) gridWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.get(1183072190);
                                    if (method == null) {
                                        method = ReflectionCache.load((char) (-1
                                                - TextUtils.lastIndexOf("", '0', 0, 0)),
                                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 642,
                                                (ViewConfiguration.getTouchSlop() >> 8) + 74, 1422785324, false, "",
                                                new Class[]{Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class});
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                                int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                int position = 0;
                while (position < length) {
                    // Every char, including an unpaired last one, is XORed with 0x359a after pair
                    // recovery.
                    output[position] ^= 0x359a;
                    position++;
                    int next = decryptShadow + 27;
                    decryptState = next % 128;
                    int parity = next % 2;
                }
                String decoded = new String(output);
                int after = decryptShadow + 47;
                decryptState = after % 128;
                int afterParity = after % 2;
                result[0] = decoded;
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void initChars() {
        // Called once from the static initializer. decrypt maps the table only when this array is
        // non-null.
        cipherTable = new char[]{};
        cipherKey = '\u3d42';
    }

    @Override // com.calveria.android.request.BaseRequest
    public final Map<String, Object> getExtras() {
        int unused = 2 % 2;
        int next = flowState + 81;
        int shadow = flowShadow = next % 128;
        int parity = next % 2;
        int after = shadow + 25;
        flowState = after % 128;
        int afterParity = after % 2;
        // Returns null rather than an empty map, so callers must handle null.
        return null;
    }

    @Override // com.calveria.android.request.BaseRequest
    public final BaseRequest.ContentType getContentType() {
        int unused = 2 % 2;
        int state = ApiRequest.flowState;
        int next = state + 3;
        flowShadow = next % 128;
        if (next % 2 == 0) {
            int failure = 38 / 0;
        }
        state += 57;
        flowShadow = state % 128;
        int parity = state % 2;
        // Returns null as well, so no content type is declared.
        return null;
    }

    // Position-keyed XOR decoding of an obfuscated string.
    public static String decode(String s) {
        int unused = 2 % 2;
        StringBuilder builder = new StringBuilder();
        // The start index and the per-step increment both come from key entries XORed with
        // constants.
        int index = (int) ApiRequest.keys[0] ^ 0x2151ff81;
        int next = flowState + 73;
        while (true) {
            flowShadow = next % 128;
            int parity = next % 2;
            // The loop ends when index reaches the input length, so characters before the start
            // index are never emitted.
            if (index >= s.length()) {
                return builder.toString();
            }
            int step = flowShadow + 101;
            flowState = step % 128;
            int stepParity = step % 2;
            char charAt = s.charAt(index);
            long[] keys = ApiRequest.keys;
            int mask = (int) keys[3];
            int one = (int) keys[1];
            // The position key cycles with index modulo a divisor derived from keys[4].
            int positionKey = index % ((int) keys[4] ^ 0x2caed173);
            int xorKey = mask ^ 0x38852e2a;
            int sum = charAt + xorKey;
            // Because ~a | ~b equals -(a & b) - 1, combined is built from the char, xorKey, their
            // bitwise AND and a constant derived from keys[1]. The output char is then positionKey
            // XORed with that arithmetic.
            int combined = (one ^ 0x5a31a6ac) + sum + (~xorKey | ~charAt);
            builder.append((char) (positionKey ^ combined - (sum - combined)));
            int increment = (int) ApiRequest.keys[1] ^ 0x5a31a6ac;
            int advanced = index + increment;
            int offset = advanced + increment + (~increment | ~index);
            // advanced - offset + offset equals advanced, so index moves forward by increment on
            // each pass.
            index = advanced - offset + offset;
            next = flowState + 55;
        }
    }

    // Builds a method name from NAME_BYTES for reflective lookup.
    private static String buildKey(int offset, int lengthSeed, short base) {
        // The first byte is base + 115. Every caller passes offset 0 and lengthSeed 0, which gives
        // length 1, so the loop stores that byte and returns before reading NAME_BYTES.
        int value = base + 115;
        int position = 4 - offset * 4;
        byte[] bytes = NAME_BYTES;
        int length = 1 - lengthSeed * 3;
        byte[] name = new byte[length];
        int index;
        if (bytes == null) {
            value = length + value;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            name[index] = (byte) value;
            if (nextIndex == length) {
                // The String(byte[], int) constructor puts the given high byte above each byte
                // value. With 0, each char code is the byte's unsigned value.
                return new String(name, 0);
            }
            value += bytes[position];
            position++;
            index = nextIndex;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared. The
     * RuntimeException return type allows callers to write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
