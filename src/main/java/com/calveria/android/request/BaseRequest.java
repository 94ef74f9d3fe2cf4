package com.calveria.android.request;

import java.util.HashMap;
import java.util.Map;

/**
 * A request that ApiClient sends: where it goes, how, with which headers and body, and what is done
 * with the answer. The URL is getUrl() followed by getPath().
 */
public abstract class BaseRequest {

    public enum HttpMethod {
        GET,
        POST
    }

    public enum ContentType {
        JSON,
        FORM
    }

    public abstract HashMap<String, String> getHeaders();

    public abstract String getToken();

    public abstract String getUrl();

    public abstract String getVersion();

    public abstract String getPath();

    public abstract HttpMethod getMethod();

    public abstract ContentType getContentType();

    /** The body values, or null for none. */
    public abstract Map<String, Object> getExtras();

    public abstract void onResponse(String body);

    public abstract void onError(com.calveria.android.ShieldException error);

    /**
     * The SDK's identifying headers for the three values that each request hands in. Their names are
     * hidden strings, like the requests' other header names, and no payload to build them from is
     * present: building the headers stops here, as the string-hiding runtime stops at a hidden member.
     */
    public static HashMap<String, String> buildHeaders(String id, String key, String extra) {
        throw new IllegalStateException("hidden header names cannot be resolved: no payload");
    }
}
