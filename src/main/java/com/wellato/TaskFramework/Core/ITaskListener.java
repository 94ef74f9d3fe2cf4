package com.wellato.TaskFramework.Core;

/**
 * Subscribes to a task's updates (Task.subscribeForTaskUpdates): told of each state change.
 */
public interface ITaskListener {
    void taskEventReceived(TaskEvent taskEvent);
}
