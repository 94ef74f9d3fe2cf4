/*
 * Sends a sign-in intent request to the identity service. accept receives the connected client and
 * a task completion source, wraps the source in a PendingIntentCallback bound to the owning
 * SignInClientImpl, and passes that callback with the request to the service proxy, which
 * completes the task through it.
 */
package internal;

import android.os.RemoteException;
import app.IdentityGmsClient;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GetSignInIntentCall implements RemoteCall {
   public final SignInClientImpl apiClient;
   public final GetSignInIntentRequest request;

   public GetSignInIntentCall(SignInClientImpl apiClient, GetSignInIntentRequest request) {
      this.apiClient = apiClient;
      this.request = request;
   }

   @Override
   public final void accept(Object client, Object completion) throws RemoteException {
      // accept takes untyped arguments, so these casts assume the caller passes an
      // IdentityGmsClient and a TaskCompletionSource; anything else throws ClassCastException.
      IdentityGmsClient serviceClient = (IdentityGmsClient)client;
      TaskCompletionSource source = (TaskCompletionSource)completion;
      PendingIntentCallback callback = new PendingIntentCallback(this.apiClient, source);
      ((o.SignInServiceProxy)serviceClient.getService()).writeItemRequest(callback, Preconditions.checkNotNull(this.request));
   }
}
