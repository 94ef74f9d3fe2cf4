package com.wellato.sdkcommons.Network;

import java.util.HashMap;
import java.util.Map;

/**
 * The headers and query parameters that KNYNetworkCore adds to every request, as set through
 * KNYGlobalRequestParams.
 */
public class KNYGlobalNetworkParams {

    private static final KNYGlobalNetworkParams INSTANCE = new KNYGlobalNetworkParams();

    private final HashMap<String, String> headers = new HashMap<String, String>();
    private final HashMap<String, String> queryParams = new HashMap<String, String>();

    private KNYGlobalNetworkParams() {
    }

    public static KNYGlobalNetworkParams getInstance() {
        return INSTANCE;
    }

    public synchronized void addHeaders(Map<String, String> newHeaders) {
        headers.putAll(newHeaders);
    }

    public synchronized void addQueryParams(Map<String, String> newQueryParams) {
        queryParams.putAll(newQueryParams);
    }

    public synchronized HashMap<String, String> getHeaders() {
        return new HashMap<String, String>(headers);
    }

    public synchronized HashMap<String, String> getQueryParams() {
        return new HashMap<String, String>(queryParams);
    }

    public synchronized void removeHeader(String key) {
        headers.remove(key);
    }

    public synchronized void removeQueryParam(String key) {
        queryParams.remove(key);
    }

    public synchronized void removeHeaders() {
        headers.clear();
    }

    public synchronized void removeQueryParams() {
        queryParams.clear();
    }
}
