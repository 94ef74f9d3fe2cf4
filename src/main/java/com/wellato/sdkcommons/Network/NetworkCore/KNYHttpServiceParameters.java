package com.wellato.sdkcommons.Network.NetworkCore;

import com.wellato.sdkcommons.Exceptions.NetworkException;

import java.util.Map;

/**
 * What one HTTP service invocation carries from the invoker to the service and back: the request, its options and
 * completion listener, then the response or the exception that the connection ended with.
 */
public class KNYHttpServiceParameters {

    private KNYHttpRequest request;
    private KNYHttpServiceInvokerCompletionListener completionListener;
    private Map<String, Object> options;
    private KNYHttpResponse response;
    private NetworkException exception;

    public KNYHttpRequest getRequest() {
        return request;
    }

    public void setRequest(KNYHttpRequest request) {
        this.request = request;
    }

    public KNYHttpServiceInvokerCompletionListener getCompletionListener() {
        return completionListener;
    }

    public void setCompletionListener(KNYHttpServiceInvokerCompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public Map<String, Object> getOptions() {
        return options;
    }

    public void setOptions(Map<String, Object> options) {
        this.options = options;
    }

    public KNYHttpResponse getResponse() {
        return response;
    }

    void setResponse(KNYHttpResponse response) {
        this.response = response;
    }

    public NetworkException getException() {
        return exception;
    }

    void setException(NetworkException exception) {
        this.exception = exception;
    }
}
