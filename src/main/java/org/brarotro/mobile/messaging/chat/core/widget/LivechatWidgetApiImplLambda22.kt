/*
 * Wraps a dispatch as a function object: invoke hands the listener to
 * LivechatWidgetApiImpl.dispatchToListener and returns its result, without touching the
 * companion's counter-driven cache.
 */
package org.brarotro.mobile.messaging.chat.core.widget

import android.os.SystemClock

class LivechatWidgetApiImplLambda22(
) : Function1<LivechatWidgetEventsListener, Any?> {

  override fun invoke(listener: LivechatWidgetEventsListener): Any? {
    return LivechatWidgetApiImpl.dispatchToListener(listener, )
  }

  companion object {
    @JvmField
    var cachedHashCode: Int = 0

    @JvmField
    var counter: Int = 0

    // Refreshes the cached value once every 5298377 calls
    @JvmStatic
    fun nextSequence(): Int {
      // The post-increment tests the old count, so the first call (count 0) refreshes as well.
      if (counter++ % 5298377 == 0) {
        cachedHashCode = SystemClock.elapsedRealtime().toInt()
      }
      return cachedHashCode
    }
  }
}
