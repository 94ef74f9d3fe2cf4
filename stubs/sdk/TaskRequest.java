// Stand-in: WorkManager's work request, which sdk.TaskScheduler enqueues as sdk.TaskRequest (outside code that
// isn't served under this name): a served androidx.work WorkRequest, so the served WorkManager runs it.
package sdk;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;
import java.util.Set;
import java.util.UUID;

public abstract class TaskRequest extends WorkRequest {
  protected TaskRequest(UUID id, WorkSpec workSpec, Set<String> tags) {
    super(id, workSpec, tags);
  }
}
