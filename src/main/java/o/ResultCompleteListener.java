/*
 * Turns a finished Task into a Status for a ResultHolder: success gives RESULT_SUCCESS,
 * cancellation RESULT_CANCELED, an ApiException its own status, and any other failure
 * RESULT_INTERNAL_ERROR. Separately, getProcessId keeps a static call counter and a cached pid
 * shared by every caller.
 */
package o;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ResultCompleteListener
  implements OnCompleteListener
{
  public static int companionId;
  public static int lengthOfString;
  private final BaseImplementation.ResultHolder resultHolder;
  
  // Refreshes the cached process id once every 6559615 calls.
  public static int getProcessId()
  {
    // The first call sees counter 0 and fetches the pid; calls 2 through 6559615 return the cache,
    // and call 6559616 refreshes it.
    int i = lengthOfString;
    int j = i % 6559615;
    lengthOfString = i + 1;
    if (j != 0) {
      return companionId;
    }
    companionId = android.os.Process.myPid();
    return companionId;
  }
  
  @Override
  public final void onComplete(Task paramTask)
  {
    BaseImplementation.ResultHolder localResultHolder = resultHolder;
    if (paramTask.isSuccessful())
    {
      localResultHolder.setResult(Status.RESULT_SUCCESS);
      return;
    }
    // Cancellation is tested first because a cancelled task also fails isSuccessful and has no
    // ApiException, so it would otherwise become RESULT_INTERNAL_ERROR.
    if (paramTask.isCanceled())
    {
      localResultHolder.setFailedResult(Status.RESULT_CANCELED);
      return;
    }
    Exception localException = paramTask.getException();
    if ((localException instanceof ApiException))
    {
      localResultHolder.setFailedResult(((ApiException)localException).getStatus());
      return;
    }
    localResultHolder.setFailedResult(Status.RESULT_INTERNAL_ERROR);
  }
  
  ResultCompleteListener(BaseImplementation.ResultHolder paramResultHolder)
  {
    resultHolder = paramResultHolder;
  }
}
