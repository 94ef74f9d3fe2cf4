package com.zalmeza.android.fpjs_pro_internal

import org.json.JSONArray
import org.json.JSONObject

/** The signals read for a request, each by its key with its value (or null) and its state. */
internal class SignalsBody(private val signals: List<Signal>, private val aggregator: SignalAggregator) {
    fun toJson(): JSONArray = JSONArray(signals.map {
        JSONObject().put("key", it.key).put("value", JSONObject.wrap(it.value)).put("state", it.state.javaClass.simpleName)
    })
}

/**
 * The identification request to [endpoint]: a JSON body with the API key ([token]), the signals
 * and what the caller tags the request with, posted with the JSON content type.
 */
internal fun Request(
    endpoint: String,
    token: String,
    signalsJsBase64: String,
    signalsJson: String,
    currentTimeInUnits: Long,
    signalsJsonAgain: String,
    body: SignalsBody,
    filterableData: Map<String, String>?,
    requestId: String?,
    origin: String?,
    debugMode: Boolean,
    tags: List<Pair<String, String>>,
    fpDataJs: String?,
): FingerprintRequest {
    val json = JSONObject()
        .put("apiKey", token)
        .put("signalsJs", signalsJsBase64)
        .put("signals", signalsJson)
        .put("time", currentTimeInUnits)
        .put("signalsRaw", signalsJsonAgain)
        .put("body", body.toJson())
        .put("tags", JSONObject(filterableData.orEmpty()))
        .put("requestId", requestId)
        .put("origin", origin)
        .put("debug", debugMode)
        .put("integrations", JSONArray(tags.map { JSONArray(listOf(it.first, it.second)) }))
        .put("linkedId", fpDataJs)
    return FingerprintRequest(endpoint, mapOf("Content-Type" to "application/json"), json.toString().toByteArray())
}
