package com.wellato.TaskFramework.Constants;

/**
 * A task with subtasks (or a looping task) is a container; one without is executable. The queue manager runs at
 * most five executable tasks at once.
 */
public enum TaskType {
    Container,
    Executable
}
