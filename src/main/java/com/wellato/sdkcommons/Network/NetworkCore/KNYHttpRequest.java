package com.wellato.sdkcommons.Network.NetworkCore;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An HTTP request: URL, method, headers and body.
 */
public class KNYHttpRequest {

    private final String url;
    private final KNYHttpMethod method;
    private final Map<String, String> headers = new LinkedHashMap<String, String>();
    private byte[] body;

    public KNYHttpRequest(String url) {
        this(url, KNYHttpMethod.GET);
    }

    public KNYHttpRequest(String url, KNYHttpMethod method) {
        this.url = url;
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public KNYHttpMethod getMethod() {
        return method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(String name, String value) {
        headers.put(name, value);
    }

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }
}
