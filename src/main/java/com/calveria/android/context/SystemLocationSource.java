package com.calveria.android.context;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Location updates from the platform's LocationManager, from each enabled provider.
 */
final class SystemLocationSource implements LocationProvider, LocationListener {
    private static final long INTERVAL_MILLIS = 60_000L;

    private final LocationManager manager;
    private final List<LocationCallback2> listeners = new CopyOnWriteArrayList<>();
    private volatile Location lastLocation;

    SystemLocationSource(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void start() {
        try {
            for (String provider : manager.getProviders(true)) {
                manager.requestLocationUpdates(provider, INTERVAL_MILLIS, 0f, this, Looper.getMainLooper());
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (lastLocation == null || known.getTime() > lastLocation.getTime())) {
                    lastLocation = known;
                }
            }
        } catch (SecurityException e) {
            com.calveria.android.certs.ErrorReporter.getInstance().report(e);
        }
    }

    @Override
    public void stop() {
        manager.removeUpdates(this);
    }

    @Override
    public void pause() {
        stop();
    }

    @Override
    public void addListener(LocationCallback2 listener) {
        listeners.add(listener);
    }

    @Override
    public Location getLastLocation() {
        return lastLocation;
    }

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        for (LocationCallback2 listener : listeners) {
            listener.getLocation(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
