package com.wellato.sdkcommons.Network;

/**
 * The content type of a request body; KNYContentFormatterFactory picks the formatter by ordinal.
 */
public enum KNYRequestContentType {
    KNYRequestContentTypeNone,
    KNYRequestContentTypeJSON,
    KNYRequestContentTypeFormURLEncoded,
    KNYRequestContentTypeMultipart
}
