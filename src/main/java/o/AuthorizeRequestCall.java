/*
 * RemoteCall that, once the framework hands it a connected AuthorizationServiceClient and a
 * TaskCompletionSource, sends the stored AuthorizationRequest to the service with a callback that
 * completes that task.
 */
package o;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AuthorizeRequestCall implements RemoteCall {
    public final AuthorizationClientImpl features;
    public final AuthorizationRequest request;

    @Override
    public final void accept(Object client, Object source) {
        AuthorizationServiceClient serviceClient = (AuthorizationServiceClient) client;
        TaskCompletionSource taskSource = (TaskCompletionSource) source;
        // The callback keeps features and the task source so the service's reply can finish the
        // caller's Task. A null request fails at call time in checkNotNull, not at construction.
        AuthorizationResultCallback callback = new AuthorizationResultCallback(this.features, taskSource);
        ((AuthorizationService) serviceClient.getService()).authorize(callback, Preconditions.checkNotNull(this.request));
    }

    public AuthorizeRequestCall(AuthorizationClientImpl features, AuthorizationRequest authorizationRequest) {
        this.features = features;
        this.request = authorizationRequest;
    }
}
