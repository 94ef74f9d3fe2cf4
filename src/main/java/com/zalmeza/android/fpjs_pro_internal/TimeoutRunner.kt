/*
 * Runs a function on the ThreadPoolHolder executor and waits a bounded time for it, returning a
 * Result. runWithTimeout submits runTracked, which records the worker thread in an AtomicReference
 * and may set a ThreadFlagHolder flag for the run. On timeout, the worker's current stack is
 * captured into TimeoutWithStack. With cancelOnTimeout set, any failure also cancels the future.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

internal object TimeoutRunner {
    /**
     * The worker thread is stored before function runs so a timeout can read its stack. The
     * thread-local flag is removed in finally even when markFlag was false or function throws,
     * which matters because pool threads are reused.
     */
    fun runTracked(markFlag: Boolean, reference: AtomicReference<Thread?>, function: () -> Any?): Any? {
        if (markFlag) {
            ThreadFlagHolder.flag.set(true)
        }

        reference.set(Thread.currentThread())
        try {
            return function()
        }
        finally {
            ThreadFlagHolder.flag.remove()
        }
    }

    @JvmName("runWithDefaultTimeout")
    fun runWithDefaultTimeout(function: () -> Any?): Result<Any?> {
        // Uses a one-second limit, cancels the future on failure and interrupts the worker when
        // cancelling.
        return TimeoutRunner.runWithTimeout(1000L, true, true, function)
    }

    fun runWithTimeout(timeoutMillis: Long, cancelOnTimeout: Boolean, interruptOnCancel: Boolean, function: () -> Any?): Result<Any?> {
        // With cancellation requested, a zero or negative timeout fails at once with an empty
        // frame list and submits nothing.
        if (cancelOnTimeout && timeoutMillis <= 0L) {
            return Result.failure(TimeoutWithStack(TimeoutException(), emptyList()))
        }
        val atomicReference = AtomicReference<Thread?>(null as Thread?)
        ThreadFlagHolder.flag.get()
        // interruptOnCancel is passed as markFlag, so it also decides whether the worker sets the
        // ThreadFlagHolder flag.
        val future = runCatching<Future<Any?>> { ThreadPoolHolder.executor.submit(Callable { TimeoutRunner.runTracked(interruptOnCancel, atomicReference, function) }) }
            .getOrElse { return Result.failure(it) }
        return runCatching { future.get(timeoutMillis, TimeUnit.MILLISECONDS) }
            .recoverCatching { caughtException ->
                if (caughtException is TimeoutException) {
                    var frames: List<StackTraceElement>? = null
                    // The thread is still null if the task had not started when the wait ended. In
                    // that case frames stays null.
                    val stackTrace = atomicReference.get()?.getStackTrace()
                    if (stackTrace != null) {
                        frames = stackTrace.filterNotNull()
                    }

                    throw TimeoutWithStack(caughtException, frames)
                }
                throw caughtException
            }
            .apply {
                // Any failure, including an exception thrown by function itself, triggers cancel
                // when cancelOnTimeout is set. Errors from cancel are swallowed, and the original
                // failure is still returned.
                if (this.isFailure && cancelOnTimeout) {
                    runCatching { future.cancel(interruptOnCancel) }
                }
            }
    }
}
