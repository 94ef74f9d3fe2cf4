package com.wellato.sdkcommons.Network;

/**
 * The kinds of global request parameters: headers or query parameters.
 */
public enum KNYGlobalRequestParamType {
    headers,
    queryparams
}
