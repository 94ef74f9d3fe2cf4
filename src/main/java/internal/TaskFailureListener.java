/*
 * Completion listener that copies only a failure from one task onto another TaskCompletionSource;
 * a successful task leaves the source untouched.
 */
package internal;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

final class TaskFailureListener implements OnCompleteListener {
  private final TaskCompletionSource source;

  @Override
  public final void onComplete(Task task) {
    int unused = LocationClientImpl.DEFAULT_CODE;
    if (!task.isSuccessful()) {
      // trySetException does nothing if the source is already complete; requireNonNull throws
      // NullPointerException if a failed task reports no exception.
      this.source.trySetException(Objects.requireNonNull(task.getException()));
    }
  }

  TaskFailureListener(TaskCompletionSource source) {
    this.source = source;
  }
}
