package com.calveria.android.callbacks

/**
 * Told of each call-state change that TelephonyCallMonitor sees.
 */
fun interface DetectorConfig {
    fun onCallStateChanged(state: Int)
}
