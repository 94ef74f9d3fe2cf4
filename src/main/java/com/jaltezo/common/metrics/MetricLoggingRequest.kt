package com.jaltezo.common.metrics

import com.google.gson.annotations.SerializedName

/**
 * One metric sent to the metric logging endpoint: its name, value, UTC time and dimensions.
 */
data class MetricLoggingRequest(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String,
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("dimensions") val dimensions: ArrayList<Dimension>
)
