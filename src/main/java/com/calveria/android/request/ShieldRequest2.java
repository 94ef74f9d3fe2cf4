/*
 * Builds a JSON POST request. putParams serializes caller values into one JSON string, encrypts it
 * with the supplied cipher when encrypted is set, and stores it as the only extra parameter.
 * getHeaders merges headers from buildHeaders into a map that also holds the constructor's entry
 * and anything added through putHeaders. After the exchange, onResponse reads a boolean from the
 * reply into success, and onError logs the exception and keeps it in error.
 */
package com.calveria.android.request;

import com.calveria.android.Shield;
import com.calveria.android.ShieldException;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShieldRequest2 extends BaseRequest {
    private final HashMap<String, Object> params = new HashMap<String, Object>();
    private final com.calveria.android.internal.ErrorCallback logger;

    private final String appId;
    private final String apiPath;
    private final String apiKey;
    private final com.calveria.android.h.CipherEncryptor cipher;
    private final HashMap<String, String> headers;
    private final String apiSecret;
    /**
     * Outcome fields that onResponse and onError write; error is cleared as soon as a response
     * arrives.
     */
    public boolean success;
    public ShieldException error;
    public String response;
    /**
     * Read only inside putParams, so setEncrypted must be called before putParams to take effect.
     */
    private boolean encrypted;

    private String version;

    // Masked constants; XOR with the matching mask yields small integers (0, 1, 2, ...).
    private static long[] SEED_KEY = new long[5];

    static {
        SEED_KEY[0] = 1388739700;
        SEED_KEY[1] = 613657827;
        SEED_KEY[2] = 1786245410;
        SEED_KEY[3] = 932817125;
        SEED_KEY[4] = 285050737;
    }

    public ShieldRequest2(String appId, String apiPath, com.calveria.android.internal.ErrorCallback shieldLog,
            com.calveria.android.h.CipherEncryptor shieldEncryption, String ignored,
            String apiKey, String apiSecret) {
        // SEED_KEY[0] ^ 0x52c67c74 is 0 and SEED_KEY[1] ^ 0x2493ace2 is 1, so success starts false
        // and encrypted starts true.
        this.success = ((SEED_KEY[0] ^ 0x52c67c74) & 1) != 0;
        this.encrypted = ((SEED_KEY[1] ^ 0x2493ace2) & 1) != 0;
        this.headers = new HashMap<String, String>();
        this.appId = appId;
        this.logger = shieldLog;
        this.cipher = shieldEncryption;
        this.apiPath = apiPath;
        this.apiKey = apiKey;
        this.headers.put(decodeString(""), decodeString(""));
        this.apiSecret = apiSecret;
    }

    @Override
    public final HashMap<String, String> getHeaders() {
        // Each call writes the buildHeaders result over the same keys. The live map is returned,
        // so caller edits persist.
        this.headers.putAll(buildHeaders(this.appId, this.apiKey, this.apiSecret));
        return this.headers;
    }

    public final void putHeaders(HashMap<String, String> header) {
        this.headers.putAll(header);
    }

    public final void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    @Override
    public final String getToken() {
        return this.response;
    }

    @Override
    public final String getUrl() {
        return this.appId;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    public final void setVersion(String version) {
        this.version = version;
    }

    @Override
    public final String getPath() {
        return decodeString("");
    }

    @Override
    public final HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    public final ContentType getContentType() {
        return ContentType.JSON;
    }

    @Override
    public final Map<String, Object> getExtras() {
        return this.params;
    }

    public final void putParams(Map<String, Object> map) {
        String body = decodeString("");
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, Object> next : map.entrySet()) {
                // Non-null values are stored through toString, so numbers and booleans become JSON
                // strings; null values become JSONObject.NULL.
                if (next.getValue() != null) {
                    json.put(next.getKey(), next.getValue().toString());
                } else {
                    json.put(next.getKey(), JSONObject.NULL);
                }
            }
            String jsonString = json.toString();
            if (this.encrypted) {
                jsonString = this.cipher.encrypt(jsonString);
            }
            body = jsonString;
        } catch (Exception e) {
            // On failure, body keeps its initial decoded default. The masked size is 0, so the log
            // gets an empty argument array.
            this.logger.error(e, decodeString(""), new Object[(int) SEED_KEY[0] ^ 0x52c67c74]);
        }
        // Earlier params are discarded; the map always ends with exactly one entry.
        this.params.clear();
        this.params.put(decodeString(""), body);
    }

    @Override
    public final void onResponse(String str) {
        try {
            com.calveria.android.internal.ErrorCallback.withLevel(Shield.LOG_LEVEL).log(str, new Object[(int) SEED_KEY[0] ^ 0x52c67c74]);

            // The raw reply has already been logged before error is cleared.
            this.error = null;

            com.calveria.android.certs.ErrorReporter.getInstance().log(decodeString("") + str, new Object[(int) SEED_KEY[0] ^ 0x52c67c74]);
            // If parsing fails, success keeps its previous value and error holds the wrapped
            // JSONException.
            this.success = new JSONObject(str).getBoolean(decodeString(""));
        } catch (JSONException e) {
            this.error = ShieldException.unexpectedError(e);
            com.calveria.android.certs.ErrorReporter.getInstance().report(e);
        }
    }

    @Override
    public final void onError(ShieldException shieldException) {
        // If logging throws, the exception is swallowed and error is left unassigned.
        try {
            if (shieldException.kind == ShieldException.Kind.HTTP) {
                this.logger.error(shieldException, decodeString(""), new Object[]{shieldException.message, shieldException.body});
            } else {
                this.logger.error(shieldException, shieldException.message, new Object[(int) SEED_KEY[0] ^ 0x52c67c74]);
            }
            this.error = shieldException;
        } catch (Exception e) {
        }
    }

    public static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        int next;
        int adjust;
        // Starts at 0 because SEED_KEY[0] ^ 0x52c67c74 is 0.
        for (int index = (int) SEED_KEY[0] ^ 0x52c67c74; index < str.length(); index = next - adjust + adjust) {
            char charAt = str.charAt(index);
            long[] seeds = SEED_KEY;
            int mask = (int) seeds[3];
            int maskedOne = (int) seeds[1];
            // seeds[4] ^ 0x10fd788e is 65535, so position equals index for any string shorter than
            // that.
            int position = index % ((int) seeds[4] ^ 0x10fd788e);
            int shift = mask ^ 0x37994144;
            int sum = charAt + shift;
            int value = (maskedOne ^ 0x2493ace2) + sum + (~shift | ~charAt);
            sb.append((char) (position ^ value - (sum - value)));
            // step is 1. adjust cancels in next - adjust + adjust, so index advances by one each
            // pass.
            int step = (int) SEED_KEY[1] ^ 0x2493ace2;
            next = index + step;
            adjust = next + step + (~step | ~index);
        }
        return sb.toString();
    }
}
