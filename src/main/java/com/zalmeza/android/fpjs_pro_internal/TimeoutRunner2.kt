package com.zalmeza.android.fpjs_pro_internal

/**
 * Runs a signal reader on the SDK's threads under a timeout and keeps its value, or what it threw
 * (a [TimeoutWithStack] when the time ran out), as an [Outcome].
 */
object TimeoutRunner2 {
    const val DEFAULT_TIMEOUT_MILLIS = 1000L

    @JvmStatic
    @JvmOverloads
    fun runWithTimeout(timeoutMillis: Long = DEFAULT_TIMEOUT_MILLIS, block: (FetchRequest) -> Any?): Outcome =
        TimeoutRunner.runWithTimeout(timeoutMillis, true, true) { block(FetchRequest()) }.toOutcome()

    @JvmStatic
    @JvmOverloads
    fun runWithTimeout(timeoutMillis: Long = DEFAULT_TIMEOUT_MILLIS, block: () -> Any?): Outcome =
        TimeoutRunner.runWithTimeout(timeoutMillis, true, true, block).toOutcome()

    /** The call with its defaults chosen by bits: bit 0 set takes the default timeout. */
    @JvmStatic
    fun runWithTimeout(timeoutMillis: Long, block: (FetchRequest) -> Any?, defaults: Int): Outcome =
        runWithTimeout(if (defaults and 1 != 0) DEFAULT_TIMEOUT_MILLIS else timeoutMillis, block)
}
