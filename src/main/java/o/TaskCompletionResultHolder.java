/*
 * Bridges the result-holder callback interface to a TaskCompletionSource, which must be non-null
 * when the object is built. A failure status becomes an ApiException on the task, while a null
 * failure status is ignored. setResult lets TaskUtil choose between a null result and an
 * ApiException.
 */
package o;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

final class TaskCompletionResultHolder implements BaseImplementation.ResultHolder {
  private final TaskCompletionSource taskCompletionSource;

  public TaskCompletionResultHolder(final TaskCompletionSource source) {
    Preconditions.checkNotNull(source);
    this.taskCompletionSource = source;
  }

  @Override
  public final void setFailedResult(Status status) {
    if(status == null) {
      return;
    }
    this.taskCompletionSource.setException(new ApiException(status));
  }

  @Override
  public final void setResult(Object result) {
    // Any result that is not a Status makes this cast throw ClassCastException.
    Status status = (Status)result;
    TaskCompletionSource source = this.taskCompletionSource;
    TaskUtil.setResultOrApiException(status, null, source);
  }
}
