package com.zalmeza.android.fpjs_pro_internal

/** The signals read for a request, each by its key with its value (or null) and its state. */
internal class SignalsBody(private val signals: List<Signal>, private val aggregator: SignalAggregator)

/**
 * The identification request to [endpoint]. The names of its body's fields are hidden in the first
 * commit, which carries no payload to build them from, so forming it stops here, as the
 * string-hiding runtime does.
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
): FingerprintRequest = error(HiddenText("request field names").get())
