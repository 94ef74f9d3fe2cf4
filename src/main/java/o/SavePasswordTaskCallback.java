/*
 * Completes the Task of a password save: onResult passes the Status and result to TaskUtil, which
 * sets the result when the Status succeeded and otherwise fails the task with an ApiException.
 */
package o;

import com.google.android.gms.auth.api.identity.CredentialSavingClient;
import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class SavePasswordTaskCallback extends SavePasswordCallbackStub {
    /**
     * The caller returns this source's Task; onResult is what completes it.
     */
    final TaskCompletionSource<SavePasswordResult> taskSource;

    SavePasswordTaskCallback(CredentialSavingClient client, TaskCompletionSource<SavePasswordResult> taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status, SavePasswordResult savePasswordResult) {
        TaskUtil.setResultOrApiException(status, savePasswordResult, this.taskSource);
    }
}
