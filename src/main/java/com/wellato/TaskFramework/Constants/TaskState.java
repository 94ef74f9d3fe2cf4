package com.wellato.TaskFramework.Constants;

/**
 * The states of a task's lifecycle.
 */
public enum TaskState {
    NotStarted,
    Started,
    Paused,
    Ended,
    Errored,
    Cancelled
}
