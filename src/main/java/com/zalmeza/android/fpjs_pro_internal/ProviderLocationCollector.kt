/*
 * Collects the last known location from each provider the location manager lists. It adds a
 * LocationRecord, tagged with the provider name and flags, for each non-null result of
 * createLocationRecord.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location

class ProviderLocationCollector(val owner: AppListSource, val flags: Int, val results: ArrayList<LocationRecord>) : (FetchRequest) -> Unit {
    override fun invoke(request: FetchRequest) {
        val providers = owner.holder.locationManager!!.allProviders
        for (provider in providers.filterNotNull()) {
            // Interruption is checked before and after each lookup, so a cancelled thread stops
            // between providers.
            if (Thread.interrupted()) throw InterruptedException()
            val loc = ResultValues.getValueOrDefault(ResultUtils.rethrowIfInterrupted(ResultConverter.fromKotlinResult(runCatching { owner.holder.locationManager!!.getLastKnownLocation(provider) })), null) as Location?
            val record = AppListSource.createLocationRecord(owner, loc, provider, flags)
            if (Thread.interrupted()) throw InterruptedException()
            if (record != null) {
                results.add(record)
            }
        }
    }
}
