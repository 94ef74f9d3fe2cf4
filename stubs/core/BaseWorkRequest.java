// Stand-in: WorkManager's work request and its builder, which core.SimpleWorkRequest extends as
// core.BaseWorkRequest (outside code: the served builder's members are internal to WorkManager). A request
// built here is a served androidx.work WorkRequest, so sdk.WorkManager and the served WorkManager.enqueue
// take it.
package core;

import androidx.work.ListenableWorker;
import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class BaseWorkRequest extends WorkRequest {
  protected BaseWorkRequest(UUID id, WorkSpec workSpec, Set<String> tags) {
    super(id, workSpec, tags);
  }

  public abstract static class Builder<B extends Builder<B, ?>, W extends BaseWorkRequest> {
    private final UUID id = UUID.randomUUID();
    private final WorkSpec workSpec;
    private final Set<String> tags = new HashSet<>();
    private final boolean backoffCriteriaSet = false;

    protected Builder(Class<? extends ListenableWorker> workerClass) {
      workSpec = new WorkSpec(id.toString(), workerClass.getName());
      tags.add(workerClass.getName());
    }

    public final UUID getId() {
      return id;
    }

    public final WorkSpec getWorkSpec() {
      return workSpec;
    }

    public final Set<String> getTags() {
      return tags;
    }

    public final boolean isBackoffCriteriaSet() {
      return backoffCriteriaSet;
    }

    public abstract B getThisObject();

    public abstract W buildInternal();

    public final W build() {
      return buildInternal();
    }
  }
}
