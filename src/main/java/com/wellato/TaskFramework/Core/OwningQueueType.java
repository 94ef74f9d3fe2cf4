package com.wellato.TaskFramework.Core;

/**
 * The TaskQueueManager queue that holds a task.
 */
enum OwningQueueType {
    None,
    Scheduled,
    InProgress,
    Container,
    MarkedForCancel
}
