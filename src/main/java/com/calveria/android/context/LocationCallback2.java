/*
 * Callback that receives an android.location.Location passed in by its caller.
 */
package com.calveria.android.context;

import android.location.Location;

public interface LocationCallback2
{
    /** Receives a location. */
    void getLocation( Location location );
}
