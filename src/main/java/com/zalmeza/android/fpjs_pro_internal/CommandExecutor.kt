/*
 * Runs an external command and returns its standard output as text, or the error, within a
 * one-second limit. The process is started with Runtime.exec and polled with exitValue until it
 * exits or the time runs out. A zero exit reads all of stdout into a ValueWrapper. A nonzero exit
 * or a timeout throws, and the outer catch turns every throwable, including start failures, into
 * ObjectWrapper2.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.math.min

sealed class CommandExecutor
{
    companion object
    {
        @JvmStatic
        fun execute(command: List<String>): Outcome<String, Throwable> {
            return try {
                val runtimeCommand = Runtime.getRuntime()
                val process = runtimeCommand.exec(command.toTypedArray())
                val waitForMs = 1000L
                var remainingTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(waitForMs)
                var success = false
                // Start instant: the remaining time is always the full second minus the time
                // elapsed since this point.
                val endTime = System.nanoTime()

                while (true) {
                    try {
                        process.exitValue()
                        success = true
                        break
                    } catch (e: IllegalThreadStateException) {
                        if (remainingTimeoutNanos > 0) {
                            // Each nap lasts at most 100 ms, or the remaining ms plus one when
                            // less is left, so a 1000 ms limit is rechecked about ten times.
                            Thread.sleep(min(TimeUnit.NANOSECONDS.toMillis(remainingTimeoutNanos) + 1, 100L))
                        }

                        remainingTimeoutNanos = TimeUnit.MILLISECONDS
                            .toNanos(waitForMs) - (System.nanoTime() - endTime)
                        if (remainingTimeoutNanos <= 0) {
                            break
                        }
                    }
                }

                if (success) {
                    if (process.exitValue() == 0) {
                        process.inputStream.use { ValueWrapper(it.readBytes().decodeToString()) }
                    } else {
                        throw Exception()
                    }
                } else {
                    process.destroy()
                    throw TimeoutException()
                }
            } catch (e: Throwable) {
                ObjectWrapper2(e)
            }
        }
    }
}
