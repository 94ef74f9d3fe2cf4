/*
 * Completes the Task of an account-linking token save: when the service reports back,
 * byteArrayToBitmap sets the task's result if the Status succeeded, and otherwise fails the task
 * with an ApiException built from that Status.
 */
package o;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.internal.auth_api.zbr;
import com.google.android.gms.tasks.TaskCompletionSource;

final class SaveAccountLinkingTokenTaskCallback extends zbr {
    /**
     * The caller returns this source's Task; this class only completes it.
     */
    final TaskCompletionSource<SaveAccountLinkingTokenResult> taskSource;

    SaveAccountLinkingTokenTaskCallback(CredentialSavingClient client, TaskCompletionSource<SaveAccountLinkingTokenResult> taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void byteArrayToBitmap(Status status, SaveAccountLinkingTokenResult saveAccountLinkingTokenResult) {
        // On failure the result object is ignored, and the Status alone determines the exception.
        if (status.isSuccess()) {
            this.taskSource.setResult(saveAccountLinkingTokenResult);
        } else {
            this.taskSource.setException(ApiExceptionUtil.fromStatus(status));
        }
    }
}
