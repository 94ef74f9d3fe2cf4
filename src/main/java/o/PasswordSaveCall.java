/*
 * Runs a password-save request against a connected Play services client. accept receives the
 * client implementation and the TaskCompletionSource, wraps the source in a PasswordSaveCallback
 * bound to the client, and sends the request, checked to be non-null, to the service.
 */
package o;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PasswordSaveCall implements RemoteCall {
    public final SavePasswordRequest request;
    public final PasswordSaveClient client;

    public PasswordSaveCall(PasswordSaveClient client, SavePasswordRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        PasswordSaveClientImpl clientImpl;
        TaskCompletionSource taskCompletionSource;
        clientImpl = (PasswordSaveClientImpl) obj;
        taskCompletionSource = (TaskCompletionSource) obj2;
        PasswordSaveCallback callback = new PasswordSaveCallback(this.client, taskCompletionSource);
        ((PasswordSaveService) clientImpl.getService()).savePassword(callback, Preconditions.checkNotNull(this.request));
    }
}
