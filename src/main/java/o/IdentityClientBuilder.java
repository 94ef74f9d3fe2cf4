/*
 * Supplies the client factory for the identity API: buildClient casts the options object to zbh
 * and builds an IdentityClient from it together with the given context, looper, client settings
 * and connection callbacks.
 */
package o;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.identity.zbh;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

final class IdentityClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // Options of any other type fail here with ClassCastException, before a client is created.
        zbh options = (zbh) obj;
        return new IdentityClient(context, looper, options, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
