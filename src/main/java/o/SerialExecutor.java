/*
 * Runs submitted tasks one at a time on a wrapped executor. execute queues each runnable inside a
 * Task and dispatches it only when no task is active. Each finishing Task dispatches the next one
 * under the shared lock, so tasks run in submission order without overlapping.
 */
package o;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements androidx.work.impl.utils.taskexecutor.SerialExecutor {
	static class Task implements Runnable {
		final Runnable runnable;
		final SerialExecutor owner;

		Task(SerialExecutor serialExecutor0, Runnable runnable0) {
			this.owner = serialExecutor0;
			this.runnable = runnable0;
		}

		@Override
		public void run() {
			try {
				this.runnable.run();
			}
			finally {
				// scheduleNext runs in a finally block, so a task that throws still hands the
				// queue on to the next task.
				Object object0 = this.owner.lock;
				synchronized(object0) {
					this.owner.scheduleNext();
				}
			}
		}
	}

	private Runnable active;
	final Object lock;
	private final ArrayDeque<Task> tasks;
	private final Executor executor;

	public SerialExecutor(Executor executor0) {
		this.lock = new Object();
		this.executor = executor0;
		this.tasks = new ArrayDeque<>();
	}

	@Override
	public void execute(Runnable runnable0) {
		synchronized(this.lock) {
			this.tasks.add(new Task(this, runnable0));
			if(this.active == null) {
				this.scheduleNext();
			}
		}
	}

	/**
	 * Callers must hold lock. When the queue is empty, poll returns null, which clears active so
	 * that the next execute restarts the chain.
	 */
	void scheduleNext() {
		Runnable runnable0 = this.tasks.poll();
		this.active = runnable0;
		if(runnable0 != null) {
			this.executor.execute(this.active);
		}
	}

	@Override  // androidx.work.impl.utils.taskexecutor.SerialExecutor
	public boolean hasPendingTasks() {
		boolean empty;
		synchronized(this.lock) {
			empty = this.tasks.isEmpty();
		}
		return !empty;
	}
}
