/*
 * Sends a save-account-linking-token request to the remote credential-saving service. accept takes
 * the bound client and a TaskCompletionSource, and wraps the source together with the api object
 * in a callback. It then passes that callback and the request to the client's service. The request
 * is null-checked only inside accept, so a null request fails there, not in the constructor.
 */
package o;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceRemoteCall implements RemoteCall {
    public final CredentialSavingApi lookup;
    public final SaveAccountLinkingTokenRequest request;
    @Override
    public final void accept(Object serviceHolder, Object completionSource) {
        CredentialSavingClientImpl client = (CredentialSavingClientImpl) serviceHolder;
        TaskCompletionSource taskSource = (TaskCompletionSource) completionSource;
        SaveAccountLinkingTokenCallback serviceCallback = new SaveAccountLinkingTokenCallback(this.lookup, taskSource);
        CredentialSavingService serviceConnection = (CredentialSavingService) client.getService();
        serviceConnection.saveAccountLinkingToken(serviceCallback, Preconditions.checkNotNull(this.request));
    }
    public ServiceRemoteCall(CredentialSavingApi api, SaveAccountLinkingTokenRequest saveAccountLinkingTokenRequest) {
        this.lookup = api;
        this.request = saveAccountLinkingTokenRequest;
    }
}
