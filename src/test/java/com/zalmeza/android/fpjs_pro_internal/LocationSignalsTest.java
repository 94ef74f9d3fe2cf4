package com.zalmeza.android.fpjs_pro_internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The location signals: each provider's last real fix, as LocationCollector gathers them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationSignalsTest {

    private static Location fix(String provider, long time, boolean mock) {
        Location location = new Location(provider);
        location.setTime(time);
        location.setMock(mock);
        return location;
    }

    @Test
    public void collectsTheLastRealFixOfEachProvider() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 1234L, false));
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 99L, true));

        Object records = new LocationCollector(application, locationManager).collectRecords();

        assertEquals(Collections.singletonList(new LocationRecord2(LocationManager.GPS_PROVIDER, 1234L)), records);
    }
}
