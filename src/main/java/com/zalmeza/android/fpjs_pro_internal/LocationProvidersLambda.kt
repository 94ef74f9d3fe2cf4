/*
 * Lists every location provider name the held location manager reports, dropping nulls, and
 * ignores the request. The companion's counter and cached uptime are shared by all callers.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.SystemClock

class LocationProvidersLambda(val locationManagerHolder: LocationCollector) : (FetchRequest) -> List<String> {
    override fun invoke(request: FetchRequest): List<String> {
        val locationManager = locationManagerHolder.locationManager
        return locationManager.allProviders.filterNotNull()
    }

    companion object {
        @JvmField
        var callCount = 0

        @JvmField
        var cachedUptime = 0

        // the uptime is read again only once every 5408779 calls
        @JvmStatic
        fun sampleUptime(): Int {
            val count = callCount
            val remainder = count % 5408779
            callCount = count + 1
            if (remainder != 0) {
                return cachedUptime
            }
            // Uptime in ms is truncated to Int, so it wraps after about 24.8 days.
            cachedUptime = SystemClock.uptimeMillis().toInt()
            return cachedUptime
        }
    }
}
