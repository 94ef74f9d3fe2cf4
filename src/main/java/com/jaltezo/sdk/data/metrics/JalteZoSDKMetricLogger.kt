package com.jaltezo.sdk.data.metrics

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.Headers
import com.github.kittinunf.fuel.core.extensions.jsonBody
import com.google.gson.Gson
import com.jaltezo.common.Constants
import com.jaltezo.common.JalteZoSDKUtils
import com.jaltezo.common.metrics.Dimension
import com.jaltezo.common.metrics.MetricLoggingRequest
import com.jaltezo.sdk.JalteZoInternal

/**
 * Sends the SDK's metrics to the metric logging endpoint: plain metrics, the time elapsed since a
 * request or screen started, and the exceptions that a step met.
 */
internal object JalteZoSDKMetricLogger {

    private var requestStartTime: Long = System.currentTimeMillis()
    private var screenStartTime: Long = System.currentTimeMillis()

    fun setRequestStartTime(time: Long) {
        requestStartTime = time
    }

    fun setScreenStartTime(time: Long) {
        screenStartTime = time
    }

    /** Posts [metricLoggingRequest] as JSON; [MetricRequestLogger] traces the answer's status. */
    fun logMetric(metricLoggingRequest: MetricLoggingRequest) {
        Fuel.post(Constants.METRIC_LOGGING_URL)
            .header(Headers.AUTHORIZATION, "Bearer ${JalteZoInternal.authorizationToken}")
            .jsonBody(Gson().toJson(metricLoggingRequest))
            .response(MetricRequestLogger(metricLoggingRequest))
    }

    /** Logs the milliseconds from [startTime] (by default the last request start) until now. */
    fun logTimeElapsedMetricEvent(
        eventName: String,
        dimensions: List<Dimension>,
        startTime: Long = requestStartTime,
    ) {
        logMetric(
            MetricLoggingRequest(
                eventName,
                (System.currentTimeMillis() - startTime).toString(),
                JalteZoSDKUtils.getUTCTimestamp(),
                ArrayList(dimensions)
            )
        )
    }

    /** Logs [exception] under [eventName], with the step's dimensions, a description and the URL. */
    fun logExceptionEvent(
        eventName: String,
        exception: Throwable,
        params: List<Dimension>? = null,
        description: String? = null,
        url: String? = null,
    ) {
        val dimensions = ArrayList(params ?: emptyList())
        dimensions.add(Dimension("exception", exception.javaClass.name))
        exception.message?.let { dimensions.add(Dimension("message", it)) }
        description?.let { dimensions.add(Dimension("description", it)) }
        url?.let { dimensions.add(Dimension("url", it)) }
        logMetric(MetricLoggingRequest(eventName, "1", JalteZoSDKUtils.getUTCTimestamp(), dimensions))
    }
}
