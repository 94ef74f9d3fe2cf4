package com.zalmeza.android.fpjs_pro_internal

/**
 * Runs a signal reader on the SDK's threads under a timeout and keeps its value, or what it threw
 * (a [TimeoutWithStack] when the time ran out), as an [Outcome].
 */
object TimeoutRunner2 {
    const val DEFAULT_TIMEOUT_MILLIS = 1000L

    @JvmStatic
    @JvmOverloads
    @Suppress("UNCHECKED_CAST")
    fun <T> runWithTimeout(timeoutMs: Long = DEFAULT_TIMEOUT_MILLIS, block: (FetchRequest) -> T): Outcome<T, Throwable> =
        TimeoutRunner.runWithTimeout(timeoutMs, true, true) { block(FetchRequest()) }.toOutcome() as Outcome<T, Throwable>

    @JvmStatic
    @JvmOverloads
    @Suppress("UNCHECKED_CAST")
    fun <T> runWithTimeout(timeoutMs: Long = DEFAULT_TIMEOUT_MILLIS, block: () -> T): Outcome<T, Throwable> =
        TimeoutRunner.runWithTimeout(timeoutMs, true, true, block).toOutcome() as Outcome<T, Throwable>

    /** The call with its defaults chosen by bits: bit 0 set takes the default timeout. */
    @JvmStatic
    fun <T> runWithTimeout(timeoutMs: Long, block: (FetchRequest) -> T, defaults: Int): Outcome<T, Throwable> =
        runWithTimeout(if (defaults and 1 != 0) DEFAULT_TIMEOUT_MILLIS else timeoutMs, block)
}
