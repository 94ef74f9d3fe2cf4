package com.wellato.TaskFramework.Core;

import com.wellato.TaskFramework.Constants.TaskState;

/**
 * A container task that runs one task over and over: each time the looped task ends (or errors, when errors
 * count as success) its output is merged into this task's output, and while shouldIterate says so the input for
 * the next round is prepared and the looped task starts again; then this task ends.
 */
public abstract class AbstractLoopingTask extends Task {

    private final Task loopedTask;

    protected AbstractLoopingTask(Task loopedTask) {
        super();
        this.loopedTask = loopedTask;
    }

    /**
     * @return whether to run the looped task again after it reached state
     */
    public boolean shouldIterate(TaskState state) {
        return state == TaskState.Ended || (state == TaskState.Errored && treatErrorAsSuccess());
    }

    /**
     * @return whether an error of the looped task counts as the end of a round
     */
    public boolean treatErrorAsSuccess() {
        return false;
    }

    /**
     * Prepares this task's input context for the next round from the output of the last.
     */
    public void transformInputContextForNextIteration() {
    }

    @Override
    public void execute() {
        loopedTask.subscribeForTaskUpdates(this);
        startRound();
    }

    private void startRound() {
        loopedTask.inputContext.putAll(this.inputContext);
        loopedTask.start();
    }

    @Override
    public void taskEventReceived(TaskEvent taskEvent) {
        synchronized (this) {
            TaskState state = taskEvent.getCurrentTaskState();
            if (taskEvent.getEventSourceTask() != loopedTask || getState() == TaskState.Cancelled
                    || (state != TaskState.Ended && state != TaskState.Errored)) {
                return;
            }
            if (state == TaskState.Errored && !treatErrorAsSuccess()) {
                loopedTask.unsubscribeForTaskUpdates(this);
                handleTaskError(loopedTask);
                return;
            }
            this.outputContext.putAll(loopedTask.outputContext);
            if (shouldIterate(state)) {
                transformInputContextForNextIteration();
                startRound();
            } else {
                loopedTask.unsubscribeForTaskUpdates(this);
                resetAllFlags();
                setState(TaskState.Ended);
            }
        }
    }
}
