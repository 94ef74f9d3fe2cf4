package com.calveria.android.context;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.location.LocationRequest;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Location updates from Google Play services' fused provider.
 */
final class PlayLocationSource implements LocationProvider {
    private static final long INTERVAL_MILLIS = 60_000L;

    private final FusedLocationProviderClient client;
    private final List<LocationCallback2> listeners = new CopyOnWriteArrayList<>();
    private volatile Location lastLocation;
    private final LocationCallback callback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            Location location = result.getLastLocation();
            if (location != null) {
                deliver(location);
            }
        }
    };

    PlayLocationSource(Context context) {
        client = LocationServices.getFusedLocationProviderClient(context);
    }

    private void deliver(Location location) {
        lastLocation = location;
        for (LocationCallback2 listener : listeners) {
            listener.getLocation(location);
        }
    }

    @Override
    public void start() {
        try {
            LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                    INTERVAL_MILLIS).build();
            client.requestLocationUpdates(request, callback, Looper.getMainLooper());
            client.getLastLocation().addOnSuccessListener(location -> {
                if (location != null) {
                    deliver(location);
                }
            });
        } catch (SecurityException e) {
            com.calveria.android.certs.ErrorReporter.getInstance().report(e);
        }
    }

    @Override
    public void stop() {
        client.removeLocationUpdates(callback);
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
}
