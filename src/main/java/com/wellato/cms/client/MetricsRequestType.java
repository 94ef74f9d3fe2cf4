package com.wellato.cms.client;

/**
 * The kinds of metrics requests.
 */
enum MetricsRequestType {
    TYPE_SESSION,
    TYPE_CUSTOM_METRICS,
    EVENT
}
