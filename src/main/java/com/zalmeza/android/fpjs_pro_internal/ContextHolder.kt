package com.zalmeza.android.fpjs_pro_internal

import android.content.Context

/**
 * Holds the application context of the given [Context],
 * falling back to the given context itself when it cannot be obtained.
 */
internal class ContextHolder(context: Context) {
    val appContext: Context =
        runCatching { context.applicationContext!! }.toOutcome().getValueOrDefault(context)
}
