package o;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

final class ClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(
            Context context,
            Looper looper,
            ClientSettings settings,
            Object options,
            ConnectionCallbacks callbacks,
            OnConnectionFailedListener listener) {
        Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions) options;
        return new ServiceClient(context, looper, settings, callbacks, listener);
    }
}
