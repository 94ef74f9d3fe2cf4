package com.zalmeza.android.fpjs_pro_internal

/*
 * How a client request runs its steps: under a timeout on the SDK's threads, or in the
 * background, each giving an [Outcome].
 */

/** Runs [block] under [timeoutMillis]: its value, a [TaskTimeout] or the [TaskException] it threw. */
@Suppress("UNCHECKED_CAST")
fun <T> runWithTimeout(
    timeoutMillis: Long,
    cancelOnTimeout: Boolean,
    interruptOnCancel: Boolean,
    block: (FetchRequest) -> T,
): Outcome<T, TaskFailure> =
    TimeoutRunner.runWithTimeout(timeoutMillis, cancelOnTimeout, interruptOnCancel) { block(FetchRequest()) }.fold(
        { ValueWrapper(it as T) },
        { ObjectWrapper2(if (it is TimeoutWithStack) TaskTimeout(it.frames) else TaskException(it)) },
    )

/** Submits [task] to the SDK's threads; the failure is why it could not be submitted. */
fun runInBackground(task: Runnable): Outcome<Unit, Throwable> =
    runCatching { ThreadPoolHolder.executor.submit(task); Unit }.toOutcome()

fun currentTimeMillis(): Long? = TimeUtils.getCurrentTimeMillis()

/** A step whose value is the outcome of an inner step: the inner failure becomes the step's failure. */
@JvmName("reportInnerFailure")
fun <T, E> Outcome<Outcome<T, E>, E>.reportFailure(): Outcome<T, E> = flatten()

/** A step that failed with an exception: an interruption is thrown on, any other failure is kept. */
@Suppress("UNCHECKED_CAST")
fun <T> Outcome<T, Throwable>.reportFailure(): Outcome<T, Throwable> =
    ResultUtils.rethrowIfInterrupted(this) as Outcome<T, Throwable>

/** Runs [task] in the background (as [runInBackground]). */
fun runTask(task: Runnable): Outcome<Unit, Throwable> = runInBackground(task)

/** Takes the outcome of a background task: an interruption is thrown on. */
fun handleTaskResult(outcome: Outcome<Unit, Throwable>) {
    outcome.reportFailure()
}

typealias TaskWrapper = TaskRunnable

/** The settings refresh of an agent's loader (ResponseHandler). */
typealias LoaderTask = ResponseHandler
