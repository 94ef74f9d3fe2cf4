/*
 * Describes a JSON GET request for BaseRequest: the URL is the constructor's host, headers come
 * from buildHeaders over host, token and region, and the path fills a decoded pattern with the
 * token and mode. The constructor sets mode to the same value as setMode(false). Response bodies
 * are ignored, and failures go to ErrorReporter.
 */
package com.calveria.android.request;

import com.calveria.android.ShieldException;
import com.calveria.android.certs.ErrorReporter;

import java.util.HashMap;
import java.util.Map;

public final class ShieldRequest3 extends BaseRequest {
    private final String token;
    private final String host;
    private final String sdkKey;
    private final String region;
    private int mode;
    private String appKey;
    private String version;
    // Masked values from which the numeric constants of this class are derived
    private static long[] xorKeys = new long[4];

    static {
        // Numeric constants throughout the class, including the format argument slots and the
        // per-character key in decode, are XORed from these entries.
        xorKeys[0] = 1048190108L;
        xorKeys[1] = 1728773134L;
        xorKeys[2] = 1604773034L;
        xorKeys[3] = 1701147169L;
    }

    public ShieldRequest3(String host, String sdk, String accessToken, String region) {
        this.mode = (int) (xorKeys[0] ^ 1048190108);
        this.token = accessToken;
        this.host = host;
        this.sdkKey = sdk;
        this.region = region;
    }

    @Override
    public final HashMap<String, String> getHeaders() {
        // Copies into a new HashMap so callers can change the returned headers without touching
        // the map buildHeaders produced.
        return new HashMap<>(buildHeaders(this.host, this.token, this.region));
    }

    @Override
    public final String getToken() {
        // Returns the app key from setAppKey, not the access token given to the constructor, and
        // is null until setAppKey is called.
        return this.appKey;
    }

    public final void setAppKey(String key) {
        this.appKey = key;
    }

    @Override
    public final String getUrl() {
        return this.host;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    public final void setVersion(String version) {
        this.version = version;
    }

    public final void setMode(boolean debug) {
        if (debug) {
            this.mode = (int) xorKeys[1] ^ 0x670afc0f;
        } else {
            this.mode = (int) (xorKeys[0] ^ 1048190108);
        }
    }

    @Override
    public final String getPath() {
        String format = decode("\u3089\u30d5\u30ce\u30cf\u30c3\u30ca\u30c2\u308b\u30c0\u30d6\u3089\u30d0\u3097\u3089\u30c7\u30d6\u30cf\u3089\u30cf\u30c8\u30d2\u30c3\u30ca\u30ca\u30cf\u30c1\u30c3\u30c8\u30c5\u30c3\u3089\u3083\u30d5\u3099\u30d4\u30c3\u30c5\u30c7\u30d6\u30d2\u30c5\u30ce\u30c7\u309b\u3083\u30c2");
        // The array size and the slots for token and mode all come from xorKeys, so the argument
        // order the pattern expects rests on those entries.
        Object[] args = new Object[(int) xorKeys[2] ^ 0x5fa6e4a8];
        args[(int) xorKeys[0] ^ 0x3e7a1c9c] = this.token;
        args[(int) xorKeys[1] ^ 0x670afc0f] = this.mode;
        return String.format(format, args);
    }

    @Override
    public final BaseRequest.HttpMethod getMethod() {
        return BaseRequest.HttpMethod.GET;
    }

    @Override
    public final BaseRequest.ContentType getContentType() {
        return BaseRequest.ContentType.JSON;
    }

    @Override
    public final Map<String, Object> getExtras() {
        return new HashMap<>();
    }

    @Override
    public final void onResponse(String message) {
    }

    @Override
    public final void onError(ShieldException error) {
        ErrorReporter.getInstance().report(error);
    }

    // Decodes an obfuscated string constant
    public static String decode(String enc) {
        StringBuilder dec = new StringBuilder();
        // Reads characters from a start offset with a stride, both derived from xorKeys, and turns
        // each one into an output char through sums and complements with a fixed key; the int
        // result is narrowed to char on append.
        for (int i = (int) xorKeys[0] ^ 0x3e7a1c9c; i < enc.length(); i += (int) xorKeys[1] ^ 0x670afc0f) {
            char curr = enc.charAt(i);
            int keyForChar = (int) xorKeys[3] ^ 0x65654287;
            int sum = curr + keyForChar;
            int all = ((int) xorKeys[1] ^ 0x670afc0f) + sum + (~keyForChar | ~curr);
            dec.append((char) (all - (sum - all)));
        }
        return dec.toString();
    }
}
