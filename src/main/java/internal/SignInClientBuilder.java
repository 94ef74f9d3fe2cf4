/*
 * Creates the IdentityGmsClient that GoogleApi connects through: buildClient passes context,
 * looper, client settings and both connection listeners straight to its constructor and casts the
 * Api options to zbu, so non-null options of any other type throw ClassCastException.
 */
package internal;

import android.content.Context;
import android.os.Looper;
import app.IdentityGmsClient;

import com.google.android.gms.auth.api.identity.zbu;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

final class SignInClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        return new IdentityGmsClient(context, looper, (zbu) options, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
