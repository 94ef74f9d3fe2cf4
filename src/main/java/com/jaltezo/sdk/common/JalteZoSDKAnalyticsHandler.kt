package com.jaltezo.sdk.common

import android.content.Context
import android.graphics.Bitmap
import com.jaltezo.common.JalteZoSDKUtils.hiddenName
import com.jaltezo.common.metrics.Dimension
import com.jaltezo.sdk.data.metrics.JalteZoSDKMetricLogger
import com.jaltezo.sdk.data.models.Step

/**
 * Reports what a confirmed capture looked like: the step and the size of the preview image that
 * the user confirmed, as a metric.
 */
internal class JalteZoSDKAnalyticsHandler {

    fun handleAnalyticsSync(context: Context, step: Step.ProcessingStep, preview: Bitmap) {
        JalteZoSDKMetricLogger.logMetric(
            com.jaltezo.common.metrics.MetricLoggingRequest(
                hiddenName("capture confirmed"),
                "1",
                com.jaltezo.common.JalteZoSDKUtils.getUTCTimestamp(),
                arrayListOf(
                    Dimension(hiddenName("step id"), step.stepId.toString()),
                    Dimension(hiddenName("image resolution"), "${preview.width}x${preview.height}"),
                    Dimension(hiddenName("app package"), context.packageName)
                )
            )
        )
    }
}
