/*
 * Base click listener that drops any click arriving within 500 ms of the last accepted one and
 * passes every other click to onSingleClick.
 */
package com.jaltezo.common.events

import android.os.SystemClock
import android.view.View

abstract class OnSingleClickListener : View.OnClickListener {

    private var mLastClickTime: Long = 0

    abstract fun onSingleClick(v: View)

    override fun onClick(v: View) {
        val currentTime = SystemClock.uptimeMillis()
        // Measured with uptime, so wall-clock changes have no effect; if the last accepted click
        // was at 1000, a click at 1500 is dropped (difference 500) and one at 1501 passes.
        if (currentTime - mLastClickTime <= MIN_CLICK_INTERVAL) {
            return
        }
        // Only accepted clicks move the window, so a burst of rapid taps can't keep extending it.
        mLastClickTime = currentTime
        onSingleClick(v)
    }

    companion object {
        private const val MIN_CLICK_INTERVAL = 500L
    }
}
