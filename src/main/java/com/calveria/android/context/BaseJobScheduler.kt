package com.calveria.android.context

import android.content.Context
import com.calveria.android.internal.NativeUtils

/**
 * Base of the schedulers of signal-collection jobs.
 */
open class BaseJobScheduler(
    protected val context: Context,
    protected val nativeUtils: NativeUtils,
)
