package com.wellato.sdkcommons.Network;

import com.wellato.sdkcommons.Exceptions.NetworkException;

import java.util.List;
import java.util.Map;

/**
 * Receives the HTTP outcome of a request sent through KNYNetworkUtility: the status code, headers and body of
 * a response, or the error (with whatever response came back).
 */
public interface KNYNetCallback {

    void onSuccess(int statusCode, Map<String, List<String>> headers, byte[] responseBody);

    void onError(int statusCode, Map<String, List<String>> headers, byte[] responseBody, NetworkException exception);
}
