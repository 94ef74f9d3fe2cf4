// Stand-in: WorkManager's operation, which sdk.TaskScheduler.enqueue answers as sdk.TaskOperation (outside code
// that isn't served under this name): it holds the served androidx.work Operation.
package sdk;

import androidx.work.Operation;

public final class TaskOperation {
  final Operation operation;

  TaskOperation(Operation operation) {
    this.operation = operation;
  }
}
