/*
 * Sends a begin-sign-in request to the identity service: accept casts the connected client's
 * service to the sign-in proxy and hands it the stored request together with a BeginSignInCallback
 * that later completes the caller's task.
 */
package internal;

import android.os.RemoteException;
import app.IdentityGmsClient;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BeginSignInCall implements RemoteCall {
    public final BeginSignInRequest request;
    public final SignInClientImpl client;

    public BeginSignInCall(SignInClientImpl client, BeginSignInRequest request) {
        this.client = client;
        this.request = request;
    }

    /**
     * Runs once the client is connected; a null request throws in checkNotNull before anything
     * reaches the service, and the task source given here is the one the callback completes.
     */
    @Override
    public final void accept(Object gmsClient, Object taskSource) throws RemoteException {
        ((o.SignInServiceProxy) ((IdentityGmsClient) gmsClient).getService()).writeItemRequest(new BeginSignInCallback(this.client, (TaskCompletionSource) taskSource), Preconditions.checkNotNull(this.request));
    }
}
