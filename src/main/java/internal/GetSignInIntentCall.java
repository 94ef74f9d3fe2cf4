package internal;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GetSignInIntentCall implements RemoteCall {
   public final SignInApiClient apiClient;
   public final GetSignInIntentRequest request;

   public GetSignInIntentCall(SignInApiClient apiClient, GetSignInIntentRequest request) {
      this.apiClient = apiClient;
      this.request = request;
   }

   @Override
   public final void accept(Object client, Object completion) {
      IdentityServiceClient serviceClient = (IdentityServiceClient)client;
      TaskCompletionSource source = (TaskCompletionSource)completion;
      SignInIntentCallback callback = new SignInIntentCallback(this.apiClient, source);
      ((IdentityService)serviceClient.getService()).getSignInIntent(callback, Preconditions.checkNotNull(this.request));
   }
}
