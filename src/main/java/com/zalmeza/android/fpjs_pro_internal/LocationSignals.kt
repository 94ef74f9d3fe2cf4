package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

/*
 * The readers that LocationCollector runs for each location provider, and the record it keeps.
 */

/** A provider's last known location: the provider's name and when it was fixed. */
data class LocationRecord2(val name: String, val timestamp: Long)

/** The last location that the provider knows, or null. */
class LastKnownLocationTask(private val collector: LocationCollector, private val provider: String) : (FetchRequest) -> Location? {
    override fun invoke(request: FetchRequest): Location? = collector.locationManager.getLastKnownLocation(provider)
}

/** Whether the location is a real fix: one that a mock provider gave is not. */
class LocationValidityCheck(private val location: Location) : (FetchRequest) -> Boolean {
    override fun invoke(request: FetchRequest): Boolean = !location.isFromMockProvider
}

/** When the location was fixed, in milliseconds since the epoch. */
class LocationTimeTask(private val location: Location) : (FetchRequest) -> Long {
    override fun invoke(request: FetchRequest): Long = location.time
}
