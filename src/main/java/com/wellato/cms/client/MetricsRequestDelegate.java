package com.wellato.cms.client;

/**
 * Told the outcome of a metrics request.
 */
interface MetricsRequestDelegate {
    void processResponse(MetricsResponseStatus status, MetricsRequestType requestType, MetricsError error, String response);
}
