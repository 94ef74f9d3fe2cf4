/*
 * Models a task that is either an executable unit or a container of up to 50 subtasks linked by a
 * dependency matrix, and drives their execution. start() resets state, validates input and hands
 * the task to TaskQueueManager, and the queue calls startTaskExecution() to run execute() on a new
 * thread. Subtasks with no prerequisites start first; each subtask reports Ended or Errored back
 * through taskEventReceived, which sets a bit in taskBitMap, merges its output and starts
 * dependents whose prerequisites are all done. Every setState call notifies subscribed listeners
 * on separate threads, and terminal states also release the task from the queue manager.
 * Structural edits (subtasks, dependencies) are allowed only while the task is NotStarted or
 * Ended.
 */
package com.wellato.TaskFramework.Core;

import com.wellato.TaskFramework.Constants.TaskState;
import com.wellato.TaskFramework.Constants.TaskType;
import com.wellato.TaskFramework.Exceptions.CyclicDependencyException;
import com.wellato.TaskFramework.Exceptions.CyclicParentChildHierarchyException;
import com.wellato.TaskFramework.Exceptions.InvalidDependencyException;
import com.wellato.TaskFramework.Exceptions.InvalidSubtaskException;
import com.wellato.TaskFramework.Exceptions.InvalidTaskInputException;
import com.wellato.TaskFramework.Exceptions.TaskAlreadyStartedException;
import com.wellato.TaskFramework.Exceptions.TaskCancellationInProgressException;
import com.wellato.TaskFramework.Exceptions.TaskCancelledCannotStartException;
import com.wellato.TaskFramework.Exceptions.TaskCannotCancelException;
import com.wellato.TaskFramework.Exceptions.TaskException;
import com.wellato.TaskFramework.Exceptions.TooManySubTasksException;
import com.wellato.TaskFramework.Utils.TaskUtils;
import com.wellato.TaskFramework.jama.DependencyMatrix;
import com.wellato.sdkcommons.Exceptions.BaseException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import decoder.ShuffleMode;
import decoder.lookup;

/**
 * A task is also a listener so that a container can subscribe to its own subtasks and react when
 * they end or fail.
 */
public class Task implements ITaskListener {

    private String ID;
    private String name;
    private TaskState state;
    /**
     * Set only for the span of a cancel() call, so a second cancel() arriving in that window
     * throws instead of marking the tree twice.
     */
    protected boolean isCancelInProgress;
    /**
     * Public and mutable; parents write into a child's map directly before starting it, and
     * prerequisites' outputs are layered over it.
     */
    public ConcurrentHashMap<String, Object> inputContext;
    protected final ConcurrentHashMap<String, Object> outputContext;
    protected ConcurrentHashMap<String, Object> errorContext;
    /**
     * Unmodifiable views over the live output and error maps: callers see later updates but cannot
     * modify them.
     */
    private Map<String, Object> immutableOutputContext;
    private Map<String, Object> immutableErrorContext;
    /**
     * Position in this list is the node index used by dependencyMatrix and by the bits of
     * taskBitMap, so both depend on list order staying stable.
     */
    private List<Task> subTasks;
    private List<Task> immutableSubtasks;
    private LinkedHashSet<ITaskListener> listeners;
    /**
     * Starts at the 50-subtask cap used to size the initial matrix, and is set to the real subtask
     * count when start() runs.
     */
    private int numberOfSubTasks;
    protected DependencyMatrix dependencyMatrix;
    /**
     * Bit i is set once subtask i has ended; areAllSubtasksDone compares it against a mask of all
     * low bits.
     */
    protected Long taskBitMap;
    /**
     * Set when this task is added to a container and cleared when it is removed; a non-null parent
     * blocks adding the task to another container.
     */
    private Task parentTask;
    private OwningQueueType owningQueueType;
    /**
     * Milliseconds at construction; used only as the hash code.
     */
    private long taskCreationTime;

    /**
     * Two tasks are equal when their IDs match, so subTasks.contains and indexOf work by ID rather
     * than by identity.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Task) {
            Task task = (Task) obj;
            return this.getID().equals(task.getID());
        }
        return false;
    }

    /**
     * Truncates the creation time to an int; equal IDs normally mean the same object, so the same
     * creation time.
     */
    @Override
    public final int hashCode() {
        return (int) taskCreationTime;
    }

    /**
     * Builds a decoded prefix followed by the name, the ID and a closing " >".
     */
    @Override
    public String toString() {
        final int[] mask =  new int[] {};
        final int start = 8;
        final Object[] extracted = new Object[1];
        decryptString(mask, start, extracted);
        return ((String)extracted[0]).intern() + this.name + "" + this.ID + " >";
    }

    public final String getID() {
        return this.ID;
    }

    private final void setID(String ID) {
        this.ID = ID;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Rejects null, empty or whitespace-only names with a NullPointerException carrying a decoded
     * message.
     */
    private final void setName(String name) {
        if (null == name || name.trim().isEmpty()) {
            final int[] mask =  new int[] {};
            final int start = 56;
            final Object[] extracted = new Object[1];
            decryptString(mask, start, extracted);
            String errMsg = ((String)extracted[0]).intern();
            throw new NullPointerException(errMsg);
        }
        this.name = name;
    }

    protected final void setOwningQueueType(OwningQueueType owningQueueType) {
        this.owningQueueType = owningQueueType;
    }

    protected final OwningQueueType getOwningQueueType() {
        return this.owningQueueType;
    }

    public final ConcurrentHashMap<String, Object> getInputContext() {
        return this.inputContext;
    }

    /**
     * Replaces the input map's contents in place rather than swapping the reference, so holders of
     * getInputContext() keep a live view; a null argument fails in putAll after clear has already
     * emptied the map.
     */
    public final void setInputContext(Map<String, Object> inputContext) {
        this.inputContext.clear();
        this.inputContext.putAll(inputContext);
    }

    public final Map<String, Object> getOutputContext() {
        return this.immutableOutputContext;
    }

    public final Map<String, Object> getErrorContext() {
        return this.immutableErrorContext;
    }

    public final List<Task> getSubTasks() {
        return this.immutableSubtasks;
    }

    public final Task getParentTask() {
        return this.parentTask;
    }

    /**
     * Any task holding at least one subtask, or any looping task, counts as a container; only a
     * task with neither is executable.
     */
    public final TaskType getTaskType() {
        if (this.subTasks.size() > 0 || this instanceof AbstractLoopingTask) {
            return TaskType.Container;
        } else {
            //No sub-tasks and its not a looping task.
            return TaskType.Executable;
        }
    }

    public final TaskState getState() {
        return (this.state);
    }

    /**
     * Entering Cancelled, Errored or Ended frees this task's slot in the queue manager and lets
     * the next scheduled task run, before listeners hear of the change with both old and new
     * state.
     */
    public final void setState(TaskState state) {
        TaskState previousState = this.getState();
        this.state = state;

        if (state == TaskState.Cancelled || this.state == TaskState.Errored || this.state == TaskState.Ended) {
            TaskQueueManager.getInstance().removeTaskFromQueueManager(this);
            TaskQueueManager.getInstance().moveNextTaskFromScheduledToInProgressQueue();
        }
        taskStateUpdated(previousState, this.state);

    }
    
    private static final byte[] encodedBytes = new byte[] {};
    
    private static int[] encodedInts =  new int[] {};

    
    /**
     * Fills out[0] with a string of len chars from an int array, using a key schedule taken from
     * encodedInts after each key is passed through a method resolved by reflection. Input ints are
     * consumed two at a time as four chars, mixed for 16 rounds with the key words, swapped, XORed
     * with keys 16 and 17 and written back as four chars, so the output buffer holds two chars per
     * input int. Any failure, including a reflective call's wrapped cause, is rethrown unchecked.
     */
    private static void decryptString(final int[] enc, final int len,
            final Object[] out) {
        try {
            ShuffleMode engine = new ShuffleMode();
            char[] block = new char[4];
            char[] decoded = new char[enc.length * 2];
            // The length of this first transformed key array fixes how many keys are copied into
            // rawKeys.
            int[] keys = encodedInts;
            if (keys != null) {
                int[] transformedKeys = new int[keys.length];
                for (int k = 0; k < keys.length; k++) {
                    int transformed;
                    try {
                        Object[] args = {keys[k]};
                        // The method is fetched from a cache by number and only resolved on a
                        // miss; it is invoked statically on one int key.
                        Object method = lookup.findCachedMethod(-149310921);
                        if (method == null) {
                            method = lookup.resolveMethod((char) 28521, 4943, 13, -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        transformed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invocation wraps the real failure, so the cause is thrown
                        // when present to surface the original exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformedKeys[k] = transformed;
                }
                keys = transformedKeys;
            }
            int keyCount = keys.length;
            int[] rawKeys = new int[keyCount];
            int[] sourceKeys = encodedInts;
            if (sourceKeys != null) {
                int[] transformedKeys = new int[sourceKeys.length];
                for (int k = 0; k < sourceKeys.length; k++) {
                    int transformed;
                    try {
                        Object[] args = {sourceKeys[k]};
                        Object method = lookup.findCachedMethod(-149310921);
                        if (method == null) {
                            method = lookup.resolveMethod((char) 28521, 4943, 13, -447711579, false, "",
                                    new Class[]{int.class});
                        }
                        transformed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformedKeys[k] = transformed;
                }
                sourceKeys = transformedKeys;
            }
            System.arraycopy(sourceKeys, 0, rawKeys, 0, keyCount);
            engine.shuffleIndex = 0;
            // enc must hold an even number of ints, because each pass reads the pair at
            // shuffleIndex and shuffleIndex + 1.
            while (engine.shuffleIndex < enc.length) {
                block[0] = (char) (enc[engine.shuffleIndex] >> 16);
                block[1] = (char) enc[engine.shuffleIndex];
                block[2] = (char) (enc[engine.shuffleIndex + 1] >> 16);
                block[3] = (char) enc[engine.shuffleIndex + 1];
                engine.shuffleDepth = (block[0] << 16) + block[1];
                engine.shuffleEnd = (block[2] << 16) + block[3];
                // The key array is reshaped in place before the rounds and again after them for
                // each block.
                ShuffleMode.expandKey(rawKeys);
                for (int j = 0; j < 16; j++) {
                    engine.shuffleDepth ^= rawKeys[j];
                    int mixedLeft = ShuffleMode.mixBits(engine.shuffleDepth);
                    int mixed;
                    try {
                        Object[] args = {engine, mixedLeft, engine, engine};
                        Object method = lookup.findCachedMethod(-1558170556);
                        if (method == null) {
                            method = lookup.resolveMethod((char) 28521, 4943, 13, -1318457130, false, "",
                                    new Class[]{Object.class, int.class, Object.class, Object.class});
                        }
                        mixed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    engine.shuffleDepth = engine.shuffleEnd;
                    engine.shuffleEnd = mixed;
                }
                // Undoes the last round's swap before the final key whitening with keys 16 and 17.
                int swap = engine.shuffleDepth;
                engine.shuffleDepth = engine.shuffleEnd;
                engine.shuffleEnd = swap;
                engine.shuffleEnd ^= rawKeys[16];
                engine.shuffleDepth ^= rawKeys[17];
                block[0] = (char) (engine.shuffleDepth >>> 16);
                block[1] = (char) engine.shuffleDepth;
                block[2] = (char) (engine.shuffleEnd >>> 16);
                block[3] = (char) engine.shuffleEnd;
                ShuffleMode.expandKey(rawKeys);
                decoded[engine.shuffleIndex * 2] = block[0];
                decoded[engine.shuffleIndex * 2 + 1] = block[1];
                decoded[engine.shuffleIndex * 2 + 2] = block[2];
                decoded[engine.shuffleIndex * 2 + 3] = block[3];
                // Advances the engine to the next block.
                try {
                    Object[] args = {engine, engine};
                    Object method = lookup.findCachedMethod(2004805849);
                    if (method == null) {
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = lookup.resolveMethod((char) 58933, 3585, 9, 1698114635, false,
                                buildDecodedString(zero, minusOne, (byte) (minusOne + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first len chars are kept, so len must not exceed twice the length of enc.
            out[0] = new String(decoded, 0, len);
        } catch (Throwable toThrow) {
            throw rethrowUnchecked(toThrow);
        }
    }

    
    /**
     * Produces a string whose byte length is 1 minus four times size, starting from a value
     * derived from seed and adding successive encodedBytes entries after index offset + 4. When
     * encodedBytes is null the start value is taken from the index and end instead.
     */
    private static String buildDecodedString(final short size, final byte offset, final byte seed) {
        int index = offset + 4;
        byte[] source = encodedBytes;
        int scaledSize = size * 4;
        int value = seed * 4 + 121;
        byte[] target = new byte[1 - scaledSize];
        int last = 0 - scaledSize;
        int idx = -1;
        if (source == null) {
            value = index + last;
        }
        while (true) {
            idx++;
            target[idx] = (byte) value;
            if (idx == last) {
                return new String(target, 0);
            }
            index++;
            value += source[index];
        }
    }

    
    /**
     * Lets checked exceptions pass through methods that do not declare them: T is inferred as an
     * unchecked type at the call site, and the RuntimeException return type lets callers write
     * "throw rethrowUnchecked(...)" so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable toThrow) throws T {
        throw (T) toThrow;
    }
    
    /**
     * Gives an unnamed task a decoded prefix plus a fresh unique ID as its name; the task's own ID
     * is a separate unique ID.
     */
    public Task()
    {
        this(decryptDefaultPrefix() + TaskUtils.generateUniqueID());
    }
    
    private static String decryptDefaultPrefix() {
        final int[] mask =  new int[] {};
        final int start = 5 - 0 - 0;
        final Object[] extracted = new Object[1];
        decryptString(mask, start, extracted);
        return ((String)extracted[0]).intern();
    }

    /**
     * The error context is seeded with a list under a decoded key because raiseError and
     * linkChildErrorsToParentTaskErrors fetch and append to that list without a null check.
     */
    public Task(final String taskName) {
        this.setID(TaskUtils.generateUniqueID());
        this.setName(taskName);
        this.state = TaskState.NotStarted;
        this.inputContext = new ConcurrentHashMap<>(32);
        this.outputContext = new ConcurrentHashMap<>(32);
        this.errorContext = new ConcurrentHashMap<>(32);
        
        final int[] mask =  new int[] {};
        final int start = 9 + 1 + 2;
        final Object[] extracted = new Object[1];
        decryptString(mask, start, extracted);
        this.errorContext.put(((String)extracted[0]).intern(), new ArrayList<Throwable>(32));
        this.immutableOutputContext = Collections.unmodifiableMap(this.outputContext);
        this.immutableErrorContext = Collections.unmodifiableMap(this.errorContext);
        this.subTasks = new ArrayList<>(32);
        this.immutableSubtasks = Collections.unmodifiableList(this.subTasks);
        this.listeners = new LinkedHashSet<>(32);
        // The matrix is created for the maximum of 50 subtasks and shrunk to the real count in
        // start().
        this.numberOfSubTasks = 50;
        this.dependencyMatrix = new DependencyMatrix(this.numberOfSubTasks);
        this.taskBitMap = 0L;
        this.parentTask = null;
        this.owningQueueType = OwningQueueType.None;
        this.resetAllFlags();
        this.taskCreationTime = System.currentTimeMillis();
    }

    protected final void resetAllFlags() {
        this.isCancelInProgress = false;
    }

    private final void taskStateUpdated(TaskState previousState, TaskState currentState) {
        sendNotificationToSubscribers(previousState, currentState);
    }

    /**
     * Sends an event whose previous and current states are the same, signalling a context change
     * rather than a state transition.
     */
    public final void taskContextUpdated() {
        sendNotificationToSubscribers(this.getState(), this.getState());
    }

    /**
     * Builds one event holding the live input, output and error maps under decoded keys, and hands
     * it to every listener on its own new thread, so listeners run concurrently in no fixed order
     * and the caller never blocks on them. Holding the listeners lock while spawning keeps the set
     * from changing mid-iteration.
     */
    private final void sendNotificationToSubscribers(TaskState previousState, TaskState currentState) {
        synchronized (this.listeners) {
            if (this.listeners != null && this.listeners.size() > 0) {
                HashMap<String, ConcurrentHashMap<String, Object>> contexts = new HashMap<>(4);
                final int[] mask =  new int[] {};
                final int start = 0 + 0 + 12;
                final Object[] extracted = new Object[1];
                decryptString(mask, start, extracted);
                contexts.put(((String)extracted[0]).intern(), this.inputContext);
                
                final int[] mask17 =  new int[] {};
                final int start27 = 0 + 1 + 12;
                final Object[] extracted46 = new Object[1];
                decryptString(mask17, start27, extracted46);
                contexts.put(((String)extracted46[0]).intern(), this.outputContext);
                
                final int[] mask323 =  new int[] {};
                final int start7 = 12;
                final Object[] extracted8 = new Object[1];
                decryptString(mask323, start7, extracted8);
                contexts.put(((String)extracted8[0]).intern(), this.errorContext);
                
                final TaskEvent taskEvent = new TaskEvent(this, previousState, currentState, contexts);
                for (final ITaskListener currentListener : this.listeners) {

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            currentListener.taskEventReceived(taskEvent);
                        }
                    }).start();
                }
            }
        }
    }

    public final void subscribeForTaskUpdates(ITaskListener listener) {
        synchronized (this.listeners) {
            this.listeners.add(listener);
        }
    }

    public final void unsubscribeForTaskUpdates(ITaskListener listener) {
        synchronized (this.listeners) {
            this.listeners.remove(listener);
        }
    }

    public final void unsubscribeAll() {
        synchronized (this.listeners) {
            this.listeners.clear();
        }
    }

    /**
     * Checks run in order: the 50-subtask cap, the state check, a silent return for a task already
     * present, refusal of a task that already has a parent, and refusal of any task sharing an
     * ancestor with this one. Because the cap is checked first, re-adding an existing subtask to a
     * full container still throws.
     */
    public final void addSubTask(Task task) {
        try {
            if (subTasks.size() >= 50) {
                throw new TooManySubTasksException();
            }

            if (false == this.canStartTask()) {
                throw new TaskAlreadyStartedException();
            }

            if (subTasks.contains(task)) {
                return;
            }

            if (task.getParentTask() != null) {
                throw new InvalidSubtaskException();
            }

            if (TaskUtils.haveCommonAncestorTask(this, task)) {
                throw new CyclicParentChildHierarchyException();
            }
            subTasks.add(task);
            task.parentTask = this;
        } catch (Throwable toThrow) {
            throw rethrowUnchecked(toThrow);
        }
    }

    /**
     * The cap counts every task in the list, including ones already present that will be skipped.
     * Tasks earlier in the list stay added if a later one throws.
     */
    public final void addSubTasks(List<Task> tasks) {
        try {
            if (subTasks.size() + tasks.size() > 50) {
                throw new TooManySubTasksException();
            }
            if (false == this.canStartTask()) {
                throw new TaskAlreadyStartedException();
            }
            for (Task task : tasks) {

                if (subTasks.contains(task)) {
                    continue;
                }
                if (task.getParentTask() != null) {
                    throw new InvalidSubtaskException();
                }
                if (TaskUtils.haveCommonAncestorTask(this, task)) {
                    throw new CyclicParentChildHierarchyException();
                }
                subTasks.add(task);
                task.parentTask = this;
            }
        } catch (Throwable toThrow) {
            throw rethrowUnchecked(toThrow);
        }
    }

    /**
     * Dependencies are cleared using the subtask's index before it leaves the list, since
     * afterwards indexOf could no longer find it.
     */
    public final void removeSubTask(Task task) {
        try {
            if (false == this.canStartTask()) {
                throw new TaskAlreadyStartedException();
            }
            deleteRelatedTaskDependencies(task);
            subTasks.remove(task);
            task.parentTask = null;
        } catch (Throwable toThrow) {
            throw rethrowUnchecked(toThrow);
        }
    }

    /**
     * Each task's dependencies are removed at its current index while all tasks are still in the
     * list, and only then are they all removed together.
     */
    public final void removeSubTasks(List<Task> tasks) {
        try {
            if (false == this.canStartTask()) {
                throw new TaskAlreadyStartedException();
            }
            for (Task task : tasks) {
                deleteRelatedTaskDependencies(task);
                task.parentTask = null;
            }
            subTasks.removeAll(tasks);
        } catch (Throwable toThrow) {
            throw rethrowUnchecked(toThrow);
        }
    }

    private final void deleteRelatedTaskDependencies(Task task) {
        this.dependencyMatrix.removeAllDependenciesForTask(this.subTasks.indexOf(task));
    }

    /**
     * Both tasks become subtasks if they are not already, so their indices exist in the matrix.
     * For example, with two existing subtasks and two new tasks, the predecessor gets index 2 and
     * the successor index 3. A task depending on itself is rejected, and an edge that creates a
     * cycle is rolled back before CyclicDependencyException is thrown, so the matrix stays
     * acyclic.
     */
    public final void addDependencyBetween(Task predecessor, Task successor) {
        try {
            //If cyclic dependency found then remove it and throw exception
            if (this.canStartTask()) {
                int predecessorIndex = addSubtaskIfNotPresent(predecessor);
                int successorIndex = addSubtaskIfNotPresent(successor);
                if (predecessorIndex == successorIndex) {
                    throw new CyclicDependencyException();
                }
                if (null == this.dependencyMatrix) {
                    this.dependencyMatrix = new DependencyMatrix(50);
                }
                this.dependencyMatrix.addDependency(predecessorIndex, successorIndex);
                if (TaskUtils.isCyclic(this.dependencyMatrix)) {
                    this.dependencyMatrix.removeDependency(predecessorIndex, successorIndex);
                    throw new CyclicDependencyException();
                }

            } else {
                throw new TaskAlreadyStartedException();
            }
        } catch (Throwable toThrow) {
            throw rethrowUnchecked(toThrow);
        }
    }

    /**
     * The index is read as the list size before the add, which is where addSubTask appends;
     * addSubTask may still throw, for example at the 50-subtask cap.
     */
    private final int addSubtaskIfNotPresent(Task child) {
        int childIndex = this.subTasks.indexOf(child);
        if (childIndex < 0) {
            childIndex = this.subTasks.size();
            this.addSubTask(child);

        }
        return childIndex;
    }

    /**
     * Both tasks must already be subtasks; an unknown task is reported as an invalid dependency
     * rather than ignored.
     */
    public final void removeDependencyBetween(Task predecessor, Task successor) {
        try {
            if (this.canStartTask()) {
                int predecessorIndex = this.subTasks.indexOf(predecessor);
                if (predecessorIndex < 0) {
                    throw new InvalidDependencyException();
                }
                int successorIndex = this.subTasks.indexOf(successor);
                if (successorIndex < 0) {
                    throw new InvalidDependencyException();
                }
                this.dependencyMatrix.removeDependency(predecessorIndex, successorIndex);
            } else {
                throw new TaskAlreadyStartedException();
            }
        } catch (Throwable toThrow) {
            throw rethrowUnchecked(toThrow);
        }
    }

    public final void removeAllDependencies() throws TaskAlreadyStartedException {
        if (this.canStartTask()) {
            this.dependencyMatrix.clearAllDependencies();
        } else {
            throw new TaskAlreadyStartedException();
        }
    }

    /**
     * Events from a subtask are handled one at a time under the task's monitor, because listener
     * threads may deliver several ends at once. Once this task is cancelled, events are ignored.
     */
    @Override
    public void taskEventReceived(TaskEvent taskEvent) {
        synchronized (this) {
            if (this.state != TaskState.Cancelled) {
                if (taskEvent.getCurrentTaskState() == TaskState.Ended) {
                    this.handleTaskEnded(taskEvent.getEventSourceTask());
                } else if (taskEvent.getCurrentTaskState() == TaskState.Errored) {
                    this.handleTaskError(taskEvent.getEventSourceTask());
                }
            }
        }
    }

    /**
     * Events from tasks that are not subtasks are ignored. The ended subtask's bit is set and its
     * output merged before dependents are checked, so a dependent whose last prerequisite just
     * finished can start and sees that output. The all-done check only runs on the branch with no
     * dependents.
     */
    protected final void handleTaskEnded(Task endedTask) {
        int endedTaskIndex = this.subTasks.indexOf(endedTask);
        if (endedTaskIndex >= 0) {
            this.setSubtaskFinished(endedTaskIndex);
            endedTask.unsubscribeForTaskUpdates(this);
            List<Integer> dependentNodes = TaskUtils.getDependentNodeIndices(endedTaskIndex, this.dependencyMatrix);
            this.mergeOutputToParentTaskOutput(endedTask);

            if (dependentNodes.size() > 0) {
                this.handleAllDependentTasks(endedTask, dependentNodes);
            } else if (this.areAllSubtasksDone() == true) {
                this.resetAllFlags();
                this.setState(TaskState.Ended);
            }
        }
    }

    /**
     * A dependent starts only when every prerequisite bit is set; otherwise it waits for a later
     * prerequisite's end event to try again.
     */
    private final void handleAllDependentTasks(Task endedTask, List<Integer> dependentNodes) {
        for (int dependentNodeIndex : dependentNodes) {
            List<Integer> preRequisiteNodes = TaskUtils.getPreRequisiteNodes(dependentNodeIndex, this.dependencyMatrix);
            if (this.canStartDependentTask(dependentNodeIndex, preRequisiteNodes)) {

                ConcurrentHashMap<String, Object> inputForDependentTask = this.prepareInputForTaskIndex(dependentNodeIndex, preRequisiteNodes);
                this.startOffTask(dependentNodeIndex, inputForDependentTask);
            }
        }
    }

    /**
     * Compares the bitmap with a mask of the lowest n bits set. For example, three subtasks give
     * 2^3 - 1 = 7, so all are done when the bitmap is binary 111.
     */
    private final boolean areAllSubtasksDone() {
        return ((Math.pow(2, this.subTasks.size()) - 1) == this.taskBitMap) ? true : false;
    }

    private final void setSubtaskFinished(int endedTaskIndex) {
        this.taskBitMap = TaskUtils.setBit(this.taskBitMap, endedTaskIndex);
    }

    private final boolean isSubTaskCompleted(int endedTaskIndex) {
        return TaskUtils.isBitSet(this.taskBitMap, endedTaskIndex);
    }

    /**
     * Stops at the first prerequisite not yet completed; an empty prerequisite list counts as
     * startable.
     */
    private final boolean canStartDependentTask(int dependentNodeIndex, List<Integer> preRequisiteNodes) {
        boolean canStartTask = true;
        Iterator<Integer> iterator = preRequisiteNodes.iterator();
        while (iterator.hasNext()) {
            int nodeIndex = iterator.next().intValue();
            if (isSubTaskCompleted(nodeIndex)) {
                canStartTask = canStartTask && true;
            } else {
                canStartTask = canStartTask && false;
                break;
            }
        }
        return canStartTask;
    }

    /**
     * Starts from a copy of this task's input and layers each prerequisite's output over it in
     * list order, so for a duplicate key the later prerequisite's value wins.
     */
    private final ConcurrentHashMap<String, Object> prepareInputForTaskIndex(int taskIndex, List<Integer> preRequisiteNodes) {
        ConcurrentHashMap<String, Object> preparedInputContext = new ConcurrentHashMap<>(this.inputContext);
        Iterator<Integer> iterator = preRequisiteNodes.iterator();
        while (iterator.hasNext()) {
            int nodeIndex = iterator.next().intValue();
            preparedInputContext.putAll(this.subTasks.get(nodeIndex).outputContext);
        }
        return preparedInputContext;
    }

    /**
     * A child's output value overwrites any value the parent already holds under the same key.
     */
    private final void mergeOutputToParentTaskOutput(Task endedTask) {
        Enumeration<String> outputContextEnumeration = endedTask.outputContext.keys();
        while (outputContextEnumeration.hasMoreElements()) {
            String key = outputContextEnumeration.nextElement();
            this.outputContext.put(key, endedTask.outputContext.get(key));
        }
    }

    /**
     * Child errors and partial output are copied up before the Errored state change, so listeners
     * notified by setState already see them.
     */
    protected final void handleTaskError(Task task) {
        linkChildErrorsToParentTaskErrors(task, this);
        this.mergeOutputToParentTaskOutput(task);
        this.setState(TaskState.Errored);
    }

    /**
     * Appends the source's error list to the target's list stored under the shared decoded key,
     * then stores that same list back under the key.
     */
    protected final static void linkChildErrorsToParentTaskErrors(final Task sourceTask, final Task targetTask) {

        final int[] mask =  new int[] {};
        final int start = 0 + 0 + 12;
        final Object[] extracted = new Object[1];
        decryptString(mask, start, extracted);
        List<Object> childError = (List<Object>) sourceTask.errorContext.get(((String)extracted[0]).intern());
        
        final int[] mask508 =  new int[] {};
        final int start298 = 12 + 0;
        final Object[] extracted914 = new Object[1];
        decryptString(mask508, start298, extracted914);
        List<Object> subList = (List<Object>) targetTask.errorContext.get(((String)extracted914[0]).intern());
        subList.addAll(childError);
        
        final int[] mask394 =  new int[] {};
        final int start162 = 12 + 0;
        final Object[] extracted959 = new Object[1];
        decryptString(mask394, start162, extracted959);
        targetTask.errorContext.put(((String)extracted959[0]).intern(), subList);
    }

    /**
     * Structural changes and restarts are allowed only before a run or after a successful end.
     */
    private final boolean canStartTask() {
        return (this.state == TaskState.NotStarted || this.state == TaskState.Ended) ? true : false;
    }

    /**
     * Returns false only for the three terminal states Ended, Errored and Cancelled.
     */
    protected static boolean isCurrentTaskInCancellableState(Task task) {
		return ((task.state == TaskState.Ended || task.state == TaskState.Errored || task.state == TaskState.Cancelled) ? false : true);
    }

    /**
     * NotStarted tasks and non-terminal states other than Started, such as Paused, are
     * cancellable. A started executable is not. A started container is cancellable unless one of
     * its started container subtasks is itself not cancellable, which the check follows down the
     * tree.
     */
    protected boolean isCancellable() {
        boolean isCancellable = true;
        if (this.state == TaskState.NotStarted) {
            isCancellable = isCancellable && true;
        } else if (isCurrentTaskInCancellableState(this) == true) {
            if (this.state == TaskState.Started) {
                if (this.getTaskType() != TaskType.Executable) {
                    for (Task subTask : this.subTasks) {
                        if (subTask.state != TaskState.Started) {
                            isCancellable = isCancellable && true;
                        } else if (subTask.getTaskType() != TaskType.Container) {
                            //Sub-task is an executable that has already started.
                            isCancellable = isCancellable && true;
                        } else if (subTask.isCancellable() == true) {
                            //Sub-task is a container.
                            isCancellable = isCancellable && true;
                        } else {
                            //One of the underlying sub-tasks cannot be cancelled.
                            isCancellable = isCancellable && false;
                            break;
                        }
                    }
                } else {
                    //Current task is executable and already running and hence not cancellable.
                    isCancellable = isCancellable && false;
                }
            } else {
                isCancellable = isCancellable && true;
            }
        } else {
            isCancellable = isCancellable && false;
        }
        return isCancellable;
    }

    /**
     * Wraps the validation failure in a TaskException with code 2100 and a decoded message, then
     * raises it, which ends in the Errored state.
     */
    protected final void handleInvalidInput(BaseException exception) {

        final int[] mask =  new int[] {};
        final int start = 10;
        final Object[] extracted = new Object[1];
        decryptString(mask, start, extracted);
        raiseError(new TaskException(this.getName(), this.getID(), 2100, ((String)extracted[0]).intern(), exception));
    }

    /**
     * Appending to the existing list keeps earlier errors; the state change afterwards notifies
     * listeners and frees the queue slot.
     */
    public final void raiseError(Throwable throwable) {
        final int[] mask =  new int[] {};
        final int start = 0 + 0 + 12;
        final Object[] extracted = new Object[1];
        decryptString(mask, start, extracted);
        List<Object> subList = (List<Object>) this.errorContext.get(((String)extracted[0]).intern());
        subList.add(throwable);
        
        final int[] mask456 =  new int[] {};
        final int start657 = 12;
        final Object[] extracted226 = new Object[1];
        decryptString(mask456, start657, extracted226);
        this.errorContext.put(((String)extracted226[0]).intern(), subList);
        this.setState(TaskState.Errored);
    }

    /**
     * Clearing the error map removes the seeded error list, so a fresh one is put back for
     * raiseError to use; the bitmap is reset so completion counting starts over.
     */
    private final void clearContextsAndBitVectors() {
        this.outputContext.clear();
        this.errorContext.clear();
        
        final int[] mask =  new int[] {};
        final int start = 0 + 0 + 12;
        final Object[] extracted = new Object[1];
        decryptString(mask, start, extracted);
        this.errorContext.put(((String)extracted[0]).intern(), new ArrayList<Throwable>());
        
        this.taskBitMap = TaskUtils.resetAllBits(this.taskBitMap);
    }

    
    /**
     * A cancelled task cannot restart and is moved to Errored instead. A task in any other state
     * is first reset to NotStarted, which notifies listeners. Setup then runs in order: contexts
     * cleared, input validated, subtask count fixed, matrix shrunk, then the task is queued.
     * Invalid input turns into an error rather than an exception to the caller.
     */
    public final void start() {
        //Pre-Processing
        if (this.state == TaskState.Cancelled) {
            this.raiseError(new TaskCancelledCannotStartException());
            return;
        } else if (this.state == TaskState.NotStarted) {
        } else {
            this.setState(TaskState.NotStarted);
        }
        try {

            this.clearContextsAndBitVectors();
            this.validateInput();
            this.correctTheNumberOfSubtasks();
            this.optimizeDependencyMatrixSize();

            //Queue up the task and wait for the turn.
            TaskQueueManager.getInstance().scheduleTask(this);

        } catch (InvalidTaskInputException exception) {
            this.handleInvalidInput(exception);
        }
    }

    /**
     * Runs on a new thread so the caller returns at once; the state moves to Started before
     * execute() so listeners see that transition first.
     */
    protected final void startTaskExecution() {
        Runnable execute = new Runnable() {

            @Override
            public void run() {
                Task.this.setState(TaskState.Started);
                Task.this.execute();
            }
        };
        new Thread(execute).start();
    }

    private final void correctTheNumberOfSubtasks() {
        this.numberOfSubTasks = this.subTasks.size();
    }

    /**
     * Shrinks the matrix to the current subtask count, and must run after subtasks stop changing.
     */
    private final void optimizeDependencyMatrixSize() {
        this.dependencyMatrix = TaskUtils.optimizeDependencyMatrixSize(this.dependencyMatrix, this.subTasks.size());
    }

    public final void pause() {
        this.setState(TaskState.Paused);
    }

    /**
     * Executable leaf tasks are first marked in the queue manager so they will not be dispatched
     * during the check. If the tree turns out to be cancellable, Cancelled is pushed down it;
     * otherwise the marks are removed and false is returned. A task already in a terminal state
     * throws, with the state appended to a decoded message.
     */
    public boolean cancel() throws TaskCancellationInProgressException, TaskCannotCancelException {
                
        if (this.isCancelInProgress == true)
        {
            throw new TaskCancellationInProgressException();
        }
        
        boolean isCancelled = true;
        if(isCurrentTaskInCancellableState(this) == true)
        {
            this.isCancelInProgress = true;
            this.markForCancellationRecursively(this);

            if (this.isCancellable() == true) {
                this.propagateCancellationRecursively(this);
            } else {
                unMarkForCancellationRecursively(this);
                isCancelled = false;
            }
            this.resetAllFlags();
        }
        else
        {
            final int[] mask =  new int[] {};
            final int start = 34 + 3 + 1;
            final Object[] extracted = new Object[1];
            decryptString(mask, start, extracted);
            String errorMsg = ((String)extracted[0]).intern()
                    + this.state;
            throw new TaskCannotCancelException(new UnsupportedOperationException(errorMsg));
        }
        return isCancelled;
    }

    /**
     * Subtasks already in a terminal state are skipped along with their descendants.
     */
    private final void propagateCancellationRecursively(Task task) {
        if (isCurrentTaskInCancellableState(task) == true) {
            task.setState(TaskState.Cancelled);
            if (task.getTaskType() == TaskType.Container) {
                for (Task subTask : task.subTasks) {
                    propagateCancellationRecursively(subTask);
                }
            }
        }
    }
    
    /**
     * Only executable leaves are marked; containers just recurse into their subtasks.
     */
    private final void markForCancellationRecursively(Task task) {
        if (task.getTaskType() != TaskType.Executable) {
            for (Task subTask : task.subTasks) {
                markForCancellationRecursively(subTask);
            }
        }
        else
        {
            TaskQueueManager.getInstance().markScheduledTaskForCancellation(task);
        }
    }
    
    /**
     * Walks the same leaves that markForCancellationRecursively marked, so every mark is removed.
     */
    private final void unMarkForCancellationRecursively(Task task) {
        if (task.getTaskType() == TaskType.Executable) {
            TaskQueueManager.getInstance().unmarkTaskForCancellation(task);
        }
        else
        {
            for (Task subTask : task.subTasks) {
                unMarkForCancellationRecursively(subTask);
            }
        }
    }

    /**
     * Subclasses override this with their own work; the base version runs the subtask graph.
     */
    public void execute() {
        this.startOffInitialTasks();
    }

    /**
     * A task with no subtasks finds no initial nodes and ends immediately.
     */
    private final void startOffInitialTasks() {
        List<Integer> initialTasks = new ArrayList<>();
        initialTasks.clear();
        if (null != this.dependencyMatrix) {
            initialTasks = TaskUtils.getInitialNodes(this.dependencyMatrix);
        }
        if (initialTasks.size() > 0) {
            sendInputsToInitialTasks(initialTasks);

            this.startOffTasks(initialTasks);
        } else {
            this.setState(TaskState.Ended);
        }
    }

    /**
     * Copies this task's input into each initial subtask's own input map.
     */
    private final void sendInputsToInitialTasks(List<Integer> nodes) {
        Iterator<Integer> iterator = nodes.iterator();
        while (iterator.hasNext()) {
            int nodeIndex = iterator.next().intValue();
            Task task = this.subTasks.get(nodeIndex);
            Enumeration<String> keys = this.inputContext.keys();
            while (keys.hasMoreElements()) {
                String key = keys.nextElement();
                task.inputContext.put(key, this.inputContext.get(key));
            }
        }
    }

    private final void startOffTasks(List<Integer> tasks) {
        Iterator<Integer> iterator = tasks.iterator();
        while (iterator.hasNext()) {
            int initialTaskIndex = iterator.next().intValue();
            this.startOffTask(initialTaskIndex, this.inputContext);
        }
    }

    /**
     * The parent subscribes before calling start so it cannot miss the child's end or error event.
     */
    private final void startOffTask(int taskIndex, ConcurrentHashMap<String, Object> updatedInputContext) {
        Task task = this.subTasks.get(taskIndex);
        if (null != task) {
            task.subscribeForTaskUpdates(this);
            task.inputContext.putAll(updatedInputContext);
            task.start();
        }
    }

    // Subclasses override this to validate the input context.
    public void validateInput() throws InvalidTaskInputException {

    }

}
