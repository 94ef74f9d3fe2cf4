package com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.subtasks;

import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Core.Task;
import com.wellato.TaskFramework.Core.TaskEvent;
import com.wellato.binarydatamanager.BinaryFileAdapterWithMetadata.constants.Constants;

import java.util.HashMap;

/**
 * Polls an operation's status URL: a StatusCheckerTask at a time, POLLING_RETRY_INTERVAL_MILLISECONDS apart,
 * until one finds the status that the success indicators name or POLLING_RETRY_ATTEMPTS checks have run (the
 * last check raises the timeout).
 */
public class PollingTask extends Task {

    private int iteration;

    @Override
    public void execute() {
        iteration = 0;
        check();
    }

    private void check() {
        iteration++;
        StatusCheckerTask checker = new StatusCheckerTask();
        checker.setInputContext(new HashMap<String, Object>(inputContext));
        checker.getInputContext().put(Constants.CURRENT_ITERATION, iteration);
        checker.subscribeForTaskUpdates(this);
        checker.start();
    }

    @Override
    public void taskEventReceived(TaskEvent event) {
        synchronized (this) {
            if (event.getCurrentTaskState() == TaskState.Ended) {
                outputContext.putAll(event.getOutputContext());
                if (Boolean.TRUE.equals(event.getOutputContext().get(Constants.POLLING_STATUS))
                        || iteration >= Constants.POLLING_RETRY_ATTEMPTS) {
                    setState(TaskState.Ended);
                } else {
                    new Thread(() -> {
                        try {
                            Thread.sleep(Constants.POLLING_RETRY_INTERVAL_MILLISECONDS);
                            check();
                        } catch (Exception e) {
                            raiseError(e);
                        }
                    }).start();
                }
            } else if (event.getCurrentTaskState() == TaskState.Errored) {
                handleTaskError(event.getEventSourceTask());
            }
        }
    }
}
