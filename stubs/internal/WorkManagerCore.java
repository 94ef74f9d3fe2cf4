// Stand-in for WorkManager's runtime, which the first commit calls internal.WorkManagerCore (outside
// code that isn't served under this name): hands on to the served androidx.work WorkManagerImpl.
package internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import androidx.work.impl.WorkManagerImpl;

public final class WorkManagerCore {
  private final WorkManagerImpl workManager;

  private WorkManagerCore(WorkManagerImpl workManager) {
    this.workManager = workManager;
  }

  public static WorkManagerCore getInstance(Context context) {
    return new WorkManagerCore(WorkManagerImpl.getInstance(context));
  }

  public void setPendingResult(BroadcastReceiver.PendingResult pendingResult) {
    workManager.setReschedulePendingResult(pendingResult);
  }
}
