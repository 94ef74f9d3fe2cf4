package com.wellato.sdk.client;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

interface ServiceResponse {

    /**
     * Gets the headers returned by a request
     *
     * @return The headers
     */
    Map<String, List<String>> getHeaders();

    /**
     * Gets the status code returned by a request
     *
     * @return The status code
     */
    int getStatus();

    /**
     * Gets the content returned by a request
     *
     * @return The content
     */
    JSONObject getContent();

}
