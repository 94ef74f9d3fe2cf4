package com.jaltezo.sdk

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Run on the main thread when the device is blocked at the journey's start: the blocked screen
 * opens, or a dynamic journey's host app hears that the journey is blocked.
 */
internal fun journeyBlockedAction(context: Context): suspend CoroutineScope.() -> Unit = {
    context.startOrResumeJourney()
}
