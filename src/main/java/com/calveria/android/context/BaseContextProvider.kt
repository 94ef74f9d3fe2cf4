package com.calveria.android.context

import android.content.Context
import com.calveria.android.internal.NativeUtils

/**
 * Base of the providers that gather context signals of one content type with a TaskScheduler.
 */
open class BaseContextProvider(
    protected val context: Context,
    protected val contentType: String?,
    protected val nativeUtils: NativeUtils,
    protected val scheduler: TaskScheduler,
)
