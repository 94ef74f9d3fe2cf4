package com.zalmeza.android.fpjs_pro

/**
 * How a client identifies the device: the API key, the region whose endpoint receives the
 * identification request (or an endpoint URL given outright, with fallbacks), whether the answer
 * is the extended one, and integration name/version pairs sent along.
 */
class Configuration @JvmOverloads constructor(
    val apiKey: String,
    val region: Region,
    val endpointUrl: String = region.endpointUrl,
    val fallbackEndpointUrls: List<String> = emptyList(),
    val extendedResponseFormat: Boolean = false,
    val integrationInfo: List<Pair<String, String>> = emptyList(),
) {
    /** The regions of the identification service; their endpoints are set by each deployment. */
    enum class Region(val endpointUrl: String) {
        EU("https://eu.identification.invalid"),
    }
}
