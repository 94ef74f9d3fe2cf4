package com.calveria.android.memory;

/**
 * Makes the runnable that a TaskExecutor runs on each of its threads.
 */
public interface RunnableFactory {
    Runnable createRunnable();
}
