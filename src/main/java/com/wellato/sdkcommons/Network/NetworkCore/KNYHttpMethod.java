package com.wellato.sdkcommons.Network.NetworkCore;

/**
 * HTTP methods of a KNYHttpRequest.
 */
public enum KNYHttpMethod {
    GET,
    POST,
    PUT,
    DELETE
}
