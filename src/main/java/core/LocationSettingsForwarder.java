/*
 * Forwards each location settings result delivered to zzb, unchanged, into the ResultHolder
 * supplied at construction.
 */
package core;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.LocationSettingsResult;

public final class LocationSettingsForwarder extends o.LocationSettingsCallbackStub {
    /**
     * Set once in the constructor; every result zzb receives is stored here.
     */
    final BaseImplementation.ResultHolder resultHolder;

    public LocationSettingsForwarder(BaseImplementation.ResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void zzb(LocationSettingsResult locationSettingsResult) {
        this.resultHolder.setResult(locationSettingsResult);
    }
}
