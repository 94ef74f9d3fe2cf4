package com.wellato.sdkcommons.Network.NetworkCore;

import com.wellato.sdkcommons.Exceptions.NetworkException;
import com.wellato.sdkcommons.Logger.KNYLoggerUtility;
import com.wellato.sdkcommons.Network.KNYIntegrityCheckStatus;
import com.wellato.sdkcommons.Network.KNYNetworkConstants;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * HTTP message integrity of the requests that KNYNetworkCore sends: the request options carry the integrity
 * properties (algorithm, salt, header name, host names, whether to validate the response). A request to a listed
 * host gets the integrity header ("random;checksum") that KNYHTTPMessageIntegrityHelper computes, and its
 * response, when validation is asked for, is checked against the checksum that the server sends back under the
 * same header.
 */
class KNYHTTPMessageIntegrityManager {

    private static final Map<KNYHttpRequest, HashMap<String, Object>> propertiesOfRequests =
            new WeakHashMap<KNYHttpRequest, HashMap<String, Object>>();

    private KNYHTTPMessageIntegrityManager() {
    }

    static void checkAndAddMessageIntegrityToRequest(KNYHttpRequest request, Map<String, Object> options) {
        if (options == null || Boolean.parseBoolean(String.valueOf(options.get(KNYNetworkConstants.SKIP_MESSAGE_INTEGRITY)))) {
            return;
        }
        HashMap<String, Object> properties = new HashMap<String, Object>(options);
        try {
            if (!KNYHTTPMessageIntegrityHelper.validateHTTPMessageIntegrityProperties(properties)) {
                return;
            }
        } catch (NetworkException e) {
            KNYLoggerUtility.getSharedInstance().logError("Invalid HTTP message integrity properties: " + e.getMessage());
            return;
        }
        if (!KNYHTTPMessageIntegrityHelper.isIntegrityCheckRequiredForURL(URI.create(request.getUrl()).getHost(), properties)) {
            return;
        }
        String headerName = String.valueOf(properties.get(KNYNetworkConstants.HEADERNAME));
        request.setHeaders(headerName, KNYHTTPMessageIntegrityHelper.generateRequestHeaderForIntegrity(request, properties));
        synchronized (propertiesOfRequests) {
            propertiesOfRequests.put(request, properties);
        }
    }

    static boolean isHTTPMessageIntegrityEnabledForResponseSentForRequest(KNYHttpRequest request, Map<String, Object> options) {
        synchronized (propertiesOfRequests) {
            if (!propertiesOfRequests.containsKey(request)) {
                return false;
            }
        }
        return Boolean.parseBoolean(String.valueOf(options.get(KNYNetworkConstants.VALIDATE_RESPONSE)));
    }

    static KNYIntegrityCheckStatus checkHTTPMessageIntegrityForResponse(KNYHttpResponse response, byte[] body, KNYHttpRequest request) {
        HashMap<String, Object> properties;
        synchronized (propertiesOfRequests) {
            properties = propertiesOfRequests.get(request);
        }
        if (properties == null) {
            return KNYIntegrityCheckStatus.notDone;
        }
        if (KNYHTTPMessageIntegrityHelper.isResponsePassthrough(response, properties)) {
            return KNYIntegrityCheckStatus.notDone;
        }
        List<String> values = response.getHeaders().get(String.valueOf(properties.get(KNYNetworkConstants.HEADERNAME)));
        String value = values == null || values.isEmpty() ? null : values.get(0);
        int separator = value == null ? -1 : value.indexOf(';');
        if (separator < 0) {
            return KNYIntegrityCheckStatus.failed;
        }
        String random = value.substring(0, separator);
        boolean binary = KNYHTTPMessageIntegrityHelper.isContentTypeBinary(
                KNYHTTPMessageIntegrityHelper.getContentTypeFromResponse(response));
        String expected = KNYHTTPMessageIntegrityHelper.generateCheckSumForData(body, random,
                KNYNetworkExchangeType.Response, binary, properties);
        return value.substring(separator + 1).equalsIgnoreCase(expected)
                ? KNYIntegrityCheckStatus.passed : KNYIntegrityCheckStatus.failed;
    }
}
