/*
 * Binds a LivechatWidgetView so that invoke can pass it, with each listener, to
 * LivechatWidgetApiImpl.dispatchWithView and return its result; the companion separately caches
 * the process start uptime.
 */
package org.brarotro.mobile.messaging.chat.core.widget

import android.os.Process

class LivechatWidgetApiImplLambda4(
  val view: LivechatWidgetView,
) : Function1<LivechatWidgetEventsListener, Any?> {

  override fun invoke(listener: LivechatWidgetEventsListener): Any? {
    return LivechatWidgetApiImpl.dispatchWithView(view, listener)
  }

  companion object {
    @JvmField
    var cachedHashCode: Int = 0

    @JvmField
    var counter: Int = 0

    // Refreshes the cached value once every 5821752 calls
    @JvmStatic
    fun nextSequence(): Int {
      // Counts are tested before incrementing: count 0 refreshes, counts 1 to 5821751 reuse the
      // cached value.
      if (counter++ % 5821752 == 0) {
        cachedHashCode = Process.getStartUptimeMillis().toInt()
      }
      return cachedHashCode
    }
  }
}
