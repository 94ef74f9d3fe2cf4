package o;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes source with value on success, or with an ApiException built from the status otherwise.
 */
final class ResultTaskCallback
  extends ResultNotifier
{
  final Object value;
  final TaskCompletionSource source;
  
  ResultTaskCallback(Object paramObject, TaskCompletionSource paramTaskCompletionSource)
  {
    value = paramObject;
    source = paramTaskCompletionSource;
  }
  
  @Override
  public final void notifyResult(StatusResult paramStatusResult)
  {
    TaskUtil.setResultOrApiException(paramStatusResult.getStatus(), value, source);
  }
  
  @Override
  public final void onNotifyFailed() {}
}
