/*
 * Gathers one LocationRecord2 for each location provider that has a usable last known location.
 * Each platform access is run through TimeoutRunner2.runWithTimeout: listing providers, reading a
 * provider's last location, checking validity and reading the time. Each result is then unwrapped
 * with ResultValues.getValueOrDefault. A failing step therefore falls back to an empty list, null,
 * false or 0 instead of throwing.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LocationCollector {
    public final Context context;
    public final LocationManager locationManager;

    public LocationCollector(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    public final ArrayList collectRecords() {
        // If listing the providers fails, the loop runs zero times and an empty list is returned.
        Iterable locationProviders = (List) ResultValues.getValueOrDefault(
                TimeoutRunner2.runWithTimeout(0L, new LocationProvidersLambda(this), 7), CollectionsKt.emptyList());
        ArrayList result = new ArrayList<>();

        for (String provider : (Iterable<String>) locationProviders) {
            LocationRecord2 record = createRecord((Location) ResultValues.getValueOrDefault(
                    TimeoutRunner2.runWithTimeout(0L, new LastKnownLocationTask(this, provider), 7), null), provider);
            // A provider with no location, or whose location fails the validity check, adds
            // nothing.
            if (record != null) {
                result.add(record);
            }
        }

        return result;
    }

    /**
     * Returns null for a null location or one judged invalid; otherwise it returns a record of the
     * tag and the location's time.
     */
    public static LocationRecord2 createRecord(Location location, String tag) {
        LocationRecord2 locationRecord = null;
        if (location != null) {
            // A check that fails to run counts as invalid, because the fallback is FALSE.
            if (!(Boolean) ResultValues.getValueOrDefault(
                    TimeoutRunner2.runWithTimeout(0L, new LocationValidityCheck(location), 7), Boolean.FALSE)) {
                location = null;
            }
            if (location != null) {
                // If reading the time fails, the record is still made, with time 0.
                long time = ((Number) ResultValues.getValueOrDefault(
                        TimeoutRunner2.runWithTimeout(0L, new LocationTimeTask(location), 7), Long.valueOf(0L))).longValue();
                locationRecord = new LocationRecord2(tag, time);
            }
        }
        return locationRecord;
    }
}
