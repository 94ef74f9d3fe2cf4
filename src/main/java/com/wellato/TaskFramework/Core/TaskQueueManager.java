/*
 * Moves tasks from a FIFO scheduled queue into container and in-progress maps keyed by ID, or into
 * a marked-for-cancel map. It records each task's owning queue type so removal knows where to
 * look. Every method locks the single instance, and scheduling tries to start the head of the
 * queue at once.
 */
package com.wellato.TaskFramework.Core;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * <p>
 * This is the singleton class for managing the Task Lifecycle, the queues used
 * in such operation.
 * </p>
 *
 */
final class TaskQueueManager {

	/**
	 * Only the head is ever considered for starting, so the order here is start order.
	 */
	private LinkedList<Task> scheduledQueue = new LinkedList<Task>();
	private HashMap<String, Task> inProgressTasksMap = new HashMap<String, Task>(5);
	private HashMap<String, Task> containerTasksMap = new HashMap<String, Task>();
	private HashMap<String, Task> markedForCancelMap = new HashMap<String, Task>(32);
	

	private TaskQueueManager() {
	}

	static class SingletonHelper {
		/**
		 * Created once, on the first getInstance call, through JVM class initialisation.
		 */
		private static final TaskQueueManager INSTANCE = new TaskQueueManager();

		private SingletonHelper() {
		}
	}

	public static TaskQueueManager getInstance() {

		return SingletonHelper.INSTANCE;

	}

	protected void scheduleTask(Task task) {
		synchronized (this) {
			scheduledQueue.addLast(task);
			task.setOwningQueueType(OwningQueueType.Scheduled);

			moveNextTaskFromScheduledToInProgressQueue();
		}
	}

	protected void moveNextTaskFromScheduledToInProgressQueue() {
		synchronized (this) {
			if (!scheduledQueue.isEmpty()) {
				Task task = scheduledQueue.getFirst();
				switch (task.getTaskType()) {

				case Container:
					task = scheduledQueue.removeFirst();
					containerTasksMap.put(task.getID(), task);
					task.setOwningQueueType(OwningQueueType.Container);
					task.startTaskExecution();

					break;

				case Executable:
					// At most five executable tasks run at once. When the map is full, the head
					// stays and blocks everything behind it, containers included.
					if (inProgressTasksMap.size() < 5) {
						task = scheduledQueue.removeFirst();
						inProgressTasksMap.put(task.getID(), task);
						task.setOwningQueueType(OwningQueueType.InProgress);
						task.startTaskExecution();
					}
					break;

				default:
					break;
				}
			}
		}
	}

	protected void markScheduledTaskForCancellation(Task task) {
		synchronized (this) {
			// Only tasks still waiting in the scheduled queue can be marked.
			if (scheduledQueue.contains(task)) {
				scheduledQueue.remove(task);
				markedForCancelMap.put(task.getID(), task);
				task.setOwningQueueType(OwningQueueType.MarkedForCancel);
			}
		}

	}

	protected void unmarkTaskForCancellation(Task task) {
		synchronized (this) {
			if (markedForCancelMap.containsKey(task.getID())) {
				markedForCancelMap.remove(task.getID());
				// Locks are reentrant, so this nested call is allowed. The task returns at the
				// tail, not at its old place.
				scheduleTask(task);
			}
		}
	}

	protected void removeTaskFromQueueManager(Task task) {

		synchronized (this) {
			switch (task.getOwningQueueType()) {

			case Container:
				containerTasksMap.remove(task.getID());
				break;

			case InProgress:
				inProgressTasksMap.remove(task.getID());
				break;

			case Scheduled:
				scheduledQueue.remove(task);
				break;

			case MarkedForCancel:
				markedForCancelMap.remove(task.getID());
				break;

			default:
				break;

			}

			// Removal does not by itself start another scheduled task.
			task.setOwningQueueType(OwningQueueType.None);
		}
	}


}
