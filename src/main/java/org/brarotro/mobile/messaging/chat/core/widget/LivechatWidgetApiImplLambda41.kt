/*
 * Binds a text string so that invoke can pass it, with each listener, to
 * LivechatWidgetApiImpl.dispatchWithText and return its result; the companion separately caches
 * the process start elapsed time.
 */
package org.brarotro.mobile.messaging.chat.core.widget

import android.os.Process

class LivechatWidgetApiImplLambda41(
  val text: String,
) : Function1<LivechatWidgetEventsListener, Any?> {

  override fun invoke(listener: LivechatWidgetEventsListener): Any? {
    return LivechatWidgetApiImpl.dispatchWithText(text, listener)
  }

  companion object {
    @JvmField
    var cachedHashCode: Int = 0

    @JvmField
    var counter: Int = 0

    // Refreshes the cached value once every 5880950 calls
    @JvmStatic
    fun nextSequence(): Int {
      // The old count is tested, so the first call always loads a value before any reuse.
      if (counter++ % 5880950 == 0) {
        cachedHashCode = Process.getStartElapsedRealtime().toInt()
      }
      return cachedHashCode
    }
  }
}
