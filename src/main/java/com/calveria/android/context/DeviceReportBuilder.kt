package com.calveria.android.context

import android.content.Context
import com.calveria.android.internal.NativeUtils

/**
 * Base of the builders of device reports, with the location signals they include.
 */
open class DeviceReportBuilder(
    protected val context: Context,
    protected val locationSignals: LocationSignals,
    protected val reportName: String,
    protected val nativeUtils: NativeUtils,
)
