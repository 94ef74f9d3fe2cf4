/*
 * Location source with start, stop and pause controls, listener registration and access to the
 * last known location.
 */
package com.calveria.android.context;

import android.location.Location;

public interface LocationProvider
{
    void start();
    void stop();
    void pause();

    void addListener( LocationCallback2 listener );
    Location getLastLocation();
}
