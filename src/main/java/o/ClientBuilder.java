/*
 * Supplies the client factory that the Api registry calls when a GoogleApiClient connects;
 * buildClient passes the context, looper, settings and both callbacks through to a new zzdz.
 */
package o;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.location.zzdz;

final class ClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(
            Context context,
            Looper looper,
            ClientSettings settings,
            Object options,
            ConnectionCallbacks callbacks,
            OnConnectionFailedListener listener) {
        // The cast throws ClassCastException unless options is NoOptions or null.
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) options;
        return new zzdz(context, looper, settings, callbacks, listener);
    }
}
