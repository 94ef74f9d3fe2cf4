package com.wellato.cms.client;

/**
 * Whether a metrics request succeeded, with the HTTP status code that it ended with (0 when none came back).
 */
class MetricsResponseStatus {

    enum ResponseStatusCode {
        RESPONSE_STATUS_SUCCESS,
        RESPONSE_STATUS_FAILURE
    }

    private final ResponseStatusCode responseStatusCode;
    private final int httpStatusCode;

    MetricsResponseStatus(ResponseStatusCode responseStatusCode, int httpStatusCode) {
        this.responseStatusCode = responseStatusCode;
        this.httpStatusCode = httpStatusCode;
    }

    ResponseStatusCode getResponseStatusCode() {
        return responseStatusCode;
    }

    int getHttpStatusCode() {
        return httpStatusCode;
    }
}
