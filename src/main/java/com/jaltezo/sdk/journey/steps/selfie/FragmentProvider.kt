/*
 * Returns the wrapped fragment when invoked, and its companion keeps a shared call counter with a
 * cached clock reading.
 */
package com.jaltezo.sdk.journey.steps.selfie

import android.os.SystemClock
import androidx.fragment.app.Fragment

/**
 * Provider that always returns the fragment itself.
 */
private class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    companion object {
        var callCounter = 0
        var cachedElapsedTime = 0

        fun elapsedRealtimeCached(): Int {
            val current = callCounter
            callCounter++
            val remainderFromDivided = current.rem(8488999)
            if (remainderFromDivided != 0){
                return cachedElapsedTime
            }

            cachedElapsedTime = SystemClock.elapsedRealtime().toInt()
            return cachedElapsedTime
        }
    }
    override fun invoke() = fragment
}
