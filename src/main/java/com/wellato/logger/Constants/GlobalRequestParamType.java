package com.wellato.logger.Constants;

/**
 * The kinds of global request parameters that the network persistor sends: headers or query parameters.
 */
public enum GlobalRequestParamType {
    headers,
    queryparams
}
