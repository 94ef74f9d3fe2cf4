package com.jaltezo.sdk.common

import android.content.Context
import android.graphics.Bitmap
import com.jaltezo.common.metrics.Dimension
import com.jaltezo.sdk.data.metrics.JalteZoSDKMetricLogger
import com.jaltezo.sdk.data.models.Step

/**
 * Reports what a confirmed capture looked like: the step and the size of the preview image that
 * the user confirmed, as a metric.
 */
internal class JalteZoSDKAnalyticsHandler {

    // The metric's and its dimensions' names are hidden like the SDK's other metric keys, with no
    // payload to build them from.
    private fun metricName(what: String): String =
        throw IllegalStateException("hidden metric name '$what' cannot be built: no payload")

    fun handleAnalyticsSync(context: Context, step: Step.ProcessingStep, preview: Bitmap) {
        JalteZoSDKMetricLogger.logMetric(
            com.jaltezo.common.metrics.MetricLoggingRequest(
                metricName("capture confirmed"),
                "1",
                com.jaltezo.common.JalteZoSDKUtils.getUTCTimestamp(),
                arrayListOf(
                    Dimension(metricName("step id"), step.stepId.toString()),
                    Dimension(metricName("image resolution"), "${preview.width}x${preview.height}"),
                    Dimension(metricName("app package"), context.packageName)
                )
            )
        )
    }
}
