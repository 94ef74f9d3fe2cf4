/*
 * Carries a value and a TaskCompletionSource into the zzq callback: zzd passes the reported status
 * to TaskUtil.setResultOrApiException, which completes the source with the value on success or an
 * ApiException from the status otherwise.
 */
package o;

import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzl;
import com.google.android.gms.internal.location.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

final class ResultTaskCallback
  extends zzq
{
  final Object value;
  final TaskCompletionSource source;
  
  ResultTaskCallback(Object paramObject, TaskCompletionSource paramTaskCompletionSource)
  {
    value = paramObject;
    source = paramTaskCompletionSource;
  }
  
  @Override
  public final void zzd(zzl paramStatusResult)
  {
    TaskUtil.setResultOrApiException(paramStatusResult.getStatus(), value, source);
  }
  
  @Override
  public final void zze() {}
}
