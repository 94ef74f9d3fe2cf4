package com.wellato.sdkcommons.Network.NetworkCore;

import com.wellato.sdkcommons.Exceptions.NetworkException;

/**
 * Notified by KNYHttpServiceHandler at each phase of an HTTP service invocation.
 */
public interface KNYHttpServiceInvokerCompletionListener {
    void knyHTTPServiceCompletionHandler(KNYHttpResponse response, KNYHttpRequest request,
            KNYHttpServicePhase phase, NetworkException exception);
}
