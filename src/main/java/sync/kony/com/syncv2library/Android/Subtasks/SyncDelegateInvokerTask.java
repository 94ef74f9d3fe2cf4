package sync.kony.com.syncv2library.Android.Subtasks;

import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Core.Task;

/**
 * The step between fetching changes and committing them, where the command that the previous
 * step names (Constants.DELEGATE_TASK_COMMAND) is handed on. This engine registers no delegate
 * for any command, so the step hands its whole input on to the committing step.
 */
public class SyncDelegateInvokerTask extends Task {
    @Override
    public void execute() {
        this.outputContext.putAll(this.inputContext);
        setState(TaskState.Ended);
    }
}
