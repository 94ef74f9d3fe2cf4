package com.wellato.cms.client;

/**
 * Why a metrics request failed.
 */
class MetricsError {

    private final String message;

    MetricsError(String message) {
        this.message = message;
    }

    String getMessage() {
        return message;
    }
}
